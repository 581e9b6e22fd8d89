package com.aldabex.mobile.fortersdk

/**
 * Lambda that parses the tracker configuration from an event payload.
 * Returns an empty array if parsing fails.
 */
class TrackerArrayLambda(private val event: AldabexEvent) : () -> Array<AudioRole> {
    /**
     * A null parse result becomes an empty array, so callers never see null.
     */
    override fun invoke(): Array<AudioRole> = ConfigReader.parse(event.payload()) ?: emptyArray()
}
