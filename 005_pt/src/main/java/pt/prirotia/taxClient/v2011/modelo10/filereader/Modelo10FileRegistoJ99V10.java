/*
 * Converts one fixed-width J99 record to and from a Rosto form: eight unsigned amounts map to the
 * F409 and F412 entries of t4 and the F507, F508, F509, F512, F513 and F515 entries of t5, and a
 * record count goes in a fileData map under "numRegistos". readFrom takes the fields in a fixed
 * order, using the widths below, and hands each one to a setter that checks it and stores it.
 * writeTo writes the same fields in the same order, using the has flags and getters. Both wrap any
 * failure in an InvalidMessageException that names the 1-based position of the field being
 * handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class Modelo10FileRegistoJ99V10 {
    
    /**
     * The widths in declaration order match the read and write order and add up to 172 characters
     * per record: 3, then five fields of 15, three of 14, then 7 and a 45-character filler.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int J09_LENGTH = 15;
    public static final int J12_LENGTH = 15;
    public static final int TOTALIMPRETIDAS_LENGTH = 15;
    public static final int TOTALRENDIMENTOSANO_LENGTH = 15;
    public static final int TOTALRENDIMENTOSANTERIORES_LENGTH = 15;
    public static final int TOTALDESCONTOSOBRIGATORIOS_LENGTH = 14;
    public static final int TOTALQUOTIZACOESSINDICAIS_LENGTH = 14;
    public static final int TOTALSOBRETAXAEXTRAORDINARIA_LENGTH = 14;
    public static final int NUMREGISTOS_LENGTH = 7;
    public static final int FILLER_LENGTH = 45;


    /**
     * A constant type code, written as the first field; on read setTipoRegisto checks the incoming
     * text against the same value.
     */
    protected String getTipoRegisto() {
        return "J99";
    }

    /**
     * Returns 0 when hasF409 is false. writeTo checks the flag itself first, so this 0 is never
     * written for an absent value.
     */
    protected long getJ09(Rosto form) {
        if (form.t4.hasF409) return form.t4.getF409();
        return 0;
    }

    protected long getJ12(Rosto form) {
        if (form.t4.hasF412) return form.t4.getF412();
        return 0;
    }

    /**
     * Follows the same rule as the t4 getters: the stored F509 if its flag is set, otherwise 0.
     */
    protected long getTotalImpRetidas(Rosto form) {
        if (form.t5.hasF509) return form.t5.getF509();
        return 0;
    }

    protected long getTotalRendimentosAno(Rosto form) {
        if (form.t5.hasF508) return form.t5.getF508();
        return 0;
    }

    protected long getTotalRendimentosAnteriores(Rosto form) {
        if (form.t5.hasF507) return form.t5.getF507();
        return 0;
    }

    protected long getTotalDescontosObrigatorios(Rosto form) {
        if (form.t5.hasF512) return form.t5.getF512();
        return 0;
    }

    protected long getTotalQuotizacoesSindicais(Rosto form) {
        if (form.t5.hasF513) return form.t5.getF513();
        return 0;
    }

    protected long getTotalSobreTaxaExtraordinaria(Rosto form) {
        if (form.t5.hasF515) return form.t5.getF515();
        return 0;
    }

    /**
     * The count is stored as the raw text read from the record and is only parsed here with
     * Integer.parseInt. Text it rejects throws NumberFormatException, which writeTo reports as
     * field 10.
     */
    protected int getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) return 0;
        return Integer.parseInt((String)fileData.get("numRegistos"));
    }

    protected String getFiller() {
        return StringUtil.padSpaces(null,FILLER_LENGTH);
    }


    /**
     * Null or empty input is accepted and does nothing. "J99" is accepted. Any other value, such
     * as "J98", throws, because the record type cannot be changed.
     */
    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            // no-op
        } else {
            if (value != null && value.equals("J99")) return;
            throw new InvalidMessageException("tipoRegisto tem valor fixo = J99 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Null is a no-op, so F409 and its has flag stay as they were. readFrom passes null for values
     * that NumberUtil.isZero accepts.
     */
    protected void setJ09(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            // Anything that fails isNumeric is rejected. A signed number such as "-5" gets its own
            // message that names the record and field; any other text gets a generic message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","J09");
                } else {
                    throw new InvalidMessageException("j09 contém um número inválido:" + valueArg);
                }
            }
            // Coming from readFrom the text is at most 15 characters, well under the 19 digits of
            // Long.MAX_VALUE, so parseLong cannot overflow. For example "000000000012345" gives
            // 12345.
            long value = Long.parseLong(valueArg);
            form.t4.setF409(value,false);
        }
    }

    /**
     * Uses the same null, sign and numeric checks as setJ09, but stores into t4's F412.
     */
    protected void setJ12(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","J12");
                } else {
                    throw new InvalidMessageException("j12 contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t4.setF412(value,false);
        }
    }

    /**
     * Follows the same validation pattern. The total withheld goes to t5's F509.
     */
    protected void setTotalImpRetidas(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalImpRetidas - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalImpRetidas");
                } else {
                    throw new InvalidMessageException("totalImpRetidas contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF509(value,false);
        }
    }

    /**
     * The current-year income total goes to t5's F508 after the same checks.
     */
    protected void setTotalRendimentosAno(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalRendimentosAno - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalRendimentosAno");
                } else {
                    throw new InvalidMessageException("totalRendimentosAno contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF508(value,false);
        }
    }

    /**
     * The prior-years income total goes to t5's F507 after the same checks.
     */
    protected void setTotalRendimentosAnteriores(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalRendimentosAnteriores - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalRendimentosAnteriores");
                } else {
                    throw new InvalidMessageException("totalRendimentosAnteriores contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF507(value,false);
        }
    }

    /**
     * The 14-character total goes to t5's F512. The field is shorter than the 15-character ones,
     * but the parse and checks are the same.
     */
    protected void setTotalDescontosObrigatorios(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalDescontosObrigatorios - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalDescontosObrigatorios");
                } else {
                    throw new InvalidMessageException("totalDescontosObrigatorios contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF512(value,false);
        }
    }

    /**
     * Also 14 characters wide; after validation the value is stored in t5's F513.
     */
    protected void setTotalQuotizacoesSindicais(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalQuotizacoesSindicais - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalQuotizacoesSindicais");
                } else {
                    throw new InvalidMessageException("totalQuotizacoesSindicais contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF513(value,false);
        }
    }

    /**
     * This is the last amount field before the count; a valid value is stored in t5's F515.
     */
    protected void setTotalSobreTaxaExtraordinaria(String valueArg, Rosto form) {
        if (valueArg == null) {
            // no-op
        } else {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                     throw new InvalidMessageException("totalSobreTaxaExtraordinaria - Valor indicado com sinal em campo sem sinal","Modelo10FileRegistoJ99V10","totalSobreTaxaExtraordinaria");
                } else {
                    throw new InvalidMessageException("totalSobreTaxaExtraordinaria contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF515(value,false);
        }
    }

    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null) return;
        // A present count with no map to hold it is an error, while a blank count is dropped even
        // when fileData is null.
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        // The text is kept unparsed, so any leading zeros or padding that the reader returns stay
        // in the map until getNumRegistos parses it.
        fileData.put("numRegistos", valueArg);
    }

    /**
     * The map is created for this call only, so a count read through this overload is dropped when
     * the call returns.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, new HashMap());
    }

    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // The counter goes up before each read, so the exception names the field that failed. For
        // example, a bad J12 value is reported as field 3 and the count as field 10.
        int currentField = 0;
        try {
             String buffer = null;
             currentField++;
             // The type code is text, so emptiness is tested with StringUtil.isEmpty and not with
             // the numeric zero test used for the amounts.
             buffer = reader.readString(TIPOREGISTO_LENGTH);
             if (!StringUtil.isEmpty(buffer)){
                  setTipoRegisto(buffer);
             } else {
                  setTipoRegisto(null);
             }
             currentField++;
             buffer = reader.readString(J09_LENGTH);
             // A value that NumberUtil.isZero accepts becomes null, so the form is not updated. If
             // hasF409 was not set before, writeTo later writes the empty numeric form instead of
             // a stored zero.
             if (!NumberUtil.isZero(buffer)) {
                 setJ09(buffer,form);
             } else {
                 setJ09(null,form);
             }
             currentField++;
             buffer = reader.readString(J12_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setJ12(buffer,form);
             } else {
                 setJ12(null,form);
             }
             currentField++;
             // Each amount from here on repeats the zero-to-null step and uses the matching width
             // constant.
             buffer = reader.readString(TOTALIMPRETIDAS_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalImpRetidas(buffer,form);
             } else {
                 setTotalImpRetidas(null,form);
             }
             currentField++;
             buffer = reader.readString(TOTALRENDIMENTOSANO_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalRendimentosAno(buffer,form);
             } else {
                 setTotalRendimentosAno(null,form);
             }
             currentField++;
             buffer = reader.readString(TOTALRENDIMENTOSANTERIORES_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalRendimentosAnteriores(buffer,form);
             } else {
                 setTotalRendimentosAnteriores(null,form);
             }
             currentField++;
             // Fields 7 to 9 read 14 characters each, so the reader has to keep those widths for
             // the following fields to line up.
             buffer = reader.readString(TOTALDESCONTOSOBRIGATORIOS_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalDescontosObrigatorios(buffer,form);
             } else {
                 setTotalDescontosObrigatorios(null,form);
             }
             currentField++;
             buffer = reader.readString(TOTALQUOTIZACOESSINDICAIS_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalQuotizacoesSindicais(buffer,form);
             } else {
                 setTotalQuotizacoesSindicais(null,form);
             }
             currentField++;
             buffer = reader.readString(TOTALSOBRETAXAEXTRAORDINARIA_LENGTH);
             if (!NumberUtil.isZero(buffer)) {
                 setTotalSobreTaxaExtraordinaria(buffer,form);
             } else {
                 setTotalSobreTaxaExtraordinaria(null,form);
             }
             currentField++;
             buffer = reader.readString(NUMREGISTOS_LENGTH);
             // The count is tested with isEmpty, not isZero, so a count of zeros is still stored
             // in fileData, unlike a zero amount.
             if (!StringUtil.isEmpty(buffer)){
                  setNumRegistos(buffer, fileData);
             } else {
                  setNumRegistos(null, fileData);
             }
             currentField++;
             // The filler is read only to move the reader past the last 45 characters of the
             // record; its content is not checked or stored.
             buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Exceptions with no message, such as a NullPointerException from a null form or
            // fileData, fall back to toString, so the wrapped message always says what went wrong.
            String msg = (( e.getMessage() != null ) ? e.getMessage() : e.toString());
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegistoJ99V10' : "+ msg,e);
        }
    }

    /**
     * Because the map is empty, the count field is always written in its empty numeric form
     * through this overload.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * The numRegistos step dereferences fileData, so a null reaches the catch as an
     * InvalidMessageException reporting field 10; the two-argument overload passes an empty map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // The fixed type code fills the 3-character field exactly.
            writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
            currentField++;
            if (form.t4.hasF409) {
                // The has flag decides between a value and the empty form. Math.abs writes the
                // size of the amount, since the field carries no sign; a stored -250 is written as
                // 250.
                writer.writeNumeric(Math.abs(getJ09(form)),J09_LENGTH);
            } else {
                // An absent amount is passed to writeNumeric as an empty string, and
                // VariableSizeWriter handles the padding to the 15-character width.
                writer.writeNumeric("",J09_LENGTH);
            }
            currentField++;
            if (form.t4.hasF412) {
                writer.writeNumeric(Math.abs(getJ12(form)),J12_LENGTH);
            } else {
                writer.writeNumeric("",J12_LENGTH);
            }
            currentField++;
            // Fields 4 to 9 follow the same flag, absolute value and empty-form pattern, each with
            // its own width constant.
            if (form.t5.hasF509) {
                writer.writeNumeric(Math.abs(getTotalImpRetidas(form)),TOTALIMPRETIDAS_LENGTH);
            } else {
                writer.writeNumeric("",TOTALIMPRETIDAS_LENGTH);
            }
            currentField++;
            if (form.t5.hasF508) {
                writer.writeNumeric(Math.abs(getTotalRendimentosAno(form)),TOTALRENDIMENTOSANO_LENGTH);
            } else {
                writer.writeNumeric("",TOTALRENDIMENTOSANO_LENGTH);
            }
            currentField++;
            if (form.t5.hasF507) {
                writer.writeNumeric(Math.abs(getTotalRendimentosAnteriores(form)),TOTALRENDIMENTOSANTERIORES_LENGTH);
            } else {
                writer.writeNumeric("",TOTALRENDIMENTOSANTERIORES_LENGTH);
            }
            currentField++;
            // From here the amounts are written 14 characters wide, matching what readFrom
            // expects.
            if (form.t5.hasF512) {
                writer.writeNumeric(Math.abs(getTotalDescontosObrigatorios(form)),TOTALDESCONTOSOBRIGATORIOS_LENGTH);
            } else {
                writer.writeNumeric("",TOTALDESCONTOSOBRIGATORIOS_LENGTH);
            }
            currentField++;
            if (form.t5.hasF513) {
                writer.writeNumeric(Math.abs(getTotalQuotizacoesSindicais(form)),TOTALQUOTIZACOESSINDICAIS_LENGTH);
            } else {
                writer.writeNumeric("",TOTALQUOTIZACOESSINDICAIS_LENGTH);
            }
            currentField++;
            if (form.t5.hasF515) {
                writer.writeNumeric(Math.abs(getTotalSobreTaxaExtraordinaria(form)),TOTALSOBRETAXAEXTRAORDINARIA_LENGTH);
            } else {
                writer.writeNumeric("",TOTALSOBRETAXAEXTRAORDINARIA_LENGTH);
            }
            currentField++;
            
            // Checking the map key directly tells an absent count apart from a stored zero. A
            // missing key writes the empty form, while going through getNumRegistos would have
            // written 0.
            if (fileData.get("numRegistos") == null) {
               writer.writeNumeric("",NUMREGISTOS_LENGTH);
            } else {
               writer.writeNumeric(Math.abs(getNumRegistos(fileData)),NUMREGISTOS_LENGTH);
            }
            currentField++;
            // The filler closes the record and brings it to its full 172 characters.
            writer.writeString(getFiller(),FILLER_LENGTH);
        } catch (Exception e) {
            // Unlike readFrom, the message uses e.toString() and does not name the record. The
            // bracketed number is the counter described above, e.g. [10] for a count that
            // Integer.parseInt rejects.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
        }
    }

}
