/*
 * Runs a round-trip check of the current declaration through the three serialization formats and
 * shows a text report in a dialog. The original tree is written to file format text and validated,
 * then copied into a separate scratch tree by writing and re-reading a backup file. All later
 * writing, reading and validation act only on that scratch tree. The scratch tree is then written
 * to and read back from the Opensoft and DGITA NameValue formats, with an error count taken after
 * each step. The report collects progress lines, the counts and whether the Opensoft round trip
 * reproduces the original file format text, and the dialog is shown whatever happens.
 */
package pt.prirotia.taxClient.v2015.irc.gui.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import pt.prirotia.taxClient.v2015.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2015.irc.dgitareader.IRCDGITAFile;
import pt.prirotia.taxClient.v2015.irc.filereader.IRCFile;
import pt.prirotia.taxClient.v2015.irc.opensoftreader.IRCOpensoft;
import pt.prirotia.taxClient.v2015.irc.validator.IRCValidator;
import pt.opensoft.logging.Logger;
import pt.opensoft.swing.EnhancedAction;
import pt.opensoft.util.NameValue;

/**
 * Opção do menu para testar formatos. 
 */
public class TestsFormatosAdminAction extends EnhancedAction {

    private static final long serialVersionUID = -358394186009880616L;

    public final static String FILE = "FILE";
    public final static String OPENSOFT = "OPENSOFT";
    public final static String DGITA = "DGITA";


    /**
     * The report text is shared by actionPerformed and writeFileFormat and is emptied at the start
     * of each run, so a report never carries lines from an earlier run.
     */
    protected StringBuffer outputLog = new StringBuffer();
    protected DeclaracaoTreeModel originalDeclaration;
    /**
     * This scratch tree belongs to the action, so the checks never modify the declaration being
     * edited.
     */
    protected DeclaracaoTreeModel auxDeclaration;


    public TestsFormatosAdminAction(DeclaracaoTreeModel declaration) {
        super("Testar Formatos", (Icon) null, (Icon) null, null);
        this.originalDeclaration = declaration;
        this.auxDeclaration = new DeclaracaoTreeModel("testes", "v2015", "IRC");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Logger logger = Logger.getDefault().getWrapper();
        final JDialog resultDialog = new JDialog();
        final JTextArea textArea = new JTextArea();
        textArea.setLineWrap(true);
        final JScrollPane scrollPane = new JScrollPane(textArea);
        final JTextArea extraInfoArea = new JTextArea();
        textArea.setLineWrap(true);
        textArea.setFont(new Font("Courier New", Font.PLAIN, 12));
        final JScrollPane extraInfoScrollPane = new JScrollPane(extraInfoArea);

        try {

            outputLog.setLength(0);
            outputLog.append("####################INICIO####################\n\n");

            // An empty map is passed as the initial values to both NameValue reads.
            Map _initialValues = new HashMap();

            // This text is kept as the reference that the Opensoft round-trip result is compared
            // against at the end.
            String declOriginalToFileFormat = writeFileFormat("Declaração Original", originalDeclaration);
            logger.info("### Conversão da declaração original para File Format ### \n" + declOriginalToFileFormat);

            //Validação do formato original
            int errosValidacaoDeclOriginal = new IRCValidator(originalDeclaration).validate();

            // The backup file is written from the original tree and read into the scratch tree.
            // The scratch tree is cleared before that read, so nothing left from an earlier run
            // mixes into it.
            File file = new File("TestsFormatosBackup.out");
            FileWriter fileWriter = new FileWriter(file);
            new IRCFile(originalDeclaration).write(fileWriter);
            fileWriter.close();
            auxDeclaration.clear();
            auxDeclaration.setId("Modelo 22");
            FileReader fr = new FileReader(file);
            try {
                new IRCFile(auxDeclaration).read(fr, null);
            } finally {
                fr.close();
            }

            NameValue opensoft_nv2015 = new NameValue();

            IRCOpensoft ircOpensoftFile = new IRCOpensoft(auxDeclaration);
            ircOpensoftFile.writeToNv(opensoft_nv2015);
            outputLog.append("OpensoftFormat escrito com sucesso\n");

            //Validação do formato opensoft
            int errosValidacaoOpensoft = validateDecl();

            // validateDecl always checks the scratch tree, so each WRITE count reflects the tree
            // as it stands after writing, not the NameValue. Clearing the tree here makes the read
            // below rebuild it only from the Opensoft NameValue.
            auxDeclaration.clear();
            auxDeclaration.setId("Modelo 22");


            // A read failure is logged and the run continues, so later steps act on whatever the
            // partial read left in the scratch tree.
            try {
                //read nameValue from nv2015
                ircOpensoftFile.read(opensoft_nv2015, _initialValues);
                outputLog.append("OpensoftFormat lido com sucesso\n");
            } catch (Exception e2) {
                outputLog.append("Erro a ler OpensoftFormat\n");
                logger.error("Erro ao ler OpensoftFormat: ", e2);
            }

            //Validação do formato opensoft - leitura
            int errosValidacaoOpensoft2 = validateDecl();

            // The tree rebuilt from Opensoft is serialized so it can be compared as text with the
            // original.
            String opensoftToFileFormat = writeFileFormat("OpensoftFormat", auxDeclaration);
            logger.info("### Conversão de Opensoft para File Format ### \n" + opensoftToFileFormat);

            //write dgitaFormat

            NameValue dgita_nv2015 = new NameValue();
            // The DGITA writer starts from the tree produced by the Opensoft read, so any
            // difference introduced there carries into this step.
            IRCDGITAFile ircDGITAFile = new IRCDGITAFile(auxDeclaration);
            ircDGITAFile.writeToNv(dgita_nv2015);
            outputLog.append("DGITAFormat escrito com sucesso\n");

            //Validação do formato DGITA
            int errosValidacaoDGITA = validateDecl();

            auxDeclaration.clear();
            auxDeclaration.setId("Modelo 22");

            try {
                //read dgitaNv
                ircDGITAFile.read(dgita_nv2015, _initialValues);
                outputLog.append("DGITAFormat lido com sucesso\n");
            } catch (Exception e2) {
                outputLog.append("Erro a ler DGITAFormat\n");
                logger.error("Erro ao ler DGITAFormat", e2);
            }

            //Validação do formato DGITA - leitura
            int errosValidacaoDGITA2 = validateDecl();


            // The DGITA round trip contributes only error counts and is never compared as text.
            outputLog.append(
                    "Nº Erros de validação da declaração = " + errosValidacaoDeclOriginal
                            + "\nNº Erros de validação formato Opensoft - WRITE: = " + errosValidacaoOpensoft
                            + "\nNº Erros de validação formato Opensoft - READ: = " + errosValidacaoOpensoft2
                            + "\nNº Erros de validação formato DGITA - WRITE " + errosValidacaoDGITA
                            + "\nNº Erros de validação formato DGITA - READ " + errosValidacaoDGITA2);


            // Equality of the two file format texts is the only content check, and it covers both
            // the backup copy and the Opensoft round trip.
            if (!declOriginalToFileFormat.equals(opensoftToFileFormat)) {
                outputLog.append("\nErro: A Declaração Opensoft foi convertida para FileFormat e difere da Declaração original - Ver declarações na consola");
            } else {
                outputLog.append("\nSucesso: A Declaração Opensoft foi convertida para FileFormat e é igual à Declaração original");
            }

            outputLog.append("\n\n####################FIM####################\n");

            // This leaves the scratch tree empty for the next run; a failure caught below skips
            // this clear.
            auxDeclaration.clear();
            auxDeclaration.setId("Modelo 22");

        } catch (Exception e1) {

            // Any exception outside the two guarded reads stops the remaining steps, and the
            // report keeps the lines appended so far.
            logger.error("Erro ao ler: ", e1);
            outputLog.append("\nERRO: Ocorreu um erro num dos passos. O erro foi logado na consola.");
            outputLog.append("\n\n####################FIM####################\n");

        } finally {
            // This runs on success and on failure alike, so the dialog always shows the
            // accumulated report.
            textArea.setText(outputLog.toString());
            resultDialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
            resultDialog.getContentPane().add(extraInfoScrollPane, BorderLayout.SOUTH);
            textArea.setEditable(false);
            extraInfoArea.setEditable(false);
            extraInfoArea.setBackground(Color.LIGHT_GRAY);
            extraInfoScrollPane.setSize(600, 60);

            resultDialog.setTitle("Testar Formatos");
            resultDialog.setSize(600, 400);
            resultDialog.setVisible(true);
        }

    }

    /**
     * Returns the file format text of the given tree and adds a success line to the report. If the
     * write throws, no line is added and the exception goes to the caller.
     */
    protected String writeFileFormat(String formatoOriginal, DeclaracaoTreeModel currentDecl) throws IOException {
        StringWriter writer = new StringWriter();
        new IRCFile(currentDecl).write(writer);

        outputLog.append(formatoOriginal + " convertido com sucesso para FileFormat\n");
        return writer.toString();
    }

    /**
     * Always validates the scratch tree, never the original, and returns its error count.
     */
    protected int validateDecl() {
        return new IRCValidator(auxDeclaration).validate();
    }
}
