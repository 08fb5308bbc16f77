/*
 * Holds a table with nine text fields and six numeric fields. A text field is present when it is
 * not null, while each numeric field has a public flag that its setter raises. Each getter returns
 * the value when it is present and otherwise throws, so callers must check the text field for
 * null, or the numeric field's flag, first. hashCode mixes all fifteen values in declaration
 * order. Validation errors are kept in a list that is created on the first error.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoF;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo
{
  
  /**
   * Stays null until addError first runs, so getErrors and hasErrors must handle a null list.
   */
  private List errors;
  
  /**
   * The text fields are public and have no flags, so assigning them directly has the same effect
   * as calling their setters.
   */
  public String f102;
  
  /*
   * 12) Número de identificação fiscal, país ou território (*1)
   */
  public String f103;
  
  /*
   * 13) Nome ou denominação social/sede ( 2) / código postal (*1)
   */
  public String f104;
  
  /*
   * 14) Natureza do rendimento
   */
  public String f105;
  
  /*
   * 15) Lucros e reservas colocadas à disposição
   */
  public String f106;
  
  /*
   * 16) Reservas tributadas autonomamente
   */
  public String f107;
  
  /*
   * 17) Rendimento total / Remunerações e outros rendimentos
   */
  public String f108;
  
  /*
   * 18) Eventuais impostos suportados por retenção na fonte
   */
  public String f109;
  
  /*
   * 19) Eventuais impostos suportados no estrangeiro
   */
  public String f110;

  /**
   * Numeric fields use the flag pattern because a long cannot be null; each flag starts false and
   * no method here clears it.
   */
  private long f111;
  public boolean hasF111;
  
  private long f112;
  public boolean hasF112;
  
  private long f113;
  public boolean hasF113;
  
  private long f114;
  public boolean hasF114;
  
  private long f115;
  public boolean hasF115;
  
  private long f116;
  public boolean hasF116;
  
  /**
   * Passing null makes the field absent again, so a later getF102 call throws.
   */
  public void setF102(String f102)
  {
    this.f102 = f102;
  }
  
  public void setF103(String f103)
  {
    this.f103 = f103;
  }
  
  public void setF104(String f104)
  {
    this.f104 = f104;
  }
  
  public void setF105(String f105)
  {
    this.f105 = f105;
  }
  
  public void setF106(String f106)
  {
    this.f106 = f106;
  }
  
  public void setF107(String f107)
  {
    this.f107 = f107;
  }
  
  public void setF108(String f108)
  {
    this.f108 = f108;
  }
  
  public void setF109(String f109)
  {
    this.f109 = f109;
  }
  
  public void setF110(String f110)
  {
    this.f110 = f110;
  }
  
  /**
   * Stores the value and raises hasF111 together, which is what lets getF111 return instead of
   * throwing.
   */
  public void setF111(long f111)
  {
    hasF111 = true;
    this.f111 = f111;
  }
  
  public void setF112(long f112)
  {
    hasF112 = true;
    this.f112 = f112;
  }
  
  public void setF113(long f113)
  {
    hasF113 = true;
    this.f113 = f113;
  }
  
  public void setF114(long f114)
  {
    hasF114 = true;
    this.f114 = f114;
  }
  
  public void setF115(long f115)
  {
    hasF115 = true;
    this.f115 = f115;
  }
  
  public void setF116(long f116)
  {
    hasF116 = true;
    this.f116 = f116;
  }
  
  public String getF102()
  {
    if (f102 != null)
      return f102;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF103()
  {
    if (f103 != null)
      return f103;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF104()
  {
    if (f104 != null)
      return f104;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF105()
  {
    if (f105 != null)
      return f105;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF106()
  {
    if (f106 != null)
      return f106;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF107()
  {
    if (f107 != null)
      return f107;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF108()
  {
    if (f108 != null)
      return f108;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF109()
  {
    if (f109 != null)
      return f109;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public String getF110()
  {
    if (f110 != null)
      return f110;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  /**
   * Throws a RuntimeException unless setF111 ran first, so a stored 0 is told apart from an absent
   * value only by the flag.
   */
  public long getF111()
  {
    if (hasF111)
      return f111;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF112()
  {
    if (hasF112)
      return f112;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF113()
  {
    if (hasF113)
      return f113;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF114()
  {
    if (hasF114)
      return f114;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF115()
  {
    if (hasF115)
      return f115;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF116()
  {
    if (hasF116)
      return f116;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  /**
   * Mixes the text fields first, then the numeric ones, each step computing 29 * result + part,
   * starting from 17.
   */
  @Override
  public int hashCode()
  {
    int result = 17;
    
    // A null text field adds 0, so with all text fields null the result after f110 is 17 * 29^9.
    result = 29 * result + (f102 != null ? f102.hashCode() : 0);
    result = 29 * result + (f103 != null ? f103.hashCode() : 0);
    result = 29 * result + (f104 != null ? f104.hashCode() : 0);
    result = 29 * result + (f105 != null ? f105.hashCode() : 0);
    result = 29 * result + (f106 != null ? f106.hashCode() : 0);
    result = 29 * result + (f107 != null ? f107.hashCode() : 0);
    result = 29 * result + (f108 != null ? f108.hashCode() : 0);
    result = 29 * result + (f109 != null ? f109.hashCode() : 0);
    result = 29 * result + (f110 != null ? f110.hashCode() : 0);
    
    // Each long is folded to an int, so with f111 = 7 the added part is 7; the flags are not
    // included.
    result = 29 * result + (int) (f111 ^ (f111 >>> 32));
    result = 29 * result + (int) (f112 ^ (f112 >>> 32));
    result = 29 * result + (int) (f113 ^ (f113 >>> 32));
    result = 29 * result + (int) (f114 ^ (f114 >>> 32));
    result = 29 * result + (int) (f115 ^ (f115 >>> 32));
    result = 29 * result + (int) (f116 ^ (f116 >>> 32));
    
    return result;
  }
  
  /**
   * Creates the list lazily on the first error and then appends, keeping duplicates.
   */
  public void addError(DeclError error)
  {
    if (errors == null)
      errors = new ArrayList();
    
    errors.add(error);
  }
  
  public boolean hasErrors()
  {
    if (errors == null || errors.isEmpty())
      return false;
    
    return true;
  }
  
  /**
   * Returns the live list itself, or null if no error was ever added.
   */
  public List getErrors()
  {
    return errors;
  }
  
  /**
   * Empties the list but keeps it, so later getErrors calls return an empty list, not null.
   */
  public void resetErrors()
  {
    if (errors != null)
      errors.clear();
  }
  
  /**
   * Returns false for every code, even when errors are held in the list.
   */
  public boolean hasError(String errorCode)
  {
    return false;
  }
  
  public String getError(String errorCode)
  {
    return null;
  }
  
  public String getName()
  {
    return "Quadro 3";
  }
  
  /**
   * Returns null because this table has no nested error holders.
   */
  public List getChildren()
  {
    return null;
  }
}
