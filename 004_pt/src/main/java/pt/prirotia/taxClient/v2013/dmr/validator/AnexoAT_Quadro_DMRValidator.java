package pt.prirotia.taxClient.v2013.dmr.validator;

import java.util.Map;

import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;

/**
 * Classe que representa genericamente um quadro do anexo AT
 * 
 *
 */
public abstract class AnexoAT_Quadro_DMRValidator
{

	/**
	 * Each quadro validator adds errors to this annex, and the caller reads it back with
	 * getAnexoAT().
	 */
	protected AnexoAT anexoAT;

	/**
	 * This is the running total across quadros, not the count for this quadro alone. Subclasses
	 * add their own errors to it.
	 */
	protected int totalErrors;

	protected Map initialValues;

	/**
	 * Construtor do validador do quadro do anexo AT
	 * 
	 * @param anexoAT Anexo AT a validar
	 * @param totalErrors Erros que ja foram detetados na declaracao
	 * @param initialValues Mapa de valores iniciais
	 */
	public AnexoAT_Quadro_DMRValidator(AnexoAT anexoAT, int totalErrors, Map initialValues)
	{
		this.anexoAT = anexoAT;
		this.totalErrors = totalErrors;
		this.initialValues = initialValues;
	}

	/**
	 * Metodo que valida o quadro da declaracao correspondente a esta classe
	 * 
	 * @return numero de erros encontrados
	 */
	public abstract int validate();

	/**
	 * @return se o Q estah vazio
	 */
	public abstract boolean isEmpty();

	public final AnexoAT getAnexoAT()
	{
		return this.anexoAT;
	}

	public final int getTotalErrors()
	{
		return this.totalErrors;
	}
}
