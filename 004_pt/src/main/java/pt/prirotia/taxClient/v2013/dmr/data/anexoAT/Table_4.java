/*
 * Holds a table of twenty numeric entries, f401 to f420, and five text entries, f4001 to f4005.
 * Each numeric value sits in a private long with a public hasFxxx flag, while text values are
 * public and count as unset while null. Every setter can record the edit through addChanges before
 * storing, and every getter throws if its value was never set. hashCode chains all twenty-five
 * values in declaration order, and errors and changes are managed as in the other tables of this
 * package.
 */
package pt.prirotia.taxClient.v2013.dmr.data.anexoAT;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.Changes;
import pt.prirotia.taxClient.common.data.ChangesInfo;
import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;
import pt.opensoft.swing.GUIParameters;
import pt.opensoft.util.ListHashMap;

public class Table_4 implements ErrorInfo, ChangesInfo
{
	/**
	 * Starts null and is allocated only by addError; resetErrors empties it but keeps the
	 * instance.
	 */
	private List errors;
	/**
	 * resetChanges replaces this object rather than clearing it, so a fresh instance backs all
	 * later edits.
	 */
	private Changes changes = new Changes();

	/**
	 * Each long is paired with the boolean that follows it. The long's default 0 cannot tell
	 * "unset" from a real zero, so the flag carries presence and the getter checks it.
	 */
	private long f401;
	/**
	 * The flag is public, so outside code can read it before calling getF401; writing it directly
	 * bypasses the change log.
	 */
	public boolean hasF401;

	private long f402;
	public boolean hasF402;

	private long f403;
	public boolean hasF403;

	private long f404;
	public boolean hasF404;

	private long f405;
	public boolean hasF405;

	private long f406;
	public boolean hasF406;

	private long f407;
	public boolean hasF407;

	private long f408;
	public boolean hasF408;

	private long f409;
	public boolean hasF409;

	private long f410;
	public boolean hasF410;

	private long f411;
	public boolean hasF411;

	private long f412;
	public boolean hasF412;

	private long f413;
	public boolean hasF413;

	private long f414;
	public boolean hasF414;

	private long f415;
	public boolean hasF415;

	private long f416;
	public boolean hasF416;

	private long f417;
	public boolean hasF417;

	private long f418;
	public boolean hasF418;

	private long f419;
	public boolean hasF419;

	private long f420;
	public boolean hasF420;

	/**
	 * Unlike the numeric entries, the text entries use null as the unset marker and have no
	 * separate flag.
	 */
	public String f4001;

	public String f4002;

	public String f4003;

	public String f4004;

	public String f4005;

	/**
	 * When addChanges is true, the old text is " " for a never-set field or else the decimal of
	 * the stored value, and the new text is the decimal of value.
	 */
	public void setF401(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f401", (hasF401 ? (String.valueOf(f401)) : " "), String.valueOf(value));
		// Flag and value are set only after logging; doing it first would make the log record the
		// new value as the old one.
		hasF401 = true;
		f401 = value;
	}

	public void setF402(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f402", (hasF402 ? (String.valueOf(f402)) : " "), String.valueOf(value));
		hasF402 = true;
		f402 = value;
	}

	public void setF403(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f403", (hasF403 ? (String.valueOf(f403)) : " "), String.valueOf(value));
		hasF403 = true;
		f403 = value;
	}

	public void setF404(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f404", (hasF404 ? (String.valueOf(f404)) : " "), String.valueOf(value));
		hasF404 = true;
		f404 = value;
	}

	public void setF405(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f405", (hasF405 ? (String.valueOf(f405)) : " "), String.valueOf(value));
		hasF405 = true;
		f405 = value;
	}

	public void setF406(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f406", (hasF406 ? (String.valueOf(f406)) : " "), String.valueOf(value));
		hasF406 = true;
		f406 = value;
	}

	public void setF407(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f407", (hasF407 ? (String.valueOf(f407)) : " "), String.valueOf(value));
		hasF407 = true;
		f407 = value;
	}

	public void setF408(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f408", (hasF408 ? (String.valueOf(f408)) : " "), String.valueOf(value));
		hasF408 = true;
		f408 = value;
	}

	public void setF409(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f409", (hasF409 ? (String.valueOf(f409)) : " "), String.valueOf(value));
		hasF409 = true;
		f409 = value;
	}

	/**
	 * e.g. setF410(1200, true) on a fresh table logs f410 from " " to "1200"; a later setF410(0,
	 * true) logs "1200" to "0" and keeps hasF410 true.
	 */
	public void setF410(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f410", (hasF410 ? (String.valueOf(f410)) : " "), String.valueOf(value));
		hasF410 = true;
		f410 = value;
	}

	public void setF411(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f411", (hasF411 ? (String.valueOf(f411)) : " "), String.valueOf(value));
		hasF411 = true;
		f411 = value;
	}

	public void setF412(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f412", (hasF412 ? (String.valueOf(f412)) : " "), String.valueOf(value));
		hasF412 = true;
		f412 = value;
	}

	public void setF413(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f413", (hasF413 ? (String.valueOf(f413)) : " "), String.valueOf(value));
		hasF413 = true;
		f413 = value;
	}

	public void setF414(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f414", (hasF414 ? (String.valueOf(f414)) : " "), String.valueOf(value));
		hasF414 = true;
		f414 = value;
	}

	public void setF415(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f415", (hasF415 ? (String.valueOf(f415)) : " "), String.valueOf(value));
		hasF415 = true;
		f415 = value;
	}

	public void setF416(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f416", (hasF416 ? (String.valueOf(f416)) : " "), String.valueOf(value));
		hasF416 = true;
		f416 = value;
	}

	public void setF417(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f417", (hasF417 ? (String.valueOf(f417)) : " "), String.valueOf(value));
		hasF417 = true;
		f417 = value;
	}

	public void setF418(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f418", (hasF418 ? (String.valueOf(f418)) : " "), String.valueOf(value));
		hasF418 = true;
		f418 = value;
	}

	public void setF419(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f419", (hasF419 ? (String.valueOf(f419)) : " "), String.valueOf(value));
		hasF419 = true;
		f419 = value;
	}

	/**
	 * With addChanges false, the value is stored and flagged but nothing is logged, so hasChanges
	 * is not affected.
	 */
	public void setF420(long value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f420", (hasF420 ? (String.valueOf(f420)) : " "), String.valueOf(value));
		hasF420 = true;
		f420 = value;
	}

	/**
	 * The old text is taken from the field itself, with null shown as " ". Passing null stores
	 * null, which makes the field unset again.
	 */
	public void setF4001(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f4001", (f4001 != null ? f4001 : " "), value);
		f4001 = value;
	}

	public void setF4002(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f4002", (f4002 != null ? f4002 : " "), value);
		f4002 = value;
	}

	public void setF4003(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f4003", (f4003 != null ? f4003 : " "), value);
		f4003 = value;
	}

	public void setF4004(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f4004", (f4004 != null ? f4004 : " "), value);
		f4004 = value;
	}

	public void setF4005(String value, boolean addChanges)
	{
		if (addChanges)
			addChanges("f4005", (f4005 != null ? f4005 : " "), value);
		f4005 = value;
	}

	/**
	 * Reading an unset entry throws a RuntimeException instead of returning 0, so callers test
	 * hasF401 first.
	 */
	public long getF401()
	{
		if (!hasF401)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f401;
	}

	public long getF402()
	{
		if (!hasF402)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f402;
	}

	public long getF403()
	{
		if (!hasF403)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f403;
	}

	public long getF404()
	{
		if (!hasF404)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f404;
	}

	public long getF405()
	{
		if (!hasF405)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f405;
	}

	public long getF406()
	{
		if (!hasF406)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f406;
	}

	public long getF407()
	{
		if (!hasF407)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f407;
	}

	public long getF408()
	{
		if (!hasF408)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f408;
	}

	public long getF409()
	{
		if (!hasF409)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f409;
	}

	public long getF410()
	{
		if (!hasF410)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f410;
	}

	public long getF411()
	{
		if (!hasF411)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f411;
	}

	public long getF412()
	{
		if (!hasF412)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f412;
	}

	public long getF413()
	{
		if (!hasF413)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f413;
	}

	public long getF414()
	{
		if (!hasF414)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f414;
	}

	public long getF415()
	{
		if (!hasF415)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f415;
	}

	public long getF416()
	{
		if (!hasF416)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f416;
	}

	public long getF417()
	{
		if (!hasF417)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f417;
	}

	public long getF418()
	{
		if (!hasF418)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f418;
	}

	public long getF419()
	{
		if (!hasF419)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f419;
	}

	public long getF420()
	{
		if (!hasF420)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f420;
	}

	/**
	 * Text getters guard only on null, so an empty string set through setF4001 is returned
	 * normally.
	 */
	public String getF4001()
	{
		if (f4001 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4001;
	}

	public String getF4002()
	{
		if (f4002 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4002;
	}

	public String getF4003()
	{
		if (f4003 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4003;
	}

	public String getF4004()
	{
		if (f4004 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4004;
	}

	public String getF4005()
	{
		if (f4005 == null)
			throw new RuntimeException("Trying to access null field without checking it first!");
		return f4005;
	}

	/**
	 * The running result is multiplied by 29 before each of the 25 terms is added, so the same
	 * value in different fields gives different results; int overflow simply wraps.
	 */
	public int hashCode()
	{
		int result = 17;
		// Each long is folded by XORing its upper and lower 32 bits; e.g. f401 = 4294967298 (2^32
		// + 2) becomes 4294967298 ^ 1 = 4294967299, which casts to 3. Presence flags are not mixed
		// in, so an unset entry hashes like one set to 0.
		result = 29 * result + ((int) (f401 ^ (f401 >>> 32)));
		result = 29 * result + ((int) (f402 ^ (f402 >>> 32)));
		result = 29 * result + ((int) (f403 ^ (f403 >>> 32)));
		result = 29 * result + ((int) (f404 ^ (f404 >>> 32)));
		result = 29 * result + ((int) (f405 ^ (f405 >>> 32)));
		result = 29 * result + ((int) (f406 ^ (f406 >>> 32)));
		result = 29 * result + ((int) (f407 ^ (f407 >>> 32)));
		result = 29 * result + ((int) (f408 ^ (f408 >>> 32)));
		result = 29 * result + ((int) (f409 ^ (f409 >>> 32)));
		result = 29 * result + ((int) (f410 ^ (f410 >>> 32)));
		result = 29 * result + ((int) (f411 ^ (f411 >>> 32)));
		result = 29 * result + ((int) (f412 ^ (f412 >>> 32)));
		result = 29 * result + ((int) (f413 ^ (f413 >>> 32)));
		result = 29 * result + ((int) (f414 ^ (f414 >>> 32)));
		result = 29 * result + ((int) (f415 ^ (f415 >>> 32)));
		result = 29 * result + ((int) (f416 ^ (f416 >>> 32)));
		result = 29 * result + ((int) (f417 ^ (f417 >>> 32)));
		result = 29 * result + ((int) (f418 ^ (f418 >>> 32)));
		result = 29 * result + ((int) (f419 ^ (f419 >>> 32)));
		result = 29 * result + ((int) (f420 ^ (f420 >>> 32)));
		// A null text entry adds 0 to the hash.
		result = 29 * result + (f4001 != null ? f4001.hashCode() : 0);
		result = 29 * result + (f4002 != null ? f4002.hashCode() : 0);
		result = 29 * result + (f4003 != null ? f4003.hashCode() : 0);
		result = 29 * result + (f4004 != null ? f4004.hashCode() : 0);
		result = 29 * result + (f4005 != null ? f4005.hashCode() : 0);
		return result;
	}

	/**
	 * Errors are appended in arrival order with no de-duplication, so adding the same DeclError
	 * twice stores it twice.
	 */
	public void addError(DeclError error)
	{
		if (errors == null)
			errors = new ArrayList();
		errors.add(error);
	}

	public boolean hasErrors()
	{
		return errors != null && !errors.isEmpty();
	}

	public List getErrors()
	{
		// Returns the list itself, or null before any error was added; a caller that modifies it
		// changes this table's errors.
		return errors;
	}

	public void resetErrors()
	{
		if (errors != null)
			errors.clear();
	}

	/**
	 * Answers false for any fieldId, so errors here are available only as the whole list.
	 */
	public boolean hasError(String fieldId)
	{
	return false;
	}

	public String getError(String fieldId)
	{
		return null;
	}

  public String getName()
  {
  	return "Quadro 4";
  }

  public List getChildren()
  {
    // Returns null rather than an empty list, so callers walking children must handle null.
    return null;
  }

	public boolean hasChanges()
	{
		// Reflects only edits logged while GUIParameters.SAVE_CHANGES_INFO was on.
		return changes.hasChanges();
	}

	/**
	 * Builds a new map on each call holding at most one entry, the collected changes. That entry
	 * is left out when nothing was logged, so callers then get an empty map.
	 */
	public ListHashMap getChanges()
	{
		ListHashMap result = new ListHashMap();
		if (changes.hasChanges())
			result.put("", changes.getChanges());
		return result;
	}

	public void resetChanges()
	{
		// Dropping the old instance discards every logged edit; stored field values are untouched.
		changes = new Changes();
	}

	public void addChanges(String fieldId, String oldValue, String newValue)
	{
		// The flag is read at each call, so turning it off stops logging without changing how
		// setters assign values.
		if (GUIParameters.SAVE_CHANGES_INFO)
			changes.addChange(fieldId, oldValue, newValue);
	}
}
