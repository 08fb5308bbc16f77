/*
 * Runs the payment document request off the calling thread and keeps its outcome in fields a
 * caller can poll. completed turns true when run ends, and then success, the response or the
 * caught exception tell how it went.
 */
package pt.prirotia.taxClient.v2013.iva.service;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.model.request.PaymentDocRequest;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.model.response.PaymentDocResponse;

public class PaymentDocThread extends Thread implements Runnable {

    private boolean completed = false;
    private boolean success = false;
    private SubmitUser userSP;
    private SubmitUser userTOC;
    private PaymentDocRequest request;
    private PaymentDocResponse paymentDoc;
    private Exception error;

    private Map initialValues;

    public PaymentDocThread(SubmitUser userSP, SubmitUser userTOC, PaymentDocRequest request, Map initialValues) {
        this.userSP = userSP;
        this.userTOC = userTOC;
        this.request = request;
        this.initialValues = initialValues;
    }

    @Override
    public void run() {
    	boolean tocDelivery;
        try {
            DPIVARestClientService clientService = DPIVARestClientService.getInstance(initialValues);
            // Accountant delivery is assumed only when userTOC is present with both a NIF and a
            // password; otherwise false is passed.
            tocDelivery = userTOC != null && userTOC.getNif() != null && userTOC.getPassword() != null;
            paymentDoc = clientService.getPaymentDoc(userSP, userTOC, request, tocDelivery);
            success = true;
        } catch (Exception ex) {
            // failure is reported through isSuccess(), its cause through getError()
            error = ex;
        } finally {
            // Set in finally, so completed becomes true after a success and after a caught
            // exception alike.
            completed = true;
        }
    }

    public boolean isCompleted() {
        return completed;
    }

    /**
     * Only resets the flag; it does not rerun the request.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public PaymentDocResponse getPaymentDoc() {
        return paymentDoc;
    }

    public boolean isSuccess() {
        return success;
    }

    public Exception getError() {
        return error;
    }
}
