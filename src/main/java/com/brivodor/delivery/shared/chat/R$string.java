package com.brivodor.delivery.shared.chat;

/**
 * String resource ids. These ints refer to text rather than hold it, so resolve them through a
 * resource lookup before showing them.
 */
public final class R$string {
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

  private R$string() {}
}
