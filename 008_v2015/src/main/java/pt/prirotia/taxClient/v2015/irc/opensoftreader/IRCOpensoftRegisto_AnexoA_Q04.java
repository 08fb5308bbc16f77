/*
 * Maps one row of Anexo A table 04 between a fixed-width record and the AnexoA model. The record
 * holds four fields of 4, 12, 4 and 12 characters, in that order, and they become F1 to F4 of the
 * Table_4.Line_1 at position lineIndex in irc.t4.l1. readFrom turns all-blank fields into null and
 * passes each value to a setter, which checks it is unsigned digits and creates the row on demand.
 * writeTo tests each field's presence on the row and writes either the value or blanks of the
 * field width. Every failure is rethrown as an InvalidMessageException naming the 1-based field
 * number.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

//------------------------------------------------------------------------
public class IRCOpensoftRegisto_AnexoA_Q04 {


    // atributos
    public  static final int MUNICIPIO_LENGTH           = 4;
    /**
     * Together with MUNICIPIO_LENGTH these widths make each record 4 + 12 + 4 + 12 = 32
     * characters, and readFrom and writeTo must use them in the same order.
     */
    public  static final int MASSASALARIAL_LENGTH       = 12;
    public  static final int TAXADERRAMA_LENGTH         = 4;
    public  static final int PRODUTO_LENGTH             = 12;

    /**
     * Position of the row in irc.t4.l1 that every getter, setter and writeTo addresses; it is set
     * once in the constructor, so one instance handles exactly one row.
     */
    private int lineIndex=0;
    // métodos


    /**
     * Construtor.
     * @param lineIndex índice da linha do quadro 04.
     */
    public IRCOpensoftRegisto_AnexoA_Q04(int lineIndex)
    {
        super();
        this.lineIndex = lineIndex;
    }

    /**
     * Returns F1 as stored, or null when unset; the row at lineIndex must already exist, or the
     * list lookup fails.
     */
    protected String getMunicipio(AnexoA irc)
    {
        if (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).f1 != null)
            return (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).getF1());
        else
            return null;
    }

    /**
     * The numeric getters return 0 when the row's has-flag is false, so an unset value and a
     * stored 0 look alike here. For that reason writeTo tests the flags itself before calling
     * them.
     */
    protected long getMassaSalarial(AnexoA irc)
    {
        if (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF2)
            return (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).getF2());
        else
            return 0;
    }

    protected short getTaxaDerrama(AnexoA irc)
    {
        if (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF3)
            return (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).getF3());
        else
            return 0;
    }

    protected long getProduto(AnexoA irc)
    {
        if (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF4)
            return (((Table_4.Line_1) irc.t4.l1.get(lineIndex)).getF4());
        else
            return 0;
    }

    /**
     * Null or empty text returns before any row is created, so a blank municipio on its own never
     * adds a row; a non-empty value is stored trimmed of surrounding spaces.
     */
    protected void setMunicipio(String valueArg, AnexoA irc)
    {
        String value = (String)valueArg;   

        if ((value == null) || (value.length() == 0))
            return;
        
        // A new row is inserted at lineIndex only when the list has fewer than lineIndex+1
        // entries, e.g. size 0 with lineIndex 0. Otherwise the existing row is updated in place.
        if (irc.t4.l1.size()<lineIndex+1) irc.t4.l1.add(lineIndex, new Table_4.Line_1());

        if ( valueArg != null )
            ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).setF1(value.trim(), false);
    }


    protected void setMassaSalarial(String valueArg, AnexoA irc)
    {
        // Unlike setMunicipio, this creates the row even for a null value, so after readFrom's
        // second field the row at lineIndex always exists, even when every field was blank.
        if (irc.t4.l1.size()<lineIndex+1) irc.t4.l1.add(lineIndex, new Table_4.Line_1());

        if ( valueArg != null )
        {
            // Only plain digits pass. Text that StringUtil.isSignedNumeric accepts gets its own
            // message, since the field carries no sign, and anything else is reported as an
            // invalid number.
            if ( !StringUtil.isNumeric(valueArg) )
                if ( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "massaSalarial");
                else
                    throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg);
            // For the 12-character text that readFrom supplies, at most 12 digits remain after the
            // check, which always fits in a long.
            long value = Long.parseLong(valueArg);
            ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).setF2(value, false);
        }
    }

    protected void setTaxaDerrama(String valueArg, AnexoA irc)
    {
        if (irc.t4.l1.size()<lineIndex+1) irc.t4.l1.add(lineIndex, new Table_4.Line_1());

        if ( valueArg != null )
        {
            if ( !StringUtil.isNumeric(valueArg) )
                if ( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "taxaDerrama");
                else
                    throw new InvalidMessageException("taxaDerrama contém um número inválido:" + valueArg);
            // The 4-character field read by readFrom holds at most 9999, which is within a short's
            // limit of 32767.
            short value = Short.parseShort(valueArg);
            ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).setF3(value, false);
        }
    }

    protected void setProduto(String valueArg, AnexoA irc)
    {
        if (irc.t4.l1.size()<lineIndex+1) irc.t4.l1.add(lineIndex, new Table_4.Line_1());

        if ( valueArg != null )
        {
            if ( !StringUtil.isNumeric(valueArg) )
                if ( StringUtil.isSignedNumeric(valueArg) )
                    throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoA_Q04", "produto");
                else
                    throw new InvalidMessageException("produto contém um número inválido:" + valueArg);
            // Same validation and 12-digit range as massaSalarial; the parsed value is stored as
            // F4 of the row.
            long value = Long.parseLong(valueArg);
            ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).setF4(value, false);
        }
    }


    // métodos de input/output

    public void readFrom(VariableSizeReader bReader, AnexoA irc)
    {
        readFrom(bReader, irc, null);
    }

    /**
     * Fields are consumed in this fixed order, each taking exactly its width from the reader, and
     * fileData is not used. A field counts as blank only when it is all spaces of its full width,
     * e.g. four spaces for the 4-character fields, and is then passed to its setter as null.
     */
    public void readFrom(VariableSizeReader bReader, AnexoA irc, Map fileData)
    {
        int i_index = 0;
        try
        {
            // Municipio
            String texto = null;
            i_index++;
            texto = bReader.readString(MUNICIPIO_LENGTH);
            if ( (texto != null) && !texto.equals("    ") )
                setMunicipio(texto, irc);
            else
                setMunicipio(null, irc);

            // MassaSalarial
            i_index++;
            texto = bReader.readString(MASSASALARIAL_LENGTH);
            if ( (texto != null) && !texto.equals("            ") )
                setMassaSalarial(texto, irc);
            else
                setMassaSalarial(null, irc);

            // TaxaDerrama
            i_index++;
            texto = bReader.readString(TAXADERRAMA_LENGTH);
            if ( (texto != null) && !texto.equals("    ") )
                setTaxaDerrama(texto, irc);
            else
                setTaxaDerrama(null, irc);

            // Produto
            i_index++;
            texto = bReader.readString(PRODUTO_LENGTH);
            if ( (texto != null) && !texto.equals("            ") )
                setProduto(texto, irc);
            else
                setProduto(null, irc);
        }
        catch ( Exception e)
        {
            // Validation errors thrown by the setters are wrapped here as well, so a signed massa
            // salarial is reported as a failure in field 2.
            String s_msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + i_index + "' in record 'IRCOpensoftRegisto_AnexoA_Q04' : " + s_msg, e); 
        }
    }

    public void writeTo(VariableSizeWriter bWriter, AnexoA irc)
    {
        writeTo(bWriter, irc, null);
    }

    /**
     * The row at lineIndex must exist; if it does not, the first lookup throws and the catch
     * reports field 1. fileData is not used.
     */
    public void writeTo(VariableSizeWriter bWriter, AnexoA irc, Map fileData)
    {
        int i_index = 0;
        try
        {
            //1 - Municipio
            i_index++;
            if ( ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).f1 != null )
                bWriter.writeString(this.getMunicipio(irc), MUNICIPIO_LENGTH);
            else
                bWriter.writeString("    ", MUNICIPIO_LENGTH);
            //2 - MassaSalarial
            i_index++;
            // Present numeric values go through writeNumeric as absolute values. Absent ones are
            // written as spaces of the field width, which readFrom turns back into null, so a
            // round trip keeps unset fields unset.
            if ( ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF2 )
                bWriter.writeNumeric( Math.abs(this.getMassaSalarial(irc)), MASSASALARIAL_LENGTH );
            else
                bWriter.writeString("            ", MASSASALARIAL_LENGTH);
            //3 - TaxaDerrama
            i_index++;
            if ( ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF3 )
                bWriter.writeNumeric( Math.abs(this.getTaxaDerrama(irc)), TAXADERRAMA_LENGTH );
            else
                bWriter.writeString("    ", TAXADERRAMA_LENGTH);
            //4 - Produto
            i_index++;
            if ( ((Table_4.Line_1) irc.t4.l1.get(lineIndex)).hasF4 )
                bWriter.writeNumeric( Math.abs(this.getProduto(irc)), PRODUTO_LENGTH );
            else
                bWriter.writeString("            ", PRODUTO_LENGTH);
        }   // termina o bloco try
        catch (Exception e)
        {
            // Any failure, including a missing row, is rethrown with the number of the field being
            // written when it happened.
            throw new InvalidMessageException("Error constructing string [" + i_index + "]: " + e.toString(), e); 
        }
    }

}
