/*
 * Mutable holder for a submission receipt: date, year, declaration id, the signing users and the
 * printed receipt text.
 */
package pt.prirotia.taxClient.v2014.common.http;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.DateTime;

public class SubmitReceipt {
	private DateTime		date;
	private String 			year;
	private String 			declId;
	private List			users;
	private StringBuffer	printedSubmitReceipt;
	
	
	public DateTime getDate() {
		return date;
	}
	
	public void setDate(DateTime dateTime) {
		this.date = dateTime;
	}
	
	public String getDeclId() {
		return declId;
	}
	
	public void setDeclId(String declId) {
		this.declId = declId;
	}
	
	public String getYear() {
		return year;
	}
	
	public void setYear(String year) {
		this.year = year;
	}

	public List getUsers() {
		return users;
	}
	
	public void setUsers(List users) {
		// Stores the given list itself, so later addUser calls append to the caller's list.
		this.users = users;
	}
	
	public void addUser(SubmitUser user) {
		// The list is created on the first add, so getUsers returns null until a user is added or
		// a list is set.
		if (users == null) {
			users = new ArrayList();
		}
		users.add(user);
	}
	
	public StringBuffer getPrintedSubmitReceipt() {
		return printedSubmitReceipt;
	}
	
	public void setPrintedSubmitReceipt(StringBuffer printedSubmitReceipt) {
		this.printedSubmitReceipt = printedSubmitReceipt;
	}
}
