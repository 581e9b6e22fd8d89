/*
 * Plain three-constant enum with no fields, values or behavior of its own.
 */
package com.nortavo.neighborfavor.data.favor.api.models

enum class AgeRestriction {
    YES,
    NO,
    MAYBE
}
