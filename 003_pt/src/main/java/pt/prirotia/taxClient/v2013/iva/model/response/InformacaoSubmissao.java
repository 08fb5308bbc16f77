/*
 * Records submission details: a timestamp, a year, a period, a declaration id and a list of
 * SubmitUser entries. The primitive year and id read zero until set, while the list getter
 * supplies an empty list on demand.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;

public class InformacaoSubmissao {

    /**
     * The Date is stored and returned by reference, so later changes to that Date object from
     * either side show up here.
     */
    protected Date data;
    /**
     * A short holds values up to 32767, which covers four-digit years. Like idDeclaracao, it reads
     * 0 rather than null when never set.
     */
    protected short ano;
    protected String periodo;
    protected long idDeclaracao;
    protected List<SubmitUser> contribuinte;

    public Date getData() {
        return data;
    }

    public void setData(Date value) {
        this.data = value;
    }

    public short getAno() {
        return ano;
    }

    public void setAno(short value) {
        this.ano = value;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String value) {
        this.periodo = value;
    }

    public long getIdDeclaracao() {
        return idDeclaracao;
    }

    public void setIdDeclaracao(long value) {
        this.idDeclaracao = value;
    }

    /**
     * Creates an empty list whenever the field is null, including after setContribuinte(null), so
     * callers always get a list they can add to.
     */
    public List<SubmitUser> getContribuinte() {
        if (contribuinte == null) {
            contribuinte = new ArrayList<SubmitUser>();
        }
        return this.contribuinte;
    }

    public void setContribuinte(List<SubmitUser> contribuinte) {
        this.contribuinte = contribuinte;
    }
}
