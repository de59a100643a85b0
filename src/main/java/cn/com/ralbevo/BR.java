package cn.com.ralbevo;

/**
 * DataBinding purpose only. This is NOT the R class that is generated based on your resources.
 */
public class BR {
  /**
   * Id 0 is the DataBinding id meaning every bindable property changed.
   */
  public static final int _all = 0;
}
