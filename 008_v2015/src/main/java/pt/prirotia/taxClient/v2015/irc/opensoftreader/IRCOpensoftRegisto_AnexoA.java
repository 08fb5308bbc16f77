/*
 * Maps the six fields of tables t5 and t6 of an AnexoA to and from one fixed-width record of 56
 * characters (12+12+4+12+4+12), read and written in the same fixed order. readFrom takes each
 * slice by its length constant and treats an all-blank slice as absent. Otherwise it passes the
 * text to a setter that checks it is an unsigned number before storing it. writeTo writes each
 * present field as its absolute value and each absent field as blanks of its width, so later
 * fields keep their positions. Failures in either direction are rewrapped as
 * InvalidMessageException carrying the number of the failing field.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Registo em formato Opensoft do Anexo A da declaração Modelo 22.
 */
public class IRCOpensoftRegisto_AnexoA {

    /**
     * Field widths in characters. Both readFrom and writeTo use them, so changing one shifts every
     * later field in the record.
     */
    public static final int MASSASALARIAL_LENGTH = 12;
    public static final int PRODUTO_LENGTH = 12;
    public static final int TAXAMEDIA_LENGTH = 4;
    public static final int COLECTA_LENGTH = 12;
    public static final int TAXAMEDIADERRAMA_LENGTH = 4;
    public static final int DERRAMA_LENGTH = 12;

    /**
     * The getters return 0 for an absent field, but writeTo calls them only after checking the
     * matching has-flag.
     */
    protected long getMassaSalarial(AnexoA form) {
        if (form.t5.hasF1) return form.t5.getF1();
        else return 0;
    };

    protected long getProduto(AnexoA form) {
        if (form.t5.hasF2) return form.t5.getF2();
        else return 0;
    };

    protected short getTaxaMedia(AnexoA form) {
        if (form.t5.hasF3) return form.t5.getF3();
        else return 0;
    };

    protected long getColecta(AnexoA form) {
        if (form.t6.hasF1) return form.t6.getF1();
        else return 0;
    };

    protected short getTaxaMediaDerrama(AnexoA form) {
        if (form.t6.hasF2) return form.t6.getF2();
        else return 0;
    };

    protected long getDerrama(AnexoA form) {
        if (form.t6.hasF3) return form.t6.getF3();
        else return 0;
    };

    /**
     * A null argument means the slice was blank and leaves the field untouched. Otherwise the text
     * must be all digits. Text that StringUtil reports as signed gets a sign-specific error;
     * anything else gets a generic invalid-number error.
     */
    protected void setMassaSalarial(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "massaSalarial");
                }
                throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
            }
            // Twelve digits reach at most 999999999999, far inside the long range, so this parse
            // cannot overflow.
            long value = Long.parseLong(valueArg);
            form.t5.setF1(value, false);
        }
    };

    protected void setProduto(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "produto");
                }
                throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t5.setF2(value, false);
        }
    };

    protected void setTaxaMedia(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("taxaMedia - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "taxaMedia");
                }
                throw new InvalidMessageException("taxaMedia contém um número inválido:" + valueArg);
            }
            // Four digits reach at most 9999, below the short maximum of 32767.
            short value = Short.parseShort(valueArg);
            form.t5.setF3(value, false);
        }
    };

    protected void setColecta(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "colecta");
                }
                throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF1(value, false);
        }
    };

    protected void setTaxaMediaDerrama(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("taxaMediaDerrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "taxaMediaDerrama");
                }
                throw new InvalidMessageException("taxaMediaDerrama contém um número inválido:" + valueArg);
            }
            short value = Short.parseShort(valueArg);
            form.t6.setF2(value, false);
        }
    };

    protected void setDerrama(String valueArg, AnexoA form) {
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA", "derrama");
                }
                throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
            }
            long value = Long.parseLong(valueArg);
            form.t6.setF3(value, false);
        }
    };

    /**
     * Passes a null map; this base reader never consults fileData.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form) {
        readFrom(reader, form, null);
    }

    /**
     * currentField is incremented before each field so that an error can name the field's
     * position; for example, a bad colecta slice is reported as field '4'.
     */
    public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData) {
        int currentField = 0;
        try {
            /* Campo: massaSalarial */
            currentField++;
            String buffer = reader.readString(MASSASALARIAL_LENGTH);
            // Only a slice of exactly twelve blanks counts as empty, and a null from the reader is
            // treated the same way.
            if (buffer != null && !buffer.equals("            ")) {
                setMassaSalarial(buffer, form);
            } else {
                setMassaSalarial(null, form);
            }
            /* Campo: produto */
            currentField++;
            buffer = reader.readString(PRODUTO_LENGTH);
            if (buffer != null && !buffer.equals("            ")) {
                setProduto(buffer, form);
            } else {
                setProduto(null, form);
            }
            /* Campo: taxaMedia */
            currentField++;
            buffer = reader.readString(TAXAMEDIA_LENGTH);
            if (buffer != null && !buffer.equals("    ")) {
                setTaxaMedia(buffer, form);
            } else {
                setTaxaMedia(null, form);
            }
            /* Campo: colecta */
            currentField++;
            buffer = reader.readString(COLECTA_LENGTH);
            if (buffer != null && !buffer.equals("            ")) {
                setColecta(buffer, form);
            } else {
                setColecta(null, form);
            }
            /* Campo: taxaMediaDerrama */
            currentField++;
            buffer = reader.readString(TAXAMEDIADERRAMA_LENGTH);
            if (buffer != null && !buffer.equals("    ")) {
                setTaxaMediaDerrama(buffer, form);
            } else {
                setTaxaMediaDerrama(null, form);
            }
            /* Campo: derrama */
            currentField++;
            buffer = reader.readString(DERRAMA_LENGTH);
            if (buffer != null && !buffer.equals("            ")) {
                setDerrama(buffer, form);
            } else {
                setDerrama(null, form);
            }            
        } 
        catch (Exception e) {
            // The catch takes every exception, including the setters' own InvalidMessageException,
            // and wraps it with the field number. The message falls back to toString when the
            // cause has no message.
            String msg = e.getMessage() != null? e.getMessage(): e.toString(); 
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoA' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoA form) {
        // Passes a null map; this base writer ignores fileData.
        writeTo(writer, form, null);
    }


    public void writeTo(VariableSizeWriter writer, AnexoA form, Map fileData) {
        int currentField = 0;
        try {
            /* Campo: massaSalarial */ 
            currentField++;
            // The has-flag, not the value, decides between digits and blanks. A stored 0 is
            // written as a number, while an unset field becomes twelve spaces.
            if (form.t5.hasF1) {
                // Math.abs drops any sign, so a stored -150 is written as the digits of 150,
                // matching the reader, which rejects signed text.
                writer.writeNumeric(Math.abs(getMassaSalarial(form)), MASSASALARIAL_LENGTH);
            } else {
                writer.writeString("            ", MASSASALARIAL_LENGTH);
            }
            
            /* Campo: produto */ 
            currentField++;
            if (form.t5.hasF2) {
                writer.writeNumeric(Math.abs(getProduto(form)), PRODUTO_LENGTH);
            } else {
                writer.writeString("            ", PRODUTO_LENGTH);
            }
            
            /* Campo: taxaMedia */ 
            currentField++;
            if (form.t5.hasF3) {
                writer.writeNumeric(Math.abs(getTaxaMedia(form)), TAXAMEDIA_LENGTH);
            } else {
                writer.writeString("    ", TAXAMEDIA_LENGTH);
            }
            
            /* Campo: colecta */ 
            currentField++;
            if (form.t6.hasF1) {
                writer.writeNumeric(Math.abs(getColecta(form)), COLECTA_LENGTH);
            } else {
                writer.writeString("            ", COLECTA_LENGTH);
            }
            
            /* Campo: taxaMediaDerrama */ 
            currentField++;
            if (form.t6.hasF2) {
                writer.writeNumeric(Math.abs(getTaxaMediaDerrama(form)), TAXAMEDIADERRAMA_LENGTH);
            } else {
                writer.writeString("    ", TAXAMEDIADERRAMA_LENGTH);
            }
                          
            /* Campo: derrama */ 
            currentField++;
            if (form.t6.hasF3) {
                writer.writeNumeric(Math.abs(getDerrama(form)), DERRAMA_LENGTH);
            } else {
                writer.writeString("            ", DERRAMA_LENGTH);
            }
        } 
        catch(Exception e) {
            // Unlike readFrom, this message always uses the cause's toString and shows the field
            // number in brackets.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }

}
