/*
 * Maps a 410 record, which is one row of the T031A list in AnexoD table t3, to and from a
 * fixed-width line. Each instance is bound to a row position given at construction. readFrom
 * creates that row on demand and fills in its benefit code and value, while the record's line
 * number is kept as text in the caller's fileData map under "numLinha". writeTo reads the same row
 * and the same map entry back out. The widths 3 + 5 + 3 + 12 + 148 give a 171-character record,
 * the same length as the 409 record.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto410
{

/*----[ Constants ]----------------------------------------------------------------*/

  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 5;
  public static final int FUNDOSPENSOESCODBENEFICIO_LENGTH = 3;
  public static final int FUNDOSPENSOESVALOR_LENGTH = 12;
  public static final int FILLER_LENGTH = 148;

  /**
   * Zero-based position in formData.t3.lT031A that every getter and setter of this instance works
   * on; the line number read from the file does not choose the row.
   */
  private int lineIndex;

  public IRCFileRegisto410(int lineIndexArg) {
	  this.lineIndex = lineIndexArg;
  }
  

/*----[ Accessors ]----------------------------------------------------------------*/

  protected String getTipoRegisto ()
  {
      return "410";
  }

  protected int getNumLinha (Map fileData)
  {
	  // A missing key is reported as 0; otherwise the stored text is parsed as an int, and text
	  // that is not a number throws NumberFormatException.
	  if (fileData.get("numLinha")==null){
		  return 0;
	  }
	  else {
		  return Integer.parseInt((String)fileData.get("numLinha"));
	  }
  }
  
  
  protected String getFundosPensoesCodBeneficio (AnexoD formData)
  {
	  // Needs a row at lineIndex; returns null when the row's code was never set.
	  if(((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).f031a1!=null) {
		  return ((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).getF031a1(); 
	  }
	  else {
		  return null;
	  }
  }
  protected long getFundosPensoesValor (AnexoD formData)
  {
	  // 0 stands for an unset value; writeTo checks hasF031a2 itself before calling this.
	  if(((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).hasF031a2) {
		  return ((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).getF031a2();
	  }
	  else {
		  return 0;
	  }
  }
  protected String getFiller ()
  {
    return StringUtil.padSpaces(null, FILLER_LENGTH );
  }

/*----[ Modifiers ]----------------------------------------------------------------*/

  protected void setTipoRegisto (String valueArg)
  {
     String value = valueArg;
      if (value==null || value.length()==0) return;//OPTIONAL FIELD WITHOUT DATA. RETURN WITHOUT SETTING ANY VALUE

      if (value==null || !value.equals("410"))//VALUE MISMATCH. PERHAPS WRONG FILE VERSION
      {    throw new InvalidMessageException("tipoRegisto tem valor fixo = 410 "
                     +"diferente do que se tentou atribuir: "+value);
      }

  }

  protected void setNumLinha (String valueArg,Map fileData)
  {
      // A null value is ignored even without a map; a present line number needs a fileData map,
      // otherwise a RuntimeException is thrown.
      if (valueArg==null) return;
      if (fileData==null) {
    	  throw new RuntimeException("fileData is null!!");
      }
      // Stored as the text read, for example "00003", which getNumLinha later parses back to 3.
      fileData.put("numLinha",valueArg);
  }
  
  protected void setFundosPensoesCodBeneficio(String valueArg, AnexoD formData)
  {
     String value = valueArg;
      if (value==null || value.length()==0) return;//OPTIONAL FIELD WITHOUT DATA. RETURN WITHOUT SETTING ANY VALUE

      if (!Arrays.asList("140","141","142","143","149").contains(value))//POSSIBLE VALUE WAS NOT FOUND
      {
          throw new InvalidMessageException("fundosPensoesCodBeneficio contém um valor diferente dos possíveis (140,141,142,143,149):" + value);
      }else//VALUE FOUND. USE SETTER.
      {

    		 // Creates the row the first time this line's code carries data, so the setF031a1 call
    		 // below finds it; the insert at lineIndex needs all lower positions to exist already.
    		 if(formData.t3.lT031A.size() < lineIndex + 1) {
    			 formData.t3.lT031A.add(lineIndex, new Table_3.Line_T031A());
    		 }
    		  if (valueArg!=null) ((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).setF031a1(value.trim(),false);
    	      
      }
  }
  
  
  protected void setFundosPensoesValor (String valueArg,AnexoD formData)
  {
	  // The row is created before the null check, so a 410 record whose value is zero or blank
	  // still produces a row at lineIndex.
	  if(formData.t3.lT031A.size() < lineIndex + 1) {
		  formData.t3.lT031A.add(lineIndex, new Table_3.Line_T031A());
	  }
      if (valueArg==null) return;// Optional field without data. Don't set any value
      // Same digit-only check as the 409 setters; signed text gets the dedicated unsigned-field
      // error.
      if (!StringUtil.isNumeric(valueArg))
      {
         if (StringUtil.isSignedNumeric(valueArg))
         {
             throw new InvalidMessageException("fundosPensoesValor - Valor indicado com sinal em campo sem sinal","IRCFileRegisto410","fundosPensoesValor");
         }
        else
        {
            throw new InvalidMessageException("fundosPensoesValor contém um número inválido:" + valueArg);
        }
       }

       // Only digits remain here; for example, "000000025000" becomes 25000.
       long value = Long.parseLong(valueArg);
       ((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).setF031a2(value, false);

  }
  
/*----[ I/O Methods ]--------------------------------------------------------------*/

   public void readFrom(VariableSizeReader reader, AnexoD formData)
   {
     // Passes a temporary fileData map, so a line number is parsed but not kept.
     readFrom(reader,formData,new HashMap());
   }
	
   //Metodo que lê o ficheiro .txt
   public void readFrom(VariableSizeReader reader, AnexoD formData, Map fileData)
   {
     int currentField = 0;
     String buffer = null;
	try {
		/*---------------------------------
		----- TIPO REGISTO               -----
		---------------------------------*/
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			} else {
				setTipoRegisto(null);
			}
		/*---------------------------------
		----- NUMERO LINHA               -----
		---------------------------------*/
			currentField++;
			buffer = reader.readString(NUMLINHA_LENGTH);
			// The line number goes only into fileData; it does not change lineIndex.
			if (!StringUtil.isEmpty(buffer)) {
				setNumLinha(buffer,fileData);	
			} else {
				setNumLinha(null,fileData);
			}
		/*---------------------------------
		----- CODIGO BENEFICIO             -----
		---------------------------------*/
			currentField++;
			buffer = reader.readString(FUNDOSPENSOESCODBENEFICIO_LENGTH);
			if (!StringUtil.isEmpty(buffer)) {
				setFundosPensoesCodBeneficio(buffer,formData);
			} else {
				setFundosPensoesCodBeneficio(null,formData);
			}
		/*---------------------------------
		----- VALOR                      -----
		---------------------------------*/
			currentField++;
			buffer = reader.readString(FUNDOSPENSOESVALOR_LENGTH);
			// A value NumberUtil.isZero accepts is passed as null, yet the setter still creates
			// the row.
			if (!NumberUtil.isZero(buffer)) {
				setFundosPensoesValor(buffer,formData);
			}else {
				setFundosPensoesValor(null,formData);
			}
		/*---------------------------------
		----- FILLER - SPACES            -----
		---------------------------------*/
			currentField++;
			buffer = reader.readString(FILLER_LENGTH);
		}catch(Exception e){
			String msg = (e.getMessage()!=null ?e.getMessage() :e.toString());
			// Wraps any failure with the 1-based field number and the record name.
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto410' : " + msg, e);
		}
   }


   public void writeTo(VariableSizeWriter writer, AnexoD formData)
   {
     writeTo(writer,formData,null);
   }
	
   //Metodo que constroi o ficheiro .txt
   public void writeTo(VariableSizeWriter writer, AnexoD formData, Map fileData)
   {
     int currentField = 0;
     try {
		/*---------------------------------
		----- TIPO REGISTO               -----
		---------------------------------*/
			currentField++;
			writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);
			
		/*---------------------------------
		----- NUMERO LINHA               -----
		---------------------------------*/
			currentField++;
			// The line number comes from the "numLinha" entry of fileData rather than from
			// lineIndex; when the map or the key is absent, an empty numeric field is written.
			if(fileData==null || fileData.get("numLinha")==null) {
				writer.writeNumeric("",NUMLINHA_LENGTH);
			}
			else {
				writer.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
			}
             
		/*---------------------------------
		-----  BENEFICIOS               -----
		---------------------------------*/
			currentField++;
			// Needs a row at lineIndex; an unset code is written as an empty 3-character field.
			if (((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).f031a1!=null) {
				writer.writeString(getFundosPensoesCodBeneficio(formData),FUNDOSPENSOESCODBENEFICIO_LENGTH);
			}else {
				writer.writeString("",FUNDOSPENSOESCODBENEFICIO_LENGTH);
			}
		/*---------------------------------
		-----  VALOR                    -----
		---------------------------------*/
			currentField++;
			if (((Table_3.Line_T031A) formData.t3.lT031A.get(lineIndex)).hasF031a2) {
				// Math.abs keeps the value unsigned, as setFundosPensoesValor requires when the
				// record is read back.
				writer.writeNumeric(Math.abs(getFundosPensoesValor(formData)),FUNDOSPENSOESVALOR_LENGTH);
			} else {
				writer.writeNumeric("",FUNDOSPENSOESVALOR_LENGTH);
			}
		/*---------------------------------
		----- FILLER - SPACES            -----
		---------------------------------*/
 			currentField++;writer.writeString(getFiller(), FILLER_LENGTH);
		}catch(Exception e) {
			throw new InvalidMessageException("Error constructing string ["+ currentField+"]: "+e.toString(),e);
		}
   }

}
