package pt.opensoft.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;

import pt.opensoft.math.MathUtil;

/**
 * Static helpers for string checks, padding, trimming and replacement. Most methods return null
 * for null input and hand an empty string back as it is.
 */
public class StringUtil {

	protected static final boolean DEFAULT_IGNORE_CASE = false;
	
  /**
   * Uppercases the first character and every character that follows a space, and lowercases all
   * others. For example "jOHN smITH" becomes "John Smith". Only a plain space starts a word, so a
   * tab or a hyphen does not.
   */
  public static String capitalize(String str) {
    if (str == null) {
      return null;
    }
  	
    if (str.length() == 0) {
      return str;
    }

    StringBuffer buf = new StringBuffer();
    buf.append(Character.toUpperCase(str.charAt(0)));

    for (int i = 1; i < str.length(); i++) {
      char chr = str.charAt(i);
      // The decision uses the original previous character, not the one already appended, so runs
      // of spaces still capitalize the next letter.
      char lastChr = str.charAt(i - 1);
      if (lastChr == ' ') {
        buf.append(Character.toUpperCase(chr));
      } else {
        buf.append(Character.toLowerCase(chr));
      }
    }
    return buf.toString();
  }

  /**
   * Only the first character changes; the rest keeps its case, unlike capitalize.
   */
  public static String capitalizeFirstCharacter(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	if (str.length() == 1) {
  		return String.valueOf(Character.toUpperCase(str.charAt(0)));
  	}
  	
  	return new StringBuffer().append(Character.toUpperCase(str.charAt(0))).append(str.substring(1)).toString();
  }

	/**
   * <p>
   * Add enclosing quotes to the string yielding the csv formated string string
   * </p>
   * 
   * <p>
   * Abc -> "Abc"
   * </p>
   * 
   * <p>
   * Ab"c -> "Ab\"c"
   * </p>
   * 
   * <p>
   * \"Abc\" -> "\"Abc\""
   * </p>
   * 
   * <p>
   * NOTE: The quote character used to enclose the string is always the double
   * quote char (")
   * </p>
   * 
   * <p>
   * NOTE: The string is never trimmed. If necessary, the given string should be
   * trimmed before.
   * </p>
   */
  public static String addEnclosingQuotes(String str) {
    if (str == null) {
      return null;
    }

    if (str.length() == 0) {
      return "";
    }

    char quoteCharacter = '"';

    StringBuffer result = new StringBuffer("");
    result.append(quoteCharacter);
    // Starts as char 0 so that a quote in the first position is always escaped.
    char lastCharacter = 0;

    for (int i = 0; i < str.length(); i++) {
      char chr = str.charAt(i);
      // A quote that already follows a backslash is treated as escaped and left alone, so \"Abc\"
      // gains no extra backslashes.
      if ((chr == quoteCharacter) && (lastCharacter != '\\')) {
        result.append('\\');
      }
      result.append(chr);
      lastCharacter = chr;
    }

    result.append(quoteCharacter);

    return result.toString();
  }

  /**
   * Pads on the right until the string is numberOfChars long. It does not add numberOfChars
   * characters.
   */
  public static String appendChars(String str, char ch, int numberOfChars) {
  	return padChars(str, ch, numberOfChars, false);
  }

  /**
   * Throws NullPointerException on null str.
   */
  public static int count(String str, char c) {
    int count = 0;
    for (int i = 0; i < str.length(); i++) {
      if (str.charAt(i) == c) {
        count++;
      }
    }
    return count;
  }

	/**
	 * Throws on null or empty str because charAt(0) has nothing to read.
	 */
	public static boolean checkFirstDigit(String str, char chr) {
		return (chr == str.charAt(0));
	}

	/**
	 * True if the first character of str appears anywhere in chars. An empty str throws.
	 */
	public static boolean checkFirstDigit(String str, String chars) {
		return (chars.indexOf(str.charAt(0)) != -1);
	}

	public static boolean checkCharactertAt(String str, char chr, int pos) {
		return (chr == str.charAt(pos));
	}

  /**
   * <p>
   * Gives the Levenshtein distance between two strings
   * </p>
   */
  public static double distance(String str1, String str2) {
  	return MathUtil.ld(str1, str2);
  }

  /**
   * Returns the last startAt characters, despite the parameter name. For example ending("abcdef",
   * 2) gives "ef". If startAt is longer than the string, the whole string comes back.
   */
  public static String ending(String str, int startAt) {
  	if (str == null) {
  		return null;
  	}
  	
  	int len = str.length();
  	if (len < startAt) {
  		return str;
  	}
  	
  	int endAt = len - startAt;
  	
  	return str.substring(endAt);
  }
  
  /**
   * Tests if the value is in the given array of values
   */
  public static boolean in(String value, String[] array) {
    if (value == null)
      return false;

    if (array == null)
      return false;

    for (int i = 0; i < array.length; i++) {
      if (value.equalsIgnoreCase(array[i])) {
        return true;
      }
    }
    return false;
  }

  /**
   * Validates if all the characters of <code>stringToValidate</code> are contained in
   * <code>elementsToFind</code>.
   */
  public static boolean in( String stringToValidate , String elementsToFind) {

    // An empty string is rejected here, although a vacuous "all characters match" would be true.
    if (stringToValidate == null || stringToValidate.equals("")) {
      return false;
    }

    if (elementsToFind == null) {
      return false;
    }

    for (int i = 0; i < stringToValidate.length(); i++) {
      if (!CharUtil.in(stringToValidate.charAt(i), elementsToFind)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * <p>
   * Check that all the characters in the string a are alphabetic characters in the ASCII
   * table
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isAlpha(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isLetter(chr)) {
  			return false;
  		}
  	}
  	
  	return true;
  }
  
  /**
   * <p>
   * Check that all the characters in the string are alphabetic or numeric
   * characters in the ASCII table.
   * </p>
   * 
   * <p>
   * If the string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isAlphaNumeric(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isLetterOrDigit(chr)) {
  			return false;
  		}
  	}
  	
  	return true;
  }
  
  public static boolean isAscii(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isAscii(chr)) {
  			return false;
  		}
  	}
  	
  	return true;
  }
  
  /**
   * <p>
   * Check that if the string have any special character in the ASCII table
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isBinary(String str) {
    // Returns true as soon as one character qualifies. It does not require all characters to
    // qualify, unlike isAlpha.
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (CharUtil.isBinary(chr)) {
  			return true;
  		}
  	}
  	
  	return false;
  }
  
  /**
   * <p>
   * Tests if the given string is null, contains only whitespaces or is empty
   * </p>
   * 
   * <p>
   * Convenience method to call isEmpty(str, true)
   * </p>
   * 
   * <p>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isEmpty(String str) {
  	return isEmpty(str, true);
  }

  /**
   * <p>
   * Tests if the given string is null, contains only whitespaces or is empty
   * </p>
   * 
   * <p>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isEmpty(String str, boolean trim) {

    // must check this in order to prevent mysterious NullPointerExceptions
    if (str == null) {
      return true;
    }

    // With trim, a string of only spaces or control characters counts as empty, since String.trim
    // strips everything up to U+0020.
    if (trim == true && str.trim().length() == 0) {
      return true;
    }

    if (trim == false && str.length() == 0) {
      return true;
    }

    return false;
  }

  /**
   * <p>
   * Check that all the characters in the string are digits (0123456789)
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isNumeric(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isNumeric(chr)) {
  			return false;
  		}
  	}

  	return true;
  }
  
  /**
   * <p>
   * Check that all the characters in the string are digits (0123456789),
   * with the possibility of having a signed value (+/-)
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isSignedNumeric(String str) {
    if (str == null) {
      return false;
    }
  	
    // A lone "+" or "-" is rejected below, because it holds no digits.
    if (str.length() < 1) {
      return false;
    }
  	
    int i = 0;
  	if (str.charAt(0) == '+' || str.charAt(0) == '-') {
  		i++;
  	}
  	
  	if (i == str.length()) {
  		return false;
  	}
  	
  	for(; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isNumeric(chr)) {
			return false;
  		}
  	}

  	return true;
  }
  
  /**
   * <p>
   * Check that all the characters in the string are text characters in the
   * ASCII table
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isText(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!CharUtil.isText(chr)) {
  			return false;
  		}
  	}

  	return true;
  }
  
  /**
   * <p>
   * Check that if the string have any special latin character in the ASCII
   * table
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isLatin(String str) {
    // Any single qualifying character is enough to return true.
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (CharUtil.isLatin(chr)) {
  			return true;
  		}
  	}
  	
  	return false;
  }
  
  /**
   * <p>
   * Check that if the string have any special character in the UniCode table
   * </p>
   * 
   * <p>
   * If this string is null or empty the result is always false
   * </p>
   * 
   * <p>
   * PRE: <code>str != null</code>
   * <br>
   * POST: <code>result in {true, false}</code>
   * </p>
   */
  public static boolean isUnicode(String str) {
    if (str == null) {
      return false;
    }
  	
  	if (str.length() == 0) {
  		return false;
  	}
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (CharUtil.isUnicode(chr)) {
  			return true;
  		}
  	}

  	return false;
  }
  
  /**
   * <p>
   * Neutralizes all non-ascii chars in the given string and returns the
   * remaining string.
   * </p>
   * 
   * <p>
   * PRE: each single char of the given string is neutralized first before it
   * is added to the buffer.
   * </p>
   */
  public static String normalize(String str) {
    // Maps characters to ASCII, folds each run of whitespace or punctuation into one space, drops
    // leading and trailing spaces, and lowercases the result. For example "  Olá, Mundo!" becomes
    // "ola mundo", provided toAscii maps á to a.
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
    StringBuffer buffer = new StringBuffer(str.length());
    for (int i = 0; i < str.length(); i++) {
      char current = str.charAt(i);
      current = CharUtil.toAscii(current);
      
      if (CharUtil.isWhiteSpace(current)) {
        // An empty buffer counts as ending in a space, so leading separators are dropped.
        char last = buffer.length() > 0 ? buffer.charAt(buffer.length() - 1) : ' ';
        if (last == ' ') {
          continue;
        } else {
          buffer.append(' ');
        }
      } else if (!CharUtil.isLetterOrDigit(current)) {
        char last = buffer.length() > 0 ? buffer.charAt(buffer.length() - 1) : ' ';
        if (last == ' ') {
          continue;
        } else {
          buffer.append(' ');
        }
      } else {
        buffer.append(current);
      }
    }
    int len = buffer.length();
    if (len == 0) {
      return "";
    }
    // Only one trailing space can exist, because runs were already folded above.
    len = (buffer.charAt(len - 1) == ' ') ? len - 1 : len;
    return buffer.toString().substring(0, len).toLowerCase();
  }
  
  /**
   * <p>
   * Add the character passed as a parameter to the left of the
   * string until it reaches the number of characters given in the parameter
   * </p>
   * 
   * <p>
   * If this string is null, it must assume as an empty string
   * </p>
   * 
   * <p>
   * If the length of the given string is greater than the number of chars
   * passed, no chars should be added and the original string should be returned
   * </p>
   */
	public static String padChars(String str, char c, int numberOfChars) {
		return padChars(str, c, numberOfChars, true);
	}
  
	/**
   * <p>
   * Add the character passed as a parameter to the left or the rigth of the
   * string until it reaches the number of characters given in the parameter
   * </p>
   * 
   * <p>
   * If this string is null, it must assume as an empty string
   * </p>
   * 
   * <p>
   * If the length of the given string is greater than the number of chars
   * passed, no chars should be added and the original string should be returned
   * </p>
   */
  public static String padChars(String str, char ch, int numberOfChars, boolean padLeft ) {
    
  	// If str is bigger than numberOfChars do nothing
  	if ((str != null) && (str.length() >= numberOfChars)) {
  		return str;
  	}
  	
  	int iterations = 0;
  	if (str != null) {
  		iterations = numberOfChars - str.length();
  	} else {
  		iterations = numberOfChars;
  	}
  	
  	// The capacity only covers the padding. The buffer grows when str is appended.
  	StringBuffer buf = new StringBuffer(iterations);

  	// Original string first, so the padding goes to the right
  	if (!padLeft && (str != null)) {
  		buf.append(str);
  	}
  	
  	// Append the padding
  	for (int i = 0; i < iterations; i++) {
  		buf.append(ch);
  	}

  	// Original string last, so the padding stays on the left
  	if (padLeft && (str != null)) {
  		buf.append(str);
  	}

  	return buf.toString();
  }

  /**
   * <p>
   * Add spaces to the rigth of str parameter
   * </p>
   * 
   * <p>
   * Shortcut for padChars(str, ' ', numberOfSpaces, false);
   * </p>
   */
  public static String padSpaces(String str, int numberOfSpaces) {
    return padSpaces(str, numberOfSpaces, false);
  }

  /**
   * <p>
   * Add spaces to left or to the rigth of str parameter
   * </p>
   * 
   * <p>
   * Shortcut for padChars(str, ' ', numberOfSpaces, toLeft);
   * </p>
   */
  public static String padSpaces(String str, int numberOfSpaces, boolean toLeft) {
    return padChars(str, ' ', numberOfSpaces, toLeft);
  }

  /**
   * <p>
   * Add zeros to left of num parameter
   * </p>
   * 
   * <p>
   * Shortcut for padChars(String.valueOf(num ), '0', numberOfZeros);
   * </p>
   */
  public static String padZeros(int num, int numberOfZeros) {
    // A negative number counts its '-' in the length, and zeros go before the sign. For example
    // padZeros(-5, 4) gives "00-5".
    return padZeros(String.valueOf(num), numberOfZeros);
  }

  /**
   * <p>
   * Add zeros to left of num parameter
   * </p>
   * 
   * <p>
   * Shortcut for padChars(String.valueOf(num
   * ), '0', numberOfZeros);
   * </p>
   */
  public static String padZeros(long num, int numberOfZeros) {
    return padZeros(String.valueOf(num), numberOfZeros);
  }

  /**
   * <p>
   * Add zeros to left of str parameter
   * </p>
   * 
   * <p>
   * Shortcut for padChars(str, '0', numberOfZeros);
   * </p>
   */
  public static String padZeros(String str, int numberOfZeros) {
    return padChars(str, '0', numberOfZeros);
  }

  /**
   * <p>
   * Add numberOfChars to left of the string
   * </p>
   * 
   * <p>
   * Shortcut for padChars(str, ch, numberOfChars);
   * </p>
   */
  public static String prependChars(String str, char ch, int numberOfChars ) {
  	return padChars(str, ch, numberOfChars);
  }

  /**
   * @param str string to remove from
   * @param remove string to remove
   * @return String without the removed values
   * @see #replace(String, String, String, boolean)
   */
  public static String remove(String str, String remove) {
    return replace(str, remove, null);
  }
  
  /**
   * @param str string to remove from
   * @param remove string to remove
   * @return String without the removed values
   * @see #replace(String, String, String, boolean)
   */
  public static String removeIgnoreCase(String str, String remove) {
    return replaceIgnoreCase(str, remove, null);
  }
  
  /**
   * <p>
   * Remove the breaklines, returns and line feeds
   * </p>
   */
  public static String removeLineBreaks(String str) {
  	if (str == null) {
  		return null;
  	}
  	// Newlines are removed first and then carriage returns. Each pass allocates a new string.
  	return remove(remove(str, "\n"), "\r");
  }

  /**
   * Remove enclosing quotes from the string yielding the unquoted string
   * 
   * @param str
   *          the given enclosed string like: "Abc"
   * @return
   *          returns the unquoted string like: Abc
   */
  public static String removeEnclosingQuotes(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
    char quoteCharacter = str.charAt(0);
    char lastChar = str.charAt(str.length() - 1);
    
    // Only a leading ' or " counts as quoted. Any other first character returns str as it is.
    boolean quoted = ((quoteCharacter == '"') || (quoteCharacter == '\''));
    if (!quoted) {
    	// the string is not quoted
    	// we cannot remove quotes from it
    	return str;
    }

    // A lone quote character passes this check, since it is both first and last, and yields "".
    if (lastChar != quoteCharacter) {
    	throw new IllegalArgumentException("invalid quoted string value: " + str);
    }
    
    if (str.length() == 1) {
    	return "";
    }
    
		return str.substring(1, str.length() - 1);
	}
	
	public static String removeInvisibleChars(String str) {
		if (str == null) {
			return null;
		}
		
		if (str.length() == 0) {
			return str;
		}
		
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char chr = str.charAt(i);
			if (!CharUtil.isInvisibleChar(chr)) {
				buf.append(chr);
			}
		}
		return buf.toString();
	}
	
	public static String removeDangerousChars(String str) {
		if (str == null) {
			return null;
		}
		
		if (str.length() == 0) {
			return str;
		}
		
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char chr = str.charAt(i);
			if (!CharUtil.isDangerousChar(chr)) {
				buf.append(chr);
			}
		}
		return buf.toString();
	}
	
	public static String removeChars(String str, String chars) {
		if (str == null) {
			return null;
		}
		
		if (str.length() == 0) {
			return str;
		}
		
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char charAt = str.charAt(i);
			boolean inChars = false;
			// A null chars throws here, but only for non-empty str.
			for (int j = 0; j < chars.length(); j++) {
				if (charAt == chars.charAt(j)) {
					inChars = true;
					break;
				}
			}
			if (!inChars) {
				buf.append(charAt);
			}
		}
		return buf.toString();
	}

  /**
   * Replaces a String with another String inside a larger String, once or more
   * times, ignoring case.
   * 
   * @param str
   *          the String whose contents should be searched for occurrences of
   *          <code>toReplace</code>, may be <code>null</code>.
   * @param toReplace
   *          the String that should be replaced, may be <code>null</code>.
   * @param replaceWith
   *          the String with which occurrences of <code>toReplace</code>
   *          should be replaced, may be <code>null</code>.
   * @return
   *          The original String, or a modified version with the (one or more)
   *          replacements.
   */
  public static String replaceIgnoreCase(String str, String toReplace, String replaceWith) {
    return replace(str, toReplace, replaceWith, true);
  }
  
  /**
   * <p>
   * Replaces a String with another String inside a larger String, once or more
   * times.
   * </p>
   * 
   * <p>
   * PRE: str != null <br>
   * POST: The original String, or a modified version with the (one or more)
   * replacements. <br>
   * </p>
   */
  public static String replace(String str, String toReplace, String replaceWith) {
    return replace(str, toReplace, replaceWith, DEFAULT_IGNORE_CASE);
  }

  /**
   * Replaces a String with another String inside a larger String, once or more
   * times.
   * 
   * @param str
   *          the String whose contents should be searched for occurrences of
   *          <code>toReplace</code>, may be <code>null</code>.
   * @param toReplace
   *          the String that should be replaced, may be <code>null</code>.
   * @param replaceWith
   *          the String with which occurrences of <code>toReplace</code>
   *          should be replaced, may be <code>null</code>.
   * @param ignoreCase
   *          indicates if replacement should be case sensitive (if false) or
   *          case insensitive (if true).
   * @return
   *          the original String, or a modified version with the (one or more)
   *          replacements.
   */
  private static String replace(String str, String toReplace, String replaceWith, boolean ignoreCase) {
    if (str == null) {
      return null;
    }
    
    if (str.length() == 0) {
      return str;
    }
    
    if (toReplace == null) {
      return str;
    }
    
    if (toReplace.length() == 0) {
      return str;
    }
    
    StringBuffer buf = new StringBuffer(str.length());
    replace(str, toReplace, replaceWith, buf, ignoreCase);
    
    return buf.toString();
  }
  
  public static void replace(String str, String toReplace, String replaceWith, StringBuffer replace) {
    replace(str, toReplace, replaceWith, replace, DEFAULT_IGNORE_CASE);
  }
  
  /**
   * Appends to the caller's buffer rather than returning. A null or empty str appends nothing.
   */
  private static void replace(String str, String toReplace, String replaceWith, StringBuffer replace, boolean ignoreCase) {
    if (str == null) {
      return;
    }
    
    if (str.length() == 0) {
      return;
    }
    
    // nothing to search for: copy the string unchanged
    if (toReplace == null || toReplace.length() == 0) {
      replace.append(str);
      return;
    }
    
    int s = 0;
    // In case-insensitive mode, the match positions come from the lowercased copy and are then
    // used to cut the original. This assumes lowercasing keeps the length, which does not hold for
    // every locale or character.
    int e = ignoreCase ? str.toLowerCase().indexOf(toReplace.toLowerCase()) : str.indexOf(toReplace);
    while (e != -1) {
      replace.append(str.substring(s, e));
      // A null replaceWith deletes the matches, which is how remove and removeIgnoreCase work.
      if (replaceWith != null) {
        replace.append(replaceWith);
      }
      // Matches do not overlap. After "aa" is matched in "aaa", the search resumes at index 2.
      s = e + toReplace.length();
      e = ignoreCase ? str.toLowerCase().indexOf(toReplace.toLowerCase(), s) : str.indexOf(toReplace, s);
    }
    
    if (s < str.length()) {
      replace.append(str.substring(s));
    }
  }

  /**
   * Case-sensitive, with no null guards. A null replaceWith is appended as the text "null".
   */
  public static String replaceFirst(String str, String toReplace, String replaceWith) {
    int index = str.indexOf(toReplace);
    if (index == -1)
      return str;
    StringBuffer buffer = new StringBuffer();
    buffer.append(str.substring(0, index));
    buffer.append(replaceWith);
    buffer.append(str.substring(index + toReplace.length()));

    return buffer.toString();
  }
  
	/**
   * @see #normalize(String)
   * @see #distance(String, String)
   */
	public static double similarity(String str1, String str2) {
		String n1 = StringUtil.normalize(str1);
		String n2 = StringUtil.normalize(str2);
		// Two inputs that normalize to "" give 0/0, so the result is NaN.
		int maxLength = Math.max(n1.length(), n2.length());
		// For example, "casa" and "cama" have distance 1 and maxLength 4, giving 1 - 1/4 = 0.75.
		return 1- ((double) StringUtil.distance(n1, n2)) / maxLength;
	}
  
  public static String toAscii(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer result = new StringBuffer(str.length());
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		chr = CharUtil.toAscii(chr);
  		result.append(chr);
  	}
  	
  	return result.toString();
  }

  public static String toHtml(String str) {
    return StringUtil.toHtml(str, true);
  }
  
  public static String toHtml(String str, boolean preserveNL) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer result = new StringBuffer(str.length());
  	
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		String toHtml = CharUtil.toHtml(chr, preserveNL);
  		result.append(toHtml);
  	}
  	
  	return result.toString();
	}
  
	/**
	 * Obtains the string corresponding to th stack trace of the given exception 
	 */
	public static String toString(Throwable t) {
		try {
		    StringWriter w = new StringWriter();
		    try {
		        PrintWriter pw = new PrintWriter(w);
		        try {
		            t.printStackTrace(pw);
		        } finally {
		            pw.close();
		        }
		    } finally {
		        w.close();
		    }
		    return w.toString();			
		} 
		catch (Exception ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}
  
	/**
	 * <p>
	 * Removes the white spaces to the left of the string
	 * </p>
	 * 
	 * <p>
	 * If this string contains "Teste ", should return "Teste "
	 * </p>
	 * 
	 * <p>
	 * If this string contains " Teste ", should return "Teste "
	 * </p>
	 */
	public static String trimLeft(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer buffer = new StringBuffer(str.length());

  	boolean trim = false;
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!trim) {
  			// Once the first non-whitespace character is seen, trim stays true and everything
  			// after is kept.
  			trim = !CharUtil.isWhiteSpace(chr);
  		}
  		if (trim) {
  			buffer.append(chr);
  		}
  	}
  	
  	return buffer.toString();
	}
  
  public static String trimMiddle(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
    StringBuffer buffer = new StringBuffer(str.length());
    
    for (int i = 0; i < str.length(); i++) {
      char chr = str.charAt(i);
      // Char 0 stands for "no previous character". It never equals ' ', so the first character is
      // always kept.
      char chrPrevious = (i == 0) ? 0 : str.charAt(i-1);
      
      // A whitespace character is dropped only when the previous original character is a plain
      // space. So a space is dropped after a space, but a space after a tab is kept.
      if (CharUtil.isWhiteSpace(chr) && (chrPrevious == ' ')) {
        continue;
      } else {
        buffer.append(chr);
      }
    }

    return buffer.toString();
  }
  
	/**
	 * <p>
	 * Removes the white spaces to the right of the string
	 * </p>
	 * 
	 * <p>
	 * If this string contains "Teste ", should return "Teste"
	 * </p>
	 */
	public static String trimRight(String str) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer buffer = new StringBuffer(str.length());
  	
  	boolean trim = false;
  	// Scans from the end, keeping characters once the first non-whitespace one appears, then
  	// reverses the buffer to restore the order.
  	for (int i = (str.length() - 1); i >= 0; i--) {
  		char chr = str.charAt(i);
  		boolean whiteSpace = CharUtil.isWhiteSpace(chr);
  		if (!trim) {
  			trim = !whiteSpace;
  		}
  		if (trim) {
  			buffer.append(chr);
  		}
  	}

  	return buffer.reverse().toString();
	}

	/**
	 * <p>
	 * Removes the givens chars to the right of the string
	 * </p>
	 * 
	 * <p>
	 * If this string contains "Teste " and charToRemove is " ", should return "Teste" 
	 * </p>
	 */
	public static String trimRight(String str, char charToRemove) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer buffer = new StringBuffer(str.length());
  	
  	boolean trim = false;
  	for (int i = (str.length() - 1); i >= 0; i--) {
  		char chr = str.charAt(i);
  		boolean equals = (chr == charToRemove);
  		if (!trim) {
  			trim = !equals;
  		}
  		if (trim) {
  			buffer.append(chr);
  		}
  	}

  	return buffer.reverse().toString();
	}

	/**
	 * <p>
	 * Removes the givens chars to the left of the string
	 * </p>
	 */
	public static String trimLeft(String str, char charToRemove) {
    if (str == null) {
      return null;
    }
  	
  	if (str.length() == 0) {
  		return str;
  	}
  	
  	StringBuffer buffer = new StringBuffer(str.length());
  	
  	boolean trim = false;
  	for (int i = 0; i < str.length(); i++) {
  		char chr = str.charAt(i);
  		if (!trim) {
  			trim = (chr != charToRemove);
  		}
  		if (trim) {
  			buffer.append(chr);
  		}
  	}

  	return buffer.toString();
	}
	
  /**
   * <p>
   * Removes the white spaces to the left and to the rigth from the string
   * </p>
   * 
   * <p>
   * If this string contains "Teste ", should returns "Teste"
   * </p>
   * 
   * <p>
   * If this string contains " Teste ", should returns "Teste"
   * </p>
   */
	public static String trim(String str) {
    if (str == null) {
      return null;
    }
  	
    if (str.length() == 0) {
      return str;
    }
    
    // Right, left, then middle. Trimming the ends first keeps trimMiddle from seeing leading or
    // trailing runs.
    str = trimRight(str);
    str = trimLeft(str);
    str = trimMiddle(str);
  	
    return str;
  }
  
	public static byte[] toByteArray(String str) {
		return CharUtil.toByteArray(str.toCharArray());
	}
	
	public static byte[] toByteArray(String str, int offset, int length) {
		return CharUtil.toByteArray(str.toCharArray(), offset, length);
	}
	
	public static String toString_ISO_8859_1(String str) {
		if (str == null) {
			return null;
		}
		
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char chr = str.charAt(i);
			chr = CharUtil.toChar_ISO_8859_1(chr);
			buf.append(chr);
		}
		return buf.toString();
	}
	
  public static String toString_CP_850(String str) {
    if (str == null) {
      return null;
    }
    
		StringBuffer buf = new StringBuffer(str.length());
		for (int i = 0; i < str.length(); i++) {
			char chr = str.charAt(i);
			chr = CharUtil.toChar_CP_850(chr);
			buf.append(chr);
		}
		return buf.toString();    
  }

	/**
	 * Similar to the method breakMessage. Breaks a message in string mode.
	 * Considers space as the delimiter.
	 * 
	 * @param message
	 *          the message to break.
	 * @param maxLength
	 *          the max length the message may have.
	 * @param breakLine
	 *          the string representing the breaking.
	 * @return the message with the breaks inserted.
	 */
	public static String breakMessage(String message, int maxLength, String breakLine) {
		return breakMessage(message, maxLength, " ", breakLine);
	}
	
	/**
	 * Similar to the method breakMessage(String, int, String). This receives
	 * the string representing the delimiter in the parameter delimiter
	 * 
	 * @param message
	 *          the string to break.
	 * @param maxLength
	 *          the max length the message may have.
	 * @param delimiter
	 *          the string representing the delimiter.
	 * @param breakLine
	 *          the string representing the breaking.
	 * @return the broken message.
	 */
	public static String breakMessage(String message, int maxLength, String delimiter, String breakLine) {
		if (message == null) {
			return null;
		}
		
		StringBuffer broken = new StringBuffer();
		int iPos = -1;
		String content;
		// A message exactly maxLength long falls through, but the loop then does not run, so it is
		// returned as it is.
		if (message.length() < maxLength) {
			return message;
		}
		while (message.length() > maxLength) {
			// A delimiter at index 0 gives iPos 0. The piece is then empty and only the delimiter
			// is consumed, so the loop still makes progress.
			iPos = message.substring(0, maxLength).lastIndexOf(delimiter);
			content = message.substring(0, iPos != -1 ? iPos : maxLength);
			broken.append(content).append(breakLine);
			message = message.substring(iPos != -1 ? iPos + delimiter.length()
					: maxLength);
		}
		broken.append(message);
		return broken.toString();
	}

	/**
	 * Computes the length of the String when it is in the List and is separated by
	 * separator
	 * 
	 * @param list
	 *          - a List<String> with the different strings
	 * @param separator
	 *          - the separator to use
	 * @return
	 *          the total length, including all the strings and the separators
	 */
	public static int length(List list, String separator) {
		
		StringBuffer buffer = new StringBuffer();
		boolean first = true;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			if (!first) {
				buffer.append(separator);
			}
			first = false;
			String string = (String) iter.next();
			buffer.append(string);
		}

		return buffer.length();
	}
	
  /**
   * Repeats the given string the given number of times
   * 
   * @param str the repeating string
   * @param times the number times the string is repeated
   * 
   * @return the new string with the repeated string
   */
  public static String repeat(String str, int times) {
  	// A negative times falls through to a negative capacity and throws.
  	if ((str == null) || (times == 0)) {
  		return "";
  	}
  	
  	StringBuffer result = new StringBuffer(str.length() * times);
  	
  	for (int i = 0; i < times; i++) {
  		result.append(str);
  	}
  	
  	return result.toString();
  }

	/**
	 * Translates a hex digit char to the corresponding
	 * <code>int</code> value.
	 * @param nibble	A char '0'-'9', 'a'-'f' or 'A'-'F', corresponding to a
	 * 			hexadecimal digit.
	 * @return			the integer value of the hexadecimal digit parsed.
	 */
	static int hexDigit2Nibble(char nibble) {
		int res = Character.digit(nibble, 16);
		if (res == -1) {
			throw new IllegalArgumentException("Invalid hex digit: " + nibble);
		}
		return res;
	}
	
	
	/**
	 * This procedure converts a byte array represented as a pairs of
	 * hexadecimal characters into the corresponding byte array.
	 * If the character array has an odd number of elements,
	 * an extra starting zero is assumed (in other words, the byte is equivalent
	 * to assigning it to the following byte).
	 * The array of octets returned from this method doesn't have necessarily the same length
	 * of the char array 
	 * @param hexString		<code>String</code> of hexadecimal digit characters
	 * @return				the array of bytes corresponding to this <code>String</code>.
	 * @throws IllegalArgumentException if there is some invalid character in the <code>char</code> array.
	 */
	public static byte[] hexString2Bytes(String hexString){
		int len = hexString.length();		
		char[] c = new char[len];
		hexString.getChars(0,len,c,0);
		if (len == 0) {
			return new byte[0];
		} 			
		byte[] retval;
		int offset = 0;
		// An odd-length string gets an implied leading zero. For example "abc" becomes bytes 0x0A,
		// 0xBC.
		if (len % 2 > 0) {
			retval = new byte[(len+1)/2];
			retval[offset++] = (byte) hexDigit2Nibble(c[0]);
		} else {
			retval = new byte[len/2];
		}
		// In the odd case, the output slot 1 starts reading at character 1, because character 0
		// was already consumed.
		for (int i =offset, j=(offset==0?0:1); i < retval.length; i++) {
			retval[i] = (byte) (
					(hexDigit2Nibble(c[j++]) << 4) |
					hexDigit2Nibble(c[j++])
				);
		}
		return retval;
	}

  /**
   * Adds a separator every line break with the given delimiter in a string.
   * 
   * @param string
   *          the origin string
   * @param separator
   *          separator to insert
   * @param spaces
   *          line length
   * @return the new string with separator inserted at the line breaks
   * @throws IllegalArgumentException
   *           when the separator is null or when spaces < 1
   */
  public static String insertSeparator(String string, String separator,int spaces) {
    if(isEmpty(separator)){
      throw new IllegalArgumentException("Separator cannot be null!");
    }
    
    if (spaces < 1) {
      throw new IllegalArgumentException("The number of chars has to be a number greater than 0");
    }
    
    if (isEmpty(string) || (string.length()< spaces)) {
      return string;
    }
    
    StringBuffer buffer = new StringBuffer(string.length());
    int iPos = -1;
    String content;
    while (string.length() > spaces) {
      // Breaks at the last space within the window. Unlike breakMessage, the space is kept at the
      // start of the next piece.
      iPos = string.substring(0, spaces).lastIndexOf(" ");
      // a space only at position 0 would make no progress
      content = string.substring(0, iPos > 0 ? iPos : spaces);
      buffer.append(content).append(separator);
      string = string.substring(iPos > 0 ? iPos: spaces);
    }
    buffer.append(string);
    
    return buffer.toString();
  }
  
  public static String substring(String str, int begin, int end) {
    // Clamps only the end. A begin past the length still throws.
    if(end > str.length()) {
      return str.substring(begin, str.length());
    } else {
      return str.substring(begin, end);
    }
  }
  
  /**
   * Checks if string <code>str</code> contains a quote in it.
   * @param str string to check for quotes
   * @return <code>true</code> if <code>str</code> has a quote, otherwise return <code>false</code>.
   */
  public static boolean hasQuotes(String str) {
    if (str == null) {
      return false;
    }
    
    if (str.length() == 0) {
      return false;
    }
    
    for (int i = 0; i < str.length(); i++) {
      char charAt = str.charAt(i);
      if (CharUtil.isQuote(charAt)) {
        return true;
      }
    }
    
    return false;
  }
  
  public static String escapeQuoteChars(String str) {
    String newString = str;
    for (int i = 0; i < "\"'\u00b4`".length(); i++) {
      char charAt = "\"'\u00b4`".charAt(i);
      // Each quote gets a backslash in front. The replacement "\\\\" in source is one literal
      // backslash in the regex replacement, so for example it's becomes it\'s.
      newString = newString.replaceAll(String.valueOf(charAt), "\\\\" + charAt);
    }
    
    return newString;
  }

  public static String removeLastCharacters(String str, int nCharactersToRemove) {
    // Throws if nCharactersToRemove is negative or greater than the length.
    return str.substring(0, str.length()-nCharactersToRemove);
  }
  
  private StringUtil() {}
}
