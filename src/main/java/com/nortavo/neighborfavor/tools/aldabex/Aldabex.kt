package com.nortavo.neighborfavor.tools.aldabex

import android.app.Application

import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.nortavo.neighborfavor.tools.aldabex.mappers.toAldabexNavigationType
import com.nortavo.neighborfavor.tools.aldabex.mappers.toAldabexTrackType
import com.nortavo.neighborfavor.tools.aldabex.models.AldabexConfig
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType

/**
 * Thin wrapper over the Aldabex SDK so callers use the app's own enums and config instead of SDK
 * types.
 */
class Aldabex(
	private val aldabexInstance: IAldabexSDK,
	private val application: Application,
	private val aldabexConfig: AldabexConfig
) {
	fun init() {
		// The device UID passed here is the same value getAldabexMobileUid returns. Calling init
		// twice registers the lifecycle callbacks twice.
		aldabexInstance.init(application, aldabexConfig.siteId, getAldabexMobileUid())
		// Registered only after init, so the SDK's callbacks start receiving activity events once
		// it has its site id.
		application.registerActivityLifecycleCallbacks(aldabexInstance.activityLifecycleCallbacks)
	}

	fun getAldabexMobileUid(): String = AldabexIntegrationUtils.getDeviceUID(application)

	fun setAccountUid(id: String) {
		// Every id is tagged as a merchant account id.
		aldabexInstance.setAccountUID(AldabexAccountIDType.MERCHANT_ACCOUNT_ID, id)
	}

	fun trackAction(type: TrackType) {
		aldabexInstance.trackAction(type.toAldabexTrackType())
	}

	/**
	 * Returns the SDK's Boolean result unchanged.
	 */
	fun trackNavigation(navigationType: NavigationType, screenName: String): Boolean =
		aldabexInstance.trackNavigation(navigationType.toAldabexNavigationType(), screenName)
}
