/*
 * Converts one fixed-width text record of type "18" to and from the t7A section of a Rosto form.
 * The record holds fourteen 12-digit unsigned amounts, fields F728 to F741, between a 2-character
 * type code and a 1-character filler. readFrom consumes the fields strictly in declaration order
 * through a VariableSizeReader, turns zero amounts into null and hands the rest to setters that
 * validate and store them. writeTo emits the same fields in the same order, taking each amount
 * only when its has-flag is set. Both paths count the current field so any failure is rethrown
 * naming its 1-based position; the class keeps no state of its own.
 */
package pt.prirotia.taxClient.v2014.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Classe que representa o registo de tipo "18".
 */
public class IRCFileRegisto18 {

	/**
	 * Field widths in the order they are read and written; together they give a record of 2 + 14 ×
	 * 12 + 1 = 171 characters. Both readFrom and writeTo use these same constants, so changing one
	 * width shifts every later field on both paths.
	 */
	public final static int TIPOREGISTO_LENGTH = 2;
	/**
	 * Each amount slot holds up to twelve unsigned digits, so the largest value is 999999999999,
	 * well inside the range Long.parseLong accepts.
	 */
	public final static int MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH = 12;
	public final static int INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH = 12;
	public final static int AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH = 12;
	public final static int ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH = 12;
	public final static int ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH = 12;
	public final static int ENCARGOSCOMCOMBUSTIVEIS_LENGTH = 12;
	public final static int JUROSDESUPRIMENTOS_LENGTH = 12;
	public final static int GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH = 12;
	public final static int MENOSVALIASCONTABILISTICAS_LENGTH = 12;
	public final static int OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH = 12;
	public final static int MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH = 12;
	public final static int DIFPOSITENTREVALIAS_LENGTH = 12;
	public final static int DIFERENCAPOSITENTREVALIAS_LENGTH = 12;
	public final static int ACRESCIMOSPORNREINVESTIMENTO_LENGTH = 12;
	/**
	 * Single trailing position: readFrom reads and discards it, and writeTo fills it from
	 * getFiller.
	 */
	public final static int FILLER_LENGTH = 1;

		
	/**
	 * Fixed type code. writeTo emits it as the first two characters, and setTipoRegisto accepts
	 * only this value when a non-empty one is present.
	 */
	protected String getTipoRegisto() {
		return "18";
	}

	/**
	 * Returns F728 when hasF728 is set and 0 otherwise. writeTo tests the flag itself before
	 * calling, so from writeTo the 0 branch is never reached.
	 */
	protected long getMultasCoimasJurosCompensatorios(Rosto form) {
        if (form.t7A.hasF728)
		    return form.t7A.getF728(); 
        else
            return 0;
	}

	/**
	 * Same pattern for F729: the stored amount when hasF729 is set, else 0.
	 */
	protected long getIndeminizacoesPorEventosSeguraveis(Rosto form) {
        if (form.t7A.hasF729)
		    return form.t7A.getF729(); 
        else
            return 0;
	}

	/**
	 * Returns F730 when flagged, else 0; called by writeTo only after it has checked hasF730.
	 */
	protected long getAjudasDeCustoEncargosComCompensacao(Rosto form) {
        if (form.t7A.hasF730)
		    return form.t7A.getF730(); 
        else
            return 0;
	}

	/**
	 * Returns F731 when hasF731 is set, else 0.
	 */
	protected long getEncargosNDevidamenteDocumentados(Rosto form) {
        if (form.t7A.hasF731)
		    return form.t7A.getF731(); 
        else
            return 0;
	}

	/**
	 * Returns F732 when hasF732 is set, else 0.
	 */
	protected long getEncargoComAluguerDeViaturasSCondutor(Rosto form) {
        if (form.t7A.hasF732)
		    return form.t7A.getF732(); 
        else
            return 0;
	}

	/**
	 * Returns F733 when hasF733 is set, else 0.
	 */
	protected long getEncargosComCombustiveis(Rosto form) {
        if (form.t7A.hasF733)
		    return form.t7A.getF733(); 
        else
            return 0;
	}

	/**
	 * Returns F734 when hasF734 is set, else 0.
	 */
	protected long getJurosDeSuprimentos(Rosto form) {
        if (form.t7A.hasF734)
		    return form.t7A.getF734(); 
        else
            return 0;
	}

	/**
	 * Returns F735 when hasF735 is set, else 0.
	 */
	protected long getGastosNaoDedutiveisRelativosAPartLucros(Rosto form) {
        if (form.t7A.hasF735)
		    return form.t7A.getF735(); 
        else
            return 0;
	}

	/**
	 * Returns F736 when hasF736 is set, else 0.
	 */
	protected long getMenosValiasContabilisticas(Rosto form) {
        if (form.t7A.hasF736)
		    return form.t7A.getF736(); 
        else
            return 0;
	}

	/**
	 * Returns F737 when hasF737 is set, else 0.
	 */
	protected long getOutrasPerdasRelativasAParteDeCapital(Rosto form) {
        if (form.t7A.hasF737)
		    return form.t7A.getF737(); 
        else
            return 0;
	}

	/**
	 * Returns F738 when hasF738 is set, else 0.
	 */
	protected long getMaisValiaFiscalResultanteNoModeloDeMudancas(Rosto form) {
        if (form.t7A.hasF738)
		    return form.t7A.getF738(); 
        else
            return 0;
	}

	/**
	 * Returns F739 when hasF739 is set, else 0; its neighbour getDiferencaPositEntreValias reads
	 * F740, a separate field.
	 */
	protected long getDifPositEntreValias(Rosto form) {
        if (form.t7A.hasF739)
		    return form.t7A.getF739(); 
        else
            return 0;
	}

	/**
	 * Returns F740 when hasF740 is set, else 0.
	 */
	protected long getDiferencaPositEntreValias(Rosto form) {
        if (form.t7A.hasF740)
		    return form.t7A.getF740(); 
        else
            return 0;
	}

	/**
	 * Returns F741, the last amount in the record, when hasF741 is set, else 0.
	 */
	protected long getAcrescimosPorNReinvestimento(Rosto form) {
        if (form.t7A.hasF741)
		    return form.t7A.getF741(); 
        else
            return 0;
	}

	/**
	 * Produces the one-character filler written last, by asking StringUtil.padSpaces for a width
	 * of 1 from a null input.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 1);
	}

	/**
	 * Validates the type code rather than storing it. Null or empty input is accepted silently and
	 * "18" is accepted; anything else, for example "17", throws an InvalidMessageException that
	 * readFrom rewraps as a field-1 error.
	 */
	protected void setTipoRegisto(String valueArg) {
	
        String value = valueArg;
        // readFrom passes null when the two characters read are empty, so a blank type code does
        // not fail the record.
        if (value == null || value.length() == 0){
            return;
        }
        if (value!=null && value.equals("18"))
          return;
        else
          throw new InvalidMessageException("tipoRegisto tem valor fixo = 18 diferente do que se tentou atribuir: "+value);
	}

	/**
	 * Parses an unsigned amount into F728. Null means no value and leaves the form untouched. A
	 * value with a sign such as "-5" gets a dedicated message that carries the record and field
	 * names; any other non-numeric text gets a generic message that includes the text.
	 */
	protected void setMultasCoimasJurosCompensatorios(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        // The signed check runs only after the unsigned check has failed, so it decides which
        // message is raised, never whether one is.
        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "multasCoimasJurosCompensatorios");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("multasCoimasJurosCompensatorios contém um número inválido:").append(value).toString());
        }

        // Reached only for text StringUtil.isNumeric accepted; a field such as "000000012345"
        // becomes 12345 and is stored with false as the second argument.
        long number = Long.parseLong(value);
        form.t7A.setF728(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F729. Zero-valued text from the file never
	 * arrives here, because readFrom replaces it with null first.
	 */
	protected void setIndeminizacoesPorEventosSeguraveis(String valueArg, Rosto form) {
	
        // Null means absent: the method returns before touching F729 or its flag.
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "indeminizacoesPorEventosSeguraveis");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("indeminizacoesPorEventosSeguraveis contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF729(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F730; null returns without changing the
	 * form.
	 */
	protected void setAjudasDeCustoEncargosComCompensacao(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "ajudasDeCustoEncargosComCompensacao");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("ajudasDeCustoEncargosComCompensacao contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF730(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F731; a signed value is refused even when
	 * its magnitude would fit.
	 */
	protected void setEncargosNDevidamenteDocumentados(String valueArg, Rosto form) {

        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "encargosNDevidamenteDocumentados");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargosNDevidamenteDocumentados contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF731(number, false);

	}

	/**
	 * Same validation as the F728 setter, storing into F732; null leaves F732 as it was.
	 */
	protected void setEncargoComAluguerDeViaturasSCondutor(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "encargoComAluguerDeViaturasSCondutor");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargoComAluguerDeViaturasSCondutor contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF732(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F733.
	 */
	protected void setEncargosComCombustiveis(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "encargosComCombustiveis");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("encargosComCombustiveis contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF733(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F734; readFrom reports a failure here as
	 * field 8.
	 */
	protected void setJurosDeSuprimentos(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "jurosDeSuprimentos");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("jurosDeSuprimentos contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF734(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F735.
	 */
	protected void setGastosNaoDedutiveisRelativosAPartLucros(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "gastosNaoDedutiveisRelativosAPartLucros");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("gastosNaoDedutiveisRelativosAPartLucros contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF735(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F736.
	 */
	protected void setMenosValiasContabilisticas(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "menosValiasContabilisticas");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("menosValiasContabilisticas contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF736(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F737.
	 */
	protected void setOutrasPerdasRelativasAParteDeCapital(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "outrasPerdasRelativasAParteDeCapital");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("outrasPerdasRelativasAParteDeCapital contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF737(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F738.
	 */
	protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "maisValiaFiscalResultanteNoModeloDeMudancas");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("maisValiaFiscalResultanteNoModeloDeMudancas contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF738(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F739.
	 */
	protected void setDifPositEntreValias(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("difPositEntreValias - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "difPositEntreValias");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("difPositEntreValias contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF739(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F740.
	 */
	protected void setDiferencaPositEntreValias(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "diferencaPositEntreValias");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("diferencaPositEntreValias contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF740(number, false);
	}

	/**
	 * Same validation as the F728 setter, storing into F741; readFrom reports a failure here as
	 * field 15.
	 */
	protected void setAcrescimosPorNReinvestimento(String valueArg, Rosto form) {
	
        String value = valueArg;
        if (value == null)
            return;

        if (!StringUtil.isNumeric(value)) {
            if (StringUtil.isSignedNumeric(value))
                throw new InvalidMessageException((new StringBuilder())
                        .append("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal").toString(), "IRCFileRegisto18",
                        "acrescimosPorNReinvestimento");
            else
                throw new InvalidMessageException((new StringBuilder())
                        .append("acrescimosPorNReinvestimento contém um número inválido:").append(value).toString());
        }

        long number = Long.parseLong(value);
        form.t7A.setF741(number, false);
	}

	/**
	 * Convenience overload that delegates to the three-argument readFrom.
	 */
	public void readFrom(VariableSizeReader imput, Rosto form) {
		readFrom(imput, form, null);
	}

	/**
	 * Faz leitura do stream de entrada que contém a mensagem em formato TXT.
	 */
	public void readFrom(VariableSizeReader imput, Rosto form, Map obj) {
		// Incremented before each field is handled, so the catch can report which of the 16
		// positions failed. For example, bad text in the jurosDeSuprimentos slot is reported as
		// field 8.
		int currentfield = 0;
		String buffer;

        // Everything inside is caught and rewrapped, including InvalidMessageException from the
        // setters, so callers see one exception type with the field number added to the message.
        try {

        currentfield++;
        // Reads must follow the constant order exactly, because each readString consumes its width
        // from the stream; reordering any step would misalign every later field.
        buffer = imput.readString(TIPOREGISTO_LENGTH);
        if (!StringUtil.isEmpty(buffer))
            setTipoRegisto(buffer);
        else
            setTipoRegisto(null);

        currentfield++;
        buffer = imput.readString(MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);
        // A zero amount is turned into null, which the setter treats as absent. A zero in the file
        // therefore leaves F728 and its has-flag as they were on the form, rather than storing 0.
        if (!NumberUtil.isZero(buffer))
            setMultasCoimasJurosCompensatorios(buffer, form);
        else
            setMultasCoimasJurosCompensatorios(null, form);

        currentfield++;
        // Field 3, F729; the same zero-to-null rule applies.
        buffer = imput.readString(INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setIndeminizacoesPorEventosSeguraveis(buffer, form);
        else
            setIndeminizacoesPorEventosSeguraveis(null, form);

        currentfield++;
        // Field 4, F730.
        buffer = imput.readString(AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setAjudasDeCustoEncargosComCompensacao(buffer, form);
        else
            setAjudasDeCustoEncargosComCompensacao(null, form);

        currentfield++;
        // Field 5, F731.
        buffer = imput.readString(ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setEncargosNDevidamenteDocumentados(buffer, form);
        else
            setEncargosNDevidamenteDocumentados(null, form);

        currentfield++;
        // Field 6, F732.
        buffer = imput.readString(ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setEncargoComAluguerDeViaturasSCondutor(buffer, form);
        else
            setEncargoComAluguerDeViaturasSCondutor(null, form);

        currentfield++;
        // Field 7, F733.
        buffer = imput.readString(ENCARGOSCOMCOMBUSTIVEIS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setEncargosComCombustiveis(buffer, form);
        else
            setEncargosComCombustiveis(null, form);

        currentfield++;
        // Field 8, F734.
        buffer = imput.readString(JUROSDESUPRIMENTOS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setJurosDeSuprimentos(buffer, form);
        else
            setJurosDeSuprimentos(null, form);

        currentfield++;
        // Field 9, F735.
        buffer = imput.readString(GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setGastosNaoDedutiveisRelativosAPartLucros(buffer, form);
        else
            setGastosNaoDedutiveisRelativosAPartLucros(null, form);

        currentfield++;
        // Field 10, F736.
        buffer = imput.readString(MENOSVALIASCONTABILISTICAS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setMenosValiasContabilisticas(buffer, form);
        else
            setMenosValiasContabilisticas(null, form);

        currentfield++;
        // Field 11, F737.
        buffer = imput.readString(OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setOutrasPerdasRelativasAParteDeCapital(buffer, form);
        else
            setOutrasPerdasRelativasAParteDeCapital(null, form);

        currentfield++;
        // Field 12, F738.
        buffer = imput.readString(MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setMaisValiaFiscalResultanteNoModeloDeMudancas(buffer, form);
        else
            setMaisValiaFiscalResultanteNoModeloDeMudancas(null, form);

        currentfield++;
        // Field 13, F739.
        buffer = imput.readString(DIFPOSITENTREVALIAS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setDifPositEntreValias(buffer, form);
        else
            setDifPositEntreValias(null, form);

        currentfield++;
        // Field 14, F740.
        buffer = imput.readString(DIFERENCAPOSITENTREVALIAS_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setDiferencaPositEntreValias(buffer, form);
        else
            setDiferencaPositEntreValias(null, form);

        currentfield++;
        // Field 15, F741, the last amount before the filler.
        buffer = imput.readString(ACRESCIMOSPORNREINVESTIMENTO_LENGTH);
        if (!NumberUtil.isZero(buffer))
            setAcrescimosPorNReinvestimento(buffer, form);
        else
            setAcrescimosPorNReinvestimento(null, form);

        currentfield++;
        // Field 16: the filler is read only to consume its position; nothing is validated or
        // stored.
        buffer = imput.readString(FILLER_LENGTH);

        } catch (Exception e) {
          // Some exceptions carry no message, so toString is used instead and the wrapped text
          // still names the cause's class.
          String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
          // The result reads like "Error parsing field '8' in record 'IRCFileRegisto18' : "
          // followed by the cause's text, and the original exception is kept as the cause.
          throw new InvalidMessageException("Error parsing field '" + currentfield + "' in record 'IRCFileRegisto18' : " + msg, e);
        }

	}

	/**
	 * Convenience overload that delegates to the three-argument writeTo.
	 */
	public void writeTo(VariableSizeWriter output, Rosto form) {
		writeTo(output, form, null);
	}

	/**
	 * Faz escrita no stream de saida da mensagem em formato TXT, a partir do Rosto.
	 */
	public void writeTo(VariableSizeWriter output, Rosto form, Map obj) {
		// Same 1-based field counter as in readFrom, reported by the catch below.
		int currentfield = 0;
		String buffer = null;

        try {

        currentfield++;
        // Field 1 is always written as "18", whatever the form holds.
        buffer = getTipoRegisto();
        output.writeString(buffer, TIPOREGISTO_LENGTH);

        currentfield++;
        // Only a flagged amount is taken from the getter. Math.abs drops a negative sign, so -250
        // is written as 250, matching the reader, which rejects signed text. An absent field is
        // written from an empty string at the same width instead of the getter's fallback of 0.
        if (form.t7A.hasF728)	
            output.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)), MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);
        else                    
            output.writeNumeric("", MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);

        currentfield++;
        // Field 3, F729; written from the getter only when hasF729 is set.
        if (form.t7A.hasF729)
            output.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)), INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);
        else
            output.writeNumeric("", INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);
           
        currentfield++;
        // Field 4, F730.
        if (form.t7A.hasF730)
            output.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)), AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);
        else
            output.writeNumeric("", AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);

        currentfield++;
        // Field 5, F731.
        if (form.t7A.hasF731)
            output.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)), ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);
        else
            output.writeNumeric("", ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);
           
        currentfield++;
        // Field 6, F732.
        if (form.t7A.hasF732)
            output.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)), ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);
        else
            output.writeNumeric("", ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);

        currentfield++;
        // Field 7, F733.
        if (form.t7A.hasF733)
            output.writeNumeric(Math.abs(getEncargosComCombustiveis(form)), ENCARGOSCOMCOMBUSTIVEIS_LENGTH);
        else
            output.writeNumeric("", ENCARGOSCOMCOMBUSTIVEIS_LENGTH);
           
        currentfield++;
        // Field 8, F734.
        if (form.t7A.hasF734)
            output.writeNumeric(Math.abs(getJurosDeSuprimentos(form)), JUROSDESUPRIMENTOS_LENGTH);
        else
            output.writeNumeric("", JUROSDESUPRIMENTOS_LENGTH);

        currentfield++;
        // Field 9, F735.
        if (form.t7A.hasF735)
            output.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)), GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);
        else
            output.writeNumeric("", GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);
           
        currentfield++;
        // Field 10, F736.
        if (form.t7A.hasF736)
            output.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)), MENOSVALIASCONTABILISTICAS_LENGTH);
        else
            output.writeNumeric("", MENOSVALIASCONTABILISTICAS_LENGTH);

        currentfield++;
        // Field 11, F737.
        if (form.t7A.hasF737)
            output.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)), OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);
        else
            output.writeNumeric("", OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);
           
        currentfield++;
        // Field 12, F738.
        if (form.t7A.hasF738)
            output.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)), MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);
        else
            output.writeNumeric("", MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);

        currentfield++;
        // Field 13, F739.
        if (form.t7A.hasF739)
            output.writeNumeric(Math.abs(getDifPositEntreValias(form)), DIFPOSITENTREVALIAS_LENGTH);
        else
            output.writeNumeric("", DIFPOSITENTREVALIAS_LENGTH);
           
        currentfield++;
        // Field 14, F740.
        if (form.t7A.hasF740)
            output.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)), DIFERENCAPOSITENTREVALIAS_LENGTH);
        else
            output.writeNumeric("", DIFERENCAPOSITENTREVALIAS_LENGTH);

        currentfield++;
        // Field 15, F741.
        if (form.t7A.hasF741)
            output.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)), ACRESCIMOSPORNREINVESTIMENTO_LENGTH);
        else
            output.writeNumeric("", ACRESCIMOSPORNREINVESTIMENTO_LENGTH);

        currentfield++;
        // Field 16 closes the record with the one-character filler, so the written layout matches
        // the 171 positions that readFrom consumes.
        buffer = getFiller();
        output.writeString(buffer, FILLER_LENGTH);


        } catch (Exception e) {
            // Wraps any failure with the field counter, for example "Error constructing string
            // [5]: ..." when the F731 slot fails. Output already written for earlier fields is not
            // undone here.
            throw new InvalidMessageException("Error constructing string [" + currentfield + "]: " + e.toString(), e);
        }

	}

}
