/*
 * Static helpers that convert single field values between their in-memory types and the string or
 * byte forms used in files and the interface. The methods come in matching pairs, one for each
 * direction. Zero-valued codes become null on the way out, and non-zero codes are padded to a
 * fixed width. The parse methods rely on the Java parse calls, so malformed text ends in a
 * NumberFormatException.
 */
package pt.prirotia.taxClient.v2011.modelo10.translator;

import pt.opensoft.util.StringUtil;

/**
 * Modelo10 file translator.
 * This class is responsible for translating data between the user interface,
 * internal representation and the file representation
 */
public final class Translator {
    private static final int CIRS_SIZE = 4;
    private static final int CAE_SIZE = 5;
    private static final int RF_SIZE = 4;

    public static final String CATEGORIA_B = "B";
    public static final String CATEGORIA_C = "C";
    public static final String CATEGORIA_D = "D";

    public static final byte CATEGORIA_B_ID = 0x01;
    public static final byte CATEGORIA_C_ID = 0x02;
    public static final byte CATEGORIA_D_ID = 0x03;

    /**
     * File encoding of a checked article 119 declaration; the data side uses 1 for the same state.
     */
    private static final int Art119_CHECKED = 3;

    private Translator() {}

    /**
     * Ids outside the three constants fall through the switch and return null, so 0x04 gives null,
     * while categoriaString2Byte throws for unknown input.
     */
    public static String categoriaByte2String(byte categoriaId) {
        String categoria = null;
        switch (categoriaId) {
            case CATEGORIA_B_ID:
                categoria = CATEGORIA_B;
                break;

            case CATEGORIA_C_ID:
                categoria = CATEGORIA_C;
                break;

            case CATEGORIA_D_ID:
                categoria = CATEGORIA_D;
                break;
        }
        return categoria;
    }

    /**
     * The constant sits on the left of equals, so a null categoria reaches the else branch and
     * throws RuntimeException rather than NullPointerException.
     */
    public static byte categoriaString2Byte(String categoria) {
        if (CATEGORIA_B.equals(categoria))
            return CATEGORIA_B_ID;
        else if (CATEGORIA_C.equals(categoria))
            return CATEGORIA_C_ID;
        else if (CATEGORIA_D.equals(categoria))
            return CATEGORIA_D_ID;
        else
            throw new RuntimeException("Categoria inexistente!");
    }

    /**
     * A code of 0 means the field is absent and returns null; other codes are passed to padZeros
     * with width RF_SIZE.
     */
    public static String codigoRF2String(short codRF) {
        if (codRF == 0)
            return null;
        return StringUtil.padZeros(codRF, RF_SIZE);
    }

    /**
     * A null produced by codigoRF2String for code 0 must not be passed back here, because
     * Short.parseShort rejects null.
     */
    public static short codigoRF2Short(String codRF) {
        return Short.parseShort(codRF);
    }

    /**
     * Returns null for 0, like the other code converters, and pads to CAE_SIZE digits otherwise.
     */
    public static String codigoCAE2String(int codCAE) {
        if (codCAE == 0)
            return null;
        return StringUtil.padZeros(codCAE, CAE_SIZE);
    }

    public static int codigoCAE2Int(String codCAE) {
        return Integer.parseInt(codCAE);
    }

    public static String codigoCIRS2String(short codCIRS) {
        if (codCIRS == 0)
            return null;
        return StringUtil.padZeros(codCIRS, CIRS_SIZE);
    }

    public static short codigoCIRS2Short(String codCIRS) {
        return Short.parseShort(codCIRS);
    }

    public static String natureza2String(byte natureza) {
        return StringUtil.padZeros(natureza, 2);
    }

    public static byte natureza2Byte(String natureza) {
        return Byte.parseByte(natureza);
    }

    public static int D217Short2Int(short D217) {
        return D217;
    }

    /**
     * The narrowing cast wraps values outside the short range, so 40000 becomes -25536.
     */
    public static short D217Int2Short(int D217) {
        return (short) D217;
    }

    public static int E14Short2Int(short E14) {
        return E14;
    }

    public static short E14Int2Short(int E14) {
        return (short) E14;
    }

    public static String codAltByte2String(byte codigo) {
        return String.valueOf(codigo);
    }

    /**
     * Empty input counts as code 0, so the empty field written for 0 reads back as 0.
     */
    public static byte codAltString2Byte(String codigo) {
        if (StringUtil.isEmpty(codigo))
            return 0;
        return Byte.parseByte(codigo);
    }

	/**
	 * Only 1 maps to 3; every other value, including 3 itself, is written as 0.
	 */
	public static byte declArt119Data2File(byte value)
	{
		//value 1 == true (1 value bit have true)
		if(value==1)
			return Art119_CHECKED;
		return 0;
	}

	/**
	 * Only 3 reads back as 1, so a file value of 1 becomes 0.
	 */
	public static byte declArt119File2Data(byte value)
	{
		//file value 3 == checked
		if(value==Art119_CHECKED)
			return 1;
		return 0;
	}

}
