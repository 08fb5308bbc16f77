/*
 * Base response holding a general error message and a map from field keys to error texts. Its
 * accessors and toString are final.
 */
package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.Map;

public class ResponseModel {

    /**
     * The fields are public, so code can also read and write them directly, without the final
     * getters and setters.
     */
    public String errorMessage;
    public Map<String, String> fieldErrors;

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final Map<String, String> getFieldErrors() {
        return fieldErrors;
    }

    public final void setFieldErrors(Map<String, String> fieldErrors) {
        this.fieldErrors = fieldErrors;
    }

    @Override
    public final String toString() {
        // getClass gives the runtime subclass name, for example
        // PrePreenchimentoCampo18e19ResponseModel({ errorMessage=null, fieldErrors=null). Because
        // the method is final, subclass fields never appear in this output.
        return getClass().getSimpleName() + "({ errorMessage=" + errorMessage + ", fieldErrors=" + fieldErrors + ")";
    }
}
