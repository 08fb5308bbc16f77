package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record '004' of the Modelo 10 file, holding the annex flags (A to Q).
 */
public class Modelo10FileRegisto004V05 
{
	
	
		//-- Attributes Lengths --
		public static final int TIPOREGISTO_LENGTH = 3;
		/**
		 * The record is 3 + 16 x 1 + 153 = 172 characters long. Any change to a length here moves
		 * every later field, and readFrom and writeTo must still read and write the same total.
		 */
		public static final int ANEXOA_LENGTH = 1;
		public static final int ANEXOB_LENGTH = 1;
		public static final int ANEXOC_LENGTH = 1;
		public static final int ANEXOD_LENGTH = 1;
		public static final int ANEXOE_LENGTH = 1;
		public static final int ANEXOF_LENGTH = 1;
		public static final int ANEXOG_LENGTH = 1;
		public static final int ANEXOH_LENGTH = 1;
		public static final int ANEXOI_LENGTH = 1;
		public static final int ANEXOJ_LENGTH = 1;
		public static final int ANEXOL_LENGTH = 1;
		public static final int ANEXOM_LENGTH = 1;
		public static final int ANEXON_LENGTH = 1;
		public static final int ANEXOO_LENGTH = 1;
		public static final int ANEXOP_LENGTH = 1;
		public static final int ANEXOQ_LENGTH = 1;
		/**
		 * The filler brings the record to its fixed width. It is read and dropped, and it is
		 * always written as spaces.
		 */
		public static final int FILLER_LENGTH = 153;

			
		/**
		 * Returns the value of 'tipoRegisto'.
		 * @return the value of 'tipoRegisto'
		 */
		protected String getTipoRegisto()
		{
		  // The record type is a constant and is never stored. writeTo always emits it, and
		  // setTipoRegisto only checks it.
		  return "004";

		}
		
		/**
		 * Returns the value of 'anexoA'.
		 * @return the value of 'anexoA'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoA(Map fileData)
		{
		  // A missing key reads as 0. writeTo checks for null itself and writes a blank field, so
		  // this default is only seen by other callers.
		  if(fileData.get("anexoA")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	// The stored value is the raw string from the setter. It is parsed again on every
		  	// call, so a non-numeric entry put into the map another way throws
		  	// NumberFormatException here.
		  	return Byte.parseByte((String)fileData.get("anexoA"));
		  }
		}
		/**
		 * Returns the value of 'anexoB'.
		 * @return the value of 'anexoB'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoB(Map fileData)
		{
		  if(fileData.get("anexoB")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoB"));
		  }
		}
		/**
		 * Returns the value of 'anexoC'.
		 * @return the value of 'anexoC'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoC(Map fileData)
		{
		  if(fileData.get("anexoC")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoC"));
		  }
		}
		/**
		 * Returns the value of 'anexoD'.
		 * @return the value of 'anexoD'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoD(Map fileData)
		{
		  if(fileData.get("anexoD")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoD"));
		  }
		}
		/**
		 * Returns the value of 'anexoE'.
		 * @return the value of 'anexoE'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoE(Map fileData)
		{
		  if(fileData.get("anexoE")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoE"));
		  }
		}
		/**
		 * Returns the value of 'anexoF'.
		 * @return the value of 'anexoF'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoF(Map fileData)
		{
		  if(fileData.get("anexoF")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoF"));
		  }
		}
		/**
		 * Returns the value of 'anexoG'.
		 * @return the value of 'anexoG'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoG(Map fileData)
		{
		  if(fileData.get("anexoG")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoG"));
		  }
		}
		/**
		 * Returns the value of 'anexoH'.
		 * @return the value of 'anexoH'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoH(Map fileData)
		{
		  if(fileData.get("anexoH")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoH"));
		  }
		}
		/**
		 * Returns the value of 'anexoI'.
		 * @return the value of 'anexoI'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoI(Map fileData)
		{
		  if(fileData.get("anexoI")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoI"));
		  }
		}
		/**
		 * Returns the value of 'anexoJ'.
		 * @return the value of 'anexoJ'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoJ(Map fileData)
		{
		  if(fileData.get("anexoJ")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoJ"));
		  }
		}
		/**
		 * Returns the value of 'anexoL'.
		 * @return the value of 'anexoL'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoL(Map fileData)
		{
		  if(fileData.get("anexoL")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoL"));
		  }
		}
		/**
		 * Returns the value of 'anexoM'.
		 * @return the value of 'anexoM'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoM(Map fileData)
		{
		  if(fileData.get("anexoM")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoM"));
		  }
		}
		/**
		 * Returns the value of 'anexoN'.
		 * @return the value of 'anexoN'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoN(Map fileData)
		{
		  if(fileData.get("anexoN")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoN"));
		  }
		}
		/**
		 * Returns the value of 'anexoO'.
		 * @return the value of 'anexoO'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoO(Map fileData)
		{
		  if(fileData.get("anexoO")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoO"));
		  }
		}
		/**
		 * Returns the value of 'anexoP'.
		 * @return the value of 'anexoP'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoP(Map fileData)
		{
		  if(fileData.get("anexoP")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoP"));
		  }
		}
		/**
		 * Returns the value of 'anexoQ'.
		 * @return the value of 'anexoQ'
		 */
		@SuppressWarnings("unchecked")
		protected byte getAnexoQ(Map fileData)
		{
		  if(fileData.get("anexoQ")==null)
		  {
		  	return (byte)0;
		  }
		  else
		  {
		  	return Byte.parseByte((String)fileData.get("anexoQ"));
		  }
		}
		/**
		 * Returns the value of 'filler'.
		 * @return the value of 'filler'
		 */
		protected String getFiller()
		{
		  // Always 153 spaces, whatever filler was read, so a read followed by a write does not
		  // keep the original filler.
		  return StringUtil.padSpaces(null, 153);

		}
			
	/**
		* Sets the value of 'tipoRegisto'.
		* @param valueArg The value for 'tipoRegisto'
		*/
		protected void setTipoRegisto(String valueArg)
		{
		   String value = (String)valueArg;
		   // A null or empty type is accepted silently. readFrom passes null when the three
		   // characters are blank, so a blank type does not fail the record.
		   if(value==null || value.length() == 0) return;

		   if (value != null && value.equals("004"))
		   {
		   	return;
		   }
		     
		  // Any non-empty value other than "004" rejects the record. readFrom rethrows this with
		  // field number 1.
		  throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: " + value);
						
		}		

			
		/**
		* Sets the value of 'anexoA'.
		* @param valueArg The value for 'anexoA'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoA(String valueArg, Map fileData)
		{
		   // A null value leaves the map untouched, so a blank field keeps any value the key
		   // already had.
		   if(valueArg==null) return;
		   // The value is parsed first, so a non-digit throws NumberFormatException before the
		   // range check. The parsed byte is then looked up as text in the allowed list, so "1"
		   // passes and "5" fails.
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoA contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   // This is checked only after a value has passed validation. With a null map, a record
		   // whose annex fields are all blank still reads, but the first non-blank annex value
		   // throws.
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	// The original string is stored, not the parsed byte.
		   	fileData.put("anexoA", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoB'.
		* @param valueArg The value for 'anexoB'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoB(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoB contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoB", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoC'.
		* @param valueArg The value for 'anexoC'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoC(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoC contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoC", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoD'.
		* @param valueArg The value for 'anexoD'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoD(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoD contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoD", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoE'.
		* @param valueArg The value for 'anexoE'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoE(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoE contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoE", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoF'.
		* @param valueArg The value for 'anexoF'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoF(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoF contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoF", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoG'.
		* @param valueArg The value for 'anexoG'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoG(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoG contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoG", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoH'.
		* @param valueArg The value for 'anexoH'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoH(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoH contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoH", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoI'.
		* @param valueArg The value for 'anexoI'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoI(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1,2,3").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoI contém um valor diferente dos possíveis (0,1,2,3):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoI", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoJ'.
		* @param valueArg The value for 'anexoJ'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoJ(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoJ contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoJ", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoL'.
		* @param valueArg The value for 'anexoL'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoL(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoL contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoL", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoM'.
		* @param valueArg The value for 'anexoM'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoM(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   // Annex M allows 0, 1 or 2.
		   if(("0,1,2").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoM contém um valor diferente dos possíveis (0,1,2):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoM", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoN'.
		* @param valueArg The value for 'anexoN'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoN(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoN contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoN", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoO'.
		* @param valueArg The value for 'anexoO'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoO(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoO contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoO", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoP'.
		* @param valueArg The value for 'anexoP'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoP(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   if(("0,1").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoP contém um valor diferente dos possíveis (0,1):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoP", valueArg);
		   }
		}		

			
		/**
		* Sets the value of 'anexoQ'.
		* @param valueArg The value for 'anexoQ'
		*/
		@SuppressWarnings("unchecked")
		protected void setAnexoQ(String valueArg, Map fileData)
		{
		   if(valueArg==null) return;
		   // Annex Q allows 0, 1 or 2, like M.
		   if(("0,1,2").indexOf(String.valueOf(Byte.parseByte(valueArg)))==-1)
		   {
		   	throw new InvalidMessageException("anexoQ contém um valor diferente dos possíveis (0,1,2):" + Byte.parseByte(valueArg));
		   }    
		   if(fileData == null)
		   {
		   	throw new RuntimeException("fileData is null!!");
		   }
		   else
		   {		     
		   	fileData.put("anexoQ", valueArg);
		   }
		}		

						
		/** Reads the record from its string format.
		 * @param rdr The reader to read from.
		 * @param form The form the record belongs to.
		 */
		public void readFrom( VariableSizeReader rdr, Rosto form )
		{
			// Every non-blank annex value must be stored, so this passes an empty map of its own.
			readFrom(rdr, form, new HashMap());
		}
		
		/** Reads the record from its string format.
		 * @param rdr The reader to read from.
		 * @param form The form the record belongs to.
		 * @param fileData The data to be filled.
		 */
		public void readFrom( VariableSizeReader rdr, Rosto form, Map fileData )
		{
		     String buffer;
			 // Counts the field being read, with 1 for the type, 2 to 17 for the annexes in A to Q
			 // order and 18 for the filler. It is reported if anything fails.
			 int    currentField = 0;

			 try
			 {
							currentField++;        
							// Fields are read in the record's fixed order. Reading one out of
							// order shifts every later field.
							buffer = rdr.readString(TIPOREGISTO_LENGTH);
								// A blank field is turned into null, so the setter skips it
								// instead of parsing an empty string.
								if(!StringUtil.isEmpty(buffer))
								{
									setTipoRegisto(buffer);
								} 
								else
								{
									setTipoRegisto(null);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOA_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoA(buffer,fileData);
								} 
								else
								{
									setAnexoA(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOB_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoB(buffer,fileData);
								} 
								else
								{
									setAnexoB(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOC_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoC(buffer,fileData);
								} 
								else
								{
									setAnexoC(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOD_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoD(buffer,fileData);
								} 
								else
								{
									setAnexoD(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOE_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoE(buffer,fileData);
								} 
								else
								{
									setAnexoE(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOF_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoF(buffer,fileData);
								} 
								else
								{
									setAnexoF(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOG_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoG(buffer,fileData);
								} 
								else
								{
									setAnexoG(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOH_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoH(buffer,fileData);
								} 
								else
								{
									setAnexoH(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOI_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoI(buffer,fileData);
								} 
								else
								{
									setAnexoI(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOJ_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoJ(buffer,fileData);
								} 
								else
								{
									setAnexoJ(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOL_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoL(buffer,fileData);
								} 
								else
								{
									setAnexoL(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOM_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoM(buffer,fileData);
								} 
								else
								{
									setAnexoM(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXON_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoN(buffer,fileData);
								} 
								else
								{
									setAnexoN(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOO_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoO(buffer,fileData);
								} 
								else
								{
									setAnexoO(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOP_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoP(buffer,fileData);
								} 
								else
								{
									setAnexoP(null,fileData);
								}
										

							currentField++;        
							buffer = rdr.readString(ANEXOQ_LENGTH);
								if(!StringUtil.isEmpty(buffer))
								{
									setAnexoQ(buffer,fileData);
								} 
								else
								{
									setAnexoQ(null,fileData);
								}
										

							currentField++;        
							// The filler is consumed only to advance the reader past the record's
							// 172 characters.
							buffer = rdr.readString(FILLER_LENGTH);
				  //-- We dont check the filler field --//
			}
			catch ( Exception e )
			{
				String msg = null;
				// Some exceptions have no message, such as a NullPointerException from a null map.
				// In that case the exception's toString is used, so the wrapped message is never
				// "null".
				if(e.getMessage()!=null)
				msg = e.getMessage();
				else
				msg = e.toString();
				// Every failure, including NumberFormatException, reaches the caller as
				// InvalidMessageException with the field number. For example, a bad annex B value
				// reports field 3.
				throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'Modelo10FileRegisto004V05' : " + msg,e);
			}
		}

		/** Converts this record to its string format.
		 * @param wtr The writer to write into.
		 * @param form The form the record belongs to.
		 */
		public void writeTo( VariableSizeWriter wtr, Rosto form )
		{
			// This passes an empty map, so writeTo writes every annex field blank.
			writeTo(wtr, form, new HashMap());
		}
		

		/** Converts this record to its string format.
		 * @param wtr The writer to write into.
		 * @param form The form the record belongs to.
		 * @param fileData The data to be exported.
		 */
		@SuppressWarnings("unchecked")
		public void writeTo( VariableSizeWriter wtr, Rosto form, Map fileData )
		{
			    // Uses the same numbering as readFrom: 1 for the type, 2 to 17 for the annexes and
			    // 18 for the filler.
			    int currentField = 0;

				try
				{
						currentField++;
						wtr.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

						currentField++;
						// A missing annex is written as a blank numeric field of width 1, not as
						// 0. This keeps "not set" apart from an explicit 0 when the file is read
						// back.
						if(fileData.get("anexoA")==null) 
						{
							wtr.writeNumeric("",ANEXOA_LENGTH);
						}
						else 
						{
							// Math.abs turns the byte into a non-negative int for the numeric
							// writer. Values stored by the setters are already 0 to 3, so they
							// pass through unchanged.
							wtr.writeNumeric(Math.abs(getAnexoA(fileData)),ANEXOA_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoB")==null) 
						{
							wtr.writeNumeric("",ANEXOB_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoB(fileData)),ANEXOB_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoC")==null) 
						{
							wtr.writeNumeric("",ANEXOC_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoC(fileData)),ANEXOC_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoD")==null) 
						{
							wtr.writeNumeric("",ANEXOD_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoD(fileData)),ANEXOD_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoE")==null) 
						{
							wtr.writeNumeric("",ANEXOE_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoE(fileData)),ANEXOE_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoF")==null) 
						{
							wtr.writeNumeric("",ANEXOF_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoF(fileData)),ANEXOF_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoG")==null) 
						{
							wtr.writeNumeric("",ANEXOG_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoG(fileData)),ANEXOG_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoH")==null) 
						{
							wtr.writeNumeric("",ANEXOH_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoH(fileData)),ANEXOH_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoI")==null) 
						{
							wtr.writeNumeric("",ANEXOI_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoI(fileData)),ANEXOI_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoJ")==null) 
						{
							wtr.writeNumeric("",ANEXOJ_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoJ(fileData)),ANEXOJ_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoL")==null) 
						{
							wtr.writeNumeric("",ANEXOL_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoL(fileData)),ANEXOL_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoM")==null) 
						{
							wtr.writeNumeric("",ANEXOM_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoM(fileData)),ANEXOM_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoN")==null) 
						{
							wtr.writeNumeric("",ANEXON_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoN(fileData)),ANEXON_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoO")==null) 
						{
							wtr.writeNumeric("",ANEXOO_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoO(fileData)),ANEXOO_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoP")==null) 
						{
							wtr.writeNumeric("",ANEXOP_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoP(fileData)),ANEXOP_LENGTH);
						}
						currentField++;
						if(fileData.get("anexoQ")==null) 
						{
							wtr.writeNumeric("",ANEXOQ_LENGTH);
						}
						else 
						{
							wtr.writeNumeric(Math.abs(getAnexoQ(fileData)),ANEXOQ_LENGTH);
						}
						currentField++;
						// The filler completes the fixed width, so every record written is 172
						// characters.
						wtr.writeString(getFiller(), FILLER_LENGTH);
				 }
				 catch ( Exception e )
				 {
						// Write failures are wrapped with the field number, in the same way as
						// read failures.
						throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(),e);
				 }
		}
		
	
}
