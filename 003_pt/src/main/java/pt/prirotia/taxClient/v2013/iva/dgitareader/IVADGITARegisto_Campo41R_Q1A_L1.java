/*
 * Maps one line of table 1A of the annex model to and from a record of four fields: a 2-character
 * article, a 9-digit NIF, a 12-digit base and a 12-digit IVA, with widths that add up to 35.
 * readFrom consumes the fields in that order and passes each to a setter, which creates the line
 * at index on demand, checks the digits and stores the value. writeTo reads the same line through
 * its flags and getters and emits the same layout. Both wrap any failure in an
 * InvalidMessageException that names the field being handled.
 */
package pt.prirotia.taxClient.v2013.iva.dgitareader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IVADGITARegisto_Campo41R_Q1A_L1 {

	/**
	 * Position of the handled entry in modelo.t1A.l1; every getter, setter, readFrom and writeTo
	 * works on this one line.
	 */
	private int index;

	public IVADGITARegisto_Campo41R_Q1A_L1(int index) {
		this.index = index;
	}

	/**
	 * Field widths in record order; read and write must agree on them, or every later field
	 * shifts.
	 */
	public static final int ARTIGO_LENGTH = 2;
	public static final int NIF_LENGTH = 9;
	public static final int BASE_LENGTH = 12;
	public static final int IVA_LENGTH = 12;


        /**
         * Returns null without calling getF1 when the article was never set.
         */
        protected String getArtigo(AnexoCampo41R modelo) {
            return ((Table_1A.Line_1) modelo.t1A.l1.get(index)).f1 != null ? ((Table_1A.Line_1) modelo.t1A.l1.get(index)).getF1() : null;
        }


        /**
         * An unset NIF yields 0, but writeTo tests hasF2 itself, so this 0 is never written for an
         * unset value.
         */
        protected long getNIF(AnexoCampo41R modelo) {
            return ((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF2 ? ((Table_1A.Line_1) modelo.t1A.l1.get(index)).getF2() : 0L;
        }


        protected long getBase(AnexoCampo41R modelo) {
            return ((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF3 ? ((Table_1A.Line_1) modelo.t1A.l1.get(index)).getF3() : 0L;
        }


        protected long getIva(AnexoCampo41R modelo) {
            return ((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF4 ? ((Table_1A.Line_1) modelo.t1A.l1.get(index)).getF4() : 0L;
        }

        
        /**
         * Null or empty text leaves the model as it is, so a missing article does not create the
         * line; setNIF, called next by readFrom, does that.
         */
        protected void setArtigo(String campo, AnexoCampo41R modelo) {
            String texto = campo;

            if (texto != null && texto.length() != 0) {
                // List.add(index, ...) needs index <= size, so lines must be read in ascending
                // index order; with size 2 and index 3 it throws IndexOutOfBoundsException, which
                // readFrom wraps.
                if (modelo.t1A.l1.size() < (index + 1)) {
                    modelo.t1A.l1.add(index, new Table_1A.Line_1());
                }

                if (campo != null) {
                    ((Table_1A.Line_1) modelo.t1A.l1.get(index)).setF1(texto.trim(), false);
                }
            }
        }


        protected void setNIF(String campo, AnexoCampo41R modelo) {
        long aux;

        // Unlike setArtigo, the line is created even when campo is null, so after a successful
        // readFrom the entry at index exists.
        if (modelo.t1A.l1.size() < (index + 1)) {
            modelo.t1A.l1.add(index, new Table_1A.Line_1());
        }

        // A null campo means readFrom saw a zero value; the line is kept with no NIF set.
        if (campo != null) {
            // Text that StringUtil sees as signed gets the specific 'sign in an unsigned field'
            // message; any other non-numeric text gets the generic one.
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1A_L1",
						"NIF");
                } else {
                    throw new InvalidMessageException("NIF contém um número inválido:" + campo);
                }
            }

            // At most nine digits, so parseLong cannot overflow.
            aux = Long.parseLong(campo);
            ((Table_1A.Line_1) modelo.t1A.l1.get(index)).setF2(aux, false);
        }
    }


        protected void setBase(String campo, AnexoCampo41R modelo) {
        long aux;

        if (modelo.t1A.l1.size() < (index + 1)) {
            modelo.t1A.l1.add(index, new Table_1A.Line_1());
        }

        if (campo != null) {
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1A_L1",
						"base");
                } else {
                    throw new InvalidMessageException("base contém um número inválido:" + campo);
                }
            }

            // Twelve digits reach at most 999999999999, well inside the long range, so parseLong
            // cannot overflow.
            aux = Long.parseLong(campo);
            ((Table_1A.Line_1) modelo.t1A.l1.get(index)).setF3(aux, false);
        }
    }


        protected void setIva(String campo, AnexoCampo41R modelo) {
        long aux;

        if (modelo.t1A.l1.size() < (index + 1)) {
            modelo.t1A.l1.add(index, new Table_1A.Line_1());
        }

        if (campo != null) {
            if (!StringUtil.isNumeric(campo)) {
                if (StringUtil.isSignedNumeric(campo)) {
                    throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal",
						"IVADGITARegisto_Campo41R_Q1A_L1",
						"iva");
                } else {
                    throw new InvalidMessageException("iva contém um número inválido:" + campo);
                }
            }

            aux = Long.parseLong(campo);
            ((Table_1A.Line_1) modelo.t1A.l1.get(index)).setF4(aux, false);
        }
    }



        public void readFrom(VariableSizeReader reader, AnexoCampo41R modelo) {
            readFrom(reader, modelo, null);
        }

        public void readFrom(VariableSizeReader reader, AnexoCampo41R modelo, Map fileData) {
        String temp = null;
        // field is raised before each read, so the catch reports 1 for the article, 2 for NIF, 3
        // for base and 4 for IVA.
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
            // A value that NumberUtil.isZero accepts is passed on as null, so zero is stored as
            // unset and written back through the empty branch of writeTo.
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
			// Falls back to toString for exceptions that carry no message, so the wrapped text
			// never ends in "null".
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();

			throw new InvalidMessageException("Error parsing field '"+ field +"' in record 'IVADGITARegisto_Campo41R_Q1A_L1' : " + msg, e);
		}
    }

        public void writeTo(VariableSizeWriter writer, AnexoCampo41R modelo) {
            writeTo(writer, modelo, null);
        }

        /**
         * The line at index must already exist; otherwise get throws, and the error is reported as
         * field 1.
         */
        public void writeTo(VariableSizeWriter writer, AnexoCampo41R modelo, Map fileData) {
        int field = 0;
        
        try {


			// Artigo
			field++;
            if (((Table_1A.Line_1) modelo.t1A.l1.get(index)).f1 != null) {
                writer.writeString(getArtigo(modelo), ARTIGO_LENGTH);
            }
            else {
                writer.writeString("", ARTIGO_LENGTH);
            }
                    
                    // NIF
			field++;
            if (((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF2) {
                // Math.abs writes the magnitude, which matches readFrom rejecting signed input for
                // this field.
                writer.writeNumeric(Math.abs(getNIF(modelo)), NIF_LENGTH);
            }
            else {
                // An unset NIF takes the empty-value path instead of writing the 0 that getNIF
                // would return.
                writer.writeNumeric("", NIF_LENGTH);
            }
                    
                    // base
			field++;
            if (((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF3) {
                writer.writeNumeric(Math.abs(getBase(modelo)), BASE_LENGTH);
            }
            else {
                writer.writeNumeric("", BASE_LENGTH);
            }
                    
                    // iva
			field++;
            if (((Table_1A.Line_1) modelo.t1A.l1.get(index)).hasF4) {
                writer.writeNumeric(Math.abs(getIva(modelo)), IVA_LENGTH);
            }
            else {
                writer.writeNumeric("", IVA_LENGTH);
            }
                    
                } catch (Exception e) {
			// Unlike readFrom, this uses e.toString(), so the message also carries the exception
			// class.
			throw new InvalidMessageException("Error constructing string [" + field + "]: " + e.toString(), e);
        }

        
    }


}
