/*
 * Maps one entry of the client annex's table 2 line-1 list, chosen by the index given at
 * construction, to and from a 21-character record: a 9-digit NIF followed by a 12-digit value.
 * Reading fills that entry through the two setters, creating it when needed, and writing takes F1
 * and F3 back out. Both directions stop at the first failing field and rethrow the error as
 * InvalidMessageException carrying the field's position.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Clientes_Q2_L1
{
    public static final int NACIONAISNIF_LENGTH  =  9  ;
    public static final int NACIONAISVALOR_LENGTH =   12 ;

    /**
     * Position in form.t2.l1 that every getter, setter and writer call here works on.
     */
    private int index;

    public IVADGITARegisto_Clientes_Q2_L1(int index)
    {
        this.index = index;
    }

    /**
     * Returns 0 when F1 is unset, so a caller that must tell zero apart from unset checks hasF1
     * itself, as writeTo does.
     */
    protected long getNacionaisNIF(pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        if ( ((Table_2.Line_1)form.t2.l1.get(index)).hasF1 )
        {
            return ((Table_2.Line_1)form.t2.l1.get(index)).getF1();
        }
        else
        {
            return 0;
        }
    }

    protected long getNacionaisValor(pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        if ( ((Table_2.Line_1)form.t2.l1.get(index)).hasF3 )
        {
            return ((Table_2.Line_1)form.t2.l1.get(index)).getF3();
        }
        else
        {
            return 0;
        }
    }

    protected void setNacionaisNIF(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        // Creates the entry when it is not there yet, even when valueArg is null. A record with
        // both fields zero therefore still adds an entry, and the list size keeps matching the
        // number of records read. This relies on records being read with indexes 0, 1, 2 in turn,
        // so each new entry lands at the end.
        if (form.t2.l1.size() < (index + 1) ){
            form.t2.l1.add(index, new Table_2.Line_1());
        }
        if (valueArg != null)
        {
            long value;
            // Only unsigned digits pass. A value that StringUtil accepts as signed, such as
            // "-123", gets the sign-specific message; anything else non-numeric gets the generic
            // one.
            if (!StringUtil.isNumeric(valueArg)) {
                    if (StringUtil.isSignedNumeric(valueArg)) {
                            throw new InvalidMessageException("nacionaisNIF - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Clientes_Q2_L1","nacionaisNIF");
                    }
                    throw new InvalidMessageException("nacionaisNIF contém um número inválido:" + valueArg);
            }
            value = Long.parseLong(valueArg);
            ((Table_2.Line_1)form.t2.l1.get(index)).setF1(value,false);
        }
    }

    protected void setNacionaisValor(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        if (form.t2.l1.size() < (index + 1))
            {
            form.t2.l1.add(index, new Table_2.Line_1());
        }

        if (valueArg != null)
        {
            long value;
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("nacionaisValor - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Clientes_Q2_L1","nacionaisValor");
                }
                    throw new InvalidMessageException("nacionaisValor contém um número inválido:" + valueArg);
            }
           // At most 12 digits reach here after the digit check, so Long.parseLong cannot
           // overflow.
           value = Long.parseLong(valueArg);
           ((Table_2.Line_1)form.t2.l1.get(index)).setF3(value,false);
        }
    }

    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
        {
            // Calls the other readFrom method without file data
            readFrom(reader, form, null);
        }

    public void readFrom(VariableSizeReader reader, pt.prirotia.taxClient.v2013.iva.data.Clientes form, Map fileData)
    {
        String buffer;
        // Incremented before each field, so an error names the field that failed: 1 for the NIF, 2
        // for the value.
        int currentField = 0;

        try
        {
            currentField++;
            buffer = reader.readString(NACIONAISNIF_LENGTH);
            // A zero slice is passed as null, which leaves F1 unset rather than storing 0. On
            // write, an unset F1 goes out as an empty numeric field.
            if(!NumberUtil.isZero(buffer))
            {
                setNacionaisNIF(buffer, form);
            }
            else
            {
                setNacionaisNIF(null, form);
            }

            currentField++;
            buffer = reader.readString(NACIONAISVALOR_LENGTH);
            if(!NumberUtil.isZero(buffer))
            {
                setNacionaisValor(buffer, form);
            }
            else
            {
                setNacionaisValor(null, form);
            }

        }
        catch (Exception e)
        {
            String msg = e.getMessage();
            if (msg == null)
            {
                msg = e.toString();
            }

            // Also wraps the InvalidMessageException thrown by the setters, adding the field
            // position to its message.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Clientes_Q2_L1' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
       // Calls the other writeTo method without file data
       writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, pt.prirotia.taxClient.v2013.iva.data.Clientes form, Map fileData)
    {
        int currentField = 0;

        try
        {
            currentField++;
            if (((Table_2.Line_1)form.t2.l1.get(index)).hasF1)
            {
                // Math.abs drops any sign, because the field is unsigned; for example, -500 is
                // written as 500.
                writer.writeNumeric(Math.abs(getNacionaisNIF(form)), NACIONAISNIF_LENGTH);
            }
            else
            {
                writer.writeNumeric("", NACIONAISNIF_LENGTH);
            }
                currentField++;
            if (((Table_2.Line_1)form.t2.l1.get(index)).hasF3)
            {
                writer.writeNumeric(Math.abs(getNacionaisValor(form)), NACIONAISVALOR_LENGTH);
            }
            else
            {
                writer.writeNumeric("", NACIONAISVALOR_LENGTH);
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
