/*
 * Converts one fixed-width text record of type "302" to and from values in the t3, t4 and t5
 * tables of an AnexoC form. readFrom reads 18 slots in a fixed order and widths, 171 positions in
 * all, and hands each non-blank slot to a setter. Each setter checks that the value is an unsigned
 * number, parses it and stores it in the form. writeTo walks the same order, writing each value
 * whose has-flag is set through a getter and filling the rest with spaces. Both directions rely on
 * the width constants and the field order staying identical, and both wrap any failure in
 * InvalidMessageException tagged with the 1-based field index.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Holds no fields, so one instance can serve any number of forms. Every read and write goes
 * through the AnexoC passed in, and the record layout lives only in the constants and in the call
 * order inside readFrom and writeTo.
 */
public class IRCFileRegisto302{

	/**
	 * Slot widths in record order: 3+14+12+12+3+3+12+12+12+3+12+12+12+12+12+12+12+1 = 171
	 * positions. readFrom and writeTo both take these widths in this exact sequence, so changing
	 * one width shifts every later slot.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * The widest slot, 14 positions, so values up to 99,999,999,999,999 fit and still parse into a
	 * long.
	 */
	public static final int VGLOBALNAOISENTO_LENGTH = 14;
	public static final int VNAOISENTOMADEIRA_LENGTH = 12;
	public static final int VNAOISENTOACORES_LENGTH = 12;
	/**
	 * Three-position slots such as this one are parsed with Short.parseShort; at most 999, well
	 * inside the short range.
	 */
	public static final int RACIO1_LENGTH = 3;
	public static final int RACIO2_LENGTH = 3;
	public static final int MATCOLECTAVELTXNORMAL_LENGTH = 12;
	public static final int MATCOLECTAVELTXREDUZ_LENGTH = 12;
	public static final int COLECTATXNORMALA_LENGTH = 12;
	public static final int PERCENTCOLECTATXREDUZ_LENGTH = 3;
	public static final int COLECTATXREDUZ_LENGTH = 12;
	public static final int COLECTAACORESA_LENGTH = 12;
	public static final int COLECTAMADEIRAA_LENGTH = 12;
	public static final int COLECTARESTANTEA_LENGTH = 12;
	public static final int COLECTAACORESQ5_LENGTH = 12;
	public static final int COLECTAMADEIRAQ5_LENGTH = 12;
	public static final int COLECTARESTANTEQ5_LENGTH = 12;
	/**
	 * One trailing position that closes the record. It is read and discarded, and written from
	 * getFiller.
	 */
	public static final int FILLER_LENGTH = 1;
	
	
	/**
	 * The fixed type code written first by writeTo and compared against by setTipoRegisto when
	 * reading.
	 */
	protected String getTipoRegisto() 
	{
		return "302";
		
	}//fim de getTipoRegisto
	
	
	/**
	 * Returns F1 of table t3, or 0 when its has-flag is unset. writeTo tests the same flag before
	 * calling, so on that path the 0 default is never what gets written.
	 */
	protected long getVGlobalNaoIsento(AnexoC form)
	{
		// Número (C14, Z14) [Q3]
		long value = 0;
		if (form.t3.hasF1)
		{
			value = form.t3.getF1();
		}

		return value;
		
	}//fim de getVGlobalNaoIsento
	
	
	/**
	 * Reads F2 of t3, which the record places before the F3 value used by getVNaoIsentoAcores.
	 */
	protected long getVNaoIsentoMadeira(AnexoC form)
	{
		// Número (C12, Z12) [Q3]
		long value = 0;
		if (form.t3.hasF2)
		{
			value = form.t3.getF2();
		}

		return value;
		
	}//fim de getVNaoIsentoMadeira
	
	
	/**
	 * Reads F3 of t3, the third and last long slot drawn from table t3.
	 */
	protected long getVNaoIsentoAcores(AnexoC form)
	{
		// Número (C12, Z12) [Q3]
		long value = 0;
		if (form.t3.hasF3)
		{
			value = form.t3.getF3();
		}

		return value;
		
	}//fim de getVNaoIsentoAcores
	
	
	/**
	 * Returns a short because the slot is only three digits wide; writeTo widens it to int through
	 * Math.abs.
	 */
	protected short getRacio1(AnexoC form)
	{
		// Número (C3, N3) [Q3]
		short value = 0;
		if (form.t3.hasF4)
		{
			value = form.t3.getF4();
		}

		return value;
		
	}//fim de getRacio1
	
	
	/**
	 * Reads F5 of t3, the second three-digit slot, stored as a short like racio1.
	 */
	protected short getRacio2(AnexoC form)
	{
		// Número (C3, N3) [Q3]
		short value = 0;
		if (form.t3.hasF5)
		{
			value = form.t3.getF5();
		}

		return value;
		
	}//fim de getRacio2
	
	
	/**
	 * First value taken from table t4, field F6.
	 */
	protected long getMatColectavelTxNormal(AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long value = 0;
		if (form.t4.hasF6)
		{
			value = form.t4.getF6();
		}

		return value;
		
	}//fim de getMatColectavelTxNormal
	
	
	/**
	 * Reads t5 F11 even though the record places it between two t4 slots (F6 before it, F7A after
	 * it), so record order does not follow table order.
	 */
	protected long getMatColectavelTxReduz(AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long value = 0;
		if (form.t5.hasF11)
		{
			value = form.t5.getF11();
		}

		return value;
		
	}//fim de getMatColectavelTxReduz
	
	
	/**
	 * Reads t4 F7A, which occupies the eighth record slot.
	 */
	protected long getColectaTxNormalA(AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long value = 0;
		if (form.t4.hasF7A)
		{
			value = form.t4.getF7A();
		}

		return value;
		
	}//fim de getColectaTxNormalA
	
	
	/**
	 * Three-digit short from t5 F21. It sits in the record between t4 F7A and t5 F12.
	 */
	protected short getPercentColectaTxReduz(AnexoC form)
	{
		// Número (C03, N03) [Q5]
		short value = 0;
		if (form.t5.hasF21)
		{
			value = form.t5.getF21();
		}

		return value;
		
	}//fim de getPercentColectaTxReduz
	
	
	/**
	 * Reads t5 F12, the slot that follows the three-digit percentage in the record.
	 */
	protected long getColectaTxReduz(AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long value = 0;
		if (form.t5.hasF12)
		{
			value = form.t5.getF12();
		}

		return value;
		
	}//fim de getColectaTxReduz
	
	
	/**
	 * Reads t4 F9A. The record puts this slot before getColectaMadeiraA's F8A, reversing the
	 * table's numbering.
	 */
	protected long getColectaAcoresA(AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long value = 0;
		if (form.t4.hasF9A)
		{
			value = form.t4.getF9A();
		}

		return value;
		
	}//fim de getColectaAcoresA
	
	
	/**
	 * Reads t4 F8A, written and read right after the F9A slot.
	 */
	protected long getColectaMadeiraA(AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long value = 0;
		if (form.t4.hasF8A)
		{
			value = form.t4.getF8A();
		}

		return value;
		
	}//fim de getColectaMadeiraA
	
	
	/**
	 * Reads t4 F10A, the last t4 value in the record.
	 */
	protected long getColectaRestanteA(AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long value = 0;
		if (form.t4.hasF10A)
		{
			value = form.t4.getF10A();
		}

		return value;
		
	}//fim de getColectaRestanteA
	
	
	/**
	 * Reads t5 F13, the first of the three closing t5 slots: F13, F14, F15 in that order.
	 */
	protected long getColectaAcoresQ5(AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long value = 0;
		if (form.t5.hasF13)
		{
			value = form.t5.getF13();
		}

		return value;
		
	}//fim de getColectaAcoresQ5
	
	
	/**
	 * Reads t5 F14, the middle slot of the closing group.
	 */
	protected long getColectaMadeiraQ5(AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long value = 0;
		if (form.t5.hasF14)
		{
			value = form.t5.getF14();
		}

		return value;
		
	}//fim de getColectaMadeiraQ5
	
	
	/**
	 * Reads t5 F15, the last data slot before the filler.
	 */
	protected long getColectaRestanteQ5(AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long value = 0;
		if (form.t5.hasF15)
		{
			value = form.t5.getF15();
		}

		return value;
		
	}//fim de getColectaRestanteQ5
	
	
	/**
	 * Builds the one-position filler by passing a null start to StringUtil.padSpaces with width 1.
	 * No form data goes into it.
	 */
	protected String getFiller()
	{
		// Alfanumérico (C1, A1) [N]
		String value = null;
		value = pt.opensoft.util.StringUtil.padSpaces(value, 1);

		return value;
		
	}//fim de getFiller
	
	
	/**
	 * Only validates and stores nothing. A null or empty value is accepted silently, so a record
	 * whose first three positions are empty still parses. Any other value must equal "302"; for
	 * example "301" throws InvalidMessageException.
	 */
	protected void setTipoRegisto(String tipoRegisto_value) 
	{
		// Alfanumérico (C3, A3) [N]
		if (tipoRegisto_value != null && tipoRegisto_value.length() != 0)
		{
			if(!(tipoRegisto_value != null && tipoRegisto_value.equals("302")))
			{
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("tipoRegisto tem valor fixo = 302 diferente do que se tentou atribuir: "+tipoRegisto_value);
			}
		}
		

		
	}//fim de setTipoRegisto
	
	
	/**
	 * Shared setter pattern: null means the slot was blank, and the form is left untouched, so
	 * whatever F1 held before stays. Text that fails isNumeric throws. When isSignedNumeric
	 * accepts that text, the exception names the field and reports a signed value in an unsigned
	 * field; otherwise the message quotes the raw text.
	 */
	protected void setVGlobalNaoIsento(String vGlobalNaoIsento_value, AnexoC form)
	{
		// Número (C14, Z14) [Q3]
		long long_vGlobalNaoIsento_value = 0;
		if (vGlobalNaoIsento_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(vGlobalNaoIsento_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(vGlobalNaoIsento_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vGlobalNaoIsento - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","vGlobalNaoIsento");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vGlobalNaoIsento contém um número inválido:"+vGlobalNaoIsento_value);
			}
			// Runs only after the isNumeric check has passed. The 14-digit width keeps the value
			// within long range.
			long_vGlobalNaoIsento_value = Long.parseLong(vGlobalNaoIsento_value);
			form.t3.setF1(long_vGlobalNaoIsento_value, false);

		}
		

		
	}//fim de setVGlobalNaoIsento
	
	
	/**
	 * Same pattern as setVGlobalNaoIsento, writing t3 F2; a null argument leaves F2 as it was.
	 */
	protected void setVNaoIsentoMadeira(String vNaoIsentoMadeira_value, AnexoC form)
	{
		// Número (C12, Z12) [Q3]
		long long_vNaoIsentoMadeira_value = 0;
		if (vNaoIsentoMadeira_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(vNaoIsentoMadeira_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(vNaoIsentoMadeira_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vNaoIsentoMadeira - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","vNaoIsentoMadeira");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vNaoIsentoMadeira contém um número inválido:"+vNaoIsentoMadeira_value);
			}
			long_vNaoIsentoMadeira_value = Long.parseLong(vNaoIsentoMadeira_value);
			form.t3.setF2(long_vNaoIsentoMadeira_value, false);

		}
		

		
	}//fim de setVNaoIsentoMadeira
	
	
	/**
	 * Same pattern, writing t3 F3. Blank input arrives here as null and changes nothing.
	 */
	protected void setVNaoIsentoAcores(String vNaoIsentoAcores_value, AnexoC form)
	{
		// Número (C12, Z12) [Q3]
		long long_vNaoIsentoAcores_value = 0;
		if (vNaoIsentoAcores_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(vNaoIsentoAcores_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(vNaoIsentoAcores_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vNaoIsentoAcores - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","vNaoIsentoAcores");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("vNaoIsentoAcores contém um número inválido:"+vNaoIsentoAcores_value);
			}
			long_vNaoIsentoAcores_value = Long.parseLong(vNaoIsentoAcores_value);
			form.t3.setF3(long_vNaoIsentoAcores_value, false);

		}
		

		
	}//fim de setVNaoIsentoAcores
	
	
	/**
	 * Same validation, but parsed with Short.parseShort; three digits give at most 999, well below
	 * 32767.
	 */
	protected void setRacio1(String racio1_value, AnexoC form) 
	{
		// Número (C3, N3) [Q3]
		short short_racio1_value = 0;
		if (racio1_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(racio1_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(racio1_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("racio1 - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","racio1");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("racio1 contém um número inválido:"+racio1_value);
			}
			// The parse follows the numeric check, so a value rejected there never reaches this
			// call.
			short_racio1_value = Short.parseShort(racio1_value);
			form.t3.setF4(short_racio1_value, false);

		}
		

		
	}//fim de setRacio1
	
	
	/**
	 * Same as setRacio1 but targets t3 F5.
	 */
	protected void setRacio2(String racio2_value, AnexoC form) 
	{
		// Número (C3, N3) [Q3]
		short short_racio2_value = 0;
		if (racio2_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(racio2_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(racio2_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("racio2 - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","racio2");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("racio2 contém um número inválido:"+racio2_value);
			}
			short_racio2_value = Short.parseShort(racio2_value);
			form.t3.setF5(short_racio2_value, false);

		}
		

		
	}//fim de setRacio2
	
	
	/**
	 * Same long pattern, writing t4 F6, the first t4 value in the record.
	 */
	protected void setMatColectavelTxNormal(String matColectavelTxNormal_value, AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long long_matColectavelTxNormal_value = 0;
		if (matColectavelTxNormal_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(matColectavelTxNormal_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(matColectavelTxNormal_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("matColectavelTxNormal - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","matColectavelTxNormal");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("matColectavelTxNormal contém um número inválido:"+matColectavelTxNormal_value);
			}
			long_matColectavelTxNormal_value = Long.parseLong(matColectavelTxNormal_value);
			form.t4.setF6(long_matColectavelTxNormal_value, false);

		}
		

		
	}//fim de setMatColectavelTxNormal
	
	
	/**
	 * Writes t5 F11 although it arrives between two t4 slots; only the read order places it there.
	 */
	protected void setMatColectavelTxReduz(String matColectavelTxReduz_value, AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long long_matColectavelTxReduz_value = 0;
		if (matColectavelTxReduz_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(matColectavelTxReduz_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(matColectavelTxReduz_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("matColectavelTxReduz - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","matColectavelTxReduz");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("matColectavelTxReduz contém um número inválido:"+matColectavelTxReduz_value);
			}
			long_matColectavelTxReduz_value = Long.parseLong(matColectavelTxReduz_value);
			form.t5.setF11(long_matColectavelTxReduz_value, false);

		}
		

		
	}//fim de setMatColectavelTxReduz
	
	
	/**
	 * Same long pattern, writing t4 F7A.
	 */
	protected void setColectaTxNormalA(String colectaTxNormalA_value, AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long long_colectaTxNormalA_value = 0;
		if (colectaTxNormalA_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaTxNormalA_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaTxNormalA_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaTxNormalA - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaTxNormalA");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaTxNormalA contém um número inválido:"+colectaTxNormalA_value);
			}
			long_colectaTxNormalA_value = Long.parseLong(colectaTxNormalA_value);
			form.t4.setF7A(long_colectaTxNormalA_value, false);

		}
		

		
	}//fim de setColectaTxNormalA
	
	
	/**
	 * Short pattern for the three-digit slot, writing t5 F21.
	 */
	protected void setPercentColectaTxReduz(String percentColectaTxReduz_value, AnexoC form)
	{
		// Número (C03, N03) [Q5]
		short short_percentColectaTxReduz_value = 0;
		if (percentColectaTxReduz_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(percentColectaTxReduz_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(percentColectaTxReduz_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("percentColectaTxReduz - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","percentColectaTxReduz");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("percentColectaTxReduz contém um número inválido:"+percentColectaTxReduz_value);
			}
			short_percentColectaTxReduz_value = Short.parseShort(percentColectaTxReduz_value);
			form.t5.setF21(short_percentColectaTxReduz_value, false);

		}
		

		
	}//fim de setPercentColectaTxReduz
	
	
	/**
	 * Same long pattern, writing t5 F12.
	 */
	protected void setColectaTxReduz(String colectaTxReduz_value, AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long long_colectaTxReduz_value = 0;
		if (colectaTxReduz_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaTxReduz_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaTxReduz_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaTxReduz - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaTxReduz");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaTxReduz contém um número inválido:"+colectaTxReduz_value);
			}
			long_colectaTxReduz_value = Long.parseLong(colectaTxReduz_value);
			form.t5.setF12(long_colectaTxReduz_value, false);

		}
		

		
	}//fim de setColectaTxReduz
	
	
	/**
	 * Writes t4 F9A. readFrom calls it before setColectaMadeiraA, matching the record order.
	 */
	protected void setColectaAcoresA(String colectaAcoresA_value, AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long long_colectaAcoresA_value = 0;
		if (colectaAcoresA_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaAcoresA_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaAcoresA_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaAcoresA - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaAcoresA");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaAcoresA contém um número inválido:"+colectaAcoresA_value);
			}
			long_colectaAcoresA_value = Long.parseLong(colectaAcoresA_value);
			form.t4.setF9A(long_colectaAcoresA_value, false);

		}
		

		
	}//fim de setColectaAcoresA
	
	
	/**
	 * Writes t4 F8A. Its slot follows the F9A slot.
	 */
	protected void setColectaMadeiraA(String colectaMadeiraA_value, AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long long_colectaMadeiraA_value = 0;
		if (colectaMadeiraA_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaMadeiraA_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaMadeiraA_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaMadeiraA - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaMadeiraA");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaMadeiraA contém um número inválido:"+colectaMadeiraA_value);
			}
			long_colectaMadeiraA_value = Long.parseLong(colectaMadeiraA_value);
			form.t4.setF8A(long_colectaMadeiraA_value, false);

		}
		

		
	}//fim de setColectaMadeiraA
	
	
	/**
	 * Same long pattern, writing t4 F10A.
	 */
	protected void setColectaRestanteA(String colectaRestanteA_value, AnexoC form)
	{
		// Número (C12, Z12) [Q4]
		long long_colectaRestanteA_value = 0;
		if (colectaRestanteA_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaRestanteA_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaRestanteA_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaRestanteA - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaRestanteA");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaRestanteA contém um número inválido:"+colectaRestanteA_value);
			}
			long_colectaRestanteA_value = Long.parseLong(colectaRestanteA_value);
			form.t4.setF10A(long_colectaRestanteA_value, false);

		}
		

		
	}//fim de setColectaRestanteA
	
	
	/**
	 * Same long pattern, writing t5 F13.
	 */
	protected void setColectaAcoresQ5(String colectaAcoresQ5_value, AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long long_colectaAcoresQ5_value = 0;
		if (colectaAcoresQ5_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaAcoresQ5_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaAcoresQ5_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaAcoresQ5 - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaAcoresQ5");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaAcoresQ5 contém um número inválido:"+colectaAcoresQ5_value);
			}
			long_colectaAcoresQ5_value = Long.parseLong(colectaAcoresQ5_value);
			form.t5.setF13(long_colectaAcoresQ5_value, false);

		}
		

		
	}//fim de setColectaAcoresQ5
	
	
	/**
	 * Same long pattern, writing t5 F14.
	 */
	protected void setColectaMadeiraQ5(String colectaMadeiraQ5_value, AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long long_colectaMadeiraQ5_value = 0;
		if (colectaMadeiraQ5_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaMadeiraQ5_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaMadeiraQ5_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaMadeiraQ5 - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaMadeiraQ5");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaMadeiraQ5 contém um número inválido:"+colectaMadeiraQ5_value);
			}
			long_colectaMadeiraQ5_value = Long.parseLong(colectaMadeiraQ5_value);
			form.t5.setF14(long_colectaMadeiraQ5_value, false);

		}
		

		
	}//fim de setColectaMadeiraQ5
	
	
	/**
	 * Same long pattern, writing t5 F15, the last data slot.
	 */
	protected void setColectaRestanteQ5(String colectaRestanteQ5_value, AnexoC form)
	{
		// Número (C12, Z12) [Q5]
		long long_colectaRestanteQ5_value = 0;
		if (colectaRestanteQ5_value != null)
		{
			if (!pt.opensoft.util.StringUtil.isNumeric(colectaRestanteQ5_value))
			{
				if (pt.opensoft.util.StringUtil.isSignedNumeric(colectaRestanteQ5_value))
				{
					throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaRestanteQ5 - Valor indicado com sinal em campo sem sinal","IRCFileRegisto302","colectaRestanteQ5");
				
				}
				throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("colectaRestanteQ5 contém um número inválido:"+colectaRestanteQ5_value);
			}
			long_colectaRestanteQ5_value = Long.parseLong(colectaRestanteQ5_value);
			form.t5.setF15(long_colectaRestanteQ5_value, false);

		}
		

		
	}//fim de setColectaRestanteQ5
	
	

	// Le do resultado da leitura do ficheiro
	public void readFrom(VariableSizeReader reader,AnexoC form) 
	{
		// Delegates with a null map, so both overloads parse identically.
		readFrom(reader,form, null);
	}
	
	
	// Le do resultado da leitura do ficheiro
	public void readFrom(VariableSizeReader reader,AnexoC form,Map fileData) 
	{
		// 1-based index of the slot being processed, raised before each read so the error message
		// names the failing slot; a bad racio1 value reports field 5.
		int currentField = 0;

		try 
		{
			String value;


			currentField++;
			// Each readString call consumes the next width from the reader, so these blocks must
			// stay in the same order as in writeTo.
			value = reader.readString(TIPOREGISTO_LENGTH);
			// The type slot uses StringUtil.isEmpty rather than a literal-spaces comparison like
			// the other slots, and any empty reading goes to setTipoRegisto as null.
			if(!pt.opensoft.util.StringUtil.isEmpty(value))
			{
				setTipoRegisto(value);
			}
			else
			{
				setTipoRegisto(null);
			}
								
	
			currentField++;
			value = reader.readString(VGLOBALNAOISENTO_LENGTH);
			// Only a slot of exactly 14 spaces counts as absent. Partly blank text such as "
			// 1200" goes to the setter, where isNumeric decides.
			if(value != null && !value.equals("              "))
			{
				setVGlobalNaoIsento(value, form);
			}
			else
			{
				// Passing null makes the setter return without touching the form, so an unset slot
				// keeps any value already in t3 F1.
				setVGlobalNaoIsento(null, form);
			}
								
	
			currentField++;
			value = reader.readString(VNAOISENTOMADEIRA_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setVNaoIsentoMadeira(value, form);
			}
			else
			{
				setVNaoIsentoMadeira(null, form);
			}
								
	
			currentField++;
			value = reader.readString(VNAOISENTOACORES_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setVNaoIsentoAcores(value, form);
			}
			else
			{
				setVNaoIsentoAcores(null, form);
			}
								
	
			currentField++;
			// Three-position slots compare against exactly three spaces.
			value = reader.readString(RACIO1_LENGTH);
			if(value != null && !value.equals("   "))
			{
				setRacio1(value, form);
			}
			else
			{
				setRacio1(null, form);
			}
								
	
			currentField++;
			value = reader.readString(RACIO2_LENGTH);
			if(value != null && !value.equals("   "))
			{
				setRacio2(value, form);
			}
			else
			{
				setRacio2(null, form);
			}
								
	
			currentField++;
			value = reader.readString(MATCOLECTAVELTXNORMAL_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setMatColectavelTxNormal(value, form);
			}
			else
			{
				setMatColectavelTxNormal(null, form);
			}
								
	
			currentField++;
			// The seventh slot belongs to table t5 although the slots around it come from t4.
			value = reader.readString(MATCOLECTAVELTXREDUZ_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setMatColectavelTxReduz(value, form);
			}
			else
			{
				setMatColectavelTxReduz(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTATXNORMALA_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaTxNormalA(value, form);
			}
			else
			{
				setColectaTxNormalA(null, form);
			}
								
	
			currentField++;
			value = reader.readString(PERCENTCOLECTATXREDUZ_LENGTH);
			if(value != null && !value.equals("   "))
			{
				setPercentColectaTxReduz(value, form);
			}
			else
			{
				setPercentColectaTxReduz(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTATXREDUZ_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaTxReduz(value, form);
			}
			else
			{
				setColectaTxReduz(null, form);
			}
								
	
			currentField++;
			// F9A is read before F8A here; swapping these two blocks would store each value in the
			// other's field.
			value = reader.readString(COLECTAACORESA_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaAcoresA(value, form);
			}
			else
			{
				setColectaAcoresA(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTAMADEIRAA_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaMadeiraA(value, form);
			}
			else
			{
				setColectaMadeiraA(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTARESTANTEA_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaRestanteA(value, form);
			}
			else
			{
				setColectaRestanteA(null, form);
			}
								
	
			currentField++;
			// The closing three slots fill t5 F13, F14 and F15 in that order.
			value = reader.readString(COLECTAACORESQ5_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaAcoresQ5(value, form);
			}
			else
			{
				setColectaAcoresQ5(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTAMADEIRAQ5_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaMadeiraQ5(value, form);
			}
			else
			{
				setColectaMadeiraQ5(null, form);
			}
								
	
			currentField++;
			value = reader.readString(COLECTARESTANTEQ5_LENGTH);
			if(value != null && !value.equals("            "))
			{
				setColectaRestanteQ5(value, form);
			}
			else
			{
				setColectaRestanteQ5(null, form);
			}
								
	
			currentField++;
			// Read only to consume the final position; the value is discarded and nothing is
			// checked.
			value = reader.readString(FILLER_LENGTH);
			
		}	
		catch (Exception e) 
		{
			// Some exceptions carry no message, so toString gives the class name instead of a null
			// in the text.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			// Also catches the InvalidMessageException thrown by setters and wraps it again,
			// adding the slot index, for example "Error parsing field '5' in record
			// 'IRCFileRegisto302' : racio1 contém um número inválido:...".
			throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("Error parsing field '" + currentField
					+ "' in record 'IRCFileRegisto302' : " + msg, e);
		}
	}//fim de readFrom
		

	public void writeTo(VariableSizeWriter writer,AnexoC form) 
	{
		// Delegates with a null map; output is the same as the three-argument form.
		writeTo(writer,form, null);
	}
	
	
	public void writeTo(VariableSizeWriter writer,AnexoC form,Map fileData) 
	{
		// Counts slots the same way as readFrom, 1 to 18, for the error message.
		int currentField = 0;

		try 
		{
			currentField++;
			// Always writes "302", whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			currentField++;
			if(form.t3.hasF1){
				// Math.abs drops any sign, so a stored -120 is written as the magnitude 120; the
				// read side rejects signed text anyway.
				writer.writeNumeric(Math.abs(getVGlobalNaoIsento(form)), VGLOBALNAOISENTO_LENGTH);
			}else{
				// An unset value is written as exactly 14 spaces, which readFrom's blank test maps
				// back to null, so the slot stays unset when the record is read back.
				writer.writeString("              ", VGLOBALNAOISENTO_LENGTH);
			}
			currentField++;
			if(form.t3.hasF2){
				writer.writeNumeric(Math.abs(getVNaoIsentoMadeira(form)), VNAOISENTOMADEIRA_LENGTH);
			}else{
				writer.writeString("            ", VNAOISENTOMADEIRA_LENGTH);
			}
			currentField++;
			if(form.t3.hasF3){
				writer.writeNumeric(Math.abs(getVNaoIsentoAcores(form)), VNAOISENTOACORES_LENGTH);
			}else{
				writer.writeString("            ", VNAOISENTOACORES_LENGTH);
			}
			currentField++;
			if(form.t3.hasF4){
				// Math.abs on a short returns an int, which is what writeNumeric receives here.
				writer.writeNumeric(Math.abs(getRacio1(form)), RACIO1_LENGTH);
			}else{
				writer.writeString("   ", RACIO1_LENGTH);
			}
			currentField++;
			if(form.t3.hasF5){
				writer.writeNumeric(Math.abs(getRacio2(form)), RACIO2_LENGTH);
			}else{
				writer.writeString("   ", RACIO2_LENGTH);
			}
			currentField++;
			if(form.t4.hasF6){
				writer.writeNumeric(Math.abs(getMatColectavelTxNormal(form)), MATCOLECTAVELTXNORMAL_LENGTH);
			}else{
				writer.writeString("            ", MATCOLECTAVELTXNORMAL_LENGTH);
			}
			currentField++;
			if(form.t5.hasF11){
				// Written seventh, between t4 F6 and t4 F7A, mirroring readFrom.
				writer.writeNumeric(Math.abs(getMatColectavelTxReduz(form)), MATCOLECTAVELTXREDUZ_LENGTH);
			}else{
				writer.writeString("            ", MATCOLECTAVELTXREDUZ_LENGTH);
			}
			currentField++;
			if(form.t4.hasF7A){
				writer.writeNumeric(Math.abs(getColectaTxNormalA(form)), COLECTATXNORMALA_LENGTH);
			}else{
				writer.writeString("            ", COLECTATXNORMALA_LENGTH);
			}
			currentField++;
			if(form.t5.hasF21){
				// The three-digit percentage goes in the ninth slot; when unset, three spaces keep
				// the following slots aligned.
				writer.writeNumeric(Math.abs(getPercentColectaTxReduz(form)), PERCENTCOLECTATXREDUZ_LENGTH);
			}else{
				writer.writeString("   ", PERCENTCOLECTATXREDUZ_LENGTH);
			}
			currentField++;
			if(form.t5.hasF12){
				writer.writeNumeric(Math.abs(getColectaTxReduz(form)), COLECTATXREDUZ_LENGTH);
			}else{
				writer.writeString("            ", COLECTATXREDUZ_LENGTH);
			}
			currentField++;
			if(form.t4.hasF9A){
				// F9A precedes F8A, the same swap readFrom expects.
				writer.writeNumeric(Math.abs(getColectaAcoresA(form)), COLECTAACORESA_LENGTH);
			}else{
				writer.writeString("            ", COLECTAACORESA_LENGTH);
			}
			currentField++;
			if(form.t4.hasF8A){
				writer.writeNumeric(Math.abs(getColectaMadeiraA(form)), COLECTAMADEIRAA_LENGTH);
			}else{
				writer.writeString("            ", COLECTAMADEIRAA_LENGTH);
			}
			currentField++;
			if(form.t4.hasF10A){
				writer.writeNumeric(Math.abs(getColectaRestanteA(form)), COLECTARESTANTEA_LENGTH);
			}else{
				writer.writeString("            ", COLECTARESTANTEA_LENGTH);
			}
			currentField++;
			if(form.t5.hasF13){
				writer.writeNumeric(Math.abs(getColectaAcoresQ5(form)), COLECTAACORESQ5_LENGTH);
			}else{
				writer.writeString("            ", COLECTAACORESQ5_LENGTH);
			}
			currentField++;
			if(form.t5.hasF14){
				writer.writeNumeric(Math.abs(getColectaMadeiraQ5(form)), COLECTAMADEIRAQ5_LENGTH);
			}else{
				writer.writeString("            ", COLECTAMADEIRAQ5_LENGTH);
			}
			currentField++;
			if(form.t5.hasF15){
				writer.writeNumeric(Math.abs(getColectaRestanteQ5(form)), COLECTARESTANTEQ5_LENGTH);
			}else{
				writer.writeString("            ", COLECTARESTANTEQ5_LENGTH);
			}
			currentField++;
			// The filler goes last, making the record 171 positions when every write fills its
			// width.
			writer.writeString(getFiller(), FILLER_LENGTH);
		}	
		catch (Exception e) 
		{
			// Uses e.toString() unconditionally, so the message carries the exception class as
			// well as its text, unlike the read path.
			throw new pt.prirotia.taxClient.v2015.common.data.InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
	}//fim de writeTo

		
}//fim de IRCFileRegisto302
