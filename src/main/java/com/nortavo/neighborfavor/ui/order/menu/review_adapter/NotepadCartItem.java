/*
 * Represents a free-text notepad cart line as an editable list row. The holder writes each
 * keystroke back into the cart entry and rebuilds its order item. It toggles the edit and delete
 * controls by focus and reports content changes, leaving the field, new-line actions and deletes
 * to the adapter's notepad listener. setHasMenu must be called before binding to pick the padding.
 * Text changes are ignored until bind sets the row item.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.model.CartEntry;
import com.nortavo.neighborfavor.utils.DimensionUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NotepadCartItem extends AbstractFlexibleItem<NotepadCartItem.ReviewItemViewHolder> implements CartItem {

  private CartEntry cartEntry;
  /**
   * Defaults to true, so rows keep their layout padding unless setHasMenu(false) runs before
   * binding.
   */
  private boolean hasMenu = true;

  public NotepadCartItem(CartEntry cartEntry) {
    this.cartEntry = cartEntry;
  }

  public void setHasMenu(boolean hasMenu) {
    this.hasMenu = hasMenu;
  }

  public CartEntry getCartEntry() {
    return cartEntry;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NotepadCartItem)) return false;

    NotepadCartItem that = (NotepadCartItem) o;

    // Equality and hash depend only on the wrapped entry, so two items over equal entries compare
    // equal.
    return cartEntry != null ? cartEntry.equals(that.cartEntry) : that.cartEntry == null;
  }

  @Override public int hashCode() {
    return cartEntry != null ? cartEntry.hashCode() : 0;
  }

  @Override
  public ReviewItemViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
    return new ReviewItemViewHolder(view, (CartAdapter) adapter);
  }

  @Override
  public void bindViewHolder(FlexibleAdapter adapter, ReviewItemViewHolder holder, int position, List payloads) {
    // Shows the order item's formatted description, while the watcher writes raw text back through
    // setDescription.
    holder.bind(cartEntry.getOrderItem().getFormattedDescription(), this, hasMenu);
  }

  @Override public int getLayoutRes() {
    return R.layout.row_item_notepad_cart_item;
  }

  static class ReviewItemViewHolder extends FlexibleViewHolder {
    private final View view;
    @BindView(R.id.notepad_cart_item_title) EditText titleTextView;
    @BindView(R.id.notepad_item_action_edit) View actionEdit;
    @BindView(R.id.notepad_item_action_delete) View actionDelete;

    private final CartAdapter.NotepadCartItemListener adapterListener;
    private NotepadCartItem reviewItem;
    /**
     * Captured at construction so bind can restore the original padding after a recycled holder
     * was padded for a menu-less row.
     */
    private final int defaultPaddingLeft;
    private final int defaultPaddingTop;
    private final int defaultPaddingRight;
    private final int defaultPaddingBottom;

    ReviewItemViewHolder(View view, CartAdapter adapter) {
      super(view, adapter);
      ButterKnife.bind(this, view);
      adapterListener = adapter.getMenuReviewAdapterListener();
      this.view = view;
      defaultPaddingLeft = view.getPaddingLeft();
      defaultPaddingTop = view.getPaddingTop();
      defaultPaddingRight = view.getPaddingRight();
      defaultPaddingBottom = view.getPaddingBottom();


      titleTextView.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Needed because the watcher is attached in the constructor, before bind sets
          // reviewItem.
          if (reviewItem != null) {
            reviewItem.getCartEntry().setDescription(s.toString());
            // Rebuilds the order item from the updated description so it matches the typed text.
            reviewItem.cartEntry.orderItem = reviewItem.cartEntry.createOrderItem();
            handleFocus(reviewItem);
            // Notifies on the first non-blank input, on clearing to empty, and on any other change
            // whose text is not all whitespace. Typing a single space into an empty field
            // therefore reports nothing.
            if (before == 0 && s.length() > 0 && !StringUtils.isWhitespace(s)) {
              adapterListener.onItemContentUpdated(reviewItem);
            } else if (before > 0 && s.length() == 0) {
              adapterListener.onItemContentUpdated(reviewItem);
            } else if (!StringUtils.isWhitespace(s)){
              adapterListener.onItemContentUpdated(reviewItem);
            }
          }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
      });
    }

    public void bind(final String name, final NotepadCartItem item, boolean hasMenu) {
      reviewItem = item;
      if (!hasMenu) {
        // Fifteen dp on every side, converted to pixels for the current screen density.
        final int padding = DimensionUtils.dpToPx(view.getContext(), 15);
        view.setPadding(padding, padding, padding, padding);
      } else {
        view.setPadding(defaultPaddingLeft, defaultPaddingTop, defaultPaddingRight, defaultPaddingBottom);
      }
      // Lets the title wrap onto as many lines as it needs instead of scrolling sideways.
      titleTextView.setHorizontallyScrolling(false);
      titleTextView.setMaxLines(Integer.MAX_VALUE);
      // reviewItem is already set, so this setText runs the watcher. Binding itself writes the
      // shown text into the entry's description, rebuilds its order item and can notify the
      // listener.
      titleTextView.setText(name);
      handleFocus(item);
      // A tap anywhere on the row focuses the title and puts the cursor after the last character.
      view.setOnClickListener(v -> {
        titleTextView.requestFocus();
        titleTextView.setSelection(titleTextView.getText().length());
      });

      // Every focus change refreshes the controls; losing focus also reports the row as left.
      titleTextView.setOnFocusChangeListener((view1, hasFocus) -> {
        handleFocus(item);
        if (!hasFocus) {
          if (item != null) {
            adapterListener.onItemLeft(item);
          }
        }
      });

      titleTextView.setOnEditorActionListener((v, actionId, event) -> {
        // Next starts a new line only for non-blank text, but the action is consumed either way.
        // Other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          if (!TextUtils.isEmpty(v.getText().toString())
                  && !StringUtils.isWhitespace(v.getText().toString())) {
            adapterListener.onNewLine(item);
          }

          return true;

        }
        return false;
      });
      // An empty row takes focus on bind, so a freshly added blank line is ready for typing.
      if ((titleTextView.length() == 0) && !titleTextView.hasFocus()) {
        titleTextView.requestFocus();
      }
    }

    /**
     * When focused, edit is hidden and delete appears only for non-empty text, and the keyboard is
     * requested. When unfocused, edit is shown and delete hidden. Click listeners are reset on
     * each call so they capture the current item.
     */
    private void handleFocus(final NotepadCartItem item) {
      if (titleTextView.hasFocus()) {
        actionDelete.setVisibility(View.VISIBLE);
        actionEdit.setVisibility(View.GONE);
        if (TextUtils.isEmpty(titleTextView.getText().toString())) {
          actionDelete.setVisibility(View.GONE);
        } else {
          actionDelete.setOnClickListener(v -> {
            // Clearing focus first runs the focus listener, which reports the row as left before
            // the delete is sent.
            titleTextView.clearFocus();
            hideKeyboard(titleTextView);
            adapterListener.onDeleteClicked(item);
          });
        }
        showKeyboard();
      } else {
        actionEdit.setVisibility(View.VISIBLE);
        actionDelete.setVisibility(View.GONE);
        actionEdit.setOnClickListener(v -> {
          adapterListener.onNotePadEditClicked();
          titleTextView.requestFocus();
          showKeyboard();
        });
      }
    }

    private void showKeyboard() {
      InputMethodManager imm = (InputMethodManager) itemView.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      // SHOW_IMPLICIT asks for the keyboard without forcing it open.
      imm.showSoftInput(titleTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard(View view) {
      InputMethodManager imm = (InputMethodManager) itemView.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
      // Does nothing when either the view or the input service is missing.
      if (view != null && imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
      }
    }
  }
}
