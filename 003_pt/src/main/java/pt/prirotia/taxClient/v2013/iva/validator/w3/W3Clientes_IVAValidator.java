/*
 * Specializes the clients annex validator. The annex-wide shared check is replaced by one that
 * reports no errors, so the annex-level method adds zero. Table 02 and its national and export
 * line checks each hand their inputs to the matching shared check and return its count.
 */
package pt.prirotia.taxClient.v2013.iva.validator.w3;

import java.util.Set;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.prirotia.taxClient.v2013.iva.validator.Clientes_IVAValidator;

public class W3Clientes_IVAValidator extends Clientes_IVAValidator {

    public W3Clientes_IVAValidator(Declaracao declaracao) {
        super(declaracao);
    }

    /**
     * Returns zero whatever annex is given, so no annex-wide common rule raises an error for this
     * variant.
     */
    @Override
    protected int validaAnexoClientesComum(Clientes anexoClientes) {
        int numErros = 0;

        return numErros;
    }

    @Override
    protected int validaAnexoClientes(Clientes anexoClientes) {
        int numErros = 0;

        numErros += validaAnexoClientesComum(anexoClientes);

        return numErros;
    }

    @Override
    protected int validaQuadro02(Clientes anexoClientes) {
        int numErros = 0;

        numErros += validaQuadro02Comum(anexoClientes);

        return numErros;
    }

    /**
     * The set of national tax numbers goes to the shared line check as received; this method
     * neither reads nor changes it.
     */
    @Override
    protected int validateQuadro02_linhaNacionais(Clientes anexoClientes, Table_2.Line_1 line, int numLinha,
                                                  Set nifsNacionais) {
        int numErros = 0;
        
        numErros += validateQuadro02_linhaNacionaisComum(anexoClientes, line, numLinha, nifsNacionais);
        
        return numErros;
    }

    @Override
    protected int validateQuadro02_linhaExportacao(Clientes anexoClientes, Table_2.Line_3 line, int numLinha) {
        int numErros = 0;
        
        numErros += validateQuadro02_linhaExportacaoComum(anexoClientes, line, numLinha);
        
        return numErros;
    }


}
