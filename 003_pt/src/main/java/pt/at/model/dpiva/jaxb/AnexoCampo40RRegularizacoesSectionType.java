/*
 * Binds the section held by AnexoCampo40RFormType.regularizacoes: seven Long amounts and eight
 * optional list containers. Each container is a static nested class with an anonymous XML type
 * that wraps a repeated item element. Its getter creates the ArrayList on first call, so callers
 * add items through the returned live list. Every value is stored as given, and nothing here
 * computes campo40Total from the amounts or items. JAXB reads and writes the fields directly, in
 * the order propOrder lists them.
 */
package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every bound field; adding a field without listing it here makes JAXBContext
 * creation fail. The alphabetical order also sets XML element order, so amounts and lists
 * interleave: campo40Total is written after the bt amounts and before certificacoesROC.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anexoCampo40RRegularizacoesSectionType", propOrder = {
    "btOutrasRegularizacoes",
    "btRegularizacoesArt23A26",
    "btRegularizacoesCreditoNaoSuperior750Euros",
    "campo40Total",
    "certificacoesROC",
    "ivaOutrasRegularizacoes",
    "ivaRegularizadoArt23A26",
    "ivaRegularizadoCreditoNaoSuperior750Euros",
    "lista78ANum2A",
    "lista78ANum4",
    "lista78BNum4",
    "listaNum2E3E6",
    "listaNum7Antes2013",
    "listaNum7Em2013EDepois",
    "listaNum8BCDE"
})
public class AnexoCampo40RRegularizacoesSectionType {

    // Long wrappers let each amount be absent: a null field writes no element, while 0L writes an
    // element with value 0.
    protected Long btOutrasRegularizacoes;
    protected Long btRegularizacoesArt23A26;
    protected Long btRegularizacoesCreditoNaoSuperior750Euros;
    // A plain stored value: setting items or other amounts does not update it, so code that builds
    // the section must set it itself.
    protected Long campo40Total;
    // A null container writes no certificacoesROC element at all, while a container whose list is
    // empty writes an empty certificacoesROC element.
    protected CertificacoesROC certificacoesROC;
    protected Long ivaOutrasRegularizacoes;
    protected Long ivaRegularizadoArt23A26;
    protected Long ivaRegularizadoCreditoNaoSuperior750Euros;
    // The seven lista fields follow the same rule as certificacoesROC: create the container, set
    // it here, then fill its list through its lazy getter.
    protected Lista78ANum2A lista78ANum2A;
    protected Lista78ANum4 lista78ANum4;
    protected Lista78BNum4 lista78BNum4;
    protected ListaNum2E3E6 listaNum2E3E6;
    protected ListaNum7Antes2013 listaNum7Antes2013;
    protected ListaNum7Em2013EDepois listaNum7Em2013EDepois;
    protected ListaNum8BCDE listaNum8BCDE;

    public Long getBtOutrasRegularizacoes() {
        return btOutrasRegularizacoes;
    }

    public void setBtOutrasRegularizacoes(Long value) {
        this.btOutrasRegularizacoes = value;
    }

    public Long getBtRegularizacoesArt23A26() {
        return btRegularizacoesArt23A26;
    }

    public void setBtRegularizacoesArt23A26(Long value) {
        this.btRegularizacoesArt23A26 = value;
    }

    public Long getBtRegularizacoesCreditoNaoSuperior750Euros() {
        return btRegularizacoesCreditoNaoSuperior750Euros;
    }

    public void setBtRegularizacoesCreditoNaoSuperior750Euros(Long value) {
        this.btRegularizacoesCreditoNaoSuperior750Euros = value;
    }

    public Long getCampo40Total() {
        return campo40Total;
    }

    public void setCampo40Total(Long value) {
        this.campo40Total = value;
    }

    public CertificacoesROC getCertificacoesROC() {
        return certificacoesROC;
    }

    public void setCertificacoesROC(CertificacoesROC value) {
        this.certificacoesROC = value;
    }

    public Long getIvaOutrasRegularizacoes() {
        return ivaOutrasRegularizacoes;
    }

    public void setIvaOutrasRegularizacoes(Long value) {
        this.ivaOutrasRegularizacoes = value;
    }

    public Long getIvaRegularizadoArt23A26() {
        return ivaRegularizadoArt23A26;
    }

    public void setIvaRegularizadoArt23A26(Long value) {
        this.ivaRegularizadoArt23A26 = value;
    }

    public Long getIvaRegularizadoCreditoNaoSuperior750Euros() {
        return ivaRegularizadoCreditoNaoSuperior750Euros;
    }

    public void setIvaRegularizadoCreditoNaoSuperior750Euros(Long value) {
        this.ivaRegularizadoCreditoNaoSuperior750Euros = value;
    }

    public Lista78ANum2A getLista78ANum2A() {
        return lista78ANum2A;
    }

    public void setLista78ANum2A(Lista78ANum2A value) {
        this.lista78ANum2A = value;
    }

    public Lista78ANum4 getLista78ANum4() {
        return lista78ANum4;
    }

    public void setLista78ANum4(Lista78ANum4 value) {
        this.lista78ANum4 = value;
    }

    public Lista78BNum4 getLista78BNum4() {
        return lista78BNum4;
    }

    public void setLista78BNum4(Lista78BNum4 value) {
        this.lista78BNum4 = value;
    }

    public ListaNum2E3E6 getListaNum2E3E6() {
        return listaNum2E3E6;
    }

    public void setListaNum2E3E6(ListaNum2E3E6 value) {
        this.listaNum2E3E6 = value;
    }

    public ListaNum7Antes2013 getListaNum7Antes2013() {
        return listaNum7Antes2013;
    }

    public void setListaNum7Antes2013(ListaNum7Antes2013 value) {
        this.listaNum7Antes2013 = value;
    }

    public ListaNum7Em2013EDepois getListaNum7Em2013EDepois() {
        return listaNum7Em2013EDepois;
    }

    public void setListaNum7Em2013EDepois(ListaNum7Em2013EDepois value) {
        this.listaNum7Em2013EDepois = value;
    }

    public ListaNum8BCDE getListaNum8BCDE() {
        return listaNum8BCDE;
    }

    public void setListaNum8BCDE(ListaNum8BCDE value) {
        this.listaNum8BCDE = value;
    }

    // Anonymous XML type (name ""), so the certificacoesROC element carries its items directly as
    // repeated certificacoesROCItem children. For example, two nifROC entries give two
    // certificacoesROCItem elements inside one certificacoesROC.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "certificacoesROCItem"
    })
    public static class CertificacoesROC {

        // Stays null until the getter runs or JAXB fills it on unmarshal, so read it through the
        // getter, not the field.
        protected List<AnexoCampo40RRegularizacoesCertificacoesRocItemType> certificacoesROCItem;

        // Returns the live list rather than a copy, and there is no setter. Items are added with
        // getCertificacoesROCItem().add(item), and removals act on the stored data.
        public List<AnexoCampo40RRegularizacoesCertificacoesRocItemType> getCertificacoesROCItem() {
            // Lazy creation means a freshly built container never hands back null; a container
            // whose getter is never called marshals with no items.
            if (certificacoesROCItem == null) {
                certificacoesROCItem = new ArrayList<AnexoCampo40RRegularizacoesCertificacoesRocItemType>();
            }
            return this.certificacoesROCItem;
        }

    }

    // Wraps repeated lista78ANum2AItem elements. Like CertificacoesROC it has no setter, so build
    // it with new, fill getLista78ANum2AItem(), and pass it to setLista78ANum2A.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "lista78ANum2AItem"
    })
    public static class Lista78ANum2A {

        protected List<AnexoCampo40RRegularizacoesLista78ANum2AItemType> lista78ANum2AItem;

        // Lazily created ArrayList; list order is the order in which the items are written to the
        // XML.
        public List<AnexoCampo40RRegularizacoesLista78ANum2AItemType> getLista78ANum2AItem() {
            if (lista78ANum2AItem == null) {
                lista78ANum2AItem = new ArrayList<AnexoCampo40RRegularizacoesLista78ANum2AItemType>();
            }
            return this.lista78ANum2AItem;
        }

    }

    // Container for lista78ANum4Item entries, each carrying artigo, btRegularizacoes,
    // ivaRegularizado and nif, with the same anonymous-type wrapping and lazy list as the other
    // containers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "lista78ANum4Item"
    })
    public static class Lista78ANum4 {

        protected List<AnexoCampo40RRegularizacoesLista78ANum4ItemType> lista78ANum4Item;

        public List<AnexoCampo40RRegularizacoesLista78ANum4ItemType> getLista78ANum4Item() {
            if (lista78ANum4Item == null) {
                lista78ANum4Item = new ArrayList<AnexoCampo40RRegularizacoesLista78ANum4ItemType>();
            }
            return this.lista78ANum4Item;
        }

    }

    // Holds lista78BNum4Item entries. Their item class differs from the one in Lista78ANum2A even
    // though the fields match, so the two lists take different classes.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "lista78BNum4Item"
    })
    public static class Lista78BNum4 {

        protected List<AnexoCampo40RRegularizacoesLista78BNum4ItemType> lista78BNum4Item;

        public List<AnexoCampo40RRegularizacoesLista78BNum4ItemType> getLista78BNum4Item() {
            if (lista78BNum4Item == null) {
                lista78BNum4Item = new ArrayList<AnexoCampo40RRegularizacoesLista78BNum4ItemType>();
            }
            return this.lista78BNum4Item;
        }

    }

    // Wraps listaNum2E3E6Item entries, the only item type in this section that adds anoEmissao and
    // mesEmissao tokens.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "listaNum2E3E6Item"
    })
    public static class ListaNum2E3E6 {

        protected List<AnexoCampo40RRegularizacoesListaNum2E3E6ItemType> listaNum2E3E6Item;

        public List<AnexoCampo40RRegularizacoesListaNum2E3E6ItemType> getListaNum2E3E6Item() {
            if (listaNum2E3E6Item == null) {
                listaNum2E3E6Item = new ArrayList<AnexoCampo40RRegularizacoesListaNum2E3E6ItemType>();
            }
            return this.listaNum2E3E6Item;
        }

    }

    // Container for listaNum7Antes2013Item entries; its sibling ListaNum7Em2013EDepois wraps a
    // separate item class with the same four fields.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "listaNum7Antes2013Item"
    })
    public static class ListaNum7Antes2013 {

        protected List<AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType> listaNum7Antes2013Item;

        public List<AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType> getListaNum7Antes2013Item() {
            if (listaNum7Antes2013Item == null) {
                listaNum7Antes2013Item = new ArrayList<AnexoCampo40RRegularizacoesListaNum7Antes2013ItemType>();
            }
            return this.listaNum7Antes2013Item;
        }

    }

    // Wraps listaNum7Em2013EDepoisItem elements. An empty list still writes the
    // listaNum7Em2013EDepois element, while a null section field omits it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "listaNum7Em2013EDepoisItem"
    })
    public static class ListaNum7Em2013EDepois {

        protected List<AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType> listaNum7Em2013EDepoisItem;

        public List<AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType> getListaNum7Em2013EDepoisItem() {
            if (listaNum7Em2013EDepoisItem == null) {
                listaNum7Em2013EDepoisItem = new ArrayList<AnexoCampo40RRegularizacoesListaNum7Em2013EDepoisItemType>();
            }
            return this.listaNum7Em2013EDepoisItem;
        }

    }

    // Wraps listaNum8BCDEItem elements, each an AnexoCampo40RRegularizacoesListaNum8BcdeItemType
    // despite the different capitalisation.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "listaNum8BCDEItem"
    })
    public static class ListaNum8BCDE {

        protected List<AnexoCampo40RRegularizacoesListaNum8BcdeItemType> listaNum8BCDEItem;

        // Same lazy pattern: the first call allocates the list, and later calls return that same
        // instance.
        public List<AnexoCampo40RRegularizacoesListaNum8BcdeItemType> getListaNum8BCDEItem() {
            if (listaNum8BCDEItem == null) {
                listaNum8BCDEItem = new ArrayList<AnexoCampo40RRegularizacoesListaNum8BcdeItemType>();
            }
            return this.listaNum8BCDEItem;
        }

    }

}
