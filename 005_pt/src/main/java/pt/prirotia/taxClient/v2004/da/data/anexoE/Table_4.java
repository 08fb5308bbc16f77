/*
 * Holds a table as a growable list of row objects, with each row holding up to thirteen optional
 * values. Each row value sits beside a public flag that its setter raises and its getter checks,
 * throwing when the flag is down. The table hashes by walking its rows in list order, and each row
 * hashes its own values. Validation errors for the table are kept in a list that is created on the
 * first error, and the list's entries are not split by row.
 */
package pt.prirotia.taxClient.v2004.da.data.anexoE;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.common.data.DeclError;
import pt.prirotia.taxClient.common.data.ErrorInfo;

public class Table_4 implements ErrorInfo
{
  
  private List errors;
  
  /**
   * Raw list that is expected to hold Line_1 rows; since it is public, callers add rows directly.
   */
  public List /* Line_1 */l1;
  
  {
    // Runs before any constructor body, so l1 is never null unless a caller reassigns it.
    l1 = new ArrayList();
  }
  
  /**
   * Starts at 17 and mixes in each row's hash in list order, so the same rows in another order
   * usually give another result.
   */
  public int hashCode()
  {
    int result = 17;
    
    Iterator iter = l1.iterator();
    while (iter.hasNext())
    {
      Object o = iter.next();
      
      // A null element in l1 makes this throw NullPointerException.
      result = 29 * result + o.hashCode();
    }
    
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
   * Returns the live list, or null if no error was ever added.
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
   * Returns false for every code, whatever the list holds.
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
    return "Quadro 4";
  }
  
  /**
   * Returns null, so the rows in l1 are not exposed as child error holders.
   */
  public List getChildren()
  {
    return null;
  }
  
  /**
   * One row of the table; static, so rows are built without a Table_4 instance.
   */
  public static class Line_1
  {
    /*
     * Código
     */
    private long f10;
    public boolean hasF10;
    
    /*
     * Do rendimento
     */
    private long f11;
    public boolean hasF11;
    
    /*
     * N. do beneficiário
     */
    private short f12;
    /**
     * Unlike most fields, this value is a short and f14 is an int, and only these two flags are
     * fed into hashCode.
     */
    public boolean hasF12;
    
    /*
     * NIF do Beneficiário
     */
    private long f13;
    public boolean hasF13;
    
    /*
     * País
     */
    private int f14;
    public boolean hasF14;
    
    /*
     * Do rendimento
     */
    private long f15;
    public boolean hasF15;
    
    /*
     * Retenção sobre rendimentos
     */
    private long f16;
    public boolean hasF16;
    
    /*
     * Contribuição técnica
     */
    private long f17;
    public boolean hasF17;
    
    /*
     * Do beneficiário
     */
    private long f18;
    public boolean hasF18;
    
    /*
     * autorizativa
     */
    private long f19;
    public boolean hasF19;
    
    /*
     * deduzido
     */
    private long f20;
    public boolean hasF20;
    
    /*
     * Do pagador
     */
    private long f21;
    public boolean hasF21;
    
    /*
     * Coluna (12) ou (15) quadro 4 Anexo A
     */
    private long f22;
    public boolean hasF22;

    /**
     * Stores the value and raises its flag together, which is what lets getF10 return instead of
     * throwing.
     */
    public void setF10(long f10)
    {
      hasF10 = true;
      this.f10 = f10;
    }
    
    public void setF11(long f11)
    {
      hasF11 = true;
      this.f11 = f11;
    }
    
    public void setF12(short f12)
    {
      hasF12 = true;
      this.f12 = f12;
    }
    
    public void setF13(long f13)
    {
      hasF13 = true;
      this.f13 = f13;
    }
    
    public void setF14(int f14)
    {
      hasF14 = true;
      this.f14 = f14;
    }
    
    public void setF15(long f15)
    {
      hasF15 = true;
      this.f15 = f15;
    }
    
    public void setF16(long f16)
    {
      hasF16 = true;
      this.f16 = f16;
    }
    
    public void setF17(long f17)
    {
      hasF17 = true;
      this.f17 = f17;
    }
    
    public void setF18(long f18)
    {
      hasF18 = true;
      this.f18 = f18;
    }
    
    public void setF19(long f19)
    {
      hasF19 = true;
      this.f19 = f19;
    }
    
    public void setF20(long f20)
    {
      hasF20 = true;
      this.f20 = f20;
    }
    
    public void setF21(long f21)
    {
      hasF21 = true;
      this.f21 = f21;
    }
    
    public void setF22(long f22)
    {
      hasF22 = true;
      this.f22 = f22;
    }
    
    /**
     * Throws a RuntimeException unless setF10 ran first, so callers should test hasF10 before
     * reading.
     */
    public long getF10()
    {
      if (hasF10)
        return f10;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF11()
    {
      if (hasF11)
        return f11;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public short getF12()
    {
      if (hasF12)
        return f12;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF13()
    {
      if (hasF13)
        return f13;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public int getF14()
    {
      if (hasF14)
        return f14;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF15()
    {
      if (hasF15)
        return f15;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF16()
    {
      if (hasF16)
        return f16;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF17()
    {
      if (hasF17)
        return f17;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF18()
    {
      if (hasF18)
        return f18;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF19()
    {
      if (hasF19)
        return f19;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF20()
    {
      if (hasF20)
        return f20;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF21()
    {
      if (hasF21)
        return f21;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    public long getF22()
    {
      if (hasF22)
        return f22;
      
      throw new RuntimeException("Trying to access null field without checking it first!");
    }
    
    /**
     * Mixes every value in a fixed order using the same 17/29 scheme as the table; long values are
     * folded to int by xoring their upper and lower halves.
     */
    public int hashCode()
    {
      int result = 17;
      
      result = 29 * result + (int) (f10 ^ (f10 >>> 32));
      result = 29 * result + (int) (f11 ^ (f11 >>> 32));
      // A short widens to int as it is, so f12 = -3 adds -3; with result 500, this gives 29 * 500
      // - 3 = 14497.
      result = 29 * result + f12;
      // Including the flag separates an unset f12 from one set to 0, which the long fields do not
      // do.
      result = 29 * result + (hasF12 ? 1 : 0);
      result = 29 * result + (int) (f13 ^ (f13 >>> 32));
      result = 29 * result + f14;
      result = 29 * result + (hasF14 ? 1 : 0);
      result = 29 * result + (int) (f15 ^ (f15 >>> 32));
      result = 29 * result + (int) (f16 ^ (f16 >>> 32));
      result = 29 * result + (int) (f17 ^ (f17 >>> 32));
      result = 29 * result + (int) (f18 ^ (f18 >>> 32));
      result = 29 * result + (int) (f19 ^ (f19 >>> 32));
      result = 29 * result + (int) (f20 ^ (f20 >>> 32));
      result = 29 * result + (int) (f21 ^ (f21 >>> 32));
      result = 29 * result + (int) (f22 ^ (f22 >>> 32));
      
      return result;
    }
  }
}
