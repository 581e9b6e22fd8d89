package com.nortavo.neighborfavor.features.merchant.header.data.impl;

public final class R {
  public static final class string {
    /**
     * These IDs match accepting_orders_until and open_now in the header ui module's R$string, so
     * both point to one resource.
     */
    public static final int accepting_orders_until = 2131951646;

    public static final int currently_unavailable = 2131951889;

    public static final int deliver_now = 2131951932;

    public static final int delivery_time = 2131951946;

    public static final int open_now = 2131952663;

    public static final int recurring = 2131952819;

    public static final int scheduled = 2131953143;

    private string() {}
  }

  private R() {}
}
