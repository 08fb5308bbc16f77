/*
 * Reads and writes the fixed-width I08 record: a 3-character record tag, a 1-character annex type
 * kept in a caller-supplied map, twelve unsigned amounts stored in fields of form.t8 and form.t9,
 * and a 16-character filler. readFrom takes the fields in a fixed order, passing each buffer to a
 * set method that checks it before storing it. writeTo emits the same sequence through the get
 * methods, writing blanks for absent values. Both directions count fields from 1 and wrap any
 * failure in an InvalidMessageException that carries that count. The read and write orders must
 * stay in step with each other and with the width constants.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Class that handles the reading and writing of the fixed-width I08 record (tables 8 and 9 of AnexoI).
 */
public class DAFileRegistoI08V04 {

    /**
     * Widths in record order; they add up to 172 characters (3 + 1 + 5×12 + 14 + 6×13 + 16), and
     * readFrom and writeTo both depend on that sum and order.
     */
    final public static int TIPOREGISTO_LENGTH = 3;

    /**
     * Because this width is 1, readFrom only ever hands setTipoAnexoI a single character.
     */
    final public static int TIPOANEXOI_LENGTH = 1;

    final public static int I243_LENGTH = 12;

    final public static int I244_LENGTH = 12;

    final public static int I245_LENGTH = 12;

    final public static int I246_LENGTH = 12;

    final public static int I247_LENGTH = 12;

    /**
     * I248 is the one table 8 amount that is 14 wide rather than 12.
     */
    final public static int I248_LENGTH = 14;

    /**
     * The six table 9 amounts are 13 wide each; the _1 and _2 suffixes map to the a and b fields
     * of form.t9.
     */
    final public static int I372_1_LENGTH = 13;

    final public static int I372_2_LENGTH = 13;

    final public static int I373_1_LENGTH = 13;

    final public static int I373_2_LENGTH = 13;

    final public static int I374_1_LENGTH = 13;

    final public static int I374_2_LENGTH = 13;

    /**
     * Trailing blank space that is read and discarded, and written as padding.
     */
    final public static int FILLER_LENGTH = 16;

    /**
     * @returns the fixed record type "I08"
     */
    protected String getTipoRegisto() {
        // Used as the first field on every write, and the only non-empty tag setTipoRegisto
        // accepts on read.
        return "I08" ;
    }

    /**
     * @returns the tipoAnexoI stored in fileData, padded to one character
     */
    protected String getTipoAnexoI( Map fileData ) {
        // writeTo calls this only after finding a non-null value under "tipoAnexoI", so the cast
        // and the lookup see a stored value.
        return ( StringUtil.padChars(  (String) (String) (fileData.get("tipoAnexoI")) , ' ', 1, false ) ) ;
    }

    /**
     * Returns 0 when the flag is unset, but writeTo checks the same flag before calling, so it
     * never takes the 0 branch from there.
     */
    protected long getI243( AnexoI form ) {
        if( form.t8.hasF243 ) {
            return ( form.t8.getF243() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI244( AnexoI form ) {
        if( form.t8.hasF244 ) {
            return ( form.t8.getF244() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI245( AnexoI form ) {
        if( form.t8.hasF245 ) {
            return ( form.t8.getF245() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI246( AnexoI form ) {
        if( form.t8.hasF246 ) {
            return ( form.t8.getF246() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI247( AnexoI form ) {
        if( form.t8.hasF247 ) {
            return ( form.t8.getF247() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI248( AnexoI form ) {
        if( form.t8.hasF248 ) {
            return ( form.t8.getF248() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    /**
     * Table 9 getters follow the table 8 pattern but read from form.t9; 372_1 maps to F372a and
     * 372_2 to F372b.
     */
    protected long getI372_1( AnexoI form ) {
        if( form.t9.hasF372a ) {
            return ( form.t9.getF372a() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI372_2( AnexoI form ) {
        if( form.t9.hasF372b ) {
            return ( form.t9.getF372b() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI373_1( AnexoI form ) {
        if( form.t9.hasF373a ) {
            return ( form.t9.getF373a() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI373_2( AnexoI form ) {
        if( form.t9.hasF373b ) {
            return ( form.t9.getF373b() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI374_1( AnexoI form ) {
        if( form.t9.hasF374a ) {
            return ( form.t9.getF374a() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected long getI374_2( AnexoI form ) {
        if( form.t9.hasF374b ) {
            return ( form.t9.getF374b() ) ;
        } else {
            return ( 0 ) ;
        }
    }

    protected String getFiller() {
        // Builds the filler from no content at FILLER_LENGTH, so the written record ends with 16
        // characters of padding.
        return ( StringUtil.padSpaces(  null , FILLER_LENGTH ) ) ;
    }

    /**
     * Write-side check that matches the read side, which accepts only unsigned digits; for example
     * 0 passes and is written, while -1 throws.
     */
    private static long unsignedValue( long value ) {
        if ( value < 0 ) {
            throw new InvalidMessageException( "Valor negativo em campo sem sinal: " + value ) ;
        }
        return value ;
    }

    /**
     * @param valueArg must be empty or the fixed value "I08"
     */
    protected void setTipoRegisto( String valueArg ) {
        String value = valueArg ;
        // A blank tag is accepted silently, so a record with an empty first field still parses.
        if (value ==  null || value.length() == 0) {
            return ;
        }
        if ( !(value !=  null && value.equals("I08") ) ) {//Fixed Data Type - Refuses to accept any other value
            throw new InvalidMessageException("tipoRegisto tem valor fixo = I08 diferente do que se tentou atribuir: " + value) ;
        }
    }

    /**
     * @param valueArg one of B, C, D; a non-empty value requires a non-null fileData
     */
    protected void setTipoAnexoI( String valueArg, Map fileData ) {
        // The map is the only place this value is kept; the form does not receive it.
        String value = valueArg ;
        // Null or empty leaves fileData untouched, which is why a blank annex type tolerates a
        // null map.
        if (value ==  null || value.length() == 0) {
            return ;
        }
        // The value is accepted when it occurs in "B,C,D" and is no comma. From the reader it is
        // always a single character, so B, C or D.
        if ( value.indexOf ( ',' ) != -1 || "B,C,D".indexOf ( value ) == -1 ) {
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value) ;
        }
        // trim keeps the stored value free of surrounding blanks; a one-character buffer is
        // unchanged unless it is a space, and a space never reaches this point.
        if ( fileData != null ) {
        	fileData.put( "tipoAnexoI", value.trim() ) ;
        } else {
			// A non-empty annex type with no map fails here; readFrom then wraps this as a field 2
			// error.
			throw new RuntimeException("fileData is null!!") ;
        }
    }

    /**
     * Null means the field was zero on read, and the form is then left unchanged. Otherwise
     * unsigned digits are stored, and any other text is refused.
     */
    protected void setI243( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            // When the text is not plain digits, a signed number such as "-00000000150" gets the
            // specific signed-value message with record and field names, and anything else gets
            // the generic invalid-number message.
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I243 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I243" ) ) ;
                } else {
                    throw new InvalidMessageException("i243 contém um número inválido:" + valueArg ) ;
                }
            } else {
                // Leading zeros vanish here: "000000000150" becomes 150. Twelve digits (at most
                // 999999999999) fit well within a long.
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF243( value ) ;
            }
        }
    }

    protected void setI244( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I244 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I244" ) ) ;
                } else {
                    throw new InvalidMessageException("i244 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF244( value ) ;
            }
        }
    }

    protected void setI245( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I245 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I245" ) ) ;
                } else {
                    throw new InvalidMessageException("i245 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF245( value ) ;
            }
        }
    }

    protected void setI246( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I246 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I246" ) ) ;
                } else {
                    throw new InvalidMessageException("i246 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF246( value ) ;
            }
        }
    }

    protected void setI247( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I247 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I247" ) ) ;
                } else {
                    throw new InvalidMessageException("i247 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF247( value ) ;
            }
        }
    }

    protected void setI248( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I248 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I248" ) ) ;
                } else {
                    throw new InvalidMessageException("i248 contém um número inválido:" + valueArg ) ;
                }
            } else {
                // Even the 14-digit I248 field stays below the long limit of about 9.2×10^18.
                long value = Long.parseLong( valueArg ) ;
                form.t8.setF248( value ) ;
            }
        }
    }

    /**
     * Same checks as the table 8 setters, but the value goes to the a field of form.t9.
     */
    protected void setI372_1( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I372_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I372_1" ) ) ;
                } else {
                    throw new InvalidMessageException("i372_1 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF372a( value ) ;
            }
        }
    }

    protected void setI372_2( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I372_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I372_2" ) ) ;
                } else {
                    throw new InvalidMessageException("i372_2 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF372b( value ) ;
            }
        }
    }

    protected void setI373_1( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I373_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I373_1" ) ) ;
                } else {
                    throw new InvalidMessageException("i373_1 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF373a( value ) ;
            }
        }
    }

    protected void setI373_2( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I373_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I373_2" ) ) ;
                } else {
                    throw new InvalidMessageException("i373_2 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF373b( value ) ;
            }
        }
    }

    protected void setI374_1( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I374_1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I374_1" ) ) ;
                } else {
                    throw new InvalidMessageException("i374_1 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF374a( value ) ;
            }
        }
    }

    protected void setI374_2( String valueArg, AnexoI form ) {
        if ( valueArg != null ) {
            if ( !StringUtil.isNumeric( valueArg ) ) {
                if ( StringUtil.isSignedNumeric( valueArg ) ) {
                    throw ( new InvalidMessageException( "I374_2 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI08V04", "I374_2" ) ) ;
                } else {
                    throw new InvalidMessageException("i374_2 contém um número inválido:" + valueArg ) ;
                }
            } else {
                long value = Long.parseLong( valueArg ) ;
                form.t9.setF374b( value ) ;
            }
        }
    }

    /**
     * Reads the file filling up the model object
     */
    public void readFrom( VariableSizeReader reader, AnexoI form ) {
        // Reads with a map of its own, so the annex type is checked but not returned.
        readFrom (reader, form, new HashMap() ) ;
    }

    /**
     * Reads the file filling up the model object, providing a Map object with the line data.
     */
    public void readFrom( VariableSizeReader reader, AnexoI form, Map fileData ) {
        // Incremented before each field, so the error message names the 1-based field being read
        // when a failure happens.
        int currentField = 0 ;
        try {
            String buffer ;
			// The do/while(false) body runs exactly once. Fields are consumed in the
			// width-constant order, because each readString call advances the reader by that
			// width.
			do {
				currentField++ ;
				buffer = reader.readString( TIPOREGISTO_LENGTH ) ;
                // A blank tag is passed on as null, which setTipoRegisto accepts.
                if (!StringUtil.isEmpty( buffer ) ) {
                    this.setTipoRegisto( buffer ) ;
                } else {
                    this.setTipoRegisto( null ) ;
                }

				currentField++ ;
				buffer = reader.readString( TIPOANEXOI_LENGTH ) ;
                // A blank annex type stores nothing in fileData. In that case fileData may be
                // null.
                if (!StringUtil.isEmpty( buffer ) ) {
                    this.setTipoAnexoI( buffer, fileData ) ;
                } else {
                    this.setTipoAnexoI( null, fileData ) ;
                }

				currentField++ ;
				buffer = reader.readString( I243_LENGTH ) ;
                // When NumberUtil.isZero reports the amount as zero, the setter receives null and
                // the field's has-flag is not set by this read.
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI243( buffer, form ) ;
                } else {
                    this.setI243( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I244_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI244( buffer, form ) ;
                } else {
                    this.setI244( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I245_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI245( buffer, form ) ;
                } else {
                    this.setI245( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I246_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI246( buffer, form ) ;
                } else {
                    this.setI246( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I247_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI247( buffer, form ) ;
                } else {
                    this.setI247( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I248_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI248( buffer, form ) ;
                } else {
                    this.setI248( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I372_1_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI372_1( buffer, form ) ;
                } else {
                    this.setI372_1( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I372_2_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI372_2( buffer, form ) ;
                } else {
                    this.setI372_2( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I373_1_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI373_1( buffer, form ) ;
                } else {
                    this.setI373_1( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I373_2_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI373_2( buffer, form ) ;
                } else {
                    this.setI373_2( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I374_1_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI374_1( buffer, form ) ;
                } else {
                    this.setI374_1( null, form ) ;
                }

				currentField++ ;
				buffer = reader.readString( I374_2_LENGTH ) ;
                if (!NumberUtil.isZero( buffer ) ) {
                    this.setI374_2( buffer, form ) ;
                } else {
                    this.setI374_2( null, form ) ;
                }

				currentField++ ;
				// The filler is consumed so that the reader ends after the full 172 characters;
				// its content is ignored.
				buffer = reader.readString( FILLER_LENGTH ) ;
				break;
            } while( false ) ;
        } catch (Exception e) {
        	// Some exceptions carry no message, so toString is used as a fallback to keep the text
        	// informative.
        	String msg = ( e.getMessage() != null ? e.getMessage() : e.toString() ) ;
            // Setter exceptions are also caught and rewrapped, so every read error carries the
            // field number and record name.
            throw new InvalidMessageException(
					"Error parsing field '" + currentField + "' in record 'DAFileRegistoI08V04' : " + msg) ;
        }
    }

    /**
     * Writes a line for the file
     */
    public void writeTo( VariableSizeWriter writer, AnexoI form ) {
        // Writes without a map. With no fileData the annex type is written blank.
        writeTo (writer, form, null ) ;
    }

    /**
     * Writes a line for the file providing a Map with the line data.
     */
    public void writeTo( VariableSizeWriter writer, AnexoI form, Map fileData ) {
        // Same 1-based counter as readFrom, reported if any write throws.
        int currentField = 0 ;
        try {
			do {
				currentField++ ;
				// The tag comes from getTipoRegisto, so a written record always starts with the
				// value setTipoRegisto accepts.
				writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH ) ;

				currentField++ ;
                // A missing map or a missing key writes an empty value at width 1 instead of
                // failing.
                if ( fileData == null || fileData.get("tipoAnexoI") == null) {
					writer.writeString( "", TIPOANEXOI_LENGTH ) ;
                } else {
					writer.writeString( getTipoAnexoI( fileData ), TIPOANEXOI_LENGTH ) ;
                }

				currentField++ ;
                if ( form.t8.hasF243 ) {
                    // Only unsigned values are written. The reader refuses signed values, so a
                    // negative amount such as -150 is refused here as well.
                    writer.writeNumeric( unsignedValue( getI243( form ) ), I243_LENGTH ) ;
                } else {
                    // Absent amounts are written from an empty string at the field width, so later
                    // fields keep their positions.
                    writer.writeNumeric( "", I243_LENGTH ) ;
                }


				currentField++ ;
                // Each remaining amount follows the same rule: the has-flag decides between the
                // checked value and a blank of the field width.
                if ( form.t8.hasF244 ) {
                    writer.writeNumeric( unsignedValue( getI244( form ) ), I244_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I244_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t8.hasF245 ) {
                    writer.writeNumeric( unsignedValue( getI245( form ) ), I245_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I245_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t8.hasF246 ) {
                    writer.writeNumeric( unsignedValue( getI246( form ) ), I246_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I246_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t8.hasF247 ) {
                    writer.writeNumeric( unsignedValue( getI247( form ) ), I247_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I247_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t8.hasF248 ) {
                    writer.writeNumeric( unsignedValue( getI248( form ) ), I248_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I248_LENGTH ) ;
                }


				currentField++ ;
                // Table 9 amounts are written from form.t9, in the same order readFrom consumes
                // them.
                if ( form.t9.hasF372a ) {
                    writer.writeNumeric( unsignedValue( getI372_1( form ) ), I372_1_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I372_1_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t9.hasF372b ) {
                    writer.writeNumeric( unsignedValue( getI372_2( form ) ), I372_2_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I372_2_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t9.hasF373a ) {
                    writer.writeNumeric( unsignedValue( getI373_1( form ) ), I373_1_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I373_1_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t9.hasF373b ) {
                    writer.writeNumeric( unsignedValue( getI373_2( form ) ), I373_2_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I373_2_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t9.hasF374a ) {
                    writer.writeNumeric( unsignedValue( getI374_1( form ) ), I374_1_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I374_1_LENGTH ) ;
                }


				currentField++ ;
                if ( form.t9.hasF374b ) {
                    writer.writeNumeric( unsignedValue( getI374_2( form ) ), I374_2_LENGTH ) ;
                } else {
                    writer.writeNumeric( "", I374_2_LENGTH ) ;
                }


				currentField++ ;
				// The filler completes the fixed record length.
				writer.writeString( getFiller(), FILLER_LENGTH ) ;
				break;
            } while( false ) ;
        } catch (Exception e) {
            // Unlike readFrom, this uses the exception's toString, so the exception class name
            // appears in the message; negative amounts from unsignedValue end up here too.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString() ) ;
        }
    }
}
