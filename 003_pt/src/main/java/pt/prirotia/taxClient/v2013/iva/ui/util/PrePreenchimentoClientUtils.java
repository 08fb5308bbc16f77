/*
 * Blocking HTTP helpers for the pre-fill and submission services. Each method opens a POST
 * connection to a fixed endpoint and sets a JSON content type plus Nif and Password headers, which
 * are the same in every method. It then writes a request body, reads the reply line by line and
 * parses each line with Gson. Only the parse of the last line is returned, so an empty reply gives
 * null. Every connection is disconnected in a finally block. main calls submeterDeclaracao and
 * prints the result.
 */
package pt.prirotia.taxClient.v2013.iva.ui.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;

import pt.prirotia.taxClient.v2013.common.http.SubmitResponse;
import pt.prirotia.taxClient.v2013.iva.model.request.PrePreenchimentoCampo18e19RequestModel;
import pt.prirotia.taxClient.v2013.iva.model.request.PrePreenchimentoRequestModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PrePreenchimentoCampo18e19ResponseModel;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepExcessoReportar;
import pt.prirotia.taxClient.v2013.iva.model.response.PrepreenchimentoRecibosVerdes;

public class PrePreenchimentoClientUtils {

    /**
     * Endpoint constants, one per service call below. They are fixed at compile time, so switching
     * servers means editing these values.
     */
    private static final String URL_PREP_1819 = "http://localhost:8080/dpiva/applet/pre-preenchimento1819";
    private static final String URL_PREP_REC = "http://localhost:8080/dpiva/applet/pre-preenchimento-recibos-verdes";
    private static final String URL_PREP_EXCESSO = "http://localhost:8080/dpiva/applet/pre-preenchimento-excesso";
    private static final String URL_SUBMIT_DECL = "http://localhost:8080/dpiva/applet/submeterDeclaracao";
    
    private static final String METHOD_POST = "POST";
    
    private static final String NIF = "502050438";
    
    /**
     * Console entry point that runs one submission and prints the parsed SubmitResponse, or null
     * if the reply was empty.
     */
    public static void main(String[] args) throws IOException, JAXBException {
    	SubmitResponse ivaResponse = submeterDeclaracao();
		System.out.println(ivaResponse);
	}
    
    /**
     * Sends a fixed, pre-serialised declaration body rather than one built from the caller's data,
     * and returns the server's reply parsed as a SubmitResponse.
     */
    public static SubmitResponse submeterDeclaracao() throws IOException, JAXBException {

		URL url = new URL(URL_SUBMIT_DECL);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();

		conn.setDoOutput(true);
		conn.setRequestMethod(METHOD_POST);
		conn.setRequestProperty("Content-Type", "application/json");
		conn.setRequestProperty("Nif", "100100112");
		conn.setRequestProperty("Password", "PASSWORD_PLACEHOLDER");
		
		// The JSON has a single "model" member whose value is itself a JSON document encoded as a
		// string, which is why its quotes are escaped twice.
		String declaracao = "{\"model\":\"{\\\"rosto\\\":{\\\"apuramento\\\":{\\\"btImportDeclarante\\\":9853381,\\\"btTotal\\\":9853381,\\\"ivaAEntregar\\\":2014038,\\\"ivaARecuperar\\\":0,\\\"ivaDedutivelExistenciasTaxaNormal\\\":52737,\\\"ivaDedutivelOutros\\\":10216,\\\"ivaFavorEstadoTotal\\\":2076991,\\\"ivaFavorSujPassivoTotal\\\":62953,\\\"ivaImportDeclarante\\\":2076991,\\\"temOperacoesAdquirenteComLiqImposto\\\":\\\"02\\\",\\\"temOperacoesComLiqImposto\\\":\\\"S\\\",\\\"temOperacoesDedutiveis\\\":\\\"S\\\",\\\"temOperacoesSemLiqImposto\\\":\\\"N\\\",\\\"$numErrors\\\":0},\\\"desenvolvimento\\\":{\\\"$numErrors\\\":0},\\\"inicio\\\":{\\\"anoDeclaracao\\\":\\\"2017\\\",\\\"apresentouDeclRecapitulativa\\\":false,\\\"atividadesImobiliarias\\\":false,\\\"localizacaoSede\\\":\\\"1\\\",\\\"nif\\\":\\\"100100112\\\",\\\"periodoDeclaracao\\\":\\\"10\\\",\\\"prazo\\\":\\\"2\\\",\\\"primeiraDeclaracao\\\":\\\"\\\",\\\"semOperacoes\\\":false,\\\"ultimaDeclaracao\\\":\\\"\\\",\\\"$numErrors\\\":0},\\\"$numErrors\\\":0},\\\"anexoR\\\":[],\\\"clientes\\\":[],\\\"fornecedores\\\":[],\\\"regularizacoes\\\":[],\\\"version\\\":\\\"05\\\",\\\"$dirty\\\":false,\\\"$numErrors\\\":0}\"}";
		
		try {
		OutputStream os = conn.getOutputStream();
		// getBytes() without a charset uses the platform default encoding, so non-ASCII characters
		// in the body depend on the JVM's settings.
		os.write(declaracao.getBytes());
		os.flush();
		os.close();

		// HttpURLConnection.getInputStream throws an IOException when the status is 400 or above.
		// That exception leaves this method, and the finally block still disconnects.
		BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
		Gson gson = new Gson();
		String output;
		SubmitResponse submitResponse = null;
		// Each line is parsed on its own and overwrites the previous result. A reply spread over
		// several lines would therefore be parsed piecemeal, with only the last line kept.
		while ((output = br.readLine()) != null) {
			submitResponse = gson.fromJson(output, SubmitResponse.class);
			
		}
		// The streams are closed here, and disconnect runs in the finally block even when an
		// exception is thrown earlier.
		br.close();
		return submitResponse; 
		} finally {
			conn.disconnect();
		}
	}

    /**
     * Puts the caller's nif, ano and periodo into the request body, while the headers stay fixed.
     * Returns the server's JSON array as a list, or null for an empty reply.
     */
    public static List<PrePreenchimentoCampo18e19ResponseModel> obterPrepreenchimento1819(String nif, Integer ano, String periodo) throws IOException {

        URL url = new URL(URL_PREP_1819);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setDoOutput(true);
        conn.setRequestMethod(METHOD_POST);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Nif", "100100112");
		conn.setRequestProperty("Password", "PASSWORD_PLACEHOLDER");
		
        PrePreenchimentoCampo18e19RequestModel model = new PrePreenchimentoCampo18e19RequestModel();
        model.setNif(nif);
        model.setAno(ano);
        model.setPeriodo(periodo);

        try {
        OutputStream os = conn.getOutputStream();
        // The body is whatever the request model's toString produces, so the wire format depends
        // on that method.
        os.write(model.toString().getBytes());
        os.flush();
        os.close();

        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
        Gson gson = new Gson();
        String output;
        List<PrePreenchimentoCampo18e19ResponseModel> responseModels = null;
        // The anonymous TypeToken subclass captures the full generic type. Gson can then build
        // ArrayList elements of PrePreenchimentoCampo18e19ResponseModel instead of generic maps.
        Type listType = new TypeToken<ArrayList<PrePreenchimentoCampo18e19ResponseModel>>() {
        }.getType();
        while ((output = br.readLine()) != null) {
            responseModels = gson.fromJson(output, listType);
        }
        br.close();
        return responseModels;
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Unlike obterPrepreenchimento1819, this method takes no parameters: the body always uses the
     * NIF constant, year 2017 and period "09".
     */
    public static List<PrepreenchimentoRecibosVerdes> obterPrepreenchimentoRecibosVerdes() throws IOException {

        URL url = new URL(URL_PREP_REC);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setDoOutput(true);
        conn.setRequestMethod(METHOD_POST);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Nif", "100100112");
		conn.setRequestProperty("Password", "PASSWORD_PLACEHOLDER");
		
        PrePreenchimentoRequestModel model = new PrePreenchimentoRequestModel();
        model.setNif(NIF);
        model.setAno(2017);
        model.setPeriodo("09");

        try {
        OutputStream os = conn.getOutputStream();
        os.write(model.toString().getBytes());
        os.flush();
        os.close();

        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
        Gson gson = new Gson();
        String output;
        List<PrepreenchimentoRecibosVerdes> responseModels = null;
        Type listType = new TypeToken<ArrayList<PrepreenchimentoRecibosVerdes>>() {
        }.getType();
        while ((output = br.readLine()) != null) {
            responseModels = gson.fromJson(output, listType);
        }
        br.close();
        return responseModels;
        } finally {
            conn.disconnect();
        }
    }
    /**
     * Same fixed request as the receipts call, sent to the excess endpoint. The reply is parsed as
     * a single PrepExcessoReportar object rather than a list.
     */
    public static PrepExcessoReportar obterPrepreenchimentoExcesso() throws IOException {

        URL url = new URL(URL_PREP_EXCESSO);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setDoOutput(true);
        conn.setRequestMethod(METHOD_POST);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Nif", "100100112");
		conn.setRequestProperty("Password", "PASSWORD_PLACEHOLDER");
		
        PrePreenchimentoRequestModel model = new PrePreenchimentoRequestModel();
        model.setNif(NIF);
        model.setAno(2017);
        model.setPeriodo("09");

        try {
        OutputStream os = conn.getOutputStream();
        os.write(model.toString().getBytes());
        os.flush();
        os.close();

        BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
        Gson gson = new Gson();
        String output;
        PrepExcessoReportar responseModel = null;
        while ((output = br.readLine()) != null) {
            responseModel = gson.fromJson(output, PrepExcessoReportar.class);
        }
        br.close();
        return responseModel;
        } finally {
            conn.disconnect();
        }
    }
}
