/*
 * Enum with a single constant, GET, and no other members.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

enum class MyMethod {
    GET
}
