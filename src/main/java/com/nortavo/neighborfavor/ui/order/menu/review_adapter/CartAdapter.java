/*
 * Holds the rows of the cart review list and answers questions about them. A menu version of 2
 * switches the queries to V2CartItemHolder rows. Other versions work on CartItem rows and count
 * those with a non-empty description as filled. The adapter also inserts or removes an add-custom
 * row and a warning row by looking up their positions. It keeps listener references that item
 * classes read back when building holders.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.annotation.SuppressLint;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.network.request.OrderItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public class CartAdapter extends FlexibleAdapter<IFlexible> {

	/**
	 * Only the value 2 changes behaviour here; any other value selects the CartItem path.
	 */
	private int menuVersion;

	public interface NotepadCartItemListener {

		void onNewLine(NotepadCartItem notepadCartItem);

		void onAddClicked();

		void onDeleteClicked(NotepadCartItem notepadCartItem);

		void onItemContentUpdated(NotepadCartItem notepadCartItem);

		void onNotePadEditClicked();

		void onItemLeft(NotepadCartItem notepadCartItem);
	}

	public interface EditableCartItemListener {
		void onEditClicked(EditableCartItem editableCartItem);

		void onModifyV2Item(OrderItem item, int quantity);
	}

	public interface SmallOrderFeeWarningListener {
		void onCartWarningShown(String object);
	}

	private NotepadCartItemListener menuReviewAdapterListener = null;
	private EditableCartItemListener editableItemListener = null;
	private SmallOrderFeeWarningListener sofWarningListener = null;

	public CartAdapter() {
		super(null);
	}

	public NotepadCartItemListener getMenuReviewAdapterListener() {
		return menuReviewAdapterListener;
	}

	public void setMenuReviewAdapterListener(NotepadCartItemListener menuReviewAdapterListener) {
		this.menuReviewAdapterListener = menuReviewAdapterListener;
	}

	/**
	 * Despite its name, this overload stores the editable-item listener, chosen by the argument
	 * type.
	 */
	public void setMenuReviewAdapterListener(EditableCartItemListener editableItemListener) {
		this.editableItemListener = editableItemListener;
	}

	public void setSofWarningListener(SmallOrderFeeWarningListener sofWarningListener) {
		this.sofWarningListener = sofWarningListener;
	}

	public EditableCartItemListener getEditableItemListener() {
		return editableItemListener;
	}

	public void setMenuVersion(int menuVersion) {
		this.menuVersion = menuVersion;
	}

	/**
	 * Adds the amount of each quantifiable filled entry and counts each other entry as one:
	 * amounts 3 and 2 plus one non-quantifiable entry give 6.
	 */
	public int getTotalCartItemCount() {
		int quantity = 0;
		for(CartItem item : getFilledItems()) {
			if(item.getCartEntry().isQuantifiable()) {
				quantity += item.getCartEntry().getAmount().intValue();
			}
			else {
				quantity++;
			}
		}
		return quantity;
	}

	private int getDistinctCartItemCount() {
		return menuVersion == 2 ? getV2CartItems().size() : getFilledItems().size();
	}

	public List<CartItem> getFilledItems() {
		// In version 2 the V2 rows are returned typed as CartItem; otherwise rows whose entry
		// description is empty are left out.
		return menuVersion == 2 ? Lists.newArrayList(getV2CartItems()) : Lists.newArrayList(Iterables.transform(Iterables.filter(getCurrentItems(), flexible -> {
			if (flexible instanceof CartItem) {
				return !((CartItem) flexible).getCartEntry().getDescription().isEmpty();
			}
			return false;
		}), flexible -> (CartItem) flexible));
	}

	public List<V2CartItemHolder> getV2CartItems() {
		return Lists.newArrayList(Iterables.transform(Iterables.filter(getCurrentItems(), flexible -> flexible instanceof V2CartItemHolder), flexible -> (V2CartItemHolder) flexible));
	}

	private List<CartItem> getAllReviewItems() {
		return Lists.newArrayList(Iterables.transform(Iterables.filter(getCurrentItems(), flexible -> flexible instanceof CartItem), flexible -> (CartItem) flexible));
	}

	public void handleEmptyItems() {
		if (menuVersion == 2) {
			return;
		}

		// A fresh CartAddCustom works as the search key because CartAddCustom equality compares
		// only isShowing, so it finds an existing add row.
		int permItem = getGlobalPositionOf(new CartAddCustom());
		// Counts review rows with empty descriptions: 3 review rows with 2 filled gives 1, which
		// removes the add row if it is present.
		int emptyItems = getAllReviewItems().size() - getDistinctCartItemCount();

		if (emptyItems > 0 && permItem > -1) {
			//There are empty items and the add item is shown. Remove the add item
			removeItem(permItem);
		} else if (emptyItems == 0 && permItem == -1) {
			//No empty items and no add item, add it at the end
			addItem(new CartAddCustom());
		} else if (emptyItems == 0 && permItem != getItemCount() - 1) {
			// No empty rows remain and the add row is present but not last, so it is moved to the
			// end.
			moveItem(permItem, getItemCount() - 1);
		}
	}

	@SuppressLint("DefaultLocale")
	public String getLastItemDescription() {
		if (menuVersion == 2) {
			List<V2CartItemHolder> items = getV2CartItems();
			// Version 2 returns the title of the first V2 row, while other versions use the
			// description of the last review row; both return an empty string when there are no
			// rows.
			return items.isEmpty() ? "" : items.get(0).getOrderItem().getFormattedTitle();
		}
		List<CartItem> reviewItems = getAllReviewItems();
		if (reviewItems.size() > 0) {
			return reviewItems.get(reviewItems.size() - 1).getCartEntry().getOrderItem().getFormattedDescription();
		} else {
			return "";
		}
	}

	public CartItem getLastReviewItem() {
		List<CartItem> cartItemList = getAllReviewItems();
		if (cartItemList.size() > 0) {
			return cartItemList.get(cartItemList.size() - 1);
		} else {
			return null;
		}
	}

	@Override
	public boolean addItem(IFlexible item) {
		return super.addItem(item);
	}

	private CartAddCustom cartAddCustom;

	public void setAddCustomView(CartAddCustom cartAddCustom) {
		this.cartAddCustom = cartAddCustom;
	}

	/**
	 * setAddCustomView must be called first, because the row added here is the stored instance.
	 */
	public void showAddCustom() {
		addItem(cartAddCustom);
	}

	public void removeAddCustom() {
		int position = getGlobalPositionOf(cartAddCustom);
		if (position != -1) {
			removeItem(position);
		}
	}

	private CartWarning cartWarning;

	public void setCartWarnings(Warning warning) {
		// The stored wrapper is replaced before removal or display, so both steps work on the new
		// one.
		cartWarning = new CartWarning(warning);
		if(warning == null) {
			removeCartWarning();
		} else {
			showCartWarning();
		}
	}

	public void showCartWarning() {
		if (cartWarning != null && cartWarning.getWarning() != null) {
			addItem(cartWarning);
			// The warning listener is called without a null check, so setSofWarningListener must
			// be called before a non-null warning is shown.
			sofWarningListener.onCartWarningShown(cartWarning.getWarning().getId());
		}
	}

	public void removeCartWarning() {
		int position = getGlobalPositionOf(cartWarning);
		if (position != -1) {
			removeItem(position);
		}
	}
}
