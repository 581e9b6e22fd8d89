/*
 * Two values naming where an add-card flow was started.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api

enum class AddCardSource {
    DEFAULT,
    FAVOR_GOLD,
}
