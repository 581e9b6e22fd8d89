/*
 * Wraps one BaseMenuResponse entry as a menu list row. The row shows either a single disclaimer
 * line or a title, price and optional description. bindViewHolder fills the row through
 * MenuItemViewHolder.bind and then wires a click handler that reports this wrapper to the
 * adapter's MenuAdapterListener. The entry's editable flag chooses between the V1 and V0
 * callbacks. Equality rests on an id made per instance, not on the wrapped entry.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Joiner;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.analytics.utils.Uuid;
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;

import java.util.List;

public class FavorMenuItem extends MenuCategoryItems implements IFilterable<String> {

  private BaseMenuResponse.BaseMenuItem item;
  private String uuid;

  public FavorMenuItem(BaseMenuResponse.BaseMenuItem item) {
    // Identity comes from the id made here rather than from item, so equals and hashCode compare
    // wrappers by this id and not by content.
    this.uuid = Uuid.generateGuid();
    this.item = item;
  }

  public String getItemAutoFill() {
    return item.getTextBox();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FavorMenuItem)) return false;

    FavorMenuItem that = (FavorMenuItem) o;

    return uuid != null ? uuid.equals(that.uuid) : that.uuid == null;
  }

  @Override
  public int hashCode() {
    return uuid != null ? uuid.hashCode() : 0;
  }

  @Override
  public MenuItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new MenuItemViewHolder(view, adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter,
      ViewHolder holder, int position, List payloads) {
    // Both casts assume the item sits in a MenuAdapter with MenuItemViewHolder rows; any other
    // adapter or holder throws ClassCastException.
    MenuAdapter menuAdapter = (MenuAdapter) adapter;
    final MenuAdapterListener menuAdapterListener = menuAdapter.getMenuAdapterListener();
    MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
    viewHolder.bind(item);
    // Clears any handler from an earlier bind, because holders are reused and a row that is no
    // longer clickable must not keep it.
    viewHolder.itemView.setOnClickListener(null);

    // Only items with both a price and a text box are clickable.
    boolean isMenuItem = !(TextUtils.isEmpty(item.getFormattedPrice()) || TextUtils.isEmpty(item.getTextBox()));
    // With no listener set, the row is drawn but stays inert.
    if (menuAdapterListener == null || !isMenuItem) return;

    final FavorMenuItem thisItem = this;

    // Editable entries report through onV1MenuItemClicked and all others through
    // onV0MenuItemClicked; both callbacks receive this wrapper.
    if (item.isEditable()) {
      viewHolder.itemView.setOnClickListener(view -> menuAdapterListener.onV1MenuItemClicked(thisItem));
    } else {
      viewHolder.itemView.setOnClickListener(view -> menuAdapterListener.onV0MenuItemClicked(thisItem));
    }
  }

  @Override
  public int getLayoutRes() {
    return R.layout.row_item_menu_item;
  }

  public BaseMenuResponse.BaseMenuItem getMenuItem() {
    return item;
  }

  @Override
  public boolean filter(String constraint) {
    // Returns false for any constraint, so a filter never reports a match for this row.
    return false;
  }

  public class MenuItemViewHolder extends MenuCategoryItems.ViewHolder {
    @BindView(R.id.row_item_menu_disclaimer) TextView disclaimerView;
    @BindView(R.id.menu_item_title) TextView titleTextView;
    @BindView(R.id.menu_item_description) TextView descriptionTextView;
    @BindView(R.id.menu_item_price) TextView priceTextView;

    MenuItemViewHolder(View itemView, FlexibleAdapter adapter) {
      super(itemView, adapter);
      // Binds the @BindView fields once per holder; bind() then only updates their content and
      // visibility.
      ButterKnife.bind(this, itemView);
    }

    public void bind(BaseMenuResponse.BaseMenuItem item) {
      String priceText = item.getFormattedPrice();
      // Items without price and text box are shown as a disclaimer line only
      if (TextUtils.isEmpty(priceText) && TextUtils.isEmpty(item.getTextBox())) {
        // Every view gets an explicit visibility in both branches because a recycled holder may
        // still carry the previous row's state.
        titleTextView.setVisibility(View.GONE);
        priceTextView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);
        disclaimerView.setVisibility(View.VISIBLE);
        disclaimerView.setText(item.displayName);
      } else {
        // Reached when a price or a text box is present. A row with only one of them still shows a
        // title and price, but bindViewHolder leaves it unclickable.
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText(item.displayName);
        disclaimerView.setVisibility(View.GONE);
        priceTextView.setVisibility(View.VISIBLE);
        priceTextView.setText(priceText);
        // For alcohol items the price is joined to the R.string.plus_21 text with a bullet, so
        // "$5.00" becomes "$5.00 • " followed by that string. skipNulls drops a null price,
        // leaving the suffix alone.
        if (item.isAlcoholItem()) {
          String alcoholPrice = Joiner.on(" • ")
              .skipNulls()
              .join(priceText,
                  itemView.getContext().getString(R.string.plus_21));
          priceTextView.setText(alcoholPrice);
        }
        // Description visibility is set in both branches so that a reused holder does not keep an
        // earlier description.
        if (TextUtils.isEmpty(item.getDescription())) {
          descriptionTextView.setVisibility(View.GONE);
        } else {
          descriptionTextView.setVisibility(View.VISIBLE);
          descriptionTextView.setText(item.description);
        }
      }
    }
  }
}
