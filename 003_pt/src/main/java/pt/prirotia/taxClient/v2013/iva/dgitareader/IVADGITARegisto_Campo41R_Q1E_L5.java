/*
 * Converts one line of table 1E, line group 5, of an AnexoCampo41R form to and from a fixed-width
 * record of article code, NIF, pedido and IVA. readFrom reads the four fields in order and passes
 * each to a setter, which adds the line at lineIndex when it is missing and parses digits into
 * longs. writeTo reads the line back through the getters and blanks absent values. Lines must be
 * read in increasing index order.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1E_L5 {

	/**
	 * readFrom and writeTo use the literal widths 2, 9, 13 and 12 rather than these constants, so
	 * the two must be kept in step; the record is 36 characters, one more than the 1C and 1D
	 * records because pedido is 13 wide.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int PEDIDO_LENGTH = 13;
	public static final int IVA_LENGTH = 12;

	/**
	 * Selects the line in form.t1E.l5 that this instance reads and writes.
	 */
	private int lineIndex;

	public IVADGITARegisto_Campo41R_Q1E_L5(int lineIndex) {
		this.lineIndex = lineIndex;
	}

	/**
	 * Returns null when no article code is set, which writeTo emits as 2 blank characters.
	 */
	protected String getArtigo(AnexoCampo41R form) {
		if( ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).f1 != null )
		return ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).getF1();
		return null;
	}

	protected long getNIF(AnexoCampo41R form) {
		return ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF2 ? ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).getF2() : 0L;
	}

	/**
	 * Returns 0 when hasF3 is unset, so a caller must check the flag to tell absent from zero.
	 */
	protected long getPedido(AnexoCampo41R form) {
		return ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF3 ? ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).getF3() : 0L;
	}

	protected long getIva(AnexoCampo41R form) {
		return ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF4 ? ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).getF4() : 0L;
	}

	/**
	 * Null or empty input returns before any line is created; setNIF, which readFrom always calls
	 * next, creates the line.
	 */
	protected void setArtigo(String Artigo, AnexoCampo41R form) {
		if( Artigo == null || Artigo.length() == 0 )
			return;
		
		// The insert at lineIndex is only correct when the list size equals lineIndex, that is,
		// when every earlier line was read first.
		if( form.t1E.l5.size() < this.lineIndex + 1 )
			//ensure that the order of the reading allows this to work
			form.t1E.l5.add(this.lineIndex, new Table_1E.Line_5());
		
		if( Artigo != null ) {
			Artigo = Artigo.trim();
			((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).setF1(Artigo, false);
		}
		
	}

	/**
	 * Even a null NIF creates the line, so reading a record always leaves a line at lineIndex.
	 */
	protected void setNIF(String NIF, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1E.l5.size() < this.lineIndex + 1 )
			form.t1E.l5.add(this.lineIndex, new Table_1E.Line_5());
		
		if( NIF != null ) {
			if (!StringUtil.isNumeric(NIF) ) {
				if( StringUtil.isSignedNumeric(NIF) )
					throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1E_L5", "NIF"); 
				else throw new InvalidMessageException("NIF contém um número inválido:" + NIF );
			}
			long value = Long.parseLong(NIF);
			((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).setF2(value, false);
		}
		
	}

	protected void setPedido(String Pedido, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1E.l5.size() < this.lineIndex + 1 )
			form.t1E.l5.add(this.lineIndex, new Table_1E.Line_5());
		
		if( Pedido != null ) {
			// A value that isSignedNumeric accepts but isNumeric rejects carries a sign, and gets
			// the unsigned-field message; other bad text gets the generic one.
			if (!StringUtil.isNumeric(Pedido) ) {
				if( StringUtil.isSignedNumeric(Pedido) )
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1E_L5", "pedido"); 
				else throw new InvalidMessageException("pedido contém um número inválido:" + Pedido );
			}
			// A 13-digit pedido still fits easily in a long.
			long value = Long.parseLong(Pedido);
			((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).setF3(value, false);
		}
		
	}

	protected void setIva(String Iva, AnexoCampo41R form) {
		//ensure that the order of the reading allows this to work
		if( form.t1E.l5.size() < this.lineIndex + 1 )
			form.t1E.l5.add(this.lineIndex, new Table_1E.Line_5());
		
		if( Iva != null ) {
			if (!StringUtil.isNumeric(Iva) ) {
				if( StringUtil.isSignedNumeric(Iva) )
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal", "IVADGITARegisto_Campo41R_Q1E_L5", "iva"); 
				else throw new InvalidMessageException("iva contém um número inválido:" + Iva );
			}
			long value = Long.parseLong(Iva);
			((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).setF4(value, false);
		}		
		
	}

	public void readFrom(VariableSizeReader reader, AnexoCampo41R form) {
		readFrom(reader, form, null);
	}
	
	public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData) {
		int field = 0;
		try {
			// field is increased before each read, so a bad pedido reports field 3; setter
			// exceptions are caught here and wrapped again.
			field++;
			String Artigo = reader.readString(2);
			if( !StringUtil.isEmpty(Artigo) )
				setArtigo(Artigo, form);
			else 
				setArtigo( null, form );
			
			field++;
			String NIF = reader.readString(9);
			if( !NumberUtil.isZero(NIF) )
				setNIF(NIF, form);
			else 
				setNIF( null, form );
			
			field++;
			String Pedido = reader.readString(13);
			// An all-zero pedido is passed as null, so zero is not stored and is written back as
			// blank.
			if( !NumberUtil.isZero(Pedido) )
				setPedido(Pedido, form);
			else 
				setPedido( null, form );
			
			field++;
			String Iva = reader.readString(12);
			if( !NumberUtil.isZero(Iva) )
				setIva(Iva, form);
			else 
				setIva( null, form );
		}
		catch( Exception ex ) {
			// Uses toString if the exception has no message, so the wrapped text is never "null".
			String sexMsg;
			if (ex.getMessage() != null)
				sexMsg = ex.getMessage();
	        else
	        	sexMsg = ex.toString( );
			throw new InvalidMessageException("Error parsing field '" + field + "' in record 'IVADGITARegisto_Campo41R_Q1E_L5' : " + sexMsg, ex);
		}		
	}

	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form) {
		writeTo(writer, form, null);
	}
	
	/**
	 * The line at lineIndex must exist, or the first get fails and is reported as field 1.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData) {
		int field = 0;
		try {
			field++;
			if ( ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).f1 != null) 
				writer.writeString(getArtigo(form), 2);
			else
				writer.writeString( "", 2 );
			
			field++;
			if ( ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF2 )
				writer.writeNumeric( Math.abs( getNIF(form) ), 9 );
			else
				writer.writeNumeric( "", 9 );
			
			field++;
			// Math.abs drops any sign, and an absent pedido is written as 13 blank characters,
			// keeping the record at its fixed length.
			if ( ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF3 )
				writer.writeNumeric( Math.abs( getPedido(form) ) , 13 );
			else
				writer.writeNumeric( "", 13 );
			
			field++;
			if ( ((Table_1E.Line_5) form.t1E.l5.get(this.lineIndex)).hasF4 )
				writer.writeNumeric( Math.abs( getIva(form) ) , 12 );
			else
				writer.writeNumeric( "", 12 );
			
		}
		catch( Exception ex ) {
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + ex.toString(), ex);
		}		
	}
}
