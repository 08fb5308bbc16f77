package pt.at.model.dpiva.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java de dpivaType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dpivaType", propOrder = {"rosto", "anexoCampo40R", "anexoCampo41R", "anexoI", "anexoR", "clientes",
        "fornecedores", "regularizacoes"})
public class DpivaType {

    // Required by the schema, so a document with a null rosto is not valid against it; the
    // marshaller itself does not reject a null value.
    @XmlElement(required = true)
    protected RostoFormType rosto;

    // Optional single annexes; a null value leaves the element out of the output entirely.
    protected AnexoCampo40RFormType anexoCampo40R;

    protected AnexoCampo41RFormType anexoCampo41R;

    protected AnexoIFormType anexoI;

    // The repeated annexes stay null until their getter is first called, so an unmarshalled
    // document without them keeps these fields null.
    protected List<AnexoRFormType> anexoR;

    protected List<ClientesFormType> clientes;

    protected List<FornecedoresFormType> fornecedores;

    protected List<RegularizacoesFormType> regularizacoes;

    // Written as an XML attribute rather than a child element, so it takes no part in propOrder.
    @XmlAttribute(name = "version", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String version;

    /**
     * получает значение свойства rosto.
     *
     */
    public RostoFormType getRosto() {
        return rosto;
    }

    /**
     * Sets the value of the rosto property.
     *
     */
    public void setRosto(RostoFormType value) {
        this.rosto = value;
    }

    /**
     * получает значение свойства anexoCampo40R.
     *
     */
    public AnexoCampo40RFormType getAnexoCampo40R() {
        return anexoCampo40R;
    }

    /**
     * Sets the value of the anexoCampo40R property.
     *
     */
    public void setAnexoCampo40R(AnexoCampo40RFormType value) {
        this.anexoCampo40R = value;
    }

    /**
     * получает значение свойства anexoCampo41R.
     *
     */
    public AnexoCampo41RFormType getAnexoCampo41R() {
        return anexoCampo41R;
    }

    /**
     * Sets the value of the anexoCampo41R property.
     *
     */
    public void setAnexoCampo41R(AnexoCampo41RFormType value) {
        this.anexoCampo41R = value;
    }

    /**
     * получает значение свойства anexoI.
     *
     */
    public AnexoIFormType getAnexoI() {
        return anexoI;
    }

    /**
     * Sets the value of the anexoI property.
     *
     */
    public void setAnexoI(AnexoIFormType value) {
        this.anexoI = value;
    }

    /**
     * Gets the value of the anexoR property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the anexoR property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAnexoR().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AnexoRFormType }
     *
     *
     */
    public List<AnexoRFormType> getAnexoR() {
        // Lazy creation means callers never see null, but calling the getter on an empty document
        // also leaves behind an empty list, which marshals the same as a null one.
        if (anexoR == null) {
            anexoR = new ArrayList<AnexoRFormType>();
        }
        return this.anexoR;
    }

    /**
     * Gets the value of the clientes property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the clientes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getClientes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClientesFormType }
     *
     *
     */
    public List<ClientesFormType> getClientes() {
        // Same lazy creation as anexoR; additions made through the returned list are what get
        // marshalled, in list order.
        if (clientes == null) {
            clientes = new ArrayList<ClientesFormType>();
        }
        return this.clientes;
    }

    /**
     * Gets the value of the fornecedores property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the fornecedores property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getFornecedores().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * FornecedoresFormType }
     *
     *
     */
    public List<FornecedoresFormType> getFornecedores() {
        // Same lazy creation; each entry becomes one fornecedores element, and duplicates are kept
        // as they are.
        if (fornecedores == null) {
            fornecedores = new ArrayList<FornecedoresFormType>();
        }
        return this.fornecedores;
    }

    /**
     * Gets the value of the regularizacoes property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the regularizacoes property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getRegularizacoes().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * RegularizacoesFormType }
     *
     *
     */
    public List<RegularizacoesFormType> getRegularizacoes() {
        // Same lazy creation; the list is live, so clearing it removes every regularizacoes
        // element from the output.
        if (regularizacoes == null) {
            regularizacoes = new ArrayList<RegularizacoesFormType>();
        }
        return this.regularizacoes;
    }

    /**
     * получает значение свойства version; "05" when not set.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersion() {
        // The field stays null, so the default is reported here but is not marshalled unless
        // setVersion stores it.
        if (version == null) {
            // Callers cannot tell an absent attribute from an explicit "05".
            return "05";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
