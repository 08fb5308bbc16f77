/*
 * Checks that the date field reads its text as year-month-day, gives null for an impossible day
 * such as 30 February, and writes a set date back in the same form.
 */
package pt.opensoft.swing.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import pt.opensoft.util.DateTime;

public class DateFieldTest {

	@Test
	public void dateIsReadAsYearMonthDay() {
		Date_Field f = new Date_Field("Data", "1");
		f.text.setText("2014-02-28");
		assertEquals("2014-02-28", f.getValue().format(DateTime.DATE_FORMAT));
		f.text.setText("2014-02-30");
		assertNull(f.getValue());
		// DateTime months count from zero, so month 0 is January.
		f.setValue(new DateTime(2015, 0, 31));
		assertEquals("2015-01-31", f.text.getText());
	}
}
