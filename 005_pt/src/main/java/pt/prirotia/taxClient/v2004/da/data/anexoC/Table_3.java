package pt.prirotia.taxClient.v2004.da.data.anexoC;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

/**
 * Holds one table with long fields F101 to F122, each paired with a public has-flag. The flag is
 * needed because 0 is both the default and a real value. The flags can be written directly, so
 * they reflect setter calls only if no one else changes them.
 */
public class Table_3 implements ErrorInfo
{
  /**
   * Created lazily by addError and stays null until the first error.
   */
  private List errors;

  /**
   * Field Identifier (101)
   */
  private long field101;
  public boolean hasF101;

  /**
   * Sets the field F101 (101)
   */
  public void setF101(long value)
  {
    hasF101 = true;
    field101 = value;
  }

  /**
   * Gets the value of the field F101 (101)
   */
  public long getF101()
  {
      // Every getter here throws a RuntimeException if its setter was not called first. Callers
      // should test the matching hasF field before reading, rather than catching the exception.
      if (hasF101) {
          return field101;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (102)
   */
  private long field102;
  public boolean hasF102;

  /**
   * Sets the field F102 (102)
   */
  public void setF102(long value)
  {
    hasF102 = true;
    field102 = value;
  }

  /**
   * Gets the value of the field F102 (102)
   */
  public long getF102()
  {
      if (hasF102) {
          return field102;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (103)
   */
  private long field103;
  public boolean hasF103;

  /**
   * Sets the field F103 (103)
   */
  public void setF103(long value)
  {
    hasF103 = true;
    field103 = value;
  }

  /**
   * Gets the value of the field F103 (103)
   */
  public long getF103()
  {
      if (hasF103) {
          return field103;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (104)
   */
  private long field104;
  public boolean hasF104;

  /**
   * Sets the field F104 (104)
   */
  public void setF104(long value)
  {
    hasF104 = true;
    field104 = value;
  }

  /**
   * Gets the value of the field F104 (104)
   */
  public long getF104()
  {
      if (hasF104) {
          return field104;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (105)
   */
  private long field105;
  public boolean hasF105;

  /**
   * Sets the field F105 (105)
   */
  public void setF105(long value)
  {
    hasF105 = true;
    field105 = value;
  }

  /**
   * Gets the value of the field F105 (105)
   */
  public long getF105()
  {
      if (hasF105) {
          return field105;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (106)
   */
  private long field106;
  public boolean hasF106;

  /**
   * Sets the field F106 (106)
   */
  public void setF106(long value)
  {
    hasF106 = true;
    field106 = value;
  }

  /**
   * Gets the value of the field F106 (106)
   */
  public long getF106()
  {
      if (hasF106) {
          return field106;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (107)
   */
  private long field107;
  public boolean hasF107;

  /**
   * Sets the field F107 (107)
   */
  public void setF107(long value)
  {
    hasF107 = true;
    field107 = value;
  }

  /**
   * Gets the value of the field F107 (107)
   */
  public long getF107()
  {
      if (hasF107) {
          return field107;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (108)
   */
  private long field108;
  public boolean hasF108;

  /**
   * Sets the field F108 (108)
   */
  public void setF108(long value)
  {
    hasF108 = true;
    field108 = value;
  }

  /**
   * Gets the value of the field F108 (108)
   */
  public long getF108()
  {
      if (hasF108) {
          return field108;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (109)
   */
  private long field109;
  public boolean hasF109;

  /**
   * Sets the field F109 (109)
   */
  public void setF109(long value)
  {
    hasF109 = true;
    field109 = value;
  }

  /**
   * Gets the value of the field F109 (109)
   */
  public long getF109()
  {
      if (hasF109) {
          return field109;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (110)
   */
  private long field110;
  public boolean hasF110;

  /**
   * Sets the field F110 (110)
   */
  public void setF110(long value)
  {
    hasF110 = true;
    field110 = value;
  }

  /**
   * Gets the value of the field F110 (110)
   */
  public long getF110()
  {
      if (hasF110) {
          return field110;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (111)
   */
  private long field111;
  public boolean hasF111;

  /**
   * Sets the field F111 (111)
   */
  public void setF111(long value)
  {
    hasF111 = true;
    field111 = value;
  }

  /**
   * Gets the value of the field F111 (111)
   */
  public long getF111()
  {
      if (hasF111) {
          return field111;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (112)
   */
  private long field112;
  public boolean hasF112;

  /**
   * Sets the field F112 (112)
   */
  public void setF112(long value)
  {
    hasF112 = true;
    field112 = value;
  }

  /**
   * Gets the value of the field F112 (112)
   */
  public long getF112()
  {
      if (hasF112) {
          return field112;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (113)
   */
  private long field113;
  public boolean hasF113;

  /**
   * Sets the field F113 (113)
   */
  public void setF113(long value)
  {
    hasF113 = true;
    field113 = value;
  }

  /**
   * Gets the value of the field F113 (113)
   */
  public long getF113()
  {
      if (hasF113) {
          return field113;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (114)
   */
  private long field114;
  public boolean hasF114;

  /**
   * Sets the field F114 (114)
   */
  public void setF114(long value)
  {
    hasF114 = true;
    field114 = value;
  }

  /**
   * Gets the value of the field F114 (114)
   */
  public long getF114()
  {
      if (hasF114) {
          return field114;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (115)
   */
  private long field115;
  public boolean hasF115;

  /**
   * Sets the field F115 (115)
   */
  public void setF115(long value)
  {
    hasF115 = true;
    field115 = value;
  }

  /**
   * Gets the value of the field F115 (115)
   */
  public long getF115()
  {
      if (hasF115) {
          return field115;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (116)
   */
  private long field116;
  public boolean hasF116;

  /**
   * Sets the field F116 (116)
   */
  public void setF116(long value)
  {
    hasF116 = true;
    field116 = value;
  }

  /**
   * Gets the value of the field F116 (116)
   */
  public long getF116()
  {
      if (hasF116) {
          return field116;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (117)
   */
  private long field117;
  public boolean hasF117;

  /**
   * Sets the field F117 (117)
   */
  public void setF117(long value)
  {
    hasF117 = true;
    field117 = value;
  }

  /**
   * Gets the value of the field F117 (117)
   */
  public long getF117()
  {
      if (hasF117) {
          return field117;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (118)
   */
  private long field118;
  public boolean hasF118;

  /**
   * Sets the field F118 (118)
   */
  public void setF118(long value)
  {
    hasF118 = true;
    field118 = value;
  }

  /**
   * Gets the value of the field F118 (118)
   */
  public long getF118()
  {
      if (hasF118) {
          return field118;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (119)
   */
  private long field119;
  public boolean hasF119;

  /**
   * Sets the field F119 (119)
   */
  public void setF119(long value)
  {
    hasF119 = true;
    field119 = value;
  }

  /**
   * Gets the value of the field F119 (119)
   */
  public long getF119()
  {
      if (hasF119) {
          return field119;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (120)
   */
  private long field120;
  public boolean hasF120;

  /**
   * Sets the field F120 (120)
   */
  public void setF120(long value)
  {
    hasF120 = true;
    field120 = value;
  }

  /**
   * Gets the value of the field F120 (120)
   */
  public long getF120()
  {
      if (hasF120) {
          return field120;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (121)
   */
  private long field121;
  public boolean hasF121;

  /**
   * Sets the field F121 (121)
   */
  public void setF121(long value)
  {
    hasF121 = true;
    field121 = value;
  }

  /**
   * Gets the value of the field F121 (121)
   */
  public long getF121()
  {
      if (hasF121) {
          return field121;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Field Identifier (122)
   */
  private long field122;
  public boolean hasF122;

  /**
   * Sets the field F122 (122)
   */
  public void setF122(long value)
  {
    hasF122 = true;
    field122 = value;
  }

  /**
   * Gets the value of the field F122 (122)
   */
  public long getF122()
  {
      if (hasF122) {
          return field122;
      }
      else {
          throw new RuntimeException("Trying to access null field without checking it first!");
      }
  }

  /**
   * Mixes the 22 raw values in field order from 101 to 122, leaving out every has-flag. A table
   * where nothing is set hashes the same as one with all fields set to 0. Each long is folded into
   * an int as (int)(v ^ (v >>> 32)); for example, 1L << 32 gives 1. The running product may
   * overflow int, which is allowed to wrap. Changing the order of these lines changes every hash
   * value.
   */
  public int hashCode()
  {
        int result = 17;
        result = 29 * result + (int) (field101 ^ (field101 >>> 32));
        result = 29 * result + (int) (field102 ^ (field102 >>> 32));
        result = 29 * result + (int) (field103 ^ (field103 >>> 32));
        result = 29 * result + (int) (field104 ^ (field104 >>> 32));
        result = 29 * result + (int) (field105 ^ (field105 >>> 32));
        result = 29 * result + (int) (field106 ^ (field106 >>> 32));
        result = 29 * result + (int) (field107 ^ (field107 >>> 32));
        result = 29 * result + (int) (field108 ^ (field108 >>> 32));
        result = 29 * result + (int) (field109 ^ (field109 >>> 32));
        result = 29 * result + (int) (field110 ^ (field110 >>> 32));
        result = 29 * result + (int) (field111 ^ (field111 >>> 32));
        result = 29 * result + (int) (field112 ^ (field112 >>> 32));
        result = 29 * result + (int) (field113 ^ (field113 >>> 32));
        result = 29 * result + (int) (field114 ^ (field114 >>> 32));
        result = 29 * result + (int) (field115 ^ (field115 >>> 32));
        result = 29 * result + (int) (field116 ^ (field116 >>> 32));
        result = 29 * result + (int) (field117 ^ (field117 >>> 32));
        result = 29 * result + (int) (field118 ^ (field118 >>> 32));
        result = 29 * result + (int) (field119 ^ (field119 >>> 32));
        result = 29 * result + (int) (field120 ^ (field120 >>> 32));
        result = 29 * result + (int) (field121 ^ (field121 >>> 32));
        result = 29 * result + (int) (field122 ^ (field122 >>> 32));
    return result;
  }

  /**
   * Allocates the list only when the first error arrives.
   */
  public void addError(DeclError error)
  {
      if (errors == null) {
          errors = new ArrayList();
      }
      errors.add(error);
  }

  public boolean hasErrors()
  {
      // Treats both a missing list and an empty list as having no errors.
      if ((errors == null) || (errors.isEmpty())) { return false; }
      return true;
  }

  public List getErrors()
  {
      // Exposes the internal list directly, or returns null if no error was ever added.
      return errors;
  }

  public void resetErrors()
  {
    // Clears instead of setting null, so the list is reused for later errors.
    if (errors != null) {
       errors.clear();
    }
  }

  /**
   * Always false, whatever fieldId is.
   */
  public boolean hasError(String fieldId)
  {
    return false; 
  }

  /**
   * Always null; errors are only available as a whole through getErrors.
   */
  public String getError(String fieldId)
  {
    return null; 
  }

  public String getName()
  {
    return "Quadro 3";
  }

  /**
   * Null rather than an empty list, so callers must check for null.
   */
  public List getChildren()
  {
    return null;
  }
}
