/*
 * A row that shows a favor's runner and lets the user call or text them. The constructor inflates
 * the contact layout into this LinearLayout, onFinishInflate binds the view fields, and present
 * fills in the name and avatar and wires the two buttons. Each button first tells the optional
 * listener. It then either shows the current status's no-contact dialog or passes the runner's
 * phone to a dialer or SMS app, showing a toast when no app can handle the request.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.bl.favors.PrettyFavor;
import com.nortavo.neighborfavor.io.net.favor.models.ContactAlert;
import com.nortavo.neighborfavor.io.net.favor.models.ContactAlertMappersKt;
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.InterApp;
import com.nortavo.neighborfavor.views.FavorDialog;
import com.squareup.picasso.Picasso;

public class ContactView extends LinearLayout {

    public ContactView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.toolbar_contact_runner, this);
    }

    @BindView(R.id.fragment_new_favor_status_runner_name)
    TextView runnerName;

    @BindView(R.id.fragment_new_favor_status_runner_profile)
    ImageView runnerImageView;

    @BindView(R.id.fragment_new_favor_status_runner_call)
    ImageView call;

    @BindView(R.id.fragment_new_favor_status_runner_text)
    ImageView text;

    @BindView(R.id.toolbar_contact_runner_details)
    TextView details;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(getRootView());
    }

    public void present(PrettyFavor prettyFavor, @Nullable RunnerContactListener contactListener) {
        runnerName.setText(prettyFavor.getRunnerNameFirstLastInitial());
        // Picasso loads the image in the background and shows the placeholder until then; the
        // catch covers exceptions thrown while the request is being set up, and falls back to
        // setting the placeholder directly.
        try {
            Picasso.get()
                    .load(prettyFavor.getRunnerPhotoUrl())
                    .transform(new CircleTransformation())
                    .placeholder(R.drawable.ic_avatar_blank)
                    .into(runnerImageView);
        } catch (Exception e) {
            FavorLog.w(e, "Error rendering runner picture");
            try {
                runnerImageView
                        .setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_avatar_blank));
            } catch (Exception e1) {
                FavorLog.w(e1, "Error rendering runner placeholder");
            }
        }

        details.setVisibility(View.VISIBLE);

        // The listener is told about the tap before the status check, so it fires even when only
        // the dialog opens; the phone is dialed only when there is no current status or the status
        // does not ask for the modal.
        call.setOnClickListener(v -> {
            if (contactListener != null)
                contactListener.onCall();

            if (prettyFavor.getCurrentFavorStatus() != null &&
                        prettyFavor.getCurrentFavorStatus().showNoContactModal()) {
                showNoContactModal(prettyFavor);
            } else {
                onCallClicked(prettyFavor.getRunnerPhone());
            }
        });

        // Works like the call button, but opens an SMS to the runner with an empty body.
        text.setOnClickListener(v -> {
            if (contactListener != null)
                contactListener.onText();

            if (prettyFavor.getCurrentFavorStatus() != null &&
                        prettyFavor.getCurrentFavorStatus().showNoContactModal()) {
                showNoContactModal(prettyFavor);
            } else {
                onTextCalled(prettyFavor.getRunnerPhone());
            }
        });
    }

    /**
     * Only ActivityNotFoundException is caught, and it is turned into a long toast.
     */
    private void onCallClicked(String phoneNumber) {
        try {
            InterApp.initiateDial(getContext(), phoneNumber);
        } catch (ActivityNotFoundException e) {
            FavorLog.v(e, "ActivityNotFoundException caught");
            Toast
                    .makeText(getContext(), "It appears as though you do not have an app that can place phone calls", Toast.LENGTH_LONG)
                    .show();
        }
    }

    public void onTextCalled(String phoneNumber) {
        try {
            InterApp.sendSMS(getContext(), phoneNumber, "");
        } catch (ActivityNotFoundException e) {
            FavorLog.v(e, "ActivityNotFoundException caught");
            Toast
                    .makeText(getContext(), "It appears as though you do not have a default SMS app", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Does nothing when the status has no contact alert, so the tap then has no effect beyond the
     * listener call.
     */
    private void showNoContactModal(PrettyFavor prettyFavor) {
        if (prettyFavor.getCurrentFavorStatus() != null &&
                    prettyFavor.getCurrentFavorStatus().getContactAlert() != null) {
            ContactAlert contactAlert = prettyFavor.getCurrentFavorStatus().getContactAlert();
            FavorDialog dialog = new FavorDialog.Builder(getContext(), ContactAlertMappersKt.toCurrentContactAlert(contactAlert), null).build();
            dialog.show();
        }
    }

    /**
     * Called on each call or text tap, before the view chooses between the dialog and the phone
     * app.
     */
    public interface RunnerContactListener {
        void onCall();

        void onText();
    }

}
