/*
 * Reads and writes the fixed-width header record of Anexo I. It has seven fields in a fixed order,
 * with widths 9, 4, 3 and 5, followed by three signed 13-character amounts, for 60 characters in
 * all. readFrom takes each field from the VariableSizeReader and treats an all-blank field as
 * unset. It checks and converts the text through the protected setters and stores it in form.t4,
 * except the record count, which goes into the shared fileData map under "numRegistos". writeTo
 * walks the same fields in the same order through the getters and the has-flags of form.t4,
 * filling unset fields with spaces, and either direction rethrows a failure as
 * InvalidMessageException tagged with the 1-based number of the field.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/*
Registo - Anexo I.
 */
public class IVAOpensoftRegisto_AnexoI {

	public static final int NIF_LENGTH = 9;
	public static final int ANO_LENGTH = 4;
	public static final int PERIODO_LENGTH = 3;
	public static final int NUMREGISTOS_LENGTH = 5;
	/**
	 * Signed amount: one sign character followed by 12 digit positions; the next two widths use
	 * the same layout.
	 */
	public static final int SOMATIPO1_LENGTH = 12 + 1;
	public static final int TOTALVENDASTR_LENGTH = 12 + 1;
	public static final int TOTALIZADOR10E11_LENGTH = 12 + 1;
	
	/**
	 * The getters return 0, or null for the period, when the field is unset; writeTo tests the
	 * flags before calling them, so it never writes these defaults.
	 */
	protected long getNif( AnexoI form ) {
			  if( form.t4.hasF3 ) {
				  return form.t4.getF3();
			  } else {
				  return 0;
			  }
		  }
		
	protected short getAno( AnexoI form ) {
			  if( form.t4.hasF12 ) {
				  return form.t4.getF12();
			  } else {
				  return 0;
			  }
		  }
		
	protected String getPeriodo( AnexoI form ) {
			  if( form.t4.f16 != null ) {
				  return form.t4.getF16();
			  } else {
				  return null;
			  }
		  }
		
	/**
	 * Parses the raw text that setNumRegistos stored, so leading zeros are accepted: "00003" gives
	 * 3. A missing key gives 0, and non-numeric text throws NumberFormatException.
	 */
	protected int getNumRegistos( Map fileData ) {
			  if( fileData.get("numRegistos") == null ) {
				  return 0;
			  } else {
				  return Integer.parseInt( (String) fileData.get("numRegistos" ) );
			  }  
		  }
		
	protected long getSomaTipo1( AnexoI form ) {
			  if( form.t4.hasF10 ) {
				  return form.t4.getF10();
			  } else {
				  return 0;
			  }
		  }
		
	protected long getTotalVendasTr( AnexoI form ) {
			  if( form.t4.hasF11 ) {
				  return form.t4.getF11();
			  } else {
				  return 0;
			  }
		  }
		
	protected long getTotalizador10e11( AnexoI form ) {
			  if( form.t4.hasF19 ) {
				  return form.t4.getF19();
			  } else {
				  return 0;
			  }
		  }
		
	
		
	/**
	 * Null means the field was blank and leaves F3 untouched. Only plain digits are stored; input
	 * that StringUtil accepts as signed numeric gets its own message naming the field, and
	 * anything else is reported as an invalid number.
	 */
	protected void setNif( String input, AnexoI form ) {
			  if( input != null ) {
				  if (!StringUtil.isNumeric(input)) {
				      if (StringUtil.isSignedNumeric(input)) {
				        throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoI", "nif");
				      } else {
				        throw new InvalidMessageException("nif contém um número inválido:" + input);
				      }
				    } else {
					  long value = Long.parseLong( input );
					  form.t4.setF3( value, false );
				  }
			  }
		  }
		
	/**
	 * Same checks as setNif, but the value is parsed as a short, which the four digits of a field
	 * read by readFrom always fit (at most 9999).
	 */
	protected void setAno( String input, AnexoI form ) {
			  if( input != null ) {
				  if (!StringUtil.isNumeric(input)) {
				      if (StringUtil.isSignedNumeric(input)) {
				        throw new InvalidMessageException("ano - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoI", "ano");
				      } else {
				        throw new InvalidMessageException("ano contém um número inválido:" + input);
				      }
				    } else {
					  short value = Short.parseShort( input );
					  form.t4.setF12( value, false );
				  }
			  }
		  }
		
	/**
	 * Null or empty input leaves F16 unset; otherwise the value is trimmed before storing, so a
	 * period padded with spaces is stored without them.
	 */
	protected void setPeriodo( String input, AnexoI form ) {
		 String value = input;
			  if( (value == null) || (value.length() == 0) ) {
				  return;
			  }  
			  form.t4.setF16( value.trim(), false );
		  }
		
	/**
	 * Stores the raw text rather than a number, so the count is parsed later by getNumRegistos or
	 * the subclass. A null map is only an error when there is a value to store.
	 */
	protected void setNumRegistos( String input, Map fileData ) {
			  if( input == null ) {
				  return;
			  }
			  if( fileData == null ) {
				  throw new RuntimeException( "fileData is null!!" );
			  }  
			  fileData.put( "numRegistos", input );
		  }  
		
	/**
	 * Expects readFrom to have already handled the sign character: '+' removed and, for '-', the
	 * zeros after it removed. So "-000000000500" arrives as "-500" and parses to -500, while
	 * "000000012345" parses to 12345.
	 */
	protected void setSomaTipo1( String input, AnexoI form ) {
			  if( input != null ) {
				  if (!StringUtil.isSignedNumeric(input)) {
				      throw new InvalidMessageException("somaTipo1 contém um número inválido:" + input);
				    }
				    if (input.indexOf('-') != -1) {
				      input = StringUtil.trimLeft(input, '0');
				    }
				    long value = Long.parseLong( input );
					  form.t4.setF10( value, false );
				  }
			  }
		  
	/**
	 * Same parsing as setSomaTipo1, storing the result in F11.
	 */
	protected void setTotalVendasTr( String input, AnexoI form ) {
			  if( input != null ) {
				  if (!StringUtil.isSignedNumeric(input)) {
				      throw new InvalidMessageException("totalVendasTr contém um número inválido:" + input);
				    }
				    if (input.indexOf('-') != -1) {
				      input = StringUtil.trimLeft(input, '0');
				    }
				    long value = Long.parseLong( input );
					  form.t4.setF11( value, false );
				  }
			  }
		  
	/**
	 * Same parsing as setSomaTipo1, storing the result in F19.
	 */
	protected void setTotalizador10e11( String input, AnexoI form ) {
			  if( input != null ) {
				  if (!StringUtil.isSignedNumeric(input)) {
				      throw new InvalidMessageException("totalizador10e11 contém um número inválido:" + input);
				    }
				    if (input.indexOf('-') != -1) {
				      input = StringUtil.trimLeft(input, '0');
				    }
				    long value = Long.parseLong( input );
					  form.t4.setF19( value, false );
				  }
			  }
		  

	/**
	 * Passes a throw-away map, so the record count read from the file is not returned to the
	 * caller.
	 */
	public void readFrom(VariableSizeReader in, AnexoI form) {
		readFrom(in, form, new HashMap());
	}

	/**
	 * iWhichField is raised before each field is read, so an error message names the field being
	 * handled, 1 through 7.
	 */
	public void readFrom(VariableSizeReader in, AnexoI form, Map fileData) {
		int iWhichField = 0;
		String buffer;
		 try {
		    iWhichField++;
			buffer = in.readString( NIF_LENGTH );
			// A field that is null or entirely spaces is passed on as null, which each setter
			// treats as "leave unset".
			if (!(buffer == null || buffer.equals("         "))) {
				setNif( buffer, form );
			} else {
				setNif( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( ANO_LENGTH );
			if (!(buffer == null || buffer.equals("    "))) {
				setAno( buffer, form );
			} else {
				setAno( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( PERIODO_LENGTH );
			if (!(buffer == null || buffer.equals("   "))) {
				setPeriodo( buffer, form );
			} else {
				setPeriodo( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( NUMREGISTOS_LENGTH );
			if (!(buffer == null || buffer.equals("     "))) {
				setNumRegistos( buffer, fileData );
			} else {
				setNumRegistos( null, fileData );
			}
			
		    iWhichField++;
			buffer = in.readString( SOMATIPO1_LENGTH );
			 
			if (!(buffer == null ||  buffer.equals("             "))) {
				// Signed fields must start with '+' or '-'. '+' is dropped, while '-' is kept and
				// the zeros after it are stripped, so Long.parseLong later sees "-500" rather than
				// "-000000000500". Any other first character is rejected.
				if( buffer.charAt(0) == '+' ) {
				      buffer = buffer.substring( 1, buffer.length() );
				    } else if (buffer.charAt(0) == '-') {
				      buffer = "-" + StringUtil.trimLeft( buffer.substring( 1, buffer.length()), '0' );
				    } else {
				      throw new InvalidMessageException("somaTipo1 - Valor indicado sem sinal em campo com sinal!", "IVAOpensoftRegisto_AnexoI", "somaTipo1");
				    }
			}
			// The blank test is repeated because the sign handling above only runs for non-blank
			// values; a null or blank field still reaches the setter as null.
			if (!(buffer == null ||  buffer.equals("             "))) {
				setSomaTipo1( buffer, form );
			} else {
				setSomaTipo1( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( TOTALVENDASTR_LENGTH );
			 
			if (!(buffer == null ||  buffer.equals("             "))) {
				if( buffer.charAt(0) == '+' ) {
				      buffer = buffer.substring( 1, buffer.length() );
				    } else if (buffer.charAt(0) == '-') {
				      buffer = "-" + StringUtil.trimLeft( buffer.substring( 1, buffer.length()), '0' );
				    } else {
				      throw new InvalidMessageException("totalVendasTr - Valor indicado sem sinal em campo com sinal!", "IVAOpensoftRegisto_AnexoI", "totalVendasTr");
				    }
			}
			if (!(buffer == null ||  buffer.equals("             "))) {
				setTotalVendasTr( buffer, form );
			} else {
				setTotalVendasTr( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( TOTALIZADOR10E11_LENGTH );
			 
			if (!(buffer == null ||  buffer.equals("             "))) {
				if( buffer.charAt(0) == '+' ) {
				      buffer = buffer.substring( 1, buffer.length() );
				    } else if (buffer.charAt(0) == '-') {
				      buffer = "-" + StringUtil.trimLeft( buffer.substring( 1, buffer.length()), '0' );
				    } else {
				      throw new InvalidMessageException("totalizador10e11 - Valor indicado sem sinal em campo com sinal!", "IVAOpensoftRegisto_AnexoI", "totalizador10e11");
				    }
			}
			if (!(buffer == null ||  buffer.equals("             "))) {
				setTotalizador10e11( buffer, form );
			} else {
				setTotalizador10e11( null, form );
			}
			
		 } catch( Exception e) {
	        // Every exception, including the InvalidMessageException thrown by the setters, is
	        // wrapped again with the field number. The original message is kept, or the
	        // exception's toString when it has none.
	        String msg = ( e.getMessage() !=null ? e.getMessage() : e.toString());
	        throw new InvalidMessageException("Error parsing field '" + iWhichField + "' in record 'IVAOpensoftRegisto_AnexoI' : " + msg, e);
	     }
	    
    }
	
	/**
	 * Passes no map, so the record-count field is written as blanks.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI form) {
		writeTo(out, form, null);
	}

	/**
	 * Writes the fields in the order and at the widths readFrom reads them.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI form, Map fileData ) {
		int iWhichField = 0;
		try {
			iWhichField++;
			if( form.t4.hasF3 ) {
				// Math.abs keeps a minus sign out of the unsigned numeric fields.
				out.writeNumeric(Math.abs(getNif( form )), NIF_LENGTH );
			} else {
				out.writeString("         ", NIF_LENGTH);
			}
			iWhichField++;
			if( form.t4.hasF12 ) {
				out.writeNumeric(Math.abs(getAno( form )), ANO_LENGTH );
			} else {
				out.writeString("    ", ANO_LENGTH);
			}
			iWhichField++;
			if( form.t4.f16 != null  ) {
				out.writeString(getPeriodo( form ), PERIODO_LENGTH );
			} else {
				out.writeString("   ", PERIODO_LENGTH);
			}
			iWhichField++;
          // The count comes from fileData, not from the form; without a map or without the key,
          // the five positions are written as spaces.
          if( fileData == null || fileData.get("numRegistos") == null ) {
              out.writeString("     ", NUMREGISTOS_LENGTH);
          } else {
			out.writeNumeric(Math.abs(getNumRegistos( fileData )), NUMREGISTOS_LENGTH );
          }
			iWhichField++;
			if( form.t4.hasF10 ) {
				// The sign takes its own position and the magnitude the remaining 12. For example,
				// -500 is written as '-' followed by 500 in 12 positions, and zero is written with
				// '+'.
				if (getSomaTipo1( form ) >= 0) {
			        out.writeNumeric( "+", 1);
			      } else {
			        out.writeNumeric( "-", 1);
			      }
				out.writeNumeric(Math.abs(getSomaTipo1( form )), SOMATIPO1_LENGTH -1);
			} else {
				out.writeString("             ", SOMATIPO1_LENGTH);
			}
			iWhichField++;
			if( form.t4.hasF11 ) {
				if (getTotalVendasTr( form ) >= 0) {
			        out.writeNumeric( "+", 1);
			      } else {
			        out.writeNumeric( "-", 1);
			      }
				out.writeNumeric(Math.abs(getTotalVendasTr( form )), TOTALVENDASTR_LENGTH -1);
			} else {
				out.writeString("             ", TOTALVENDASTR_LENGTH);
			}
			iWhichField++;
			if( form.t4.hasF19 ) {
				if (getTotalizador10e11( form ) >= 0) {
			        out.writeNumeric( "+", 1);
			      } else {
			        out.writeNumeric( "-", 1);
			      }
				out.writeNumeric(Math.abs(getTotalizador10e11( form )), TOTALIZADOR10E11_LENGTH -1);
			} else {
				out.writeString("             ", TOTALIZADOR10E11_LENGTH);
			}
		} catch( Exception e ) {
			// Wraps any failure with the 1-based number of the field being written.
			throw new InvalidMessageException("Error constructing string [" + iWhichField + "]: " + e.toString(), e);
		}
	}
	
} // EOC
