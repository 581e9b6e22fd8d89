/*
 * Shows a list of category cards passed in through the launching Intent, and on a tap fetches that
 * category by id and opens its merchant list. create stores the cards under "key_data", onCreate
 * reads them back and gives them to the private RecyclerView adapter, whose rows report taps to
 * onCategoryCardClicked through the DiscoverListener interface. The fetch runs on the IO scheduler
 * and delivers on the main thread while a progress indicator is shown, and it is held in a
 * CompositeSubscription that onDestroy clears. Impression tracking starts in onCreate and receives
 * a report each time a row is attached to the window.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.displayContent.cards.CategoryCard;
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem;
import com.nortavo.neighborfavor.feature.displayContent.content.CategoryDestination;
import com.nortavo.neighborfavor.feature.displayContent.viewHolders.DiscoverCategoriesViewHolder;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;
import com.nortavo.neighborfavor.io.net.favor.models.Category;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity;
import com.nortavo.neighborfavor.ui.main.OrderErrorHandler;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverListener;
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate;
import com.nortavo.neighborfavor.views.ScrollLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import kotlin.coroutines.Continuation;

/**
 * The activity is the DiscoverListener given to each row holder, so a tap on a category card comes
 * back to onCategoryCardClicked.
 */
public class AllCategoriesActivity extends CollapsibleToolbarActivity implements DiscoverListener {
    /**
     * These fields are package-private so AllCategoriesActivity_MembersInjector can assign them
     * directly.
     */
    @Inject CategoryByIdInteractor categoryInteractor;
    @Inject FavorOriginTracker originTracker;
    @Inject ImpressionsManager impressionsManager;

    /**
     * Filled by ButterKnife.bind in onCreate through AllCategoriesActivity_ViewBinding, which
     * throws if the layout has no view with this id.
     */
    @BindView(R.id.activity_merchants_recycler)
    RecyclerView recyclerView;
    private UnpaidFavorsDelegate unpaidFavorsDelegate;
    /**
     * The adapter keeps this same list reference, not a copy of it.
     */
    private ArrayList<CategoryCard> data;
    /**
     * Each category tap adds one subscription here, so repeated taps pile up and are all cancelled
     * together in onDestroy.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * ArrayList is passed so the list fits putExtra's Serializable overload; onCreate reads it
     * back under the same "key_data" key.
     */
    public static Intent create(Context context,ArrayList<CategoryCard> data) {
        return new Intent(context, AllCategoriesActivity.class)
                .putExtra("key_data",data);
    }

    @Override protected void inject(SessionComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the recyclerView calls below, because the field stays null
        // until then.
        ButterKnife.bind(this);
        data = (ArrayList<CategoryCard>) getIntent().getSerializableExtra("key_data");
        // The delegate is only used when a category fetch fails, where it is handed to
        // OrderErrorHandler.
        unpaidFavorsDelegate = new UnpaidFavorsDelegate(this);

        // The impression session starts before the adapter is set, so row attachments that report
        // to impressionsManager come after it.
        impressionsManager.startSession(this);

        setupCollapsingToolbar();
        recyclerView.setLayoutManager(new ScrollLayoutManager(this));
        recyclerView.setAdapter(new CategoriesAdapter(data));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button acts like the back button.
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSeeAllCategoriesClicked() {

    }

    @Override
    public void onMerchantClicked(Merchant merchant, String source) {

    }

    @Override
    public void onSpotlightItemClicked(DisplayContentItem item) {

    }

    /**
     * The screen starts with the progress indicator hidden and the toolbar titled with the
     * categories string.
     */
    public void setupCollapsingToolbar() {
        showProgress(false);
        setToolbarTitle(getString(R.string.categories), null);
    }

    /**
     * Marks the category list as the entry point and logs a "category__press" event carrying the
     * tapped category's id before fetching that category.
     */
    @Override
    public void onCategoryCardClicked(Category category) {
        originTracker.setEntryCategoriesList();
        Bundle data = new Bundle();
        data.putString("category_id",category.getId());
        analyticsEventManager.sendEvent(this,"category__press",data);
        showProgress(true);
        // The fetch runs on the IO scheduler and delivers on the main thread, where the progress
        // and navigation calls below are allowed.
        compositeSubscription.add(categoryInteractor.getCategory(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((cat) -> {
                    showProgress(false);
                    // A null name becomes "", so the merchant list always receives a non-null
                    // title; the id comes from the fetched category, not from the tapped card.
                    startActivitySlideRight(MerchantListActivity.Companion.createForCategory(this, cat.getName() != null ? cat.getName() : "", cat.getId()));
                }, (e) -> { showProgress(false);
                    new OrderErrorHandler(this, unpaidFavorsDelegate, new CweNavigationImpl()).call(e); }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending category fetch so its callbacks never reach this screen after it is gone.
        compositeSubscription.clear();
    }

    @Override
    public void inject(View view) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_merchants;
    }

    /**
     * Returns null directly, so the continuation is never used.
     */
    @Override protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        return null;
    }

    @Override public String getScreenId() {
        return "category_list";
    }

    @Override
    public void onImpression(DisplayContentItem item) {

    }

    @Override
    public void onBindMerchantVH(DisplayContentItem item) {

    }

    /**
     * Binds each card to a DiscoverCategoriesViewHolder, with the activity as listener, and
     * reports every row that is attached to the window to impressionsManager.
     */
    private class CategoriesAdapter extends RecyclerView.Adapter<DiscoverCategoriesViewHolder> {

        private List<CategoryCard> data;

        CategoriesAdapter(List<CategoryCard> data) {
            this.data = data;

        }

        @Override
        public DiscoverCategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item_categories, parent, false);
            return new DiscoverCategoriesViewHolder(v);
        }

        @Override
        public void onBindViewHolder(DiscoverCategoriesViewHolder holder, int position) {
            // Marks only the final row; with 5 cards, only position 4 gets true.
            boolean isLast = (position == data.size()-1);
            holder.onBindForAll(data.get(position), AllCategoriesActivity.this, isLast);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
        @Override
        public void onViewAttachedToWindow(DiscoverCategoriesViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Runs on every attach, so a row scrolled away and back is passed to onCategoriesView
            // again; each bound card's destination must be a CategoryDestination, or the cast
            // throws.
            impressionsManager.onCategoriesView(holder.getAdapterPosition(), ((CategoryDestination)holder.getData().getDestination()).getCategory());
        }
    }

}
