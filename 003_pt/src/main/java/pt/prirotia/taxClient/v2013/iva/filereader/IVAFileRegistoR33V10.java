/*
 * Maps one fixed-width record of type "33" to and from an AnexoR form. readFrom consumes a
 * 2-character type, a 1-character local code, ten 12-character amounts and an 11-character filler,
 * 134 positions in all, and writeTo emits the same layout in the same order. Each data field pairs
 * a getter, which returns the form value or 0 depending on its has-flag, with a setter that
 * validates the text and stores it through the form's own setter. The local code is kept in
 * form_.t6 and the ten amounts in form_.t6A. Any failure is rethrown as InvalidMessageException
 * carrying the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoR33V10
  {
    /**
     * Width of the record type; its content is fixed at "33" by getTipoRegisto on write and
     * checked by setTipoRegisto on read.
     */
    public static final int TIPOREGISTO_LENGTH = 2;

    /**
     * The local code takes a single position, which is why setLocal can limit it to one of the
     * digits 1, 2 or 3.
     */
    public static final int LOCAL_LENGTH = 1;

    /**
     * Each amount field from here on is 12 characters wide; the ten of them make 120 of the
     * record's 134 positions.
     */
    public static final int EFECTENTPAISESCOMUN_LENGTH = 12;

    public static final int EFECTENTPAISESTERC_LENGTH = 12;

    public static final int OURO_LENGTH = 12;

    public static final int AQIMOVEISRENISENCAO_LENGTH = 12;

    public static final int SUCATAS_LENGTH = 12;

    public static final int SERVCCIVIL_LENGTH = 12;

    public static final int OPNATURC_LENGTH = 12;

    public static final int OPNATURD_LENGTH = 12;

    public static final int SOMAQUADRO6A_LENGTH = 12;

    public static final int EMISSAOGASESESTUFA_LENGTH = 12;

    /**
     * Trailing padding that completes the record: 2 + 1 + 10 × 12 + 11 = 134 positions.
     */
    public static final int FILLER_LENGTH = 11;

    /**
     * Fixed type code written by writeTo; readFrom compares the file against the same literal in
     * setTipoRegisto, so the two must change together.
     */
    protected String getTipoRegisto()
      {
        return "33";
      }

    /**
     * Returns the stored code only when hasFLocal is set, otherwise 0; writeTo tests the same flag
     * itself and calls this only when it is set.
     */
    protected byte getLocal(final AnexoR form_)
      {
        if (form_.t6.hasFLocal)
            return form_.t6.getFLocal();
        return 0;
      }

    /**
     * Every amount getter follows this pattern: the has-flag chooses between the form value and 0,
     * so a field never set on the form yields 0.
     */
    protected long getEfectEntPaisesComun(final AnexoR form_)
      {
        if (form_.t6A.hasF65)
            return form_.t6A.getF65();
        return 0;
      }

    protected long getEfectEntPaisesTerc(final AnexoR form_)
      {
        if (form_.t6A.hasF66)
            return form_.t6A.getF66();
        return 0;
      }

    protected long getOuro(final AnexoR form_)
      {
        if (form_.t6A.hasF67)
            return form_.t6A.getF67();
        return 0;
      }

    protected long getAqImoveisRenIsencao(final AnexoR form_)
      {
        if (form_.t6A.hasF68)
            return form_.t6A.getF68();
        return 0;
      }

    protected long getSucatas(final AnexoR form_)
      {
        if (form_.t6A.hasF69)
            return form_.t6A.getF69();
        return 0;
      }

    protected long getServCCivil(final AnexoR form_)
      {
        if (form_.t6A.hasF70)
            return form_.t6A.getF70();
        return 0;
      }

    protected long getOpNaturC(final AnexoR form_)
      {
        if (form_.t6A.hasF71)
            return form_.t6A.getF71();
        return 0;
      }

    protected long getOpNaturD(final AnexoR form_)
      {
        if (form_.t6A.hasF72)
            return form_.t6A.getF72();
        return 0;
      }

    /**
     * The F numbers are not in record order here: getSomaQuadro6A reads F74 and
     * getEmissaoGasesEstufa reads F73, and the record places F65 to F72, then F74, then F73.
     */
    protected long getSomaQuadro6A(final AnexoR form_)
      {
        if (form_.t6A.hasF74)
            return form_.t6A.getF74();
        return 0;
      }

    protected long getEmissaoGasesEstufa(final AnexoR form_)
      {
        if (form_.t6A.hasF73)
            return form_.t6A.getF73();
        return 0;
      }

    /**
     * Filler text for writeTo; the 11 passed here must stay equal to FILLER_LENGTH.
     */
    protected String getFiller()
      {
        return StringUtil.padSpaces(null, 11);
      }

    /**
     * Null or empty text returns silently, which is what readFrom passes when the type field is
     * empty; any other text than exactly "33" throws, e.g. "34" or "3 ".
     */
    protected void setTipoRegisto(final String value_)
      {
        if (value_ == null || value_.length() == 0)
            return;
        if (value_ == null || !value_.equals("33"))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 33 diferente do que se tentou atribuir: " + value_);
        return;
      }

    /**
     * Null, passed by readFrom when the file held zero, leaves the form untouched, so setFLocal is
     * not called and the form keeps whatever local code it already had.
     */
    protected void setLocal(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        // Range check before the numeric check: the text must occur inside "1,2,3", so "1", "2"
        // and "3" pass while "4" or "9" throws the range message.
        if ("1,2,3".indexOf(value_) == -1)
          {
            throw new InvalidMessageException("local cont\u00E9m um valor diferente dos poss\u00EDveis (1,2,3):" + value_);
          }

        // Text that is not plain digits gets one of two errors: the signed-value message when
        // StringUtil.isSignedNumeric accepts it, otherwise the invalid-number message with the raw
        // text.
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("local - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33V10",
                        "local");
            else
                throw new InvalidMessageException("local cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        // A single digit always fits a byte, so parseByte cannot overflow once the checks above
        // have passed.
        final byte newVal = Byte.parseByte(value_);
        form_.t6.setFLocal(newVal, false);
      }

    /**
     * All ten amount setters share this shape: null leaves t6A untouched, non-digit text throws,
     * and digits are parsed and stored through the matching setF method.
     */
    protected void setEfectEntPaisesComun(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        // The signed check matters because writeTo writes only magnitudes; a signed value read
        // here would not survive a write and read back.
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("efectEntPaisesComun - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "efectEntPaisesComun");
            else
                throw new InvalidMessageException("efectEntPaisesComun cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        // A 12-digit amount is at most 999999999999, far inside the range of long, so parseLong
        // cannot overflow on a field of this width.
        final long newVal = Long.parseLong(value_);
        form_.t6A.setF65(newVal, false);
      }

    protected void setEfectEntPaisesTerc(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("efectEntPaisesTerc - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "efectEntPaisesTerc");
            else
                throw new InvalidMessageException("efectEntPaisesTerc cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF66(newVal, false);
      }

    protected void setOuro(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("ouro - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33V10",
                        "ouro");
            else
                throw new InvalidMessageException("ouro cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF67(newVal, false);
      }

    protected void setAqImoveisRenIsencao(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("aqImoveisRenIsencao - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "aqImoveisRenIsencao");
            else
                throw new InvalidMessageException("aqImoveisRenIsencao cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF68(newVal, false);
      }

    protected void setSucatas(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("sucatas - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33V10",
                        "sucatas");
            else
                throw new InvalidMessageException("sucatas cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF69(newVal, false);
      }

    protected void setServCCivil(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("servCCivil - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "servCCivil");
            else
                throw new InvalidMessageException("servCCivil cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF70(newVal, false);
      }

    protected void setOpNaturC(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("opNaturC - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33V10",
                        "opNaturC");
            else
                throw new InvalidMessageException("opNaturC cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF71(newVal, false);
      }

    protected void setOpNaturD(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("opNaturD - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoR33V10",
                        "opNaturD");
            else
                throw new InvalidMessageException("opNaturD cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF72(newVal, false);
      }

    protected void setSomaQuadro6A(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("somaQuadro6A - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "somaQuadro6A");
            else
                throw new InvalidMessageException("somaQuadro6A cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF74(newVal, false);
      }

    /**
     * Besides null, this setter also returns early on blank text, so a field of 12 spaces leaves
     * F73 unset instead of failing the numeric check as it would in the other amount setters.
     */
    protected void setEmissaoGasesEstufa(String value_, final AnexoR form_)
      {
        if (value_ == null)
            return;
        // StringUtils.isBlank is true for empty text and for text made only of whitespace.
        if (StringUtils.isBlank(value_))
            return;
        if (!StringUtil.isNumeric(value_))
          {
            if (StringUtil.isSignedNumeric(value_))
                throw new InvalidMessageException("emissaoGasesEstufa - Valor indicado com sinal em campo sem sinal",
                        "IVAFileRegistoR33V10", "emissaoGasesEstufa");
            else
                throw new InvalidMessageException("emissaoGasesEstufa cont\u00E9m um n\u00FAmero inv\u00E1lido:" + value_);
          }

        final long newVal = Long.parseLong(value_);
        form_.t6A.setF73(newVal, false);
      }

    public void readFrom(final VariableSizeReader reader_, final AnexoR form_)
      {
        readFrom(reader_, form_, null);
      }

    /**
     * Fields must be read strictly in record order, since each readString advances the reader by
     * that field's width; moving one block would shift every later field.
     */
    public void readFrom(final VariableSizeReader reader_, final AnexoR form_, final Map fileData_)
      {
        // 1-based index of the field being read, raised before each read so the error names it; a
        // bad ouro value reports field 5 and a failing filler read reports field 13.
        int count = 0;
        try
          {
            count++;
            // The type is tested with StringUtil.isEmpty rather than as a number, so only empty
            // text skips the check in setTipoRegisto.
            String raw = reader_.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setTipoRegisto(raw);
              }
            else
              {
                setTipoRegisto(null);
              }
            count++;
            raw = reader_.readString(LOCAL_LENGTH);
            // Text that NumberUtil.isZero reports as zero is passed on as null, so the setter
            // stores nothing and the form field keeps its earlier value and flag.
            if (!NumberUtil.isZero(raw))
              {
                setLocal(raw, form_);
              }
            else
              {
                setLocal(null, form_);
              }
            count++;
            raw = reader_.readString(EFECTENTPAISESCOMUN_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setEfectEntPaisesComun(raw, form_);
              }
            else
              {
                setEfectEntPaisesComun(null, form_);
              }
            count++;
            raw = reader_.readString(EFECTENTPAISESTERC_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setEfectEntPaisesTerc(raw, form_);
              }
            else
              {
                setEfectEntPaisesTerc(null, form_);
              }
            count++;
            raw = reader_.readString(OURO_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setOuro(raw, form_);
              }
            else
              {
                setOuro(null, form_);
              }
            count++;
            raw = reader_.readString(AQIMOVEISRENISENCAO_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setAqImoveisRenIsencao(raw, form_);
              }
            else
              {
                setAqImoveisRenIsencao(null, form_);
              }
            count++;
            raw = reader_.readString(SUCATAS_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setSucatas(raw, form_);
              }
            else
              {
                setSucatas(null, form_);
              }
            count++;
            raw = reader_.readString(SERVCCIVIL_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setServCCivil(raw, form_);
              }
            else
              {
                setServCCivil(null, form_);
              }
            count++;
            raw = reader_.readString(OPNATURC_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setOpNaturC(raw, form_);
              }
            else
              {
                setOpNaturC(null, form_);
              }
            count++;
            raw = reader_.readString(OPNATURD_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setOpNaturD(raw, form_);
              }
            else
              {
                setOpNaturD(null, form_);
              }
            count++;
            raw = reader_.readString(SOMAQUADRO6A_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setSomaQuadro6A(raw, form_);
              }
            else
              {
                setSomaQuadro6A(null, form_);
              }
            count++;
            raw = reader_.readString(EMISSAOGASESESTUFA_LENGTH);
            if (!NumberUtil.isZero(raw))
              {
                setEmissaoGasesEstufa(raw, form_);
              }
            else
              {
                setEmissaoGasesEstufa(null, form_);
              }
            count++;
            // The filler is read only to move the reader past the record; its content is never
            // checked.
            raw = reader_.readString(FILLER_LENGTH);
          }
        catch (Exception cause)
          {
            // Falls back to toString when the cause has no message, so the wrapped text still
            // names the exception class.
            String origMsg;
            if (cause.getMessage() != null)
                origMsg = cause.getMessage();
            else
                origMsg = cause.toString();
            // This also catches the InvalidMessageException thrown by the setters, wrapping it
            // again with the field index in front.
            throw new InvalidMessageException("Error parsing field '" + count + "' in record 'IVAFileRegistoR33V10' : " + origMsg,
                    cause);
          }
      }

    public void writeTo(VariableSizeWriter writer_, AnexoR form_)
      {
        writeTo(writer_, form_, null);
      }

    /**
     * Writes the same 134-position layout as readFrom, field by field in the same order; a field
     * whose has-flag is clear goes out as an empty numeric of its own width.
     */
    public void writeTo(VariableSizeWriter writer_, AnexoR form_, Map fileData_)
      {
        // Same 1-based field index as in readFrom, used only in the error text.
        int count = 0;
        try
          {
            count++;
            // The type comes from getTipoRegisto, not from the form, so every record written here
            // starts with "33".
            writer_.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            count++;
            // Each field tests its own has-flag here instead of relying on the getter's 0, so an
            // unset field is written empty rather than as zero.
            if (form_.t6.hasFLocal)
              {
                writer_.writeNumeric(Math.abs(getLocal(form_)), LOCAL_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", LOCAL_LENGTH);
              }
            count++;
            if (form_.t6A.hasF65)
              {
                // Math.abs writes only the magnitude, matching the setters that reject signs; e.g.
                // a stored -150 is written as 150 and read back as 150.
                writer_.writeNumeric(Math.abs(getEfectEntPaisesComun(form_)), EFECTENTPAISESCOMUN_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", EFECTENTPAISESCOMUN_LENGTH);
              }
            count++;
            if (form_.t6A.hasF66)
              {
                writer_.writeNumeric(Math.abs(getEfectEntPaisesTerc(form_)), EFECTENTPAISESTERC_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", EFECTENTPAISESTERC_LENGTH);
              }
            count++;
            if (form_.t6A.hasF67)
              {
                writer_.writeNumeric(Math.abs(getOuro(form_)), OURO_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", OURO_LENGTH);
              }
            count++;
            if (form_.t6A.hasF68)
              {
                writer_.writeNumeric(Math.abs(getAqImoveisRenIsencao(form_)), AQIMOVEISRENISENCAO_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", AQIMOVEISRENISENCAO_LENGTH);
              }
            count++;
            if (form_.t6A.hasF69)
              {
                writer_.writeNumeric(Math.abs(getSucatas(form_)), SUCATAS_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", SUCATAS_LENGTH);
              }
            count++;
            if (form_.t6A.hasF70)
              {
                writer_.writeNumeric(Math.abs(getServCCivil(form_)), SERVCCIVIL_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", SERVCCIVIL_LENGTH);
              }
            count++;
            if (form_.t6A.hasF71)
              {
                writer_.writeNumeric(Math.abs(getOpNaturC(form_)), OPNATURC_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", OPNATURC_LENGTH);
              }
            count++;
            if (form_.t6A.hasF72)
              {
                writer_.writeNumeric(Math.abs(getOpNaturD(form_)), OPNATURD_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", OPNATURD_LENGTH);
              }
            count++;
            if (form_.t6A.hasF74)
              {
                writer_.writeNumeric(Math.abs(getSomaQuadro6A(form_)), SOMAQUADRO6A_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", SOMAQUADRO6A_LENGTH);
              }
            count++;
            // Emission field last among the amounts, after the sum field, matching the read order
            // in readFrom.
            if (form_.t6A.hasF73)
              {
                writer_.writeNumeric(Math.abs(getEmissaoGasesEstufa(form_)), EMISSAOGASESESTUFA_LENGTH);
              }
            else
              {
                writer_.writeNumeric("", EMISSAOGASESESTUFA_LENGTH);
              }
            count++;
            // Closes the record with the 11-position filler, bringing the total to 134.
            writer_.writeString(getFiller(), FILLER_LENGTH);
          }
        catch (Exception cause)
          {
            // Any failure while writing, including one from a getter, is wrapped with the field
            // index in brackets, e.g. "[7]" for sucatas.
            throw new InvalidMessageException("Error constructing string [" + count + "]: " + cause.toString(), cause);
          }
      }
  }
