/*
 * Checks the value rules of the form field types: money held as cents, negatives only when
 * allowed, rates scaled by their decimal count, a digits-only tax number cut to nine digits, and
 * drop-down, check and radio selections. Each test sets the field's text component directly and
 * reads the parsed value back.
 */
package pt.opensoft.swing.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldsTest {

	@Test
	public void moneyIsKeptInCentsAndShownWithPortugueseMarks() {
		Money_Field f = new Money_Field("Valor", "1");
		f.text.setText("1.234,5");
		// The dot is a thousands mark and the comma the decimal mark, so 1.234,5 is 1234.50, or
		// 123450 cents.
		assertEquals(123450, f.getValue());
		f.setValue(-5);
		// -5 cents is shown with a leading zero and two decimals as -0,05.
		assertEquals("-0,05", f.text.getText());
		f.reset();
		assertTrue(f.isEmpty());
	}

	@Test
	public void moneyTakesAMinusOnlyAfterAllowNegative() {
		Money_Field f = new Money_Field("Valor", "1");
		f.text.setText("-12");
		// Without allowNegative the minus makes the text invalid, so the field counts as empty.
		assertTrue(f.isEmpty());
		f.allowNegative();
		f.text.setText("-12");
		assertEquals(-1200, f.getValue());
	}

	@Test
	public void rateKeepsItsDecimalsInTheShort() {
		Tax_Field f = new Tax_Field("Taxa", "2", 2);
		f.text.setText("25");
		// With 2 decimals, 25 is stored as 2500; 12,345 has three decimals, more than the field
		// allows, so it is rejected.
		assertEquals(2500, f.getShortValue());
		f.text.setText("12,345");
		assertTrue(f.isEmpty());
	}

	@Test
	public void nifTakesNineDigitsAtMost() {
		NIF_Field f = new NIF_Field("NIF", "2");
		f.text.setText("12a3");
		assertTrue(f.isEmpty());
		f.text.setText("5012345678");
		// Ten digits are cut to the first nine, giving 501234567.
		assertEquals(501234567L, f.getValue());
	}

	@Test
	public void dropDownGivesTheValueOfTheChosenChoice() {
		DropDown_Field f = new DropDown_Field("Ano", "3");
		f.addShortChoice(null, null);
		f.addShortChoice((short) 2014, null);
		f.addStringChoice("140", "Fundos");
		f.setShortValue((short) 2014);
		assertEquals(2014, f.getShortValue());
		f.setStringValue("140");
		// The chosen choice is shown as its value, a dash and its description.
		assertEquals("140 - Fundos", f.getSelectedChoice().toString());
		// A value that matches no choice leaves nothing selected, so the field is empty.
		f.setStringValue("999");
		assertTrue(f.isEmpty());
		f.reset();
		assertNull(f.getStringValue());
	}

	@Test
	public void checkAndRadioValues() {
		Check_Field c = new Check_Field("Assinale", "4");
		assertNull(c.getStringValue());
		c.setStringValue("S");
		assertFalse(c.isEmpty());
		assertEquals(1, c.getByteValue());

		Radio_Field r = new Radio_Field("Tipo", "5");
		r.addChoice("1", "Sim", (byte) 1);
		r.addChoice("2", "Não", (byte) 0);
		// setValue selects the choice by its byte value, so 0 picks the choice with id 2.
		r.setValue((byte) 0);
		assertEquals("2", r.getSelectedChoice().id);
		r.getChoice("1").b.doClick();
		assertEquals(1, r.getValue());
		r.reset();
		assertTrue(r.isEmpty());

		// With the third argument true, a second click on the selected button clears it, leaving
		// the field empty.
		Radio_Field n = new Radio_Field("Suplente", "5", true);
		n.addChoice("1", "Sim", (byte) 1);
		n.getChoice("1").b.doClick();
		n.getChoice("1").b.doClick();
		assertTrue(n.isEmpty());
	}
}
