/*
 * Runs the custom order screen, where the user types free-form item lines into a notepad-style
 * list instead of choosing from a menu. onCreate reads the shared cart from CartManager and the
 * merchant from the intent or saved state, then wires the list, the collapsing toolbar, the
 * presenter and a layout listener that shows or hides the bottom next button and a padding row.
 * onResume asks the presenter for warnings, and presentMenu builds promotion and warning banners
 * above the cart lines plus an add-custom row. CartListener turns each list edit into a
 * CartManager call and reassigns the cart field from its result, after which reconcileMenuState
 * enables or disables the next controls. Both next controls lead either to the shopping preference
 * screen or through the presenter to the next order step, and blockingWarning or a cart size limit
 * can stop them.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.extensions.WarningExtensionsKt;
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action;
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement;
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId;
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMappersKt;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.model.Cart;
import com.nortavo.neighborfavor.model.CartEntry;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence;
import com.nortavo.neighborfavor.ui.BaseActivity;
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler;
import com.nortavo.neighborfavor.ui.order.MenuInterface;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult;
import com.nortavo.neighborfavor.ui.order.interactors.OrderStepXKt;
import com.nortavo.neighborfavor.ui.order.menu.interactors.MenuModule;
import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuAlert;
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.CartAdapter;
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.CartAddCustom;
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.CartPadding;
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.NotepadCartItem;
import com.nortavo.neighborfavor.ui.order.review.CartDividerDecoration;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.warning.GroceryWarningActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.utils.DialogUtils;
import com.nortavo.neighborfavor.utils.StringUtils;
import com.nortavo.neighborfavor.views.FavorDialog;
import com.squareup.picasso.Picasso;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import kotlin.coroutines.Continuation;

/**
 * Hosts the no menu (custom favor) order screen. Builds the header view, the warning and
 * promotion banners, and the notepad cart items.
 */
public class NoMenuActivity extends BaseActivity implements MenuInterface, AppBarLayout.OnOffsetChangedListener {

    /**
     * Bundle key under which the merchant travels both in the launch extras built by
     * create(Merchant) and in the saved instance state, so both branches in onCreate read it back
     * with the same key.
     */
    private static String KEY_MERCHANT = "pretty_merchant";

    @BindView(R.id.activity_menu_recycler) RecyclerView recyclerView;
    @BindView(R.id.activity_menu_cart_next) Button nextButton;
    @BindView(R.id.menu_progress_bar) FavorProgressBar progressBar;
    @BindView(R.id.collapsed_toolbar) Toolbar toolbar;
    @BindView(R.id.menu_next) TextView toolbarNext;
    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.menu_header_merchant_detail) TextView merchantDetails;
    @BindView(R.id.menu_header_merchant_title) TextView merchantTitle;
    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.menu_header_merchant_image) ImageView merchantImage;
    @BindView(R.id.no_menu_view) View parentView;

    /**
     * Injected through MenuModule in inject(), bound in onCreate after the views are bound, and
     * unbound in onDestroy.
     */
    @Inject
    MenuPresenter presenter;
    @Inject
    CartManager cartManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    ActiveMarketProvider activeMarketProvider;
    @Inject
    IDVerificationData idVerificationData;

    /**
     * Rows in display order are the banner carousels, the cart lines, the add-custom row and
     * possibly the padding row; getGlobalPositionOf returns -1 for an absent item, which most of
     * the list edits below check before adding or removing.
     */
    private final CartAdapter cartAdapter = new CartAdapter();
    /**
     * Spacer row that the layout listener appends only while the next button would cover the
     * bottom of the list, and removes otherwise.
     */
    private final CartPadding cartPadding = new CartPadding();
    /**
     * Created in initMenuView, so the layout listener registered later in onCreate can always use
     * it.
     */
    private CartDividerDecoration itemDecorator;

    // The current cart
    private Cart cart = null;
    /**
     * Stays null for an order without a merchant; the toolbar then falls back to the cart's store
     * name and getCartMerchantId builds a custom id from that name.
     */
    private Merchant merchant = null;
    /**
     * Set to true in presentMenu once any warning prevents ordering, and never set back to false
     * in this class; while true, enableNextButtons keeps both next controls disabled and
     * determinePostOrderStep does nothing.
     */
    private boolean blockingWarning;

    // Listeners
    private CartListener cartListener = new CartListener();

    // Section Headers
    private CartAddCustom cartAddCustom = new CartAddCustom(false);

    /* Toolbar variables */
    // Flags used to fade text in and out depending on AppBarLayout offset
    private boolean animatingTitleGone = false;
    /**
     * Each of these flags is raised when its fade starts and lowered in onAnimationEnd, so the
     * frequent offset callbacks do not restart a fade that is already running.
     */
    private boolean animatingTitleVisible = false;
    private boolean animatingDetailsVisible = false;
    private boolean animatingDetailsGone = false;
    // Flag to handle which id verification action is selected
    private String actionItemSelected = "";
    /**
     * Raised when the grocery warning screen returns OK without the web menu having been shown;
     * handleGroceryWarning then lets the show-immediate announcement dialog appear even for a
     * warning the cart has already seen, and lowers it again after showing.
     */
    private boolean showLimitedSupplyWarning = false;
    /**
     * Meta of the grocery warning, kept so determinePostOrderStep can show its over-limit title
     * and description when the cart passes the item limit.
     */
    private WarningMetaResponse.GroceryWarningMetaResponse groceryMetaResponse = null;

    /*============================================================================================*/
    /* Construction                                                                               */
    /*============================================================================================*/

    public static DeferredIntent create() {
        // Launch without extras: the merchant then reads as null in onCreate and the screen runs
        // as a merchant-less custom order.
        return new DeferredIntent.Builder(NoMenuActivity.class).build();
    }

    /**
     * Puts the merchant under KEY_MERCHANT so the first-launch branch in onCreate can read it back
     * from the intent.
     */
    public static DeferredIntent create(Merchant merchant) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MERCHANT, merchant);
        return new DeferredIntent.Builder(NoMenuActivity.class, bundle, null, null).build();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_no_menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the build-order analytics sequence; closeActivity clears the same sequence when
        // the order is dropped.
        analyticsEventManager.startSequence(getScreenId(), AnalyticSequence.BUILD_ORDER_SEQUENCE);

        // Get the current cart
        cart = cartManager.getCart();

        // Only a fresh launch reads the merchant from the intent and clears the ID verification
        // data; after recreation the merchant comes from the saved state and the verification data
        // is kept.
        if (savedInstanceState == null) {
            merchant = getIntent().getParcelableExtra(KEY_MERCHANT);
            idVerificationData.clearData();
        } else {
            merchant = savedInstanceState.getParcelable(KEY_MERCHANT);
        }

        // Views must be bound before initMenuView and both toolbar setups, which all touch bound
        // views.
        ButterKnife.bind(this);

        initMenuView();
        initializeToolbar();
        presenter.bind(this);
        // Fills the titles, subtitle and header image; it runs after initializeToolbar() so the
        // support action bar already exists when its title is set.
        initializeToolbar(merchant);

        // For non-menu bottom view alignment
        parentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    // Runs on every global layout pass. It measures how much of the root view lies
                    // outside the visible window frame: a root of 2000 px with a visible frame of
                    // 1200 px gives heightDiff 800, and 800 / 10 = 80 is over 30, so the button is
                    // hidden. Because of integer division, 310 px is the smallest difference that
                    // hides the button and 309 px keeps it.
                    Rect r = new Rect();
                    parentView.getWindowVisibleDisplayFrame(r);

                    int heightDiff = parentView.getRootView().getHeight() - (r.bottom - r.top);

                    // The padding position is read before any add or remove below, so the divider
                    // choice at the end of this pass uses the padding state from the start of the
                    // pass.
                    int cartPaddingIndex = cartAdapter.getGlobalPositionOf(cartPadding);
                    if (heightDiff / 10 > 30) {
                        nextButton.setVisibility(View.GONE);
                    } else {
                        // Each time the button is shown again its enabled state is re-derived from
                        // the cart.
                        reconcileMenuState();
                        nextButton.setVisibility(View.VISIBLE);
                    }

                    // Compares on-screen y positions: a list drawn at y 200 with height 1500 ends
                    // at 1700, so with the button top at 1600 the list reaches under the button
                    // and the padding row is needed.
                    int[] recyclerLocation = new int[2];
                    recyclerView.getLocationOnScreen(recyclerLocation);

                    int[] buttonLocation = new int[2];
                    nextButton.getLocationOnScreen(buttonLocation);

                    // Add padding if the button is not gone and the recycler is about to extend under it
                    if (nextButton.getVisibility() == View.VISIBLE &&
                            recyclerLocation[1] + recyclerView.getHeight() > buttonLocation[1]) {
                        // The index check keeps a second padding row from being added on later
                        // layout passes.
                        if (cartPaddingIndex == -1) {
                            cartAdapter.addItem(cartPadding);
                        }
                    } else {
                        if (cartPaddingIndex != -1) {
                            cartAdapter.removeItem(cartPaddingIndex);
                        }
                    }

                    // With one row, only that row loses its divider. With more rows, the last two
                    // rows lose theirs when a padding row existed at the start of the pass,
                    // otherwise only the last row does. An empty adapter leaves the decorator
                    // unchanged.
                    if (cartAdapter.getItemCount() == 1) {
                        itemDecorator.removeDividerForLastChildren(1);
                    } else if (cartAdapter.getItemCount() > 1) {
                        if (cartPaddingIndex != -1) {
                            itemDecorator.removeDividerForLastChildren(2);
                        } else {
                            itemDecorator.removeDividerForLastChildren(1);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Ensure the next button is in the right state
        reconcileMenuState();
        // Warnings are requested again on every resume; the merchant passed here is null for an
        // order without one.
        presenter.getWarnings(merchant);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The cart is saved through CartManager and the merchant is stored under KEY_MERCHANT,
        // which is where the restore branch in onCreate reads it.
        cartManager.saveCart(cart);
        outState.putParcelable(KEY_MERCHANT, merchant);
        super.onSaveInstanceState(outState);
    }

    /*============================================================================================*/
    /* Overrides                                                                                  */
    /*============================================================================================*/

    /**
     * Provides access to dependency injection in the base class
     *
     * @param component SessionComponent
     */
    @Override
    protected void inject(SessionComponent component) {
        // A MenuModule subcomponent of the session component fills the @Inject fields of this
        // activity.
        component.plus(new MenuModule()).inject(this);
    }

    @Override
    protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        // Screen attributes: the cart's merchant id, with the text "NULL" when that id is empty or
        // null, and menu version 0 like every other analytics bundle here. The bundle is returned
        // directly instead of through the continuation.
        final Bundle bundle = new Bundle();
        bundle.putString("merchant_id",
                StringUtils.isEmptyOrNull(cart.getMerchantId()) ? "NULL" : cart.getMerchantId());
        bundle.putInt("menu_version", 0);
        return bundle;
    }

    @Override
    public String getScreenId() {
        // While a dialog is visible, the screen reports itself as the announcement modal.
        return getVisibleDialog() != null ? "announcement_modal" : "no_menu";
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter with the adapter's cart line count instead of finishing
        // here; the base back handling is reached only through closeActivity.
        presenter.handleBackAction(cartAdapter.getTotalCartItemCount());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button follows the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*============================================================================================*/
    /* Initialization                                                                             */
    /*============================================================================================*/

    private void initMenuView() {
        // The decorator is kept in a field so the layout listener can later change how many
        // trailing rows lose their divider.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemDecorator = new CartDividerDecoration(this, getResources().getColor(R.color.grey_6), 15);
        recyclerView.addItemDecoration(itemDecorator);

        recyclerView.setAdapter(cartAdapter);
        // Text edits, new lines and deletions in notepad rows reach CartListener.
        cartAdapter.setMenuReviewAdapterListener(cartListener);
    }

    private void initializeToolbar() {
        // This activity receives the app bar offsets and uses them in onOffsetChanged to fade the
        // header texts and swap the toolbar look.
        appBarLayout.addOnOffsetChangedListener(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // onOffsetChanged later switches between this icon and ic_ab_close depending on how
            // far the app bar has collapsed.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_close_blue);
            // The built-in title stays hidden; the bound toolbarTitle view shows the name and is
            // faded in by onOffsetChanged.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /*============================================================================================*/
    /* User Warnings, Notices, and Banners                                                        */
    /*============================================================================================*/

    /**
     * Show promotions at top of screen.
     *
     * @param promotions A list of promotions for the store
     */
    private List<BannerAlert> getPromotions(final List<Warning> promotions) {

        // Show Announcements
        final List<BannerAlert> bannerAlerts = Lists.newArrayList();
        // A null list ends the same way as a list with no banners: the method returns null.
        if (promotions != null) {
            for (Warning promotion : promotions) {
                // Only promotions with a banner are shown
                if (promotion.getBanner() != null) {
                    // The shown event is sent each time the banners are built, so once per
                    // presentMenu call for each promotion with a banner.
                    analyticsEventManager.sendEvent(this, "discount_banner__shown",
                            getWarningAttributes(promotion));

                    bannerAlerts.add(new BannerAlert(promotion.getBanner().getTitle(), promotion.getBanner().getIconUrl(),
                            getPromotionBannerListener(promotion)));
                }
            }
        }

        // Null instead of an empty list, so presentMenu adds no carousel row when there is nothing
        // to show.
        return bannerAlerts.size() > 0 ? bannerAlerts : null;
    }

    /**
     * Generates a listener for onClick if a banner has an associated announcement.
     * This listener issues analytics and shows the dialog when clicked.
     *
     * @param warning The warning associated with the banner
     * @return BannerClickListener
     */
    private BannerAlert.BannerClickListener getPromotionBannerListener(final Warning warning) {
        // If there is an announcement attached to the banner
        if (warning.getAnnouncement() != null) {
            // A listener exists only when the warning has an announcement; otherwise the banner
            // gets a null listener. The check inside reads the announcement again at click time.
            return () -> {
                analyticsEventManager.sendEvent(this, "discount_banner__pressed",
                        getWarningAttributes(warning));

                if (warning.getAnnouncement() != null) {
                    DialogUtils.createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning),
                            activeMarketProvider.readLastValue() != null, true, getDialogClickListener()).show();
                    // The shown dialog is reported with the warning id through onDialogShown, the
                    // same step the other dialog paths in this class take.
                    onDialogShown(warning.getId());
                }
            };
        }

        // Return null if there isn't an announcement to show
        return null;
    }

    /**
     * Builds the banners for generic warnings and handles the grocery warning.
     *
     * @param warnings A list of generic warnings
     */
    private List<BannerAlert> getWarnings(final List<Warning> warnings) {

        // Show Warnings
        final List<BannerAlert> bannerAlerts = Lists.newArrayList();
        // A null list yields null; every warning, with or without a banner, also goes through
        // handleGroceryWarning.
        if (warnings != null) {
            for (Warning warning : warnings) {
                // Only warnings with a banner are shown
                if (warning.getBanner() != null) {
                    analyticsEventManager.sendEvent(this, "warning_banner__shown",
                            getWarningAttributes(warning));
                    bannerAlerts.add(new BannerAlert(warning.getBanner().getTitle(), warning.getBanner().getIconUrl(),
                            getWarningBannerListener(warning)));
                }

                // Runs for each warning, but only the grocery warning id changes anything there.
                handleGroceryWarning(warning);
            }
        }

        return bannerAlerts.size() > 0 ? bannerAlerts : null;
    }

    private void handleGroceryWarning(Warning warning) {
        // Only this warning id sets the cart limit and can open the grocery screen or its
        // announcement dialog.
        if ("merchant-groceries-now".equals(warning.getId())) {
            if (warning.getMeta() != null && warning.getMeta().getGroceryWarningMetaResponse() != null) {
                groceryMetaResponse = warning.getMeta().getGroceryWarningMetaResponse();
                // The item limit goes into the cart through CartManager, and the returned cart
                // replaces the field so later checks see the limit.
                cart = cartManager.setMaxCartSize(warning.getMeta().getGroceryWarningMetaResponse().getItemLimit());
            }
            // The grocery screen wins when the warning is unseen and grocery meta is known,
            // including meta stored by an earlier call; its result returns with request code 2.
            // Otherwise an announcement with show-immediate behavior is shown as a dialog if the
            // warning is unseen or the re-show flag is raised. A seen warning with the flag
            // lowered shows nothing.
            if (!cart.hasSeenWarning(warning) && groceryMetaResponse != null) {
                startActivityForResult(GroceryWarningActivity.create(this, warning, merchant.getMerchantId()), 2);
            } else if ((!cart.hasSeenWarning(warning) || showLimitedSupplyWarning) && warning.getAnnouncement() != null) {
                if (warning.getAnnouncement().getBehaviors() != null && warning.getAnnouncement().getBehaviors().getShowImmediate()) {
                    DialogUtils.createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning), activeMarketProvider.readLastValue() != null, true, getDialogClickListener()).show();
                    onDialogShown(warning.getId());
                    // Lowering the flag means a returning grocery screen re-arms the dialog for
                    // one showing only.
                    showLimitedSupplyWarning = false;
                }
            }
        }
    }

    /**
     * Generates a listener for onClick if a banner has an associated announcement.
     * This listener issues analytics and shows the dialog when clicked.
     *
     * @param warning The warning associated with the banner
     * @return BannerClickListener
     */
    private BannerAlert.BannerClickListener getWarningBannerListener(final Warning warning) {
        // If there is an announcement attached to the banner
        if (warning.getAnnouncement() != null) {
            return () -> {
                // The warning is marked seen before anything else, so handleGroceryWarning will no
                // longer treat it as unseen on later passes.
                cart = cartManager.addSeenWarning(warning);
                analyticsEventManager.sendEvent(this, "warning_banner__press",
                        getWarningAttributes(warning));

                if (warning.getAnnouncement() != null) {
                    // Announcements with suggestion categories open the full warning screen
                    // without a continue option; all others use the shared announcement dialog.
                    if (warning.getAnnouncement().getMeta() != null
                            && warning.getAnnouncement().getMeta().getSuggestionCategories() != null) {
                        startActivity(NewWarningActivity.Companion.createNoContinue(this, WarningMappersKt.toCurrentWarning(warning)));
                    } else {
                        DialogUtils.createDialogForWarning(this, WarningMappersKt.toCurrentWarning(warning),
                                activeMarketProvider.readLastValue() != null, true, getDialogClickListener()).show();
                        onDialogShown(warning.getId());
                    }
                }
            };
        }

        // Return null if there isn't an announcement to show
        return null;
    }

    /**
     * Need to construct the appropriate warnings attributes
     *
     * @param warning The warning associated with the banner
     * @return Bundle
     */
    private Bundle getWarningAttributes(Warning warning) {
        // Shared analytics attributes for the banner shown and pressed events: the warning id and
        // menu version 0.
        final Bundle bundle = new Bundle();
        bundle.putString("warning_id", warning.getId());
        bundle.putInt("menu_version", 0);
        return bundle;
    }

    /**
     * Get a DialogActionClickListener for the dialogs we display
     *
     * @return listener that reports dialog actions and dismissals
     */
    private DialogUtils.DialogActionClickListener getDialogClickListener() {
        // The same listener type serves each announcement dialog built in this class: any action
        // sends a dismissal event with the bundle DialogUtils supplies, and a dismissal is
        // forwarded.
        return new DialogUtils.DialogActionClickListener() {
            @Override
            public void onActionClicked(Bundle bundle, Action action) {
                analyticsEventManager.sendEvent(NoMenuActivity.this, "modal__dismissed", bundle);
            }

            @Override
            public void onDialogDismissed() {
                // The dismissal is forwarded to onDialogDismiss, the counterpart of the
                // onDialogShown calls made after each dialog is shown.
                onDialogDismiss();
            }
        };
    }

    /*============================================================================================*/
    /* UI Management                                                                              */
    /*============================================================================================*/

    /**
     * Controls whether the review and menu next CTAs are enabled or not.
     */
    private void reconcileMenuState() {
        // Nothing changes while the list is computing a layout; the layout listener and onResume
        // call this again later.
        if (!recyclerView.isComputingLayout()) {
            // Store item count
            final int cartItemCount = cart.getTotalCount();

            // Manage views
            if (cartItemCount == 0) {
                enableNextButtons(false);
            } else {
                enableNextButtons(Iterables.tryFind(cart.getFormattedItems(),
                        input -> !TextUtils.isEmpty(input.getDescription())
                                && !org.apache.commons.lang3.StringUtils.isWhitespace(input.getDescription())).orNull() != null);
            }
        }
    }

    /*============================================================================================*/
    /* MenuInterface Implementation                                                               */
    /*============================================================================================*/

    @Override
    public void onError(final Throwable throwable) {
        // Throwables go to AuthorizedErrorHandler; plain message errors use the Snackbar overload
        // further down.
        new AuthorizedErrorHandler(this).call(throwable);
    }

    @Override
    public void initializeToolbar(Merchant merchant) {
        // With a merchant, each header part is set only when its value is non-empty, so an empty
        // name or subtitle leaves the current text. Without one, the header shows the cart's store
        // name or the "anywhere" text, a fixed custom favor subtitle and the default image.
        if (merchant != null) {
            // If the merchant has a title, set it
            if (!TextUtils.isEmpty(merchant.getName())) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(merchant.getName());
                }
                toolbarTitle.setText(merchant.getName());
                merchantTitle.setText(merchant.getName());
            }

            // If the merchant has a detail subtitle, set it
            if (!TextUtils.isEmpty(merchant.getToolbarSubtitle())) {
                merchantDetails.setText(merchant.getToolbarSubtitle());
            }

            // Load image
            if (!TextUtils.isEmpty(merchant.getDisplayImageUrl())) {
                // The default image is used both when there is no URL and when loading the URL
                // fails.
                Picasso.get()
                        .load(merchant.getDisplayImageUrl())
                        .error(R.drawable.default_menu_bg_2)
                        .into(merchantImage);
            } else {
                Picasso.get().load(R.drawable.default_menu_bg_2).into(merchantImage);
            }
        } else {
            String toolbarTitleStr = getString(R.string.anywhere);

            if (!TextUtils.isEmpty(cart.getStoreName())) {
                toolbarTitleStr = cart.getStoreName();
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(toolbarTitleStr);
            }
            toolbarTitle.setText(toolbarTitleStr);
            merchantTitle.setText(toolbarTitleStr);

            merchantDetails.setText(getString(R.string.this_is_a_custom_favor));

            Picasso.get().load(R.drawable.default_menu_bg_2).into(merchantImage);
        }
    }

    /**
     * Not used here; the cart rows come from presenter.getCartItemsNoMenu inside presentMenu.
     */
    @Override
    public void setCartItems(List<IFlexible> items, int freeRemaining) {
        // no-op
    }

    @Override
    public void onNextStep(OrderNextStepResult result) {
        // The step type in the presenter's result is turned into an intent for this order's
        // merchant id; a null intent means no navigation happens.
        final Intent intent = OrderStepXKt.buildIntent(result.getStepType(), this, getCartMerchantId());
        if (intent != null) {
            startActivitySlideRight(intent);
        }
    }

    /**
     * Of the two dialog actions, only "leave order" calls closeActivity and clears the cart; "keep
     * current order" has no click handler.
     */
    @Override
    public void showClearOrderDialog() {
        // Show warning to ensure they want to drop their order
        List<FavorDialog.DialogAction> dialogActions = Lists.newArrayList(
                new FavorDialog.DialogAction(getString(R.string.keep_current_order), null, true),
                new FavorDialog.DialogAction(getString(R.string.leave_order),
                        view -> closeActivity(), false));

        // Display the dialog
        new FavorDialog.Builder(this,
                R.string.order_warning,
                R.string.about_to_clear_order)
                .setActions(dialogActions)
                .setIsCancelable(true)
                .build().show();
    }

    @Override
    public void closeActivity() {
        // Clear out the cart
        if (sharedPreferences.contains("contactless_delivery")) {
            // The contains check avoids an edit when the contactless preference is absent.
            sharedPreferences.edit().remove("contactless_delivery").apply();
        }
        // The verification data, the cart and the build-order sequence are all cleared before
        // leaving, so a later order starts empty.
        idVerificationData.clearData();
        cartManager.clearCart();
        analyticsEventManager.clearSequences(getScreenId(), AnalyticSequence.BUILD_ORDER_SEQUENCE);
        // Calls the base back handling directly, because this class's onBackPressed would send
        // back through the presenter again.
        super.onBackPressed();
    }

    @Override
    public void enableNextButtons(boolean enable) {
        // blockingWarning overrides the requested state: the button is dimmed and disabled and the
        // toolbar next text is hidden whatever enable is.
        if (blockingWarning) {
            nextButton.setEnabled(false);
            nextButton.setAlpha(.5f);
            toolbarNext.setEnabled(false);
            toolbarNext.setVisibility(View.GONE);
        } else {
            nextButton.setEnabled(enable);
            nextButton.setAlpha(enable ? 1.0f : .5f);
            toolbarNext.setEnabled(enable);
            toolbarNext.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Only the progress bar's visibility changes; the next controls keep their state.
        progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMenuUpdatedDialog() {
        // no-op
    }

    @Override
    public void showMenuUpgradeDialog() {
        // no-op
    }

    @Override
    public void showHasUpdatedRequirementsDialog() {
        // no-op
    }

    @Override
    public void showHasItemsMissingDialog() {
        // no-op
    }

    @Override
    public void presentMenu(List<Warning> allAlcohol, List<Warning> promotions) {
        // Rows are built in order: promotion carousel, warning carousel, the cart lines from the
        // presenter, then the add-custom row.
        List<IFlexible> alerts = Lists.newArrayList();
        // Add promotions
        List<BannerAlert> carouselList = getPromotions(promotions);
        if (carouselList != null) {
            alerts.add(new MenuAlert(carouselList, true));
        }

        // Block order from merchant side
        if (allAlcohol != null && Iterables.tryFind(allAlcohol, warning -> WarningExtensionsKt.preventsOrder(WarningMappersKt.toCurrentWarning(warning))).orNull() != null) {
            // The flag is set before the warning banners are built and before reconcileMenuState
            // runs below, so the next controls are already blocked when it enables or disables
            // them.
            blockingWarning = true;
        }

        // Add generic warnings
        carouselList = getWarnings(allAlcohol);
        if (carouselList != null) {
            alerts.add(new MenuAlert(carouselList, false));
        }

        alerts.addAll(presenter.getCartItemsNoMenu(cart));
        alerts.add(cartAddCustom);

        // The adapter update is posted to a later main-thread pass, so reconcileMenuState below
        // works from the cart, not from the new rows.
        recyclerView.post(() -> cartAdapter.updateDataSet(alerts, true));

        reconcileMenuState();
    }

    @Override
    public void onError(String message) {
        // Show the given message, or a generic one if there is none
        if (!StringUtils.isEmptyOrNull(message)) {
            // A non-empty message is shown as is; a null or empty one falls back to the generic
            // error text.
            Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(toolbar, getString(R.string.generic_error), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void presentMenu(BaseMenuResponse menuResponse, List<Warning> allAlcohol, List<Warning> promotions) {
        // Overridden for proper menu
    }

    @Override
    public void presentUpsellItems(List<Object> upsellItems) {
        // Overridden for proper menu
    }

    @Override
    public void setUpsellItemsVisibility(boolean show) {
        // Overridden for proper menu
    }

    /*============================================================================================*/
    /* Generic Warnings Management                                                                */
    /*============================================================================================*/

    @Override
    public void showNonBlockingWarnings(final List<com.nortavo.neighborfavor.data.favor.api.models.warning.Warning> warnings) {
        // Warnings are shown one at a time: the first is removed from the list before its dialog
        // opens, and its dismiss listener calls this method again with the remaining list, so
        // three warnings give three dialogs in a row. A first warning without announcement actions
        // ends the chain there. The caller's list is changed in place.
        if (!warnings.isEmpty()) {
            final com.nortavo.neighborfavor.data.favor.api.models.warning.Warning warning = warnings.get(0);
            final Announcement announcement = warning.getAnnouncement();
            List<FavorDialog.DialogAction> dialogActions = new ArrayList<>();

            if (announcement != null && announcement.getActions() != null) {
                for (Action action : announcement.getActions()) {
                    dialogActions.add(new FavorDialog.DialogAction(action, view -> {
                        // Only for the ID verification warning does a tapped action record its
                        // type for the confirmation sent on dismiss.
                        if ("merchant-id-verification-check".equals(warning.getId())) {
                            actionItemSelected = action.getType();
                        }
                    }));
                }

                warnings.remove(warning);

                new FavorDialog.Builder(this, announcement.getTitle(), announcement.getDescription())
                        .setIconUri(Uri.parse(announcement.getIconUrl()))
                        .setActions(dialogActions)
                        .setOnDismissListener(dialog -> {
                            // After the last dialog, a recorded ID verification action is sent to
                            // the presenter with the warning id; in any other case the remaining
                            // list is shown, and an empty list returns at once.
                            if (warnings.isEmpty() && !actionItemSelected.isEmpty() && "merchant-id-verification-check"
                                    .equals(warning.getId())) {
                                presenter.onRestrictedConfirmation(warning.getId(), actionItemSelected);
                            } else {
                                showNonBlockingWarnings(warnings);
                            }
                        }).setIsCancelable(true).build().show();
            }
        }
    }

    @Override
    public void showRestrictedStopModal(com.nortavo.neighborfavor.data.favor.api.models.warning.Warning warning) {
        final Announcement announcement = warning.getAnnouncement();

        if (announcement != null) {
            // Only the first action becomes a button, and only when DialogUtils reports that the
            // announcement has actions; otherwise no action button is set.
            FavorDialog.DialogAction actionButton = DialogUtils.hasActions(announcement) ? new FavorDialog.DialogAction(announcement.getActions().get(0), null) : null;
            new FavorDialog.Builder(this, announcement.getTitle(), announcement.getDescription())
                    .setIconUri(Uri.parse(announcement.getIconUrl()))
                    .setAction(actionButton)
                    .setIsCancelable(true)
                    .build().show();
        }
    }

    /**
     * The order's merchant, or the custom store for an order without one.
     */
    private MerchantId getCartMerchantId() {
        // Orders with a merchant use its id; orders without one use a custom id built from the
        // cart's store name.
        return merchant != null ? new MerchantId.Known(merchant.getMerchantId()) : new MerchantId.Custom(cart.getStoreName());
    }

    /**
     * Opens the shopping preference screen
     */
    public void showCustomerContactPreference() {
        // Opened with request code 3; an OK result continues with determinePostOrderStep in
        // onActivityResult.
        startActivityForResultSlideUp(ShoppingPreferenceActivity.Companion.create(this, getCartMerchantId()), 3);
    }

    /**
     * Warns if the cart is over its size limit, otherwise moves on to the next order step
     */
    public void determinePostOrderStep() {
        // Does nothing while a blocking warning is set or the bottom button is disabled.
        if (!blockingWarning && nextButton.isEnabled()) {
            // A limit of 0 or less means no limit. With a limit of 20 and 23 lines the over-limit
            // dialog appears and nothing else happens; with 18 lines both controls are disabled
            // before the presenter is asked, so a second tap cannot start the step twice. The
            // dialog text comes from the grocery meta stored alongside the limit.
            if (cart.getMaxCartSize() > 0 && cartAdapter.getTotalCartItemCount() > cart.getMaxCartSize()) {
                new FavorDialog.Builder(this, groceryMetaResponse.getOverLimitWarningTitle(),
                        groceryMetaResponse.getOverLimitWarningDescription())
                        .setAction(new FavorDialog.DialogAction(getString(R.string.dialog_ok), view -> {
                        }))
                        .setIsCancelable(true)
                        .build().show();
            } else {
                enableNextButtons(false);
                presenter.determinePostOrderStep();
            }
        }
    }

    /*============================================================================================*/
    /* UI Callbacks                                                                               */
    /*============================================================================================*/

    @OnClick(R.id.menu_next)
    public void onHeaderNextClicked() {
        Bundle bundle = new Bundle();
        // Checkout attributes carry the merchant id only when a merchant exists, plus menu version
        // 0.
        if (merchant != null) bundle.putString("merchant_id", merchant.getMerchantId());
        bundle.putInt("menu_version", 0);
        analyticsEventManager.sendPressEvent(this, "checkout__press",
                "checkout_header", bundle);
        // The presenter decides whether the shopping preference screen comes first; its OK result
        // continues to determinePostOrderStep.
        if (presenter.showCustomerContactPreference()) showCustomerContactPreference();
        else determinePostOrderStep();
    }

    @OnClick(R.id.activity_menu_cart_next)
    public void onCartNextClicked() {
        // This path drops blank lines from the cart before checkout; the header next path does
        // not.
        cart.removeBlankEntryItems();
        Bundle bundle = new Bundle();
        if (merchant != null) bundle.putString("merchant_id", merchant.getMerchantId());
        bundle.putInt("menu_version", 0);
        analyticsEventManager.sendPressEvent(this, "checkout__press",
                "checkout_cta", bundle);
        if (presenter.showCustomerContactPreference()) showCustomerContactPreference();
        else determinePostOrderStep();
    }

    /*============================================================================================*/
    /* Lifecycle Overrides                                                                        */
    /*============================================================================================*/

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is unbound after the base teardown so it stops calling into this activity.
        presenter.unbind();
    }

    /*============================================================================================*/
    /* Custom Order Management                                                                    */
    /*============================================================================================*/

    /**
     * Listener used to push content into cart
     */
    public class CartListener implements CartAdapter.NotepadCartItemListener {

        /**
         * Each callback changes the adapter only when the list is not computing a layout, because
         * adding or removing rows during that pass is not done here.
         */
        @Override
        public void onDeleteClicked(NotepadCartItem item) {
            // Deletion is skipped during layout computation, but the enable state is re-checked
            // either way.
            if (!recyclerView.isComputingLayout()) {
                removeItem(item);
            }

            reconcileMenuState();
        }

        @Override
        public void onAddClicked() {
            if (!recyclerView.isComputingLayout()) {
                final CartEntry entry = CartEntry.customCartEntry("", null);
                // A new blank line is added only when the cart is empty or its last line has real
                // text, so the button never stacks blank lines: a last line of "eggs" adds one, a
                // last line of " " only scrolls.
                if (cart.getTotalCount() == 0 ||
                        (cart.getLastItem() != null &&
                                !TextUtils.isEmpty(cart.getLastItem().getDescription()) &&
                                !org.apache.commons.lang3.StringUtils.isWhitespace(cart.getLastItem().getDescription()))) {
                    addEntryToEnd(entry);
                }

                // Scroll view
                recyclerView.scrollToPosition(cartAdapter.getItemCount() - 1);

                reconcileMenuState();
            }
        }

        @Override
        public void onNewLine(NotepadCartItem item) {
            if (!recyclerView.isComputingLayout()) {
                final CartEntry entry = CartEntry.customCartEntry("", null);

                // Check if this item is in the cart and not the last item
                final CartEntry foundEntry = Iterables.tryFind(cart.getFormattedItems(),
                        entry1 -> entry1.equals(item.getCartEntry())).orNull();

                // Enter on a line other than the last inserts the new line in the cart at that
                // line's index and in the adapter directly after its row; enter on the last line,
                // or on a line not found in the cart, appends instead.
                if (foundEntry != null && !foundEntry.equals(cart.getLastItem())) {
                    int newLinePosition = cart.getFormattedItems().indexOf(foundEntry);
                    int positionInRecycler = cartAdapter.getGlobalPositionOf(presenter.convertEntryItemToReview(foundEntry));

                    // Update the view models
                    cart = cartManager.addEntry(newLinePosition, entry);
                    // Adds an item right after the currently edited item
                    cartAdapter.addItem(positionInRecycler + 1, presenter.convertEntryItemToReview(entry));

                    removeAddCustom();
                } else {
                    // Adds item to end of list
                    addEntryToEnd(entry);
                }

                reconcileMenuState();

                // The scroll target is taken from the cart's line count, not from an adapter
                // position.
                recyclerView.scrollToPosition(cart.getTotalCount() - 1);
            }
        }

        @Override
        public void onItemContentUpdated(NotepadCartItem item) {
            if (!recyclerView.isComputingLayout()) {
                int positionOfAddCustom = cartAdapter.getGlobalPositionOf(cartAddCustom);
                // hasAddCustom is true when the edited line is empty: the add-custom row is then
                // removed, otherwise it is restored if absent and the next controls are enabled.
                boolean hasAddCustom = TextUtils.isEmpty(item.getCartEntry().getDescription());
                int cartSize = cart.getTotalCount();

                handleAddVisibility(positionOfAddCustom, hasAddCustom);

                // A single empty line leaves nothing to submit, so both next controls are
                // disabled.
                if (hasAddCustom && cartSize == 1) {
                    enableNextButtons(false);
                }
            }
        }

        @Override
        public void onItemLeft(NotepadCartItem item) {
            // Leaving a line that is empty or only whitespace deletes it; the enable state is
            // re-checked either way.
            if (!recyclerView.isComputingLayout() &&
                    (TextUtils.isEmpty(item.getCartEntry().getDescription()) ||
                            org.apache.commons.lang3.StringUtils.isWhitespace(item.getCartEntry().getDescription()))) {
                removeItem(item);
            }

            reconcileMenuState();
        }

        @Override
        public void onNotePadEditClicked() {
            sendCustomEditEvent();
        }

        /**
         * The cart is updated first and the field reassigned, then the row is appended, then the
         * add-custom row is removed so the new blank line takes its place.
         */
        private void addEntryToEnd(CartEntry entry) {
            cart = cartManager.addEntry(entry);
            cartAdapter.addItem(presenter.convertEntryItemToReview(entry));

            removeAddCustom();
        }

        private void removeAddCustom() {
            // Remove the "add custom" item if it is in the list
            int positionOfAdd = cartAdapter.getGlobalPositionOf(cartAddCustom);
            if (positionOfAdd != -1)
                cartAdapter.removeItem(positionOfAdd);
        }

        /**
         * With an empty line the add-custom row is removed; otherwise it is added once if absent
         * and the next controls are enabled.
         */
        private void handleAddVisibility(int positionOfAddCustom, boolean hasAddCustom) {
            if (hasAddCustom) {
                cartAdapter.removeItem(cartAdapter.getGlobalPositionOf(cartAddCustom));
            } else {
                if (positionOfAddCustom == -1) {
                    cartAdapter.addItem(cartAddCustom);
                }

                enableNextButtons(!hasAddCustom);
            }
        }
    }

    /**
     * Removes notepad item
     *
     * @param item NotepadCartItem
     */
    private void removeItem(NotepadCartItem item) {
        // Get the position of important views in the recycler
        int positionOfAdd = cartAdapter.getGlobalPositionOf(cartAddCustom);
        // Both positions are read before anything is removed; the removed row's old position also
        // serves as the scroll target, one row above it.
        int removeItemPosition = cartAdapter.getGlobalPositionOf(item);

        // Remove from cart
        cart = cartManager.removeEntry(item.getCartEntry());
        // Update the view for the removed entry
        cartAdapter.removeItem(removeItemPosition);

        // Removing a line brings the add-custom row back whenever it is absent.
        if (positionOfAdd == -1) {
            cartAdapter.addItem(cartAddCustom);
        }

        // If there are no items left, hide the keyboard
        if (cart.getTotalCount() == 0) {
            // With no lines left, the keyboard is hidden after a 20 ms delay so the removal is
            // applied first.
            recyclerView.postDelayed(() -> hideKeyboard(), 20);
        }

        // Scroll view
        recyclerView.scrollToPosition(removeItemPosition - 1);
    }

    /**
     * Hides the keyboard.
     */
    private void hideKeyboard() {
        // Hide the keyboard
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
    }

    /*============================================================================================*/
    /* OnOffsetChangedListener Implementation                                                     */
    /*============================================================================================*/

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is the collapsed fraction: 0 fully expanded, 1 fully collapsed. With a scroll
        // range of 200, an offset of -130 gives 0.65, which is not above 0.65, so the title stays
        // visible. The title fades above 0.65, the details above 0.88, and the toolbar switches
        // its look above 0.95.
        float offset = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();

        if (offset > .65) {
            // The alpha check keeps a finished fade-out from being started again at the same
            // offset.
            if (!animatingTitleGone && merchantTitle.getAlpha() != 0) {
                merchantTitle.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatingTitleGone = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

                animatingTitleGone = true;
            }
        } else {
            if (!animatingTitleVisible && merchantTitle.getAlpha() != 1) {
                merchantTitle.animate().alpha(1).setDuration(100).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatingTitleVisible = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

                // Starting the fade-in lowers the gone flag too, so a fade-out can start again as
                // soon as the bar collapses past the threshold.
                animatingTitleVisible = true;
                animatingTitleGone = false;
            }
        }

        if (offset > .88) {
            // Same pattern as the title, with the higher 0.88 threshold, so the details stay
            // longer than the title while collapsing.
            if (!animatingDetailsGone && merchantDetails.getAlpha() != 0) {
                merchantDetails.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatingDetailsGone = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

                animatingDetailsGone = true;
            }
        } else {
            if (!animatingDetailsVisible && merchantDetails.getAlpha() != 1) {
                merchantDetails.animate().alpha(1).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animatingDetailsVisible = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();

                animatingDetailsVisible = true;
                // Starting the fade-in lowers the gone flag too, so the details can fade out again
                // right away.
                animatingDetailsGone = false;
            }
        }

        // Near full collapse the blue close icon, the toolbar title and the blue_2 next text are
        // shown; below that the other close icon is used, the title is hidden and the next text
        // turns white, with its visibility left as set.
        if (offset > .95) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_close_blue);
            }
            toolbarTitle.setVisibility(View.VISIBLE);
            toolbarNext.setVisibility(View.VISIBLE);
            toolbarNext.setTextColor(ContextCompat.getColor(this, R.color.blue_2));
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_ab_close);
            }
            toolbarTitle.setVisibility(View.INVISIBLE);
            toolbarNext.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /*============================================================================================*/
    /* Activity Callbacks                                                                         */
    /*============================================================================================*/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 is the grocery warning screen. If it did not show the web menu, the returned
        // warning is marked seen and the re-show flag is raised for the next warning pass; if it
        // did, this screen finishes.
        if (2 == requestCode && RESULT_OK == resultCode) {
            if (!data.getBooleanExtra("web_menu_shown", false)) {
                showLimitedSupplyWarning = true;
                Warning warning = (Warning) data.getSerializableExtra("grocery_warning");
                cart = cartManager.addSeenWarning(warning);
                showLimitedSupplyWarning = true;
            } else {
                finish();
            }
        } else if (3 == requestCode && resultCode == RESULT_OK) {
            // Request 3 is the shopping preference screen; an OK result continues with the next
            // order step.
            determinePostOrderStep();
        }
    }

    /*============================================================================================*/
    /* Helper Methods                                                                             */
    /*============================================================================================*/

    /**
     * Grabs and sends edit custom event
     */
    private void sendCustomEditEvent() {
        // Same attributes as the checkout events: the merchant id when a merchant exists, and menu
        // version 0.
        Bundle bundle = new Bundle();
        if (merchant != null) bundle.putString("merchant_id", merchant.getMerchantId());
        bundle.putInt("menu_version", 0);

        analyticsEventManager.sendPressEvent(this, "edit_custom_item__press",
                "edit_item_text", bundle);
    }
}
