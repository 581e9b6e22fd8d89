/*
 * Resolves a category deep link: reads the required category_id, records origin analytics, loads
 * the category and maps it to the merchant list intent for that category. Any error from the load
 * is logged and replaced by the discover home destination carrying a CategoryUnavailableException,
 * so load failures never reach the subscriber. A missing or empty category_id throws from call
 * itself, before any stream exists.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.exceptions.CategoryUnavailableException;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;

import java.util.Map;

import rx.Observable;

public class CategoryController extends BaseController {

    private final CategoryByIdInteractor categoryByIdInteractor;
    private final FavorOriginTracker favorOriginTracker;

    public CategoryController(
            CategoryByIdInteractor categoryByIdInteractor,
            FavorAuthKeyProvider favorAuthKeyProvider,
            FavorOriginTracker favorOriginTracker,
            HomeDestinationWrapper homeDestinationWrapper) {
        super(favorAuthKeyProvider, homeDestinationWrapper);
        this.categoryByIdInteractor = categoryByIdInteractor;
        this.favorOriginTracker = favorOriginTracker;
    }

    @Override
    public Observable<DeferredIntent> call(Map<String, String> params) {
        final String categoryId = BaseController.getParam(params, "category_id", true);
        // Origin tracking is set before the fetch starts, so it is recorded even when the category
        // later fails to load.
        this.favorOriginTracker.setElement("unrolled-category");
        this.favorOriginTracker.setDestination("category");
        return this.categoryByIdInteractor.getCategory(categoryId)
                .map(this::intentFromCategory)
                .onErrorReturn(throwable -> {
                    FavorLog.e(throwable);
                    return homeDestinationWrapper.newDeferredInstanceToDiscover(new CategoryUnavailableException());
                });
    }

    private DeferredIntent intentFromCategory(DiscoverCategory category) {
        // A null name is passed on as an empty string, so the merchant list intent never receives
        // null.
        String name = category.getName();
        return MerchantListActivity.newCategoryDeferredInstance(
                category.getId(), name == null ? "" : name);
    }

}
