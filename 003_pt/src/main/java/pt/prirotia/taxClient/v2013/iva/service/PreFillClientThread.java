/*
 * Fetches up to three kinds of pre-fill data in one background run and keeps the results for a
 * caller that polls isCompleted. Depending on the excesso, importacoes and recibos flags, run
 * calls the matching DPIVARestClientService methods in that order. It converts a successful import
 * reply into a list of RegiaoModel and copies the recibos list. Afterwards, success, the stored
 * Exception or Error, and the code 98 checks in getErrorCode and getErrorMsg describe the outcome.
 */
package pt.prirotia.taxClient.v2013.iva.service;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.model.ImportacoesResponse;
import pt.prirotia.taxClient.v2013.iva.model.RegiaoModel;
import pt.prirotia.taxClient.v2013.iva.model.request.SubmitUser;
import pt.prirotia.taxClient.v2013.iva.model.response.PreFillResponse;
import pt.prirotia.taxClient.v2013.iva.model.response.PrePreenchimentoCampo18e19ResponseModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepExcessoReportar;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepreenchimentoRecibosVerdes;

public class PreFillClientThread extends Thread implements Runnable {

    private Error error;
    private Integer year;
    private String period;
    private SubmitUser userSP;
    private SubmitUser userTOC;
    private boolean success;
    private Exception exception = null;
    private boolean completed = false;
    /**
     * These boxed flags are unboxed in run. A null one throws NullPointerException there, and that
     * exception is stored in exception.
     */
    private Boolean importacoes;
    private Boolean recibos;
    private Boolean excesso;
    private boolean tocDelivery;

    private ImportacoesResponse importacoesResponse;

    /**
     * Shared by the import and recibos calls. When both run, the recibos reply replaces the import
     * one, so the getter and the error checks see only the later reply.
     */
    private PreFillResponse preFillResponse;
    private List<PrepreenchimentoRecibosVerdes> responseModels;
    private PrepExcessoReportar excessoResponseModel;

    private Map initialValues;

    public PreFillClientThread(SubmitUser userSP, SubmitUser userTOC, Integer year, String period, boolean tocDelivery,
            Boolean importacoes, Boolean excesso, Boolean recibos, Map initialValues) {
        this.success = false;
        this.userSP = userSP;
        this.userTOC = userTOC;
        this.year = year;
        this.period = period;
        this.importacoes = importacoes;
        this.recibos = recibos;
        this.excesso = excesso;
        this.tocDelivery = tocDelivery;
        this.initialValues = initialValues;
    }

    @Override
    public void run() {
        try {
            DPIVARestClientService clientService = DPIVARestClientService.getInstance(initialValues);
            // The calls run one after another. An exception in one skips the rest and leaves
            // success false.
            if (excesso) {
                excessoResponseModel = clientService.obterPrepreenchimentoExcesso(userSP, userTOC, year, period,
                    tocDelivery);
            }
            if (importacoes) {
                preFillResponse = clientService.obterPrepreenchimento1819(userSP, userTOC, year, period, tocDelivery);
                // Regions are built only for codigo 0 with a non-empty list; otherwise
                // importacoesResponse stays null.
                if (preFillResponse != null && preFillResponse.getCodigo() == 0
                    && preFillResponse.getResponseModels() != null && preFillResponse.getResponseModels().size() > 0) {

                    importacoesResponse = new ImportacoesResponse();
                    List<RegiaoModel> regioes = new ArrayList<RegiaoModel>();
                    List<PrePreenchimentoCampo18e19ResponseModel> responseModels = preFillResponse.getResponseModels();
                    // Each reply entry becomes one RegiaoModel holding its IVA amount, base amount
                    // and region code, kept in reply order.
                    for (PrePreenchimentoCampo18e19ResponseModel responseModel : responseModels) {
                        RegiaoModel regiaoModel = new RegiaoModel();
                        regiaoModel.setMontanteIva(responseModel.getMontanteIva());
                        regiaoModel.setMontanteBase(responseModel.getMontanteBase());
                        regiaoModel.setCodRegiao(responseModel.getCodRegiao());
                        regioes.add(regiaoModel);
                    }
                    importacoesResponse.setRegiao(regioes);
                }
            }
            if (recibos) {
                preFillResponse = clientService.obterPrepreenchimentoRecibosVerdes(userSP, userTOC, year, period,
                    tocDelivery);
                // Only a codigo 0 reply with at least one entry fills responseModels, which keeps
                // the reply's order; otherwise the list stays null.
                if (preFillResponse != null && preFillResponse.getCodigo() == 0
                    && preFillResponse.getRecibosVerdes() != null
                    && preFillResponse.getRecibosVerdes().size() > 0) {
                    responseModels = new ArrayList<PrepreenchimentoRecibosVerdes>();
                    for (PrepreenchimentoRecibosVerdes recibo : preFillResponse.getRecibosVerdes()) {
                        responseModels.add(recibo);
                    }
                }
            }
            // Reached only when every requested call has returned. A nonzero codigo in a reply
            // still counts as success and is checked separately through getErrorCode.
            success = true;
        } catch (Exception e) {
            exception = e;
        } catch (Error e) {
            error = e;
        } finally {
            completed = true;
        }
    }

    public Error getError() {
        return error;
    }

    /**
     * Returns 98 when either the last pre-fill reply or the excesso reply carries codigo 98.
     * Otherwise it returns 0, including when no reply arrived.
     */
    public int getErrorCode() {
        if ((preFillResponse != null && preFillResponse.getCodigo() == 98)
            || (excessoResponseModel != null && excessoResponseModel.getCodigo() == 98)) {
            return 98;
        }
        return 0;
    }

    public String getErrorMsg() {
        if ((preFillResponse != null && preFillResponse.getCodigo() == 98)
            || (excessoResponseModel != null && excessoResponseModel.getCodigo() == 98)) {
            // Prefers the pre-fill message when that reply has codigo 98 and a message. Otherwise
            // it returns the excesso message whenever that is non-null, and an empty string when
            // neither applies.
            if (preFillResponse != null && preFillResponse.getCodigo() == 98 && preFillResponse.getMensagem() != null) {
                return preFillResponse.getMensagem();
            } else if (excessoResponseModel != null && excessoResponseModel.getMensagem() != null) {
                return excessoResponseModel.getMensagem();
            }
        }
        return "";
    }

    public boolean isSuccess() {
        return success;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isCompleted() {
        return completed;
    }

    public ImportacoesResponse getImportacoesResponse() {
        return importacoesResponse;
    }

    public List<PrepreenchimentoRecibosVerdes> getResponseModels() {
        return responseModels;
    }

    public PrepExcessoReportar getExcessoResponseModel() {
        return excessoResponseModel;
    }

    public PreFillResponse getPreFillResponse() {
        return preFillResponse;
    }

    public Integer getYear() {
        return year;
    }

    public String getPeriodo() {
        return period;
    }

    public SubmitUser getUserSP() {
        return userSP;
    }

}
