/*
 * Builds a single-choice list of named, priced options as stacked rows and tracks the chosen row
 * by its child index. addOption inflates a row and attaches a shared click handler. A row click
 * clears the previous choice, records the new index and clicks the row's radio button. It then
 * switches the name to the medium font and reports it to the listener. The radio buttons
 * themselves are made unclickable, so the choice changes only through row clicks or
 * selectLastItem.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.utils.MoneyUtils;

public class FavorRadioGroup extends LinearLayout {

  private SelectionListener listener;
  /**
   * Child index of the selected row, or -1 when nothing has been chosen yet.
   */
  private int selectedIndex = -1;

  public FavorRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public void setListener(SelectionListener listener) {
    this.listener = listener;
  }

  private void init() {
    setOrientation(VERTICAL);
  }

  public void addOption(String sizeName, int priceInCents) {
    View view = createRowView(sizeName, priceInCents);
    // Set here because createRowView inflates without a parent, so the row would otherwise lack
    // layout params for this LinearLayout.
    view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    view.setOnClickListener(getOnClickListener());
    addView(view);
  }

  public View createRowView(String sizeName, int priceInCents) {
    View rowView =
        LinearLayout.inflate(getContext(), R.layout.view_favor_option_price, null);

    RadioButton radioButton = (MaterialRadioButton) rowView.findViewById(R.id.radiobutton);
    TextView nameView = rowView.findViewById(R.id.option_name);
    TextView priceView = rowView.findViewById(R.id.option_price);

    radioButton.setClickable(false);
    nameView.setText(sizeName);

    String price = MoneyUtils.getFormattedPriceWithModifierSymbol(String.valueOf(priceInCents));

    priceView.setText(price);

    // Modifier cost can be null or 0, or with a sign like +$0.5 or -$0.5
    if (TextUtils.isEmpty(price) || "$0.00".equalsIgnoreCase(price)) {
      priceView.setVisibility(View.GONE);
    } else if (price.contains("-") || price.contains("+")){
      priceView.setVisibility(View.VISIBLE);
    }

    return rowView;
  }

  private OnClickListener getOnClickListener() {
    return v -> {
      // Only ConstraintLayout rows are handled, matching the casts in clearOldSelection and
      // selectLastItem.
      if (v instanceof ConstraintLayout) {
        clearOldSelection();
        selectedIndex = indexOfChild(v);

        RadioButton radioButton = v.findViewById(R.id.radiobutton);
        radioButton.performClick();

        TextView optionTv = v.findViewById(R.id.option_name);
        setOptionTextColor(optionTv, true);

        if (listener != null) {
          // The listener receives the name shown on the row, not its index or price.
          listener.onSizeSelected(optionTv.getText().toString());
        }
      }
    };
  }

  private void clearOldSelection() {
    if (selectedIndex != -1) {
      ConstraintLayout view = (ConstraintLayout) getChildAt(selectedIndex);
      RadioButton oldButton = view.findViewById(R.id.radiobutton);
      oldButton.toggle();
      oldButton.setChecked(false);
      oldButton.setSelected(false);

      TextView oldOptionTv = view.findViewById(R.id.option_name);
      setOptionTextColor(oldOptionTv, false);
    }
  }

  private void setOptionTextColor(TextView optionTv, boolean active) {
    if (active) {
      optionTv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_medium));
    } else {
      optionTv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.font_book));
    }
  }

  public void selectLastItem() {
    // Selects the last row through the same click path, so the old choice is cleared and the
    // listener is told.
    ConstraintLayout lastItem = (ConstraintLayout) getChildAt(getChildCount() - 1);
    lastItem.performClick();
  }

  public interface SelectionListener {
    void onSizeSelected(String sizeName);
  }
}
