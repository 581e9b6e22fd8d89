/*
 * Shows an order's estimated total as a list of quotes and charges, with a disclaimer and a card
 * picker plus order button, and reports the user's choice to the caller as a result. onCreate
 * takes the delivery address from saved state or the launch intent and hands it with the cart to
 * the presenter. onStart binds the presenter, hides the content and requests the estimate, which
 * comes back through showProgress, showContent or handleDetailsError. The action controls exist
 * twice, as a sticky copy and a filler copy inside the scrolled content, and draw and scroll
 * listeners decide which one shows. Ordering, changing card, and leaving after an estimate has
 * loaded each set a RESULT_OK intent before finishing.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.CardState;
import com.nortavo.neighborfavor.bl.session.PrettyCard;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.io.net.favor.responses.Announcement;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.ui.ToolbarActivity;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.interactors.LegacyOrderMappings;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.SingleClickListener;
import com.nortavo.neighborfavor.views.FavorDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderEstimateActivity extends ToolbarActivity
    implements OrderEstimateInterface, OrderEstimateAdapter.TooltipClickListener {

  /**
   * Keys for the address in the launch intent and saved state, and for the estimate-loaded flag in
   * result intents.
   */
  private static String KEY_ADDRESS = "key_address";
  private static String KEY_ESTIMATE = "key_estimate";

  @Inject OrderEstimatePresenter presenter;
  @Inject CartManager cartManager;

  @BindView(R.id.activity_order_estimate_container) View content;
  @BindView(R.id.progress_bar_order_estimate) FavorProgressBar progressBar;
  @BindView(R.id.estimate_error_view) View errorView;

  @BindView(R.id.constraint_layout) ConstraintLayout constraintLayout;
  @BindView(R.id.scroll_view) NestedScrollView scrollView;
  @BindView(R.id.order_action_sticky) OrderActionView stickyOrderActions;
  @BindView(R.id.order_action_filler) OrderActionView fillerOrderActions;

  @BindView(R.id.estimate_recycler_view) RecyclerView recyclerView;
  @BindView(R.id.estimate_disclaimer) TextView disclaimerText;

  private OrderEstimateAdapter adapter;
  private EstimateResponse estimate;
  private QualifiedAddress deliveryAddress;
  /**
   * Becomes true once the user scrolls far enough to reach the filler controls, and is never set
   * back to false here; after that the scroll check does nothing and the draw listener stops
   * showing the filler.
   */
  private boolean stickyButtonsSet = false;

  public static Intent create(Context context, QualifiedAddress destination) {
    return new Intent(context, OrderEstimateActivity.class)
        .putExtra(KEY_ADDRESS, destination);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);

    // After recreation the saved address wins over the launch intent; onSaveInstanceState writes
    // it under the same key.
    if (savedInstanceState != null) {
      this.deliveryAddress = (QualifiedAddress) savedInstanceState.getParcelable(KEY_ADDRESS);
    } else {
      this.deliveryAddress = (QualifiedAddress) getIntent().getParcelableExtra(KEY_ADDRESS);
    }

    // The presenter needs the cart and address before onStart asks it for estimate details.
    presenter.setCartAddress(cartManager.getCart(), deliveryAddress);

    initializeToolbar();
    setupRecyclerView();

    // Each copy gets its own listener instance, but both end the screen with the same order
    // result.
    stickyOrderActions.setOrderOnClick(getOnClickListener());
    fillerOrderActions.setOrderOnClick(getOnClickListener());
  }

  private void setupRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new OrderEstimateAdapter(this);
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onStart() {
    super.onStart();
    presenter.bind(this);
    // Content stays hidden until showContent runs. The request repeats on every start, so
    // returning to the screen reloads the estimate.
    content.setVisibility(View.GONE);
    presenter.getEstimateDetails();
  }

  @Override
  public void setUpAnchoredButtonsUX() {
    // The draw listener keeps the two control copies matched to whether the content scrolls. The
    // scroll listener swaps to the sticky copy once the filler's bottom is within view, then
    // removes the draw listener.
    ViewTreeObserver viewTreeObserver = constraintLayout.getViewTreeObserver();
    ViewTreeObserver.OnDrawListener drawListener = getOnDrawListener();
    viewTreeObserver.addOnDrawListener(drawListener);

    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
      Rect scrollBounds = new Rect();
      scrollView.getDrawingRect(scrollBounds);
      Rect filler = new Rect();
      fillerOrderActions.getHitRect(filler);

      // With the visible area ending at 1800 and the filler ending at 1750, the swap runs once; at
      // 1700 nothing changes yet.
      if (stickyButtonsSet == false && scrollBounds.bottom >= filler.bottom) {
        //state is filler under scroll screen
        fillerOrderActions.setVisibility(View.INVISIBLE);

        stickyOrderActions.setVisibility(View.VISIBLE);

        stickyButtonsSet = true;

        // After the swap the draw listener is gone, so later frames keep the visibility set here.
        constraintLayout.getViewTreeObserver().removeOnDrawListener(drawListener);
      }
    });
  }

  public ViewTreeObserver.OnDrawListener getOnDrawListener() {
    return () -> {
      // Scrollable content shows the filler and hides the sticky copy until the swap. Content that
      // fits on screen shows the sticky copy, and the filler keeps its space as INVISIBLE.
      if (canScroll()) {
        //state is sticky on screen
        if (!stickyButtonsSet) {
          fillerOrderActions.setVisibility(View.VISIBLE);
          stickyOrderActions.setVisibility(View.GONE);
        }
      } else {
        //state is filler under sticky in view
        fillerOrderActions.setVisibility(View.INVISIBLE);
        stickyOrderActions.setVisibility(View.VISIBLE);
      }
    };
  }

  /**
   * True only when the scroll view's first child is taller than the scroll view itself, for
   * example 2400 px of content in a 1600 px viewport; with no child it is false.
   */
  private boolean canScroll() {
    View child = scrollView.getChildAt(0);
    if (child != null) {
      int childHeight = child.getHeight();
      int parentHeight = scrollView.getHeight();

      return childHeight > parentHeight;
    }

    return false;
  }

  public View.OnClickListener getOnClickListener() {
    // The handler sends an analytics event, then returns RESULT_OK with the action "order" and
    // finishes.
    return new SingleClickListener() {
      @Override
      public void performClick(View v) {
        analyticsEventManager.sendEvent(OrderEstimateActivity.this,"estimate_order_favor_press");
        Intent intent = new Intent();
        intent.putExtra("key_estimate_action", "order");

        setResult(RESULT_OK, intent);
        finish();
      }
    };
  }

  private void initializeToolbar() {
    setTitle(getString(R.string.estimated_order_total));
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_order_estimate;
  }

  @Override
  protected void inject(SessionComponent sessionComponent) {
    sessionComponent.inject(this);
  }

  @Override
  public void showProgress(boolean showProgress) {
    // While loading, the window accepts no touches at all until showProgress(false) clears the
    // flag.
    progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    if (showProgress) {
      getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
      );
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
  }

  /**
   * Logs the failure, ends loading and replaces the content with the error view; the error action
   * only finishes the screen and sets no result.
   */
  @Override
  public void handleDetailsError(Throwable throwable) {
    FavorLog.w(throwable, "Error loading favor details");
    showProgress(false);
    content.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.estimate_error_action)
  public void onErrorActionClick() {
    finish();
  }

  @Override
  public void showContent(CardState cardState, EstimateResponse estimate) {
    // Stored so that back and home can report that an estimate loaded.
    this.estimate = estimate;
    content.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);

    handleCardState(cardState);
    handleEstimate(estimate);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void handleCardState(CardState cardState) {
    // Each PrettyCard becomes a CreditCard with its own street and zipcode, in list order; one
    // adapter instance serves both spinners.
    List<CreditCard> creditCards = Lists.newArrayList();
    for (PrettyCard card : cardState.getCardJsonList()) {
      creditCards.add(card.toCreditCard(card.getStreet(), card.getZipcode()));
    }
    CardSpinnerAdapter cardSpinnerAdapter =
        new CardSpinnerAdapter(
            this,
            creditCards,
            null);
    stickyOrderActions.setSpinnerAdapter(cardSpinnerAdapter);
    fillerOrderActions.setSpinnerAdapter(cardSpinnerAdapter);

    //set listener
    AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (cardState.getCardJsonList() == null) return;

        // A position equal to the card count, one past the last card, opens OrderAddCardActivity
        // with the cart's merchant id and leaves this screen open.
        if (position == cardState.getCardJsonList().size()) {
          startActivity(OrderAddCardActivity.newInstance(OrderEstimateActivity.this, false, LegacyOrderMappings.toMerchantId(cartManager.getCart())));
        } else {
          // The adapter moved the default card to the top of its own list, so the row's card is found by id.
          String cardId = cardSpinnerAdapter.getItem(position).getId();
          // Iterables.find throws NoSuchElementException when no card carries the id.
          PrettyCard newCard = Iterables.find(cardState.getCardJsonList(), c -> cardId.equals(c.getId()));
          // Picking the card that is already the default returns with nothing sent, so the screen
          // stays open.
          if (cardState.getDefaultCard().equals(newCard)) return;

          analyticsEventManager.sendEvent(OrderEstimateActivity.this,"estimate_cc_change_press");
          Intent intent = new Intent();
          intent.putExtra("key_estimate_action", "card");
          intent.putExtra("key_estimate_card_default", newCard);
          // estimate is set in showContent before this listener is created, so the flag reflects
          // whether that estimate was non-null.
          intent.putExtra(KEY_ESTIMATE, estimate != null);

          setResult(RESULT_OK, intent);
          finish();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    };
    stickyOrderActions.setSpinnerItemSelected(onItemSelectedListener);
    fillerOrderActions.setSpinnerItemSelected(onItemSelectedListener);

    // Sends an analytics event on each finger lift over either spinner; returning false leaves the
    // touch for the spinner itself to handle.
    View.OnTouchListener onTouchListener = (view, motionEvent) -> {
      if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
        analyticsEventManager.sendEvent(OrderEstimateActivity.this,"cc_change__press");
      }
      return false;
    };

    stickyOrderActions.setSpinnerTouchListener(onTouchListener);
    fillerOrderActions.setSpinnerTouchListener(onTouchListener);
  }

  private void handleEstimate(EstimateResponse estimate) {
    // Quotes come first, then charges, and numberOfQuotes marks the split. With 2 quotes and 3
    // charges, rows 0–1 use the plain layout and rows 2–4 use the highlighted one. Null quotes
    // count as zero.
    ArrayList<EstimateResponse.Amount> amounts = Lists.newArrayList();
    if (estimate.quotes != null) amounts.addAll(estimate.quotes);
    amounts.addAll(estimate.charges);
    int numberOfQuotes = estimate.quotes != null ? estimate.quotes.size() : 0;
    adapter.setData(amounts, numberOfQuotes);

    disclaimerText.setText(estimate.disclaimer);
  }

  @Override
  public void onToolTipClicked(String id, Announcement detail) {
    // The event name is built from the amount id, so id "fee" gives "tooltip_fee__press". The
    // dialog's OK action has an empty handler.
    final String event = "tooltip_" + id + "__press";
    analyticsEventManager.sendEvent(OrderEstimateActivity.this, event);
    new FavorDialog.Builder(this, detail.getTitle(), detail.getDescription())
        .setAction(new FavorDialog.DialogAction(getString(R.string.dialog_ok), v -> {
        }))
        .build().show();
  }

  @Override
  protected void inject(final View view) {

  }

  @Override
  public String getScreenId() {
    return "estimated_order_total";
  }

  /**
   * Sets a result only after an estimate has loaded; before that the caller gets the platform's
   * default cancel result.
   */
  private void onExit() {
    if (estimate != null) {
      Intent intent = new Intent();
      intent.putExtra(KEY_ESTIMATE, true);

      setResult(RESULT_OK, intent);
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow behaves like back: it reports the loaded estimate, then finishes.
      case android.R.id.home:
        onExit();
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onBackPressed() {
    onExit();
    super.onBackPressed();
  }

  @Override
  protected void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the address is saved; the estimate and the sticky state come back from the fresh
    // request and field defaults.
    outState.putParcelable(KEY_ADDRESS, deliveryAddress);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.unbind();
  }
}
