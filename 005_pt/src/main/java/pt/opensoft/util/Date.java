package pt.opensoft.util;

/**
 * Data sem horas: o tempo fica sempre a 00:00:00.000 e o formato e DATE_FORMAT ("yyyy-MM-dd").
 */
public class Date extends DateTime {

	/** O dia de hoje. */
	public Date() {
		super();
		setFormat(DATE_FORMAT);
		setDateTime(getYear(), getMonth(), getDay());
	}

	/** O dia da data indicada. */
	public Date(java.util.Date date) {
		super(date, DATE_FORMAT);
		setDateTime(getYear(), getMonth(), getDay());
	}

	/** Le a data no formato "yyyy-MM-dd". */
	public Date(String text) {
		super(text, DATE_FORMAT);
	}

	/** Mes zero based (0 = Janeiro). */
	public Date(int year, int month, int day) {
		super(year, month, day);
		setFormat(DATE_FORMAT);
	}
}
