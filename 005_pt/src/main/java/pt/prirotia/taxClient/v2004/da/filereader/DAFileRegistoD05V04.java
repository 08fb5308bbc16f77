package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * The DAFileRegistoD05V04 class corresponds to a D05 record of the DA file. It has methods for
 * reading and writing its fields as strings.
 *
 */
public class DAFileRegistoD05V04
{
    /** Length of each string field */
    public static final int TIPOREGISTO_LENGTH = 3;

    /** Length of each string field */
  public static final int D201_LENGTH = 12;

    /** Length of each string field */
  public static final int D202_LENGTH = 12;

    /** Length of each string field */
  public static final int D203_LENGTH = 12;

    /** Length of each string field */
  public static final int D204_LENGTH = 12;

    /** Length of each string field */
  public static final int D205_LENGTH = 12;

    /** Length of each string field */
  public static final int D244_LENGTH = 12;

    /** Length of each string field */
  public static final int D206_LENGTH = 12;

    /** Length of each string field */
  public static final int D207_LENGTH = 12;

    /** Length of each string field */
  public static final int D245_LENGTH = 12;

    /** Length of each string field */
  public static final int D208_LENGTH = 12;

    /** Length of each string field */
  public static final int D209_LENGTH = 13;

    /** Length of each string field */
  public static final int D212_LENGTH = 12;

    /** Length of each string field */
  public static final int FILLER_LENGTH = 24;

    /**
     * This method returns the actual value of tipoRegisto attribute. A subclass can change this field to return a
     * different value.
     */
    protected String getTipoRegisto()
    {
        // The record type must be three characters to fill TIPOREGISTO_LENGTH. setTipoRegisto
        // rejects any other non-empty value read from a file.
        return "D05";
    }

    protected long getD201(AnexoD form)
    {
        // A missing field reads as 0, but writeTo checks hasF201 itself, so it never writes this 0
        // for an absent field.
        if (form.t4.hasF201)
        {
            return form.t4.getF201();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD202(AnexoD form)
    {
        if (form.t4.hasF202)
        {
            return form.t4.getF202();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD203(AnexoD form)
    {
        if (form.t4.hasF203)
        {
            return form.t4.getF203();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD204(AnexoD form)
    {
        if (form.t4.hasF204)
        {
            return form.t4.getF204();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD205(AnexoD form)
    {
        if (form.t4.hasF205)
        {
            return form.t4.getF205();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD244(AnexoD form)
    {
        if (form.t4.hasF244)
        {
            return form.t4.getF244();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD206(AnexoD form)
    {
        if (form.t4.hasF206)
        {
            return form.t4.getF206();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD207(AnexoD form)
    {
        // From D207 on, the values come from form.t5; the fields before it come from form.t4.
        if (form.t5.hasF207)
        {
            return form.t5.getF207();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD245(AnexoD form)
    {
        if (form.t5.hasF245)
        {
            return form.t5.getF245();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD208(AnexoD form)
    {
        if (form.t5.hasF208)
        {
            return form.t5.getF208();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD209(AnexoD form)
    {
        if (form.t5.hasF209)
        {
            return form.t5.getF209();
        }
        else
        {
            return 0L;
        }
    }

    protected long getD212(AnexoD form)
    {
        if (form.t5.hasF212)
        {
            return form.t5.getF212();
        }
        else
        {
            return 0L;
        }
    }

    /**
     * This method returns the actual value of filler attribute. A subclass can change this field to return a different
     * value.
     */
    protected String getFiller()
    {
        // The filler is 24 spaces, matching FILLER_LENGTH, so the record keeps its fixed width.
        return StringUtil.padSpaces(null, 24);
    }

    /**
     * This method tries to set the tipoRegisto field.
     * @param tipoRegisto String to set the field.
     */
    protected void setTipoRegisto(String tipoRegisto)
    {
        // A null or empty record type is ignored here. Only a non-empty value other than "D05" is
        // rejected.
        if ((tipoRegisto == null) || (tipoRegisto.length() == 0))
        {
                return;
        }

        if ((tipoRegisto != null) && (!tipoRegisto.equals("D05")))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = D05 diferente do que se tentou atribuir: " + tipoRegisto);
        }
    }

    /**
     * This method tries to set the d201 field.
     * @param d201 String to validate and set the field.
     */
    protected void setD201(String d201, AnexoD form)
    {
        if (d201 != null)
        {
            // Only unsigned digits are accepted in this field. A value that is a valid signed
            // number gets a separate message saying a sign was given in an unsigned field, so the
            // two cases can be told apart.
            if (!StringUtil.isNumeric(d201))
            {
                if (StringUtil.isSignedNumeric(d201))
                {
                    throw new InvalidMessageException("D201 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D201");
                }
                else
                {
                    throw new InvalidMessageException("d201 contém um número inválido:" + d201);
                }
            }
            // The isNumeric check above is what stops parseLong from failing on letters. Twelve
            // digits fit comfortably in a long.
            long d201Value = Long.parseLong(d201);
            form.t4.setF201(d201Value);
        }
    }

    /**
     * This method tries to set the d202 field.
     * @param d202 String to validate and set the field.
     */
    protected void setD202(String d202, AnexoD form)
    {
        if (d202 != null)
        {
            if (!StringUtil.isNumeric(d202))
            {
                if (StringUtil.isSignedNumeric(d202))
                {
                    throw new InvalidMessageException("D202 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D202");
                }
                else
                {
                    throw new InvalidMessageException("d202 contém um número inválido:" + d202);
                }
            }
            long d202Value = Long.parseLong(d202);
            form.t4.setF202(d202Value);
        }
    }

    /**
     * This method tries to set the d203 field.
     * @param d203 String to validate and set the field.
     */
    protected void setD203(String d203, AnexoD form)
    {
        if (d203 != null)
        {
            if (!StringUtil.isNumeric(d203))
            {
                if (StringUtil.isSignedNumeric(d203))
                {
                    throw new InvalidMessageException("D203 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D203");
                }
                else
                {
                    throw new InvalidMessageException("d203 contém um número inválido:" + d203);
                }
            }
            long d203Value = Long.parseLong(d203);
            form.t4.setF203(d203Value);
        }
    }

    /**
     * This method tries to set the d204 field.
     * @param d204 String to validate and set the field.
     */
    protected void setD204(String d204, AnexoD form)
    {
        if (d204 != null)
        {
            if (!StringUtil.isNumeric(d204))
            {
                if (StringUtil.isSignedNumeric(d204))
                {
                    throw new InvalidMessageException("D204 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D204");
                }
                else
                {
                    throw new InvalidMessageException("d204 contém um número inválido:" + d204);
                }
            }
            long d204Value = Long.parseLong(d204);
            form.t4.setF204(d204Value);
        }
    }

    /**
     * This method tries to set the d205 field.
     * @param d205 String to validate and set the field.
     */
    protected void setD205(String d205, AnexoD form)
    {
        if (d205 != null)
        {
            if (!StringUtil.isNumeric(d205))
            {
                if (StringUtil.isSignedNumeric(d205))
                {
                    throw new InvalidMessageException("D205 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D205");
                }
                else
                {
                    throw new InvalidMessageException("d205 contém um número inválido:" + d205);
                }
            }
            long d205Value = Long.parseLong(d205);
            form.t4.setF205(d205Value);
        }
    }

    /**
     * This method tries to set the d244 field.
     * @param d244 String to validate and set the field.
     */
    protected void setD244(String d244, AnexoD form)
    {
        if (d244 != null)
        {
            if (!StringUtil.isNumeric(d244))
            {
                if (StringUtil.isSignedNumeric(d244))
                {
                    throw new InvalidMessageException("D244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D244");
                }
                else
                {
                    throw new InvalidMessageException("d244 contém um número inválido:" + d244);
                }
            }
            long d244Value = Long.parseLong(d244);
            form.t4.setF244(d244Value);
        }
    }

    /**
     * This method tries to set the d206 field.
     * @param d206 String to validate and set the field.
     */
    protected void setD206(String d206, AnexoD form)
    {
        if (d206 != null)
        {
            if (!StringUtil.isNumeric(d206))
            {
                if (StringUtil.isSignedNumeric(d206))
                {
                    throw new InvalidMessageException("D206 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D206");
                }
                else
                {
                    throw new InvalidMessageException("d206 contém um número inválido:" + d206);
                }
            }
            long d206Value = Long.parseLong(d206);
            form.t4.setF206(d206Value);
        }
    }

    /**
     * This method tries to set the d207 field.
     * @param d207 String to validate and set the field.
     */
    protected void setD207(String d207, AnexoD form)
    {
        if (d207 != null)
        {
            if (!StringUtil.isNumeric(d207))
            {
                if (StringUtil.isSignedNumeric(d207))
                {
                    throw new InvalidMessageException("D207 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D207");
                }
                else
                {
                    throw new InvalidMessageException("d207 contém um número inválido:" + d207);
                }
            }
            long d207Value = Long.parseLong(d207);
            form.t5.setF207(d207Value);
        }
    }

    /**
     * This method tries to set the d245 field.
     * @param d245 String to validate and set the field.
     */
    protected void setD245(String d245, AnexoD form)
    {
        if (d245 != null)
        {
            if (!StringUtil.isNumeric(d245))
            {
                if (StringUtil.isSignedNumeric(d245))
                {
                    throw new InvalidMessageException("D245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D245");
                }
                else
                {
                    throw new InvalidMessageException("d245 contém um número inválido:" + d245);
                }
            }
            long d245Value = Long.parseLong(d245);
            form.t5.setF245(d245Value);
        }
    }

    /**
     * This method tries to set the d208 field.
     * @param d208 String to validate and set the field.
     */
    protected void setD208(String d208, AnexoD form)
    {
        if (d208 != null)
        {
            if (!StringUtil.isNumeric(d208))
            {
                if (StringUtil.isSignedNumeric(d208))
                {
                    throw new InvalidMessageException("D208 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D208");
                }
                else
                {
                    throw new InvalidMessageException("d208 contém um número inválido:" + d208);
                }
            }
            long d208Value = Long.parseLong(d208);
            form.t5.setF208(d208Value);
        }
    }

    /**
     * This method tries to set the d209 field.
     * @param d209 String to validate and set the field.
     */
    protected void setD209(String d209, AnexoD form)
    {
        if (d209 != null)
        {
            // Plain digits and negative values both pass this check, because the sign was already
            // normalised by readFrom. Unsigned-only rules do not apply to this field.
            if (!StringUtil.isSignedNumeric(d209))
            {
                throw new InvalidMessageException("d209 contém um número inválido:" + d209);
            }
            // A '-' marks a value coming from readFrom with its zeros already removed. Trimming
            // again leaves "-1234" as it is. Long.parseLong accepts a leading '-', so the result
            // is negative.
            if (d209.indexOf('-') != -1)
            {
                d209 = StringUtil.trimLeft(d209, '0');
            }
            long d209Value = Long.parseLong(d209);
            form.t5.setF209(d209Value);
        }
    }

    /**
     * This method tries to set the d212 field.
     * @param d212 String to validate and set the field.
     */
    protected void setD212(String d212, AnexoD form)
    {
        if (d212 != null)
        {
            if (!StringUtil.isNumeric(d212))
            {
                if (StringUtil.isSignedNumeric(d212))
                {
                    throw new InvalidMessageException("D212 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD05V04", "D212");
                }
                else
                {
                    throw new InvalidMessageException("d212 contém um número inválido:" + d212);
                }
            }
            long d212Value = Long.parseLong(d212);
            form.t5.setF212(d212Value);
        }
    }

    /**
     * This method reads the values of all the attributes from a VariableSizeReader.
     * @param reader A VariableSizeReader, ready to read the corresponding attributes in order.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        readFrom(reader, form, null);
    }

    /**
     * This method reads the values of all the attributes from a VariableSizeReader.
     * @param reader A VariableSizeReader, ready to read the corresponding attributes in order.
     * @param fileData context map associated with the file
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData)
    {
        // nField counts the field being processed, starting at 1 for the record type. If something
        // fails, it tells which field broke the record.
        int nField = 0;
        try
        {
            nField++;
            String stringTipoRegisto = reader.readString(TIPOREGISTO_LENGTH);
            // Both branches pass through setTipoRegisto, which only checks the value. The record
            // type is never stored on the form.
            if (!StringUtil.isEmpty(stringTipoRegisto))
            {
                setTipoRegisto(stringTipoRegisto);
            }
            else
            {
                setTipoRegisto(null);
            }
            nField++;
            String stringD201 = reader.readString(D201_LENGTH);
            // A field that counts as zero is never passed on; the setter gets null and returns
            // without touching the form. A stored zero is therefore indistinguishable from an
            // absent one after a read. Each field must be read in this order so that the offsets
            // stay aligned.
            if (!NumberUtil.isZero(stringD201))
            {
                setD201(stringD201, form);
            }
            else
            {
                setD201(null, form);
            }
            nField++;
            String stringD202 = reader.readString(D202_LENGTH);
            if (!NumberUtil.isZero(stringD202))
            {
                setD202(stringD202, form);
            }
            else
            {
                setD202(null, form);
            }
            nField++;
            String stringD203 = reader.readString(D203_LENGTH);
            if (!NumberUtil.isZero(stringD203))
            {
                setD203(stringD203, form);
            }
            else
            {
                setD203(null, form);
            }
            nField++;
            String stringD204 = reader.readString(D204_LENGTH);
            if (!NumberUtil.isZero(stringD204))
            {
                setD204(stringD204, form);
            }
            else
            {
                setD204(null, form);
            }
            nField++;
            String stringD205 = reader.readString(D205_LENGTH);
            if (!NumberUtil.isZero(stringD205))
            {
                setD205(stringD205, form);
            }
            else
            {
                setD205(null, form);
            }
            nField++;
            String stringD244 = reader.readString(D244_LENGTH);
            if (!NumberUtil.isZero(stringD244))
            {
                setD244(stringD244, form);
            }
            else
            {
                setD244(null, form);
            }
            nField++;
            String stringD206 = reader.readString(D206_LENGTH);
            if (!NumberUtil.isZero(stringD206))
            {
                setD206(stringD206, form);
            }
            else
            {
                setD206(null, form);
            }
            nField++;
            String stringD207 = reader.readString(D207_LENGTH);
            if (!NumberUtil.isZero(stringD207))
            {
                setD207(stringD207, form);
            }
            else
            {
                setD207(null, form);
            }
            nField++;
            String stringD245 = reader.readString(D245_LENGTH);
            if (!NumberUtil.isZero(stringD245))
            {
                setD245(stringD245, form);
            }
            else
            {
                setD245(null, form);
            }
            nField++;
            String stringD208 = reader.readString(D208_LENGTH);
            if (!NumberUtil.isZero(stringD208))
            {
                setD208(stringD208, form);
            }
            else
            {
                setD208(null, form);
            }
            nField++;
            String stringD209 = reader.readString(D209_LENGTH);
            if (stringD209 != null)
            {
                // D209 is the only signed field: the reader hands back all 13 characters, and the
                // first one must be '+' or '-'. Any other first character is rejected here, so an
                // unsigned value in this slot fails the record. A '+' is dropped, so
                // "+000000001234" becomes "000000001234".
                if (stringD209.charAt(0) == '+')
                {
                    stringD209 = stringD209.substring(1, stringD209.length());
                }
                else if (stringD209.charAt(0) == '-')
                {
                    // For a negative value, zeros are stripped after the sign and the sign is put
                    // back. For example, "-000000001234" becomes "-1234". An all-zero negative
                    // such as "-000000000000" becomes "0", which the zero test below treats as
                    // absent.
                    stringD209 = NumberUtil.isZero(stringD209) ? "0" : "-" + (StringUtil.trimLeft(stringD209.substring(1, stringD209.length()), '0'));
                }
                else
                {
                    throw new InvalidMessageException("D209 - Valor indicado sem sinal em campo com sinal!", "DAFileRegistoD05V04", "D209");
                }
            }
            // The zero test runs only after the sign has been handled, so it sees the stripped
            // form. A value that counts as zero reaches the setter as null, which leaves the form
            // untouched.
            if (!NumberUtil.isZero(stringD209))
            {
                setD209(stringD209, form);
            }
            else
            {
                setD209(null, form);
            }
            nField++;
            String stringD212 = reader.readString(D212_LENGTH);
            if (!NumberUtil.isZero(stringD212))
            {
                setD212(stringD212, form);
            }
            else
            {
                setD212(null, form);
            }
            nField++;
            // The filler is read only to move past its 24 columns, and its content is not checked.
            String stringFiller = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Every failure, including parse errors and the reader's own exceptions, is rethrown
            // as InvalidMessageException carrying the field number. A null message falls back to
            // the exception's toString.
            String errorMsg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + nField + "' in record 'DAFileRegistoD05V04' : " + errorMsg);
        }
    }

    /**
     * This method writes the values of all the attributes to the given writer.
     * @param writer A help object to write the fields.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        writeTo(writer, form, null);
    }

    /**
     * This method writes the values of all the attributes to the given writer.
     * @param writer A help object to write the fields.
     * @param fileData context map associated with the file
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
    {
        int nField = 0;
        try
        {
            nField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            nField++;
            // Presence is decided by the has-flag, not by the value. A present field is written as
            // a number, and an absent one as an empty numeric field of the same width. Math.abs
            // drops any sign, because these columns hold no sign character.
            if (form.t4.hasF201)
                writer.writeNumeric(Math.abs(getD201(form)), D201_LENGTH);
            else
                writer.writeNumeric("", D201_LENGTH);
            nField++;
            if (form.t4.hasF202)
                writer.writeNumeric(Math.abs(getD202(form)), D202_LENGTH);
            else
                writer.writeNumeric("", D202_LENGTH);
            nField++;
            if (form.t4.hasF203)
                writer.writeNumeric(Math.abs(getD203(form)), D203_LENGTH);
            else
                writer.writeNumeric("", D203_LENGTH);
            nField++;
            if (form.t4.hasF204)
                writer.writeNumeric(Math.abs(getD204(form)), D204_LENGTH);
            else
                writer.writeNumeric("", D204_LENGTH);
            nField++;
            if (form.t4.hasF205)
                writer.writeNumeric(Math.abs(getD205(form)), D205_LENGTH);
            else
                writer.writeNumeric("", D205_LENGTH);
            nField++;
            if (form.t4.hasF244)
                writer.writeNumeric(Math.abs(getD244(form)), D244_LENGTH);
            else
                writer.writeNumeric("", D244_LENGTH);
            nField++;
            if (form.t4.hasF206)
                writer.writeNumeric(Math.abs(getD206(form)), D206_LENGTH);
            else
                writer.writeNumeric("", D206_LENGTH);
            nField++;
            if (form.t5.hasF207)
                writer.writeNumeric(Math.abs(getD207(form)), D207_LENGTH);
            else
                writer.writeNumeric("", D207_LENGTH);
            nField++;
            if (form.t5.hasF245)
                writer.writeNumeric(Math.abs(getD245(form)), D245_LENGTH);
            else
                writer.writeNumeric("", D245_LENGTH);
            nField++;
            if (form.t5.hasF208)
                writer.writeNumeric(Math.abs(getD208(form)), D208_LENGTH);
            else
                writer.writeNumeric("", D208_LENGTH);
            nField++;
            // signed field: one sign character followed by the absolute value
            if (form.t5.hasF209)
            {
                // The sign takes one of the 13 columns and the absolute value fills the other 12.
                // For example, -1234 is written as "-" followed by 1234 in 12 numeric columns.
                // getD209 is called twice here, once for the sign and once for the digits.
                if (getD209(form) >= 0)
                    writer.writeNumeric("+", 1);
                else
                    writer.writeNumeric("-", 1);
                writer.writeNumeric(Math.abs(getD209(form)), D209_LENGTH - 1);
            }
            else
            {
                // An absent D209 is still written with a '+' and an empty 12-column number. This
                // keeps the first character a sign, which is what readFrom requires when it reads
                // the field back.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", D209_LENGTH - 1);
            }
            nField++;
            if (form.t5.hasF212)
                writer.writeNumeric(Math.abs(getD212(form)), D212_LENGTH);
            else
                writer.writeNumeric("", D212_LENGTH);
            nField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Write failures are wrapped in the same way, with the number of the field being
            // written.
            throw new InvalidMessageException("Error constructing string [" + nField + "]: " + e.toString());
        }
    }
}
