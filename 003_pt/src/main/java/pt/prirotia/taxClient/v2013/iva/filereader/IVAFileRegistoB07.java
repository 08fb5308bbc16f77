package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record of type "07": 2+12+12+12+2+12+1+8+1+8 = 70 characters are read, while writing
 * emits 2+12+12+12+2+12+1+8+1+8+64 = 134 characters. The filler is written but never read back.
 */
public class IVAFileRegistoB07 {

	/**
	 * Tamanho do campo tipoRegisto
	 */
	public static final int TIPOREGISTO_LENGTH = 2;
	/**
	 * Tamanho do campo excessoReportar
	 */
	public static final int EXCESSOREPORTAR_LENGTH = 12;
	/**
	 * Tamanho do campo operBancFinSeg
	 */
	public static final int OPERBANCFINSEG_LENGTH = 12;
	/**
	 * Tamanho do campo locacaoImoveis
	 */
	public static final int LOCACAOIMOVEIS_LENGTH = 12;
	/**
	 * Tamanho do campo opAlFGN3
	 */
	public static final int OPALFGN3_LENGTH = 2;
	/**
	 * Tamanho do campo impLiquidado
	 */
	public static final int IMPLIQUIDADO_LENGTH = 12;
	/**
	 * Tamanho do campo primDeclSim
	 */
	public static final int PRIMDECLSIM_LENGTH = 1;
	
	/**
	 * Tamanho do campo dataInicioActividade
	 */
	public static final int DATAINICIOACTIVIDADE_LENGTH = 8;
	
	/**
	 * Tamanho do campo ultDeclSim
	 */
	public static final int ULTDECLSIM_LENGTH = 1;
	
	/**
	 * Tamanho do campo dataCessacaoActividade
	 */
	public static final int DATACESSACAOACTIVIDADE_LENGTH = 8;
	
	
	/**
	 * Tamanho do campo filler
	 */
	public static final int FILLER_LENGTH = 64;


	/**
	 * Obter o campo tipoRegisto do IVAFileRegistoB07
	 */
	protected String getTipoRegisto() {
		return "07";
	}

	/**
	 * Obter o campo excessoReportar do IVAFileRegistoB07 através da classe Rosto
	 */
	protected long getExcessoReportar(Rosto form) {


		if (form.t6.hasF96) {
			return form.t6.getF96();
		}

		// 0 is returned for "absent", which makes it look the same as a present zero. writeTo
		// therefore checks hasF96 itself rather than trusting this value.
		return 0;
	}

	/**
	 * Obter o campo operBancFinSeg do IVAFileRegistoB07 através da classe Rosto
	 */
	protected long getOperBancFinSeg(Rosto form) {


		if (form.t9.hasF262) {
			return form.t9.getF262();
		}


		return 0;
	}

	/**
	 * Obter o campo locacaoImoveis do IVAFileRegistoB07 através da classe Rosto
	 */
	protected long getLocacaoImoveis(Rosto form) {


		if (form.t9.hasF263) {
			return form.t9.getF263();
		}


		return 0;
	}

	/**
	 * Obter o campo opAlFGN3 do IVAFileRegistoB07 através da classe Rosto
	 */
	protected byte getOpAlFGN3(Rosto form) {


		if (form.t6.hasF1A) {
			return form.t6.getF1A();
		}


		return 0;
	}

	/**
	 * Obter o campo impLiquidado do IVAFileRegistoB07 através da classe Rosto
	 */
	protected long getImpLiquidado(Rosto form) {


		if (form.t10.hasF264) {
			return form.t10.getF264();
		}

		return 0;
	}

	/**
	 * Obter o campo primDeclSim do IVAFileRegistoB07 através da classe Rosto
	 */
	protected byte getPrimDeclSim(Rosto form) {


		if (form.t13.hasF1) {
			return form.t13.getF1();
		}


		return 0;
	}
	
	/**
	 * Obter o campo dataInicioActividade do IVAFileRegistoB07 através da classe Rosto
	 */
	protected DateTime getDataInicioActividade(Rosto form){
	
		// Presence here is tested by null, unlike the numeric fields, which use has-flags.
		if(form.t13.f3 != null){
			return form.t13.getF3();
		}
		
		return null;
	}
	
	/**
	 * Obter o campo ultDeclSim do IVAFileRegistoB07 através da classe Rosto
	 */
	protected byte getUltDeclSim(Rosto form) {

		if(form.t13.hasF4){
			return form.t13.getF4();
		}
		
		return 0;
	}
	
	/**
	 * Obter o campo dataCessacaoActividade do IVAFileRegistoB07 através da classe Rosto
	 */
	protected DateTime getDataCessacaoActividade(Rosto form){
	
		if(form.t13.f6 != null){
			return form.t13.getF6();
		}
		
		return null;
	}
	
	/**
	 * Obter o campo filler do IVAFileRegistoB07
	 */
	protected String getFiller() {
		// The length is hardcoded to 64 and must match FILLER_LENGTH. The filler is spaces only
		// and carries no data.
		return StringUtil.padSpaces(null, 64);
	}

	/**
	 * Validar o campo tipoRegisto do IVAFileRegistoB07 (valor fixo 07)
	 */
	protected void setTipoRegisto(String value) {


		// Null or empty is accepted silently and only a non-empty value other than "07" is
		// rejected. The method validates only and stores nothing.
		if (value == null || value.length() == 0) {

		} else if (value != null && value.equals("07")) {

		} else {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 07 diferente do que se tentou atribuir: " + value);
		}

	}

	/**
	 * Definir o campo excessoReportar do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setExcessoReportar(String value, Rosto form) {
		if (value == null) {
			return;
		}

		// A leading sign gets its own message so the caller can tell "signed value in unsigned
		// field" apart from plain garbage.
		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("excessoReportar - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"excessoReportar");
			}
			throw new InvalidMessageException("excessoReportar contém um número inválido:" + value);
		}
		// Twelve digits fit easily in a long (at most 999999999999), so parsing cannot overflow
		// for a field read at its full width.
		long longValue = Long.parseLong(value);

		

		// The false argument is passed through to Rosto unchanged, and the same applies in every
		// setter here.
		form.t6.setF96(longValue, false);
	}

	/**
	 * Definir o campo operBancFinSeg do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setOperBancFinSeg(String value, Rosto form) {
		if (value == null) {
			return;
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("operBancFinSeg - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"operBancFinSeg");
			}
			throw new InvalidMessageException("operBancFinSeg contém um número inválido:" + value);
		}
		long longValue = Long.parseLong(value);

		

		form.t9.setF262(longValue, false);
	}

	/**
	 * Definir o campo locacaoImoveis do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setLocacaoImoveis(String value, Rosto form) {
		if (value == null) {
			return;
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("locacaoImoveis - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"locacaoImoveis");
			}
			throw new InvalidMessageException("locacaoImoveis contém um número inválido:" + value);
		}
		long longValue = Long.parseLong(value);

		

		form.t9.setF263(longValue, false);
	}

	/**
	 * Definir o campo opAlFGN3 do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setOpAlFGN3(String value, Rosto form) {
		if (value == null) {
			return;
		}

		// This is a substring test against "00,10,02", so values such as "0", "1", "2" or "0,1"
		// also pass here. Only the numeric check below rejects the comma forms.
		if ("00,10,02".indexOf(value) == -1) {
			throw new InvalidMessageException("opAlFGN3 contém um valor diferente dos possíveis (00,10,02):" + value);
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("opAlFGN3 - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"opAlFGN3");
			}
			throw new InvalidMessageException("opAlFGN3 contém um número inválido:" + value);
		}
		// Reached only with "00", "10" or "02", or a substring of those that is numeric, so the
		// value always fits in a byte.
		byte byteValue = Byte.parseByte(value);

		

		form.t6.setF1A(byteValue, false);
	}

	/**
	 * Definir o campo impLiquidado do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setImpLiquidado(String value, Rosto form) {
		if (value == null) {
			return;
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("impLiquidado - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"impLiquidado");
			}
			throw new InvalidMessageException("impLiquidado contém um número inválido:" + value);
		}
		long longValue = Long.parseLong(value);

		

		form.t10.setF264(longValue, false);
	}

	/**
	 * Definir o campo primDeclSim do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setPrimDeclSim(String value, Rosto form) {
		if (value == null) {
			return;
		}

		// Substring test against "0,1,2": for a one-character field only a comma or a digit
		// outside 0-2 fails here, and the comma is then caught by the numeric check.
		if ("0,1,2".indexOf(value) == -1) {
			throw new InvalidMessageException("primDeclSim contém um valor diferente dos possíveis (0,1,2):" + value);
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("primDeclSim - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"primDeclSim");
			}
			throw new InvalidMessageException("primDeclSim contém um número inválido:" + value);
		}
		byte byteValue = Byte.parseByte(value);

		

		form.t13.setF1(byteValue, false);
	}
	
	/**
	 * Definir o campo dataInicioActividade do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setDataInicioActividade(String value, Rosto form){
		if(value == null){
			return;
		}
		
		// The value is parsed with the pattern yyyyMMdd, for example "20130115". The null check
		// below never triggers after a constructor call, so a malformed date fails inside the
		// constructor instead.
		DateTime dt = new DateTime(value, "yyyyMMdd");
		
		if(dt == null){
			return;
		}else{
			form.t13.setF3(dt, false);
		}
		
	}

	/**
	 * Definir o campo ultDeclSim do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setUltDeclSim(String value, Rosto form) {
		if (value == null) {
			return;
		}

		if ("0,1,2".indexOf(value) == -1) {
			throw new InvalidMessageException("ultDeclSim contém um valor diferente dos possíveis (0,1,2):" + value);
		}

		if (!StringUtil.isNumeric(value)) {
			if (StringUtil.isSignedNumeric(value)) {

				throw new InvalidMessageException("ultDeclSim - " + "Valor indicado com sinal em campo sem sinal"
					,"IVAFileRegistoB07"
					,"ultDeclSim");
			}
			throw new InvalidMessageException("ultDeclSim contém um número inválido:" + value);
		}

		form.t13.setF4(Byte.parseByte(value), false);
	}

	/**
	 * Definir o campo dataCessacaoActividade do IVAFileRegistoB07 finalmente na classe Rosto
	 */
	protected void setDataCessacaoActividade(String value, Rosto form){
		if(value == null){
			return;
		}

		form.t13.setF6(new DateTime(value, "yyyyMMdd"), false);
	}
	
	
	
	/**
	 * Ler os dados de um ficheiro
	 * @param reader Classe com o buffer a ser lido do ficheiro
	 * @param form Classe onde são colocados os dados lidos
	 */
	public void readFrom(VariableSizeReader reader, Rosto form) {
		readFrom(reader, form, null);
	}

	/**
	 * Ler os dados de um ficheiro
	 * @param reader Classe com o buffer a ser lido do ficheiro
	 * @param form Classe onde são colocados os dados lidos
	 * @param fileData Dados extra do ficheiro
	 */
	public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {

		int ixField = 0;
		// Field order inside this block is the record layout, so any reordering shifts every later
		// offset.
		try {

			String tempString;

			/*
			 * Assigning: this.setTipoRegisto(reader.readString(2));;
			 *   field: String tipoRegisto (2:1-2) *
			 */
			ixField++;
			tempString = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(tempString)) {
				// A blank type code is accepted without error. Any other value than "07" aborts
				// the whole record.
				setTipoRegisto(tempString);;
			} else {
				setTipoRegisto(null);;
			}

			/*
			 * Assigning: this.setExcessoReportar(reader.readString(12));;
			 *   field: long excessoReportar (12:3-14) *
			 */
			ixField++;
			tempString = reader.readString(EXCESSOREPORTAR_LENGTH);
			// An all-zero field is passed on as null, so the setter leaves the form untouched. An
			// explicit zero in the file is therefore indistinguishable from an absent value and
			// hasF96 stays as it was.
			if (!NumberUtil.isZero(tempString)) {
				setExcessoReportar(tempString, form);;
			} else {
				setExcessoReportar(null, form);;
			}

			/*
			 * Assigning: this.setOperBancFinSeg(reader.readString(12));;
			 *   field: long operBancFinSeg (12:15-26) *
			 */
			ixField++;
			tempString = reader.readString(OPERBANCFINSEG_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setOperBancFinSeg(tempString, form);;
			} else {
				setOperBancFinSeg(null, form);;
			}

			/*
			 * Assigning: this.setLocacaoImoveis(reader.readString(12));;
			 *   field: long locacaoImoveis (12:27-38) *
			 */
			ixField++;
			tempString = reader.readString(LOCACAOIMOVEIS_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setLocacaoImoveis(tempString, form);;
			} else {
				setLocacaoImoveis(null, form);;
			}

			/*
			 * Assigning: this.setOpAlFGN3(reader.readString(2));;
			 *   field: byte opAlFGN3 (2:39-40) *
			 */
			ixField++;
			tempString = reader.readString(OPALFGN3_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setOpAlFGN3(tempString, form);;
			} else {
				setOpAlFGN3(null, form);;
			}

			/*
			 * Assigning: this.setImpLiquidado(reader.readString(12));;
			 *   field: long impLiquidado (12:41-52) *
			 */
			ixField++;
			tempString = reader.readString(IMPLIQUIDADO_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setImpLiquidado(tempString, form);;
			} else {
				setImpLiquidado(null, form);;
			}

			/*
			 * Assigning: this.setPrimDeclSim(reader.readString(1));;
			 *   field: byte primDeclSim (1:53-53) *
			 */
			ixField++;
			tempString = reader.readString(PRIMDECLSIM_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setPrimDeclSim(tempString, form);;
			} else {
				setPrimDeclSim(null, form);;
			}

			/*
			 * Assigning: this.setDataInicioActividade(reader.readString(8));;
			 *   field: DateTime dataInicioActividade (8:54-61) *
			 */
			ixField++;
			tempString = reader.readString(DATAINICIOACTIVIDADE_LENGTH);
			// The empty-date pattern that writeDate(null) writes reads as absent.
			if (tempString != null && !tempString.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
				setDataInicioActividade(tempString, form);;
			} else {
				setDataInicioActividade(null, form);;
			}

			/*
			 * Assigning: this.setUltDeclSim(reader.readString(1));;
			 *   field: byte ultDeclSim (1:62-62) *
			 */
			ixField++;
			tempString = reader.readString(ULTDECLSIM_LENGTH);
			if (!NumberUtil.isZero(tempString)) {
				setUltDeclSim(tempString, form);;
			} else {
				setUltDeclSim(null, form);;
			}

			/*
			 * Assigning: this.setDataCessacaoActividade(reader.readString(8));;
			 *   field: DateTime dataCessacaoActividade (8:63-70) *
			 */
			ixField++;
			tempString = reader.readString(DATACESSACAOACTIVIDADE_LENGTH);
			if (tempString != null && !tempString.equals(VariableSizeWriter.getEmptyDate("yyyyMMdd"))) {
				setDataCessacaoActividade(tempString, form);;
			} else {
				setDataCessacaoActividade(null, form);;
			}

		} catch (Exception ex) {
			// Wraps every failure with the index of the field being read. ixField is incremented
			// before each read, so 1 means tipoRegisto and 7 means primDeclSim.
			String message = ex.getMessage() != null ? ex.getMessage() : ex.toString();
			throw new InvalidMessageException("Error parsing field '" + ixField + "' in record '" + "IVAFileRegistoB07" + "' : " + message, ex);
		}

		// Runs after the try block and its value is never used afterwards.
		ixField++;
	}

	/**
	 * Escrever para um ficheiro os dados da classe IVAFileRegistoB07.
	 * @param writer Classe com o buffer a ser escrito para o ficheiro
	 * @param form Classe com os dados do ficheiro
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form) {
		writeTo(writer, form, null);
	}

	/**
	 * Escrever para um ficheiro os dados da classe IVAFileRegistoB07.
	 * @param writer Classe com o buffer a ser escrito para o ficheiro
	 * @param form Classe com os dados do ficheiro
	 * @param fileData Dados extra do ficheiro
	 */
	public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {

		int ixField = 0;
		try {

			/*
			 * Assigning: writer.writeString(this.getTipoRegisto(), 2);;
			 *   field: String tipoRegisto (2:1-2) *
			 */
			ixField++;
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getExcessoReportar()), 12);;
			 *   field: long excessoReportar (12:3-14) *
			 */
			ixField++;
			// The hasF96 flag, not the value, decides between the number and an empty field. A
			// present zero is written as a numeric zero, while an absent one is written as an
			// empty numeric field.
			if(form.t6.hasF96){
				// The field has no sign position, so the magnitude is written. A negative amount
				// such as -150 goes out as 150 and reads back as positive.
				writer.writeNumeric(Math.abs(getExcessoReportar(form)), EXCESSOREPORTAR_LENGTH);
			}else{
				writer.writeNumeric("", EXCESSOREPORTAR_LENGTH);
			}


			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getOperBancFinSeg()), 12);;
			 *   field: long operBancFinSeg (12:15-26) *
			 */
			ixField++;
			if(form.t9.hasF262){
				writer.writeNumeric(Math.abs(getOperBancFinSeg(form)), OPERBANCFINSEG_LENGTH);
			}else{
				writer.writeNumeric("", OPERBANCFINSEG_LENGTH);
			}

			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getLocacaoImoveis()), 12);;
			 *   field: long locacaoImoveis (12:27-38) *
			 */
			ixField++;
			if(form.t9.hasF263){
				writer.writeNumeric(Math.abs(getLocacaoImoveis(form)), LOCACAOIMOVEIS_LENGTH);
			}else{
				writer.writeNumeric("", LOCACAOIMOVEIS_LENGTH);
			}

			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getOpAlFGN3()), 2);;
			 *   field: byte opAlFGN3 (2:39-40) *
			 */
			ixField++;
			if(form.t6.hasF1A){
				writer.writeNumeric(Math.abs(getOpAlFGN3(form)), OPALFGN3_LENGTH);
			}else{
				writer.writeNumeric("", OPALFGN3_LENGTH);
			}

			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getImpLiquidado()), 12);;
			 *   field: long impLiquidado (12:41-52) *
			 */
			ixField++;
			if(form.t10.hasF264){
				writer.writeNumeric(Math.abs(getImpLiquidado(form)), IMPLIQUIDADO_LENGTH);
			}else{
				writer.writeNumeric("", IMPLIQUIDADO_LENGTH);
			}

			/*
			 * Assigning: writer.writeNumeric(Math.abs(this.getPrimDeclSim()), 1);;
			 *   field: byte primDeclSim (1:53-53) *
			 */
			ixField++;
			if(form.t13.hasF1){
				writer.writeNumeric(Math.abs(getPrimDeclSim(form)), PRIMDECLSIM_LENGTH);
			}else{
				writer.writeNumeric("", PRIMDECLSIM_LENGTH);
			}

			/*
			 * Assigning writer.writeDate(this.getDataInicioActividade(),8);
			 * 	field: dataInicioActividade (8: 54-61)
			 */
			ixField++;
			// A missing date is passed to writeDate as null so that the 8-character slot is still
			// emitted and later offsets stay aligned.
			if(form.t13.f3 != null){
				writer.writeDate(getDataInicioActividade(form), "yyyyMMdd");
			}else{
				writer.writeDate(null, "yyyyMMdd");
			}
			
			
			/*
			 * Assigning writer.writeNumeric(Math.abs(this.getUltDeclSim()), 1);;
			 * 	field: ultDeclSim (1: 62-62)
			 */
			ixField++;
			if(form.t13.hasF4){
				writer.writeNumeric(Math.abs(getUltDeclSim(form)), ULTDECLSIM_LENGTH);
			}else{
				writer.writeNumeric("", ULTDECLSIM_LENGTH);
			}

			/*
			 * Assigning writer.writeDate(this.getDataCessacaoActividade(),8);
			 * 	field: dataCessacaoActividade (8: 63-70)
			 */
			ixField++;
			if(form.t13.f6 != null){
				writer.writeDate(getDataCessacaoActividade(form), "yyyyMMdd");
			}else{
				writer.writeDate(null, "yyyyMMdd");
			}			
			
			
			/*
			 * Assigning: writer.writeString(this.getFiller(), 64);;
			 *   field: java.lang.String filler (64:71-134) *
			 */
			ixField++;
			// The filler closes the record. Without it the line ends 64 characters short of the
			// 134-character layout.
			writer.writeString(getFiller(), FILLER_LENGTH);

		} catch (Exception ex) {
			// The doubled plus is a unary plus on the int, so the message reads "[3]" for a
			// failure in locacaoImoveis.
			throw new InvalidMessageException("Error constructing string [" + +ixField + "]: " + ex.toString(), ex);
		}

	}
}
