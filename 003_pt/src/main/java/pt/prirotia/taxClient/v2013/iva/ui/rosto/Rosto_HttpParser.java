/*
 * Copies one set of submitted form values into a Rosto. Each field is read from the Request under
 * a key built as "Rosto_" + group + "_" + field + "__" + idx, then passed to the matching setter
 * on a group object such as t1, t6 or t20, with false as the second argument. Every field sits in
 * its own try/catch, so a bad value adds an "E_Formato" DeclError to that group, raises the
 * returned count by one and lets parsing go on with the next field. Amount fields must carry one
 * comma followed by exactly two characters; the comma is then dropped and the digits are read as a
 * long. Several text fields fall back to "N" when absent, while every other absent field is left
 * untouched.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.msg.Request;
import pt.opensoft.util.StringUtil;

/**
 * Holds only a constant, so parse keeps all its working state in locals and in the Request and
 * Rosto it is given.
 */
public class Rosto_HttpParser {

	/**
	 * Leading part of every request key this parser reads; the form that posts the values must use
	 * the same prefix, or the lookups will not find the fields.
	 */
	private static final String FIELD_PREFIX = "Rosto";

	/**
	 * Reads every field of one Rosto out of the request and returns how many fields failed; idx is
	 * appended to each key after a double underscore, so idx 3 reads keys like "Rosto_t1_f1__3".
	 * The group objects of the Rosto must already exist, because each is dereferenced without a
	 * null check. A field absent from the request leaves the Rosto value as it was, except for the
	 * fields that default to "N".
	 */
	public static int parse(Request request, Rosto rosto, long idx) {

		// Set as the first statement of each try block, so when a catch runs it still names the
		// key of the field that failed; that key goes into the error and is used to fetch the raw
		// value again.
		String currentField = null;
		// Incremented once per failed field, whether the failure comes from a thrown exception or
		// from a rejected amount format, so its final value is the number of fields that got an
		// E_Formato error in this call.
		int numErros = 0;
		
		// Tipo Registo 1 
		{
			// Modelo
			try {
				// With idx 0 this builds "Rosto_t1_f1__0"; the double underscore separates the
				// field name from the index.
				currentField = FIELD_PREFIX + "_t1_f1__" + idx;
				// Reads only present fields; when the key is missing the setter is not called and
				// t1 keeps whatever value it held before parse.
				if( request.getValue(currentField) != null ){
					// getLongValue converts the text; any exception from the conversion or from
					// setF1 lands in the catch below instead of escaping parse.
					rosto.t1.setF1( request.getLongValue(currentField), false);
				}
			} 
			catch(Exception e) {
				// The raw text is fetched again so the error carries what was actually sent, next
				// to the key in the argument array; the error is attached to the group that owns
				// the field, here t1.
				rosto.t1.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Ano de referência
			try {
				currentField = FIELD_PREFIX + "_t1_f2__" + idx;
				if( request.getValue(currentField) != null ){
					// Read through getByteValue, so the setter receives a Java byte, whose range
					// is -128 to 127.
					rosto.t1.setF2( request.getByteValue(currentField), false);
				} 
			} 
			catch(Exception e) {
				rosto.t1.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Nome do sujeito passivo, nome do representante legal ou designação social
			try {
				currentField = FIELD_PREFIX + "_t1_fnome__" + idx;
				if( request.getValue(currentField) != null ){
					// Passed through as text; no format check happens in this method for this
					// value.
					rosto.t1.setFnome( request.getString(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t1.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

		}
		
		// Tipo Registo 2 
		{
			// Tipo declaração 
			try {
				currentField = FIELD_PREFIX + "_t2_f3__" + idx;
				if ( request.getValue(currentField) != null ){
					// The only field read as a short; a failure here is reported on t2, not t1.
					rosto.t2.setF3( request.getShortValue(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Periodo
			try {
				currentField = FIELD_PREFIX + "_t2_f4__" + idx;
				if ( request.getValue(currentField) != null ){
					// Kept as a string, so the period text reaches setF4 unchanged.
					rosto.t2.setF4( request.getString(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Numero de identificação ou de pedido de inscrição fiscal
			try {
				currentField = FIELD_PREFIX + "_t2_f5__" + idx;
				if ( request.getValue(currentField) != null ){
					// Also read as a byte, the same narrow type used for t1 f2 and t3 f5.
					rosto.t2.setF5( request.getByteValue(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Situação do sujeito passivo perante a administração fiscal
			try {
				currentField = FIELD_PREFIX + "_t2_f6__" + idx;
				if ( request.getValue(currentField) != null ){
					// Text field with no default: when the key is absent, the f6 value on t2 is
					// left as it was.
					rosto.t2.setF6( request.getString(currentField), false);
				}
			} catch(Exception e) {
				rosto.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// ISIB
			try {
				currentField = FIELD_PREFIX + "_t2_f7__" + idx;
				if ( request.getValue(currentField) != null ){
					// Last field of group t2; no further t2 field is read after this block.
					rosto.t2.setF7( request.getString(currentField), false);						
				}
			} 
			catch(Exception e) {
				rosto.t2.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
						
		}

		// Tipo Registo 3

		try {
			currentField = FIELD_PREFIX + "_t3_f5__" + idx;
			if ( request.getValue(currentField) != null ){
				// The single field read for group t3; its errors go to t3.
				rosto.t3.setF5( request.getByteValue(currentField), false);
			}
		} 
		catch(Exception e) {
			rosto.t3.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

		// Tipo Registo 4 
		{
			// Taxa normal continental
			try {
				currentField = FIELD_PREFIX + "_t4_f6__" + idx;
				// Unlike the fields above, an absent key here does not skip the setter: the else
				// branch stores "N", so a value set on t4 before parse is replaced whenever the
				// request omits this key.
				if ( request.getValue(currentField) != null ){
					rosto.t4.setF6( request.getString(currentField), false);
				} else
					rosto.t4.setF6( "N", false);
			} 
			catch(Exception e) {
				rosto.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Taxa intermédia continental
			try {
				currentField = FIELD_PREFIX + "_t4_f7__" + idx;
				// Same present-or-"N" rule as f6; the "N" default also runs inside the try, so an
				// exception from setF7("N") would be counted as an error for this key.
				if ( request.getValue(currentField) != null ){
					rosto.t4.setF7( request.getString(currentField), false);
				} else
					rosto.t4.setF7( "N", false);
			} 
			catch(Exception e) {
				rosto.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Taxa reduzida continental
			try {
				currentField = FIELD_PREFIX + "_t4_f8__" + idx;
				// A submitted value is stored verbatim, so "S", "N" or any other text all reach
				// setF8 without a check here.
				if ( request.getValue(currentField) != null ){
					rosto.t4.setF8( request.getString(currentField), false);
				} else
					rosto.t4.setF8( "N", false);
			} 
			catch(Exception e) {
				rosto.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Operações intracomunitárias
			try {
				currentField = FIELD_PREFIX + "_t4_f10__" + idx;
				// Field numbers in t4 jump from f8 to f10; f9 is read under group t4A below.
				if ( request.getValue(currentField) != null ){
					rosto.t4.setF10( request.getString(currentField), false);
				} else
					rosto.t4.setF10( "N", false);
			} 
			catch(Exception e) {
				rosto.t4.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
		}
		
		// Tipo Registo 4A

		// Taxa normal regiões autónomas
		try {
			currentField = FIELD_PREFIX + "_t4A_f9__" + idx; 
			// Only t4A field; it follows the same present-or-"N" rule as the t4 fields.
			if ( request.getValue(currentField) != null ){
				rosto.t4A.setF9( request.getString(currentField), false);
			} else
				rosto.t4A.setF9( "N", false);
		} catch(Exception e) {
			rosto.t4A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

		// Tipo Registo 5

		// Regime de iva aplicado
		try {
			currentField = FIELD_PREFIX + "_t5_f14__" + idx;
			// Only t5 field, defaulting to "N" when the key is missing.
			if ( request.getValue(currentField) != null ){
				rosto.t5.setF14( request.getString(currentField), false);
			} else
				rosto.t5.setF14( "N", false);
		} 
		catch(Exception e) {
			rosto.t5.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

		// Tipo Registo 6
		{
			// Periodo de imposto
			try {
				currentField = FIELD_PREFIX + "_t6_f1A__" + idx;
				if ( request.getValue(currentField) != null ){
					// First t6 field, read as a byte rather than through the amount path used for
					// most of t6.
					rosto.t6.setF1A( request.getByteValue(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Identificação do período
			try {
				currentField = FIELD_PREFIX + "_t6_f2A__" + idx;
				// Text field in t6 with the "N" default.
				if ( request.getValue(currentField) != null ){
					rosto.t6.setF2A( request.getString(currentField), false);
				} else
					rosto.t6.setF2A( "N", false);
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Montante anual global apurado - Mod10F1
			try {
				currentField = FIELD_PREFIX + "_t6_f1__" + idx;
				if ( request.getValue(currentField) != null ){
					// Dots are removed before trimming and act as thousand separators: "1.234,56"
					// becomes "1234,56" and " 7,00 " becomes "7,00". A dot used as a decimal mark
					// is lost as well, so "12.50" becomes "1250" and then fails validation for
					// lacking a comma.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					// Accepts the value only with exactly one comma and exactly two characters
					// after it; the characters themselves are not checked to be digits here, which
					// is left to Long.parseLong below.
					if( validateAmmount(moneyValue) ) {
						// Dropping the comma turns the amount into hundredths: "1234,56" becomes
						// "123456", read as 123456.
						moneyValue = StringUtil.remove(moneyValue, ",");
						// Throws NumberFormatException on a non-digit, as in "12,ab" which becomes
						// "12ab", or on a value past Long.MAX_VALUE; both are caught below and
						// recorded as E_Formato.
						long lValue = Long.parseLong(moneyValue);
						// parseLong accepts a leading minus, so "-5,00" passes validation and
						// parses to -500; this check turns it into an exception so it reaches the
						// same catch and error as other bad input.
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF1(lValue, false);
					}
					else {
						// A format rejection is reported here directly rather than through an
						// exception; the error and the count match the catch, so each bad field
						// still counts exactly once.
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				// Catches NumberFormatException, the negative-value exception and anything thrown
				// by setF1, all reported the same way.
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
				
			// Diferença até ao limite de isenção
			try {
				currentField = FIELD_PREFIX + "_t6_f2__" + idx;
				if ( request.getValue(currentField) != null ){
					// Same amount path as f1: "0,00" passes and is stored as 0, since zero is not
					// below zero.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF2(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Sector Primário - Mod10F5
			try {
				currentField = FIELD_PREFIX + "_t6_f5__" + idx;
				if ( request.getValue(currentField) != null ){
					// "5,10" has length 4 and its comma at index 1, which equals 4 minus 3, so it
					// passes and is stored as 510.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF5(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Indústrias transformadoras - Mod10F6
			try {
				currentField = FIELD_PREFIX + "_t6_f6__" + idx;
				if ( request.getValue(currentField) != null ){
					// A value with one decimal such as "5,1" has length 3 and its comma at index 1
					// instead of the required 0, so it is rejected through the else branch.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF6(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Indústrias transformadoras de carnes verdes de abate - Mod10F3
			try {
				currentField = FIELD_PREFIX + "_t6_f3__" + idx;
				if ( request.getValue(currentField) != null ){
					// A value with three decimals, "5,123", has its comma at index 1 while length
					// minus 3 is 2, so it is rejected.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF3(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Carnes verdes de abate - Mod10F4
			try {
				currentField = FIELD_PREFIX + "_t6_f4__" + idx;
				if ( request.getValue(currentField) != null ){
					// Two commas, as in "1,000,00", fail the second-comma check in
					// validateDecimal.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF4(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Comércio a retalho - Mod10F7
			try {
				currentField = FIELD_PREFIX + "_t6_f7__" + idx;
				if ( request.getValue(currentField) != null ){
					// An integer with no comma, such as "150", is rejected; amounts must be sent
					// with two decimal places.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF7(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Hotelaria e restauração - Mod10F8
			try {
				currentField = FIELD_PREFIX + "_t6_f8__" + idx;
				if ( request.getValue(currentField) != null ){
					// A value like ",50" passes, since the comma at index 0 equals length 3 minus
					// 3, and the stored amount is 50.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF8(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Transportes e armazenagem - Mod10F9
			try {
				currentField = FIELD_PREFIX + "_t6_f9__" + idx;
				if ( request.getValue(currentField) != null ){
					// Whitespace inside the number is not removed: "1 000,00" passes validation,
					// but parseLong fails on the space, so the catch records the error.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF9(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Comunicações - Mod10F10
			try {
				currentField = FIELD_PREFIX + "_t6_f10__" + idx;
				if ( request.getValue(currentField) != null ){
					// The amount is parsed into a long, so values up to 9223372036854775807
					// hundredths fit; one more digit makes parseLong throw and the catch reports
					// it.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF10(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Serviços financeiros - Mod10F11
			try {
				currentField = FIELD_PREFIX + "_t6_f11__" + idx;
				if ( request.getValue(currentField) != null ){
					// "+3,00" passes the comma check and parseLong reads "+300" as 300, so a
					// leading plus is accepted while a leading minus is rejected by the check
					// below.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF11(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Seguros - Mod10F12
			try {
				currentField = FIELD_PREFIX + "_t6_f12__" + idx;
				if ( request.getValue(currentField) != null ){
					// A value made only of dots, such as "...", has nothing left after removal and
					// fails validation for lacking a comma.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF12(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Consultoria, técnicas, jurídicas, imobiliárias, outras - Mod10F13
			try {
				currentField = FIELD_PREFIX + "_t6_f13__" + idx;
				if ( request.getValue(currentField) != null ){
					// Mixed separators like "1,234.56" lose the dot first, giving "1,23456", whose
					// comma is not three characters from the end, so it is rejected.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF13(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Espectáculos, atividades de desporto, de entretenimento, recreativas e similares - Mod10F14
			try {
				currentField = FIELD_PREFIX + "_t6_f14__" + idx;
				if ( request.getValue(currentField) != null ){
					// Trimming happens after dot removal, so " 2,00" with a leading space is
					// accepted as 200.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF14(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Saúde, educação e ensino, atividades de apoio social, editoriais, informáticas e similares
			try {
				currentField = FIELD_PREFIX + "_t6_f15__" + idx;
				if ( request.getValue(currentField) != null ){
					// No setter call happens for a rejected amount, so f15 on t6 keeps its
					// previous value while the error is recorded.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF15(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Montante apurado - Mod10F16
			try {
				currentField = FIELD_PREFIX + "_t6_f16__" + idx;
				if ( request.getValue(currentField) != null ){
					// As with every amount field, a missing key leaves the value untouched;
					// amounts get no "N" or zero default.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF16(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Montante apurado Modelo 10 a 30% - Mod10F17 
			try {
				currentField = FIELD_PREFIX + "_t6_f17__" + idx;
				if ( request.getValue(currentField) != null ){
					// Parsed exactly like the other amounts; no percentage is applied in this
					// method.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF17(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Regularizações Jan/Fev ano anterior - Mod10F18
			try {
				currentField = FIELD_PREFIX + "_t6_f18__" + idx;
				if ( request.getValue(currentField) != null ){
					// "12.345,67" loses its dot and becomes "12345,67" (length 8, comma at index
					// 5), so it passes and is stored as 1234567.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF18(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Regularizações Jan/Fev - Mod10F19
			try {
				currentField = FIELD_PREFIX + "_t6_f19__" + idx;
				if ( request.getValue(currentField) != null ){
					// A failed field is reported only through the count and the errors on t6;
					// nothing is thrown out of parse for it.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF19(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Regiões Jan/Fev - Mod10F1819A
			try {
				currentField = FIELD_PREFIX + "_t6_f1819A__" + idx;
				if ( request.getValue(currentField) != null ){
					// Read as a byte, not as an amount, even though it sits between amount fields
					// of t6.
					rosto.t6.setF1819A( request.getByteValue(currentField), false);
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			

			// IVA Dedutivel Anos de regularização - Mod10F90
			try {
				currentField = FIELD_PREFIX + "_t6_f90__" + idx;
				if ( request.getValue(currentField) != null ){
					// "100,00" is stored as 10000, one hundred times the written amount, as with
					// every amount read here.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF90(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Regularizações anuais - Mod10F20      
			try {
				currentField = FIELD_PREFIX + "_t6_f20__" + idx;
				if ( request.getValue(currentField) != null ) {
					// "0,5" has length 3 and its comma at index 1 where index 0 is required, so it
					// fails; the value must be written "0,50".
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF20(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Calculo Percentagem atividades não desenvolvidas no continente - Mod10F21      
			try {
				currentField = FIELD_PREFIX + "_t6_f21__" + idx;
				if ( request.getValue(currentField) != null ) {
					// Although the label names a percentage, this too must be written with two
					// decimals, so "25" is rejected while "25,00" is stored as 2500.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF21(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA da taxa aplicável - Mod10F23     
			try {
				currentField = FIELD_PREFIX + "_t6_f23__" + idx;
				if ( request.getValue(currentField) != null ) {
					// A comma followed by letters, "3,xx", passes validateAmmount and then fails
					// in parseLong, reaching the catch rather than the else branch.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF23(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Quantia global das deduções - Mod10F22    
			try {
				currentField = FIELD_PREFIX + "_t6_f22__" + idx;
				if ( request.getValue(currentField) != null ) {
					// If setF22 itself throws, the catch records an error even though the text was
					// well formed.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF22(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// IVA no mês anterior objeto de dedução (regime mensal) - Mod10F24    
			try {
				currentField = FIELD_PREFIX + "_t6_f24__" + idx;
				if ( request.getValue(currentField) != null ) {
					// "-0,00" becomes "-000", which parseLong reads as 0; that is not below zero,
					// so it is accepted and stored as 0.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF24(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			
			// Dedução - Mod10F40     
			try {
				currentField = FIELD_PREFIX + "_t6_f40__" + idx;
				if ( request.getValue(currentField) != null ) {
					// Each amount block stands alone: a failure here does not stop f41 and later
					// fields from being read.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF40(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// IVA da taxa autoliquidação autoliquidado e não creditado - Mod10F41 
			try {
				currentField = FIELD_PREFIX + "_t6_f41__" + idx;
				if ( request.getValue(currentField) != null ) {
					// "999.999,99" becomes "999999,99" after dot removal and then 99999999
					// hundredths once the comma is dropped.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF41(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
		
			// Quantia passivel de dedução e não creditado  - Mod10F61 
			try {
				currentField = FIELD_PREFIX + "_t6_f61__" + idx;
				if ( request.getValue(currentField) != null ) {
					// String.trim removes tabs and line breaks around the number as well as
					// spaces, since it strips all leading and trailing characters up to U+0020.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF61(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Grossista de combustíveis - IVA autoliquidado - Mod10F65 
			try {
				currentField = FIELD_PREFIX + "_t6_f65__" + idx;
				if ( request.getValue(currentField) != null ) {
					// First of four t6 amount fields, f65 to f68, parsed the same way and
					// independently of one another.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF65(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Grossista de combustíveis - IVA suportado - Mod10F66 
			try {
				currentField = FIELD_PREFIX + "_t6_f66__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF66(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Grossista de combustíveis - IVA apurado - Mod10F67 
			try {
				currentField = FIELD_PREFIX + "_t6_f67__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF67(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Grossista de combustíveis - IVA pagamentos por conta - Mod10F68 
			try {
				currentField = FIELD_PREFIX + "_t6_f68__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF68(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA Dedutivel Jan do ano anterior - Mod10F91      
			try {
				currentField = FIELD_PREFIX + "_t6_f91__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF91(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Restante adicionável - art. 98º (%) - Mod10F92      
			try {
				currentField = FIELD_PREFIX + "_t6_f92__" + idx;
				if ( request.getValue(currentField) != null ) {
					// "7,5%" has length 4 and its comma at index 1, so it passes validation;
					// parseLong then fails on "75%" and the catch records it.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF92(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA adicionável art. 98º - Mod10F93      
			try {
				currentField = FIELD_PREFIX + "_t6_f93__" + idx; 
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF93(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				} 
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA deduzido pelo organismo de caridade com estatuto de IPSS (50% do ímoveis) - Mod10F94      
			try {
				currentField = FIELD_PREFIX + "_t6_f94__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF94(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA dedutivel regularizações (a saldo) de períodos anteriores - Mod10F95      
			try {
				currentField = FIELD_PREFIX + "_t6_f95__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF95(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA acima 10% no ano civil anterior - IVA dedutivel transações cláusula revisão - Mod10F96      
			try {
				currentField = FIELD_PREFIX + "_t6_f96__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF96(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Percentagem para o cálculo dos valores a deduzir - Mod10F500      
			try {
				currentField = FIELD_PREFIX + "_t6_f500__" + idx;
				if ( request.getValue(currentField) != null ) {
					// Goes through the two-decimal amount path as well, so "12,50" is stored as
					// 1250.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF500(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// soma IVA dedutivel - exportação de meios de transporte, serviços e bens - Mod10F20a24    
			try {
				currentField = FIELD_PREFIX + "_t6_f20a24__" + idx;
				if ( request.getValue(currentField) != null ) {
					// Field names containing letters, such as f20a24 and f65e67, still hold plain
					// amounts stored as hundredths.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF20a24(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Quantia passivel de dedução e não creditado (transportes coletivos) - Mod10F65e67 
			try {
				currentField = FIELD_PREFIX + "_t6_f65e67__" + idx;
				if ( request.getValue(currentField) != null ) {
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6.setF65e67(lValue, false);
					}
					else {
						rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}	
			
			// IVA acima de 10% no ano civil anterior não liquidado - Mod10F501
			try {
				currentField = FIELD_PREFIX + "_t6_f501__" + idx;
				if ( request.getValue(currentField) != null ){
					// Text field with the "N" default; it is the last field of t6.
					rosto.t6.setF501( request.getString(currentField), false);
				} else
					rosto.t6.setF501( "N", false);
			} 
			catch(Exception e) {
				rosto.t6.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

		}
		
		// Tipo Registo 6A
		{
			// IVA pago após dedução percentual
			try {
				currentField = FIELD_PREFIX + "_t6A_f97__" + idx;
				if ( request.getValue(currentField) != null ){
					// Amounts from here on belong to t6A, so their setters and errors target t6A
					// instead of t6.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF97(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// IVA pago total
			try {
				currentField = FIELD_PREFIX + "_t6A_f98__" + idx;
				if ( request.getValue(currentField) != null ){
					// "1.000,00" becomes 100000 here, the same conversion used for t6.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF98(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			// Limite de pagamento fracionado para ISP-líbero
			try {
				currentField = FIELD_PREFIX + "_t6A_f99__" + idx; 
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF99(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
						
			// IVA do compensado
			try {
				currentField = FIELD_PREFIX + "_t6A_f100__" + idx;
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF100(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Read between f100 and f102 with the same amount rules; its errors go to t6A.
			try {
				currentField = FIELD_PREFIX + "_t6A_f101__" + idx;
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF101(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			// Limite de pagamento fracionado para ISP-deferido
			try {
				currentField = FIELD_PREFIX + "_t6A_f102__" + idx; 
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF102(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
		
			// IVA automáticamente compensado
			try {
				// f105 is read before f103 and f104; because each field is handled on its own,
				// this order only affects the sequence of addError calls on t6A.
				currentField = FIELD_PREFIX + "_t6A_f105__" + idx;
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF105(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
	
			try {
				currentField = FIELD_PREFIX + "_t6A_f103__" + idx;
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF103(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}

			try {
				currentField = FIELD_PREFIX + "_t6A_f104__" + idx;
				if ( request.getValue(currentField) != null ){
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF104(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
			
			
			// Excesso de IVA deduzido dos oleos, aluguer temp. notificados pela adm. fiscal 
			try {
				currentField = FIELD_PREFIX + "_t6A_f106__" + idx;
				if ( request.getValue(currentField) != null ){
					// Last t6A amount; only the t7 and t20 fields remain after it.
					String moneyValue = StringUtil.remove(request.getString(currentField), ".").trim();
					if( validateAmmount(moneyValue) ) {
						moneyValue = StringUtil.remove(moneyValue, ",");
						long lValue = Long.parseLong(moneyValue);
						if (lValue < 0)
							throw new Exception("Valor não pode ser negativo");
						rosto.t6A.setF106(lValue, false);
					}
					else {
						rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
						numErros++;
					}
				}
			} 
			catch(Exception e) {
				rosto.t6A.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
				numErros++;
			}
	
		}

		// Tipo Registo 7 

		// Aprovação da declaração
		try {
			currentField = FIELD_PREFIX + "_t7_f1__" + idx;
			if ( request.getValue(currentField) != null ){
				// The t7 fields follow the present-or-"N" rule, so an absent key stores "N".
				rosto.t7.setF1( request.getString(currentField), false);
			} else
				rosto.t7.setF1( "N", false);
		} catch(Exception e) {
			rosto.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

		// Declaração falta nos prazos da
		try {
			currentField = FIELD_PREFIX + "_t7_f2__" + idx;
			if ( request.getValue(currentField) != null ){
				rosto.t7.setF2( request.getString(currentField), false);
			} else
				rosto.t7.setF2( "N", false);
		} 
		catch(Exception e) {
			rosto.t7.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}
		
		
		// IvaDifTax data
		try {
			currentField = FIELD_PREFIX + "_t20_f1__" + idx;
			if ( request.getValue(currentField) != null ){
				// Group t20 holds one field, read as a long; it is the last field parsed before
				// the count is returned.
				rosto.t20.setF1(request.getLongValue(currentField), false);
			}
		} 
		catch(Exception e) {
			rosto.t20.addError(new DeclError("E_Formato", new String[]{currentField}, request.getString(currentField)));
			numErros++;
		}

		
		// Zero means no field failed; the DeclError objects stay on the Rosto groups, so callers
		// needing details read them there.
		return numErros;
	
	}

	/**
	 * Amounts are checked with exactly two decimal places, so this fixes precision at 2.
	 */
	private static boolean validateAmmount( String value ) {
		return validateDecimal(value, 2);
	}

	private static boolean validateDecimal( String value, int precision ) {
		// Position of the first comma, or -1 when there is none.
		int idx = value.indexOf(",");
		// True when the value contains a comma.
		boolean hasVirgula = ( idx != -1 && idx != value.length() );
		// A positive precision demands a comma, so "150" fails with precision 2.
		if( precision > 0 && !hasVirgula ) return false;
		// Precision 0 forbids a comma; parse never reaches this case, because validateAmmount
		// always passes 2.
		if( precision == 0 && hasVirgula ) return false;
		if( hasVirgula ) {
			// A second comma after the first makes the value invalid.
			if( value.indexOf(",", idx +1) != -1 )
				return false;
			// The comma must sit exactly precision+1 characters before the end: with precision 2,
			// "12,34" (length 5) needs it at index 2, which it is, while "12,3" would need index 1
			// and fails.
			if( idx != value.length() - (precision+1) )
				return false;
		}
		// Digits are not checked; only the comma count and its position decide the result.
		return true;
	}

}
