/*
 * Gates entry on the fine location permission. Each time the screen resumes it checks the
 * permission and, once it is granted, starts LaunchActivity and finishes itself. While it is not
 * granted, the single button either asks for the permission or, when PermissionUtils says asking
 * is no longer appropriate, opens the app's system settings page; the button label is switched to
 * match. A permission result with request code 1 records in SharedPreferences that the first ask
 * has happened, reports the status, and moves on to LaunchActivity.
 */
package com.nortavo.neighborfavor.ui.entry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.ui.BaseActivity;
import com.nortavo.neighborfavor.utils.PermissionUtils;
import kotlin.coroutines.Continuation;

public class PermissionsActivity extends BaseActivity {

    public static Intent newInstance(Context context) {
        return new Intent(context, PermissionsActivity.class);
    }

    @BindView(R.id.enable_permissions_button) Button enablePermissionsButton;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void inject(SessionComponent sessionComponent) {
        sessionComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume so that returning from the settings screen with the permission
        // granted moves straight on.
        checkPermissionStatus();
    }

    private void checkPermissionStatus() {
        if (PermissionUtils.isLocationPermissionGranted(this)) {
            launchEntry();
        } else if (PermissionUtils.shouldRequestLocationPermission(this, sharedPreferences)) {
            enablePermissionsButton.setText(R.string.enable_permissions);
        } else {
            enablePermissionsButton.setText(R.string.go_to_settings);
        }
    }

    @OnClick(R.id.enable_permissions_button)
    public void onRequestClick() {
        if (PermissionUtils.shouldRequestLocationPermission(this, sharedPreferences)) {
            // Request code 1 must match the check in onRequestPermissionsResult, or the result is
            // ignored.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            // Settings opens in its own task; coming back triggers onResume, which reruns the
            // permission check.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            sharedPreferences.edit().putBoolean("is_location_permissions_first_ask", false).apply();
            PermissionUtils.sendLocationPermissionStatus(sharedPreferences, this, analyticsEventManager, this);
            // Proceeds whether or not the permission was granted, since grantResults are not
            // inspected here.
            launchEntry();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void launchEntry() {
        startActivity(LaunchActivity.Companion.newInstance(this));
        finish();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_request_permissions;
    }

    @Override
    protected Object getScreenAttributes(Continuation<? super Bundle> continuation) {
        // Completes at once with a null result, so this screen supplies no extra attributes.
        return null;
    }

    @Override
    public String getScreenId() {
        return "permissions";
    }
}
