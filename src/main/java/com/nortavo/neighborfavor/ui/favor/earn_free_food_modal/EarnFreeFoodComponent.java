/*
 * Declares the injector that EarnFreeFoodModal uses to get its dependencies from the session.
 */
package com.nortavo.neighborfavor.ui.favor.earn_free_food_modal;

public interface EarnFreeFoodComponent {
    void inject(EarnFreeFoodModal target);
}
