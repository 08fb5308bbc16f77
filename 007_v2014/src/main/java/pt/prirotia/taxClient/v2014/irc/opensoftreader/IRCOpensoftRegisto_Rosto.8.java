package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.util.StringUtil;

/**
 * Each setter takes one raw text field, checks it and writes it into one fixed cell of the Rosto
 * form. A null value means the field was absent, so nothing is written and the cell keeps whatever
 * it already held. Every other value must pass StringUtil.isNumeric before it is parsed.
 */
public class IRCOpensoftRegisto_Rosto
{
    /**
     * Writes to table t9 cell F408. All setters below follow the same pattern and differ only in
     * the field name used in messages and the target cell.
     */
    protected void setBeneficiosFiscais_Simpl(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            // Parsing only happens after this check, so text that fails it never reaches
            // Long.parseLong and always ends in InvalidMessageException.
            if (!StringUtil.isNumeric(valueArg))
            {
                // This check runs only after isNumeric has failed. It turns a sign-bearing value
                // such as "-150" into the specific unsigned-field message instead of the generic
                // invalid-number message. Swapping the order of the two checks would change which
                // message callers see.
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    // This constructor receives the message, the class name and the field name.
                    // The field name passed here must match the one in the message text so both
                    // report the same field.
                    throw new InvalidMessageException("beneficiosFiscais_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "beneficiosFiscais_Simpl");
                }
                // Every non-numeric value other than a signed one ends here, with the raw input
                // appended to help locate it.
                throw new InvalidMessageException("beneficiosFiscais_Simpl contém um número inválido:" + valueArg);
            }

            // A digit string longer than the long range, such as twenty nines, still passes
            // isNumeric but makes Long.parseLong throw NumberFormatException. The same applies to
            // every long setter in this class.
            long value = Long.parseLong(valueArg);
            
            // The second argument is always false in this class, for every setter.
            form.t9.setF408(value, false);
            
        }
    }

    /**
     * Writes to table t9 cell F409.
     */
    protected void setMateriaColectavel_Simpl(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("materiaColectavel_Simpl - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "materiaColectavel_Simpl");
                }
                throw new InvalidMessageException("materiaColectavel_Simpl contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t9.setF409(value, false);
            
        }
    }

    /**
     * Writes to table t9 cell F397; the method name and the cell name do not match one to one.
     */
    protected void setTotal397A397B(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("total397A397B - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "total397A397B");
                }
                throw new InvalidMessageException("total397A397B contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t9.setF397(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F347a. The next setter writes the sibling cell F347b.
     */
    protected void setImpostoTxNormalArt80N1(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxNormalArt80N1 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormalArt80N1");
                }
                throw new InvalidMessageException("impostoTxNormalArt80N1 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
             
            form.t10.setF347a(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F347b.
     */
    protected void setImpostoTxNormal(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxNormal - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxNormal");
                }
                throw new InvalidMessageException("impostoTxNormal contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF347b(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F348 and is the only setter in this class limited to the short
     * range.
     */
    protected void setImpostoTxReduzida_Tx(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxReduzida_Tx - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida_Tx");
                }
                throw new InvalidMessageException("impostoTxReduzida_Tx contém um número inválido:" + valueArg);
            }

            // Unlike every other setter here, this value is parsed as a short, so any digit string
            // above 32767 makes Short.parseShort throw NumberFormatException rather than
            // InvalidMessageException; for example "32768" passes the isNumeric check but fails
            // here.
            short value = Short.parseShort(valueArg);
           
            // setF348 takes the short parsed above, so widening this parse to long would also need
            // a matching change on the t10 side.
            form.t10.setF348(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F349.
     */
    protected void setImpostoTxReduzida(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxReduzida - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxReduzida");
                }
                throw new InvalidMessageException("impostoTxReduzida contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF349(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F350.
     */
    protected void setImpostoTxRegAutAcores(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxRegAutAcores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutAcores");
                }
                throw new InvalidMessageException("impostoTxRegAutAcores contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF350(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F370. The cell numbers in t10 do not follow the order of the
     * methods, so each mapping has to be checked on its own.
     */
    protected void setImpostoTxRegAutMadeira(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("impostoTxRegAutMadeira - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "impostoTxRegAutMadeira");
                }
                throw new InvalidMessageException("impostoTxRegAutMadeira contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF370(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F351.
     */
    protected void setColecta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("colecta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "colecta");
                }
                throw new InvalidMessageException("colecta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF351(value, false);
            
        }
    }
  
    /**
     * Writes to table t10 cell F353.
     */
    protected void setDeducoes_DuplaTribInt(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_DuplaTribInt - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_DuplaTribInt");
                }
                throw new InvalidMessageException("deducoes_DuplaTribInt contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF353(value, false);
            
        }
    }
 
    /**
     * Writes to table t10 cell F355.
     */
    protected void setDeducoes_BenefFiscais(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_BenefFiscais - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_BenefFiscais");
                }
                throw new InvalidMessageException("deducoes_BenefFiscais contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF355(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F356.
     */
    protected void setDeducoes_PagEspConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("deducoes_PagEspConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "deducoes_PagEspConta");
                }
                throw new InvalidMessageException("deducoes_PagEspConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF356(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F357. This setter stores the value as given and does not recompute
     * it from the individual deduction cells.
     */
    protected void setTotalDeducoes(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalDeducoes - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalDeducoes");
                }
                throw new InvalidMessageException("totalDeducoes contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
           
            form.t10.setF357(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F358.
     */
    protected void setIrcLiquidado(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircLiquidado - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircLiquidado");
                }
                throw new InvalidMessageException("ircLiquidado contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF358(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F371.
     */
    protected void setResultadoLiquidacao(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("resultadoLiquidacao - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "resultadoLiquidacao");
                }
                throw new InvalidMessageException("resultadoLiquidacao contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF371(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F359.
     */
    protected void setRetencoesFonte(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("retencoesFonte - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "retencoesFonte");
                }
                throw new InvalidMessageException("retencoesFonte contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF359(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F360.
     */
    protected void setPagamentosConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosConta");
                }
                throw new InvalidMessageException("pagamentosConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF360(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F361. It is independent of setIrcARecuperar, so both cells can end
     * up filled if both fields are present.
     */
    protected void setIrcAPagar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircAPagar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircAPagar");
                }
                throw new InvalidMessageException("ircAPagar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
             
            form.t10.setF361(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F362.
     */
    protected void setIrcARecuperar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircARecuperar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircARecuperar");
                }
                throw new InvalidMessageException("ircARecuperar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF362(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F363.
     */
    protected void setIrcExercAnteriores(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("ircExercAnteriores - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "ircExercAnteriores");
                }
                throw new InvalidMessageException("ircExercAnteriores contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF363(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F372.
     */
    protected void setReposicaoBeneficios(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("reposicaoBeneficios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "reposicaoBeneficios");
                }
                throw new InvalidMessageException("reposicaoBeneficios contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF372(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F364.
     */
    protected void setDerrama(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("derrama - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derrama");
                }
                throw new InvalidMessageException("derrama contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF364(value, false);
            
        }
    }
 
    /**
     * Writes to table t10 cell F365.
     */
    protected void setTribAutonomas(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("tribAutonomas - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "tribAutonomas");
                }
                throw new InvalidMessageException("tribAutonomas contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF365(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F366. The next two setters write the sibling cells F366A and F366B,
     * and none of the three derives its value from the others.
     */
    protected void setJurosCompensatorios(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensatorios - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensatorios");
                }
                throw new InvalidMessageException("jurosCompensatorios contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F366A.
     */
    protected void setJurosCompensaAtrasoEntr(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensaAtrasoEntr - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensaAtrasoEntr");
                }
                throw new InvalidMessageException("jurosCompensaAtrasoEntr contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366A(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F366B.
     */
    protected void setJurosCompensaOutrosMotiv(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosCompensaOutrosMotiv - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosCompensaOutrosMotiv");
                }
                throw new InvalidMessageException("jurosCompensaOutrosMotiv contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF366B(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F369.
     */
    protected void setJurosMora(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("jurosMora - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "jurosMora");
                }
                throw new InvalidMessageException("jurosMora contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF369(value, false);
            
        }
    }

    /**
     * Writes to table t10 cell F367. The value is stored as given rather than summed from other
     * cells.
     */
    protected void setTotalAPagar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalAPagar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalAPagar");
                }
                throw new InvalidMessageException("totalAPagar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF367(value, false);
            
        }
    }
   
    /**
     * Writes to table t10 cell F368.
     */
    protected void setTotalARecuperar(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalARecuperar - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalARecuperar");
                }
                throw new InvalidMessageException("totalARecuperar contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
            
            form.t10.setF368(value, false);
            
        }
    }
    
    /**
     * Writes to table t10 cell F373.
     */
    protected void setDerramaEstadual373(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("derramaEstadual373 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "derramaEstadual373");
                }
                throw new InvalidMessageException("derramaEstadual373 contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t10.setF373(value, false);
            
        }
    }
  
    /**
     * Writes to table t10 cell F374.
     */
    protected void setPagamentosAdicionaisPorConta(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("pagamentosAdicionaisPorConta - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "pagamentosAdicionaisPorConta");
                }
                throw new InvalidMessageException("pagamentosAdicionaisPorConta contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t10.setF374(value, false);
            
        }
    }
    
    /**
     * Writes to table t11 cell F410 and is the only setter in this class that targets t11.
     */
    protected void setTotalProveitosExerc(final String valueArg, Rosto form)
    {
        if (valueArg != null)
        {
            if (!StringUtil.isNumeric(valueArg))
            {
                if (StringUtil.isSignedNumeric(valueArg))
                {
                    throw new InvalidMessageException("totalProveitosExerc - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto", "totalProveitosExerc");
                }
                throw new InvalidMessageException("totalProveitosExerc contém um número inválido:" + valueArg);
            }

            long value = Long.parseLong(valueArg);
      
            form.t11.setF410(value, false);
            
        }
    }
}
