/*
 * Converts one fixed-width "I14" record to and from the table 12, 13 and 14 values of an AnexoI
 * form. readFrom reads 18 fields in a fixed order from a VariableSizeReader. Each field except the
 * trailing filler goes through its setter, which checks the text, parses it and stores it in
 * form.t12, t13 or t14. The one exception is the tipoAnexoI letter, which goes into the caller's
 * fileData map rather than the form. writeTo emits the same 18 fields in the same order, and both
 * methods rewrap any failure in InvalidMessageException naming the field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoI14V05 {

    //field sizes
    public static final int TIPOREGISTO_LENGTH = 3;	//A
    public static final int TIPOANEXOI_LENGTH = 1;	//A

    /**
     * Numeric widths. Together with the 3-character type, the 1-character letter and the
     * 15-character filler, the full record is 3+1+72+1+36+8+36+15 = 172 characters long.
     */
    public static final int I364_LENGTH = 12;	//N
    public static final int I365_LENGTH = 12;	//N
    public static final int I366_LENGTH = 12;	//N
    public static final int I367_LENGTH = 12;	//N
    public static final int I368_LENGTH = 12;	//N
    public static final int I401_LENGTH = 12;	//N
    public static final int Q13C1_LENGTH = 1;	//N
    public static final int I402_LENGTH = 12;	//N
    public static final int I403_LENGTH = 12;	//N
    public static final int I404_LENGTH = 12;	//N
    public static final int I405_LENGTH = 4;		//N
    public static final int I406_LENGTH = 4;		//N
    public static final int I407_LENGTH = 12;	//N
    public static final int I408_LENGTH = 12;	//N
    public static final int I409_LENGTH = 12;	//N

    /**
     * The filler is read only to move the reader past it, and is written back as blanks.
     */
    public static final int FILLER_LENGTH = 15;	//A

    /**
     * The record type written by writeTo. setTipoRegisto accepts only this exact value, so the two
     * must be changed together.
     */
    protected String getTipoRegisto() {
        return "I14";
    }
    /**
     * Called by writeTo only when the map holds a "tipoAnexoI" entry. It pads that letter to the
     * one-character width.
     */
    protected String getTipoAnexoI(Map fileData) { return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false); }
    /**
     * The table getters return the stored value when the has-flag is set and 0 otherwise. writeTo
     * tests the flag itself, so the 0 fallback is never what gets written for an absent field.
     */
    protected long getI364(AnexoI form) {if(form.t12.hasF364) return form.t12.getF364(); else return 0; }
    protected long getI365(AnexoI form) {if(form.t12.hasF365) return form.t12.getF365(); else return 0; }
    protected long getI366(AnexoI form) {if(form.t12.hasF366) return form.t12.getF366(); else return 0; }
    protected long getI367(AnexoI form) {if(form.t12.hasF367) return form.t12.getF367(); else return 0; }
    protected long getI368(AnexoI form) {if(form.t12.hasF368) return form.t12.getF368(); else return 0; }
    protected long getI401(AnexoI form) {if(form.t12.hasF401) return form.t12.getF401(); else return 0; }
    /**
     * Q13C1 is backed by the t13 FR4 value, not by an F-numbered field like its neighbours.
     */
    protected byte getQ13C1(AnexoI form) {if(form.t13.hasFR4) return form.t13.getFR4(); else return 0; }
    protected long getI402(AnexoI form) {if(form.t13.hasF402) return form.t13.getF402(); else return 0; }
    protected long getI403(AnexoI form) {if(form.t13.hasF403) return form.t13.getF403(); else return 0; }
    protected long getI404(AnexoI form) {if(form.t14.hasF404) return form.t14.getF404(); else return 0; }
    protected short getI405(AnexoI form) {if(form.t14.hasF405) return form.t14.getF405(); else return 0; }
    protected short getI406(AnexoI form) {if(form.t14.hasF406) return form.t14.getF406(); else return 0; }
    protected long getI407(AnexoI form) {if(form.t14.hasF407) return form.t14.getF407(); else return 0; }
    protected long getI408(AnexoI form) {if(form.t14.hasF408) return form.t14.getF408(); else return 0; }
    protected long getI409(AnexoI form) {if(form.t14.hasF409) return form.t14.getF409(); else return 0; }

    /**
     * The filler text comes from StringUtil.padSpaces with no input and the filler width.
     */
    protected String getFiller() {return StringUtil.padSpaces(null,FILLER_LENGTH); }


    /**
     * readFrom passes null when the type field is empty, and this returns quietly in that case. A
     * blank record type is therefore accepted, while any other text must equal "I14" exactly.
     */
    protected void setTipoRegisto(String value) {
        if (value == null || value.length() == 0) {
            return;
        }

        if(!(value!=null&&value.equals("I14"))){
            throw new InvalidMessageException("tipoRegisto tem valor fixo = "+"I14"+" diferente do que se tentou atribuir: "+value);
        }
    }

    /**
     * Validates the annex letter and records it in fileData, not in the form, so that other record
     * handlers sharing the same map can see it.
     */
    protected void setTipoAnexoI(String value, Map fileData) {
        if (value == null || value.length() == 0) {
            return;
        }

        //B,C,D
        if(value.indexOf(',')!=-1 || "B,C,D".indexOf(value)==-1){
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):"+value);
        }

        // A null map raises a RuntimeException. Inside readFrom this is caught and rewrapped with
        // field position 2.
        if(fileData!=null) {
            fileData.put("tipoAnexoI", value.trim());
        } else throw new RuntimeException("fileData is null!!");
    }

    /**
     * A null value means readFrom found a zero or blank field, and the form is left untouched. An
     * unsigned non-digit value gets a message carrying the record and field names, while any other
     * non-numeric text gets a generic message.
     */
    protected void setI364(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I364 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I364");
            else
                throw new InvalidMessageException("i364 contém um número inválido:"+value);
        }
        // A 12-character field holds at most 999999999999, far below Long.MAX_VALUE, so values
        // read through readFrom cannot overflow here.
        long lv=Long.parseLong(value);
        form.t12.setF364(lv);

        
        
    }

    /**
     * Same pattern as setI364, storing into t12 F365.
     */
    protected void setI365(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I365 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I365");
            else
                throw new InvalidMessageException("i365 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t12.setF365(lv);

        
    }

    /**
     * Same pattern as setI364, storing into t12 F366.
     */
    protected void setI366(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I366 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I366");
            else
                throw new InvalidMessageException("i366 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t12.setF366(lv);

    }

    /**
     * Same pattern as setI364, storing into t12 F367.
     */
    protected void setI367(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I367 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I367");
            else
                throw new InvalidMessageException("i367 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t12.setF367(lv);

    }

    /**
     * Same pattern as setI364, storing into t12 F368.
     */
    protected void setI368(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I368 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I368");
            else
                throw new InvalidMessageException("i368 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t12.setF368(lv);

    }

    /**
     * Same pattern as setI364, storing into t12 F401, which sits in table 12 despite its number.
     */
    protected void setI401(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I401 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I401");
            else
                throw new InvalidMessageException("i401 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t12.setF401(lv);

    }

    /**
     * Unlike the other numeric setters, this one first checks the value against the allowed codes
     * 0, 1 and 2.
     */
    protected void setQ13C1(String value, AnexoI form) {
        if (value == null )
            return;

        //0,1,2
        if("0,1,2".indexOf(value)==-1){
            throw new InvalidMessageException("q13C1 contém um valor diferente dos possíveis (0,1,2):"+value);
        }


        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("Q13C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "Q13C1");
            else
                throw new InvalidMessageException("q13C1 contém um número inválido:"+value);
        }
        // A single digit always fits in a byte.
        byte bv=Byte.parseByte(value);
        form.t13.setFR4(bv);

    }

    /**
     * Same pattern as setI364, storing into t13 F402.
     */
    protected void setI402(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I402 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I402");
            else
                throw new InvalidMessageException("i402 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t13.setF402(lv);

    }

    /**
     * Same pattern as setI364, storing into t13 F403.
     */
    protected void setI403(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I403 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I403");
            else
                throw new InvalidMessageException("i403 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t13.setF403(lv);

    }

    /**
     * Same pattern as setI364, storing into t14 F404.
     */
    protected void setI404(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I404 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I404");
            else
                throw new InvalidMessageException("i404 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t14.setF404(lv);

    }

    /**
     * A 4-character field holds at most 9999, which fits below Short.MAX_VALUE (32767), so
     * parseShort cannot overflow for input from readFrom.
     */
    protected void setI405(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I405 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I405");
            else
                throw new InvalidMessageException("i405 contém um número inválido:"+value);
        }
        short sv=Short.parseShort(value);
        form.t14.setF405(sv);

        
    }

    /**
     * Same as setI405, storing the 4-digit value into t14 F406.
     */
    protected void setI406(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I406 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I406");
            else
                throw new InvalidMessageException("i406 contém um número inválido:"+value);
        }
        short sv=Short.parseShort(value);
        form.t14.setF406(sv);

    }

    /**
     * Same pattern as setI364, storing into t14 F407.
     */
    protected void setI407(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I407 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I407");
            else
                throw new InvalidMessageException("i407 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t14.setF407(lv);

    }

    /**
     * Same pattern as setI364, storing into t14 F408.
     */
    protected void setI408(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I408 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I408");
            else
                throw new InvalidMessageException("i408 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t14.setF408(lv);

    }

    /**
     * Same pattern as setI364, storing into t14 F409.
     */
    protected void setI409(String value, AnexoI form) {
        if (value == null )
            return;

        if(! StringUtil.isNumeric(value)){
            if(StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("I409 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI14V05", "I409");
            else
                throw new InvalidMessageException("i409 contém um número inválido:"+value);
        }
        long lv=Long.parseLong(value);
        form.t14.setF409(lv);

    }



    /**
     * Uses a throwaway map, so the annex letter is checked but lost once the call returns.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * Reads must follow the layout order exactly, because each readString call consumes the next
     * run of characters. currentField holds the 1-based position of the field being read, for the
     * error message.
     */
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData) {
        int currentField=0;
        try {

            String readstring=null;
            currentField=1;
            readstring = reader.readString(TIPOREGISTO_LENGTH);
            // Text fields are tested with StringUtil.isEmpty. An empty read becomes a null
            // argument, which the setter ignores.
            if(!StringUtil.isEmpty(readstring)) {
                setTipoRegisto(readstring);
            } else setTipoRegisto(null);

            currentField=2;
            readstring = reader.readString(TIPOANEXOI_LENGTH);
            if(!StringUtil.isEmpty(readstring)) {
                setTipoAnexoI(readstring, fileData);
            } else setTipoAnexoI(null,fileData);

            currentField=3;
            readstring = reader.readString(I364_LENGTH);
            // Numeric fields are tested with NumberUtil.isZero. When it reports zero, the setter
            // receives null and leaves the form as it was. Such a field therefore changes neither
            // the value nor its has-flag.
            if(!NumberUtil.isZero(readstring)) {
                setI364(readstring, form);
            } else setI364(null,form);

            currentField=4;
            readstring = reader.readString(I365_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI365(readstring, form);
            } else setI365(null,form);

            currentField=5;
            readstring = reader.readString(I366_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI366(readstring, form);
            } else setI366(null,form);

            currentField=6;
            readstring = reader.readString(I367_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI367(readstring, form);
            } else setI367(null,form);

            currentField=7;
            readstring = reader.readString(I368_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI368(readstring, form);
            } else setI368(null,form);

            currentField=8;
            readstring = reader.readString(I401_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI401(readstring, form);
            } else setI401(null,form);

            currentField=9;
            readstring = reader.readString(Q13C1_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                // Q13C1 follows the same zero test as the wider numeric fields.
                setQ13C1(readstring, form);
            } else setQ13C1(null,form);

            currentField=10;
            readstring = reader.readString(I402_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI402(readstring, form);
            } else setI402(null,form);

            currentField=11;
            readstring = reader.readString(I403_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI403(readstring, form);
            } else setI403(null,form);

            currentField=12;
            readstring = reader.readString(I404_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI404(readstring, form);
            } else setI404(null,form);

            currentField=13;
            readstring = reader.readString(I405_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI405(readstring, form);
            } else setI405(null,form);

            currentField=14;
            readstring = reader.readString(I406_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI406(readstring, form);
            } else setI406(null,form);

            currentField=15;
            readstring = reader.readString(I407_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI407(readstring, form);
            } else setI407(null,form);

            currentField=16;
            readstring = reader.readString(I408_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI408(readstring, form);
            } else setI408(null,form);

            currentField=17;
            readstring = reader.readString(I409_LENGTH);
            if(!NumberUtil.isZero(readstring)) {
                setI409(readstring, form);
            } else setI409(null,form);

            currentField=18;
            // The filler is read and discarded, and its content is never checked.
            readstring = reader.readString(FILLER_LENGTH);


        } catch(Exception e) {
            // Some exceptions carry no message, so toString is used instead. Setter exceptions are
            // rewrapped as well, so callers see only this message, which carries the field
            // position.
            String msg;
            if(e.getMessage() != null)
                msg = e.getMessage();
            else
                msg = e.toString();
            // For example, a letter in the I365 field fails in setI365. It is reported here as
            // field '4', because currentField was set to 4 before that read.
            throw new InvalidMessageException("Error parsing field '"+ currentField +"' in record 'DAFileRegistoI14V05' : "+msg);
        }
    }

    /**
     * With a fresh map the annex letter is always absent, so field 2 is written from an empty
     * string.
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * The write order must mirror readFrom so a written record can be read back. A null fileData
     * throws at the map lookup, and the catch below reports it as field [2].
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData) {
        int currentField = 0;
        try {

            currentField = 1;
            writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            currentField = 2;
            // An absent letter is written as an empty string, and the writer is left to fill the
            // one-character width.
            if(fileData.get("tipoAnexoI")==null) {
				writer.writeString("",TIPOANEXOI_LENGTH);
			} else {
				writer.writeString(getTipoAnexoI(fileData),TIPOANEXOI_LENGTH);
			}
            
            currentField = 3;
            // Whether a field is written depends on the has-flag, not on the value. A stored 0
            // with its flag set is passed as the number 0, while an unset field gets an empty
            // string. Math.abs drops any sign, since these fields are unsigned on read.
            if(form.t12.hasF364) {
				writer.writeNumeric(Math.abs(getI364(form)),I364_LENGTH);
			} else {
				writer.writeNumeric("",I364_LENGTH);
			}
            
            currentField = 4;
            if(form.t12.hasF365) {
				writer.writeNumeric(Math.abs(getI365(form)),I365_LENGTH);
			} else {
				writer.writeNumeric("",I365_LENGTH);
			}
            
            currentField = 5;
            if(form.t12.hasF366) {
				writer.writeNumeric(Math.abs(getI366(form)),I366_LENGTH);
			} else {
				writer.writeNumeric("",I366_LENGTH);
			}
            
            currentField = 6;
            if(form.t12.hasF367) {
				writer.writeNumeric(Math.abs(getI367(form)),I367_LENGTH);
			} else {
				writer.writeNumeric("",I367_LENGTH);
			}
            
            currentField = 7;
            if(form.t12.hasF368) {
				writer.writeNumeric(Math.abs(getI368(form)),I368_LENGTH);
			} else {
				writer.writeNumeric("",I368_LENGTH);
			}
            
            currentField = 8;
            if(form.t12.hasF401) {
				writer.writeNumeric(Math.abs(getI401(form)),I401_LENGTH);
			} else {
				writer.writeNumeric("",I401_LENGTH);
			}
            
            currentField = 9;
            if(form.t13.hasFR4) {
				// The byte from getQ13C1 is widened to int by Math.abs before it is written with
				// width 1.
				writer.writeNumeric(Math.abs(getQ13C1(form)),Q13C1_LENGTH);
			} else {
				writer.writeNumeric("",Q13C1_LENGTH);
			}
            
            currentField = 10;
            if(form.t13.hasF402) {
				writer.writeNumeric(Math.abs(getI402(form)),I402_LENGTH);
			} else {
				writer.writeNumeric("",I402_LENGTH);
			}
            
            currentField = 11;
            if(form.t13.hasF403) {
				writer.writeNumeric(Math.abs(getI403(form)),I403_LENGTH);
			} else {
				writer.writeNumeric("",I403_LENGTH);
			}
            
            currentField = 12;
            if(form.t14.hasF404) {
				writer.writeNumeric(Math.abs(getI404(form)),I404_LENGTH);
			} else {
				writer.writeNumeric("",I404_LENGTH);
			}
            
            currentField = 13;
            if(form.t14.hasF405) {
				// getI405 returns a short, which Math.abs widens to int.
				writer.writeNumeric(Math.abs(getI405(form)),I405_LENGTH);
			} else {
				writer.writeNumeric("",I405_LENGTH);
			}
            
            currentField = 14;
            if(form.t14.hasF406) {
				writer.writeNumeric(Math.abs(getI406(form)),I406_LENGTH);
			} else {
				writer.writeNumeric("",I406_LENGTH);
			}
            
            currentField = 15;
            if(form.t14.hasF407) {
				writer.writeNumeric(Math.abs(getI407(form)),I407_LENGTH);
			} else {
				writer.writeNumeric("",I407_LENGTH);
			}
            
            currentField = 16;
            if(form.t14.hasF408) {
				writer.writeNumeric(Math.abs(getI408(form)),I408_LENGTH);
			} else {
				writer.writeNumeric("",I408_LENGTH);
			}
            
            currentField = 17;
            if(form.t14.hasF409) {
				writer.writeNumeric(Math.abs(getI409(form)),I409_LENGTH);
			} else {
				writer.writeNumeric("",I409_LENGTH);
			}
            
            currentField = 18;
            // The filler closes the record at its full width.
            writer.writeString(getFiller(),FILLER_LENGTH);
            
        } catch (Exception e) {
            // Unlike readFrom, this message always uses toString, so the exception class name is
            // included, and the field position appears in brackets.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString());
            
        }
    }

    
}
