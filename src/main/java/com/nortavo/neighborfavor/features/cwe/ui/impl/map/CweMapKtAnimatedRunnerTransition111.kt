package com.nortavo.neighborfavor.features.cwe.ui.impl.map

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

// Hides the runner, waits 800 ms and shows it again.
internal suspend fun animatedRunnerTransitionVisibility(isVisible: MutableState<Boolean>) {
  // If the coroutine is cancelled during the delay, the runner stays hidden.
  isVisible.value = false
  delay(800)
  isVisible.value = true
}
