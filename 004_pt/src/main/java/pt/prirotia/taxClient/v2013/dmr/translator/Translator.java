/*
 * Converts values between their in-memory and file forms: tax-office codes between a short and
 * zero-padded text of RF_SIZE characters, and a one-byte flag between 1 in data and 3 in the file.
 */
package pt.prirotia.taxClient.v2013.dmr.translator;

import pt.opensoft.util.StringUtil;

public final class Translator
{
	private static final int RF_SIZE = 4;

	private Translator()
	{
		// Empty Constructor
	}

	public static String codigoRF2String(short codRF)
	{
		// Zero means no code, so the file form is null rather than a padded string of zeros.
		if (codRF == 0)
		{
			return null;
		}
		else
		{
			return StringUtil.padZeros(codRF, RF_SIZE);
		}
	}

	public static short codigoRF2Short(String codRF)
	{
		return Short.parseShort(codRF);
	}

	public static byte declArt119Data2File(byte value)
	{
		// Only 1 maps to 3 here and only 3 maps back to 1; every other value becomes 0 in either
		// direction.
		return (byte) (value == 1 ? 3 : 0);
	}

	public static byte declArt119File2Data(byte value)
	{
		return (byte) (value == 3 ? 1 : 0);
	}
}
