package pt.opensoft.util;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import pt.opensoft.calendar.Holiday;
import pt.opensoft.calendar.Holidays;
import pt.opensoft.calendar.MoveableHoliday;
import pt.opensoft.calendar.NonWorkingDays;

/**
* Wrapper que implementa as operacoes mais utilizadas sobre java.util.Date 
*/
public class DateTime
	extends java.util.Date
	implements Serializable {
	
// ----------------------------------------------------------------------------
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String TIME_FORMAT = "HH:mm:ss";
	public static final String DATELONG_FORMAT = "d 'de' MMMM 'de' yyyy";
	public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
// ----------------------------------------------------------------------------
	static {
		// Runs once when the class loads, before any instance asks TimeZone.getDefault(), so
		// instances without an explicit zone take the zone this call sets.
		EuropeLisbonTimeZone.setDefaultTimeZone();
	}
// ----------------------------------------------------------------------------
	protected DateFormat formater = null;
	/**
	 * Pattern for format(), toString() and for parsing text; setFormat(null) falls back to this
	 * value.
	 */
	protected String format = DATETIME_FORMAT;
	/**
	 * The calendar, not the inherited Date state, holds the instant; it is created on first use by
	 * getCalendar().
	 */
	protected Calendar calendar;
	protected boolean lenient;
	protected TimeZone timezone;
// ----------------------------------------------------------------------------
	
	/**
	* Constructor
	*
	*/
	public DateTime() {
		// Only the inherited java.util.Date millis are set here; every getter reads the lazily
		// built calendar instead, so this instance starts at the current instant.
		super();
	}
	
	/**
	* Constructor
	* @param	timezone	Zona horaria
	*                                                                                                                                       
	*/
	public DateTime(TimeZone timezone) {
		super();
		// Runs after super(), so the calendar is built from the current instant and then moved to
		// the new zone, keeping the same instant.
		setTimeZone(timezone);
	}
	
	/**
	* Constructor
	* @param	date	Data
	*/
	public DateTime(java.util.Date date) {
		this();
		setDateTime(date);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	timezone	Zona horaria
	*/
	public DateTime(java.util.Date date, TimeZone timezone) {
		this();
		setDateTime(date);
		// The zone is applied after the date, so the instant is kept and only the field values
		// change. Setting the zone first would not change the result, because setTime works on the
		// instant.
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(java.util.Date date, boolean lenient) {
		this();
		// Lenient must be stored before setDateTime builds the calendar, because getCalendar
		// copies the flag only when it creates the calendar.
		setLenient(lenient);
		setDateTime(date);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	timezone	Zona horaria
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(java.util.Date date, TimeZone timezone, boolean lenient) {
		this();
		setLenient(lenient);
		setDateTime(date);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	format	Formato a utilizar 
	* @see		java.text.SimpleDateFormat
	*/
	public DateTime(java.util.Date date, String format) {
		this();
		// The format is set before parsing or setting the date, because setFormat clears the
		// cached formatter and a later parse must use the new pattern.
		setFormat(format);
		setDateTime(date);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	format	Formato a utilizar
	* @param	timezone	Zona horaria 
	* @see		java.text.SimpleDateFormat
	*/
	public DateTime(java.util.Date date, String format, TimeZone timezone) {
		this();
		setFormat(format);
		setDateTime(date);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	format	Formato a utilizar 
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(java.util.Date date, String format, boolean lenient) {
		this();
		setFormat(format);
		setLenient(lenient);
		setDateTime(date);
	}

	/**
	* Constructor
	* @param	date	Data
	* @param	format	Formato a utilizar
	* @param	timezone	Zona horaria 
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(java.util.Date date, String format, TimeZone timezone, boolean lenient) {
		this();
		setFormat(format);
		setLenient(lenient);
		setDateTime(date);
		setTimeZone(timezone);
	}

 	/**
	* Constructor
	* @param	timestamp	Timestamp
	*/
	public DateTime(Timestamp timestamp) {
		this();
		setDateTime(timestamp);
	}

	/**
	* Constructor
	* @param	timestamp	Timestamp
	* @param	timezone	Zona horaria
	*/
	public DateTime(Timestamp timestamp, TimeZone timezone) {
		this();
		setDateTime(timestamp);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	timestamp	Timestamp
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(Timestamp timestamp, boolean lenient) {
		this();
		setLenient(lenient);
		setDateTime(timestamp);
	}

	/**
	* Constructor
	* @param	timestamp	Timestamp
	* @param	timezone	Zona horaria
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(Timestamp timestamp, TimeZone timezone, boolean lenient) {
		this();
		setLenient(lenient);
		setDateTime(timestamp);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	timestamp	Timestamp
	* @param	format	Formato a utilizar 
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(Timestamp timestamp, String format, boolean lenient) {
		this();
		setFormat(format);
		setLenient(lenient);
		setDateTime(timestamp);
	}

	/**
	* Constructor
	* @param	timestamp	Timestamp
	* @param	format	Formato a utilizar
	* @param	timezone	Zona horaria 
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(Timestamp timestamp, String format, TimeZone timezone, boolean lenient) {
		this();
		setFormat(format);
		setLenient(lenient);
		setDateTime(timestamp);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	*/
	public DateTime(String text) {
		this();
		// The text is parsed in the default DATETIME_FORMAT, "yyyy-MM-dd HH:mm:ss", with lenient
		// false; other input throws InvalidDate.
		setDateTime(text);
	}
	
	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	timezone	Zona horaria 
	*/
	public DateTime(String text, TimeZone timezone) {
		this();
		setDateTime(text);
		// The text is parsed in the default zone, and the zone is changed only after that. So
		// "2000-01-01 00:00:00" is read as the default zone's midnight and then shown in the given
		// zone, not read as midnight there.
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(String text, boolean lenient) {
		this();
		setLenient(lenient);
		setDateTime(text);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	timezone	Zona horaria 
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(String text, TimeZone timezone, boolean lenient) {
		this();
		setLenient(lenient);
		setDateTime(text);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	format	Formato a utilizar
	* @see		java.text.SimpleDateFormat
	*/
	public DateTime(String text, String format) {
		this();
		setFormat(format);
		setDateTime(text);
	}
	
	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	format	Formato a utilizar
	* @param	timezone	Zona horaria
	* @see		java.text.SimpleDateFormat
	*/
	public DateTime(String text, String format, TimeZone timezone) {
		this();
		setFormat(format);
		setDateTime(text);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	format	Formato a utilizar
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(String text, String format, boolean lenient) {
		this();
		// Lenient is set before setFormat and the parse, so the formatter getFormater() builds
		// later copies the flag. In the other orders the formatter is still null, so both orders
		// give the same result.
		setLenient(lenient);
		setFormat(format);
		setDateTime(text);
	}

	/**
	* Constructor
	* @param	text	Data em modo texto
	* @param	format	Formato a utilizar
	* @param	timezone	Zona horaria
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao
	* @see		java.text.SimpleDateFormat
	* @see		java.util.Calendar#setLenient(boolean)
	*/
	public DateTime(String text, String format, TimeZone timezone, boolean lenient) {
		this();
		setLenient(lenient);
		setFormat(format);
		setDateTime(text);
		setTimeZone(timezone);
	}

 	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	*/
	public DateTime(int year, int month, int day) {
		this();
		// Month is zero-based as in Calendar (0 = January). The time is set to 00:00:00.000.
		setDateTime(year, month, day);
	}
	
	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	timezone	Zona horaria 
	*/
	public DateTime(int year, int month, int day, TimeZone timezone) {
		this();
		setDateTime(year, month, day);
		setTimeZone(timezone);
	}

 	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	*/
	public DateTime(int year, int month, int day, int hour, int minute, int second) {
		this();
		setDateTime(year, month, day, hour, minute, second);
	}

	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	* @param	timezone	Zona horaria 
	*/
	public DateTime(int year, int month, int day, int hour, int minute, int second, TimeZone timezone) {
		this();
		setDateTime(year, month, day, hour, minute, second);
		setTimeZone(timezone);
	}

 	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	* @param	millis	Milisegundo
	*/
	public DateTime(int year, int month, int day, int hour, int minute, int second, int millis) {
		this();
		setDateTime(year, month, day, hour, minute, second, millis);
	}

	/**
	* Constructor
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	* @param	millis	Milisegundo
	* @param	timezone	Zona horaria 
	*/
	public DateTime(int year, int month, int day, int hour, int minute, int second, int millis, TimeZone timezone) {
		this();
		setDateTime(year, month, day, hour, minute, second, millis);
		setTimeZone(timezone);
	}

	/**
	* Constructor
	* @param	millis	Milisegundos
	*/
	public DateTime(long millis) {
		this();
		// Millis from the epoch, as in Calendar.setTimeInMillis.
		setDateTime(millis);
	}

	/**
	* Constructor
	* @param	millis	Milisegundos
	* @param	timezone	Zona horaria    
	*/
	public DateTime(long millis, TimeZone timezone) {
		this();
		setDateTime(millis);
		setTimeZone(timezone);
	}

	/**
	* Adiciona uma quantidade X a um campo
	* @param	field	Tipo de campo de data 
	* @param	amount	Quantidade    
	* @see	java.util.Calendar
	* @see	Calendar#YEAR
	* @see	Calendar#MONTH
	* @see	Calendar#DAY_OF_MONTH
	* @see	Calendar#HOUR_OF_DAY
	* @see	Calendar#MINUTE
	* @see	Calendar#SECOND
	* @see	Calendar#MILLISECOND
	* @return	DateTime Referencia para o objecto
	*/
	public DateTime add(int field, int amount) {
		Calendar cal = getCalendar();
		try {
			// Lenient is forced on for the add and the getTime call, which computes the fields.
			// Then a strict calendar does not throw if the new fields would be out of range.
			cal.setLenient(true);
			cal.add(field, amount);
			// Forces the fields to be computed while lenient is still on. Without this, the check
			// would run after finally has restored strict mode.
			cal.getTime();
		} finally {
			// Puts back the instance's own flag, even if add throws.
			cal.setLenient(lenient);
		}
		return this;
	}

	/**
	* Adiciona ou subtrai anos
	* @param	years	Numero de anos
	* @return	DateTime
	*/
	public DateTime addYears(int years) {
		return add(Calendar.YEAR, years);
	}

	/**
	* Adiciona ou subtrai meses
	* @param	months	Numero de meses
	* @return	DateTime
	*/
	public DateTime addMonths(int months) {
		return add(Calendar.MONTH, months);
	}

	/**
	* Adiciona ou subtrai dias
	* @param	days	Numero de dias
	* @see	java.util.Calendar
	* @return	DateTime Referencia para o objecto 
	*/
	public DateTime addDays(int days) {
		return add(Calendar.DAY_OF_MONTH, days);
	}

	/**
	* Adiciona ou subtrai horas
	* @param	hours	Numero de horas
	* @see	java.util.Calendar
	* @return	DateTime	Referencia para o objecto
	*/
	public DateTime addHours(int hours) {
		return add(Calendar.HOUR_OF_DAY, hours);
	}

	/**
	* Adiciona ou subtrai minutos
	* @param	mins	Numero de minutos
	* @see	java.util.Calendar
	* @return	DateTime	Referencia para o objecto 
	*/
	public DateTime addMinutes(int mins) {
		return add(Calendar.MINUTE, mins);
	}

	/**
	* Adiciona ou subtrai segundos
	* @param	secs	Numero de seggundos
	* @see	java.util.Calendar
	* @return	DateTime	Referencia para o objecto 
	*/
	public DateTime addSeconds(int secs) {
		return add(Calendar.SECOND, secs);
	}

	/**
	* Adiciona ou subtrai milisegundos
	* @param	millis	Numero de milisegundos
	* @see	java.util.Calendar
	* @return	DateTime	Referencia para o objecto 
	*/
	public DateTime addMillis(int millis) {
		return add(Calendar.MILLISECOND, millis);
	}
	
	/**
	* Adiciona ou subtrai semanas do ano
	* @param	yearWeek numero de semanas do ano
	* @return	DateTime	Referencia para o objecto 
	*/
	public DateTime addYearWeeks(int yearWeek) {
		return add(Calendar.WEEK_OF_YEAR, yearWeek);
	}
	
	/**
	* Devolve a diferenca em dias como um inteiro
	* @param	date	Data
	* @return	Diferenca em dias
	*/
	public int daysUntil(DateTime date) {
		// The difference in local time is rounded down. For example, minus 1 ms gives -1,
		// and 36 hours gives 1. Zone offsets are added so daylight-saving days count as whole.
		long diff = (date.getMillis() + date.getTimezone().getOffset(date.getMillis())) - (this.getMillis() + getTimezone().getOffset(this.getMillis()));
		return (int)Math.floor(diff / (1000d * 60 * 60 * 24));
	}

	/**
	* Calcula o numero de anos ate uma dada data
	* @param	date	Data
	* @return	int	Numero de anos (negativo se a data referencia ja tiver passado)
	*/
	public int yearsUntil(DateTime date) {
		// Whole years. The result is lowered by one if the anniversary in this year falls before
		// this instant. For example, 2000-06-10 to 2010-06-09 gives 9.
		int years = date.getYear() - this.getYear();
		// Works on a copy, because setYear changes the calendar in place.
		DateTime tempDate = (DateTime)date.clone();
		tempDate.setYear(this.getYear());
		if (tempDate.getMillis() < this.getMillis())
			years--;
		return years;
	}

	/**
	* Calcula o numero de meses ate uma dada data
	* @param	date	Data
	* @return	int	Numero de meses
	*/
	public int monthsUntil(DateTime date) {
		// Counts calendar months only, ignoring the day. For example, Jan 31 to Feb 1 gives 1.
		return date.getMonth() - this.getMonth() + (12 * (date.getYear() - this.getYear()));
	}

	/**
	* Formata a data no formato yyyy-MM-dd
	* @return	String	Data formatada
	*/
	public String formatDate() {
		return format(DATE_FORMAT);
	}

	/**
	* Formata a data no formato HH:mm:ss
	* @return	String	Data formatada
	*/
	public String formatTime() {
		return format(TIME_FORMAT);
	}

	/**
	* Formata a data no formato yyyy-MM-dd HH:mm:ss
	* @return	String	Data formatada      
	*/    
	public String formatDateTime() {
		return format(DATETIME_FORMAT);
	}

	/**
	* Formata a data no formato d 'de' MMMM 'de' yyyy
	* @return	String	Data formatada      
	*/
	public String formatDateLong() {
		return format(DATELONG_FORMAT);
	}

	/**
	* Formata uma data
	* @param	format	String de formato de data
	* @return	String	Data formatada         
	*/
	public String format(String format) {
		// Builds a new formatter on every call, so the cached format() formatter is left as it is.
		return getFormater(format, lenient, getTimezone()).format(getCalendar().getTime());
	}

	/**
	* Formata uma data
	* @param	format	String de formato de data
	* @param	timezone	Zona horaria 
	* @return	String	Data formatada         
	*/
	public String format(String format, TimeZone timezone) {
		return getFormater(format, lenient, timezone).format(getCalendar().getTime());
	}

	/**
	* Formata a data de acordo com o formato pre-estabelecido.
	* Este formato e alterado a medida em que uma indicacao de um novo formato e requerida.
	* @return	String	Data formatada 
	* @see		DateTime#setFormat(String)
	* @see		java.text.SimpleDateFormat
	*/    
	public synchronized String format() {
		// Synchronized because the cached DateFormat is shared across calls and SimpleDateFormat
		// keeps mutable state while it formats.
		return getFormater().format(getCalendar().getTime());
	}

	/**
	* Devolve um dos campos da data definido pelo tipo de campo passado como parametro.
	* @param	field	Tipo de campo
	* @return	int	Valor pedido 
	* @see	java.util.Calendar
	* @see	Calendar#YEAR
	* @see	Calendar#MONTH
	* @see	Calendar#DAY_OF_MONTH
	* @see	Calendar#HOUR_OF_DAY
	* @see	Calendar#MINUTE
	* @see	Calendar#SECOND
	* @see	Calendar#MILLISECOND
	*/
	public int get(int field) {
		return getCalendar().get(field);
	}

	/**
	* Devolve uma instancia de um objecto Calendar (API Calendario de Java)
	* @see	java.util.Calendar
	* @return	Calendar    
	*/
	public Calendar getCalendar() {
		if (calendar == null) {
			// The instant starts from the inherited Date value, either the current time or a
			// clone's copy. Monday is set as the first day of the week, which affects WEEK_OF_YEAR
			// and isSameWeek.
			calendar = Calendar.getInstance(getTimezone());
			calendar.setLenient(lenient);
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.setTime(this);
		}
		return calendar;
	}

	/**
	* Devolve o formato de data que esta a ser utilizado
	* @see	java.text.SimpleDateFormat    
	* @return	String    
	*/
	public String getFormat() {
		return format;
	}

	/**
	* Devolve um objecto DateFormat para o formato especificado
	* Se nao for conhecido um objecto deste tipo e porque o formato e invalido
	* @param	format	String de formato de data
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao     
	* @return	DataFormat
	* @see	java.text.SimpleDateFormat  
	* @see	java.text.DateFormat    
	* @see	java.util.Calendar#setLenient(boolean)
	*/  
	public static DateFormat getFormater(String format, boolean lenient) {
		// Each call returns a new formatter, so callers may change it or keep it without touching
		// others.
		return getFormater(format, lenient, TimeZone.getDefault());
	}

	/**
	* Devolve um objecto DateFormat para o formato especificado
	* Se nao for conhecido um objecto deste tipo e porque o formato e invalido
	* @param	format	String de formato de data
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao 
	* @param	timezone	Zona horaria
	* @return	DataFormat    
	* @see	java.text.SimpleDateFormat    
	* @see	java.text.DateFormat 
	* @see	java.util.Calendar#setLenient(boolean)
	*/    
	public static DateFormat getFormater(String format, boolean lenient, TimeZone timezone) {
		DateFormat formater = new SimpleDateFormat(format);
		formater.setLenient(lenient);
		formater.setTimeZone(timezone);
		return formater;
	}

	protected DateFormat getFormater() {
		// The cached formatter is built with the current zone; setTimeZone updates its zone, so
		// format() and parsing follow the new zone.
		if (formater == null)
			formater = getFormater(format, lenient, getTimezone());
		return formater;
	}


	/**
	* Devolve a zona horaria
	* @return	timezone Zona horaria
	*/
	public TimeZone getTimezone() {
		// The default zone is read once and then kept, so a later change to the JVM default does
		// not reach this instance.
		if (timezone == null)
			timezone = TimeZone.getDefault();
		return timezone;
	}
	
	/**
	* Devolve o ano dentro desta data
	* @return	int	Valor pedido 
	*/
	public int getYear() {
		return get(Calendar.YEAR);
	}

	/**
	* Devolve o mes dentro desta data
	* @return	int	Valor pedido 
	*/
	public int getMonth() {
		// Zero-based, as in Calendar.MONTH (0 = January).
		return get(Calendar.MONTH);
	}
			
	/**
	* Devolve o numero de dias existentes no mes da data
	* @return	int	Valor pedido 
	*/
	public int getMonthDays() {
		return Month.getDays(getYear(), getMonth());
	}
	
	/**
	* Devolve o nome completo do mes dentro desta data
	* @return	String	Valor pedido 
	* @see	Month
	*/
	public String getMonthName() {
		return Month.getName(getMonth());
	}

	/**
	* Devolve o nome do mes abreviado a 3 letras
	* @return	String	Valor pedido 
	* @see	Month
	*/
	public String getMonthShortName() {
		return Month.getShortName(getMonth());
	}

	/**
	* Devolve o dia do mes dentro desta data
	* @return	int	Valor pedido 
	*/
	public int getDay() {
		return get(Calendar.DAY_OF_MONTH);
	}

	/**
	* Devolve o dia da semana dentro desta data
	* @return	int	Valor pedido 
	*/
	public int getWeekDay() {
		// Calendar numbering is used, where SUNDAY is 1 and SATURDAY is 7, whatever the first day
		// of the week is.
		return get(Calendar.DAY_OF_WEEK);
	}
	
	/**
	* Devolve o nome completo do dia da semana desta data
	* @return	String	Valor pedido
	*/
	public String getWeekDayName() {
		return Week.getDayName(getWeekDay());
	}
	
	/**
	* Devolve o nome do dia da semana desta data abreviado a 3 letras
	* @return	String	Valor pedido
	*/
	public String getWeekDayShortName() {
		return Week.getShortDayName(getWeekDay());
	}
	
	/**
	* Devolve a semana do ano desta data
	* @return	int	Valor pedido
	*/
	public int getYearWeek(){
		// Depends on the Monday first-day setting made in getCalendar().
		return getCalendar().get(Calendar.WEEK_OF_YEAR);
	}

	/**
	* Devolve um objecto <i>java.util.Date</i> equivalente a esta data 
	*/
	public java.util.Date getUtilDate() {
		return getCalendar().getTime();
	}
	
	/**
	* Verificar se a data e ou nao um ano bissexto
	* @return	boolean
	* @see	Year 
	*/
	public boolean isLeapYear() {
		return Year.isLeapYear(getYear());
	}

	/**
	* Devolve TRUE se a instancia e rigorosa ou nao 
	* @see	java.util.Calendar#isLenient()   
	* @return	boolean
	*/
	public boolean isLenient() {
		return lenient;
	}

	/**
	* Verifica se a data e actualmente uma excepcao para o calendario de feriados de Portugal ou nao
	* @return	TRUE se for um feriado
	* @see pt.opensoft.calendar.Holidays
	*/  
	public boolean isHoliday() {
		// "PT" is the default country for every holiday and working-day overload that takes no
		// country.
		return isHoliday("PT");
	}

	/**
	* Verifica se a data e actualmente uma excepcao para o calendario de feriados do pais passado como parametro
	* @param	country	Codigo ISO do pais
	* @return	TRUE se for um feriado
	* @see pt.opensoft.calendar.Holidays
	*/
	public boolean isHoliday(String country) {
		return Holidays.isHoliday(country, this);
	}

	/**
	* Verifica se a data e actualmente uma excepcao para o calendario de feriados do pais passado como parametro
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return	TRUE se for um feriado
	* @see pt.opensoft.calendar.Holidays
	*/
	public boolean isHoliday(String country1, String country2) {
		// A holiday in either country counts.
		return isHoliday(country1) || isHoliday(country2);
	}

	/**
	* Devolve o feriado actual de esta data para o calendario de feriados de Portugal
	* @return    
	* Feriado que se aplica a data ou null se nao tiver nenhum feriado associado
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public Holiday getHoliday() {
		return getHoliday("PT");
	}

	/**
	* Devolve o feriado actual de esta data para o calendario de feriados do pais passado como parametro
	* @param	country	Codigo ISO do pais.
	* @return    
	* Feriado que se aplica a data ou null se nao tiver nenhum feriado associado
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public Holiday getHoliday(String country) {
		return Holidays.getHoliday(country, this);
	}

	/**
	* Devolve o feriado actual de esta data para o calendario de feriados do pais passado como parametro
	* @param	country1	Codigo ISO do pais 1.
	* @param	country2	Codigo ISO do pais 2.
	* @return    
	* Feriado que se aplica a data ou null se nao tiver nenhum feriado associado
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public Holiday getHoliday(String country1, String country2) {
		// The first country wins; the second is checked only when the first has no holiday.
		Holiday holiday = Holidays.getHoliday(country1, this);
		if (holiday == null)
			holiday = Holidays.getHoliday(country2, this);
		return holiday;
	}

	/**
	* Devolve uma lista com todos os feriados desta data para o calendario de feriados de Portugal
	* @return List
	* Lista de feriados ou null se nao houver nenhum
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public List getHolidays() {
		return getHolidays("PT");
	}

	/**
	* Devolve uma lista com todos os feriados desta data para o calendario de feriados do pais passado como parametro
	* @param	country	Codigo ISO do pais
	* @return List
	* Lista de feriados ou null se nao houver nenhum
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public List getHolidays(String country) {
		return Holidays.getHolidays(country, this);
	}

	/**
	* Devolve uma lista com todos os feriados desta data para o calendario de feriados do pais passado como parametro
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return List
	* Lista de feriados ou null se nao houver nenhum
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.Holiday
	*/
	public List getHolidays(String country1, String country2) {
		// Null means no holidays. Items from the second country are added to the first list in
		// place.
		List list = getHolidays(country1);
		if (list == null)
			return getHolidays(country2);
		else {
			List list2 = getHolidays(country2);
			if (list2 != null)
				list.addAll(list2);
		}
		return list;
	}
	
	/**
	* Devolve true ou false se a data e carnaval ou nao
	* @return	true ou false
	*/
	public boolean isCarnaval() {
		return MoveableHoliday.CARNAVAL.contains("PT", this);
	}
		
	/**
	* Verifica se a data e um dia util de acordo com o calendario do pais por omissao
	* @see pt.opensoft.calendar.NonWorkingDays
	* @return TRUE se for um dia util
	*/
	public boolean isWorkingDay() {
		return isWorkingDay("PT");
	}

	/**
	* Verifica se a data e um dia util de acordo com o calendario do pais passado como parametro
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.NonWorkingDays
	* @param	country	Codigo ISO do pais
	* @return TRUE se for um dia util
	*/ 
	public boolean isWorkingDay(String country) {
		// A working day must not be a non-working day, such as a weekend, and must not be a
		// holiday. The two-country form needs both countries to agree.
		return !NonWorkingDays.isNonWorkingDay(this) && !isHoliday(country);
	}

	/**
	* Verifica se a data e um dia util de acordo com o calendario dos paises passados como parametro
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.NonWorkingDays
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return TRUE se for um dia util
	*/
	public boolean isWorkingDay(String country1, String country2) {
		return isWorkingDay(country1) && isWorkingDay(country2);
	}

	/**
	* Verifica se o dia e um dia de folga de acordo com o calendario do pais por omissao
	* @see pt.opensoft.calendar.Holidays
	* @see pt.opensoft.calendar.NonWorkingDays
	* @return TRUE se for um dia de folga
	*/  
	public boolean isNonWorkingDay() {
		return isNonWorkingDay("PT");
	}

	/**
	* Verifica se o dia e um dia de folga de acordo com o calendario do pais passado como parametro
	* @param	country	Codigo ISO do pais
	* @return TRUE se for um dia de folga
	*/
	public boolean isNonWorkingDay(String country) {
		return NonWorkingDays.isNonWorkingDay(this) || isHoliday(country);
	}

	/**
	* Verifica se o dia e um dia de folga de acordo com o calendario dos paises passados como parametro
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return TRUE se for um dia de folga
	*/
	public boolean isNonWorkingDay(String country1, String country2) {
		// A day counts as a day off if it is one in either country.
		return isNonWorkingDay(country1) || isNonWorkingDay(country2);
	}
	
	/**
	* Retorna o dia seguinte a data corrente de acordo com o calendario do pais por omissao
	* @see #isWorkingDay()
	* @return DateTime Proximo dia util
	*/
	public DateTime getNextWorkingDay() {
		return getNextWorkingDay("PT");
	}

	/**
	* Retorna o dia seguinte a data corrente de acordo com o calendario do pais passado como parametro
	* @see #isWorkingDay() 
	* @param	country	Codigo ISO do pais
	* @return DateTime Proximo dia util
	*/  
	public DateTime getNextWorkingDay(String country){
		// The result is a copy; this instance is not changed. The search always starts at the next
		// day, so a working day never returns itself. The loop ends only if some later day is a
		// working day.
		DateTime date = (DateTime)clone();
		date.addDays(1);
		while( date.isNonWorkingDay(country))
			date.addDays(1);
		return date;
	}

	/**
	* Retorna o dia seguinte a data corrente de acordo com o calendario dos paises passados como parametro
	* @see #isWorkingDay()
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return DateTime Proximo dia util
	*/
	public DateTime getNextWorkingDay(String country1, String country2){
		DateTime date = (DateTime)clone();
		date.addDays(1);
		while( date.isNonWorkingDay(country1) || date.isNonWorkingDay(country2))
			date.addDays(1);
		return date;
	}
	
	/**
	* Retorna o dia anterior a data corrente de acordo com o calendario do pais passado como parametro
	* @see #isWorkingDay()
	* @param	country	Codigo ISO do pais
	* @return DateTime Dia util anterior
	*/
	public DateTime getPreviousWorkingDay(String country){
		DateTime date = (DateTime)clone();
		// Moves backward with the same rules: it never returns this day and skips any day that is
		// off in the given country.
		date.addDays(-1);
		while( date.isNonWorkingDay(country))
			date.addDays(-1);
		return date;
	}
	
	/**
	* Retorna o dia anterior a data corrente de acordo com o calendario dos paises passados como parametro
	* @see #isWorkingDay()
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @return DateTime Dia util anterior
	*/
	public DateTime getPreviousWorkingDay(String country1, String country2){
		DateTime date = (DateTime)clone();
		date.addDays(-1);
		while( date.isNonWorkingDay(country1) || date.isNonWorkingDay(country2))
			date.addDays(-1);
		return date;
	}
	
	/**
	* Somar dias de acordo com o calendario do pais por omissao  
	* @see	pt.opensoft.calendar.Holidays
	* @param	days	Numero de dias
	* @return	DateTime	Data incrementada
	*/
	public DateTime addWorkingDays(int days){
		return addWorkingDays("PT", days);
	}

	/**
	* Somar dias de acordo com o calendario do pais passado como parametro  
	* @see	pt.opensoft.calendar.Holidays
	* @param	country	Codigo ISO do pais
	* @param	days	Numero de dias
	* @return	DateTime	Data incrementada
	*/
	public DateTime addWorkingDays(String country, int days){
		// Works one working day per step. For example, a Friday plus 1 skips the weekend to
		// Monday, or further if Monday is a holiday. days == 0 returns an unchanged copy.
		DateTime nextDay = (DateTime)clone();
		boolean decrement = (days < 0);
		for(int i=0; i < Math.abs(days); i++)
			nextDay = decrement ? nextDay.getPreviousWorkingDay(country) : nextDay.getNextWorkingDay(country);
		return nextDay;
		 
	}
	
	/**
	* Somar dias de acordo com o calendario dos paises passados como parametro
	* @see	pt.opensoft.calendar.Holidays
	* @param	country1	Codigo ISO do pais 1
	* @param	country2	Codigo ISO do pais 2
	* @param	days	Numero de dias
	* @return	DateTime	Data incrementada
	*/  
	public DateTime addWorkingDays(String country1, String country2, int days) {
		DateTime nextDay = (DateTime)clone();
		boolean decrement = (days < 0);
		for(int i=0; i < Math.abs(days); i++)
			nextDay = decrement ? nextDay.getPreviousWorkingDay(country1, country2) : nextDay.getNextWorkingDay(country1, country2);
		return nextDay;
	}

	/**
	* Verifica se o ano corrente e o mesmo do da data passada como paramentro
	* @param	date	Data
	* @return	boolean
	*/
	public boolean isSameYear(DateTime date) {
		return (getYear() == date.getYear());
	}

	/**
	* Verifica se o mes corrente e o mesmo da data passada como paramentro
	* @param	date	Data
	* @return	boolean
	*/
	public boolean isSameMonth(DateTime date) {
		return isSameYear(date) && (getMonth() == date.getMonth());
	}
	
	/**
	* Verifica se a semana corrente e a mesma da data passada como paramentro
	* @param	date	Data
	* @return	boolean
	*/
	public boolean isSameWeek(DateTime date) {
		// The week is compared only within the calendar year. Dates in the same ISO-style week
		// that cross a year boundary compare as different.
		return isSameYear(date) && (getYearWeek() == date.getYearWeek());
	}

	/**
	* Verifica se o dia corrente e o mesmo da data passada como paramentro
	* @param	date	Data
	* @return	boolean
	*/
	public boolean isSameDay(DateTime date) {
		return isSameMonth(date) && (getDay() == date.getDay());
	}
	
	/**
	* Verifica se a data e a mesmo que a data passada como parametro
	* @param	date	Data
	* @return	boolean
	*/
	public boolean isSameDate(DateTime date){
		// isSameDay already checks the year and month.
		return isSameYear(date) && isSameMonth(date) && isSameDay(date);
	}

	/**
	* Devolve a data como um valor representando milisegundos
	*/
	public long getMillis() {
		// The instant comes from the calendar, not from the inherited Date field, which is never
		// updated after construction.
		return getCalendar().getTime().getTime();
	}

	/**
	 * Overridden so that every Date comparison or conversion that calls getTime() sees the
	 * calendar's instant.
	 */
	public long getTime() {
		return getMillis();
	}

	/**
	* Utilizado para definir a data utilizando um objecto java.util.Date
	* @param	date	Data
	* @see	java.util.Calendar#setTime(Date)
	*/
	public void setDateTime(java.util.Date date) {
		getCalendar().setTime(date);
	}

	/**
	* Utilizado para definir a data utilizando um objecto java.util.Date
	* @param	timestamp	Timestamp
	* @see	java.util.Calendar#setTime(Date)
	*/
	public void setDateTime(Timestamp timestamp) {
		getCalendar().setTime(timestamp);
	}
	
	/**
	* Define a data corrente a partir da leitura de um String obedecendo ao formato usado na construcao do objecto DateTime.
	* @param	text	String que contem a data
	* @exception pt.opensoft.util.InvalidDate Caso a data seja invalida
	* @see	java.text.SimpleDateFormat
	*/    
	public void setDateTime(String text) {
		try {
			setDateTime(getFormater().parse(text));
		} catch (ParseException e) {
			// A parse failure is wrapped in the unchecked InvalidDate, keeping the parser's
			// message.
			throw new InvalidDate(e.getMessage());
		}
	}

	/**
	* Define a data corrente a partir de um ano
	* @param	year	Ano
	*/
	public void setDateTime(int year) {
		// The year is set to January 1 at 00:00:00.000.
		setDateTime(year, 0);
	}

	/**
	* Define a data corrente a partir de um ano e um mes
	* @param	year	Ano
	* @param	month	Mes
	*/
	public void setDateTime(int year, int month) {
		setDateTime(year, month, 1);
	}

	/**
	* Define a data corrente a partir de um ano, um mes e um dia
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	*/
	public void setDateTime(int year, int month, int day) {
		setDateTime(year, month, day, 0);
	}

	/**
	* Define a data corrente a partir de um ano, um mes, um dia e uma hora
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	*/
	public void setDateTime(int year, int month, int day, int hour) {
		setDateTime(year, month, day, hour, 0);
	}

	/**
	* Define a data corrente a partir de um ano, um mes, um dia, uma hora e um minuto
	* @param	year	Ano
	* @param	month	Mes
	* @param	day	Dia
	* @param	hour	Hora
	* @param	minute	Minuto
	*/
	public void setDateTime(int year, int month, int day, int hour, int minute) {
		setDateTime(year, month, day, hour, minute, 0);
	}

	public void setDateTime(int year, int month, int day, int hour, int minute, int second) {
		setDateTime(year, month, day, hour, minute, second, 0);
	}

	/**
	 * With lenient off, out-of-range values throw only when the calendar next computes, for
	 * example on getMillis, not here.
	 */
	public void setDateTime(int year, int month, int day, int hour, int minute, int second, int millis) {
		Calendar cal = getCalendar();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month);
		cal.set(Calendar.DAY_OF_MONTH, day);
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, millis);
	}

	/**
	* Define a data corrente a partir de uma data minima valida (1970-01-01 00:00:00.000)
	* @param	millis	Milisegundos
	* @see	java.util.Calendar#setTimeInMillis(long millis)
	*/
	public void setDateTime(long millis) {
		getCalendar().setTimeInMillis(millis);
	}

	/**
	* Define o formato para as datas utilizadas na interface com o utilizador.
	* Este formato deve estar de acordo com o SimpleDateFormat.
	* @param	format	String que indica o formato
	* @see	java.text.SimpleDateFormat
	*/
	public void setFormat(String format) {
		// Any pattern change drops the cached formatter, so the next format() or parse rebuilds it
		// with the new pattern.
		this.format = format == null ? DATETIME_FORMAT : format;
		this.formater = null;
	}

	/**
	* Define que a data e rigorosa ou nao.
	* @param	lenient	TRUE seleciona se a data e rigorosa ou nao     
	* @see	java.text.SimpleDateFormat
	* @see	java.util.Calendar#setLenient(boolean)
	*/
	public void setLenient(boolean lenient) {
		// The new flag is pushed into the calendar and formatter that already exist; objects built
		// later read the field.
		if (this.calendar != null)
			this.calendar.setLenient(lenient);
		if (this.formater != null)
			this.formater.setLenient(lenient);
		this.lenient = lenient;
	}
	
	/**
	* Define o ano
	* @param	year	Ano
	* @see	java.util.Calendar
	* @see	Calendar#YEAR
	*/
	public void setYear(int year) {
		getCalendar().set(Calendar.YEAR, year);
	} 

	/**
	* Define o mes
	* @param	month	Mes
	* @see	java.util.Calendar
	* @see	Calendar#MONTH
	*/
	public void setMonth(int month) {
		getCalendar().set(Calendar.MONTH, month);
	} 

	/**
	* Define o dia
	* @param	day	Dia
	* @see	java.util.Calendar
	* @see	Calendar#DAY_OF_MONTH
	*/
	public void setDay(int day) {
		getCalendar().set(Calendar.DAY_OF_MONTH, day);
	} 

	/**
	* Define a hora
	* @param	hour	Hora
	* @see	java.util.Calendar
	* @see	Calendar#HOUR_OF_DAY
	*/
	public void setHour(int hour) {
		getCalendar().set(Calendar.HOUR_OF_DAY, hour);
	} 

	/**
	* Define o minuto
	* @param	minute	Minuto
	* @see	java.util.Calendar
	* @see	Calendar#MINUTE
	*/
	public void setMinute(int minute) {
		getCalendar().set(Calendar.MINUTE, minute);
	} 

	/**
	* Define o segundo
	* @param	second	Segundo
	* @see	java.util.Calendar
	* @see	Calendar#SECOND
	*/
	public void setSecond(int second) {
		getCalendar().set(Calendar.SECOND, second);
	}

	/**
	* Define o milisegundo
	* @param	millis	Milisegundos
	* @see	java.util.Calendar
	* @see	Calendar#MILLISECOND
	*/
	public void setMillis(int millis) {
		getCalendar().set(Calendar.MILLISECOND, millis);
	}

	/**
	* Define o tempo a partir de uma hora minima valida (00:00:00.000)
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	*/
	public void setTime(int hour, int minute, int second) {
		setTime(hour, minute, second, 0);
	}

	/**
	* Define o tempo a partir de uma hora minima valida (00:00:00.000)
	* @param	hour	Hora
	* @param	minute	Minuto
	* @param	second	Segundo
	* @param	millis	Milisegundo
	*/
	public void setTime(int hour, int minute, int second, int millis) {
		Calendar cal = getCalendar();
		cal.set(Calendar.HOUR_OF_DAY, hour);
		cal.set(Calendar.MINUTE, minute);
		cal.set(Calendar.SECOND, second);
		cal.set(Calendar.MILLISECOND, millis);
	}

	/**
	* Define o tempo a partir de uma hora minima valida (00:00:00.000)
	* @param	millis	Milisegundos .
	* @see	Calendar#setTimeInMillis(long millis)
	*/   
	public void setTime(long millis) {
		getCalendar().setTimeInMillis(millis);
	}
	
    /**
    * Atribui uma nova zona horaria para a data
    * @param    timezone  Zona horaria
    */
    public void setTimeZone(TimeZone timezone) {
		// The calendar and any cached formatter get the new zone (see getFormater()).
		this.timezone = timezone;
        getCalendar().setTimeZone(timezone);
		if (this.formater != null)
			this.formater.setTimeZone(timezone);
    }
			
	/**
	* Devolve TRUE ou FALSE para a pergunta e esta data e depois da data passada como parametro
	*/
	public boolean after(java.util.Date date) {
		// Compares the calendar instants through the overridden getTime, because the inherited
		// Date field may be stale.
		return this.getTime() > date.getTime();
	}

	public boolean afterOrEquals(java.util.Date dt) {
		return this.getTime() >= dt.getTime();
	}

	public boolean before(java.util.Date date) {
		return this.getTime() < date.getTime();
	}

	public boolean beforeOrEquals(java.util.Date dt) {
		return this.getTime() <= dt.getTime();
	}

	/**
	 * Orders by the calendar instant, matching after() and before().
	 */
	public int compareTo(java.util.Date anotherDate) {
		long th = this.getTime();
		long ad = anotherDate.getTime();
		return (th < ad ? -1 : (th == ad ? 0 : 1));
	}
	
	public String toString() {
		return format();
	}
	
	public Object clone() {
		// The calendar and formatter are deep-copied, so changing the clone, as the add* methods
		// do, leaves the original as it was.
		DateTime obj = (DateTime)super.clone();
		if (this.calendar != null)
			obj.calendar = (Calendar)this.calendar.clone();
		if (this.formater != null)
			obj.formater = (DateFormat)this.formater.clone();
		return obj;
	}
	
	/**
	* Verifica se a data coincide com outra de acordo com a mascara de formatacao indicada
	* @param	date data para comparacao
	* @param	format formato de data
	* @return	boolean
	* @see	java.text.SimpleDateFormat
	*/
	public boolean equals(DateTime date, String format) {
		// Equal when both format to the same text with this pattern. For example, with "yyyy-MM"
		// any two days in the same month are equal. Each side formats in its own zone.
		return format(format).equals(date.format(format));
	}
	
	/**
	* Verifica se a data corrente e maior ou igual a startDateTime
	* e menos ou igual a endDateTime
	*/
	public boolean isBetweenOrEquals(DateTime startDateTime, DateTime endDateTime) {
		return this.afterOrEquals(startDateTime) && this.beforeOrEquals(endDateTime);
	}
	
	/**
	* Verifica se a data corrente e entre startDateTime e endDateTime
	*/
	public boolean isBetween(DateTime startDateTime, DateTime endDateTime) {
		// Exclusive at both ends; isBetweenOrEquals includes them.
		return this.after(startDateTime) && this.before(endDateTime);
	}
	
	/**
	* Devolve um objecto java.sql.Date utilizando o tempo em milisegundos actuais
	*/
	public java.sql.Date getSqlDate() {
		// Keeps the full instant in millis, time included.
		return new java.sql.Date(getTime());
	}
	
	public boolean isLastDayOfMonth(){
		// Adds one day to a copy; if the month changes, this is the last day of the month.
		return ((DateTime)this.clone()).addDays(1).getMonth() != this.getMonth();
	}
}
