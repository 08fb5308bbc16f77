/*
 * Five URL kinds as plain constants with no attached data.
 */
package pt.prirotia.taxClient.v2013.iva.enums;

public enum UrlType{
	IMPORT,
	RECIBOS,
	EXCESSO,
	DOC_PAGAMENTO,
	SUBMIT;
}
