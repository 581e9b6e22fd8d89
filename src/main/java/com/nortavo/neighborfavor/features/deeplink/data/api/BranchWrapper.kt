/*
 * Hides the Branch SDK behind calls that create a session builder for an activity, hook Branch
 * into Segment and start a session with an intent.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import android.app.Activity
import android.content.Intent

import io.branch.referral.Branch

interface BranchWrapper {

    fun getBranchSessionBuilder(activity: Activity): Branch.InitSessionBuilder

    fun setupBranchIntegrationWithSegment()

    fun onSessionInit(branchSessionBuilder: Branch.InitSessionBuilder, intent: Intent?)

}
