/*
 * Checks the NIF rules (check digit, allowed first digits, length, kinds of taxpayer), two
 * check-digit schemes, per-country VAT number formats, and the text form of euro amounts and
 * payment references.
 */
package pt.opensoft.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldRulesTest {

  @Test
  public void nifCheckDigitAndFirstDigit() {
    // The valid numbers fit the mod-11 rule. For 501964843, the first eight digits weighted 9 down
    // to 2 sum to 184; 184 mod 11 is 8, and 11 − 8 = 3 is the last digit.
    assertTrue(NifValidator.validate("501964843"));
    assertTrue(NifValidator.validate(214567893L));
    assertTrue(NifValidator.validate("451234561"));
    // wrong check digit
    assertFalse(NifValidator.validate("501964844"));
    assertFalse(NifValidator.validate(214567890L));
    // right check digit, but no NIF starts with 0 or with 4 other than 45
    assertFalse(NifValidator.validate("041234561"));
    assertFalse(NifValidator.validate("401234568"));
    // length and non-digits
    assertFalse(NifValidator.validate("50196484"));
    assertFalse(NifValidator.validate("50196484A"));
    // Null input gives false rather than an exception.
    assertFalse(NifValidator.validate(null));
  }

  @Test
  public void nifKinds() {
    // The second argument lists the allowed first digits; 5 is among "569", and 2 is not.
    assertTrue(NifValidator.checkFirstDigit("501964843", "569"));
    assertFalse(NifValidator.checkFirstDigit("214567893", "569"));
    assertTrue(NifValidator.isSingular("214567893"));
    assertTrue(NifField.isSingular("451234561"));
    assertTrue(NifField.isNaoResidenteSingular("451234561"));
    assertFalse(NifField.isSingular("501964843"));
    // Positions count from zero, so index 1 of 501964843 is '0'. Index 2 is past the end of "50"
    // and gives false.
    assertTrue(NifValidator.checkDigitAt("501964843", '0', 1));
    assertFalse(NifValidator.checkDigitAt("50", '0', 2));
  }

  @Test
  public void checkDigits() {
    // ISO 6346 container number CSQU 305438 3
    assertTrue(new CheckDigitISO6346(10).validate("CSQU3054383"));
    assertFalse(new CheckDigitISO6346(10).validate("CSQU3054384"));
    // 1234567 % 8 is 7, so the check digit is 7, and 012345677 is those eight digits followed by
    // it.
    assertEquals(1234567 % 8, new CheckDigitMod8(8).calculate("01234567"));
    assertTrue(new CheckDigitMod8(8).validate("012345677"));
  }

  @Test
  public void euVatFormats() {
    assertTrue(IVAEUNIFValidator.testCountryNif("PT", "501964843"));
    assertFalse(IVAEUNIFValidator.testCountryNif("PT", "501964844"));
    // For DE only the length is tested here: nine digits pass and eight are refused.
    assertTrue(IVAEUNIFValidator.testCountryNif("DE", "123456789"));
    assertFalse(IVAEUNIFValidator.testCountryNif("DE", "12345678"));
    assertTrue(IVAEUNIFValidator.testCountryNif("NL", "123456789B01"));
    // A country outside the known list is refused.
    assertFalse(IVAEUNIFValidator.testCountryNif("US", "123456789"));
  }

  @Test
  public void receiptFormats() {
    // Thousands take a dot and decimals a comma, and 1234.5 gets a second decimal.
    assertEquals("1.234,50", new EuroField("v", "1234.5").format());
    // The nine digits are grouped in threes with the given separator.
    assertEquals("123 456 789", new MBRefField("ref", "123456789").format(" "));
  }
}
