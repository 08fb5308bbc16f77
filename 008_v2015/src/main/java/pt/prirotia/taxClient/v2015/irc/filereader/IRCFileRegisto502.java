/*
 * Reads and writes one fixed-width record of type 502 that carries the table 3 amounts of an
 * AnexoE. The record is a 3-character type code followed by fourteen 12-character amount fields.
 * readFrom takes each field in order from a VariableSizeReader, turns an all-blank field into
 * null, and hands it to a setter that checks the text and stores the parsed value through
 * form.t3.setFN(value, false). writeTo walks the same order and, for each amount whose hasFN flag
 * is set, writes its absolute value; otherwise it writes blanks. Both directions share the _LENGTH
 * constants and the field order, and both wrap any failure in an InvalidMessageException that
 * names the position of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The record is 3 + 14 × 12 = 171 characters. Table 3 slot F6 has no field: every getter, setter,
 * readFrom and writeTo goes straight from F5 to F7, so the fourteen fields map to F1–F5 and
 * F7–F15.
 */
public class IRCFileRegisto502 {
	/**
	 * Width of the record type code, which holds "502" as returned by getTipoRegisto.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * All amount fields are 12 wide, and readFrom and writeTo test and write a literal 12-space
	 * blank. Changing one of these widths means changing the matching literal too, or blank
	 * detection and padding stop lining up.
	 */
	public static final int VENDASMERCADORIASPRODUTOSREND_LENGTH = 12;
	public static final int PRESTACOESSERVICOSREND_LENGTH = 12;
	public static final int PRESTACOESSERVICOSCIRS_LENGTH = 12;
	public static final int RESTANTESPRESTACOESREND_LENGTH = 12;
	public static final int SUBSIDIOSEXPLORACAO_LENGTH = 12;
	public static final int CESSACAOUTILIZACAOPROP_LENGTH = 12;
	public static final int PRESTACAOINFORMAC_LENGTH = 12;
	public static final int OUTROSRENDICAPITAIS_LENGTH = 12;
	public static final int RESULTADOPOSITIVORENDPREDIAIS_LENGTH = 12;
	public static final int SALDOPOSITIVOREND_LENGTH = 12;
	public static final int RESTANTESINCREMENTOSPATRIM_LENGTH = 12;
	public static final int VALORAQUISICAO_LENGTH = 12;
	public static final int AJUSTPOSITIVOSINVENTARIOS_LENGTH = 12;
	public static final int AJUSTPOSITIVOSATIVOSFIXOS_LENGTH = 12;
	
	/**
	 * writeTo writes this code first, and setTipoRegisto rejects any non-empty value other than
	 * this same string on read.
	 */
	protected String getTipoRegisto () { return "502"; }
	/**
	 * When hasF1 is clear this returns 0 rather than the stored value. writeTo tests hasF1 itself
	 * before calling, so from writeTo this fallback is not reached.
	 */
	protected long getVendasMercadoriasProdutosRend (AnexoE form ) {if (form.t3.hasF1) {return  form.t3.getF1();} return 0;}
	protected long getPrestacoesServicosRend (AnexoE form ) {if (form.t3.hasF2) {return  form.t3.getF2();} return 0;}
	protected long getPrestacoesServicosCIRS (AnexoE form ) {if (form.t3.hasF3) {return  form.t3.getF3();} return 0;}
	protected long getRestantesPrestacoesRend (AnexoE form ) {if (form.t3.hasF4) {return  form.t3.getF4();} return 0;}
	protected long getSubsidiosExploracao (AnexoE form ) {if (form.t3.hasF5) {return  form.t3.getF5();} return 0;}
	/**
	 * Reads F7, not F6, because the record has no field for slot F6.
	 */
	protected long getCessacaoUtilizacaoProp (AnexoE form ) {if (form.t3.hasF7) {return  form.t3.getF7();} return 0;}
	protected long getPrestacaoInformac (AnexoE form ) {if (form.t3.hasF8) {return  form.t3.getF8();} return 0;}
	protected long getOutrosRendiCapitais (AnexoE form ) {if (form.t3.hasF9) {return  form.t3.getF9();} return 0;}
	protected long getResultadoPositivoRendPrediais (AnexoE form ) {if (form.t3.hasF10) {return  form.t3.getF10();} return 0;}
	protected long getSaldoPositivoRend (AnexoE form ) {if (form.t3.hasF11) {return  form.t3.getF11();} return 0;}
	protected long getRestantesIncrementosPatrim (AnexoE form ) {if (form.t3.hasF12) {return  form.t3.getF12();} return 0;}
	protected long getValorAquisicao (AnexoE form ) {if (form.t3.hasF13) {return  form.t3.getF13();} return 0;}
	protected long getAjustPositivosInventarios (AnexoE form ) {if (form.t3.hasF14) {return  form.t3.getF14();} return 0;}
	protected long getAjustPositivosAtivosFixos (AnexoE form ) {if (form.t3.hasF15) {return  form.t3.getF15();} return 0;}
	
	
	/**
	 * Only validates the type code; nothing is stored. Null or "" returns quietly, "502" returns,
	 * and any other text such as "501" throws InvalidMessageException quoting the rejected value.
	 */
	protected void setTipoRegisto (String tipoRegisto) 
	{ 
		
		// The else below binds to the inner if. An empty or null code therefore falls through with
		// no exception, while a non-empty wrong code reaches the throw.
		if (tipoRegisto != null && tipoRegisto.length() != 0)
 			if (tipoRegisto != null && tipoRegisto.equals("502")) 
 				return;
 			else 
 				throw new InvalidMessageException("tipoRegisto tem valor fixo = 502 diferente do que se tentou atribuir: "+ tipoRegisto);


	}
	/**
	 * Null means the field was blank in the input: the form is left untouched, so hasF1 keeps
	 * whatever it had before. Non-null text must be all digits to be stored. Signed text and any
	 * other text throw, with different messages.
	 */
	protected void setVendasMercadoriasProdutosRend (String vendasMercadoriasProdutosRend , AnexoE form) 
	{ 
		if (vendasMercadoriasProdutosRend != null)
		{
			// Starts at 0, but every path that does not set it from the input throws. The value
			// handed to setF1 is therefore always the parsed input.
			long res = 0;
			if ( StringUtil.isNumeric(vendasMercadoriasProdutosRend))
			{
				// Example: "000000012345" parses to 12345. Twelve digits reach at most
				// 999,999,999,999, which fits comfortably in a long.
				res = Long.parseLong(vendasMercadoriasProdutosRend);
				
			} 
			else 
			{ 
				// This check only picks the message. Text with a sign such as "-00000000050" gets
				// the signed-in-unsigned-field message with class and field names, and anything
				// else, such as "12A456789012", gets the generic invalid-number message.
				if (StringUtil.isSignedNumeric(vendasMercadoriasProdutosRend))
					throw new InvalidMessageException("vendasMercadoriasProdutosRend - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "vendasMercadoriasProdutosRend");
				else
					throw new InvalidMessageException("vendasMercadoriasProdutosRend contém um número inválido:"+ vendasMercadoriasProdutosRend);
			}
			
		    // Setting the value here is also what the getter's hasF1 test depends on when the
		    // record is written out again.
		    form.t3.setF1(res,false);
		}	
	}
	/**
	 * Same validation and parsing as setVendasMercadoriasProdutosRend, storing into F2; null
	 * leaves F2 as it was.
	 */
	protected void setPrestacoesServicosRend (String prestacoesServicosRend , AnexoE form) 
	{ 
		if (prestacoesServicosRend != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(prestacoesServicosRend))
			{
				res = Long.parseLong(prestacoesServicosRend);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(prestacoesServicosRend))
					throw new InvalidMessageException("prestacoesServicosRend - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "prestacoesServicosRend");
				else
					throw new InvalidMessageException("prestacoesServicosRend contém um número inválido:"+ prestacoesServicosRend);
			}
			
		    form.t3.setF2(res,false);
		}	
	}
	/**
	 * Same steps as the other setters, storing into F3.
	 */
	protected void setPrestacoesServicosCIRS (String prestacoesServicosCIRS , AnexoE form) 
	{ 
		if (prestacoesServicosCIRS != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(prestacoesServicosCIRS))
			{
				res = Long.parseLong(prestacoesServicosCIRS);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(prestacoesServicosCIRS))
					throw new InvalidMessageException("prestacoesServicosCIRS - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "prestacoesServicosCIRS");
				else
					throw new InvalidMessageException("prestacoesServicosCIRS contém um número inválido:"+ prestacoesServicosCIRS);
			}
			
		    form.t3.setF3(res,false);
		}	
	}
	/**
	 * Same steps, storing into F4.
	 */
	protected void setRestantesPrestacoesRend (String restantesPrestacoesRend , AnexoE form) 
	{ 
		if (restantesPrestacoesRend != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(restantesPrestacoesRend))
			{
				res = Long.parseLong(restantesPrestacoesRend);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(restantesPrestacoesRend))
					throw new InvalidMessageException("restantesPrestacoesRend - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "restantesPrestacoesRend");
				else
					throw new InvalidMessageException("restantesPrestacoesRend contém um número inválido:"+ restantesPrestacoesRend);
			}
			
		    form.t3.setF4(res,false);
		}	
	}
	/**
	 * Same steps, storing into F5, the last slot before the F6 gap.
	 */
	protected void setSubsidiosExploracao (String subsidiosExploracao , AnexoE form) 
	{ 
		if (subsidiosExploracao != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(subsidiosExploracao))
			{
				res = Long.parseLong(subsidiosExploracao);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(subsidiosExploracao))
					throw new InvalidMessageException("subsidiosExploracao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "subsidiosExploracao");
				else
					throw new InvalidMessageException("subsidiosExploracao contém um número inválido:"+ subsidiosExploracao);
			}
			
		    form.t3.setF5(res,false);
		}	
	}
	/**
	 * Stores into F7: this is the sixth amount field of the record but table 3 slot 7.
	 */
	protected void setCessacaoUtilizacaoProp (String cessacaoUtilizacaoProp , AnexoE form) 
	{ 
		if (cessacaoUtilizacaoProp != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(cessacaoUtilizacaoProp))
			{
				res = Long.parseLong(cessacaoUtilizacaoProp);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(cessacaoUtilizacaoProp))
					throw new InvalidMessageException("cessacaoUtilizacaoProp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "cessacaoUtilizacaoProp");
				else
					throw new InvalidMessageException("cessacaoUtilizacaoProp contém um número inválido:"+ cessacaoUtilizacaoProp);
			}
			
		    form.t3.setF7(res,false);
		}	
	}
	/**
	 * Same steps, storing into F8.
	 */
	protected void setPrestacaoInformac (String prestacaoInformac , AnexoE form) 
	{ 
		if (prestacaoInformac != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(prestacaoInformac))
			{
				res = Long.parseLong(prestacaoInformac);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(prestacaoInformac))
					throw new InvalidMessageException("prestacaoInformac - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "prestacaoInformac");
				else
					throw new InvalidMessageException("prestacaoInformac contém um número inválido:"+ prestacaoInformac);
			}
			
		    form.t3.setF8(res,false);
		}	
	}
	/**
	 * Same steps, storing into F9.
	 */
	protected void setOutrosRendiCapitais (String outrosRendiCapitais , AnexoE form) 
	{ 
		if (outrosRendiCapitais != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(outrosRendiCapitais))
			{
				res = Long.parseLong(outrosRendiCapitais);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(outrosRendiCapitais))
					throw new InvalidMessageException("outrosRendiCapitais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "outrosRendiCapitais");
				else
					throw new InvalidMessageException("outrosRendiCapitais contém um número inválido:"+ outrosRendiCapitais);
			}
			
		    form.t3.setF9(res,false);
		}	
	}
	/**
	 * Same steps, storing into F10.
	 */
	protected void setResultadoPositivoRendPrediais (String resultadoPositivoRendPrediais , AnexoE form) 
	{ 
		if (resultadoPositivoRendPrediais != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(resultadoPositivoRendPrediais))
			{
				res = Long.parseLong(resultadoPositivoRendPrediais);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(resultadoPositivoRendPrediais))
					throw new InvalidMessageException("resultadoPositivoRendPrediais - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "resultadoPositivoRendPrediais");
				else
					throw new InvalidMessageException("resultadoPositivoRendPrediais contém um número inválido:"+ resultadoPositivoRendPrediais);
			}
			
		    form.t3.setF10(res,false);
		}	
	}
	/**
	 * Same steps, storing into F11.
	 */
	protected void setSaldoPositivoRend (String saldoPositivoRend , AnexoE form) 
	{ 
		if (saldoPositivoRend != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(saldoPositivoRend))
			{
				res = Long.parseLong(saldoPositivoRend);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(saldoPositivoRend))
					throw new InvalidMessageException("saldoPositivoRend - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "saldoPositivoRend");
				else
					throw new InvalidMessageException("saldoPositivoRend contém um número inválido:"+ saldoPositivoRend);
			}
			
		    form.t3.setF11(res,false);
		}	
	}
	/**
	 * Same steps, storing into F12.
	 */
	protected void setRestantesIncrementosPatrim (String restantesIncrementosPatrim , AnexoE form) 
	{ 
		if (restantesIncrementosPatrim != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(restantesIncrementosPatrim))
			{
				res = Long.parseLong(restantesIncrementosPatrim);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(restantesIncrementosPatrim))
					throw new InvalidMessageException("restantesIncrementosPatrim - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "restantesIncrementosPatrim");
				else
					throw new InvalidMessageException("restantesIncrementosPatrim contém um número inválido:"+ restantesIncrementosPatrim);
			}
			
		    form.t3.setF12(res,false);
		}	
	}
	/**
	 * Same steps, storing into F13.
	 */
	protected void setValorAquisicao (String valorAquisicao , AnexoE form) 
	{ 
		if (valorAquisicao != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(valorAquisicao))
			{
				res = Long.parseLong(valorAquisicao);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(valorAquisicao))
					throw new InvalidMessageException("valorAquisicao - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "valorAquisicao");
				else
					throw new InvalidMessageException("valorAquisicao contém um número inválido:"+ valorAquisicao);
			}
			
		    form.t3.setF13(res,false);
		}	
	}
	/**
	 * Same steps, storing into F14.
	 */
	protected void setAjustPositivosInventarios (String ajustPositivosInventarios , AnexoE form) 
	{ 
		if (ajustPositivosInventarios != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(ajustPositivosInventarios))
			{
				res = Long.parseLong(ajustPositivosInventarios);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(ajustPositivosInventarios))
					throw new InvalidMessageException("ajustPositivosInventarios - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "ajustPositivosInventarios");
				else
					throw new InvalidMessageException("ajustPositivosInventarios contém um número inválido:"+ ajustPositivosInventarios);
			}
			
		    form.t3.setF14(res,false);
		}	
	}
	/**
	 * Same steps, storing into F15, the last field of the record.
	 */
	protected void setAjustPositivosAtivosFixos (String ajustPositivosAtivosFixos , AnexoE form) 
	{ 
		if (ajustPositivosAtivosFixos != null)
		{
			long res = 0;
			if ( StringUtil.isNumeric(ajustPositivosAtivosFixos))
			{
				res = Long.parseLong(ajustPositivosAtivosFixos);
				
			} 
			else 
			{ 
				if (StringUtil.isSignedNumeric(ajustPositivosAtivosFixos))
					throw new InvalidMessageException("ajustPositivosAtivosFixos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto502", "ajustPositivosAtivosFixos");
				else
					throw new InvalidMessageException("ajustPositivosAtivosFixos contém um número inválido:"+ ajustPositivosAtivosFixos);
			}
			
		    form.t3.setF15(res,false);
		}	
	}
	
	/**
	 * Convenience overload that passes a null map.
	 */
	public void readFrom( VariableSizeReader lineReader, AnexoE anexoe)
	{
		readFrom(lineReader, anexoe, null);
	}
	/**
	 * Consumes the fields strictly in record order, so the reader must be positioned at the start
	 * of a 502 record. nF is raised before each read, which makes the error message carry the
	 * 1-based position of the failing field. For example, a bad value in the third amount field is
	 * reported as field '4', because the type code counts as field 1.
	 */
	public void readFrom( VariableSizeReader lineReader, AnexoE anexoe, Map fileData)
	{
		int nF = 0;
		String rs = null;
		
		try
		{
			++nF;
			// Reads exactly the declared width, keeping the reader aligned for the next field.
			rs = lineReader.readString(TIPOREGISTO_LENGTH);
			// An empty code is routed through setTipoRegisto(null), which accepts it, so a blank
			// type code does not stop the read.
			if (!StringUtil.isEmpty(rs)) {
				setTipoRegisto(rs);
				
			} else 
				setTipoRegisto(null);
			
					
			++nF;
			rs = lineReader.readString(VENDASMERCADORIASPRODUTOSREND_LENGTH);
			// Only an exact 12-space string counts as blank. A partly blank value such as "
			// 123   " goes to the setter and must pass its numeric check.
			if ( rs==null || rs.equals("            ")) setVendasMercadoriasProdutosRend(null, anexoe); else setVendasMercadoriasProdutosRend(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(PRESTACOESSERVICOSREND_LENGTH);
			if ( rs==null || rs.equals("            ")) setPrestacoesServicosRend(null, anexoe); else setPrestacoesServicosRend(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(PRESTACOESSERVICOSCIRS_LENGTH);
			if ( rs==null || rs.equals("            ")) setPrestacoesServicosCIRS(null, anexoe); else setPrestacoesServicosCIRS(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(RESTANTESPRESTACOESREND_LENGTH);
			if ( rs==null || rs.equals("            ")) setRestantesPrestacoesRend(null, anexoe); else setRestantesPrestacoesRend(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(SUBSIDIOSEXPLORACAO_LENGTH);
			if ( rs==null || rs.equals("            ")) setSubsidiosExploracao(null, anexoe); else setSubsidiosExploracao(rs, anexoe);
		
			++nF;
			rs = lineReader.readString(CESSACAOUTILIZACAOPROP_LENGTH);
			// Sixth amount field; it lands in table 3 slot F7 because F6 has no field.
			if ( rs==null || rs.equals("            ")) setCessacaoUtilizacaoProp(null, anexoe); else setCessacaoUtilizacaoProp(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(PRESTACAOINFORMAC_LENGTH);
			if ( rs==null || rs.equals("            ")) setPrestacaoInformac(null, anexoe); else setPrestacaoInformac(rs, anexoe);
		
			++nF;
			rs = lineReader.readString(OUTROSRENDICAPITAIS_LENGTH);
			if ( rs==null || rs.equals("            ")) setOutrosRendiCapitais(null, anexoe); else setOutrosRendiCapitais(rs, anexoe);
		
			++nF;
			rs = lineReader.readString(RESULTADOPOSITIVORENDPREDIAIS_LENGTH);
			if ( rs==null || rs.equals("            ")) setResultadoPositivoRendPrediais(null, anexoe); else setResultadoPositivoRendPrediais(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(SALDOPOSITIVOREND_LENGTH);			
			// The blank test and the null mapping are the same for every amount field, so a blank
			// field never clears a value already in the form.
			if ( rs==null || rs.equals("            ")) setSaldoPositivoRend(null, anexoe); else setSaldoPositivoRend(rs, anexoe);
		
			++nF;
			rs = lineReader.readString(RESTANTESINCREMENTOSPATRIM_LENGTH);		
			if ( rs==null || rs.equals("            ")) setRestantesIncrementosPatrim(null, anexoe); else setRestantesIncrementosPatrim(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(VALORAQUISICAO_LENGTH);	
			if ( rs==null || rs.equals("            ")) setValorAquisicao(null, anexoe); else setValorAquisicao(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(AJUSTPOSITIVOSINVENTARIOS_LENGTH);
			if ( rs==null || rs.equals("            ")) setAjustPositivosInventarios(null, anexoe); else setAjustPositivosInventarios(rs, anexoe);
			
			++nF;
			rs = lineReader.readString(AJUSTPOSITIVOSATIVOSFIXOS_LENGTH);	
			// Last field. Nothing checks for leftover characters after it.
			if ( rs==null || rs.equals("            ")) setAjustPositivosAtivosFixos(null, anexoe); else setAjustPositivosAtivosFixos(rs, anexoe);
					
		}
		catch ( Exception e )
		{
			// Some exceptions have a null message, so toString is used instead; it still names the
			// exception class.
			final String msg= e.getMessage();
			final String primary= msg == null ? e.toString() : msg;
			// InvalidMessageExceptions thrown by the setters are caught here too and wrapped
			// again, so their text appears after the field-number prefix, with the original kept
			// as the cause.
			throw new InvalidMessageException("Error parsing field '"+
												nF+
												"' in record 'IRCFileRegisto502' : " +
												primary, e);
		}
	}
	
	/**
	 * Convenience overload that passes a null map.
	 */
	public void writeTo( VariableSizeWriter lineWriter, AnexoE anexoe)
	{
		writeTo(lineWriter, anexoe, null);
	}
	
	/**
	 * Writes the fields in the same order and widths that readFrom consumes, so a record written
	 * here reads back into the same slots. The exceptions are that signs are lost and unset values
	 * come back as untouched rather than cleared.
	 */
	public void writeTo( VariableSizeWriter lineWriter, AnexoE anexoe, Map fileData)
	{
		int nF = 0;
		
		try
		{
			++nF;
			// Always the fixed code, whatever the form holds.
			lineWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH); //3 caracteres
			
			++nF;
			// Math.abs drops the sign. A stored -250 is written as the magnitude 250 and reads
			// back as +250, because the reader rejects signed text.
			if (anexoe.t3.hasF1)
				lineWriter.writeNumeric(Math.abs(getVendasMercadoriasProdutosRend(anexoe)), VENDASMERCADORIASPRODUTOSREND_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", VENDASMERCADORIASPRODUTOSREND_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF2)
				lineWriter.writeNumeric(Math.abs(getPrestacoesServicosRend(anexoe)), PRESTACOESSERVICOSREND_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", PRESTACOESSERVICOSREND_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF3)
				lineWriter.writeNumeric(Math.abs(getPrestacoesServicosCIRS(anexoe)), PRESTACOESSERVICOSCIRS_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", PRESTACOESSERVICOSCIRS_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF4)
				lineWriter.writeNumeric(Math.abs(getRestantesPrestacoesRend(anexoe)), RESTANTESPRESTACOESREND_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", RESTANTESPRESTACOESREND_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF5)
				lineWriter.writeNumeric(Math.abs(getSubsidiosExploracao(anexoe)), SUBSIDIOSEXPLORACAO_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", SUBSIDIOSEXPLORACAO_LENGTH);
			// This increment sits before the blank line but still counts the F7 field, so nF stays
			// in step with readFrom's numbering.
			++nF;
			
			if (anexoe.t3.hasF7)
				lineWriter.writeNumeric(Math.abs(getCessacaoUtilizacaoProp(anexoe)), CESSACAOUTILIZACAOPROP_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", CESSACAOUTILIZACAOPROP_LENGTH);
			
			++nF;
			// Same pattern: magnitude when hasF8 is set, blanks otherwise.
			if (anexoe.t3.hasF8)
				lineWriter.writeNumeric(Math.abs(getPrestacaoInformac(anexoe)), PRESTACAOINFORMAC_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", PRESTACAOINFORMAC_LENGTH);

			++nF;
			if (anexoe.t3.hasF9)
				lineWriter.writeNumeric(Math.abs(getOutrosRendiCapitais(anexoe)), OUTROSRENDICAPITAIS_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", OUTROSRENDICAPITAIS_LENGTH);
			
			++nF;
			// Same pattern for F10.
			if (anexoe.t3.hasF10)
				lineWriter.writeNumeric(Math.abs(getResultadoPositivoRendPrediais(anexoe)), RESULTADOPOSITIVORENDPREDIAIS_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", RESULTADOPOSITIVORENDPREDIAIS_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF11)
				lineWriter.writeNumeric(Math.abs(getSaldoPositivoRend(anexoe)), SALDOPOSITIVOREND_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", SALDOPOSITIVOREND_LENGTH);
			
			++nF;
			// Same pattern for F12.
			if (anexoe.t3.hasF12)
				lineWriter.writeNumeric(Math.abs(getRestantesIncrementosPatrim(anexoe)), RESTANTESINCREMENTOSPATRIM_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", RESTANTESINCREMENTOSPATRIM_LENGTH);
		
			++nF;
			if (anexoe.t3.hasF13)
				lineWriter.writeNumeric(Math.abs(getValorAquisicao(anexoe)), VALORAQUISICAO_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", VALORAQUISICAO_LENGTH);
			
			++nF;
			if (anexoe.t3.hasF14)
				lineWriter.writeNumeric(Math.abs(getAjustPositivosInventarios(anexoe)), AJUSTPOSITIVOSINVENTARIOS_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", AJUSTPOSITIVOSINVENTARIOS_LENGTH);
			
			++nF;
			// Last field; the writer is left just past the 171st character of the record.
			if (anexoe.t3.hasF15)
				lineWriter.writeNumeric(Math.abs(getAjustPositivosAtivosFixos(anexoe)), AJUSTPOSITIVOSATIVOSFIXOS_LENGTH); //12 caracteres
			else 
				lineWriter.writeString("            ", AJUSTPOSITIVOSATIVOSFIXOS_LENGTH);
		}
		catch ( Exception e )
		{
			// Unlike readFrom, this always uses e.toString(), so the message includes the class
			// name of the cause. The field number in brackets uses the same 1-based count,
			// starting with the type code.
			throw new InvalidMessageException("Error constructing string [" +
										nF + "]: " + e.toString(), e);
		}
	}
}
