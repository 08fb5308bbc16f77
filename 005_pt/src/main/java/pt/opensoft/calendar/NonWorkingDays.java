package pt.opensoft.calendar;

import java.util.Calendar;

import pt.opensoft.util.DateTime;

/**
 * Dias da semana em que nao se trabalha: sabado e domingo.
 */
public class NonWorkingDays {

  public static boolean isNonWorkingDay(DateTime dt){
    int weekDay = dt.getWeekDay();
    return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
  }

  private NonWorkingDays(){
    super();
  }
}
