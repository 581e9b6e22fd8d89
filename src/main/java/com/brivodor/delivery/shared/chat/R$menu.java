package com.brivodor.delivery.shared.chat;

/**
 * The four menu ids; text_option_debug_menu is separate from text_option_menu.
 */
public final class R$menu {
  public static final int image_option_menu = 2131689474;

  public static final int message_option_menu = 2131689475;

  public static final int text_option_debug_menu = 2131689481;

  public static final int text_option_menu = 2131689482;

  private R$menu() {}
}
