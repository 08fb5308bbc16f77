/*
 * Reads and writes one fixed-width 171-character record of type 102, which maps to one entry of
 * form.t4.l1 in an AnexoA form. The constructor's lineIndex picks the entry. readFrom fills that
 * entry, adding it when the list is too short, and writeTo reads the same entry back. Only
 * numLinha goes through the fileData map. "0000" for municipio and all spaces for the three
 * numbers mean an unset field in both directions.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto102 {

  /**
   * Widths in record order: 3+3+4+12+4+12+133 = 171 characters, the same as records 099 and 101.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int MUNICIPIO_LENGTH = 4;
  public static final int MASSASALARIAL_LENGTH = 12;
  public static final int TAXADERRAMA_LENGTH = 4;
  public static final int PRODUTO_LENGTH = 12;
  public static final int FILLER_LENGTH = 133;

  protected String getTipoRegisto() {
    return "102";
  }

  protected short getNumLinha(Map fileData) {
    if (fileData.get("numLinha") == null)
      return 0;
    return Short.parseShort((String) fileData.get("numLinha"));
  }

  /**
   * Each getter reads the entry at lineIndex, so that entry must already be in form.t4.l1; an
   * unset field gives null or 0.
   */
  protected String getMunicipio(AnexoA form) {
    if( form.t4.l1.get( lineIndex ).f1 != null )
      return form.t4.l1.get( lineIndex ).getF1();
    else return null;
  }

  protected long getMassaSalarial(AnexoA form) {
    if( form.t4.l1.get( lineIndex ).hasF2 )
      return form.t4.l1.get( lineIndex ).getF2();
    else return 0;
  }

  protected short getTaxaDerrama(AnexoA form) {
    if( form.t4.l1.get( lineIndex ).hasF3 )
      return form.t4.l1.get( lineIndex ).getF3();
    else return 0;
  }

  protected long getProduto(AnexoA form) {
    if( form.t4.l1.get( lineIndex ).hasF4 )
      return form.t4.l1.get( lineIndex ).getF4();
    else return 0;
  }

  protected String getFiller() {
    return StringUtil.padSpaces(null, 133);
  }

  /**
   * lineIndex is fixed for each instance, so each table entry needs its own instance.
   */
  public IRCFileRegisto102(int lineIndex) {
    this.lineIndex = lineIndex;
  }

  protected void setTipoRegisto( String valueArg ) {
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( (value == null) || (!value.equals("102")) )
      throw new InvalidMessageException( "tipoRegisto tem valor fixo = 102 diferente do que se tentou atribuir: " + value );
  }

  protected void setNumLinha( String valueArg, Map fileData ) {
    if( valueArg == null )
      return;
    if( fileData == null )
      throw new RuntimeException( "fileData is null!!" );
    fileData.put("numLinha", valueArg);
  }

  /**
   * A null or empty value returns before any entry is created, so a "0000" municipio alone adds no
   * entry. The value is trimmed before it is stored.
   */
  protected void setMunicipio( String valueArg, AnexoA form ) {
    String value = valueArg;
    if( value == null || value.length() == 0 )
      return;
    if( form.t4.l1.size() < lineIndex+1 )
      form.t4.l1.add( lineIndex,new Table_4.Line_1() );
    if( valueArg != null ) {
      form.t4.l1.get( lineIndex ).setF1(value.trim(), false);
    }
  }

  /**
   * Unlike setMunicipio, this creates the entry even for a null value. Because readFrom always
   * calls it, every record that gets this far leaves an entry at lineIndex. For example, with two
   * entries and lineIndex 2, a new Line_1 becomes the third entry.
   */
  protected void setMassaSalarial( String valueArg, AnexoA form ) {
    if( form.t4.l1.size() < lineIndex+1 )
      form.t4.l1.add( lineIndex,new Table_4.Line_1() );

    if( valueArg != null ) {
      long value;
      // A signed value gets its own message about a sign in an unsigned field; other non-numeric
      // text gets the generic message. A string that passes isNumeric goes to parseLong, so
      // "000000012345" would give 12345.
      if( !StringUtil.isNumeric( valueArg ) ) {
        if( StringUtil.isSignedNumeric( valueArg ) ) {
          throw new InvalidMessageException("massaSalarial - Valor indicado com sinal em campo sem sinal","IRCFileRegisto102","massaSalarial");
        } else throw new InvalidMessageException("massaSalarial contém um número inválido:" + valueArg );
      } else value = Long.parseLong(valueArg);
      form.t4.l1.get( lineIndex ).setF2(value, false);
    }
  }

  /**
   * Same checks as setMassaSalarial, but parsed as short; four digits never go past 32767.
   */
  protected void setTaxaDerrama( String valueArg, AnexoA form ) {
    if( form.t4.l1.size() < lineIndex+1 )
      form.t4.l1.add( lineIndex,new Table_4.Line_1() );

    if( valueArg != null ) {
      short value;
      if( !StringUtil.isNumeric( valueArg ) ) {
        if( StringUtil.isSignedNumeric( valueArg ) ) {
          throw new InvalidMessageException("taxaDerrama - Valor indicado com sinal em campo sem sinal","IRCFileRegisto102","taxaDerrama");
        } else throw new InvalidMessageException("taxaDerrama contém um número inválido:" + valueArg );
      } else value = Short.parseShort(valueArg);
      form.t4.l1.get( lineIndex ).setF3(value, false);
    }
  }

  protected void setProduto( String valueArg, AnexoA form ) {
    if( form.t4.l1.size() < lineIndex+1 )
      form.t4.l1.add( lineIndex,new Table_4.Line_1() );

    if( valueArg != null ) {
      long value;
      if( !StringUtil.isNumeric( valueArg ) ) {
        if( StringUtil.isSignedNumeric( valueArg ) ) {
          throw new InvalidMessageException("produto - Valor indicado com sinal em campo sem sinal","IRCFileRegisto102","produto");
        } else throw new InvalidMessageException("produto contém um número inválido:" + valueArg );
      } else value = Long.parseLong(valueArg);
      form.t4.l1.get( lineIndex ).setF4(value, false);
    }
  }

  /**
   * Index into form.t4.l1 of the entry this record reads or writes; only the constructor sets it.
   */
  private int lineIndex;

  public void readFrom( VariableSizeReader reader, AnexoA form ) {
    readFrom(reader, form, new HashMap());
  }

  public void readFrom( VariableSizeReader reader, AnexoA form, Map fileData ) {
    int currentField = 0;
    String buffer;
    try {
      currentField++;
      //tipoRegisto
      buffer = reader.readString(TIPOREGISTO_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setTipoRegisto(buffer);
      else
        setTipoRegisto(null);

      currentField++;
      //numLinha
      buffer = reader.readString(NUMLINHA_LENGTH);
      if( !StringUtil.isEmpty(buffer) )
        setNumLinha(buffer, fileData);
      else setNumLinha(null, fileData);

      currentField++;
      //municipio
      buffer = reader.readString(MUNICIPIO_LENGTH);
      // "0000" is the blank marker for this field, so it is passed as null and the entry gets no
      // f1.
      if( buffer == null || buffer.equals("0000") )
        setMunicipio(null, form);
      else setMunicipio(buffer, form);

      currentField++;
      //massaSalarial
      buffer = reader.readString(MASSASALARIAL_LENGTH);
      // Only a field of all spaces counts as unset; a partly blank value goes to setMassaSalarial
      // and is checked there.
      if( buffer == null || buffer.equals("            ") )
        setMassaSalarial(null, form);
      else setMassaSalarial(buffer, form);

      currentField++;
      //taxaDerrama
      buffer = reader.readString(TAXADERRAMA_LENGTH);
      if( buffer == null || buffer.equals("    ") )
        setTaxaDerrama(null, form);
      else setTaxaDerrama(buffer, form);

      currentField++;
      //produto
      buffer = reader.readString(PRODUTO_LENGTH);
      if( buffer == null || buffer.equals("            ") )
        setProduto(null, form);
      else setProduto(buffer, form);

      currentField++;
      //filler
      buffer = reader.readString(FILLER_LENGTH);
    } catch(Exception e) {
      String msg = ( e.getMessage() != null ) ? e.getMessage() : e.toString();
      throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto102' : " + msg, e);
    }
  }

  public void writeTo( VariableSizeWriter writer, AnexoA form ) {
    writeTo(writer, form, new HashMap());
  }

  public void writeTo( VariableSizeWriter writer, AnexoA form, Map fileData ) {
    int currentField = 0;
    try {
      currentField++;
      writer.writeString(getTipoRegisto(),TIPOREGISTO_LENGTH);

      currentField++;
      // numLinha is kept only in fileData, not in the form, so the overload without a map always
      // takes the blank branch here.
      if( fileData.get("numLinha") == null )
        writer.writeNumeric("", NUMLINHA_LENGTH);
      else
        writer.writeNumeric(Math.abs( getNumLinha(fileData) ), NUMLINHA_LENGTH);

      currentField++;
      // An unset f1 is written as "0000", which readFrom reads back as no value, so a blank
      // municipio survives a round trip.
      if( form.t4.l1.get( lineIndex ).f1 != null )
        writer.writeString(getMunicipio(form),MUNICIPIO_LENGTH);
      else writer.writeString("0000",MUNICIPIO_LENGTH);

      currentField++;
      // An unset value is written as 12 spaces, which readFrom again treats as unset. taxaDerrama
      // pairs the same way with 4 spaces, and produto with 12.
      if( form.t4.l1.get( lineIndex ).hasF2 )
        writer.writeNumeric(Math.abs( getMassaSalarial(form) ), MASSASALARIAL_LENGTH);
      else writer.writeString("            ",MASSASALARIAL_LENGTH);

      currentField++;
      if( form.t4.l1.get( lineIndex ).hasF3 )
        writer.writeNumeric(Math.abs( getTaxaDerrama(form) ), TAXADERRAMA_LENGTH);
      else writer.writeString("    ",TAXADERRAMA_LENGTH);

      currentField++;
      if( form.t4.l1.get( lineIndex ).hasF4 )
        writer.writeNumeric(Math.abs( getProduto(form) ), PRODUTO_LENGTH);
      else writer.writeString("            ",PRODUTO_LENGTH);

      currentField++;
      writer.writeString(getFiller(),FILLER_LENGTH);
    } catch(Exception e) {
      // Wraps any failure with the number of the field being written.
      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
    }
  }

}
