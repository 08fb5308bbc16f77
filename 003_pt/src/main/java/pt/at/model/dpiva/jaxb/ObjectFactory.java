/*
 * Registers the JAXB element declaration and the no-argument creators for the dpiva binding
 * classes, so a JAXBContext built from this package can find the bound types named here. Every
 * creator except createDpiva takes no argument and returns a new, empty instance; callers fill it
 * through setters or live lists and then attach it to its parent object. createDpiva is the only
 * place that gives content the root element name in the dpiva namespace, so a populated DpivaType
 * goes through it before marshalling. The class keeps no instance state: its only field is a
 * static constant, so one factory can be shared or a new one made at any time.
 */
package pt.at.model.dpiva.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Dpiva_QNAME = new QName("http://www.at.gov.pt/schemas/dpiva", "dpiva");

    /**
     * JAXB needs this public no-argument constructor to instantiate the registry reflectively. It
     * does nothing because none of the creators depend on instance state.
     */
    public ObjectFactory() {
    }

    /**
     * Creators for the section types, the blocks nested inside each form. The objects start empty;
     * in RegularizacoesRelacaoSectionType, for example, every field is null until a setter runs,
     * and nothing is written for a null field.
     */
    public RegularizacoesRelacaoSectionType createRegularizacoesRelacaoSectionType() {
        return new RegularizacoesRelacaoSectionType();
    }

    /**
     * This section type and the clientes one below are the parents of the Campo and list holder
     * classes that are created near the end of this factory.
     */
    public FornecedoresRelacaoSectionType createFornecedoresRelacaoSectionType() {
        return new FornecedoresRelacaoSectionType();
    }

    public ClientesRelacaoSectionType createClientesRelacaoSectionType() {
        return new ClientesRelacaoSectionType();
    }

    /**
     * The anexo section types follow the same pattern as the others: create the section, create
     * its nested holders, fill them, then attach them with the section's setters.
     */
    public AnexoITransIntracomunSectionType createAnexoITransIntracomunSectionType() {
        return new AnexoITransIntracomunSectionType();
    }

    public AnexoCampo41RRegularizacoesSectionType createAnexoCampo41RRegularizacoesSectionType() {
        return new AnexoCampo41RRegularizacoesSectionType();
    }

    public AnexoCampo40RRegularizacoesSectionType createAnexoCampo40RRegularizacoesSectionType() {
        return new AnexoCampo40RRegularizacoesSectionType();
    }

    /**
     * Creates the content object for the document root. On its own it carries no element name, so
     * wrap it with createDpiva before passing it to a marshaller.
     */
    public DpivaType createDpivaType() {
        return new DpivaType();
    }

    /**
     * Creators for the form types. RegularizacoesFormType, for instance, holds one relacao section
     * and an id attribute, and both stay null until they are set.
     */
    public RostoFormType createRostoFormType() {
        return new RostoFormType();
    }

    public AnexoCampo40RFormType createAnexoCampo40RFormType() {
        return new AnexoCampo40RFormType();
    }

    public AnexoCampo41RFormType createAnexoCampo41RFormType() {
        return new AnexoCampo41RFormType();
    }

    public AnexoIFormType createAnexoIFormType() {
        return new AnexoIFormType();
    }

    public AnexoRFormType createAnexoRFormType() {
        return new AnexoRFormType();
    }

    public ClientesFormType createClientesFormType() {
        return new ClientesFormType();
    }

    public FornecedoresFormType createFornecedoresFormType() {
        return new FornecedoresFormType();
    }

    public RegularizacoesFormType createRegularizacoesFormType() {
        return new RegularizacoesFormType();
    }

    /**
     * The rosto section creators return empty objects like the others. A caller builds one, fills
     * it and hands it to the rosto form that owns it.
     */
    public RostoApuramentoSectionType createRostoApuramentoSectionType() {
        return new RostoApuramentoSectionType();
    }

    public RostoDesenvolvimentoSectionType createRostoDesenvolvimentoSectionType() {
        return new RostoDesenvolvimentoSectionType();
    }

    public RostoInicioSectionType createRostoInicioSectionType() {
        return new RostoInicioSectionType();
    }

    /**
     * Creators for the item types, the row objects that go into lists kept by the nested holder
     * classes. A RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType, for example, is added
     * to the list returned by getOperacoesSujPassivosNacionaisItem() on an
     * OperacoesSujPassivosNacionais holder.
     */
    public AnexoCampo40RRegularizacoesCertificacoesRocItemType createAnexoCampo40RRegularizacoesCertificacoesRocItemType() {
        return new AnexoCampo40RRegularizacoesCertificacoesRocItemType();
    }

    public AnexoCampo40RRegularizacoesLista78ANum2AItemType createAnexoCampo40RRegularizacoesLista78ANum2AItemType() {
        return new AnexoCampo40RRegularizacoesLista78ANum2AItemType();
    }

    public AnexoCampo40RRegularizacoesLista78ANum4ItemType createAnexoCampo40RRegularizacoesLista78ANum4ItemType() {
        return new AnexoCampo40RRegularizacoesLista78ANum4ItemType();
    }

    public AnexoCampo40RRegularizacoesLista78BNum4ItemType createAnexoCampo40RRegularizacoesLista78BNum4ItemType() {
        return new AnexoCampo40RRegularizacoesLista78BNum4ItemType();
    }

    public AnexoCampo40RRegularizacoesListaNum2E3E6ItemType createAnexoCampo40RRegularizacoesListaNum2E3E6ItemType() {
        return new AnexoCampo40RRegularizacoesListaNum2E3E6ItemType();
    }

    public AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType createAnexoCampo40RRegularizacoesListaNum7Antes2013ItemType() {
        return new AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType();
    }

    public AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType createAnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType() {
        return new AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType();
    }

    public AnexoCampo40RRegularizacoesListaNum8BcdeItemType createAnexoCampo40RRegularizacoesListaNum8BcdeItemType() {
        return new AnexoCampo40RRegularizacoesListaNum8BcdeItemType();
    }

    public AnexoCampo41RRegularizacoesLista78CNum1ItemType createAnexoCampo41RRegularizacoesLista78CNum1ItemType() {
        return new AnexoCampo41RRegularizacoesLista78CNum1ItemType();
    }

    public AnexoCampo41RRegularizacoesLista78CNum3ItemType createAnexoCampo41RRegularizacoesLista78CNum3ItemType() {
        return new AnexoCampo41RRegularizacoesLista78CNum3ItemType();
    }

    public AnexoCampo41RRegularizacoesListaNum12ItemType createAnexoCampo41RRegularizacoesListaNum12ItemType() {
        return new AnexoCampo41RRegularizacoesListaNum12ItemType();
    }

    public AnexoCampo41RRegularizacoesListaNum3E4E6ItemType createAnexoCampo41RRegularizacoesListaNum3E4E6ItemType() {
        return new AnexoCampo41RRegularizacoesListaNum3E4E6ItemType();
    }

    public AnexoCampo41RRegularizacoesListaNum7ItemType createAnexoCampo41RRegularizacoesListaNum7ItemType() {
        return new AnexoCampo41RRegularizacoesListaNum7ItemType();
    }

    public AnexoCampo41RRegularizacoesListaNum8DItemType createAnexoCampo41RRegularizacoesListaNum8DItemType() {
        return new AnexoCampo41RRegularizacoesListaNum8DItemType();
    }

    /**
     * The item creators for the anexo I, clientes, fornecedores and regularizacoes lists follow.
     * Each returns a new row, and the caller must add it to the matching holder's list, because
     * creating the row does not link it anywhere.
     */
    public AnexoITransIntracomunTransmissoesUeItemType createAnexoITransIntracomunTransmissoesUeItemType() {
        return new AnexoITransIntracomunTransmissoesUeItemType();
    }

    /**
     * The anexo R apuramento and desenvolvimento sections are built the same way as the other
     * sections, with a plain constructor call and no defaults filled in.
     */
    public AnexoRApuramentoSectionType createAnexoRApuramentoSectionType() {
        return new AnexoRApuramentoSectionType();
    }

    public AnexoRDesenvolvimentoSectionType createAnexoRDesenvolvimentoSectionType() {
        return new AnexoRDesenvolvimentoSectionType();
    }

    public ClientesRelacaoExportacaoBensItemType createClientesRelacaoExportacaoBensItemType() {
        return new ClientesRelacaoExportacaoBensItemType();
    }

    public ClientesRelacaoOperacoesClientesNacionaisItemType createClientesRelacaoOperacoesClientesNacionaisItemType() {
        return new ClientesRelacaoOperacoesClientesNacionaisItemType();
    }

    public FornecedoresRelacaoCampo20ItemType createFornecedoresRelacaoCampo20ItemType() {
        return new FornecedoresRelacaoCampo20ItemType();
    }

    public FornecedoresRelacaoCampo21ItemType createFornecedoresRelacaoCampo21ItemType() {
        return new FornecedoresRelacaoCampo21ItemType();
    }

    public FornecedoresRelacaoCampo22ItemType createFornecedoresRelacaoCampo22ItemType() {
        return new FornecedoresRelacaoCampo22ItemType();
    }

    public FornecedoresRelacaoCampo23ItemType createFornecedoresRelacaoCampo23ItemType() {
        return new FornecedoresRelacaoCampo23ItemType();
    }

    public FornecedoresRelacaoCampo24ItemType createFornecedoresRelacaoCampo24ItemType() {
        return new FornecedoresRelacaoCampo24ItemType();
    }

    public RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType createRegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType() {
        return new RegularizacoesRelacaoOperacoesSujPassivosNacionaisItemType();
    }

    public SingleFileUploadType createSingleFileUploadType() {
        return new SingleFileUploadType();
    }

    /**
     * Creators for the static nested holder classes declared inside the section types; their
     * method names join the outer and inner class names. A holder is created, filled through its
     * list getter, and then set on its section with the matching setter. Until that last step, its
     * rows are not part of the document.
     */
    public RegularizacoesRelacaoSectionType.OperacoesSujPassivosNacionais createRegularizacoesRelacaoSectionTypeOperacoesSujPassivosNacionais() {
        return new RegularizacoesRelacaoSectionType.OperacoesSujPassivosNacionais();
    }

    /**
     * Each Campo holder belongs to FornecedoresRelacaoSectionType and is attached to it separately
     * through that section's setters.
     */
    public FornecedoresRelacaoSectionType.Campo20 createFornecedoresRelacaoSectionTypeCampo20() {
        return new FornecedoresRelacaoSectionType.Campo20();
    }

    public FornecedoresRelacaoSectionType.Campo21 createFornecedoresRelacaoSectionTypeCampo21() {
        return new FornecedoresRelacaoSectionType.Campo21();
    }

    public FornecedoresRelacaoSectionType.Campo22 createFornecedoresRelacaoSectionTypeCampo22() {
        return new FornecedoresRelacaoSectionType.Campo22();
    }

    public FornecedoresRelacaoSectionType.Campo23 createFornecedoresRelacaoSectionTypeCampo23() {
        return new FornecedoresRelacaoSectionType.Campo23();
    }

    public FornecedoresRelacaoSectionType.Campo24 createFornecedoresRelacaoSectionTypeCampo24() {
        return new FornecedoresRelacaoSectionType.Campo24();
    }

    public ClientesRelacaoSectionType.ExportacaoBens createClientesRelacaoSectionTypeExportacaoBens() {
        return new ClientesRelacaoSectionType.ExportacaoBens();
    }

    public ClientesRelacaoSectionType.OperacoesClientesNacionais createClientesRelacaoSectionTypeOperacoesClientesNacionais() {
        return new ClientesRelacaoSectionType.OperacoesClientesNacionais();
    }

    public AnexoITransIntracomunSectionType.TransmissoesUE createAnexoITransIntracomunSectionTypeTransmissoesUE() {
        return new AnexoITransIntracomunSectionType.TransmissoesUE();
    }

    public AnexoCampo41RRegularizacoesSectionType.Lista78CNum1 createAnexoCampo41RRegularizacoesSectionTypeLista78CNum1() {
        return new AnexoCampo41RRegularizacoesSectionType.Lista78CNum1();
    }

    public AnexoCampo41RRegularizacoesSectionType.Lista78CNum3 createAnexoCampo41RRegularizacoesSectionTypeLista78CNum3() {
        return new AnexoCampo41RRegularizacoesSectionType.Lista78CNum3();
    }

    public AnexoCampo41RRegularizacoesSectionType.ListaNum12 createAnexoCampo41RRegularizacoesSectionTypeListaNum12() {
        return new AnexoCampo41RRegularizacoesSectionType.ListaNum12();
    }

    public AnexoCampo41RRegularizacoesSectionType.ListaNum3E4E6 createAnexoCampo41RRegularizacoesSectionTypeListaNum3E4E6() {
        return new AnexoCampo41RRegularizacoesSectionType.ListaNum3E4E6();
    }

    public AnexoCampo41RRegularizacoesSectionType.ListaNum7 createAnexoCampo41RRegularizacoesSectionTypeListaNum7() {
        return new AnexoCampo41RRegularizacoesSectionType.ListaNum7();
    }

    public AnexoCampo41RRegularizacoesSectionType.ListaNum8D createAnexoCampo41RRegularizacoesSectionTypeListaNum8D() {
        return new AnexoCampo41RRegularizacoesSectionType.ListaNum8D();
    }

    /**
     * The anexo campo 40 R holders close out the nested creators. Like the rest, each one is
     * independent of the others and can be created in any order.
     */
    public AnexoCampo40RRegularizacoesSectionType.CertificacoesROC createAnexoCampo40RRegularizacoesSectionTypeCertificacoesROC() {
        return new AnexoCampo40RRegularizacoesSectionType.CertificacoesROC();
    }

    public AnexoCampo40RRegularizacoesSectionType.Lista78ANum2A createAnexoCampo40RRegularizacoesSectionTypeLista78ANum2A() {
        return new AnexoCampo40RRegularizacoesSectionType.Lista78ANum2A();
    }

    public AnexoCampo40RRegularizacoesSectionType.Lista78ANum4 createAnexoCampo40RRegularizacoesSectionTypeLista78ANum4() {
        return new AnexoCampo40RRegularizacoesSectionType.Lista78ANum4();
    }

    public AnexoCampo40RRegularizacoesSectionType.Lista78BNum4 createAnexoCampo40RRegularizacoesSectionTypeLista78BNum4() {
        return new AnexoCampo40RRegularizacoesSectionType.Lista78BNum4();
    }

    public AnexoCampo40RRegularizacoesSectionType.ListaNum2E3E6 createAnexoCampo40RRegularizacoesSectionTypeListaNum2E3E6() {
        return new AnexoCampo40RRegularizacoesSectionType.ListaNum2E3E6();
    }

    public AnexoCampo40RRegularizacoesSectionType.ListaNum7Antes2013 createAnexoCampo40RRegularizacoesSectionTypeListaNum7Antes2013() {
        return new AnexoCampo40RRegularizacoesSectionType.ListaNum7Antes2013();
    }

    public AnexoCampo40RRegularizacoesSectionType.ListaNum7Em2013EDepois createAnexoCampo40RRegularizacoesSectionTypeListaNum7Em2013EDepois() {
        return new AnexoCampo40RRegularizacoesSectionType.ListaNum7Em2013EDepois();
    }

    public AnexoCampo40RRegularizacoesSectionType.ListaNum8BCDE createAnexoCampo40RRegularizacoesSectionTypeListaNum8BCDE() {
        return new AnexoCampo40RRegularizacoesSectionType.ListaNum8BCDE();
    }

    /**
     * Builds the root element. The JAXBElement carries _Dpiva_QNAME as its name, DpivaType.class
     * as its declared type and the given value as its content. The null scope marks it as a global
     * declaration rather than one local to another type. When a document is unmarshalled, a
     * top-level dpiva element in that namespace is matched against this declaration.
     */
    @XmlElementDecl(namespace = "http://www.at.gov.pt/schemas/dpiva", name = "dpiva")
    public JAXBElement<DpivaType> createDpiva(DpivaType value) {
        return new JAXBElement<DpivaType>(_Dpiva_QNAME, DpivaType.class, null, value);
    }

}
