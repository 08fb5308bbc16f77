/*
 * Portuguese holidays whose date follows Easter. Each one stores a base month and day, and
 * calculateShift adds a per-year number of days to that base, rolling into the next month when the
 * sum passes the month's length. contains and getDate repeat the same arithmetic, so a change to
 * one must be made in both.
 */
package pt.opensoft.calendar;

import pt.opensoft.util.Date;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.Month;
import pt.opensoft.util.Year;

public class MoveableHoliday extends Holiday {

  public static final Holiday CARNAVAL      = new MoveableHoliday("Carnaval"      , 1, 3);
  
  /* 2 dias anteriores ao Domingo de Pascoa */
  public static final Holiday SEXTA_SANTA   = new MoveableHoliday("Sexta Feira Santa", 2, 20);
  
  public static final Holiday PASCOA        = new MoveableHoliday("Páscoa", 2, 22);
  
  /* 60 dias depois do Domingo de Pascoa */
  public static final Holiday CORPO_DEUS    = new MoveableHoliday("Corpo de Deus", 4, 21); 

  private static final int MIN_YEAR = 1582; /* 1582 era o Gregorian */
  
  private static final int MAX_YEAR = 2099;

    
  /**
   * Returns the days to add to a base date for the given year, built from the year's remainders
   * mod 19, 4 and 7 and from century constants; years outside 1582-2099 throw. For 2004: r1=24,
   * r2=5, p0=9, p1=0, p2=2, m0=15, m1=5, giving 20.
   */
  private static int calculateShift(int year){
    if(year < MIN_YEAR) throw new IllegalArgumentException("year cannot be < " + MIN_YEAR);
    if(year > MAX_YEAR) throw new IllegalArgumentException("year cannot be > " + MAX_YEAR);

    int r1 = (year >= 1900 ? 24 : year >= 1700 ? 23 : 22);
    int r2 = (year >= 1900 ? 5 : year >= 1800 ? 4 : year >= 1700 ? 3 : 2);
    int p0 = year % 19;
    int p1 = year % 4;
    int p2 = year % 7;
    int m0 = (19 * p0 + r1) % 30;
    int m1 = (r2 + 2 * p1 + 4 * p2 + 6 * m0) % 7;

    if(m0 + m1 == 35) return 28;
    if(m0 == 28 && m1 == 6 && (11 * r1 + 11) % 30 < 19) return 27;
    return m0 + m1;
  }


  public MoveableHoliday(String name, int month, int day){
    super(PORTUGAL, name, month, day);
  }


  public boolean contains(String region, DateTime dt){

    // Passes whenever this holiday's region is PT, which the constructor always sets, so the
    // region argument does not filter these holidays.
    if(!PORTUGAL.equals(this.region) && !this.region.equals(region)) return false;

    int monthOfYear = dt.getMonth();
    // Months outside 1 to 5 (zero-based) return false before calculateShift runs, so for those
    // months an out-of-range year does not throw.
    if(monthOfYear < 1) return false;
    if(monthOfYear > 5) return false;
		
    int year = dt.getYear();
    int day  = this.day + calculateShift(year);
	
    int month = this.month;
    // In a leap year a February base gains one day, so its distance to the following March dates
    // stays the same.
    if(month == 1 && Year.isLeapYear(year)) day += 1;
    int monthSize = Month.getDays(year, month);
    if(day > monthSize){
      day -= monthSize;
      month++;
    }

    if(dt.getDay() != day) return false;
    if(dt.getMonth() != month) return false;
    
    return true;
  }


  /**
   * For PASCOA in 2004, 22 + 20 = 42 passes a 31-day March, so the result becomes day 11 of month
   * 3, April.
   */
  public Date getDate(int year){
    int day = this.day + calculateShift(year);
    int month = this.month;
    if(month == 1 && Year.isLeapYear(year)) day += 1;
    int monthSize = Month.getDays(year, month);
    if(day > monthSize){
      day -= monthSize;
      month++;
    }
    return new Date(year, month, day);
  }
  
  
  public static void main(String[] argv) throws Exception{
    Date date = PASCOA.getDate(2004);
    String dow = date.getWeekDayShortName();
    String msg = (date.isCarnaval() ? " dia de carnaval" :  "");
    System.out.println(date + " " + dow + msg);
  }
}
