/*
 * Builds the modal repository, returning a new ModalRepositoryImpl on each call rather than a
 * shared instance.
 */
package com.nortavo.neighborfavor.features.engagement.data.wiring

import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.engagement.data.impl.ModalRepositoryImpl

class EngagementDataModule {

    fun provideModalRepository(): ModalRepository = ModalRepositoryImpl()
}
