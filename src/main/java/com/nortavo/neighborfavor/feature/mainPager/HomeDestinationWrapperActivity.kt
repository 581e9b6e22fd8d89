/*
 * Trampoline activity that forwards its launch extras, or an empty bundle when there are none, to
 * the wrapper, starts the resulting intent and finishes itself.
 */
package com.nortavo.neighborfavor.feature.mainPager

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeDestinationWrapperActivity : Hilt_HomeDestinationWrapperActivity() {

  @Inject
  lateinit var destinationWrapper: HomeDestinationWrapper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val extras = intent.extras
    startActivity(
      destinationWrapper.newDeferredInstanceFromActivity(extras ?: Bundle()).buildIntent(this),
    )
    finish()
  }
}
