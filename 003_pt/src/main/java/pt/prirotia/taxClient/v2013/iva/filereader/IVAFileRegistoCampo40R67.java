/*
 * Maps one fixed-width record of type "67" to and from the entry at position `index` of
 * form.t1G.l7, using its f1, f2 and f4 fields, and keeps the line number in a caller-supplied map
 * instead of the form. readFrom consumes the fields in order: type, line number, artigo, pedido,
 * IVA, filler. writeTo emits them in the same order and widths, 126 characters in all. Both
 * methods catch any exception and rethrow it as InvalidMessageException carrying the 1-based
 * number of the field reached.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoCampo40R67{
	
	/**
	 * The widths add up to 2+5+2+13+12+92 = 126, and the reader and writer rely on them, so
	 * changing one shifts every later field.
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int NUMLINHA_LENGTH = 5;
	public static final int ARTIGO_LENGTH = 2;
	public static final int PEDIDO_LENGTH = 13;
	public static final int IVA_LENGTH = 12;
	public static final int FILLER_LENGTH = 92;
			
	/**
	 * Position in form.t1G.l7 that this record reads and writes, so each record instance handles
	 * exactly one table line.
	 */
	private int index;
	
	public IVAFileRegistoCampo40R67(int index){
		this.index = index;
	}	
	
	protected String getTipoRegisto(){
		return "67";
	}
	/** Número da linha.
 Tipo: int
 Tamanho: 5
	 **/
	protected int getNumLinha(Map fileData){
		// A missing key yields 0, but a stored value that is not a plain integer makes parseInt
		// throw.
		if( fileData.get("numLinha") == null) return 0;
		String numLinhaStr = (String)fileData.get("numLinha");
		return Integer.parseInt(numLinhaStr);
	}
	/** Artigo.
 Tipo: String
 Tamanho: 2
	 **/
	protected String getArtigo(AnexoCampo40R form)
	{
		// get(index) assumes a line already exists at index, for example one created by an earlier
		// readFrom.
		if(((Table_1G.Line_7) form.t1G.l7.get(index)).f1!= null)
		return ((Table_1G.Line_7) form.t1G.l7.get(index)).getF1();
		return null;
	}
	/** Valor do pedido.
 Tipo: long
 Tamanho: 13
	 **/
	protected long getPedido(AnexoCampo40R form)
	{
		if(((Table_1G.Line_7) form.t1G.l7.get(index)).hasF2)
		return ((Table_1G.Line_7) form.t1G.l7.get(index)).getF2();
		return 0;
	}
	/** Valor do IVA.
 Tipo: long
 Tamanho: 12
	 **/
	protected long getIva(AnexoCampo40R form)
	{
		if(((Table_1G.Line_7) form.t1G.l7.get(index)).hasF4)
		return ((Table_1G.Line_7) form.t1G.l7.get(index)).getF4();
		return 0;
	}
	/** Preenchimento.
 Tipo: String
 Tamanho: 92
	 **/
	protected String getFiller(){
		
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
/*---------------------------------------------------------------------------\
                         SETTERS
\---------------------------------------------------------------------------*/
	protected void setTipoRegisto(String valueArg){
		String value = valueArg;
		// Null or empty input passes without a check, while any other value except "67" throws;
		// for example "68" is rejected.
		if ((value != null) && (value.length() != 0)) {
			if ((value != null)&&(value.equals("67")) ) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 67 diferente do que se tentou atribuir: " + value);
		} else return;
	}
	/** Número da linha.
 Tipo: int
 Tamanho: 5
	 **/
	protected void setNumLinha(String value, Map fileData){
		// A null value leaves the map unchanged, so writeTo later writes a blank line number.
		if( value == null) return;		
		if( fileData == null) throw new RuntimeException("fileData is null!!");
		fileData.put("numLinha",value);		
	}
	/** Artigo.
 Tipo: String
 Tamanho: 2
	 **/
	protected void setArtigo(String valueArg, AnexoCampo40R form){

		String value = valueArg;
		if ((value != null) && (value.length() != 0)) {
			// The line is created only for a non-empty artigo; setPedido and setIva create it
			// regardless of their value.
			if(form.t1G.l7.size()<index+1)
				form.t1G.l7.add(index, new Table_1G.Line_7());		
			if(value!= null)
				((Table_1G.Line_7) form.t1G.l7.get(index)).setF1(value.trim(), false);
		} else return;
	}
	/** Valor do pedido.
 Tipo: long
 Tamanho: 13
	 **/
	protected void setPedido(String value, AnexoCampo40R form){
		// Runs before the null check, so a record whose amounts are all zero still gets a line at
		// index, and writeTo can find it.
		if(form.t1G.l7.size()<index+1)
			form.t1G.l7.add(index, new Table_1G.Line_7());
		if(value!= null){
			long pedidoL;
			// A value with a sign, such as "-15", gets its own message; any other non-digit text
			// gets the generic one.
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("pedido - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R67","pedido");
				throw new InvalidMessageException("pedido cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			pedidoL = Long.parseLong(value);
			
			((Table_1G.Line_7) form.t1G.l7.get(index)).setF2(pedidoL, false);
		}else
			return;
	}
	/** Valor do IVA.
 Tipo: long
 Tamanho: 12
	 **/
	protected void setIva(String value, AnexoCampo40R form){
		if(form.t1G.l7.size()<index+1)
			form.t1G.l7.add(index, new Table_1G.Line_7());
		if(value!= null){
			long ivaL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R67","iva");
				throw new InvalidMessageException("iva cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			ivaL = Long.parseLong(value);
			((Table_1G.Line_7) form.t1G.l7.get(index)).setF4(ivaL, false);
		}else return;
	}

	/**
	 * A fresh map is passed in, so the line number that is read is discarded.
	 */
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form)	{ readFrom(reader, form, new HashMap()); }
	
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData)	{
		int currentField=0;
		try {
		String buff;
		currentField++;
		buff = reader.readString(TIPOREGISTO_LENGTH);
		if (!StringUtil.isEmpty(buff)) { 
			setTipoRegisto(buff); 
		} else { 
			setTipoRegisto(null); 
		}
		currentField++;		
		buff = reader.readString(NUMLINHA_LENGTH);
		if (!StringUtil.isEmpty(buff)) { 
			setNumLinha(buff, fileData); 
		} else { 
			setNumLinha(null, fileData); 
		}
		currentField++;
		buff = reader.readString(ARTIGO_LENGTH);
		if (!StringUtil.isEmpty(buff)) { 
			setArtigo(buff, form); 
		} else { 
			setArtigo(null, form); 
		}
		currentField++;
		buff = reader.readString(PEDIDO_LENGTH);
		// An all-zero field counts as absent, so hasF2 stays unset and writeTo later writes blanks
		// instead of zeros.
		if (!NumberUtil.isZero(buff)) {
			setPedido(buff,form); 
		} else { 
			setPedido(null, form); 
		}
		currentField++;
		buff = reader.readString(IVA_LENGTH);
		if (!NumberUtil.isZero(buff)) {
			setIva(buff,form); 
		} else { 
			setIva(null, form); 
		}
		currentField++;
		// Read only to move the reader past the padding; the value is ignored.
		buff = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg;
			// Falls back to toString for exceptions that have no message, so the wrapped text is
			// never "null".
			if(e.getMessage() != null) msg = e.getMessage();
			else msg = e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoCampo40R67' : "+ msg, e);
		}
	}
	
	/**
	 * With no map, the line number is always written blank.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) { writeTo(writer, form, null); }

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData)	{
		int currentField=0;
		try {
			currentField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if(fileData == null || fileData.get("numLinha")== null)
				writer.writeNumeric("", NUMLINHA_LENGTH);
			else
			writer.writeNumeric( Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
			currentField++;
			// get(index) fails if no line exists at index, and the catch reports that as field 3.
			if(((Table_1G.Line_7) form.t1G.l7.get(index)).f1 != null)
			writer.writeString(getArtigo(form), ARTIGO_LENGTH);
			else
				writer.writeString("", ARTIGO_LENGTH);
			currentField++;
			if(((Table_1G.Line_7) form.t1G.l7.get(index)).hasF2)
			writer.writeNumeric( Math.abs(getPedido(form)), PEDIDO_LENGTH);
			else
				writer.writeNumeric( "", PEDIDO_LENGTH);
			currentField++;
			if(((Table_1G.Line_7) form.t1G.l7.get(index)).hasF4)
			writer.writeNumeric( Math.abs(getIva(form)), IVA_LENGTH);
			else
				writer.writeNumeric( "", IVA_LENGTH);
			currentField++;
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" +currentField+"]: "+ e.toString(), e);
		}
	}
}
