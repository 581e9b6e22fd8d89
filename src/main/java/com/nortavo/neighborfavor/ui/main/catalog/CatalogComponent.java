/*
 * Declares the catalog scope's injection targets: the main pager activity and the discover and
 * search fragments receive their dependencies through these methods.
 */
package com.nortavo.neighborfavor.ui.main.catalog;

import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment;
import com.nortavo.neighborfavor.ui.order.search_screen.SearchFragment;

public interface CatalogComponent {

    void inject(MainPagerActivity activity);

    void inject(DiscoverFragment fragment);

    void inject(SearchFragment fragment);
}
