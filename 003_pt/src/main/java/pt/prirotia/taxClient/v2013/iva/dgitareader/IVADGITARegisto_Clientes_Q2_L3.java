/*
 * Maps one entry of the client annex's table 2 line-3 list, chosen by the constructor's index, to
 * and from a 32-character record: a 20-character text F5 followed by a 12-digit numeric F6.
 * readFrom parses the two slices in order through the setters, and writeTo writes them back at the
 * same widths. Any failure is rethrown as InvalidMessageException carrying the field position.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Clientes_Q2_L3
{
    public static final int EXPDUE_LENGTH  =  20  ;
    public static final int EXPVALOR_LENGTH  =  12  ;

    private int index;

    public IVADGITARegisto_Clientes_Q2_L3(int index)
    {
        this.index = index;
    }

    /**
     * Returns null for an unset F5. writeTo checks f5 itself and writes an empty field of width 20
     * in that case.
     */
    protected String getExpDUE(pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        if ( ((Table_2.Line_3)form.t2.l3.get(index)).f5 != null )
        {
            return ((Table_2.Line_3)form.t2.l3.get(index)).getF5();
        }
        else
        {
            return null;
        }
    }

    protected long getExpValor(pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        if ( ((Table_2.Line_3)form.t2.l3.get(index)).hasF6 )
        {
            return ((Table_2.Line_3)form.t2.l3.get(index)).getF6();
        }
        else
        {
            return 0;
        }
    }

    protected void setExpDUE(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        String value = valueArg;

        // A null or empty value returns before the entry is created, so a blank text field does
        // not add an entry by itself. setExpValor, which runs next for every record, creates the
        // entry instead.
        if ((value == null) || (value.length() == 0))
        {
            return;
        }

        if (form.t2.l3.size() < (index + 1))
            {
            form.t2.l3.add(index, new Table_2.Line_3());
            }

        // Stores the value trimmed, so "ABC" followed by 17 spaces is kept as "ABC", and writeTo
        // later writes it at width 20 again.
        if (valueArg != null)
        {
            ((Table_2.Line_3)form.t2.l3.get(index)).setF5(value.trim(),false);
        }
    }

    protected void setExpValor(String valueArg, pt.prirotia.taxClient.v2013.iva.data.Clientes form)
    {
        // Unlike setExpDUE, this creates the entry even when valueArg is null. That is what
        // guarantees one list entry per record read, including a record with blank text and a zero
        // value.
        if (form.t2.l3.size() < (index + 1))
            {
            form.t2.l3.add(index, new Table_2.Line_3());
        }

        if (valueArg != null)
        {
            long value;
           // Only unsigned digits are accepted, and signed input gets its own message. At most 12
           // digits remain, so parseLong cannot overflow.
           if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("expValor - Valor indicado com sinal em campo sem sinal","IVADGITARegisto_Clientes_Q2_L3","expValor");
                }
                    throw new InvalidMessageException("expValor contém um número inválido:" + valueArg);
            }
           value = Long.parseLong(valueArg);
           ((Table_2.Line_3)form.t2.l3.get(index)).setF6(value,false);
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
        int currentField = 0;

        try
        {
            currentField++;
            buffer = reader.readString(EXPDUE_LENGTH);
            // A blank text slice reaches the setter as null and leaves F5 unset.
            if(!StringUtil.isEmpty(buffer))
            {
                setExpDUE(buffer, form);
            }
            else
            {
                setExpDUE(null, form);
            }

            currentField++;
            buffer = reader.readString(EXPVALOR_LENGTH);
            // A zero value is not stored, so hasF6 stays false and writeTo emits an empty numeric
            // field instead of zeros.
            if(!NumberUtil.isZero(buffer))
            {
                setExpValor(buffer, form);
            }
            else
            {
                setExpValor(null, form);
            }

        }
        catch (Exception e)
        {
            String msg = e.getMessage();
            if (msg == null)
            {
                msg = e.toString();
            }

            // Reports 1 for the text field and 2 for the value, including when the setter itself
            // threw.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVADGITARegisto_Clientes_Q2_L3' : " + msg, e);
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
            if (((Table_2.Line_3)form.t2.l3.get(index)).f5 != null)
            {
                writer.writeString(getExpDUE(form), EXPDUE_LENGTH);
            }
            else
            {
                writer.writeString("", EXPDUE_LENGTH);
            }
                currentField++;
            if (((Table_2.Line_3)form.t2.l3.get(index)).hasF6)
            {
                // Writes the magnitude only, since the field holds no sign.
                writer.writeNumeric(Math.abs(getExpValor(form)), EXPVALOR_LENGTH);
            }
            else
            {
                writer.writeNumeric("", EXPVALOR_LENGTH);
            }
        }
        catch (Exception e)
        {
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
