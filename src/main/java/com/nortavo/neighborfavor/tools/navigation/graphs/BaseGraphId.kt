/*
 * Singleton implementing NavGraphId with no members, usable as a distinct graph key.
 */
package com.nortavo.neighborfavor.tools.navigation.graphs

import com.brivodor.delivery.shared.tools.navigation.NavGraphId

object BaseGraphId : NavGraphId
