/*
 * Converts tax-form field values between their numeric storage form and their string form, using
 * pairs of static methods with no shared state. Category ids map 1, 2 and 3 to "B", "C" and "D".
 * An unknown id gives null, but an unknown string throws. The code-to-string converters turn 0
 * into null, while the string-to-number converters hand their input to the standard parse methods.
 */
package pt.prirotia.taxClient.v2004.da.translator;

import pt.opensoft.util.StringUtil;

public class Translator {
    public final static byte CATEGORIA_B_ID = 1;
    public final static byte CATEGORIA_C_ID = 2;
    public final static byte CATEGORIA_D_ID = 3;
    public final static String CATEGORIA_B = "B";
    public final static String CATEGORIA_C = "C";
    public final static String CATEGORIA_D = "D";
    
    /**
     * No default case sets categoria, so any id other than 1, 2 or 3 (for example 0 or 4) returns
     * null.
     */
    public static String categoriaByte2String(byte categoriaId){
        String categoria = null;
        switch(categoriaId){
            case CATEGORIA_B_ID: 
                    categoria =  CATEGORIA_B;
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
    
    public static byte categoriaString2Byte(String categoria){
        
        // The constant is the receiver of equals, so a null argument reaches the exception instead
        // of a NullPointerException; matching is case-sensitive, so "b" throws.
        if (CATEGORIA_B.equals(categoria)) {  
          return CATEGORIA_B_ID;  
        
        }  else if (CATEGORIA_C.equals(categoria)) {  
          return CATEGORIA_C_ID;  
        
        } else if (CATEGORIA_D.equals(categoria)) {  
          return CATEGORIA_D_ID;  
        
        } else {
          throw new RuntimeException("Categoria inexistente!");  
        }  
    }
    
    public static String codigoRF2String(short codRF){
            // A zero code becomes null rather than being formatted with StringUtil.padZeros.
            // Passing that null back to codigoRF2Short makes Short.parseShort throw
            // NumberFormatException.
            return codRF == 0 ? null : StringUtil.padZeros(codRF, 4); 
    }
    public static short codigoRF2Short(String codRF){        
        // Leading zeros parse normally, for example "0042" gives 42. Null, empty or non-digit text
        // throws NumberFormatException.
        return Short.parseShort(codRF);
    }
    
    public static String codigoCAE2String(int codCAE){
            return codCAE == 0 ? null : StringUtil.padZeros(codCAE, 5);
    }
    
    public static int codigoCAE2Int(String codCAE){
        return Integer.parseInt(codCAE); 
    }
    
    public static String codigoCIRS2String(short codCIRS){
            return codCIRS == 0 ? null : StringUtil.padZeros(codCIRS, 4);
           
    }
    
    public static short codigoCIRS2Short(String codCIRS){
        return Short.parseShort(codCIRS);
    }  
    
    public static String natureza2String(byte natureza){
        // Unlike the code converters, zero is not mapped to null here; it goes to
        // StringUtil.padZeros like any other value.
        return StringUtil.padZeros(natureza, 2);
    }
    
    public static byte natureza2Byte(String natureza){
        return Byte.parseByte(natureza);
    }
    
    public static int D217Short2Int(short d217){
    	return d217;
    }
    
    public static short D217Int2Short(int d217){
    	// The cast keeps only the low 16 bits, so values outside -32768..32767 wrap, for example
    	// 40000 becomes -25536.
    	return (short) d217;
    }
    
    public static int E14Short2Int(short e14){
    	return e14;
    }
    
    public static short E14Int2Short(int e14){
    	return (short) e14;
    }
    
    public static String codAltByte2String(byte codigo){
        return String.valueOf(codigo);
    }
    
    public static byte codAltString2Byte(String codigo){
        // When StringUtil.isEmpty reports the value empty, 0 is returned without parsing. Any
        // other text must fit a byte (-128..127) or Byte.parseByte throws NumberFormatException.
        if (StringUtil.isEmpty(codigo)) {
            return 0;
        } else {
            return Byte.parseByte(codigo);
        }
    }
}
