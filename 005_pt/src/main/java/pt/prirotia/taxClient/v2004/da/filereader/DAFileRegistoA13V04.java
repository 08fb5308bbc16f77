/*
 * Reads and writes one fixed-width record of type "A13" that maps to a single line of table 11 of
 * an AnexoA form, the line chosen by the index given at construction. readFrom takes each field
 * from a VariableSizeReader in a fixed order and width and hands it to a setter, which validates
 * it and stores it in the Table_11.Line_1 at that index, creating the line first if the list is
 * too short. writeTo reads the same line back through the getters and emits the fields in the same
 * order and widths. The record's line number is not kept in the form but in a caller-supplied
 * fileData map under the key "numLinha". Any exception in either pass is rethrown as
 * InvalidMessageException carrying the 1-based number of the field being processed.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.prirotia.taxClient.v2004.da.data.anexoA.Table_11;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoA13V04 {

  /**
   * Field widths in record order; together they give 3+3+9+2+13+6×12+70 = 172 characters per
   * record, and readFrom and writeTo must consume and emit them in exactly this sequence.
   */
  public static final int TIPOREGISTO_LENGTH = 3;
  public static final int NUMLINHA_LENGTH = 3;
  public static final int NIF_LENGTH = 9;
  public static final int NATUREZA_LENGTH = 2;
  public static final int VENDAS_LENGTH = 13;
  public static final int SERVICOS_LENGTH = 12;
  public static final int PROVEITOS_LENGTH = 12;
  public static final int COMPRAS_LENGTH = 12;
  public static final int AQUISICAO_LENGTH = 12;
  public static final int ACORDOS_LENGTH = 12;
  public static final int CUSTOS_LENGTH = 12;
  public static final int FILLER_LENGTH = 70;

  /**
   * Zero-based position in form.t11.l1 that every getter and setter of this instance uses; it is
   * fixed for the object's lifetime.
   */
  private int lineIndex;

  public DAFileRegistoA13V04(
        int lineIndex
  ) {
    this.lineIndex = lineIndex;
  }

  /**
   * The record type is constant; setTipoRegisto rejects any other non-empty value, so reading and
   * writing agree on it.
   */
  protected String getTipoRegisto() {
    return "A13";
  }

  /**
   * An absent key yields 0; otherwise the stored string is parsed only here, so a non-numeric
   * value stored by setNumLinha surfaces as a NumberFormatException at write time.
   */
  protected short getNumLinha( Map fileData) {

    if (fileData.get( "numLinha") == null) {
      return 0;
    }

    return Short.parseShort( (String) fileData.get( "numLinha"));

  }



  /**
   * Returns 0 both when the value is 0 and when hasF8 is unset, so callers that must tell "absent"
   * from zero, like writeTo, check hasF8 themselves; the line at lineIndex must already exist.
   */
  protected long getNif(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF8)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF8();
    return 0;
  }

  /**
   * Natureza uses a null F9 to mean absent instead of a has-flag.
   */
  protected String getNatureza(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).f9 !=null)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF9();
    return null;
  }

  /**
   * Same flag-or-zero pattern as getNif, here for F1; getServicos through getCustos follow it for
   * F2 to F7 in turn.
   */
  protected long getVendas(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF1)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF1();
    return 0;
  }

  protected long getServicos(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF2)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF2();
    return 0;
  }

  protected long getProveitos(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF3)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF3();
    return 0;
  }

  protected long getCompras(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF4)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF4();
    return 0;
  }

  protected long getAquisicao(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF5)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF5();
    return 0;
  }

  protected long getAcordos(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF6)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF6();
    return 0;
  }

  protected long getCustos(  AnexoA form) {
    if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF7)
      return  ((Table_11.Line_1) form.t11.l1.get( lineIndex)).getF7();
    return 0;
  }

  /**
   * The filler carries no data and is rebuilt on every write rather than taken from the form.
   */
  protected String getFiller() {
    return StringUtil.padSpaces(null , FILLER_LENGTH);
  }

  // Setters
  protected void  setTipoRegisto( String valueArg) {
    String value = valueArg;
    // Null or empty input is accepted silently; nothing is stored because the type is fixed and
    // only checked.
    if (value == null ||  value.length( ) == 0) {
      return;
    }
    if ( !value.equals( "A13" ) ) {
      throw new InvalidMessageException( "tipoRegisto tem valor fixo = A13 diferente do que se tentou atribuir: "  + value);
    }

  }



  /**
   * A null value leaves the map untouched; the text is stored raw, with no numeric check until
   * getNumLinha parses it.
   */
  protected void  setNumLinha( String valueArg, Map fileData) {
    if( valueArg == null) {
      return;
    }

    // Only a non-null value needs the map, so the null check comes after the early return.
    if (fileData == null) {
      throw new RuntimeException("fileData is null!!");
    }

    fileData.put( "numLinha", valueArg);
  }


  /**
   * The line is created before the null check, so even an absent NIF leaves an empty line at
   * lineIndex; with lineIndex 2 and a list of size 2 a new line is added at index 2, while a list
   * of size 3 reuses the existing one.
   */
  protected void  setNif( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    // Only plain digits are accepted; a signed value such as "-5" gets its own message about a
    // sign in an unsigned field, any other text the generic one.
    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "nif");
      }
      throw new InvalidMessageException( "nif contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF8( value);
  }
  /**
   * Unlike the numeric setters, an empty natureza returns before the line is created.
   */
  protected void  setNatureza( String valueArg, AnexoA form) {
    String value = valueArg;
    if (value == null ||  value.length( ) == 0) {
      // Does nothing
      return;
    }


    // The value must match a whole entry of the list; a one-character code such as "A" is compared
    // as its padded form "A ".
    String code = value.length() == 1 ? value + " " : value;
    // A value longer than the field or not in the list is rejected; "G1" matches ",G1,", "A" is
    // padded to "A " and matches ",A ,", while "Z1" throws.
    if( value.length() > NATUREZA_LENGTH || ",00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2,".indexOf( "," + code + ",") == -1 ) {
      throw new InvalidMessageException( "natureza contém um valor diferente dos possíveis (00,A ,B ,C ,D ,E ,F ,G1,G2,G3,G4,G5,H ,H1,H2):" + value);
    }

    // Creation happens only after validation, so a rejected value never adds a line.
    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());


    // The value is stored trimmed, so "A " read from a file is kept as "A".
    if( valueArg != null)
      ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF9( value.trim());
  }
  /**
   * Same create-then-validate sequence as setNif, storing the sales value in F1.
   */
  protected void  setVendas( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "vendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "vendas");
      }
      throw new InvalidMessageException( "vendas contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF1( value);
  }
  /**
   * Same sequence as setNif, storing into F2.
   */
  protected void  setServicos( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "servicos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "servicos");
      }
      throw new InvalidMessageException( "servicos contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF2( value);
  }
  /**
   * Same sequence as setNif, storing into F3.
   */
  protected void  setProveitos( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "proveitos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "proveitos");
      }
      throw new InvalidMessageException( "proveitos contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF3( value);
  }
  /**
   * Same sequence as setNif, storing into F4.
   */
  protected void  setCompras( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "compras - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "compras");
      }
      throw new InvalidMessageException( "compras contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF4( value);
  }
  /**
   * Same sequence as setNif, storing into F5.
   */
  protected void  setAquisicao( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "aquisicao - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "aquisicao");
      }
      throw new InvalidMessageException( "aquisicao contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF5( value);
  }
  /**
   * Same sequence as setNif, storing into F6.
   */
  protected void  setAcordos( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "acordos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "acordos");
      }
      throw new InvalidMessageException( "acordos contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF6( value);
  }
  /**
   * Same sequence as setNif, storing into F7.
   */
  protected void  setCustos( String valueArg, AnexoA form) {

    if( form.t11.l1.size() < lineIndex+1)
      form.t11.l1.add( lineIndex,  new Table_11.Line_1());

    if( valueArg == null) {
      return;
    }
    long value;

    if( ! StringUtil.isNumeric( valueArg)) {
      if (StringUtil.isSignedNumeric( valueArg)) {
        throw new InvalidMessageException( "custos - Valor indicado com sinal em campo sem sinal", "DAFileRegistoA13V04", "custos");
      }
      throw new InvalidMessageException( "custos contém um número inválido:" + valueArg);
    }

    value = Long.parseLong( valueArg);

    ((Table_11.Line_1) form.t11.l1.get(  lineIndex)).setF7( value);
  }

  // Read and write using a variable size reader/writer

  public void readFrom( VariableSizeReader reader, AnexoA form) {
    // A fresh map is passed, so the line number is read and validated but then discarded.
    readFrom(reader,  form, new HashMap());
  }
  public void readFrom( VariableSizeReader reader, AnexoA form, Map fileData) {

    // Incremented before each field, so on failure it names the field being read, counting from 1
    // (tipoRegisto) to 12 (filler).
    int currentField = 0;

    try {
      currentField++;
      String buffer = reader.readString( TIPOREGISTO_LENGTH);
      if( !StringUtil.isEmpty( buffer)) {
        setTipoRegisto( buffer);
      } else {
        setTipoRegisto( null);
      }
      currentField++;
      buffer = reader.readString( NUMLINHA_LENGTH);
      if( !StringUtil.isEmpty( buffer)) {
        setNumLinha( buffer, fileData);
      } else {
        setNumLinha( null, fileData);
      }
      currentField++;
      buffer = reader.readString( NIF_LENGTH);
      // Numeric fields go through NumberUtil.isZero, and a zero value is passed on as null, so the
      // has-flag stays unset and zero is treated as absent; text fields use StringUtil.isEmpty
      // instead.
      if( !NumberUtil.isZero( buffer)) {
        // setNif runs for every record, zero or not, which guarantees the line at lineIndex exists
        // after a read even when every amount is absent.
        setNif( buffer,  form);
      } else {
        setNif( null,  form);
      }
      currentField++;
      buffer = reader.readString( NATUREZA_LENGTH);
      if( !StringUtil.isEmpty( buffer)) {
        setNatureza( buffer,  form);
      } else {
        setNatureza( null,  form);
      }
      currentField++;
      buffer = reader.readString( VENDAS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setVendas( buffer,  form);
      } else {
        setVendas( null,  form);
      }
      currentField++;
      buffer = reader.readString( SERVICOS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setServicos( buffer,  form);
      } else {
        setServicos( null,  form);
      }
      currentField++;
      buffer = reader.readString( PROVEITOS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setProveitos( buffer,  form);
      } else {
        setProveitos( null,  form);
      }
      currentField++;
      buffer = reader.readString( COMPRAS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setCompras( buffer,  form);
      } else {
        setCompras( null,  form);
      }
      currentField++;
      buffer = reader.readString( AQUISICAO_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setAquisicao( buffer,  form);
      } else {
        setAquisicao( null,  form);
      }
      currentField++;
      buffer = reader.readString( ACORDOS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setAcordos( buffer,  form);
      } else {
        setAcordos( null,  form);
      }
      currentField++;
      buffer = reader.readString( CUSTOS_LENGTH);
      if( !NumberUtil.isZero( buffer)) {
        setCustos( buffer,  form);
      } else {
        setCustos( null,  form);
      }
      currentField++;
      // The filler is read only to advance the reader past its 70 characters; its content is
      // ignored.
      buffer = reader.readString( FILLER_LENGTH);

    } catch ( Exception e) {
      // Falls back to toString for exceptions without a message; InvalidMessageExceptions from the
      // setters are wrapped too, gaining the field number.
      String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
      throw new InvalidMessageException( "Error parsing field '" + currentField + "' in record 'DAFileRegistoA13V04' : " + msg);
    }
  }

  public void writeTo( VariableSizeWriter writer, AnexoA form) {
    // Without fileData the line number is written blank.
    writeTo(writer, form, null);
  }

  /**
   * Requires the line at lineIndex to exist; each field is written only from the form, with absent
   * values written as empty numerics of the field width.
   */
  public void writeTo( VariableSizeWriter writer, AnexoA form, Map fileData) {

    int currentField = 0;

    try {
      currentField++;
      writer.writeString( getTipoRegisto(), TIPOREGISTO_LENGTH);
      currentField++;
      // A null fileData, as passed by the two-argument writeTo, writes a blank line number.
      if (fileData == null || fileData.get( "numLinha") == null) {
        writer.writeNumeric( "" , NUMLINHA_LENGTH);
      } else {
        // Math.abs makes every numeric field unsigned on output, so a negative value stored in the
        // form is written as its magnitude.
        writer.writeNumeric( Math.abs(getNumLinha( fileData)), NUMLINHA_LENGTH);
      }
      currentField++;
      // The flag is checked here because getNif alone would return 0 for an absent value and write
      // it as a real number.
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF8)
        writer.writeNumeric( Math.abs(getNif( form)), NIF_LENGTH);
      else
        writer.writeNumeric( "", NIF_LENGTH);
      currentField++;
      // A null F9 writes an empty string padded to the field's two characters.
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).f9 !=null)
        writer.writeString( getNatureza( form), NATUREZA_LENGTH);
      else
        writer.writeString( "", NATUREZA_LENGTH);
      currentField++;
      // From here to field 11 each amount follows the same flag check, written at its own width:
      // 13 for vendas, 12 for the rest.
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF1)
        writer.writeNumeric( Math.abs(getVendas( form)), VENDAS_LENGTH);
      else
        writer.writeNumeric( "", VENDAS_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF2)
        writer.writeNumeric( Math.abs(getServicos( form)), SERVICOS_LENGTH);
      else
        writer.writeNumeric( "", SERVICOS_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF3)
        writer.writeNumeric( Math.abs(getProveitos( form)), PROVEITOS_LENGTH);
      else
        writer.writeNumeric( "", PROVEITOS_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF4)
        writer.writeNumeric( Math.abs(getCompras( form)), COMPRAS_LENGTH);
      else
        writer.writeNumeric( "", COMPRAS_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF5)
        writer.writeNumeric( Math.abs(getAquisicao( form)), AQUISICAO_LENGTH);
      else
        writer.writeNumeric( "", AQUISICAO_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF6)
        writer.writeNumeric( Math.abs(getAcordos( form)), ACORDOS_LENGTH);
      else
        writer.writeNumeric( "", ACORDOS_LENGTH);
      currentField++;
      if ( ((Table_11.Line_1) form.t11.l1.get( lineIndex)).hasF7)
        writer.writeNumeric( Math.abs(getCustos( form)), CUSTOS_LENGTH);
      else
        writer.writeNumeric( "", CUSTOS_LENGTH);
      currentField++;
      // Writing the filler completes the record at its full 172-character width.
      writer.writeString( getFiller(), FILLER_LENGTH);
    } catch ( Exception e) {
      // Unlike readFrom, this always uses toString, so the exception class name appears in the
      // message.
      throw new InvalidMessageException( "Error constructing string [" + currentField + "]: " + e.toString());
    }
  }

}
