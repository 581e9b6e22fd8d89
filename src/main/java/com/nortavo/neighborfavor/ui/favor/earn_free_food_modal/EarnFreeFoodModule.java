/*
 * An empty module passed to SessionComponent.plus to create this screen's subcomponent; it
 * declares no members.
 */
package com.nortavo.neighborfavor.ui.favor.earn_free_food_modal;

public class EarnFreeFoodModule {
}
