/*
 * Fills fileData from the form before delegating to the parent writer, so that the counts and
 * sub-record loops match the form's L1 and L3 lists.
 */
package pt.prirotia.taxClient.v2013.iva.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.opensoft.io.VariableSizeWriter;

/**
 * This class is just a wrapper for {@link IVAOpensoftRegisto_Clientes} which fills
 * in the required parameters before the actual write.
 */
public class IVAOpensoftRegisto_Clientes_Full extends IVAOpensoftRegisto_Clientes
{
	/**
	 * Same keys the parent's getters read.
	 */
	private final static String NUMREGISTOS = "numRegistos";
	private final static String NUMREGISTOS_L1 = "numRegistosL1";
	private final static String NUMREGISTOS_L3 = "numRegistosL3";

	/**
	 * {@inheritDoc}
	 *
	 * @see IVAOpensoftRegisto_Clientes#writeTo(pt.opensoft.io.VariableSizeWriter, pt.prirotia.taxClient.v2013.iva.data.Clientes, Map)
	 */
	@Override
	public void writeTo(VariableSizeWriter writer, Clientes anexoClientes, Map fileData)
	{
		// The total is the sum of both lists; e.g. 3 L1 lines and 2 L3 lines store "5", "3" and
		// "2". fileData must be non-null.
		int numRegistos = anexoClientes.t2.l1.size() + anexoClientes.t2.l3.size();
		int numRegistosL1 = anexoClientes.t2.l1.size();
		int numRegistosL3 = anexoClientes.t2.l3.size();
		
		fileData.put(NUMREGISTOS, String.valueOf(numRegistos));
		fileData.put(NUMREGISTOS_L1, String.valueOf(numRegistosL1));
		fileData.put(NUMREGISTOS_L3, String.valueOf(numRegistosL3));

		// The parent writer takes year and period from form.t2 rather than from these keys; "0"
		// stands in when unset.
		fileData.put("anoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.hasF7 ? String.valueOf(anexoClientes.t2.getF7()) : "0");
		fileData.put("periodoAnexo", anexoClientes != null && anexoClientes.t2 != null && anexoClientes.t2.f8 != null ? anexoClientes.t2.getF8() : "0");

		super.writeTo(writer, anexoClientes, fileData);
	}
}
