/*
 * Submits one declaration on a background thread through DPIVARestClientService and keeps the
 * outcome for polling. completed turns true when run ends, and then isSuccessfull,
 * getSubmitResponse, getException or getError give the result.
 */
package pt.prirotia.taxClient.v2013.iva.service;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.gui.DeclaracaoTreeModel;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.model.response.SubmeterDeclaracaoPeriodicaIVAResponse;

public class RestClientThread extends Thread implements Runnable {

    private Error error;
    private Exception exception = null;
    private boolean completed = false;
    private boolean success = false;

    private DeclaracaoTreeModel declaracao;
    private SubmitUser userSP;
    private SubmitUser userTOC;
    private boolean checkWarnings;
    private boolean tocAuthorized;

    private SubmeterDeclaracaoPeriodicaIVAResponse submitResponse;

    private Map initialValues;

    /**
     * Takes the users in the common http SubmitUser type and copies them into the IVA SubmitUser
     * the service expects; a null accountant stays null.
     */
    public RestClientThread(DeclaracaoTreeModel declaracao,
            pt.prirotia.taxClient.v2013.common.http.SubmitUser userSP,
            pt.prirotia.taxClient.v2013.common.http.SubmitUser userTOC, boolean checkWarnings,
            boolean tocAuthorized, Map initialValues) {
        this.userSP = new SubmitUser(userSP);
        this.userTOC = userTOC != null ? new SubmitUser(userTOC) : null;
        this.declaracao = declaracao;
        this.checkWarnings = checkWarnings;
        this.tocAuthorized = tocAuthorized;
        this.initialValues = initialValues;
    }

    @Override
    public void run() {
        try {
            DPIVARestClientService clientService = DPIVARestClientService.getInstance(initialValues);
            // tocAuthorized is passed as the service's tocDelivery flag, which is only sent as a
            // header when userTOC is non-null.
            submitResponse = clientService.submeterDeclaracao(declaracao, userSP, userTOC,
                    checkWarnings, tocAuthorized); 
            success = true;
        } catch (Exception e) {
            exception = e;
        } catch (Error e) {
            error = e;
        } finally {
            completed = true;
        }
    }

    public boolean isSuccessfull() {
        return success;
    }

    public boolean isCompleted() {
        return completed;
    }

    public Exception getException() {
        return exception;
    }

    public Error getError() {
        return error;
    }

    public SubmeterDeclaracaoPeriodicaIVAResponse getSubmitResponse() {
        return submitResponse;
    }
}
