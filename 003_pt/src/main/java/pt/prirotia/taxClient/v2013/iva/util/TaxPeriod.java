/*
 * Pairs a start month, parsed from a "yyyyMM" string, with minimum and maximum values for three
 * rates named reduced, medium and normal. Instances are ordered so the most recent month sorts
 * first.
 */
package pt.prirotia.taxClient.v2013.iva.util;

import pt.opensoft.util.Date;

public class TaxPeriod implements Comparable
{
  private Date period;
  private int reducedMin;
  private int reducedMax;
  private int mediumMin;
  private int mediumMax;
  private int normalMin;
  private int normalMax;
  
  public TaxPeriod(String period, int reduced, int medium, int normal)
  {
    // A single value per rate makes its minimum and maximum equal.
    this(period, reduced, reduced, medium, medium, normal, normal);
  }
  
  public TaxPeriod(String period, int reducedMin, int reducedMax, int mediumMin, int mediumMax, int normalMin, int normalMax)
  {
    int day = 1;
    // Only the first six characters are read, and the month is passed less one, on day 1; for
    // example, "201307" gives year 2013, month 6.
    int month = Integer.parseInt(period.substring(4, 6)) - 1;
    int year = Integer.parseInt(period.substring(0, 4));
    this.period = new Date(year, month, day);
    this.reducedMin = reducedMin;
    this.reducedMax = reducedMax;
    this.mediumMin = mediumMin;
    this.mediumMax = mediumMax;
    this.normalMin = normalMin;
    this.normalMax = normalMax;
  }
  
  public Date getPeriod()
  {
    return this.period;
  }
  
  /**
   * The unsuffixed getters return the minimum of each range.
   */
  public int getReduced()
  {
    return getReducedMin();
  }
  
  public int getMedium()
  {
    return getMediumMin();
  }
  
  public int getNormal()
  {
    return getNormalMin();
  }
  
  public int getReducedMin()
  {
    return this.reducedMin;
  }
  
  public int getMediumMin()
  {
    return this.mediumMin;
  }
  
  public int getNormalMin()
  {
    return this.normalMin;
  }
  
  public int getReducedMax()
  {
    return this.reducedMax;
  }
  
  public int getMediumMax()
  {
    return this.mediumMax;
  }
  
  public int getNormalMax()
  {
    return this.normalMax;
  }
  
  @Override
  public String toString()
  {
    return 
      "period=" + getPeriod() + "\n" + "reducedMin=" + getReducedMin() + "\n" + "reducedMax=" + getReducedMax() + 
      "\n" + "mediumMin=" + getMediumMin() + "\n" + "mediumMax=" + getMediumMax() + "\n" + "normalMin=" + getNormalMin() + 
      "\n" + "normalMax=" + getNormalMax();
  }
  
  @Override
  public int compareTo(Object o)
  {
    // The cast makes comparison with anything other than a TaxPeriod fail with ClassCastException.
    TaxPeriod taxPeriod = (TaxPeriod)o;
    
    // newest period first
    return -1 * this.period.compareTo(taxPeriod.getPeriod());
  }
}
