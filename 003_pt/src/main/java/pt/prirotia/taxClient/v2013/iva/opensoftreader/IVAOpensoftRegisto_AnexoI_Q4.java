package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAOpensoftRegisto_AnexoI_Q4 {

	public static final int NUMLINHA_LENGTH = 5;
	public static final int PAISDESTINO_LENGTH = 2;
	public static final int NIFADQUIRENTE_LENGTH = 12;
	public static final int VALOROPERACOES_LENGTH = 12 + 1;
	public static final int TIPOOPERACAO_LENGTH = 1;

	/**
	 * Index into form.t4.l1 that this instance reads or writes. The getters and writeTo call
	 * l1.get(i) directly, so that line must exist.
	 */
	private int i;
	
	public IVAOpensoftRegisto_AnexoI_Q4(int i) {
		super();
		this.i = i;
	}
	
	/**
	 * Parses the raw numLinha text, so "00002" gives 2; a missing key gives 0.
	 */
	protected int getNumLinha( Map fileData ) {
		  if( fileData.get("numLinha") == null ) {
		      return 0;
		  } else {
		         return Integer.parseInt( (String) fileData.get("numLinha" ) );
		  }  
	  }
	
	protected String getPaisDestino( AnexoI form ) {
		  if( ((Table_4.Line_1) form.t4.l1.get(i)).f11 != null ) {
			  return ((Table_4.Line_1) form.t4.l1.get(i)).getF11();
		  } else {
			  return null;
		  }
	  }
	
	protected String getNifAdquirente( AnexoI form ) {
		  if( ((Table_4.Line_1) form.t4.l1.get(i)).f12 != null ) {
			  return ((Table_4.Line_1) form.t4.l1.get(i)).getF12();
		  } else {
			  return null;
		  }
	  }
	
	protected long getValorOperacoes( AnexoI form ) {
		  if( ((Table_4.Line_1) form.t4.l1.get(i)).hasF13 ) {
			  return ((Table_4.Line_1) form.t4.l1.get(i)).getF13();
		  } else {
			  return 0;
		  }
	  }
	
	protected byte getTipoOperacao( AnexoI form ) {
		  if( ((Table_4.Line_1) form.t4.l1.get(i)).hasF14 ) {
			  return ((Table_4.Line_1) form.t4.l1.get(i)).getF14();
		  } else {
			  return 0;
		  }
	  }
	

	/**
	 * Each line read overwrites this key, so after a read only the last line's number remains. It
	 * does not decide where a line is stored, which is always index i.
	 */
	protected void setNumLinha( String input, Map fileData ) {
		  if( input == null ) {
			  return;
		  }
		  if( fileData == null ) {
			  throw new RuntimeException( "fileData is null!!" );
		  }  
		  fileData.put( "numLinha", input );
	  }  
		
	protected void setPaisDestino( String input, AnexoI form ) {
		 String value = input;
			  if( (value == null) || (value.length() == 0) ) {
				  return;
			  }  
			  // A line is added only when the list has fewer than i + 1 entries. List.add(i, ...)
			  // throws when i exceeds the current size, so lines must be read in index order
			  // starting at 0.
			  if (form.t4.l1.size() < i+1) form.t4.l1.add(i, new Table_4.Line_1());
			  if (input != null) ((Table_4.Line_1) form.t4.l1.get(i)).setF11(value.trim(), false );
		  }
		
	protected void setNifAdquirente( String input, AnexoI form ) {
		 String value = input;
			  if( (value == null) || (value.length() == 0) ) {
				  return;
			  }  
			  if (form.t4.l1.size() < i+1) form.t4.l1.add(i, new Table_4.Line_1());
			  if (input != null) ((Table_4.Line_1) form.t4.l1.get(i)).setF12(value.trim(), false );
		  }
		
	/**
	 * Unlike the two string setters, this creates line i even for blank input. A line whose fields
	 * are all blank therefore still yields an empty Line_1, and later indexes stay aligned.
	 */
	protected void setValorOperacoes( String input, AnexoI form ) {
			  if (form.t4.l1.size() < i+1) form.t4.l1.add(i, new Table_4.Line_1());
			  if( input != null ) {
				  if (!StringUtil.isSignedNumeric(input)) {
				      throw new InvalidMessageException("valorOperacoes contém um número inválido:" + input);
				    }
				    if (input.indexOf('-') != -1) {
				      input = StringUtil.trimLeft(input, '0');
				    }
				    long value = Long.parseLong( input );
					  ((Table_4.Line_1) form.t4.l1.get(i)).setF13( value, false );
				  }
			  }
		  
	protected void setTipoOperacao( String input, AnexoI form ) {
			  if (form.t4.l1.size() < i+1) form.t4.l1.add(i, new Table_4.Line_1());
			  if( input != null ) {
				  // A one-character value passes this test only as '1', ',' or '4', and the
				  // numeric check below then rejects ','. So only 1 and 4 are stored.
				  if ("1,4".indexOf(input) == -1) {
				      throw new InvalidMessageException("tipoOperacao contém um valor diferente dos possíveis (1,4):"  + input);
				    }
				    if (!StringUtil.isNumeric(input)) {
				      if (StringUtil.isSignedNumeric(input)) {
				        throw new InvalidMessageException("tipoOperacao - Valor indicado com sinal em campo sem sinal", "IVAOpensoftRegisto_AnexoI_Q4", "tipoOperacao");
				      } else {
				        throw new InvalidMessageException("tipoOperacao contém um número inválido:" + input);
				      }
				    } else {
					  byte value = Byte.parseByte( input );
					  ((Table_4.Line_1) form.t4.l1.get(i)).setF14( value, false );
				  }
			  }
		  }
		

	public void readFrom(VariableSizeReader in, AnexoI form) {
		readFrom(in, form, new HashMap());
	}

	/**
	 * Follows the same field-by-field pattern as the header reader: a blank or null field reaches
	 * its setter as null.
	 */
	public void readFrom(VariableSizeReader in, AnexoI form, Map fileData) {
		int iWhichField = 0;
		String buffer;
		 try {
		    iWhichField++;
			buffer = in.readString( NUMLINHA_LENGTH );
			if (!(buffer == null || buffer.equals("     "))) {
				setNumLinha( buffer, fileData );
			} else {
				setNumLinha( null, fileData );
			}
			
		    iWhichField++;
			buffer = in.readString( PAISDESTINO_LENGTH );
			if (!(buffer == null || buffer.equals("  "))) {
				setPaisDestino( buffer, form );
			} else {
				setPaisDestino( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( NIFADQUIRENTE_LENGTH );
			if (!(buffer == null || buffer.equals("            "))) {
				setNifAdquirente( buffer, form );
			} else {
				setNifAdquirente( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( VALOROPERACOES_LENGTH );
			 
			if (!(buffer == null ||  buffer.equals("             "))) {
				// Handles the sign as in the header record: "+000000012345" becomes "000000012345"
				// and "-000000000500" becomes "-500"; any other first character is rejected.
				if( buffer.charAt(0) == '+' ) {
				      buffer = buffer.substring( 1, buffer.length() );
				    } else if (buffer.charAt(0) == '-') {
				      buffer = "-" + StringUtil.trimLeft( buffer.substring( 1, buffer.length()), '0' );
				    } else {
				      throw new InvalidMessageException("valorOperacoes - Valor indicado sem sinal em campo com sinal!", "IVAOpensoftRegisto_AnexoI_Q4", "valorOperacoes");
				    }
			}
			if (!(buffer == null ||  buffer.equals("             "))) {
				setValorOperacoes( buffer, form );
			} else {
				setValorOperacoes( null, form );
			}
			
		    iWhichField++;
			buffer = in.readString( TIPOOPERACAO_LENGTH );
			if (!(buffer == null || buffer.equals(" "))) {
				setTipoOperacao( buffer, form );
			} else {
				setTipoOperacao( null, form );
			}
			
		 } catch( Exception e) {
	        String msg = ( e.getMessage() !=null ? e.getMessage() : e.toString());
	        throw new InvalidMessageException("Error parsing field '" + iWhichField + "' in record 'IVAOpensoftRegisto_AnexoI_Q4' : " + msg, e);
	     }
	    
    }
	
	public void writeTo(VariableSizeWriter out, AnexoI form) {
		writeTo(out, form, null);
	}

	/**
	 * Writes the fields in readFrom's order and widths. If line i is missing, l1.get(i) fails at
	 * field 2 and is reported with that number.
	 */
	public void writeTo(VariableSizeWriter out, AnexoI form, Map fileData ) {
		int iWhichField = 0;
		try {
			iWhichField++;
          // The line number comes from fileData, where the Full writer sets it to i + 1; without a
          // map or without the key, the field is written as spaces.
          if( fileData == null || fileData.get("numLinha") == null ) {
              out.writeString("     ", NUMLINHA_LENGTH);
          } else {
			out.writeNumeric(Math.abs(getNumLinha( fileData )), NUMLINHA_LENGTH );
          }
			iWhichField++;
			if( ((Table_4.Line_1) form.t4.l1.get(i)).f11 != null ) {
				out.writeString(getPaisDestino( form ), PAISDESTINO_LENGTH );
			} else {
				out.writeString("  ", PAISDESTINO_LENGTH);
			}
			iWhichField++;
			if( ((Table_4.Line_1) form.t4.l1.get(i)).f12 != null ) {
				out.writeString(getNifAdquirente( form ), NIFADQUIRENTE_LENGTH );
			} else {
				out.writeString("            ", NIFADQUIRENTE_LENGTH);
			}
			iWhichField++;
			if( ((Table_4.Line_1) form.t4.l1.get(i)).hasF13 ) {
				// The sign takes its own position and the magnitude the other 12; zero is written
				// with '+'.
				if (getValorOperacoes( form ) >= 0) {
			        out.writeNumeric( "+", 1);
			      } else {
			        out.writeNumeric( "-", 1);
			      }
				out.writeNumeric(Math.abs(getValorOperacoes( form )), VALOROPERACOES_LENGTH -1);
			} else {
				out.writeString("             ", VALOROPERACOES_LENGTH);
			}
			iWhichField++;
			if( ((Table_4.Line_1) form.t4.l1.get(i)).hasF14 ) {
				out.writeNumeric(Math.abs(getTipoOperacao( form )), TIPOOPERACAO_LENGTH );
			} else {
				out.writeString(" ", TIPOOPERACAO_LENGTH);
			}
		} catch( Exception e ) {
			throw new InvalidMessageException("Error constructing string [" + iWhichField + "]: " + e.toString(), e);
		}
	}
	
} // EOC
