/*
 * Sealed set of section kinds a landing page holds in order, so a when over them can cover every
 * case without an else branch.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

sealed class PunchCardLandingSection {

    data class HeroBanner(
        val backgroundImageUrl: String,
        val header: String,
        val subheader: String,
    ) : PunchCardLandingSection()

    /**
     * Only the content title and merchants are required; the header, subheader and layout may be
     * null.
     */
    data class MerchantList(
        val contentTitle: String,
        val merchants: List<PunchCardMerchant>,
        val sectionHeader: String?,
        val sectionSubheader: String?,
        val layout: String?,
    ) : PunchCardLandingSection()

    data class BulletedList(
        val header: String,
        val lineItems: List<LineItem>,
        val cta: Cta?,
    ) : PunchCardLandingSection()

    data class PunchBanner(
        val header: String,
        val subheader: String,
        val punches: Int,
    ) : PunchCardLandingSection()

    /**
     * Carries only a component type string, for a section that fits none of the other four kinds.
     */
    data class Unknown(
        val componentType: String,
    ) : PunchCardLandingSection()
}
