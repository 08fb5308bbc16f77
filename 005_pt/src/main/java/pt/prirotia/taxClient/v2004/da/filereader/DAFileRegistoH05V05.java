package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * One fixed-width H05 record of annex H table 3. The layout is 3 + 14×11 + 13 + 2 = 172
 * characters. readFrom and writeTo must consume and emit the fields in exactly this order and at
 * these widths.
 */
public class DAFileRegistoH05V05 {

    public static final int TIPOREGISTO_LENGTH = 3;

    public static final int H46_LENGTH = 11;

    public static final int H47_LENGTH = 11;

    public static final int H48_LENGTH = 11;

    public static final int H49_LENGTH = 11;

    public static final int H50_LENGTH = 11;

    public static final int H51_LENGTH = 11;

    public static final int H52_LENGTH = 11;

    public static final int H53_LENGTH = 11;

    /**
     * H54 is the only amount wider than 11, so changing any width shifts every later field in the
     * record.
     */
    public static final int H54_LENGTH = 13;

    public static final int H55_LENGTH = 11;

    public static final int H56_LENGTH = 11;

    /**
     * The numbering goes from H56 straight to H58, and no field H57 is read or written here.
     */
    public static final int H58_LENGTH = 11;

    public static final int H59_LENGTH = 11;

    public static final int H60_LENGTH = 11;

    public static final int H61_LENGTH = 11;

    /**
     * Trailing pad of the record. It is read and discarded on input and written as spaces on
     * output.
     */
    public static final int FILLER_LENGTH = 2;

    public DAFileRegistoH05V05() {
    }

    /**
     * Getter method for field tipoRegisto
     * @return The fixed value of tipoRegisto
     */
    protected String getTipoRegisto() {
        // The record type written first on output. setTipoRegisto checks it against the same
        // literal, so both must change together.
        return "H05";
    }

    /**
     * Getter method for field h46
     * @return The field h46, or 0 when not set
     */
    protected long getH46(AnexoH form) {
	    // The has flag, not the value, decides presence. An unset field reports 0, so a caller
	    // cannot tell unset from a stored zero by this getter alone.
	    if (form.t3.hasF46) {
            return form.t3.getF46();
		}
        return 0;
    }

    /**
     * Getter method for field h47
     * @return The field h47, or 0 when not set
     */
    protected long getH47(AnexoH form) {
	    if (form.t3.hasF47) {
            return form.t3.getF47();
		}
        return 0;
    }

    /**
     * Getter method for field h48
     * @return The field h48, or 0 when not set
     */
    protected long getH48(AnexoH form) {
	    if (form.t3.hasF48) {
            return form.t3.getF48();
		}
        return 0;
    }

    /**
     * Getter method for field h49
     * @return The field h49, or 0 when not set
     */
    protected long getH49(AnexoH form) {
	    if (form.t3.hasF49) {
            return form.t3.getF49();
		}
        return 0;
    }

    /**
     * Getter method for field h50
     * @return The field h50, or 0 when not set
     */
    protected long getH50(AnexoH form) {
	    if (form.t3.hasF50) {
            return form.t3.getF50();
		}
        return 0;
    }

    /**
     * Getter method for field h51
     * @return The field h51, or 0 when not set
     */
    protected long getH51(AnexoH form) {
	    if (form.t3.hasF51) {
            return form.t3.getF51();
		}
        return 0;
    }

    /**
     * Getter method for field h52
     * @return The field h52, or 0 when not set
     */
    protected long getH52(AnexoH form) {
	    if (form.t3.hasF52) {
            return form.t3.getF52();
		}
        return 0;
    }

    /**
     * Getter method for field h53
     * @return The field h53, or 0 when not set
     */
    protected long getH53(AnexoH form) {
	    if (form.t3.hasF53) {
            return form.t3.getF53();
		}
        return 0;
    }

    /**
     * Getter method for field h54
     * @return The field h54, or 0 when not set
     */
    protected long getH54(AnexoH form) {
	    if (form.t3.hasF54) {
            return form.t3.getF54();
		}
        return 0;
    }

    /**
     * Getter method for field h55
     * @return The field h55, or 0 when not set
     */
    protected long getH55(AnexoH form) {
	    if (form.t3.hasF55) {
            return form.t3.getF55();
		}
        return 0;
    }

    /**
     * Getter method for field h56
     * @return The field h56, or 0 when not set
     */
    protected long getH56(AnexoH form) {
	    if (form.t3.hasF56) {
            return form.t3.getF56();
		}
        return 0;
    }

    /**
     * Getter method for field h58
     * @return The field h58, or 0 when not set
     */
    protected long getH58(AnexoH form) {
	    if (form.t3.hasF58) {
            return form.t3.getF58();
		}
        return 0;
    }

    /**
     * Getter method for field h59
     * @return The field h59, or 0 when not set
     */
    protected long getH59(AnexoH form) {
	    if (form.t3.hasF59) {
            return form.t3.getF59();
		}
        return 0;
    }

    /**
     * Getter method for field h60
     * @return The field h60, or 0 when not set
     */
    protected long getH60(AnexoH form) {
	    if (form.t3.hasF60) {
            return form.t3.getF60();
		}
        return 0;
    }

    /**
     * Getter method for field h61
     * @return The field h61, or 0 when not set
     */
    protected long getH61(AnexoH form) {
	    if (form.t3.hasF61) {
            return form.t3.getF61();
		}
        return 0;
    }

    /**
     * Getter method for field filler
     * @return The filler, as spaces
     */
    protected String getFiller() {
        // Two spaces, so the record keeps its full length even though the filler carries no data.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /** 
     * Setter method for field tipoRegisto
     * @param input The tipoRegisto value to be checked (size:TIPOREGISTO_LENGTH)
     */
    protected void setTipoRegisto(String input) {
        String value = input;
        // A blank type field is accepted without error. Only a non-blank value other than H05 is
        // rejected.
        if( ( value ==null )|| (value.length()==0) ) {
            return;
		}
        if (value != null && value.equals("H05")) {
            return;
		}
        throw new InvalidMessageException("tipoRegisto tem valor fixo = H05 diferente do que se tentou atribuir: " + value);
    }

    /** 
     * Setter method for field h46
     * @param input The field h46 to be set (size:H46_LENGTH)
     */
    protected void setH46(String input, AnexoH form) {
        // A null input leaves form.t3 untouched, so any earlier value and its has flag stay as
        // they were. readFrom passes null for all-zero fields.
        if( input ==null )  {
            return;
        }

        // Only unsigned digits are accepted. A signed value gets its own message naming the record
        // and field, and anything else gets the generic invalid-number message.
        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H46 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H46");
            }
            throw new InvalidMessageException("h46 contém um número inválido:" +input); 
        }
        // The digit check above guarantees the format here. An 11-digit field always fits in a
        // long, and so does the 13-digit H54.
        long value = Long.parseLong(input);
		form.t3.setF46(value);
    }

    /** 
     * Setter method for field h47
     * @param input The field h47 to be set (size:H47_LENGTH)
     */
    protected void setH47(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H47 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H47");
            }
            throw new InvalidMessageException("h47 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF47(value);
    }

    /** 
     * Setter method for field h48
     * @param input The field h48 to be set (size:H48_LENGTH)
     */
    protected void setH48(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H48 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H48");
            }
            throw new InvalidMessageException("h48 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF48(value);
    }

    /** 
     * Setter method for field h49
     * @param input The field h49 to be set (size:H49_LENGTH)
     */
    protected void setH49(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H49 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H49");
            }
            throw new InvalidMessageException("h49 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF49(value);
    }

    /** 
     * Setter method for field h50
     * @param input The field h50 to be set (size:H50_LENGTH)
     */
    protected void setH50(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H50 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H50");
            }
            throw new InvalidMessageException("h50 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF50(value);
    }

    /** 
     * Setter method for field h51
     * @param input The field h51 to be set (size:H51_LENGTH)
     */
    protected void setH51(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H51 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H51");
            }
            throw new InvalidMessageException("h51 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF51(value);
    }

    /** 
     * Setter method for field h52
     * @param input The field h52 to be set (size:H52_LENGTH)
     */
    protected void setH52(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H52 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H52");
            }
            throw new InvalidMessageException("h52 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF52(value);
    }

    /** 
     * Setter method for field h53
     * @param input The field h53 to be set (size:H53_LENGTH)
     */
    protected void setH53(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H53 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H53");
            }
            throw new InvalidMessageException("h53 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF53(value);
    }

    /** 
     * Setter method for field h54
     * @param input The field h54 to be set (size:H54_LENGTH)
     */
    protected void setH54(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H54 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H54");
            }
            throw new InvalidMessageException("h54 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF54(value);
    }

    /** 
     * Setter method for field h55
     * @param input The field h55 to be set (size:H55_LENGTH)
     */
    protected void setH55(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H55 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H55");
            }
            throw new InvalidMessageException("h55 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF55(value);
    }

    /** 
     * Setter method for field h56
     * @param input The field h56 to be set (size:H56_LENGTH)
     */
    protected void setH56(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H56 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H56");
            }
            throw new InvalidMessageException("h56 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF56(value);
    }

    /** 
     * Setter method for field h58
     * @param input The field h58 to be set (size:H58_LENGTH)
     */
    protected void setH58(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H58 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H58");
            }
            throw new InvalidMessageException("h58 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF58(value);
    }

    /** 
     * Setter method for field h59
     * @param input The field h59 to be set (size:H59_LENGTH)
     */
    protected void setH59(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H59 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H59");
            }
            throw new InvalidMessageException("h59 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF59(value);
    }

    /** 
     * Setter method for field h60
     * @param input The field h60 to be set (size:H60_LENGTH)
     */
    protected void setH60(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H60 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H60");
            }
            throw new InvalidMessageException("h60 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF60(value);
    }

    /** 
     * Setter method for field h61
     * @param input The field h61 to be set (size:H61_LENGTH)
     */
    protected void setH61(String input, AnexoH form) {
        if( input ==null )  {
            return;
        }

        if (!StringUtil.isNumeric(input)) {
            if (StringUtil.isSignedNumeric(input)) {
                throw new InvalidMessageException("H61 - Valor indicado com sinal em campo sem sinal","DAFileRegistoH05V05","H61");
            }
            throw new InvalidMessageException("h61 contém um número inválido:" +input); 
        }
        long value = Long.parseLong(input);
		form.t3.setF61(value);
    }

    /**
     * Reads with no file context. The map is not consulted by the parser either way.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form) {
        readFrom(reader, form, null);
    }

    /**
     * Parses one record from the reader's current position. Every field is read even when its
     * value is ignored, so the reader ends exactly 172 characters further on.
     */
    public void readFrom(VariableSizeReader reader, AnexoH form, Map fileData) {
        String buffer;
        // One-based position of the field being parsed: 1 is tipoRegisto, 2 is H46, and so on up
        // to 17 for the filler. It is reported in the error message.
        int currentField = 0;
        try {
            currentField++;
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            // Empty input is mapped to null so setTipoRegisto takes its accept-blank branch.
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }

            currentField++;
            buffer = reader.readString(H46_LENGTH);
            // A field of all zeros is treated as absent: the setter gets null and the has flag is
            // not set. Reading then writing a zero field therefore changes it from zeros to the
            // unset form.
            if (!NumberUtil.isZero(buffer)) {
                setH46(buffer, form);
            } else {
                setH46(null, form);
            }

            currentField++;
            buffer = reader.readString(H47_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH47(buffer, form);
            } else {
                setH47(null, form);
            }

            currentField++;
            buffer = reader.readString(H48_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH48(buffer, form);
            } else {
                setH48(null, form);
            }

            currentField++;
            buffer = reader.readString(H49_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH49(buffer, form);
            } else {
                setH49(null, form);
            }

            currentField++;
            buffer = reader.readString(H50_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH50(buffer, form);
            } else {
                setH50(null, form);
            }

            currentField++;
            buffer = reader.readString(H51_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH51(buffer, form);
            } else {
                setH51(null, form);
            }

            currentField++;
            buffer = reader.readString(H52_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH52(buffer, form);
            } else {
                setH52(null, form);
            }

            currentField++;
            buffer = reader.readString(H53_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH53(buffer, form);
            } else {
                setH53(null, form);
            }

            currentField++;
            buffer = reader.readString(H54_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH54(buffer, form);
            } else {
                setH54(null, form);
            }

            currentField++;
            buffer = reader.readString(H55_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH55(buffer, form);
            } else {
                setH55(null, form);
            }

            currentField++;
            buffer = reader.readString(H56_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH56(buffer, form);
            } else {
                setH56(null, form);
            }

            currentField++;
            buffer = reader.readString(H58_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH58(buffer, form);
            } else {
                setH58(null, form);
            }

            currentField++;
            buffer = reader.readString(H59_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH59(buffer, form);
            } else {
                setH59(null, form);
            }

            currentField++;
            buffer = reader.readString(H60_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH60(buffer, form);
            } else {
                setH60(null, form);
            }

            currentField++;
            buffer = reader.readString(H61_LENGTH);
            if (!NumberUtil.isZero(buffer)) {
                setH61(buffer, form);
            } else {
                setH61(null, form);
            }

            // The filler is consumed only to advance the reader, and its content is not checked.
            currentField++;
            buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
            // Any failure, including a setter's InvalidMessageException, is rewrapped. The message
            // always carries the field position, and a message-less exception falls back to its
            // toString text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField +
                                          "' in record 'DAFileRegistoH05V05' : " + msg);
        }
    }
    /**
     * Writes with no file context. The map is not used by the writer.
     */
    public void writeTo(VariableSizeWriter writer, AnexoH form) {
        this.writeTo(writer, form, null);
    }

/**
 * Writes the record to the writer in fixed positional format
 */    
    public void writeTo(VariableSizeWriter writer, AnexoH form, Map fileData) {
        // Same one-based field numbering as readFrom. It appears in the error text if a write
        // fails.
        int currentField = 0;
    try {
        currentField++;
        writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
        currentField++;
        // A set field is written as its magnitude. A set value of 0 is written as a numeric zero,
        // while an unset field is written from an empty string.
        if (form.t3.hasF46) {
            // Math.abs drops any sign, because the readers of this layout reject signed input. For
            // example, a stored value of -250 is written as 250.
            writer.writeNumeric (Math.abs(getH46(form)), H46_LENGTH);
		} else {
            writer.writeNumeric ("", H46_LENGTH);
		}
        currentField++;
        if (form.t3.hasF47) {
            writer.writeNumeric (Math.abs(getH47(form)), H47_LENGTH);
		} else {
            writer.writeNumeric ("", H47_LENGTH);
		}
        currentField++;
        if (form.t3.hasF48) {
            writer.writeNumeric (Math.abs(getH48(form)), H48_LENGTH);
		} else {
            writer.writeNumeric ("", H48_LENGTH);
		}
        currentField++;
        if (form.t3.hasF49) {
            writer.writeNumeric (Math.abs(getH49(form)), H49_LENGTH);
		} else {
            writer.writeNumeric ("", H49_LENGTH);
		}
        currentField++;
        if (form.t3.hasF50) {
            writer.writeNumeric (Math.abs(getH50(form)), H50_LENGTH);
		} else {
            writer.writeNumeric ("", H50_LENGTH);
		}
        currentField++;
        if (form.t3.hasF51) {
            writer.writeNumeric (Math.abs(getH51(form)), H51_LENGTH);
		} else {
            writer.writeNumeric ("", H51_LENGTH);
		}
        currentField++;
        if (form.t3.hasF52) {
            writer.writeNumeric (Math.abs(getH52(form)), H52_LENGTH);
		} else {
            writer.writeNumeric ("", H52_LENGTH);
		}
        currentField++;
        if (form.t3.hasF53) {
            writer.writeNumeric (Math.abs(getH53(form)), H53_LENGTH);
		} else {
            writer.writeNumeric ("", H53_LENGTH);
		}
        currentField++;
        // H54 is written at width 13. All other amounts in this record use width 11.
        if (form.t3.hasF54) {
            writer.writeNumeric (Math.abs(getH54(form)), H54_LENGTH);
		} else {
            writer.writeNumeric ("", H54_LENGTH);
		}
        currentField++;
        if (form.t3.hasF55) {
            writer.writeNumeric (Math.abs(getH55(form)), H55_LENGTH);
		} else {
            writer.writeNumeric ("", H55_LENGTH);
		}
        currentField++;
        if (form.t3.hasF56) {
            writer.writeNumeric (Math.abs(getH56(form)), H56_LENGTH);
		} else {
            writer.writeNumeric ("", H56_LENGTH);
		}
        currentField++;
        if (form.t3.hasF58) {
            writer.writeNumeric (Math.abs(getH58(form)), H58_LENGTH);
		} else {
            writer.writeNumeric ("", H58_LENGTH);
		}
        currentField++;
        if (form.t3.hasF59) {
            writer.writeNumeric (Math.abs(getH59(form)), H59_LENGTH);
		} else {
            writer.writeNumeric ("", H59_LENGTH);
		}
        currentField++;
        if (form.t3.hasF60) {
            writer.writeNumeric (Math.abs(getH60(form)), H60_LENGTH);
		} else {
            writer.writeNumeric ("", H60_LENGTH);
		}
        currentField++;
        if (form.t3.hasF61) {
            writer.writeNumeric (Math.abs(getH61(form)), H61_LENGTH);
		} else {
            writer.writeNumeric ("", H61_LENGTH);
		}
        currentField++;
        // The filler keeps the written record at 172 characters, matching what readFrom consumes.
        writer.writeString(getFiller(), FILLER_LENGTH);
    } catch (Exception e) {
                   // Every failure during writing becomes an InvalidMessageException that gives
                   // the field position and the cause's toString.
                   throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
    }
    }
}
