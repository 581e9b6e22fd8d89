package com.brivodor.delivery.shared.chat;

public final class R {
  /**
   * These are compile-time constants inlined into callers, so changing a value needs those callers
   * recompiled.
   */
  public static final class color {
    public static final int blue_primary = 2131099755;

    public static final int blue_tint_25 = 2131099757;

    public static final int foreground_disabled = 2131099906;

    public static final int red_primary = 2131100859;

    private color() {}
  }

  /**
   * The private constructor below blocks instances; only the static constants are used.
   */
  public static final class drawable {
    public static final int ic_phone_blue = 2131231232;

    public static final int ic_phone_gray = 2131231235;

    public static final int image_me_placeholder = 2131231358;

    public static final int image_other_placeholder = 2131231359;

    public static final int smiley_chat_bubbles = 2131231649;

    private drawable() {}
  }

  /**
   * View id constants. Every value here is distinct, so a lookup by one id cannot match a view
   * declared with another.
   */
  public static final class id {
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

    private id() {}
  }

  /**
   * Rows come paired as _me and _other variants for chat, image and video; row_item_admin_message
   * and row_item_time_line have no pair.
   */
  public static final class layout {
    public static final int component_chat_channel_toolbar = 2131558514;

    public static final int component_chat_status_view = 2131558515;

    public static final int row_item_admin_message = 2131558639;

    public static final int row_item_chat_message_me = 2131558640;

    public static final int row_item_chat_message_other = 2131558641;

    public static final int row_item_file_image_me = 2131558645;

    public static final int row_item_file_image_other = 2131558646;

    public static final int row_item_file_video_me = 2131558647;

    public static final int row_item_file_video_other = 2131558648;

    public static final int row_item_time_line = 2131558667;

    public static final int view_favor_channel_input = 2131558856;

    private layout() {}
  }

  /**
   * The four menu ids; text_option_debug_menu is separate from text_option_menu.
   */
  public static final class menu {
    public static final int image_option_menu = 2131689474;

    public static final int message_option_menu = 2131689475;

    public static final int text_option_debug_menu = 2131689481;

    public static final int text_option_menu = 2131689482;

    private menu() {}
  }

  /**
   * String resource ids. These ints refer to text rather than hold it, so resolve them through a
   * resource lookup before showing them.
   */
  public static final class string {
    public static final int error_taking_photo = 2131952055;

    public static final int failed_to_send = 2131952075;

    public static final int image_copied_to_clipboard = 2131952227;

    public static final int image_download_error = 2131952229;

    public static final int image_saved_to_gallery = 2131952230;

    public static final int phone_app_error = 2131952746;

    public static final int photo_permissions_denied = 2131952755;

    public static final int runner = 2131952884;

    public static final int sent_a_file = 2131953180;

    public static final int sent_a_video = 2131953181;

    public static final int sent_an_image = 2131953182;

    public static final int text_copied_to_clipboard = 2131953725;

    public static final int view_original = 2131953770;

    public static final int view_translation = 2131953771;

    private string() {}
  }

  public static final class style {
    /**
     * The style's dotted resource name appears here with underscores.
     */
    public static final int AppTheme_Sendbird_Chat = 2132017171;

    public static final int PopupMenu = 2132018008;

    private style() {}
  }

  private R() {}
}
