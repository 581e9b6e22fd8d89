/*
 * Supplies coroutine dispatchers: IO for blocking work and Default for CPU-bound work.
 */
package com.nortavo.neighborfavor.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class DispatcherModule {
  fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

  fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
