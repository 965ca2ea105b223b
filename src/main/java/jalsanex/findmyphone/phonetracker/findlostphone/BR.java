package jalsanex.findmyphone.phonetracker.findlostphone;

public class BR {
  /**
   * Id 0 stands for every bindable property in a change notification.
   */
  public static final int _all = 0;
}
