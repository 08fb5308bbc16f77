package pt.at.model.dpiva.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the development section through its fields, so the accessors play no part in XML binding.
 * The propOrder list must match the declared fields exactly, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rostoDesenvolvimentoSectionType", propOrder = {
    "bensServicosParaPessoalEmpresa",
    "inversaoSujPassivoConstrucaoCivil",
    "inversaoSujPassivoEmissaoGasesEfEstufa",
    "inversaoSujPassivoImoveisRenunciaIsencao",
    "inversaoSujPassivoOuro",
    "inversaoSujPassivoSucatas",
    "operacoesArtigo42",
    "operacoesPTFeitasPorContribuintesForaUE",
    "operacoesPTFeitasPorContribuintesUE",
    "totalQuadro06A"
})
public class RostoDesenvolvimentoSectionType {

    // Each field is a nullable Long, and a missing element stays null rather than becoming 0.
    // Callers must check for null before unboxing, or a NullPointerException is thrown.
    protected Long bensServicosParaPessoalEmpresa;
    protected Long inversaoSujPassivoConstrucaoCivil;
    protected Long inversaoSujPassivoEmissaoGasesEfEstufa;
    protected Long inversaoSujPassivoImoveisRenunciaIsencao;
    protected Long inversaoSujPassivoOuro;
    protected Long inversaoSujPassivoSucatas;
    protected Long operacoesArtigo42;
    protected Long operacoesPTFeitasPorContribuintesForaUE;
    protected Long operacoesPTFeitasPorContribuintesUE;
    // totalQuadro06A is kept exactly as supplied. It is never derived from, or checked against,
    // the other fields of this section.
    protected Long totalQuadro06A;

    /**
     * Obtém o valor da propriedade bensServicosParaPessoalEmpresa.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBensServicosParaPessoalEmpresa() {
        // Returns null when the element was absent. The same applies to every getter in this
        // class.
        return bensServicosParaPessoalEmpresa;
    }

    /**
     * Define o valor da propriedade bensServicosParaPessoalEmpresa.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBensServicosParaPessoalEmpresa(Long value) {
        // Setting null removes the element from the marshalled output, and no value is validated
        // here. The same applies to every setter in this class.
        this.bensServicosParaPessoalEmpresa = value;
    }

    /**
     * Obtém o valor da propriedade inversaoSujPassivoConstrucaoCivil.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInversaoSujPassivoConstrucaoCivil() {
        return inversaoSujPassivoConstrucaoCivil;
    }

    /**
     * Define o valor da propriedade inversaoSujPassivoConstrucaoCivil.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInversaoSujPassivoConstrucaoCivil(Long value) {
        this.inversaoSujPassivoConstrucaoCivil = value;
    }

    /**
     * Obtém o valor da propriedade inversaoSujPassivoEmissaoGasesEfEstufa.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInversaoSujPassivoEmissaoGasesEfEstufa() {
        return inversaoSujPassivoEmissaoGasesEfEstufa;
    }

    /**
     * Define o valor da propriedade inversaoSujPassivoEmissaoGasesEfEstufa.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInversaoSujPassivoEmissaoGasesEfEstufa(Long value) {
        this.inversaoSujPassivoEmissaoGasesEfEstufa = value;
    }

    /**
     * Obtém o valor da propriedade inversaoSujPassivoImoveisRenunciaIsencao.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInversaoSujPassivoImoveisRenunciaIsencao() {
        return inversaoSujPassivoImoveisRenunciaIsencao;
    }

    /**
     * Define o valor da propriedade inversaoSujPassivoImoveisRenunciaIsencao.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInversaoSujPassivoImoveisRenunciaIsencao(Long value) {
        this.inversaoSujPassivoImoveisRenunciaIsencao = value;
    }

    /**
     * Obtém o valor da propriedade inversaoSujPassivoOuro.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInversaoSujPassivoOuro() {
        return inversaoSujPassivoOuro;
    }

    /**
     * Define o valor da propriedade inversaoSujPassivoOuro.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInversaoSujPassivoOuro(Long value) {
        this.inversaoSujPassivoOuro = value;
    }

    /**
     * Obtém o valor da propriedade inversaoSujPassivoSucatas.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInversaoSujPassivoSucatas() {
        return inversaoSujPassivoSucatas;
    }

    /**
     * Define o valor da propriedade inversaoSujPassivoSucatas.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInversaoSujPassivoSucatas(Long value) {
        this.inversaoSujPassivoSucatas = value;
    }

    /**
     * Obtém o valor da propriedade operacoesArtigo42.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOperacoesArtigo42() {
        return operacoesArtigo42;
    }

    /**
     * Define o valor da propriedade operacoesArtigo42.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOperacoesArtigo42(Long value) {
        this.operacoesArtigo42 = value;
    }

    /**
     * Obtém o valor da propriedade operacoesPTFeitasPorContribuintesForaUE.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOperacoesPTFeitasPorContribuintesForaUE() {
        return operacoesPTFeitasPorContribuintesForaUE;
    }

    /**
     * Define o valor da propriedade operacoesPTFeitasPorContribuintesForaUE.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOperacoesPTFeitasPorContribuintesForaUE(Long value) {
        this.operacoesPTFeitasPorContribuintesForaUE = value;
    }

    /**
     * Obtém o valor da propriedade operacoesPTFeitasPorContribuintesUE.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOperacoesPTFeitasPorContribuintesUE() {
        return operacoesPTFeitasPorContribuintesUE;
    }

    /**
     * Define o valor da propriedade operacoesPTFeitasPorContribuintesUE.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOperacoesPTFeitasPorContribuintesUE(Long value) {
        this.operacoesPTFeitasPorContribuintesUE = value;
    }

    /**
     * Obtém o valor da propriedade totalQuadro06A.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTotalQuadro06A() {
        return totalQuadro06A;
    }

    /**
     * Define o valor da propriedade totalQuadro06A.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTotalQuadro06A(Long value) {
        this.totalQuadro06A = value;
    }

}
