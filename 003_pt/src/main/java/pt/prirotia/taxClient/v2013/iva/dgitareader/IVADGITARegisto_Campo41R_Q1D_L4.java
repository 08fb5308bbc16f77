/*
 * Converts one line of table 1D, line group 4, of an AnexoCampo41R form to and from a fixed-width
 * record holding article code, NIF, base and IVA. On reading, each field is read in turn and
 * handed to a setter, which creates the line at lineIndex when needed and parses numbers into
 * longs. On writing, the getters read the same line back, and absent values are emitted as blanks.
 * Lines must be read in increasing index order.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1D_L4 {

	/**
	 * These widths are repeated as literals in readFrom and writeTo, so changes must be made in
	 * both places; the record totals 35 characters.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;

	/**
	 * Index into form.t1D.l4 shared by every accessor of this instance.
	 */
	private int lineIndex;

	public IVADGITARegisto_Campo41R_Q1D_L4(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	/**
	 * A null result means no article code, and writeTo writes 2 blank characters for it.
	 */
	protected String getArtigo(AnexoCampo41R form) {
		if( ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).f1 != null )
		return ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).getF1();
		return null;
	}

	/**
	 * Yields 0 when hasF2 is unset, so absent and zero look alike here; writeTo checks the flag
	 * itself.
	 */
	protected long getNIF(AnexoCampo41R form) {
		return ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF2 ? ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).getF2() : 0L;
	}

	protected long getBase(AnexoCampo41R form) {
		return ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF3 ? ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).getF3() : 0L;
	}

	protected long getIva(AnexoCampo41R form) {
		return ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF4 ? ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).getF4() : 0L;
	}

	/**
	 * Returns early on null or empty input without creating the line; readFrom relies on setNIF,
	 * called next, to create it.
	 */
	protected void setArtigo(String Artigo, AnexoCampo41R form) {
		if( Artigo == null || Artigo.length() == 0 )
			return;
		
		// Inserting at lineIndex is only correct when all earlier lines are already present, so
		// the list size must equal lineIndex.
		if( form.t1D.l4.size() < this.lineIndex + 1 )
			//ensure that the order of the reading allows this to work
			form.t1D.l4.add(this.lineIndex, new Table_1D.Line_4());
		
		if( Artigo != null ) {
			// Removes the padding of the 2-character field before storing.
			Artigo = Artigo.trim();
			((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).setF1(Artigo, false);
		}
		
	}

	/**
	 * A null NIF still creates the line, so every record read leaves a line at lineIndex.
	 */
	protected void setNIF(String NIF, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1D.l4.size() < this.lineIndex + 1 )
			form.t1D.l4.add(this.lineIndex, new Table_1D.Line_4());
		
		if( NIF != null ) {
			// Input accepted by isSignedNumeric but not by isNumeric means a sign was given in an
			// unsigned field, which gets its own message.
			if (!StringUtil.isNumeric(NIF) ) {
				if( StringUtil.isSignedNumeric(NIF) )
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1D_L4", "NIF"); 
				else throw new InvalidMessageException("NIF contém um número inválido:" + NIF );
			}
			long value = Long.parseLong(NIF);
			((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).setF2(value, false);
		}
		
	}

	protected void setBase(String Base, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1D.l4.size() < this.lineIndex + 1 )
			form.t1D.l4.add(this.lineIndex, new Table_1D.Line_4());
		
		if( Base != null ) {
			if (!StringUtil.isNumeric(Base) ) {
				if( StringUtil.isSignedNumeric(Base) )
					throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1D_L4", "base"); 
				else throw new InvalidMessageException("base contém um número inválido:" + Base );
			}
			long value = Long.parseLong(Base);
			((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).setF3(value, false);
		}
		
	}

	protected void setIva(String Iva, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1D.l4.size() < this.lineIndex + 1 )
			form.t1D.l4.add(this.lineIndex, new Table_1D.Line_4());
		
		if( Iva != null ) {
			if (!StringUtil.isNumeric(Iva) ) {
				if( StringUtil.isSignedNumeric(Iva) )
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1D_L4", "iva"); 
				else throw new InvalidMessageException("iva contém um número inválido:" + Iva );
			}
			long value = Long.parseLong(Iva);
			((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).setF4(value, false);
		}		
		
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, null);
	}
	
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		int field = 0;
		// The field counter is increased before each read, so a failure in the IVA field reports
		// field 4; InvalidMessageException from the setters is caught and wrapped as well.
		try {
			field++;
			String Artigo = reader.readString(2);
			if( !StringUtil.isEmpty(Artigo) )
				setArtigo(Artigo, form);
			else 
				setArtigo( null, form );
			
			field++;
			String NIF = reader.readString(9);
			// A zero NIF becomes null, so zero values are never stored and write back as blanks.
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
			// Uses toString when getMessage is null, so the message always carries some detail.
			String sexMsg;
			if (ex.getMessage() != null)
				sexMsg = ex.getMessage();
	        else
	        	sexMsg = ex.toString( );
			throw new InvalidMessageException("Error parsing field '" + field + "' in record 'IVADGITARegisto_Campo41R_Q1D_L4' : " + sexMsg, ex);
		}		
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * The line at lineIndex must exist, otherwise the first get fails and is reported as field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int field = 0;
		try {
			field++;
			// Writing an empty string at full width keeps every field, and thus the record length,
			// fixed.
			if ( ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).f1 != null) 
				writer.writeString(getArtigo(form), 2);
			else
				writer.writeString( "", 2 );
			
			field++;
			// Math.abs removes any sign before writing the unsigned field, so -42 is written as
			// 42.
			if ( ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF2 )
				writer.writeNumeric( Math.abs( getNIF(form) ), 9 );
			else
				writer.writeNumeric( "", 9 );
			
			field++;
			if ( ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF3 )
				writer.writeNumeric( Math.abs( getBase(form) ) , 12 );
			else
				writer.writeNumeric( "", 12 );
			
			field++;
			if ( ((Table_1D.Line_4) form.t1D.l4.get(this.lineIndex)).hasF4 )
				writer.writeNumeric( Math.abs( getIva(form) ) , 12 );
			else
				writer.writeNumeric( "", 12 );
			
		}
		catch( Exception ex ) {
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + ex.toString(), ex);
		}		
	}
}
