/*
 * Shows one step of a favor's status: its text, a single action button, the runner contact block,
 * a step image, an ETA line and a one-time warning dialog. newInstance packs the status and the
 * favor into the arguments, and onCreate reads them back. View binding happens in onCreateView and
 * injection of shared preferences happens in onActivityCreated. All of these run before onStart,
 * which fills every view from the two objects. Button taps and the warning are passed up to the
 * host activity, which must be a FavorStatusActivity that also implements
 * ShowDialogFragmentListener and ITrackable.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import com.nortavo.neighborfavor.FavorApp;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.analytics.ITrackable;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.io.net.favor.models.favor.tracking.Tracking;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.model.FavorStatus;
import com.nortavo.neighborfavor.model.favor.ActionButtonLocation;
import com.nortavo.neighborfavor.ui.BaseFragment;

public class FavorStatusFragment extends BaseFragment implements ContactView.RunnerContactListener {
  @BindView(R.id.status_cta) Button cta;
  @BindView(R.id.fragment_new_favor_status_text) TextView title;
  @BindView(R.id.fragment_new_favor_status_detail) TextView detail;
  @BindView(R.id.fragment_new_favor_status_eta) TextView etaStatus;
  @BindView(R.id.fragment_new_favor_status_image) ImageView imageView;
  @BindView(R.id.fragment_new_favor_runner_wrapper) ViewGroup runnerWrapper;
  @BindView(R.id.fragment_new_favor_status_contact) ContactView contactView;

  /**
   * Set in onActivityCreated, so it is still null in onAttach and onCreate and ready by onStart.
   */
  @Inject SharedPreferences sharedPreferences;

  private FavorStatus favorStatus;
  private PrettyFavor prettyFavor;
  private CancelFavorDelegate cancelFavorDelegate;
  private ShowDialogFragmentListener fragmentListener;

  /**
   * The argument keys here must match the ones read in onCreate, or those fields are left null and
   * onStart fails.
   */
  public static FavorStatusFragment newInstance(PrettyFavor prettyFavor, FavorStatus favorStatus) {
    final FavorStatusFragment fragment = new FavorStatusFragment();
    final Bundle args = new Bundle();
    args.putParcelable("favorStatus", favorStatus);
    args.putParcelable("prettyFavor", prettyFavor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    favorStatus = getArguments().getParcelable("favorStatus");
    prettyFavor = getArguments().getParcelable("prettyFavor");
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement the listener fails here at attach time, not later when a
      // warning arrives.
      fragmentListener = (ShowDialogFragmentListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          context.toString() + " must implement ShowDialogFragmentListener");
    }
  }

  @Override public void onActivityCreated(Bundle savedInstance) {
    super.onActivityCreated(savedInstance);
    // Injection runs here and not in the base inject hook, which is empty in this class.
    FavorApp.sessionComponent(getActivity()).inject(this);
    cancelFavorDelegate = new CancelFavorDelegate(getContext());
  }

  @Override public void onStart() {
    super.onStart();
    title.setText(favorStatus.getContent());
    detail.setText(favorStatus.getSubContent());

    // The button is shown only when it belongs on this overview, and the first action allowed from
    // cancel, pay and rate wins. For example, if a status allows both cancel and pay, the button
    // cancels.
    if (ActionButtonLocation.OVERVIEW == favorStatus.getActionButtonLocation()) {
      cta.setText(favorStatus.getActionTitle());
      if (favorStatus.canCancel()) {
        cta.setOnClickListener((l) -> onCancelClicked());
      } else if (favorStatus.canPay()) {
        cta.setOnClickListener((l) -> onPayClicked());
      } else if (favorStatus.canRate()) {
        cta.setOnClickListener((l) -> onRateClicked());
      } else {
        // With no allowed action the button is hidden and its old listener removed, since onStart
        // can run again on the same views.
        cta.setVisibility(View.GONE);
        cta.setOnClickListener(null);
      }
    } else {
      cta.setVisibility(View.GONE);
      cta.setOnClickListener(null);
    }

    // The runner block also appears when the status asks for the no-contact modal, even if
    // contacting the runner is not allowed.
    if (favorStatus.canContactRunner() || favorStatus.showNoContactModal()) {
      contactView.present(prettyFavor, this);
      runnerWrapper.setVisibility(View.VISIBLE);
    } else {
      runnerWrapper.setVisibility(View.GONE);
    }

    // The generic en-route car image is replaced by the favor's vehicle drawable
    int resId = favorStatus.getDrawableId();
    if (resId == R.drawable.checkout_enroute_car) {
      resId = prettyFavor.getVehicleType();
    }
    // Either the status drawable or the favor's vehicle type is used as a drawable resource id.
    imageView.setImageDrawable(getResources().getDrawable(resId));

    setEtaStatus(prettyFavor.getTracking());
    checkShowEtaDialog(prettyFavor.getTracking());
  }

  protected int getLayoutId() {
    return R.layout.fragment_new_favor_status;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onPause() {
    super.onPause();
    cancelFavorDelegate.hide();
  }

  private void setEtaStatus(Tracking tracking) {
    // The ETA is hidden unless tracking, the ETA, a non-empty display text and the ready flag are
    // all present. INVISIBLE keeps the line's space in the layout.
    if (tracking == null || tracking.getEta() == null || TextUtils.isEmpty(
        tracking.getEta().getEtaDisplay()) || !tracking.getEta().getEtaReady()) {
      etaStatus.setVisibility(View.INVISIBLE);
    } else {
      etaStatus.setText(tracking.getEta().getEtaDisplay());
      etaStatus.setVisibility(View.VISIBLE);
    }
  }

  private void checkShowEtaDialog(Tracking tracking) {
    // A warning needs an announcement and a non-empty id to be shown at all.
    if (tracking == null || tracking.getEta() == null || tracking.getEta().getWarning() == null
        || tracking.getEta().getWarning().getAnnouncement() == null) return;

    final Warning warning = tracking.getEta().getWarning();
    if (TextUtils.isEmpty(warning.getId())) return;

    // Each warning is shown only once per favor
    final String warningKey = prettyFavor.getId() + warning.getId();
    // Any stored value for the key counts as already shown.
    if (sharedPreferences.contains(warningKey)) return;

    if (fragmentListener == null) return;
    fragmentListener.showDialog(warning);
    // The key is saved only after the dialog request, so a warning skipped because no listener is
    // attached can still show later. With favor id "42" and warning id "w1" the key is "42w1".
    sharedPreferences.edit().putBoolean(warningKey, true).apply();
  }

  /**
   * The cast throws if the host activity is not a FavorStatusActivity.
   */
  private void onCancelClicked() {
    ((FavorStatusActivity) getActivity()).cancelFavor();
  }

  private void onRateClicked() {
    Toast.makeText(getActivity(), "rate clicked", Toast.LENGTH_SHORT).show();
  }

  @Override public void onCall() {
    // The host activity must implement ITrackable, or this cast throws when the user taps call.
    analyticsEventManager.sendEvent((ITrackable) getActivity(),
        "order_tracking_call_runner__press");
  }

  @Override public void onText() {
    analyticsEventManager.sendEvent((ITrackable) getActivity(),
        "order_tracking_text_runner__press");
  }

  private void onPayClicked() {
    ((FavorStatusActivity) getActivity()).viewPay();
  }

  /**
   * Left empty because onActivityCreated injects through the session component directly.
   */
  @Override protected void inject(SessionComponent component) {

  }

  public interface ShowDialogFragmentListener {
    void showDialog(Warning warning);
  }

  @Override
  public String getScreenId() {
    // Screen id reported with this fragment's analytics.
    return "order_tracking_details";
  }
}
