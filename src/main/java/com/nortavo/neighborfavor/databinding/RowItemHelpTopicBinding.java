/*
 * Binds a help topic row. inflate builds row_item_help_topic and passes it to bind. bind needs a
 * single child, the title text, and otherwise reuses the root LinearLayout. If the title is
 * missing, bind throws a NullPointerException naming help_topic_title.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemHelpTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpTopicTitle;

  /**
   * The same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout rowItemHelpTopic;

  private RowItemHelpTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpTopicTitle, @NonNull LinearLayout rowItemHelpTopic) {
    this.rootView = rootView;
    this.helpTopicTitle = helpTopicTitle;
    this.rowItemHelpTopic = rowItemHelpTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemHelpTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_help_topic, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemHelpTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_topic_title;
      TextView helpTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTopicTitle == null) {
        break missingId;
      }

      // Unlike the title, this view comes from casting the root rather than from a lookup. The
      // cast happens only after the title has been found, so a root of the wrong type surfaces as
      // ClassCastException here.
      LinearLayout rowItemHelpTopic = (LinearLayout) rootView;

      return new RowItemHelpTopicBinding((LinearLayout) rootView, helpTopicTitle,
          rowItemHelpTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
