/*
 * Connects an AddressDetailActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches text watchers and a click listener
 * that forward events to activity methods. The superclass constructor handles the toolbar fields
 * first. Each view that gets a listener is kept in a bound field next to its watcher, so unbind
 * can detach exactly those listeners. unbind may run only once: it nulls the activity's view
 * fields, removes the listeners, then hands off to the superclass.
 */
package com.nortavo.neighborfavor.ui.address.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class AddressDetailActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AddressDetailActivity target;

  /**
   * The notes view and the watcher added to it, kept so unbind can remove that same watcher
   * instance; the apartment, nickname and building pairs below follow the same pattern.
   */
  private View boundNotesView;
  private TextWatcher boundNotesWatcher;
  private View boundApartmentView;
  private TextWatcher boundApartmentWatcher;
  private View boundNicknameView;
  private TextWatcher boundNicknameWatcher;
  private View boundBuildingView;
  private TextWatcher boundBuildingWatcher;
  /**
   * View that was given a click listener, kept so unbind can clear it.
   */
  private View boundChangeView;

  @UiThread
  public AddressDetailActivity_ViewBinding(AddressDetailActivity target, View source) {
    // The superclass binds the toolbar views before this class fills the activity's own fields.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.activity_address_detail_map, "field 'mapView'", MapView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_title, "field 'addressTextView'", TextView.class);
    target.addressDetailTextView = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_detail, "field 'addressDetailTextView'", TextView.class);
    target.searchResultThumbnail = Utils.findRequiredViewAsType(source, R.id.activity_search_result_viewholder_thumbnail, "field 'searchResultThumbnail'", ImageView.class);
    // For views that also get a listener, the raw view is fetched once and cast into the field;
    // the same reference then takes the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.activity_address_detail_notes, "field 'notesEditText' and method 'onNotesUpdated'");
    target.notesEditText = Utils.castView(view, R.id.activity_address_detail_notes, "field 'notesEditText'", EditText.class);
    boundNotesView = view;
    // Only afterTextChanged forwards, so the activity receives the whole Editable after each edit
    // rather than the changed range.
    boundNotesWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onNotesUpdated(editable);
      }
    };
    ((TextView) view).addTextChangedListener(boundNotesWatcher);
    view = Utils.findRequiredView(source, R.id.activity_address_detail_apt, "field 'apartmentEditText' and method 'onApartmentUpdated'");
    target.apartmentEditText = Utils.castView(view, R.id.activity_address_detail_apt, "field 'apartmentEditText'", EditText.class);
    boundApartmentView = view;
    boundApartmentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onApartmentUpdated(editable);
      }
    };
    ((TextView) view).addTextChangedListener(boundApartmentWatcher);
    // Edits in the nickname field are forwarded to onBuildingUpdated.
    view = Utils.findRequiredView(source, R.id.activity_address_detail_nickname, "field 'nicknameEditText' and method 'onBuildingUpdated'");
    target.nicknameEditText = Utils.castView(view, R.id.activity_address_detail_nickname, "field 'nicknameEditText'", EditText.class);
    boundNicknameView = view;
    boundNicknameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onBuildingUpdated(editable);
      }
    };
    ((TextView) view).addTextChangedListener(boundNicknameWatcher);
    // Edits in the building field are forwarded to onComplexUpdated.
    view = Utils.findRequiredView(source, R.id.activity_address_detail_building, "field 'buildingEditText' and method 'onComplexUpdated'");
    target.buildingEditText = Utils.castView(view, R.id.activity_address_detail_building, "field 'buildingEditText'", EditText.class);
    boundBuildingView = view;
    boundBuildingWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onComplexUpdated(editable);
      }
    };
    ((TextView) view).addTextChangedListener(boundBuildingWatcher);
    // actionButton and typeButton get no listener here, so they have no bound field for unbind.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.activity_address_detail_button, "field 'actionButton'", Button.class);
    target.typeButton = Utils.findRequiredViewAsType(source, R.id.activity_address_detail_type, "field 'typeButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.activity_address_detail_change, "field 'changeTextView' and method 'onChangeClicked'");
    target.changeTextView = Utils.castView(view, R.id.activity_address_detail_change, "field 'changeTextView'", TextView.class);
    boundChangeView = view;
    // Debounced clicks: repeat taps that arrive before the listener re-arms are dropped, so a
    // quick burst of taps triggers onChangeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangeClicked();
      }
    });
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_layout, "field 'bottomSheet'", FrameLayout.class);
    target.addressTypeRecycler = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_recycler, "field 'addressTypeRecycler'", RecyclerView.class);
    target.bottomSheetBackground = Utils.findRequiredView(source, R.id.bottom_sheet_background, "field 'bottomSheetBackground'");
  }

  @Override
  public void unbind() {
    AddressDetailActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing bound views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown below, so the guard above trips on any later call.
    this.target = null;

    target.mapView = null;
    target.addressTextView = null;
    target.addressDetailTextView = null;
    target.searchResultThumbnail = null;
    target.notesEditText = null;
    target.apartmentEditText = null;
    target.nicknameEditText = null;
    target.buildingEditText = null;
    target.actionButton = null;
    target.typeButton = null;
    target.changeTextView = null;
    target.bottomSheet = null;
    target.addressTypeRecycler = null;
    target.bottomSheetBackground = null;

    ((TextView) boundNotesView).removeTextChangedListener(boundNotesWatcher);
    // The line above removed the watcher using the stored instance; dropping both references
    // releases the view and the anonymous watcher, which holds the activity.
    boundNotesWatcher = null;
    boundNotesView = null;
    ((TextView) boundApartmentView).removeTextChangedListener(boundApartmentWatcher);
    boundApartmentWatcher = null;
    boundApartmentView = null;
    ((TextView) boundNicknameView).removeTextChangedListener(boundNicknameWatcher);
    boundNicknameWatcher = null;
    boundNicknameView = null;
    ((TextView) boundBuildingView).removeTextChangedListener(boundBuildingWatcher);
    boundBuildingWatcher = null;
    boundBuildingView = null;
    // Passing null clears the click listener and releases the anonymous listener that references
    // target.
    boundChangeView.setOnClickListener(null);
    boundChangeView = null;

    // Superclass teardown runs last, the reverse of construction, where super ran first.
    super.unbind();
  }
}
