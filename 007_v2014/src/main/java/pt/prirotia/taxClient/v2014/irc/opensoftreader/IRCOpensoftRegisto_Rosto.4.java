package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

/**
 * Copies the fields of a Rosto message into the Rosto form, or into a shared file-data map. Each
 * setter takes the raw text of one field and throws InvalidMessageException when the value is
 * outside the allowed set or is not a number.
 */
public class IRCOpensoftRegisto_Rosto {

	/**
	 * Returns 0 when field 775 is absent, so callers cannot tell an absent field from an explicit
	 * zero. The other getters below follow the same rule.
	 */
	protected long getField775(Rosto f) {
		if (f.t7A.hasF775) {
			return f.t7A.getF775();
		}
		return 0l;
	}

	protected long getSoma776(Rosto f) {
		if (f.t7A.hasF776) {
			return f.t7A.getF776();
		}
		return 0l;
	}

	protected long getPrejuizoParaEfeitosFiscais(Rosto f) {
		if (f.t7A.hasF777) {
			return f.t7A.getF777();
		}
		return 0l;
	}

	protected long getLucroTributavel778(Rosto f) {
		if (f.t7A.hasF778) {
			return f.t7A.getF778();
		}
		return 0l;
	}

	protected long getEncargFinanNDedutArt32N2(Rosto f) {
		if (f.t7A.hasF779) {
			return f.t7A.getF779();
		}
		return 0l;
	}

	protected long getContribSectorBancario(Rosto f) {
		if (f.t7A.hasF780) {
			return f.t7A.getF780();
		}
		return 0l;
	}

	protected long getPerdasImparidadeTrib(Rosto f) {
		if (f.t7A.hasF781) {
			return f.t7A.getF781();
		}
		return 0l;
	}

	/**
	 * Empty or null input is ignored. Any other value must equal "16" exactly, with no trimming,
	 * so " 16" is rejected.
	 */
	protected void setVersao(String dataS) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String fixedValue="16";

				if (dataS == null || !dataS.equals(fixedValue)) {
					throw new InvalidMessageException("versao tem valor fixo = 16"
					                                  + " diferente do que se tentou atribuir: " + dataS);
				}
	}

	protected void setDesignacao(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
			deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF2a(deS, false);
	}

	/**
	 * Same rule as setVersao, with the fixed value "EUR": empty or null is ignored and anything
	 * else must match exactly.
	 */
	protected void setTipoMoeda(String dataS) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String fixedValue="EUR";

				if (dataS == null || !dataS.equals(fixedValue)) {
					throw new InvalidMessageException("tipoMoeda tem valor fixo = EUR"
					                                  + " diferente do que se tentou atribuir: " + dataS);
				}
	}

	/**
	 * Only null is skipped here, unlike the text fields, so an empty string is still passed to
	 * DateTime for parsing in the yyyy-MM-dd format.
	 */
	protected void setPeriodoDe(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t1.setF1a((DateTime)value, false);
	}

	protected void setPeriodoA(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t1.setF1b((DateTime)value, false);
	}

	/**
	 * The allowed-list check runs before the numeric check. A value that is not in the list gets
	 * the "valor diferente" message even when it is a well-formed number.
	 */
	protected void setExercicio(String dataS, Rosto f) {
		if ((dataS != null)) {
				String list="1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014";
				// The test is a substring search of the comma-separated text, not a match against
				// the whole items. A value is accepted whenever it occurs anywhere in the list
				// text.
				if (list.indexOf(dataS)==-1){
               throw new InvalidMessageException("exercicio contém um valor diferente dos possíveis (1999,2000,2001,2002,2003,2004,2005,2006,2007,2008,2009,2010,2011,2012,2013,2014):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	// A signed number gets its own message, separate from other non-numeric text, so
            	// the sender learns that the field takes no sign.
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("exercicio - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","exercicio");      
            	}
                throw new InvalidMessageException("exercicio contém um número inválido:"+dataS);
            }
			// Four-digit years fit in a short. The value already passed the numeric check, so
			// parsing fails only on overflow.
			short value= Short.parseShort(dataS);
			f.t1.setF2(value, false);
		}
	}

	protected void setCodRepFin(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
			deS=deS.trim(); // remover espacos antes e depois
				f.t2.setF1(deS, false);
	}

	protected void setNipc(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nipc - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nipc");      
            	}
                throw new InvalidMessageException("nipc contém um número inválido:"+dataS);
            }
			// Digits alone do not bound the length. A string of more than about 19 digits passes
			// isNumeric but makes Long.parseLong throw NumberFormatException.
			long value= Long.parseLong(dataS);
			f.t3.setF2b(value, false);
		}
	}

	protected void setTipoSujPassivo(String dataS,Rosto f) {
		if ((dataS != null)) {
				String list="1,2,3,4";
				if (list.indexOf(dataS)==-1){
               throw new InvalidMessageException("tipoSujPassivo contém um valor diferente dos possíveis (1,2,3,4):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("tipoSujPassivo - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","tipoSujPassivo");      
            	}
                throw new InvalidMessageException("tipoSujPassivo contém um número inválido:"+dataS);
            }
			// Byte parsing is enough here because the accepted values are single digits.
			byte value= Byte.parseByte(dataS);
			f.t3.setF3(value, false);
		}
	}

	/**
	 * The flag setters that follow share one pattern. A numeric code is first checked against
	 * "0,<code>", then the code becomes "S" and "0" becomes "N". For example, regSimpl "6" is
	 * stored as "S". The S/N form is what the form receives, never the raw code.
	 */
	protected void setRegGeral(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regGeral contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				// The trim runs after the S/N mapping, so it only affects values that were not
				// converted.
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4a(deS, false);
	}

	protected void setRegIsenDef(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				// Here the "yes" code is 3, not 1, so "1" is rejected for this field.
				String list="0,3";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regIsenDef contém um valor diferente dos possíveis (0,3):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("3")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4b(deS, false);
	}

	protected void setRegIsenTemp(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,4";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regIsenTemp contém um valor diferente dos possíveis (0,4):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("4")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4c(deS, false);
	}

	protected void setRegRedTaxa(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,5";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regRedTaxa contém um valor diferente dos possíveis (0,5):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("5")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4d(deS, false);
	}

	protected void setRegSimpl(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,6";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regSimpl contém um valor diferente dos possíveis (0,6):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("6")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4e(deS, false);
	}

	protected void setRegTranspFiscal(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,7";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regTranspFiscal contém um valor diferente dos possíveis (0,7):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("7")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4f(deS, false);
	}

	protected void setRegGruposSoc(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,8";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regGruposSoc contém um valor diferente dos possíveis (0,8):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("8")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4g(deS, false);
	}

	protected void setNipcDominante(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nipcDominante - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nipcDominante");      
            	}
                throw new InvalidMessageException("nipcDominante contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t3.setF4h(value, false);
		}
	}

	protected void setRegArt80N1(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regArt80N1 contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4i(deS, false);
	}

	protected void setRegArt80N7(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("regArt80N7 contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t3.setF4j(deS, false);
	}

	/**
	 * Same list-then-numeric order as setExercicio. The accepted codes are 1 to 6, stored in t4 as
	 * a byte.
	 */
	protected void setTipoDecl(String dataS,Rosto f) {
		if ((dataS != null)) {
				String list="1,2,3,4,5,6";
				if (list.indexOf(dataS)==-1){
               throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2,3,4,5,6):"+dataS);
				}
            if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","tipoDecl");      
            	}
                throw new InvalidMessageException("tipoDecl contém um número inválido:"+dataS);
            }
			byte value= Byte.parseByte(dataS);
			f.t4.setF1(value, false);
		}
	}

	protected void setDataDeclSubst(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF7((DateTime)value, false);
	}

	/**
	 * Uses the same S/N conversion as the regime flags. Each declaration flag has its own "yes"
	 * code: 1, 2, 3, 4, 5 and 7. Code 6 is not used by any of them.
	 */
	protected void setDeclGrupo(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,1";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declGrupo contém um valor diferente dos possíveis (0,1):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("1")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4a(deS, false);
	}

	protected void setDeclPeriodoLiq(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,2";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declPeriodoLiq contém um valor diferente dos possíveis (0,2):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("2")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4b(deS, false);
	}

	protected void setDeclPeriodoCess(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,3";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declPeriodoCess contém um valor diferente dos possíveis (0,3):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("3")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4c(deS, false);
	}

	protected void setDeclPerEspAntes(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,4";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declPerEspAntes contém um valor diferente dos possíveis (0,4):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("4")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4d(deS, false);
	}

	protected void setDeclPerEspApos(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,5";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declPerEspApos contém um valor diferente dos possíveis (0,5):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("5")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4e(deS, false);
	}

	protected void setDeclExercInicioTrib(String dataS,Rosto f) {
		if (dataS == null || dataS.length() == 0) {
			return; // ignorar se nulo
		}
				String deS = dataS;
				String list="0,7";
					if (list.indexOf(deS)==-1){
	                  throw new InvalidMessageException("declExercInicioTrib contém um valor diferente dos possíveis (0,7):"+deS);
					}
				// converter o código em S/N
				if (deS.equals("7")){
					deS = "S";
				}
				if (deS.equals("0")){
					deS = "N";
				}
				deS=deS.trim(); // remover espacos antes e depois
				f.t4.setF4g(deS, false);
	}

	/**
	 * The cessation date is stored beside the declaration flags in t4, as field F4f.
	 */
	protected void setDataCessacao(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF4f((DateTime)value, false);
	}

	protected void setDataTransmissao(String dataS, Rosto f) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		f.t4.setF8((DateTime)value, false);
	}

	/**
	 * Byte.parseByte runs first, so non-numeric input throws NumberFormatException instead of
	 * InvalidMessageException. The check uses the normalised number, so "01" passes as "1", but
	 * the raw text "01" is what gets stored.
	 */
	protected void setAnexoA(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,1";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):"+Byte.parseByte(dataS));
				}
		// The map is filled for use elsewhere, not the Rosto form. A null map counts as a caller
		// error and is reported with a plain RuntimeException, not a message validation error.
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			// The value is stored as the original string under a fixed key, so later readers must
			// use the key "anexoA".
			mapFileData.put("anexoA",dataS); 	// guardar valor do campo
		}
	}

	/**
	 * Same pattern as setAnexoA, with the allowed codes 0 and 2.
	 */
	protected void setAnexoB(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,2";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,2):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoB",dataS); 	// guardar valor do campo
		}
	}

	protected void setAnexoC(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,3";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,3):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoC",dataS); 	// guardar valor do campo
		}
	}

	protected void setAnexoD(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="0,4";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,4):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("anexoD",dataS); 	// guardar valor do campo
		}
	}

	protected void setNifRepLegal(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nifRepLegal - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nifRepLegal");      
            	}
                throw new InvalidMessageException("nifRepLegal contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t5.setF1(value, false);
		}
	}

	protected void setNifTOC(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","nifTOC");      
            	}
                throw new InvalidMessageException("nifTOC contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t5.setF2(value, false);
		}
	}

	/**
	 * Unlike the annex fields, this one stores the parsed DateTime object in the map, not the
	 * text.
	 */
	protected void setDataRecepcao(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
		Object value=new DateTime(dataS, "yyyy-MM-dd");
		if (value==null) {
			return; // ignorar se nulo
		}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("dataRecepcao",value); 	// guardar valor do campo
		}
	}

	/**
	 * Accepts codes 2, 3 and 5. As with the annexes, the raw text is stored after a
	 * byte-normalised check.
	 */
	protected void setTipoSuporte(String dataS, Map mapFileData) {
		if (dataS == null) {
			return; // ignorar se nulo
		}
				String list="2,3,5";
				if (list.indexOf(String.valueOf(Byte.parseByte(dataS)))==-1){
               throw new InvalidMessageException("tipoSuporte contém um valor diferente dos possíveis (2,3,5):"+Byte.parseByte(dataS));
				}
		if(mapFileData==null){
			// avisar que não pode processar
			throw new RuntimeException("fileData is null!!");
		}else{
			mapFileData.put("tipoSuporte",dataS); 	// guardar valor do campo
		}
	}

	/**
	 * This field may be signed, so only isSignedNumeric is checked, and both negative and positive
	 * results are accepted.
	 */
	protected void setResLiquidoExercicio(String dataS,Rosto f) {
		if ((dataS != null)) {
			if(!StringUtil.isSignedNumeric(dataS)){
               throw new InvalidMessageException("resLiquidoExercicio contém um número inválido:"+dataS);
			}
            // Leading zeros are stripped only from values that contain a minus sign. Unsigned
            // values reach Long.parseLong unchanged, and it accepts leading zeros on its own.
            if(dataS.indexOf('-')!=-1){
				dataS = StringUtil.trimLeft(dataS,'0');
			}
			long value= Long.parseLong(dataS);
			f.t7.setF201(value, false);
		}
	}

	/**
	 * Unlike the result fields F201 and F204, the two variation fields reject any sign, so they
	 * only take non-negative amounts.
	 */
	protected void setVarPatPosNaoReflectidas(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","varPatPosNaoReflectidas");      
            	}
                throw new InvalidMessageException("varPatPosNaoReflectidas contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t7.setF202(value, false);
		}
	}

	protected void setVarPatNegNaoReflectidas(String dataS,Rosto f) {
		if ((dataS != null)) {
           if(!StringUtil.isNumeric(dataS)){
            	if(StringUtil.isSignedNumeric(dataS)){
                    throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal","IRCOpensoftRegisto_Rosto","varPatNegNaoReflectidas");      
            	}
                throw new InvalidMessageException("varPatNegNaoReflectidas contém um número inválido:"+dataS);
            }
			long value= Long.parseLong(dataS);
			f.t7.setF203(value, false);
		}
	}

	/**
	 * Same signed handling as setResLiquidoExercicio, since the sum F204 may be negative.
	 */
	protected void setSoma204(String dataS,Rosto f) {
		if ((dataS != null)) {
			if(!StringUtil.isSignedNumeric(dataS)){
               throw new InvalidMessageException("soma204 contém um número inválido:"+dataS);
			}
            if(dataS.indexOf('-')!=-1){
				dataS = StringUtil.trimLeft(dataS,'0');
			}
			long value= Long.parseLong(dataS);
			f.t7.setF204(value, false);
		}
	}


}
