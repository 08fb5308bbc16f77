/*
 * Converts table 4 of an AnexoB (fields F232 to F243) to and from one fixed-width text record of
 * type B06. readFrom pulls each field from a VariableSizeReader in a fixed order and passes
 * non-zero text to the matching setter, which checks that it is unsigned numeric and stores it in
 * anexoB.t4. writeTo walks the same order, writing each present value as a number and each absent
 * one as an empty numeric field. Both directions depend on the length constants, so field order
 * and widths must agree between them. The class keeps no state of its own; all data lives in the
 * AnexoB passed in.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Reads and writes the fixed-width B06 record (fields 232 to 243 of table 4 of Anexo B).
 */
public class DAFileRegistoB06V05 {

    /**
     * Widths in characters, in record order. The total is 3 + 15 + 11×13 + 11 = 172 characters per
     * record, and changing any width shifts every later field for both reading and writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int B232_LENGTH = 15; /* length in the file */
    public static final int B233_LENGTH = 13; /* length in the file */
    public static final int B234_LENGTH = 13; /* length in the file */
    public static final int B235_LENGTH = 13; /* length in the file */
    public static final int B236_LENGTH = 13; /* length in the file */
    public static final int B237_LENGTH = 13; /* length in the file */
    public static final int B238_LENGTH = 13; /* length in the file */
    public static final int B239_LENGTH = 13; /* length in the file */
    /**
     * Width of the field kept in t4 as F240.
     */
    public static final int B40_LENGTH = 13; /* length in the file */
    public static final int B241_LENGTH = 13; /* length in the file */
    public static final int B242_LENGTH = 13; /* length in the file */
    public static final int B243_LENGTH = 13; /* length in the file */
    /**
     * Trailing padding: readFrom reads and discards it, and writeTo fills it from getFiller.
     */
    public static final int FILLER_LENGTH = 11;

    public DAFileRegistoB06V05() {
    }
    
    /**
     * The fixed three-character tag that opens every B06 record; setTipoRegisto checks incoming
     * tags against the same text.
     */
    protected String getTipoRegisto(){
        return "B06";
    }

    /**
     * Returns F232 when t4 marks it present, else 0, and each getter below follows this pattern.
     * writeTo tests the has-flag itself before calling, so the 0 fallback is never what it writes
     * for an absent field.
     */
    protected long getB232(AnexoB anexoB){
        if(anexoB.t4.hasF232) return anexoB.t4.getF232();
        return 0;
    }

    protected long getB233(AnexoB anexoB){
        if(anexoB.t4.hasF233) return anexoB.t4.getF233();
        return 0;
    }

    protected long getB234(AnexoB anexoB){
        if(anexoB.t4.hasF234) return anexoB.t4.getF234();
        return 0;
    }

    protected long getB235(AnexoB anexoB){
        if(anexoB.t4.hasF235) return anexoB.t4.getF235();
        return 0;
    }

    protected long getB236(AnexoB anexoB){
        if(anexoB.t4.hasF236) return anexoB.t4.getF236();
        return 0;
    }

    protected long getB237(AnexoB anexoB){
        if(anexoB.t4.hasF237) return anexoB.t4.getF237();
        return 0;
    }

    protected long getB238(AnexoB anexoB){
        if(anexoB.t4.hasF238) return anexoB.t4.getF238();
        return 0;
    }

    protected long getB239(AnexoB anexoB){
        if(anexoB.t4.hasF239) return anexoB.t4.getF239();
        return 0;
    }

    protected long getB40(AnexoB anexoB){
        if(anexoB.t4.hasF240) return anexoB.t4.getF240();
        return 0;
    }

    protected long getB241(AnexoB anexoB){
        if(anexoB.t4.hasF241) return anexoB.t4.getF241();
        return 0;
    }

    protected long getB242(AnexoB anexoB){
        if(anexoB.t4.hasF242) return anexoB.t4.getF242();
        return 0;
    }

    protected long getB243(AnexoB anexoB){
        if(anexoB.t4.hasF243) return anexoB.t4.getF243();
        return 0;
    }

    /**
     * Eleven characters built by StringUtil.padSpaces from null, written as the trailing filler.
     */
    protected String getFiller(){
        return  StringUtil.padSpaces(null, FILLER_LENGTH);
    }


    /**
     * Accepts null or empty input (no tag in the file) and the exact text B06, and throws
     * InvalidMessageException for anything else. Nothing is stored, so this method only validates.
     */
    protected void setTipoRegisto(String iopTipoRegisto){
           if(iopTipoRegisto==null || iopTipoRegisto.length()==0){
             return;
           }
          if (iopTipoRegisto!=null&&iopTipoRegisto.equals("B06")){
            return;
          }
          throw new InvalidMessageException
                  ("tipoRegisto tem valor fixo = B06 diferente do que se tentou atribuir: "+iopTipoRegisto);
    }

    /**
     * Null means the field was blank or zero in the file, and it leaves t4 unchanged, including
     * the has-flag. Each setter below follows the same steps.
     */
    protected void setB232(String iopB232, AnexoB anexoB){
            if(iopB232==null){
                return;
            }
           // Non-numeric text is rejected in one of two ways: if it reads as a signed number, the
           // message says a sign was given in an unsigned field; otherwise it reports an invalid
           // number.
           if(!StringUtil.isNumeric(iopB232)){
               if(StringUtil.isSignedNumeric(iopB232))
                   throw new InvalidMessageException("B232 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B232");
                throw new InvalidMessageException("b232 contém um número inválido:"+iopB232);
           }
        // Fifteen digits, the width of B232, stay well under Long.MAX_VALUE, so a field of that
        // width read as plain digits cannot overflow the long.
        long b232= Long.parseLong(iopB232);

         // The setF calls in these setters are the only place this class writes into t4.
         anexoB.t4.setF232(b232);
    }

    protected void setB233(String iopB233, AnexoB anexoB){
            if(iopB233==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB233)){
               if(StringUtil.isSignedNumeric(iopB233))
                   throw new InvalidMessageException("B233 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05","B233");
                throw new InvalidMessageException("b233 contém um número inválido:"+iopB233);
           }
        long b233= Long.parseLong(iopB233);

         anexoB.t4.setF233(b233);
    }

    protected void setB234(String iopB234, AnexoB anexoB){
            if(iopB234==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB234)){
               if(StringUtil.isSignedNumeric(iopB234))
                   throw new InvalidMessageException("B234 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05","B234");
                throw new InvalidMessageException("b234 contém um número inválido:"+iopB234);
           }
        long b234= Long.parseLong(iopB234);

         anexoB.t4.setF234(b234);
    }

    protected void setB235(String iopB235, AnexoB anexoB){
            if(iopB235==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB235)){
               if(StringUtil.isSignedNumeric(iopB235))
                   throw new InvalidMessageException("B235 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B235");
                throw new InvalidMessageException("b235 contém um número inválido:"+iopB235);
           }
        long b235= Long.parseLong(iopB235);

         anexoB.t4.setF235(b235);
    }

    protected void setB236(String iopB236, AnexoB anexoB){
            if(iopB236==null){
              return;
            }
           if(!StringUtil.isNumeric(iopB236)){
               if(StringUtil.isSignedNumeric(iopB236))
                   throw new InvalidMessageException("B236 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B236");
                throw new InvalidMessageException("b236 contém um número inválido:"+iopB236);
           }
        long b236= Long.parseLong(iopB236);

         anexoB.t4.setF236(b236);
    }


    protected void setB237(String iopB237, AnexoB anexoB){
            if(iopB237==null){
                return;
            };
           if(!StringUtil.isNumeric(iopB237)){
               if(StringUtil.isSignedNumeric(iopB237))
                   throw new InvalidMessageException("B237 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B237");
                throw new InvalidMessageException("b237 contém um número inválido:"+iopB237);
           }
        long b237= Long.parseLong(iopB237);

         anexoB.t4.setF237(b237);
    }

    protected void setB238(String iopB238, AnexoB anexoB){
            if(iopB238==null){
                return;
            };
           if(!StringUtil.isNumeric(iopB238)){
               if(StringUtil.isSignedNumeric(iopB238))
                   throw new InvalidMessageException("B238 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B238");
                throw new InvalidMessageException("b238 contém um número inválido:"+iopB238);
           }
        long b238= Long.parseLong(iopB238);

         anexoB.t4.setF238(b238);
    }

    protected void setB239(String iopB239, AnexoB anexoB){
            if(iopB239==null){
                return;
            };
           if(!StringUtil.isNumeric(iopB239)){
               if(StringUtil.isSignedNumeric(iopB239))
                   throw new InvalidMessageException("B239 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B239");
                throw new InvalidMessageException("b239 contém um número inválido:"+iopB239);
           }
        long b239= Long.parseLong(iopB239);

         anexoB.t4.setF239(b239);
    }

    /**
     * Handles the value kept in t4 as F240; its messages name it B40.
     */
    protected void setB40(String iopB40, AnexoB anexoB){
            if(iopB40==null){
                return;
            };
           if(!StringUtil.isNumeric(iopB40)){
               if(StringUtil.isSignedNumeric(iopB40))
                   throw new InvalidMessageException("B40 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B40");
                throw new InvalidMessageException("b40 contém um número inválido:"+iopB40);
           }
        long b40= Long.parseLong(iopB40);

         anexoB.t4.setF240(b40);
    }


    protected void setB241(String iopB241, AnexoB anexoB){
            if(iopB241==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB241)){
               if(StringUtil.isSignedNumeric(iopB241))
                   throw new InvalidMessageException("B241 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B241");
                throw new InvalidMessageException("b241 contém um número inválido:"+iopB241);
           }
        long b241= Long.parseLong(iopB241);

         anexoB.t4.setF241(b241);
    }

    protected void setB242(String iopB242, AnexoB anexoB){
            if(iopB242==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB242)){
               if(StringUtil.isSignedNumeric(iopB242))
                   throw new InvalidMessageException("B242 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B242");
                throw new InvalidMessageException("b242 contém um número inválido:"+iopB242);
           }
        long b242= Long.parseLong(iopB242);

         anexoB.t4.setF242(b242);
    }

    protected void setB243(String iopB243, AnexoB anexoB){
            if(iopB243==null){
                return;
            }
           if(!StringUtil.isNumeric(iopB243)){
               if(StringUtil.isSignedNumeric(iopB243))
                   throw new InvalidMessageException("B243 - Valor indicado com sinal em campo sem sinal","DAFileRegistoB06V05", "B243");
                throw new InvalidMessageException("b243 contém um número inválido:"+iopB243);
           }
        long b243= Long.parseLong(iopB243);

         anexoB.t4.setF243(b243);
    }

    /**
     * Same as the three-argument form with no params map.
     */
    public void readFrom(VariableSizeReader in, AnexoB anexoB){
        readFrom(in, anexoB, null);
    }
    
    /**
     * Reads the fields strictly in record order. n counts the field being read, starting at 1 for
     * the tag, so a failure while reading or validating B234 is reported as field 4.
     */
    public void readFrom(VariableSizeReader in, AnexoB anexoB, Map params) {
        int n=0;
        String temp;
        try{ n++;
            temp=in.readString(TIPOREGISTO_LENGTH);
            // Empty tag text is passed on as null, which setTipoRegisto accepts.
            if (!StringUtil.isEmpty(temp))
                setTipoRegisto(temp);
            else setTipoRegisto(null);

            n++; temp=in.readString(B232_LENGTH);
            // Text that NumberUtil.isZero treats as zero reaches the setter as null, so t4 keeps
            // its earlier state. A zero in the file therefore does not by itself mark F232
            // present. Every numeric field below makes the same choice.
            if (!NumberUtil.isZero(temp))
                setB232(temp, anexoB);
            else setB232(null, anexoB);

            n++; temp=in.readString(B233_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB233(temp, anexoB);
            else setB233(null, anexoB);

            n++; temp=in.readString(B234_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB234(temp, anexoB);
            else setB234(null, anexoB);

            n++; temp=in.readString(B235_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB235(temp, anexoB);
            else setB235(null, anexoB);

            n++; temp=in.readString(B236_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB236(temp, anexoB);
            else setB236(null, anexoB);

            n++; temp=in.readString(B237_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB237(temp, anexoB);
            else setB237(null, anexoB);

            n++; temp=in.readString(B238_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB238(temp, anexoB);
            else setB238(null, anexoB);

            n++; temp=in.readString(B239_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB239(temp, anexoB);
            else setB239(null, anexoB);

            n++; temp=in.readString(B40_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB40(temp, anexoB);
            else setB40(null, anexoB);

            n++; temp=in.readString(B241_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB241(temp, anexoB);
            else setB241(null, anexoB);

            n++; temp=in.readString(B242_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB242(temp, anexoB);
            else setB242(null, anexoB);

            n++; temp=in.readString(B243_LENGTH);
            if (!NumberUtil.isZero(temp))
                setB243(temp, anexoB);
            else setB243(null, anexoB);

            // Reads the filler only to move the reader past the record's last 11 characters; the
            // text itself is not used.
            n++; temp=in.readString(FILLER_LENGTH);

        }catch (Exception e) {
            // Some exceptions carry no message, so toString is used in that case. Every exception,
            // including an InvalidMessageException thrown by a setter, is rewrapped with the field
            // number, so callers only ever see InvalidMessageException.
            String excMessage = e.getMessage() != null? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+n+
                         "' in record 'DAFileRegistoB06V05' : "+
                         excMessage);}
    }

    
    /**
     * @param out
     * @param anexoB
     */    
    public void writeTo(VariableSizeWriter out, AnexoB anexoB) {
        // Writes with no params map.
        writeTo(out, anexoB, null);
    }
    
    /**
     * @param out
     * @param anexoB
     */
    public void writeTo(VariableSizeWriter out, AnexoB anexoB, Map params) {
        // Writes the fields in the same order and widths that readFrom expects. n numbers them the
        // same way, so the error text names the field that failed, for example [14] for the
        // filler.
        int n=0;
        try{ n++; out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            // Math.abs writes a negative value without its sign, in line with the reader's rule
            // that these fields carry no sign. An absent field is written as an empty numeric
            // value of the full width, which keeps every later field in its place.
            n++; if(anexoB.t4.hasF232) out.writeNumeric(Math.abs(getB232(anexoB)), B232_LENGTH);
            else out.writeNumeric("", B232_LENGTH);
            n++; if(anexoB.t4.hasF233) out.writeNumeric(Math.abs(getB233(anexoB)), B233_LENGTH);
            else out.writeNumeric("", B233_LENGTH);
            n++; if(anexoB.t4.hasF234) out.writeNumeric(Math.abs(getB234(anexoB)), B234_LENGTH);
            else out.writeNumeric("", B234_LENGTH);
            n++; if(anexoB.t4.hasF235) out.writeNumeric(Math.abs(getB235(anexoB)), B235_LENGTH);
            else out.writeNumeric("", B235_LENGTH);
            n++; if(anexoB.t4.hasF236) out.writeNumeric(Math.abs(getB236(anexoB)), B236_LENGTH);
            else out.writeNumeric("", B236_LENGTH);
            n++; if(anexoB.t4.hasF237) out.writeNumeric(Math.abs(getB237(anexoB)), B237_LENGTH);
            else out.writeNumeric("", B237_LENGTH);
            n++; if(anexoB.t4.hasF238) out.writeNumeric(Math.abs(getB238(anexoB)), B238_LENGTH);
            else out.writeNumeric("", B238_LENGTH);
            n++; if(anexoB.t4.hasF239) out.writeNumeric(Math.abs(getB239(anexoB)), B239_LENGTH);
            else out.writeNumeric("", B239_LENGTH);
            n++; if(anexoB.t4.hasF240) out.writeNumeric(Math.abs(getB40(anexoB)), B40_LENGTH);
            else out.writeNumeric("", B40_LENGTH);
            n++; if(anexoB.t4.hasF241) out.writeNumeric(Math.abs(getB241(anexoB)), B241_LENGTH);
            else out.writeNumeric("", B241_LENGTH);
            n++; if(anexoB.t4.hasF242) out.writeNumeric(Math.abs(getB242(anexoB)), B242_LENGTH);
            else out.writeNumeric("", B242_LENGTH);
            n++; if(anexoB.t4.hasF243) out.writeNumeric(Math.abs(getB243(anexoB)), B243_LENGTH);
            else out.writeNumeric("", B243_LENGTH);
            // The filler closes the record at 172 characters.
            n++; out.writeString(getFiller(), FILLER_LENGTH);
        }catch (Exception e){
            // Failures are reported with e.toString() and the field number n, and are rethrown as
            // InvalidMessageException.
            throw new InvalidMessageException("Error constructing string ["+n+"]: "+e.toString());}

    }

}
