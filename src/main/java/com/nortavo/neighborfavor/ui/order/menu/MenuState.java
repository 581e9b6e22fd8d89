/*
 * Lists the cart's display states; each carries a fixed string label that getValue returns.
 */
package com.nortavo.neighborfavor.ui.order.menu;

public enum MenuState {
    CART_COLLAPSED("closed"),
    CART_SHOWING("expanded"),
    UNKNOWN("unknown");

    MenuState(String s) {
        this.value = s;
    }

    private String value;

    public String getValue() {
        return value;
    }
}
