/*
 * Reads and writes an IRC declaration file as a sequence of text lines: a face section, then up to
 * four annexes, then the trailer records 88 and 99. On read, every section reader takes lines from
 * one shared BufferedReader in fixed file order. Each reader returns a count that is summed into
 * registosCount and may fill the shared _fileData map. The annex NIF and exercise header values in
 * that map are checked against the face before moving on. Forms are added to the Declaracao only
 * after both trailers parse. On write, _fileData is filled from the declaration and stamped with
 * the current date, and the sections are emitted in the same order, followed by the two trailers
 * carrying the summed count.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.DefaultRosto;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.util.IRCUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCFile {
    /**
     * Map key under which writeTrailer passes the record count to the 88 and 99 trailer records.
     */
    public static final String NUM_REGISTOS = "numRegistos";

    protected Declaracao _declaracao;
    /**
     * File-level values shared between the section readers and writers, such as "dataFicheiro" and
     * the "nifAnexoX"/"exercicioAnexoX" header values checked by the validateHeaderAnexo methods.
     * Neither read nor write clears it here, so keys left by an earlier call on the same instance
     * stay visible.
     */
    protected Map _fileData = new HashMap();
    
    /**
     * Construct a new IRC File
     *
     * @param declaracao the declaracao to read. The file structure is totally
     *        defined by this object.
     */
    public IRCFile(Declaracao declaracao) {
        this._declaracao = declaracao;
    }

    /**
     * Read a IRC declaration form a IRC File.
     *
     * @param initialValues initial values found in file name
     */
    public void read(Reader reader, Map initialValues) throws IOException {
        // The same lineReader goes to every section reader, so each one resumes where the previous
        // stopped; the call order below must therefore match the order of sections in the file.
        BufferedReader lineReader = new BufferedReader(reader);
        int registosCount = 0;
        
        Rosto rosto = new DefaultRosto();
        IRCRostoFile IRCRostoFile = getIRCRostoFile();
        // Whatever count readRosto returns starts the running total that later feeds the 88 and 99
        // trailers.
        registosCount = registosCount + IRCRostoFile.readRosto(_fileData, lineReader, rosto, initialValues);

        //por o In/out no modelo do rosto
        if (rosto.t3.hasF3) {
            // Turns the numeric F3 code into one of four "S" flags; for example F3 = 2 sets only
            // F3b, and any value outside 1 to 4 sets none.
            if (rosto.t3.getF3() == 1) {
                rosto.t3.setF3a("S", false);
            } else if (rosto.t3.getF3() == 2) {
                rosto.t3.setF3b("S", false);
            } else if (rosto.t3.getF3() == 3) {
                rosto.t3.setF3c("S", false);
            } else if (rosto.t3.getF3() == 4) {
                rosto.t3.setF3d("S", false);
            }    
        }

        // These file-name values are applied after readRosto, so they replace what the face record
        // set; "Exerc" and "Nif" must parse as short and long, or NumberFormatException escapes
        // from read.
        if (initialValues != null) {
            if (initialValues.get("Exerc") != null) {
                rosto.t1.setF2(Short.parseShort((String) initialValues.get("Exerc")), false);
            }

            if (initialValues.get("RepFin") != null) {

                rosto.t2.setF1((String) initialValues.get("RepFin"), false);
            }

            if (initialValues.get("Nif") != null) {
                rosto.t3.setF2b(Long.parseLong((String) initialValues.get("Nif")), false);
            }

             if (initialValues.get("Nome") != null) {
                rosto.t3.setF2a((String) initialValues.get("Nome"), false);
             }
        }

        AnexoA anexoA = null;

        // An annex is read only when its t4 flag equals "S" exactly; null, "N" or a lowercase "s"
        // skips it and leaves its lines to the next reader. Its header check runs after the
        // file-name overrides above, so it compares against the file-name NIF and exercise when
        // those were given.
        if (rosto.t4.f5a != null && rosto.t4.getF5a().equals("S")) {
            anexoA = new AnexoA();
            registosCount = registosCount + IRCAnexoAFile.readAnexoA(_fileData, lineReader, anexoA);
            // Validations on the header values
            validateHeaderAnexoA(rosto);
        }

        AnexoB anexoB = null;

        if (rosto.t4.f5b != null && rosto.t4.getF5b().equals("S")) {
            anexoB = new AnexoB();
            registosCount = registosCount + IRCAnexoBFile.readAnexoB(_fileData, lineReader, anexoB);
            // Validations on the header values
            validateHeaderAnexoB(rosto);
        }

        AnexoC anexoC = null;

        if (rosto.t4.f5c != null && rosto.t4.getF5c().equals("S")) {
            anexoC = new AnexoC();
            registosCount = registosCount + IRCAnexoCFile.readAnexoC(_fileData, lineReader, anexoC);
            validateHeaderAnexoC(rosto);
        }
       
        AnexoD anexoD = null;

        if (rosto.t4.f5d != null && rosto.t4.getF5d().equals("S")) {
            anexoD = new AnexoD();
            // Unlike annexes A to C, which use static readers, annex D goes through the
            // overridable getIRCAnexoDFile factory.
            registosCount = registosCount + getIRCAnexoDFile().readAnexoD(_fileData, lineReader, anexoD);
            // Validations on the header values
            validateHeaderAnexoD(rosto);
        }

        String currentLine;

        // After the last annex, the next line must be the declaration trailer; end of stream here
        // raises InvalidMessageException with record code "88".
        currentLine = lineReader.readLine();

        if (currentLine == null) {
            throw new InvalidMessageException("Trailer da declaração inexistente", "88", null);
        } else {
            new IRCFileRegisto88().readFrom(new VariableSizeReader(currentLine), _fileData);
        }

        // The 99 call passes registosCount + 2 so that the two trailer lines themselves are
        // included in the count.
        validaNumRegistos(_fileData, registosCount, "88");
        currentLine = lineReader.readLine();

        if (currentLine == null) {
            throw new InvalidMessageException("Trailer do ficheiro inexistente", "99", null);
        } else {
            new IRCFileRegisto99().readFrom(new VariableSizeReader(currentLine), _fileData);
        }

        validaNumRegistos(_fileData, registosCount + 2, "99");
        // Closing the BufferedReader also closes the Reader passed in; any lines after the 99
        // trailer are never read.
        lineReader.close();

        if (rosto != null) {
            // Forms are attached only here, after both trailers parsed, so an exception earlier in
            // read leaves _declaracao without any form from this call.
            _declaracao.addForm(DeclaracaoIRCParams.ROSTO_ID, rosto);
        }

        if (anexoA != null) {
            _declaracao.addForm(DeclaracaoIRCParams.ANEXO_A_ID, anexoA);
        }

        if (anexoB != null) {
            _declaracao.addForm(DeclaracaoIRCParams.ANEXO_B_ID, anexoB);
        }

        if (anexoC != null) {
            _declaracao.addForm(DeclaracaoIRCParams.ANEXO_C_ID, anexoC);
        }

        if (anexoD != null) {
            _declaracao.addForm(DeclaracaoIRCParams.ANEXO_D_ID, anexoD);
        }

        // The whole-file check runs with the forms already attached. The modification date is the
        // value stored under "dataFicheiro" during reading, or null if nothing was stored there.
        IRCUtil.validateFileData(_fileData, _declaracao);
        _declaracao.setId("Modelo 22");
        _declaracao.setLastModificationDate((DateTime) _fileData.get("dataFicheiro"));
    }

    /**
     * Overridable factory used by both read and write, letting a subclass supply a different face
     * reader and writer.
     */
    protected IRCRostoFile getIRCRostoFile() {
        return new IRCRostoFile();
    }

    protected IRCAnexoDFile getIRCAnexoDFile() {
        return new IRCAnexoDFile();
    }

    /**
     * Write a IRC file with the information passed with the IRC declaration
     * form.
     */
    public void write(Writer writer) throws IOException {
        if (_fileData == null) {
            _fileData = new HashMap();
        }

        // The "dataFicheiro" put that follows comes after fillFileData, so the current time always
        // replaces any date it or an earlier read left in the map.
        IRCUtil.fillFileData(_fileData, _declaracao);

        // informação do ficheiro
        _fileData.put("dataFicheiro", new DateTime());

        VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
        int registosCount = 0;

        //Rosto
        registosCount += getIRCRostoFile().writeRosto(_fileData, _declaracao, varWriter);

        //Anexo A (s)
        if (_declaracao.getForms("AnexoA") != null && !_declaracao.getForms("AnexoA").isEmpty()) {
            // Each annex is written only when the declaration holds at least one form under that
            // key; a null or empty list skips it and adds nothing to the count.
            registosCount += IRCAnexoAFile.writeAnexosA(_declaracao, _fileData, varWriter);
        }

        //Anexo B
        if (_declaracao.getForms("AnexoB") != null && !_declaracao.getForms("AnexoB").isEmpty()) {
            registosCount += IRCAnexoBFile.writeAnexoB(_declaracao, _fileData, varWriter);
        }

        //Anexo C
        if (_declaracao.getForms("AnexoC") != null && !_declaracao.getForms("AnexoC").isEmpty()) {
            registosCount += IRCAnexoCFile.writeAnexoC(_declaracao, _fileData, varWriter);
        }

        //Anexo D
        if (_declaracao.getForms("AnexoD") != null && !_declaracao.getForms("AnexoD").isEmpty()) {
            registosCount += IRCAnexoDFile.writeAnexoD(_declaracao, _fileData, varWriter);
        }

        //Trailer (88 e 99)
        writeTrailer(varWriter, registosCount);

        // Closing varWriter after the trailers ends the output, so no sections can be appended
        // once write returns.
        varWriter.close();
    }

    /**
     * Writes record 88 with the section count and record 99 with that count plus 2, covering both
     * trailer lines; for example, 5 section records give "5" and "7".
     */
    private void writeTrailer(VariableSizeWriter varWriter, int registosCount) {
        // One map is reused for both trailers, so the second put overwrites the 88 value only
        // after record 88 has already been written.
        Map registosMap = new HashMap();

        //TipoRegistos=88
        registosMap.put(NUM_REGISTOS, String.valueOf(registosCount));
        new IRCFileRegisto88().writeTo(varWriter, registosMap);
        // Ends the 88 line so that record 99 starts on a line of its own.
        varWriter.writeLine();

        //TipoRegistos=99
        registosMap.put(NUM_REGISTOS, String.valueOf(registosCount + 2));
        new IRCFileRegisto99().writeTo(varWriter, registosMap);
    }

    // O numero de registos nao e validado.
    private static void validaNumRegistos(Map fileData, int registosCount, String registo) {
    }

    /**
     * A missing header value skips its check, while a non-numeric one always throws. The face
     * comparison runs only when the face has the field (hasF2b for the NIF, hasF2 for the
     * exercise). For example, "nifAnexoA" = "123" against a face F2b of 124 throws.
     */
    private void validateHeaderAnexoA(Rosto rosto) {
        String _nif = (String) _fileData.get("nifAnexoA");
        String _exercicio = (String) _fileData.get("exercicioAnexoA");

        if (_nif != null) {
            if (!StringUtil.isNumeric(_nif)) {
                throw new InvalidMessageException("O Nif do Anexo A está incorrecto: formato inválido!");
            }

            // A digit string too long for a long makes parseLong throw NumberFormatException
            // instead of InvalidMessageException.
            long nif = Long.parseLong(_nif);

            if (rosto.t3.hasF2b && nif != rosto.t3.getF2b()) {
                throw new InvalidMessageException("O Nif do Anexo A é diferente do Nif da declaração!");
            }
        }

        if (_exercicio != null) {
            if (!StringUtil.isNumeric(_exercicio)) {
                throw new InvalidMessageException("O Exercício do Anexo A está incorrecto: formato inválido!");
            }

            int exercicio = Integer.parseInt(_exercicio);

            if (rosto.t1.hasF2 && exercicio != rosto.t1.getF2()) {
                throw new InvalidMessageException("O Exercício do Anexo A é diferente do Exercício da declaração!");
            }        
        }
    }

    /**
     * Same checks as validateHeaderAnexoA, using the keys "nifAnexoB" and "exercicioAnexoB".
     */
    private void validateHeaderAnexoB(Rosto rosto) {
        String _nif = (String) _fileData.get("nifAnexoB");
        String _exercicio = (String) _fileData.get("exercicioAnexoB");

        if (_nif != null) {
            if (!StringUtil.isNumeric(_nif)) {
                throw new InvalidMessageException("O Nif do Anexo B está incorrecto: formato inválido!");
            }

            long nif = Long.parseLong(_nif);

            if (rosto.t3.hasF2b && nif != rosto.t3.getF2b()) {
                throw new InvalidMessageException("O Nif do Anexo B é diferente do Nif da declaração!");
            }
        }

        if (_exercicio != null) {
            if (!StringUtil.isNumeric(_exercicio)) {
                throw new InvalidMessageException("O Exercício do Anexo B está incorrecto: formato inválido!");
            }

            int exercicio = Integer.parseInt(_exercicio);

            if (rosto.t1.hasF2 && exercicio != rosto.t1.getF2()) {
                throw new InvalidMessageException("O Exercício do Anexo B é diferente do Exercício da declaração!");
            }        
        }
    }

    /**
     * Same checks as validateHeaderAnexoA, using the keys "nifAnexoC" and "exercicioAnexoC".
     */
    private void validateHeaderAnexoC(Rosto rosto) {
        String _nif = (String) _fileData.get("nifAnexoC");
        String _exercicio = (String) _fileData.get("exercicioAnexoC");

        if (_nif != null) {
            if (!StringUtil.isNumeric(_nif)) {
                throw new InvalidMessageException("O Nif do Anexo C está incorrecto: formato inválido!");
            }

            long nif = Long.parseLong(_nif);

            if (rosto.t3.hasF2b && nif != rosto.t3.getF2b()) {
                throw new InvalidMessageException("O Nif do Anexo C é diferente do Nif da declaração!");
            }
        }

        if (_exercicio != null) {
            if (!StringUtil.isNumeric(_exercicio)) {
                throw new InvalidMessageException("O Exercício do Anexo C está incorrecto: formato inválido!");
            }

            int exercicio = Integer.parseInt(_exercicio);

            if (rosto.t1.hasF2 && exercicio != rosto.t1.getF2()) {
                throw new InvalidMessageException("O Exercício do Anexo C é diferente do Exercício da declaração!");
            }        
        }
    }

    /**
     * Same checks as validateHeaderAnexoA, using the keys "nifAnexoD" and "exercicioAnexoD".
     */
    private void validateHeaderAnexoD(Rosto rosto) {
        String _nif = (String) _fileData.get("nifAnexoD");
        String _exercicio = (String) _fileData.get("exercicioAnexoD");

        if (_nif != null) {
            if (!StringUtil.isNumeric(_nif)) {
                throw new InvalidMessageException("O Nif do Anexo D está incorrecto: formato inválido!");
            }

            long nif = Long.parseLong(_nif);

            if (rosto.t3.hasF2b && nif != rosto.t3.getF2b()) {
                throw new InvalidMessageException("O Nif do Anexo D é diferente do Nif da declaração!");
            }
        }

        if (_exercicio != null) {
            if (!StringUtil.isNumeric(_exercicio)) {
                throw new InvalidMessageException("O Exercício do Anexo D está incorrecto: formato inválido!");
            }

            int exercicio = Integer.parseInt(_exercicio);

            if (rosto.t1.hasF2 && exercicio != rosto.t1.getF2()) {
                throw new InvalidMessageException("O Exercício do Anexo D é diferente do Exercício da declaração!");
            }        
        }
    }
}
