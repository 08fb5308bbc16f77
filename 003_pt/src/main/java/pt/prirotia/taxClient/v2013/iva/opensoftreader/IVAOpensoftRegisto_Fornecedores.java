/*
 * Converts one fixed-width supplier-annex record between a VariableSizeReader/VariableSizeWriter
 * stream and a Fornecedores form. The fields come in a fixed order: a 4-character year, a
 * 3-character period, a 9-digit total count and four amounts. After those come five groups, each a
 * 9-character count followed by that many sub-records, which the Q2_L1 to Q2_L5 classes read or
 * write. Year, period and amounts go through the getters and setters into form.t2. The counts live
 * only in the caller's fileData map as strings under "numRegistos" and "numRegistosL1" to
 * "numRegistosL5". That map is shared with the sub-record classes, and each group count must be in
 * it before its loop runs. Any failure is rethrown as InvalidMessageException tagged with the
 * index of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The getters and setters are protected instance methods that readFrom and writeTo reach through
 * this, so a subclass that overrides one changes how that field is mapped on both paths.
 */
public class IVAOpensoftRegisto_Fornecedores {
    /**
     * Widths are in characters and are listed in the order the fields appear in the record;
     * readFrom and writeTo consume and emit exactly these widths.
     */
    public static final int ANOANEXO_LENGTH = 4;
    public static final int PERIODOANEXO_LENGTH = 3;
    public static final int NUMREGISTOS_LENGTH = 9;
    public static final int AQUISICOESINF5000_LENGTH = 12;
    public static final int AQUISICOESINF5000DED_LENGTH = 12;
    public static final int TOTAL_LENGTH = 14;
    public static final int TOTALDED_LENGTH = 14;
    public static final int NUMREGISTOSL1_LENGTH = 9;
    /**
     * A group has no fixed width of its own; its length is its preceding count times the
     * sub-record layout, which the loops in readFrom and writeTo handle.
     */
    public static final int QUADRO_Q02_L1_LENGTH = 0;
    public static final int NUMREGISTOSL2_LENGTH = 9;
    public static final int QUADRO_Q02_L2_LENGTH = 0;
    public static final int NUMREGISTOSL3_LENGTH = 9;
    public static final int QUADRO_Q02_L3_LENGTH = 0;
    public static final int NUMREGISTOSL4_LENGTH = 9;
    public static final int QUADRO_Q02_L4_LENGTH = 0;
    public static final int NUMREGISTOSL5_LENGTH = 9;
    public static final int QUADRO_Q02_L5_LENGTH = 0;

    /**
     * Returns 0 when the year is absent, but writeTo tests hasF8 itself, so an absent year is
     * written as blanks and not as 0.
     */
    protected short getAnoAnexo(Fornecedores form) {
        if (form.t2.hasF8) {
            return form.t2.getF8();
        } else {
            return (short)0;
        }
    }

    protected String getPeriodoAnexo(Fornecedores form) {
        if (form.t2.f9 != null) {
            return form.t2.getF9();
        } else {
            return null;
        }
    }

    /**
     * The stored text must parse with Long.parseLong, so it cannot be space-padded or contain
     * non-digits. readFrom stores the raw buffer unchecked, so a bad count only fails here, when
     * it is parsed.
     */
    protected long getNumRegistos(Map fileData) {
        if (fileData.get("numRegistos") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistos"));
    }

    protected long getAquisicoesInf5000(Fornecedores form) {
        if (form.t2.hasF6) {
            return form.t2.getF6();
        } else {
            return 0;
        }
    }

    protected long getAquisicoesInf5000Ded(Fornecedores form) {
        if (form.t2.hasF10) {
            return form.t2.getF10();
        } else {
            return 0;
        }
    }

    protected long getTotal(Fornecedores form) {
        if (form.t2.hasF7) {
            return form.t2.getF7();
        } else {
            return 0;
        }
    }

    protected long getTotalDed(Fornecedores form) {
        if (form.t2.hasF11) {
            return form.t2.getF11();
        } else {
            return 0;
        }
    }

    /**
     * Is called again on every loop test in readFrom and writeTo, so the L1 count is re-parsed
     * from the map for each sub-record rather than cached.
     */
    protected long getNumRegistosL1(Map fileData) {
        if (fileData.get("numRegistosL1") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistosL1"));
    }

    protected long getNumRegistosL2(Map fileData) {
        if (fileData.get("numRegistosL2") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistosL2"));
    }

    protected long getNumRegistosL3(Map fileData) {
        if (fileData.get("numRegistosL3") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistosL3"));
    }

    protected long getNumRegistosL4(Map fileData) {
        if (fileData.get("numRegistosL4") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistosL4"));
    }

    protected long getNumRegistosL5(Map fileData) {
        if (fileData.get("numRegistosL5") == null) {
            return 0;
        }
        return Long.parseLong((String)fileData.get("numRegistosL5"));
    }

    /**
     * A null argument leaves F8 untouched, so a blank year on input keeps any value the form
     * already had. A 4-character value is at most 9999, which fits in a short (max 32767).
     */
    protected void setAnoAnexo(String valueArg, Fornecedores form) {
        if (valueArg != null) {
            // Text rejected by StringUtil.isNumeric fails with InvalidMessageException; the
            // message differs when StringUtil.isSignedNumeric accepts it, so a signed value gets
            // its own error.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("anoAnexo - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores", "anoAnexo");
                } else {
                    throw new InvalidMessageException("anoAnexo contém um número inválido:" + valueArg);
                }
            }
            short value = Short.parseShort(valueArg);

            form.t2.setF8(value, false);
        }
    }

    /**
     * Null or empty input is ignored. Other input is trimmed before storing, so "12 " becomes
     * "12"; a field of three spaces never reaches here because readFrom maps it to null first.
     */
    protected void setPeriodoAnexo(String valueArg, Fornecedores form) {
        String value = valueArg;
        if (value == null || value.length() == 0) {
            return;
        }

        form.t2.setF9(value.trim(), false);
    }

    /**
     * Stores the raw text without numeric checks; a null value is ignored, but a null map is an
     * error even though nothing would be stored.
     */
    protected void setNumRegistos(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistos", valueArg);
    }

    /**
     * A 12-digit value is at most 999,999,999,999, which fits in a long, so Long.parseLong cannot
     * overflow for input of the declared width.
     */
    protected void setAquisicoesInf5000(String valueArg, Fornecedores form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("aquisicoesInf5000 - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores", "aquisicoesInf5000");
                } else {
                    throw new InvalidMessageException("aquisicoesInf5000 contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t2.setF6(value, false);
        }
    }

    protected void setAquisicoesInf5000Ded(String valueArg, Fornecedores form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("aquisicoesInf5000Ded - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores", "aquisicoesInf5000Ded");
                } else {
                    throw new InvalidMessageException("aquisicoesInf5000Ded contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t2.setF10(value, false);
        }
    }

    /**
     * The 14-digit total likewise stays below the long limit of about 9.2 × 10^18.
     */
    protected void setTotal(String valueArg, Fornecedores form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("Total - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores", "Total");
                } else {
                    throw new InvalidMessageException("Total contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t2.setF7(value, false);
        }
    }

    protected void setTotalDed(String valueArg, Fornecedores form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("TotalDed - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_Fornecedores", "TotalDed");
                } else {
                    throw new InvalidMessageException("TotalDed contém um número inválido:" + valueArg);
                }
            }
            long value = Long.parseLong(valueArg);

            form.t2.setF11(value, false);
        }
    }

    protected void setNumRegistosL1(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistosL1", valueArg);
    }

    protected void setNumRegistosL2(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistosL2", valueArg);
    }

    protected void setNumRegistosL3(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistosL3", valueArg);
    }

    protected void setNumRegistosL4(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistosL4", valueArg);
    }

    protected void setNumRegistosL5(String valueArg, Map fileData) {
        if (valueArg == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("numRegistosL5", valueArg);
    }

    /**
     * This overload keeps the counts in a fresh map that is discarded once the record is read.
     */
    public void readFrom(VariableSizeReader reader, Fornecedores form) {
        readFrom(reader, form, new HashMap());
    }

    /**
     * The caller's fileData receives the counts read here and is passed to every sub-record
     * reader. After a successful call it holds every count field that was not blank (for the
     * total, not all zeros).
     */
    public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData) {
        // Counts every field, group markers included, so the index in the error message is the
        // field's position: 1 is the year, 8 the L1 count, 9 the L1 group, and 17 the L5 group.
        int currentField = 0;
        try {
            currentField++;
            String buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.ANOANEXO_LENGTH);
            // Only exactly four spaces count as blank; any other non-numeric content goes on to
            // setAnoAnexo and fails its validation.
            if (buffer == null || buffer.equals("    ")) {
                setAnoAnexo(null, form);
            } else {
                setAnoAnexo(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.PERIODOANEXO_LENGTH);
            if (buffer == null || buffer.equals("   ")) {
                setPeriodoAnexo(null, form);
            } else {
                setPeriodoAnexo(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOS_LENGTH);
            // The total count uses nine zeros, not spaces, as its blank marker, so an all-zero
            // total is not stored and getNumRegistos later reports 0.
            if (buffer == null || buffer.equals("000000000")) {
                setNumRegistos(null, fileData);
            } else {
                setNumRegistos(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.AQUISICOESINF5000_LENGTH);
            if (buffer == null || buffer.equals("            ")) {
                setAquisicoesInf5000(null, form);
            } else {
                setAquisicoesInf5000(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.AQUISICOESINF5000DED_LENGTH);
            if (buffer == null || buffer.equals("            ")) {
                setAquisicoesInf5000Ded(null, form);
            } else {
                setAquisicoesInf5000Ded(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.TOTAL_LENGTH);
            if (buffer == null || buffer.equals("              ")) {
                setTotal(null, form);
            } else {
                setTotal(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.TOTALDED_LENGTH);
            if (buffer == null || buffer.equals("              ")) {
                setTotalDed(null, form);
            } else {
                setTotalDed(buffer, form);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOSL1_LENGTH);
            // A blank L1 count leaves the key out of the map, so getNumRegistosL1 returns 0 and
            // the L1 loop reads no sub-records.
            if (buffer == null || buffer.equals("         ")) {
                setNumRegistosL1(null, fileData);
            } else {
                setNumRegistosL1(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.QUADRO_Q02_L1_LENGTH);
            // The count stored just above must be in the map before this loop starts. Each
            // sub-record consumes its bytes from the same reader in sequence, so the groups must
            // be read in this exact order or later fields will be misaligned.
            for (int i = 0; i < getNumRegistosL1(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L1(i).readFrom(reader, form, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOSL2_LENGTH);
            if (buffer == null || buffer.equals("         ")) {
                setNumRegistosL2(null, fileData);
            } else {
                setNumRegistosL2(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.QUADRO_Q02_L2_LENGTH);
            for (int i = 0; i < getNumRegistosL2(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L2(i).readFrom(reader, form, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOSL3_LENGTH);
            if (buffer == null || buffer.equals("         ")) {
                setNumRegistosL3(null, fileData);
            } else {
                setNumRegistosL3(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.QUADRO_Q02_L3_LENGTH);
            for (int i = 0; i < getNumRegistosL3(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L3(i).readFrom(reader, form, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOSL4_LENGTH);
            if (buffer == null || buffer.equals("         ")) {
                setNumRegistosL4(null, fileData);
            } else {
                setNumRegistosL4(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.QUADRO_Q02_L4_LENGTH);
            for (int i = 0; i < getNumRegistosL4(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L4(i).readFrom(reader, form, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.NUMREGISTOSL5_LENGTH);
            if (buffer == null || buffer.equals("         ")) {
                setNumRegistosL5(null, fileData);
            } else {
                setNumRegistosL5(buffer, fileData);
            }

            currentField++;
            buffer = reader.readString(IVAOpensoftRegisto_Fornecedores.QUADRO_Q02_L5_LENGTH);
            for (int i = 0; i < getNumRegistosL5(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L5(i).readFrom(reader, form, fileData);
            }

        } catch(Exception e) {
            // Some exceptions, such as a NullPointerException, may carry no message, so toString()
            // is used instead to keep the error text non-empty.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            // Also wraps the InvalidMessageException thrown by the setters, so their text appears
            // inside this message after the field index.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAOpensoftRegisto_Fornecedores' : " + msg, e);
        } // end try
    } // end readFrom()

    /**
     * With a fresh empty map and this class's own getters, no counts are present: the total is
     * written as nine zeros, each group count as nine spaces, and no sub-records follow.
     */
    public void writeTo(VariableSizeWriter writer, Fornecedores form) {
        writeTo(writer, form, new HashMap());
    }

    /**
     * fileData must not be null. A null map fails at the first fileData.get, and the resulting
     * NullPointerException is wrapped by the catch below with field index 3.
     */
    public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData) {
        int currentField = 0;
        try {
            currentField++;
            // Writes the absolute value, so a negative year stored in the form loses its sign.
            // Math.abs on a short returns an int.
            if (form.t2.hasF8)
                writer.writeNumeric(Math.abs(getAnoAnexo(form)), ANOANEXO_LENGTH);
            else
                writer.writeString("    ", ANOANEXO_LENGTH);


            currentField++;
            if (form.t2.f9 != null)
                writer.writeString(getPeriodoAnexo(form), PERIODOANEXO_LENGTH);
            else
                writer.writeString("   ", PERIODOANEXO_LENGTH);


            currentField++;
            // An absent total is written as nine zeros, the same marker readFrom treats as blank,
            // so a read-then-write round trip reproduces the zeros.
            if (fileData.get("numRegistos") == null)
                writer.writeString("000000000", NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);


            currentField++;
            // Amounts present in the form are written through writeNumeric without sign; an absent
            // amount is written as spaces of the field width, which readFrom maps back to absent.
            if (form.t2.hasF6)
                writer.writeNumeric(Math.abs(getAquisicoesInf5000(form)), AQUISICOESINF5000_LENGTH);
            else
                writer.writeString("            ", AQUISICOESINF5000_LENGTH);


            currentField++;
            if (form.t2.hasF10)
                writer.writeNumeric(Math.abs(getAquisicoesInf5000Ded(form)), AQUISICOESINF5000DED_LENGTH);
            else
                writer.writeString("            ", AQUISICOESINF5000DED_LENGTH);


            currentField++;
            if (form.t2.hasF7)
                writer.writeNumeric(Math.abs(getTotal(form)), TOTAL_LENGTH);
            else
                writer.writeString("              ", TOTAL_LENGTH);


            currentField++;
            if (form.t2.hasF11)
                writer.writeNumeric(Math.abs(getTotalDed(form)), TOTALDED_LENGTH);
            else
                writer.writeString("              ", TOTALDED_LENGTH);


            currentField++;
            // An absent group count is written as nine spaces, matching the blank marker readFrom
            // checks for these counts.
            if (fileData.get("numRegistosL1") == null)
                writer.writeString("         ", NUMREGISTOSL1_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL1(fileData)), NUMREGISTOSL1_LENGTH);


            currentField++;
            // The number of sub-records written comes from the count in fileData, not from
            // anything in the form. With a count of 3, indexes 0, 1 and 2 are written with the
            // same writer, form and map.
            for (int i = 0; i < getNumRegistosL1(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L1(i).writeTo(writer, form, fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL2") == null)
                writer.writeString("         ", NUMREGISTOSL2_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL2(fileData)), NUMREGISTOSL2_LENGTH);


            currentField++;
            for (int i = 0; i < getNumRegistosL2(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L2(i).writeTo(writer, form, fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL3") == null)
                writer.writeString("         ", NUMREGISTOSL3_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL3(fileData)), NUMREGISTOSL3_LENGTH);


            currentField++;
            for (int i = 0; i < getNumRegistosL3(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L3(i).writeTo(writer, form, fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL4") == null)
                writer.writeString("         ", NUMREGISTOSL4_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL4(fileData)), NUMREGISTOSL4_LENGTH);


            currentField++;
            for (int i = 0; i < getNumRegistosL4(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L4(i).writeTo(writer, form, fileData);
            }

            currentField++;
            if (fileData.get("numRegistosL5") == null)
                writer.writeString("         ", NUMREGISTOSL5_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistosL5(fileData)), NUMREGISTOSL5_LENGTH);


            currentField++;
            for (int i = 0; i < getNumRegistosL5(fileData); i++) {
                new IVAOpensoftRegisto_Fornecedores_Q2_L5(i).writeTo(writer, form, fileData);
            }

        } catch(Exception e) {
            // Unlike readFrom, this always uses toString(), so the message includes the exception
            // class name before the index-tagged text.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        } // end try
    } // end writeTo()

} // end record
