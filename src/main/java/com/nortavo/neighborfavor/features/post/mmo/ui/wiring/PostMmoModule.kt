/*
 * Exposes PostMmoPushHandlerPlugin as a PushHandlerPlugin by returning the injected instance
 * unchanged.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.wiring

import com.brivodor.delivery.shared.PushHandlerPlugin
import com.nortavo.neighborfavor.features.post.mmo.ui.impl.PostMmoPushHandlerPlugin

class PostMmoModule {

  fun providesPostMmoPushHandler(
    impl: PostMmoPushHandlerPlugin
  ): PushHandlerPlugin = impl
}
