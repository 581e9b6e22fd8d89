/*
 * Supplies an Intent from launchHebOktaVerify; the caller decides how to start it.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

import android.content.Intent

interface HebOktaVerifyUseCase {
    fun launchHebOktaVerify(): Intent
}
