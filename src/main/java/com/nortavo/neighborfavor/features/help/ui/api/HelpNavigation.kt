/*
 * Contract for building Intents that open help screens: one for favors in general, one for a
 * particular favor.
 */
package com.nortavo.neighborfavor.features.help.ui.api

import android.content.Context
import android.content.Intent

interface HelpNavigation {
    fun getFavorsHelpIntent(
        context: Context
    ): Intent

    /**
     * Callers using this interface get null for omitted stage and merchant title, because Kotlin
     * forbids overrides from redeclaring default values.
     */
    fun getHelpIntent(
        context: Context,
        favorId: String,
        showMerchantTopic: Boolean,
        favorStage: String? = null,
        favorMerchantTitle: String? = null
    ): Intent

}
