/*
 * Holds shared constants and one helper for DMR validation. The constants are "Rosto" field link
 * keys, category codes grouped into lookup sets, and location codes. The class is final and cannot
 * be instantiated, so everything is used statically, with no shared mutable state beyond the
 * public sets. checkNifFirstDigits tests a leading-digit prefix against a full NIF by calling
 * NifValidator.checkDigitAt once per prefix character.
 */
package pt.prirotia.taxClient.v2013.dmr.validator.util;

import java.util.HashSet;
import java.util.Set;

import pt.opensoft.field.NifValidator;
import pt.opensoft.util.ListUtil;
import pt.opensoft.util.StringUtil;

public final class DMRValidatorUtil {

    public static final int DMR_MIN_YEAR = 2013; //minimum DMR year

    public static final int DMR_MIN_DAY_FOR_TOC_AND_RL_ISSUE = 28;

    /**
     * Quadros 1, 2, 3, 6 and 7 end in a bare cell number such as "f1". Quadros 4 and 5 prefix the
     * cell with the quadro number, so Q04 cell 1 becomes "f401".
     */
    public static final String LINK_Q01_C01 = "Rosto.t1.f1";
    public static final String LINK_Q02_C02 = "Rosto.t2.f2";
    public static final String LINK_Q03_C01 = "Rosto.t3.f1";
    public static final String LINK_Q03_C02 = "Rosto.t3.f2";

    public static final String LINK_Q04_C01 = "Rosto.t4.f401";
    public static final String LINK_Q04_C02 = "Rosto.t4.f402";
    public static final String LINK_Q04_C03 = "Rosto.t4.f403";
    public static final String LINK_Q04_C04 = "Rosto.t4.f404";
    public static final String LINK_Q04_C05 = "Rosto.t4.f405";
    public static final String LINK_Q04_C06 = "Rosto.t4.f406";
    public static final String LINK_Q04_C07 = "Rosto.t4.f407";
    public static final String LINK_Q04_C08 = "Rosto.t4.f408";
    public static final String LINK_Q04_C09 = "Rosto.t4.f409";
    public static final String LINK_Q04_C10 = "Rosto.t4.f410";
    public static final String LINK_Q04_C11 = "Rosto.t4.f411";
    public static final String LINK_Q04_C12 = "Rosto.t4.f412";
    public static final String LINK_Q04_C13 = "Rosto.t4.f413";
    public static final String LINK_Q04_C14 = "Rosto.t4.f414";
    public static final String LINK_Q04_C15 = "Rosto.t4.f415";
    public static final String LINK_Q04_C16 = "Rosto.t4.f416";
    public static final String LINK_Q04_C17 = "Rosto.t4.f417";
    public static final String LINK_Q04_C18 = "Rosto.t4.f418";
    public static final String LINK_Q04_C19 = "Rosto.t4.f419";
    public static final String LINK_Q04_C20 = "Rosto.t4.f420";

    /**
     * Like the other quadro links, these quadro 5 keys carry the "Rosto.tN.f" prefix.
     */
    public static final String LINK_Q05_C01 = "Rosto.t5.f501";
    /**
     * Cells split into sub-cells keep the sub-index in both names: C021 maps to "f5021" and C072
     * to "f5072". There is no plain C02 or C07 key for quadro 5.
     */
    public static final String LINK_Q05_C021 = "Rosto.t5.f5021";
    public static final String LINK_Q05_C022 = "Rosto.t5.f5022";
    public static final String LINK_Q05_C03 = "Rosto.t5.f503";
    public static final String LINK_Q05_C04 = "Rosto.t5.f504";
    public static final String LINK_Q05_C05 = "Rosto.t5.f505";
    public static final String LINK_Q05_C06 = "Rosto.t5.f506";
    public static final String LINK_Q05_C071 = "Rosto.t5.f5071";
    public static final String LINK_Q05_C072 = "Rosto.t5.f5072";
    public static final String LINK_Q05_C073 = "Rosto.t5.f5073";
    public static final String LINK_Q05_C074 = "Rosto.t5.f5074";
    public static final String LINK_Q05_C08 = "Rosto.t5.f508";
    public static final String LINK_Q05_C09 = "Rosto.t5.f509";
    public static final String LINK_Q05_C10 = "Rosto.t5.f510";
    public static final String LINK_Q05_C11 = "Rosto.t5.f511";
    public static final String LINK_Q05_C12 = "Rosto.t5.f512";
    public static final String LINK_Q05_C13 = "Rosto.t5.f513";
    public static final String LINK_Q05_C14 = "Rosto.t5.f514";
    public static final String LINK_Q05_C15 = "Rosto.t5.f515";

    /**
     * Quadro 6 has keys for cells 1, 3 and 4 only. No C02 constant is defined.
     */
    public static final String LINK_Q06_C01 = "Rosto.t6.f1";
    public static final String LINK_Q06_C03 = "Rosto.t6.f3";
    public static final String LINK_Q06_C04 = "Rosto.t6.f4";

    public static final String LINK_Q07_C01 = "Rosto.t7.f1";
    public static final String LINK_Q07_C02 = "Rosto.t7.f2";

    //Grupo A
    public static final String CAT_A = "A";
    public static final String CAT_A2 = "A2";
    public static final String CAT_A3 = "A3";
    public static final String CAT_A4 = "A4";
    public static final String CAT_A5 = "A5";
    /**
     * A11 to A33 are private, so callers reach them only through the membership sets below. A27 to
     * A29 are not defined at all.
     */
    private static final String CAT_A11 = "A11";
    private static final String CAT_A12 = "A12";
    private static final String CAT_A13 = "A13";
    private static final String CAT_A14 = "A14";
    private static final String CAT_A15 = "A15";
    private static final String CAT_A16 = "A16";
    private static final String CAT_A17 = "A17";
    private static final String CAT_A18 = "A18";
    private static final String CAT_A19 = "A19";
    private static final String CAT_A20 = "A20";
    private static final String CAT_A21 = "A21";
    private static final String CAT_A22 = "A22";
    private static final String CAT_A23 = "A23";
    private static final String CAT_A24 = "A24";
    private static final String CAT_A25 = "A25";
    private static final String CAT_A26 = "A26";
    private static final String CAT_A30 = "A30";
    private static final String CAT_A31 = "A31";
    private static final String CAT_A32 = "A32";
    private static final String CAT_A33 = "A33";

    /**
     * Each set is built from an array turned into a list by ListUtil and copied into a HashSet, so
     * lookups ignore order and duplicates. The sets are declared with the raw Set type.
     */
    public static final Set catAtoA5 = new HashSet<>(ListUtil.toList(new String[]{
        CAT_A, CAT_A2, CAT_A3, CAT_A4, CAT_A5
    }));

    public static final Set catA11toA19 = new HashSet<>(ListUtil.toList(new String[]{
        CAT_A11, CAT_A12, CAT_A13, CAT_A14, CAT_A15, CAT_A16, CAT_A17, CAT_A18, CAT_A19
    }));

    public static final Set catA20toA26andA30toA33 = new HashSet<>(ListUtil.toList(new String[]{
        CAT_A20, CAT_A21, CAT_A22, CAT_A23, CAT_A24, CAT_A25, CAT_A26, CAT_A30, CAT_A31, CAT_A32, CAT_A33
    }));

    /**
     * This set overlaps the two above: A19 is also in catA11toA19, and A24 and A25 are also in
     * catA20toA26andA30toA33. A code can therefore match more than one group.
     */
    public static final Set catA19A24A25 = new HashSet<>(ListUtil.toList(new String[]{
        CAT_A19, CAT_A24, CAT_A25
    }));

    //Localização
    private static final String Local_E = "E";
    private static final String Local_RM = "RM";
    private static final String Local_RA = "RA";
    private static final String Local_C = "C";
    /**
     * Holds the four location codes C, RA, RM and E. The listing order has no effect once they are
     * stored in the HashSet.
     */
    public static final Set locais = new HashSet<>(ListUtil.toList(new String[]{
        Local_C, Local_RA, Local_RM, Local_E
    }));

    /**
     * An empty private constructor, which together with the final class allows only static use.
     */
    private DMRValidatorUtil() {

    }

    /**
     * This method compares a complete nif with the first few digits from another nif.
     *
     * @param completeNif - complete nif
     * @param nifShortcut - leading digits to compare
     * @return true if the given shortcut is equal to same digits of the complete nif
     */
    public static boolean checkNifFirstDigits(String completeNif, String nifShortcut) {
        // An empty or absent value on either side returns false before any per-digit check is
        // made.
        if (StringUtil.isEmpty(completeNif) || StringUtil.isEmpty(nifShortcut)) {
            return false;
        } else if (completeNif.length() < nifShortcut.length()) {
            return false;
        }

        // Each character of the shortcut is checked against the NIF position with the same index,
        // starting at 0.
        char[] digitArray = nifShortcut.toCharArray();

        for (int i = 0; i < digitArray.length; i++) {
            // The loop stops at the first position checkDigitAt rejects. For NIF "123456789" and
            // shortcut "12", positions 0 and 1 are checked with '1' and '2'; a rejection at either
            // one returns false.
            if (!NifValidator.checkDigitAt(completeNif, digitArray[i], i)) {
                return false;
            }
        }

        // Reached only when every shortcut position was accepted. A shortcut as long as the NIF is
        // therefore checked across the whole NIF.
        return true;
    }
}
