/*
 * cardState sets defaultCard to null only when the card list is empty.
 */
package com.nortavo.neighborfavor.bl.session

data class CardState(val cardJsonList: List<PrettyCard>, val defaultCard: PrettyCard?)
