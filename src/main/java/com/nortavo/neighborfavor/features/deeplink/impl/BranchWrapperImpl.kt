/*
 * Wraps the start of a Branch SDK session. A caller gets a session builder for an Activity, and
 * onSessionInit then attaches the shared callback and the intent's data URI before starting the
 * session. On success the callback reports the link properties to analytics and stores Branch's
 * latest referring params through the DeeplinkRepository; on failure it logs a
 * BranchInitializationException.
 */
package com.nortavo.neighborfavor.features.deeplink.impl

import android.app.Activity
import android.content.Intent

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.exceptions.BranchInitializationException
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.tools.log.FavorLog

import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties

import java.io.IOException

class BranchWrapperImpl(private val branchInstance: Branch, private val deeplinkRepository: DeeplinkRepository, private val analyticsEventManager: AnalyticsEventManager, private val favorLog: FavorLog) : BranchWrapper {

    /**
     * One listener is shared by every session this wrapper starts. A non-null error means the
     * session failed, and the properties are ignored in that case.
     */
    private val callback: Branch.BranchUniversalReferralInitListener = Branch.BranchUniversalReferralInitListener { _, properties, error ->
        when (error == null) {
            true -> onInit(properties)
            false -> FavorLog.e(BranchInitializationException(branchErrorMessage = error.message))
        }
    }

    override fun getBranchSessionBuilder(activity: Activity): Branch.InitSessionBuilder = Branch.sessionBuilder(activity)

    override fun onSessionInit(branchSessionBuilder: Branch.InitSessionBuilder, intent: Intent?) = branchSessionBuilder
        .withCallback(callback)
        .withData(intent?.data)
        .init()

    private fun onInit(linkProperties: LinkProperties?) {
        linkProperties?.let {
            analyticsEventManager.onBranchLinkAttUpdated(linkProperties = linkProperties)
        }
        // saveDeepLink parses the JSON and may throw IOException; the exception is logged here so
        // it does not leave the SDK callback.
        try {
            deeplinkRepository.saveDeepLink(branchInstance.latestReferringParams.toString())
        } catch (e: IOException) {
            FavorLog.e(e)
        }
    }

    /**
     * Attaches the Segment anonymous id to Branch requests under the $segment_anonymous_id
     * metadata key.
     */
    override fun setupBranchIntegrationWithSegment() = branchInstance.setRequestMetadata("\$segment_anonymous_id", analyticsEventManager.getSegmentAnonymousId())

    companion object
}
