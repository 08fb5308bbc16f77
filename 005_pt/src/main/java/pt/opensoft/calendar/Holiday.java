package pt.opensoft.calendar;

import pt.opensoft.util.Date;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.Month;
import pt.opensoft.util.NamedObject;
import pt.opensoft.util.StringUtil;

abstract public class Holiday extends NamedObject {

  /** Codigo ISO 3166 para "Portugal". */
  static public final String PORTUGAL = "PT";

  /** Area/Regiao de aplicacao deste feriado. */
  protected String region;

  /** Mes do ano (zero based: 0-11). */
  protected int month;

  /** Dia do mes (one based: 1-31). */
  protected int day;


  public Holiday(String region, String name, int month, int day){
    super(name, true);
    this.region = region;
    setMonth(month);
    setDay(day);
  }


  /** Devolve verdadeiro se a data indicada correspondente a um feriado neste sistema. */
  abstract public boolean contains(String region, DateTime dt);


  /** Devolve a data do feriado no ano indicado. */
  public Date getDate(int year){
    return new Date(year, this.month, this.day);
  }


  /** Devolve o Day-Of-The-Month deste Feriado. */
  public int getDay(){
    return this.day;
  }


  /** Devolve um identificador para este feriado desde que a data seja fixa (mes-dia ex.: 1225). */
  public String getID(){
    return new StringBuffer().append(StringUtil.padZeros(this.month + 1, 2)).append(StringUtil.padZeros(this.day, 2)).toString();
  }


  /** Devolve o Month-Of-The-Year deste Feriado. Indexado de 0 a 11. */
  public int getMonth(){
    return this.month;
  }


  /** Devolve a ISO Country Code ou região deste feriado. */
  public String getRegion(){
    return this.region;
  }


  protected void setMonth(int month){
    if(month < 0) throw new IllegalArgumentException("month cannot be < 0:" + month);
    if(month > 11) throw new IllegalArgumentException("month cannot be > 11:" + month);
    this.month = month;
  }


  protected void setDay(int day){
    if(day < 1) throw new IllegalArgumentException("day cannot be < 1");
    if(this.month != 1 && day > Month.getDays(this.month)) throw new IllegalArgumentException("day cannot be > " + Month.getDays(this.month) + " for " + Month.getName(this.month));
    if(this.month == 1 && day > 29) throw new IllegalArgumentException("day cannot be > 29 for " + Month.getName(1)); // ano bissexto
    this.day = day;
  }


  public String toString(){
    StringBuffer buf = new StringBuffer();
    buf.append(this.region).append(" - ");
    buf.append(getName()).append(" = ");
    buf.append(getID());
    return buf.toString();
  }
}
