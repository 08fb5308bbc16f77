/*
 * Bundles the data for submitting a periodic declaration: the declaration as a single string, a
 * flag for accepting warnings, and two SubmitUser entries.
 */
package pt.prirotia.taxClient.v2013.iva.model.request;

public class SubmeterDeclaracaoPeriodicaIVARequest {

    private String declaration;
    /**
     * Primitive boolean, so it reads false unless setAcceptWarnings(true) is called.
     */
    private boolean acceptWarnings;
    private SubmitUser userSP;
    private SubmitUser userTOC;

    public String getDeclaration() {
        return declaration;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public boolean isAcceptWarnings() {
        return acceptWarnings;
    }

    public void setAcceptWarnings(boolean acceptWarnings) {
        this.acceptWarnings = acceptWarnings;
    }

    public SubmitUser getUserSP() {
        return userSP;
    }

    public void setUserSP(SubmitUser userSP) {
        this.userSP = userSP;
    }

    public SubmitUser getUserTOC() {
        return userTOC;
    }

    public void setUserTOC(SubmitUser userTOC) {
        this.userTOC = userTOC;
    }

    @Override
    public String toString() {
        // The whole declaration string is embedded in the output, so the result is at least as
        // long as the declaration. userSP and userTOC appear through their own toString, or as
        // null.
        return "{" +
                "declaration='" + declaration + '\'' +
                ", acceptWarnings=" + acceptWarnings +
                ", userSP=" + userSP +
                ", userTOC=" + userTOC +
                '}';
    }
}
