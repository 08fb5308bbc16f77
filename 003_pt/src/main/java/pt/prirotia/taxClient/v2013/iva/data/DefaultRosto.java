/*
 * Builds a Rosto face form from an optional map of initial values, then fills in defaults for
 * fields that are still unset. The constructor first copies the taxpayer number, accountant
 * number, year and period, name, address and other identification values from the map into the
 * tables inherited from Rosto. It then sets missing flags to N or 0, and finally copies the period
 * code into a two- or three-character slot according to its length.
 */
package pt.prirotia.taxClient.v2013.iva.data;

import java.util.Map;

import pt.prirotia.taxClient.v2013.iva.util.PeriodUtil;
import pt.opensoft.util.StringUtil;

/**
 * This class sets the rosto values in the absence of other values.
 * It also sets variables that start with zero with value 0
 */
public class DefaultRosto extends Rosto {
    public DefaultRosto(Map initialValues){
        if (initialValues != null){
            if (initialValues.get(DeclaracaoIVAParams.LOADED_IMPRESSOS) != null){ //no need to do all below if this is an impressos load
                // Returning here also skips the N and 0 defaults and the period copy at the end,
                // while a null map still gets them.
                return;
            }

            if (initialValues.get(DeclaracaoIVAParams.NIF) != null){
                // Long.parseLong throws NumberFormatException on a non-numeric value, whereas the
                // accountant number below is simply skipped unless it is numeric.
                t1.setF1(Long.parseLong((String) initialValues.get(DeclaracaoIVAParams.NIF)),false);
            }
            if (initialValues.get(DeclaracaoIVAParams.NIF_TOC) != null){
                String nifToc = (String) initialValues.get(DeclaracaoIVAParams.NIF_TOC);
                if (nifToc != null && nifToc.length() > 0 && StringUtil.isNumeric(nifToc)){
                    t20.setF1(Long.parseLong(nifToc),false);
                }
            }
            if (initialValues.get(DeclaracaoIVAParams.PERIODO) != null){
                // The value is split into four year characters followed by the rest, so 201302
                // gives year 2013 and period 02; a value shorter than four characters throws
                // StringIndexOutOfBoundsException.
                short year = Short.parseShort(((String)initialValues.get(DeclaracaoIVAParams.PERIODO)).substring(0,4));
                String enquadramento = (String) initialValues.get(DeclaracaoIVAParams.ENQUADRAMENTO);
                String period = ((String)initialValues.get(DeclaracaoIVAParams.PERIODO)).substring(4);
                t2.setF3(year,false);
                if (enquadramento != null){
                    // Only the first character counts: M sets a month, T sets a trimester, and
                    // anything else leaves F4 unset; an empty string throws here.
                    switch (enquadramento.charAt(0)){
                        case 'M':
                            t2.setF4(PeriodUtil.toMonth(period),false);
                        break;
                        case 'T':
                            t2.setF4(PeriodUtil.toTrimester(period),false);
                            // Months 1 and 2 round down to the December trimester of the year before.
                            if (Integer.parseInt(PeriodUtil.toMonth(period).trim()) < 3)
                                t2.setF3((short) (year - 1),false);
                        break;
                    }
                }
            }
            if (initialValues.get(DeclaracaoIVAParams.NOME) != null){
                t1.setFnome((String) initialValues.get(DeclaracaoIVAParams.NOME), false);
            }
            if (initialValues.get(DeclaracaoIVAParams.MORADA) != null){
                t1.setFmorada((String) initialValues.get(DeclaracaoIVAParams.MORADA), false);
            }
            if (initialValues.get(DeclaracaoIVAParams.LOCALIDADE) != null){
                t1.setFlocalidade((String) initialValues.get(DeclaracaoIVAParams.LOCALIDADE), false);
            }
            if (initialValues.get(DeclaracaoIVAParams.COD_POSTAL) != null){
                t1.setFcodPostal((String) initialValues.get(DeclaracaoIVAParams.COD_POSTAL), false);
            }
            if (initialValues.get(DeclaracaoIVAParams.VERSAO) != null){
                t1.setFversao((String) initialValues.get(DeclaracaoIVAParams.VERSAO), false);
            }
            if (initialValues.get(DeclaracaoIVAParams.PRAZO) != null){
                t1.setF2(Byte.parseByte((String) initialValues.get(DeclaracaoIVAParams.PRAZO)), false);
            }
          }
            
        // Each default is applied only when the field is still null or its has-flag is false, so
        // values set earlier are kept.
        if (t4.f6 == null){
            t4.setF6("N", false);
        }
        if (t4.f7 == null){
            t4.setF7("N", false);
        }
        if (t4.f8 == null){
            t4.setF8("N", false);
        }
        if (t4A.f9 == null){
            t4A.setF9("N", false);
        }
        if (t4.f10 == null){
            t4.setF10("N", false);
        }
        if (!t6.hasF1A){
            t6.setF1A((byte)0, false);
        }
        if (!t13.hasF1){
            t13.setF1((byte)0, false);
        }
        if (!t13.hasF4){
            t13.setF4((byte)0, false);
        }
        
        // A trimmed length of 2 copies F4 to F6 and a length of 3 copies it to F7, the same
        // two-or-three split that AnexoRegularizacoesWithPeriodId uses; the value copied is the
        // untrimmed one.
        if(t2.f4 != null){
        	if(t2.getF4().trim().length() == 2){
        		t2.setF6(t2.getF4(), false);
        	}else if(t2.getF4().trim().length() == 3){
        		t2.setF7(t2.getF4(), false);
        	}
        }
    }

}
