/*
 * Defines the fixed-date national holidays as shared constants and answers whether a date falls on
 * one. The public constructor gives region PORTUGAL, and the protected one lets subclasses pass
 * another region. contains first checks the region, then compares month and day only.
 */
package pt.opensoft.calendar;

import pt.opensoft.util.DateTime;

/**
 * Feriados nacionais de data fixa (mes zero based, dia one based).
 */
public class FixedHoliday extends Holiday {

  /**
   * Month 0 is January, so (0, 1) is 1 January.
   */
  public static final Holiday ANO_NOVO         = new FixedHoliday("Ano Novo", 0, 1);

  public static final Holiday LIBERDADE        = new FixedHoliday("Dia da Liberdade", 3, 25);

  public static final Holiday TRABALHADOR      = new FixedHoliday("Dia do Trabalhador", 4, 1);

  public static final Holiday PORTUGAL_DAY     = new FixedHoliday("Dia de Portugal", 5, 10);

  public static final Holiday ASSUNCAO         = new FixedHoliday("Assun\u00e7\u00e3o de Nossa Senhora", 7, 15);

  public static final Holiday REPUBLICA        = new FixedHoliday("Implanta\u00e7\u00e3o da Rep\u00fablica", 9, 5);

  public static final Holiday TODOS_SANTOS     = new FixedHoliday("Todos os Santos", 10, 1);

  /**
   * Month 11 is December, so (11, 1) is 1 December.
   */
  public static final Holiday RESTAURACAO      = new FixedHoliday("Restaura\u00e7\u00e3o da Independ\u00eancia", 11, 1);

  public static final Holiday IMACULADA        = new FixedHoliday("Imaculada Concei\u00e7\u00e3o", 11, 8);

  public static final Holiday NATAL            = new FixedHoliday("Natal", 11, 25);


  public FixedHoliday(String name, int month, int day){
    super(PORTUGAL, name, month, day);
  }

  protected FixedHoliday(String region, String name, int month, int day){
    super(region, name, month, day);
  }

  /** Um feriado nacional vale para qualquer regiao; os outros so para a sua. */
  public boolean contains(String region, DateTime dt){
    // A PORTUGAL holiday passes for any region asked, such as "PT-30". Any other holiday needs an
    // equal region, so asking with null matches national holidays only.
    if(!PORTUGAL.equals(this.region) && !this.region.equals(region)) return false;
    // The year is never compared, so the same day matches in every year.
    return dt.getMonth() == this.month && dt.getDay() == this.day;
  }
}
