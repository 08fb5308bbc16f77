/*
 * Holds one string value paired with a boolean flag. The constructor sets both, and the setters
 * can change either one later.
 */
package pt.prirotia.taxClient.v2013.iva.model;

public class ChampModel {

    private String champ;
    private boolean fill;

    public ChampModel(String champ, boolean fill) {
        this.champ = champ;
        this.fill = fill;
    }

    public String getChamp() {
        return champ;
    }

    public void setChamp(String champ) {
        this.champ = champ;
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }
}
