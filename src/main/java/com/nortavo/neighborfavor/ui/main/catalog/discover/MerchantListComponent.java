/*
 * Declares the one injection entry point that fills the dependencies of a MerchantListActivity.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

public interface MerchantListComponent {
    void inject(MerchantListActivity merchantListActivity);
}
