package pt.prirotia.taxClient.v2013.common.http;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.DateTime;

/**
 * Plain holder for the result of a submission; every field stays null until it is set.
 */
public class SubmitReceipt {
	private DateTime		date;
	private String 			year;
	private String 			month;
	private String 			declId;
	private List			users;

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

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public List getUsers() {
		return users;
	}

	/**
	 * The list is created lazily on the first add, so getUsers() returns null while no user has
	 * been added.
	 */
	public void addUser(SubmitUser user) {
		if (users == null) {
			users = new ArrayList();
		}
		users.add(user);
	}
}
