package pt.prirotia.taxClient.v2011.common.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pt.opensoft.text.Base64;
import pt.opensoft.util.Pair;
import pt.opensoft.util.ZipUtil;

/**
 * Holds the declaration only in compressed, Base64-encoded form, so it can travel in a request as
 * text.
 */
public class SubmitRequest {
	protected String 	appVersion;
	protected List 		users = new ArrayList();
	protected String 	declaracao;
	protected List 		optionalFields = new ArrayList();
	protected boolean	checkWarnings = true;

	/**
	 * @return Returns the appVersion.
	 */
	public String getAppVersion() {
		return appVersion;
	}
	
	/**
	 * @param appVersion The appVersion to set.
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	

	/**
	 * @return Returns the declaracao.
	 * @throws IOException 
	 */
	public String getDeclaracao() throws IOException {
		// Reverses setDeclaracao: Base64 decode, then inflate; if no declaration was set, what
		// happens depends on how Base64.decode treats null.
		return ZipUtil.inflate(Base64.decode(declaracao));
	}
	
	/**
	 * Returns the stored encoded form untouched, for sending.
	 */
	public String getDeclaracaoToRequest() {
		return declaracao;
	}
	
	/**
	 * @return Returns the users.
	 */
	public List getUsers() {
		return users;
	}
	
	/**
	 * @return Returns the optionalFields.
	 */
	public List getOptionalFields() {
		return optionalFields;
	}

	/**
	 * @param declaracao The declaracao to set.
	 * @throws IOException 
	 */
	public void setDeclaracao(String declaracao) throws IOException {
		// Null or empty input is rejected, so a set declaration is never empty; the text is
		// deflated and then Base64-encoded.
		if (declaracao != null && declaracao.length() != 0)
			this.declaracao = Base64.encode(ZipUtil.deflate(declaracao));
		else
			throw new IllegalArgumentException("Declaracao está vazia");
	}

	/**
	 * @param declaracao The declaracao to set.
	 */
	public void setDeclaracaoFromRequest(String declaracao) {
		// Takes text that is already encoded, as it arrived in a request, and stores it without
		// checking or converting it.
		if (declaracao != null && declaracao.length() != 0)
			this.declaracao = declaracao;
		else
			throw new IllegalArgumentException("Declaracao está vazia");
	}
	
	/**
	 * @param user The user to add.
	 */
	public void addUser(SubmitUser user) {
		if (user != null) {
			users.add(user);
		} else {
			throw new NullPointerException("User é null");
		}
	}
	
	/**
	 * @param name The name to add.
	 * @param value The value to add.
	 */
	public void addOptionalField(String name, String value) {
		// Both name and value are required; pairs keep their insertion order and duplicate names
		// are not merged.
		if (name != null && value != null) {
			Pair p = new Pair(name, value);
			optionalFields.add(p);
		} else {
			throw new NullPointerException("args are null");
		}
	}

	public boolean isCheckWarnings() {
		return checkWarnings;
	}

	public void setCheckWarnings(boolean checkWarnings) {
		this.checkWarnings = checkWarnings;
	}
}
