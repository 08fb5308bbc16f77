/*
 * Checks fixed-width record writing and reading: fields are padded or cut to their width inside a
 * register of fixed length, the same values are read back, and IOException follows when a register
 * overflows or the input is too short.
 */
package pt.opensoft.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;

import pt.opensoft.util.DateTime;

public class VariableSizeTest {

  @Test
  public void fixedWidthFieldsRoundTrip() throws Exception {
    StringWriter out = new StringWriter();
    VariableSizeWriter w = new VariableSizeWriter(out, 40);
    w.writeString("001", 3);
    w.writeNumeric(42L, 6);
    w.writeString("Lisboa Centro", 8);
    // The test expects new DateTime(2011, 4, 31) to be written as 20110531.
    w.writeDate(new DateTime(2011, 4, 31), "yyyyMMdd");
    w.writeDate(null, "yyyyMMdd");
    w.writeln();
    w.flush();
    // The fields take 3 + 6 + 8 + 8 + 8 = 33 characters, and 7 spaces pad the record to 40 before
    // the line separator. The null date becomes eight zeros, and "Lisboa Centro" is cut to 8
    // characters.
    assertEquals("001000042Lisboa C2011053100000000       " + System.lineSeparator(), out.toString());

    VariableSizeReader r = new VariableSizeReader(out.toString());
    assertEquals("001", r.readString(3));
    assertEquals(42L, r.readLong(6));
    assertEquals("Lisboa C", r.readString(8));
    assertEquals("2011-05-31", r.readDate("yyyyMMdd").format("yyyy-MM-dd"));
  }

  @Test
  public void registerOverflowAndShortInput() throws Exception {
    VariableSizeWriter w = new VariableSizeWriter(new StringWriter(), 4);
    // The numeric write takes all 4 characters of the register, so the next write of even one
    // character must throw.
    w.writeNumeric("12345", 4);
    try {
      w.writeString("x", 1);
      fail("register size not enforced");
    } catch (IOException expected) {
    }
    try {
      // Two characters cannot supply a 3-character field.
      new VariableSizeReader("12").readString(3);
      fail("short record accepted");
    } catch (IOException expected) {
    }
  }
}
