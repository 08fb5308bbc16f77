/*
 * Holds one table of an annex as eleven numeric fields, each paired with a public flag that
 * records whether a value was ever stored. Each setter stores a value and raises its flag. Each
 * getter returns the value only when the flag is up and throws otherwise, so callers must test the
 * flag before reading. The class stores values as given and does not compute or check the
 * relations named in the field comments. Validation messages collect in a list that is created on
 * the first added error.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoE;

import java.util.ArrayList;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_3 implements ErrorInfo
{
  
  /**
   * Stays null until the first addError call, so both getErrors and hasErrors must handle a null
   * list.
   */
  private List errors;
  
  /*
   * N.º do imóvel no Anexo A – Quadro 1
   */
  private long f01;
  /**
   * Each flag starts false and is set only by its setter; no method in the class clears it.
   */
  public boolean hasF01;
  
  /*
   * Do imóvel em território português
   */
  private long f101;
  public boolean hasF101;
  
  /*
   * De imóvel fora do território português
   */
  private long f102;
  public boolean hasF102;
  
  /*
   * Da coluna (5) do quadro 1 do Anexo A
   */
  private long f02;
  public boolean hasF02;
  
  /*
   * Da coluna (7) do quadro 1 do Anexo A
   */
  private long f03;
  public boolean hasF03;
  
  /*
   * DETERMINAÇÃO DO RENDIMENTO LÍQUIDO (4=2x25%)
   */
  private long f04;
  /**
   * Although the comment describes this as 25% of f02, setF04 does not derive it, and nothing here
   * ties it to f02.
   */
  public boolean hasF04;
  
  /*
   * DETERMINAÇÃO DO RENDIMENTO LÍQUIDO (5=3x25%)
   */
  private long f05;
  public boolean hasF05;
  
  /*
   * DETERMINAÇÃO DO RENDIMENTO COLECTÁVEL (6=1/2 (Σ4[relativo a imóveis situados em Portugal]) + 10)
   */
  private long f06;
  public boolean hasF06;
  
  /*
   * DETERMINAÇÃO DO RENDIMENTO COLECTÁVEL (7=(x2/x3)*6 )
   */
  private long f07;
  public boolean hasF07;
  
  /*
   * DETERMINAÇÃO DO RENDIMENTO COLECTÁVEL (8=1/2(Σ5[relativo a imóveis situados fora de Portugal]))
   */
  private long f08;
  public boolean hasF08;
  
  /*
   * Total do rendimento colectável sujeito a englobamento (9 = 7+8)
   */
  private long f09;
  public boolean hasF09;

  /**
   * Setting a value and raising the flag together is what lets getF01 succeed afterwards; writing
   * hasF01 directly skips the stored value.
   */
  public void setF01(long f01)
  {
    hasF01 = true;
    this.f01 = f01;
  }
  
  public void setF101(long f101)
  {
    hasF101 = true;
    this.f101 = f101;
  }
  
  public void setF102(long f102)
  {
    hasF102 = true;
    this.f102 = f102;
  }
  
  public void setF02(long f02)
  {
    hasF02 = true;
    this.f02 = f02;
  }
  
  public void setF03(long f03)
  {
    hasF03 = true;
    this.f03 = f03;
  }
  
  public void setF04(long f04)
  {
    hasF04 = true;
    this.f04 = f04;
  }
  
  public void setF05(long f05)
  {
    hasF05 = true;
    this.f05 = f05;
  }
  
  public void setF06(long f06)
  {
    hasF06 = true;
    this.f06 = f06;
  }
  
  public void setF07(long f07)
  {
    hasF07 = true;
    this.f07 = f07;
  }
  
  public void setF08(long f08)
  {
    hasF08 = true;
    this.f08 = f08;
  }
  
  public void setF09(long f09)
  {
    hasF09 = true;
    this.f09 = f09;
  }
  
  /**
   * Throws a RuntimeException unless setF01 was called first, so a stored 0 and a missing value
   * are told apart only by the flag.
   */
  public long getF01()
  {
    if (hasF01)
      return f01;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF101()
  {
    if (hasF101)
      return f101;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF102()
  {
    if (hasF102)
      return f102;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF02()
  {
    if (hasF02)
      return f02;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF03()
  {
    if (hasF03)
      return f03;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF04()
  {
    if (hasF04)
      return f04;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF05()
  {
    if (hasF05)
      return f05;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF06()
  {
    if (hasF06)
      return f06;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF07()
  {
    if (hasF07)
      return f07;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF08()
  {
    if (hasF08)
      return f08;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  public long getF09()
  {
    if (hasF09)
      return f09;
    
    throw new RuntimeException("Trying to access null field without checking it first!");
  }
  
  /**
   * Folds each long into an int and mixes all eleven in a fixed order; the flags are not included,
   * so an unset field and one set to 0 hash the same.
   */
  public int hashCode()
  {
    int result = 17;
    
    // With f01 = 5, (int)(5 ^ 0) is 5, and result becomes 29 * 17 + 5 = 498 before f101 is mixed
    // in.
    result = 29 * result + (int) (f01 ^ (f01 >>> 32));
    result = 29 * result + (int) (f101 ^ (f101 >>> 32));
    result = 29 * result + (int) (f102 ^ (f102 >>> 32));
    result = 29 * result + (int) (f02 ^ (f02 >>> 32));
    result = 29 * result + (int) (f03 ^ (f03 >>> 32));
    result = 29 * result + (int) (f04 ^ (f04 >>> 32));
    result = 29 * result + (int) (f05 ^ (f05 >>> 32));
    result = 29 * result + (int) (f06 ^ (f06 >>> 32));
    result = 29 * result + (int) (f07 ^ (f07 >>> 32));
    result = 29 * result + (int) (f08 ^ (f08 >>> 32));
    result = 29 * result + (int) (f09 ^ (f09 >>> 32));
    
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
  
  /**
   * Reports false both before any error was added and after resetErrors emptied the list.
   */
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
   * Empties the list but keeps it, so getErrors afterwards returns an empty list instead of null.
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
