/*
 * Hands back the given CodeRepositoryImpl typed as CodeRepository, so consumers depend only on the
 * interface.
 */
package com.nortavo.neighborfavor.features.credits.wiring

import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl

class CreditsDataModule {

    fun provideCodeRepository(impl: CodeRepositoryImpl): CodeRepository = impl
}
