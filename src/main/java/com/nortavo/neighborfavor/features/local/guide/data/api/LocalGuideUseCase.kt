/*
 * Suspending lookup that returns the Local Guide page for a slug.
 */
package com.nortavo.neighborfavor.features.local.guide.data.api

interface LocalGuideUseCase {
    suspend fun getLocalGuide(slug: String): LocalGuide
}
