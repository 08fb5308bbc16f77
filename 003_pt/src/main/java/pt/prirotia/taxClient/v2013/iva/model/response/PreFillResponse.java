package pt.prirotia.taxClient.v2013.iva.model.response;

import java.util.List;

/**
 * Answer of the campos 18/19 and recibos verdes pre-fill services: code (0 ok, 98 authentication),
 * message and the data of the service asked.
 */
public class PreFillResponse {

    private int codigo;
    private String mensagem;
    private List<PrePreenchimentoCampo18e19ResponseModel> responseModels;
    private List<PrepreenchimentoRecibosVerdes> recibosVerdes;

    public int getCodigo() {
        return codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public List<PrePreenchimentoCampo18e19ResponseModel> getResponseModels() {
        return responseModels;
    }

    public List<PrepreenchimentoRecibosVerdes> getRecibosVerdes() {
        return recibosVerdes;
    }
}
