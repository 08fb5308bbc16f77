/*
 * Lists tax periods as three-character codes with Portuguese labels: codes ending in M carry month
 * names, T codes are quarters keyed by the quarter's last month, and 00A stands for all periods.
 */
package pt.prirotia.taxClient.v2013.iva.enums;

public enum CodPeriodoEnum {

    MES_01("01M", "Janeiro"),
    MES_02("02M", "Fevereiro"),
    MES_03("03M", "Março"),
    MES_04("04M", "Abril"),
    MES_05("05M", "Maio"),
    MES_06("06M", "Junho"),
    MES_07("07M", "Julho"),
    MES_08("08M", "Agosto"),
    MES_09("09M", "Setembro"),
    MES_10("10M", "Outubro"),
    MES_11("11M", "Novembro"),
    MES_12("12M", "Dezembro"),
    TRIMESTRE_1("03T", "1º Trimestre"),
    TRIMESTRE_2("06T", "2º Trimestre"),
    TRIMESTRE_3("09T", "3º Trimestre"),
    TRIMESTRE_4("12T", "4º Trimestre"),
    TODOS("00A", "Todos os períodos");

    private String codigo;
    private String label;

    private CodPeriodoEnum(String codigo, String label) {
        this.codigo = codigo;
        this.label = label;
    }

    /**
     * Returns everything after the first two characters, e.g. "03T" gives "T".
     */
    public String getTipoPeriodo() {
       return  codigo.substring(2);
        
    }

    public String getMes() {
       return  codigo.substring(0, 2);
        
    }
    
    
    
    
    public String getCodigo() {
        return codigo;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Linear scan with exact, case-sensitive matching on the code; null or an unknown code returns
     * null.
     */
    public static CodPeriodoEnum getByCode(String codigo) {

        if (codigo == null) {
            return null;
        }
        for (CodPeriodoEnum c : CodPeriodoEnum.values()) {
            if (c.getCodigo().equals(codigo)) {
                return c;
            }
        }
        return null;
    }
}
