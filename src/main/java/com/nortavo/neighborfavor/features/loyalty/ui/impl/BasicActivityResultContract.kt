package com.nortavo.neighborfavor.features.loyalty.ui.impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

typealias CreateIntent = (Context) -> Intent

/**
 * An [ActivityResultContract] that builds its [Intent] from a function with a simple signature: (context: Context) -> Intent.
 * Takes no input and returns no result.
 */
class BasicActivityResultContract(private val createIntent: CreateIntent) :
    ActivityResultContract<Unit, Unit>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        createIntent.invoke(context)

    /**
     * The result code and data are ignored; the caller only learns that the launched screen
     * returned.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        return
    }
}
