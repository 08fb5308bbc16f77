/*
 * Describes one regiao entry whose three values come from XML attributes rather than child
 * elements. Each value uses a wrapper type, so an attribute missing from the XML leaves its field
 * null rather than zero.
 */
package pt.prirotia.taxClient.v2013.iva.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class RegiaoModel {

    /**
     * No name is given, so the attribute name defaults to the field name, codRegiao, and the same
     * holds for the two amounts below.
     */
    @XmlAttribute
    private Integer codRegiao;
    @XmlAttribute
    private Long montanteBase;
    @XmlAttribute
    private Long montanteIva;

    public Integer getCodRegiao() {
        return codRegiao;
    }

    public void setCodRegiao(Integer codRegiao) {
        this.codRegiao = codRegiao;
    }

    public Long getMontanteBase() {
        return montanteBase;
    }

    public void setMontanteBase(Long montanteBase) {
        this.montanteBase = montanteBase;
    }

    public Long getMontanteIva() {
        return montanteIva;
    }

    public void setMontanteIva(Long montanteIva) {
        this.montanteIva = montanteIva;
    }
}
