/*
 * Age restriction answer with three states: yes, no, or uncertain.
 */
package com.nortavo.neighborfavor.network.response

enum class AgeRestriction {
    YES, NO, MAYBE
}
