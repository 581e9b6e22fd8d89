/*
 * Lets MMO post screens get an Intent for the splash screen.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.api

import android.content.Context
import android.content.Intent

interface PostMmoExternalNavigationHandler {

    fun getSplashIntent(context: Context): Intent
}
