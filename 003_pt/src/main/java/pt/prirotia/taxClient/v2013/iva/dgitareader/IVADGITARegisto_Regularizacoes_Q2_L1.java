/*
 * Converts one line of table 2 of a Regularizacoes form, chosen by lineIndex within form.t2.l1, to
 * and from a fixed-width text record. readFrom takes five fields in order from a
 * VariableSizeReader and hands each to a setter that checks it, parses it and stores it on the
 * line, adding the line first when the list is too short. writeTo walks the same five fields using
 * the line's presence flags and writes each at its width. Both directions track the current field
 * number, so a failure is rethrown as an InvalidMessageException naming field 1 to 5, and both
 * must keep the same field order and widths.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Regularizacoes_Q2_L1 {

    /**
     * Widths of the five fields in record order, 9 + 4 + 2 + 12 + 12 = 39 characters per line
     * record; readFrom and writeTo both rely on them.
     */
    public final static int NIF_LENGTH = 9;
    public final static int ANO_LENGTH = 4;
    public final static int MES_LENGTH = 2;
    public final static int BASEINCIDENCIAREGULARIZACAO_LENGTH = 12;
    public final static int IVAREGULARIZADO_LENGTH = 12;

    /**
     * Zero-based position in form.t2.l1 that every getter, setter and write uses; it is set once
     * by the constructor.
     */
    private int lineIndex;

    public IVADGITARegisto_Regularizacoes_Q2_L1(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    /**
     * Getters return the stored value, or a default of 0 (null for the month) when the line says
     * the field is unset; writeTo tests the flags itself and calls a getter only when the field is
     * set.
     */
    protected long getNif(Regularizacoes form) {
        if (form.t2.l1.get(lineIndex).hasF1) {
            return form.t2.l1.get(lineIndex).getF1();
        } else {
            return 0;
        }
    }

    protected short getAno(Regularizacoes form) {
        if (form.t2.l1.get(lineIndex).hasF2) {
            return form.t2.l1.get(lineIndex).getF2();
        } else {
            return 0;
        }
    }

    protected String getMes(Regularizacoes form) {
        if (form.t2.l1.get(lineIndex).f3 != null) {
            return form.t2.l1.get(lineIndex).getF3();
        } else {
            return null;
        }
    }

    protected long getBaseIncidenciaRegularizacao(Regularizacoes form) {
        if (form.t2.l1.get(lineIndex).hasF4) {
            return form.t2.l1.get(lineIndex).getF4();
        } else {
            return 0;
        }
    }

    protected long getIvaRegularizado(Regularizacoes form) {
        if (form.t2.l1.get(lineIndex).hasF5) {
            return form.t2.l1.get(lineIndex).getF5();
        } else {
            return 0;
        }
    }

    protected void setNif(String valueArg, Regularizacoes form) {
        // Creates the line on first use by inserting it at lineIndex when the list holds fewer
        // than lineIndex + 1 lines, e.g. lineIndex 0 on an empty list; later setters for the same
        // record then find it present.
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1());
        }

        // A null value, which readFrom passes for a field NumberUtil.isZero accepts, still leaves
        // the line created but stores nothing on it.
        if (valueArg != null) {
            long value;
            // The field takes no sign: text that fails isNumeric but passes isSignedNumeric gets
            // the sign-specific error with record and field name, anything else gets the generic
            // invalid-number error, and readFrom rewraps either.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes_Q2_L1",
                        "nif");
                } else {
                    throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
                }
            }
            value = Long.parseLong(valueArg);
            form.t2.l1.get(lineIndex).setF1(value, false);
        }
    }

    protected void setAno(String valueArg, Regularizacoes form) {

        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1());
        }

        if (valueArg != null) {
            short value;
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes_Q2_L1", "ano");
                } else {
                    throw new InvalidMessageException("ano contém um número inválido:" + valueArg);
                }
            }
            // The field is at most four digits wide, and 9999 fits in a short because it is below
            // 32767.
            value = Short.parseShort(valueArg);
            form.t2.l1.get(lineIndex).setF2(value, false);
        }
    }

    /**
     * Unlike the other setters, this one returns before creating the line when the value is null
     * or empty, and it stores the trimmed text with no numeric check.
     */
    protected void setMes(String valueArg, Regularizacoes form) {

        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1());
        }

        if (valueArg != null) {
            form.t2.l1.get(lineIndex).setF3(value.trim(), false);
        }
    }

    protected void setBaseIncidenciaRegularizacao(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("baseIncidenciaRegularizacao - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes_Q2_L1",
                        "baseIncidenciaRegularizacao");
                } else {
                    throw new InvalidMessageException("baseIncidenciaRegularizacao contém um número inválido:" + valueArg);
                }
            }
            // Twelve digits can reach 999999999999, which is beyond int range, so the value is
            // parsed as a long.
            value = Long.parseLong(valueArg);
            form.t2.l1.get(lineIndex).setF4(value, false);
        }
    }

    protected void setIvaRegularizado(String valueArg, Regularizacoes form) {
        if (form.t2.l1.size() < lineIndex + 1) {
            form.t2.l1.add(lineIndex, new pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2.Line_1());
        }

        if (valueArg != null) {
            long value;
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("ivaRegularizado - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Regularizacoes_Q2_L1",
                        "ivaRegularizado");
                } else {
                    throw new InvalidMessageException("ivaRegularizado contém um número inválido:" + valueArg);
                }
            }
            value = Long.parseLong(valueArg);
            form.t2.l1.get(lineIndex).setF5(value, false);
        }

    }

    /**
     * Overload that passes no file data.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form) {
        readFrom(reader, form, null);
    }

    /**
     * currentField is set before each read so the catch block can report which of the five fields
     * failed.
     */
    public void readFrom(VariableSizeReader reader, Regularizacoes form, Map fileData) {
        String buffer;

        int currentField = 0;
        try {
            currentField = 1;
            buffer = reader.readString(NIF_LENGTH);
            // Buffers that NumberUtil.isZero accepts go to the setter as null, which creates the
            // line but sets no value.
            if (!NumberUtil.isZero(buffer)) {
                setNif(buffer, form);
            } else {
                setNif((String) null, form);
            }
            currentField = 2;
            buffer = reader.readString(ANO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setAno(buffer, form);
            } else {
                setAno((String) null, form);
            }
            currentField = 3;
            // The month is text: a buffer that StringUtil.isEmpty accepts goes as null, and setMes
            // then returns without even creating the line.
            buffer = reader.readString(MES_LENGTH);
            if (!StringUtil.isEmpty(buffer)) {
                setMes(buffer, form);
            } else {
                setMes((String) null, form);
            }
            currentField = 4;
            buffer = reader.readString(BASEINCIDENCIAREGULARIZACAO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setBaseIncidenciaRegularizacao(buffer, form);
            } else {
                setBaseIncidenciaRegularizacao((String) null, form);
            }
            currentField = 5;
            buffer = reader.readString(IVAREGULARIZADO_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setIvaRegularizado(buffer, form);
            } else {
                setIvaRegularizado((String) null, form);
            }

        } catch (Exception e) {
            // Every failure, including the setters' own InvalidMessageException, is rewrapped with
            // the field number and record name; toString is used when the exception has no
            // message.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"
                + currentField
                + "' in record 'IVADGITARegisto_Regularizacoes_Q2_L1' : "
                + msg, e);
        }

    }

    public void writeTo(VariableSizeWriter writer, Regularizacoes form) {
        writeTo(writer, form, null);
    }

    /**
     * The line at lineIndex must already exist; any failure in reaching it is reported as field 1,
     * because currentField is set first.
     */
    public void writeTo(VariableSizeWriter writer, Regularizacoes form, Map fileData) {
        int currentField = 0;
        try {
            currentField = 1;
            if (form.t2.l1.get(lineIndex).hasF1) {
                // Math.abs drops the sign of a stored negative value, e.g. -150 is written as 150,
                // in line with the reader's refusal of signed input.
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            } else {
                // An unset field still goes through the writer with its full width rather than
                // being skipped.
                writer.writeNumeric("", NIF_LENGTH);
            }
            currentField = 2;
            if (form.t2.l1.get(lineIndex).hasF2) {
                writer.writeNumeric(Math.abs(getAno(form)), ANO_LENGTH);
            } else {
                writer.writeNumeric("", ANO_LENGTH);
            }
            currentField = 3;
            // The month is written with writeString and is tested for null, not by a has flag.
            if (form.t2.l1.get(lineIndex).f3 != null) {
                writer.writeString(getMes(form), MES_LENGTH);
            } else {
                writer.writeString("", MES_LENGTH);
            }
            currentField = 4;
            if (form.t2.l1.get(lineIndex).hasF4) {
                writer.writeNumeric(Math.abs(getBaseIncidenciaRegularizacao(form)), BASEINCIDENCIAREGULARIZACAO_LENGTH);
            } else {
                writer.writeNumeric("", BASEINCIDENCIAREGULARIZACAO_LENGTH);
            }
            currentField = 5;
            if (form.t2.l1.get(lineIndex).hasF5) {
                writer.writeNumeric(Math.abs(getIvaRegularizado(form)), IVAREGULARIZADO_LENGTH);
            } else {
                writer.writeNumeric("", IVAREGULARIZADO_LENGTH);
            }

        } catch (Exception e) {
            // Errors are wrapped with the field number in brackets and the cause's toString.
            throw new InvalidMessageException("Error constructing string ["
                + currentField + "]: " + e.toString(), e);
        }
    }
}
