package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/** 
 *  Responsavel por ler o descritivo do registo IVAFileRegistoB06V10
**/

public class IVAFileRegistoB06V10 
{
    //
    // Field size constants
    //

    /** Tipo de registo (fixo a '06') */
    public static final int TIPOREGISTO_LENGTH                    =  2;
    /**
     * Each amount occupies twelve unsigned digit positions. The largest value that can be written
     * is 999999999999, and both readFrom and writeTo rely on these widths to stay aligned.
     */
    public static final int TRANSBSRED_LENGTH                     = 12;
    public static final int TRANSBSINT_LENGTH                     = 12;
    public static final int TRANSBSRNOR_LENGTH                    = 12;
    public static final int AQIBOASSIM_LENGTH                     = 12;
    public static final int REGMENSTRIMAN_LENGTH                  = 12;
    public static final int ANEXO1_LENGTH                         = 12;
    public static final int ANEXO2_LENGTH                         = 12;
    public static final int TOTALIMPFAVESTADO_LENGTH              = 12;
    public static final int IMPENTESTADO_LENGTH                   = 12;
    public static final int CREDRECUPERAR_LENGTH                  = 12;
    public static final int PEDREEMBOLSO_LENGTH                   = 12;

    //
    // Fixed field template constructor method
    //
    public IVAFileRegistoB06V10()
    {
    }

    //
    // Access fixed field values
    //

    /**
    * Accessor method to retrieve fixed field value
    */
    protected String getTipoRegisto() {
        // Must stay in step with the check in setTipoRegisto and with TIPOREGISTO_LENGTH. A code
        // of a different length would be padded or cut by the writer.
        return "06"; // NOI18N
    }


    //
    // Accessor methods for field: transBSRed
    //

    /**
     * Accessor method used to retrieve value of transBSRed 
     * @return value of transBSRed
     */
    protected long getTransBSRed( Rosto parent ) {
        // Returns 0 when the slot is absent, so a caller cannot tell absent from a stored zero by
        // the value alone. writeTo checks hasF2 separately for that reason.
        return parent.t6.hasF2 ?  parent.t6.getF2() : 0;
    }

    //
    // Accessor methods for field: transBSInt
    //

    /**
     * Accessor method used to retrieve value of transBSInt 
     * @return value of transBSInt
     */
    protected long getTransBSInt( Rosto parent ) {
        return parent.t6.hasF6 ?  parent.t6.getF6() : 0;
    }

    //
    // Accessor methods for field: transBSRNor
    //

    /**
     * Accessor method used to retrieve value of transBSRNor 
     * @return value of transBSRNor
     */
    protected long getTransBSRNor( Rosto parent ) {
        return parent.t6.hasF4 ?parent.t6.getF4() : 0;
    }

    //
    // Accessor methods for field: aqIBOAssim
    //

    /**
     * Accessor method used to retrieve value of aqIBOAssim 
     * @return value of aqIBOAssim
     */
    protected long getAqIBOAssim( Rosto parent ) {
        return parent.t6.hasF11 ? parent.t6.getF11() : 0;
    }

    //
    // Accessor methods for field: regMensTrimAn
    //

    /**
     * Accessor method used to retrieve value of regMensTrimAn 
     * @return value of regMensTrimAn
     */
    protected long getRegMensTrimAn( Rosto parent ) {
        return parent.t6.hasF41 ? parent.t6.getF41() : 0;
    }

    //
    // Accessor methods for field: anexo1
    //

    /**
     * Accessor method used to retrieve value of anexo1 
     * @return value of anexo1
     */
    protected long getAnexo1( Rosto parent ) {
        return parent.t6.hasF66 ? parent.t6.getF66() : 0;
    }

    //
    // Accessor methods for field: anexo2
    //

    /**
     * Accessor method used to retrieve value of anexo2 
     * @return value of anexo2
     */
    protected long getAnexo2( Rosto parent ) {
        return parent.t6.hasF68 ? parent.t6.getF68() : 0;
    }

    //
    // Accessor methods for field: totalImpFavEstado
    //

    /**
     * Accessor method used to retrieve value of totalImpFavEstado 
     * @return value of totalImpFavEstado
     */
    protected long getTotalImpFavEstado( Rosto parent ) {
        return parent.t6.hasF92 ? parent.t6.getF92() : 0;
    }

    //
    // Accessor methods for field: impEntEstado
    //

    /**
     * Accessor method used to retrieve value of impEntEstado 
     * @return value of impEntEstado
     */
    protected long getImpEntEstado( Rosto parent ) {
        return parent.t6.hasF93 ? parent.t6.getF93() : 0;
    }

    //
    // Accessor methods for field: credRecuperar
    //

    /**
     * Accessor method used to retrieve value of credRecuperar 
     * @return value of credRecuperar
     */
    protected long getCredRecuperar( Rosto parent ) {
        return parent.t6.hasF94 ? parent.t6.getF94() : 0;
    }

    //
    // Accessor methods for field: pedReembolso
    //

    /**
     * Accessor method used to retrieve value of pedReembolso 
     * @return value of pedReembolso
     */
    protected long getPedReembolso( Rosto parent ) {
        return parent.t6.hasF95 ? parent.t6.getF95() : 0;
    }

    //
    // Mutator methods for field: tipoRegisto
    //

    /**
     * Mutator method used to check the fixed value of tipoRegisto
     * @param newValue value read for tipoRegisto
     */
    protected void setTipoRegisto( String newValue )  {
        // Null or empty is accepted silently, which is the path readFrom takes for a blank type
        // field.
        if (newValue != null && newValue.length() != 0) {
            // The record type is fixed, and any other non-empty code means the stream is
            // positioned on a different record or is misaligned.
            if (!newValue.equals("06")) {
                InvalidMessageException ivex = new InvalidMessageException("tipoRegisto tem valor fixo = 06 diferente do que se tentou atribuir: " + newValue); // NOI18N
                throw ivex;
            }
        }
    }

    //
    // Mutator methods for field: transBSRed
    //

    /**
     * Mutator method used to assign new value to transBSRed
     * @param newValue new value for transBSRed
     */
    protected void setTransBSRed( String newValue,  Rosto parent )  {
        // A null value means the field was blank or zero in the file, and it leaves F2 and its
        // presence flag exactly as they were.
        if (newValue != null) {
            // Only unsigned digits are stored. A value with a leading sign is rejected in the
            // branch below with a message that names the field, while any other non-numeric text
            // gets a generic invalid-number message.
            if (StringUtil.isNumeric(newValue)) {
                // Twelve digits at most fit easily in a long, so parseLong cannot overflow for
                // input read through readFrom. A longer string from another caller could still
                // overflow and throw NumberFormatException.
                long lvalue = Long.parseLong(newValue);
                // The second argument is passed as false on every setter in this class. Its effect
                // lies in the Rosto model and is not shown here.
                parent.t6.setF2(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("transBSRed - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","transBSRed"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("transBSRed contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: transBSInt
    //

    /**
     * Mutator method used to assign new value to transBSInt
     * @param newValue new value for transBSInt
     */
    protected void setTransBSInt( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF6(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("transBSInt - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","transBSInt"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("transBSInt contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: transBSRNor
    //

    /**
     * Mutator method used to assign new value to transBSRNor
     * @param newValue new value for transBSRNor
     */
    protected void setTransBSRNor( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF4(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("transBSRNor - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","transBSRNor"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("transBSRNor contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: aqIBOAssim
    //

    /**
     * Mutator method used to assign new value to aqIBOAssim
     * @param newValue new value for aqIBOAssim
     */
    protected void setAqIBOAssim( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF11(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("aqIBOAssim - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","aqIBOAssim"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("aqIBOAssim contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: regMensTrimAn
    //

    /**
     * Mutator method used to assign new value to regMensTrimAn
     * @param newValue new value for regMensTrimAn
     */
    protected void setRegMensTrimAn( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF41(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","regMensTrimAn"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("regMensTrimAn contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: anexo1
    //

    /**
     * Mutator method used to assign new value to anexo1
     * @param newValue new value for anexo1
     */
    protected void setAnexo1( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF66(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","anexo1"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("anexo1 contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: anexo2
    //

    /**
     * Mutator method used to assign new value to anexo2
     * @param newValue new value for anexo2
     */
    protected void setAnexo2( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF68(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","anexo2"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("anexo2 contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: totalImpFavEstado
    //

    /**
     * Mutator method used to assign new value to totalImpFavEstado
     * @param newValue new value for totalImpFavEstado
     */
    protected void setTotalImpFavEstado( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF92(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("totalImpFavEstado - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","totalImpFavEstado"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("totalImpFavEstado contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: impEntEstado
    //

    /**
     * Mutator method used to assign new value to impEntEstado
     * @param newValue new value for impEntEstado
     */
    protected void setImpEntEstado( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF93(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("impEntEstado - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","impEntEstado"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("impEntEstado contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: credRecuperar
    //

    /**
     * Mutator method used to assign new value to credRecuperar
     * @param newValue new value for credRecuperar
     */
    protected void setCredRecuperar( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF94(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("credRecuperar - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","credRecuperar"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("credRecuperar contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }

    //
    // Mutator methods for field: pedReembolso
    //

    /**
     * Mutator method used to assign new value to pedReembolso
     * @param newValue new value for pedReembolso
     */
    protected void setPedReembolso( String newValue,  Rosto parent )  {
        if (newValue != null) {
            if (StringUtil.isNumeric(newValue)) {
                long lvalue = Long.parseLong(newValue);
                parent.t6.setF95(lvalue, false );

            } else {
                if (StringUtil.isSignedNumeric(newValue)) {
                    InvalidMessageException ivex = new InvalidMessageException("pedReembolso - Valor indicado com sinal em campo sem sinal","IVAFileRegistoB06V10","pedReembolso"); // NOI18N
                    throw ivex;
                } else {
                    InvalidMessageException ivex = new InvalidMessageException("pedReembolso contém um número inválido:" + newValue); // NOI18N
                    throw ivex;
                }
            }
        }
    }


    /** Method used to read information from an existing Reader into a Rosto */
    public void readFrom( VariableSizeReader reader, Rosto parent) {
       readFrom(reader, parent, null);
    }
    /**
     * Reads one 06 record as thirteen fixed-width fields in a set order: the 2-char type, then
     * twelve 12-char amounts, 134 characters in all. The order must match writeTo exactly, because
     * each readString consumes the next slice of the stream and a swapped field would shift every
     * later value. fileData is accepted but never used here.
     */
    public void readFrom( VariableSizeReader reader, Rosto parent, Map fileData) {

        // Counts the field being processed, starting at 1 for the record type, so the error raised
        // below can name the position that failed. It is incremented before each read, so a
        // failure in the third amount reports field 4.
        int currentField=0;
        try {
            currentField++;
            String fieldValue = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type field is passed on as null, which setTipoRegisto accepts without
            // complaint; only a non-empty value other than "06" is rejected.
            if (!StringUtil.isEmpty(fieldValue))
                setTipoRegisto(fieldValue);
            else
                setTipoRegisto(null);
            currentField++;
            fieldValue = reader.readString(TRANSBSRED_LENGTH);
            // A field that NumberUtil treats as zero is passed as null, so the setter leaves the
            // F2 slot untouched instead of storing an explicit 0. On writing, an absent value and
            // a zero read this way therefore both depend on hasF2 as it was before reading.
            if (!NumberUtil.isZero(fieldValue))
                setTransBSRed(fieldValue, parent);
            else
                setTransBSRed(null, parent);
            currentField++;
            fieldValue = reader.readString(TRANSBSINT_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setTransBSInt(fieldValue, parent);
            else
                setTransBSInt(null, parent);
            currentField++;
            fieldValue = reader.readString(TRANSBSRNOR_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setTransBSRNor(fieldValue, parent);
            else
                setTransBSRNor(null, parent);
            currentField++;
            fieldValue = reader.readString(AQIBOASSIM_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setAqIBOAssim(fieldValue, parent);
            else
                setAqIBOAssim(null, parent);
            currentField++;
            fieldValue = reader.readString(REGMENSTRIMAN_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setRegMensTrimAn(fieldValue, parent);
            else
                setRegMensTrimAn(null, parent);
            currentField++;
            fieldValue = reader.readString(ANEXO1_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setAnexo1(fieldValue, parent);
            else
                setAnexo1(null, parent);
            currentField++;
            fieldValue = reader.readString(ANEXO2_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setAnexo2(fieldValue, parent);
            else
                setAnexo2(null, parent);
            currentField++;
            fieldValue = reader.readString(TOTALIMPFAVESTADO_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setTotalImpFavEstado(fieldValue, parent);
            else
                setTotalImpFavEstado(null, parent);
            currentField++;
            fieldValue = reader.readString(IMPENTESTADO_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setImpEntEstado(fieldValue, parent);
            else
                setImpEntEstado(null, parent);
            currentField++;
            fieldValue = reader.readString(CREDRECUPERAR_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setCredRecuperar(fieldValue, parent);
            else
                setCredRecuperar(null, parent);
            currentField++;
            fieldValue = reader.readString(PEDREEMBOLSO_LENGTH);
            if (!NumberUtil.isZero(fieldValue))
                setPedReembolso(fieldValue, parent);
            else
                setPedReembolso(null, parent);

        } catch (Exception e) {
            // Some exceptions carry no message, so the exception's own text is used instead to
            // keep the wrapped error informative.
            String errorMessage = e.getMessage() != null ? e.getMessage() : e.toString();
            // Every failure, including the InvalidMessageException thrown by the setters, is
            // rewrapped here with the field position, so callers only ever see
            // InvalidMessageException from this method.
            throw new InvalidMessageException("Error parsing field '" + Integer.toString(currentField) + "' in record 'IVAFileRegistoB06V10' : " + errorMessage, e);
         }
    }

    /** Method used to write information from a Rosto into an existing Writer */
    public void writeTo( VariableSizeWriter writer, Rosto parent) {
       writeTo(writer, parent, null);
    }
    /**
     * Writes the record in the same field order and widths that readFrom expects. An absent amount
     * is written as an empty numeric field of full width, so the record length stays fixed whether
     * or not values are present.
     */
    public void writeTo( VariableSizeWriter writer, Rosto parent, Map fileData) {
        String fieldValue;
        int currentField=0;
        try {
            currentField++;
            fieldValue = getTipoRegisto();
            // The type is always the constant "06", never a stored value, so every record written
            // here starts with that code.
            writer.writeString(fieldValue, TIPOREGISTO_LENGTH);
            // Advanced only after the type is written, so a failure in the first amount is
            // reported as field 2, matching the numbering used when reading.
            currentField++;

            // The presence flag, not the value, decides between a number and a blank field, so a
            // stored 0 with hasF2 set is written as a zero-filled number while an unset slot is
            // written blank.
            if (parent.t6.hasF2){
                // Math.abs drops any sign because the layout has no room for one and the reader
                // rejects signed input. A stored -150 is written as 150 and reads back as +150, so
                // negative values do not survive a round trip.
                writer.writeNumeric(Math.abs(getTransBSRed(parent)), TRANSBSRED_LENGTH);
            }else
                writer.writeNumeric("", TRANSBSRED_LENGTH);

            currentField++;

            if (parent.t6.hasF6){
                writer.writeNumeric(Math.abs(getTransBSInt(parent)), TRANSBSINT_LENGTH);
            }else
                writer.writeNumeric("", TRANSBSINT_LENGTH);

            currentField++;

            if (parent.t6.hasF4){
                writer.writeNumeric(Math.abs(getTransBSRNor(parent)), TRANSBSRNOR_LENGTH);
            }else
                writer.writeNumeric("", TRANSBSRNOR_LENGTH);

            currentField++;

            if (parent.t6.hasF11){
                writer.writeNumeric(Math.abs(getAqIBOAssim(parent)), AQIBOASSIM_LENGTH);
            }else
                writer.writeNumeric("", AQIBOASSIM_LENGTH);

            currentField++;

            if (parent.t6.hasF41){
                writer.writeNumeric(Math.abs(getRegMensTrimAn(parent)), REGMENSTRIMAN_LENGTH);
            }else
                writer.writeNumeric("", REGMENSTRIMAN_LENGTH);

            currentField++;

            if (parent.t6.hasF66){
                writer.writeNumeric(Math.abs(getAnexo1(parent)), ANEXO1_LENGTH);
            }else
                writer.writeNumeric("", ANEXO1_LENGTH);

            currentField++;

            if (parent.t6.hasF68){
                writer.writeNumeric(Math.abs(getAnexo2(parent)), ANEXO2_LENGTH);
            }else
                writer.writeNumeric("", ANEXO2_LENGTH);

            currentField++;

            if (parent.t6.hasF92){
                writer.writeNumeric(Math.abs(getTotalImpFavEstado(parent)), TOTALIMPFAVESTADO_LENGTH);
            }else
                writer.writeNumeric("", TOTALIMPFAVESTADO_LENGTH);

            currentField++;

            if (parent.t6.hasF93){
                writer.writeNumeric(Math.abs(getImpEntEstado(parent)), IMPENTESTADO_LENGTH);
            }else
                writer.writeNumeric("", IMPENTESTADO_LENGTH);

            currentField++;

            if (parent.t6.hasF94){
                writer.writeNumeric(Math.abs(getCredRecuperar(parent)), CREDRECUPERAR_LENGTH);
            }else
                writer.writeNumeric("", CREDRECUPERAR_LENGTH);

            currentField++;

            if (parent.t6.hasF95){
                writer.writeNumeric(Math.abs(getPedReembolso(parent)), PEDREEMBOLSO_LENGTH);
            }else
                writer.writeNumeric("", PEDREEMBOLSO_LENGTH);

        } catch (Exception e) {
            // Unlike readFrom, this always uses e.toString(), so the text includes the exception
            // class name as well as the bracketed field position.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
        }
    }

}
