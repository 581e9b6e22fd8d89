package com.brivodor.delivery.shared.chat;

/**
 * Rows come paired as _me and _other variants for chat, image and video; row_item_admin_message
 * and row_item_time_line have no pair.
 */
public final class R$layout {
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

  private R$layout() {}
}
