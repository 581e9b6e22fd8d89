/*
 * Lets callers build the auth SharedPreferences without fixing how they are stored.
 */
package com.nortavo.neighborfavor.io.net.favor.providers

import android.content.Context
import android.content.SharedPreferences

interface AuthPreferencesFactory {
    fun create(context: Context): SharedPreferences
}
