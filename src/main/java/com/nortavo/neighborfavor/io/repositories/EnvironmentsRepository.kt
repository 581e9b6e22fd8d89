/*
 * Base version returns null for debug accounts; subclasses may override fetchAccounts.
 */
package com.nortavo.neighborfavor.io.repositories

import com.nortavo.neighborfavor.network.response.DebugAccount

open class EnvironmentsRepository() {

    open fun fetchAccounts(): List<DebugAccount>? = null

}
