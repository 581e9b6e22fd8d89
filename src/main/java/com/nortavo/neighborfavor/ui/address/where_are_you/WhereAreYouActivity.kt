/*
 * Screen that asks how the user wants to set their location. Typing an address opens the address
 * editor. Using the current location first checks permission and location services, then hands off
 * to LaunchActivity. Click listeners and the binding are wired in setContentView rather than
 * onCreate, so the view is bound as soon as it is set. Permission requests, the app-settings jump
 * and trace reporting go through WhereAreYouViewModel, and the system's permission callback
 * reports the outcome back to it. A from_entry extra, set only through newDeferredIntent, changes
 * what back does.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityWhereModalBinding
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity
import com.nortavo.neighborfavor.ui.address.detail.AddressMode
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WhereAreYouActivity : Hilt_WhereAreYouActivity() {
    /**
     * Assigned only in setContentView from the main_layout child; reading it before a content view
     * is set throws, as the property is lateinit.
     */
    private lateinit var binding: ActivityWhereModalBinding

    private val viewModel: WhereAreYouViewModel by viewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override val screenId: String = "where_are_you"

    override suspend fun getScreenAttributes(): Bundle? = null

    override fun layoutId(): Int = R.layout.activity_where_modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is filled only by setContentView, so the content view must already be in place
        // when this line runs.
        setSystemInsetsPadding(binding.mainLayout)

        // Opened from app entry: back leaves the app instead of returning
        if (intent.getBooleanExtra("from_entry", false)) setupOnBackPressedCallback()
    }
    /**
     * Registered with this activity as lifecycle owner, so the callback goes away with it;
     * finishAffinity closes this activity and those below it in the task with the same affinity.
     */
    private fun setupOnBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    override fun setContentView(v: View?) {
        super.setContentView(v)
        // Binds to the main_layout child rather than the root view; requireNotNull throws
        // IllegalArgumentException if the view or that child is missing.
        binding = ActivityWhereModalBinding.bind(requireNotNull(requireNotNull(v).findViewById<View>(R.id.main_layout)))

        binding.enterAnAddress.setOnClickListener {
            onEnterButtonClicked()
        }

        binding.useCurrentAddress.setOnClickListener {
            onUseCurrentAddressClicked()
        }
    }


    fun onEnterButtonClicked() {
        startActivitySlideRight(AddressDetailActivity.create(this, null, AddressMode.ADD, true))
    }

    /**
     * Three outcomes: with permission and location services on, go straight to launch; with
     * permission but services off, show a dialog pointing to location settings; without
     * permission, request it when shouldRequestLocationPermission is true, otherwise open the
     * app's settings page.
     */
    fun onUseCurrentAddressClicked() {
        if (PermissionUtils.isLocationPermissionGranted(this)) {
            if (isLocationEnabled(this)) {
                launchEntry()
            } else {
                val dialog = FavorDialog.Builder(this, getString(R.string.location_not_detected), getString(
                    R.string.enable_location_services)).setActions(Lists.newArrayList(
                    FavorDialog.DialogAction(getString(R.string.dismiss), {}, false),
                    FavorDialog.DialogAction(getString(R.string.go_to_settings), {
                        // Finishing right after opening settings means returning from settings
                        // does not land back on this screen.
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        finish()
                    }, true)
                ))
                    .setIsCancelable(true)
                    .build()

                dialog.show()
            }
        } else if (viewModel.shouldRequestLocationPermission()) {
            viewModel.requestLocationPermission()
        } else {
            viewModel.goToAppSettings()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is acted on; any other code goes straight to the superclass.
        when (requestCode) {
            1 -> {
                // Sent before branching, so the status is reported for both grant and denial.
                PermissionUtils.sendLocationPermissionStatus(sharedPreferences, this, analyticsEventManager, this)
                // An empty result array counts as a denial, and only the first entry is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.userLocationPermissionGranted()
                    launchEntry()
                } else {
                    viewModel.userLocationPermissionDenied()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Finishing after the start keeps this screen out of the back stack behind LaunchActivity.
     */
    private fun launchEntry() {
        startActivity(LaunchActivity.newInstance(this))
        finish()
    }

    /**
     * Reports the device-wide location switch, which is separate from whether this app holds the
     * permission.
     */
    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isLocationEnabled
    }

    companion object {

        /**
         * Carries no from_entry extra, so onCreate reads false and back keeps its default
         * behaviour.
         */
        fun newInstance(context: Context): Intent = Intent(context, WhereAreYouActivity::class.java)

        /**
         * The from_entry key here must match the one onCreate reads.
         */
        fun newDeferredIntent(fromEntry: Boolean): DeferredIntent {
            return DeferredIntent.Builder(WhereAreYouActivity::class.java).putBoolean("from_entry", fromEntry).build()
        }
    }
}
