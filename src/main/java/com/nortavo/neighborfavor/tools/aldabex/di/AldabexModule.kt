/*
 * Dagger module binding IAldabexSDK to whatever AldabexSDK.getInstance() returns, called each time
 * the unscoped provider is used.
 */
package com.nortavo.neighborfavor.tools.aldabex.di

import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK

import dagger.Module
import dagger.Provides

@Module
class AldabexModule {
	@Provides
	@JvmName("providesAldabexInstance\$aldabex_release")
	internal fun providesAldabexInstance(): IAldabexSDK = AldabexSDK.getInstance()
}
