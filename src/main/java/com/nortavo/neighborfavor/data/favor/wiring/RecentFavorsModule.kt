/*
 * Wires the recent-favors data layer. It builds a DataStore that keeps one RecentFavors value as
 * JSON in a file under the app's files directory. The other three methods return a concrete
 * implementation as its interface.
 */
package com.nortavo.neighborfavor.data.favor.wiring

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import com.nortavo.neighborfavor.data.favor.impl.GetFavorUseCaseImpl
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavors
import com.nortavo.neighborfavor.data.favor.impl.repository.RecentFavorsRepositoryImpl
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl
import com.nortavo.neighborfavor.tools.datastore.BaseMoshiSerializer
import com.squareup.moshi.Moshi

class RecentFavorsModule {
  fun provideRecentFavorsDataStore(
    context: Context,
    moshi: Moshi
  ): DataStore<RecentFavors> {
    val adapter = moshi.adapter(RecentFavors::class.java)
    // The serializer uses an empty RecentFavors() whenever nothing is stored yet. The file name
    // fixes where data lives, so renaming it leaves earlier saved data unread. DataStore allows
    // only one active instance per file in a process.
    return DataStoreFactory.create(
      serializer = BaseMoshiSerializer(adapter, RecentFavors()),
      produceFile = { context.filesDir.resolve("recent_favors.json") }
    )
  }

  /**
   * Exposes the implementation as its interface. The two methods below do the same for their
   * types.
   */
  fun provideGetFavorUseCase(impl: GetFavorUseCaseImpl): GetFavorUseCase {
    return impl
  }

  fun provideRecentFavorsRepository(impl: RecentFavorsRepositoryImpl): RecentFavorsRepository =
    impl

  fun provideWarningsRepository(impl: WarningRepositoryImpl): WarningsRepository =
    impl
}
