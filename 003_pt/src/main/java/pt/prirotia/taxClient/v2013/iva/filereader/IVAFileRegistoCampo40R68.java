package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Maps the single type-68 totals record onto form.t2, form.t3 and form.t4. Fields are 2 + 7×12 +
 * 48 = 134 characters, in the order of the constants below.
 */
public class IVAFileRegistoCampo40R68{

	public static final int TIPOREGISTO_LENGTH = 2;
	public static final int SUPBASE_LENGTH = 12;
	public static final int SUPIVA_LENGTH = 12;
	public static final int ABRBASE_LENGTH = 12;
	public static final int ABRIVA_LENGTH = 12;
	public static final int OUTROSBASE_LENGTH = 12;
	public static final int OUTROSIVA_LENGTH = 12;
	public static final int TOTAL_LENGTH = 12;
	public static final int FILLER_LENGTH = 48;
	
	/*---------------------------------------------------------------------------\
                         GETTERS
	\---------------------------------------------------------------------------*/	
	protected String getTipoRegisto(){
		// This fixed type code is also the only value setTipoRegisto accepts.
		return "68";
	}
	/** Soma do valor da base tributável.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável.
	 **/
	protected long getSupBase(AnexoCampo40R form)
	{
		// Returns 0 when unset. writeTo checks hasF3 itself, so an unset field is written empty,
		// never as 0.
		if(form.t2.hasF3)
			return form.t2.getF3();
		return 0;
	}
	/** Soma do valor do IVA incorrido.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido.
	 **/
	protected long getSupIVA(AnexoCampo40R form)
	{
		if(form.t2.hasF4)
			return form.t2.getF4();
		return 0;
	}
	/** Soma do valor da base tributável dos bens e serviços abrangidos pelo pré-financiamento.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável dos bens e serviços abrangidos pelo pré-financiamento.
	 **/
	protected long getAbrBase(AnexoCampo40R form)
	{
		if(form.t3.hasF3A)
			return form.t3.getF3A();
		return 0;
	}
	/** Soma do valor do IVA incorrido referente aos bens e serviços abrangidos pelo pré-financiamento.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido referente aos bens e serviços abrangidos pelo pré-financiamento.
	 **/
	protected long getAbrIVA(AnexoCampo40R form)
	{
		if(form.t3.hasF4A)
			return form.t3.getF4A();
		return 0;
	}
	/** Soma do valor da base tributável dos bens e serviços a pré-financiar.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável dos bens e serviços a pré-financiar.
	 **/
	protected long getOutrosBase(AnexoCampo40R form)
	{
		if(form.t3.hasF3B)
			return form.t3.getF3B();
		return 0;
	}
	/** Soma do valor do IVA incorrido referente aos bens e serviços a pré-financiar.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido referente aos bens e serviços a pré-financiar.
	 **/
	protected long getOutrosIVA(AnexoCampo40R form)
	{
		if(form.t3.hasF4B)
			return form.t3.getF4B();
		return 0;
	}
	/** Soma do valor do IVA total incorrido.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA total incorrido.
	 **/
	protected long getTotal(AnexoCampo40R form)
	{
		if(form.t4.hasF4)
			return form.t4.getF4();
		return 0;
	}

	protected String getFiller(){
		// Padding null to 48 characters gives a filler of spaces only.
		return StringUtil.padSpaces(null, FILLER_LENGTH);
	}
	
/*---------------------------------------------------------------------------\
                         SETTERS
\---------------------------------------------------------------------------*/	
	protected void setTipoRegisto(String valueArg){
		String value = valueArg;
		// An empty or null type passes. Only a non-empty value other than "68" throws.
		if ((value != null) && (value.length() != 0)) {
			if ((value != null)&&(value.equals("68")) ) return;
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 68 diferente do que se tentou atribuir: " + value);
		} else return;
	}
	/** Soma do valor da base tributável.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável.
	 **/
	protected void setSupBase(String value,AnexoCampo40R form){
		if(value!= null){ 
			long baseL;
			// Only plain digits are accepted. A leading sign gets its own message, and any other
			// non-digit text gets the generic invalid-number message.
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("supBase - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","supBase");
				throw new InvalidMessageException("supBase cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			// Twelve digits fit easily in a long, so parseLong cannot overflow here.
			baseL = Long.parseLong(value);
			// The false argument is passed through unchanged to every setter in this class.
			form.t2.setF3(baseL, false);
		}else return;
	}
	/** Soma do valor do IVA incorrido.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido.
	 **/
	protected void setSupIVA(String value, AnexoCampo40R form){
		if(value!= null){
			long ivaL;
			// Same digit-only rule as setSupBase. Each setter repeats it, so a change to the rule
			// must be made in all seven.
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("supIVA - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","supIVA");
				throw new InvalidMessageException("supIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			ivaL = Long.parseLong(value);
			form.t2.setF4(ivaL, false);
		}else return;
	}
	/** Soma do valor da base tributável dos bens e serviços abrangidos pelo pré-financiamento.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável dos bens e serviços abrangidos pelo pré-financiamento.
	 **/
	protected void setAbrBase(String value, AnexoCampo40R form){
		if(value!= null){
			long baseL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("abrBase - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","abrBase");
				throw new InvalidMessageException("abrBase cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			baseL = Long.parseLong(value);
			form.t3.setF3A(baseL, false);
		}else return;
	}
	/** Soma do valor do IVA incorrido referente aos bens e serviços abrangidos pelo pré-financiamento.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido referente aos bens e serviços abrangidos pelo pré-financiamento.
	 **/
	protected void setAbrIVA(String value, AnexoCampo40R form){
		if(value!= null){
			long ivaL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("abrIVA - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","abrIVA");
				throw new InvalidMessageException("abrIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			ivaL = Long.parseLong(value);
			form.t3.setF4A(ivaL, false);
		}else return;
	}
	/** Soma do valor da base tributável dos bens e serviços a pré-financiar.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor da base tributável dos bens e serviços a pré-financiar.
	 **/
	protected void setOutrosBase(String value, AnexoCampo40R form){
		if(value!= null){
			long baseL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("outrosBase - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","outrosBase");
				throw new InvalidMessageException("outrosBase cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			baseL = Long.parseLong(value);
			form.t3.setF3B(baseL, false);
		}else return;
	}
	/** Soma do valor do IVA incorrido referente aos bens e serviços a pré-financiar.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA incorrido referente aos bens e serviços a pré-financiar.
	 **/
	protected void setOutrosIVA(String value, AnexoCampo40R form){
		if(value!= null){
			long ivaL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("outrosIVA - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","outrosIVA");
				throw new InvalidMessageException("outrosIVA cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			ivaL = Long.parseLong(value);
			form.t3.setF4B(ivaL, false);
		}else return;
	}
	/** Soma do valor do IVA total incorrido.
 Tipo: long
 Tamanho: 12
 Descrição: Soma do valor do IVA total incorrido.
	 **/
	protected void setTotal(String value, AnexoCampo40R form){
		if(value!= null){
			long totalL;
			if(!StringUtil.isNumeric(value)){
				if(StringUtil.isSignedNumeric(value))
					throw new InvalidMessageException("total - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo40R68","total");
				throw new InvalidMessageException("total cont\u00e9m um n\u00famero inv\u00e1lido:" + value);
			}
			totalL = Long.parseLong(value);
			// The total is read into t4 rather than t3. It is taken as given and not checked
			// against the other fields.
			form.t4.setF4(totalL, false);
		}else return;
	}
	
	public void readFrom(VariableSizeReader reader, AnexoCampo40R form)	{ readFrom(reader, form, null); }

	public void readFrom(VariableSizeReader reader, AnexoCampo40R form, Map fileData)	{
		// Numbers fields from 1 for the error message. Field 8 is the total, and field 9 is the
		// filler.
		int currentField=0;
		String buff;
		try {
			currentField++;			
			buff = reader.readString(TIPOREGISTO_LENGTH);
			// Blank type text is turned into null, which the setter accepts.
			if (!StringUtil.isEmpty(buff)) { 
				setTipoRegisto(buff); 
			} else { 
				setTipoRegisto(null); 
			}
			currentField++;
			buff = reader.readString(SUPBASE_LENGTH);
			// An all-zero amount is passed as null, so its has-flag stays unset. On writing, it
			// comes out as an empty numeric field instead of zeros.
			if (!NumberUtil.isZero(buff)) {
				setSupBase(buff,form); 
			} else { 
				setSupBase(null, form); 
			}
			currentField++;
			buff = reader.readString(SUPIVA_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setSupIVA(buff,form); 
			} else { 
				setSupIVA(null, form); 
			}
			currentField++;
			buff = reader.readString(ABRBASE_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setAbrBase(buff,form); 
			} else { 
				setAbrBase(null, form); 
			}
			currentField++;
			buff = reader.readString(ABRIVA_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setAbrIVA(buff,form); 
			} else { 
				setAbrIVA(null, form); 
			}
			currentField++;
			buff = reader.readString(OUTROSBASE_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setOutrosBase(buff,form); 
			} else { 
				setOutrosBase(null, form); 
			}
			currentField++;
			buff = reader.readString(OUTROSIVA_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setOutrosIVA(buff,form); 
			} else { 
				setOutrosIVA(null, form); 
			}
			currentField++;
			buff = reader.readString(TOTAL_LENGTH);
			if (!NumberUtil.isZero(buff)) {
				setTotal(buff,form); 
			} else { 
				setTotal(null, form); 
			}
			currentField++;
			// The filler is read only to move the reader past this record's 134 characters. Its
			// content is not validated.
			buff = reader.readString(FILLER_LENGTH);
		} catch (Exception e) {
			String msg;
			// Uses the exception's own message when present, otherwise its toString, so the cause
			// is always named.
			if(e.getMessage() != null) msg = e.getMessage();
			else msg = e.toString();
			throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'IVAFileRegistoCampo40R68' : "+ msg, e);
		}
	}
	
	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form) { writeTo(writer, form, null); }

	public void writeTo(VariableSizeWriter writer, AnexoCampo40R form, Map fileData)	{
		int currentField=0;
		try {
			currentField++;
			// Fields must be written in the same order and widths as readFrom reads them, or
			// records will not read back.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			// The has-flag decides between a number and an empty field. This keeps the zero and
			// unset handling symmetric with readFrom.
			if(form.t2.hasF3)
				writer.writeNumeric( Math.abs(getSupBase(form)), SUPBASE_LENGTH);
			else
				writer.writeNumeric("", SUPBASE_LENGTH);
			currentField++;
			if(form.t2.hasF4)
				writer.writeNumeric( Math.abs(getSupIVA(form)), SUPIVA_LENGTH);
			else
				writer.writeNumeric("", SUPIVA_LENGTH);
			currentField++;
			if(form.t3.hasF3A)
				writer.writeNumeric( Math.abs(getAbrBase(form)), ABRBASE_LENGTH);
			else
				writer.writeNumeric("", ABRBASE_LENGTH);
			currentField++;
			if(form.t3.hasF4A)
				writer.writeNumeric( Math.abs(getAbrIVA(form)), ABRIVA_LENGTH);
			else
				writer.writeNumeric("", ABRIVA_LENGTH);
			currentField++;
			if(form.t3.hasF3B)
				writer.writeNumeric( Math.abs(getOutrosBase(form)), OUTROSBASE_LENGTH);
			else
				writer.writeNumeric("", OUTROSBASE_LENGTH);
			currentField++;
			if(form.t3.hasF4B)
				writer.writeNumeric( Math.abs(getOutrosIVA(form)), OUTROSIVA_LENGTH);
			else
				writer.writeNumeric("", OUTROSIVA_LENGTH);
			currentField++;
			if(form.t4.hasF4)
				writer.writeNumeric( Math.abs(getTotal(form)), TOTAL_LENGTH);
			else
				writer.writeNumeric("", TOTAL_LENGTH);
			currentField++;
			// Spaces pad the record to its full width of 134 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);
		} catch (Exception e) {
			throw new InvalidMessageException("Error constructing string [" + currentField+"]: " + e.toString(), e);
		}
	}
}
