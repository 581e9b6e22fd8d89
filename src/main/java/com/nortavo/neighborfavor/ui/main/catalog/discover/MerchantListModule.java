/*
 * Has no fields or methods, so an instance carries no state.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

public class MerchantListModule {
}
