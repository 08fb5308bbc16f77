/*
 * Names three regions, each with a numeric id, a lookup code and a display description; only
 * ACORES has a code that differs from its description.
 */
package pt.prirotia.taxClient.v2013.iva.enums;

public enum CodRegiaoEnum {

    CONTINENTE(1, "Continente","Continente"),
    ACORES(2, "Acores", "Açores"),
    MADEIRA(3, "Madeira", "Madeira");

    private int id;
    private String cRegiao;
    private String descr;

    private CodRegiaoEnum(int id, String cRegiao, String descr) {
        this.id = id;
        this.cRegiao = cRegiao;
        this.descr = descr;
    }

    public int getId() {
        return id;
    }

    public String getcRegiao() {
        return cRegiao;
    }

    public String getDescr() {
        return descr;
    }

    /**
     * Matches the code, not the description, so "Açores" returns null while "Acores" finds ACORES;
     * a null argument returns null.
     */
    public static CodRegiaoEnum getByCregiao(String cregiao) {

        if (cregiao == null) {
            return null;
        }

        for (CodRegiaoEnum codRegiao : values()) {
            if (codRegiao.getcRegiao().equals(cregiao)) {
                return codRegiao;
            }
        }

        return null;
    }
    /**
     * Only ids 1 to 3 match; any other id returns null.
     */
    public static CodRegiaoEnum getById(int id) {
        

        for (CodRegiaoEnum codRegiao : values()) {
            if (codRegiao.getId()== id) {
                return codRegiao;
            }
        }

        return null;
    }
}
