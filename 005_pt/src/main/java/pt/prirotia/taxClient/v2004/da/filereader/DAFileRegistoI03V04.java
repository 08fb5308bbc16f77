package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoI;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

//----------------------------------------------------------------------
// Class:	 DAFileRegistoI03V04
//----------------------------------------------------------------------
// Description : It Contains I03 Records
//----------------------------------------------------------------------

public class DAFileRegistoI03V04
{
    /**
     * "tipoRegisto" String of 3 <br>
     * TIPOREGISTO_LENGTH
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    /**
     * "tipoAnexoI" String of 1 <br>
     * TIPOANEXOI_LENGTH
     */
    public final static int TIPOANEXOI_LENGTH = 1;
    /**
     * "i113" Number of 12, with precision 0 <br>
     * I113_LENGTH
     */
    public final static int I113_LENGTH = 12;
    /**
     * "i114" Number of 12, with precision 0 <br>
     * I114_LENGTH
     */
    public final static int I114_LENGTH = 12;
    /**
     * "i115" Number of 12, with precision 0 <br>
     * I115_LENGTH
     */
    public final static int I115_LENGTH = 12;
    /**
     * "i116" Number of 12, with precision 0 <br>
     * I116_LENGTH
     */
    public final static int I116_LENGTH = 12;
    /**
     * "i117" Number of 12, with precision 0 <br>
     * I117_LENGTH
     */
    public final static int I117_LENGTH = 12;
    /**
     * "i118" Number of 12, with precision 0 <br>
     * I118_LENGTH
     */
    public final static int I118_LENGTH = 12;
    /**
     * "i119" Number of 12, with precision 0 <br>
     * I119_LENGTH
     */
    public final static int I119_LENGTH = 12;
    /**
     * "i120" Number of 12, with precision 0 <br>
     * I120_LENGTH
     */
    public final static int I120_LENGTH = 12;
    /**
     * "i121" Number of 12, with precision 0 <br>
     * I121_LENGTH
     */
    public final static int I121_LENGTH = 12;
    /**
     * "i122" Number of 12, with precision 0 <br>
     * I122_LENGTH
     */
    public final static int I122_LENGTH = 12;
    /**
     * "i123" Number of 12, with precision 0 <br>
     * I123_LENGTH
     */
    public final static int I123_LENGTH = 13;
    /**
     * "i124" Number of 12, with precision 0 <br>
     * I124_LENGTH
     */
    public final static int I124_LENGTH = 13;

    /**
     * "filler" String of 22 <br>
     * FILLER_LENGTH
     */
    public final static int FILLER_LENGTH = 22;

    /**
     * I03 <br>
     */
    protected String getTipoRegisto()
    {
        // The record type is fixed; setTipoRegisto enforces the same value on read.
        return "I03";
    }

    /**
     * B,C or D <br>
     */
    protected String getTipoAnexoI(Map fileData)
    {
        // Fails if "tipoAnexoI" is absent from fileData, which is why writeTo checks for null
        // first.
        return StringUtil.padChars((String)fileData.get("tipoAnexoI"), ' ', TIPOANEXOI_LENGTH, false);
    }

    /**
     * <br>
     */
    protected long getI113(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF113)
        {
            return form.t5.getF113();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI114(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF114)
        {
            return form.t5.getF114();
        }
        else
        {

            return 0L;
        }
    }


    /**
     * <br>
     */
    protected long getI115(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF115)
        {
            return form.t5.getF115();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI116(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF116)
        {
            return form.t5.getF116();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI117(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF117)
        {
            return form.t5.getF117();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI118(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF118)
        {
            return form.t5.getF118();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI119(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF119)
        {
            return form.t5.getF119();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI120(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF120)
        {
            return form.t5.getF120();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI121(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF121)
        {
            return form.t5.getF121();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI122(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF122)
        {
            return form.t5.getF122();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI123(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF123)
        {
            return form.t5.getF123();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected long getI124(AnexoI form)
    {
        //Deixar assim!!!!!!
        if (form.t5.hasF124)
        {
            return form.t5.getF124();
        }
        else
        {

            return 0L;
        }
    }

    /**
     * <br>
     */
    protected String getFiller()
    {
        // The filler is 22 spaces, built from a null base.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * "tipoRegisto" String of 3 <br>
     * Valor Fixo do tipoRegisto Deve ser I03 <br>* Throws InvalidMessageException is occurre,
     * otherwise does nothing
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;

        if (value == null || value.length() == 0)
        {
            //Vindo a null nao altera o campo;
            return;
        }
        // Any non-empty record type other than "I03" is rejected; this setter stores nothing.
        if (value != null && !value.equals("I03"))
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = I03 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * "tipoAnexoI" String of 1 <br>
     * B,C or D
     *
     * @uml.property name="tipoAnexoI"
     */
    protected void setTipoAnexoI(String valueArg, Map fileData)
    {
        String value = valueArg;

        if (value == null || value.length() == 0)
        {
            //Vindo a null nao altera o campo;
            return;
        }
        // A value holding a comma is refused, so only the three letters named in the message pass.
        if (value.indexOf(',') != -1 || "B,C,D".indexOf(value) == -1)
        {
            throw new InvalidMessageException("tipoAnexoI contém um valor diferente dos possíveis (B,C,D):" + value);
        }

        // The value is validated before fileData is checked, so a bad letter throws
        // InvalidMessageException even when fileData is null.
        if (fileData == null)
        {
            throw new RuntimeException("fileData is null!!");
        }
        // The annex type lives only in fileData, not in the form, and is read back by
        // getTipoAnexoI when writing.
        fileData.put("tipoAnexoI", value.trim());
    }

    /**
     * "i113" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI113(String valueArg, AnexoI form)
    {
        String value = valueArg;

        // Null means "leave as is"; readFrom passes null for zero or blank fields, so a zero in
        // the file never sets the field.
        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        // Unsigned fields accept digits only; a value with a sign gets its own error so the caller
        // can tell a sign problem from garbage.
        if (StringUtil.isNumeric(value))
        {
            long i113 = Long.parseLong(value);

            form.t5.setF113(i113);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I113 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I113");
            }
            else
            {
                throw new InvalidMessageException("i113 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i114" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI114(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i114 = Long.parseLong(value);

            form.t5.setF114(i114);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I114 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I114");
            }
            else
            {
                throw new InvalidMessageException("i114 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i115" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI115(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i115 = Long.parseLong(value);

            form.t5.setF115(i115);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I115 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I115");
            }
            else
            {
                throw new InvalidMessageException("i115 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i116" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI116(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i116 = Long.parseLong(value);

            form.t5.setF116(i116);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I116 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I116");
            }
            else
            {
                throw new InvalidMessageException("i116 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i117" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI117(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i117 = Long.parseLong(value);

            form.t5.setF117(i117);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I117 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I117");
            }
            else
            {
                throw new InvalidMessageException("i117 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i118" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI118(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i118 = Long.parseLong(value);

            form.t5.setF118(i118);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I118 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I118");
            }
            else
            {
                throw new InvalidMessageException("i118 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i119" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI119(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i119 = Long.parseLong(value);

            form.t5.setF119(i119);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I119 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I119");
            }
            else
            {
                throw new InvalidMessageException("i119 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i120" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI120(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i120 = Long.parseLong(value);

            form.t5.setF120(i120);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I120 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I120");
            }
            else
            {
                throw new InvalidMessageException("i120 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i121" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI121(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i121 = Long.parseLong(value);

            form.t5.setF121(i121);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I121 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I121");
            }
            else
            {
                throw new InvalidMessageException("i121 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i122" Number of 12, with precision 0 and scale 0<br>
     * nothing
     */
    protected void setI122(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }

        if (StringUtil.isNumeric(value))
        {
            long i122 = Long.parseLong(value);

            form.t5.setF122(i122);
        }
        else
        {
            if (StringUtil.isSignedNumeric(value))
            {
                throw new InvalidMessageException(
                    "I122 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoI03V04",
                    "I122");
            }
            else
            {
                throw new InvalidMessageException("i122 contém um número inválido:" + value);
            }
        }
    }

    /**
     * "i123" Number of 12, with precision 0 and scale 0<br>
     * Throws InvalidMessageException is "value" does not contain a numeric 'long' value,
     * otherwise does nothing
     */
    protected void setI123(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }
        // Signed fields accept values with or without a sign here; readFrom has already enforced
        // and normalised the sign.
        if (StringUtil.isSignedNumeric(value))
        {
            if (value.indexOf('-') != -1)
            {
                // Zeros are trimmed only when a minus is present; a positive value with leading
                // zeros is passed to Long.parseLong as is, which accepts them.
                value = StringUtil.trimLeft(value, '0');
            }

            // A value that passes isSignedNumeric but exceeds the long range makes Long.parseLong
            // throw NumberFormatException, which readFrom wraps as an InvalidMessageException.
            long i123 = Long.parseLong(value);

            form.t5.setF123(i123);
        }
        else
        {
            throw new InvalidMessageException("i123 contém um número inválido:" + value);
        }
    }

    /**
     * "i124" Number of 12, with precision 0 and scale 0<br>
     * Throws InvalidMessageException is "value" does not contain a numeric 'long' value,
     * otherwise does nothing
     */
    protected void setI124(String valueArg, AnexoI form)
    {
        String value = valueArg;

        if (value == null)
        {
            //Vindo a null nao altera o campo;
            return;
        }
        if (StringUtil.isSignedNumeric(value))
        {
            if (value.indexOf('-') != -1)
            {
                // Only negative values get their leading zeros trimmed, mirroring setI123.
                value = StringUtil.trimLeft(value, '0');
            }

            long i124 = Long.parseLong(value);

            form.t5.setF124(i124);
        }
        else
        {
            throw new InvalidMessageException("i124 contém um número inválido:" + value);
        }
    }

    /**
     * Reads the object from a file described by a <code>VariableSizeReader</code> object.
     *
     * @uml.property name="reader"
     */
    public void readFrom(VariableSizeReader reader, AnexoI form)
    {
        // An empty map is passed so that setTipoAnexoI has somewhere to store the annex type;
        // the value is not returned to the caller.
        readFrom(reader, form, new HashMap());
    }

    /** Reads the object from a file described by a <code>VariableSizeReader</code> object. */
    public void readFrom(VariableSizeReader reader, AnexoI form, Map fileData)
    {
        // Each field increments this counter before it is read, so the catch block can report
        // which field failed.
        int currentField = 0;
        try
        {
            String aux = null;

            //tipoRegisto: String de 3
            currentField++;
            // Fields must be read in exactly this order and width; each readString consumes the
            // reader's position, and skipping one shifts every later field.
            aux = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(aux))
            {
                setTipoRegisto(aux);
            }
            else
            {
                // An empty record type is accepted without checking it against "I03".
                setTipoRegisto(null);
            }

            //tipoAnexoI: String de 1
            currentField++;
            aux = reader.readString(TIPOANEXOI_LENGTH);
            if (!StringUtil.isEmpty(aux))
            {
                setTipoAnexoI(aux, fileData);
            }
            else
            {
                // An empty annex type leaves fileData unchanged rather than clearing a previous
                // value.
                setTipoAnexoI(null, fileData);
            }

            //i113: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I113_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI113(aux, form);
            }
            else
            {
                // A zero amount is treated like an absent one: the setter returns without touching
                // form.t5, so hasF113 keeps its earlier state.
                setI113(null, form);
            }

            //i114: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I114_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI114(aux, form);
            }
            else
            {
                setI114(null, form);
            }

            //i115: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I115_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI115(aux, form);
            }
            else
            {
                setI115(null, form);
            }

            //i116: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I116_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI116(aux, form);
            }
            else
            {
                setI116(null, form);
            }

            //i117: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I117_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI117(aux, form);
            }
            else
            {
                setI117(null, form);
            }

            //i118: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I118_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI118(aux, form);
            }
            else
            {
                setI118(null, form);
            }

            //i119: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I119_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI119(aux, form);
            }
            else
            {
                setI119(null, form);
            }

            //i120: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I120_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI120(aux, form);
            }
            else
            {
                setI120(null, form);
            }

            //i121: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I121_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI121(aux, form);
            }
            else
            {
                setI121(null, form);
            }

            //i122: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I122_LENGTH);
            if (!NumberUtil.isZero(aux))
            {
                setI122(aux, form);
            }
            else
            {
                setI122(null, form);
            }

            //i123: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I123_LENGTH);
            if (aux != null)
            {
                // A signed field must start with '+' or '-'; anything else is rejected here, so an
                // unsigned zero-padded value fails even if it is all digits.
                if (aux.charAt(0) == '+')
                {
                    aux = aux.substring(1, aux.length());
                }
                else
                {
                    if (aux.charAt(0) == '-')
                    {
                        //Como sao enviados zeros no inicio, tem de se limpar estes zeros
                        //-0000000000500
                        //i123 tem sistematicamente o sinal!!! Deve vir sempre '-' ou '+'!

                        aux = NumberUtil.isZero(aux) ? "0" : "-" + StringUtil.trimLeft(aux.substring(1, aux.length()), '0');

                        //Aux passara a ter  -500

                    }
                    else
                    {
                        throw new InvalidMessageException(
                            "I123 - Valor indicado sem sinal em campo com sinal!"
                            , "DAFileRegistoI03V04", "I123");
                    }
                }
            }
            // NumberUtil.isZero decides between storing the value and leaving the field untouched,
            // so a signed zero such as "+000000000000" leaves hasF123 as it was.
            if (!NumberUtil.isZero(aux))
            {
                setI123(aux, form);
            }
            else
            {
                setI123(null, form);
            }

            //i124: Number de 12 e scale 0
            currentField++;
            aux = reader.readString(I124_LENGTH);
            if (aux != null)
            {
                // A leading '+' is dropped so the setter receives only digits; "+000000001234"
                // becomes "000000001234".
                if (aux.charAt(0) == '+')
                {
                    aux = aux.substring(1, aux.length());
                }
                else
                {
                    if (aux.charAt(0) == '-')
                    {
                        //Como sao enviados zeros no inicio, tem de se limpar estes zeros
                        //-0000000000500
                        //i124 tem sistematicamente o sinal!!! Deve vir sempre '-' ou '+'!

                        aux = NumberUtil.isZero(aux) ? "0" : "-" + StringUtil.trimLeft(aux.substring(1, aux.length()), '0');

                        //Aux passara a ter  -500

                    }
                    else
                    {
                        throw new InvalidMessageException(
                            "I124 - Valor indicado sem sinal em campo com sinal!"
                            , "DAFileRegistoI03V04", "I124");
                    }
                }
            }
            // A zero value after sign handling skips the setter, so hasF124 stays as it was before
            // reading.
            if (!NumberUtil.isZero(aux))
            {
                setI124(aux, form);
            }
            else
            {
                setI124(null, form);
            }

            //   filler: String de 22 (espacos)
            currentField++;
            // The filler is read only to move past its 22 characters; its content is not checked.
            aux = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e)
        {
            String msgErr = e.getMessage();
            msgErr = (msgErr != null ? msgErr : e.toString());
            // currentField is the 1-based position of the field being read, so the message points
            // at the offending column group; the original exception text is kept, or its toString
            // when the message is null.
            throw new InvalidMessageException("Error parsing field '" + currentField +
                "' in record 'DAFileRegistoI03V04' : " + msgErr);
        }
    }

    /**
     * Writes the object to a file described by a <code>VariableSizeWriter</code> object.
     *
     * @uml.property name="writer"
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form)
    {
        // With no field data available, an empty map is passed and the annex type is written
        // blank.
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the object to a file described by a <code>VariableSizeWriter</code> object.
     *
     * @uml.property name="writer"
     */
    public void writeTo(VariableSizeWriter writer, AnexoI form, Map fileData)
    {
        int currentField = 0;
        try
        {
            //tipoRegisto: String de 3
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //tipoAnexoI: String de 1
            currentField++;
            // fileData is dereferenced here without a null check; the two-argument writeTo
            // passes an empty map, so the annex type is written blank.
            if (fileData.get("tipoAnexoI") == null)
            {
                writer.writeString("", TIPOANEXOI_LENGTH);
            }
            else
            {
                // The stored letter is padded to one character before writing.
                writer.writeString(getTipoAnexoI(fileData), TIPOANEXOI_LENGTH);
            }

            //i113: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF113)
            {
                // Only the absolute value is written, so a negative value stored in an unsigned
                // field loses its sign in the output.
                writer.writeNumeric(Math.abs(getI113(form)), I113_LENGTH);
            }
            else
            {
                // An unset field is written as an empty numeric of full width, keeping every later
                // field at its fixed offset.
                writer.writeNumeric("", I113_LENGTH);
            }

            //i114: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF114)
            {
                writer.writeNumeric(Math.abs(getI114(form)), I114_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I114_LENGTH);
            }

            //i115: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF115)
            {
                writer.writeNumeric(Math.abs(getI115(form)), I115_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I115_LENGTH);
            }

            //i116: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF116)
            {
                writer.writeNumeric(Math.abs(getI116(form)), I116_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I116_LENGTH);
            }

            //i117: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF117)
            {
                writer.writeNumeric(Math.abs(getI117(form)), I117_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I117_LENGTH);
            }

            //i118: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF118)
            {
                writer.writeNumeric(Math.abs(getI118(form)), I118_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I118_LENGTH);
            }

            //i119: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF119)
            {
                writer.writeNumeric(Math.abs(getI119(form)), I119_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I119_LENGTH);
            }

            //i120: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF120)
            {
                writer.writeNumeric(Math.abs(getI120(form)), I120_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I120_LENGTH);
            }

            //i121: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF121)
            {
                writer.writeNumeric(Math.abs(getI121(form)), I121_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I121_LENGTH);
            }

            //i122: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF122)
            {
                writer.writeNumeric(Math.abs(getI122(form)), I122_LENGTH);
            }
            else
            {
                writer.writeNumeric("", I122_LENGTH);
            }

            //i123: Number de 12 e scale 0. Enviar sem zeros, se existir

            currentField++;
            if (form.t5.hasF123)
            {
                // The sign goes in its own one-character slot ahead of the magnitude, so the two
                // writes together fill I123_LENGTH, 1 + 12 = 13 characters.
                if (getI123(form) >= 0)
                {
                    writer.writeNumeric("+", 1);
                }
                else
                {
                    writer.writeNumeric("-", 1);
                }

                // The magnitude fills the remaining I123_LENGTH - 1 = 12 characters; the sign was
                // already written separately.
                writer.writeNumeric(Math.abs(getI123(form)), I123_LENGTH - 1);
            }
            else
            {
                // An unset signed field is still written with a '+' and a blank magnitude, so the
                // record width stays fixed at 13.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I123_LENGTH - 1);
            }

            //i124: Number de 12 e scale 0. Enviar sem zeros, se existir
            currentField++;
            if (form.t5.hasF124)
            {
                // Same layout as i123: one sign character followed by 12 magnitude characters.
                if (getI124(form) >= 0)
                {
                    writer.writeNumeric("+", 1);
                }
                else
                {
                    writer.writeNumeric("-", 1);
                }

                writer.writeNumeric(Math.abs(getI124(form)), I124_LENGTH - 1);
            }
            else
            {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", I124_LENGTH - 1);
            }

            //filler: String de 22 (espacos)
            currentField++;
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e)
        {
            // Every failure, including a null fileData, is rethrown with the 1-based index of the
            // field being written.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " +
                e.toString());
        }
    }
}
