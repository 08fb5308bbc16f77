/*
 * Converts record type 018 of a fixed-width text record to and from the t7A section of a Rosto
 * form, covering fourteen unsigned amounts held in fields F728 to F741. readFrom takes a
 * 3-character type code and then fourteen 12-character numeric fields from a VariableSizeReader,
 * in a fixed order, and hands each one to a matching setter that validates and stores it. writeTo
 * walks the same fields in the same order and uses the has-flags on t7A to choose between writing
 * a value and writing an empty field. The field order in readFrom and writeTo must stay identical
 * and match the length constants, because a field's position is given only by that order.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own, only static constants, so every method works on the Rosto passed in
 * and one instance can serve any number of forms.
 */
public class IRCFileRegisto018  
{
	/**
	 * Width in characters of each field, read and written in declaration order. The full record is
	 * 3 + 14 × 12 = 171 characters.
	 */
	public static final int TIPOREGISTO_LENGTH=3;
    /**
     * Each amount is 12 characters wide, so the largest value it can carry is 999,999,999,999,
     * which fits comfortably in a long.
     */
    public static final int MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH=12;
    public static final int INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH=12;
    public static final int AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH=12;
    public static final int ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH=12;
    public static final int ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH=12;
    public static final int ENCARGOSCOMCOMBUSTIVEIS_LENGTH=12;
    public static final int JUROSDESUPRIMENTOS_LENGTH=12;
    public static final int GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH=12;
    public static final int MENOSVALIASCONTABILISTICAS_LENGTH=12;
    public static final int OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH=12;
    public static final int MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH=12;
    public static final int DIFPOSITENTREVALIAS_LENGTH=12;
    public static final int DIFERENCAPOSITENTREVALIAS_LENGTH=12;
    public static final int ACRESCIMOSPORNREINVESTIMENTO_LENGTH=12;
    
	public IRCFileRegisto018()
	{
		
	}
    /**
     * Fixed code written at the start of every record, and the only non-empty value setTipoRegisto
     * accepts.
     */
    protected String getTipoRegisto(){return "018";}

    /**
     * Returns F728 only when its has-flag is set and 0 otherwise, so an absent field and a stored
     * zero both read as 0 here. writeTo tests the flag itself to keep those two cases apart.
     */
    protected long getMultasCoimasJurosCompensatorios(Rosto form){ 
        if (form.t7A.hasF728) 
            return form.t7A.getF728();
        else
            return 0;
    }
    protected long getIndeminizacoesPorEventosSeguraveis(Rosto form){ 
        if (form.t7A.hasF729) 
            return form.t7A.getF729();
        else
            return 0;
    }
    protected long getAjudasDeCustoEncargosComCompensacao(Rosto form){ 
        if (form.t7A.hasF730) 
            return form.t7A.getF730();
        else
            return 0;
    }
    protected long getEncargosNDevidamenteDocumentados(Rosto form){ 
        if (form.t7A.hasF731) 
            return form.t7A.getF731();
        else
            return 0;
    }
    /**
     * Same flag-or-zero pattern, for F732.
     */
    protected long getEncargoComAluguerDeViaturasSCondutor(Rosto form){ 
        if (form.t7A.hasF732) 
            return form.t7A.getF732();
        else
            return 0;
    }
    protected long getEncargosComCombustiveis(Rosto form){ 
        if (form.t7A.hasF733) 
            return form.t7A.getF733();
        else
            return 0;
    }
    protected long getJurosDeSuprimentos(Rosto form){ 
        if (form.t7A.hasF734) 
            return form.t7A.getF734();
        else
            return 0;
    }
    protected long getGastosNaoDedutiveisRelativosAPartLucros(Rosto form){ 
        if (form.t7A.hasF735) 
            return form.t7A.getF735();
        else
            return 0;
    }
    protected long getMenosValiasContabilisticas(Rosto form){ 
        if (form.t7A.hasF736) 
            return form.t7A.getF736();
        else
            return 0;
    }
    protected long getOutrasPerdasRelativasAParteDeCapital(Rosto form){ 
        if (form.t7A.hasF737) 
            return form.t7A.getF737();
        else
            return 0;
    }
    /**
     * Same flag-or-zero pattern, for F738.
     */
    protected long getMaisValiaFiscalResultanteNoModeloDeMudancas(Rosto form){ 
        if (form.t7A.hasF738) 
            return form.t7A.getF738();
        else
            return 0;
    }
    protected long getDifPositEntreValias(Rosto form){ 
        if (form.t7A.hasF739) 
            return form.t7A.getF739();
        else
            return 0;
    }
    protected long getDiferencaPositEntreValias(Rosto form){ 
        if (form.t7A.hasF740) 
            return form.t7A.getF740();
        else
            return 0;
    }
    /**
     * Last of the fourteen getters, for F741. Like the others, it falls back to 0 when the flag is
     * clear.
     */
    protected long getAcrescimosPorNReinvestimento(Rosto form){ 
        if (form.t7A.hasF741) 
            return form.t7A.getF741();
        else
            return 0;
    }

    /**
     * Checks the record code rather than storing it. Null or empty input passes, and any other
     * value except exactly "018" throws, so "019" is rejected.
     */
    protected void setTipoRegisto(String input) {
		String value=input;
		if ((value == null) || (value.length() == 0)) {
			// de momento não lança erro se for vazio.
		}
		else if ((value == null) || (!value.equals("018"))) {
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 018 diferente do que se tentou atribuir: "+value);
		}
	}

    /**
     * Validates the first amount and stores it into F728. A null input comes from readFrom when
     * the field was zero, and it leaves F728 and its flag exactly as they were rather than
     * resetting them.
     */
    protected void setMultasCoimasJurosCompensatorios(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            // Non-numeric text is rejected in one of two ways. A value that
            // StringUtil.isSignedNumeric accepts, such as one with a leading minus, gets a message
            // saying the field is unsigned. Anything else, such as letters mixed into the digits,
            // is reported as an invalid number that quotes the value.
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("multasCoimasJurosCompensatorios - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","multasCoimasJurosCompensatorios");
                else
                    throw new InvalidMessageException("multasCoimasJurosCompensatorios cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // Reached only for text that isNumeric accepted. Leading zeros are harmless:
            // "000000001500" parses to 1500. A NumberFormatException raised here is wrapped by
            // readFrom together with the field position.
            long i=Long.parseLong(value);
        	// The second argument is false in all fourteen setters. Only the target field differs
        	// between them.
        	form.t7A.setF728(i,false);
        }
	}

    /**
     * Same validation as the F728 setter, storing into F729. Each setter differs only in the field
     * name used in its messages and the field it writes.
     */
    protected void setIndeminizacoesPorEventosSeguraveis(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","indeminizacoesPorEventosSeguraveis");
                else
                    throw new InvalidMessageException("indeminizacoesPorEventosSeguraveis cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF729(i,false);
        }
	}

    protected void setAjudasDeCustoEncargosComCompensacao(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","ajudasDeCustoEncargosComCompensacao");
                else
                    throw new InvalidMessageException("ajudasDeCustoEncargosComCompensacao cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF730(i,false);
        }
	}

    /**
     * Same validation, storing into F731.
     */
    protected void setEncargosNDevidamenteDocumentados(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("encargosNDevidamenteDocumentados - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","encargosNDevidamenteDocumentados");
                else
                    throw new InvalidMessageException("encargosNDevidamenteDocumentados cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF731(i,false);
        }
	}

    protected void setEncargoComAluguerDeViaturasSCondutor(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","encargoComAluguerDeViaturasSCondutor");
                else
                    throw new InvalidMessageException("encargoComAluguerDeViaturasSCondutor cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF732(i,false);
        }
	}

    /**
     * Same validation, storing into F733.
     */
    protected void setEncargosComCombustiveis(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("encargosComCombustiveis - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","encargosComCombustiveis");
                else
                    throw new InvalidMessageException("encargosComCombustiveis cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF733(i,false);
        }
	}

    protected void setJurosDeSuprimentos(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("jurosDeSuprimentos - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","jurosDeSuprimentos");
                else
                    throw new InvalidMessageException("jurosDeSuprimentos cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF734(i,false);
        }
	}

    /**
     * Same validation, storing into F735.
     */
    protected void setGastosNaoDedutiveisRelativosAPartLucros(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
                {
                    if (StringUtil.isSignedNumeric(value))
                        throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","gastosNaoDedutiveisRelativosAPartLucros");
                else
                    throw new InvalidMessageException("gastosNaoDedutiveisRelativosAPartLucros cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
                }
            long i=Long.parseLong(value);
        	form.t7A.setF735(i,false);
        }
	}

    protected void setMenosValiasContabilisticas(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("menosValiasContabilisticas - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","menosValiasContabilisticas");
                else
                    throw new InvalidMessageException("menosValiasContabilisticas cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF736(i,false);
        }
	}

    /**
     * Same validation, storing into F737.
     */
    protected void setOutrasPerdasRelativasAParteDeCapital(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","outrasPerdasRelativasAParteDeCapital");
                else
                    throw new InvalidMessageException("outrasPerdasRelativasAParteDeCapital cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF737(i,false);
        }
	}

    protected void setMaisValiaFiscalResultanteNoModeloDeMudancas(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","maisValiaFiscalResultanteNoModeloDeMudancas");
                else
                    throw new InvalidMessageException("maisValiaFiscalResultanteNoModeloDeMudancas cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF738(i,false);
        }
	}

    /**
     * Same validation, storing into F739.
     */
    protected void setDifPositEntreValias(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("difPositEntreValias - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","difPositEntreValias");
                else
                    throw new InvalidMessageException("difPositEntreValias cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF739(i,false);
        }
	}

    protected void setDiferencaPositEntreValias(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("diferencaPositEntreValias - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","diferencaPositEntreValias");
                else
                    throw new InvalidMessageException("diferencaPositEntreValias cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF740(i,false);
        }
	}

    /**
     * Last setter, storing into F741. Like the others, it does nothing on null.
     */
    protected void setAcrescimosPorNReinvestimento(String input,Rosto form) {
		String value=input;
        if (value != null)
        {
            if (!StringUtil.isNumeric(value))
            {
                if (StringUtil.isSignedNumeric(value))
                    throw new InvalidMessageException("acrescimosPorNReinvestimento - Valor indicado com sinal em campo sem sinal","IRCFileRegisto018","acrescimosPorNReinvestimento");
                else
                    throw new InvalidMessageException("acrescimosPorNReinvestimento cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long i=Long.parseLong(value);
        	form.t7A.setF741(i,false);
        }
	}




	/**
	 * Convenience overload that reads with a null map.
	 */
	public void readFrom(VariableSizeReader input,Rosto form) { readFrom(input,form,null); }

    /**
     * Reads one record field by field and fills t7A of form. Any failure, including the
     * InvalidMessageException thrown by the setters, leaves as a single InvalidMessageException
     * that names the field position reached.
     */
    public void readFrom(VariableSizeReader input,Rosto form, Map mapas)
    {
		// Counts the fields reached so far so that the catch block can report where parsing
		// stopped. Position 1 is the record code, and positions 2 to 15 are the amounts in order.
		int stringNr=0;
		try		
		{
            String buffer; 

            // The counter is increased before the read, so a failure inside readString is reported
            // against the field being read and not the one before it.
            stringNr++;buffer=input.readString(TIPOREGISTO_LENGTH);


            // An empty code is passed on as null, which setTipoRegisto accepts, so a record with a
            // blank code still loads its amounts.
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                 setTipoRegisto(null);
             // From here on, each amount follows the same read, check and store step with a
             // 12-character width. The order of these blocks defines the layout and must match
             // writeTo.
             stringNr++;buffer=input.readString(MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);


            // A field that NumberUtil.isZero reports as zero is handed over as null, so nothing is
            // stored and the form field keeps its earlier state. Only non-zero text is validated
            // and parsed; for example, "000000001500" stores 1500 in F728 at position 2.
            if (!NumberUtil.isZero(buffer))
                setMultasCoimasJurosCompensatorios(buffer,form);
            else
                 setMultasCoimasJurosCompensatorios(null,form);
             stringNr++;buffer=input.readString(INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);


            // Position 3, into F729.
            if (!NumberUtil.isZero(buffer))
                setIndeminizacoesPorEventosSeguraveis(buffer,form);
            else
                 setIndeminizacoesPorEventosSeguraveis(null,form);
             stringNr++;buffer=input.readString(AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);


            // Position 4, into F730.
            if (!NumberUtil.isZero(buffer))
                setAjudasDeCustoEncargosComCompensacao(buffer,form);
            else
                 setAjudasDeCustoEncargosComCompensacao(null,form);
             stringNr++;buffer=input.readString(ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setEncargosNDevidamenteDocumentados(buffer,form);
            else
                 setEncargosNDevidamenteDocumentados(null,form);
             stringNr++;buffer=input.readString(ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setEncargoComAluguerDeViaturasSCondutor(buffer,form);
            else
                 setEncargoComAluguerDeViaturasSCondutor(null,form);
             stringNr++;buffer=input.readString(ENCARGOSCOMCOMBUSTIVEIS_LENGTH);


            // Position 7, into F733. A bad value here produces "Error parsing field '7'".
            if (!NumberUtil.isZero(buffer))
                setEncargosComCombustiveis(buffer,form);
            else
                 setEncargosComCombustiveis(null,form);
             stringNr++;buffer=input.readString(JUROSDESUPRIMENTOS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setJurosDeSuprimentos(buffer,form);
            else
                 setJurosDeSuprimentos(null,form);
             // Position 9, into F735.
             stringNr++;buffer=input.readString(GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setGastosNaoDedutiveisRelativosAPartLucros(buffer,form);
            else
                 setGastosNaoDedutiveisRelativosAPartLucros(null,form);
             stringNr++;buffer=input.readString(MENOSVALIASCONTABILISTICAS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setMenosValiasContabilisticas(buffer,form);
            else
                 setMenosValiasContabilisticas(null,form);
             stringNr++;buffer=input.readString(OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setOutrasPerdasRelativasAParteDeCapital(buffer,form);
            else
                 setOutrasPerdasRelativasAParteDeCapital(null,form);
             // Position 12, into F738.
             stringNr++;buffer=input.readString(MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setMaisValiaFiscalResultanteNoModeloDeMudancas(buffer,form);
            else
                 setMaisValiaFiscalResultanteNoModeloDeMudancas(null,form);
             stringNr++;buffer=input.readString(DIFPOSITENTREVALIAS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setDifPositEntreValias(buffer,form);
            else
                 setDifPositEntreValias(null,form);
             stringNr++;buffer=input.readString(DIFERENCAPOSITENTREVALIAS_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setDiferencaPositEntreValias(buffer,form);
            else
                 setDiferencaPositEntreValias(null,form);
             // Last field, reported as position 15 on error. F741 is the final amount in the
             // record.
             stringNr++;buffer=input.readString(ACRESCIMOSPORNREINVESTIMENTO_LENGTH);


            if (!NumberUtil.isZero(buffer))
                setAcrescimosPorNReinvestimento(buffer,form);
            else
                 setAcrescimosPorNReinvestimento(null,form);
		}
		catch (Exception e) {
			// Uses the exception's message when it has one and falls back to toString, so an
			// exception without a message still yields readable text.
			String msg=e.getMessage()!=null?e.getMessage():e.toString();
			// The original exception is kept as the cause. Because setter failures are also
			// InvalidMessageException, they arrive here wrapped a second time, with the position
			// prefixed.
			throw new InvalidMessageException("Error parsing field '"+stringNr+"' in record 'IRCFileRegisto018' : "+msg,e);
		}
	}

	/**
	 * Convenience overload that writes with a null map.
	 */
	public void writeTo(VariableSizeWriter outputStream,Rosto form) { writeTo(outputStream,form,null); }

	/**
	 * Writes one record for form, using the same widths and order as readFrom so that the output
	 * lines up with what readFrom expects.
	 */
	public void writeTo(VariableSizeWriter outputStream,Rosto form, Map mapas){
		// Plays the same role as in readFrom: it identifies the field being written when an
		// exception occurs.
		int stringNr=0;
		try
		{

            stringNr++;
            // The code comes from getTipoRegisto and not from the form, so every record written
            // starts with 018, whatever was read.
            outputStream.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
stringNr++;
           // The has-flag, not the value, decides the branch. A present zero goes through the
           // numeric overload as a number, while an absent field goes out through the string
           // overload as an empty value.
           if (form.t7A.hasF728) {
        	   // Math.abs drops any sign because the field is unsigned. A stored -1500 is written
        	   // as 1500 and would read back as +1500.
        	   outputStream.writeNumeric(Math.abs(getMultasCoimasJurosCompensatorios(form)),MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);
            } else {
                // An empty string stands for "no value", written at the field's full width so that
                // later fields keep their positions.
                outputStream.writeNumeric("", MULTASCOIMASJUROSCOMPENSATORIOS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF729) {
        	   // Position 3, F729, with the same flag test and sign handling.
        	   outputStream.writeNumeric(Math.abs(getIndeminizacoesPorEventosSeguraveis(form)),INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);
            } else {
                outputStream.writeNumeric("", INDEMINIZACOESPOREVENTOSSEGURAVEIS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF730) {
        	   outputStream.writeNumeric(Math.abs(getAjudasDeCustoEncargosComCompensacao(form)),AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);
            } else {
                outputStream.writeNumeric("", AJUDASDECUSTOENCARGOSCOMCOMPENSACAO_LENGTH);
            }

stringNr++;
           // Position 5, F731.
           if (form.t7A.hasF731) {
        	   outputStream.writeNumeric(Math.abs(getEncargosNDevidamenteDocumentados(form)),ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);
            } else {
                outputStream.writeNumeric("", ENCARGOSNDEVIDAMENTEDOCUMENTADOS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF732) {
        	   outputStream.writeNumeric(Math.abs(getEncargoComAluguerDeViaturasSCondutor(form)),ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);
            } else {
                outputStream.writeNumeric("", ENCARGOCOMALUGUERDEVIATURASSCONDUTOR_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF733) {
        	   outputStream.writeNumeric(Math.abs(getEncargosComCombustiveis(form)),ENCARGOSCOMCOMBUSTIVEIS_LENGTH);
            } else {
                outputStream.writeNumeric("", ENCARGOSCOMCOMBUSTIVEIS_LENGTH);
            }

stringNr++;
           // Position 8, F734.
           if (form.t7A.hasF734) {
        	   outputStream.writeNumeric(Math.abs(getJurosDeSuprimentos(form)),JUROSDESUPRIMENTOS_LENGTH);
            } else {
                outputStream.writeNumeric("", JUROSDESUPRIMENTOS_LENGTH);
            }

stringNr++;
           // Position 9, F735, matching the numbering used in readFrom.
           if (form.t7A.hasF735) {
        	   outputStream.writeNumeric(Math.abs(getGastosNaoDedutiveisRelativosAPartLucros(form)),GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);
            } else {
                outputStream.writeNumeric("", GASTOSNAODEDUTIVEISRELATIVOSAPARTLUCROS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF736) {
        	   outputStream.writeNumeric(Math.abs(getMenosValiasContabilisticas(form)),MENOSVALIASCONTABILISTICAS_LENGTH);
            } else {
                outputStream.writeNumeric("", MENOSVALIASCONTABILISTICAS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF737) {
        	   outputStream.writeNumeric(Math.abs(getOutrasPerdasRelativasAParteDeCapital(form)),OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);
            } else {
                outputStream.writeNumeric("", OUTRASPERDASRELATIVASAPARTEDECAPITAL_LENGTH);
            }

stringNr++;
           // Position 12, F738.
           if (form.t7A.hasF738) {
        	   outputStream.writeNumeric(Math.abs(getMaisValiaFiscalResultanteNoModeloDeMudancas(form)),MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);
            } else {
                outputStream.writeNumeric("", MAISVALIAFISCALRESULTANTENOMODELODEMUDANCAS_LENGTH);
            }

stringNr++;
           if (form.t7A.hasF739) {
        	   outputStream.writeNumeric(Math.abs(getDifPositEntreValias(form)),DIFPOSITENTREVALIAS_LENGTH);
            } else {
                outputStream.writeNumeric("", DIFPOSITENTREVALIAS_LENGTH);
            }

stringNr++;
           // Position 14, F740.
           if (form.t7A.hasF740) {
        	   outputStream.writeNumeric(Math.abs(getDiferencaPositEntreValias(form)),DIFERENCAPOSITENTREVALIAS_LENGTH);
            } else {
                outputStream.writeNumeric("", DIFERENCAPOSITENTREVALIAS_LENGTH);
            }

stringNr++;
           // Last amount written. A new field needs a constant, a getter, a setter and a block at
           // the same position in both readFrom and writeTo.
           if (form.t7A.hasF741) {
        	   outputStream.writeNumeric(Math.abs(getAcrescimosPorNReinvestimento(form)),ACRESCIMOSPORNREINVESTIMENTO_LENGTH);
            } else {
                outputStream.writeNumeric("", ACRESCIMOSPORNREINVESTIMENTO_LENGTH);
            }

		}
		catch (Exception e)
		{
			// Unlike readFrom, this message always uses toString and leaves out the record name,
			// so write errors show the exception class and the field position in square brackets,
			// such as "[4]" for F730.
			throw new InvalidMessageException("Error constructing string ["+stringNr+"]: "+e.toString(),e);			
		}		
	}

}
