/*
 * Converts declaration field values between their data form and their file encoding, with one
 * static pair per field: data2File writes a value and file2Data reads it back. Yes/no fields turn
 * "S" into a field-specific code and anything else into 0 or "N". Marker fields use "X " and " X".
 * The methods share no state.
 */
package pt.prirotia.taxClient.v2013.iva.translator;

public class Translator {

	/**
	 * Only exactly "S" yields the code; "N", lowercase "s" or null all give 0, and the matching
	 * reader turns every byte except the code into "N".
	 */
	public static byte data2File_AnexoB_Q4_f6(String val) {
		return (byte) ("S".equals(val) ? 1 : 0);
	}

	public static String file2Data_AnexoB_Q4_f6(byte val) {
		return (val == 1 ? "S" : "N");
	}

	public static byte data2File_AnexoB_Q4_f7(String val) {
		// Each yes/no field checks for its own code, here 2, so this field's reader returns "N"
		// for a 1: "S" gives 2, which reads back as "S".
		return (byte) ("S".equals(val) ? 2 : 0);
	}

	public static String file2Data_AnexoB_Q4_f7(byte val) {
		return (val == 2 ? "S" : "N");
	}

	public static byte data2File_AnexoB_Q4_f8(String val) {
		return (byte) ("S".equals(val) ? 3 : 0);
	}

	public static String file2Data_AnexoB_Q4_f8(byte val) {
		return (val == 3 ? "S" : "N");
	}

	public static byte data2File_AnexoB_Q4_f10(String val) {
		return (byte) ("S".equals(val) ? 4 : 0);
	}

	public static String file2Data_AnexoB_Q4_f10(byte val) {
		return (val == 4 ? "S" : "N");
	}

	public static byte data2File_AnexoB_Q4A_f9(String val) {
		return (byte) ("S".equals(val) ? 5 : 0);
	}

	public static String file2Data_AnexoB_Q4A_f9(byte val) {
		return (val == 5 ? "S" : "N");
	}

	public static String data2File_AnexoB_Q4_f11(String val) {
		return "S".equals(val) ? "1" : "0";
	}

	public static String file2Data_AnexoB_Q4_f11(String val) {
		return "1".equals(val) ? "S" : "N";
	}

	public static byte data2File_AnexoB_Q4_f14(String val) {
		return (byte) ("S".equals(val) ? 1 : 0);
	}

	public static String file2Data_AnexoB_Q4_f14(byte val) {
		return val == 1 ? "S" : "N";
	}

	/**
	 * Two characters get a trailing space ("PT" becomes "PT "), and longer values keep their first
	 * three ("ABCD" becomes "ABC"); length 0 or 1 makes substring throw.
	 */
	public static String data2File_AnexoB_Q2_f4(String val) {
		// Transformar para 3 carecteres
		if (val.length() == 2)
			return val + " ";
		return val.substring(0, 3);
	}

	public static String file2Data_AnexoB_Q2_f4(String val) {
		return val;
	}

	public static byte data2File_AnexoB_Q5_f14(String val) {
		return (byte) ("S".equals(val) ? 1 : 0);
	}

	public static String file2Data_AnexoB_Q5_f14(byte val) {
		return val == 1 ? "S" : "N";
	}

	public static String data2File_AnexoR_Q6_f1A(byte tipoPeido) {
		return tipoPeido == 10 ? "X " : " X";
	}

	public static byte file2Data_AnexoR_Q6_f1A(String tipopedido) {
		// Any string other than exactly "X " reads as 2, and null throws because equals is called
		// on the argument.
		return (byte) (tipopedido.equals("X ") ? 10 : 2);
	}

	public static String data2File_AnexoB_Q6_f1A(byte tipoPeido) {
		return tipoPeido == 10 ? "X " : " X";
	}

	public static byte file2Data_AnexoB_Q6_f1A(String tipopedido) {
		return (byte) ("X ".equals(tipopedido) ? 10 : 2);
	}

	/**
	 * Three states: 0 writes two blanks, 1 writes "X " and any other value writes " X"; the reader
	 * maps blanks to 0, "X " to 1 and anything else to 2.
	 */
	public static String data2File_AnexoB_Q13_f1(byte albran) {
	    if (albran == 0)
	        return "  ";
	    
		return albran == 1 ? "X " : " X";
	}

	public static byte file2Data_AnexoB_Q13_f1(String albran) {
	    if (albran.trim().equals(""))
	        return 0;
	    
		return (byte) ("X ".equals(albran) ? 1 : 2);
	}
	
	public static String data2File_AnexoB_Q13_f4(byte regesptrib) {
        if (regesptrib == 0)
            return "  ";
        
        return regesptrib == 1 ? "X " : " X";
    }

    public static byte file2Data_AnexoB_Q13_f4(String regesptrib) {
        if (regesptrib.trim().equals(""))
            return 0;
        
        return (byte) ("X ".equals(regesptrib) ? 1 : 2);
    }
}
