/*
 * Wraps a nullable ETA string in an EtaState, so null becomes EtaState(null).
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

internal object EtaStateMapper : Function1<String?, EtaState> {

    override operator fun invoke(value: String?) = EtaState(value)

}
