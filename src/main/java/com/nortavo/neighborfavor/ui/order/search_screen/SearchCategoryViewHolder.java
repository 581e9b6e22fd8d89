/*
 * Binds one Category into a pill row: its name, an icon that Picasso loads from a URL built by
 * ImageServiceUtil, and a click that passes the category id to the listener. The bound category is
 * kept so SearchAdapter can read its id when reporting impressions.
 */
package com.nortavo.neighborfavor.ui.order.search_screen;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.io.net.favor.models.Category;
import com.nortavo.neighborfavor.utils.ImageServiceUtil;
import com.squareup.picasso.Picasso;

/**
 * Shows a search category in pill format.
 */
class SearchCategoryViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.category_pill_icon)
  ImageView icon;

  @BindView(R.id.category_pill_name)
  TextView name;

  /**
   * Set on each bind; getCategoryId reads it.
   */
  private Category category;

  SearchCategoryViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  public void bind(Category category, SearchScreenListener listener) {
    this.category = category;
    name.setText(category.getName());

    Context context = itemView.getContext();
    // Requests the icon at the size_50 dimension in pixels for both width and height.
    String iconUrl = ImageServiceUtil.INSTANCE.buildPNG(
        category.getSearchIcon(),
        context.getResources().getDimensionPixelSize(R.dimen.size_50),
        context.getResources().getDimensionPixelSize(R.dimen.size_50)
    );
    Picasso.get().load(iconUrl).into(icon);

    itemView.setOnClickListener(v -> listener.onSearchCategoryClicked(category.getId()));
  }

  /**
   * Only valid after bind has run at least once, since category starts null.
   */
  public String getCategoryId() {
    return category.getId();
  }
}
