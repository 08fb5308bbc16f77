/*
 * Reads and writes one fixed-width row, the one at index i of form.t5.l1. The row has ten fields
 * in a fixed order, and the widths add up to 96 characters. readFrom reads the fields in sequence
 * and turns an all-space field into null. Each value goes to a setter that checks it and stores it
 * on the row, creating the row first when the list is too short. writeTo emits each field at its
 * width, either as a number or as spaces when the row has no value. Failures in either direction
 * are wrapped with the number of the field being processed.
 */
package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

public class Modelo10OpensoftRegisto_AnexoJ_Q05
{

  /**
   * These widths fix the record layout for both readFrom and writeTo: 9+14+2+14+3+2+13+13+13+13 =
   * 96 characters per row.
   */
  public static final int NIF_LENGTH = 9;
  public static final int VALORESANTERIOR_LENGTH = 14;
  public static final int NUMANOS_LENGTH = 2;
  public static final int RENDIMENTOANO_LENGTH = 14;
  public static final int TIPORENDIMENTO_LENGTH = 3;
  public static final int LOCALRENDIMENTO_LENGTH = 2;
  public static final int IMPRETIDAS_LENGTH = 13;
  public static final int DESCOBRIGATORIOS_LENGTH = 13;
  public static final int QUOTSINDICAIS_LENGTH = 13;
  public static final int SOBRETXEXTRAORDINARIA_LENGTH = 13;


	/**
	 * The row index, fixed at construction, so each instance handles exactly one row of the list.
	 */
	private int i;


	public Modelo10OpensoftRegisto_AnexoJ_Q05(int i)
	{
		this.i = i;
	}

  /**
   * The numeric getters return 0 when the row's has-flag is false; writeTo checks the flag itself,
   * so the 0 is never written for a missing value.
   */
  protected long getNif(Rosto form)
  {
    if (form.t5.l1.get(i).hasF501)
      return form.t5.l1.get(i).getF501();
    else
    return 0;
  }
  protected long getValoresAnterior(Rosto form)
  {
    if (form.t5.l1.get(i).hasF5021)
      return form.t5.l1.get(i).getF5021();
    else
    return 0;
  }
  protected byte getNumAnos(Rosto form)
  {
    if (form.t5.l1.get(i).hasF5022)
      return form.t5.l1.get(i).getF5022();
    else
    return 0;
  }
  protected long getRendimentoAno(Rosto form)
  {
    if (form.t5.l1.get(i).hasF503)
      return form.t5.l1.get(i).getF503();
    else
    return 0;
  }
  /**
   * The string getters return null when the field is unset, rather than 0.
   */
  protected String getTipoRendimento(Rosto form)
  {
    if (form.t5.l1.get(i).f504!= null)
      return form.t5.l1.get(i).getF504();
    else
    return null;
  }
  protected String getLocalRendimento(Rosto form)
  {
    if (form.t5.l1.get(i).f505!= null)
      return form.t5.l1.get(i).getF505();
    else
    return null;
  }
  protected long getImpRetidas(Rosto form)
  {
    if (form.t5.l1.get(i).hasF506)
      return form.t5.l1.get(i).getF506();
    else
    return 0;
  }
  protected long getDescObrigatorios(Rosto form)
  {
    if (form.t5.l1.get(i).hasF510)
      return form.t5.l1.get(i).getF510();
    else
    return 0;
  }
  protected long getQuotSindicais(Rosto form)
  {
    if (form.t5.l1.get(i).hasF511)
      return form.t5.l1.get(i).getF511();
    else
    return 0;
  }
  protected long getSobretxExtraordinaria(Rosto form)
  {
    if (form.t5.l1.get(i).hasF514)
      return form.t5.l1.get(i).getF514();
    else
    return 0;
  }

  
  /**
   * Each numeric setter adds a new Line_1 at index i whenever the list holds i rows or fewer, so
   * the row exists even when the field is blank. With i = 2 and two rows present, the new row
   * becomes index 2, which means rows are expected to be read in index order.
   */
  protected void setNif( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      // Values that fail isNumeric but pass isSignedNumeric get the sign-specific message, and
      // every other non-numeric text gets the generic one.
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "nif");
        else
          throw new InvalidMessageException("nif contém um número inválido:"+valueArg);
      }

      // Leading zeros are harmless here: "000123456" parses to 123456.
      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF501(value,false);
    }
  }     
  protected void setValoresAnterior( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("valoresAnterior - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "valoresAnterior");
        else
          throw new InvalidMessageException("valoresAnterior contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF5021(value,false);
    }
  }     
  protected void setNumAnos( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("numAnos - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "numAnos");
        else
          throw new InvalidMessageException("numAnos contém um número inválido:"+valueArg);
      }

      // The field holds at most two digits, and "99" fits in a byte, whose maximum is 127.
      byte value = Byte.parseByte(valueArg);


      
     
        form.t5.l1.get(i).setF5022(value,false);
    }
  }     
  protected void setRendimentoAno( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("rendimentoAno - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "rendimentoAno");
        else
          throw new InvalidMessageException("rendimentoAno contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF503(value,false);
    }
  }     
  protected void setTipoRendimento( String valueArg, Rosto form)
  {
		// Codes are padded to three characters and separated by commas. The trimmed value must
		// match one whole code; the stored value is trimmed.
		String VALIDOS = "A  ,A1 ,A11,A12,A13,A14,A15,A16,A17,A2 ,A20,A21,A22,A23,A3 ,A31,A4 ,A5 ,B  ,B1 ,B11,B12,B13,B20,B21,B22,B23,E  ,E1 ,E2 ,E3 ,E6 ,EE ,F  ,F1 ,F2 ,G  ,H  ,H1 ,H2 ,H3 ,R  ,R1 ,S  ";
		// Unlike the numeric setters, this returns before creating the row, so a blank code alone
		// adds no row.
		if ((valueArg == null) || (valueArg.length() == 0))
		{
			return;
		}
			
    String value = valueArg;
   // Spaces are removed from the list and commas are put around both ends, so "A1 " trims to "A1"
   // and matches ",A1,", while "A1X" finds no ",A1X," and throws.
   if(("," + VALIDOS.replace(" ", "") + ",").indexOf("," + value.trim() + ",") == -1){
      throw new InvalidMessageException("tipoRendimento contém um valor diferente dos possíveis ("+VALIDOS+"):"+value);
   }
    // The row is created only after the code passes validation, so a rejected code leaves the list
    // unchanged.
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());
    if (valueArg != null)
      form.t5.l1.get(i).setF504(value.trim(),false);
    return;
  }     
  protected void setLocalRendimento( String valueArg, Rosto form)
  {
		// Codes are padded to two characters; the same whole-code matching applies as for
		// tipoRendimento.
		String VALIDOS = "C ,RA,RM,E ";
		if ((valueArg == null) || (valueArg.length() == 0))
		{
			return;
		}
			
    String value = valueArg;
   // Uses the same matching: "C " trims to "C", which is found in ",C,RA,RM,E,".
   if(("," + VALIDOS.replace(" ", "") + ",").indexOf("," + value.trim() + ",") == -1){
      throw new InvalidMessageException("localRendimento contém um valor diferente dos possíveis ("+VALIDOS+"):"+value);
   }
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());
    if (valueArg != null)
      form.t5.l1.get(i).setF505(value.trim(),false);
    return;
  }     
  protected void setImpRetidas( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("impRetidas - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "impRetidas");
        else
          throw new InvalidMessageException("impRetidas contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF506(value,false);
    }
  }     
  protected void setDescObrigatorios( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("descObrigatorios - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "descObrigatorios");
        else
          throw new InvalidMessageException("descObrigatorios contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF510(value,false);
    }
  }     
  protected void setQuotSindicais( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("quotSindicais - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "quotSindicais");
        else
          throw new InvalidMessageException("quotSindicais contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF511(value,false);
    }
  }     
  protected void setSobretxExtraordinaria( String valueArg, Rosto form)
  {
    if (form.t5.l1.size() < (i + 1))
     form.t5.l1.add(i, new Table_5.Line_1());

    if (valueArg != null)
    {
      if(!pt.opensoft.util.StringUtil.isNumeric(valueArg)){
         if (pt.opensoft.util.StringUtil.isSignedNumeric(valueArg))
          throw new InvalidMessageException("sobretxExtraordinaria - Valor indicado com sinal em campo sem sinal", "Modelo10OpensoftRegisto_AnexoJ_Q05", "sobretxExtraordinaria");
        else
          throw new InvalidMessageException("sobretxExtraordinaria contém um número inválido:"+valueArg);
      }

      long value = Long.parseLong(valueArg);


      
     
        form.t5.l1.get(i).setF514(value,false);
    }
  }     

	/**
	 * Delegates with a null map; readFrom in this class never reads fileData, so null is
	 * acceptable here.
	 */
	public void readFrom(VariableSizeReader reader, Rosto form)
	{
		readFrom(reader, form, null);
	}

  public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
  {
    // Updated before each field, so the error reports the field that failed; a bad numAnos gives
    // field '3'.
    int currentField = 0;
    try
    {
    String buffer ="";

      currentField = 1;
      buffer =reader.readString(NIF_LENGTH);
      // Only the exact all-space string counts as blank. Text with embedded spaces, such as "
      // 1234567", goes to the setter and fails the numeric check.
      if(buffer == null || buffer.equals("         "))
        setNif(null, form);
      else
        setNif(buffer, form); 
      currentField = 2;
      buffer =reader.readString(VALORESANTERIOR_LENGTH);
      if(buffer == null || buffer.equals("              "))
        setValoresAnterior(null, form);
      else
        setValoresAnterior(buffer, form); 
      currentField = 3;
      buffer =reader.readString(NUMANOS_LENGTH);
      if(buffer == null || buffer.equals("  "))
        setNumAnos(null, form);
      else
        setNumAnos(buffer, form); 
      currentField = 4;
      buffer =reader.readString(RENDIMENTOANO_LENGTH);
      if(buffer == null || buffer.equals("              "))
        setRendimentoAno(null, form);
      else
        setRendimentoAno(buffer, form); 
      currentField = 5;
      buffer =reader.readString(TIPORENDIMENTO_LENGTH);
      // The blank test uses three spaces, matching the three-character field.
      if(buffer == null || buffer.equals("   "))
        setTipoRendimento(null, form);
      else
        setTipoRendimento(buffer, form); 
      currentField = 6;
      buffer =reader.readString(LOCALRENDIMENTO_LENGTH);
      if(buffer == null || buffer.equals("  "))
        setLocalRendimento(null, form);
      else
        setLocalRendimento(buffer, form); 
      currentField = 7;
      buffer =reader.readString(IMPRETIDAS_LENGTH);
      if(buffer == null || buffer.equals("             "))
        setImpRetidas(null, form);
      else
        setImpRetidas(buffer, form); 
      currentField = 8;
      buffer =reader.readString(DESCOBRIGATORIOS_LENGTH);
      if(buffer == null || buffer.equals("             "))
        setDescObrigatorios(null, form);
      else
        setDescObrigatorios(buffer, form); 
      currentField = 9;
      buffer =reader.readString(QUOTSINDICAIS_LENGTH);
      if(buffer == null || buffer.equals("             "))
        setQuotSindicais(null, form);
      else
        setQuotSindicais(buffer, form); 
      currentField = 10;
      buffer =reader.readString(SOBRETXEXTRAORDINARIA_LENGTH);
      if(buffer == null || buffer.equals("             "))
        setSobretxExtraordinaria(null, form);
      else
        setSobretxExtraordinaria(buffer, form); 
    }
    catch(Exception e)
    {
      // Falls back to toString when the exception has no message. InvalidMessageExceptions thrown
      // by the setters are also wrapped here, so their text appears inside the outer message.
      String msg = e.getMessage() != null ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField +
                                        "' in record 'Modelo10OpensoftRegisto_AnexoJ_Q05' : " +
                                        msg, e);
    }
  }
  
  public void writeTo (VariableSizeWriter writer, Rosto form)
  {
    // Delegates with a null map; writeTo in this class never reads fileData.
    writeTo(writer, form, null);
  }
  
  public void writeTo (VariableSizeWriter writer, Rosto form, Map fileData)
  {
    int currentField = 0;
    try
    {
      currentField = 1;
      // Math.abs drops any sign, so a value of -500 is written as 500 at the field's width.
      if (form.t5.l1.get(i).hasF501)
      	writer.writeNumeric(Math.abs(this.getNif(form)), NIF_LENGTH);
      else
      	writer.writeString("         ", NIF_LENGTH);

      currentField = 2;
      if (form.t5.l1.get(i).hasF5021)
      	writer.writeNumeric(Math.abs(this.getValoresAnterior(form)), VALORESANTERIOR_LENGTH);
      else
      	writer.writeString("              ", VALORESANTERIOR_LENGTH);

      currentField = 3;
      if (form.t5.l1.get(i).hasF5022)
      	writer.writeNumeric(Math.abs(this.getNumAnos(form)), NUMANOS_LENGTH);
      else
      	writer.writeString("  ", NUMANOS_LENGTH);

      currentField = 4;
      if (form.t5.l1.get(i).hasF503)
      	writer.writeNumeric(Math.abs(this.getRendimentoAno(form)), RENDIMENTOANO_LENGTH);
      else
      	writer.writeString("              ", RENDIMENTOANO_LENGTH);

      currentField = 5;
      // The code fields use a presence test on the string instead of a has-flag, and they are
      // written as text at their widths.
      if (form.t5.l1.get(i).f504 != null)
      	writer.writeString(this.getTipoRendimento(form), TIPORENDIMENTO_LENGTH);
      else
      	writer.writeString("  ", TIPORENDIMENTO_LENGTH);

      currentField = 6;
      if (form.t5.l1.get(i).f505 != null)
      	writer.writeString(this.getLocalRendimento(form), LOCALRENDIMENTO_LENGTH);
      else
      	writer.writeString("  ", LOCALRENDIMENTO_LENGTH);

      currentField = 7;
      if (form.t5.l1.get(i).hasF506)
      	writer.writeNumeric(Math.abs(this.getImpRetidas(form)), IMPRETIDAS_LENGTH);
      else
      	writer.writeString("             ", IMPRETIDAS_LENGTH);

      currentField = 8;
      if (form.t5.l1.get(i).hasF510)
      	writer.writeNumeric(Math.abs(this.getDescObrigatorios(form)), DESCOBRIGATORIOS_LENGTH);
      else
      	writer.writeString("             ", DESCOBRIGATORIOS_LENGTH);

      currentField = 9;
      if (form.t5.l1.get(i).hasF511)
      	writer.writeNumeric(Math.abs(this.getQuotSindicais(form)), QUOTSINDICAIS_LENGTH);
      else
      	writer.writeString("             ", QUOTSINDICAIS_LENGTH);

      currentField = 10;
      if (form.t5.l1.get(i).hasF514)
      	writer.writeNumeric(Math.abs(this.getSobretxExtraordinaria(form)), SOBRETXEXTRAORDINARIA_LENGTH);
      else
      	writer.writeString("             ", SOBRETXEXTRAORDINARIA_LENGTH);


    }
     catch(Exception e)
    {
       // The field number appears in brackets, so a failure while writing rendimentoAno reads
       // "[4]".
       throw new InvalidMessageException("Error constructing string ["+ currentField +"]: "+e.toString(), e);
    }
  }
}
