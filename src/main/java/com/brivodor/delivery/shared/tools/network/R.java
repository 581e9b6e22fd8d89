package com.brivodor.delivery.shared.tools.network;

public final class R {
  public static final class string {
    public static final int error_internet = 0x7f1301a9;

    private string() {}
  }

  private R() {}
}
