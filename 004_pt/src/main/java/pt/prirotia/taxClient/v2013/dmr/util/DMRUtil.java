/*
 * Checks that the record count declared in a parsed file's data matches the number of records
 * actually read, and reports any mismatch as an InvalidMessageException.
 */
package pt.prirotia.taxClient.v2013.dmr.util;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;

public final class DMRUtil {

    public static final String NUM_REGISTOS = "numRegistos";

    private DMRUtil() {
    }

    /**
     * Reads the numRegistos entry from fileData. A non-numeric value, or one that differs from
     * registosCount, throws an exception naming registo and the field. For example, "5" with a
     * registosCount of 4 reports expected 4 but found 5.
     */
    public static void validaNumRegistos(Map fileData, int registosCount,
            String registo) {
        String numRegistosStr = (String) fileData.get(NUM_REGISTOS);
        if (!StringUtil.isNumeric(numRegistosStr)) {
            throw new InvalidMessageException("O campo " + NUM_REGISTOS
                    + ", do registo " + registo
                    + ", é não numérico: (" + numRegistosStr + ").", registo,
                    NUM_REGISTOS);
        }
        int numRegistos = Integer.parseInt(numRegistosStr);
        if (numRegistos != registosCount) {
            throw new InvalidMessageException("O campo "
                    + NUM_REGISTOS + ", do registo " + registo
                    + ", está incorrecto (esperado " + registosCount
                    + " mas encontrado " + numRegistos + ").", registo,
                    NUM_REGISTOS);
        }
    }
}
