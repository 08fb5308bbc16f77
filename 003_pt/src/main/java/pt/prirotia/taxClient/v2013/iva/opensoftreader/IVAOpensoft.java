/*
 * Converts an IVA declaration between a keyed text bundle (NameValue) and the forms held in a
 * Declaracao, in both directions. read parses the cover record under DP, then each optional annex
 * record under AA, AI, AC, AF, AR, A0 and A1, each through its own record reader. It rejects
 * duplicate annexes, registers every parsed form on the declaration and validates the side data
 * gathered in fileData. writeToNv runs the reverse path, emitting one entry per form under the
 * same keys. The protected getRegisto* factories pick the record layouts, so subclasses can change
 * the format without touching either path.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

/**
 * Base class to process the IVA data files.
 */
public class IVAOpensoft {

    /**
     * Declaration that read fills with parsed forms and that writeToNv serialises; it is supplied
     * by the caller and never replaced here.
     */
    protected Declaracao declaracao;

    /**
     * Side data shared by every record reader and writer in one pass. read does not clear it, so
     * values left by an earlier call on the same instance are still present when
     * IVAUtil.validateFileData runs.
     */
    protected Map fileData = new HashMap();

    /**
     * The declaration is kept by reference, so forms added by read are visible to the caller
     * through its own reference.
     */
    public IVAOpensoft(Declaracao declaracao) {

        this.declaracao = declaracao;
    }

    /**
     * Wraps the raw text in a NameValue and delegates, so both entry points share the same parsing
     * and validation.
     */
    public void read(String dgitaString, Map initialValues) {

        NameValue nameValue = new NameValue(dgitaString);

        read(nameValue, initialValues);
    }

    /**
     * Everything is parsed and checked for duplicates before any form is added to the declaration.
     * A duplicate or parse exception therefore leaves the declaration untouched, although fileData
     * may already hold entries from the records read so far.
     */
    public void read(NameValue nameValue, Map initialValues) {

        // Only Rosto existence is garanteed; parse it
        Rosto rosto = new Rosto();
        // The DP entry is read unconditionally, because the cover record is the one part every
        // bundle is expected to carry.
        getRegistoRosto().readFrom(new VariableSizeReader(nameValue.getString("DP")), rosto, this.fileData);
        // The parsed f4 is copied into f6 when it has two characters or into f7 when it has three.
        // Any other length, or a null, leaves both untouched. The trailing false is passed the
        // same way to every derived setter in this method.
        if (rosto.t2.f4 != null) {
            if (rosto.t2.getF4().length() == 2) {
                rosto.t2.setF6(rosto.t2.getF4(), false);
            }
            else if (rosto.t2.getF4().length() == 3) {
                rosto.t2.setF7(rosto.t2.getF4(), false);
            }
        }
        // Runs after parsing, so a non-null caller value for name, address, locality or postal
        // code overrides what DP contained.
        setInitialValues(initialValues, rosto);

        // Now check the remaining of the data
        AnexoR[] anexosR = null;
        // AA may hold several records, one AnexoR per value. When the key is absent, anexosR stays
        // null and no AnexoR form is registered.
        Object[] anexosRStr = nameValue.getValues("AA");
        if (anexosRStr != null) {
            anexosR = new AnexoR[anexosRStr.length];
            for (int i = 0; i < anexosRStr.length; i++) {
                String anexoRStr = (String) anexosRStr[i];
                anexosR[i] = new AnexoR();
                getRegistoAnexoR().readFrom(new VariableSizeReader(anexoRStr), (AnexoR) anexosR[i], this.fileData);

                // A record without FLocal is keyed as 0. Two records that both lack it, or one
                // lacking it and one with FLocal 0, count as the same place. Each record is
                // compared with all earlier ones, so the first repeat throws.
                long idx = anexosR[i].t6.hasFLocal ? anexosR[i].t6.getFLocal() : 0;
                for (int j = 0; j < i; j++) {
                    if ((anexosR[j].t6.hasFLocal ? anexosR[j].t6.getFLocal() : 0) == idx) {
                        throw new InvalidMessageException("Registo inv\u00e1lido: Existem 2 Anexos R para o mesmo local (" + idx + ")");
                    }
                }
            }
        }

        AnexoI anexoI = null;
        // AI holds at most one record, read with getString rather than getValues.
        String anexoIStr = nameValue.getString("AI");
        if (anexoIStr != null) {
            anexoI = new AnexoI();
            getRegistoAnexoI().readFrom(new VariableSizeReader(anexoIStr), (AnexoI) anexoI, this.fileData);
        }

        Clientes[] anexosClientes = null;
        // Each AC value becomes one Clientes annex. The same length rule derives f10 or f11 from
        // f8, as was done for the cover record.
        Object[] anexosClientesStr = nameValue.getValues("AC");
        if (anexosClientesStr != null) {
            anexosClientes = new Clientes[anexosClientesStr.length];

            for (int i = 0; i < anexosClientesStr.length; i++) {
                String anexoClientesStr = (String) anexosClientesStr[i];
                anexosClientes[i] = new Clientes();
                getRegistoClientes().readFrom(new VariableSizeReader(anexoClientesStr), (Clientes) anexosClientes[i], this.fileData);
                if (anexosClientes[i].t2.f8 != null) {
                    if (anexosClientes[i].t2.getF8().length() == 2) {
                        anexosClientes[i].t2.setF10(anexosClientes[i].t2.getF8(), false);
                    }
                    else if (anexosClientes[i].t2.getF8().length() == 3) {
                        anexosClientes[i].t2.setF11(anexosClientes[i].t2.getF8(), false);
                    }
                }

                // The period key is F7's text without its first two characters, followed by f8.
                // For example, F7 2013 and f8 "03" give "13" + "03" = "1303". If F7's text is
                // shorter than two characters, substring throws. With neither field set, the key
                // is "", so two such records clash.
                String indexNovo =
                        anexosClientes[i].t2.hasF7 ? String.valueOf(anexosClientes[i].t2.getF7()).substring(2) : "";
                indexNovo = indexNovo + (anexosClientes[i].t2.f8 != null ? anexosClientes[i].t2.getF8() : "");
                // Rebuilds each earlier record's key in the same way and rejects the new record on
                // an equal key. This keeps the FormId keys built later unique.
                for (int j = 0; j < i; j++) {
                    String index =
                            anexosClientes[j].t2.hasF7 ? String.valueOf(anexosClientes[j].t2.getF7()).substring(2)
                                    : "";
                    index = index + (anexosClientes[j].t2.f8 != null ? anexosClientes[j].t2.getF8() : "");
                    if (indexNovo.equals(index)) {
                        throw new InvalidMessageException(
                                "Registo inv\u00e1lido: Existem 2 Anexos Clientes para o mesmo per\u00edodo (" + indexNovo
                                        + ")");
                    }
                }
            }
        }

        Fornecedores[] anexosFornecedores = null;
        // Same flow as Clientes, but the year comes from F8, the period from F9, and F9 is copied
        // into f13 or f14 depending on its length.
        Object[] anexosFornecedoresStr = nameValue.getValues("AF");
        if (anexosFornecedoresStr != null) {
            anexosFornecedores = new Fornecedores[anexosFornecedoresStr.length];

            for (int i = 0; i < anexosFornecedoresStr.length; i++) {
                String anexoFornecedoresStr = (String) anexosFornecedoresStr[i];
                anexosFornecedores[i] = new Fornecedores();
                getRegistoFornecedores().readFrom(new VariableSizeReader(anexoFornecedoresStr),
                        (Fornecedores) anexosFornecedores[i], this.fileData);
                if (anexosFornecedores[i].t2.f9 != null) {
                    if (anexosFornecedores[i].t2.getF9().length() == 2) {
                        anexosFornecedores[i].t2.setF13(anexosFornecedores[i].t2.getF9(), false);
                    }
                    else if (anexosFornecedores[i].t2.getF9().length() == 3) {
                        anexosFornecedores[i].t2.setF14(anexosFornecedores[i].t2.getF9(), false);
                    }
                }

                // For example, F8 2013 with f9 "12" gives the key "1312". A record without F8 and
                // f9 gets the empty key.
                String indexNovo =
                        anexosFornecedores[i].t2.hasF8 ? String.valueOf(anexosFornecedores[i].t2.getF8()).substring(2)
                                : "";
                indexNovo = indexNovo + (anexosFornecedores[i].t2.f9 != null ? anexosFornecedores[i].t2.getF9() : "");
                for (int j = 0; j < i; j++) {
                    String index =
                            anexosFornecedores[j].t2.hasF8 ? String.valueOf(anexosFornecedores[j].t2.getF8())
                                    .substring(2) : "";
                    index = index + (anexosFornecedores[j].t2.f9 != null ? anexosFornecedores[j].t2.getF9() : "");
                    if (indexNovo.equals(index)) {
                        throw new InvalidMessageException(
                                "Registo inv\u00e1lido: Existem 2 Anexos Fornecedores para o mesmo per\u00edodo ("
                                        + indexNovo + ")");
                    }
                }
            }
        }

        Regularizacoes[] anexosRegularizacoes = null;
        // Same flow again, with F10 as the year field and F11 as the period. F11 is copied into
        // f13 or f14 depending on its length.
        Object[] anexosRegularizacoesStr = nameValue.getValues("AR");
        if (anexosRegularizacoesStr != null) {
            anexosRegularizacoes = new Regularizacoes[anexosRegularizacoesStr.length];

            for (int i = 0; i < anexosRegularizacoesStr.length; i++) {
                String anexoRegularizacoesStr = (String) anexosRegularizacoesStr[i];
                anexosRegularizacoes[i] = new Regularizacoes();
                getRegistoRegularizacoes().readFrom(new VariableSizeReader(anexoRegularizacoesStr),
                        (Regularizacoes) anexosRegularizacoes[i], this.fileData);
                if (anexosRegularizacoes[i].t2.f11 != null) {
                    if (anexosRegularizacoes[i].t2.getF11().length() == 2) {
                        anexosRegularizacoes[i].t2.setF13(anexosRegularizacoes[i].t2.getF11(), false);
                    }
                    else if (anexosRegularizacoes[i].t2.getF11().length() == 3) {
                        anexosRegularizacoes[i].t2.setF14(anexosRegularizacoes[i].t2.getF11(), false);
                    }
                }

                // This key must match the one rebuilt when the forms are registered below.
                // Changing one without the other would let duplicates through or misname forms.
                String indexNovo =
                        anexosRegularizacoes[i].t2.hasF10 ? String.valueOf(anexosRegularizacoes[i].t2.getF10())
                                .substring(2) : "";
                indexNovo =
                        indexNovo + (anexosRegularizacoes[i].t2.f11 != null ? anexosRegularizacoes[i].t2.getF11() : "");
                for (int j = 0; j < i; j++) {
                    String index =
                            anexosRegularizacoes[j].t2.hasF10 ? String.valueOf(anexosRegularizacoes[j].t2.getF10())
                                    .substring(2) : "";
                    index =
                            index + (anexosRegularizacoes[j].t2.f11 != null ? anexosRegularizacoes[j].t2.getF11() : "");
                    if (indexNovo.equals(index)) {
                        throw new InvalidMessageException(
                                "Registo inv\u00e1lido: Existem 2 Anexos Regularizacoes para o mesmo per\u00edodo ("
                                        + indexNovo + ")");
                    }
                }
            }
        }

        AnexoCampo40R anexoCampo40R = null;
        // A0 and A1 are single records like AI. Their f8 in section t1A goes through the same
        // two-or-three-character split into f10 or f11.
        String anexoCampo40RStr = nameValue.getString("A0");
        if (anexoCampo40RStr != null) {
            anexoCampo40R = new AnexoCampo40R();
            getRegistoCampo40R().readFrom(new VariableSizeReader(anexoCampo40RStr), (AnexoCampo40R) anexoCampo40R,
                    this.fileData);
            if (anexoCampo40R.t1A.f8 != null) {
                if (anexoCampo40R.t1A.getF8().length() == 2) {
                    anexoCampo40R.t1A.setF10(anexoCampo40R.t1A.getF8(), false);
                }
                else if (anexoCampo40R.t1A.getF8().length() == 3) {
                    anexoCampo40R.t1A.setF11(anexoCampo40R.t1A.getF8(), false);
                }
            }
        }

        AnexoCampo41R anexoCampo41R = null;
        String anexoCampo41RStr = nameValue.getString("A1");
        if (anexoCampo41RStr != null) {
            anexoCampo41R = new AnexoCampo41R();
            getRegistoCampo41R().readFrom(new VariableSizeReader(anexoCampo41RStr), (AnexoCampo41R) anexoCampo41R,
                    this.fileData);
            if (anexoCampo41R.t1A.f8 != null) {
                if (anexoCampo41R.t1A.getF8().length() == 2) {
                    anexoCampo41R.t1A.setF10(anexoCampo41R.t1A.getF8(), false);
                }
                else if (anexoCampo41R.t1A.getF8().length() == 3) {
                    anexoCampo41R.t1A.setF11(anexoCampo41R.t1A.getF8(), false);
                }
            }
        }

        // Registration starts only once every record has parsed and passed its duplicate check.
        if (rosto != null) {
            declaracao.addForm(DeclaracaoIVAParams.ROSTO_ID, rosto);
        }
        if (anexosR != null) {
            for (int i = 0; i < anexosR.length; i++) {
                // Each AnexoR is registered under the place name that IVAUtil derives from its
                // FLocal code, with the component "IVA".
                String local = IVAUtil.getPlaceFromCode(anexosR[i].t6.getFLocal());
                declaracao.addForm(new FormId("AnexoR", local, "IVA"), anexosR[i]);
            }
        }
        if (anexoI != null) {
            declaracao.addForm(DeclaracaoIVAParams.ANEXO_I_ID, anexoI);
        }
        if (anexosClientes != null) {
            for (int i = 0; i < anexosClientes.length; i++) {
                // Uses the same key formula as the duplicate check, so each Clientes form gets a
                // distinct FormId. For example, "Clientes" with "1303" and "IVA".
                String index =
                        anexosClientes[i].t2.hasF7 ? String.valueOf(anexosClientes[i].t2.getF7()).substring(2) : "";
                index = index + (anexosClientes[i].t2.f8 != null ? anexosClientes[i].t2.getF8() : "");
                declaracao.addForm(new FormId("Clientes", index, "IVA"), anexosClientes[i]);
            }
        }
        if (anexosFornecedores != null) {
            for (int i = 0; i < anexosFornecedores.length; i++) {
                // Fornecedores forms are keyed by the F8/F9 formula used in their duplicate check.
                String index =
                        anexosFornecedores[i].t2.hasF8 ? String.valueOf(anexosFornecedores[i].t2.getF8()).substring(2)
                                : "";
                index = index + (anexosFornecedores[i].t2.f9 != null ? anexosFornecedores[i].t2.getF9() : "");
                declaracao.addForm(new FormId("Fornecedores", index, "IVA"), anexosFornecedores[i]);
            }
        }
        if (anexosRegularizacoes != null) {
            for (int i = 0; i < anexosRegularizacoes.length; i++) {
                // Regularizacoes forms are keyed by the F10/F11 formula used in their duplicate
                // check.
                String index =
                        anexosRegularizacoes[i].t2.hasF10 ? String.valueOf(anexosRegularizacoes[i].t2.getF10())
                                .substring(2) : "";
                index = index + (anexosRegularizacoes[i].t2.f11 != null ? anexosRegularizacoes[i].t2.getF11() : "");
                declaracao.addForm(new FormId("Regularizacoes", index, "IVA"), anexosRegularizacoes[i]);
            }
        }
        if (anexoCampo40R != null) {
            declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID, anexoCampo40R);
        }
        if (anexoCampo41R != null) {
            declaracao.addForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID, anexoCampo41R);
        }

        // Runs after all forms are on the declaration, so checks that combine fileData with form
        // contents see the complete set.
        IVAUtil.validateFileData(this.fileData, this.declaracao);

        // Reached only when parsing and validation did not throw, so the id and timestamp mark a
        // fully loaded declaration.
        this.declaracao.setId("IVA");
        this.declaracao.setLastModificationDate(new DateTime());
    }

    /**
     * A null map does nothing, and only the four known keys with non-null values are applied. Each
     * value is cast to String, so a value of another type throws ClassCastException.
     */
    protected void setInitialValues(Map initialValues, Rosto rosto) {

        if (initialValues != null) {
            if (initialValues.get("Nome") != null) {
                rosto.t1.setFnome((String) initialValues.get("Nome"), false);
            }
            if (initialValues.get("Morada") != null) {
                rosto.t1.setFmorada((String) initialValues.get("Morada"), false);
            }
            if (initialValues.get("Localidade") != null) {
                rosto.t1.setFlocalidade((String) initialValues.get("Localidade"), false);
            }
            if (initialValues.get("CodPostal") != null) {
                rosto.t1.setFcodPostal((String) initialValues.get("CodPostal"), false);
            }
        }
    }

    /**
     * Reverse of read. fileData is rebuilt from the declaration, then each form is serialised by
     * the same record classes and added under its read key, in the order DP, AA, AI, AC, AF, AR,
     * A0, A1.
     */
    public void writeToNv(NameValue nameValue) {

        // Recreated when null, so the reader and writer helpers always receive a map.
        if (this.fileData == null) this.fileData = new HashMap();
        IVAUtil.fillFileData(this.fileData, this.declaracao);
        StringWriter sWriter = new StringWriter();
        VariableSizeWriter varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
        // The cover form is fetched by ROSTO_ID and written without a null check, unlike every
        // annex below.
        Rosto rosto = (Rosto) this.declaracao.getForm(DeclaracaoIVAParams.ROSTO_ID);
        getRegistoRosto().writeTo(varWriter, rosto, this.fileData);
        nameValue.addNameValue("DP", sWriter.getBuffer().toString());

        // Each form of this type adds its own AA entry, which mirrors the multiple values read
        // accepts for that key.
        if (this.declaracao.getForms("AnexoR") != null) {
            Iterator iterator = this.declaracao.getFormsIterator("AnexoR");
            AnexoR anexoR;
            while (iterator.hasNext()) {
                anexoR = (AnexoR) iterator.next();
                // A new StringWriter is made per form, so each entry holds only that form's text
                // and not the output of earlier forms.
                sWriter = new StringWriter();
                varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
                getRegistoAnexoR().writeTo(varWriter, anexoR, this.fileData);
                nameValue.addNameValue("AA", sWriter.getBuffer().toString());
            }
        }
        // Single-instance annexes are looked up by their fixed FormId and skipped when absent.
        if (this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoAnexoI().writeTo(varWriter, (AnexoI) this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_I_ID),
                    this.fileData);
            nameValue.addNameValue("AI", sWriter.getBuffer().toString());
        }
        // Written in the declaration's iteration order, with one AC entry per form.
        if (this.declaracao.getForms("Clientes") != null) {
            Iterator iterator = this.declaracao.getFormsIterator("Clientes");
            Clientes clientes;
            while (iterator.hasNext()) {
                clientes = (Clientes) iterator.next();
                sWriter = new StringWriter();
                varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
                getRegistoClientes().writeTo(varWriter, clientes, this.fileData);
                nameValue.addNameValue("AC", sWriter.getBuffer().toString());
            }
        }
        // Same pattern as Clientes, using the AF key.
        if (this.declaracao.getForms("Fornecedores") != null) {
            Iterator iterator = this.declaracao.getFormsIterator("Fornecedores");
            Fornecedores anexo;
            while (iterator.hasNext()) {
                anexo = (Fornecedores) iterator.next();
                sWriter = new StringWriter();
                varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
                getRegistoFornecedores().writeTo(varWriter, anexo, this.fileData);
                nameValue.addNameValue("AF", sWriter.getBuffer().toString());
            }
        }
        // Same pattern as Clientes, using the AR key.
        if (this.declaracao.getForms("Regularizacoes") != null) {
            Iterator iterator = this.declaracao.getFormsIterator("Regularizacoes");
            Regularizacoes anexo;
            while (iterator.hasNext()) {
                anexo = (Regularizacoes) iterator.next();
                sWriter = new StringWriter();
                varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
                getRegistoRegularizacoes().writeTo(varWriter, anexo, this.fileData);
                nameValue.addNameValue("AR", sWriter.getBuffer().toString());
            }
        }
        // The A0 entry is written only when the declaration has a form under ANEXO_CAMPO_40_R_ID.
        if (this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoCampo40R().writeTo(varWriter,
                    (AnexoCampo40R) this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID), this.fileData);
            nameValue.addNameValue("A0", sWriter.getBuffer().toString());
        }
        // The A1 entry is written only when the declaration has a form under ANEXO_CAMPO_41_R_ID.
        if (this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID) != null) {
            sWriter = new StringWriter();
            varWriter = new VariableSizeWriter(sWriter, Integer.MAX_VALUE);
            getRegistoCampo41R().writeTo(varWriter,
                    (AnexoCampo41R) this.declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID), this.fileData);
            nameValue.addNameValue("A1", sWriter.getBuffer().toString());
        }
    }

    /**
     * Each call returns a new instance, so every record read or written uses its own reader or
     * writer. Overriding these factories changes the layout for both read and writeToNv together.
     */
    protected IVAOpensoftRegisto_Rosto getRegistoRosto() {

        return new IVAOpensoftRegisto_Rosto();
    }

    protected IVAOpensoftRegisto_AnexoR getRegistoAnexoR() {

        return new IVAOpensoftRegisto_AnexoR();
    }

    /**
     * The base class returns the _Full variants for the annexes from AnexoI onward, while the
     * cover and AnexoR use their plain classes.
     */
    protected IVAOpensoftRegisto_AnexoI getRegistoAnexoI() {

        return new IVAOpensoftRegisto_AnexoI_Full();
    }

    protected IVAOpensoftRegisto_Clientes getRegistoClientes() {

        return new IVAOpensoftRegisto_Clientes_Full();
    }

    protected IVAOpensoftRegisto_Fornecedores getRegistoFornecedores() {

        return new IVAOpensoftRegisto_Fornecedores_Full();
    }

    protected IVAOpensoftRegisto_Regularizacoes getRegistoRegularizacoes() {

        return new IVAOpensoftRegisto_Regularizacoes_Full();
    }

    protected IVAOpensoftRegisto_Campo40R getRegistoCampo40R() {

        return new IVAOpensoftRegisto_Campo40R_Full();
    }

    protected IVAOpensoftRegisto_Campo41R getRegistoCampo41R() {

        return new IVAOpensoftRegisto_Campo41R_Full();
    }
}
