package com.nortavo.neighborfavor.data.address.api;

/**
 * String resource ids for the address-type labels; constants only.
 */
public final class R$string {
  public static final int apartment = 2131951702;

  public static final int house = 2131952221;

  public static final int office_or_business = 2131952656;

  public static final int other = 2131952725;

  private R$string() {
  }
}
