package pt.opensoft.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pt.opensoft.calendar.FixedHoliday;
import pt.opensoft.calendar.MoveableHoliday;

public class DateRulesTest {

  @Test
  public void monthDaysAndDateArithmetic() {
    assertEquals(29, Month.getDays(2024, 1));
    assertEquals(28, Month.getDays(1900, 1));
    assertEquals(30, Month.getDays(3));
    assertEquals("Mar", Month.getShortName(2));
    // 1 March 2023 + 1 year - 1 day is the last day of February 2024 (leap), changed in place
    Date limit = new Date(2023, 2, 1);
    limit.addYears(1).addDays(-1);
    assertEquals("2024-02-29", limit.toString());
    Date day = new Date("2024-02-29");
    assertTrue(day.equals(limit) && day.beforeOrEquals(limit) && !day.after(limit));
    // a Date holds no time of day, so today is not after today
    assertFalse(new Date(new java.util.Date()).after(new Date()));
  }

  @Test
  public void holidays() {
    assertEquals("2004-04-11", MoveableHoliday.PASCOA.getDate(2004).toString());
    assertEquals("2024-03-29", MoveableHoliday.SEXTA_SANTA.getDate(2024).toString());
    assertTrue(new Date(2004, 1, 24).isCarnaval());
    assertFalse(new Date(2004, 1, 17).isCarnaval());
    assertEquals("1981-04-19", MoveableHoliday.PASCOA.getDate(1981).toString());
    assertTrue(new Date(2000, 2, 7).isCarnaval());               // leap year, Easter 23 April
    // midnight to midnight across the spring change in Lisbon is one day
    java.util.TimeZone lisbon = java.util.TimeZone.getTimeZone("Europe/Lisbon");
    assertEquals(1, new DateTime(1080432000000L, lisbon).daysUntil(new DateTime(1080514800000L, lisbon)));
    assertTrue(new DateTime(2023, 11, 25).isHoliday());
    assertEquals(FixedHoliday.LIBERDADE, new DateTime(2024, 3, 25).getHoliday());
    assertTrue(new DateTime(2024, 4, 30).isHoliday());           // Corpo de Deus 2024
    assertNull(new DateTime(2024, 4, 29).getHoliday());
    // Friday 24 Dec 2021 is a working day; the next one after Christmas Eve's weekend is Monday 27
    assertTrue(new DateTime(2021, 11, 24).isWorkingDay());
    assertFalse(new DateTime(2021, 11, 25).isWorkingDay());
    assertEquals("2021-12-27", new DateTime(2021, 11, 25).getNextWorkingDay().format("yyyy-MM-dd"));
  }

  @Test
  public void dateTimeParseAndFormat() {
    DateTime dt = new DateTime("20240131", "yyyyMMdd");
    assertEquals(2024, dt.getYear());
    assertEquals(0, dt.getMonth());
    assertEquals("20240131", dt.format());
    assertEquals("2024-01-31 00:00:00", dt.formatDateTime());
    assertEquals("Janeiro", dt.getMonthName());
    assertEquals("2024-02-29", dt.addMonths(1).format("yyyy-MM-dd"));
    try {
      new DateTime("20240231", "yyyyMMdd");
      throw new AssertionError("31 February accepted");
    } catch (InvalidDate expected) {
    }
  }
}
