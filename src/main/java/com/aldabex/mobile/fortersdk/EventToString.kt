package com.aldabex.mobile.fortersdk

/**
 * Function-object form of toString, for use wherever a (AldabexEvent) -> String is expected.
 */
internal object EventToString : (AldabexEvent) -> String {
    override fun invoke(event: AldabexEvent): String = event.toString()
}
