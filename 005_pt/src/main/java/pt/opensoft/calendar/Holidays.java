package pt.opensoft.calendar;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import pt.opensoft.util.DateTime;

/**
 * 
 * Esta classe contem todos os feriados disponiveis para componhar qualquer Calendario.
 *
 */
public class Holidays {
  
  private static final List holidays = new ArrayList(128);
  private static final Map fixedHolidays   = new HashMap(128);
  private static final List moveableHolidays = new ArrayList(4);
  
  static Class fixedHolidayClass;
  
  static Class moveableHolidayClass;
      
  static Class regionalHolidayClass;

  // forca o carregamento de todas as constantes
  static {
    add(fixedHolidayClass == null ? (fixedHolidayClass = classForName("pt.opensoft.calendar.FixedHoliday")) : fixedHolidayClass);
    add(moveableHolidayClass == null ? (moveableHolidayClass = classForName("pt.opensoft.calendar.MoveableHoliday")) : moveableHolidayClass);
    add(regionalHolidayClass == null ? (regionalHolidayClass = classForName("pt.opensoft.calendar.RegionalHoliday")) : regionalHolidayClass);
  }


  /** 
   * auxiliar para ver se a data passada e' um feriado no sistema.
   * @param String com o o ISO Country Code a procurar (PT, ES) 
   * @param DateTime com a data a verificar
   * @return boolean se a data passada for um feriado.
   */
  public static boolean isHoliday(String region, DateTime dt){
    return getHolidays(region, dt) != null;
  }


  /**
   * metodo que faz a adicao de uma classe de feriados ao repositorio.
   */
  public static final void add(Class holidayClass){
	  
    Field fields[] = holidayClass.getDeclaredFields();
    for(int i = 0; i < fields.length; i++){
      if(Modifier.isStatic(fields[i].getModifiers()) && !Modifier.isPrivate(fields[i].getModifiers())){
        Object obj = null;
        try{
          obj = fields[i].get(null);
        }catch(IllegalArgumentException  e){
          System.out.println("[Holidays] IllegalArgumentException: " + fields[i]);
          continue;
        }catch(IllegalAccessException e){
          System.out.println("[Holidays] IllegalAccessException: " + fields[i]);
          continue;
        }
        if(obj instanceof Holiday) add((Holiday) obj);
      }
    }
  }


  /**
   * auxiliar para acicionar um feriado ao repositorio.
   */
  public static final void add(Holiday holiday){

    if(holiday instanceof MoveableHoliday){
      moveableHolidays.add(holiday);
    }else{
      String id = holiday.getID();
      List list = (List) fixedHolidays.get(id);
      if(list == null){
        list = new ArrayList(2);
        fixedHolidays.put(id, list);
      }
      list.add(holiday);
    }
    holidays.add(holiday);      
  }


  public static Holiday getHoliday(String region, DateTime dt){
    List holidays = getHolidays(region, dt);
    if(holidays == null) return null;
    return (Holiday) holidays.get(0);
  }


  /**
   * Devolve uma lista com todos os feriados existentes numa determinada data.
   */
  public static List getHolidays(String region, DateTime dt){

    int month = dt.getMonth() + 1;
    int day = dt.getDay();

    StringBuffer buf = new StringBuffer(4);
    if(month < 10) buf.append("0");
    buf.append(month);
    if(day < 10) buf.append("0");
    buf.append(day);

    List fixed = (List) fixedHolidays.get(buf.toString());
    List holidays = new ArrayList(2);
    if(fixed != null){
      for(Iterator i = fixed.iterator(); i.hasNext();){
        Holiday holiday = (Holiday) i.next();
        if(holiday.contains(region, dt)) holidays.add(holiday);
      }
    }
    for(Iterator i = moveableHolidays.iterator(); i.hasNext();){
      Holiday holiday = (Holiday) i.next();
      if(holiday.contains(region, dt)) holidays.add(holiday);
    }
    if(holidays.isEmpty()) return null;
    return holidays;
  }


  /** 
   * Devolve uma lista com todos os feriados conhecidos no sistema. 
   * Esta lista e' a soma das listas mantidas pelos feriados fixos, moveis e regionais.
   */
  public static final List getHolidays(){ return holidays; }


  private Holidays(){
    super();
  }

    
  /**
   * Carrega a classe com o nome indicado.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  
  
}
