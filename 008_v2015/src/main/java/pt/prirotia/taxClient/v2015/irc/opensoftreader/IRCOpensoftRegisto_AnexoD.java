/*
 * Converts an AnexoD form to and from a fixed-width text record of 98 fields. readFrom reads the
 * fields in a set order at their *_LENGTH widths and passes each one to a per-field setter, or
 * passes null when the text is null or all spaces; field 60 is tested for zero instead. The
 * numeric setters reject text that is not unsigned digits, parse it and store it through the
 * form's setF methods, and the last ten fields go through parseUnsigned. writeTo walks the same
 * order and writes either the absolute value from the matching getter or spaces of the field's
 * width. Both methods count fields from 1 and put that count in any exception they wrap.
 */
package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Maps each AnexoD form field to a position in a fixed-width text record. Getters, setters and the
 * read/write methods cover the same fields, and the read and write paths share the *_LENGTH
 * constants.
 */
public class IRCOpensoftRegisto_AnexoD {

	/**
	 * Field widths in characters. Most amount fields are 12 wide. Totals are 13 or 14, years and
	 * rates are 4, codes are 3, and the date is 10. Each width is also repeated as a space literal
	 * in readFrom and writeTo, so a change here needs both literals changed too.
	 */
	public static final int PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH = 12;
	/**
	 * Counting widths from the record start, field 2 sits at characters 12–23, right after the
	 * first 12-wide field.
	 */
	public static final int ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH = 12;
	public static final int COOPERATIVAS_ISENDEF_LENGTH = 12;
	/**
	 * Field 4, characters 36–47. Changing this width moves the start of every field after it.
	 */
	public static final int FIELD304_LENGTH = 12;
	public static final int ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH = 12;
	public static final int COMISSOESVITIVINICULASREG_ISENDEF_LENGTH = 12;
	public static final int ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH = 12;
	public static final int ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH = 12;
	public static final int ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH = 12;
	public static final int BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH = 12;
	public static final int MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH = 12;
	/**
	 * Field 12, characters 132–143. This is the last field of the opening F301–F312 run.
	 */
	public static final int FIELD312_LENGTH = 12;
	public static final int MAJORCRIACAOEMPREGOART19_LENGTH = 12;
	public static final int FUNDOSINVESTIMENTOART22N14_LENGTH = 12;
	public static final int ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH = 12;
	public static final int MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH = 12;
	public static final int EMPARMADORASMARINHAMERCANTENACART51_LENGTH = 12;
	public static final int MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH = 12;
	public static final int MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH = 12;
	public static final int MAJORAPLICCUSTOSSUPAQUISIC_LENGTH = 12;
	public static final int REMUNCONVENCIONALCAPSOCART136_LENGTH = 12;
	/**
	 * Field 22, characters 252–263. It is followed by F412, F413 and then the F411 total.
	 */
	public static final int FIELD410_LENGTH = 12;
	/**
	 * Field 23, characters 264–275.
	 */
	public static final int MAJORACAOGASTOS_LENGTH = 12;
	public static final int MAJORACAODESPESAS_LENGTH = 12;
	/**
	 * This total is 13 wide, one more than the 12-wide item fields.
	 */
	public static final int TOTALDEDUCOES411_LENGTH = 13;
	/**
	 * Field 26 starts at character 301, just after the 13-wide total that ends at character 300.
	 */
	public static final int MAISVALIASFISCAISNTRIBART32N2_LENGTH = 12;
	public static final int MENOSVALIASFISCAISNDEDUTART32N2_LENGTH = 12;
	/**
	 * Equals the length of the "yyyy-MM-dd" pattern used when reading and writing the date.
	 */
	public static final int DATALICENCIAMENTO_LENGTH = 10;
	/**
	 * This count field is 5 wide and is held as an int.
	 */
	public static final int NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH = 5;
	/**
	 * This field is 14 wide.
	 */
	public static final int INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH = 14;
	/**
	 * Field 31 starts at character 354, after fields 28–30 have used 10 + 5 + 14 characters.
	 */
	public static final int GRANDESPROJINV_SALDONDEDUZIDO_LENGTH = 12;
	public static final int GRANDESPROJINV_DOTPERIODO_LENGTH = 12;
	public static final int GRANDESPROJINV_DEDUCAOPERIODO_LENGTH = 12;
	public static final int GRANDESPROJINV_SALDOTRANSITA_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH = 12;
	public static final int PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH = 12;
	public static final int SIFIDE_SALDONDEDUZIDO_LENGTH = 12;
	public static final int SIFIDE_DOTPERIODO_LENGTH = 12;
	public static final int SIFIDE_DEDUCAOPERIODO_LENGTH = 12;
	public static final int SIFIDE_SALDOTRANSITA_LENGTH = 12;
	public static final int REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH = 12;
	public static final int REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH = 12;
	public static final int REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH = 12;
	public static final int REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH = 12;
	public static final int INCENTFISCLUCROSREINVESTRAM_LENGTH = 12;
	public static final int ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH = 12;
	public static final int SOCCAPITALRISCOINVESTCAPRISCO_LENGTH = 12;
	/**
	 * Field 50, characters 582–593. It is the last 12-wide field before the 14-wide total.
	 */
	public static final int FIELD720_LENGTH = 12;
	/**
	 * This total is 14 wide.
	 */
	public static final int TOTALDEDUCOES_LENGTH = 14;
	/**
	 * Years are 4 digits and are held as a short.
	 */
	public static final int N2INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	/**
	 * Field 53, characters 612–623. It follows the 4-wide year in field 52.
	 */
	public static final int N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int N1INCENTIVOSANOSANTERIORES_ANO_LENGTH = 4;
	public static final int N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH = 12;
	public static final int INCENTIVONATURNFISCAL_LENGTH = 12;
	public static final int INCENTIVOSNATURFISCAL_LENGTH = 12;
	/**
	 * Field 58 is 13 wide, at characters 664–676, so it holds up to 9,999,999,999,999.
	 */
	public static final int TOTALINCENTIVOS_LENGTH = 13;
	/**
	 * Field 59, characters 677–688. The single-character field 60 follows at character 689.
	 */
	public static final int IRCAREGULARIZAR_LENGTH = 12;
	/**
	 * This single-character option is held as a byte. Byte.parseByte accepts one digit, 0 to 9.
	 */
	public static final int PEQUENAMEDIAEMPRESA_LENGTH = 1;
	/**
	 * Field 61 starts at character 690, right after the one-character field.
	 */
	public static final int INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH = 12;
	public static final int INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH = 12;
	public static final int REDUCAOENCARGOSSEGSOC_LENGTH = 12;
	public static final int MAJORDEPRECIACOES_MAJORACAO_LENGTH = 12;
	/**
	 * Rates are 4 digits and are held as shorts.
	 */
	public static final int MAJORDEPRECIACOES_TAXAIRC_LENGTH = 4;
	/**
	 * Field 67, characters 754–765, between the two 4-wide fields 66 and 69.
	 */
	public static final int MAJORDEPRECIACOES_VALORAUXILIO_LENGTH = 12;
	public static final int MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH = 12;
	public static final int MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH = 4;
	public static final int MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH = 12;
	public static final int MAJORCREDITOFISCINVEST_LENGTH = 12;
	public static final int OUTROS_LENGTH = 12;
	/**
	 * Field 73 is 13 wide, at characters 818–830.
	 */
	public static final int TOTALAUXILIOS_LENGTH = 13;
	/**
	 * Field 74, characters 831–834. Field 75 follows at 835–838.
	 */
	public static final int TAXAAUXILIO_LENGTH = 4;
	public static final int TAXAMAXLEGALAPLICAVEL_LENGTH = 4;
	/**
	 * Field 76, characters 839–850. The first 3-wide code field starts after it.
	 */
	public static final int EXCESSOREGULARIZAR_LENGTH = 12;
	/**
	 * Code fields are 3 characters. They are stored as trimmed strings, not numbers.
	 */
	public static final int CODOUTRASISENCOESDEFINITIVAS_LENGTH = 3;
	public static final int CODOUTRASISENCOESTEMP_LENGTH = 3;
	/**
	 * Field 79 starts at character 857, after the two 3-wide code fields 77 and 78.
	 */
	public static final int EMPREITERIROSARREMALUCROS_LENGTH = 12;
	public static final int VALORFUNDOSPENSOESEQUIP_LENGTH = 12;
	/**
	 * Field 81, characters 881–883.
	 */
	public static final int CODFUNDOSPENSOESEQUIP_LENGTH = 3;
	public static final int VALORFUNDOPOUPANCAACOES_LENGTH = 12;
	public static final int CODFUNDOPOUPANCAACOES_LENGTH = 3;
	public static final int CODOUTRASDEDUCOES_LENGTH = 3;
	/**
	 * Field 85 starts at character 902, after the code field 84 ends at 901.
	 */
	public static final int CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH = 12;
	public static final int CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH = 12;
	/**
	 * The 2015 fields t7 f726/f727, t9 f904_A-D and t11 f1111-f1114 close the record, 12 wide each.
	 */
	public static final int INCENTIVOS_LENGTH = 12;
	/**
	 * Field 90, characters 962–973.
	 */
	public static final int DEDUCAOPORLUCROSRETIDOS_LENGTH = 12;
	public static final int RENUMERACAOCONVENCIONAL_LENGTH = 12;
	public static final int REDUCAOTAXAIRC_LENGTH = 12;
	public static final int REDUCAOTAXABENEFICIOS_LENGTH = 12;
	public static final int DESPESASPROJETO_LENGTH = 12;
	/**
	 * Field 95, characters 1022–1033. This is the first of the four trailing fields that readFrom
	 * stores through form.t11.
	 */
	public static final int DEDUCOESSALDONAODEDUZIDO_LENGTH = 12;
	public static final int DEDUCOESDOTACAOPERIODO_LENGTH = 12;
	public static final int DEDUCOESDEDUCAOPERIODO_LENGTH = 12;
	/**
	 * Field 98, characters 1058–1069, is the last field. The widths of all 98 fields add up to
	 * 1070.
	 */
	public static final int DEDUCOESSALDOTRANSITA_LENGTH = 12;
	
	/**
    * getter for pessoasColetUtilPubSolid_IsenDef
    *
    * isencoes definitivas
    *
    */
    protected long getPessoasColetUtilPubSolid_IsenDef(AnexoD form) {
        // Returns 0 when the has-flag is unset, so 0 cannot tell "absent" from "zero". writeTo
        // checks the flag itself before calling this getter.
        if (form.t3.hasF301)
            return form.t3.getF301();

        return 0L;
    }

	
	/**
    * getter for ativCulturaisSolidSocial_IsenDef
    *
    * 
    *
    */
    protected long getAtivCulturaisSolidSocial_IsenDef(AnexoD form) {
        // Returns F302 only when hasF302 is set. writeTo calls this for field 2 inside its own
        // hasF302 test, so the 0 fallback is not reached from there.
        if (form.t3.hasF302)
            return form.t3.getF302();

        return 0L;
    }

	
	/**
    * getter for cooperativas_IsenDef
    *
    * 
    *
    */
    protected long getCooperativas_IsenDef(AnexoD form) {
        // Source of field 3. writeTo passes the long result through Math.abs and writes it 12
        // wide.
        if (form.t3.hasF303)
            return form.t3.getF303();

        return 0L;
    }

	
	/**
    * getter for field304
    *
    * 
    *
    */
    protected long getField304(AnexoD form) {
        // Backs field 4 (F304). A 12-digit field holds at most 999,999,999,999.
        if (form.t3.hasF304)
            return form.t3.getF304();

        return 0L;
    }

	
	/**
    * getter for zonaFrancaMadeiraIlhaStaMaria_IsenDef
    *
    * 
    *
    */
    protected long getZonaFrancaMadeiraIlhaStaMaria_IsenDef(AnexoD form) {
        // Field 5 source. writeTo tests hasF305 and not the value, so a set F305 of 0 is written
        // as a number and not as blanks.
        if (form.t3.hasF305)
            return form.t3.getF305();

        return 0L;
    }

	
	/**
    * getter for comissoesVitiviniculasReg_IsenDef
    *
    * 
    *
    */
    protected long getComissoesVitiviniculasReg_IsenDef(AnexoD form) {
        // Field 6 source, at characters 60–71 of the record.
        if (form.t3.hasF306)
            return form.t3.getF306();

        return 0L;
    }

	
	/**
    * getter for entGestorasSistIntGestFluxosExpRes_IsenTemp
    *
    * isencoes temporarias
    *
    */
    protected long getEntGestorasSistIntGestFluxosExpRes_IsenTemp(AnexoD form) {
        // Field 7 source, at characters 72–83.
        if (form.t3.hasF307)
            return form.t3.getF307();

        return 0L;
    }

	
	/**
    * getter for assocPubConfAssocSindicPatronais_IsenTemp
    *
    * 
    *
    */
    protected long getAssocPubConfAssocSindicPatronais_IsenTemp(AnexoD form) {
        // Field 8 source. An unset F308 and a set F308 of 0 both return 0 here, but writeTo writes
        // them differently because it checks the flag.
        if (form.t3.hasF308)
            return form.t3.getF308();

        return 0L;
    }

	
	/**
    * getter for assocCientifInternacionais_IsenTemp
    *
    * 
    *
    */
    protected long getAssocCientifInternacionais_IsenTemp(AnexoD form) {
        // Field 9 source, at characters 96–107.
        if (form.t3.hasF309)
            return form.t3.getF309();

        return 0L;
    }

	
	/**
    * getter for baldiosComunidadesLocais_IsenTemp
    *
    * 
    *
    */
    protected long getBaldiosComunidadesLocais_IsenTemp(AnexoD form) {
        // Field 10 source, at characters 108–119.
        if (form.t3.hasF310)
            return form.t3.getF310();

        return 0L;
    }

	
	/**
    * getter for medApoioTranspRodovPassag_IsenTemp
    *
    * 
    *
    */
    protected long getMedApoioTranspRodovPassag_IsenTemp(AnexoD form) {
        // Field 11 source. The 12-character width caps the written value at 999,999,999,999.
        if (form.t3.hasF311)
            return form.t3.getF311();

        return 0L;
    }

	
	/**
    * getter for field312
    *
    * 
    *
    */
    protected long getField312(AnexoD form) {
        // Field 12 source. F313–F315 come much later in the record, as fields 79, 80 and 82.
        if (form.t3.hasF312)
            return form.t3.getF312();

        return 0L;
    }

	
	/**
    * getter for majorCriacaoEmpregoArt19
    *
    * 
    *
    */
    protected long getMajorCriacaoEmpregoArt19(AnexoD form) {
        // Field 13 source. It opens the F401–F410 run that fills fields 13–22.
        if (form.t4.hasF401)
            return form.t4.getF401();

        return 0L;
    }

	
	/**
    * getter for fundosInvestimentoArt22N14
    *
    * 
    *
    */
    protected long getFundosInvestimentoArt22N14(AnexoD form) {
        // Field 14 source, at characters 156–167.
        if (form.t4.hasF402)
            return form.t4.getF402();

        return 0L;
    }

	
	/**
    * getter for eliminDuplaTributEconomLucrosDist
    *
    * 
    *
    */
    protected long getEliminDuplaTributEconomLucrosDist(AnexoD form) {
        // Field 15 source, at characters 168–179.
        if (form.t4.hasF403)
            return form.t4.getF403();

        return 0L;
    }

	
	/**
    * getter for majorAplicBenefFiscaisInterioridadeArt43
    *
    * 
    *
    */
    protected long getMajorAplicBenefFiscaisInterioridadeArt43(AnexoD form) {
        // Field 16 source, at characters 180–191.
        if (form.t4.hasF404)
            return form.t4.getF404();

        return 0L;
    }

	
	/**
    * getter for empArmadorasMarinhaMercanteNacArt51
    *
    * 
    *
    */
    protected long getEmpArmadorasMarinhaMercanteNacArt51(AnexoD form) {
        // Field 17 source, at characters 192–203.
        if (form.t4.hasF405)
            return form.t4.getF405();

        return 0L;
    }

	
	/**
    * getter for majorAplicDonativosPrevistosArt6265
    *
    * 
    *
    */
    protected long getMajorAplicDonativosPrevistosArt6265(AnexoD form) {
        // Field 18 source, at characters 204–215.
        if (form.t4.hasF406)
            return form.t4.getF406();

        return 0L;
    }

	
	/**
    * getter for majorQuotizEmpresariaisArt41_CIRC
    *
    * 
    *
    */
    protected long getMajorQuotizEmpresariaisArt41_CIRC(AnexoD form) {
        // Field 19 source, at characters 216–227.
        if (form.t4.hasF407)
            return form.t4.getF407();

        return 0L;
    }

	
	/**
    * getter for majorAplicCustosSupAquisic
    *
    * 
    *
    */
    protected long getMajorAplicCustosSupAquisic(AnexoD form) {
        // Field 20 source, at characters 228–239.
        if (form.t4.hasF408)
            return form.t4.getF408();

        return 0L;
    }

	
	/**
    * getter for remunConvencionalCapSocArt136
    *
    * 
    *
    */
    protected long getRemunConvencionalCapSocArt136(AnexoD form) {
        // Field 21 source, at characters 240–251.
        if (form.t4.hasF409)
            return form.t4.getF409();

        return 0L;
    }

	
	/**
    * getter for field410
    *
    * 
    *
    */
    protected long getField410(AnexoD form) {
        // Field 22 source. After it the record goes to F412 and F413 before the F411 total.
        if (form.t4.hasF410)
            return form.t4.getF410();

        return 0L;
    }

	
	/**
    * getter for majoracaoGastos
    *
    * 
    *
    */
    protected long getMajoracaoGastos(AnexoD form) {
        // Field 23 source. F412 comes before F411 in the record even though its number is higher.
        if (form.t4.hasF412)
            return form.t4.getF412();

        return 0L;
    }

	
	/**
    * getter for majoracaoDespesas
    *
    * 
    *
    */
    protected long getMajoracaoDespesas(AnexoD form) {
        // Field 24 source, at characters 276–287, just before the 13-wide total.
        if (form.t4.hasF413)
            return form.t4.getF413();

        return 0L;
    }

	
	/**
    * getter for totalDeducoes411
    *
    * deducoes
    *
    */
    protected long getTotalDeducoes411(AnexoD form) {
        // Field 25 source. The 13-character width allows up to 9,999,999,999,999, ten times the
        // 12-wide maximum.
        if (form.t4.hasF411)
            return form.t4.getF411();

        return 0L;
    }

	
	/**
    * getter for maisValiasFiscaisNTribArt32N2
    *
    * valias patrimoniais
    *
    */
    protected long getMaisValiasFiscaisNTribArt32N2(AnexoD form) {
        // Field 26 source. It is the first value after the 13-wide total and starts at character
        // 301.
        if (form.t5.hasF501)
            return form.t5.getF501();

        return 0L;
    }

	
	/**
    * getter for menosValiasFiscaisNDedutArt32N2
    *
    * 
    *
    */
    protected long getMenosValiasFiscaisNDedutArt32N2(AnexoD form) {
        // Field 27 source, at characters 313–324, just before the date.
        if (form.t5.hasF502)
            return form.t5.getF502();

        return 0L;
    }

	
	/**
    * getter for dataLicenciamento
    *
    * 
    *
    */
    protected DateTime getDataLicenciamento(AnexoD form) {
        // The date has no has-flag, so null means absent.
        if (form.t6.f601 != null)
            return form.t6.getF601();

        // writeTo calls this only after checking that f601 is non-null, so this null is never
        // passed to writeDate from there.
        return null;
    }

	
	/**
    * getter for nPostosTrabalhoCriadosEMantidos
    *
    * 
    *
    */
    protected int getNPostosTrabalhoCriadosEMantidos(AnexoD form) {
        // Field 29 source. The count is an int, and five digits cover 0 to 99999.
        if (form.t6.hasF602)
            return form.t6.getF602();

        return 0;
    }

	
	/**
    * getter for investimEfetAquiAtivosFixosTantIntan
    *
    * 
    *
    */
    protected long getInvestimEfetAquiAtivosFixosTantIntan(AnexoD form) {
        // Field 30 source, the 14-wide value at characters 340–353.
        if (form.t6.hasF603)
            return form.t6.getF603();

        return 0L;
    }

	
	/**
    * getter for grandesProjInv_SaldoNDeduzido
    *
    * grandes projecto investimento
    *
    */
    protected long getGrandesProjInv_SaldoNDeduzido(AnexoD form) {
        // Field 31 source. It is the first of four values at characters 354–401.
        if (form.t7.hasF701t)
            return form.t7.getF701t();

        return 0L;
    }

	
	/**
    * getter for grandesProjInv_DotPeriodo
    *
    * 
    *
    */
    protected long getGrandesProjInv_DotPeriodo(AnexoD form) {
        // Field 32 source, at characters 366–377.
        if (form.t7.hasF702t)
            return form.t7.getF702t();

        return 0L;
    }

	
	/**
    * getter for grandesProjInv_DeducaoPeriodo
    *
    * 
    *
    */
    protected long getGrandesProjInv_DeducaoPeriodo(AnexoD form) {
        // Field 33 source, at characters 378–389.
        if (form.t7.hasF703t)
            return form.t7.getF703t();

        return 0L;
    }

	
	/**
    * getter for grandesProjInv_SaldoTransita
    *
    * 
    *
    */
    protected long getGrandesProjInv_SaldoTransita(AnexoD form) {
        // Field 34 source, at characters 390–401.
        if (form.t7.hasF704t)
            return form.t7.getF704t();

        return 0L;
    }

	
	/**
    * getter for projInvestInternacionalizacao_SaldoNDeduzido
    *
    * projecto de investimento na internacionalizacao
    *
    */
    protected long getProjInvestInternacionalizacao_SaldoNDeduzido(AnexoD form) {
        // Field 35 source. It opens the F705–F708 group at character 402.
        if (form.t7.hasF705)
            return form.t7.getF705();

        return 0L;
    }

	
	/**
    * getter for projInvestInternacionalizacao_DotPeriodo
    *
    * 
    *
    */
    protected long getProjInvestInternacionalizacao_DotPeriodo(AnexoD form) {
        // Field 36 source, at characters 414–425.
        if (form.t7.hasF706)
            return form.t7.getF706();

        return 0L;
    }

	
	/**
    * getter for projInvestInternacionalizacao_DeducaoPeriodo
    *
    * 
    *
    */
    protected long getProjInvestInternacionalizacao_DeducaoPeriodo(AnexoD form) {
        // Field 37 source, at characters 426–437.
        if (form.t7.hasF707)
            return form.t7.getF707();

        return 0L;
    }

	
	/**
    * getter for projInvestInternacionalizacao_SaldoTransita
    *
    * 
    *
    */
    protected long getProjInvestInternacionalizacao_SaldoTransita(AnexoD form) {
        // Field 38 source, at characters 438–449.
        if (form.t7.hasF708)
            return form.t7.getF708();

        return 0L;
    }

	
	/**
    * getter for sifide_SaldoNDeduzido
    *
    * 
    *
    */
    protected long getSifide_SaldoNDeduzido(AnexoD form) {
        // Field 39 source. It opens the F709–F712 group at character 450.
        if (form.t7.hasF709)
            return form.t7.getF709();

        return 0L;
    }

	
	/**
    * getter for sifide_DotPeriodo
    *
    * 
    *
    */
    protected long getSifide_DotPeriodo(AnexoD form) {
        // Field 40 source, at characters 462–473.
        if (form.t7.hasF710)
            return form.t7.getF710();

        return 0L;
    }

	
	/**
    * getter for sifide_DeducaoPeriodo
    *
    * 
    *
    */
    protected long getSifide_DeducaoPeriodo(AnexoD form) {
        // Field 41 source, at characters 474–485.
        if (form.t7.hasF711)
            return form.t7.getF711();

        return 0L;
    }

	
	/**
    * getter for sifide_SaldoTransita
    *
    * 
    *
    */
    protected long getSifide_SaldoTransita(AnexoD form) {
        // Field 42 source, at characters 486–497.
        if (form.t7.hasF712)
            return form.t7.getF712();

        return 0L;
    }

	
	/**
    * getter for regFiscalApoioInvest_SaldoNReduzido
    *
    * regime fiscal de apoio ao investimento
    *
    */
    protected long getRegFiscalApoioInvest_SaldoNReduzido(AnexoD form) {
        // Field 43 source. It opens the F713–F716 group at character 498.
        if (form.t7.hasF713)
            return form.t7.getF713();

        return 0L;
    }

	
	/**
    * getter for regFiscalApoioInvest_DotPeriodo
    *
    * 
    *
    */
    protected long getRegFiscalApoioInvest_DotPeriodo(AnexoD form) {
        // Field 44 source, at characters 510–521.
        if (form.t7.hasF714)
            return form.t7.getF714();

        return 0L;
    }

	
	/**
    * getter for regFiscalApoioInvest_DeducaoPeriodo
    *
    * 
    *
    */
    protected long getRegFiscalApoioInvest_DeducaoPeriodo(AnexoD form) {
        // Field 45 source, at characters 522–533.
        if (form.t7.hasF715)
            return form.t7.getF715();

        return 0L;
    }

	
	/**
    * getter for regFiscalApoioInvest_SaldoTransita
    *
    * 
    *
    */
    protected long getRegFiscalApoioInvest_SaldoTransita(AnexoD form) {
        // Field 46 source, at characters 534–545.
        if (form.t7.hasF716)
            return form.t7.getF716();

        return 0L;
    }

	
	/**
    * getter for incentFiscLucrosReinvestRAM
    *
    * 
    *
    */
    protected long getIncentFiscLucrosReinvestRAM(AnexoD form) {
        // Field 47 source, at characters 546–557.
        if (form.t7.hasF717)
            return form.t7.getF717();

        return 0L;
    }

	
	/**
    * getter for entidadeLicencZonaFrancaMadeira
    *
    * 
    *
    */
    protected long getEntidadeLicencZonaFrancaMadeira(AnexoD form) {
        // Field 48 source, at characters 558–569.
        if (form.t7.hasF718)
            return form.t7.getF718();

        return 0L;
    }

	
	/**
    * getter for socCapitalRiscoInvestCapRisco
    *
    * 
    *
    */
    protected long getSocCapitalRiscoInvestCapRisco(AnexoD form) {
        // Field 49 source, at characters 570–581.
        if (form.t7.hasF719)
            return form.t7.getF719();

        return 0L;
    }

	
	/**
    * getter for field720
    *
    * 
    *
    */
    protected long getField720(AnexoD form) {
        // Field 50 source, at characters 582–593.
        if (form.t7.hasF720)
            return form.t7.getF720();

        return 0L;
    }

	
	/**
    * getter for totalDeducoes
    *
    * 
    *
    */
    protected long getTotalDeducoes(AnexoD form) {
        // Field 51 source. It is the 14-wide total at characters 594–607 and can hold up to
        // 99,999,999,999,999.
        if (form.t7.hasF721)
            return form.t7.getF721();

        return 0L;
    }

	
	/**
    * getter for n2IncentivosAnosAnteriores_ano
    *
    * incentivos e beneficios fiscais a recuperar
    *
    */
    protected short getN2IncentivosAnosAnteriores_ano(AnexoD form) {
        // Returns 0 when the year is absent. writeTo tests hasFN_2_1 itself.
        if (form.t9.hasFN_2_1)
            return form.t9.getFN_2_1();

        return 0;
    }

	
	/**
    * getter for n2IncentivosAnosAnteriores_valor
    *
    * 
    *
    */
    protected long getN2IncentivosAnosAnteriores_valor(AnexoD form) {
        // Field 53 source. It is the amount that pairs with the year written just before it as
        // field 52.
        if (form.t9.hasF901)
            return form.t9.getF901();

        return 0L;
    }

	
	/**
    * getter for n1IncentivosAnosAnteriores_ano
    *
    * 
    *
    */
    protected short getN1IncentivosAnosAnteriores_ano(AnexoD form) {
        // Field 54 source. Math.abs in writeTo widens this short year to int before writing it 4
        // wide.
        if (form.t9.hasFN_1_1)
            return form.t9.getFN_1_1();

        return 0;
    }

	
	/**
    * getter for n1IncentivosAnosAnteriores_valor
    *
    * 
    *
    */
    protected long getN1IncentivosAnosAnteriores_valor(AnexoD form) {
        // Field 55 source, at characters 628–639.
        if (form.t9.hasF902)
            return form.t9.getF902();

        return 0L;
    }

	
	/**
    * getter for incentivoNaturNFiscal
    *
    * 
    *
    */
    protected long getIncentivoNaturNFiscal(AnexoD form) {
        // Field 56 source, at characters 640–651.
        if (form.t9.hasF903)
            return form.t9.getF903();

        return 0L;
    }

	
	/**
    * getter for incentivosNaturFiscal
    *
    * 
    *
    */
    protected long getIncentivosNaturFiscal(AnexoD form) {
        // Field 57 source, at characters 652–663.
        if (form.t9.hasF904)
            return form.t9.getF904();

        return 0L;
    }

	
	/**
    * getter for totalIncentivos
    *
    * incentivos e beneficios totais
    *
    */
    protected long getTotalIncentivos(AnexoD form) {
        // Field 58 source, the 13-wide value at characters 664–676.
        if (form.t9.hasF905)
            return form.t9.getF905();

        return 0L;
    }

	
	/**
    * getter for ircARegularizar
    *
    * 
    *
    */
    protected long getIrcARegularizar(AnexoD form) {
        // Field 59 source, at characters 677–688.
        if (form.t9.hasF906)
            return form.t9.getF906();

        return 0L;
    }

	
	/**
    * getter for pequenaMediaEmpresa
    *
    * pme
    *
    */
    protected byte getPequenaMediaEmpresa(AnexoD form) {
        // Returns 0 when the option is unset.
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return 0;
    }

	
	/**
    * getter for investimentosElegiveis_Tangivel
    *
    * investimentos que beneficiam de incentivos
    *
    */
    protected long getInvestimentosElegiveis_Tangivel(AnexoD form) {
        // Field 61 source. It opens the F1001–F1016 run at character 690.
        if (form.t10.hasF1001)
            return form.t10.getF1001();

        return 0L;
    }

	
	/**
    * getter for investimentosElegiveis_Intangivel
    *
    * 
    *
    */
    protected long getInvestimentosElegiveis_Intangivel(AnexoD form) {
        // Field 62 source, at characters 702–713.
        if (form.t10.hasF1002)
            return form.t10.getF1002();

        return 0L;
    }

	
	/**
    * getter for investimentosElegiveis_Total
    *
    * 
    *
    */
    protected long getInvestimentosElegiveis_Total(AnexoD form) {
        // Field 63 source, at characters 714–725.
        if (form.t10.hasF1003)
            return form.t10.getF1003();

        return 0L;
    }

	
	/**
    * getter for reducaoEncargosSegSoc
    *
    * 
    *
    */
    protected long getReducaoEncargosSegSoc(AnexoD form) {
        // Field 64 source, at characters 726–737.
        if (form.t10.hasF1004)
            return form.t10.getF1004();

        return 0L;
    }

	
	/**
    * getter for majorDepreciacoes_Majoracao
    *
    * 
    *
    */
    protected long getMajorDepreciacoes_Majoracao(AnexoD form) {
        // Field 65 source, at characters 738–749.
        if (form.t10.hasF1005)
            return form.t10.getF1005();

        return 0L;
    }

	
	/**
    * getter for majorDepreciacoes_TaxaIRC
    *
    * 
    *
    */
    protected short getMajorDepreciacoes_TaxaIRC(AnexoD form) {
        // Field 66 source. It is a short written 4 wide, so its digits cover 0 to 9999.
        if (form.t10.hasF1006)
            return form.t10.getF1006();

        return 0;
    }

	
	/**
    * getter for majorDepreciacoes_ValorAuxilio
    *
    * 
    *
    */
    protected long getMajorDepreciacoes_ValorAuxilio(AnexoD form) {
        // Field 67 source, at characters 754–765.
        if (form.t10.hasF1007)
            return form.t10.getF1007();

        return 0L;
    }

	
	/**
    * getter for majorEncargosSegSoc_Majoracao
    *
    * 
    *
    */
    protected long getMajorEncargosSegSoc_Majoracao(AnexoD form) {
        // Field 68 source, at characters 766–777.
        if (form.t10.hasF1008)
            return form.t10.getF1008();

        return 0L;
    }

	
	/**
    * getter for majorEncargosSegSoc_TaxaIRC
    *
    * 
    *
    */
    protected short getMajorEncargosSegSoc_TaxaIRC(AnexoD form) {
        // Field 69 source. It is a 4-wide short at characters 778–781.
        if (form.t10.hasF1009)
            return form.t10.getF1009();

        return 0;
    }

	
	/**
    * getter for majorEncargosSegSoc_ValorAuxilio
    *
    * 
    *
    */
    protected long getMajorEncargosSegSoc_ValorAuxilio(AnexoD form) {
        // Field 70 source, at characters 782–793.
        if (form.t10.hasF1010)
            return form.t10.getF1010();

        return 0L;
    }

	
	/**
    * getter for majorCreditoFiscInvest
    *
    * 
    *
    */
    protected long getMajorCreditoFiscInvest(AnexoD form) {
        // Field 71 source, at characters 794–805.
        if (form.t10.hasF1011)
            return form.t10.getF1011();

        return 0L;
    }

	
	/**
    * getter for outros
    *
    * 
    *
    */
    protected long getOutros(AnexoD form) {
        // Field 72 source, at characters 806–817.
        if (form.t10.hasF1012)
            return form.t10.getF1012();

        return 0L;
    }

	
	/**
    * getter for totalAuxilios
    *
    * 
    *
    */
    protected long getTotalAuxilios(AnexoD form) {
        // Field 73 source, the 13-wide value at characters 818–830.
        if (form.t10.hasF1013)
            return form.t10.getF1013();

        return 0L;
    }

	
	/**
    * getter for taxaAuxilio
    *
    * 
    *
    */
    protected short getTaxaAuxilio(AnexoD form) {
        // Field 74 source. It is a 4-wide short at characters 831–834.
        if (form.t10.hasF1014)
            return form.t10.getF1014();

        return 0;
    }

	
	/**
    * getter for taxaMaxLegalAplicavel
    *
    * 
    *
    */
    protected short getTaxaMaxLegalAplicavel(AnexoD form) {
        // Field 75 source. It is a 4-wide short at characters 835–838.
        if (form.t10.hasF1015)
            return form.t10.getF1015();

        return 0;
    }

	
	/**
    * getter for excessoRegularizar
    *
    * 
    *
    */
    protected long getExcessoRegularizar(AnexoD form) {
        // Field 76 source, at characters 839–850.
        if (form.t10.hasF1016)
            return form.t10.getF1016();

        return 0L;
    }

	
	/**
    * getter for codOutrasIsencoesDefinitivas
    *
    * outros
    *
    */
    protected String getCodOutrasIsencoesDefinitivas(AnexoD form) {
        // Returns null when absent. The stored value has already been trimmed by
        // setCodOutrasIsencoesDefinitivas.
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return null;
    }

	
	/**
    * getter for codOutrasIsencoesTemp
    *
    * outros
    *
    */
    protected String getCodOutrasIsencoesTemp(AnexoD form) {
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return null;
    }

	
	/**
    * getter for empreiterirosArremaLucros
    *
    * 
    *
    */
    protected long getEmpreiterirosArremaLucros(AnexoD form) {
        // Field 79 source. F313 is placed after the code fields even though F312 is field 12.
        if (form.t3.hasF313)
            return form.t3.getF313();

        return 0L;
    }

	
	/**
    * getter for valorFundosPensoesEquip
    *
    * 
    *
    */
    protected long getValorFundosPensoesEquip(AnexoD form) {
        // Field 80 source, at characters 869–880.
        if (form.t3.hasF314)
            return form.t3.getF314();

        return 0L;
    }

	
	/**
    * getter for codFundosPensoesEquip
    *
    * 
    *
    */
    protected String getCodFundosPensoesEquip(AnexoD form) {
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return null;
    }

	
	/**
    * getter for valorFundoPoupancaAcoes
    *
    * 
    *
    */
    protected long getValorFundoPoupancaAcoes(AnexoD form) {
        // Field 82 source, at characters 884–895, between two 3-wide code fields.
        if (form.t3.hasF315)
            return form.t3.getF315();

        return 0L;
    }

	
	/**
    * getter for codFundoPoupancaAcoes
    *
    * 
    *
    */
    protected String getCodFundoPoupancaAcoes(AnexoD form) {
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return null;
    }

	
	/**
    * getter for codOutrasDeducoes
    *
    * outros
    *
    */
    protected String getCodOutrasDeducoes(AnexoD form) {
        // Not a scalar of the 2015 table (it travels in the table's line records).

        return null;
    }

	
	/**
    * getter for credFiscalExtraInvest_SaldoNReduzido
    *
    * credito fiscal extraordinario ao investimento
    *
    */
    protected long getCredFiscalExtraInvest_SaldoNReduzido(AnexoD form) {
        // Field 85 source. In writeTo only the ten fields taken straight from the form follow
        // F722–F725.
        if (form.t7.hasF722)
            return form.t7.getF722();

        return 0L;
    }

	
	/**
    * getter for credFiscalExtraInvest_DotPeriodo
    *
    * 
    *
    */
    protected long getCredFiscalExtraInvest_DotPeriodo(AnexoD form) {
        // Field 86 source, at characters 914–925.
        if (form.t7.hasF723)
            return form.t7.getF723();

        return 0L;
    }

	
	/**
    * getter for credFiscalExtraInvest_DeducaoPeriodo
    *
    * 
    *
    */
    protected long getCredFiscalExtraInvest_DeducaoPeriodo(AnexoD form) {
        // Field 87 source, at characters 926–937.
        if (form.t7.hasF724)
            return form.t7.getF724();

        return 0L;
    }

	
	/**
    * getter for credFiscalExtraInvest_SaldoTransita
    *
    * 
    *
    */
    protected long getCredFiscalExtraInvest_SaldoTransita(AnexoD form) {
        // Field 88 source. It is the last field with a getter, because writeTo reads fields 89–98
        // directly from the form.
        if (form.t7.hasF725)
            return form.t7.getF725();

        return 0L;
    }

	
    /**
     * A null argument leaves the form untouched. That is how readFrom reports a blank field.
     */
    protected void setPessoasColetUtilPubSolid_IsenDef(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            // Only unsigned digit strings are accepted. A signed value such as "-100" gets a
            // specific "sign in unsigned field" message, and anything else gets the generic
            // invalid-number message. Both stop the whole record read.
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    // The three-argument constructor takes the record and field names apart from
                    // the message. readFrom still wraps the exception with the field number.
                    throw new InvalidMessageException(
                        "pessoasColetUtilPubSolid_IsenDef - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "pessoasColetUtilPubSolid_IsenDef"
                    );
                } else {
                    // The generic message includes the raw text with any padding, so the log shows
                    // exactly what was read.
                    throw new InvalidMessageException(
                        "pessoasColetUtilPubSolid_IsenDef contém um número inválido:" + valueArg
                    );
                }

            }

            // parseLong cannot overflow here, because the 12–14 digits allowed by the field widths
            // fit in a long.
            value = Long.parseLong(valueArg);
            // The second argument is false in every setter. What that flag controls is decided by
            // the form class.
            form.t3.setF301(value, false);
        }
    }
	
	
    protected void setAtivCulturaisSolidSocial_IsenDef(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                // The signed check runs only after the unsigned check has failed, so plain digit
                // strings never reach it.
                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "ativCulturaisSolidSocial_IsenDef - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "ativCulturaisSolidSocial_IsenDef"
                    );
                } else {
                    throw new InvalidMessageException(
                        "ativCulturaisSolidSocial_IsenDef contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // readFrom calls this for field 2, so a rejection here is reported inside "Error
            // parsing field '2'".
            form.t3.setF302(value, false);
        }
    }
	
	
    protected void setCooperativas_IsenDef(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "cooperativas_IsenDef - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "cooperativas_IsenDef"
                    );
                } else {
                    throw new InvalidMessageException(
                        "cooperativas_IsenDef contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 3's value. Twelve digits allow at most 999,999,999,999.
            form.t3.setF303(value, false);
        }
    }
	
	
    protected void setField304(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "field304 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "field304"
                    );
                } else {
                    throw new InvalidMessageException(
                        "field304 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Only non-null input reaches this line. A null argument skips the whole block and
            // leaves F304 as it was.
            form.t3.setF304(value, false);
        }
    }
	
	
    protected void setZonaFrancaMadeiraIlhaStaMaria_IsenDef(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "zonaFrancaMadeiraIlhaStaMaria_IsenDef - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "zonaFrancaMadeiraIlhaStaMaria_IsenDef"
                    );
                } else {
                    throw new InvalidMessageException(
                        "zonaFrancaMadeiraIlhaStaMaria_IsenDef contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Long.parseLong("000000000250") returns 250, so any leading zeros in the field are
            // dropped when the value is stored in F305.
            form.t3.setF305(value, false);
        }
    }
	
	
    protected void setComissoesVitiviniculasReg_IsenDef(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "comissoesVitiviniculasReg_IsenDef - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "comissoesVitiviniculasReg_IsenDef"
                    );
                } else {
                    throw new InvalidMessageException(
                        "comissoesVitiviniculasReg_IsenDef contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // An error here names comissoesVitiviniculasReg_IsenDef in the message and field 6 in
            // readFrom's wrapper.
            form.t3.setF306(value, false);
        }
    }
	
	
    protected void setEntGestorasSistIntGestFluxosExpRes_IsenTemp(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "entGestorasSistIntGestFluxosExpRes_IsenTemp - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "entGestorasSistIntGestFluxosExpRes_IsenTemp"
                    );
                } else {
                    throw new InvalidMessageException(
                        "entGestorasSistIntGestFluxosExpRes_IsenTemp contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 7's value, read from characters 72–83.
            form.t3.setF307(value, false);
        }
    }
	
	
    protected void setAssocPubConfAssocSindicPatronais_IsenTemp(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "assocPubConfAssocSindicPatronais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "assocPubConfAssocSindicPatronais_IsenTemp"
                    );
                } else {
                    throw new InvalidMessageException(
                        "assocPubConfAssocSindicPatronais_IsenTemp contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 8's value. Reaching this line means the text passed the unsigned check.
            form.t3.setF308(value, false);
        }
    }
	
	
    protected void setAssocCientifInternacionais_IsenTemp(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "assocCientifInternacionais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "assocCientifInternacionais_IsenTemp"
                    );
                } else {
                    throw new InvalidMessageException(
                        "assocCientifInternacionais_IsenTemp contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 9's value, read from characters 96–107.
            form.t3.setF309(value, false);
        }
    }
	
	
    protected void setBaldiosComunidadesLocais_IsenTemp(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "baldiosComunidadesLocais_IsenTemp - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "baldiosComunidadesLocais_IsenTemp"
                    );
                } else {
                    throw new InvalidMessageException(
                        "baldiosComunidadesLocais_IsenTemp contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 10's value. Because the flag argument is false, this call does the same
            // as every other numeric setter here.
            form.t3.setF310(value, false);
        }
    }
	
	
    protected void setMedApoioTranspRodovPassag_IsenTemp(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "medApoioTranspRodovPassag_IsenTemp - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "medApoioTranspRodovPassag_IsenTemp"
                    );
                } else {
                    throw new InvalidMessageException(
                        "medApoioTranspRodovPassag_IsenTemp contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 11's value, read from characters 120–131.
            form.t3.setF311(value, false);
        }
    }
	
	
    protected void setField312(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "field312 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "field312"
                    );
                } else {
                    throw new InvalidMessageException(
                        "field312 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 12's value, the last of the opening 12-field run.
            form.t3.setF312(value, false);
        }
    }
	
	
    protected void setMajorCriacaoEmpregoArt19(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorCriacaoEmpregoArt19 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorCriacaoEmpregoArt19"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorCriacaoEmpregoArt19 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 13's value, the first of the F4xx fields.
            form.t4.setF401(value, false);
        }
    }
	
	
    protected void setFundosInvestimentoArt22N14(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "fundosInvestimentoArt22N14 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "fundosInvestimentoArt22N14"
                    );
                } else {
                    throw new InvalidMessageException(
                        "fundosInvestimentoArt22N14 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 14's value, read from characters 156–167.
            form.t4.setF402(value, false);
        }
    }
	
	
    protected void setEliminDuplaTributEconomLucrosDist(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "eliminDuplaTributEconomLucrosDist - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "eliminDuplaTributEconomLucrosDist"
                    );
                } else {
                    throw new InvalidMessageException(
                        "eliminDuplaTributEconomLucrosDist contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 15's value, read from characters 168–179.
            form.t4.setF403(value, false);
        }
    }
	
	
    protected void setMajorAplicBenefFiscaisInterioridadeArt43(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorAplicBenefFiscaisInterioridadeArt43 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorAplicBenefFiscaisInterioridadeArt43"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorAplicBenefFiscaisInterioridadeArt43 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 16's value, read from characters 180–191.
            form.t4.setF404(value, false);
        }
    }
	
	
    protected void setEmpArmadorasMarinhaMercanteNacArt51(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "empArmadorasMarinhaMercanteNacArt51 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "empArmadorasMarinhaMercanteNacArt51"
                    );
                } else {
                    throw new InvalidMessageException(
                        "empArmadorasMarinhaMercanteNacArt51 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 17's value, read from characters 192–203.
            form.t4.setF405(value, false);
        }
    }
	
	
    protected void setMajorAplicDonativosPrevistosArt6265(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorAplicDonativosPrevistosArt6265 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorAplicDonativosPrevistosArt6265"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorAplicDonativosPrevistosArt6265 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 18's value, read from characters 204–215.
            form.t4.setF406(value, false);
        }
    }
	
	
    protected void setMajorQuotizEmpresariaisArt41_CIRC(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorQuotizEmpresariaisArt41_CIRC - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorQuotizEmpresariaisArt41_CIRC"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorQuotizEmpresariaisArt41_CIRC contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 19's value, read from characters 216–227.
            form.t4.setF407(value, false);
        }
    }
	
	
    protected void setMajorAplicCustosSupAquisic(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorAplicCustosSupAquisic - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorAplicCustosSupAquisic"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorAplicCustosSupAquisic contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 20's value, read from characters 228–239.
            form.t4.setF408(value, false);
        }
    }
	
	
    protected void setRemunConvencionalCapSocArt136(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "remunConvencionalCapSocArt136 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "remunConvencionalCapSocArt136"
                    );
                } else {
                    throw new InvalidMessageException(
                        "remunConvencionalCapSocArt136 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 21's value, read from characters 240–251.
            form.t4.setF409(value, false);
        }
    }
	
	
    protected void setField410(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "field410 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "field410"
                    );
                } else {
                    throw new InvalidMessageException(
                        "field410 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 22's value, read from characters 252–263.
            form.t4.setF410(value, false);
        }
    }
	
	
    protected void setMajoracaoGastos(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majoracaoGastos - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majoracaoGastos"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majoracaoGastos contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 23's value. F412 reaches the form before F411 because readFrom follows
            // the record order.
            form.t4.setF412(value, false);
        }
    }
	
	
    protected void setMajoracaoDespesas(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majoracaoDespesas - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majoracaoDespesas"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majoracaoDespesas contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 24's value, read from characters 276–287.
            form.t4.setF413(value, false);
        }
    }
	
	
    protected void setTotalDeducoes411(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "totalDeducoes411 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "totalDeducoes411"
                    );
                } else {
                    throw new InvalidMessageException(
                        "totalDeducoes411 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 25's value. The 13-digit input can reach 9,999,999,999,999, which a
            // long still holds.
            form.t4.setF411(value, false);
        }
    }
	
	
    protected void setMaisValiasFiscaisNTribArt32N2(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "maisValiasFiscaisNTribArt32N2 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "maisValiasFiscaisNTribArt32N2"
                    );
                } else {
                    throw new InvalidMessageException(
                        "maisValiasFiscaisNTribArt32N2 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 26's value, read from characters 301–312.
            form.t5.setF501(value, false);
        }
    }
	
	
    protected void setMenosValiasFiscaisNDedutArt32N2(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "menosValiasFiscaisNDedutArt32N2 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "menosValiasFiscaisNDedutArt32N2"
                    );
                } else {
                    throw new InvalidMessageException(
                        "menosValiasFiscaisNDedutArt32N2 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 27's value, read from characters 313–324.
            form.t5.setF502(value, false);
        }
    }
	
	
    /**
     * A null argument leaves the date unset. Otherwise the text is parsed with the same pattern
     * that writeTo uses.
     */
    protected void setDataLicenciamento(String valueArg, AnexoD form) {
        DateTime value;
        if (valueArg == null)
            return;

        // If the DateTime constructor throws for text that does not fit this pattern, readFrom's
        // catch reports the exception as field 28.
        value = new DateTime(valueArg, "yyyy-MM-dd");

        if (value == null)
            return;

        // Stores the date in f601. writeTo tests that same member for null to decide between
        // writeDate and blanks.
        form.t6.setF601(value, false);
    }
	
	
    protected void setNPostosTrabalhoCriadosEMantidos(String valueArg, AnexoD form) {
        int value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "nPostosTrabalhoCriadosEMantidos - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "nPostosTrabalhoCriadosEMantidos"
                    );
                } else {
                    throw new InvalidMessageException(
                        "nPostosTrabalhoCriadosEMantidos contém um número inválido:" + valueArg
                    );
                }

            }

            // A 5-digit field, at most 99999, fits in an int.
            value = Integer.parseInt(valueArg);
            // readFrom calls this for field 29, the 5-character count at characters 335–339.
            form.t6.setF602(value, false);
        }
    }
	
	
    protected void setInvestimEfetAquiAtivosFixosTantIntan(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "investimEfetAquiAtivosFixosTantIntan - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "investimEfetAquiAtivosFixosTantIntan"
                    );
                } else {
                    throw new InvalidMessageException(
                        "investimEfetAquiAtivosFixosTantIntan contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 30's value. Fourteen digits allow up to 99,999,999,999,999.
            form.t6.setF603(value, false);
        }
    }
	
	
    protected void setGrandesProjInv_SaldoNDeduzido(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "grandesProjInv_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "grandesProjInv_SaldoNDeduzido"
                    );
                } else {
                    throw new InvalidMessageException(
                        "grandesProjInv_SaldoNDeduzido contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 31's value through setF701t, read from characters 354–365.
            form.t7.setF701t(value, false);
        }
    }
	
	
    protected void setGrandesProjInv_DotPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "grandesProjInv_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "grandesProjInv_DotPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "grandesProjInv_DotPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 32's value, read from characters 366–377.
            form.t7.setF702t(value, false);
        }
    }
	
	
    protected void setGrandesProjInv_DeducaoPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "grandesProjInv_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "grandesProjInv_DeducaoPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "grandesProjInv_DeducaoPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 33's value, read from characters 378–389.
            form.t7.setF703t(value, false);
        }
    }
	
	
    protected void setGrandesProjInv_SaldoTransita(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "grandesProjInv_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "grandesProjInv_SaldoTransita"
                    );
                } else {
                    throw new InvalidMessageException(
                        "grandesProjInv_SaldoTransita contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 34's value, the last of the F701t–F704t group.
            form.t7.setF704t(value, false);
        }
    }
	
	
    protected void setProjInvestInternacionalizacao_SaldoNDeduzido(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "projInvestInternacionalizacao_SaldoNDeduzido"
                    );
                } else {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_SaldoNDeduzido contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 35's value, read from characters 402–413.
            form.t7.setF705(value, false);
        }
    }
	
	
    protected void setProjInvestInternacionalizacao_DotPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "projInvestInternacionalizacao_DotPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_DotPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 36's value, read from characters 414–425.
            form.t7.setF706(value, false);
        }
    }
	
	
    protected void setProjInvestInternacionalizacao_DeducaoPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "projInvestInternacionalizacao_DeducaoPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_DeducaoPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 37's value, read from characters 426–437.
            form.t7.setF707(value, false);
        }
    }
	
	
    protected void setProjInvestInternacionalizacao_SaldoTransita(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "projInvestInternacionalizacao_SaldoTransita"
                    );
                } else {
                    throw new InvalidMessageException(
                        "projInvestInternacionalizacao_SaldoTransita contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 38's value, read from characters 438–449.
            form.t7.setF708(value, false);
        }
    }
	
	
    protected void setSifide_SaldoNDeduzido(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "sifide_SaldoNDeduzido - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "sifide_SaldoNDeduzido"
                    );
                } else {
                    throw new InvalidMessageException(
                        "sifide_SaldoNDeduzido contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 39's value, read from characters 450–461.
            form.t7.setF709(value, false);
        }
    }
	
	
    protected void setSifide_DotPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "sifide_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "sifide_DotPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "sifide_DotPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 40's value, read from characters 462–473.
            form.t7.setF710(value, false);
        }
    }
	
	
    protected void setSifide_DeducaoPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "sifide_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "sifide_DeducaoPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "sifide_DeducaoPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 41's value, read from characters 474–485.
            form.t7.setF711(value, false);
        }
    }
	
	
    protected void setSifide_SaldoTransita(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "sifide_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "sifide_SaldoTransita"
                    );
                } else {
                    throw new InvalidMessageException(
                        "sifide_SaldoTransita contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 42's value, read from characters 486–497.
            form.t7.setF712(value, false);
        }
    }
	
	
    protected void setRegFiscalApoioInvest_SaldoNReduzido(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_SaldoNReduzido - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "regFiscalApoioInvest_SaldoNReduzido"
                    );
                } else {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_SaldoNReduzido contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 43's value, read from characters 498–509.
            form.t7.setF713(value, false);
        }
    }
	
	
    protected void setRegFiscalApoioInvest_DotPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "regFiscalApoioInvest_DotPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_DotPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 44's value, read from characters 510–521.
            form.t7.setF714(value, false);
        }
    }
	
	
    protected void setRegFiscalApoioInvest_DeducaoPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "regFiscalApoioInvest_DeducaoPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_DeducaoPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 45's value, read from characters 522–533.
            form.t7.setF715(value, false);
        }
    }
	
	
    protected void setRegFiscalApoioInvest_SaldoTransita(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "regFiscalApoioInvest_SaldoTransita"
                    );
                } else {
                    throw new InvalidMessageException(
                        "regFiscalApoioInvest_SaldoTransita contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 46's value, read from characters 534–545.
            form.t7.setF716(value, false);
        }
    }
	
	
    protected void setIncentFiscLucrosReinvestRAM(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "IncentFiscLucrosReinvestRAM - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "IncentFiscLucrosReinvestRAM"
                    );
                } else {
                    throw new InvalidMessageException(
                        "incentFiscLucrosReinvestRAM contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 47's value. Errors raised above label it with the field name given in
            // each message.
            form.t7.setF717(value, false);
        }
    }
	
	
    protected void setEntidadeLicencZonaFrancaMadeira(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "entidadeLicencZonaFrancaMadeira - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "entidadeLicencZonaFrancaMadeira"
                    );
                } else {
                    throw new InvalidMessageException(
                        "entidadeLicencZonaFrancaMadeira contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 48's value, read from characters 558–569.
            form.t7.setF718(value, false);
        }
    }
	
	
    protected void setSocCapitalRiscoInvestCapRisco(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "socCapitalRiscoInvestCapRisco - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "socCapitalRiscoInvestCapRisco"
                    );
                } else {
                    throw new InvalidMessageException(
                        "socCapitalRiscoInvestCapRisco contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 49's value, read from characters 570–581.
            form.t7.setF719(value, false);
        }
    }
	
	
    protected void setField720(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "field720 - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "field720"
                    );
                } else {
                    throw new InvalidMessageException(
                        "field720 contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 50's value, read from characters 582–593.
            form.t7.setF720(value, false);
        }
    }
	
	
    protected void setTotalDeducoes(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "totalDeducoes - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "totalDeducoes"
                    );
                } else {
                    throw new InvalidMessageException(
                        "totalDeducoes contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 51's value. Its 14-digit input still fits a long.
            form.t7.setF721(value, false);
        }
    }
	
	
    protected void setN2IncentivosAnosAnteriores_ano(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "n2IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "n2IncentivosAnosAnteriores_ano"
                    );
                } else {
                    throw new InvalidMessageException(
                        "n2IncentivosAnosAnteriores_ano contém um número inválido:" + valueArg
                    );
                }

            }

            // A 4-digit year, at most 9999, fits in a short, whose maximum is 32767.
            value = Short.parseShort(valueArg);
            // Stores field 52's year. Any 4-digit text parses to a short between 0 and 9999.
            form.t9.setFN_2_1(value, false);
        }
    }
	
	
    protected void setN2IncentivosAnosAnteriores_valor(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "n2IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "n2IncentivosAnosAnteriores_valor"
                    );
                } else {
                    throw new InvalidMessageException(
                        "n2IncentivosAnosAnteriores_valor contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 53's amount, read from characters 612–623.
            form.t9.setF901(value, false);
        }
    }
	
	
    protected void setN1IncentivosAnosAnteriores_ano(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "n1IncentivosAnosAnteriores_ano - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "n1IncentivosAnosAnteriores_ano"
                    );
                } else {
                    throw new InvalidMessageException(
                        "n1IncentivosAnosAnteriores_ano contém um número inválido:" + valueArg
                    );
                }

            }

            value = Short.parseShort(valueArg);
            // Stores field 54's year through setFN_1_1. Like field 52, it is parsed as a short.
            form.t9.setFN_1_1(value, false);
        }
    }
	
	
    protected void setN1IncentivosAnosAnteriores_valor(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "n1IncentivosAnosAnteriores_valor - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "n1IncentivosAnosAnteriores_valor"
                    );
                } else {
                    throw new InvalidMessageException(
                        "n1IncentivosAnosAnteriores_valor contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 55's amount, read from characters 628–639.
            form.t9.setF902(value, false);
        }
    }
	
	
    protected void setIncentivoNaturNFiscal(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "incentivoNaturNFiscal - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "incentivoNaturNFiscal"
                    );
                } else {
                    throw new InvalidMessageException(
                        "incentivoNaturNFiscal contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 56's value, read from characters 640–651.
            form.t9.setF903(value, false);
        }
    }
	
	
    protected void setIncentivosNaturFiscal(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "incentivosNaturFiscal - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "incentivosNaturFiscal"
                    );
                } else {
                    throw new InvalidMessageException(
                        "incentivosNaturFiscal contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 57's value, read from characters 652–663.
            form.t9.setF904(value, false);
        }
    }
	
	
    protected void setTotalIncentivos(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "totalIncentivos - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "totalIncentivos"
                    );
                } else {
                    throw new InvalidMessageException(
                        "totalIncentivos contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 58's value, a 13-wide total.
            form.t9.setF905(value, false);
        }
    }
	
	
    protected void setIrcARegularizar(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "ircARegularizar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "ircARegularizar"
                    );
                } else {
                    throw new InvalidMessageException(
                        "ircARegularizar contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 59's value, read from characters 677–688.
            form.t9.setF906(value, false);
        }
    }
	
	
    protected void setPequenaMediaEmpresa(String valueArg, AnexoD form) {
        byte value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "pequenaMediaEmpresa - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "pequenaMediaEmpresa"
                    );
                } else {
                    throw new InvalidMessageException(
                        "pequenaMediaEmpresa contém um número inválido:" + valueArg
                    );
                }

            }

            // A single digit fits in a byte.
            value = Byte.parseByte(valueArg);
        }
    }
	
	
    protected void setInvestimentosElegiveis_Tangivel(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Tangivel - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "investimentosElegiveis_Tangivel"
                    );
                } else {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Tangivel contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 61's value, the first F10xx field.
            form.t10.setF1001(value, false);
        }
    }
	
	
    protected void setInvestimentosElegiveis_Intangivel(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Intangivel - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "investimentosElegiveis_Intangivel"
                    );
                } else {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Intangivel contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 62's value, read from characters 702–713.
            form.t10.setF1002(value, false);
        }
    }
	
	
    protected void setInvestimentosElegiveis_Total(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Total - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "investimentosElegiveis_Total"
                    );
                } else {
                    throw new InvalidMessageException(
                        "investimentosElegiveis_Total contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 63's value, read from characters 714–725.
            form.t10.setF1003(value, false);
        }
    }
	
	
    protected void setReducaoEncargosSegSoc(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "reducaoEncargosSegSoc - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "reducaoEncargosSegSoc"
                    );
                } else {
                    throw new InvalidMessageException(
                        "reducaoEncargosSegSoc contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 64's value, read from characters 726–737.
            form.t10.setF1004(value, false);
        }
    }
	
	
    protected void setMajorDepreciacoes_Majoracao(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_Majoracao - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorDepreciacoes_Majoracao"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_Majoracao contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 65's value, read from characters 738–749.
            form.t10.setF1005(value, false);
        }
    }
	
	
    protected void setMajorDepreciacoes_TaxaIRC(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_TaxaIRC - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorDepreciacoes_TaxaIRC"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_TaxaIRC contém um número inválido:" + valueArg
                    );
                }

            }

            // A 4-digit rate fits in a short.
            value = Short.parseShort(valueArg);
            // Stores field 66's rate as a short through setF1006.
            form.t10.setF1006(value, false);
        }
    }
	
	
    protected void setMajorDepreciacoes_ValorAuxilio(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_ValorAuxilio - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorDepreciacoes_ValorAuxilio"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorDepreciacoes_ValorAuxilio contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 67's value, read from characters 754–765.
            form.t10.setF1007(value, false);
        }
    }
	
	
    protected void setMajorEncargosSegSoc_Majoracao(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_Majoracao - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorEncargosSegSoc_Majoracao"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_Majoracao contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 68's value, read from characters 766–777.
            form.t10.setF1008(value, false);
        }
    }
	
	
    protected void setMajorEncargosSegSoc_TaxaIRC(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_TaxaIRC - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorEncargosSegSoc_TaxaIRC"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_TaxaIRC contém um número inválido:" + valueArg
                    );
                }

            }

            value = Short.parseShort(valueArg);
            // Stores field 69's rate, parsed as a short from 4 characters.
            form.t10.setF1009(value, false);
        }
    }
	
	
    protected void setMajorEncargosSegSoc_ValorAuxilio(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_ValorAuxilio - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorEncargosSegSoc_ValorAuxilio"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorEncargosSegSoc_ValorAuxilio contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 70's value, read from characters 782–793.
            form.t10.setF1010(value, false);
        }
    }
	
	
    protected void setMajorCreditoFiscInvest(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "majorCreditoFiscInvest - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "majorCreditoFiscInvest"
                    );
                } else {
                    throw new InvalidMessageException(
                        "majorCreditoFiscInvest contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 71's value, read from characters 794–805.
            form.t10.setF1011(value, false);
        }
    }
	
	
    protected void setOutros(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "outros - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "outros"
                    );
                } else {
                    throw new InvalidMessageException(
                        "outros contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 72's value, read from characters 806–817.
            form.t10.setF1012(value, false);
        }
    }
	
	
    protected void setTotalAuxilios(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "totalAuxilios - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "totalAuxilios"
                    );
                } else {
                    throw new InvalidMessageException(
                        "totalAuxilios contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 73's value, a 13-wide total.
            form.t10.setF1013(value, false);
        }
    }
	
	
    protected void setTaxaAuxilio(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "taxaAuxilio - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "taxaAuxilio"
                    );
                } else {
                    throw new InvalidMessageException(
                        "taxaAuxilio contém um número inválido:" + valueArg
                    );
                }

            }

            value = Short.parseShort(valueArg);
            // Stores field 74's rate. The largest 4-digit value, 9999, is well under the short
            // maximum.
            form.t10.setF1014(value, false);
        }
    }
	
	
    protected void setTaxaMaxLegalAplicavel(String valueArg, AnexoD form) {
        short value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "taxaMaxLegalAplicavel - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "taxaMaxLegalAplicavel"
                    );
                } else {
                    throw new InvalidMessageException(
                        "taxaMaxLegalAplicavel contém um número inválido:" + valueArg
                    );
                }

            }

            value = Short.parseShort(valueArg);
            // Stores field 75's rate, read from characters 835–838.
            form.t10.setF1015(value, false);
        }
    }
	
	
    protected void setExcessoRegularizar(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "excessoRegularizar - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "excessoRegularizar"
                    );
                } else {
                    throw new InvalidMessageException(
                        "excessoRegularizar contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 76's value, read from characters 839–850.
            form.t10.setF1016(value, false);
        }
    }
	
	
    protected void setCodOutrasIsencoesDefinitivas(String valueArg, AnexoD form) {
        String value = valueArg;
        // Null or empty input leaves the field unset. Surrounding spaces are trimmed before
        // storing, so a padded "12 " is stored as "12".
        if ((value == null) || (value.length() == 0)) {
            return;
        }

        // After trimming, a value that is all spaces would become empty. readFrom filters an
        // all-space buffer out before calling this setter.
        value = value.trim();
    }
	
	
    protected void setCodOutrasIsencoesTemp(String valueArg, AnexoD form) {
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }

        value = value.trim();
    }
	
	
    protected void setEmpreiterirosArremaLucros(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "empreiterirosArremaLucros - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "empreiterirosArremaLucros"
                    );
                } else {
                    throw new InvalidMessageException(
                        "empreiterirosArremaLucros contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 79's value through setF313, although in the record it comes after the
            // code fields.
            form.t3.setF313(value, false);
        }
    }
	
	
    protected void setValorFundosPensoesEquip(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "valorFundosPensoesEquip - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "valorFundosPensoesEquip"
                    );
                } else {
                    throw new InvalidMessageException(
                        "valorFundosPensoesEquip contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 80's value, read from characters 869–880.
            form.t3.setF314(value, false);
        }
    }
	
	
    protected void setCodFundosPensoesEquip(String valueArg, AnexoD form) {
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }

        value = value.trim();
    }
	
	
    protected void setValorFundoPoupancaAcoes(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "valorFundoPoupancaAcoes - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "valorFundoPoupancaAcoes"
                    );
                } else {
                    throw new InvalidMessageException(
                        "valorFundoPoupancaAcoes contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 82's value, read from characters 884–895.
            form.t3.setF315(value, false);
        }
    }
	
	
    protected void setCodFundoPoupancaAcoes(String valueArg, AnexoD form) {
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }

        value = value.trim();
    }
	
	
    protected void setCodOutrasDeducoes(String valueArg, AnexoD form) {
        String value = valueArg;
        if ((value == null) || (value.length() == 0)) {
            return;
        }

        value = value.trim();
    }
	
	
    protected void setCredFiscalExtraInvest_SaldoNReduzido(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_SaldoNReduzido - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "credFiscalExtraInvest_SaldoNReduzido"
                    );
                } else {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_SaldoNReduzido contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 85's value, the first of the four F722–F725 fields.
            form.t7.setF722(value, false);
        }
    }
	
	
    protected void setCredFiscalExtraInvest_DotPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_DotPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "credFiscalExtraInvest_DotPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_DotPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 86's value, read from characters 914–925.
            form.t7.setF723(value, false);
        }
    }
	
	
    protected void setCredFiscalExtraInvest_DeducaoPeriodo(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_DeducaoPeriodo - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "credFiscalExtraInvest_DeducaoPeriodo"
                    );
                } else {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_DeducaoPeriodo contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 87's value, read from characters 926–937.
            form.t7.setF724(value, false);
        }
    }
	
	
    protected void setCredFiscalExtraInvest_SaldoTransita(String valueArg, AnexoD form) {
        long value;
        if (valueArg != null) {
            if (!StringUtil.isNumeric(valueArg)) {

                if (StringUtil.isSignedNumeric(valueArg)) {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_SaldoTransita - Valor indicado com sinal em campo sem sinal",
                        "IRCOpensoftRegisto_AnexoD",
                        "credFiscalExtraInvest_SaldoTransita"
                    );
                } else {
                    throw new InvalidMessageException(
                        "credFiscalExtraInvest_SaldoTransita contém um número inválido:" + valueArg
                    );
                }

            }

            value = Long.parseLong(valueArg);
            // Stores field 88's value, the last field that readFrom handles through a named
            // setter.
            form.t7.setF725(value, false);
        }
    }
	
	
    /**
     * Parses one of the unsigned amounts that close the record, with the same checks as the
     * setters above; name labels the error.
     */
    protected long parseUnsigned(String valueArg, String name) {
        // valueArg must be non-null. There is no null guard here, and readFrom calls this only
        // after its own null and blank test.
        if (!StringUtil.isNumeric(valueArg)) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                // name fills both the message prefix and the field label, so each of fields 89–98
                // reports its own name.
                throw new InvalidMessageException(name + " - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_AnexoD", name);
            } else {
                throw new InvalidMessageException(name + " contém um número inválido:" + valueArg);
            }
        }
        // Twelve digits, the width of every caller's field, give at most 999,999,999,999, which a
        // long holds.
        return Long.parseLong(valueArg);
    }
	
    /**
     * Convenience overload that passes an empty file data map.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form) {
        // Delegates to the three-argument form, so both entry points read the same field order.
        readFrom(reader, form, new HashMap());
    }
	
    /**
     * Reads one AnexoD record as a fixed sequence of fixed-width fields. The read order and widths
     * must match writeTo exactly, or every later field shifts and is misread. For example,
     * widening FIELD304_LENGTH from 12 to 13 would make the fifth field start one character later.
     */
    public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) {
        // The counter is 1-based and is bumped before each read. An error message therefore names
        // the field that failed, such as field 4 for field304, not the last field that succeeded.
        int currentField = 0;
        // Reading stops at the first failing field, and any fields already stored in the form
        // before that point stay stored.
        try {
            // One buffer is reused for every field and reassigned by each readString call.
            String buffer;

            // Field 1, characters 0–11, goes to setPessoasColetUtilPubSolid_IsenDef.
            currentField++;
            buffer = reader.readString(PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
            // A field filled entirely with spaces means "absent". The literal must have exactly
            // the same number of spaces as the field width. A 12-character field is only blank
            // when all 12 characters are spaces, so a partly blank value such as "  123" still
            // goes to the setter.
            if (buffer != null && !buffer.equals("            ") )
            {
                setPessoasColetUtilPubSolid_IsenDef(buffer, form);
            } else { 
                // Passing null leaves the form field unchanged, because the setters ignore null.
                // Reading into a form that already has values does not clear fields that are blank
                // in the record.
                setPessoasColetUtilPubSolid_IsenDef(null, form);
            }

            // Field 2, characters 12–23.
            currentField++;
            // Each field follows the same pattern: bump the counter, read the exact width, then
            // pass either the text or null to the setter.
            buffer = reader.readString(ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setAtivCulturaisSolidSocial_IsenDef(buffer, form);
            } else { 
                setAtivCulturaisSolidSocial_IsenDef(null, form);
            }

            // Field 3, characters 24–35. A failure here is reported as field '3'.
            currentField++;
            buffer = reader.readString(COOPERATIVAS_ISENDEF_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setCooperativas_IsenDef(buffer, form);
            } else { 
                setCooperativas_IsenDef(null, form);
            }

            // Field 4, characters 36–47, goes to setField304.
            currentField++;
            buffer = reader.readString(FIELD304_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setField304(buffer, form);
            } else { 
                setField304(null, form);
            }

            // Field 5, characters 48–59.
            currentField++;
            buffer = reader.readString(ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setZonaFrancaMadeiraIlhaStaMaria_IsenDef(buffer, form);
            } else { 
                setZonaFrancaMadeiraIlhaStaMaria_IsenDef(null, form);
            }

            // Field 6, characters 60–71.
            currentField++;
            buffer = reader.readString(COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setComissoesVitiviniculasReg_IsenDef(buffer, form);
            } else { 
                setComissoesVitiviniculasReg_IsenDef(null, form);
            }

            // Field 7, characters 72–83.
            currentField++;
            buffer = reader.readString(ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setEntGestorasSistIntGestFluxosExpRes_IsenTemp(buffer, form);
            } else { 
                setEntGestorasSistIntGestFluxosExpRes_IsenTemp(null, form);
            }

            // Field 8, characters 84–95.
            currentField++;
            buffer = reader.readString(ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setAssocPubConfAssocSindicPatronais_IsenTemp(buffer, form);
            } else { 
                setAssocPubConfAssocSindicPatronais_IsenTemp(null, form);
            }

            // Field 9, characters 96–107.
            currentField++;
            buffer = reader.readString(ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setAssocCientifInternacionais_IsenTemp(buffer, form);
            } else { 
                setAssocCientifInternacionais_IsenTemp(null, form);
            }

            // Field 10, characters 108–119.
            currentField++;
            buffer = reader.readString(BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setBaldiosComunidadesLocais_IsenTemp(buffer, form);
            } else { 
                setBaldiosComunidadesLocais_IsenTemp(null, form);
            }

            // Field 11, characters 120–131.
            currentField++;
            buffer = reader.readString(MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMedApoioTranspRodovPassag_IsenTemp(buffer, form);
            } else { 
                setMedApoioTranspRodovPassag_IsenTemp(null, form);
            }

            // Field 12, characters 132–143, the last of the first twelve fields.
            currentField++;
            buffer = reader.readString(FIELD312_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setField312(buffer, form);
            } else { 
                setField312(null, form);
            }

            // Field 13, characters 144–155, opens the F401–F410 run.
            currentField++;
            buffer = reader.readString(MAJORCRIACAOEMPREGOART19_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorCriacaoEmpregoArt19(buffer, form);
            } else { 
                setMajorCriacaoEmpregoArt19(null, form);
            }

            // Field 14, characters 156–167.
            currentField++;
            buffer = reader.readString(FUNDOSINVESTIMENTOART22N14_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setFundosInvestimentoArt22N14(buffer, form);
            } else { 
                setFundosInvestimentoArt22N14(null, form);
            }

            // Field 15, characters 168–179.
            currentField++;
            buffer = reader.readString(ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setEliminDuplaTributEconomLucrosDist(buffer, form);
            } else { 
                setEliminDuplaTributEconomLucrosDist(null, form);
            }

            // Field 16, characters 180–191.
            currentField++;
            buffer = reader.readString(MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorAplicBenefFiscaisInterioridadeArt43(buffer, form);
            } else { 
                setMajorAplicBenefFiscaisInterioridadeArt43(null, form);
            }

            // Field 17, characters 192–203.
            currentField++;
            buffer = reader.readString(EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setEmpArmadorasMarinhaMercanteNacArt51(buffer, form);
            } else { 
                setEmpArmadorasMarinhaMercanteNacArt51(null, form);
            }

            // Field 18, characters 204–215.
            currentField++;
            buffer = reader.readString(MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorAplicDonativosPrevistosArt6265(buffer, form);
            } else { 
                setMajorAplicDonativosPrevistosArt6265(null, form);
            }

            // Field 19, characters 216–227.
            currentField++;
            buffer = reader.readString(MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorQuotizEmpresariaisArt41_CIRC(buffer, form);
            } else { 
                setMajorQuotizEmpresariaisArt41_CIRC(null, form);
            }

            // Field 20, characters 228–239.
            currentField++;
            buffer = reader.readString(MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorAplicCustosSupAquisic(buffer, form);
            } else { 
                setMajorAplicCustosSupAquisic(null, form);
            }

            // Field 21, characters 240–251.
            currentField++;
            buffer = reader.readString(REMUNCONVENCIONALCAPSOCART136_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setRemunConvencionalCapSocArt136(buffer, form);
            } else { 
                setRemunConvencionalCapSocArt136(null, form);
            }

            // Field 22, characters 252–263.
            currentField++;
            buffer = reader.readString(FIELD410_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setField410(buffer, form);
            } else { 
                setField410(null, form);
            }

            // Field 23, characters 264–275.
            currentField++;
            buffer = reader.readString(MAJORACAOGASTOS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajoracaoGastos(buffer, form);
            } else { 
                setMajoracaoGastos(null, form);
            }

            // Field 24, characters 276–287.
            currentField++;
            // The F412 and F413 values are read before the F411 total. That matches the record
            // layout, so do not reorder by field number.
            buffer = reader.readString(MAJORACAODESPESAS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajoracaoDespesas(buffer, form);
            } else { 
                setMajoracaoDespesas(null, form);
            }

            // Field 25, characters 288–300.
            currentField++;
            buffer = reader.readString(TOTALDEDUCOES411_LENGTH);
            // This field is 13 wide, so the blank literal has 13 spaces, not 12. It must change
            // along with TOTALDEDUCOES411_LENGTH.
            if (buffer != null && !buffer.equals("             ") )
            {
                setTotalDeducoes411(buffer, form);
            } else { 
                setTotalDeducoes411(null, form);
            }

            // Field 26 starts at character 301, one past where a 12-wide total would have ended.
            currentField++;
            buffer = reader.readString(MAISVALIASFISCAISNTRIBART32N2_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMaisValiasFiscaisNTribArt32N2(buffer, form);
            } else { 
                setMaisValiasFiscaisNTribArt32N2(null, form);
            }

            // Field 27, characters 313–324.
            currentField++;
            buffer = reader.readString(MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMenosValiasFiscaisNDedutArt32N2(buffer, form);
            } else { 
                setMenosValiasFiscaisNDedutArt32N2(null, form);
            }

            // Field 28, characters 325–334.
            currentField++;
            buffer = reader.readString(DATALICENCIAMENTO_LENGTH);
            // The date field is 10 wide. That matches the length of "yyyy-MM-dd", for example
            // "2014-12-31".
            if (buffer != null && !buffer.equals("          ") )
            {
                setDataLicenciamento(buffer, form);
            } else { 
                setDataLicenciamento(null, form);
            }

            // Field 29, characters 335–339.
            currentField++;
            buffer = reader.readString(NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
            // This field is 5 wide, so the blank literal has 5 spaces and the value is parsed as
            // an int.
            if (buffer != null && !buffer.equals("     ") )
            {
                setNPostosTrabalhoCriadosEMantidos(buffer, form);
            } else { 
                setNPostosTrabalhoCriadosEMantidos(null, form);
            }

            // Field 30, characters 340–353.
            currentField++;
            buffer = reader.readString(INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
            // This field is 14 wide, so the blank literal has 14 spaces.
            if (buffer != null && !buffer.equals("              ") )
            {
                setInvestimEfetAquiAtivosFixosTantIntan(buffer, form);
            } else { 
                setInvestimEfetAquiAtivosFixosTantIntan(null, form);
            }

            // Field 31, characters 354–365, read through setGrandesProjInv_SaldoNDeduzido.
            currentField++;
            buffer = reader.readString(GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setGrandesProjInv_SaldoNDeduzido(buffer, form);
            } else { 
                setGrandesProjInv_SaldoNDeduzido(null, form);
            }

            // Field 32, characters 366–377.
            currentField++;
            buffer = reader.readString(GRANDESPROJINV_DOTPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setGrandesProjInv_DotPeriodo(buffer, form);
            } else { 
                setGrandesProjInv_DotPeriodo(null, form);
            }

            // Field 33, characters 378–389.
            currentField++;
            buffer = reader.readString(GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setGrandesProjInv_DeducaoPeriodo(buffer, form);
            } else { 
                setGrandesProjInv_DeducaoPeriodo(null, form);
            }

            // Field 34, characters 390–401.
            currentField++;
            buffer = reader.readString(GRANDESPROJINV_SALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setGrandesProjInv_SaldoTransita(buffer, form);
            } else { 
                setGrandesProjInv_SaldoTransita(null, form);
            }

            // Field 35, characters 402–413.
            currentField++;
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setProjInvestInternacionalizacao_SaldoNDeduzido(buffer, form);
            } else { 
                setProjInvestInternacionalizacao_SaldoNDeduzido(null, form);
            }

            // Field 36, characters 414–425.
            currentField++;
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setProjInvestInternacionalizacao_DotPeriodo(buffer, form);
            } else { 
                setProjInvestInternacionalizacao_DotPeriodo(null, form);
            }

            // Field 37, characters 426–437.
            currentField++;
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setProjInvestInternacionalizacao_DeducaoPeriodo(buffer, form);
            } else { 
                setProjInvestInternacionalizacao_DeducaoPeriodo(null, form);
            }

            // Field 38, characters 438–449.
            currentField++;
            buffer = reader.readString(PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setProjInvestInternacionalizacao_SaldoTransita(buffer, form);
            } else { 
                setProjInvestInternacionalizacao_SaldoTransita(null, form);
            }

            // Field 39, characters 450–461.
            currentField++;
            buffer = reader.readString(SIFIDE_SALDONDEDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setSifide_SaldoNDeduzido(buffer, form);
            } else { 
                setSifide_SaldoNDeduzido(null, form);
            }

            // Field 40, characters 462–473.
            currentField++;
            buffer = reader.readString(SIFIDE_DOTPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setSifide_DotPeriodo(buffer, form);
            } else { 
                setSifide_DotPeriodo(null, form);
            }

            // Field 41, characters 474–485.
            currentField++;
            buffer = reader.readString(SIFIDE_DEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setSifide_DeducaoPeriodo(buffer, form);
            } else { 
                setSifide_DeducaoPeriodo(null, form);
            }

            // Field 42, characters 486–497.
            currentField++;
            buffer = reader.readString(SIFIDE_SALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setSifide_SaldoTransita(buffer, form);
            } else { 
                setSifide_SaldoTransita(null, form);
            }

            // Field 43, characters 498–509.
            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setRegFiscalApoioInvest_SaldoNReduzido(buffer, form);
            } else { 
                setRegFiscalApoioInvest_SaldoNReduzido(null, form);
            }

            // Field 44, characters 510–521.
            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setRegFiscalApoioInvest_DotPeriodo(buffer, form);
            } else { 
                setRegFiscalApoioInvest_DotPeriodo(null, form);
            }

            // Field 45, characters 522–533.
            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setRegFiscalApoioInvest_DeducaoPeriodo(buffer, form);
            } else { 
                setRegFiscalApoioInvest_DeducaoPeriodo(null, form);
            }

            // Field 46, characters 534–545.
            currentField++;
            buffer = reader.readString(REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setRegFiscalApoioInvest_SaldoTransita(buffer, form);
            } else { 
                setRegFiscalApoioInvest_SaldoTransita(null, form);
            }

            // Field 47, characters 546–557.
            currentField++;
            buffer = reader.readString(INCENTFISCLUCROSREINVESTRAM_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setIncentFiscLucrosReinvestRAM(buffer, form);
            } else { 
                setIncentFiscLucrosReinvestRAM(null, form);
            }

            // Field 48, characters 558–569.
            currentField++;
            buffer = reader.readString(ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setEntidadeLicencZonaFrancaMadeira(buffer, form);
            } else { 
                setEntidadeLicencZonaFrancaMadeira(null, form);
            }

            // Field 49, characters 570–581.
            currentField++;
            buffer = reader.readString(SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setSocCapitalRiscoInvestCapRisco(buffer, form);
            } else { 
                setSocCapitalRiscoInvestCapRisco(null, form);
            }

            // Field 50, characters 582–593.
            currentField++;
            buffer = reader.readString(FIELD720_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setField720(buffer, form);
            } else { 
                setField720(null, form);
            }

            // Field 51, characters 594–607.
            currentField++;
            buffer = reader.readString(TOTALDEDUCOES_LENGTH);
            // This field is 14 wide, unlike the 12-wide item fields before it.
            if (buffer != null && !buffer.equals("              ") )
            {
                setTotalDeducoes(buffer, form);
            } else { 
                setTotalDeducoes(null, form);
            }

            // Field 52, characters 608–611.
            currentField++;
            buffer = reader.readString(N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
            // The year field is 4 wide. Any 4-digit value, up to 9999, fits the short it is parsed
            // into.
            if (buffer != null && !buffer.equals("    ") )
            {
                setN2IncentivosAnosAnteriores_ano(buffer, form);
            } else { 
                setN2IncentivosAnosAnteriores_ano(null, form);
            }

            // Field 53, characters 612–623.
            currentField++;
            buffer = reader.readString(N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setN2IncentivosAnosAnteriores_valor(buffer, form);
            } else { 
                setN2IncentivosAnosAnteriores_valor(null, form);
            }

            // Field 54, characters 624–627, is the second 4-wide year.
            currentField++;
            buffer = reader.readString(N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
            if (buffer != null && !buffer.equals("    ") )
            {
                setN1IncentivosAnosAnteriores_ano(buffer, form);
            } else { 
                setN1IncentivosAnosAnteriores_ano(null, form);
            }

            // Field 55, characters 628–639.
            currentField++;
            buffer = reader.readString(N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setN1IncentivosAnosAnteriores_valor(buffer, form);
            } else { 
                setN1IncentivosAnosAnteriores_valor(null, form);
            }

            // Field 56, characters 640–651.
            currentField++;
            buffer = reader.readString(INCENTIVONATURNFISCAL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setIncentivoNaturNFiscal(buffer, form);
            } else { 
                setIncentivoNaturNFiscal(null, form);
            }

            // Field 57, characters 652–663.
            currentField++;
            buffer = reader.readString(INCENTIVOSNATURFISCAL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setIncentivosNaturFiscal(buffer, form);
            } else { 
                setIncentivosNaturFiscal(null, form);
            }

            // Field 58, characters 664–676.
            currentField++;
            buffer = reader.readString(TOTALINCENTIVOS_LENGTH);
            // This field is 13 wide, so the blank literal has 13 spaces.
            if (buffer != null && !buffer.equals("             ") )
            {
                setTotalIncentivos(buffer, form);
            } else { 
                setTotalIncentivos(null, form);
            }

            // Field 59, characters 677–688.
            currentField++;
            buffer = reader.readString(IRCAREGULARIZAR_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setIrcARegularizar(buffer, form);
            } else { 
                setIrcARegularizar(null, form);
            }

            // Field 60 is the single character at position 689.
            currentField++;
            buffer = reader.readString(PEQUENAMEDIAEMPRESA_LENGTH);
            // Unlike every other field, this one is not tested for blanks. Any buffer that
            // NumberUtil.isZero accepts is treated as absent, so a 0 in this one-character field
            // is never stored in the form.
            if (!NumberUtil.isZero(buffer))
            {
                setPequenaMediaEmpresa(buffer, form);
            } else { 
                setPequenaMediaEmpresa(null, form);
            }

            // Field 61, characters 690–701.
            currentField++;
            buffer = reader.readString(INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setInvestimentosElegiveis_Tangivel(buffer, form);
            } else { 
                setInvestimentosElegiveis_Tangivel(null, form);
            }

            // Field 62, characters 702–713.
            currentField++;
            buffer = reader.readString(INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setInvestimentosElegiveis_Intangivel(buffer, form);
            } else { 
                setInvestimentosElegiveis_Intangivel(null, form);
            }

            // Field 63, characters 714–725.
            currentField++;
            buffer = reader.readString(INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setInvestimentosElegiveis_Total(buffer, form);
            } else { 
                setInvestimentosElegiveis_Total(null, form);
            }

            // Field 64, characters 726–737.
            currentField++;
            buffer = reader.readString(REDUCAOENCARGOSSEGSOC_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setReducaoEncargosSegSoc(buffer, form);
            } else { 
                setReducaoEncargosSegSoc(null, form);
            }

            // Field 65, characters 738–749.
            currentField++;
            buffer = reader.readString(MAJORDEPRECIACOES_MAJORACAO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorDepreciacoes_Majoracao(buffer, form);
            } else { 
                setMajorDepreciacoes_Majoracao(null, form);
            }

            // Field 66, characters 750–753.
            currentField++;
            buffer = reader.readString(MAJORDEPRECIACOES_TAXAIRC_LENGTH);
            // This rate field is 4 wide and parsed as a short.
            if (buffer != null && !buffer.equals("    ") )
            {
                setMajorDepreciacoes_TaxaIRC(buffer, form);
            } else { 
                setMajorDepreciacoes_TaxaIRC(null, form);
            }

            // Field 67, characters 754–765.
            currentField++;
            buffer = reader.readString(MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorDepreciacoes_ValorAuxilio(buffer, form);
            } else { 
                setMajorDepreciacoes_ValorAuxilio(null, form);
            }

            // Field 68, characters 766–777.
            currentField++;
            buffer = reader.readString(MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorEncargosSegSoc_Majoracao(buffer, form);
            } else { 
                setMajorEncargosSegSoc_Majoracao(null, form);
            }

            // Field 69, characters 778–781, a 4-wide rate parsed as a short.
            currentField++;
            buffer = reader.readString(MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
            if (buffer != null && !buffer.equals("    ") )
            {
                setMajorEncargosSegSoc_TaxaIRC(buffer, form);
            } else { 
                setMajorEncargosSegSoc_TaxaIRC(null, form);
            }

            // Field 70, characters 782–793.
            currentField++;
            buffer = reader.readString(MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorEncargosSegSoc_ValorAuxilio(buffer, form);
            } else { 
                setMajorEncargosSegSoc_ValorAuxilio(null, form);
            }

            // Field 71, characters 794–805.
            currentField++;
            buffer = reader.readString(MAJORCREDITOFISCINVEST_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setMajorCreditoFiscInvest(buffer, form);
            } else { 
                setMajorCreditoFiscInvest(null, form);
            }

            // Field 72, characters 806–817.
            currentField++;
            buffer = reader.readString(OUTROS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setOutros(buffer, form);
            } else { 
                setOutros(null, form);
            }

            // Field 73, characters 818–830.
            currentField++;
            buffer = reader.readString(TOTALAUXILIOS_LENGTH);
            // This field is 13 wide, so the blank literal has 13 spaces.
            if (buffer != null && !buffer.equals("             ") )
            {
                setTotalAuxilios(buffer, form);
            } else { 
                setTotalAuxilios(null, form);
            }

            // Field 74, characters 831–834, a 4-wide rate.
            currentField++;
            buffer = reader.readString(TAXAAUXILIO_LENGTH);
            if (buffer != null && !buffer.equals("    ") )
            {
                setTaxaAuxilio(buffer, form);
            } else { 
                setTaxaAuxilio(null, form);
            }

            // Field 75, characters 835–838, another 4-wide rate.
            currentField++;
            buffer = reader.readString(TAXAMAXLEGALAPLICAVEL_LENGTH);
            if (buffer != null && !buffer.equals("    ") )
            {
                setTaxaMaxLegalAplicavel(buffer, form);
            } else { 
                setTaxaMaxLegalAplicavel(null, form);
            }

            // Field 76, characters 839–850.
            currentField++;
            buffer = reader.readString(EXCESSOREGULARIZAR_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setExcessoRegularizar(buffer, form);
            } else { 
                setExcessoRegularizar(null, form);
            }

            // Field 77, characters 851–853.
            currentField++;
            buffer = reader.readString(CODOUTRASISENCOESDEFINITIVAS_LENGTH);
            // The code fields are 3 wide. A non-blank value is trimmed by its setter before it is
            // stored.
            if (buffer != null && !buffer.equals("   ") )
            {
                setCodOutrasIsencoesDefinitivas(buffer, form);
            } else { 
                setCodOutrasIsencoesDefinitivas(null, form);
            }

            // Field 78, characters 854–856, blank only when all three characters are spaces.
            currentField++;
            buffer = reader.readString(CODOUTRASISENCOESTEMP_LENGTH);
            if (buffer != null && !buffer.equals("   ") )
            {
                setCodOutrasIsencoesTemp(buffer, form);
            } else { 
                setCodOutrasIsencoesTemp(null, form);
            }

            // Field 79, characters 857–868, carries F313.
            currentField++;
            buffer = reader.readString(EMPREITERIROSARREMALUCROS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setEmpreiterirosArremaLucros(buffer, form);
            } else { 
                setEmpreiterirosArremaLucros(null, form);
            }

            // Field 80, characters 869–880, carries F314.
            currentField++;
            buffer = reader.readString(VALORFUNDOSPENSOESEQUIP_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setValorFundosPensoesEquip(buffer, form);
            } else { 
                setValorFundosPensoesEquip(null, form);
            }

            // Field 81, characters 881–883, a 3-wide code.
            currentField++;
            buffer = reader.readString(CODFUNDOSPENSOESEQUIP_LENGTH);
            if (buffer != null && !buffer.equals("   ") )
            {
                setCodFundosPensoesEquip(buffer, form);
            } else { 
                setCodFundosPensoesEquip(null, form);
            }

            // Field 82, characters 884–895, carries F315.
            currentField++;
            buffer = reader.readString(VALORFUNDOPOUPANCAACOES_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setValorFundoPoupancaAcoes(buffer, form);
            } else { 
                setValorFundoPoupancaAcoes(null, form);
            }

            // Field 83, characters 896–898, a 3-wide code.
            currentField++;
            buffer = reader.readString(CODFUNDOPOUPANCAACOES_LENGTH);
            if (buffer != null && !buffer.equals("   ") )
            {
                setCodFundoPoupancaAcoes(buffer, form);
            } else { 
                setCodFundoPoupancaAcoes(null, form);
            }

            // Field 84, characters 899–901, the last code field.
            currentField++;
            buffer = reader.readString(CODOUTRASDEDUCOES_LENGTH);
            if (buffer != null && !buffer.equals("   ") )
            {
                setCodOutrasDeducoes(buffer, form);
            } else { 
                setCodOutrasDeducoes(null, form);
            }

            // Field 85, characters 902–913.
            currentField++;
            // The four credit fields come last in the record even though their setters target t7.
            // Record position follows the file layout, not the form's field numbering.
            buffer = reader.readString(CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setCredFiscalExtraInvest_SaldoNReduzido(buffer, form);
            } else { 
                setCredFiscalExtraInvest_SaldoNReduzido(null, form);
            }

            // Field 86, characters 914–925.
            currentField++;
            buffer = reader.readString(CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setCredFiscalExtraInvest_DotPeriodo(buffer, form);
            } else { 
                setCredFiscalExtraInvest_DotPeriodo(null, form);
            }

            // Field 87, characters 926–937.
            currentField++;
            buffer = reader.readString(CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setCredFiscalExtraInvest_DeducaoPeriodo(buffer, form);
            } else { 
                setCredFiscalExtraInvest_DeducaoPeriodo(null, form);
            }

            // Field 88, characters 938–949.
            currentField++;
            buffer = reader.readString(CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                setCredFiscalExtraInvest_SaldoTransita(buffer, form);
            } else { 
                setCredFiscalExtraInvest_SaldoTransita(null, form);
            }

            // Field 89, characters 950–961. There is no else branch, so a blank value skips the
            // store, with the same effect as a setter receiving null.
            currentField++;
            buffer = reader.readString(INCENTIVOS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t7.setF726(parseUnsigned(buffer, "incentivos"), false);
            }

            // Field 90, characters 962–973, is stored directly through form.t7 after parseUnsigned
            // validates it.
            currentField++;
            buffer = reader.readString(DEDUCAOPORLUCROSRETIDOS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t7.setF727(parseUnsigned(buffer, "deducaoPorLucrosRetidos"), false);
            }

            // Field 91, characters 974–986. The label "renumeracaoConvencional" appears in any
            // error.
            currentField++;
            buffer = reader.readString(RENUMERACAOCONVENCIONAL_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t9.setF904_A(parseUnsigned(buffer, "renumeracaoConvencional"), false);
            }

            // Field 92, characters 986–997, goes to F904_B.
            currentField++;
            buffer = reader.readString(REDUCAOTAXAIRC_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t9.setF904_B(parseUnsigned(buffer, "reducaoTaxaIRC"), false);
            }

            // Field 93, characters 998–1009, goes to F904_C.
            currentField++;
            buffer = reader.readString(REDUCAOTAXABENEFICIOS_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t9.setF904_C(parseUnsigned(buffer, "reducaoTaxaBeneficios"), false);
            }

            // Field 94, characters 1010–1021, goes to F904_D.
            currentField++;
            buffer = reader.readString(DESPESASPROJETO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t9.setF904_D(parseUnsigned(buffer, "despesasProjeto"), false);
            }

            // Field 95, characters 1022–1033, is the first value stored through form.t11.
            currentField++;
            buffer = reader.readString(DEDUCOESSALDONAODEDUZIDO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t11.setF1111(parseUnsigned(buffer, "deducoesSaldoNaoDeduzido"), false);
            }

            // Field 96, characters 1034–1045.
            currentField++;
            buffer = reader.readString(DEDUCOESDOTACAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t11.setF1112(parseUnsigned(buffer, "deducoesDotacaoPeriodo"), false);
            }

            // Field 97, characters 1046–1057.
            currentField++;
            buffer = reader.readString(DEDUCOESDEDUCAOPERIODO_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t11.setF1113(parseUnsigned(buffer, "deducoesDeducaoPeriodo"), false);
            }

            // Field 98, characters 1058–1069, is the last field. After it the record has consumed
            // 1070 characters.
            currentField++;
            buffer = reader.readString(DEDUCOESSALDOTRANSITA_LENGTH);
            if (buffer != null && !buffer.equals("            ") )
            {
                form.t11.setF1114(parseUnsigned(buffer, "deducoesSaldoTransita"), false);
            }

        } catch (Exception e) {
            // Some exceptions carry no message, such as a bare NullPointerException. In that case
            // the exception's own toString is used, so the wrapped error is never "null".
            String msg = ((e.getMessage() != null) ? e.getMessage() : e.toString());
            // Every failure, including the InvalidMessageException thrown by the setters, is
            // rewrapped here with the record name and field number. The original exception is kept
            // as the cause.
            throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCOpensoftRegisto_AnexoD' : " + msg, e);
        }

    }

    /**
     * Convenience overload that passes an empty file data map.
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form) {
        // Delegates to the three-argument form, so both entry points write the same field order.
        writeTo(writer, form, new HashMap());
    }

    /**
     * Writes the record in the same field order and widths that readFrom expects. An absent field
     * is written as spaces of the field's width, which readFrom turns back into "absent".
     */
    public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData) {
        // The 1-based field counter is reported in the error so a failing field can be located.
        int currentField = 0;
        // A failure stops writing at the current field. Nothing here takes back what the writer
        // already received for earlier fields.
        try {
		
	    // Field 1. writeTo tests hasF301 directly, so a set value of 0 is written as a number.
	    currentField++;
	    if (form.t3.hasF301) {
		// Math.abs drops any sign, because the record has no sign position and readFrom rejects
		// signed values. A form value of -500 is written as 500 and read back as +500.
		writer.writeNumeric(Math.abs(getPessoasColetUtilPubSolid_IsenDef(form)), PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
	    } else {
		// The space literal must have as many characters as the width argument. Here that is 12.
		writer.writeString("            ", PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
	    }
	
	    // Field 2. The 12 spaces written when hasF302 is off make readFrom pass null to the
	    // setter, which leaves F302 unset.
	    currentField++;
	    if (form.t3.hasF302) {
		writer.writeNumeric(Math.abs(getAtivCulturaisSolidSocial_IsenDef(form)), ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
	    } else {
		writer.writeString("            ", ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
	    }
	
	    // Field 3, the counterpart of readFrom's field 3 at characters 24–35.
	    currentField++;
	    if (form.t3.hasF303) {
		writer.writeNumeric(Math.abs(getCooperativas_IsenDef(form)), COOPERATIVAS_ISENDEF_LENGTH);
	    } else {
		writer.writeString("            ", COOPERATIVAS_ISENDEF_LENGTH);
	    }
	
	    // Field 4. Written through getField304, which returns F304.
	    currentField++;
	    if (form.t3.hasF304) {
		writer.writeNumeric(Math.abs(getField304(form)), FIELD304_LENGTH);
	    } else {
		writer.writeString("            ", FIELD304_LENGTH);
	    }
	
	    // Field 5, characters 48–59.
	    currentField++;
	    if (form.t3.hasF305) {
		writer.writeNumeric(Math.abs(getZonaFrancaMadeiraIlhaStaMaria_IsenDef(form)), ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
	    } else {
		writer.writeString("            ", ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
	    }
	
	    // Field 6, characters 60–71.
	    currentField++;
	    if (form.t3.hasF306) {
		writer.writeNumeric(Math.abs(getComissoesVitiviniculasReg_IsenDef(form)), COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
	    } else {
		writer.writeString("            ", COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
	    }
	
	    // Field 7, characters 72–83.
	    currentField++;
	    if (form.t3.hasF307) {
		writer.writeNumeric(Math.abs(getEntGestorasSistIntGestFluxosExpRes_IsenTemp(form)), ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
	    } else {
		writer.writeString("            ", ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
	    }
	
	    // Field 8, characters 84–95.
	    currentField++;
	    if (form.t3.hasF308) {
		writer.writeNumeric(Math.abs(getAssocPubConfAssocSindicPatronais_IsenTemp(form)), ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
	    } else {
		writer.writeString("            ", ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
	    }
	
	    // Field 9, characters 96–107.
	    currentField++;
	    if (form.t3.hasF309) {
		writer.writeNumeric(Math.abs(getAssocCientifInternacionais_IsenTemp(form)), ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
	    } else {
		writer.writeString("            ", ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
	    }
	
	    // Field 10, characters 108–119.
	    currentField++;
	    if (form.t3.hasF310) {
		writer.writeNumeric(Math.abs(getBaldiosComunidadesLocais_IsenTemp(form)), BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
	    } else {
		writer.writeString("            ", BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
	    }
	
	    // Field 11, characters 120–131.
	    currentField++;
	    if (form.t3.hasF311) {
		writer.writeNumeric(Math.abs(getMedApoioTranspRodovPassag_IsenTemp(form)), MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
	    } else {
		writer.writeString("            ", MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
	    }
	
	    // Field 12, the last field of the opening run.
	    currentField++;
	    if (form.t3.hasF312) {
		writer.writeNumeric(Math.abs(getField312(form)), FIELD312_LENGTH);
	    } else {
		writer.writeString("            ", FIELD312_LENGTH);
	    }
	
	    // Field 13. The F401–F410 run starts here.
	    currentField++;
	    if (form.t4.hasF401) {
		writer.writeNumeric(Math.abs(getMajorCriacaoEmpregoArt19(form)), MAJORCRIACAOEMPREGOART19_LENGTH);
	    } else {
		writer.writeString("            ", MAJORCRIACAOEMPREGOART19_LENGTH);
	    }
	
	    // Field 14, characters 156–167.
	    currentField++;
	    if (form.t4.hasF402) {
		writer.writeNumeric(Math.abs(getFundosInvestimentoArt22N14(form)), FUNDOSINVESTIMENTOART22N14_LENGTH);
	    } else {
		writer.writeString("            ", FUNDOSINVESTIMENTOART22N14_LENGTH);
	    }
	
	    // Field 15, characters 168–179.
	    currentField++;
	    if (form.t4.hasF403) {
		writer.writeNumeric(Math.abs(getEliminDuplaTributEconomLucrosDist(form)), ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
	    } else {
		writer.writeString("            ", ELIMINDUPLATRIBUTECONOMLUCROSDIST_LENGTH);
	    }
	
	    // Field 16, characters 180–191.
	    currentField++;
	    if (form.t4.hasF404) {
		writer.writeNumeric(Math.abs(getMajorAplicBenefFiscaisInterioridadeArt43(form)), MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
	    } else {
		writer.writeString("            ", MAJORAPLICBENEFFISCAISINTERIORIDADEART43_LENGTH);
	    }
	
	    // Field 17, characters 192–203.
	    currentField++;
	    if (form.t4.hasF405) {
		writer.writeNumeric(Math.abs(getEmpArmadorasMarinhaMercanteNacArt51(form)), EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
	    } else {
		writer.writeString("            ", EMPARMADORASMARINHAMERCANTENACART51_LENGTH);
	    }
	
	    // Field 18, characters 204–215.
	    currentField++;
	    if (form.t4.hasF406) {
		writer.writeNumeric(Math.abs(getMajorAplicDonativosPrevistosArt6265(form)), MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
	    } else {
		writer.writeString("            ", MAJORAPLICDONATIVOSPREVISTOSART6265_LENGTH);
	    }
	
	    // Field 19, characters 216–227.
	    currentField++;
	    if (form.t4.hasF407) {
		writer.writeNumeric(Math.abs(getMajorQuotizEmpresariaisArt41_CIRC(form)), MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
	    } else {
		writer.writeString("            ", MAJORQUOTIZEMPRESARIAISART41_CIRC_LENGTH);
	    }
	
	    // Field 20, characters 228–239.
	    currentField++;
	    if (form.t4.hasF408) {
		writer.writeNumeric(Math.abs(getMajorAplicCustosSupAquisic(form)), MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
	    } else {
		writer.writeString("            ", MAJORAPLICCUSTOSSUPAQUISIC_LENGTH);
	    }
	
	    // Field 21, characters 240–251.
	    currentField++;
	    if (form.t4.hasF409) {
		writer.writeNumeric(Math.abs(getRemunConvencionalCapSocArt136(form)), REMUNCONVENCIONALCAPSOCART136_LENGTH);
	    } else {
		writer.writeString("            ", REMUNCONVENCIONALCAPSOCART136_LENGTH);
	    }
	
	    // Field 22, characters 252–263.
	    currentField++;
	    if (form.t4.hasF410) {
		writer.writeNumeric(Math.abs(getField410(form)), FIELD410_LENGTH);
	    } else {
		writer.writeString("            ", FIELD410_LENGTH);
	    }
	
	    // Field 23, characters 264–275.
	    currentField++;
	    // F412 and F413 are written before F411, matching the read order in readFrom.
	    if (form.t4.hasF412) {
		writer.writeNumeric(Math.abs(getMajoracaoGastos(form)), MAJORACAOGASTOS_LENGTH);
	    } else {
		writer.writeString("            ", MAJORACAOGASTOS_LENGTH);
	    }
	
	    // Field 24, characters 276–287.
	    currentField++;
	    if (form.t4.hasF413) {
		writer.writeNumeric(Math.abs(getMajoracaoDespesas(form)), MAJORACAODESPESAS_LENGTH);
	    } else {
		writer.writeString("            ", MAJORACAODESPESAS_LENGTH);
	    }
	
	    // Field 25. Both the numeric and the blank branch use the 13 width.
	    currentField++;
	    if (form.t4.hasF411) {
		writer.writeNumeric(Math.abs(getTotalDeducoes411(form)), TOTALDEDUCOES411_LENGTH);
	    } else {
		// The 13-space literal matches TOTALDEDUCOES411_LENGTH.
		writer.writeString("             ", TOTALDEDUCOES411_LENGTH);
	    }
	
	    // Field 26 starts at character 301.
	    currentField++;
	    if (form.t5.hasF501) {
		writer.writeNumeric(Math.abs(getMaisValiasFiscaisNTribArt32N2(form)), MAISVALIASFISCAISNTRIBART32N2_LENGTH);
	    } else {
		writer.writeString("            ", MAISVALIASFISCAISNTRIBART32N2_LENGTH);
	    }
	
	    // Field 27, characters 313–324.
	    currentField++;
	    if (form.t5.hasF502) {
		writer.writeNumeric(Math.abs(getMenosValiasFiscaisNDedutArt32N2(form)), MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
	    } else {
		writer.writeString("            ", MENOSVALIASFISCAISNDEDUTART32N2_LENGTH);
	    }
	
	    // Field 28, characters 325–334.
	    currentField++;
	    // Presence is tested by null on f601 because the date has no has-flag. The date is written
	    // in the same "yyyy-MM-dd" pattern that setDataLicenciamento parses, and its 10 characters
	    // fill DATALICENCIAMENTO_LENGTH.
	    if (form.t6.f601 != null) {
	        writer.writeDate(getDataLicenciamento(form), "yyyy-MM-dd");
	    } else {
		// These 10 spaces are read back as an absent date.
		writer.writeString("          ", DATALICENCIAMENTO_LENGTH);
	    }
	
	    // Field 29. The 5-space blank matches the 5-space test in readFrom.
	    currentField++;
	    if (form.t6.hasF602) {
		writer.writeNumeric(Math.abs(getNPostosTrabalhoCriadosEMantidos(form)), NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
	    } else {
		writer.writeString("     ", NPOSTOSTRABALHOCRIADOSEMANTIDOS_LENGTH);
	    }
	
	    // Field 30, 14 wide in both branches.
	    currentField++;
	    if (form.t6.hasF603) {
		writer.writeNumeric(Math.abs(getInvestimEfetAquiAtivosFixosTantIntan(form)), INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
	    } else {
		writer.writeString("              ", INVESTIMEFETAQUIATIVOSFIXOSTANTINTAN_LENGTH);
	    }
	
	    // Field 31, tested with hasF701t.
	    currentField++;
	    if (form.t7.hasF701t) {
		writer.writeNumeric(Math.abs(getGrandesProjInv_SaldoNDeduzido(form)), GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", GRANDESPROJINV_SALDONDEDUZIDO_LENGTH);
	    }
	
	    // Field 32, tested with hasF702t.
	    currentField++;
	    if (form.t7.hasF702t) {
		writer.writeNumeric(Math.abs(getGrandesProjInv_DotPeriodo(form)), GRANDESPROJINV_DOTPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", GRANDESPROJINV_DOTPERIODO_LENGTH);
	    }
	
	    // Field 33, tested with hasF703t.
	    currentField++;
	    if (form.t7.hasF703t) {
		writer.writeNumeric(Math.abs(getGrandesProjInv_DeducaoPeriodo(form)), GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", GRANDESPROJINV_DEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 34, tested with hasF704t.
	    currentField++;
	    if (form.t7.hasF704t) {
		writer.writeNumeric(Math.abs(getGrandesProjInv_SaldoTransita(form)), GRANDESPROJINV_SALDOTRANSITA_LENGTH);
	    } else {
		writer.writeString("            ", GRANDESPROJINV_SALDOTRANSITA_LENGTH);
	    }
	
	    // Field 35, characters 402–413.
	    currentField++;
	    if (form.t7.hasF705) {
		writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoNDeduzido(form)), PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDONDEDUZIDO_LENGTH);
	    }
	
	    // Field 36, characters 414–425.
	    currentField++;
	    if (form.t7.hasF706) {
		writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DotPeriodo(form)), PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DOTPERIODO_LENGTH);
	    }
	
	    // Field 37, characters 426–437.
	    currentField++;
	    if (form.t7.hasF707) {
		writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_DeducaoPeriodo(form)), PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_DEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 38, characters 438–449.
	    currentField++;
	    if (form.t7.hasF708) {
		writer.writeNumeric(Math.abs(getProjInvestInternacionalizacao_SaldoTransita(form)), PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
	    } else {
		writer.writeString("            ", PROJINVESTINTERNACIONALIZACAO_SALDOTRANSITA_LENGTH);
	    }
	
	    // Field 39, characters 450–461.
	    currentField++;
	    if (form.t7.hasF709) {
		writer.writeNumeric(Math.abs(getSifide_SaldoNDeduzido(form)), SIFIDE_SALDONDEDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", SIFIDE_SALDONDEDUZIDO_LENGTH);
	    }
	
	    // Field 40, characters 462–473.
	    currentField++;
	    if (form.t7.hasF710) {
		writer.writeNumeric(Math.abs(getSifide_DotPeriodo(form)), SIFIDE_DOTPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", SIFIDE_DOTPERIODO_LENGTH);
	    }
	
	    // Field 41, characters 474–485.
	    currentField++;
	    if (form.t7.hasF711) {
		writer.writeNumeric(Math.abs(getSifide_DeducaoPeriodo(form)), SIFIDE_DEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", SIFIDE_DEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 42, characters 486–497.
	    currentField++;
	    if (form.t7.hasF712) {
		writer.writeNumeric(Math.abs(getSifide_SaldoTransita(form)), SIFIDE_SALDOTRANSITA_LENGTH);
	    } else {
		writer.writeString("            ", SIFIDE_SALDOTRANSITA_LENGTH);
	    }
	
	    // Field 43, characters 498–509.
	    currentField++;
	    if (form.t7.hasF713) {
		writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoNReduzido(form)), REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", REGFISCALAPOIOINVEST_SALDONREDUZIDO_LENGTH);
	    }
	
	    // Field 44, characters 510–521.
	    currentField++;
	    if (form.t7.hasF714) {
		writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DotPeriodo(form)), REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", REGFISCALAPOIOINVEST_DOTPERIODO_LENGTH);
	    }
	
	    // Field 45, characters 522–533.
	    currentField++;
	    if (form.t7.hasF715) {
		writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_DeducaoPeriodo(form)), REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", REGFISCALAPOIOINVEST_DEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 46, characters 534–545.
	    currentField++;
	    if (form.t7.hasF716) {
		writer.writeNumeric(Math.abs(getRegFiscalApoioInvest_SaldoTransita(form)), REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
	    } else {
		writer.writeString("            ", REGFISCALAPOIOINVEST_SALDOTRANSITA_LENGTH);
	    }
	
	    // Field 47, characters 546–557.
	    currentField++;
	    if (form.t7.hasF717) {
		writer.writeNumeric(Math.abs(getIncentFiscLucrosReinvestRAM(form)), INCENTFISCLUCROSREINVESTRAM_LENGTH);
	    } else {
		writer.writeString("            ", INCENTFISCLUCROSREINVESTRAM_LENGTH);
	    }
	
	    // Field 48, characters 558–569.
	    currentField++;
	    if (form.t7.hasF718) {
		writer.writeNumeric(Math.abs(getEntidadeLicencZonaFrancaMadeira(form)), ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
	    } else {
		writer.writeString("            ", ENTIDADELICENCZONAFRANCAMADEIRA_LENGTH);
	    }
	
	    // Field 49, characters 570–581.
	    currentField++;
	    if (form.t7.hasF719) {
		writer.writeNumeric(Math.abs(getSocCapitalRiscoInvestCapRisco(form)), SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
	    } else {
		writer.writeString("            ", SOCCAPITALRISCOINVESTCAPRISCO_LENGTH);
	    }
	
	    // Field 50, characters 582–593.
	    currentField++;
	    if (form.t7.hasF720) {
		writer.writeNumeric(Math.abs(getField720(form)), FIELD720_LENGTH);
	    } else {
		writer.writeString("            ", FIELD720_LENGTH);
	    }
	
	    // Field 51, the 14-wide total.
	    currentField++;
	    if (form.t7.hasF721) {
		writer.writeNumeric(Math.abs(getTotalDeducoes(form)), TOTALDEDUCOES_LENGTH);
	    } else {
		// The 14-space literal matches TOTALDEDUCOES_LENGTH.
		writer.writeString("              ", TOTALDEDUCOES_LENGTH);
	    }
	
	    // Field 52. Math.abs turns the short year into an int before writeNumeric pads it to 4
	    // characters.
	    currentField++;
	    if (form.t9.hasFN_2_1) {
		writer.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_ano(form)), N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
	    } else {
		writer.writeString("    ", N2INCENTIVOSANOSANTERIORES_ANO_LENGTH);
	    }
	
	    // Field 53, characters 612–623.
	    currentField++;
	    if (form.t9.hasF901) {
		writer.writeNumeric(Math.abs(getN2IncentivosAnosAnteriores_valor(form)), N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
	    } else {
		writer.writeString("            ", N2INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
	    }
	
	    // Field 54, the second 4-wide year.
	    currentField++;
	    if (form.t9.hasFN_1_1) {
		writer.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_ano(form)), N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
	    } else {
		writer.writeString("    ", N1INCENTIVOSANOSANTERIORES_ANO_LENGTH);
	    }
	
	    // Field 55, characters 628–639.
	    currentField++;
	    if (form.t9.hasF902) {
		writer.writeNumeric(Math.abs(getN1IncentivosAnosAnteriores_valor(form)), N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
	    } else {
		writer.writeString("            ", N1INCENTIVOSANOSANTERIORES_VALOR_LENGTH);
	    }
	
	    // Field 56, characters 640–651.
	    currentField++;
	    if (form.t9.hasF903) {
		writer.writeNumeric(Math.abs(getIncentivoNaturNFiscal(form)), INCENTIVONATURNFISCAL_LENGTH);
	    } else {
		writer.writeString("            ", INCENTIVONATURNFISCAL_LENGTH);
	    }
	
	    // Field 57, characters 652–663.
	    currentField++;
	    if (form.t9.hasF904) {
		writer.writeNumeric(Math.abs(getIncentivosNaturFiscal(form)), INCENTIVOSNATURFISCAL_LENGTH);
	    } else {
		writer.writeString("            ", INCENTIVOSNATURFISCAL_LENGTH);
	    }
	
	    // Field 58. The 13-space blank matches readFrom's 13-space test.
	    currentField++;
	    if (form.t9.hasF905) {
		writer.writeNumeric(Math.abs(getTotalIncentivos(form)), TOTALINCENTIVOS_LENGTH);
	    } else {
		writer.writeString("             ", TOTALINCENTIVOS_LENGTH);
	    }
	
	    // Field 59, characters 677–688.
	    currentField++;
	    if (form.t9.hasF906) {
		writer.writeNumeric(Math.abs(getIrcARegularizar(form)), IRCAREGULARIZAR_LENGTH);
	    } else {
		writer.writeString("            ", IRCAREGULARIZAR_LENGTH);
	    }
	
	    // Field 60, one character at position 689.
	    currentField++;
            // When the flag is unset, this field is written through writeNumeric with an empty
            // string instead of a space literal. On reading, only a buffer that NumberUtil.isZero
            // accepts counts as absent.
            if (getPequenaMediaEmpresa(form) != 0) {
	        writer.writeNumeric(Math.abs(getPequenaMediaEmpresa(form)), PEQUENAMEDIAEMPRESA_LENGTH);
	    } else {
		writer.writeNumeric("", PEQUENAMEDIAEMPRESA_LENGTH);
	    }
	
	    // Field 61, characters 690–701.
	    currentField++;
	    if (form.t10.hasF1001) {
		writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Tangivel(form)), INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
	    } else {
		writer.writeString("            ", INVESTIMENTOSELEGIVEIS_TANGIVEL_LENGTH);
	    }
	
	    // Field 62, characters 702–713.
	    currentField++;
	    if (form.t10.hasF1002) {
		writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Intangivel(form)), INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
	    } else {
		writer.writeString("            ", INVESTIMENTOSELEGIVEIS_INTANGIVEL_LENGTH);
	    }
	
	    // Field 63, characters 714–725.
	    currentField++;
	    if (form.t10.hasF1003) {
		writer.writeNumeric(Math.abs(getInvestimentosElegiveis_Total(form)), INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
	    } else {
		writer.writeString("            ", INVESTIMENTOSELEGIVEIS_TOTAL_LENGTH);
	    }
	
	    // Field 64, characters 726–737.
	    currentField++;
	    if (form.t10.hasF1004) {
		writer.writeNumeric(Math.abs(getReducaoEncargosSegSoc(form)), REDUCAOENCARGOSSEGSOC_LENGTH);
	    } else {
		writer.writeString("            ", REDUCAOENCARGOSSEGSOC_LENGTH);
	    }
	
	    // Field 65, characters 738–749.
	    currentField++;
	    if (form.t10.hasF1005) {
		writer.writeNumeric(Math.abs(getMajorDepreciacoes_Majoracao(form)), MAJORDEPRECIACOES_MAJORACAO_LENGTH);
	    } else {
		writer.writeString("            ", MAJORDEPRECIACOES_MAJORACAO_LENGTH);
	    }
	
	    // Field 66. The short rate is written 4 wide, or as four spaces when absent.
	    currentField++;
	    if (form.t10.hasF1006) {
		writer.writeNumeric(Math.abs(getMajorDepreciacoes_TaxaIRC(form)), MAJORDEPRECIACOES_TAXAIRC_LENGTH);
	    } else {
		writer.writeString("    ", MAJORDEPRECIACOES_TAXAIRC_LENGTH);
	    }
	
	    // Field 67, characters 754–765.
	    currentField++;
	    if (form.t10.hasF1007) {
		writer.writeNumeric(Math.abs(getMajorDepreciacoes_ValorAuxilio(form)), MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
	    } else {
		writer.writeString("            ", MAJORDEPRECIACOES_VALORAUXILIO_LENGTH);
	    }
	
	    // Field 68, characters 766–777.
	    currentField++;
	    if (form.t10.hasF1008) {
		writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_Majoracao(form)), MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
	    } else {
		writer.writeString("            ", MAJORENCARGOSSEGSOC_MAJORACAO_LENGTH);
	    }
	
	    // Field 69, another 4-wide rate.
	    currentField++;
	    if (form.t10.hasF1009) {
		writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_TaxaIRC(form)), MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
	    } else {
		writer.writeString("    ", MAJORENCARGOSSEGSOC_TAXAIRC_LENGTH);
	    }
	
	    // Field 70, characters 782–793.
	    currentField++;
	    if (form.t10.hasF1010) {
		writer.writeNumeric(Math.abs(getMajorEncargosSegSoc_ValorAuxilio(form)), MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
	    } else {
		writer.writeString("            ", MAJORENCARGOSSEGSOC_VALORAUXILIO_LENGTH);
	    }
	
	    // Field 71, characters 794–805.
	    currentField++;
	    if (form.t10.hasF1011) {
		writer.writeNumeric(Math.abs(getMajorCreditoFiscInvest(form)), MAJORCREDITOFISCINVEST_LENGTH);
	    } else {
		writer.writeString("            ", MAJORCREDITOFISCINVEST_LENGTH);
	    }
	
	    // Field 72, characters 806–817.
	    currentField++;
	    if (form.t10.hasF1012) {
		writer.writeNumeric(Math.abs(getOutros(form)), OUTROS_LENGTH);
	    } else {
		writer.writeString("            ", OUTROS_LENGTH);
	    }
	
	    // Field 73, 13 wide in both branches.
	    currentField++;
	    if (form.t10.hasF1013) {
		writer.writeNumeric(Math.abs(getTotalAuxilios(form)), TOTALAUXILIOS_LENGTH);
	    } else {
		writer.writeString("             ", TOTALAUXILIOS_LENGTH);
	    }
	
	    // Field 74, a 4-wide rate.
	    currentField++;
	    if (form.t10.hasF1014) {
		writer.writeNumeric(Math.abs(getTaxaAuxilio(form)), TAXAAUXILIO_LENGTH);
	    } else {
		writer.writeString("    ", TAXAAUXILIO_LENGTH);
	    }
	
	    // Field 75, a 4-wide rate.
	    currentField++;
	    if (form.t10.hasF1015) {
		writer.writeNumeric(Math.abs(getTaxaMaxLegalAplicavel(form)), TAXAMAXLEGALAPLICAVEL_LENGTH);
	    } else {
		writer.writeString("    ", TAXAMAXLEGALAPLICAVEL_LENGTH);
	    }
	
	    // Field 76, characters 839–850.
	    currentField++;
	    if (form.t10.hasF1016) {
		writer.writeNumeric(Math.abs(getExcessoRegularizar(form)), EXCESSOREGULARIZAR_LENGTH);
	    } else {
		writer.writeString("            ", EXCESSOREGULARIZAR_LENGTH);
	    }
	
	    // Field 77, three characters at 851–853.
	    currentField++;
	    if (getCodOutrasIsencoesDefinitivas(form) != null) {
		// The code fields have no has-flag. Presence is a non-null string, and the getter returns
		// the same string.
		writer.writeString(getCodOutrasIsencoesDefinitivas(form), CODOUTRASISENCOESDEFINITIVAS_LENGTH);
	    } else {
		writer.writeString("   ", CODOUTRASISENCOESDEFINITIVAS_LENGTH);
	    }
	
	    // Field 78, three characters at 854–856.
	    currentField++;
	    if (getCodOutrasIsencoesTemp(form) != null) {
		writer.writeString(getCodOutrasIsencoesTemp(form), CODOUTRASISENCOESTEMP_LENGTH);
	    } else {
		writer.writeString("   ", CODOUTRASISENCOESTEMP_LENGTH);
	    }
	
	    // Field 79. F313 is written here, after the code fields and not next to F312.
	    currentField++;
	    if (form.t3.hasF313) {
		writer.writeNumeric(Math.abs(getEmpreiterirosArremaLucros(form)), EMPREITERIROSARREMALUCROS_LENGTH);
	    } else {
		writer.writeString("            ", EMPREITERIROSARREMALUCROS_LENGTH);
	    }
	
	    // Field 80, carrying F314.
	    currentField++;
	    if (form.t3.hasF314) {
		writer.writeNumeric(Math.abs(getValorFundosPensoesEquip(form)), VALORFUNDOSPENSOESEQUIP_LENGTH);
	    } else {
		writer.writeString("            ", VALORFUNDOSPENSOESEQUIP_LENGTH);
	    }
	
	    // Field 81, a 3-wide code at 881–883.
	    currentField++;
	    if (getCodFundosPensoesEquip(form) != null) {
		writer.writeString(getCodFundosPensoesEquip(form), CODFUNDOSPENSOESEQUIP_LENGTH);
	    } else {
		writer.writeString("   ", CODFUNDOSPENSOESEQUIP_LENGTH);
	    }
	
	    // Field 82, carrying F315.
	    currentField++;
	    if (form.t3.hasF315) {
		writer.writeNumeric(Math.abs(getValorFundoPoupancaAcoes(form)), VALORFUNDOPOUPANCAACOES_LENGTH);
	    } else {
		writer.writeString("            ", VALORFUNDOPOUPANCAACOES_LENGTH);
	    }
	
	    // Field 83, a 3-wide code at 896–898.
	    currentField++;
	    if (getCodFundoPoupancaAcoes(form) != null) {
		writer.writeString(getCodFundoPoupancaAcoes(form), CODFUNDOPOUPANCAACOES_LENGTH);
	    } else {
		writer.writeString("   ", CODFUNDOPOUPANCAACOES_LENGTH);
	    }
	
	    // Field 84, a 3-wide code at 899–901.
	    currentField++;
	    if (getCodOutrasDeducoes(form) != null) {
		writer.writeString(getCodOutrasDeducoes(form), CODOUTRASDEDUCOES_LENGTH);
	    } else {
		writer.writeString("   ", CODOUTRASDEDUCOES_LENGTH);
	    }
	
	    // Field 85, characters 902–913.
	    currentField++;
	    if (form.t7.hasF722) {
		// The credit fields are written last, matching their position in readFrom.
		writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoNReduzido(form)), CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", CREDFISCALEXTRAINVEST_SALDONREDUZIDO_LENGTH);
	    }
	
	    // Field 86, characters 914–925.
	    currentField++;
	    if (form.t7.hasF723) {
		writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DotPeriodo(form)), CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", CREDFISCALEXTRAINVEST_DOTPERIODO_LENGTH);
	    }
	
	    // Field 87, characters 926–937.
	    currentField++;
	    if (form.t7.hasF724) {
		writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_DeducaoPeriodo(form)), CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", CREDFISCALEXTRAINVEST_DEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 88, characters 938–949.
	    currentField++;
	    if (form.t7.hasF725) {
		writer.writeNumeric(Math.abs(getCredFiscalExtraInvest_SaldoTransita(form)), CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
	    } else {
		// The writer emits 12 spaces, and readFrom then leaves this credit field unset.
		writer.writeString("            ", CREDFISCALEXTRAINVEST_SALDOTRANSITA_LENGTH);
	    }
	
	    // Field 89 is written straight from form.t7 with no getter, but uses the same has-flag and
	    // Math.abs pattern.
	    currentField++;
	    if (form.t7.hasF726) {
		writer.writeNumeric(Math.abs(form.t7.getF726()), INCENTIVOS_LENGTH);
	    } else {
		writer.writeString("            ", INCENTIVOS_LENGTH);
	    }
	
	    // Field 90, characters 962–973, read directly with getF727.
	    currentField++;
	    if (form.t7.hasF727) {
		writer.writeNumeric(Math.abs(form.t7.getF727()), DEDUCAOPORLUCROSRETIDOS_LENGTH);
	    } else {
		writer.writeString("            ", DEDUCAOPORLUCROSRETIDOS_LENGTH);
	    }
	
	    // Field 91. Its presence comes from hasF904_A, which is separate from the hasF904 flag
	    // used for field 57.
	    currentField++;
	    if (form.t9.hasF904_A) {
		writer.writeNumeric(Math.abs(form.t9.getF904_A()), RENUMERACAOCONVENCIONAL_LENGTH);
	    } else {
		writer.writeString("            ", RENUMERACAOCONVENCIONAL_LENGTH);
	    }
	
	    // Field 92, tested with hasF904_B.
	    currentField++;
	    if (form.t9.hasF904_B) {
		writer.writeNumeric(Math.abs(form.t9.getF904_B()), REDUCAOTAXAIRC_LENGTH);
	    } else {
		writer.writeString("            ", REDUCAOTAXAIRC_LENGTH);
	    }
	
	    // Field 93, tested with hasF904_C.
	    currentField++;
	    if (form.t9.hasF904_C) {
		writer.writeNumeric(Math.abs(form.t9.getF904_C()), REDUCAOTAXABENEFICIOS_LENGTH);
	    } else {
		writer.writeString("            ", REDUCAOTAXABENEFICIOS_LENGTH);
	    }
	
	    // Field 94, tested with hasF904_D.
	    currentField++;
	    if (form.t9.hasF904_D) {
		writer.writeNumeric(Math.abs(form.t9.getF904_D()), DESPESASPROJETO_LENGTH);
	    } else {
		writer.writeString("            ", DESPESASPROJETO_LENGTH);
	    }
	
	    // Field 95, the first value taken from form.t11.
	    currentField++;
	    if (form.t11.hasF1111) {
		writer.writeNumeric(Math.abs(form.t11.getF1111()), DEDUCOESSALDONAODEDUZIDO_LENGTH);
	    } else {
		writer.writeString("            ", DEDUCOESSALDONAODEDUZIDO_LENGTH);
	    }
	
	    // Field 96, characters 1034–1045.
	    currentField++;
	    if (form.t11.hasF1112) {
		writer.writeNumeric(Math.abs(form.t11.getF1112()), DEDUCOESDOTACAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", DEDUCOESDOTACAOPERIODO_LENGTH);
	    }
	
	    // Field 97, characters 1046–1057.
	    currentField++;
	    if (form.t11.hasF1113) {
		writer.writeNumeric(Math.abs(form.t11.getF1113()), DEDUCOESDEDUCAOPERIODO_LENGTH);
	    } else {
		writer.writeString("            ", DEDUCOESDEDUCAOPERIODO_LENGTH);
	    }
	
	    // Field 98, the last field. Its 12 characters end the 1070-character layout.
	    currentField++;
	    if (form.t11.hasF1114) {
		writer.writeNumeric(Math.abs(form.t11.getF1114()), DEDUCOESSALDOTRANSITA_LENGTH);
	    } else {
		writer.writeString("            ", DEDUCOESSALDOTRANSITA_LENGTH);
	    }
	
        } catch (Exception e) {
            // Wraps any write failure with the number of the field being written, keeping the
            // cause.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
        }

    }

}
