/*
 * Holds one table of optional whole-number amounts, each a private long paired with a public
 * presence flag, together with a list of validation errors exposed through the ErrorInfo
 * interface. A setter stores its value and raises the matching flag, and the getter throws unless
 * that flag is raised, so readers must test the hasFxxx flag before calling a getter. Field
 * numbers run from 101 to 173 and then from 176 to 178, with no members numbered 174 or 175. The
 * error list starts out null and is created on the first addError call. hashCode mixes only the
 * stored amounts, not the flags or the errors.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoQ;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * <p>Data bean for the Table_4 page object.</p>
 */
public class Table_4 implements ErrorInfo {

    /**
     * Stays null until the first addError call, so getErrors returns null for a bean that never
     * received an error; resetErrors empties the list but keeps the same list object.
     */
    private List errors;

    /**
     * Each setter raises the presence flag and then stores the value, so any value, including 0 or
     * a negative number, marks the field as present. Calling a setter again overwrites the old
     * value and leaves the flag raised. No setter lowers a flag. The flags are public, though, so
     * other code can clear one directly; after that the getter throws again even though the old
     * value is still stored.
     */
    public void setF101(long value){ hasF101=true; f101=value; };
    public void setF102(long value){ hasF102=true; f102=value; };
    public void setF103(long value){ hasF103=true; f103=value; };
    public void setF104(long value){ hasF104=true; f104=value; };
    public void setF105(long value){ hasF105=true; f105=value; };
    public void setF106(long value){ hasF106=true; f106=value; };
    public void setF107(long value){ hasF107=true; f107=value; };
    public void setF108(long value){ hasF108=true; f108=value; };
    public void setF109(long value){ hasF109=true; f109=value; };
    public void setF110(long value){ hasF110=true; f110=value; };
    public void setF111(long value){ hasF111=true; f111=value; };
    public void setF112(long value){ hasF112=true; f112=value; };
    public void setF113(long value){ hasF113=true; f113=value; };
    public void setF114(long value){ hasF114=true; f114=value; };
    public void setF115(long value){ hasF115=true; f115=value; };
    public void setF116(long value){ hasF116=true; f116=value; };
    public void setF117(long value){ hasF117=true; f117=value; };
    public void setF118(long value){ hasF118=true; f118=value; };
    public void setF119(long value){ hasF119=true; f119=value; };
    public void setF120(long value){ hasF120=true; f120=value; };
    public void setF121(long value){ hasF121=true; f121=value; };
    public void setF122(long value){ hasF122=true; f122=value; };
    public void setF123(long value){ hasF123=true; f123=value; };
    public void setF124(long value){ hasF124=true; f124=value; };
    public void setF125(long value){ hasF125=true; f125=value; };
    public void setF126(long value){ hasF126=true; f126=value; };
    public void setF127(long value){ hasF127=true; f127=value; };
    public void setF128(long value){ hasF128=true; f128=value; };
    public void setF129(long value){ hasF129=true; f129=value; };
    public void setF130(long value){ hasF130=true; f130=value; };
    public void setF131(long value){ hasF131=true; f131=value; };
    public void setF132(long value){ hasF132=true; f132=value; };
    public void setF133(long value){ hasF133=true; f133=value; };
    public void setF134(long value){ hasF134=true; f134=value; };
    public void setF135(long value){ hasF135=true; f135=value; };
    public void setF136(long value){ hasF136=true; f136=value; };
    public void setF137(long value){ hasF137=true; f137=value; };
    public void setF138(long value){ hasF138=true; f138=value; };
    public void setF139(long value){ hasF139=true; f139=value; };
    public void setF140(long value){ hasF140=true; f140=value; };
    public void setF141(long value){ hasF141=true; f141=value; };
    public void setF142(long value){ hasF142=true; f142=value; };
    public void setF143(long value){ hasF143=true; f143=value; };
    public void setF144(long value){ hasF144=true; f144=value; };
    public void setF145(long value){ hasF145=true; f145=value; };
    public void setF146(long value){ hasF146=true; f146=value; };
    public void setF147(long value){ hasF147=true; f147=value; };
    public void setF148(long value){ hasF148=true; f148=value; };
    public void setF149(long value){ hasF149=true; f149=value; };
    public void setF150(long value){ hasF150=true; f150=value; };
    public void setF151(long value){ hasF151=true; f151=value; };
    public void setF152(long value){ hasF152=true; f152=value; };
    public void setF153(long value){ hasF153=true; f153=value; };
    public void setF154(long value){ hasF154=true; f154=value; };
    public void setF155(long value){ hasF155=true; f155=value; };
    public void setF156(long value){ hasF156=true; f156=value; };
    public void setF157(long value){ hasF157=true; f157=value; };
    public void setF158(long value){ hasF158=true; f158=value; };
    public void setF159(long value){ hasF159=true; f159=value; };
    public void setF160(long value){ hasF160=true; f160=value; };
    public void setF161(long value){ hasF161=true; f161=value; };
    public void setF162(long value){ hasF162=true; f162=value; };
    public void setF163(long value){ hasF163=true; f163=value; };
    public void setF164(long value){ hasF164=true; f164=value; };
    public void setF165(long value){ hasF165=true; f165=value; };
    public void setF166(long value){ hasF166=true; f166=value; };
    public void setF167(long value){ hasF167=true; f167=value; };
    public void setF168(long value){ hasF168=true; f168=value; };
    public void setF169(long value){ hasF169=true; f169=value; };
    public void setF170(long value){ hasF170=true; f170=value; };
    public void setF171(long value){ hasF171=true; f171=value; };
    public void setF172(long value){ hasF172=true; f172=value; };
    public void setF173(long value){ hasF173=true; f173=value; };
    /**
     * The numbering jumps from 173 to 176 here, and the same jump appears in the getters, the
     * flags, the value fields and hashCode. A new field has to be added to all five groups to be
     * readable, testable and included in the hash.
     */
    public void setF176(long value){ hasF176=true; f176=value; };
    public void setF177(long value){ hasF177=true; f177=value; };
    public void setF178(long value){ hasF178=true; f178=value; };

    /**
     * Each getter checks its own flag first and throws an unchecked RuntimeException with the same
     * fixed message whenever the flag is false. The stored long is returned only after the check
     * passes. For example, on a new bean getF101() throws, because hasF101 starts false. After
     * setF101(0), the same call returns 0. The exception is thrown even though the private field
     * already holds the default 0, so the flag, not the value, decides whether a field counts as
     * filled.
     */
    public long getF101(){ if(!hasF101) throw new RuntimeException("Trying to access null field without checking it first!") ;return f101; };
    public long getF102(){ if(!hasF102) throw new RuntimeException("Trying to access null field without checking it first!") ;return f102; };
    public long getF103(){ if(!hasF103) throw new RuntimeException("Trying to access null field without checking it first!") ;return f103; };
    public long getF104(){ if(!hasF104) throw new RuntimeException("Trying to access null field without checking it first!") ;return f104; };
    public long getF105(){ if(!hasF105) throw new RuntimeException("Trying to access null field without checking it first!") ;return f105; };
    public long getF106(){ if(!hasF106) throw new RuntimeException("Trying to access null field without checking it first!") ;return f106; };
    public long getF107(){ if(!hasF107) throw new RuntimeException("Trying to access null field without checking it first!") ;return f107; };
    public long getF108(){ if(!hasF108) throw new RuntimeException("Trying to access null field without checking it first!") ;return f108; };
    public long getF109(){ if(!hasF109) throw new RuntimeException("Trying to access null field without checking it first!") ;return f109; };
    public long getF110(){ if(!hasF110) throw new RuntimeException("Trying to access null field without checking it first!") ;return f110; };
    public long getF111(){ if(!hasF111) throw new RuntimeException("Trying to access null field without checking it first!") ;return f111; };
    public long getF112(){ if(!hasF112) throw new RuntimeException("Trying to access null field without checking it first!") ;return f112; };
    public long getF113(){ if(!hasF113) throw new RuntimeException("Trying to access null field without checking it first!") ;return f113; };
    public long getF114(){ if(!hasF114) throw new RuntimeException("Trying to access null field without checking it first!") ;return f114; };
    public long getF115(){ if(!hasF115) throw new RuntimeException("Trying to access null field without checking it first!") ;return f115; };
    public long getF116(){ if(!hasF116) throw new RuntimeException("Trying to access null field without checking it first!") ;return f116; };
    public long getF117(){ if(!hasF117) throw new RuntimeException("Trying to access null field without checking it first!") ;return f117; };
    public long getF118(){ if(!hasF118) throw new RuntimeException("Trying to access null field without checking it first!") ;return f118; };
    public long getF119(){ if(!hasF119) throw new RuntimeException("Trying to access null field without checking it first!") ;return f119; };
    public long getF120(){ if(!hasF120) throw new RuntimeException("Trying to access null field without checking it first!") ;return f120; };
    public long getF121(){ if(!hasF121) throw new RuntimeException("Trying to access null field without checking it first!") ;return f121; };
    public long getF122(){ if(!hasF122) throw new RuntimeException("Trying to access null field without checking it first!") ;return f122; };
    public long getF123(){ if(!hasF123) throw new RuntimeException("Trying to access null field without checking it first!") ;return f123; };
    public long getF124(){ if(!hasF124) throw new RuntimeException("Trying to access null field without checking it first!") ;return f124; };
    public long getF125(){ if(!hasF125) throw new RuntimeException("Trying to access null field without checking it first!") ;return f125; };
    public long getF126(){ if(!hasF126) throw new RuntimeException("Trying to access null field without checking it first!") ;return f126; };
    public long getF127(){ if(!hasF127) throw new RuntimeException("Trying to access null field without checking it first!") ;return f127; };
    public long getF128(){ if(!hasF128) throw new RuntimeException("Trying to access null field without checking it first!") ;return f128; };
    public long getF129(){ if(!hasF129) throw new RuntimeException("Trying to access null field without checking it first!") ;return f129; };
    public long getF130(){ if(!hasF130) throw new RuntimeException("Trying to access null field without checking it first!") ;return f130; };
    public long getF131(){ if(!hasF131) throw new RuntimeException("Trying to access null field without checking it first!") ;return f131; };
    public long getF132(){ if(!hasF132) throw new RuntimeException("Trying to access null field without checking it first!") ;return f132; };
    public long getF133(){ if(!hasF133) throw new RuntimeException("Trying to access null field without checking it first!") ;return f133; };
    public long getF134(){ if(!hasF134) throw new RuntimeException("Trying to access null field without checking it first!") ;return f134; };
    public long getF135(){ if(!hasF135) throw new RuntimeException("Trying to access null field without checking it first!") ;return f135; };
    public long getF136(){ if(!hasF136) throw new RuntimeException("Trying to access null field without checking it first!") ;return f136; };
    public long getF137(){ if(!hasF137) throw new RuntimeException("Trying to access null field without checking it first!") ;return f137; };
    public long getF138(){ if(!hasF138) throw new RuntimeException("Trying to access null field without checking it first!") ;return f138; };
    public long getF139(){ if(!hasF139) throw new RuntimeException("Trying to access null field without checking it first!") ;return f139; };
    public long getF140(){ if(!hasF140) throw new RuntimeException("Trying to access null field without checking it first!") ;return f140; };
    public long getF141(){ if(!hasF141) throw new RuntimeException("Trying to access null field without checking it first!") ;return f141; };
    public long getF142(){ if(!hasF142) throw new RuntimeException("Trying to access null field without checking it first!") ;return f142; };
    public long getF143(){ if(!hasF143) throw new RuntimeException("Trying to access null field without checking it first!") ;return f143; };
    public long getF144(){ if(!hasF144) throw new RuntimeException("Trying to access null field without checking it first!") ;return f144; };
    public long getF145(){ if(!hasF145) throw new RuntimeException("Trying to access null field without checking it first!") ;return f145; };
    public long getF146(){ if(!hasF146) throw new RuntimeException("Trying to access null field without checking it first!") ;return f146; };
    public long getF147(){ if(!hasF147) throw new RuntimeException("Trying to access null field without checking it first!") ;return f147; };
    public long getF148(){ if(!hasF148) throw new RuntimeException("Trying to access null field without checking it first!") ;return f148; };
    public long getF149(){ if(!hasF149) throw new RuntimeException("Trying to access null field without checking it first!") ;return f149; };
    public long getF150(){ if(!hasF150) throw new RuntimeException("Trying to access null field without checking it first!") ;return f150; };
    public long getF151(){ if(!hasF151) throw new RuntimeException("Trying to access null field without checking it first!") ;return f151; };
    public long getF152(){ if(!hasF152) throw new RuntimeException("Trying to access null field without checking it first!") ;return f152; };
    public long getF153(){ if(!hasF153) throw new RuntimeException("Trying to access null field without checking it first!") ;return f153; };
    public long getF154(){ if(!hasF154) throw new RuntimeException("Trying to access null field without checking it first!") ;return f154; };
    public long getF155(){ if(!hasF155) throw new RuntimeException("Trying to access null field without checking it first!") ;return f155; };
    public long getF156(){ if(!hasF156) throw new RuntimeException("Trying to access null field without checking it first!") ;return f156; };
    public long getF157(){ if(!hasF157) throw new RuntimeException("Trying to access null field without checking it first!") ;return f157; };
    public long getF158(){ if(!hasF158) throw new RuntimeException("Trying to access null field without checking it first!") ;return f158; };
    public long getF159(){ if(!hasF159) throw new RuntimeException("Trying to access null field without checking it first!") ;return f159; };
    public long getF160(){ if(!hasF160) throw new RuntimeException("Trying to access null field without checking it first!") ;return f160; };
    public long getF161(){ if(!hasF161) throw new RuntimeException("Trying to access null field without checking it first!") ;return f161; };
    public long getF162(){ if(!hasF162) throw new RuntimeException("Trying to access null field without checking it first!") ;return f162; };
    public long getF163(){ if(!hasF163) throw new RuntimeException("Trying to access null field without checking it first!") ;return f163; };
    public long getF164(){ if(!hasF164) throw new RuntimeException("Trying to access null field without checking it first!") ;return f164; };
    public long getF165(){ if(!hasF165) throw new RuntimeException("Trying to access null field without checking it first!") ;return f165; };
    public long getF166(){ if(!hasF166) throw new RuntimeException("Trying to access null field without checking it first!") ;return f166; };
    public long getF167(){ if(!hasF167) throw new RuntimeException("Trying to access null field without checking it first!") ;return f167; };
    public long getF168(){ if(!hasF168) throw new RuntimeException("Trying to access null field without checking it first!") ;return f168; };
    public long getF169(){ if(!hasF169) throw new RuntimeException("Trying to access null field without checking it first!") ;return f169; };
    public long getF170(){ if(!hasF170) throw new RuntimeException("Trying to access null field without checking it first!") ;return f170; };
    public long getF171(){ if(!hasF171) throw new RuntimeException("Trying to access null field without checking it first!") ;return f171; };
    public long getF172(){ if(!hasF172) throw new RuntimeException("Trying to access null field without checking it first!") ;return f172; };
    public long getF173(){ if(!hasF173) throw new RuntimeException("Trying to access null field without checking it first!") ;return f173; };
    /**
     * Follows the same check-then-return pattern as the getters above. Like its setter, it picks
     * up after 173 with no getter for 174 or 175.
     */
    public long getF176(){ if(!hasF176) throw new RuntimeException("Trying to access null field without checking it first!") ;return f176; };
    public long getF177(){ if(!hasF177) throw new RuntimeException("Trying to access null field without checking it first!") ;return f177; };
    public long getF178(){ if(!hasF178) throw new RuntimeException("Trying to access null field without checking it first!") ;return f178; };

    /**
     * Presence flags start false at construction and become true only through the matching setter
     * or a direct write, since they are public. The getters read them to decide whether to throw,
     * while hashCode ignores them.
     */
    public boolean hasF101;
    public boolean hasF102;
    public boolean hasF103;
    public boolean hasF104;
    public boolean hasF105;
    public boolean hasF106;
    public boolean hasF107;
    public boolean hasF108;
    public boolean hasF109;
    public boolean hasF110;
    public boolean hasF111;
    public boolean hasF112;
    public boolean hasF113;
    public boolean hasF114;
    public boolean hasF115;
    public boolean hasF116;
    public boolean hasF117;
    public boolean hasF118;
    public boolean hasF119;
    public boolean hasF120;
    public boolean hasF121;
    public boolean hasF122;
    public boolean hasF123;
    public boolean hasF124;
    public boolean hasF125;
    public boolean hasF126;
    public boolean hasF127;
    public boolean hasF128;
    public boolean hasF129;
    public boolean hasF130;
    public boolean hasF131;
    public boolean hasF132;
    public boolean hasF133;
    public boolean hasF134;
    public boolean hasF135;
    public boolean hasF136;
    public boolean hasF137;
    public boolean hasF138;
    public boolean hasF139;
    public boolean hasF140;
    public boolean hasF141;
    public boolean hasF142;
    public boolean hasF143;
    public boolean hasF144;
    public boolean hasF145;
    public boolean hasF146;
    public boolean hasF147;
    public boolean hasF148;
    public boolean hasF149;
    public boolean hasF150;
    public boolean hasF151;
    public boolean hasF152;
    public boolean hasF153;
    public boolean hasF154;
    public boolean hasF155;
    public boolean hasF156;
    public boolean hasF157;
    public boolean hasF158;
    public boolean hasF159;
    public boolean hasF160;
    public boolean hasF161;
    public boolean hasF162;
    public boolean hasF163;
    public boolean hasF164;
    public boolean hasF165;
    public boolean hasF166;
    public boolean hasF167;
    public boolean hasF168;
    public boolean hasF169;
    public boolean hasF170;
    public boolean hasF171;
    public boolean hasF172;
    public boolean hasF173;
    public boolean hasF176;
    public boolean hasF177;
    public boolean hasF178;

    /**
     * The amounts themselves start at 0 and are private, so outside code reaches them only through
     * the flag-guarded getters or through the setters.
     */
    private long f101;
    private long f102;
    private long f103;
    private long f104;
    private long f105;
    private long f106;
    private long f107;
    private long f108;
    private long f109;
    private long f110;
    private long f111;
    private long f112;
    private long f113;
    private long f114;
    private long f115;
    private long f116;
    private long f117;
    private long f118;
    private long f119;
    private long f120;
    private long f121;
    private long f122;
    private long f123;
    private long f124;
    private long f125;
    private long f126;
    private long f127;
    private long f128;
    private long f129;
    private long f130;
    private long f131;
    private long f132;
    private long f133;
    private long f134;
    private long f135;
    private long f136;
    private long f137;
    private long f138;
    private long f139;
    private long f140;
    private long f141;
    private long f142;
    private long f143;
    private long f144;
    private long f145;
    private long f146;
    private long f147;
    private long f148;
    private long f149;
    private long f150;
    private long f151;
    private long f152;
    private long f153;
    private long f154;
    private long f155;
    private long f156;
    private long f157;
    private long f158;
    private long f159;
    private long f160;
    private long f161;
    private long f162;
    private long f163;
    private long f164;
    private long f165;
    private long f166;
    private long f167;
    private long f168;
    private long f169;
    private long f170;
    private long f171;
    private long f172;
    private long f173;
    private long f176;
    private long f177;
    private long f178;

    /**
     * Starts from the seed 17 and, for every stored amount in field-number order, multiplies the
     * running result by 29 and adds that amount folded into an int. Intermediate results overflow
     * and wrap silently under Java int arithmetic, which is expected for a hash. The presence
     * flags are not part of the hash, so an unset field and a field set to 0 contribute the same.
     * The error list is not part of it either, so adding or clearing errors does not change the
     * value. Reordering these lines changes the result for the same data.
     */
    public int hashCode() {
        int result = 17;
        // The fold xors the high 32 bits into the low 32 bits and keeps the low half. For f101 = 5
        // the term is 5, giving 29 * 17 + 5 = 498 after this step. For 0x100000003 the term is 3
        // xor 1 = 2. For -1 the two halves cancel to 0, the same as for an amount of 0.
        result = 29 * result + (int)(f101^(f101>>>32));
        result = 29 * result + (int)(f102^(f102>>>32));
        result = 29 * result + (int)(f103^(f103>>>32));
        result = 29 * result + (int)(f104^(f104>>>32));
        result = 29 * result + (int)(f105^(f105>>>32));
        result = 29 * result + (int)(f106^(f106>>>32));
        result = 29 * result + (int)(f107^(f107>>>32));
        result = 29 * result + (int)(f108^(f108>>>32));
        result = 29 * result + (int)(f109^(f109>>>32));
        result = 29 * result + (int)(f110^(f110>>>32));
        result = 29 * result + (int)(f111^(f111>>>32));
        result = 29 * result + (int)(f112^(f112>>>32));
        result = 29 * result + (int)(f113^(f113>>>32));
        result = 29 * result + (int)(f114^(f114>>>32));
        result = 29 * result + (int)(f115^(f115>>>32));
        result = 29 * result + (int)(f116^(f116>>>32));
        result = 29 * result + (int)(f117^(f117>>>32));
        result = 29 * result + (int)(f118^(f118>>>32));
        result = 29 * result + (int)(f119^(f119>>>32));
        result = 29 * result + (int)(f120^(f120>>>32));
        result = 29 * result + (int)(f121^(f121>>>32));
        result = 29 * result + (int)(f122^(f122>>>32));
        result = 29 * result + (int)(f123^(f123>>>32));
        result = 29 * result + (int)(f124^(f124>>>32));
        result = 29 * result + (int)(f125^(f125>>>32));
        result = 29 * result + (int)(f126^(f126>>>32));
        result = 29 * result + (int)(f127^(f127>>>32));
        result = 29 * result + (int)(f128^(f128>>>32));
        result = 29 * result + (int)(f129^(f129>>>32));
        result = 29 * result + (int)(f130^(f130>>>32));
        result = 29 * result + (int)(f131^(f131>>>32));
        result = 29 * result + (int)(f132^(f132>>>32));
        result = 29 * result + (int)(f133^(f133>>>32));
        result = 29 * result + (int)(f134^(f134>>>32));
        result = 29 * result + (int)(f135^(f135>>>32));
        result = 29 * result + (int)(f136^(f136>>>32));
        result = 29 * result + (int)(f137^(f137>>>32));
        result = 29 * result + (int)(f138^(f138>>>32));
        result = 29 * result + (int)(f139^(f139>>>32));
        result = 29 * result + (int)(f140^(f140>>>32));
        result = 29 * result + (int)(f141^(f141>>>32));
        result = 29 * result + (int)(f142^(f142>>>32));
        result = 29 * result + (int)(f143^(f143>>>32));
        result = 29 * result + (int)(f144^(f144>>>32));
        result = 29 * result + (int)(f145^(f145>>>32));
        result = 29 * result + (int)(f146^(f146>>>32));
        result = 29 * result + (int)(f147^(f147>>>32));
        result = 29 * result + (int)(f148^(f148>>>32));
        result = 29 * result + (int)(f149^(f149>>>32));
        result = 29 * result + (int)(f150^(f150>>>32));
        result = 29 * result + (int)(f151^(f151>>>32));
        result = 29 * result + (int)(f152^(f152>>>32));
        result = 29 * result + (int)(f153^(f153>>>32));
        result = 29 * result + (int)(f154^(f154>>>32));
        result = 29 * result + (int)(f155^(f155>>>32));
        result = 29 * result + (int)(f156^(f156>>>32));
        result = 29 * result + (int)(f157^(f157>>>32));
        result = 29 * result + (int)(f158^(f158>>>32));
        result = 29 * result + (int)(f159^(f159>>>32));
        result = 29 * result + (int)(f160^(f160>>>32));
        result = 29 * result + (int)(f161^(f161>>>32));
        result = 29 * result + (int)(f162^(f162>>>32));
        result = 29 * result + (int)(f163^(f163>>>32));
        result = 29 * result + (int)(f164^(f164>>>32));
        result = 29 * result + (int)(f165^(f165>>>32));
        result = 29 * result + (int)(f166^(f166>>>32));
        result = 29 * result + (int)(f167^(f167>>>32));
        result = 29 * result + (int)(f168^(f168>>>32));
        result = 29 * result + (int)(f169^(f169>>>32));
        result = 29 * result + (int)(f170^(f170>>>32));
        result = 29 * result + (int)(f171^(f171>>>32));
        result = 29 * result + (int)(f172^(f172>>>32));
        result = 29 * result + (int)(f173^(f173>>>32));
        // Field 176 directly follows 173 in the hash chain, matching the gap in the members above.
        result = 29 * result + (int)(f176^(f176>>>32));
        result = 29 * result + (int)(f177^(f177>>>32));
        // This is the last step of the chain. The value returned is whatever the final
        // multiply-and-add leaves after every field has been mixed in.
        result = 29 * result + (int)(f178^(f178>>>32));
        return result;
    }

    /**
     * Adds an error
     * @param error The error
     */
    public void addError(DeclError error){
        // Creates the list lazily on the first call, so beans that never collect errors keep a
        // null list. This null-check is what makes addError usable on a fresh bean without
        // separate initialisation.
        if(errors==null) errors=new ArrayList();
        // Appends in call order and does no duplicate check, so the same error added twice appears
        // twice. The raw list also accepts a null element, which would then count toward
        // hasErrors.
        errors.add(error);
    }

    /**
     * Returns true if the errors collection is not null and not empty
     * @return <code>true</code> if errors exist.
     */
    public boolean hasErrors() {
        // Answers false both while the list has never been created and after resetErrors has
        // emptied it. Callers should use this test rather than checking getErrors for null,
        // because the two cases differ.
        return (errors==null || errors.isEmpty())?false:true;
    }

    /**
     * Returns the collection of errors
     * @return a <code>List</code> of <code>DeclError</code> objects.
     */
    public List getErrors() {
        // Returns the bean's own list rather than a copy, so changes a caller makes to it change
        // this bean's errors. It returns null if addError has never been called, and an empty list
        // after resetErrors.
        return errors;
    }

    /**
     * Resets the list of errors.
     */
    public void resetErrors() {
        // Clears the existing list instead of dropping it, so getErrors returns an empty list
        // rather than null afterwards, and hasErrors becomes false. On a bean with no list yet,
        // this does nothing and the list stays null.
        if(errors!=null)
            errors.clear();
    }

    /**
     * Ignores fieldId and returns false for any argument, including null. Errors collected through
     * addError are therefore visible only through hasErrors and getErrors, not through per-field
     * lookup.
     */
    public boolean hasError(String fieldId) {
        return false;
    }
    /**
     * Ignores fieldId and always returns null, whatever errors are in the list, so callers must be
     * ready to receive null here.
     */
    public String getError(String fieldId) {
        return null;
    }

    /**
     * Returns the same fixed display label for every instance, no matter which fields are set or
     * what errors it holds.
     */
    public String getName() {
        return "Quadro 4";
    }

    /**
     * Returns null rather than an empty list, so callers that walk children from this bean must
     * test for null before iterating.
     */
    public List getChildren() {
        return null;
    }
}
