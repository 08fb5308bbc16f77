/*
 * Reads and writes the whole Fornecedores group. The parent record comes first, followed by five
 * sections, L1 to L5, and each section is a count record followed by that many line records.
 * Reading and writing follow the same order, so a change to one must be made to the other to keep
 * the layout. The fileData map is shared state: during reading it receives each raw count under a
 * numRegistosLn key, and during writing it supplies those counts and carries NUM_LINHA into each
 * line record.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVADGITARegisto_Fornecedores_Full extends IVADGITARegisto_Fornecedores
{
	/**
	 * These values match the literal keys used in readFrom and in the count record classes, so a
	 * change must be made in both places.
	 */
	public static final String NUM_REGISTOS = "numRegistos";
	public static final String NUM_REGISTOS_L1 = "numRegistosL1";
	public static final String NUM_REGISTOS_L2 = "numRegistosL2";
	public static final String NUM_REGISTOS_L3 = "numRegistosL3";
	public static final String NUM_REGISTOS_L4 = "numRegistosL4";
	public static final String NUM_REGISTOS_L5 = "numRegistosL5";
	/**
	 * Key for the 1-based number of the line record being written.
	 */
	public static final String NUM_LINHA = "numLinha";

	public void readFrom(VariableSizeReader reader, Fornecedores form, Map fileData)
	{
		// The parent read must happen first, because the L1 loop below parses "numRegistosL1" from
		// fileData.
		super.readFrom(reader, form, fileData);
		
		try
		{
			// For example, "000000003" gives 3, so line records with indices 0, 1 and 2 are read
			// in turn.
			int numeroLinhasL1 = Integer.parseInt((String) fileData.get("numRegistosL1"));
			for (int i = 0; i < numeroLinhasL1; i++) 
				new IVADGITARegisto_Fornecedores_Q2_L1(i).readFrom(reader, form, fileData);
		}
		catch (NumberFormatException nfex)
		{
			String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
			throw new InvalidMessageException("Error parsing field 'numRegistosL1' ["+fileData.get("numRegistosL1")+"]: not a number: "+msg, nfex );
		}
		
		// Reads the L2 count into fileData. The next block parses it to know how many L2 line
		// records follow.
		new IVADGITARegisto_Fornecedores02().readFrom( reader, form, fileData );
		
		try
		{
			// A blank count field leaves "numRegistosL2" unset unless an earlier value remains.
			// Integer.parseInt(null) then throws NumberFormatException, which is reported below as
			// not a number.
			int numeroLinhasL2 = Integer.parseInt((String) fileData.get("numRegistosL2"));
			for (int i = 0; i < numeroLinhasL2; i++) 
			{
				new IVADGITARegisto_Fornecedores_Q2_L2(i).readFrom(reader, form, fileData);
			}
		}
		catch (NumberFormatException nfex)
		{
			String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
			throw new InvalidMessageException("Error parsing field 'numRegistosL2' ["+fileData.get("numRegistosL2")+"]: not a number: "+msg, nfex );
		}
		
		// Each section's count record must be read before its lines, because the loop size comes
		// from that count.
		new IVADGITARegisto_Fornecedores03().readFrom( reader, form, fileData );
		
		try
		{
			int numeroLinhasL3 = Integer.parseInt((String) fileData.get("numRegistosL3"));
			for (int i = 0; i < numeroLinhasL3; i++) 
			{
				new IVADGITARegisto_Fornecedores_Q2_L3(i).readFrom(reader, form, fileData);
			}
		}
		catch (NumberFormatException nfex)
		{
			String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
			throw new InvalidMessageException("Error parsing field 'numRegistosL3' ["+fileData.get("numRegistosL3")+"]: not a number: "+msg, nfex );
		}

		new IVADGITARegisto_Fornecedores04().readFrom( reader, form, fileData );

		try
		{
			int numeroLinhasL4 = Integer.parseInt((String) fileData.get("numRegistosL4"));
			for (int i = 0; i < numeroLinhasL4; i++) 
				new IVADGITARegisto_Fornecedores_Q2_L4(i).readFrom(reader, form, fileData);
		}
		catch (NumberFormatException nfex)
		{
			String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
			throw new InvalidMessageException("Error parsing field 'numRegistosL4' ["+fileData.get("numRegistosL4")+"]: not a number: "+msg, nfex );
		}
		
		new IVADGITARegisto_Fornecedores05().readFrom( reader, form, fileData );

		try
		{
			int numeroLinhasL5 = Integer.parseInt((String) fileData.get("numRegistosL5"));
			for (int i = 0; i < numeroLinhasL5; i++) 
				new IVADGITARegisto_Fornecedores_Q2_L5(i).readFrom(reader, form, fileData);
		}
		catch (NumberFormatException nfex)
		{
			String msg = nfex.getMessage() != null ? nfex.getMessage() : nfex.toString();
			throw new InvalidMessageException("Error parsing field 'numRegistosL5' ["+fileData.get("numRegistosL5")+"]: not a number: "+msg, nfex );
		}
	}

	public void writeTo(VariableSizeWriter writer, Fornecedores form, Map fileData)
	{
		// fileData must not be null, since the loops below put NUM_LINHA into it.
		super.writeTo(writer, form, fileData);
		
		// The loops count the form's lists, but each count record writes its numRegistosLn entry
		// from fileData. The map must hold counts that match these sizes, or reading the file back
		// would take the wrong number of line records.
		for (int i = 0; i < form.t2.l1.size(); i++)
		{
			// The constructor gets the 0-based index i while NUM_LINHA gets i+1. The third line
			// therefore gets index 2 and number "3".
			fileData.put( NUM_LINHA,  String.valueOf(i+1) );
			new IVADGITARegisto_Fornecedores_Q2_L1(i).writeTo(writer, form, fileData);
		}
		
		new IVADGITARegisto_Fornecedores02().writeTo( writer, form, fileData );
		for (int i = 0; i < form.t2.l2.size(); i++)
		{
			fileData.put( NUM_LINHA,  String.valueOf(i+1) );
			new IVADGITARegisto_Fornecedores_Q2_L2(i).writeTo(writer, form, fileData);
		}

		new IVADGITARegisto_Fornecedores03().writeTo( writer, form, fileData );
		for (int i = 0; i < form.t2.l3.size(); i++)
		{
			fileData.put( NUM_LINHA,  String.valueOf(i+1) );
			new IVADGITARegisto_Fornecedores_Q2_L3(i).writeTo(writer, form, fileData);
		}

		new IVADGITARegisto_Fornecedores04().writeTo( writer, form, fileData );
		for (int i = 0; i < form.t2.l4.size(); i++)
		{
			fileData.put( NUM_LINHA,  String.valueOf(i+1) );
			new IVADGITARegisto_Fornecedores_Q2_L4(i).writeTo(writer, form, fileData);
		}

		new IVADGITARegisto_Fornecedores05().writeTo( writer, form, fileData );
		for (int i = 0; i < form.t2.l5.size(); i++)
		{
			fileData.put( NUM_LINHA,  String.valueOf(i+1) );
			// After this loop, NUM_LINHA holds the number of the last line written, or its earlier
			// value if every list was empty.
			new IVADGITARegisto_Fornecedores_Q2_L5(i).writeTo(writer, form, fileData);
		}
	}
}
