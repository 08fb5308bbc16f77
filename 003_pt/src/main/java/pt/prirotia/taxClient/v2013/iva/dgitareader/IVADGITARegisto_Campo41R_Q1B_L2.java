/*
 * Converts one line of table 1B of the annex model to and from a record made of an article (2
 * characters), NIF (9), base (12) and IVA (12), read and written in that order, 35 characters in
 * total. Each setter makes sure the entry at index exists in modelo.t1B.l2, rejects non-numeric or
 * signed digits and stores the parsed value; writeTo uses the has-flags to choose between the
 * stored value and an empty field. Any exception in readFrom or writeTo comes out as an
 * InvalidMessageException carrying the number of the field being processed.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1B_L2 {

	/**
	 * Offset of the line in modelo.t1B.l2 that this instance reads and writes.
	 */
	private int index;

	public IVADGITARegisto_Campo41R_Q1B_L2(int index) {
		this.index = index;
	}

	/**
	 * Widths for the four fields in record order; readFrom and writeTo share them, so a change
	 * moves every field after it.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;


        /**
         * null stands for an article that was never set.
         */
        protected String getArtigo(AnexoCampo41R modelo) {
            return ((Table_1B.Line_2) modelo.t1B.l2.get(index)).f1 != null ? ((Table_1B.Line_2) modelo.t1B.l2.get(index)).getF1() : null;
        }


        /**
         * Gives 0 for an unset NIF; writeTo looks at hasF2 directly and does not write this value.
         */
        protected long getNIF(AnexoCampo41R modelo) {
            return ((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF2 ? ((Table_1B.Line_2) modelo.t1B.l2.get(index)).getF2() : 0L;
        }


        protected long getBase(AnexoCampo41R modelo) {
            return ((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF3 ? ((Table_1B.Line_2) modelo.t1B.l2.get(index)).getF3() : 0L;
        }


        protected long getIva(AnexoCampo41R modelo) {
            return ((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF4 ? ((Table_1B.Line_2) modelo.t1B.l2.get(index)).getF4() : 0L;
        }

        
        /**
         * Creates the line only for non-empty text, so a blank article leaves the list as it is
         * until setNIF runs.
         */
        protected void setArtigo(String campo, AnexoCampo41R modelo) {
            String texto = campo;

            if (texto != null && texto.length() != 0) {
                // add(index, ...) throws IndexOutOfBoundsException when index > size, e.g. index 4
                // on a list of 3, so the line indexes must be read in order starting at 0.
                if (modelo.t1B.l2.size() < (index + 1)) {
                    modelo.t1B.l2.add(index, new Table_1B.Line_2());
                }

                if (campo != null) {
                    ((Table_1B.Line_2) modelo.t1B.l2.get(index)).setF1(texto.trim(), false);
                }
            }
        }


        protected void setNIF(String campo, AnexoCampo41R modelo) {
        long aux;

        // Runs even for a null campo, so the entry exists once readFrom has passed the NIF field.
        if (modelo.t1B.l2.size() < (index + 1)) {
            modelo.t1B.l2.add(index, new Table_1B.Line_2());
        }

        // A null campo comes from a field readFrom judged zero; the line stays with the NIF unset.
        if (campo != null) {
            // Signed text gets its own message naming the record and field; any other non-digit
            // text gets the generic one.
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1B_L2",
						"NIF");
                } else {
                    throw new InvalidMessageException("NIF contém um número inválido:" + campo);
                }
            }

            aux = Long.parseLong(campo);
            ((Table_1B.Line_2) modelo.t1B.l2.get(index)).setF2(aux, false);
        }
    }


        protected void setBase(String campo, AnexoCampo41R modelo) {
        long aux;

        if (modelo.t1B.l2.size() < (index + 1)) {
            modelo.t1B.l2.add(index, new Table_1B.Line_2());
        }

        if (campo != null) {
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1B_L2",
						"base");
                } else {
                    throw new InvalidMessageException("base contém um número inválido:" + campo);
                }
            }

            // A 12-digit field peaks at 999999999999, which fits in a long, so parseLong cannot
            // overflow.
            aux = Long.parseLong(campo);
            ((Table_1B.Line_2) modelo.t1B.l2.get(index)).setF3(aux, false);
        }
    }


        protected void setIva(String campo, AnexoCampo41R modelo) {
        long aux;

        if (modelo.t1B.l2.size() < (index + 1)) {
            modelo.t1B.l2.add(index, new Table_1B.Line_2());
        }

        if (campo != null) {
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1B_L2",
						"iva");
                } else {
                    throw new InvalidMessageException("iva contém um número inválido:" + campo);
                }
            }

            // The same bound holds for the 12-digit IVA field.
            aux = Long.parseLong(campo);
            ((Table_1B.Line_2) modelo.t1B.l2.get(index)).setF4(aux, false);
        }
    }



        public void readFrom(VariableSizeReader reader, AnexoCampo41R modelo) {
            readFrom(reader, modelo, null);
        }

        public void readFrom(VariableSizeReader reader, AnexoCampo41R modelo, Map fileData) {
        String temp = null;
        // Counts fields from 1 to 4 before each read, so the error message points at the field
        // that failed.
        int field = 0;

		try {
			// Artigo
			field++;
            temp = reader.readString(ARTIGO_LENGTH);
            if (!StringUtil.isEmpty(temp)) {
                setArtigo(temp, modelo);
            }
            else {
                setArtigo(null, modelo);
            }
                    
                    // NIF
			field++;
			temp = reader.readString(NIF_LENGTH);
            // Zero, as judged by NumberUtil.isZero, becomes null, so the NIF is left unset rather
            // than stored as 0.
            if (!NumberUtil.isZero(temp)) {
                setNIF(temp, modelo);
            }
            else {
                setNIF(null, modelo);
            }
                    
                    // base
			field++;
			temp = reader.readString(BASE_LENGTH);
            if (!NumberUtil.isZero(temp)) {
                setBase(temp, modelo);
            }
            else {
                setBase(null, modelo);
            }
                    
                    // iva
			field++;
			temp = reader.readString(IVA_LENGTH);
            if (!NumberUtil.isZero(temp)) {
                setIva(temp, modelo);
            }
            else {
                setIva(null, modelo);
            }
                    
                    
		} catch (Exception e) {
			// Uses toString when the exception has no message, so the text passed on is never
			// "null".
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

			throw new InvalidMessageException("Error parsing field '"+ field +"' in record 'IVADGITARegisto_Campo41R_Q1B_L2' : " + msg, e);
		}
    }

        public void writeTo(VariableSizeWriter writer, AnexoCampo41R modelo) {
            writeTo(writer, modelo, null);
        }

        /**
         * Needs the line at index to exist; if it does not, get fails and the error names field 1.
         */
        public void writeTo(VariableSizeWriter writer, AnexoCampo41R modelo, Map fileData) {
        int field = 0;
        
        try {


			// Artigo
			field++;
            if (((Table_1B.Line_2) modelo.t1B.l2.get(index)).f1 != null) {
                writer.writeString(getArtigo(modelo), ARTIGO_LENGTH);
            }
            else {
                writer.writeString("", ARTIGO_LENGTH);
            }
                    
                    // NIF
			field++;
            if (((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF2) {
                // Writes the absolute value, which agrees with readFrom refusing signed NIF input.
                writer.writeNumeric(Math.abs(getNIF(modelo)), NIF_LENGTH);
            }
            else {
                // An unset NIF goes out through the empty-value branch instead of as the 0 that
                // getNIF returns.
                writer.writeNumeric("", NIF_LENGTH);
            }
                    
                    // base
			field++;
            if (((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF3) {
                writer.writeNumeric(Math.abs(getBase(modelo)), BASE_LENGTH);
            }
            else {
                writer.writeNumeric("", BASE_LENGTH);
            }
                    
                    // iva
			field++;
            if (((Table_1B.Line_2) modelo.t1B.l2.get(index)).hasF4) {
                writer.writeNumeric(Math.abs(getIva(modelo)), IVA_LENGTH);
            }
            else {
                writer.writeNumeric("", IVA_LENGTH);
            }
                    
                } catch (Exception e) {
			// e.toString() puts the exception class in the message, unlike readFrom, which prefers
			// getMessage.
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + e.toString(), e);
        }

        
    }


}
