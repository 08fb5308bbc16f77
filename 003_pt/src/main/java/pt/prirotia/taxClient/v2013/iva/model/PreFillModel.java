/*
 * Groups lists of ChampModel values under string keys, with a boolean flag kept beside them. The
 * setter stores the given map reference as is, and the getter returns that same reference.
 */
package pt.prirotia.taxClient.v2013.iva.model;

import java.util.List;
import java.util.Map;

public class PreFillModel {

    private boolean wasPreFilling;
    private Map<String, List<ChampModel>> anexos;

    public boolean isWasPreFilling() {
        return wasPreFilling;
    }

    public void setWasPreFilling(boolean wasPreFilling) {
        this.wasPreFilling = wasPreFilling;
    }

    public Map<String, List<ChampModel>> getAnexos() {
        return anexos;
    }

    public void setAnexos(Map<String, List<ChampModel>> anexos) {
        this.anexos = anexos;
    }
}
