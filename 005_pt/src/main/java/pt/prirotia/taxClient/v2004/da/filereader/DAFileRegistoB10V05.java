/*
 * Converts between quadros 5 to 8 of an AnexoB bean and one fixed-width B10 record of 172
 * characters, the sum of the declared field widths. readFrom pulls each field from a
 * VariableSizeReader by width, normalises sign and zero, and hands the text to a setB setter that
 * validates, parses and stores it in form.t5 to form.t8. writeTo walks the same fields in the same
 * order, uses the get methods and the has-flags, and writes each value padded to its width. Both
 * methods count fields in currentField so an error names the position. Field order and widths must
 * stay identical in readFrom, writeTo and the length constants, or records shift out of alignment.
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
 * Linha de registo B10 do Anexo B no ficheiro da DA.<P>
 *
 * Le e escreve os quadros 5, 6, 7 e 8 do bean AnexoB num registo de tamanho fixo.<P>
 */
public class DAFileRegistoB10V05 {

    // Tamanhos de cada campo do registo
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * B306 is a signed field: one sign character followed by 12 digit positions, so writeTo writes
     * the sign and then the absolute value into B306_LENGTH - 1 positions.
     */
    public static final int B306_LENGTH = 13;
    public static final int B307_LENGTH = 12;
    /**
     * B308 is the other signed field: one sign character plus 13 digit positions; every other
     * numeric field is unsigned and uses its whole width for digits.
     */
    public static final int B308_LENGTH = 14;
    public static final int B315_LENGTH = 5;
    public static final int B316_LENGTH = 5;
    public static final int B317_LENGTH = 5;
    public static final int B318_LENGTH = 5;
    public static final int B319_LENGTH = 5;
    public static final int Q07C1_LENGTH = 1;
    public static final int Q07C3_LENGTH = 1;
    public static final int Q07C4_LENGTH = 1;
    public static final int Q07C5_LENGTH = 1;
    public static final int Q07C6_LENGTH = 1;
    public static final int Q07C7_LENGTH = 9;
    public static final int B343_LENGTH = 12;
    public static final int B344_LENGTH = 4;
    public static final int B345_LENGTH = 4;
    public static final int B346_LENGTH = 12;
    public static final int B347_LENGTH = 12;
    public static final int B348_LENGTH = 12;
    /**
     * The widths add up to 3+13+12+14+25+5+9+12+4+4+12+12+12+35 = 172 characters per record, with
     * the 35-character filler closing the record.
     */
    public static final int FILLER_LENGTH = 35;

    // Metodos para ler os dados do bean AnexoB

    protected String getTipoRegisto() {

        // Fixed record type; writeTo writes it into the 3-character type field and setTipoRegisto
        // rejects any other non-empty value read from a file.
        return "B10";
    }

    /**
     * Like every numeric getter here, returns the stored value only when the matching has-flag is
     * set and 0 otherwise; writeTo tests the flag itself before calling, so this 0 never reaches
     * the file for an unset field.
     */
    protected long getB306(AnexoB form) {
        
        if (form.t5.hasF306) {
            return form.t5.getF306();
        }
        
        return 0;
    }

    protected long getB307(AnexoB form) {
        
        if (form.t5.hasF307) {
            return form.t5.getF307();
        }
        
        return 0;
    }

    protected long getB308(AnexoB form) {
        
        if (form.t5.hasF308) {
            return form.t5.getF308();
        }
        
        return 0;
    }

    /**
     * Returns int for a 5-digit field, whose largest value of 99999 fits well within int range.
     */
    protected int getB315(AnexoB form) {
        
        if (form.t6.hasF315) {
            return form.t6.getF315();
        }
        
        return 0;
    }

    protected int getB316(AnexoB form) {
        
        if (form.t6.hasF316) {
            return form.t6.getF316();
        }
        
        return 0;
    }

    protected int getB317(AnexoB form) {
        
        if (form.t6.hasF317) {
            return form.t6.getF317();
        }
        
        return 0;
    }

    protected int getB318(AnexoB form) {
        
        if (form.t6.hasF318) {
            return form.t6.getF318();
        }
        
        return 0;
    }

    protected int getB319(AnexoB form) {
        
        if (form.t6.hasF319) {
            return form.t6.getF319();
        }
        
        return 0;
    }

    /**
     * Q07C1 holds a one-digit code; setQ07C1 only stores 1 or 2, and this returns 0 when nothing
     * was stored.
     */
    protected byte getQ07C1(AnexoB form) {
        
        if (form.t7.hasF1) {
            return form.t7.getF1();
        }
        
        return 0;
    }

    /**
     * f3 is kept in the bean as "S" or "N" and is turned into the file code "3" or "0"; any other
     * stored string is returned unchanged, and null is returned when f3 is unset, a case in which
     * writeTo writes "0" itself and does not call this.
     */
    protected String getQ07C3(AnexoB form) {
        
        if (form.t7.f3 != null) {
            //Returns value from "S" and "N" to 3 and 0
            String res = form.t7.getF3();
            if (res.equals("S"))
            {
            	res = "3";
            }
            else if (res.equals("N"))
            {
                res = "0";
            }
            
            return res;
        }
        
        return null;
    }

    /**
     * Same scheme as getQ07C3 but with the digit 4 standing for "S"; "N" becomes "0" and other
     * strings pass through unchanged.
     */
    protected String getQ07C4(AnexoB form) {
        
        if (form.t7.f4 != null) {
            //Returns value from "S" and "N" to 4 and 0
            String res = form.t7.getF4();
            if (res.equals("S"))
            {
            	res = "4";
            }
            else if (res.equals("N"))
            {
                res = "0";
            }
            
            return res;
        }
        
        return null;
    }

    /**
     * Same scheme as getQ07C3 but with the digit 5 standing for "S".
     */
    protected String getQ07C5(AnexoB form) {
        
        if (form.t7.f5 != null) {
            //Returns value from "S" and "N" to 5 and 0
            String res = form.t7.getF5();
            if (res.equals("S"))
            {
            	res = "5";
            }
            else if (res.equals("N"))
            {
                res = "0";
            }
            
            return res;
        }
        
        return null;
    }

    /**
     * Same scheme as getQ07C3 but with the digit 6 standing for "S".
     */
    protected String getQ07C6(AnexoB form) {
        
        if (form.t7.f6 != null) {
            //Returns value from "S" and "N" to 6 and 0
            String res = form.t7.getF6();
            if (res.equals("S"))
            {
            	res = "6";
            }
            else if (res.equals("N"))
            {
                res = "0";
            }
            
            return res;
        }
        
        return null;
    }

    /**
     * Q07C7 is a 9-digit unsigned field, so a long return is well within range.
     */
    protected long getQ07C7(AnexoB form) {
        
        if (form.t7.hasF7) {
            return form.t7.getF7();
        }
        
        return 0;
    }

    protected long getB343(AnexoB form) {
        
        if (form.t8.hasF343) {
            return form.t8.getF343();
        }
        
        return 0;
    }

    /**
     * Returns short for a 4-digit field: the maximum 9999 is below the short limit of 32767, and
     * the same holds for B345.
     */
    protected short getB344(AnexoB form) {
        
        if (form.t8.hasF344) {
            return form.t8.getF344();
        }
        
        return 0;
    }

    protected short getB345(AnexoB form) {
        
        if (form.t8.hasF345) {
            return form.t8.getF345();
        }
        
        return 0;
    }

    protected long getB346(AnexoB form) {
        
        if (form.t8.hasF346) {
            return form.t8.getF346();
        }
        
        return 0;
    }

    protected long getB347(AnexoB form) {
        
        if (form.t8.hasF347) {
            return form.t8.getF347();
        }
        
        return 0;
    }

    protected long getB348(AnexoB form) {
        
        if (form.t8.hasF348) {
            return form.t8.getF348();
        }
        
        return 0;
    }

    protected String getFiller() {
        // Built once per call; writeTo writes it into the 35-character filler position at the end
        // of the record.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    // Metodos para actualizar os dados do bean AnexoB

    protected void setTipoRegisto(final String valueArg) {
        // Only checks the value and stores nothing, because the record type is a constant of this
        // class.
        String value = valueArg;
        
        // Valor vazio e ignorado
        if (value != null && value.length() == 0) {
            return;
        }

        // A null value passes silently as well, and readFrom passes null when the type field is
        // empty, so a record whose type is blank is accepted without error.
        if (value != null && !value.equals("B10"))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = B10 diferente do que se tentou atribuir: " + value);
    }

    protected void setB306(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            // readFrom has already stripped a leading '+' or rebuilt a negative as "-" plus the
            // digits without leading zeros, so a file value "+000000001500" arrives as
            // "000000001500" and parses to 1500.
            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("b306 contém um número inválido:" + value);
            
            // For negatives, leading '0' characters are trimmed before parsing; Long.parseLong
            // accepts a leading '-' and leading zeros, so "-1500" parses to -1500.
            if (value.indexOf('-') != -1)
                value = StringUtil.trimLeft(value, '0');
            long longValue = Long.parseLong(value);

            // Nothing is stored when value is null, so a zero field in the file leaves any value
            // already in form.t5 untouched.
            form.t5.setF306(longValue);
        }
    }

    protected void setB307(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            // Two checks give two messages: text that is not a number at all gets the generic
            // error, while a number with a sign gets the message that also carries the class and
            // field code B307.
            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b307 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B307 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B307");

            // At most 12 digits come from the file, which fits easily in a long.
            long longValue = Long.parseLong(value);

            form.t5.setF307(longValue);
        }
    }

    protected void setB308(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException("b308 contém um número inválido:" + value);
            
            if (value.indexOf('-') != -1)
                value = StringUtil.trimLeft(value, '0');
            long longValue = Long.parseLong(value);

            form.t5.setF308(longValue);
        }
    }

    protected void setB315(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            // Same unsigned validation as setB307; a value such as "-0012" fails isNumeric but
            // passes isSignedNumeric and so raises the signed-in-unsigned message.
            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b315 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B315 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B315");

            // At most 5 digits come from the file, so Integer.parseInt cannot overflow here.
            int intValue = Integer.parseInt(value);

            form.t6.setF315(intValue);
        }
    }

    protected void setB316(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b316 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B316 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B316");

            int intValue = Integer.parseInt(value);

            form.t6.setF316(intValue);
        }
    }

    protected void setB317(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b317 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B317 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B317");

            int intValue = Integer.parseInt(value);

            form.t6.setF317(intValue);
        }
    }

    protected void setB318(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b318 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B318 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B318");

            int intValue = Integer.parseInt(value);

            form.t6.setF318(intValue);
        }
    }

    protected void setB319(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b319 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B319 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B319");

            int intValue = Integer.parseInt(value);

            form.t6.setF319(intValue);
        }
    }

    protected void setQ07C1(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {
            // Only the codes 1 and 2 are allowed; readFrom never calls this with a zero field,
            // because it passes null instead.
            final String validValues = "1,2";

            if (validValues.indexOf(value) == -1)
                throw new InvalidMessageException("q07C1 contém um valor diferente dos possíveis (1,2):" + value);
            
            // Runs after the allowed-values test, so the numeric checks only decide the message
            // for strings that are substrings of "1,2".
            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("q07C1 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("Q07C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "Q07C1");

            // One digit always fits in a byte.
            byte byteValue = Byte.parseByte(value);

            form.t7.setF1(byteValue);
        }
    }

    protected void setQ07C3(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        // An empty string is ignored, and null also does nothing because of the test below, so in
        // both cases the previous f3 stays as it was.
        if (value != null && value.length() == 0) {
            return;
        }
        
        if (value != null) {
            final String validValues = "0,3";

            // The comma test rejects "0,3" itself and any substring holding the separator, leaving
            // "0" and "3" as the only accepted values; a blank or any other character throws.
            if (validValues.indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q07C3 contém um valor diferente dos possíveis (0,3):" + value);

            // Converte 3 e 0 para "S" e "N"
            if (value.equals("3"))
            {
                // "3" becomes "S"; the following test for "0" cannot match "S", so the two
                // conversions never interfere.
                value = "S";
            }
                
            if (value.equals("0"))
            {
                value = "N";
            }
                
            // value is "S" or "N" at this point, so the stored f3 always uses the bean's letter
            // form.
            form.t7.setF3(value.trim());
        }
    }

    protected void setQ07C4(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null && value.length() == 0) {
            return;
        }
        
        if (value != null) {
            final String validValues = "0,4";

            // Same rule as setQ07C3 with the allowed pair 0 and 4: only "0" and "4" pass.
            if (validValues.indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q07C4 contém um valor diferente dos possíveis (0,4):" + value);

            // Converte 4 e 0 para "S" e "N"
            if (value.equals("4"))
            {
                value = "S";
            }
                
            if (value.equals("0"))
            {
                value = "N";
            }
                
            // Stores "S" for "4" and "N" for "0".
            form.t7.setF4(value.trim());
        }
    }

    protected void setQ07C5(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null && value.length() == 0) {
            return;
        }
        
        if (value != null) {
            final String validValues = "0,5";

            // Same rule as setQ07C3 with the allowed pair 0 and 5.
            if (validValues.indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q07C5 contém um valor diferente dos possíveis (0,5):" + value);

            // Converte 5 e 0 para "S" e "N"
            if (value.equals("5"))
            {
                value = "S";
            }
                
            if (value.equals("0"))
            {
                value = "N";
            }
                
            // Stores "S" for "5" and "N" for "0".
            form.t7.setF5(value.trim());
        }
    }

    protected void setQ07C6(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null && value.length() == 0) {
            return;
        }
        
        if (value != null) {
            final String validValues = "0,6";

            // Same rule as setQ07C3 with the allowed pair 0 and 6.
            if (validValues.indexOf(value) == -1 || value.indexOf(',') != -1)
                throw new InvalidMessageException("q07C6 contém um valor diferente dos possíveis (0,6):" + value);

            // Converte 6 e 0 para "S" e "N"
            if (value.equals("6"))
            {
                value = "S";
            }
                
            if (value.equals("0"))
            {
                value = "N";
            }
                
            // Stores "S" for "6" and "N" for "0".
            form.t7.setF6(value.trim());
        }
    }

    protected void setQ07C7(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            // Same unsigned validation as the other setters; the B307-style message names field
            // Q07C7 when a sign is found.
            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("q07C7 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("Q07C7 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "Q07C7");

            // At most 9 digits come from the file, so Long.parseLong cannot overflow.
            long longValue = Long.parseLong(value);

            form.t7.setF7(longValue);
        }
    }

    protected void setB343(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b343 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B343 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B343");

            // At most 12 digits come from the file, which fits in a long.
            long longValue = Long.parseLong(value);

            form.t8.setF343(longValue);
        }
    }

    protected void setB344(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b344 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B344 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B344");

            // At most 4 digits come from the file, so the largest value 9999 fits in a short and
            // Short.parseShort cannot overflow.
            short shortValue = Short.parseShort(value);

            form.t8.setF344(shortValue);
        }
    }

    protected void setB345(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b345 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B345 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B345");

            short shortValue = Short.parseShort(value);

            form.t8.setF345(shortValue);
        }
    }

    protected void setB346(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b346 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B346 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B346");

            long longValue = Long.parseLong(value);

            form.t8.setF346(longValue);
        }
    }

    protected void setB347(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b347 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B347 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B347");

            long longValue = Long.parseLong(value);

            form.t8.setF347(longValue);
        }
    }

    protected void setB348(final String valueArg, AnexoB form) {
        String value = valueArg;
        
        if (value != null) {

            if (!StringUtil.isNumeric(value))
                if (!StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("b348 contém um número inválido:" + value);
                else
                    throw new InvalidMessageException("B348 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoB10V05", "B348");

            long longValue = Long.parseLong(value);

            form.t8.setF348(longValue);
        }
    }

    /**
     * Preenche o bean AnexoB com os dados provenientes do VariableSizeReader.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form) {
        // Delegates with a null map, which the three-argument version never reads.
        readFrom(reader, form, null);
    }

    /**
     * Preenche o bean AnexoB com os dados provenientes do VariableSizeReader.
     * fileData nao e usado neste registo.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
        // Field numbers run 1 for the type, 2 B306, 3 B307, 4 B308, 5 to 9 B315 to B319, 10 Q07C1,
        // 11 to 14 Q07C3 to Q07C6, 15 Q07C7, 16 to 21 B343 to B348 and 22 the filler; the number
        // is reported if parsing fails.
        int currentField = 0;        
        
        try {
            String tempString;

            // Tipo de Registo
            currentField++;
            tempString = reader.readString(TIPOREGISTO_LENGTH);

            // A non-empty type is checked against "B10"; an empty one becomes null, which
            // setTipoRegisto lets through.
            if (!StringUtil.isEmpty(tempString))
                setTipoRegisto(tempString);
            else
                setTipoRegisto(null);

            // B306: campo com sinal obrigatorio no primeiro caracter
            currentField++;
            tempString = reader.readString(B306_LENGTH);

            // The first character must be the sign: "+" is dropped and the rest kept, "-" is
            // rebuilt as "-" plus the digits without leading zeros, and any other character throws
            // the missing-sign error.
            if (tempString != null)
                if (tempString.charAt(0) == '+')
                    tempString = tempString.substring(1, tempString.length());
                else if (tempString.charAt(0) == '-')
                    tempString = NumberUtil.isZero(tempString) ? "0" : "-" + StringUtil.trimLeft(tempString.substring(1, tempString.length()), '0');
                else
                    throw new InvalidMessageException("B306 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB10V05", "B306");

            // A zero value is handed over as null, so the setter stores nothing and an earlier
            // value in the bean is not cleared; both "+" zero and "-" zero end up here.
            if (!NumberUtil.isZero(tempString)) {
                setB306(tempString, form);
            } else {
                setB306(null, form);
            }

            currentField++;
            tempString = reader.readString(B307_LENGTH);

            // Unsigned fields skip the sign step; a sign character inside them makes the setter
            // raise the signed-in-unsigned error, which the catch below wraps.
            if (!NumberUtil.isZero(tempString)) {
                setB307(tempString, form);
            } else {
                setB307(null, form);
            }

            // B308: campo com sinal obrigatorio no primeiro caracter
            currentField++;
            tempString = reader.readString(B308_LENGTH);

            // Same sign handling as B306, over the 14-character field: one sign character and 13
            // digit positions.
            if (tempString != null)
                if (tempString.charAt(0) == '+')
                    tempString = tempString.substring(1, tempString.length());
                else if (tempString.charAt(0) == '-')
                    tempString = NumberUtil.isZero(tempString) ? "0" : "-" + StringUtil.trimLeft(tempString.substring(1, tempString.length()), '0');
                else
                    throw new InvalidMessageException("B308 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoB10V05", "B308");

            // Zero, including negative zero collapsed to "0", leaves B308 unset.
            if (!NumberUtil.isZero(tempString)) {
                setB308(tempString, form);
            } else {
                setB308(null, form);
            }

            currentField++;
            tempString = reader.readString(B315_LENGTH);

            // From here on each unsigned numeric field follows one pattern: read its width, pass
            // null for zero so the bean keeps what it had, otherwise let the setter validate and
            // parse.
            if (!NumberUtil.isZero(tempString)) {
                setB315(tempString, form);
            } else {
                setB315(null, form);
            }

            currentField++;
            tempString = reader.readString(B316_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB316(tempString, form);
            } else {
                setB316(null, form);
            }

            currentField++;
            tempString = reader.readString(B317_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB317(tempString, form);
            } else {
                setB317(null, form);
            }

            currentField++;
            tempString = reader.readString(B318_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB318(tempString, form);
            } else {
                setB318(null, form);
            }

            currentField++;
            tempString = reader.readString(B319_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB319(tempString, form);
            } else {
                setB319(null, form);
            }

            currentField++;
            tempString = reader.readString(Q07C1_LENGTH);

            // A zero code passes null, so Q07C1 is only stored for a non-zero digit, which the
            // setter then limits to 1 or 2.
            if (!NumberUtil.isZero(tempString)) {
                setQ07C1(tempString, form);
            } else {
                setQ07C1(null, form);
            }

            currentField++;
            tempString = reader.readString(Q07C3_LENGTH);

            // These one-character code fields compare with the exact string "0" instead of
            // NumberUtil.isZero; "0" means no value, and anything else goes to the setter, which
            // accepts only the field's own digit.
            if (tempString != null && !tempString.equals("0")) {
                setQ07C3(tempString, form);
            } else {
                setQ07C3(null, form);
            }

            currentField++;
            tempString = reader.readString(Q07C4_LENGTH);

            if (tempString != null && !tempString.equals("0")) {
                setQ07C4(tempString, form);
            } else {
                setQ07C4(null, form);
            }

            currentField++;
            tempString = reader.readString(Q07C5_LENGTH);

            if (tempString != null && !tempString.equals("0")) {
                setQ07C5(tempString, form);
            } else {
                setQ07C5(null, form);
            }

            currentField++;
            tempString = reader.readString(Q07C6_LENGTH);

            if (tempString != null && !tempString.equals("0")) {
                setQ07C6(tempString, form);
            } else {
                setQ07C6(null, form);
            }

            currentField++;
            // Q07C7 is read as a 9-character unsigned field.
            tempString = reader.readString(Q07C7_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setQ07C7(tempString, form);
            } else {
                setQ07C7(null, form);
            }

            currentField++;
            tempString = reader.readString(B343_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB343(tempString, form);
            } else {
                setB343(null, form);
            }

            currentField++;
            // B344 and B345 are 4 characters each and parsed as short by their setters.
            tempString = reader.readString(B344_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB344(tempString, form);
            } else {
                setB344(null, form);
            }

            currentField++;
            tempString = reader.readString(B345_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB345(tempString, form);
            } else {
                setB345(null, form);
            }

            currentField++;
            tempString = reader.readString(B346_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB346(tempString, form);
            } else {
                setB346(null, form);
            }

            currentField++;
            tempString = reader.readString(B347_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB347(tempString, form);
            } else {
                setB347(null, form);
            }

            currentField++;
            tempString = reader.readString(B348_LENGTH);

            if (!NumberUtil.isZero(tempString)) {
                setB348(tempString, form);
            } else {
                setB348(null, form);
            }

            // Filler a Espacos
            currentField++;
            // The filler is read only to consume its 35 characters; its contents are discarded and
            // not checked.
            tempString = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's own text is used instead.
            String errorMsg = (e.getMessage() != null ? e.getMessage() : e.toString());
            // Every failure, including the setters' InvalidMessageException and parse errors, is
            // rethrown as a new InvalidMessageException naming the field number counted in
            // currentField.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoB10V05' : " + errorMsg);
        }
    }

    /**
     * Escreve no VariableSizeWriter o conteudo do bean AnexoB em formato proprio para o ficheiro.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form) {
        // Delegates with a null map, which the three-argument version never reads.
        writeTo(writer, form, null);
    }

    /**
     * Escreve no VariableSizeWriter o conteudo do bean AnexoB em formato proprio para o ficheiro.
     * fileData nao e usado neste registo.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
        // Uses the same field numbering as readFrom, so an error number points at the same field
        // in both directions.
        int currentField = 0;

        try {
            currentField++;
            // The type goes first, so every written record starts with "B10".
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;

            // Sinal no primeiro caracter, valor absoluto no resto do campo
            if (form.t5.hasF306) {
                // The sign goes in its own character and the magnitude in the remaining 12
                // positions: -1500 is written as "-" and then 1500, the form readFrom reverses.
                if (getB306(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getB306(form)), B306_LENGTH - 1);
            } else {
                // An unset B306 still gets a "+" so the record keeps the sign character that
                // readFrom requires at the start of the field.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", B306_LENGTH - 1);
            }

            currentField++;

            if (form.t5.hasF307) {
                // Unsigned fields are written through Math.abs, so the value written never carries
                // a sign; a negative stored value appears as its magnitude.
                writer.writeNumeric(Math.abs(getB307(form)), B307_LENGTH);
            } else {
                writer.writeNumeric("", B307_LENGTH);
            }

            currentField++;

            // Same sign-then-magnitude layout as B306, with 13 digit positions after the sign.
            if (form.t5.hasF308) {
                if (getB308(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);

                writer.writeNumeric(Math.abs(getB308(form)), B308_LENGTH - 1);
            } else {
                // An unset B308 also gets a "+" so readFrom finds the sign it requires.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", B308_LENGTH - 1);
            }

            currentField++;

            // From here each unsigned numeric field writes its magnitude when the has-flag is set
            // and an empty numeric value of the same width when it is not, so every field keeps
            // its position.
            if (form.t6.hasF315) {
                writer.writeNumeric(Math.abs(getB315(form)), B315_LENGTH);
            } else {
                writer.writeNumeric("", B315_LENGTH);
            }

            currentField++;

            if (form.t6.hasF316) {
                writer.writeNumeric(Math.abs(getB316(form)), B316_LENGTH);
            } else {
                writer.writeNumeric("", B316_LENGTH);
            }

            currentField++;

            if (form.t6.hasF317) {
                writer.writeNumeric(Math.abs(getB317(form)), B317_LENGTH);
            } else {
                writer.writeNumeric("", B317_LENGTH);
            }

            currentField++;

            if (form.t6.hasF318) {
                writer.writeNumeric(Math.abs(getB318(form)), B318_LENGTH);
            } else {
                writer.writeNumeric("", B318_LENGTH);
            }

            currentField++;

            if (form.t6.hasF319) {
                writer.writeNumeric(Math.abs(getB319(form)), B319_LENGTH);
            } else {
                writer.writeNumeric("", B319_LENGTH);
            }

            currentField++;

            if (form.t7.hasF1) {
                // Math.abs promotes the byte to int before writing; the code stored by setQ07C1 is
                // 1 or 2.
                writer.writeNumeric(Math.abs(getQ07C1(form)), Q07C1_LENGTH);
            } else {
                writer.writeNumeric("", Q07C1_LENGTH);
            }

            currentField++;

            // A stored "S" is written as "3" and "N" as "0"; an unset f3 is also written as "0",
            // and since readFrom treats "0" as no value, reading the record back leaves f3 as it
            // was in the target bean.
            if (form.t7.f3 != null) {
                writer.writeString(getQ07C3(form), Q07C3_LENGTH);
            } else {
                writer.writeString("0", Q07C3_LENGTH);
            }

            currentField++;

            // Same rule as Q07C3, with "S" written as "4".
            if (form.t7.f4 != null) {
                writer.writeString(getQ07C4(form), Q07C4_LENGTH);
            } else {
                writer.writeString("0", Q07C4_LENGTH);
            }

            currentField++;

            // Same rule as Q07C3, with "S" written as "5".
            if (form.t7.f5 != null) {
                writer.writeString(getQ07C5(form), Q07C5_LENGTH);
            } else {
                writer.writeString("0", Q07C5_LENGTH);
            }

            currentField++;

            // Same rule as Q07C3, with "S" written as "6".
            if (form.t7.f6 != null) {
                writer.writeString(getQ07C6(form), Q07C6_LENGTH);
            } else {
                writer.writeString("0", Q07C6_LENGTH);
            }

            currentField++;

            if (form.t7.hasF7) {
                writer.writeNumeric(Math.abs(getQ07C7(form)), Q07C7_LENGTH);
            } else {
                writer.writeNumeric("", Q07C7_LENGTH);
            }

            currentField++;

            if (form.t8.hasF343) {
                writer.writeNumeric(Math.abs(getB343(form)), B343_LENGTH);
            } else {
                writer.writeNumeric("", B343_LENGTH);
            }

            currentField++;

            if (form.t8.hasF344) {
                // Math.abs promotes the short to int; the 4-digit width holds values up to 9999.
                writer.writeNumeric(Math.abs(getB344(form)), B344_LENGTH);
            } else {
                writer.writeNumeric("", B344_LENGTH);
            }

            currentField++;

            if (form.t8.hasF345) {
                writer.writeNumeric(Math.abs(getB345(form)), B345_LENGTH);
            } else {
                writer.writeNumeric("", B345_LENGTH);
            }

            currentField++;

            if (form.t8.hasF346) {
                writer.writeNumeric(Math.abs(getB346(form)), B346_LENGTH);
            } else {
                writer.writeNumeric("", B346_LENGTH);
            }

            currentField++;

            if (form.t8.hasF347) {
                writer.writeNumeric(Math.abs(getB347(form)), B347_LENGTH);
            } else {
                writer.writeNumeric("", B347_LENGTH);
            }

            currentField++;

            if (form.t8.hasF348) {
                writer.writeNumeric(Math.abs(getB348(form)), B348_LENGTH);
            } else {
                writer.writeNumeric("", B348_LENGTH);
            }

            currentField++;
            // Filler closes the record and brings it to 172 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e) {
            // Write errors are wrapped with the field number and the exception's toString text,
            // unlike readFrom, which prefers the message.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
        }
    }
}
