/*
 * Reads and writes one fixed-width "D07" record holding nine unsigned 12-digit amounts for a
 * single line of table 6 of an AnexoD form, the line chosen by the index given at construction.
 * readFrom takes the fields in a fixed order: a 3-character record type, a 3-character line
 * number, nine 12-character amounts and a 58-character filler, for 172 characters in all. Each
 * field goes through a setter that validates it and stores it in form.t6.l1 at lineIndex, except
 * the line number, which goes into the caller's fileData map under "numLinha". writeTo emits the
 * same layout from the form and map through the getters, and both directions rethrow any failure
 * as InvalidMessageException tagged with a field counter.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoD;
import pt.prirotia.taxClient.v2004.da.data.anexoD.Table_6;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoD07V05
{
	/**
	 * Field widths of the record, summing to 3 + 3 + 9 * 12 + 58 = 172; readFrom and writeTo pass
	 * literal widths rather than these constants, so a width change must be made in both methods
	 * as well.
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	public static final int NUMLINHA_LENGTH = 3;
	public static final int D226_LENGTH = 12;
	public static final int D227_LENGTH = 12;
	public static final int D228_LENGTH = 12;
	public static final int D229_LENGTH = 12;
	public static final int D230_LENGTH = 12;
	public static final int D231_LENGTH = 12;
	public static final int D232_LENGTH = 12;
	public static final int D233_LENGTH = 12;
	public static final int D234_LENGTH = 12;
	public static final int FILLER_LENGTH = 58;
	
	/**
	 * Zero-based position in form.t6.l1 that every getter and setter addresses; it is set once by
	 * the constructor and never changes.
	 */
	private int lineIndex;
	
	public DAFileRegistoD07V05(int lineIndex)
	{
		this.lineIndex = lineIndex;
	}
	
	protected String getTipoRegisto()
	{
		String returnValue = "D07";
		return returnValue;
	}

	/**
	 * The line number is kept in the map as the raw string read from the record, so it is parsed
	 * only here; a missing entry gives 0, and Short.parseShort accepts a leading minus, so "-05"
	 * yields -5.
	 */
	protected short getNumLinha(Map fileData)
	{
	    if (fileData.get("numLinha") == null)
	      return (short)0;
	    else
	      return Short.parseShort((String)fileData.get("numLinha"));
	}
	
	/**
	 * Returns the stored amount only when hasF226 is set, otherwise 0, so the result alone cannot
	 * tell an absent amount from a stored zero. The line at lineIndex must already exist, since
	 * none of these getters creates it.
	 */
	protected long getD226(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF226)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF226();
		}
		return 0;
	}
	
	/**
	 * Same flag-then-value pattern as getD226, repeated for each amount through getD234.
	 */
	protected long getD227(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF227)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF227();
		}
		return 0;
	}
	
	protected long getD228(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF228)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF228();
		}
		return 0;
	}
	
	protected long getD229(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF229)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF229();
		}
		return 0;
	}
	
	protected long getD230(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF230)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF230();
		}
		return 0;
	}
	
	protected long getD231(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF231)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF231();
		}
		return 0;
	}
	
	protected long getD232(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF232)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF232();
		}
		return 0;
	}
	
	protected long getD233(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF233)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF233();
		}
		return 0;
	}
	
	protected long getD234(AnexoD form)
	{
		if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF234)
		{
			return ((Table_6.Line_1) form.t6.l1.get(lineIndex)).getF234();
		}
		return 0;
	}
	
	/**
	 * The filler is built by padSpaces from a null input at width 58, the same width that readFrom
	 * consumes and discards at the end of the record.
	 */
	protected String getFiller()
	{
		String returnValue = StringUtil.padSpaces(null, 58);
		return returnValue;
	}
	
	/**
	 * Null or empty input is accepted without effect, which lets a blank type field pass; only the
	 * exact text "D07" is accepted otherwise, so "D08" or "d07" throws.
	 */
	protected void setTipoRegisto(String tipoRegisto) 
	{
		final String value = (String)tipoRegisto;
		if (value == null || value.length() == 0)
		{
			return;
		}
		
		if (value.equals("D07"))
		{
			return;
		}
		
		throw new InvalidMessageException("tipoRegisto tem valor fixo = D07 diferente do que se tentou atribuir: "+value);
	}
	
	/**
	 * A null value leaves the map untouched. The string is stored unparsed, so a non-numeric line
	 * number is accepted here and only fails when getNumLinha parses it during writeTo.
	 */
	protected void setNumLinha(String numLinha, Map fileData) 
	{
		final String value = (String)numLinha;
		if (value == null)
      return;
    if (fileData == null)
      throw new RuntimeException("fileData is null!!");
    fileData.put("numLinha", value);
	}
	
	/**
	 * Creates the table line at lineIndex when the list is shorter than lineIndex + 1, before
	 * looking at the field, so even a null field leaves an empty line in the form. For example,
	 * with lineIndex 2 and a list of size 2, a new Line_1 is inserted at position 2. A numeric
	 * field such as "000000012345" is stored as 12345, while "-00000000050" fails the unsigned
	 * check and raises the signed-value error rather than the generic one.
	 */
	protected void setD226(String d226, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d226;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D226 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D226");
				}
				else
				{
					throw new InvalidMessageException("d226 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF226(value);
			}
		}
	}
	
	/**
	 * Same line creation and validation as setD226, applied to F227. Each setter through setD234
	 * can create the line, so whichever runs first creates it.
	 */
	protected void setD227(String d227, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d227;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D227 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D227");
				}
				else
				{
					throw new InvalidMessageException("d227 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF227(value);
			}
		}
	}
	
	protected void setD228(String d228, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d228;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D228 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D228");
				}
				else
				{
					throw new InvalidMessageException("d228 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF228(value);
			}
		}
	}
	
	protected void setD229(String d229, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d229;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D229 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D229");
				}
				else
				{
					throw new InvalidMessageException("d229 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF229(value);
			}
		}
	}
	
	protected void setD230(String d230, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d230;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D230 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D230");
				}
				else
				{
					throw new InvalidMessageException("d230 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF230(value);
			}
		}
	}
	
	protected void setD231(String d231, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d231;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D231 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D231");
				}
				else
				{
					throw new InvalidMessageException("d231 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF231(value);
			}
		}
	}
	
	protected void setD232(String d232, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d232;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D232 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D232");
				}
				else
				{
					throw new InvalidMessageException("d232 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF232(value);
			}
		}
	}
	
	protected void setD233(String d233, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d233;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D233 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D233");
				}
				else
				{
					throw new InvalidMessageException("d233 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF233(value);
			}
		}
	}
	
	protected void setD234(String d234, AnexoD form) 
	{
		if (form.t6.l1.size() < lineIndex + 1)
		{
			form.t6.l1.add(lineIndex, new Table_6.Line_1());
		}
		
		final String field = (String)d234;
		if (field != null)
		{
			if (!StringUtil.isNumeric(field))
			{
				if (StringUtil.isSignedNumeric(field))
				{
					throw new InvalidMessageException("D234 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoD07V05", "D234");
				}
				else
				{
					throw new InvalidMessageException("d234 contém um número inválido:"+field);
				}
			} else
			{
				final long value = Long.parseLong(field);
				((Table_6.Line_1) form.t6.l1.get(lineIndex)).setF234(value);
			}
		}
	}
	
	/**
	 * Passes a fresh map, so the line number is validated as present or absent but then discarded
	 * with the map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoD form) 
	{
		readFrom(reader, form, new HashMap());
	}
	
	public void readFrom(VariableSizeReader reader, AnexoD form, Map fileData) 
	{
		// One-based position of the field being read, used only in the error text; for example, a
		// bad D228 amount is reported as field 5.
		int currentField=0;
		try
		{
			String buffer;
			currentField++; // 1
			buffer = reader.readString(3);
			// A blank type field reaches setTipoRegisto as null and is accepted, so a record
			// without its type still parses.
			if (!StringUtil.isEmpty(buffer))
			{
				setTipoRegisto(buffer);
			} else
			{
				setTipoRegisto(null);
			}
			
			currentField++; // 2
			buffer = reader.readString(3);
			if (!StringUtil.isEmpty(buffer))
			{
				setNumLinha(buffer, fileData);
			} else
			{
				setNumLinha(null, fileData);
			}
			
			currentField++; // 3
			buffer = reader.readString(12);
			// When isZero holds for the buffer, the setter receives null, so no value is stored
			// and hasF226 is left as the line had it; a stored zero is therefore never set from
			// the file, and writeTo later emits that field blank.
			if (!NumberUtil.isZero(buffer))
			{
				setD226(buffer, form);
			} else
			{
				setD226(null, form);
			}
			
			currentField++; // 4
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD227(buffer, form);
			} else
			{
				setD227(null, form);
			}
			
			currentField++; // 5
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD228(buffer, form);
			} else
			{
				setD228(null, form);
			}
			
			currentField++; // 6
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD229(buffer, form);
			} else
			{
				setD229(null, form);
			}
			
			currentField++; // 7
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD230(buffer, form);
			} else
			{
				setD230(null, form);
			}
			
			currentField++; // 8
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD231(buffer, form);
			} else
			{
				setD231(null, form);
			}
			
			currentField++; // 9
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD232(buffer, form);
			} else
			{
				setD232(null, form);
			}
			
			currentField++; // 10
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD233(buffer, form);
			} else
			{
				setD233(null, form);
			}
			
			currentField++; // 11
			buffer = reader.readString(12);
			if (!NumberUtil.isZero(buffer))
			{
				setD234(buffer, form);
			} else
			{
				setD234(null, form);
			}
			
			currentField++; // 12
			// The filler is read only to advance the reader past the last 58 characters; its
			// content is not checked.
			buffer = reader.readString(58);

			
		}
		catch (Exception e) 
		{
			// Setter errors, including the InvalidMessageException ones, are wrapped again here so
			// the message carries the field number, falling back to toString when the exception
			// has no message.
			String msg=(e.getMessage()!=null) ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoD07V05' : " + msg);
		}
	}
	
	/**
	 * Passing a null map makes writeTo emit the line number as a blank numeric field.
	 */
	public void writeTo(VariableSizeWriter writer, AnexoD form) 
	{
		writeTo(writer, form, null);
	}
	
	  public void writeTo(VariableSizeWriter writer, AnexoD form, Map fileData)
	  {
	    int currentField = 0;
	    try
	    {
	      currentField++;
	      writer.writeString(getTipoRegisto(), 3);
	      currentField++;
	      // A missing map or missing "numLinha" entry is written as an empty numeric value of
	      // width 3 instead of 0.
	      if (fileData == null || fileData.get("numLinha") == null) {
	        writer.writeNumeric("", 3);
	      } else {
	        // The absolute value is written because the field is unsigned; a stored "-05" is
	        // parsed to -5 and written as 5.
	        writer.writeNumeric(Math.abs(getNumLinha(fileData)), 3);
	      }

	      currentField++;
	      // The flag is checked directly here, so an unset amount is written as an empty numeric
	      // field and the getter's 0 fallback is not used; the absolute value keeps the field
	      // unsigned, so -150 set on the line elsewhere is written as 150.
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF226)
	      {
	        writer.writeNumeric(Math.abs(getD226(form)), 12);
	      }
	      else writer.writeNumeric("", 12);
	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF227)
	      {
	        writer.writeNumeric(Math.abs(getD227(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF228)
	      {
	        writer.writeNumeric(Math.abs(getD228(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF229)
	      {
	        writer.writeNumeric(Math.abs(getD229(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF230)
	      {
	        writer.writeNumeric(Math.abs(getD230(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF231)
	      {
	        writer.writeNumeric(Math.abs(getD231(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF232)
	      {
	        writer.writeNumeric(Math.abs(getD232(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF233)
	      {
	        writer.writeNumeric(Math.abs(getD233(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      currentField++;
	      if (((Table_6.Line_1) form.t6.l1.get(lineIndex)).hasF234)
	      {
	        writer.writeNumeric(Math.abs(getD234(form)), 12);
	      }
	      else writer.writeNumeric("", 12);

	      // Field 12 is the filler, giving the same 1 to 12 numbering that readFrom uses in its
	      // error messages.
	      currentField++;
	      writer.writeString(getFiller(), 58);
	    }
	    catch (Exception e)
	    {
	      // The counter names the field being written when the failure happened; for example, a
	      // missing line at lineIndex fails at field 3, the first field that reads from the form.
	      throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString());
	    }
	  }
	}
