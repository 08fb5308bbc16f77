/*
 * Works with tax periods held as strings, where a month has no suffix and a trimester is named by
 * its last month plus "T". The open-period checks use a six-digit form such as "201306T", and the
 * stepping helpers use a two-digit-year form such as "1306T". buildPeriodString lays out a
 * comma-separated calendar, getAvailablePeriods cuts the window of open periods from it, and
 * compareDeclPeriodToOpenedPeriods places a declaration period against that window. prevMonth and
 * prevTrimester step back one period, and possiblePaths and prevPossiblePeriods chain them into
 * candidate filing histories.
 */
package pt.prirotia.taxClient.v2013.iva.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import pt.prirotia.taxClient.v2013.iva.data.rosto.Table_2;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class PeriodUtil
{
  public static String buildPeriodString(String periva, DateTime now)
  {
    // A start later than the current month, compared as strings, gives an empty calendar.
    if (periva.compareTo(now.format("yyyyMM")) > 0) {
      return "";
    }
    String template = "x01 ,x02 ,x03 ,x03T,x04 ,x05 ,x06 ,x06T,x07 ,x08 ,x09 ,x09T,x10 ,x11 ,x12 ,x12T,";
    
    int perivaYear = Integer.parseInt(periva.substring(0, 4));
    int nowYear = now.getYear();
    
    StringBuffer out = new StringBuffer();
    // Each year adds its twelve months, space-padded to seven characters, and its four trimesters,
    // running from the year before periva's through now's year.
    for (int year = perivaYear - 1; year <= nowYear; year++) {
      out.append(template.replaceAll("x", String.valueOf(year)));
    }
    return out.toString();
  }
  
  public static int compareDeclPeriodToOpenedPeriods(String periva, DateTime now, String declPeriod)
  {
    // Padding lines periods up with seven-character entries such as "201303 ", so a month is not
    // matched inside its trimester entry.
    periva = StringUtil.padSpaces(periva, 7);
    declPeriod = StringUtil.padSpaces(declPeriod, 7);
    
    String availablePeriods = getAvailablePeriods(periva, now);
    // An empty window also yields 1.
    if ("".equals(availablePeriods)) {
      return 1;
    }
    int declPos = availablePeriods.indexOf(declPeriod);
    if (declPos >= 0) {
      return 0;
    }
    // For example, periva "201301" with now in March 2013 opens "201301 ,201302 ,". Then "201302 "
    // gives 0, "201212T" gives -1 and "201303T" gives 1.
    if (declPeriod.compareTo(periva) < 0) {
      return -1;
    }
    if (now.format("yyyyMM").compareTo(declPeriod) <= 0) {
      return 1;
    }
    throw new RuntimeException("Comparacao impossivel!!!");
  }
  
  public static String getAvailablePeriods(String periva, DateTime now)
  {
    String periodString = buildPeriodString(periva.trim(), now);
    
    int perivaPos = periodString.indexOf(periva);
    // indexOf finds the current month's plain entry, which comes before its trimester entry, so
    // the window ends before both.
    int nowPos = periodString.indexOf(now.format("yyyyMM"));
    if (nowPos == -1) {
      return "";
    }
    if (nowPos < perivaPos) {
      return "";
    }
    return periodString.substring(perivaPos, nowPos);
  }
  
  public static boolean isCompletePeriodAfter(String period1, String period2)
  {
    // Only the first six characters count, so "201306T" and "201306" are atSameTime and neither is
    // after the other.
    int firstPeriod = Integer.parseInt(period1.substring(0, 6));
    int lastPeriod = Integer.parseInt(period2.substring(0, 6));
    return firstPeriod > lastPeriod;
  }
  
  public static boolean atSameTime(String period1, String period2)
  {
    int firstPeriod = Integer.parseInt(period1.substring(0, 6));
    int lastPeriod = Integer.parseInt(period2.substring(0, 6));
    return firstPeriod == lastPeriod;
  }
  
  public static boolean isAfter(String period1, String period2)
  {
    // Only the first two characters are compared.
    int period1Val = Integer.parseInt(period1.substring(0, 2));
    int period2Val = Integer.parseInt(period2.substring(0, 2));
    return period1Val > period2Val;
  }
  
  public static String toMonth(String period)
  {
    // A trimester yields the two characters before "T"; anything else yields its last three
    // characters, or all of it if shorter.
    if (period.endsWith("T")) {
      return period.substring(period.length() - 3, period.length() - 1);
    }
    return period.substring(Math.max(period.length() - 3, 0));
  }
  
  public static String toTrimester(String period)
  {
    if (period.endsWith("T")) {
      return period;
    }
    // Trimming the last three characters suits space-padded months such as "201305 ", which is
    // read as 5.
    int periodVal = Integer.parseInt(period.substring(Math.max(period.length() - 3, 0)).trim());
    if (periodVal % 3 == 0) {
      return period.trim() + "T";
    }
    // Rounds down to the previous trimester end; months 1 and 2 fall to 0 and become 12 of the
    // previous year.
    periodVal -= periodVal % 3;
    String prefix = period.substring(0, Math.max(0, period.length() - 3));
    if (periodVal == 0) {
      periodVal = 12;
      if (prefix.length() > 0) {
        prefix = StringUtil.padZeros(Integer.parseInt(prefix) - 1, prefix.length());
      }
    }
    // For example, "201306 " returns "201306T" above, "201305 " gives "201303T" and "201301 "
    // gives "201212T".
    return prefix + StringUtil.padZeros(periodVal, 2) + "T";
  }
  
  public static String prevMonth(String completePeriod)
  {
    // Splits a two-digit-year period, for example "1306T" into "13" and "06T".
    return prevMonth(
      completePeriod.substring(0, 2), 
      completePeriod.substring(2));
  }
  
  public static String prevMonth(String year, String period)
  {
    int month = Integer.parseInt(period.substring(0, 2));
    int yearValue = Integer.parseInt(year.substring(year.length() - 2, year.length()));
    // A trimester steps back three months, to the month before it, and a month steps back one.
    // With year 13, "06T" gives "1303", "05" gives "1304" and "01" wraps to "1212". Other lengths
    // give an empty string, which ends a chain.
    if (period.length() == 3) {
      month -= 3;
    } else if (period.length() == 2) {
      month--;
    } else {
      month = -1;
    }
    if (month == 0)
    {
      month = 12;
      yearValue--;
    }
    if (month > 0) {
      return 
        StringUtil.padZeros(yearValue, 2) + StringUtil.padZeros(month, 2);
    }
    return "";
  }
  
  public static String prevTrimester(String completePeriod)
  {
    return prevTrimester(
      completePeriod.substring(0, 2), 
      completePeriod.substring(2));
  }
  
  public static String prevTrimester(String year, String period)
  {
    int month = Integer.parseInt(period.substring(0, 2));
    int yearValue = Integer.parseInt(year.substring(year.length() - 2, year.length()));
    // Only a trimester, or a month that opens one (1, 4, 7, 10), has a previous trimester. For
    // example, "1306T" and "1304" both give "1303T", and "1301" gives "1212T"; other months give
    // an empty string.
    if (period.length() == 3) {
      month -= 3;
    } else if ((period.length() == 2) && (
      (month == 4) || (month == 7) || (month == 10) || (month == 1))) {
      month -= month % 3 > 0 ? month % 3 : 3;
    } else {
      month = -1;
    }
    if (month == 0)
    {
      month = 12;
      yearValue--;
    }
    if (month > 0) {
      return 
        StringUtil.padZeros(yearValue, 2) + StringUtil.padZeros(month, 2) + "T";
    }
    return "";
  }
  
  public static List possiblePaths(String completePeriod)
  {
    return possiblePaths(completePeriod.substring(0, 2), 
      completePeriod.substring(2));
  }
  
  public static List possiblePaths(short year, String period)
  {
    return possiblePaths(String.valueOf(year), period);
  }
  
  public static List possiblePaths(String year, String period)
  {
    String parsedYear = year.substring(year.length() - 2, year.length());
    List paths = null;
    boolean isTrimester = period.length() == 3;
    boolean isMonth = period.length() == 2;
    // Input other than a two-character month or a three-character trimester gives null, not an
    // empty list.
    if ((!isTrimester) && (!isMonth)) {
      return null;
    }
    String period0 = parsedYear + period;
    if (isTrimester)
    {
      // A trimester gets six paths of four periods. For year 13 and "06T", path1 is
      // "1306T","1303T","1212T","1209T" and path4 is "1306T","1303","1302","1301".
      paths = new ArrayList(4);
      
      List path1 = new ArrayList(3);
      String period1 = prevTrimester(parsedYear, period);
      String period2 = prevTrimester(period1);
      String period3 = prevTrimester(period2);
      path1.add(period0);
      path1.add(period1);
      path1.add(period2);
      path1.add(period3);
      paths.add(path1);
      
      List path2 = new ArrayList(3);
      period1 = prevTrimester(parsedYear, period);
      period2 = prevTrimester(period1);
      period3 = prevMonth(period2);
      path2.add(period0);
      path2.add(period1);
      path2.add(period2);
      path2.add(period3);
      paths.add(path2);
      
      List path2b = new ArrayList(3);
      period1 = prevTrimester(parsedYear, period);
      period2 = prevTrimester(period1);
      period3 = prevMonth(period2);
      path2b.add(period0);
      path2b.add(period1);
      // correspondingMonth drops the "T", so path2b and path3b differ from path2 and path3 only by
      // naming that trimester by its last month.
      path2b.add(correspondingMonth(period2));
      path2b.add(period3);
      paths.add(path2b);
      
      List path3 = new ArrayList(3);
      period1 = prevTrimester(parsedYear, period);
      period2 = prevMonth(period1);
      period3 = prevMonth(period2);
      path3.add(period0);
      path3.add(period1);
      path3.add(period2);
      path3.add(period3);
      paths.add(path3);
      
      List path3b = new ArrayList(3);
      period1 = prevTrimester(parsedYear, period);
      period2 = prevMonth(period1);
      period3 = prevMonth(period2);
      path3b.add(period0);
      path3b.add(correspondingMonth(period1));
      path3b.add(period2);
      path3b.add(period3);
      paths.add(path3b);
      
      List path4 = new ArrayList(3);
      period1 = prevMonth(parsedYear, period);
      period2 = prevMonth(period1);
      period3 = prevMonth(period2);
      path4.add(period0);
      path4.add(period1);
      path4.add(period2);
      path4.add(period3);
      paths.add(path4);
    }
    else
    {
      paths = new ArrayList(2);
      
      int month = Integer.parseInt(period);
      
      List path1 = new ArrayList(3);
      String period1 = prevMonth(parsedYear, period);
      String period2 = prevMonth(period1);
      String period3 = prevMonth(period2);
      path1.add(period0);
      path1.add(period1);
      path1.add(period2);
      path1.add(period3);
      paths.add(path1);
      
      List path2 = new ArrayList(3);
      // months left until the start of the month's trimester
      int diff = (month + 2) % 3;
      // For example, "05" gives "1305","1304","1303T","1212T", while "04" goes straight to
      // trimesters: "1303T","1212T","1209T".
      if (diff == 0) {
        period1 = prevTrimester(parsedYear, period);
      } else {
        period1 = prevMonth(parsedYear, period);
        diff--;
      }
      if (diff == 0) {
        period2 = prevTrimester(period1);
      } else {
        period2 = prevMonth(period1);
        diff--;
      }
      period3 = prevTrimester(period2);
      path2.add(period0);
      path2.add(period1);
      path2.add(period2);
      path2.add(period3);
      paths.add(path2);
    }
    return paths;
  }
  
  public static Set prevPossiblePeriods(short year, String period)
  {
    return prevPossiblePeriods(String.valueOf(year), period);
  }
  
  public static Set prevPossiblePeriods(String year, String period)
  {
    // The set holds the period and each predecessor reachable in one to three steps, with
    // duplicates from different routes kept once.
    Set possiblePeriods = new HashSet();
    String parsedYear = year.substring(year.length() - 2, year.length());
    
    String firstPeriod = parsedYear + period;
    possiblePeriods.add(firstPeriod);
    
    addPreviousPeriods(possiblePeriods, firstPeriod);
    
    return possiblePeriods;
  }
  
  private static String correspondingMonth(String period)
  {
    if ((period == null) || (period.length() == 4)) {
      return period;
    }
    return period.substring(0, 4);
  }
  
  public static boolean isMonth(String period)
  {
    // Blank input is neither a month nor a trimester.
    return (StringUtils.isNotBlank(period)) && (!period.endsWith("T"));
  }
  
  public static boolean isTrimester(String period)
  {
    return (StringUtils.isNotBlank(period)) && (period.endsWith("T"));
  }
  
  private static void addPreviousPeriods(Set possiblePeriods, String currentPeriod)
  {
    // The eight calls try every month-or-trimester choice for the three steps.
    addPreviousPeriods(possiblePeriods, currentPeriod, false, false, false);
    addPreviousPeriods(possiblePeriods, currentPeriod, false, false, true);
    addPreviousPeriods(possiblePeriods, currentPeriod, false, true, false);
    addPreviousPeriods(possiblePeriods, currentPeriod, false, true, true);
    addPreviousPeriods(possiblePeriods, currentPeriod, true, false, false);
    addPreviousPeriods(possiblePeriods, currentPeriod, true, false, true);
    addPreviousPeriods(possiblePeriods, currentPeriod, true, true, false);
    addPreviousPeriods(possiblePeriods, currentPeriod, true, true, true);
  }
  
  private static void addPreviousPeriods(Set possiblePeriods, String currentPeriod, boolean n_1_T, boolean n_2_T, boolean n_3_T)
  {
    String period_n_1 = n_1_T ? prevTrimester(currentPeriod) : prevMonth(currentPeriod);
    // An empty step has no predecessor of that kind, so the branch stops there.
    if (!"".equals(period_n_1))
    {
      possiblePeriods.add(period_n_1);
      
      String period_n_2 = n_2_T ? prevTrimester(period_n_1) : prevMonth(period_n_1);
      if (!"".equals(period_n_2))
      {
        possiblePeriods.add(period_n_2);
        
        String period_n_3 = n_3_T ? prevTrimester(period_n_2) : prevMonth(period_n_2);
        if (!"".equals(period_n_3)) {
          possiblePeriods.add(period_n_3);
        }
      }
    }
  }
  
  public static String obterPeriodoRosto(Table_2 t2)
  {
    String periodo = null;
    // Null unless hasF3 is set and f4 is non-null; otherwise getF3 and getF4 are joined in that
    // order.
    if ((t2.hasF3) && (t2.f4 != null)) {
      periodo = t2.getF3() + t2.getF4();
    }
    return periodo;
  }
}
