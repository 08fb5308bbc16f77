/*
 * Converts one fixed-width J01 record to and from an AnexoJ form and a map of declaration-level
 * values. readFrom reads the fields in a fixed order and passes each one to a setter. The setters
 * check the text and store it: the NIF and year go into fileData under "nifDeclaracao" and
 * "anoDeclaracao", and the twelve amounts go into form.t3. writeTo walks the same order through
 * the getters and writes an empty numeric field for any value that is absent. In both directions
 * the local counter i tracks the current field, so any exception is rethrown as an
 * InvalidMessageException that gives the field's position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoJ;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state besides constants, so every read or write works only on the reader, writer, form
 * and map passed in.
 */
public class DAFileRegistoJ01V05 {

    /**
     * Tamanhos dos campos do registo J01
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Width of the NIF field, used both to read it and to write it as a numeric field.
     */
    public static final int NIF_LENGTH = 9;
    /**
     * Width of the year field. With four characters a read year is at most 9999, which fits the
     * short returned by getExercicio.
     */
    public static final int EXERCICIO_LENGTH = 4;

    /**
     * Each of the twelve amount fields is 13 characters wide, so a full record is 3 + 9 + 4 + 12 ×
     * 13 = 172 characters.
     */
    public static final int J01_LENGTH = 13;
    public static final int J02_LENGTH = 13;
    public static final int J03_LENGTH = 13;
    public static final int J04_LENGTH = 13;
    /**
     * J14 comes between J04 and J05 in the record, not after J12. Its position is set by the order
     * of the calls in readFrom and writeTo, not by the order of the names.
     */
    public static final int J14_LENGTH = 13;
    public static final int J05_LENGTH = 13;
    public static final int J06_LENGTH = 13;
    public static final int J07_LENGTH = 13;
    public static final int J08_LENGTH = 13;
    public static final int J09_LENGTH = 13;
    public static final int J11_LENGTH = 13;
    public static final int J12_LENGTH = 13;

    /**
     * Get the AnexoJ object tipoRegisto "J01"
     *
     * @return tipoRegisto
     */
    protected String getTipoRegisto() {
        // The fixed record type. writeTo always writes it, and setTipoRegisto accepts only this
        // value or an empty one.
        return "J01";
    }

    /**
     * Get the AnexoJ object fileData nif
     *
     * @return nif
     */
    protected long getNif(Map fileData) {
        // A missing key gives 0. writeTo checks the key itself before calling here, so an absent
        // NIF is written as an empty field rather than as zero.
        if (fileData.get("nifDeclaracao") == null) {
            return 0;
        }
        // The stored value is the raw text that setNif put in. Text that is not a number would
        // make Long.parseLong throw NumberFormatException here.
        return Long.parseLong((String)fileData.get("nifDeclaracao"));
    }

    /**
     * Get the AnexoJ object fileData exercicio
     *
     * @return exercicio
     */
    protected short getExercicio(Map fileData) {
        // Returns 0 when no year is stored. writeTo tests the key first, so that 0 is never
        // written for a missing year.
        if (fileData.get("anoDeclaracao") == null) {
            return 0;
        }
        // Short.parseShort turns a stored "2004" into 2004. setExercicio has already checked that
        // the text is numeric.
        return Short.parseShort((String)fileData.get("anoDeclaracao"));
    }

    /**
     * Get the AnexoJ object j01
     *
     * @return j01
     */
    protected long getJ01(AnexoJ form) {
        // Because absence gives 0, callers cannot tell an absent J01 from a stored zero. writeTo
        // therefore tests hasFJ01 directly to choose between a number and an empty field.
        if (form.t3.hasFJ01) {
            return form.t3.getFJ01();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j02
     *
     * @return j02
     */
    protected long getJ02(AnexoJ form) {
        // Works like getJ01: the hasFJ02 flag chooses between the stored value and 0.
        if (form.t3.hasFJ02) {
            return form.t3.getFJ02();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j03
     *
     * @return j03
     */
    protected long getJ03(AnexoJ form) {
        if (form.t3.hasFJ03) {
            return form.t3.getFJ03();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j04
     *
     * @return j04
     */
    protected long getJ04(AnexoJ form) {
        if (form.t3.hasFJ04) {
            return form.t3.getFJ04();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j14
     *
     * @return j14
     */
    protected long getJ14(AnexoJ form) {
        // Same flag-or-zero pattern for J14, which is written as the eighth field of the record.
        if (form.t3.hasFJ14) {
            return form.t3.getFJ14();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j05
     *
     * @return j05
     */
    protected long getJ05(AnexoJ form) {
        if (form.t3.hasFJ05) {
            return form.t3.getFJ05();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j06
     *
     * @return j06
     */
    protected long getJ06(AnexoJ form) {
        if (form.t3.hasFJ06) {
            return form.t3.getFJ06();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j07
     *
     * @return j07
     */
    protected long getJ07(AnexoJ form) {
        if (form.t3.hasFJ07) {
            return form.t3.getFJ07();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j08
     *
     * @return j08
     */
    protected long getJ08(AnexoJ form) {
        if (form.t3.hasFJ08) {
            return form.t3.getFJ08();
        } else {
            return 0;
        }
    }

   /**
     * Get the AnexoJ object j09
     *
     * @return j09
     */
    protected long getJ09(AnexoJ form) {
        // Returns the stored J09 only when hasFJ09 is set, and 0 otherwise.
        if (form.t3.hasFJ09) {
            return form.t3.getFJ09();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j11
     *
     * @return j11
     */
    protected long getJ11(AnexoJ form) {
        if (form.t3.hasFJ11) {
            return form.t3.getFJ11();
        } else {
            return 0;
        }
    }

    /**
     * Get the AnexoJ object j12
     *
     * @return j12
     */
    protected long getJ12(AnexoJ form) {
        // Last amount of the record. It follows the same flag-or-zero pattern as the other
        // getters.
        if (form.t3.hasFJ12) {
            return form.t3.getFJ12();
        } else {
            return 0;
        }
    }

    /**
     * Set the AnexoJ object tipoRegisto "J01"
     *
     * @throws InvalidMessageException se o valor for diferente de J01
     */
    protected void setTipoRegisto(String input) {
        // A null or empty type returns without any check, because readFrom passes null for a blank
        // type field.
        if (input == null || input != null && input.length() == 0) {
            return;
        }
        if (input != null && input.equals("J01")) {
            return;
        }
        // Any other value, for example "J02", fails the read. readFrom then wraps this error with
        // field number 1.
        throw new InvalidMessageException("tipoRegisto tem valor fixo = J01 diferente do que se tentou atribuir: " + input);
    }

    /**
     * Set the AnexoJ object fileData nif
     */
    protected void setNif(String input, Map fileData) {
        // Null means the field was blank. The map is left as it is, so a NIF stored earlier stays.
        if (input == null) {
            return;
        }
        if (fileData == null) {
            // The map is needed only when there is a value to store, so a blank NIF with a null
            // map does not fail.
            throw new RuntimeException("fileData is null!!");
        }
        // Stores the text as read, for example "000000123" with its leading zeros. getNif parses
        // it only when it is asked for.
        fileData.put("nifDeclaracao", input);
    }

    /**
     * Set the AnexoJ object fileData exercicio
     */
    protected void setExercicio(String input, Map fileData) {
        // A blank year arrives as null and leaves any earlier "anoDeclaracao" entry in place.
        if (input == null) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // Rejects text that is not numeric before storing it, so that getExercicio can parse what
        // it finds.
        if (!StringUtil.isNumeric(input)) {
            throw new InvalidMessageException("exercicio contém um número inválido:" + input);
        }
        fileData.put("anoDeclaracao", input);
    }


    /**
     * Set the AnexoJ object j01
     *
     * @param form formulario de estrutura
     */
    protected void setJ01(String input, AnexoJ form) {
        // Null comes from readFrom when the field is zero or blank. The form's J01 value is then
        // not touched.
        if (input == null) {
            return;
        }
        long aux;
        // An unsigned field rejects text that StringUtil.isSignedNumeric accepts, and reports it
        // with its own message plus the class and field names. Any other bad text gets the generic
        // invalid-number message.
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J01 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J01");
            } else {
                throw new InvalidMessageException("j01 contém um número inválido:" + input);
            }
        }
        // A field read by readFrom holds at most 13 digits, for example 9999999999999, which is
        // far below Long.MAX_VALUE.
        aux = Long.parseLong(input);
        form.t3.setFJ01(aux);
    }

    /**
     * Set the AnexoJ object j02
     *
     * @param form formulario de estrutura
     */
    protected void setJ02(String input, AnexoJ form) {
        // J02 follows the same steps as setJ01: null is ignored, signed or non-numeric text is
        // rejected, and anything else is parsed and stored.
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J02 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J02");
            } else {
                throw new InvalidMessageException("j02 contém um número inválido:" + input);
            }
        }        aux = Long.parseLong(input);
        form.t3.setFJ02(aux);
    }

    /**
     * Set the AnexoJ object j03
     *
     * @param form formulario de estrutura
     */
    protected void setJ03(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J03 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J03");
            } else {
                throw new InvalidMessageException("j03 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ03(aux);
    }

    /**
     * Set the AnexoJ object j04
     *
     * @param form formulario de estrutura
     */
    protected void setJ04(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J04 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J04");
            } else {
                throw new InvalidMessageException("j04 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ04(aux);
    }

    /**
     * Set the AnexoJ object j14
     *
     * @param form formulario de estrutura
     */
    protected void setJ14(String input, AnexoJ form) {
        // J14 is validated like the other amounts. Its error messages give "J14" as the field
        // name.
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J14 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J14");
            } else {
                throw new InvalidMessageException("j14 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ14(aux);
    }

    /**
     * Set the AnexoJ object j05
     *
     * @param form formulario de estrutura
     */
    protected void setJ05(String input, AnexoJ form) {
        // Same null-ignore, sign check and parse steps as setJ01, stored through setFJ05.
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J05 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J05");
            } else {
                throw new InvalidMessageException("j05 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ05(aux);
    }

    /**
     * Set the AnexoJ object j06
     *
     * @param form formulario de estrutura
     */
    protected void setJ06(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J06 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J06");
            } else {
                throw new InvalidMessageException("j06 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ06(aux);
    }

    /**
     * Set the AnexoJ object j07
     *
     * @param form formulario de estrutura
     */
    protected void setJ07(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J07 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J07");
            } else {
                throw new InvalidMessageException("j07 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ07(aux);
    }

    /**
     * Set the AnexoJ object j08
     *
     * @param form formulario de estrutura
     */
    protected void setJ08(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J08 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J08");
            } else {
                throw new InvalidMessageException("j08 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ08(aux);
    }

    /**
     * Set the AnexoJ object j09
     *
     * @param form formulario de estrutura
     */
    protected void setJ09(String input, AnexoJ form) {
        // J09 uses the same checks; a signed value is reported with "J09" as the field.
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J09 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J09");
            } else {
                throw new InvalidMessageException("j09 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ09(aux);
    }

    /**
     * Set the AnexoJ object j11
     *
     * @param form formulario de estrutura
     */
    protected void setJ11(String input, AnexoJ form) {
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J11 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J11");
            } else {
                throw new InvalidMessageException("j11 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ11(aux);
    }

    /**
     * Set the AnexoJ object j12
     *
     * @param form formulario de estrutura
     */
    protected void setJ12(String input, AnexoJ form) {
        // Validates the last amount of the record in the same way as the others.
        if (input == null) {
            return;
        }
        long aux;
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("J12 - Valor indicado com sinal em campo sem sinal",
                                                  "DAFileRegistoJ01V05",
                                                  "J12");
            } else {
                throw new InvalidMessageException("j12 contém um número inválido:" + input);
            }
        }
        aux = Long.parseLong(input);
        form.t3.setFJ12(aux);
    }

    /**
     * Read the fields for AnexoJ from a VariableSizeReader.
     */
    public void readFrom(VariableSizeReader in, AnexoJ form) {
        // Reads with a fileData of its own, so the NIF and year are not returned.
        readFrom(in, form, new HashMap());
    }

    /**
     * Read the fields for AnexoJ from a VariableSizeReader.
     */
    public void readFrom(VariableSizeReader in, AnexoJ form, Map fileData) {
        // i holds the position of the field being read, from 1 to 15, so that the catch block can
        // report where parsing stopped.
        int i = 0;
        String aux;

        try {
            /** tipoRegisto */
            i = 1;
            // Reads the record type using the width TIPOREGISTO_LENGTH.
            aux = in.readString(TIPOREGISTO_LENGTH);
            // A blank type is passed on as null, which setTipoRegisto accepts without a check.
            if (StringUtil.isEmpty(aux)) {
                setTipoRegisto(null);
            } else {
                setTipoRegisto(aux);
            }

            /** nif */
            i = 2;
            // Reads the NIF. A blank NIF is passed as null, which leaves fileData unchanged.
            aux = in.readString(NIF_LENGTH);
            if (StringUtil.isEmpty(aux)) {
                setNif(null, fileData);
            } else {
                setNif(aux, fileData);
            }

            /** exercicio */
            i = 3;
            // Reads the year. Only a non-blank year reaches the numeric check in setExercicio.
            aux = in.readString(EXERCICIO_LENGTH);
            if (StringUtil.isEmpty(aux)) {
                setExercicio(null, fileData);
            } else {
                setExercicio(aux, fileData);
            }

            /** j01 */
                i = 4;
                // Reads the first amount using J01_LENGTH.
                aux = in.readString(J01_LENGTH);
                // A zero amount is passed as null, so the setter stores nothing and the form keeps
                // whatever J01 value it had before.
                if (NumberUtil.isZero(aux)) {
                    setJ01(null, form);
                } else {
                    setJ01(aux, form);
                }

            /** j02 */
                i = 5;
                aux = in.readString(J02_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ02(null, form);
                } else {
                    setJ02(aux, form);
                }

            /** j03 */
                i = 6;
                aux = in.readString(J03_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ03(null, form);
                } else {
                    setJ03(aux, form);
                }

           /** j04 */
                i = 7;
                aux = in.readString(J04_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ04(null, form);
                } else {
                    setJ04(aux, form);
                }

                /** j14 */
                i = 8;
                // J14 is read as field 8, between J04 and J05. writeTo writes it in the same
                // place, so both methods must change together.
                aux = in.readString(J14_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ14(null, form);
                } else {
                    setJ14(aux, form);
                }

                /** j05 */
                i = 9;
                aux = in.readString(J05_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ05(null, form);
                } else {
                    setJ05(aux, form);
                }

                /** j06 */
                i = 10;
                aux = in.readString(J06_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ06(null, form);
                } else {
                    setJ06(aux, form);
                }

                /** j07 */
                i = 11;
                aux = in.readString(J07_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ07(null, form);
                } else {
                    setJ07(aux, form);
                }

                /** j08 */
                i = 12;
                aux = in.readString(J08_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ08(null, form);
                } else {
                    setJ08(aux, form);
                }

                /** j09 */
                i = 13;
                aux = in.readString(J09_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ09(null, form);
                } else {
                    setJ09(aux, form);
                }

                /** j11 */
                i = 14;
                aux = in.readString(J11_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ11(null, form);
                } else {
                    setJ11(aux, form);
                }

                /** j12 */
                i = 15;
                // Field 15, the last of the record, is read with the same zero-as-null rule.
                aux = in.readString(J12_LENGTH);
                if (NumberUtil.isZero(aux)) {
                    setJ12(null, form);
                } else {
                    setJ12(aux, form);
                }
        } catch (Exception e) {
            String msg = "";
            // Falls back to toString when the exception has no message, so that the report is
            // never empty; a NullPointerException is one such case.
            msg = e.getMessage()!=null?e.getMessage():e.toString();
            // Every failure is rewrapped with its field number, including the
            // InvalidMessageExceptions thrown by the setters. For example, a non-numeric J03 is
            // reported as field '6'.
            throw new InvalidMessageException("Error parsing field '" + i + "' in record 'DAFileRegistoJ01V05' : " +
                                              msg);
        }
    }

    /**
     * Write the fields for AnexoJ to a VariableSizeWriter.
     */
    public void writeTo(VariableSizeWriter out, AnexoJ form) {
        // With no map, the NIF and the year are both written as empty numeric fields.
        writeTo(out, form, null);
    }

    /**
     * Write the fields for AnexoJ to a VariableSizeWriter.
     */
    public void writeTo(VariableSizeWriter out, AnexoJ form, Map fileData) {
        // i goes up by one before each field, so it uses the same 1 to 15 numbering as readFrom.
        int i = 0;

        try {
            /** tipoRegisto */
            i += 1;
            // The type is always written as "J01", whatever the form holds.
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            /** nif */
            i += 1;
            // A null map or a missing key gives an empty numeric field of NIF_LENGTH.
            if (fileData == null || fileData.get("nifDeclaracao") == null) {
                out.writeNumeric("", NIF_LENGTH);
            } else {
                // Math.abs drops any sign, so a stored NIF of -5 is written as 5.
                out.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);
            }

            /** exercicio */
            i += 1;
            // The year follows the same rule as the NIF: empty when there is no map or no stored
            // year.
            if (fileData == null || fileData.get("anoDeclaracao") == null) {
                out.writeNumeric("", EXERCICIO_LENGTH);
            } else {
                // A stored year is written as its absolute value in four characters.
                out.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);
            }

            /** j01 */
                i += 1;
                // The form's flag decides the output: a stored value, even 0, is written as a
                // number, and an unset value as an empty field.
                if (form.t3.hasFJ01) {
                    // Math.abs writes a negative amount such as -150 as 150, because the fields
                    // have no sign.
                    out.writeNumeric(Math.abs(getJ01(form)), J01_LENGTH);
                } else {
                    out.writeNumeric("", J01_LENGTH);
                }

            /** j02 */
                i += 1;
                if (form.t3.hasFJ02) {
                    out.writeNumeric(Math.abs(getJ02(form)), J02_LENGTH);
                } else {
                    out.writeNumeric("", J02_LENGTH);
                }

            /** j03 */
                i += 1;
                if (form.t3.hasFJ03) {
                    out.writeNumeric(Math.abs(getJ03(form)), J03_LENGTH);
                } else {
                    out.writeNumeric("", J03_LENGTH);
                }

            /** j04 */
                i += 1;
                if (form.t3.hasFJ04) {
                    out.writeNumeric(Math.abs(getJ04(form)), J04_LENGTH);
                } else {
                    out.writeNumeric("", J04_LENGTH);
                }

            /** j14 */
                i += 1;
                // J14 is written eighth, matching where readFrom reads it.
                if (form.t3.hasFJ14) {
                    out.writeNumeric(Math.abs(getJ14(form)), J14_LENGTH);
                } else {
                    out.writeNumeric("", J14_LENGTH);
                }

            /** j05 */
                i += 1;
                if (form.t3.hasFJ05) {
                    out.writeNumeric(Math.abs(getJ05(form)), J05_LENGTH);
                } else {
                    out.writeNumeric("", J05_LENGTH);
                }

            /** j06 */
                i += 1;
                if (form.t3.hasFJ06) {
                    out.writeNumeric(Math.abs(getJ06(form)), J06_LENGTH);
                } else {
                    out.writeNumeric("", J06_LENGTH);
                }

            /** j07 */
                i += 1;
                if (form.t3.hasFJ07) {
                    out.writeNumeric(Math.abs(getJ07(form)), J07_LENGTH);
                } else {
                    out.writeNumeric("", J07_LENGTH);
                }

            /** j08 */
                i += 1;
                if (form.t3.hasFJ08) {
                    out.writeNumeric(Math.abs(getJ08(form)), J08_LENGTH);
                } else {
                    out.writeNumeric("", J08_LENGTH);
                }

           /** j09 */
                i += 1;
                if (form.t3.hasFJ09) {
                    out.writeNumeric(Math.abs(getJ09(form)), J09_LENGTH);
                } else {
                    out.writeNumeric("", J09_LENGTH);
                }

           /** j11 */
                i += 1;
                if (form.t3.hasFJ11) {
                    out.writeNumeric(Math.abs(getJ11(form)), J11_LENGTH);
                } else {
                    out.writeNumeric("", J11_LENGTH);
                }

           /** j12 */
                i += 1;
                // The last amount closes the record, bringing the total to 172 characters.
                if (form.t3.hasFJ12) {
                    out.writeNumeric(Math.abs(getJ12(form)), J12_LENGTH);
                } else {
                    out.writeNumeric("", J12_LENGTH);
                }

        } catch (Exception e) {
            // Uses toString, so the message includes the exception's class name as well as the
            // field position i.
            throw new InvalidMessageException("Error constructing string [" + i + "]: " + e.toString());
        }
    }

}
