/*
 * Checks text helpers: zero detection in numeric strings, name=value parsing and writing, Base64
 * with padding, deflate and inflate of text, regex split and substitute, and key lookup by pattern
 * in an insertion-ordered map.
 */
package pt.opensoft.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import pt.opensoft.text.Base64;
import pt.opensoft.text.Regex;

public class TextRulesTest {

  @Test
  public void numberIsZero() {
    assertTrue(NumberUtil.isZero("00000000000"));
    assertTrue(NumberUtil.isZero("+000"));
    // A sign and a comma decimal are accepted, so -0,00 counts as zero; blanks, letters and null
    // do not.
    assertTrue(NumberUtil.isZero("-0,00"));
    assertFalse(NumberUtil.isZero("00000000010"));
    assertFalse(NumberUtil.isZero("   "));
    assertFalse(NumberUtil.isZero("0A"));
    assertFalse(NumberUtil.isZero(null));
  }

  @Test
  public void nameValueParseAndWrite() {
    // A repeated name keeps each of its values in order, and an empty value reads as null.
    NameValue nv = new NameValue("nif=501964843&ano=2011&empty=&ano=2012");
    assertEquals("501964843", nv.getString("nif"));
    assertEquals(2, nv.getValueCount("ano"));
    assertNull(nv.getString("empty"));
    // toMessage writes a form that parses back to the same pairs, including the second ano at
    // index 1.
    NameValue back = new NameValue(nv.toMessage());
    assertEquals("2012", back.getValue("ano", 1));
    assertEquals(nv.toString(), back.toString());
  }

  @Test
  public void zipAndBase64RoundTrip() throws Exception {
    assertEquals("TWFu", Base64.encode("Man"));
    // Shorter input is padded with = to a multiple of four characters: two bytes get one =, one
    // byte gets two.
    assertEquals("TWE=", Base64.encode("Ma"));
    assertEquals("TQ==", Base64.encode("M"));
    assertEquals("Ma", Base64.decode("TWE="));
    String text = "001V10Declara\u00e7\u00e3o 2011 \u00ba\n999";
    String sent = Base64.encode(ZipUtil.deflate(text));
    // Text with accented characters comes back unchanged after deflate, Base64 encode, decode and
    // inflate.
    assertEquals(text, ZipUtil.inflate(Base64.decode(sent)));
    byte[] bin = {0, -1, 127, -128, 10};
    // Bytes from across the signed range, including 0, -1 and -128, round-trip through the buffer
    // variants.
    assertTrue(Arrays.equals(bin, Base64.decodeBuffer(Base64.encodeBuffer(bin))));
  }

  @Test
  public void regexSplitSubstituteAndKeys() {
    Regex regex = new Regex("\\s*;\\s*");
    assertEquals(Arrays.asList("a", "b", "c"), regex.split("a ; b;c"));
    // Without a flag only the first match is replaced; SUBSTITUTE_ALL replaces every match.
    assertEquals("a,b;c", regex.substitute("a ; b;c", ","));
    assertEquals("a,b,c", regex.substitute("a ; b;c", ",", Regex.SUBSTITUTE_ALL));
    assertEquals("2011-05", new Regex("(\\d{4})(\\d{2})").substitute("201105", "$1-$2"));
    ListHashMap map = new ListHashMap();
    map.put("q03", "x");
    map.put("q01", "y");
    map.put("r01", "z");
    List keys = map.keys("^q");
    // keys returns the matching keys in insertion order, q03 before q01, not sorted.
    assertEquals(Arrays.asList("q03", "q01"), keys);
  }
}
