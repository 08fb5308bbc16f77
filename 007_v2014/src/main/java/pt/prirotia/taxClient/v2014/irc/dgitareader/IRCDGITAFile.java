/*
 * Converts a whole declaration between NameValue text and the forms of a Declaracao, using one
 * entry per section: Mod22 for the rosto and AnexoA to AnexoD for the annexes. read parses the
 * rosto, applies caller-supplied overrides and parses each annex present; it then registers the
 * forms, validates the shared file data and stamps the Declaracao. writeToNv does the reverse,
 * writing the rosto and each annex form that exists. Both directions share _fileData among all
 * registers of one run, and the protected getRegisto methods alone decide which register class
 * handles each section.
 */
package pt.prirotia.taxClient.v2014.irc.dgitareader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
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
import pt.opensoft.util.NameValue;

public class IRCDGITAFile {
    
    /**
     * Set only by the constructor; read adds forms to it and writeToNv reads them back.
     */
    protected Declaracao _declaracao;
    /**
     * Extra data shared between the registers during one run; read passes it to
     * IRCUtil.validateFileData after parsing, and writeToNv refills it from the Declaracao before
     * writing.
     */
    protected Map _fileData = new HashMap();

    /**
     * Construtor para preparar o DGITAFile para leitura.
     *
     */
    public IRCDGITAFile(Declaracao declaracao) {
        this._declaracao = declaracao;
    }
    
    /**
     * Permite ler o DGITAFile a partir de uma string no formato NameValue, sendo efectuadas as leituras relativas
     * às várias opções presentes no ficheiro.
     * @param opensoftString string contendo o ficheiro no formato NameValue
     * @param initialValues valores iniciais a aplicar ao rosto.
     */
    public void read(String opensoftString, Map initialValues) {
        NameValue nv = new NameValue(opensoftString);
        read(nv, initialValues);
    }

    /**
     * Permite ler o DGITAFile a partir de um NameValue, sendo efectuadas as leituras relativas
     * às várias opções presentes no ficheiro.
     * @param nv NameValue com a informação do DGITAFile a ler
     * @param initialValues valores iniciais a aplicar ao rosto.
     */
    public void read(NameValue nv, Map initialValues) {
        // A new rosto is always built and filled from Mod22, so the rosto form exists even when no
        // annex is present.
        Rosto rosto = new DefaultRosto();
        IRCDGITARegisto_Rosto ircDgitaRegRosto = getRegistoRosto();

        /////////////////////////////////////////////////////////////////////////////////////////
        //Rosto ////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////////////
        ircDgitaRegRosto.readFrom(new VariableSizeReader(nv.getString("Mod22")), rosto, _fileData);

        // Turns the single value from getF3 into one S flag: 1 sets F3a, 2 F3b, 3 F3c, 4 F3d, and
        // any other value sets none. This runs before initialValues are applied, so it sees only
        // the value read from Mod22.
        if (rosto.t3.hasF3) {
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

        // Overrides are applied after the file is read, so a value in initialValues wins over the
        // same field in Mod22; a null map skips them all. All of them use addChanges false, so
        // loading logs no edits.
        if (initialValues != null) {
            if (initialValues.get("Exerc") != null) {
                // Numeric overrides are parsed from strings, so a non-numeric Exerc, Nif or TOC
                // throws NumberFormatException and ends the read before any form is added.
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

            if (initialValues.get("TOC") != null) {
                rosto.t5.setF2(Long.parseLong((String) initialValues.get("TOC")), false);
            }

            // Boolean.valueOf yields true only for the text true in any letter case, so a value
            // such as yes or 1 leaves this field untouched.
            if (initialValues.get("SPNaoResidSemEstab") != null &&
                    Boolean.valueOf((String) initialValues.get("SPNaoResidSemEstab"))) {
                rosto.t3.setF3(Byte.parseByte("4"), false);
                rosto.t3.setF3a(null, false);
                rosto.t3.setF3b(null, false);
                rosto.t3.setF3c(null, false);
                rosto.t3.setF3d("S", false);
            }

            if (initialValues.get("declGrupo") != null && Boolean.valueOf((String) initialValues.get("declGrupo"))) {
                rosto.t4.setF4a("S", false);
            }
            
            // Unlike the flags above, this one is written whenever the key is present: true gives
            // S and any other text gives N, so PETantesAlt=yes stores N.
            if (initialValues.get("PETantesAlt") != null) {
                if (Boolean.valueOf((String) initialValues.get("PETantesAlt"))) {
                    rosto.t4.setF4d("S", false);
                } else {
                    rosto.t4.setF4d("N", false);
                }
            }
            
            if (initialValues.get("PETaposAlt") != null) {
                if (Boolean.valueOf((String) initialValues.get("PETaposAlt"))) {
                    rosto.t4.setF4e("S", false);
                } else {
                    rosto.t4.setF4e("N", false);
                }
            }
        }

        // Each annex is parsed only when nv.getString returns non-null text for its key; otherwise
        // its variable stays null and no form is added for it.
        AnexoA anexoA = null;
        String anexoAStr = nv.getString("AnexoA");
        if (anexoAStr != null) {
            anexoA = new AnexoA();
            getRegistoAnexoA().readFrom(new VariableSizeReader(anexoAStr), anexoA, _fileData);
        }

        AnexoB anexoB = null;
        String anexoBStr = nv.getString("AnexoB");
        if (anexoBStr != null) {
            anexoB = new AnexoB();
            getRegistoAnexoB().readFrom(new VariableSizeReader(anexoBStr), anexoB, _fileData);
        }

        AnexoC anexoC = null;
        String anexoCStr = nv.getString("AnexoC");
        if (anexoCStr != null) {
            anexoC = new AnexoC();
            getRegistoAnexoC().readFrom(new VariableSizeReader(anexoCStr), anexoC, _fileData);
        }

        AnexoD anexoD = null;
        String anexoDStr = nv.getString("AnexoD");
        if (anexoDStr != null) {
            anexoD = new AnexoD();
            getRegistoAnexoD().readFrom(new VariableSizeReader(anexoDStr), anexoD, _fileData);
        }

        // Adicionar forms ao objecto Declaracao
        if (rosto != null) {
            // Forms are added only after every section has been read, so an exception from any
            // register leaves the Declaracao without forms from this call.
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

        //validar a informaçao do filedata
        IRCUtil.validateFileData(_fileData, _declaracao);
        
        // The id and modification time are set last, after all forms are added and
        // validateFileData has run.
        _declaracao.setId("IRC");
        _declaracao.setLastModificationDate(new DateTime());
    }

    /**
     * Permite escrever em NameValue o conteúdo do objecto Declaracao utilizado para preencher os 
     * dados do DGITAFile.
     * @param nv o NV onde escrever.
     */
    public void writeToNv(NameValue nv) {
        if (_fileData == null) {
            _fileData = new HashMap();
        }
        
        // Filling _fileData first lets every register below read shared data derived from the
        // whole Declaracao.
        IRCUtil.fillFileData(_fileData, _declaracao);
        
        StringWriter sWriter = new StringWriter();
        VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);

        /* ROSTO ********************************************************************************************/        
        getRegistoRosto().writeTo(varWriter, (Rosto) _declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID), _fileData);
        // Mod22 is added unconditionally, so the output always carries a rosto entry, while annex
        // entries appear only for forms present in the Declaracao.
        nv.addNameValue("Mod22", sWriter.getBuffer().toString());

        /* ANEXO A *****************************************************************************************/
        if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID) != null) {
            // A fresh StringWriter per section is needed because StringWriter accumulates: reusing
            // the previous one would put the Mod22 text in front of the AnexoA entry.
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoAnexoA().writeTo(varWriter, (AnexoA) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID), _fileData);
            nv.addNameValue("AnexoA", sWriter.getBuffer().toString());
        }

        /* ANEXO B *****************************************************************************************/
        if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoAnexoB().writeTo(varWriter, (AnexoB) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID), _fileData);
            nv.addNameValue("AnexoB", sWriter.getBuffer().toString());
        }
        
        /* ANEXO C ********************************************************************************************/
        if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoAnexoC().writeTo(varWriter, (AnexoC) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID), _fileData);
            nv.addNameValue("AnexoC", sWriter.getBuffer().toString());
        }
        
        /* ANEXO D ********************************************************************************************/
        if (_declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoAnexoD().writeTo(varWriter, (AnexoD) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID), _fileData);
            nv.addNameValue("AnexoD", sWriter.getBuffer().toString());
        }        
    }
    
    /**
     * Getter para o registo do Rosto do IRC
     */
    protected IRCDGITARegisto_Rosto getRegistoRosto() {
        // Each getter returns a new register on every call, so no register instance is shared
        // between sections or runs; a subclass overrides these to choose other register classes.
        return new IRCDGITARegisto_Rosto_Full();
    }
    
    /**
     * Getter para o registo do Anexo A do IRC
     */
    protected IRCDGITARegisto_AnexoA getRegistoAnexoA() {
        // Anexo A uses the Full register here, the same class IRCAnexoADGITAFile uses.
        return new IRCDGITARegisto_AnexoA_Full();
    }
    
     /**
     * Getter para o registo do Anexo B do IRC
     */
    protected IRCDGITARegisto_AnexoB getRegistoAnexoB() {
        return new IRCDGITARegisto_AnexoB();
    }
    
     /**
     * Getter para o registo do Anexo C do IRC
     */
    protected IRCDGITARegisto_AnexoC getRegistoAnexoC() {
        return new IRCDGITARegisto_AnexoC();
    }
    
     /**
     * Getter para o registo do Anexo D do IRC
     */
    protected IRCDGITARegisto_AnexoD getRegistoAnexoD() {
        return new IRCDGITARegisto_AnexoD_Full();
    }
}
