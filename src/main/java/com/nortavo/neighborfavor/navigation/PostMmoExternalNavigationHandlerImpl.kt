/*
 * Implements PostMmoExternalNavigationHandler's splash request by returning the intent that
 * launches NavigationActivity.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context

import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler

class PostMmoExternalNavigationHandlerImpl : PostMmoExternalNavigationHandler {
    override fun getSplashIntent(context: Context) = NavigationActivity.newInstance(context)
}
