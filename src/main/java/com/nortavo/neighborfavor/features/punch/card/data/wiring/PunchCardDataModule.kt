/*
 * Maps each punch-card data interface to its implementation class and builds the two Retrofit
 * service proxies for the landing and status endpoints. The binding methods hold no state and do
 * no work: each returns its argument unchanged, typed as the interface, so code that depends on an
 * interface receives the concrete object built elsewhere. Only the two service methods create
 * anything.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring

import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalEtaUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository
import com.nortavo.neighborfavor.features.punch.card.data.impl.CheckRewardBalanceUseCaseImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalEtaUseCaseImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentManagerImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchCardRepositoryImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingRepositoryImpl
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingService
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusService

import retrofit2.Retrofit
import retrofit2.create

public class PunchCardDataModule {
  /**
   * The reified create extension takes the service type from the declared return type, so changing
   * that type changes which interface Retrofit proxies; base URL and converters come from the
   * passed instance.
   */
  public fun providePunchCardLandingService(retrofit: Retrofit): PunchCardLandingService =
      retrofit.create()

  public fun providePunchCardStatusService(retrofit: Retrofit): PunchCardStatusService =
      retrofit.create()

  /**
   * Returns the very instance passed in, not a wrapper or copy.
   */
  public fun provideLpcDateStore(lpcDateStoreImpl: LpcDataStoreImpl): LpcDataStore =
      lpcDateStoreImpl

  /**
   * This repository comes from the dynamic subpackage, separate from the PunchCardRepository bound
   * just below; both are plain pass-through bindings.
   */
  public fun providePunchCardLandingRepository(impl: PunchCardLandingRepositoryImpl):
      PunchCardLandingRepository = impl

  public fun providePunchCardRepository(punchCardRepositoryImpl: PunchCardRepositoryImpl):
      PunchCardRepository = punchCardRepositoryImpl

  public
      fun providePunchTrackerUseCase(punchTrackerUseCaseImpl: PunchTrackerUseCaseImpl):
      PunchTrackerUseCase = punchTrackerUseCaseImpl

  public
      fun providesCheckRewardBalanceUseCase(checkRewardBalanceUseCase:
      CheckRewardBalanceUseCaseImpl): CheckRewardBalanceUseCase = checkRewardBalanceUseCase

  public fun providesLocalEtaUseCase(localEtaUseCaseImpl: LocalEtaUseCaseImpl):
      LocalEtaUseCase = localEtaUseCaseImpl

  public fun
      providesLocalPunchCardSegmentManager(localPunchCardSegmentManagerImpl:
      LocalPunchCardSegmentManagerImpl): LocalPunchCardSegmentManager =
      localPunchCardSegmentManagerImpl
}
