/*
 * Converts one fixed-width A11 record between a text file and the t8, t9 and t10 sections of an
 * AnexoA form. readFrom takes the fields from a VariableSizeReader in a fixed order and hands each
 * one to a setter, which validates it and stores it. writeTo emits the same fields in the same
 * order through getters. A field that reads as zero leaves the form unchanged, and a form value
 * that is absent is written as an empty numeric or as "0". Failures come back as
 * InvalidMessageException, tagged with the 1-based position of the field.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Leitura e escrita do registo A11 do Anexo A.
 */

public class DAFileRegistoA11V04{


  /**
   * Field widths in characters, listed in file order; readFrom and writeTo walk them in exactly
   * this sequence, so changing one width moves every later field. Together they sum to 172
   * characters per record.
   */
  public static final int TIPOREGISTO_LENGTH=3;
  public static final int A315_LENGTH=5;
  public static final int A316_LENGTH=5;
  public static final int A317_LENGTH=5;
  public static final int A318_LENGTH=5;
  public static final int A319_LENGTH=5;
  public static final int Q09C1_LENGTH=1;
  public static final int Q09C3_LENGTH=1;
  public static final int Q09C4_LENGTH=1;
  public static final int Q09C5_LENGTH=1;
  public static final int Q09C6_LENGTH=1;
  public static final int Q09C07_LENGTH=9;
  /**
   * Twelve digits can exceed the int range, which is why the twelve-wide fields are read and
   * written as long.
   */
  public static final int A347_LENGTH=12;
  /**
   * Four digits give at most 9999, which fits the short that A348 and A349 are parsed into (short
   * max 32767).
   */
  public static final int A348_LENGTH=4;
  public static final int A349_LENGTH=4;
  public static final int A350_LENGTH=12;
  public static final int A351_LENGTH=12;
  public static final int A352_LENGTH=12;
  /**
   * Must stay equal to the hard-coded 74 in getFiller, since writeTo pads that filler to this
   * width.
   */
  public static final int FILLER_LENGTH=74;

  /**
   * Record marker written as the first field; setTipoRegisto checks incoming data against the same
   * literal "A11".
   */
  protected String getTipoRegisto (){
      return "A11";
  }

  /**
   * Returns the stored value, or 0 when hasF315 is false; writeTo checks the flag itself first, so
   * that 0 fallback is never written from there.
   */
  protected int getA315(AnexoA form){
      if(form.t8.hasF315)
          return form.t8.getF315();
      return 0;
  }

  protected int getA316(AnexoA form){
      if(form.t8.hasF316)
          return form.t8.getF316();
      return 0;
  }

  protected int getA317(AnexoA form){
      if(form.t8.hasF317)
          return form.t8.getF317();
      return 0;
  }

  protected int getA318(AnexoA form){
      if(form.t8.hasF318)
          return form.t8.getF318();
      return 0;
  }

  protected int getA319(AnexoA form){
      if(form.t8.hasF319)
          return form.t8.getF319();
      return 0;
  }

  /**
   * A single-digit field, so a byte holds it; setQ09C1 only lets 1 or 2 through.
   */
  protected byte getQ09C1(AnexoA form){
      if(form.t9.hasF1)
        return form.t9.getF1();
      return 0;
  }

  /**
   * Converte S/N para o codigo do campo no ficheiro.
   */
  protected String getQ09C3(AnexoA form){
      // A null f3 gives null here; writeTo never calls this in that case and writes "0" itself.
      if(form.t9.f3!=null){
          String res=form.t9.getF3();
          // Maps the form's S to this column's digit 3 and N to 0; any other stored string passes
          // through unchanged to writeString.
          if(res.equals("S"))
              res="3";
          else if(res.equals("N"))
              res="0";
          return res;
      }
      return null;
  }

  protected String getQ09C4(AnexoA form){
      // Same mapping as getQ09C3, but S becomes 4 for this column.
      if(form.t9.f4!=null){
          String res=form.t9.getF4();
          if(res.equals("S"))
              res="4";
          else if(res.equals("N"))
              res="0";
          return res;
      }
      return null;
  }

  protected String getQ09C5(AnexoA form){
      // Same mapping, with S becoming 5.
      if(form.t9.f5!=null){
          String res=form.t9.getF5();
          if(res.equals("S"))
              res="5";
          else if(res.equals("N"))
              res="0";
          return res;
      }
      return null;
  }

  protected String getQ09C6(AnexoA form){
      // Same mapping, with S becoming 6.
      if(form.t9.f6!=null){
          String res=form.t9.getF6();
          if(res.equals("S"))
              res="6";
          else if(res.equals("N"))
              res="0";
          return res;
      }
      return null;
  }

  /**
   * The field is nine digits wide but kept as long, matching form.t9.getF7.
   */
  protected long getQ09C07(AnexoA form){
      if(form.t9.hasF7)
        return form.t9.getF7();
      return 0;
  }

  protected long getA347(AnexoA form){
      if(form.t10.hasF347)
          return form.t10.getF347();
      return 0;
  }

  /**
   * Returned as short; writeTo passes it through Math.abs, which widens it to int before writing.
   */
  protected short getA348(AnexoA form){
      if(form.t10.hasF348)
          return form.t10.getF348();
      return 0;
  }

  protected short getA349(AnexoA form){
      if(form.t10.hasF349)
          return form.t10.getF349();
      return 0;
  }

  protected long getA350(AnexoA form){
      if(form.t10.hasF350)
          return form.t10.getF350();
      return 0;
  }

  protected long getA351(AnexoA form){
      if(form.t10.hasF351)
          return form.t10.getF351();
      return 0;
  }

  protected long getA352(AnexoA form){
      if(form.t10.hasF352)
          return form.t10.getF352();
      return 0;
  }

  protected String getFiller(){
      // Builds the trailing filler with StringUtil.padSpaces at width 74, the same as
      // FILLER_LENGTH.
      return StringUtil.padSpaces(null,74);
  }

  protected void setTipoRegisto (String value){
      // Null or empty input is accepted without a check, so a blank record-type field does not
      // stop the read.
      if((value==null)||(value.length() == 0)){
          return;//estes registos podem ser vazios.
      }
      // Any non-empty value other than exactly "A11" is rejected.
      if((value==null)||(value.equals("A11")))
          ;
      else
          throw new InvalidMessageException("tipoRegisto tem valor fixo = A11 diferente do que se tentou atribuir: "+value);
  }

  protected void setA315(String value,AnexoA form ){
    // Null means the field is absent: nothing is stored and form.t8 is left as it was; readFrom
    // passes null whenever the file field is zero.
    if(value!=null){
        // Separates signed input from other bad input to give a clearer message: "-0012" hits the
        // signed branch, while "12a45" gets the invalid-number message.
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
                throw new InvalidMessageException("A315 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A315");
            }
            else
                throw new InvalidMessageException("a315 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        // Five digits give at most 99999, well inside int range.
        int intval = Integer.parseInt(value);
        form.t8.setF315(intval);
    }
  }

  protected void setA316(String value,AnexoA form ){
    if(value!=null){
        // Same validation as setA315; the signed check runs only after the plain numeric check
        // fails.
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
                throw new InvalidMessageException("A316 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A316");
            }
            else
                throw new InvalidMessageException("a316 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        // Five-digit width, so parseInt cannot overflow here.
        int intval = Integer.parseInt(value);
        form.t8.setF316(intval);
    }
  }

  protected void setA317(String value,AnexoA form ){
    if(value!=null){
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
              throw new InvalidMessageException("A317 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A317");
            }
            else
                throw new InvalidMessageException("a317 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        int intval = Integer.parseInt(value);
        form.t8.setF317(intval);
    }
  }

  protected void setA318(String value,AnexoA form ){
    if(value!=null){
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
              throw new InvalidMessageException("A318 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A318");
            }
            else
                throw new InvalidMessageException("a318 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        int intval = Integer.parseInt(value);
        form.t8.setF318(intval);
    }
  }

  protected void setA319(String value,AnexoA form){
    if(value!=null){
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
              throw new InvalidMessageException("A319 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A319");
            }
            else
                throw new InvalidMessageException("a319 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        int intval = Integer.parseInt(value);
        form.t8.setF319(intval);
    }
  }

  protected void setQ09C1(String value,AnexoA form){
    if(value!=null){
        // A substring test, so for the one-character field only "1", "2" and "," pass; a lone ","
        // then fails the numeric check below.
        if("1,2".indexOf(value)==-1)
            throw new InvalidMessageException("q09C1 cont\u00e9m um valor diferente dos poss\u00edveis (1,2):"+value);
        if (!StringUtil.isNumeric(value)){
            if (StringUtil.isSignedNumeric(value)){
              throw new InvalidMessageException("Q09C1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "Q09C1");
            }
            else
                throw new InvalidMessageException("q09C1 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
        }
        // Only 1 or 2 can reach this point, so parsing to a byte is safe from overflow.
        byte byteval = Byte.parseByte(value);
        form.t9.setF1(byteval);
    }
  }

  /**
   * Converte o codigo do campo no ficheiro para S/N.
   */
  protected void setQ09C3(String value,AnexoA form){
      // Null or empty means the flag is absent, and the form is left untouched.
      if((value==null)||(value.length() == 0)){
          return;//estes registos podem ser vazios.
      }
      // The substring test alone would let "0," or "0,3" through, so the comma test narrows the
      // input to exactly "0" or "3".
      if("0,3".indexOf(value)==-1 || value.indexOf(',')!=-1)
          throw new InvalidMessageException("q09C3 cont\u00e9m um valor diferente dos poss\u00edveis (0,3):"+value);
      // File digit 3 becomes the form's S, and 0 becomes N; readFrom sends "0" as null, so from a
      // file only S is ever stored.
      if(value.equals("3"))
          value="S";
      if(value.equals("0"))
          value="N";
      form.t9.setF3(value.trim());
  }

  protected void setQ09C4(String value,AnexoA form){
      if((value==null)||(value.length() == 0)){
          return;//estes registos podem ser vazios.
      }
      // Same rule as setQ09C3, but with 4 as the yes digit.
      if("0,4".indexOf(value)==-1 || value.indexOf(',')!=-1)
          throw new InvalidMessageException("q09C4 cont\u00e9m um valor diferente dos poss\u00edveis (0,4):"+value);
      if(value.equals("4"))
          value="S";
      if(value.equals("0"))
          value="N";
      form.t9.setF4(value.trim());
  }

  protected void setQ09C5(String value,AnexoA form){
      if((value==null)||(value.length() == 0)){
          return;//estes registos podem ser vazios.
      }
      // Same rule, with 5 as the yes digit.
      if("0,5".indexOf(value)==-1 || value.indexOf(',')!=-1)
          throw new InvalidMessageException("q09C5 cont\u00e9m um valor diferente dos poss\u00edveis (0,5):"+value);
      if(value.equals("5"))
          value="S";
      if(value.equals("0"))
          value="N";
      form.t9.setF5(value.trim());
  }

  protected void setQ09C6(String value,AnexoA form){
      if((value==null)||(value.length() == 0)){
          return;//estes registos podem ser vazios.
      }
      // Same rule, with 6 as the yes digit.
      if("0,6".indexOf(value)==-1 || value.indexOf(',')!=-1)
          throw new InvalidMessageException("q09C6 cont\u00e9m um valor diferente dos poss\u00edveis (0,6):"+value);
      if(value.equals("6"))
          value="S";
      if(value.equals("0"))
          value="N";
      form.t9.setF6(value.trim());
  }

  protected void setQ09C07(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("Q09C07 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "Q09C07");
                }
                else
                    throw new InvalidMessageException("q09C07 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // Nine digits fit in a long (and in an int as well); it is stored as long to match
            // form.t9.setF7.
            long longval = Long.parseLong(value);
            form.t9.setF7(longval);
        }
  }

  protected void setA347(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A347 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A347");
                }
                else
                    throw new InvalidMessageException("a347 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // Twelve digits can reach 999999999999, beyond int, hence Long.parseLong.
            long longval = Long.parseLong(value);
            form.t10.setF347(longval);
        }
  }

  protected void setA348(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A348 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A348");
                }
                else
                    throw new InvalidMessageException("a348 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // Four digits at most, so Short.parseShort cannot overflow.
            short shortval = Short.parseShort(value);
            form.t10.setF348(shortval);
        }
  }

  protected void setA349(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A349 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A349");
                }
                else
                    throw new InvalidMessageException("a349 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // Same as setA348, but writes to setF349.
            short shortval = Short.parseShort(value);
            form.t10.setF349(shortval);
        }
  }

  protected void setA350(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A350 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A350");
                }
                else
                    throw new InvalidMessageException("a350 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            // A twelve-digit field, parsed as long like A347.
            long longval = Long.parseLong(value);
            form.t10.setF350(longval);
        }
  }

  protected void setA351(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A351 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A351");
                }
                else
                    throw new InvalidMessageException("a351 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long longval = Long.parseLong(value);
            form.t10.setF351(longval);
        }
  }

  protected void setA352(String value,AnexoA form){
        if(value!=null){
            if (!StringUtil.isNumeric(value)){
                if (StringUtil.isSignedNumeric(value)){
                  throw new InvalidMessageException("A352 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA11V04", "A352");
                }
                else
                    throw new InvalidMessageException("a352 cont\u00e9m um n\u00famero inv\u00e1lido:"+value);
            }
            long longval = Long.parseLong(value);
            form.t10.setF352(longval);
        }
  }

  /**
   * Convenience overload; it delegates with a null map.
   */
  public void readFrom(VariableSizeReader fReader,AnexoA form){
    readFrom( fReader,form, null);
  }

  public void readFrom(VariableSizeReader fReader,AnexoA form,Map fileData){
      // 1-based position of the field being read, used only in the error message. Field 1 is the
      // record type, 2 to 6 are A315 to A319, 7 is Q09C1, 8 to 11 are Q09C3 to Q09C6, 12 is
      // Q09C07, 13 to 18 are A347 to A352, and 19 is the filler.
      int currentField = 0;
      try{
          String buffer;

          currentField++;
          // Each readString consumes exactly the declared width, so the reader stays aligned with
          // the next field.
          buffer = fReader.readString(TIPOREGISTO_LENGTH);
          // A blank type routes to setTipoRegisto(null), which returns at once, so only a
          // non-blank, non-A11 value fails.
          if(!StringUtil.isEmpty(buffer))
          {
              this.setTipoRegisto(buffer);
          }
          else
          {
              setTipoRegisto(null);
          }

          currentField++;
          buffer = fReader.readString(A315_LENGTH);
          // A zero field counts as absent, so a 0 in the file never sets the value; writing the
          // form back then gives an empty field instead of zeros.
          if(!NumberUtil.isZero(buffer))
          {
              setA315(buffer,form);
          }
          else
          {
            setA315(null,form);
          }

          currentField++;
          buffer = fReader.readString(A316_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA316(buffer,form);
          }
          else
          {
            setA316(null,form);
          }

          currentField++;
          buffer = fReader.readString(A317_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA317(buffer,form);
          }
          else
          {
            setA317(null,form);
          }

          currentField++;
          buffer = fReader.readString(A318_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA318(buffer,form);
          }
          else
          {
            setA318(null,form);
          }

          currentField++;
          buffer = fReader.readString(A319_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA319(buffer, form);
          }
          else
          {
            setA319(null, form);
          }

          currentField++;
          // Zero is not a valid Q09C1 code, so it is skipped as absent; any other digit goes
          // through the 1/2 check.
          buffer = fReader.readString(Q09C1_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setQ09C1(buffer,form);
          }
          else
          {
            setQ09C1(null,form);
          }

          currentField++;
          buffer = fReader.readString(Q09C3_LENGTH);
          // For the yes/no flags only the literal "0" counts as absent. Any other character, such
          // as "3", is validated by the setter, and a value like "7" is rejected there.
          if((buffer==null)||buffer.equals("0"))
          {
            setQ09C3(null,form);
          }
          else
          {
              this.setQ09C3(buffer,form);
          }

          currentField++;
          buffer = fReader.readString(Q09C4_LENGTH);
          if((buffer==null)||buffer.equals("0"))
          {
            setQ09C4(null,form);
          }
          else
          {
              this.setQ09C4(buffer,form);
          }

          currentField++;
          buffer = fReader.readString(Q09C5_LENGTH);
          if((buffer==null)||buffer.equals("0"))
          {
            setQ09C5(null,form);
          }
          else
          {
              this.setQ09C5(buffer,form);
          }

          currentField++;
          buffer = fReader.readString(Q09C6_LENGTH);
          if((buffer==null)||buffer.equals("0"))
          {
            setQ09C6(null,form);
          }
          else
          {
              this.setQ09C6(buffer,form);
          }

          currentField++;
          // Same zero-means-absent rule as the other numeric fields.
          buffer = fReader.readString(Q09C07_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              setQ09C07(buffer,form);
          }
          else
          {
            setQ09C07(null,form);
          }

          currentField++;
          // From here on the t10 fields are read, using the same zero-means-absent pattern.
          buffer = fReader.readString(A347_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA347(buffer, form);
          }
          else
          {
            setA347(null, form);
          }

          currentField++;
          buffer = fReader.readString(A348_LENGTH);
          // Four-character field, parsed as short by setA348.
          if(!NumberUtil.isZero(buffer))
          {
              this.setA348(buffer, form);
          }
          else
          {
            setA348(null, form);
          }

          currentField++;
          buffer = fReader.readString(A349_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA349(buffer, form);
          }
          else
          {
            setA349(null, form);
          }

          currentField++;
          buffer = fReader.readString(A350_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA350(buffer,form);
          }
          else
          {
            setA350(null,form);
          }

          currentField++;
          buffer = fReader.readString(A351_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA351(buffer,form);
          }
          else
          {
            setA351(null,form);
          }

          currentField++;
          buffer = fReader.readString(A352_LENGTH);
          if(!NumberUtil.isZero(buffer))
          {
              this.setA352(buffer,form);
          }
          else
          {
            setA352(null, form);
          }

          currentField++;
          // The filler is read and discarded only to move the reader past the end of this record.
          buffer = fReader.readString(FILLER_LENGTH);

      }catch(Exception e){
          // This catch wraps every failure, including the setters' InvalidMessageException and any
          // NumberFormatException from parsing. When the message is null, toString is used
          // instead.
          String msg = e.getMessage();
          if(msg==null)
              msg = e.toString();
          // For example, a bad A348 gives "Error parsing field '14' in record
          // 'DAFileRegistoA11V04' : " followed by the setter's own message.
          throw new InvalidMessageException("Error parsing field '"+ currentField + "' in record 'DAFileRegistoA11V04' : "+msg);
      }
  }

  /**
   * Convenience overload; it delegates with a null map.
   */
  public void writeTo(VariableSizeWriter fWriter,AnexoA form)
  {
    writeTo(fWriter, form, null);
  }

  public void writeTo (VariableSizeWriter fWriter, AnexoA form, Map fileData)
  {
      // Same 1-based field numbering as in readFrom, reported if a write fails.
      int currentField = 0;
      try{
          currentField++;
          // The fixed marker is written at three characters.
          fWriter.writeString(getTipoRegisto (), TIPOREGISTO_LENGTH);

          currentField++;
          // The file fields are unsigned and the setters reject signs, so Math.abs drops any sign:
          // a stored -250 is written as 250. An absent value is written through writeNumeric with
          // an empty string.
          if(form.t8.hasF315)
              fWriter.writeNumeric(Math.abs(getA315 (form)), A315_LENGTH);
          else
              fWriter.writeNumeric("", A315_LENGTH);

          currentField++;
          if(form.t8.hasF316)
              fWriter.writeNumeric(Math.abs(getA316 (form)), A316_LENGTH);
          else
              fWriter.writeNumeric("", A316_LENGTH);

          currentField++;
          if(form.t8.hasF317)
              fWriter.writeNumeric(Math.abs(getA317 (form)), A317_LENGTH);
          else
              fWriter.writeNumeric("", A317_LENGTH);

          currentField++;
          if(form.t8.hasF318)
              fWriter.writeNumeric(Math.abs(getA318 (form)), A318_LENGTH);
          else
              fWriter.writeNumeric("", A318_LENGTH);

          currentField++;
          if(form.t8.hasF319)
              fWriter.writeNumeric(Math.abs(getA319 (form)), A319_LENGTH);
          else
              fWriter.writeNumeric("", A319_LENGTH);

          currentField++;
          // Same pattern for the single-digit Q09C1, with its byte widened by Math.abs.
          if(form.t9.hasF1)
              fWriter.writeNumeric(Math.abs(getQ09C1 (form)), Q09C1_LENGTH);
          else
              fWriter.writeNumeric("", Q09C1_LENGTH);

          currentField++;
          // An absent flag is written as "0", which readFrom treats as absent again. A stored S
          // round-trips as "3" and back to S, while N is written as "0" and so reads back as
          // absent.
          if(form.t9.f3!=null)
              fWriter.writeString(getQ09C3 (form), Q09C3_LENGTH);
          else
              fWriter.writeString("0", Q09C3_LENGTH);

          currentField++;
          // Same flag handling, with column digit 4.
          if(form.t9.f4!=null)
              fWriter.writeString(getQ09C4 (form), Q09C4_LENGTH);
          else
              fWriter.writeString("0", Q09C4_LENGTH);

          currentField++;
          // Same flag handling, with column digit 5.
          if(form.t9.f5!=null)
              fWriter.writeString(getQ09C5 (form), Q09C5_LENGTH);
          else
              fWriter.writeString("0", Q09C5_LENGTH);

          currentField++;
          // Same flag handling, with column digit 6.
          if(form.t9.f6!=null)
              fWriter.writeString(getQ09C6 (form), Q09C6_LENGTH);
          else
              fWriter.writeString("0", Q09C6_LENGTH);

          currentField++;
          // Nine-digit long field, written unsigned like the others.
          if(form.t9.hasF7)
              fWriter.writeNumeric(Math.abs(getQ09C07 (form)), Q09C07_LENGTH);
          else
              fWriter.writeNumeric("", Q09C07_LENGTH);

          currentField++;
          // The t10 fields follow in the same order that readFrom uses to read them.
          if(form.t10.hasF347)
              fWriter.writeNumeric(Math.abs(getA347 (form)), A347_LENGTH);
          else
              fWriter.writeNumeric("", A347_LENGTH);

          currentField++;
          // Math.abs on a short returns an int, which is what is passed to writeNumeric.
          if(form.t10.hasF348)
              fWriter.writeNumeric(Math.abs(getA348 (form)), A348_LENGTH);
          else
              fWriter.writeNumeric("", A348_LENGTH);

          currentField++;
          if(form.t10.hasF349)
              fWriter.writeNumeric(Math.abs(getA349 (form)), A349_LENGTH);
          else
              fWriter.writeNumeric("", A349_LENGTH);

          currentField++;
          if(form.t10.hasF350)
              fWriter.writeNumeric(Math.abs(getA350 (form)), A350_LENGTH);
          else
              fWriter.writeNumeric("", A350_LENGTH);

          currentField++;
          if(form.t10.hasF351)
              fWriter.writeNumeric(Math.abs(getA351 (form)), A351_LENGTH);
          else
              fWriter.writeNumeric("", A351_LENGTH);

          currentField++;
          if(form.t10.hasF352)
              fWriter.writeNumeric(Math.abs(getA352 (form)), A352_LENGTH);
          else
              fWriter.writeNumeric("", A352_LENGTH);

          currentField++;
          // The filler completes the record so that the next record starts 172 characters later.
          fWriter.writeString(getFiller (), FILLER_LENGTH);

      }catch(Exception e){
          // Unlike readFrom, the message here always uses the exception's toString and puts the
          // field number in brackets.
          throw new InvalidMessageException("Error constructing string ["+currentField+"]: " +e.toString());
      }
  }
}
