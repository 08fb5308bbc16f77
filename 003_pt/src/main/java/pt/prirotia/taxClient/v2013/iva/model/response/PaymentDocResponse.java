package pt.prirotia.taxClient.v2013.iva.model.response;

/**
 * Answer of the payment document service (Gson target; no caller reads its fields yet).
 */
public class PaymentDocResponse {
}
