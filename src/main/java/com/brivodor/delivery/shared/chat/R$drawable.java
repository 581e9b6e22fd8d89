package com.brivodor.delivery.shared.chat;

/**
 * The private constructor below blocks instances; only the static constants are used.
 */
public final class R$drawable {
  public static final int ic_phone_blue = 2131231232;

  public static final int ic_phone_gray = 2131231235;

  public static final int image_me_placeholder = 2131231358;

  public static final int image_other_placeholder = 2131231359;

  public static final int smiley_chat_bubbles = 2131231649;

  private R$drawable() {}
}
