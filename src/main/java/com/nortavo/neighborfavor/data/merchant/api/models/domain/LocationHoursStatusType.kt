/*
 * Lists the four kinds of hours status a location message can take.
 */
package com.nortavo.neighborfavor.data.merchant.api.models.domain

enum class LocationHoursStatusType { ACCEPTING_UNTIL, OPEN_NOW, CLOSED, EMPTY }
