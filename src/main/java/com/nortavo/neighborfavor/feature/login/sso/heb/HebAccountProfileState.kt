/*
 * Immutable snapshot for the account section: link flag, displayed name, loading flag and pending
 * action.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

data class HebAccountProfileState(
    val isLinked: Boolean,
    val name: String = "",
    val loading: Boolean = false,
    val actionState: HebProfileLinkActionState = HebProfileLinkActionState.NoAction,
)
