/*
 * Maps one fixed-width "N02" record to and from the t3 and t4 tables of an AnexoN form. readFrom
 * takes the fields in a fixed order: record type, N01 to N13, then filler. It passes each piece of
 * text to a setter that validates it and stores it in the form. writeTo walks the same order, gets
 * the values through the getters and writes them at the declared widths. N01 to N05 live in
 * form.t3 and N06 to N13 in form.t4, each guarded by a hasFxx flag; N08 is the one signed field
 * and carries a leading sign character.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoN;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoN02V05 implements DAFileRegistoN02 {

    /**
     * Field widths in record order: 3 + 12×12 + 13 + 12 = 172 characters per record, so changing
     * any of them shifts every later field when reading and when writing.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int N01_LENGTH = 12;
    public static final int N02_LENGTH = 12;
    public static final int N03_LENGTH = 12;
    public static final int N04_LENGTH = 12;
    public static final int N05_LENGTH = 12;
    public static final int N06_LENGTH = 12;
    public static final int N07_LENGTH = 12;
    /**
     * N08 is one position wider than the others because its first character holds the '+' or '-'
     * sign and the remaining 12 hold the digits.
     */
    public static final int N08_LENGTH = 13;
    public static final int N09_LENGTH = 12;
    public static final int N10_LENGTH = 12;
    public static final int N11_LENGTH = 12;
    public static final int N12_LENGTH = 12;
    public static final int N13_LENGTH = 12;
    public static final int FILLER_LENGTH = 12;

    //Accessors for the tipoRegisto field
    protected String getTipoRegisto() {
        String tipoRegistoValue;

        // The record type is fixed; writeTo emits exactly these three characters, and
        // setTipoRegisto accepts nothing else apart from an empty value.
        tipoRegistoValue = "N02";

        return tipoRegistoValue;
    }
    //Accessors for the n01 field
    protected long getN01(AnexoN form) {
        // Yields 0 when the form has no F01, so the result alone cannot tell an absent value from
        // a stored zero; writeTo tests hasF01 itself and writes an empty field instead of 0.
        long n01Value = 0;

        if (form.t3.hasF01)
            n01Value = form.t3.getF01();

        return n01Value;
    }

    //Accessors for the n02 field
    protected long getN02(AnexoN form) {
        long n02Value = 0;

        if (form.t3.hasF02)
            n02Value = form.t3.getF02();

        return n02Value;
    }

    //Accessors for the n03 field
    protected long getN03(AnexoN form) {
        long n03Value = 0;

        if (form.t3.hasF03)
            n03Value = form.t3.getF03();

        return n03Value;
    }

    //Accessors for the n04 field
    protected long getN04(AnexoN form) {
        long n04Value = 0;

        if (form.t3.hasF04)
            n04Value = form.t3.getF04();

        return n04Value;
    }


    //Accessors for the n05 field
    protected long getN05(AnexoN form) {
        long n05Value = 0;

        if (form.t3.hasF05)
            n05Value = form.t3.getF05();

        return n05Value;
    }

    //Accessors for the n06 field
    protected long getN06(AnexoN form) {
        // From getN06 through getN13 the values come from form.t4 instead of form.t3.
        long n06Value = 0;

        if (form.t4.hasF06)
            n06Value = form.t4.getF06();

        return n06Value;
    }

    //Accessors for the n07 field
    protected long getN07(AnexoN form) {
        long n07Value = 0;

        if (form.t4.hasF07)
            n07Value = form.t4.getF07();

        return n07Value;
    }

    //Accessors for the n08 field
    protected long getN08(AnexoN form) {
        // The only getter whose sign writeTo keeps; it may return a negative value.
        long n08Value = 0;

        if (form.t4.hasF08)
            n08Value = form.t4.getF08();

        return n08Value;
    }

    //Accessors for the n09 field
    protected long getN09(AnexoN form) {
        long n09Value = 0;

        if (form.t4.hasF09)
            n09Value = form.t4.getF09();

        return n09Value;
    }

    //Accessors for the n10 field
    protected long getN10(AnexoN form) {
        long n10Value = 0;

        if (form.t4.hasF10)
            n10Value = form.t4.getF10();

        return n10Value;
    }

    //Accessors for the n11 field
        protected long getN11(AnexoN form) {
            long n11Value = 0;

             if (form.t4.hasF11)
                 n11Value = form.t4.getF11();

            return n11Value;
        }

    //Accessors for the n12 field
    protected long getN12(AnexoN form) {
        long n12Value = 0;

             if (form.t4.hasF12)
                 n12Value = form.t4.getF12();

            return n12Value;
        }

    //Accessors for the n13 field
    protected long getN13(AnexoN form) {
        long n13Value = 0;

        if (form.t4.hasF13)
            n13Value = form.t4.getF13();

        return n13Value;
    }

    //Accessors for the filler field
    protected String getFiller() {
        String fillerValue;

        // The filler carries no data and is built by StringUtil.padSpaces at FILLER_LENGTH, so the
        // written record keeps its full width.
        fillerValue = StringUtil.padSpaces(null, FILLER_LENGTH);

        return fillerValue;
    }

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // readFrom passes null here when StringUtil.isEmpty holds for the three characters read,
        // so a blank type passes without error.
        if (value == null || value.length() == 0) {
            // an empty record type is accepted as is
        } else if (value != null && value.equals("N02")) {
        	return;
        } else {
            // Any other value, such as "N03", aborts the read, and the message includes the
            // offending text.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = N02 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * A null argument leaves F01 in form.t3 untouched, so a field that readFrom judged zero keeps
     * whatever the form already held. Only digits are accepted; for example "000000001500" parses
     * to 1500.
     */
    protected void setN01(String valueArg, AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t3.setF01(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                // A sign in this unsigned field raises its own error, which carries the record and
                // field names, separate from the generic invalid-number error below.
                throw new InvalidMessageException("N01 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N01");
            } else {
                throw new InvalidMessageException("n01 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Same rules as setN01, storing into F02 of form.t3.
     */
    protected void setN02(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t3.setF02(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N02 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N02");
            } else {
                throw new InvalidMessageException("n02 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN03(String valueArg, AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t3.setF03(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N03 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N03");
            } else {
                throw new InvalidMessageException("n03 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN04(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t3.setF04(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N04 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N04");
            } else {
                throw new InvalidMessageException("n04 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Last of the fields stored in form.t3; N06 onward go to form.t4.
     */
    protected void setN05(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t3.setF05(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N05 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N05");
            } else {
                throw new InvalidMessageException("n05 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Same null, digit and sign rules as setN01, but the target is F06 of form.t4.
     */
    protected void setN06(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF06(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N06 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N06");
            } else {
                throw new InvalidMessageException("n06 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN07(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF07(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N07");
            } else {
                throw new InvalidMessageException("n07 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Unlike the other setters, this accepts signed text and has no separate error for a sign. By
     * the time readFrom calls it, a leading '+' has already been removed and a negative has
     * already been rewritten as "-" plus its digits.
     */
    protected void setN08(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                //Se for negativo, retiro todos os zeros à esquerda
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }

                long value = Long.parseLong(valueArg);
                form.t4.setF08(value);
            } else {
                // Anything StringUtil.isSignedNumeric rejects ends here, and the bad text is
                // included in the message.
                throw new InvalidMessageException("n08 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN09(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF09(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N09 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N09");
            } else {
                throw new InvalidMessageException("n09 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN10(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF10(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N10 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N10");
            } else {
                throw new InvalidMessageException("n10 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Same rules as setN01, storing into F11 of form.t4.
     */
    protected void setN11(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF11(value);
            } else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N11 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N11");
            } else {
                throw new InvalidMessageException("n11 contém um número inválido:" + valueArg);
            }
        }
    }

    protected void setN12(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF12(value);
            }
            else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N12 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N12");
            } else {
                throw new InvalidMessageException("n12 contém um número inválido:" + valueArg);
            }
        }
    }

    /**
     * Last data field of the record; the filler that follows has no setter.
     */
    protected void setN13(String valueArg,AnexoN form) {
        if (valueArg != null) {
            if (StringUtil.isNumeric(valueArg)) {
                long value = Long.parseLong(valueArg);

                form.t4.setF13(value);
            }
            else if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("N13 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoN02V05", "N13");
            } else {
                throw new InvalidMessageException("n13 contém um número inválido:" + valueArg);
            }
        }
    }

    public void readFrom(VariableSizeReader reader, AnexoN form) {
        // Delegates with a null map.
        this.readFrom(reader, form,null);
    }

    public void readFrom(VariableSizeReader reader, AnexoN form, java.util.Map fileData) {
        // currentField holds the 1-based position of the field being read and is used only in the
        // error message. Each readString call advances the reader by the field width, so these
        // blocks must stay in the same order as the width constants.
        int currentField = 0;

        try {
            String s;

            currentField++;
            s = reader.readString(TIPOREGISTO_LENGTH);

            if (!StringUtil.isEmpty(s))
                setTipoRegisto(s);
            else
                setTipoRegisto(null);

            currentField++;
            s = reader.readString(N01_LENGTH);

            // When NumberUtil.isZero holds for the text, the setter gets null and leaves the form
            // unchanged, so a zero field never overwrites an existing value.
            if (!NumberUtil.isZero(s))
                setN01(s,form);
            else
                setN01(null,form);

            currentField++;
            s = reader.readString(N02_LENGTH);

            if (!NumberUtil.isZero(s))
                setN02(s,form);
            else
                setN02(null,form);


            currentField++;
            s = reader.readString(N03_LENGTH);

            if (!NumberUtil.isZero(s))
                setN03(s,form);
            else
                setN03(null,form);


            currentField++;
            s = reader.readString(N04_LENGTH);

            if (!NumberUtil.isZero(s))
                setN04(s,form);
            else
                setN04(null,form);


            currentField++;
            s = reader.readString(N05_LENGTH);

            if (!NumberUtil.isZero(s))
                setN05(s,form);
            else
                setN05(null,form);

            currentField++;
            s = reader.readString(N06_LENGTH);

            if (!NumberUtil.isZero(s))
                setN06(s,form);
            else
                setN06(null,form);

            currentField++;
            s = reader.readString(N07_LENGTH);

            if (!NumberUtil.isZero(s))
                setN07(s,form);
            else
                setN07(null,form);


            currentField++;
            s = reader.readString(N08_LENGTH);

            // N08 must begin with a sign. For example, "+000000000350" becomes "000000000350", and
            // "-000000001234" becomes "-1234". If NumberUtil.isZero holds for the whole signed
            // text, the value becomes "0".
            if(s != null) {
                if(s.charAt(0) == '+') {
                  s = s.substring(1, s.length());
                }
                else if(s.charAt(0) == '-') {
                  String isolarSinalNegativo = s.substring(1, s.length());
                  s = NumberUtil.isZero(s) ? "0" : "-" + StringUtil.trimLeft(isolarSinalNegativo, '0');
                }
                else {
                //aqui temos um programa cliente que não termina o valor com sinal. Obrigar ??
                throw new InvalidMessageException("N08 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoN02V05", "N08");
                }

            }

            // The zero test runs on the normalised text, so setN08 receives either null or text
            // already in the shape it parses.
            if (!NumberUtil.isZero(s))
                setN08(s,form);
            else
                setN08(null,form);


            currentField++;
            s = reader.readString(N09_LENGTH);

            if (!NumberUtil.isZero(s))
                setN09(s,form);
            else
                setN09(null,form);


            currentField++;
            s = reader.readString(N10_LENGTH);

            if (!NumberUtil.isZero(s))
                setN10(s,form);
            else
                setN10(null,form);

            currentField++;
            s = reader.readString(N11_LENGTH);

            if (!NumberUtil.isZero(s))
                setN11(s,form);
            else
                setN11(null,form);


            currentField++;
            s = reader.readString(N12_LENGTH);

            if (!NumberUtil.isZero(s))
                setN12(s,form);
            else
                setN12(null,form);


            currentField++;
            s = reader.readString(N13_LENGTH);

            if (!NumberUtil.isZero(s))
                setN13(s,form);
            else
                setN13(null,form);


            currentField++;
            // Read only to move past the FILLER_LENGTH characters; the content is never checked.
            s = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Every failure is rewrapped with the field position, including the
            // InvalidMessageException from the setters. For example, a bad N03 is reported as
            // field '4'. The inner message is kept, and e.toString() is used when the message is
            // null.
            String exception_msg = ((e.getMessage() != null)? e.getMessage():e.toString());

            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoN02V05' : "+exception_msg);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoN form) {
        // Delegates with a null map.
        this.writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoN form, java.util.Map fileData) {
        // Writes the fields in the same order and at the same widths that readFrom reads them,
        // with currentField again counting 1-based positions.
        int currentField = 0;

        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // A present value is written as its absolute value, so a stored -50 appears as 50. An
            // absent value is written through writeNumeric with empty text at the full field
            // width.
            if(form.t3.hasF01)
                writer.writeNumeric(Math.abs(getN01(form)), N01_LENGTH);
            else
                writer.writeNumeric("", N01_LENGTH);

            currentField++;
            if(form.t3.hasF02)
                writer.writeNumeric(Math.abs(getN02(form)), N02_LENGTH);
            else
                writer.writeNumeric("", N02_LENGTH);

            currentField++;
            if(form.t3.hasF03)
                writer.writeNumeric(Math.abs(getN03(form)), N03_LENGTH);
            else
                writer.writeNumeric("", N03_LENGTH);


            currentField++;
            if(form.t3.hasF04)
                writer.writeNumeric(Math.abs(getN04(form)), N04_LENGTH);
            else
                writer.writeNumeric("", N04_LENGTH);


            currentField++;
            if(form.t3.hasF05)
                writer.writeNumeric(Math.abs(getN05(form)), N05_LENGTH);
            else
                writer.writeNumeric("", N05_LENGTH);


            currentField++;
            // From N06 on, the presence flags and values come from form.t4.
            if(form.t4.hasF06)
                writer.writeNumeric(Math.abs(getN06(form)), N06_LENGTH);
            else
                writer.writeNumeric("", N06_LENGTH);


            currentField++;
            if(form.t4.hasF07)
                writer.writeNumeric(Math.abs(getN07(form)), N07_LENGTH);
            else
                writer.writeNumeric("", N07_LENGTH);


            currentField++;
            if(form.t4.hasF08)
            {
              // The sign takes one position and the magnitude the other 12. For example, -1234
              // writes '-' followed by 1234 in 12 positions, and 0 takes '+'.
              if (getN08(form) >= 0)
                writer.writeNumeric("+", 1);
              else
                writer.writeNumeric("-", 1);

              writer.writeNumeric(Math.abs(getN08(form)), N08_LENGTH - 1);
            }
            else
            {
              // An absent N08 still starts with '+', so its first character is a sign, as readFrom
              // requires for this field.
              writer.writeNumeric("+", 1);
              writer.writeNumeric("", N08_LENGTH - 1);
            }


            currentField++;
            if(form.t4.hasF09)
                writer.writeNumeric(Math.abs(getN09(form)), N09_LENGTH);
            else
                writer.writeNumeric("", N09_LENGTH);


            currentField++;
            if(form.t4.hasF10)
                writer.writeNumeric(Math.abs(getN10(form)), N10_LENGTH);
            else
                writer.writeNumeric("", N10_LENGTH);

            currentField++;
            if(form.t4.hasF11)
                writer.writeNumeric(Math.abs(getN11(form)), N11_LENGTH);
            else
                writer.writeNumeric("", N11_LENGTH);


            currentField++;
            if(form.t4.hasF12)
                writer.writeNumeric(Math.abs(getN12(form)), N12_LENGTH);
            else
                writer.writeNumeric("", N12_LENGTH);


            currentField++;
            if(form.t4.hasF13)
                writer.writeNumeric(Math.abs(getN13(form)), N13_LENGTH);
            else
                writer.writeNumeric("", N13_LENGTH);


            currentField++;
            // The filler closes the record, after the 3 + 12×12 + 13 = 160 characters already
            // written.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Write failures are wrapped with the field position; for example, a failure on N08
            // reports [9]. Unlike readFrom, this always uses e.toString().
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }

}
