/*
 * Holds the data of one submission: the declaration text, a list of users, optional key/value
 * fields and a flag for warning checks. The declaration is always stored in transport form,
 * deflated and then Base64-encoded. setDeclaracao and getDeclaracao convert between plain and
 * stored text, while setDeclaracaoFromRequest and getDeclaracaoToRequest pass the stored form
 * through unchanged.
 */
package pt.prirotia.taxClient.v2008.common.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pt.opensoft.text.Base64;
import pt.opensoft.util.Pair;
import pt.opensoft.util.ZipUtil;

public class SubmitRequest
{
    protected String appVersion;
    protected List users;
    /**
     * Kept in its encoded form; null until one of the two setters succeeds.
     */
    protected String declaracao;
    protected List optionalFields;
    protected boolean checkWarnings;

    public SubmitRequest()
    {
        this.users = new ArrayList();
        this.optionalFields = new ArrayList();
        // Warnings are checked unless a caller turns this off.
        this.checkWarnings = true;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    /**
     * Reverses setDeclaracao by decoding and then inflating, so setDeclaracao(x) followed by
     * getDeclaracao() gives back x.
     */
    public String getDeclaracao() throws IOException
    {
        return ZipUtil.inflate(Base64.decode(declaracao));
    }

    public String getDeclaracaoToRequest()
    {
        return declaracao;
    }

    /**
     * Returns the internal list itself, so changes made by the caller show up here.
     */
    public List getUsers()
    {
        return users;
    }

    public List getOptionalFields()
    {
        return optionalFields;
    }

    public void setDeclaracao(String declaracao) throws IOException
    {
        if (declaracao == null || declaracao.length() == 0)
        {
            throw new IllegalArgumentException("Declaracao está vazia");
        }
        this.declaracao = Base64.encode(ZipUtil.deflate(declaracao));
    }

    public void setDeclaracaoFromRequest(String declaracao)
    {
        if (declaracao == null || declaracao.length() == 0)
        {
            throw new IllegalArgumentException("Declaracao está vazia");
        }
        // Expects text that is already deflated and Base64-encoded, and stores it without checking
        // that form.
        this.declaracao = declaracao;
    }

    public void addUser(SubmitUser user)
    {
        if (user == null)
        {
            throw new NullPointerException("User é null");
        }
        users.add(user);
    }

    public void addOptionalField(String key, String value)
    {
        if (key == null || value == null)
        {
            throw new NullPointerException("args are null");
        }
        // Fields keep insertion order, and a duplicate key adds a second pair rather than
        // replacing the first.
        Pair pair = new Pair(key, value);
        optionalFields.add(pair);
    }

    public boolean isCheckWarnings()
    {
        return checkWarnings;
    }

    public void setCheckWarnings(boolean checkWarnings)
    {
        this.checkWarnings = checkWarnings;
    }
}
