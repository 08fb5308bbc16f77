package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for rostoInicioSectionType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="rostoInicioSectionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anoDeclaracao" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="apresentouDeclRecapitulativa" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="atividadesImobiliarias" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="dataCessacaoAtividade" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="dataInicioAtividade" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="localizacaoSede" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="nif" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="nifCC" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="periodoDeclaracao" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="prazo" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="primeiraDeclaracao" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="semOperacoes" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="temAnexoRAcores" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="temAnexoRContinente" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="temAnexoRMadeira" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ultimaDeclaracao" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rostoInicioSectionType",
        propOrder = {"anoDeclaracao", "apresentouDeclRecapitulativa", "atividadesImobiliarias", "dataCessacaoAtividade", "dataInicioAtividade", "localizacaoSede", "nif",
                "nifCC", "periodoDeclaracao", "prazo", "primeiraDeclaracao", "semOperacoes", "temAnexoRAcores", "temAnexoRContinente", "temAnexoRMadeira", "ultimaDeclaracao"})
public class RostoInicioSectionType {

    // CollapsedStringAdapter trims the value and collapses inner whitespace runs to one space on
    // unmarshal, so " 2013 " is read back as "2013"; the same holds for every token field below.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String anoDeclaracao;
    // Every element is minOccurs="0", so wrapper types are used: null means the element was
    // absent, as distinct from false.
    protected Boolean apresentouDeclRecapitulativa;
    protected Boolean atividadesImobiliarias;
    // Only the date part is written on marshal; a time set on this calendar is not written as part
    // of an xs:date.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataCessacaoAtividade;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataInicioAtividade;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String localizacaoSede;
    // An absent nif element leaves this null, so unboxing it into a long throws
    // NullPointerException.
    protected Long nif;
    protected Long nifCC;
    // Kept as a token string, not a number, so its text is compared exactly as received after
    // whitespace collapsing.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String periodoDeclaracao;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String prazo;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String primeiraDeclaracao;
    protected Boolean semOperacoes;
    protected Boolean temAnexoRAcores;
    protected Boolean temAnexoRContinente;
    protected Boolean temAnexoRMadeira;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String ultimaDeclaracao;

    /**
     * Gets the value of the anoDeclaracao property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getAnoDeclaracao() {
        // Returns null when anoDeclaracao was absent from the document.
        return anoDeclaracao;
    }

    /**
     * Sets the value of the anoDeclaracao property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAnoDeclaracao(String value) {
        this.anoDeclaracao = value;
    }

    /**
     * Gets the value of the apresentouDeclRecapitulativa property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isApresentouDeclRecapitulativa() {
        // Returns a Boolean, not a boolean, so callers must check for null before using it in a
        // condition.
        return apresentouDeclRecapitulativa;
    }

    /**
     * Sets the value of the apresentouDeclRecapitulativa property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setApresentouDeclRecapitulativa(Boolean value) {
        this.apresentouDeclRecapitulativa = value;
    }

    /**
     * Gets the value of the atividadesImobiliarias property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isAtividadesImobiliarias() {
        return atividadesImobiliarias;
    }

    /**
     * Sets the value of the atividadesImobiliarias property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setAtividadesImobiliarias(Boolean value) {
        this.atividadesImobiliarias = value;
    }

    /**
     * Gets the value of the dataCessacaoAtividade property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDataCessacaoAtividade() {
        // Returns the same calendar instance that is held here, so changes to it by the caller
        // change this section.
        return dataCessacaoAtividade;
    }

    /**
     * Sets the value of the dataCessacaoAtividade property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDataCessacaoAtividade(XMLGregorianCalendar value) {
        this.dataCessacaoAtividade = value;
    }

    /**
     * Gets the value of the dataInicioAtividade property.
     *
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDataInicioAtividade() {
        return dataInicioAtividade;
    }

    /**
     * Sets the value of the dataInicioAtividade property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDataInicioAtividade(XMLGregorianCalendar value) {
        this.dataInicioAtividade = value;
    }

    /**
     * Gets the value of the localizacaoSede property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLocalizacaoSede() {
        return localizacaoSede;
    }

    /**
     * Sets the value of the localizacaoSede property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLocalizacaoSede(String value) {
        // The adapter only applies during XML binding, so a value set here is kept with its
        // whitespace until it is marshalled.
        this.localizacaoSede = value;
    }

    /**
     * Gets the value of the nif property.
     *
     * @return possible object is
     *         {@link Long }
     */
    public Long getNif() {
        return nif;
    }

    /**
     * Sets the value of the nif property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setNif(Long value) {
        // Null removes the nif element from the marshalled output.
        this.nif = value;
    }

    /**
     * Gets the value of the nifCC property.
     *
     * @return possible object is
     *         {@link Long }
     */
    public Long getNifCC() {
        return nifCC;
    }

    /**
     * Sets the value of the nifCC property.
     *
     * @param value allowed object is
     *              {@link Long }
     */
    public void setNifCC(Long value) {
        this.nifCC = value;
    }

    /**
     * Gets the value of the periodoDeclaracao property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPeriodoDeclaracao() {
        return periodoDeclaracao;
    }

    /**
     * Sets the value of the periodoDeclaracao property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPeriodoDeclaracao(String value) {
        this.periodoDeclaracao = value;
    }

    /**
     * Gets the value of the prazo property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPrazo() {
        return prazo;
    }

    /**
     * Sets the value of the prazo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrazo(String value) {
        this.prazo = value;
    }

    /**
     * Gets the value of the primeiraDeclaracao property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPrimeiraDeclaracao() {
        return primeiraDeclaracao;
    }

    /**
     * Sets the value of the primeiraDeclaracao property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPrimeiraDeclaracao(String value) {
        this.primeiraDeclaracao = value;
    }

    /**
     * Gets the value of the semOperacoes property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isSemOperacoes() {
        // Null means the flag was not given, which callers should not read as false.
        return semOperacoes;
    }

    /**
     * Sets the value of the semOperacoes property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setSemOperacoes(Boolean value) {
        this.semOperacoes = value;
    }

    /**
     * Gets the value of the temAnexoRAcores property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isTemAnexoRAcores() {
        // The three temAnexoR flags are independent fields, so nothing here keeps more than one of
        // them from being true.
        return temAnexoRAcores;
    }

    /**
     * Sets the value of the temAnexoRAcores property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTemAnexoRAcores(Boolean value) {
        this.temAnexoRAcores = value;
    }

    /**
     * Gets the value of the temAnexoRContinente property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isTemAnexoRContinente() {
        return temAnexoRContinente;
    }

    /**
     * Sets the value of the temAnexoRContinente property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTemAnexoRContinente(Boolean value) {
        this.temAnexoRContinente = value;
    }

    /**
     * Gets the value of the temAnexoRMadeira property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isTemAnexoRMadeira() {
        return temAnexoRMadeira;
    }

    /**
     * Sets the value of the temAnexoRMadeira property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTemAnexoRMadeira(Boolean value) {
        this.temAnexoRMadeira = value;
    }

    /**
     * Gets the value of the ultimaDeclaracao property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUltimaDeclaracao() {
        return ultimaDeclaracao;
    }

    /**
     * Sets the value of the ultimaDeclaracao property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUltimaDeclaracao(String value) {
        // Null removes the element from the output, since each property is optional in the schema.
        this.ultimaDeclaracao = value;
    }

}
