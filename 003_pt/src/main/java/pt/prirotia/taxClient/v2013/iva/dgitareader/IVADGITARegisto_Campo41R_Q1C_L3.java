/*
 * Converts one line of table 1C, line group 3, of an AnexoCampo41R form to and from a fixed-width
 * record of four fields: article code, NIF, base and IVA. readFrom reads the fields in order and
 * passes each to a setter, which creates the line at lineIndex if needed and parses digits into
 * longs. writeTo reads the same line back through the getters and writes blanks for absent values.
 * Lines must be read in increasing index order.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1C_L3 {

	/**
	 * The read and write methods use the literal widths 2, 9, 12 and 12, not these constants, so a
	 * change here must be made there too; one record is 35 characters.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Position of this record's line in the form's line list; every getter, setter and writer
	 * indexes by it.
	 */
	private int lineIndex;

	public IVADGITARegisto_Campo41R_Q1C_L3(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	/**
	 * Returns null when the line has no article code, and writeTo turns that into a blank
	 * 2-character field.
	 */
	protected String getArtigo(AnexoCampo41R form) {
		if( ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).f1 != null )
		return ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).getF1();
		return null;
	}

	/**
	 * An absent value comes back as 0, not as a marker, so a caller that must tell absent from
	 * zero has to check hasF2, as writeTo does.
	 */
	protected long getNIF(AnexoCampo41R form) {
		return ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF2 ? ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).getF2() : 0L;
	}

	protected long getBase(AnexoCampo41R form) {
		return ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF3 ? ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).getF3() : 0L;
	}

	protected long getIva(AnexoCampo41R form) {
		return ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF4 ? ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).getF4() : 0L;
	}

	/**
	 * Null or empty input returns before the line is created, so an empty article on its own adds
	 * nothing; setNIF, which always runs next in readFrom, creates the line instead.
	 */
	protected void setArtigo(String Artigo, AnexoCampo41R form) {
		if( Artigo == null || Artigo.length() == 0 )
			return;
		
		// Inserting at lineIndex only places the line correctly when the list already holds every
		// earlier line, that is, when its size equals lineIndex.
		if( form.t1C.l3.size() < this.lineIndex + 1 )
			//ensure that the order of the reading allows this to work
			form.t1C.l3.add(this.lineIndex, new Table_1C.Line_3());
		
		if( Artigo != null ) {
			// Trimming strips padding from the fixed-width field, so "7 " is stored as "7".
			Artigo = Artigo.trim();
			((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).setF1(Artigo, false);
		}
		
	}

	/**
	 * Unlike setArtigo, a null NIF still creates the line, so reading a record always leaves a
	 * line at lineIndex.
	 */
	protected void setNIF(String NIF, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1C.l3.size() < this.lineIndex + 1 )
			form.t1C.l3.add(this.lineIndex, new Table_1C.Line_3());
		
		if( NIF != null ) {
			// Text that isNumeric rejects but isSignedNumeric accepts gets the sign-specific
			// message, because the field is unsigned; any other bad text gets the generic message.
			if (!StringUtil.isNumeric(NIF) ) {
				if( StringUtil.isSignedNumeric(NIF) )
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1C_L3", "NIF"); 
				else throw new InvalidMessageException("NIF contém um número inválido:" + NIF );
			}
			long value = Long.parseLong(NIF);
			((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).setF2(value, false);
		}
		
	}

	protected void setBase(String Base, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1C.l3.size() < this.lineIndex + 1 )
			form.t1C.l3.add(this.lineIndex, new Table_1C.Line_3());
		
		if( Base != null ) {
			if (!StringUtil.isNumeric(Base) ) {
				if( StringUtil.isSignedNumeric(Base) )
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1C_L3", "base"); 
				else throw new InvalidMessageException("base contém um número inválido:" + Base );
			}
			long value = Long.parseLong(Base);
			((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).setF3(value, false);
		}
		
	}

	protected void setIva(String Iva, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1C.l3.size() < this.lineIndex + 1 )
			form.t1C.l3.add(this.lineIndex, new Table_1C.Line_3());
		
		if( Iva != null ) {
			if (!StringUtil.isNumeric(Iva) ) {
				if( StringUtil.isSignedNumeric(Iva) )
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1C_L3", "iva"); 
				else throw new InvalidMessageException("iva contém um número inválido:" + Iva );
			}
			long value = Long.parseLong(Iva);
			((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).setF4(value, false);
		}		
		
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, null);
	}
	
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		// field is increased before each read, so the error names the field being handled; a bad
		// base reports field 3. Exceptions thrown by the setters are also caught here and wrapped
		// again.
		int field = 0;
		try {
			field++;
			String Artigo = reader.readString(2);
			if( !StringUtil.isEmpty(Artigo) )
				setArtigo(Artigo, form);
			else 
				setArtigo( null, form );
			
			field++;
			String NIF = reader.readString(9);
			// An all-zero NIF is passed on as null, so zero is never stored and is written back as
			// blank.
			if( !NumberUtil.isZero(NIF) )
				setNIF(NIF, form);
			else 
				setNIF( null, form );
			
			field++;
			String Base = reader.readString(12);
			if( !NumberUtil.isZero(Base) )
				setBase(Base, form);
			else 
				setBase( null, form );
			
			field++;
			String Iva = reader.readString(12);
			if( !NumberUtil.isZero(Iva) )
				setIva(Iva, form);
			else 
				setIva( null, form );
		}
		catch( Exception ex ) {
			// Falls back to toString when the exception has no message, so the wrapped text never
			// reads "null".
			String sexMsg;
			if (ex.getMessage() != null)
				sexMsg = ex.getMessage();
	        else
	        	sexMsg = ex.toString( );
			throw new InvalidMessageException("Error parsing field '" + field + "' in record 'IVADGITARegisto_Campo41R_Q1C_L3' : " + sexMsg, ex);
		}		
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * The line at lineIndex must exist; if it does not, the first get fails and is reported as
	 * field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int field = 0;
		try {
			field++;
			// An absent value is written as an empty string at the same width, which keeps the
			// record length fixed.
			if ( ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).f1 != null) 
				writer.writeString(getArtigo(form), 2);
			else
				writer.writeString( "", 2 );
			
			field++;
			// Math.abs drops any sign, so a stored -5 is written as 5 in this unsigned field.
			if ( ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF2 )
				writer.writeNumeric( Math.abs( getNIF(form) ), 9 );
			else
				writer.writeNumeric( "", 9 );
			
			field++;
			if ( ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF3 )
				writer.writeNumeric( Math.abs( getBase(form) ) , 12 );
			else
				writer.writeNumeric( "", 12 );
			
			field++;
			if ( ((Table_1C.Line_3) form.t1C.l3.get(this.lineIndex)).hasF4 )
				writer.writeNumeric( Math.abs( getIva(form) ) , 12 );
			else
				writer.writeNumeric( "", 12 );
			
		}
		catch( Exception ex ) {
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + ex.toString(), ex);
		}		
	}
}
