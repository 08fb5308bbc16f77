/*
 * Converts record type "51" of an IRC file to and from table 3 (t3) of an AnexoD form, where each
 * record is a fixed-width line of amounts and codes. readFrom takes the fields from a
 * VariableSizeReader in the order set by the width constants and hands each raw string to a
 * setter, which checks it and stores it in form.t3. writeTo goes the other way: it checks
 * form.t3's presence flags and passes the getter values to a VariableSizeWriter in that same
 * order. Any failure in either direction is rethrown as an InvalidMessageException that carries
 * the 1-based index of the field being processed.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto51
{
    /**
     * Field widths in characters, listed in record order: 2 for the type, thirteen 12-character
     * amounts, two 3-character codes and 7 of filler, 171 in all. readFrom and writeTo use them in
     * exactly this sequence, so changing one width moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 2;
    public static final int PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH = 12;
    public static final int ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH = 12;
    public static final int COOPERATIVAS_ISENDEF_LENGTH = 12;
    public static final int FIELD304_LENGTH = 12;
    public static final int ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH = 12;
    public static final int COMISSOESVITIVINICULASREG_ISENDEF_LENGTH = 12;
    public static final int ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH = 12;
    public static final int ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH = 12;
    public static final int ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH = 12;
    public static final int BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH = 12;
    public static final int MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH = 12;
    public static final int FIELD312_LENGTH = 12;
    /**
     * The two code fields are 3 wide, which matches the 3-digit codes the code setters accept.
     */
    public static final int CODOUTRASISENCOESDEFINITIVAS_LENGTH = 3;
    public static final int CODOUTRASISENCOESTEMP_LENGTH = 3;
    public static final int EMPREITERIROSARREMALUCROS_LENGTH = 12;
    /**
     * The filler holds no data: readFrom reads it and throws it away, and writeTo fills it from
     * getFiller.
     */
    public static final int FILLER_LENGTH = 7;

    /**
     * Sempre = 51
     */
    protected String getTipoRegisto()
    {
        // Fixed value that writeTo always writes first; setTipoRegisto rejects any other non-empty
        // value on read.
        return "51";
    }

    /**
     * Returns F301 only when its hasF301 flag is set and 0 otherwise, so a stored 0 and an absent
     * value look the same here; writeTo therefore checks hasF301 itself to choose between a number
     * and blanks. The other amount getters below follow the same pattern for F302 through F313.
     */
    protected long getPessoasColetUtilPubSolid_IsenDef(AnexoD form)
    {
        if (form.t3.hasF301) {
            return form.t3.getF301();
        }
        else {
            return 0l;
        }
    }

    protected long getAtivCulturaisSolidSocial_IsenDef(AnexoD form)
    {
        if (form.t3.hasF302) {
            return form.t3.getF302();
        }
        else {
            return 0l;
        }
    }

    protected long getCooperativas_IsenDef(AnexoD form)
    {
        if (form.t3.hasF303) {
            return form.t3.getF303();
        }
        else {
            return 0l;
        }
    }

    /**
     * Same flag-or-zero rule, applied to F304.
     */
    protected long getField304(AnexoD form)
    {
        if (form.t3.hasF304) {
            return form.t3.getF304();
        }
        else {
            return 0l;
        }
    }

    protected long getZonaFrancaMadeiraIlhaStaMaria_IsenDef(AnexoD form)
    {
        if (form.t3.hasF305) {
            return form.t3.getF305();
        }
        else {
            return 0l;
        }
    }

    protected long getComissoesVitiviniculasReg_IsenDef(AnexoD form)
    {
        if (form.t3.hasF306) {
            return form.t3.getF306();
        }
        else {
            return 0l;
        }
    }

    protected long getEntGestorasSistIntGestFluxosExpRes_IsenTemp(AnexoD form)
    {
        if (form.t3.hasF307) {
            return form.t3.getF307();
        }
        else {
            return 0l;
        }
    }

    protected long getAssocPubConfAssocSindicPatronais_IsenTemp(AnexoD form)
    {
        if (form.t3.hasF308) {
            return form.t3.getF308();
        }
        else {
            return 0l;
        }
    }

    protected long getAssocCientifInternacionais_IsenTemp(AnexoD form)
    {
        if (form.t3.hasF309) {
            return form.t3.getF309();
        }
        else {
            return 0l;
        }
    }

    protected long getBaldiosComunidadesLocais_IsenTemp(AnexoD form)
    {
        if (form.t3.hasF310) {
            return form.t3.getF310();
        }
        else {
            return 0l;
        }
    }

    protected long getMedApoioTranspRodovPassag_IsenTemp(AnexoD form)
    {
        if (form.t3.hasF311) {
            return form.t3.getF311();
        }
        else {
            return 0l;
        }
    }

    /**
     * Same flag-or-zero rule, applied to F312, the temporary-exemption amount whose code is held
     * in f312a.
     */
    protected long getField312(AnexoD form)
    {
        if (form.t3.hasF312) {
            return form.t3.getF312();
        }
        else {
            return 0l;
        }
    }

    /**
     * Returns the stored F304a code or null when f304a is null; writeTo tests f304a before
     * calling, so on write the null branch is never reached.
     */
    protected String getCodOutrasIsencoesDefinitivas(AnexoD form)
    {
        if (form.t3.f304a != null) {
            return form.t3.getF304a();
        }
        else {
            return null;
        }
    }

    /**
     * Mirrors getCodOutrasIsencoesDefinitivas for the F312a code.
     */
    protected String getCodOutrasIsencoesTemp(AnexoD form)
    {
        if (form.t3.f312a != null) {
            return form.t3.getF312a();
        }
        else {
            return null;
        }
    }

    /**
     * Flag-or-zero getter for F313, the last amount in the record.
     */
    protected long getEmpreiterirosArremaLucros(AnexoD form)
    {
        if (form.t3.hasF313) {
            return form.t3.getF313();
        }
        else {
            return 0l;
        }
    }

    /**
     * writeTo writes this value as the last 7 characters of the record; no form data goes into it.
     */
    protected String getFiller()
    {
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * Sempre = 51
     */
    protected void setTipoRegisto(String tipoRegisto)
    {
        // A null or empty type is accepted without error, which is what readFrom passes when the
        // first two characters are empty; any other value must equal "51", so "52" throws.
        if (tipoRegisto != null && tipoRegisto.length() != 0)
        {
            if (tipoRegisto == null || !tipoRegisto.equals("51")) {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = 51 diferente do que se tentou atribuir: " + tipoRegisto);
            }
        }
    }

    /**
     * Amount setters share one rule: null means the field was blank, and form.t3 is left
     * unchanged. Digit-only text is parsed and stored. Text that parses as signed, such as "-100",
     * gets a sign-specific error naming the record and the field; any other text, such as "12A",
     * gets a generic invalid-number error.
     */
    protected void setPessoasColetUtilPubSolid_IsenDef(String pessoasColetUtilPubSolid_IsenDef, AnexoD form)
    {
        if (pessoasColetUtilPubSolid_IsenDef != null)
        {
            if (!StringUtil.isNumeric(pessoasColetUtilPubSolid_IsenDef))
            {
                if (StringUtil.isSignedNumeric(pessoasColetUtilPubSolid_IsenDef))
                {
                    throw new InvalidMessageException("pessoasColetUtilPubSolid_IsenDef - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "pessoasColetUtilPubSolid_IsenDef");
                }
                else {
                    throw new InvalidMessageException("pessoasColetUtilPubSolid_IsenDef cont\u00e9m um n\u00famero inv\u00e1lido:" + pessoasColetUtilPubSolid_IsenDef);
                }
            }
            // isNumeric has already passed by this point. A 12-digit field is at most
            // 999999999999, far below Long.MAX_VALUE, so it cannot overflow.
            long _pessoasColetUtilPubSolid_IsenDef = Long.parseLong(pessoasColetUtilPubSolid_IsenDef);
            form.t3.setF301(_pessoasColetUtilPubSolid_IsenDef, false);
        }
    }

    /**
     * Same validation as the F301 setter; the result is stored in F302.
     */
    protected void setAtivCulturaisSolidSocial_IsenDef(String ativCulturaisSolidSocial_IsenDef, AnexoD form)
    {
        if (ativCulturaisSolidSocial_IsenDef != null)
        {
            if (!StringUtil.isNumeric(ativCulturaisSolidSocial_IsenDef))
            {
                if (StringUtil.isSignedNumeric(ativCulturaisSolidSocial_IsenDef))
                {
                    throw new InvalidMessageException("ativCulturaisSolidSocial_IsenDef - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "ativCulturaisSolidSocial_IsenDef");
                }
                else {
                    throw new InvalidMessageException("ativCulturaisSolidSocial_IsenDef cont\u00e9m um n\u00famero inv\u00e1lido:" + ativCulturaisSolidSocial_IsenDef);
                }
            }
            long _ativCulturaisSolidSocial_IsenDef = Long.parseLong(ativCulturaisSolidSocial_IsenDef);
            form.t3.setF302(_ativCulturaisSolidSocial_IsenDef, false);
        }
    }

    /**
     * Same validation; the result is stored in F303.
     */
    protected void setCooperativas_IsenDef(String cooperativas_IsenDef, AnexoD form)
    {
        if (cooperativas_IsenDef != null)
        {
            if (!StringUtil.isNumeric(cooperativas_IsenDef))
            {
                if (StringUtil.isSignedNumeric(cooperativas_IsenDef))
                {
                    throw new InvalidMessageException("cooperativas_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto51",
                            "cooperativas_IsenDef");
                }
                else {
                    throw new InvalidMessageException("cooperativas_IsenDef cont\u00e9m um n\u00famero inv\u00e1lido:" + cooperativas_IsenDef);
                }
            }
            long _cooperativas_IsenDef = Long.parseLong(cooperativas_IsenDef);
            form.t3.setF303(_cooperativas_IsenDef, false);
        }
    }

    /**
     * Same validation; the result is stored in F304, the amount whose code is the F304a value
     * handled by setCodOutrasIsencoesDefinitivas.
     */
    protected void setField304(String field304, AnexoD form)
    {
        if (field304 != null)
        {
            if (!StringUtil.isNumeric(field304))
            {
                if (StringUtil.isSignedNumeric(field304))
                {
                    throw new InvalidMessageException("field304 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto51", "field304");
                }
                else {
                    throw new InvalidMessageException("field304 cont\u00e9m um n\u00famero inv\u00e1lido:" + field304);
                }
            }
            long _field304 = Long.parseLong(field304);
            form.t3.setF304(_field304, false);
        }
    }

    /**
     * Same validation; the result is stored in F305.
     */
    protected void setZonaFrancaMadeiraIlhaStaMaria_IsenDef(String zonaFrancaMadeiraIlhaStaMaria_IsenDef, AnexoD form)
    {
        if (zonaFrancaMadeiraIlhaStaMaria_IsenDef != null)
        {
            if (!StringUtil.isNumeric(zonaFrancaMadeiraIlhaStaMaria_IsenDef))
            {
                if (StringUtil.isSignedNumeric(zonaFrancaMadeiraIlhaStaMaria_IsenDef))
                {
                    throw new InvalidMessageException("zonaFrancaMadeiraIlhaStaMaria_IsenDef - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "zonaFrancaMadeiraIlhaStaMaria_IsenDef");
                }
                else {
                    throw new InvalidMessageException("zonaFrancaMadeiraIlhaStaMaria_IsenDef cont\u00e9m um n\u00famero inv\u00e1lido:" + zonaFrancaMadeiraIlhaStaMaria_IsenDef);
                }
            }
            long _zonaFrancaMadeiraIlhaStaMaria_IsenDef = Long.parseLong(zonaFrancaMadeiraIlhaStaMaria_IsenDef);
            form.t3.setF305(_zonaFrancaMadeiraIlhaStaMaria_IsenDef, false);
        }
    }

    /**
     * Same validation; the result is stored in F306.
     */
    protected void setComissoesVitiviniculasReg_IsenDef(String comissoesVitiviniculasReg_IsenDef, AnexoD form)
    {
        if (comissoesVitiviniculasReg_IsenDef != null)
        {
            if (!StringUtil.isNumeric(comissoesVitiviniculasReg_IsenDef))
            {
                if (StringUtil.isSignedNumeric(comissoesVitiviniculasReg_IsenDef))
                {
                    throw new InvalidMessageException("comissoesVitiviniculasReg_IsenDef - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "comissoesVitiviniculasReg_IsenDef");
                }
                else {
                    throw new InvalidMessageException("comissoesVitiviniculasReg_IsenDef cont\u00e9m um n\u00famero inv\u00e1lido:" + comissoesVitiviniculasReg_IsenDef);
                }
            }
            long _comissoesVitiviniculasReg_IsenDef = Long.parseLong(comissoesVitiviniculasReg_IsenDef);
            form.t3.setF306(_comissoesVitiviniculasReg_IsenDef, false);
        }
    }

    /**
     * Same validation; the result is stored in F307.
     */
    protected void setEntGestorasSistIntGestFluxosExpRes_IsenTemp(String entGestorasSistIntGestFluxosExpRes_IsenTemp, AnexoD form)
    {
        if (entGestorasSistIntGestFluxosExpRes_IsenTemp != null)
        {
            if (!StringUtil.isNumeric(entGestorasSistIntGestFluxosExpRes_IsenTemp))
            {
                if (StringUtil.isSignedNumeric(entGestorasSistIntGestFluxosExpRes_IsenTemp))
                {
                    throw new InvalidMessageException("entGestorasSistIntGestFluxosExpRes_IsenTemp - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "entGestorasSistIntGestFluxosExpRes_IsenTemp");
                }
                else {
                    throw new InvalidMessageException("entGestorasSistIntGestFluxosExpRes_IsenTemp cont\u00e9m um n\u00famero inv\u00e1lido:" + entGestorasSistIntGestFluxosExpRes_IsenTemp);
                }
            }
            long _entGestorasSistIntGestFluxosExpRes_IsenTemp = Long.parseLong(entGestorasSistIntGestFluxosExpRes_IsenTemp);
            form.t3.setF307(_entGestorasSistIntGestFluxosExpRes_IsenTemp, false);
        }
    }

    /**
     * Same validation; the result is stored in F308.
     */
    protected void setAssocPubConfAssocSindicPatronais_IsenTemp(String assocPubConfAssocSindicPatronais_IsenTemp, AnexoD form)
    {
        if (assocPubConfAssocSindicPatronais_IsenTemp != null)
        {
            if (!StringUtil.isNumeric(assocPubConfAssocSindicPatronais_IsenTemp))
            {
                if (StringUtil.isSignedNumeric(assocPubConfAssocSindicPatronais_IsenTemp))
                {
                    throw new InvalidMessageException("assocPubConfAssocSindicPatronais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "assocPubConfAssocSindicPatronais_IsenTemp");
                }
                else {
                    throw new InvalidMessageException("assocPubConfAssocSindicPatronais_IsenTemp cont\u00e9m um n\u00famero inv\u00e1lido:" + assocPubConfAssocSindicPatronais_IsenTemp);
                }
            }
            long _assocPubConfAssocSindicPatronais_IsenTemp = Long.parseLong(assocPubConfAssocSindicPatronais_IsenTemp);
            form.t3.setF308(_assocPubConfAssocSindicPatronais_IsenTemp, false);
        }
    }

    /**
     * Same validation; the result is stored in F309.
     */
    protected void setAssocCientifInternacionais_IsenTemp(String assocCientifInternacionais_IsenTemp, AnexoD form)
    {
        if (assocCientifInternacionais_IsenTemp != null)
        {
            if (!StringUtil.isNumeric(assocCientifInternacionais_IsenTemp))
            {
                if (StringUtil.isSignedNumeric(assocCientifInternacionais_IsenTemp))
                {
                    throw new InvalidMessageException("assocCientifInternacionais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "assocCientifInternacionais_IsenTemp");
                }
                else {
                    throw new InvalidMessageException("assocCientifInternacionais_IsenTemp cont\u00e9m um n\u00famero inv\u00e1lido:" + assocCientifInternacionais_IsenTemp);
                }
            }
            long _assocCientifInternacionais_IsenTemp = Long.parseLong(assocCientifInternacionais_IsenTemp);
            form.t3.setF309(_assocCientifInternacionais_IsenTemp, false);
        }
    }

    /**
     * Same validation; the result is stored in F310.
     */
    protected void setBaldiosComunidadesLocais_IsenTemp(String baldiosComunidadesLocais_IsenTemp, AnexoD form)
    {
        if (baldiosComunidadesLocais_IsenTemp != null)
        {
            if (!StringUtil.isNumeric(baldiosComunidadesLocais_IsenTemp))
            {
                if (StringUtil.isSignedNumeric(baldiosComunidadesLocais_IsenTemp))
                {
                    throw new InvalidMessageException("baldiosComunidadesLocais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "baldiosComunidadesLocais_IsenTemp");
                }
                else {
                    throw new InvalidMessageException("baldiosComunidadesLocais_IsenTemp cont\u00e9m um n\u00famero inv\u00e1lido:" + baldiosComunidadesLocais_IsenTemp);
                }
            }
            long _baldiosComunidadesLocais_IsenTemp = Long.parseLong(baldiosComunidadesLocais_IsenTemp);
            form.t3.setF310(_baldiosComunidadesLocais_IsenTemp, false);
        }
    }

    /**
     * Same validation; the result is stored in F311.
     */
    protected void setMedApoioTranspRodovPassag_IsenTemp(String medApoioTranspRodovPassag_IsenTemp, AnexoD form)
    {
        if (medApoioTranspRodovPassag_IsenTemp != null)
        {
            if (!StringUtil.isNumeric(medApoioTranspRodovPassag_IsenTemp))
            {
                if (StringUtil.isSignedNumeric(medApoioTranspRodovPassag_IsenTemp))
                {
                    throw new InvalidMessageException("medApoioTranspRodovPassag_IsenTemp - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "medApoioTranspRodovPassag_IsenTemp");
                }
                else {
                    throw new InvalidMessageException("medApoioTranspRodovPassag_IsenTemp cont\u00e9m um n\u00famero inv\u00e1lido:" + medApoioTranspRodovPassag_IsenTemp);
                }
            }
            long _medApoioTranspRodovPassag_IsenTemp = Long.parseLong(medApoioTranspRodovPassag_IsenTemp);
            form.t3.setF311(_medApoioTranspRodovPassag_IsenTemp, false);
        }
    }

    /**
     * Same validation; the result is stored in F312, the amount whose code is the F312a value
     * handled by setCodOutrasIsencoesTemp.
     */
    protected void setField312(String field312, AnexoD form)
    {
        if (field312 != null)
        {
            if (!StringUtil.isNumeric(field312))
            {
                if (StringUtil.isSignedNumeric(field312))
                {
                    throw new InvalidMessageException("field312 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto51", "field312");
                }
                else {
                    throw new InvalidMessageException("field312 cont\u00e9m um n\u00famero inv\u00e1lido:" + field312);
                }
            }
            long _field312 = Long.parseLong(field312);
            form.t3.setF312(_field312, false);
        }
    }

    /**
     * Null or empty means no code, and F304a is left unchanged. readFrom passes null for three
     * spaces, so only non-blank 3-character text gets here from a file.
     */
    protected void setCodOutrasIsencoesDefinitivas(String codOutrasIsencoesDefinitivas, AnexoD form)
    {
        if (codOutrasIsencoesDefinitivas != null && codOutrasIsencoesDefinitivas.length() != 0)
        {
            // The value is accepted when it is a whole item of "040,049": "049" passes, while
            // "050" or a fragment such as "40," throws.
            if (",040,049,".indexOf("," + codOutrasIsencoesDefinitivas + ",") == -1) {
                throw new InvalidMessageException("codOutrasIsencoesDefinitivas cont\u00e9m um valor diferente dos poss\u00edveis (040,049):"
                        + codOutrasIsencoesDefinitivas);
            }
            // The code is trimmed before it is stored, so padding spaces read from the file are
            // not kept in F304a.
            form.t3.setF304a(codOutrasIsencoesDefinitivas.trim(), false);
        }
    }

    /**
     * Same rules as the definitive-exemption code, applied to F312a.
     */
    protected void setCodOutrasIsencoesTemp(String codOutrasIsencoesTemp, AnexoD form)
    {
        if (codOutrasIsencoesTemp != null && codOutrasIsencoesTemp.length() != 0)
        {
            // Accepted when it is a whole item of "120,121,122,129": "121" passes, while "123"
            // throws.
            if (",120,121,122,129,".indexOf("," + codOutrasIsencoesTemp + ",") == -1) {
                throw new InvalidMessageException("codOutrasIsencoesTemp cont\u00e9m um valor diferente dos poss\u00edveis (120,121,122,129):"
                        + codOutrasIsencoesTemp);
            }
            form.t3.setF312a(codOutrasIsencoesTemp.trim(), false);
        }
    }

    /**
     * Same numeric validation as the other amounts; the result is stored in F313.
     */
    protected void setEmpreiterirosArremaLucros(String empreiterirosArremaLucros, AnexoD form)
    {
        if (empreiterirosArremaLucros != null)
        {
            if (!StringUtil.isNumeric(empreiterirosArremaLucros))
            {
                if (StringUtil.isSignedNumeric(empreiterirosArremaLucros))
                {
                    throw new InvalidMessageException("empreiterirosArremaLucros - Valor indicado com sinal em campo sem sinal",
                            "IRCFileRegisto51", "empreiterirosArremaLucros");
                }
                else {
                    throw new InvalidMessageException("empreiterirosArremaLucros cont\u00e9m um n\u00famero inv\u00e1lido:" + empreiterirosArremaLucros);
                }
            }
            long _empreiterirosArremaLucros = Long.parseLong(empreiterirosArremaLucros);
            form.t3.setF313(_empreiterirosArremaLucros, false);
        }
    }

    /*
     * Methods to Read and Write the values from the stream
     */

    public void readFrom(VariableSizeReader reader, AnexoD form)
    {
        // Same as the three-argument form with no map.
        readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileMap)
    {
        // Incremented before each field, so a failure reports the 1-based position of the field
        // being read: 1 is the type, 2 is F301, and so on up to 17 for the filler.
        int fieldIndex = 0;
        // Every read and setter call is inside this try, so reader errors and validation errors
        // alike come out as one InvalidMessageException that carries the field index.
        try {
            String value;

            fieldIndex++;
            value = reader.readString(TIPOREGISTO_LENGTH);
            // An empty type goes to setTipoRegisto as null, which accepts it; non-empty text must
            // be "51".
            if (!StringUtil.isEmpty(value)) {
                setTipoRegisto(value);
            }
            else {
                setTipoRegisto(null);
            }

            fieldIndex++;
            value = reader.readString(PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
            // Twelve spaces is how writeTo marks an absent amount, so that pattern is passed on as
            // null and F301 is not set. Any other text, including partly blank text, goes to the
            // setter's numeric check.
            if (value != null && !value.equals("            ")) {
                setPessoasColetUtilPubSolid_IsenDef(value, form);
            }
            else {
                setPessoasColetUtilPubSolid_IsenDef(null, form);
            }

            fieldIndex++;
            // The same blank-or-value handling follows for each 12-character amount, in record
            // order F302 to F312.
            value = reader.readString(ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
            if (value != null && !value.equals("            ")) {
                setAtivCulturaisSolidSocial_IsenDef(value, form);
            }
            else {
                setAtivCulturaisSolidSocial_IsenDef(null, form);
            }

            fieldIndex++;
            value = reader.readString(COOPERATIVAS_ISENDEF_LENGTH);
            if (value != null && !value.equals("            ")) {
                setCooperativas_IsenDef(value, form);
            }
            else {
                setCooperativas_IsenDef(null, form);
            }

            fieldIndex++;
            value = reader.readString(FIELD304_LENGTH);
            if (value != null && !value.equals("            ")) {
                setField304(value, form);
            }
            else {
                setField304(null, form);
            }

            fieldIndex++;
            value = reader.readString(ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
            if (value != null && !value.equals("            ")) {
                setZonaFrancaMadeiraIlhaStaMaria_IsenDef(value, form);
            }
            else {
                setZonaFrancaMadeiraIlhaStaMaria_IsenDef(null, form);
            }

            fieldIndex++;
            value = reader.readString(COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
            if (value != null && !value.equals("            ")) {
                setComissoesVitiviniculasReg_IsenDef(value, form);
            }
            else {
                setComissoesVitiviniculasReg_IsenDef(null, form);
            }

            fieldIndex++;
            value = reader.readString(ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
            if (value != null && !value.equals("            ")) {
                setEntGestorasSistIntGestFluxosExpRes_IsenTemp(value, form);
            }
            else {
                setEntGestorasSistIntGestFluxosExpRes_IsenTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
            if (value != null && !value.equals("            ")) {
                setAssocPubConfAssocSindicPatronais_IsenTemp(value, form);
            }
            else {
                setAssocPubConfAssocSindicPatronais_IsenTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
            if (value != null && !value.equals("            ")) {
                setAssocCientifInternacionais_IsenTemp(value, form);
            }
            else {
                setAssocCientifInternacionais_IsenTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
            if (value != null && !value.equals("            ")) {
                setBaldiosComunidadesLocais_IsenTemp(value, form);
            }
            else {
                setBaldiosComunidadesLocais_IsenTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
            if (value != null && !value.equals("            ")) {
                setMedApoioTranspRodovPassag_IsenTemp(value, form);
            }
            else {
                setMedApoioTranspRodovPassag_IsenTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(FIELD312_LENGTH);
            if (value != null && !value.equals("            ")) {
                setField312(value, form);
            }
            else {
                setField312(null, form);
            }

            fieldIndex++;
            value = reader.readString(CODOUTRASISENCOESDEFINITIVAS_LENGTH);
            // The code fields are blank when they are three spaces, which matches what writeTo
            // emits for a null code.
            if (value != null && !value.equals("   ")) {
                setCodOutrasIsencoesDefinitivas(value, form);
            }
            else {
                setCodOutrasIsencoesDefinitivas(null, form);
            }

            fieldIndex++;
            value = reader.readString(CODOUTRASISENCOESTEMP_LENGTH);
            if (value != null && !value.equals("   ")) {
                setCodOutrasIsencoesTemp(value, form);
            }
            else {
                setCodOutrasIsencoesTemp(null, form);
            }

            fieldIndex++;
            value = reader.readString(EMPREITERIROSARREMALUCROS_LENGTH);
            // Unlike the other amounts, this field is tested with NumberUtil.isZero rather than
            // against spaces, matching writeTo, which writes it through writeNumeric even when
            // absent. When isZero holds, the setter gets null and F313 is left as it is.
            if (!NumberUtil.isZero(value)) {
                setEmpreiterirosArremaLucros(value, form);
            }
            else {
                setEmpreiterirosArremaLucros(null, form);
            }

            fieldIndex++;
            // Reading the filler moves the reader past the last 7 characters of the record; the
            // value itself is not used.
            value = reader.readString(FILLER_LENGTH);

        }
        catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead to keep at least the
            // exception class in the text.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // For example, a signed value in the cooperatives field fails at index 4 and is
            // reported as "Error parsing field '4' in record 'IRCFileRegisto51' : ..." with the
            // original exception kept as the cause.
            throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IRCFileRegisto51' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoD form)
    {
        // Same as the three-argument form with no map.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fieldMap)
    {
        // Counts fields the same way as readFrom, so an error index points to the same field
        // number in either direction.
        int fieldIndex = 0;
        try {
            fieldIndex++;
            // The record always starts with the constant type "51".
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            fieldIndex++;

            // The presence flag, not the getter's value, decides between a number and blanks,
            // because the getter returns 0 for an absent field. Math.abs drops any sign, so a
            // stored -500 is written as 500, which suits readFrom rejecting signed text.
            if (form.t3.hasF301) {
                writer.writeNumeric(Math.abs(getPessoasColetUtilPubSolid_IsenDef(form)), PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
            }
            else {
                // Twelve spaces marks an absent amount; readFrom turns this exact pattern back
                // into null, so an absent field stays absent when written and read again.
                writer.writeString("            ", PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
            }
            fieldIndex++;
            // The remaining amounts F302 to F312 repeat the same flag check, absolute value and
            // twelve-space fallback.
            if (form.t3.hasF302) {
                writer.writeNumeric(Math.abs(getAtivCulturaisSolidSocial_IsenDef(form)), ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
            }
            else {
                writer.writeString("            ", ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF303) {
                writer.writeNumeric(Math.abs(getCooperativas_IsenDef(form)), COOPERATIVAS_ISENDEF_LENGTH);
            }
            else {
                writer.writeString("            ", COOPERATIVAS_ISENDEF_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF304) {
                writer.writeNumeric(Math.abs(getField304(form)), FIELD304_LENGTH);
            }
            else {
                writer.writeString("            ", FIELD304_LENGTH);
            }

            fieldIndex++;
            if (form.t3.hasF305) {
                writer.writeNumeric(Math.abs(getZonaFrancaMadeiraIlhaStaMaria_IsenDef(form)), ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
            }
            else {
                writer.writeString("            ", ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF306) {
                writer.writeNumeric(Math.abs(getComissoesVitiviniculasReg_IsenDef(form)), COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
            }
            else {
                writer.writeString("            ", COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF307) {
                writer.writeNumeric(Math.abs(getEntGestorasSistIntGestFluxosExpRes_IsenTemp(form)), ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
            }
            else {
                writer.writeString("            ", ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF308) {
                writer.writeNumeric(Math.abs(getAssocPubConfAssocSindicPatronais_IsenTemp(form)), ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
            }
            else {
                writer.writeString("            ", ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF309) {
                writer.writeNumeric(Math.abs(getAssocCientifInternacionais_IsenTemp(form)), ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
            }
            else {
                writer.writeString("            ", ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF310) {
                writer.writeNumeric(Math.abs(getBaldiosComunidadesLocais_IsenTemp(form)), BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
            }
            else {
                writer.writeString("            ", BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF311) {
                writer.writeNumeric(Math.abs(getMedApoioTranspRodovPassag_IsenTemp(form)), MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
            }
            else {
                writer.writeString("            ", MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
            }
            fieldIndex++;
            if (form.t3.hasF312) {
                writer.writeNumeric(Math.abs(getField312(form)), FIELD312_LENGTH);
            }
            else {
                writer.writeString("            ", FIELD312_LENGTH);
            }
            fieldIndex++;
            // A null F304a code becomes three spaces, which readFrom maps back to no code.
            if (form.t3.f304a != null) {
                writer.writeString(getCodOutrasIsencoesDefinitivas(form), CODOUTRASISENCOESDEFINITIVAS_LENGTH);
            }
            else {
                writer.writeString("   ", CODOUTRASISENCOESDEFINITIVAS_LENGTH);
            }
            fieldIndex++;
            // The same null-to-spaces rule applies to the F312a code.
            if (form.t3.f312a != null) {
                writer.writeString(getCodOutrasIsencoesTemp(form), CODOUTRASISENCOESTEMP_LENGTH);
            }
            else {
                writer.writeString("   ", CODOUTRASISENCOESTEMP_LENGTH);
            }
            fieldIndex++;
            // F313 is written with its absolute value when flagged. When absent it goes through
            // writeNumeric with empty text rather than writeString with spaces, which is why
            // readFrom uses a zero test for this field.
            if (form.t3.hasF313) {
                writer.writeNumeric(Math.abs(getEmpreiterirosArremaLucros(form)), EMPREITERIROSARREMALUCROS_LENGTH);
            }
            else {
                writer.writeNumeric("", EMPREITERIROSARREMALUCROS_LENGTH);
            }
            fieldIndex++;
            // The filler finishes the record at its full fixed width.
            writer.writeString(getFiller(), FILLER_LENGTH);

        }
        catch (Exception e) {
            // Wraps any failure with the index of the field being written, keeping the original
            // exception as the cause.
            throw new InvalidMessageException("Error constructing string [" + fieldIndex + "]: " + e.toString(), e);
        }
    }
}
