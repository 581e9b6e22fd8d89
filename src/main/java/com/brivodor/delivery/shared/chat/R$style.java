package com.brivodor.delivery.shared.chat;

public final class R$style {
  /**
   * The style's dotted resource name appears here with underscores.
   */
  public static final int AppTheme_Sendbird_Chat = 2132017171;

  public static final int PopupMenu = 2132018008;

  private R$style() {}
}
