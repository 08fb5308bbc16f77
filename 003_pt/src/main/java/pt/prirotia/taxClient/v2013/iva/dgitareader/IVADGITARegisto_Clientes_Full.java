/*
 * Reads and writes the full client annex in a fixed order: the base record from the superclass,
 * one line record per table-2 line-1 entry, a second fixed record, then one line record per line-3
 * entry. On read, the line counts come from the shared fileData map as strings, so the superclass
 * read must already have put them there. On write, the counts come from the sizes of the form's
 * lists instead. Every call consumes the next part of the stream, so reordering the calls shifts
 * every later field.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class IVADGITARegisto_Clientes_Full extends IVADGITARegisto_Clientes
{
    public static final String NUM_REGISTOS = "numRegistos"; 
    /**
     * These are the same key strings that the supplier record uses when it stores its counts in
     * fileData.
     */
    public static final String NUM_REGISTOS_L1 = "numRegistosL1"; 
    public static final String NUM_REGISTOS_L3 = "numRegistosL3"; 

    @Override
    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Clientes form, Map fileData) 
    {
        super.readFrom(reader, form, fileData);

        try
        {
            // Integer.parseInt accepts only an optional sign and digits. For example, "000000003"
            // yields 3, and three L1 records of 21 characters each are then read. A missing key
            // (null) or a space-padded count ends in the NumberFormatException handled below.
            int numeroLinhasL1 = Integer.parseInt((String)fileData.get(NUM_REGISTOS_L1));
            for(int i = 0; i < numeroLinhasL1; i++)
            {
                new IVADGITARegisto_Clientes_Q2_L1(i).readFrom(reader, form, fileData);
            }
        }
        catch(NumberFormatException nfex)
        {
            String msg = nfex.getMessage();
            if (msg == null) msg = nfex.toString();
            throw new InvalidMessageException("Error parsing field '" + NUM_REGISTOS_L1
                + "' [" + fileData.get(NUM_REGISTOS_L1) + "]: not a number: " + msg, nfex);
        }

        new IVADGITARegisto_Clientes02().readFrom(reader, form, fileData);

        try
        {
            int numeroLinhasL3 = Integer.parseInt((String)fileData.get(NUM_REGISTOS_L3));
            for(int i = 0; i < numeroLinhasL3; i++)
            {
                new IVADGITARegisto_Clientes_Q2_L3(i).readFrom(reader, form, fileData);
            }
        }
        catch(NumberFormatException nfex)
        {
            String msg = nfex.getMessage();
            if (msg == null) msg = nfex.toString();
            throw new InvalidMessageException("Error parsing field '" + NUM_REGISTOS_L3
                + "' [" + fileData.get(NUM_REGISTOS_L3) + "]: not a number: " + msg, nfex);
        }
    }

    @Override
    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Clientes form, Map fileData) 
    {
        super.writeTo(writer, form, fileData);

        for(int i = 0; i < form.t2.l1.size(); i++)
        {
            new IVADGITARegisto_Clientes_Q2_L1(i).writeTo(writer, form);
        }

        new IVADGITARegisto_Clientes02().writeTo(writer, form, fileData);

        for(int i = 0; i < form.t2.l3.size(); i++)
        {
            new IVADGITARegisto_Clientes_Q2_L3(i).writeTo(writer, form);
        }
    }
}
