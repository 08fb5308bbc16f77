package pt.opensoft.calendar;

/**
 * Feriados de data fixa de uma regiao (codigo ISO 3166-2), que so valem quando se pergunta por ela.
 */
public class RegionalHoliday extends FixedHoliday {

  /** Codigo ISO 3166-2 da Regiao Autonoma da Madeira. */
  public static final String MADEIRA = "PT-30";

  public static final Holiday DIA_MADEIRA = new RegionalHoliday(MADEIRA, "Dia da Regi\u00e3o Aut\u00f3noma da Madeira", 6, 1);


  public RegionalHoliday(String region, String name, int month, int day){
    super(region, name, month, day);
  }
}
