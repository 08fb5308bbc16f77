/*
 * Turns raw field values into display text according to a JDOM element's `type` attribute: text,
 * date, amount, number, integer, check, code or nib. The element-driven `format` applies the
 * null-value, suffix, length and precision attributes, then falls back to the type-only `format`
 * or to `getNumeric` and `getInteger`. Blank and missing values are rendered with the `space`
 * filler string, which subclasses can change with `setSpace`, and null dates with `emptyDate`.
 */
package pt.opensoft.io;

import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Element;

import pt.opensoft.math.BigNumber;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.StringUtil;

public class DefaultFormatter implements Formatter {

	private static final String EMPTY_STR = " ";
	private static final String EMPTY_DATE = "    -  -  ";
	private static final String DEFAULT_NULL_DATE = "0001-01-01";
	private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";
	private static final String CHECK_TRUE_DEFAULT = "X";

	/**
	 * The filler put in place of every blank character and every empty position; it may be longer
	 * than one character.
	 */
	protected String space;

	protected String emptyDate;

	public DefaultFormatter() {
		space = EMPTY_STR;
		emptyDate = EMPTY_DATE;
	}
	protected void setSpace(String aSpace) {
		space = aSpace;
	}

	protected void setEmptyDate(String aEmpyDate) {
		emptyDate = aEmpyDate;
	}
	public String getEmpty() {
		return getEmpty(1);
	}

	/**
	 * Returns `times` copies of `space`, so the result has `times * space.length()` characters;
	 * zero or a negative count gives an empty string.
	 */
	public String getEmpty(int times) {
		if (times <= 0) {
			return "";
		}
		StringBuffer sb =  new StringBuffer();
		for (int i = 0; i < times; i++) {
			sb.append(space);
		}
		return sb.toString();
	}

	public String booleanString(String value) {
		return booleanString(value, "V");
	}
	/**
	 * Returns "X" when `value` appears anywhere in `trueCharList`, otherwise `space`. For example,
	 * with list "SY", "Y" gives "X" and "N" gives `space`; a multi-character value such as "SY"
	 * also matches.
	 */
	public String booleanString(String value, String trueCharList) {
		if ("".equals(value)) {
			return space;
		}
		return (trueCharList.indexOf(value) != -1) ? CHECK_TRUE_DEFAULT : space;
	}

    public String format(String value, Element element) throws Exception {
        String type = element.getAttribute("type").getValue();
        // A value equal to `nullValue` becomes a single blank, which the text step below then
        // turns into `space`; the suffix is added only to a non-blank value.
        if (type.equals("text")) {
            String nullValue = element.getAttributeValue("nullValue");
            if ((null != nullValue) && nullValue.equals(value))
                value = EMPTY_STR;
            String suffix = element.getAttributeValue("suffix");
            if (null != suffix && null != value && !value.trim().equals("")) {
                value += suffix;
            }
            return format(value, type);
        }
        else if (type.equals("date")) {
            // The null date, "0001-01-01" unless the element sets `nullDate`, and any value that
            // fails to parse with the element's `dateFormat` both render as a single blank.
            Attribute nullDate = element.getAttribute("nullDate");
            if (value.equals(nullDate == null ? DEFAULT_NULL_DATE : nullDate.getValue()))
                return EMPTY_STR;
            Attribute dateFormat = element.getAttribute("dateFormat");
            String format = dateFormat == null ? DEFAULT_DATE_FORMAT : dateFormat.getValue();
            DateTime dt = null;
            try {
               dt = new DateTime(value, format);
            }
            catch (Exception e) {
                return EMPTY_STR;
            }
            return dt.formatDate();
        }
        else if (type.equals("amount")) {
            Attribute nullValue = element.getAttribute("nullValue");
            if (nullValue != null && nullValue.getValue().equals(value)) {
                return EMPTY_STR;
            }
            // The `length` attribute is required here, though `getNumeric` uses it only to size
            // the filler for a blank value; amounts always use two decimals.
            int length = Integer.parseInt(element.getAttribute("length").getValue());
            String val = getNumeric(value, length, 2);
            String suffix = element.getAttributeValue("suffix");
            if (null != suffix && null != val && !val.trim().equals("")) {
               val += suffix;
            }
            return val;
        }
        else if (type.equals("number")) {
            // Precision defaults to 0 when the element has no `precision` attribute.
            int length = Integer.parseInt(element.getAttribute("length").getValue());;
            Attribute precisionAttr = element.getAttribute("precision");
            int precision = 0;
            if (null != precisionAttr) {
            	precision = Integer.parseInt(precisionAttr.getValue());
            }
            String val = getNumeric(value, length, precision);
            String suffix = element.getAttributeValue("suffix");
            if (null != suffix && null != val && !val.trim().equals("")) {
               val += suffix;
            }
            return val;
        }
        else if (type.equals("integer")) {
            String nullValue = element.getAttributeValue("nullValue");
            if ((null != nullValue) && nullValue.equals(value))
                value = EMPTY_STR;
            int length = Integer.parseInt(element.getAttribute("length").getValue());;
            return getInteger(value, length);
        }
        else if (type.equals("check")) {
            Attribute checkTrue = element.getAttribute("checkTrue");
            // The check's true characters default to "X", so by default only a value found in "X"
            // is rendered checked.
            return booleanString(value, (checkTrue != null) ? checkTrue.getValue() : CHECK_TRUE_DEFAULT);
        }
        else if (type.equals("code")) {
            // Looks for a `textDescription` child whose `name` equals the value and returns its
            // `value` with blanks replaced by `space`; when none matches, the raw value is
            // returned after printing a warning.
            Iterator i = ((List)element.getChildren("textDescription")).iterator();
            while (i.hasNext()) {
                Element code = (Element)i.next();
                if (code.getAttribute("name").getValue().equals(value))
                    return StringUtil.replace(code.getAttribute("value").getValue(), " ", space);
            }
            System.out.println("Invalid code in element " + element.getAttributeValue("name") + ":>" + value + "<");
            return value;
        }
        else if (type.equals("nib")) {
        	//Returna o valor num formato especial para NIB's se este for de tamanho 21.
            String nullValue = element.getAttributeValue("nullValue");
            if ((null != nullValue) && nullValue.equals(value))
                value = EMPTY_STR;
            return format(value, type);
        }

        throw new RuntimeException("Invalid type in formatter:" + type);
    }

	/**
	 * The type-only path: length for numbers is taken from the value itself, which only matters
	 * when the value is blank.
	 */
	public String format(String value, String type) throws Exception {
		if (type.equals("text")) {
			return StringUtil.replace(value, " ", space);
        }

		if (type.equals("amount")) {
		    return getNumeric(value, value.length(), 2);
		}
		if (type.equals("number")) {
            return getNumeric(value, value.length(), 0);
		}

        if (type.equals("integer")) {
            return getInteger(value, value.length());
        }

		if (type.equals("check")) {
			return booleanString(value, CHECK_TRUE_DEFAULT);
		}

		if (type.equals("date")) {
			// Only the default null date is replaced here; any other date value falls through and
			// is returned as given.
			if (value.equals(DEFAULT_NULL_DATE)) {
				return emptyDate;
			}
		}
        
		else if (type.equals("nib")) {
			if (value.length() != 21){
				return StringUtil.replace(value, " ", space);
			}
			else{	
				return value.substring(0, 4) +
				   "." + value.substring(4, 8) + 
				   "." + value.substring(8, 19) +
				   "." + value.substring(19, 21);
			}			
		}
		return value;
	}

	/**
	 * Blank input returns `length` fillers. A leading '+' is dropped, and blanks after a leading
	 * '-' are removed, so "- 12" becomes "-12". A value holding only a sign counts as blank. The
	 * sign test looks at the untrimmed first character, so " -5" is left for trimming.
	 */
	public String getNumeric(String number, int length, int precision) {
        if (number.trim().equals(""))
            return getEmpty(length);
        if (number.charAt(0)=='+'){
        	number = number.substring(1);
        }else if (number.charAt(0)=='-'){
        	number = "-" + number.substring(1).trim();
        }
	    if (number.trim().equals(""))
	        return getEmpty(length);
	    return new BigNumber(number.trim(), precision).format();
	}
    /**
     * Follows the same blank and sign handling as `getNumeric`, but uses precision 0 and the
     * `BigNumber` string form.
     */
    public String getInteger(String number, int length) {
        if (number.trim().equals(""))
            return getEmpty(length);
	    if (number.charAt(0)=='+'){
	    	number = number.substring(1);
	    }else if (number.charAt(0)=='-'){
	    	number = "-" + number.substring(1).trim();
	    }
        if (number.trim().equals(""))
            return getEmpty(length);
        return new BigNumber(number.trim(),0).toString();
    }

    /**
     * Left-pads with `space` up to `length`, so a 5-character result with length 8 gets 3 fillers
     * in front. A longer result is not truncated, because a negative count yields no padding.
     */
    public String getNumericFixedLength(String number, int length, int precision) {
		String value = getNumeric(number, length, precision);
		return getEmpty(length - value.length()) + value;
	}

	/**
	 * Unlike `getNumeric`, blank input gives an empty string rather than a run of fillers.
	 */
	public String getNumericNoFixedLength(String number, int length, int precision) {
		if (number.trim().equals(""))
			return "";
		return getNumeric(number, length, precision);
	}
}
