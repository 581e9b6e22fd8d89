/*
 * Lists the trackable entry points, each paired with the lowercase, hyphenated string value it
 * reports as.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class TrackingEntry(val value: String) {
    DISCOVER("discover"),
    SEARCH("search"),
    HISTORY("history"),
    DEEPLINK("deeplink"),
    HEB("heb"),
    WE_ARE_SORRY("we-are-sorry"),
    CWE_MMO("cwe-mmo"),
    UNKNOWN("unknown")
}
