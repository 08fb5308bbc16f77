package pt.prirotia.taxClient.v2015.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class IRCOpensoftRegisto_Rosto
{
    protected void setTipoDecl(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        String posValues = "1,2,3,4,5,6";
        if((posValues.indexOf(valueArg)) == -1)
        {
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (" + posValues + "):"+valueArg);
        }

        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "tipoDecl");
            }
            else
            {	
                throw new InvalidMessageException("tipoDecl contém um número inválido:"+valueArg);
            }
        }
        byte value = Byte.parseByte(valueArg);
        form.t4.setF1(value, false);
    }

    protected void setDataDeclSubst(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF7(date,false);
    }

    protected void setDeclGrupo(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,1";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declGrupo contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("1")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4a(value.trim(), false);
    }

    protected void setDeclPeriodoLiq(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,2";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPeriodoLiq contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("2")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4b(value.trim(), false);
    }

    protected void setDeclPeriodoCess(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,3";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPeriodoCess contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("3")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4c(value.trim(), false);
    }

    protected void setDeclPerEspAntes(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,4";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPerEspAntes contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("4")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4d(value.trim(), false);
    }

    protected void setDeclPerEspApos(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,5";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declPerEspApos contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }
        if(value.equals("5")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4e(value.trim(), false);
    }

    protected void setDeclExercInicioTrib(String valueArg, Rosto form)
    {
        if (valueArg == null || valueArg.length() == 0)
            return;
        String value;
        value = valueArg;
        String posValues = "0,7";
        if((posValues.indexOf(value)) == -1)
        {
            throw new InvalidMessageException("declExercInicioTrib contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if(value.equals("7")) value = "S";
        if(value.equals("0")) value = "N";
        form.t4.setF4g(value.trim(), false);
    }

    protected void setDataCessacao(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF4f(date,false);
    }

    protected void setDataTransmissao(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");
        form.t4.setF8(date,false);
    }

    protected void setAnexoA(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,1";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoA",valueArg);
    }

    protected void setAnexoB(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,2";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoB",valueArg);
    }

    protected void setAnexoC(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,3";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoC",valueArg);
    }

    protected void setAnexoD(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "0,4";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis ("+ posValues + "):"+value);
        }

        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("anexoD",valueArg);
    }

    protected void setNifRepLegal(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("nifRepLegal - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "nifRepLegal");
            }
            else
            {
                throw new InvalidMessageException("nifRepLegal contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF1(value, false);
    }

    protected void setNifTOC(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "nifTOC");
            }
            else
            {
                throw new InvalidMessageException("nifTOC contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t5.setF2(value, false);
    }

    protected void setDataRecepcao(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        DateTime date = new DateTime(valueArg, "yyyy-MM-dd");

		if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("dataRecepcao",date);
    }

    protected void setTipoSuporte(String valueArg, Map filedata)
    {
        if (valueArg == null)
            return;
        byte value = Byte.parseByte(valueArg);
        String posValues = "2,3,5";
        if((posValues.indexOf(String.valueOf(value))) == -1)
        {
            throw new InvalidMessageException("tipoSuporte contém um valor diferente dos possíveis (" + posValues + "):"+value);
        }
        
        if (filedata == null)
            throw new RuntimeException("fileData is null!!");
        else
            filedata.put("tipoSuporte",valueArg);
    }

    protected void setResLiquidoExercicio(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("resLiquidoExercicio contém um número inválido:"+valueArg);
        }
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');

        long value = Long.parseLong(valueArg);
        form.t7.setF201(value, false);
    }

    protected void setVarPatPosNaoReflectidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("varPatPosNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "varPatPosNaoReflectidas");
            }
            else
            {
                throw new InvalidMessageException("varPatPosNaoReflectidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF202(value, false);
    }

    protected void setVarPatNegNaoReflectidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("varPatNegNaoReflectidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "varPatNegNaoReflectidas");
            }
            else
            {
                throw new InvalidMessageException("varPatNegNaoReflectidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF203(value, false);
    }

    protected void setSoma204(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isSignedNumeric(valueArg))
        {
            throw new InvalidMessageException("soma204 contém um número inválido:"+valueArg);
        }
        if (valueArg.indexOf('-') != -1)
            valueArg = StringUtil.trimLeft(valueArg, '0');

        long value = Long.parseLong(valueArg);
        form.t7.setF204(value, false);
    }

    protected void setArtigo6(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("artigo6 - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "artigo6");
            }
            else
            {
                throw new InvalidMessageException("artigo6 contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF205(value, false);
    }

    protected void setPremiosSeguro(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("premiosSeguro - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "premiosSeguro");
            }
            else
            {
                throw new InvalidMessageException("premiosSeguro contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF206(value, false);
    }

    protected void setReintegracoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("reintegracoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "reintegracoes");
            }
            else
            {
                throw new InvalidMessageException("reintegracoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF207(value, false);
    }

    protected void setProvisoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("provisoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "provisoes");
            }
            else
            {
                throw new InvalidMessageException("provisoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF208(value, false);
    }

    protected void setRealizacoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("realizacoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "realizacoes");
            }
            else
            {
                throw new InvalidMessageException("realizacoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF209(value, false);
    }

    protected void setDonativos(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("donativos - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "donativos");
            }
            else
            {
                throw new InvalidMessageException("donativos contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF210(value, false);
    }

    protected void setIRCeOutros(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("IRCeOutros - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "IRCeOutros");
            }
            else
            {
                throw new InvalidMessageException("iRCeOutros contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF211(value, false);
    }

    protected void setMultas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("multas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "multas");
            }
            else
            {
                throw new InvalidMessageException("multas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF212(value, false);
    }

    protected void setIndemnizacoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("indemnizacoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "indemnizacoes");
            }
            else
            {
                throw new InvalidMessageException("indemnizacoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF213(value, false);
    }

    protected void setDespesasConf(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("despesasConf - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "despesasConf");
            }
            else
            {
                throw new InvalidMessageException("despesasConf contém um número inválido:" + valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF214(value, false);
    }

    protected void setMenosValias(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("menosValias - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "menosValias");
            }
            else
            {
                throw new InvalidMessageException("menosValias contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF215(value, false);
    }

    protected void setMaisValias(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("maisValias - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "maisValias");
            }
            else
            {
                throw new InvalidMessageException("maisValias contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF216(value, false);
    }

    protected void setCorreccaoCredito(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("correccaoCredito - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "correccaoCredito");
            }
            else
            {
                throw new InvalidMessageException("correccaoCredito contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF217(value, false);
    }

    protected void setAumentoReintegracoes(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("aumentoReintegracoes - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "aumentoReintegracoes");
            }
            else
            {
                throw new InvalidMessageException("aumentoReintegracoes contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF218(value, false);
    }

    protected void setImportanciasDevidas(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("importanciasDevidas - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "importanciasDevidas");
            }
            else
            {
                throw new InvalidMessageException("importanciasDevidas contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF220(value, false);
    }

    protected void setAnulacaoMetodoPat(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("anulacaoMetodoPat - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "anulacaoMetodoPat");
            }
            else
            {
                throw new InvalidMessageException("anulacaoMetodoPat contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF222(value, false);
    }

    protected void setDespesasAjudasCusto(String valueArg, Rosto form)
    {
        if (valueArg == null)
            return;
        if (!StringUtil.isNumeric(valueArg))
        {
            if (StringUtil.isSignedNumeric(valueArg))
            {
                throw new InvalidMessageException("despesasAjudasCusto - Valor indicado com sinal em campo sem sinal",
                                                  "IRCOpensoftRegisto_Rosto", "despesasAjudasCusto");
            }
            else
            {
                throw new InvalidMessageException("despesasAjudasCusto contém um número inválido:"+valueArg);
            }
        }
        long value = Long.parseLong(valueArg);
        form.t7.setF223(value, false);
    }
}
