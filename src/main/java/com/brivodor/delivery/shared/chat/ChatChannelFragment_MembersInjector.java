/*
 * Static setters that each write one dependency straight into a ChatChannelFragment's field: image
 * utilities, the translation use case or the chat repository. They return nothing, share no state
 * and can be called in any order.
 */
package com.brivodor.delivery.shared.chat;

import com.brivodor.delivery.shared.chat.groupchannel.repository.ChatRepository;
import com.brivodor.delivery.shared.chat.translation.TranslateOtherMessageUseCase;
import com.brivodor.delivery.shared.chat.utils.ImageUtils;

public final class ChatChannelFragment_MembersInjector {
  public static void injectImageUtils(ChatChannelFragment instance, ImageUtils imageUtils) {
    // Assigns with no null check, so a null argument leaves the field null.
    instance.imageUtils = imageUtils;
  }

  public static void injectTranslateOtherMessageUseCase(ChatChannelFragment instance,
      TranslateOtherMessageUseCase translateOtherMessageUseCase) {
    instance.translateOtherMessageUseCase = translateOtherMessageUseCase;
  }

  public static void injectChatRepository(ChatChannelFragment instance,
      ChatRepository chatRepository) {
    // Replaces any repository already set. These direct writes compile only because the fields are
    // not private.
    instance.chatRepository = chatRepository;
  }
}
