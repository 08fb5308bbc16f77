/*
 * Maps one fixed-width record of type "70" into and out of a caller-supplied map: readFrom stores
 * the field texts under the keys "anoAnexo", "periodoAnexo", "nif", "ano" and "periodo", and
 * writeTo reads the same keys back to build the record. The layout is 2 + 4 + 3 + 9 + 4 + 3 + 109
 * = 134 positions. The map is the only state shared between the two directions, so a write
 * reproduces the read values only when the same map is passed to both. Errors are rethrown as
 * InvalidMessageException with the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IVAFileRegistoRegularizacoes01V06
  {
    public static final int TIPOREGISTO_LENGTH = 2;

    public static final int ANOANEXO_LENGTH = 4;

    public static final int PERIODOANEXO_LENGTH = 3;

    public static final int NIF_LENGTH = 9;

    public static final int ANO_LENGTH = 4;

    public static final int PERIODO_LENGTH = 3;

    /**
     * Padding that brings the record to 134 positions.
     */
    public static final int FILLER_LENGTH = 109;

    protected String getTipoRegisto()
      {
        return "70";
      }

    /**
     * Parses the stored text as a short; a 4-digit value such as "2013" fits well below 32767, but
     * stored text with spaces or letters throws NumberFormatException, which writeTo wraps as
     * field 2.
     */
    protected short getAnoAnexo(final Map fileData_)
      {
        if (fileData_.get("anoAnexo") == null)
            return 0;
        return Short.parseShort((String) fileData_.get("anoAnexo"));
      }

    /**
     * Pads the stored text with ' ' to 3 characters through StringUtil.padChars; the text was
     * trimmed on read, so it can be shorter than the field.
     */
    protected String getPeriodoAnexo(final Map fileData_)
      {
        return StringUtil.padChars((String) fileData_.get("periodoAnexo"), ' ', 3, false);
      }

    /**
     * The stored text is not trimmed, so it must be digits only; a value such as "123456789"
     * parses directly.
     */
    protected long getNif(final Map fileData_)
      {
        if (fileData_.get("nif") == null)
            return 0;
        return Long.parseLong((String) fileData_.get("nif"));
      }

    protected short getAno(final Map fileData_)
      {
        if (fileData_.get("ano") == null)
            return 0;
        return Short.parseShort((String) fileData_.get("ano"));
      }

    protected String getPeriodo(final Map fileData_)
      {
        return StringUtil.padChars((String) fileData_.get("periodo"), ' ', 3, false);
      }

    protected String getFiller()
      {
        return StringUtil.padSpaces(null, 109);
      }

    /**
     * Null or empty text returns silently, as readFrom passes for an empty type field; any text
     * other than exactly "70" throws.
     */
    protected void setTipoRegisto(final String value_)
      {
        if (value_ == null || value_.length() == 0)
            return;
        if (value_ == null || !value_.equals("70"))
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 70 diferente do que se tentou atribuir: " + value_);
        return;
      }

    /**
     * Null, passed by readFrom for an empty field, leaves any earlier "anoAnexo" entry in place;
     * non-null text is stored untrimmed, so getAnoAnexo later parses it exactly as read.
     */
    protected void setAnoAnexo(String value_, final Map fileData_)
      {
        if (value_ == null)
            return;
        // Both readFrom(reader, form) and writeTo(writer, form) pass an empty map. Reading with a
        // null map fails here on the first non-empty field, and writing always dereferences the
        // map.
        if (fileData_ == null)
          {
            throw new RuntimeException("fileData is null!!");
          }
        fileData_.put("anoAnexo", value_);
      }

    /**
     * Unlike setAnoAnexo, also skips empty text and trims before storing, so a field read as "1  "
     * is kept as "1".
     */
    protected void setPeriodoAnexo(String value_, final Map fileData_)
      {
        if (value_ == null || value_.length() == 0)
            return;
        value_ = value_.trim();
        if (fileData_ == null)
          {
            throw new RuntimeException("fileData is null!!");
          }
        fileData_.put("periodoAnexo", value_);
      }

    protected void setNif(String value_, final Map fileData_)
      {
        if (value_ == null)
            return;
        if (fileData_ == null)
          {
            throw new RuntimeException("fileData is null!!");
          }
        fileData_.put("nif", value_);
      }

    protected void setAno(String value_, final Map fileData_)
      {
        if (value_ == null)
            return;
        if (fileData_ == null)
          {
            throw new RuntimeException("fileData is null!!");
          }
        fileData_.put("ano", value_);
      }

    /**
     * Same handling as setPeriodoAnexo, stored under "periodo".
     */
    protected void setPeriodo(String value_, final Map fileData_)
      {
        if (value_ == null || value_.length() == 0)
            return;
        value_ = value_.trim();
        if (fileData_ == null)
          {
            throw new RuntimeException("fileData is null!!");
          }
        fileData_.put("periodo", value_);
      }

    public void readFrom(final VariableSizeReader reader_, final Regularizacoes form_)
      {
        readFrom(reader_, form_, new HashMap());
      }

    /**
     * Reads the fields in record order; a field that StringUtil.isEmpty reports as empty is passed
     * as null, so its setter stores nothing and any earlier entry for that key in fileData_
     * survives.
     */
    public void readFrom(final VariableSizeReader reader_, final Regularizacoes form_, final Map fileData_)
      {
        // 1-based field index for the error text: 2 is anoAnexo, 4 nif, 7 the filler.
        int count = 0;
        try
          {
            count++;
            String raw = reader_.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setTipoRegisto(raw);
              }
            else
              {
                setTipoRegisto(null);
              }
            count++;
            raw = reader_.readString(ANOANEXO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setAnoAnexo(raw, fileData_);
              }
            else
              {
                setAnoAnexo(null, fileData_);
              }
            count++;
            raw = reader_.readString(PERIODOANEXO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setPeriodoAnexo(raw, fileData_);
              }
            else
              {
                setPeriodoAnexo(null, fileData_);
              }
            count++;
            raw = reader_.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setNif(raw, fileData_);
              }
            else
              {
                setNif(null, fileData_);
              }
            count++;
            raw = reader_.readString(ANO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setAno(raw, fileData_);
              }
            else
              {
                setAno(null, fileData_);
              }
            count++;
            raw = reader_.readString(PERIODO_LENGTH);
            if (!StringUtil.isEmpty(raw))
              {
                setPeriodo(raw, fileData_);
              }
            else
              {
                setPeriodo(null, fileData_);
              }
            count++;
            // The filler is read only to advance the reader past it; its content is not checked.
            raw = reader_.readString(FILLER_LENGTH);
          }
        catch (Exception cause)
          {
            String origMsg;
            if (cause.getMessage() != null)
                origMsg = cause.getMessage();
            else
                origMsg = cause.toString();
            throw new InvalidMessageException("Error parsing field '" + count
                    + "' in record 'IVAFileRegistoRegularizacoes01V06' : " + origMsg, cause);
          }
      }

    public void writeTo(VariableSizeWriter writer_, Regularizacoes form_)
      {
        // A fresh map holds no keys, so every field after the type is written in its empty form.
        writeTo(writer_, form_, new HashMap());
      }

    /**
     * Each field is written empty when its key is absent from fileData_ or maps to null, otherwise
     * from its getter; Math.abs keeps only the magnitude, e.g. a stored "-5" under "ano" is
     * written as 5.
     */
    public void writeTo(VariableSizeWriter writer_, Regularizacoes form_, Map fileData_)
      {
        int count = 0;
        try
          {
            count++;
            writer_.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            count++;
            if (fileData_.get("anoAnexo") == null)
              {
                writer_.writeNumeric("", ANOANEXO_LENGTH);
              }
            else
              {
                writer_.writeNumeric(Math.abs(getAnoAnexo(fileData_)), ANOANEXO_LENGTH);
              }
            count++;
            if (fileData_.get("periodoAnexo") == null)
              {
                writer_.writeString("", PERIODOANEXO_LENGTH);
              }
            else
              {
                writer_.writeString(getPeriodoAnexo(fileData_), PERIODOANEXO_LENGTH);
              }
            count++;
            if (fileData_.get("nif") == null)
              {
                writer_.writeNumeric("", NIF_LENGTH);
              }
            else
              {
                writer_.writeNumeric(Math.abs(getNif(fileData_)), NIF_LENGTH);
              }
            count++;
            if (fileData_.get("ano") == null)
              {
                writer_.writeNumeric("", ANO_LENGTH);
              }
            else
              {
                writer_.writeNumeric(Math.abs(getAno(fileData_)), ANO_LENGTH);
              }
            count++;
            if (fileData_.get("periodo") == null)
              {
                writer_.writeString("", PERIODO_LENGTH);
              }
            else
              {
                writer_.writeString(getPeriodo(fileData_), PERIODO_LENGTH);
              }
            count++;
            writer_.writeString(getFiller(), FILLER_LENGTH);
          }
        catch (Exception cause)
          {
            // Parse errors from the getters end up here too, wrapped with the field index in
            // brackets, e.g. "[4]" for nif.
            throw new InvalidMessageException("Error constructing string [" + count + "]: " + cause.toString(), cause);
          }
      }
  }
