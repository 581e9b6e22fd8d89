package com.brivodor.delivery.shared.chat;

/**
 * View id constants. Every value here is distinct, so a lookup by one id cannot match a view
 * declared with another.
 */
public final class R$id {
  public static final int admin_message = 2131361966;

  public static final int call_button = 2131362097;

  public static final int camera_action = 2131362102;

  public static final int container = 2131362259;

  public static final int copy_image = 2131362276;

  public static final int copy_text = 2131362277;

  public static final int date = 2131362306;

  public static final int delete_msg = 2131362316;

  public static final int empty_chat_view = 2131362387;

  public static final int end_chat_button = 2131362392;

  public static final int end_guideline = 2131362393;

  public static final int ftue_close_btn = 2131362508;

  public static final int ftue_text = 2131362509;

  public static final int input = 2131362616;

  public static final int loader_view = 2131362752;

  public static final int message_actions = 2131362809;

  public static final int playButton = 2131363021;

  public static final int save_image = 2131363158;

  public static final int send_button = 2131363230;

  public static final int start_guideline = 2131363283;

  public static final int template_action = 2131363336;

  public static final int template_ftue = 2131363337;

  public static final int thumbnail = 2131363382;

  public static final int timestamp = 2131363386;

  public static final int toolbar_subtitle = 2131363423;

  public static final int toolbar_title_left = 2131363426;

  public static final int try_again = 2131363449;

  /**
   * camelCase and snake_case names coexist; each field name must match its declared id exactly.
   */
  public static final int tvMessage = 2131363469;

  public static final int tvOriginalText = 2131363479;

  public static final int tvSentAt = 2131363485;

  public static final int tvTranslatedByImage = 2131363494;

  public static final int vertical50Guide = 2131363535;

  public static final int vertical_guideline_75 = 2131363536;

  public static final int vertical_guideline_90 = 2131363537;

  public static final int videoThumbnail = 2131363555;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$id() {}
}
