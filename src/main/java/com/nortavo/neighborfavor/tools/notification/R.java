package com.nortavo.neighborfavor.tools.notification;

public final class R {
  /**
   * Holds only a compile-time constant, and the private constructor prevents instances.
   */
  public static final class color {
    public static final int blue_primary = 2131099755;

    private color() {}
  }

  /**
   * Holds only an inlined compile-time constant and is never instantiated.
   */
  public static final class drawable {
    public static final int ic_notification_bowtie = 2131231230;

    private drawable() {}
  }

  /**
   * Holds only a compile-time constant, and its private constructor prevents instances.
   */
  public static final class raw {
    public static final int doorbell = 2131886086;

    private raw() {}
  }

  /**
   * Holds only a compile-time constant, inlined where it is read, and is never instantiated.
   */
  public static final class string {
    public static final int default_notification_title = 2131951918;

    private string() {}
  }

  private R() {}
}
