/*
 * Converts one line of table 5 of an AnexoAT form to and from a fixed-width text record whose
 * first field is the code "006". readFrom consumes the fields from a VariableSizeReader in a fixed
 * order and normalises sign characters. It then hands each value to a setter that validates it and
 * stores it on the Line_1 at the instance's index, creating that line on first use. writeTo walks
 * the same field order with the getters and the width constants, so reading and writing share one
 * layout. The line number is not kept on the form; it travels in a separate fileData map under the
 * key "numLinha".
 */
package pt.prirotia.taxClient.v2013.dmr.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5.Line_1;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Registo 006 do ficheiro de texto da DMR para o Anexo AT.
 * Parses a register. Each register has a number of fields, in this case, 16.
 * Use {@link #readFrom(VariableSizeReader, AnexoAT)} to fill an AnexoAT from a reader.
 * Use {@link #writeTo(VariableSizeWriter, AnexoAT)} to write this register to a writer.
 * 
 */
public class DMRFileRegisto006V02 {

    /**
     * Field widths in record order. readFrom consumes and writeTo emits exactly these counts, so a
     * record is 3+7+9+15+4+15+3+2+14+14+9+9+9+14+14+31 = 172 characters, and changing one width
     * shifts every later field.
     */
    public final static int TIPOREGISTO_LENGTH = 3;
    public final static int NUMLINHA_LENGTH = 7;
    public final static int NIF_LENGTH = 9;
    /**
     * Six fields are signed: this one, RENDIMENTOANO, RETIRS, CONTRIBOBRIGVAL, QUOTSINDICAIS and
     * RETSOBRETAXA. Their width includes a leading '+' or '-', so writeTo emits the sign in one
     * position and the digits in the remaining positions, here 14.
     */
    public final static int VALORESANTERIOR_LENGTH = 15;
    public final static int ANOS_LENGTH = 4;
    public final static int RENDIMENTOANO_LENGTH = 15;
    public final static int TIPORENDIMENTO_LENGTH = 3;
    public final static int LOCALRENDIMENTO_LENGTH = 2;
    public final static int RETIRS_LENGTH = 14;
    public final static int CONTRIBOBRIGVAL_LENGTH = 14;
    public final static int CONTRIBOBRIGENT1_LENGTH = 9;
    public final static int CONTRIBOBRIGENT2_LENGTH = 9;
    public final static int CONTRIBOBRIGENT3_LENGTH = 9;
    public final static int QUOTSINDICAIS_LENGTH = 14;
    public final static int RETSOBRETAXA_LENGTH = 14;
    /**
     * Trailing positions that carry no data; readFrom skips them and writeTo fills them from
     * getFiller.
     */
    public final static int FILLER_LENGTH = 31;

    /**
     * Position in form.t5.l1 that every getter and setter reads or writes. It is set once in the
     * constructor, so each line of table 5 needs its own instance.
     */
    private int index;

    /**
     * @param index position of the line in table 5 of the form
     */
    public DMRFileRegisto006V02(int index) {
        super();
        this.index = index;
    }

    /**
     * Constant code written as field 1; setTipoRegisto compares incoming values with the same
     * literal, so the two must change together.
     */
    protected String getTipoRegisto() {
        return "006";
    }

    /**
     * Returns the text that setNumLinha stored, parsed as an int, or 0 when the key is absent; a
     * stored "0000012", for example, gives 12. writeTo calls this only after checking the key
     * itself.
     */
    protected int getNumLinha(Map fileData) {
        if (fileData.get("numLinha") == null){
            return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * Every numeric getter follows this pattern: the line's has-flag chooses between the stored
     * value and 0, so an unset field and a stored zero look alike to callers. writeTo tests the
     * flag itself before calling, which lets it write an empty field for the unset case.
     */
    protected long getNif(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF501) {
            return ((Line_1)form.t5.l1.get(index)).getF501();
        }
        return 0L;
    }

    protected long getValoresAnterior(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5021) {
            return ((Line_1)form.t5.l1.get(index)).getF5021();
        }
        return 0L;
    }

    /**
     * A short is enough for the 4-position field, whose largest value is 9999.
     */
    protected short getAnos(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5022) {
            return ((Line_1)form.t5.l1.get(index)).getF5022();
        }
        return 0;
    }

    protected long getRendimentoAno(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF503) {
            return ((Line_1)form.t5.l1.get(index)).getF503();
        }
        return 0L;
    }

    /**
     * The text getters test the field itself for null instead of a has-flag, and return null when
     * it is unset.
     */
    protected String getTipoRendimento(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).f504 != null) {
            return ((Line_1)form.t5.l1.get(index)).getF504();
        }
        return null;
    }

    protected String getLocalRendimento(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).f505 != null) {
            return ((Line_1)form.t5.l1.get(index)).getF505();
        }
        return null;
    }

    protected long getRetIRS(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF506) {
            return ((Line_1)form.t5.l1.get(index)).getF506();
        }
        return 0L;
    }

    protected long getContribObrigVal(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5071) {
            return ((Line_1)form.t5.l1.get(index)).getF5071();
        }
        return 0L;
    }

    protected long getContribObrigEnt1(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5072) {
            return ((Line_1)form.t5.l1.get(index)).getF5072();
        }
        return 0L;
    }

    protected long getContribObrigEnt2(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5073) {
            return ((Line_1)form.t5.l1.get(index)).getF5073();
        }
        return 0L;
    }

    protected long getContribObrigEnt3(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF5074) {
            return ((Line_1)form.t5.l1.get(index)).getF5074();
        }
        return 0L;
    }

    protected long getQuotSindicais(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF508) {
            return ((Line_1)form.t5.l1.get(index)).getF508();
        }
        return 0L;
    }

    protected long getRetSobretaxa(AnexoAT form) {
        if (((Line_1)form.t5.l1.get(index)).hasF509) {
            return ((Line_1)form.t5.l1.get(index)).getF509();
        }
        return 0L;
    }

    /**
     * Content of the 31-position trailing field, produced by StringUtil.padSpaces; no form data
     * goes into it.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,31);
    }

    ////////////////////////// Setters ////////////////////////////

    protected void setTipoRegisto(String valueArg) {
        final String FIXED_VALUE = "006";
        String value = valueArg;
        
        // A null or empty type code is accepted without any check, so only a non-blank value other
        // than "006", such as "005", raises InvalidMessageException. Nothing is stored in either
        // case.
        if (value == null || value.length() == 0) {
            return;
        }
                
        if (value == null || !value.equals(FIXED_VALUE)) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = "+FIXED_VALUE+" diferente do que se tentou atribuir: "+value);
        }
    }

    protected void setNumLinha(String valueArg, Map fileData) {
        // A null line number leaves fileData untouched, so getNumLinha later returns 0 for it.
        if (valueArg == null){
            return;
        }
        // fileData is needed only when a value arrives; readFrom(reader, form) supplies a fresh
        // HashMap for this.
        if (fileData == null){
            throw new RuntimeException("fileData is null!!");
        }
        // Stored as the raw text read from the record, leading zeros included; getNumLinha does
        // the parsing.
        fileData.put("numLinha", valueArg);
    }

    protected void setNif(String valueArg, AnexoAT form) {
        
        // Every form setter begins with this step. When the list is shorter than index+1, a new
        // Line_1 is inserted at index, so the first setter run for a record creates the line and
        // the rest reuse it. For index 3 and a list of size 3, the line is added at position 3.
        // readFrom always calls setNif, so the line exists after a read even when all its values
        // are empty.
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        // A null value, which readFrom passes for a zero field, leaves the field unset while the
        // line still exists.
        if (valueArg != null) {
            
            long value;
            
            // Unsigned field. A value that passes isSignedNumeric but not isNumeric gets the
            // message naming the class and the field. Any other non-numeric text gets the generic
            // invalid-number message.
            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal",
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "nif");
                } else {
                    throw new InvalidMessageException("nif contém um número inválido:" + valueArg);
                }
            } else {
                // Long.parseLong absorbs the leading zeros of the fixed-width text, so "000012345"
                // becomes 12345.
                value = Long.parseLong(valueArg);
                ((Line_1)form.t5.l1.get(index)).setF501(value, false);
            }
        }
    }

    /**
     * Same shape as the other signed setters below: the line is created, then a non-null value is
     * checked and parsed, possibly negative, before it is stored.
     */
    protected void setValoresAnterior(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {
    
            long value;

            // readFrom has already dropped a '+' and rebuilt a '-' value, so the text arriving
            // here is plain digits or '-' followed by digits.
            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("valoresAnterior contém um número inválido:" + valueArg);
            } else {
                // Negative text goes through StringUtil.trimLeft with '0' once more. For "-12345"
                // coming from readFrom this leaves the text as it is, and Long.parseLong gives
                // -12345.
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5021(value, false);
            }
        }
    }

    protected void setAnos(String valueArg, AnexoAT form) {

        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            short value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("anos - Valor indicado com sinal em campo sem sinal",
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "anos");
                } else {
                    throw new InvalidMessageException("anos contém um número inválido:" + valueArg);
                }
            } else {
                // Four digit positions hold at most 9999, within the range of a short.
                value = Short.parseShort(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5022(value, false);
            }
        }
    }

    /**
     * Yearly income is signed, so it follows the same path as setValoresAnterior.
     */
    protected void setRendimentoAno(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("rendimentoAno contém um número inválido:" + valueArg);
            } else {
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF503(value, false);
            }
        }
    }

    protected void setTipoRendimento(String valueArg, AnexoAT form) {

        String value = valueArg;
        
        // An empty or null code returns before the line is created and leaves tipoRendimento
        // unset.
        if (value == null || value.length() == 0) {
            return;
        }
        
        // The value arrives padded to 3 characters, such as "A2 ", and must match one entry of
        // this list exactly. That is why the short codes are listed with trailing spaces.
        final String POSSIBLE_VALUES = "A  ,A2 ,A3 ,A4 ,A5 ,A11,A12,A13,A14,A15,A16,A17,A18,A19,A20,A21,A22,A23,A24,A25,A26,A30,A31,A32,A33";
        
        // Wrapping both the list and the value in commas makes the search match whole entries
        // only. "A1 " becomes ",A1 ,", which does not occur, so it is rejected, while "A11"
        // matches its own entry.
        if (("," + POSSIBLE_VALUES + ",").indexOf("," + value + ",") == -1) {
            throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis ("+ POSSIBLE_VALUES + "):" + value);
        }

        // Validation runs before the line is created, so a rejected code adds no line to the list.
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        // Stored without its padding, so "A  " becomes "A" and "A2 " becomes "A2"; writeTo writes
        // it back into 3 positions.
        if (valueArg != null) {
            ((Line_1) form.t5.l1.get(index)).setF504(value.trim(), false);
        }
    }

    protected void setLocalRendimento(String valueArg, AnexoAT form) {

        String value = valueArg;
        
        if (value == null || value.length() == 0) {
            return;
        }
        
        // Same whole-entry search as setTipoRendimento. The one-letter codes carry a trailing
        // space to fill 2 positions, so "C " is accepted and stored as "C", while a bare "C" fails
        // the search.
        final String POSSIBLE_VALUES = "C ,RA,RM,E ";
        
        if (("," + POSSIBLE_VALUES + ",").indexOf("," + value + ",") == -1) {
            throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis ("+ POSSIBLE_VALUES + "):" + value);
        }

        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {
            ((Line_1) form.t5.l1.get(index)).setF505(value.trim(), false);
        }
    }

    /**
     * Signed like setValoresAnterior; a '-' value read from the record is stored as a negative
     * long.
     */
    protected void setRetIRS(String valueArg, AnexoAT form) {

        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {
            long value;

            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("retIRS contém um número inválido:" + valueArg);
            } else {
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF506(value, false);
            }
        }
    }

    protected void setContribObrigVal(String valueArg, AnexoAT form) {
                
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {
            long value;

            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("contribObrigVal contém um número inválido:" + valueArg);
            } else {
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5071(value, false);
            }
        }
    }

    /**
     * The three entity fields are unsigned and go through the same checks as setNif.
     */
    protected void setContribObrigEnt1(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribObrigEnt1 - Valor indicado com sinal em campo sem sinal", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "contribObrigEnt1");
                } else {
                    throw new InvalidMessageException("contribObrigEnt1 contém um número inválido:" + valueArg);
                }
            } else {
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5072(value, false);
            }
        }
    }

    protected void setContribObrigEnt2(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribObrigEnt2 - Valor indicado com sinal em campo sem sinal", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "contribObrigEnt2");
                } else {
                    throw new InvalidMessageException("contribObrigEnt2 contém um número inválido:" + valueArg);
                }
            } else {
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5073(value, false);
            }
        }
    }

    protected void setContribObrigEnt3(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isNumeric(valueArg)) {
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException("contribObrigEnt3 - Valor indicado com sinal em campo sem sinal", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "contribObrigEnt3");
                } else {
                    throw new InvalidMessageException("contribObrigEnt3 contém um número inválido:" + valueArg);
                }
            } else {
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF5074(value, false);
            }
        }
    }

    /**
     * Signed, with the same parsing as setRetIRS.
     */
    protected void setQuotSindicais(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("quotSindicais contém um número inválido:" + valueArg);
            } else {
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF508(value, false);
            }
        }
    }

    protected void setRetSobretaxa(String valueArg, AnexoAT form) {
        
        if (form.t5.l1.size() < index+1)
        {
            form.t5.l1.add(index, new Line_1());
        }
        
        if (valueArg != null) {

            long value;

            if (!StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("retSobretaxa contém um número inválido:" + valueArg);
            } else {
                if (valueArg.indexOf('-') != -1) {
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
                value = Long.parseLong(valueArg);
                ((Line_1) form.t5.l1.get(index)).setF509(value, false);
            }
        }
    }

    /**
     * Fills the form with a new register from VariableSizeReader.
     * 
     * @param reader VariableSizeReader
     * @param form AnexoAT
     *
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form) {
        // The line number goes into a fresh map and is discarded once reading ends; callers that
        // need it pass their own map to the three-argument version.
        readFrom(reader, form, new HashMap());
    }
       
    /**
     * Fills the form with a new register from VariableSizeReader.
     * 
     * @param reader VariableSizeReader
     * @param form AnexoAT
     * @param fileData Map (to store info about the file that may not be contained in the entity).
     *
     */
    public void readFrom(VariableSizeReader reader, AnexoAT form, Map fileData) {
        
        // Holds the number of the field being processed, so the catch block below can report which
        // one failed; it is incremented before each read.
        int currentField = 0;
        
        try
        {            
            /**
             * Campo 1
             **/
            currentField++;
            // Reads must follow the record layout exactly, because each readString call consumes
            // the next run of characters.
            String buffer = reader.readString(TIPOREGISTO_LENGTH);
       
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                // Blank text is passed on as null, which setTipoRegisto accepts without checking.
                setTipoRegisto(null);
            }
       
            /**
             * Campo 2
             **/
            currentField++;
            buffer = reader.readString(NUMLINHA_LENGTH);
       
            if (!StringUtil.isEmpty(buffer)) {
                setNumLinha(buffer, fileData);
            } else {
                setNumLinha(null, fileData);
            }
       
            /**
             * Campo 3
             **/
            currentField++;
            buffer = reader.readString(NIF_LENGTH);
       
            // A field that NumberUtil.isZero reports as zero reaches the setter as null. The form
            // field then stays unset, and writeTo later takes its empty-value branch for it.
            if (!NumberUtil.isZero(buffer)) {
                setNif(buffer, form);
            } else {
                setNif(null, form);
            }
       
            /**
             * Campo 4
             **/
            currentField++;
            buffer = reader.readString(VALORESANTERIOR_LENGTH);
       
            if (buffer != null) {
                // Signed fields must start with '+' or '-'. With "+00000000012345" the '+' is
                // dropped and digits remain; with "-00000000012345" the rest loses its leading
                // zeros and becomes "-12345".
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    // A first character other than a sign, such as a digit or a space, rejects the
                    // record.
                    throw new InvalidMessageException("valoresAnterior - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "valoresAnterior");
                }
            }
       
            // The zero test runs after the sign handling, so it sees the text without a '+'.
            if (!NumberUtil.isZero(buffer)) {
                setValoresAnterior(buffer, form);
            } else {
                setValoresAnterior(null, form);
            }
       
            /**
             * Campo 5
             **/
            currentField++;
            buffer = reader.readString(ANOS_LENGTH);
       
            // Unsigned numeric fields skip the sign handling and go straight to the zero test.
            if (!NumberUtil.isZero(buffer)) {
                setAnos(buffer, form);
            } else {
                setAnos(null, form);
            }
       
            /**
             * Campo 6
             **/
            currentField++;
            buffer = reader.readString(RENDIMENTOANO_LENGTH);
       
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    throw new InvalidMessageException("rendimentoAno - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "rendimentoAno");
                }
            }
       
            if (!NumberUtil.isZero(buffer)) {
                setRendimentoAno(buffer, form);
            } else {
                setRendimentoAno(null, form);
            }
       
            /**
             * Campo 7
             **/
            currentField++;
            // Code fields use StringUtil.isEmpty instead of the zero test.
            buffer = reader.readString(TIPORENDIMENTO_LENGTH);
       
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRendimento(buffer, form);
            } else {
                setTipoRendimento(null, form);
            }
       
            /**
             * Campo 8
             **/
            currentField++;
            buffer = reader.readString(LOCALRENDIMENTO_LENGTH);
       
            if (!StringUtil.isEmpty(buffer)) {
                setLocalRendimento(buffer, form);
            } else {
                setLocalRendimento(null, form);
            }
       
            /**
             * Campo 9
             **/
            currentField++;
            buffer = reader.readString(RETIRS_LENGTH);
       
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    throw new InvalidMessageException("retIRS - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "retIRS");
                }
            }
       
            if (!NumberUtil.isZero(buffer)) {
                setRetIRS(buffer, form);
            } else {
                setRetIRS(null, form);
            }
       
            /**
             * Campo 10
             **/
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGVAL_LENGTH);
       
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    throw new InvalidMessageException("contribObrigVal - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "contribObrigVal");
                }
            }
       
            if (!NumberUtil.isZero(buffer)) {
                setContribObrigVal(buffer, form);
            } else {
                setContribObrigVal(null, form);
            }
       
            /**
             * Campo 11
             **/
            currentField++;
            // The three entity fields are unsigned, so they use the zero test without sign
            // handling.
            buffer = reader.readString(CONTRIBOBRIGENT1_LENGTH);
       
            if (!NumberUtil.isZero(buffer)) {
                setContribObrigEnt1(buffer, form);
            } else {
                setContribObrigEnt1(null, form);
            }
       
            /**
             * Campo 12
             **/
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGENT2_LENGTH);
       
            if (!NumberUtil.isZero(buffer)) {
                setContribObrigEnt2(buffer, form);
            } else {
                setContribObrigEnt2(null, form);
            }
       
            /**
             * Campo 13
             **/
            currentField++;
            buffer = reader.readString(CONTRIBOBRIGENT3_LENGTH);
       
            if (!NumberUtil.isZero(buffer)) {
                setContribObrigEnt3(buffer, form);
            } else {
                setContribObrigEnt3(null, form);
            }
       
            /**
             * Campo 14
             **/
            currentField++;
            buffer = reader.readString(QUOTSINDICAIS_LENGTH);
       
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    throw new InvalidMessageException("quotSindicais - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "quotSindicais");
                }
            }
       
            if (!NumberUtil.isZero(buffer)) {
                setQuotSindicais(buffer, form);
            } else {
                setQuotSindicais(null, form);
            }
       
            /**
             * Campo 15
             **/
            currentField++;
            buffer = reader.readString(RETSOBRETAXA_LENGTH);
            
            // Last signed field, handled the same way as field 4.
            if (buffer != null) {
                if (buffer.charAt(0) == '+') {
                    buffer = buffer.substring(1, buffer.length());
                } else if (buffer.charAt(0) == '-') {
                    buffer = "-"+ StringUtil.trimLeft(buffer.substring(1, buffer.length()),'0');
                } else {
                    throw new InvalidMessageException("retSobretaxa - Valor indicado sem sinal em campo com sinal!", 
                                                      DMRFileRegisto006V02.class.getSimpleName(),
                                                      "retSobretaxa");
                }
            }
            
            if (!NumberUtil.isZero(buffer)) {
                setRetSobretaxa(buffer, form);
            } else {
                setRetSobretaxa(null, form);
            }
       
            /**
             * Campo 16
             *  Filler
             **/
            currentField++;
            // Consumes the filler so the reader stands after this record; its content is not
            // checked.
            buffer = reader.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // An exception without a message falls back to toString, so the wrapped message still
            // names the cause.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Any exception raised inside the try, whether from the reader or from a setter's
            // validation, is rethrown with the field number. For example, a value without a sign
            // in field 4 gives "Error parsing field '4' in record ...".
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DMRFileRegisto006V02' : " + msg, e);

        }

    }

    /**
     * Writes the current register's fields directly to the VariableSizeWriter.
     * 
     * @param writer VariableSizeWriter
     * @param form AnexoAT
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form) {
        // With no map, field 2 is written through its empty-value branch.
        writeTo(writer, form, null);
    }
    
    /**
     * Writes the current register's fields directly to the VariableSizeWriter.
     * 
     * @param writer VariableSizeWriter
     * @param form AnexoAT
     * @param fileData Map (to store info about the file that may not be contained in the entity).
     */
    public void writeTo(VariableSizeWriter writer, AnexoAT form, Map fileData) {
        
        int currentField = 0;
        
        try
        {
            /**
             * Campo 1
             **/
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
            /**
             * Campo 2
             **/
            currentField++;
            
            // The line number comes only from fileData, so a null map or a missing key writes the
            // field empty.
            if (fileData == null || fileData.get("numLinha") == null) {
                writer.writeNumeric("", NUMLINHA_LENGTH);
            } else {
                // Math.abs turns a negative stored number into its magnitude.
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }
            
            /**
             * Campo 3
             **/
            currentField++;
            
            // The line's has-flag, not the value, chooses between the number and the empty field;
            // every later numeric field works the same way.
            if (((Line_1)form.t5.l1.get(index)).hasF501) {
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            } else {
                writer.writeNumeric("", NIF_LENGTH);
            }
            
            /**
             * Campo 4
             **/
            currentField++;
            
            // The sign takes the first position and the magnitude the other 14: -12345 becomes "-"
            // followed by 12345 in 14 positions, and zero gets "+".
            if (((Line_1)form.t5.l1.get(index)).hasF5021) {
                // Sign for this field is always present 
                if (getValoresAnterior(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getValoresAnterior(form)), VALORESANTERIOR_LENGTH - 1);
            } else {
                // An unset signed field still gets a '+', so the sign position is never blank, as
                // readFrom requires.
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", VALORESANTERIOR_LENGTH - 1);
            }
            
            /**
             * Campo 5
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF5022) {
                writer.writeNumeric(Math.abs(getAnos(form)), ANOS_LENGTH);
            } else {
                // Unset unsigned fields are written through writeNumeric with empty text at full
                // width.
                writer.writeNumeric("", ANOS_LENGTH);
            }
            
            /**
             * Campo 6
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF503) {
                // Sign for this field is always present 
                if (getRendimentoAno(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getRendimentoAno(form)), RENDIMENTOANO_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RENDIMENTOANO_LENGTH - 1);
            }
            
            /**
             * Campo 7
             **/
            currentField++;
            
            // f504 was stored trimmed, so writeString receives, for example, "A2" for a 3-position
            // field.
            if (((Line_1)form.t5.l1.get(index)).f504 != null) {
                writer.writeString(getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
            } else {
                writer.writeString("", TIPORENDIMENTO_LENGTH);
            }
            
            /**
             * Campo 8
             **/
            currentField++;
            
            // Same null test as field 7; a stored "C" is written into 2 positions.
            if (((Line_1)form.t5.l1.get(index)).f505 != null) {
                writer.writeString(getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
            } else {
                writer.writeString("", LOCALRENDIMENTO_LENGTH);
            }
            
            /**
             * Campo 9
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF506) {
                // Sign for this field is always present 
                if (getRetIRS(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getRetIRS(form)), RETIRS_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RETIRS_LENGTH - 1);
            }
            
            /**
             * Campo 10
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF5071) {
                // Sign for this field is always present 
                if (getContribObrigVal(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getContribObrigVal(form)), CONTRIBOBRIGVAL_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", CONTRIBOBRIGVAL_LENGTH - 1);
            }
            
            /**
             * Campo 11
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF5072) {
                writer.writeNumeric(Math.abs(getContribObrigEnt1(form)), CONTRIBOBRIGENT1_LENGTH);
            } else {
                writer.writeNumeric("", CONTRIBOBRIGENT1_LENGTH);
            }
            
            /**
             * Campo 12
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF5073) {
                writer.writeNumeric(Math.abs(getContribObrigEnt2(form)), CONTRIBOBRIGENT2_LENGTH);
            } else {
                writer.writeNumeric("", CONTRIBOBRIGENT2_LENGTH);
            }
            
            /**
             * Campo 13
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF5074) {
                writer.writeNumeric(Math.abs(getContribObrigEnt3(form)), CONTRIBOBRIGENT3_LENGTH);
            } else {
                writer.writeNumeric("", CONTRIBOBRIGENT3_LENGTH);
            }
            
            /**
             * Campo 14
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF508) {
                // Sign for this field is always present 
                if (getQuotSindicais(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getQuotSindicais(form)), QUOTSINDICAIS_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", QUOTSINDICAIS_LENGTH - 1);
            }
            
            /**
             * Campo 15
             **/
            currentField++;
            
            if (((Line_1)form.t5.l1.get(index)).hasF509) {
                // Sign for this field is always present 
                if (getRetSobretaxa(form) >= 0){
                    writer.writeNumeric("+", 1);
                } else {
                    writer.writeNumeric("-", 1);
                }
                
                // Doesn't write the sign, as it's already written
                writer.writeNumeric(Math.abs(getRetSobretaxa(form)), RETSOBRETAXA_LENGTH - 1);
            } else {
                writer.writeNumeric("+", 1);
                writer.writeNumeric("", RETSOBRETAXA_LENGTH - 1);
            }
            
            /**
             * Campo 16
             *  Filler
             **/
            currentField++;
            // The filler completes the 172-character record.
            writer.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Writer failures carry the field number in brackets, for example "[3]" for the field
            // written with NIF_LENGTH.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }
    }
}
