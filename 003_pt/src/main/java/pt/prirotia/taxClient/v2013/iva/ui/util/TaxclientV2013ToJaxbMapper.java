/*
 * Converts an in-memory VAT declaration, held as named forms in a DeclaracaoTreeModel, into a JAXB
 * DpivaType tree. The public entry point fetches the single forms (Rosto, the Campo 40 and 41
 * regularization annexes, Anexo I) and the keyed form maps (Fornecedores, AnexoR, Clientes,
 * Regularizacoes). It hands each one to a dedicated static mapper and attaches the results to one
 * DpivaType. The mappers follow one pattern: a flagged scalar is copied only when its has-flag is
 * set and is null otherwise, and every row list they read is wrapped in a newly built container
 * that is set even when the source list is null. A few totals are written only when strictly
 * positive, and several S/N indicators are derived from which fields are filled rather than from
 * their values. The class keeps no state, so the mappers do not depend on call order.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.datatype.XMLGregorianCalendar;

import pt.at.model.dpiva.jaxb.AnexoCampo40RFormType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesCertificacoesRocItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesLista78ANum2AItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesLista78ANum4ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesLista78BNum4ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesListaNum2E3E6ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesListaNum8BcdeItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo40RRegularizacoesSectionType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RFormType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesLista78CNum1ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesLista78CNum3ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesListaNum12ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesListaNum3E4E6ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesListaNum7ItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesListaNum8DItemType;
import pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType;
import pt.at.model.dpiva.jaxb.AnexoIFormType;
import pt.at.model.dpiva.jaxb.AnexoITransIntracomunSectionType;
import pt.at.model.dpiva.jaxb.AnexoITransIntracomunTransmissoesUeItemType;
import pt.at.model.dpiva.jaxb.AnexoRApuramentoSectionType;
import pt.at.model.dpiva.jaxb.AnexoRDesenvolvimentoSectionType;
import pt.at.model.dpiva.jaxb.AnexoRFormType;
import pt.at.model.dpiva.jaxb.ClientesFormType;
import pt.at.model.dpiva.jaxb.ClientesRelacaoExportacaoBensItemType;
import pt.at.model.dpiva.jaxb.ClientesRelacaoOperacoesClientesNacionaisItemType;
import pt.at.model.dpiva.jaxb.ClientesRelacaoSectionType;
import pt.at.model.dpiva.jaxb.DpivaType;
import pt.at.model.dpiva.jaxb.FornecedoresFormType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoCampo20ItemType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoCampo21ItemType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoCampo22ItemType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoCampo23ItemType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoCampo24ItemType;
import pt.at.model.dpiva.jaxb.FornecedoresRelacaoSectionType;
import pt.at.model.dpiva.jaxb.RegularizacoesFormType;
import pt.at.model.dpiva.jaxb.RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType;
import pt.at.model.dpiva.jaxb.RegularizacoesRelacaoSectionType;
import pt.at.model.dpiva.jaxb.RostoApuramentoSectionType;
import pt.at.model.dpiva.jaxb.RostoDesenvolvimentoSectionType;
import pt.at.model.dpiva.jaxb.RostoFormType;
import pt.at.model.dpiva.jaxb.RostoInicioSectionType;
import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_10;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6;
import pt.prirotia.taxClient.v2013.iva.data.anexoR.Table_6A;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.prirotia.taxClient.v2013.iva.util.IVAUtil;
import pt.opensoft.util.Date;

/**
 * All members are static and the only fields are the three constants below, so no call depends on
 * an earlier one and the mappers can be called from anywhere without setup.
 */
public class TaxclientV2013ToJaxbMapper {

    /**
     * Written as the version of every DpivaType produced by mapDeclaracaoTreeModelToJaxbObj, so
     * changing it changes every document built here.
     */
    private static final String DPIVA_VERSION = "05";
    /**
     * Indicator letters. Input strings are compared to them with equalsIgnoreCase, so "s" and "S"
     * both count as yes. The same constants are written unchanged into the string indicator fields
     * of the Apuramento section.
     */
    private static final String YES_VALUE = "S";
    private static final String NO_VALUE = "N";

    /**
     * Builds the whole declaration in two phases: every form is mapped first, then the pieces are
     * attached to a new DpivaType. Single forms are fetched by id, and repeatable forms come back
     * as maps whose keys become the ids of the output forms. The Rosto is passed on without a null
     * check. A null Rosto still yields a RostoFormType, whose three sections are then null,
     * because each section mapper returns null for a null Rosto.
     */
    public static DpivaType mapDeclaracaoTreeModelToJaxbObj(DeclaracaoTreeModel declaration) {

        // Each fixed form is cast to its concrete class. If getForm returned another type for one
        // of these ids, the cast would throw ClassCastException before any mapping starts.
        Rosto rosto = (Rosto) declaration.getForm(DeclaracaoIVAParams.ROSTO_ID);
        AnexoCampo40R anexoCampo40R = (AnexoCampo40R) declaration
                .getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID);
        AnexoCampo41R anexoCampo41R = (AnexoCampo41R) declaration
                .getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID);
        AnexoI anexoI = (AnexoI) declaration.getForm(DeclaracaoIVAParams.ANEXO_I_ID);

        // These maps are looked up by literal type names rather than by DeclaracaoIVAParams
        // constants. Each entry's key is carried into the id of the output form, and output order
        // follows each map's entrySet iteration order.
        Map<String, Fornecedores> fornecedores = declaration.getForms("Fornecedores");
        Map<String, AnexoR> anexosR = declaration.getForms("AnexoR");
        Map<String, Clientes> clientes = declaration.getForms("Clientes");
        Map<String, Regularizacoes> regularizacoes = declaration.getForms("Regularizacoes");

        // The three single-form mappers share no state, so their order relative to the list
        // building below does not matter. The two annex mappers return null when their annex is
        // absent, and the setters below receive that null as is.
        RostoFormType rostoFormType = mapRostoTaxclientV2013ToRostoFormType(rosto);
        AnexoCampo40RFormType anexoCampo40RFormType = mapAnexoCampo40RTaxclientV2013ToAnexoCampo40RFormType(
                anexoCampo40R);
        AnexoCampo41RFormType anexoCampo41RFormType = mapAnexoCampo41RTaxclientV2013ToAnexoCampo41RFormType(
                anexoCampo41R);

        // The list stays null when the model has no AnexoR map, which makes the assembly step skip
        // addAll. An empty map gives an empty list and likewise adds nothing. Each entry is passed
        // whole because the AnexoR mapper needs the key to derive the form id.
        List<AnexoRFormType> listAnexoRFormType = null;
        if (anexosR != null) {
            listAnexoRFormType = new ArrayList<>();
            for (Entry<String, AnexoR> anexoR : anexosR.entrySet())
                listAnexoRFormType.add(mapAnexoRToAnexoRFormType(anexoR));
        }

        // The list is null when no Clientes map exists. Otherwise it holds one form per entry, in
        // iteration order, each with the entry key as its id.
        List<ClientesFormType> clientesFormType = null;
        if (clientes != null) {
            clientesFormType = new ArrayList<>();
            // Map.Entry does not have constructor, so:
            for (Entry<String, Clientes> cliente : clientes.entrySet()) {
                clientesFormType.add(mapClientesTax2013ToClienteFormType(cliente));
            }
        }

        // The same null-or-list rule applies to Regularizacoes. Each entry becomes one
        // RegularizacoesFormType carrying the key as id and the mapped relation section.
        List<RegularizacoesFormType> regularizacoesFormType = null;
        if (regularizacoes != null) {
            regularizacoesFormType = new ArrayList<>();
            // Map.Entry does not have constructor, so:
            for (Entry<String, Regularizacoes> regul : regularizacoes.entrySet()) {
                // A null entry could not occur from entrySet iteration, so the mapper's own null
                // check on the entry is never reached from here.
                regularizacoesFormType
                        .add(mapRegulazizacoesTax2013ToRegulazizacoesFormType(regul));
            }
        }

        // This mapper does its own null check on the map and returns null for a null map, so the
        // same skip rule at assembly applies to Fornecedores.
        List<FornecedoresFormType> listFornecedoresFormType = mapFornecedoresToFornecedoresFormType(
                fornecedores);
        // Returns null for a missing Anexo I, and setAnexoI then stores null.
        AnexoIFormType anexoIFormType = mapAnexoIToFormType(anexoI);

        // DpivaType
        DpivaType dpivaType = new DpivaType();
        // The version is fixed by DPIVA_VERSION and is the same for every document.
        dpivaType.setVersion(DPIVA_VERSION);
        dpivaType.setRosto(rostoFormType);
        dpivaType.setAnexoCampo40R(anexoCampo40RFormType);
        dpivaType.setAnexoCampo41R(anexoCampo41RFormType);
        dpivaType.setAnexoI(anexoIFormType);

        // Repeatable sections are appended through the lists their getters return, because no
        // setter is used for them. Collection.addAll throws NullPointerException for a null
        // argument, so each null check keeps an absent form type from failing the whole mapping.
        if (listFornecedoresFormType != null)
            dpivaType.getFornecedores().addAll(listFornecedoresFormType);
        // it is a list of <FornecedoresFormType> type.

        if (listAnexoRFormType != null)
            dpivaType.getAnexoR().addAll(listAnexoRFormType); // list of <AnexoRFormType> type.

        // Same guard for Clientes. An empty list passes the check and simply appends nothing.
        if (clientesFormType != null)
            dpivaType.getClientes().addAll(clientesFormType);

        if (regularizacoesFormType != null)
            dpivaType.getRegularizacoes().addAll(regularizacoesFormType);

        // The result holds every mapped section. Absent single forms stay null, and absent
        // repeatable forms leave their lists as the getters return them.
        return dpivaType;
    }

    /**
     * Each of the three sections is built independently from the same Rosto. Every section mapper
     * checks for null, so this wrapper always returns an object even for a null Rosto.
     */
    private static RostoFormType mapRostoTaxclientV2013ToRostoFormType(Rosto rosto) {
        RostoFormType rostoFormType = new RostoFormType();

        rostoFormType.setApuramento(mapRostoApuramentoTaxclientV2013ToJaxbObj(rosto));
        rostoFormType
                .setDesenvolvimento(mapRostoDesenvolvimentoTaxclientV2013ToJaxbObj(rosto));
        rostoFormType.setInicio(mapRostoInicioTaxclientV2013ToJaxbObj(rosto));

        return rostoFormType;
    }

    /**
     * A missing annex returns null, so DpivaType.setAnexoCampo40R receives null. Otherwise the
     * form's only content is its Regularizacoes section.
     */
    private static AnexoCampo40RFormType mapAnexoCampo40RTaxclientV2013ToAnexoCampo40RFormType(
            AnexoCampo40R anexoCampo40R) {
        if (anexoCampo40R == null)
            return null;
        AnexoCampo40RFormType anexoCampo40RFormType = new AnexoCampo40RFormType();
        anexoCampo40RFormType.setRegularizacoes(
                mapAnexoCampo40RRegularizacoesTaxclientV2013ToJaxb(anexoCampo40R));

        return anexoCampo40RFormType;
    }

    /**
     * Copies seven scalar fields from tables t2, t3 and t4, then converts seven row tables into
     * JAXB list wrappers. Rows are converted one by one by the item mappers below, keeping source
     * order. A null row gives a null result, which the loop still passes to add.
     */
    private static AnexoCampo40RRegularizacoesSectionType mapAnexoCampo40RRegularizacoesTaxclientV2013ToJaxb(
            AnexoCampo40R anexoCampo40R) {

        if (anexoCampo40R == null)
            return null;

        AnexoCampo40RRegularizacoesSectionType output = new AnexoCampo40RRegularizacoesSectionType();

        // Mapping without iteration
        output.setBtOutrasRegularizacoes(anexoCampo40R.t3.hasF3B == true
                ? Long.valueOf(anexoCampo40R.t3.getF3B()) : null);
        // Table t3 carries two base/VAT pairs: F3A with F4A for the article 23 to 26
        // regularization, and F3B with F4B for other regularizations. The comparison with true
        // behaves exactly like testing the flag directly.
        output.setBtRegularizacoesArt23A26(anexoCampo40R.t3.hasF3A == true
                ? Long.valueOf(anexoCampo40R.t3.getF3A()) : null);
        // Table t2 supplies the pair for credits not above 750 euros (F3 base, F4 VAT), and table
        // t4 supplies the field total F4. When hasF3 is false the field stays null even if getF3
        // would return a number, so a cleared field is sent as absent rather than as 0.
        output.setBtRegularizacoesCreditoNaoSuperior750Euros(
                anexoCampo40R.t2.hasF3 == true ? Long.valueOf(anexoCampo40R.t2.getF3()) : null);
        output.setCampo40Total(
                anexoCampo40R.t4.hasF4 == true ? Long.valueOf(anexoCampo40R.t4.getF4()) : null);
        output.setIvaOutrasRegularizacoes(anexoCampo40R.t3.hasF4B == true
                ? Long.valueOf(anexoCampo40R.t3.getF4B()) : null);
        output.setIvaRegularizadoArt23A26(anexoCampo40R.t3.hasF4A == true
                ? Long.valueOf(anexoCampo40R.t3.getF4A()) : null);
        output.setIvaRegularizadoCreditoNaoSuperior750Euros(
                anexoCampo40R.t2.hasF4 == true ? Long.valueOf(anexoCampo40R.t2.getF4()) : null);

        // CertificacoesROC mapping
        // input
        List<Table_5.Line_8> t5L8 = anexoCampo40R.t5.l8;
        // output
        AnexoCampo40RRegularizacoesSectionType.CertificacoesROC certificacoesROCJava = new AnexoCampo40RRegularizacoesSectionType.CertificacoesROC();
        // Table t5.l8 lists the ROC certifications. Each row contributes only its F1 value,
        // converted into the NIF of one certification item.
        if (t5L8 != null) {
            List<AnexoCampo40RRegularizacoesCertificacoesRocItemType> certificacoesROCJavaItems = certificacoesROCJava
                    .getCertificacoesROCItem();

            for (Table_5.Line_8 item : t5L8) {
                certificacoesROCJavaItems
                        .add(mapAnexoCampo40RRegularizacoesCertificacoesRocItemToJaxbObj(item));
            }
        }
        // The wrapper is set unconditionally, so a null t5.l8 still produces an empty
        // CertificacoesROC container rather than a null one. The six lists below follow the same
        // rule.
        output.setCertificacoesROC(certificacoesROCJava);

        // Lista78ANum2A mapping
        // input
        List<Table_1F.Line_6> t1fL6 = anexoCampo40R.t1F.l6;
        // output
        AnexoCampo40RRegularizacoesSectionType.Lista78ANum2A lista78ANum2AJava = new AnexoCampo40RRegularizacoesSectionType.Lista78ANum2A();
        // Table t1F feeds Lista78ANum2A. The letters of the source tables do not follow the order
        // of the output lists, so each pairing has to be checked by name.
        if (t1fL6 != null) {
            List<AnexoCampo40RRegularizacoesLista78ANum2AItemType> lista78ANum2AJavaItems = lista78ANum2AJava
                    .getLista78ANum2AItem();

            for (Table_1F.Line_6 item : t1fL6) {
                lista78ANum2AJavaItems.add(mapAnexoCampo40RRegularizacoesLista78ANum2AItemToJaxb(item));
            }
        }
        output.setLista78ANum2A(lista78ANum2AJava);

        // Lista78ANum4 mapping
        // input
        List<Table_1E.Line_5> t1eL5 = anexoCampo40R.t1E.l5;
        // output
        AnexoCampo40RRegularizacoesSectionType.Lista78ANum4 lista78ANum4Java = new AnexoCampo40RRegularizacoesSectionType.Lista78ANum4();
        // Table t1E feeds Lista78ANum4. Its rows use the common article, NIF, base and VAT layout.
        if (t1eL5 != null) {
            List<AnexoCampo40RRegularizacoesLista78ANum4ItemType> lista78ANum4JavaItems = lista78ANum4Java
                    .getLista78ANum4Item();

            for (Table_1E.Line_5 item : t1eL5) {
                lista78ANum4JavaItems.add(mapAnexoCampo40RRegularizacoesLista78ANum4ItemToJaxb(item));
            }
        }
        output.setLista78ANum4(lista78ANum4Java);

        // Lista78BNum4 mapping
        // input
        List<Table_1G.Line_7> t1gL7 = anexoCampo40R.t1G.l7;
        // output
        AnexoCampo40RRegularizacoesSectionType.Lista78BNum4 lista78BNum4Java = new AnexoCampo40RRegularizacoesSectionType.Lista78BNum4();
        // Table t1G feeds Lista78BNum4. Its rows carry a prior request number in place of a NIF.
        if (t1gL7 != null) {
            List<AnexoCampo40RRegularizacoesLista78BNum4ItemType> lista78BNum4JavaItems = lista78BNum4Java
                    .getLista78BNum4Item();

            for (Table_1G.Line_7 item : t1gL7) {
                lista78BNum4JavaItems.add(mapAnexoCampo40RRegularizacoesLista78BNum4ItemToJaxb(item));
            }
        }
        output.setLista78BNum4(lista78BNum4Java);

        // ListaNum2E3E6 mapping
        // input
        List<Table_1A.Line_1> t1aL1 = anexoCampo40R.t1A.l1;
        // output
        AnexoCampo40RRegularizacoesSectionType.ListaNum2E3E6 listaNum2E3E6Java = new AnexoCampo40RRegularizacoesSectionType.ListaNum2E3E6();
        // Table t1A feeds ListaNum2E3E6, the only 40R list whose rows also carry an issue year and
        // month.
        if (t1aL1 != null) {
            List<AnexoCampo40RRegularizacoesListaNum2E3E6ItemType> listaNum2E3E6JavaItems = listaNum2E3E6Java
                    .getListaNum2E3E6Item();
            for (Table_1A.Line_1 item : t1aL1) {
                listaNum2E3E6JavaItems.add(mapAnexoCampo40RRegularizacoesListaNum2E3E6ItemToJaxb(item));
            }
        }
        output.setListaNum2E3E6(listaNum2E3E6Java);

        // ListaNum7Antes2013 mapping
        // input
        List<Table_1B.Line_2> t1bL2 = anexoCampo40R.t1B.l2;
        AnexoCampo40RRegularizacoesSectionType.ListaNum7Antes2013 listaNum7Antes2013Java = new AnexoCampo40RRegularizacoesSectionType.ListaNum7Antes2013();
        // Table t1B feeds ListaNum7Antes2013, and table t1C below feeds ListaNum7Em2013EDepois.
        // Both use the same four-column row layout.
        if (t1bL2 != null) {
            List<AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType> listaNum7Antes2013JavaItems = listaNum7Antes2013Java
                    .getListaNum7Antes2013Item();
            for (Table_1B.Line_2 item : t1bL2) {
                listaNum7Antes2013JavaItems.add(mapAnexoCampo40RRegularizacoesListaNum7Antes2013ItemToJaxb(item));
            }
        }
        output.setListaNum7Antes2013(listaNum7Antes2013Java);

        // ListaNum7Em2013EDepois mapping
        // input
        List<Table_1C.Line_3> t1cL3 = anexoCampo40R.t1C.l3;
        // output
        AnexoCampo40RRegularizacoesSectionType.ListaNum7Em2013EDepois listaNum7Em2013EDepoisJava = new AnexoCampo40RRegularizacoesSectionType.ListaNum7Em2013EDepois();
        if (t1cL3 != null) {
            List<AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType> listaNum7Em2013EDepoisJavaItems = listaNum7Em2013EDepoisJava
                    .getListaNum7Em2013EDepoisItem();
            for (Table_1C.Line_3 item : t1cL3) {
                listaNum7Em2013EDepoisJavaItems.add(mapAnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemToJaxb(item));
            }
        }
        output.setListaNum7Em2013EDepois(listaNum7Em2013EDepoisJava);

        // ListaNum8BCDE mapping
        // input
        List<Table_1D.Line_4> t1dL4 = anexoCampo40R.t1D.l4;
        // output
        AnexoCampo40RRegularizacoesSectionType.ListaNum8BCDE listaNum8BCDEJava = new AnexoCampo40RRegularizacoesSectionType.ListaNum8BCDE();
        // Table t1D feeds ListaNum8BCDE, the last of the seven lists. After this call every list
        // wrapper of the section has been set.
        if (t1dL4 != null) {
            List<AnexoCampo40RRegularizacoesListaNum8BcdeItemType> listaNum8BCDEJavaItems = listaNum8BCDEJava
                    .getListaNum8BCDEItem();
            for (Table_1D.Line_4 item : t1dL4) {
                listaNum8BCDEJavaItems.add(mapAnexoCampo40RRegularizacoesListaNum8BcdeItemToJaxb(item));
            }
        }
        output.setListaNum8BCDE(listaNum8BCDEJava);

        return output;
    }

    /**
     * A missing 41R annex returns null, and the declaration then carries a null AnexoCampo41R.
     * Otherwise the form wraps only its Regularizacoes section.
     */
    private static AnexoCampo41RFormType mapAnexoCampo41RTaxclientV2013ToAnexoCampo41RFormType(
            AnexoCampo41R anexoCampo41R) {
        if (anexoCampo41R == null)
            return null;
        AnexoCampo41RFormType anexoCampo41RFormType = new AnexoCampo41RFormType();
        anexoCampo41RFormType.setRegularizacoes(
                mapAnexoCampo41RRegularizacoesTaxclientV2013ToJaxb(anexoCampo41R));

        return anexoCampo41RFormType;
    }

    /**
     * Copies nine scalar fields, then six row tables into list wrappers. Each wrapper is set
     * whether or not its source list exists. Row conversion keeps source order, and a null row is
     * passed to add as null.
     */
    private static AnexoCampo41RRegularizacoesSectionType mapAnexoCampo41RRegularizacoesTaxclientV2013ToJaxb(
            AnexoCampo41R anexoCampo41R) {
        if (anexoCampo41R == null)
            return null;
        AnexoCampo41RRegularizacoesSectionType output = new AnexoCampo41RRegularizacoesSectionType();

        // Mapping without iteration
        output.setBtOutrasRegularizacoes(anexoCampo41R.t2.hasF3B == true
                ? Long.valueOf(anexoCampo41R.t2.getF3B()) : null);
        // In this annex all four base/VAT pairs come from table t2: A for Art23A26, B for other
        // regularizations, C for Art6Decreto198 and D for Decreto192017. Only the total, F4 of
        // table t3, comes from another table.
        output.setBtRegularizacoesArt23A26(anexoCampo41R.t2.hasF3A == true
                ? Long.valueOf(anexoCampo41R.t2.getF3A()) : null);
        output.setBtRegularizacoesArt6Decreto198(anexoCampo41R.t2.hasF3C == true
                ? Long.valueOf(anexoCampo41R.t2.getF3C()) : null);
        output.setBtRegularizacoesDecreto192017(anexoCampo41R.t2.hasF3D == true
                ? Long.valueOf(anexoCampo41R.t2.getF3D()) : null);
        output.setCampo41Total(
                anexoCampo41R.t3.hasF4 == true ? Long.valueOf(anexoCampo41R.t3.getF4()) : null);
        output.setIvaOutrasRegularizacoes(anexoCampo41R.t2.hasF4B == true
                ? Long.valueOf(anexoCampo41R.t2.getF4B()) : null);
        output.setIvaRegularizadoArt23A26(anexoCampo41R.t2.hasF4A == true
                ? Long.valueOf(anexoCampo41R.t2.getF4A()) : null);
        output.setIvaRegularizadoArt6Decreto198(anexoCampo41R.t2.hasF4C == true
                ? Long.valueOf(anexoCampo41R.t2.getF4C()) : null);
        output.setIvaRegularizadoDecreto192017(anexoCampo41R.t2.hasF4D == true
                ? Long.valueOf(anexoCampo41R.t2.getF4D()) : null);

        // Lista78CNum1 mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5> t1eL5 = anexoCampo41R.t1E.l5;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.Lista78CNum1 lista78CNum1Java = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.Lista78CNum1();
        // The 41R tables share simple names with the imported 40R tables, so they are written
        // fully qualified. Here t1E feeds Lista78CNum1.
        if (t1eL5 != null) {
            List<AnexoCampo41RRegularizacoesLista78CNum1ItemType> lista78CNum1JavaItems = lista78CNum1Java
                    .getLista78CNum1Item();

            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5 item : t1eL5) {
                lista78CNum1JavaItems.add(mapAnexoCampo41RRegularizacoesLista78CNum1ItemToJaxb(item));
            }
        }
        output.setLista78CNum1(lista78CNum1Java);

        // Lista78CNum3 mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6> t1fL6 = anexoCampo41R.t1F.l6;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.Lista78CNum3 lista78CNum3Java = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.Lista78CNum3();
        // Table t1F feeds Lista78CNum3. Its rows add a prior request number, which shifts their
        // base and VAT columns by one.
        if (t1fL6 != null) {
            List<AnexoCampo41RRegularizacoesLista78CNum3ItemType> lista78CNum3JavaItems = lista78CNum3Java
                    .getLista78CNum3Item();

            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6 item : t1fL6) {
                lista78CNum3JavaItems.add(mapAnexoCampo41RRegularizacoesLista78CNum3ItemToJaxb(item));
            }
        }
        output.setLista78CNum3(lista78CNum3Java);

        // ListaNum12 mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4> t1dL4 = anexoCampo41R.t1D.l4;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum12 listaNum12Java = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum12();
        // Table t1D feeds ListaNum12 and uses the common four-column row layout.
        if (t1dL4 != null) {
            List<AnexoCampo41RRegularizacoesListaNum12ItemType> listaNum12JavaItems = listaNum12Java
                    .getListaNum12Item();
            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4 item : t1dL4) {
                listaNum12JavaItems.add(mapAnexoCampo41RRegularizacoesListaNum12ItemToJaxb(item));
            }
        }
        output.setListaNum12(listaNum12Java);

        // ListaNum3E4E6 mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1> t1aL1 = anexoCampo41R.t1A.l1;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum3E4E6 listaNum3E4E6Java = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum3E4E6();
        // Table t1A feeds ListaNum3E4E6, and table t1B below feeds ListaNum7.
        if (t1aL1 != null) {
            List<AnexoCampo41RRegularizacoesListaNum3E4E6ItemType> listaNum3E4E6JavaItems = listaNum3E4E6Java
                    .getListaNum3E4E6Item();
            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1 item : t1aL1) {
                listaNum3E4E6JavaItems.add(mapAnexoCampo41RRegularizacoesListaNum3E4E6ItemToJaxb(item));
            }
        }
        output.setListaNum3E4E6(listaNum3E4E6Java);

        // ListaNum7 mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2> t1bL2 = anexoCampo41R.t1B.l2;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum7 listaNum7Java = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum7();
        if (t1bL2 != null) {
            List<AnexoCampo41RRegularizacoesListaNum7ItemType> listaNum7JavaItems = listaNum7Java
                    .getListaNum7Item();
            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2 item : t1bL2) {
                listaNum7JavaItems.add(mapAnexoCampo41RRegularizacoesListaNum7ItemToJaxb(item));
            }
        }
        output.setListaNum7(listaNum7Java);

        // ListaNum8D mapping
        // input
        List<pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3> t1cL3 = anexoCampo41R.t1C.l3;
        // output
        pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum8D listaNum8DJava = new pt.at.model.dpiva.jaxb.AnexoCampo41RRegularizacoesSectionType.ListaNum8D();
        // Table t1C feeds ListaNum8D. This is the last list set before the section is returned.
        if (t1cL3 != null) {
            List<AnexoCampo41RRegularizacoesListaNum8DItemType> listaNum8DJavaItems = listaNum8DJava
                    .getListaNum8DItem();
            for (pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3 item : t1cL3) {
                listaNum8DJavaItems.add(mapAnexoCampo41RRegularizacoesListaNum8DItemToJaxb(item));
            }
        }
        output.setListaNum8D(listaNum8DJava);

        return output;
    }

    /**
     * Row layout shared by most regularization lists: f1 is copied as the article with no flag
     * check, F2 is the NIF, F3 the taxable base and F4 the VAT. Each flagged value becomes null
     * when its flag is clear. A null row returns null.
     */
    private static AnexoCampo41RRegularizacoesListaNum8DItemType mapAnexoCampo41RRegularizacoesListaNum8DItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C.Line_3 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesListaNum8DItemType output = new AnexoCampo41RRegularizacoesListaNum8DItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Same four-column layout as ListaNum8D. Only the source table (t1B) and the JAXB item type
     * differ.
     */
    private static AnexoCampo41RRegularizacoesListaNum7ItemType mapAnexoCampo41RRegularizacoesListaNum7ItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B.Line_2 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesListaNum7ItemType output = new AnexoCampo41RRegularizacoesListaNum7ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Same layout again: article f1 raw, NIF from F2, base from F3 and VAT from F4. A row whose
     * flags are all clear still yields an item with only the article set.
     */
    private static AnexoCampo41RRegularizacoesListaNum3E4E6ItemType mapAnexoCampo41RRegularizacoesListaNum3E4E6ItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A.Line_1 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesListaNum3E4E6ItemType output = new AnexoCampo41RRegularizacoesListaNum3E4E6ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Same layout for ListaNum12. Changing the column layout of one list requires checking every
     * sibling mapper, because they duplicate the pattern rather than share it.
     */
    private static AnexoCampo41RRegularizacoesListaNum12ItemType mapAnexoCampo41RRegularizacoesListaNum12ItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D.Line_4 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesListaNum12ItemType output = new AnexoCampo41RRegularizacoesListaNum12ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * This row has an extra column, F3, which is the prior request number. Base and VAT therefore
     * move to F4 and F5. Applying the F3/F4 layout of the sibling mappers here would put the
     * request number into the base.
     */
    private static AnexoCampo41RRegularizacoesLista78CNum3ItemType mapAnexoCampo41RRegularizacoesLista78CNum3ItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F.Line_6 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesLista78CNum3ItemType output = new AnexoCampo41RRegularizacoesLista78CNum3ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setIvaRegularizado(item.hasF5 == true ? Long.valueOf(item.getF5()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);
        output.setNumeroPedidoPrevio(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);

        return output;
    }

    /**
     * Rows of Lista78CNum1 carry no taxable base. F2 is the NIF, F3 the prior request number and
     * F4 the VAT, so no BtRegularizacoes value is ever set on these items.
     */
    private static AnexoCampo41RRegularizacoesLista78CNum1ItemType mapAnexoCampo41RRegularizacoesLista78CNum1ItemToJaxb(
            pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E.Line_5 item) {
        if (item == null)
            return null;

        AnexoCampo41RRegularizacoesLista78CNum1ItemType output = new AnexoCampo41RRegularizacoesLista78CNum1ItemType();
        output.setArtigo(item.f1);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);
        output.setNumeroPedidoPrevio(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);

        return output;
    }

    /**
     * 40R rows for ListaNum8BCDE use the common layout: article f1 raw, then F2 NIF, F3 base and
     * F4 VAT, each gated by its flag.
     */
    private static AnexoCampo40RRegularizacoesListaNum8BcdeItemType mapAnexoCampo40RRegularizacoesListaNum8BcdeItemToJaxb(
            Table_1D.Line_4 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesListaNum8BcdeItemType output = new AnexoCampo40RRegularizacoesListaNum8BcdeItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Identical layout for the list of 2013 and later. Only the source type Table_1C.Line_3
     * distinguishes it from the earlier-year mapper below.
     */
    private static AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType mapAnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemToJaxb(
            Table_1C.Line_3 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType output = new AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Same columns for the list before 2013. A row with hasF2 false gives an item whose NIF is
     * null.
     */
    private static AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType mapAnexoCampo40RRegularizacoesListaNum7Antes2013ItemToJaxb(
            Table_1B.Line_2 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType output = new AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Extends the common layout with the issue date. F5 is the issue year, turned into text by
     * String.valueOf so that a value 2013 becomes "2013". The month f6 is copied as is, without a
     * flag check.
     */
    private static AnexoCampo40RRegularizacoesListaNum2E3E6ItemType mapAnexoCampo40RRegularizacoesListaNum2E3E6ItemToJaxb(
            Table_1A.Line_1 item) {
        if (item == null)
            return null;

        AnexoCampo40RRegularizacoesListaNum2E3E6ItemType output = new AnexoCampo40RRegularizacoesListaNum2E3E6ItemType();
        output.setAnoEmissao(item.hasF5 ? String.valueOf(item.getF5()) : null);
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setMesEmissao(item.f6);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Here F2 is the prior request number, not a NIF, and F4 is the VAT. No NIF or base is set on
     * these items.
     */
    private static AnexoCampo40RRegularizacoesLista78BNum4ItemType mapAnexoCampo40RRegularizacoesLista78BNum4ItemToJaxb(
            Table_1G.Line_7 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesLista78BNum4ItemType output = new AnexoCampo40RRegularizacoesLista78BNum4ItemType();
        output.setArtigo(item.f1);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNumeroPedidoPrevio(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Standard four-column row for Lista78ANum4: article f1, NIF F2, base F3, VAT F4.
     */
    private static AnexoCampo40RRegularizacoesLista78ANum4ItemType mapAnexoCampo40RRegularizacoesLista78ANum4ItemToJaxb(
            Table_1E.Line_5 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesLista78ANum4ItemType output = new AnexoCampo40RRegularizacoesLista78ANum4ItemType();
        output.setArtigo(item.f1);
        output.setBtRegularizacoes(item.hasF3 == true ? Long.valueOf(item.getF3()) : null);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNif(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    /**
     * Only F1 is read, and its value becomes the ROC NIF. A row with hasF1 false still produces an
     * item, but with a null NIF.
     */
    private static AnexoCampo40RRegularizacoesCertificacoesRocItemType mapAnexoCampo40RRegularizacoesCertificacoesRocItemToJaxbObj(
            Table_5.Line_8 item) {
        if (item == null)
            return null;

        AnexoCampo40RRegularizacoesCertificacoesRocItemType output = new AnexoCampo40RRegularizacoesCertificacoesRocItemType();
        output.setNifROC(item.hasF1 == true ? Long.valueOf(item.getF1()) : null);

        return output;
    }

    /**
     * Same layout as Lista78BNum4: article f1, prior request number from F2 and VAT from F4, with
     * no NIF or base.
     */
    private static AnexoCampo40RRegularizacoesLista78ANum2AItemType mapAnexoCampo40RRegularizacoesLista78ANum2AItemToJaxb(
            Table_1F.Line_6 item) {
        if (item == null)
            return null;
        AnexoCampo40RRegularizacoesLista78ANum2AItemType output = new AnexoCampo40RRegularizacoesLista78ANum2AItemType();
        output.setArtigo(item.f1);
        output.setIvaRegularizado(item.hasF4 == true ? Long.valueOf(item.getF4()) : null);
        output.setNumeroPedidoPrevio(item.hasF2 == true ? Long.valueOf(item.getF2()) : null);

        return output;
    }

    public static AnexoIFormType mapAnexoIToFormType(AnexoI anexoI) {

        if (anexoI == null)
            return null;
        AnexoIFormType anexoIFormType = new AnexoIFormType();
        anexoIFormType.setTransIntracomun(mapToAnexoITransIntracomunSectionType(anexoI.t4));

        return anexoIFormType;
    }

    /**
     * Per the setter names: F9 is the total of lines, F10 the lines not counted under type 4, F11
     * the vehicle sales to private persons and F19 the exempt EU base. The per-acquirer rows come
     * from l1.
     */
    private static AnexoITransIntracomunSectionType mapToAnexoITransIntracomunSectionType(
            Table_4 input) {
        if (input == null)
            return null;

        AnexoITransIntracomunSectionType output = new AnexoITransIntracomunSectionType();

        output.setBtIsentasUETotal(input.hasF19 ? Long.valueOf(input.getF19()) : null);
        output.setLinhasNaoCompreendidasNoTipo4Total(input.hasF10 ? Long.valueOf(input.getF10()) : null);
        output.setLinhasTotal(input.hasF9 ? Long.valueOf(input.getF9()) : null);

        // mapping TransmissoesUE
        List<Table_4.Line_1> t4l1 = input.l1;
        AnexoITransIntracomunSectionType.TransmissoesUE transmissoesUEJava = new AnexoITransIntracomunSectionType.TransmissoesUE();
        // The TransmissoesUE wrapper is set even when l1 is null, leaving it empty. Rows keep
        // their source order.
        if (t4l1 != null) {
            List<AnexoITransIntracomunTransmissoesUeItemType> transmissoesUEJavaItems = transmissoesUEJava.getTransmissoesUEItem();
            for (Table_4.Line_1 item : t4l1) {
                transmissoesUEJavaItems.add(mapAnexoITransIntracomunTransmissoesUeItemTypeToJaxbObj(item));
            }
        }
        output.setTransmissoesUE(transmissoesUEJava);

        output.setVendasMeiosTransporteAParticularesUETotal(
                input.hasF11 ? Long.valueOf(input.getF11()) : null);

        return output;
    }

    /**
     * The destination country f11 and the acquirer NIF f12 are copied as raw strings without flag
     * checks. The operation type F14 becomes text through String.valueOf, so a value 1 becomes "1"
     * with no padding. F13 is the amount in euros.
     */
    public static AnexoITransIntracomunTransmissoesUeItemType mapAnexoITransIntracomunTransmissoesUeItemTypeToJaxbObj(
            Table_4.Line_1 input) {
        if (input == null)
            return null;
        AnexoITransIntracomunTransmissoesUeItemType output = new AnexoITransIntracomunTransmissoesUeItemType();

        output.setNifAdquirente(input.f12);
        output.setPaisDestino(input.f11);
        output.setTipoOperacao(input.hasF14 ? String.valueOf(input.getF14()) : null);
        output.setValorEuros(input.hasF13 ? Long.valueOf(input.getF13()) : null);

        return output;
    }

    /**
     * Builds one FornecedoresFormType per map entry, using the entry key as its id. A null map
     * returns null and an empty map returns an empty list. A null value is still passed on, which
     * gives that entry a null Relacao section.
     */
    public static List<FornecedoresFormType> mapFornecedoresToFornecedoresFormType(
            Map<String, Fornecedores> fornecedores) {
        if (fornecedores == null)
            return null;

        List<FornecedoresFormType> listFornecedoresFormType = new ArrayList<>();

        // Map.Entry does not have constructor, so:
        for (Entry<String, Fornecedores> fornecedor : fornecedores.entrySet()) {
            FornecedoresFormType fornecedoresFormType = new FornecedoresFormType();
            fornecedoresFormType.setRelacao(
                    mapFornecedoresRelacaoTaxclientV2013ToJaxbObj(fornecedor.getValue()));
            fornecedoresFormType.setId(fornecedor.getKey());
            listFornecedoresFormType.add(fornecedoresFormType);
        }
        return listFornecedoresFormType;
    }

    /**
     * Gathers the header fields from several Rosto tables: NIF and deadline from t1, year and
     * period from t2, seat location from t3, the AnexoR region flags from t4, the recapitulative
     * declaration flag from t4A, the no-operations flag from t5 and a second NIF from t20. Yes/no
     * strings become Booleans by comparison with the constants.
     */
    private static RostoInicioSectionType mapRostoInicioTaxclientV2013ToJaxbObj(Rosto input) {
        if (input == null)
            return null;

        RostoInicioSectionType rostoInicioSectionType = new RostoInicioSectionType();

        // DPIVA schema data that needs transformations:
        String anoDeclaracao = input.t2.hasF3 ? String.valueOf(input.t2.getF3()) : null;
        // Calling equalsIgnoreCase on the constant makes this null-tolerant. f9 being null, empty
        // or anything but "S" or "s" yields false, never null, unlike the three-state flags below.
        Boolean apresentouDeclRecapitulativa = YES_VALUE.equalsIgnoreCase(input.t4A.f9);
        // activity dates are not taken from the form, so they stay empty
        XMLGregorianCalendar dataCessacaoAtividadeXMLCalendar = null;

        Date dataCessacaoAtividade = null;
        if (dataCessacaoAtividadeXMLCalendar != null) {
            Calendar dataCessacaoAtividadeJava = dataCessacaoAtividadeXMLCalendar.toGregorianCalendar();
            dataCessacaoAtividade = new Date(dataCessacaoAtividadeJava.get(Calendar.YEAR),
                    dataCessacaoAtividadeJava.get(Calendar.MONTH),
                    dataCessacaoAtividadeJava.get(Calendar.DAY_OF_MONTH));
        }
        XMLGregorianCalendar dataInicioAtividadeXMLCalendar = null;

        Date dataInicioAtividade = null;
        if (dataInicioAtividadeXMLCalendar != null) {
            Calendar dataInicioAtividadeJava = dataInicioAtividadeXMLCalendar.toGregorianCalendar();
            dataInicioAtividade = new Date(dataInicioAtividadeJava.get(Calendar.YEAR),
                    dataInicioAtividadeJava.get(Calendar.MONTH),
                    dataInicioAtividadeJava.get(Calendar.DAY_OF_MONTH));
        }

        // The seat location and the deadline are converted to text with String.valueOf, while the
        // two NIFs stay numeric as Long.
        String localizacaoSede = input.t3.hasF5 ? String.valueOf(input.t3.getF5()) : null;
        Long nif = input.t1.hasF1 ? Long.valueOf(input.t1.getF1()) : null;
        Long nifCC = input.t20.hasF1 ? Long.valueOf(input.t20.getF1()) : null;
        // Presence is judged here by the raw f4 being non-null rather than by a has-flag, and the
        // value is then read back through getF4 before conversion to text.
        String periodoDeclaracao = (input.t2.f4 != null) ? String.valueOf(input.t2.getF4()) : null;
        String prazo = input.t1.hasF2 ? String.valueOf(input.t1.getF2()) : null;
        // These four Booleans stay null unless the source string equals "S" or "N" in any case.
        // For example, f14 = "n" gives false, while f14 = "X" or null leaves null, so the field is
        // not set.
        Boolean semOperacoes = null;
        Boolean temAnexoRAcores = null;
        Boolean temAnexoRContinente = null;
        Boolean temAnexoRMadeira = null;

        if ((input.t5.f14 != null) && (input.t5.f14.equalsIgnoreCase(YES_VALUE)))
            semOperacoes = true;
        else if ((input.t5.f14 != null) && (input.t5.f14.equalsIgnoreCase(NO_VALUE)))
            semOperacoes = false;

        // Region columns of t4 do not follow the setter order: f7 feeds Acores, f6 Continente and
        // f8 Madeira.
        if ((input.t4.f7 != null) && (input.t4.f7.equalsIgnoreCase(YES_VALUE)))
            temAnexoRAcores = true;
        else if ((input.t4.f7 != null) && (input.t4.f7.equalsIgnoreCase(NO_VALUE)))
            temAnexoRAcores = false;

        if ((input.t4.f6 != null) && (input.t4.f6.equalsIgnoreCase(YES_VALUE)))
            temAnexoRContinente = true;
        else if ((input.t4.f6 != null) && (input.t4.f6.equalsIgnoreCase(NO_VALUE)))
            temAnexoRContinente = false;

        if ((input.t4.f8 != null) && (input.t4.f8.equalsIgnoreCase(YES_VALUE)))
            temAnexoRMadeira = true;
        else if ((input.t4.f8 != null) && (input.t4.f8.equalsIgnoreCase(NO_VALUE)))
            temAnexoRMadeira = false;


        rostoInicioSectionType.setAnoDeclaracao(anoDeclaracao);
        rostoInicioSectionType.setApresentouDeclRecapitulativa(apresentouDeclRecapitulativa);
        rostoInicioSectionType.setDataCessacaoAtividade(dataCessacaoAtividadeXMLCalendar);
        rostoInicioSectionType.setDataInicioAtividade(dataInicioAtividadeXMLCalendar);
        rostoInicioSectionType.setLocalizacaoSede(localizacaoSede);
        rostoInicioSectionType.setNif(nif);
        rostoInicioSectionType.setNifCC(nifCC);
        rostoInicioSectionType.setPeriodoDeclaracao(periodoDeclaracao);
        rostoInicioSectionType.setPrazo(prazo);
        rostoInicioSectionType.setSemOperacoes(semOperacoes);
        rostoInicioSectionType.setTemAnexoRAcores(temAnexoRAcores);
        rostoInicioSectionType.setTemAnexoRContinente(temAnexoRContinente);
        rostoInicioSectionType.setTemAnexoRMadeira(temAnexoRMadeira);

        return rostoInicioSectionType;
    }

    /**
     * Reads table t6 of the Rosto into locals, derives three S/N indicators from which fields are
     * filled, and copies everything into the section. The totals for base, VAT to deliver or
     * recover, deductible VAT and the two balances are written only when strictly positive. All
     * other amounts are written even when 0.
     */
    public static RostoApuramentoSectionType mapRostoApuramentoTaxclientV2013ToJaxbObj(
            Rosto input) {
        if (input == null)
            return null;

        // mapping data from taxclient to jaxb format:

        // Type RostoApuramento mapping:
        RostoApuramentoSectionType rostoApuramentoSectionType = new RostoApuramentoSectionType();

        // Each local is null when its has-flag is clear. By setter name, the rate pairs are F1/F2
        // for the reduced rate, F5/F6 for the intermediate rate and F3/F4 for the normal rate; F10
        // to F19 cover EU goods, EU services and imports.
        Long btBensUEArtigo15 = input.t6.hasF14 ? Long.valueOf(input.t6.getF14()) : null;
        Long btBensUEArtigo22 = input.t6.hasF15 ? Long.valueOf(input.t6.getF15()) : null;
        Long btBensUELiquidadoDeclarante = input.t6.hasF12 ? Long.valueOf(input.t6.getF12()) : null;
        Long btBensUETotal = input.t6.hasF10 ? Long.valueOf(input.t6.getF10()) : null;
        Long btImportDeclarante = input.t6.hasF18 ? Long.valueOf(input.t6.getF18()) : null;
        Long btOperacoesIsentasComDeducao = input.t6.hasF8 ? Long.valueOf(input.t6.getF8()) : null;
        Long btOperacoesIsentasSemDeducao = input.t6.hasF9 ? Long.valueOf(input.t6.getF9()) : null;
        Long btServicosUE = input.t6.hasF16 ? Long.valueOf(input.t6.getF16()) : null;
        Long btTaxaIntermedia = input.t6.hasF5 ? Long.valueOf(input.t6.getF5()) : null;
        Long btTaxaNormal = input.t6.hasF3 ? Long.valueOf(input.t6.getF3()) : null;
        Long btTaxaReduzida = input.t6.hasF1 ? Long.valueOf(input.t6.getF1()) : null;
        // F90 is the base total, F93 and F94 are the VAT to deliver and to recover, and F91/F92
        // the two balances. These are the values filtered to positive amounts further down.
        Long btTotal = input.t6.hasF90 ? Long.valueOf(input.t6.getF90()) : null;
        Long btTransmissoesUEIsentas = input.t6.hasF7 ? Long.valueOf(input.t6.getF7()) : null;
        Long excessoAReportar = input.t6.hasF96 ? Long.valueOf(input.t6.getF96()) : null;
        Long excessoAReportarPeriodoAnterior = input.t6.hasF61
                ? Long.valueOf(input.t6.getF61()) : null;
        Long ivaAEntregar = input.t6.hasF93 ? Long.valueOf(input.t6.getF93()) : null;
        Long ivaARecuperar = input.t6.hasF94 ? Long.valueOf(input.t6.getF94()) : null;
        Long ivaBensUELiquidadoDeclarante = input.t6.hasF13
                ? Long.valueOf(input.t6.getF13()) : null;
        Long ivaBensUETotal = input.t6.hasF11 ? Long.valueOf(input.t6.getF11()) : null;
        Long ivaDedutivelAnexoR1 = input.t6.hasF65 ? Long.valueOf(input.t6.getF65()) : null;
        Long ivaDedutivelAnexoR2 = input.t6.hasF67 ? Long.valueOf(input.t6.getF67()) : null;
        // F65e67 and F20a24 are separate summary fields with their own flags, so they are read as
        // stored and never recomputed from their parts.
        Long ivaDedutivelAnexosRTotal = input.t6.hasF65e67 ? Long.valueOf(input.t6.getF65e67())
                : null;
        Long ivaDedutivelExistenciasTaxaIntermedia = input.t6.hasF23
                ? Long.valueOf(input.t6.getF23()) : null;
        Long ivaDedutivelExistenciasTaxaNormal = input.t6.hasF22
                ? Long.valueOf(input.t6.getF22()) : null;
        Long ivaDedutivelExistenciasTaxaReduzida = input.t6.hasF21
                ? Long.valueOf(input.t6.getF21()) : null;
        Long ivaDedutivelImobilizado = input.t6.hasF20 ? Long.valueOf(input.t6.getF20()) : null;
        Long ivaDedutivelOutros = input.t6.hasF24 ? Long.valueOf(input.t6.getF24()) : null;
        Long ivaDedutivelTotal = input.t6.hasF20a24 ? Long.valueOf(input.t6.getF20a24()) : null;
        Long ivaFavorEstadoTotal = input.t6.hasF92 ? Long.valueOf(input.t6.getF92()) : null;
        Long ivaFavorSujPassivoTotal = input.t6.hasF91 ? Long.valueOf(input.t6.getF91()) : null;
        Long ivaImportDeclarante = input.t6.hasF19 ? Long.valueOf(input.t6.getF19()) : null;
        Long ivaLiquidadoAnexoR1 = input.t6.hasF66 ? Long.valueOf(input.t6.getF66()) : null;
        Long ivaLiquidadoAnexoR2 = input.t6.hasF68 ? Long.valueOf(input.t6.getF68()) : null;
        Long ivaServicosUE = input.t6.hasF17 ? Long.valueOf(input.t6.getF17()) : null;
        Long ivaTaxaIntermedia = input.t6.hasF6 ? Long.valueOf(input.t6.getF6()) : null;
        Long ivaTaxaNormal = input.t6.hasF4 ? Long.valueOf(input.t6.getF4()) : null;
        Long ivaTaxaReduzida = input.t6.hasF2 ? Long.valueOf(input.t6.getF2()) : null;
        Long reembolso = input.t6.hasF95 ? Long.valueOf(input.t6.getF95()) : null;
        Long regularizacoesFavorEstado = input.t6.hasF41 ? Long.valueOf(input.t6.getF41()) : null;
        Long regularizacoesFavorSujPassivoComunicadasCobranca = input.t6.hasF81
                ? Long.valueOf(input.t6.getF81()) : null;
        Long regularizacoesFavorSujPassivoNaoComunicadasCobranca = input.t6.hasF40
                ? Long.valueOf(input.t6.getF40()) : null;
        // This indicator is a zero-padded two-digit string or null; see
        // getOperacoesAdquirenteComLiqImposto for how the value is formatted.
        String temOperacoesAdquirenteComLiqImposto = getOperacoesAdquirenteComLiqImposto(input);
        // Unlike the three-state flag in the Inicio section, a value of "N", null or any other
        // text all leave false here; only "S" or "s" switches this to true.
        Boolean semOperacoes = Boolean.FALSE; // assume that declaration has movements...
        if ((input.t5.f14 != null) && (input.t5.f14.equalsIgnoreCase(YES_VALUE)))
            semOperacoes = Boolean.TRUE;


        // actual mapping to RostoApuramento type.
        if (temOperacoesComLiqImposto(input))
            rostoApuramentoSectionType.setTemOperacoesComLiqImposto(YES_VALUE);
        else if (!semOperacoes)
            rostoApuramentoSectionType.setTemOperacoesComLiqImposto(NO_VALUE);

        // Each indicator has three outcomes: "S" when any qualifying field is flagged, "N" when
        // none is and the declaration does not claim to be without operations, and no value when
        // it does. For example, f14 = "S" with every taxed field clear leaves both indicators
        // unset, while f14 = "N" gives "N".
        if (temOperacoesSemLiqImposto(input))
            rostoApuramentoSectionType.setTemOperacoesSemLiqImposto(YES_VALUE);
        else if (!semOperacoes)
            rostoApuramentoSectionType.setTemOperacoesSemLiqImposto(NO_VALUE);

        // Unlike the two indicators above, this one is always written. It is "N" even for a
        // declaration marked as having no operations.
        String temOperacoesDedutiveis = temOperacoesDedutiveis(input) ? YES_VALUE : NO_VALUE;

        rostoApuramentoSectionType.setBtBensUEArtigo15(btBensUEArtigo15);
        rostoApuramentoSectionType.setBtBensUEArtigo22(btBensUEArtigo22);
        rostoApuramentoSectionType.setBtBensUELiquidadoDeclarante(btBensUELiquidadoDeclarante);
        rostoApuramentoSectionType.setBtBensUETotal(btBensUETotal);
        rostoApuramentoSectionType.setBtImportDeclarante(btImportDeclarante);
        rostoApuramentoSectionType.setBtOperacoesIsentasComDeducao(btOperacoesIsentasComDeducao);
        rostoApuramentoSectionType.setBtOperacoesIsentasSemDeducao(btOperacoesIsentasSemDeducao);
        rostoApuramentoSectionType.setBtServicosUE(btServicosUE);
        rostoApuramentoSectionType.setBtTaxaIntermedia(btTaxaIntermedia);
        rostoApuramentoSectionType.setBtTaxaNormal(btTaxaNormal);
        rostoApuramentoSectionType.setBtTaxaReduzida(btTaxaReduzida);

        // A zero or negative total is left unset rather than written. For example, btTotal = 0
        // leaves BtTotal unset, while a partial base of 0 above is still written as 0.
        if (btTotal != null) {
            if (btTotal.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setBtTotal(btTotal);
        }
        rostoApuramentoSectionType.setBtTransmissoesUEIsentas(btTransmissoesUEIsentas);
        rostoApuramentoSectionType.setExcessoAReportar(excessoAReportar);
        rostoApuramentoSectionType.setExcessoAReportarPeriodoAnterior(excessoAReportarPeriodoAnterior);
        // The same positive-only rule applies to the amounts to deliver (F93) and to recover
        // (F94). An entered 0 leaves each field unset.
        if (ivaAEntregar != null) {
            if (ivaAEntregar.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaAEntregar(ivaAEntregar);
        }
        if (ivaARecuperar != null) {
            if (ivaARecuperar.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaARecuperar(ivaARecuperar);
        }
        rostoApuramentoSectionType.setIvaBensUELiquidadoDeclarante(ivaBensUELiquidadoDeclarante);
        rostoApuramentoSectionType.setIvaBensUETotal(ivaBensUETotal);
        rostoApuramentoSectionType.setIvaDedutivelAnexoR1(ivaDedutivelAnexoR1);
        rostoApuramentoSectionType.setIvaDedutivelAnexoR2(ivaDedutivelAnexoR2);
        // Only the summed AnexoR deductible total is filtered. Its parts, F65 and F67 above, are
        // copied even when zero or negative.
        if (ivaDedutivelAnexosRTotal != null) {
            if (ivaDedutivelAnexosRTotal.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaDedutivelAnexosRTotal(ivaDedutivelAnexosRTotal);
        }
        rostoApuramentoSectionType
                .setIvaDedutivelExistenciasTaxaIntermedia(ivaDedutivelExistenciasTaxaIntermedia);
        rostoApuramentoSectionType.setIvaDedutivelExistenciasTaxaNormal(ivaDedutivelExistenciasTaxaNormal);
        rostoApuramentoSectionType
                .setIvaDedutivelExistenciasTaxaReduzida(ivaDedutivelExistenciasTaxaReduzida);
        rostoApuramentoSectionType.setIvaDedutivelImobilizado(ivaDedutivelImobilizado);
        rostoApuramentoSectionType.setIvaDedutivelOutros(ivaDedutivelOutros);

        // The deductible total F20a24 is filtered, while its components F20 to F24 are written
        // unfiltered.
        if (ivaDedutivelTotal != null) {
            if (ivaDedutivelTotal.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaDedutivelTotal(ivaDedutivelTotal);
        }
        // The balance in favour of the State (F92) and the one in favour of the taxpayer (F91) are
        // each written only when above zero.
        if (ivaFavorEstadoTotal != null) {
            if (ivaFavorEstadoTotal.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaFavorEstadoTotal(ivaFavorEstadoTotal);
        }
        if (ivaFavorSujPassivoTotal != null) {
            if (ivaFavorSujPassivoTotal.compareTo(Long.valueOf(0)) > 0)
                rostoApuramentoSectionType.setIvaFavorSujPassivoTotal(ivaFavorSujPassivoTotal);
        }
        rostoApuramentoSectionType.setIvaImportDeclarante(ivaImportDeclarante);
        rostoApuramentoSectionType.setIvaLiquidadoAnexoR1(ivaLiquidadoAnexoR1);
        rostoApuramentoSectionType.setIvaLiquidadoAnexoR2(ivaLiquidadoAnexoR2);
        rostoApuramentoSectionType.setIvaServicosUE(ivaServicosUE);
        rostoApuramentoSectionType.setIvaTaxaIntermedia(ivaTaxaIntermedia);
        rostoApuramentoSectionType.setIvaTaxaNormal(ivaTaxaNormal);
        rostoApuramentoSectionType.setIvaTaxaReduzida(ivaTaxaReduzida);
        // The refund F95 and the two excess amounts have no positive filter and are written
        // whenever their flags are set, zero included.
        rostoApuramentoSectionType.setReembolso(reembolso);
        rostoApuramentoSectionType.setRegularizacoesFavorEstado(regularizacoesFavorEstado);
        rostoApuramentoSectionType.setRegularizacoesFavorSujPassivoNaoComunicadasCobranca(
                regularizacoesFavorSujPassivoNaoComunicadasCobranca);
        // This receives the padded string or null computed earlier, so an absent or non-positive
        // F1A leaves the indicator null.
        rostoApuramentoSectionType.setTemOperacoesAdquirenteComLiqImposto(
                temOperacoesAdquirenteComLiqImposto);
        rostoApuramentoSectionType.setTemOperacoesDedutiveis(temOperacoesDedutiveis);

        return rostoApuramentoSectionType;
    }

    /**
     * Copies table t6A of the Rosto, fields F97 to F106, into the section. Only the total F106 is
     * filtered, and it is written only when strictly positive.
     */
    public static RostoDesenvolvimentoSectionType mapRostoDesenvolvimentoTaxclientV2013ToJaxbObj(
            Rosto input) {
        if (input == null)
            return null;

        RostoDesenvolvimentoSectionType rostoDesenvolvimentoSectionType = new RostoDesenvolvimentoSectionType();

        Long bensServicosParaPessoalEmpresa = input.t6A.hasF103
                ? Long.valueOf(input.t6A.getF103()) : null;
        Long inversaoSujPassivoConstrucaoCivil = input.t6A.hasF102
                ? Long.valueOf(input.t6A.getF102()) : null;
        Long inversaoSujPassivoEmissaoGasesEfEstufa = input.t6A.hasF105
                ? Long.valueOf(input.t6A.getF105()) : null;
        Long inversaoSujPassivoImoveisRenunciaIsencao = input.t6A.hasF100
                ? Long.valueOf(input.t6A.getF100()) : null;
        Long inversaoSujPassivoOuro = input.t6A.hasF99 ? Long.valueOf(input.t6A.getF99()) : null;
        Long inversaoSujPassivoSucatas = input.t6A.hasF101 ? Long.valueOf(input.t6A.getF101())
                : null;
        Long operacoesArtigo42 = input.t6A.hasF104 ? Long.valueOf(input.t6A.getF104()) : null;
        Long operacoesPTFeitasPorContribuintesForaUE = input.t6A.hasF98
                ? Long.valueOf(input.t6A.getF98()) : null;
        Long operacoesPTFeitasPorContribuintesUE = input.t6A.hasF97
                ? Long.valueOf(input.t6A.getF97()) : null;
        Long totalQuadro06A = input.t6A.hasF106 ? Long.valueOf(input.t6A.getF106()) : null;

        rostoDesenvolvimentoSectionType
                .setBensServicosParaPessoalEmpresa(bensServicosParaPessoalEmpresa);
        rostoDesenvolvimentoSectionType
                .setInversaoSujPassivoConstrucaoCivil(inversaoSujPassivoConstrucaoCivil);
        rostoDesenvolvimentoSectionType
                .setInversaoSujPassivoEmissaoGasesEfEstufa(inversaoSujPassivoEmissaoGasesEfEstufa);
        rostoDesenvolvimentoSectionType.setInversaoSujPassivoImoveisRenunciaIsencao(
                inversaoSujPassivoImoveisRenunciaIsencao);
        rostoDesenvolvimentoSectionType.setInversaoSujPassivoOuro(inversaoSujPassivoOuro);
        rostoDesenvolvimentoSectionType.setInversaoSujPassivoSucatas(inversaoSujPassivoSucatas);
        rostoDesenvolvimentoSectionType.setOperacoesArtigo42(operacoesArtigo42);
        rostoDesenvolvimentoSectionType.setOperacoesPTFeitasPorContribuintesForaUE(
                operacoesPTFeitasPorContribuintesForaUE);
        rostoDesenvolvimentoSectionType
                .setOperacoesPTFeitasPorContribuintesUE(operacoesPTFeitasPorContribuintesUE);
        // A total of 0 leaves TotalQuadro06A unset. The AnexoR counterpart below copies its total
        // F74 without this filter.
        if (totalQuadro06A != null) {
            if (totalQuadro06A.compareTo(Long.valueOf(0)) > 0)
                rostoDesenvolvimentoSectionType.setTotalQuadro06A(totalQuadro06A);
        }

        return rostoDesenvolvimentoSectionType;
    }

    /**
     * Copies the t2 totals and the deduction period, then turns the row lists l1 to l5 into
     * Campo20 to Campo24. Returns null for a null form, and each list wrapper is set even when its
     * source list is null.
     */
    public static FornecedoresRelacaoSectionType mapFornecedoresRelacaoTaxclientV2013ToJaxbObj(
            Fornecedores fornecedores) {
        if (fornecedores == null)
            return null;

        FornecedoresRelacaoSectionType output = new FornecedoresRelacaoSectionType();
        // F8 is the deduction year as text, and f9, the period, is copied raw. F6 with F10 are the
        // base and VAT of purchases under 5000 euros, and F7 with F11 are the totals.
        output.setAnoDeducao(
                fornecedores.t2.hasF8 ? String.valueOf(fornecedores.t2.getF8()) : null);
        output.setBtAquisicoesMenores5000Euros(
                fornecedores.t2.hasF6 ? Long.valueOf(fornecedores.t2.getF6()) : null);
        output.setIvaAquisicoesMenores5000Euros(
                fornecedores.t2.hasF10 ? Long.valueOf(fornecedores.t2.getF10()) : null);
        output.setBtAquisicoesTotal(
                fornecedores.t2.hasF7 ? Long.valueOf(fornecedores.t2.getF7()) : null);
        output.setIvaAquisicoesTotal(
                fornecedores.t2.hasF11 ? Long.valueOf(fornecedores.t2.getF11()) : null);
        output.setPeriodoDeducao(fornecedores.t2.f9);

        // Campo20 mapping
        // input
        List<Table_2.Line_1> campo20 = fornecedores.t2.l1;
        // output
        FornecedoresRelacaoSectionType.Campo20 campo20Java = new FornecedoresRelacaoSectionType.Campo20();
        // Rows keep source order, and a null row is added as the null that the item mapper
        // returns.
        if (campo20 != null) {
            List<FornecedoresRelacaoCampo20ItemType> campo20JavaItems = campo20Java.getCampo20Item();
            for (Table_2.Line_1 item : campo20)
                campo20JavaItems.add(mapFornecedoresRelacaoCampo20ItemToJaxbObj(item));
        }
        output.setCampo20(campo20Java);

        // Campo21 mapping
        // input
        List<Table_2.Line_2> campo21 = fornecedores.t2.l2;
        // output
        FornecedoresRelacaoSectionType.Campo21 campo21Java = new FornecedoresRelacaoSectionType.Campo21();
        if (campo21 != null) {
            List<FornecedoresRelacaoCampo21ItemType> campo21JavaItems = campo21Java.getCampo21Item();
            for (Table_2.Line_2 item : campo21)
                campo21JavaItems.add(mapFornecedoresRelacaoCampo21ItemToJaxbObj(item));
        }
        output.setCampo21(campo21Java);

        // Campo22 mapping
        // input
        List<Table_2.Line_3> campo22 = fornecedores.t2.l3;
        // output
        FornecedoresRelacaoSectionType.Campo22 campo22Java = new FornecedoresRelacaoSectionType.Campo22();
        if (campo22 != null) {
            List<FornecedoresRelacaoCampo22ItemType> campo22JavaItems = campo22Java.getCampo22Item();
            for (Table_2.Line_3 item : campo22)
                campo22JavaItems.add(mapFornecedoresRelacaoCampo22ItemToJaxbObj(item));
        }
        output.setCampo22(campo22Java);

        // Campo23 mapping
        // input
        List<Table_2.Line_4> campo23 = fornecedores.t2.l4;
        // output
        FornecedoresRelacaoSectionType.Campo23 campo23Java = new FornecedoresRelacaoSectionType.Campo23();
        if (campo23 != null) {
            List<FornecedoresRelacaoCampo23ItemType> campo23JavaItems = campo23Java.getCampo23Item();
            for (Table_2.Line_4 item : campo23)
                campo23JavaItems.add(mapFornecedoresRelacaoCampo23ItemToJaxbObj(item));
        }
        output.setCampo23(campo23Java);

        // Campo24 mapping
        // input
        List<Table_2.Line_5> campo24 = fornecedores.t2.l5;
        // output
        FornecedoresRelacaoSectionType.Campo24 campo24Java = new FornecedoresRelacaoSectionType.Campo24();
        if (campo24 != null) {
            List<FornecedoresRelacaoCampo24ItemType> campo24JavaItems = campo24Java.getCampo24Item();
            for (Table_2.Line_5 item : campo24)
                campo24JavaItems.add(mapFornecedoresRelacaoCampo24ItemToJaxbObj(item));
        }
        output.setCampo24(campo24Java);

        return output;
    }

    /**
     * Row columns are numbered across all five campos in blocks of seven, each in the same order:
     * NIF prefix, NIF, settlement number, year, month, base, VAT. Campo20 uses F1 to F7. The
     * prefix, NIF and month are copied raw without flags.
     */
    private static FornecedoresRelacaoCampo20ItemType mapFornecedoresRelacaoCampo20ItemToJaxbObj(
            Table_2.Line_1 item) {
        if (item == null)
            return null;
        FornecedoresRelacaoCampo20ItemType output = new FornecedoresRelacaoCampo20ItemType();
        output.setAnoEmissao(item.hasF4 ? String.valueOf(item.getF4()) : null);
        output.setBtAquisicoes(item.hasF6 ? Long.valueOf(item.getF6()) : null);
        output.setIvaAquisicoes(item.hasF7 ? Long.valueOf(item.getF7()) : null);
        output.setMesEmissao(item.f5);

        output.setNif(item.f2);
        output.setNumeroLiquidacao(item.hasF3 ? Long.valueOf(item.getF3()) : null);
        output.setPrefixoNIF(item.f1);

        return output;
    }

    /**
     * This is the second block. Column n of Campo20 is column n + 7 here, so the NIF f2 becomes f9
     * and the VAT F7 becomes F14.
     */
    private static FornecedoresRelacaoCampo21ItemType mapFornecedoresRelacaoCampo21ItemToJaxbObj(
            Table_2.Line_2 item) {
        if (item == null)
            return null;
        FornecedoresRelacaoCampo21ItemType output = new FornecedoresRelacaoCampo21ItemType();
        output.setAnoEmissao(item.hasF11 ? String.valueOf(item.getF11()) : null);
        output.setBtAquisicoes(item.hasF13 ? Long.valueOf(item.getF13()) : null);
        output.setIvaAquisicoes(item.hasF14 ? Long.valueOf(item.getF14()) : null);
        output.setMesEmissao(item.f12);
        output.setNif(item.f9);
        output.setNumeroLiquidacao(item.hasF10 ? Long.valueOf(item.getF10()) : null);
        output.setPrefixoNIF(item.f8);

        return output;
    }

    /**
     * Third block, offset 14: prefix f15, NIF f16, settlement number F17, year F18, month f19,
     * base F20, VAT F21.
     */
    private static FornecedoresRelacaoCampo22ItemType mapFornecedoresRelacaoCampo22ItemToJaxbObj(
            Table_2.Line_3 item) {
        if (item == null)
            return null;
        FornecedoresRelacaoCampo22ItemType output = new FornecedoresRelacaoCampo22ItemType();
        output.setAnoEmissao(item.hasF18 ? String.valueOf(item.getF18()) : null);
        output.setBtAquisicoes(item.hasF20 ? Long.valueOf(item.getF20()) : null);
        output.setIvaAquisicoes(item.hasF21 ? Long.valueOf(item.getF21()) : null);
        output.setMesEmissao(item.f19);
        output.setNif(item.f16);
        output.setNumeroLiquidacao(item.hasF17 ? Long.valueOf(item.getF17()) : null);
        output.setPrefixoNIF(item.f15);

        return output;
    }

    /**
     * Fourth block, offset 21, covering F22 to F28 in the same order; the year F25 is converted to
     * text as in the other blocks.
     */
    private static FornecedoresRelacaoCampo23ItemType mapFornecedoresRelacaoCampo23ItemToJaxbObj(
            Table_2.Line_4 item) {
        if (item == null)
            return null;
        FornecedoresRelacaoCampo23ItemType output = new FornecedoresRelacaoCampo23ItemType();
        output.setAnoEmissao(item.hasF25 ? String.valueOf(item.getF25()) : null);
        output.setBtAquisicoes(item.hasF27 ? Long.valueOf(item.getF27()) : null);
        output.setIvaAquisicoes(item.hasF28 ? Long.valueOf(item.getF28()) : null);
        output.setMesEmissao(item.f26);

        output.setNif(item.f23);
        output.setNumeroLiquidacao(item.hasF24 ? Long.valueOf(item.getF24()) : null);
        output.setPrefixoNIF(item.f22);

        return output;
    }

    /**
     * Last block, offset 28, covering F29 to F35. A change in the form's numbering has to be
     * mirrored in all five mappers, since each hard-codes its own block.
     */
    private static FornecedoresRelacaoCampo24ItemType mapFornecedoresRelacaoCampo24ItemToJaxbObj(
            Table_2.Line_5 item) {
        if (item == null)
            return null;
        FornecedoresRelacaoCampo24ItemType output = new FornecedoresRelacaoCampo24ItemType();
        output.setAnoEmissao(item.hasF32 ? String.valueOf(item.getF32()) : null);
        output.setBtAquisicoes(item.hasF34 ? Long.valueOf(item.getF34()) : null);
        output.setIvaAquisicoes(item.hasF35 ? Long.valueOf(item.getF35()) : null);
        output.setMesEmissao(item.f33);
        output.setNif(item.f30);

        output.setNumeroLiquidacao(item.hasF31 ? Long.valueOf(item.getF31()) : null);
        output.setPrefixoNIF(item.f29);

        return output;
    }

    /**
     * Builds one AnexoR form from a map entry. Table t6 feeds Apuramento, t6A together with t10
     * feeds Desenvolvimento, and the id comes from the map key. Unlike the other keyed forms, the
     * key is translated by IVAUtil.getCodeFromPlace rather than copied.
     */
    private static AnexoRFormType mapAnexoRToAnexoRFormType(
            Entry<String, AnexoR> anexoR) {
        if (anexoR == null)
            return null;
        AnexoRFormType output = new AnexoRFormType();

        output.setApuramento(mapAnexoRApuramentoTax2013ToFormType(anexoR.getValue().t6));
        output.setDesenvolvimento(mapAnexoRDesenvolvimentoTax2013ToFormType(anexoR.getValue().t6A, anexoR.getValue().t10));
        // String.valueOf is applied on both sides: the key goes in as text (a null key would
        // become the text "null"), and the returned code is written as text, so a code 1 becomes
        // "1".
        output.setId(String.valueOf(IVAUtil.getCodeFromPlace(String.valueOf(anexoR.getKey()))));

        return output;

    }

    /**
     * Fields F65 to F74 of this t6A map to the same named setters as the Rosto's t6A F97 to F106,
     * each number lower by 32. The liquidated tax comes from t10.F264 instead.
     */
    private static AnexoRDesenvolvimentoSectionType mapAnexoRDesenvolvimentoTax2013ToFormType(
            Table_6A input, Table_10 t10) {
        if (input == null)
            return null;

        AnexoRDesenvolvimentoSectionType output = new AnexoRDesenvolvimentoSectionType();
        output.setBensServicosParaPessoalEmpresa(
                input.hasF71 ? Long.valueOf(input.getF71()) : null);
        output.setImpostoLiquidado(t10.hasF264 ? Long.valueOf(t10.getF264()) : null);
        output.setInversaoSujPassivoConstrucaoCivil(input.hasF70 ? Long.valueOf(input.getF70()) : null);
        output.setInversaoSujPassivoEmissaoGasesEfEstufa(
                input.hasF73 ? Long.valueOf(input.getF73()) : null);
        output.setInversaoSujPassivoImoveisRenunciaIsencao(
                input.hasF68 ? Long.valueOf(input.getF68()) : null);
        output.setInversaoSujPassivoOuro(input.hasF67 ? Long.valueOf(input.getF67()) : null);
        output.setInversaoSujPassivoSucatas(input.hasF69 ? Long.valueOf(input.getF69()) : null);
        output.setOperacoesArtigo42(input.hasF72 ? Long.valueOf(input.getF72()) : null);
        output.setOperacoesPTFeitasPorContribuintesForaUE(
                input.hasF66 ? Long.valueOf(input.getF66()) : null);
        output.setOperacoesPTFeitasPorContribuintesUE(
                input.hasF65 ? Long.valueOf(input.getF65()) : null);
        // The total is copied as is, zero included, unlike the Rosto's TotalQuadro06A.
        output.setTotalQuadro06A(input.hasF74 ? Long.valueOf(input.getF74()) : null);

        return output;
    }

    /**
     * The base and VAT field numbers F1 to F24 match the Rosto's t6. The totals differ: the base
     * total is F62, the taxpayer balance F63 and the State balance F64, in place of F90, F91 and
     * F92.
     */
    private static AnexoRApuramentoSectionType mapAnexoRApuramentoTax2013ToFormType(
            Table_6 input) {
        if (input == null)
            return null;
        AnexoRApuramentoSectionType output = new AnexoRApuramentoSectionType();
        output.setBtBensUEArtigo15(input.hasF14 ? Long.valueOf(input.getF14()) : null);
        output.setBtBensUEArtigo22(input.hasF15 ? Long.valueOf(input.getF15()) : null);
        output.setBtBensUELiquidadoDeclarante(
                input.hasF12 ? Long.valueOf(input.getF12()) : null);
        output.setBtBensUETotal(input.hasF10 ? Long.valueOf(input.getF10()) : null);
        output.setBtImportDeclarante(input.hasF18 ? Long.valueOf(input.getF18()) : null);
        output.setBtOperacoesIsentasComDeducao(input.hasF8 ? Long.valueOf(input.getF8()) : null);
        output.setBtOperacoesIsentasSemDeducao(input.hasF9 ? Long.valueOf(input.getF9()) : null);
        output.setBtServicosUE(input.hasF16 ? Long.valueOf(input.getF16()) : null);
        output.setBtTaxaIntermedia(input.hasF5 ? Long.valueOf(input.getF5()) : null);
        output.setBtTaxaNormal(input.hasF3 ? Long.valueOf(input.getF3()) : null);
        output.setBtTaxaReduzida(input.hasF1 ? Long.valueOf(input.getF1()) : null);

        // The base total and both balances are written only when strictly positive, the same rule
        // the Rosto applies to its totals.
        Long btTotal = input.hasF62 ? Long.valueOf(input.getF62()) : null;
        if (btTotal != null) {
            if (btTotal.compareTo(Long.valueOf(0)) > 0)
                output.setBtTotal(btTotal);
        }

        output.setBtTransmissoesUEIsentas(input.hasF7 ? Long.valueOf(input.getF7()) : null);
        output.setIvaBensUELiquidadoDeclarante(
                input.hasF13 ? Long.valueOf(input.getF13()) : null);
        output.setIvaBensUETotal(input.hasF11 ? Long.valueOf(input.getF11()) : null);
        output.setIvaDedutivelExistenciasTaxaIntermedia(
                input.hasF23 ? Long.valueOf(input.getF23()) : null);
        output.setIvaDedutivelExistenciasTaxaNormal(
                input.hasF22 ? Long.valueOf(input.getF22()) : null);
        output.setIvaDedutivelExistenciasTaxaReduzida(
                input.hasF21 ? Long.valueOf(input.getF21()) : null);
        output.setIvaDedutivelImobilizado(input.hasF20 ? Long.valueOf(input.getF20()) : null);
        output.setIvaDedutivelOutros(input.hasF24 ? Long.valueOf(input.getF24()) : null);

        Long ivaFavorEstadoTotal = input.hasF64 ? Long.valueOf(input.getF64()) : null;
        if (ivaFavorEstadoTotal != null) {
            if (ivaFavorEstadoTotal.compareTo(Long.valueOf(0)) > 0)
                output.setIvaFavorEstadoTotal(ivaFavorEstadoTotal);
        }

        Long ivaFavorSujPassivoTotal = input.hasF63 ? Long.valueOf(input.getF63()) : null;
        if (ivaFavorSujPassivoTotal != null) {
            if (ivaFavorSujPassivoTotal.compareTo(Long.valueOf(0)) > 0)
                output.setIvaFavorSujPassivoTotal(ivaFavorSujPassivoTotal);
        }

        output.setIvaImportDeclarante(input.hasF19 ? Long.valueOf(input.getF19()) : null);
        output.setIvaServicosUE(input.hasF17 ? Long.valueOf(input.getF17()) : null);
        output.setIvaTaxaIntermedia(input.hasF6 ? Long.valueOf(input.getF6()) : null);
        output.setIvaTaxaNormal(input.hasF4 ? Long.valueOf(input.getF4()) : null);
        output.setIvaTaxaReduzida(input.hasF2 ? Long.valueOf(input.getF2()) : null);
        // No zero padding is applied here, unlike the Rosto version: a value 5 is written as "5"
        // in the AnexoR but as "05" in the Rosto, and 0 is written here while the Rosto leaves it
        // null.
        output.setTemOperacoesAdquirenteComLiqImposto(
                input.hasF1A ? String.valueOf(input.getF1A()) : null);

        return output;
    }

    /**
     * The id is the map key copied unchanged. Only table t2 of the value is mapped.
     */
    private static ClientesFormType mapClientesTax2013ToClienteFormType(
            Entry<String, Clientes> cliente) {
        if (cliente == null)
            return null;
        ClientesFormType output = new ClientesFormType();
        output.setRelacao(mapClientesRelacaoTax2013ToJaxB(cliente.getValue().t2));
        output.setId(cliente.getKey());

        return output;

    }

    /**
     * Rows of l1 become national client operations, and rows of l3 become export declarations. The
     * totals F2, F4, F5 and F6, the year F7 and the raw period f8 complete the section.
     */
    private static ClientesRelacaoSectionType mapClientesRelacaoTax2013ToJaxB(
            pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2 input) {
        if (input == null)
            return null;

        ClientesRelacaoSectionType output = new ClientesRelacaoSectionType();
        output.setAnoDeducao(input.hasF7 ? String.valueOf(input.getF7()) : null);

        // mapping table t2_l3 of input to ExportacaoBens of output.
        List<pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3> t2L3 = input.l3;
        ClientesRelacaoSectionType.ExportacaoBens exportacaoBensJava = new ClientesRelacaoSectionType.ExportacaoBens();
        // The export wrapper is always set, empty when l3 is null, and rows keep their source
        // order.
        if (t2L3 != null) {
            List<ClientesRelacaoExportacaoBensItemType> exportacaoBensJavaItems = exportacaoBensJava.getExportacaoBensItem();
            for (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3 item : t2L3) {
                exportacaoBensJavaItems
                        .add(mapClientesRelacaoExportacaoBensItemTax2013ToJaxB(item));
            }
        }
        output.setExportacaoBens(exportacaoBensJava);

        // mapping table t2_l1 of input to OperacoesClientesNacionais of output.
        List<pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1> t2L1 = input.l1;
        ClientesRelacaoSectionType.OperacoesClientesNacionais operacoesClientesNacionaisJava = new ClientesRelacaoSectionType.OperacoesClientesNacionais();
        if (t2L1 != null) {
            List<ClientesRelacaoOperacoesClientesNacionaisItemType> operacoesClientesNacionaisJavaItems = operacoesClientesNacionaisJava
                    .getOperacoesClientesNacionaisItem();
            for (pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 item : t2L1) { // loop mapping 
                operacoesClientesNacionaisJavaItems
                        .add(mapClientesRelacaoOperacoesClientesNacionaisItemTax2013ToJaxB(item));
            }
        }

        output.setOperacoesClientesNacionais(operacoesClientesNacionaisJava);
        output.setOperacoesClientesNacionaisMenores5000Euros(
                input.hasF2 ? Long.valueOf(input.getF2()) : null);
        output.setOperacoesNoEstrangeiro(input.hasF4 ? Long.valueOf(input.getF4()) : null);
        output.setOutrasOperacoesIsentasComDireitoDeducao(
                input.hasF5 ? Long.valueOf(input.getF5()) : null);
        output.setPeriodoDeducao(input.f8);
        output.setTotal(input.hasF6 ? Long.valueOf(input.getF6()) : null);

        return output;
    }

    /**
     * The export declaration number f5 is copied raw without a flag check, and F6 supplies the
     * value in euros.
     */
    private static ClientesRelacaoExportacaoBensItemType mapClientesRelacaoExportacaoBensItemTax2013ToJaxB(
            pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3 input) {
        if (input == null)
            return null;
        ClientesRelacaoExportacaoBensItemType output = new ClientesRelacaoExportacaoBensItemType();

        output.setNumeroDeclaracaoExportacao(input.f5);
        output.setValorEuros(input.hasF6 ? Long.valueOf(input.getF6()) : null);

        return output;
    }

    /**
     * F1 supplies the client NIF and F3 the value in euros, each null when its flag is clear.
     */
    private static ClientesRelacaoOperacoesClientesNacionaisItemType mapClientesRelacaoOperacoesClientesNacionaisItemTax2013ToJaxB(
            pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1 input) {
        if (input == null)
            return null;
        ClientesRelacaoOperacoesClientesNacionaisItemType output = new ClientesRelacaoOperacoesClientesNacionaisItemType();

        output.setNifCliente(input.hasF1 ? Long.valueOf(input.getF1()) : null);
        output.setValorEuros(input.hasF3 ? Long.valueOf(input.getF3()) : null);

        return output;
    }

    /**
     * Mirrors the Clientes form: the key is copied as the id and only table t2 is mapped.
     */
    private static RegularizacoesFormType mapRegulazizacoesTax2013ToRegulazizacoesFormType(
            Entry<String, Regularizacoes> input) {
        if (input == null)
            return null;
        RegularizacoesFormType output = new RegularizacoesFormType();
        output.setRelacao(mapRegularizacoesRelacaoTax2013ToJaxB(input.getValue().t2));
        output.setId(input.getKey());

        return output;
    }

    /**
     * Base and VAT come in pairs: F2/F3 for amounts under 100 euros, F4/F5 for pro rata changes,
     * F6/F7 for other regularizations and F8/F9 for the totals. The year F10 is converted to text,
     * and the period f11 is copied raw.
     */
    private static RegularizacoesRelacaoSectionType mapRegularizacoesRelacaoTax2013ToJaxB(
            pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2 input) {
        if (input == null)
            return null;
        RegularizacoesRelacaoSectionType output = new RegularizacoesRelacaoSectionType();
        output.setAnoRegularizacoes(input.hasF10 ? String.valueOf(input.getF10()) : null);
        output.setBtOutrasRegularizacoes(input.hasF6 ? Long.valueOf(input.getF6()) : null);
        output.setBtRegularizacoesAlteracaoProRata(input.hasF4 ? Long.valueOf(input.getF4()) : null);
        output.setBtRegularizacoesMenores100Euros(input.hasF2 ? Long.valueOf(input.getF2()) : null);
        output.setBtRegularizacoesTotal(input.hasF8 ? Long.valueOf(input.getF8()) : null);
        output.setIvaOutrasRegularizacoes(input.hasF7 ? Long.valueOf(input.getF7()) : null);
        output.setIvaRegularizacoesAlteracaoProRata(input.hasF5 ? Long.valueOf(input.getF5()) : null);
        output.setIvaRegularizacoesMenores100Euros(input.hasF3 ? Long.valueOf(input.getF3()) : null);
        output.setIvaRegularizacoesTotal(input.hasF9 ? Long.valueOf(input.getF9()) : null);

        // mapping OperacoesSujPassivosNacionais:
        List<pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1> t2L1 = input.l1;
        RegularizacoesRelacaoSectionType.OperacoesSujPassivosNacionais operacoesSujPassivosNacionaisJava = new RegularizacoesRelacaoSectionType.OperacoesSujPassivosNacionais();
        // The wrapper is set even for a null l1, so the section always carries an
        // OperacoesSujPassivosNacionais container.
        if (t2L1 != null) {
            List<RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType> operacoesSujPassivosNacionaisJavaItems = operacoesSujPassivosNacionaisJava
                    .getOperacoesSujPassivosNacionaisItem();
            for (pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1 item : t2L1) { // loop mapping 
                operacoesSujPassivosNacionaisJavaItems
                        .add(mapRegularizacoesRelacaoOperacoesSujPassivosNacionaisTax2013ToJaxB(item));
            }

        }
        output.setOperacoesSujPassivosNacionais(operacoesSujPassivosNacionaisJava);
        output.setPeriodoRegularizacoes(input.f11);

        return output;
    }

    /**
     * F1 supplies the NIF, F2 the issue year as text, f3 the raw month, F4 the base and F5 the VAT
     * regularized.
     */
    public static RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType mapRegularizacoesRelacaoOperacoesSujPassivosNacionaisTax2013ToJaxB(
            pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1 input) {
        if (input == null)
            return null;
        RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType output = new RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType();
        output.setAnoEmissao(input.hasF2 ? String.valueOf(input.getF2()) : null);
        output.setBtRegularizacao(input.hasF4 ? Long.valueOf(input.getF4()) : null);
        output.setIvaRegularizado(input.hasF5 ? Long.valueOf(input.getF5()) : null);
        output.setMesEmissao(input.f3);
        output.setNif(input.hasF1 ? Long.valueOf(input.getF1()) : null);

        return output;
    }

    /**
     * Answers whether the Rosto has any taxed-operation field filled, judged only by the has-flags
     * and not by the values. A field holding 0 still counts as present. Both AnexoR liquidated
     * VAT fields, F66 and F68, are checked here.
     */
    private static boolean temOperacoesComLiqImposto(Rosto input) {
        return input.t6.hasF1 || input.t6.hasF2 || input.t6.hasF3 || input.t6.hasF4 || input.t6.hasF5
                || input.t6.hasF6 || input.t6.hasF12 || input.t6.hasF13 || input.t6.hasF16
                || input.t6.hasF17 || input.t6.hasF18 || input.t6.hasF19 || input.t6.hasF66
                || input.t6.hasF68;
    }

    /**
     * True when any deductible VAT field (F20 to F24), any regularization field (F40, F41, F81),
     * the carried-over excess F61 or an AnexoR deductible field (F65, F67) is flagged. Values are
     * ignored, so a field holding 0 still counts.
     */
    private static boolean temOperacoesDedutiveis(Rosto input) {
        return input.t6.hasF20 || input.t6.hasF21 || input.t6.hasF22 || input.t6.hasF23
                || input.t6.hasF24 || input.t6.hasF40 || input.t6.hasF41 || input.t6.hasF61
                || input.t6.hasF65 || input.t6.hasF67 || input.t6.hasF81;
    }

    /**
     * Checks the presence of any exempt or non-taxed operation field. F8 is checked only here.
     */
    private static boolean temOperacoesSemLiqImposto(Rosto input) {
        return input.t6.hasF7 || input.t6.hasF8 || input.t6.hasF9 || input.t6.hasF14 || input.t6.hasF15;
    }

    /**
     * Returns F1A as a two-digit string when it is flagged and positive, otherwise null. For
     * example, 5 gives "05", 12 gives "12", and 0 or a negative value gives null. Values of 10 and
     * above are written unpadded, so 100 becomes "100".
     */
    private static String getOperacoesAdquirenteComLiqImposto(Rosto input) {
        if (input.t6.hasF1A) {
            if (0 < Integer.parseInt(String.valueOf(input.t6.getF1A())))
                return input.t6.getF1A() < 10 ? ("0".concat(String.valueOf(input.t6.getF1A())))
                        : String.valueOf(input.t6.getF1A());
        }
        return null;
    }
}
