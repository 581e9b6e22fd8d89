/*
 * Guides the user through photographing the front of an ID card: it fills the instruction labels
 * from the cart's ID metadata, asks for camera permission, opens the camera, shrinks the captured
 * picture and then shows a confirmation layout with redo and confirm buttons. Confirming opens the
 * selfie screen, and a cancel result from that screen is passed back up. The injected
 * IDVerificationData holds the front-ID and selfie paths, which are saved and restored across
 * recreation. attributesBundle tracks whether the screen is asking for an image or confirming one,
 * and getScreenAttributes reports it.
 */
package com.nortavo.neighborfavor.ui.order.verification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.databinding.ActivityIdFrontPictureBinding
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.utils.ImageUtils
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope

@AndroidEntryPoint
class IDFrontPictureActivity : Hilt_IDFrontPictureActivity() {
    /**
     * Holds the front-ID and selfie paths; this screen both reads and writes them, and saves them
     * in onSaveInstanceState.
     */
    @Inject lateinit var idVerificationData: IDVerificationData
    @Inject lateinit var getCartStream: GetCartStreamUseCase
    @Inject lateinit var displayMetrics: DisplayMetrics
    private lateinit var binding: ActivityIdFrontPictureBinding
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Stays 0 until onCreate reads the display width; it sets the square size for the thumbnail
     * and the Picasso resize.
     */
    private var screenWidth: Int = 0
    private val merchantId: MerchantId by lazy {
        // Lazy, so it is read on first use; requireNotNull throws if the "merchant_id" extra that
        // create puts in the Intent is missing.
        MerchantId.fromBundle(requireNotNull(intent.getBundleExtra("merchant_id")))
    }
    /**
     * Empty until setImageStateAttribute runs, so getScreenAttributes returns an empty Bundle
     * before then.
     */
    private var attributesBundle: Bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            idVerificationData.idFront = savedInstanceState.getString(ID_FRONT_PATH_KEY)
            idVerificationData.selfie = savedInstanceState.getString(SELFIE_PATH_KEY)
        }
        setTitleEnabled(false)
        // Must be set before showFrontIdCapturedLayout below, which resizes the image to this
        // width.
        screenWidth = displayMetrics.widthPixels

        setUILabels()

        // The launcher is registered in onCreate because Activity Result launchers have to be
        // registered before the activity is started.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) {
                    startCamera()
                } else {
                    // After a denial, a false rationale flag is taken to mean the dialog will not
                    // appear again, so the user is sent to the camera-access screen; otherwise a
                    // short Snackbar is shown.
                    val showWhyScreen = !ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                    if (showWhyScreen) {
                        val intent = CameraAccessRequiredActivity.create(this, merchantId)
                        startActivitySlideUp(intent)
                    } else {
                        Snackbar.make(
                            binding.frontPictureImage,
                            getString(R.string.photo_permissions_denied),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        val frontIdPath = idVerificationData.idFront
        if (frontIdPath?.isNotEmpty() == true) {
            showFrontIdCapturedLayout(File(frontIdPath))
        }
        setOnClickListeners()
    }

    override fun getContentLayout(): Int = R.layout.activity_id_front_picture

    override fun inject(childView: View) {
        binding = ActivityIdFrontPictureBinding.bind(childView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(ID_FRONT_PATH_KEY, idVerificationData.idFront)
        outState.putString(SELFIE_PATH_KEY, idVerificationData.selfie)
        super.onSaveInstanceState(outState)
    }

    private fun setOnClickListeners() {
        binding.frontPictureCta.setOnClickListener {
            // The CTA text may be the server-provided label set in setUILabels or the layout
            // default.
            val bundle = Bundle().also { it.putString("cta_title", binding.frontPictureCta.text.toString()) }
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = "continue_button",
                    eventId = "continue_button__press",
                    params = bundle
                )
            )

            // With permission already granted the camera opens at once; otherwise the launcher's
            // callback above decides what happens.
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                startCamera()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        binding.redoButton.setOnClickListener {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = "retry_button",
                    eventId = "retry__press"
                )
            )
            // Reuses the capture request code, so a new photo replaces the stored path in
            // onActivityResult.
            startCamera()
        }
        binding.confirmButton.setOnClickListener {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = "confirm_button",
                    eventId = "confirm__press"
                )
            )
            val selfieActivityIntent = TakeSelfieActivity.create(this, merchantId)
            // Started with REQUEST_CODE_FLOW_COMPLETE so a cancel later in the flow comes back to
            // onActivityResult.
            startActivityForResultSlideRight(selfieActivityIntent, REQUEST_CODE_FLOW_COMPLETE)
        }
    }

    private fun startCamera() {
        // The result arrives under REQUEST_CODE_CAPTURE_ID_FRONT_CAMERA with the picture File in
        // "key_camera_file".
        val intent = CameraActivity.createWithBackCamera(this)
        startActivityForResultSlideUp(intent, REQUEST_CODE_CAPTURE_ID_FRONT_CAMERA)
    }

    private fun setUILabels() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // first() takes a single cart state, so the labels do not change if the cart
                // updates later; an Error falls back to the last known properties, which may be
                // null.
                val idFront = when (val state = getCartStream.invoke(merchantId.asCartKey()).first()) {
                    is CartState.Success -> {
                        state.cartProperties.idVerifyMeta?.idFront
                    }
                    is CartState.Error -> {
                        state.lastKnownCartProperties?.idVerifyMeta?.idFront
                    }
                }
                // When no metadata is found, the layout's default labels remain and no image-state
                // attribute is set.
                if (idFront == null) {
                    Madera.e(TAG, "idFront is null")
                    return@launch
                }
                // Once a front ID is captured, the captured layout keeps its own labels and image.
                if (idVerificationData.idFront?.isNotEmpty() == true) return@launch
                binding.frontPictureTitle.text = idFront.title
                binding.frontPictureSubtitle.text = idFront.description
                binding.frontPictureCta.text = idFront.action
                Picasso.get()
                    .load(
                        idFront.imageUrl?.let {
                            // The image URL is requested as a PNG sized to the size_140 dimension
                            // in pixels; the placeholder graphic is shown while it loads.
                            resources.getDimensionPixelSize(R.dimen.size_140)
                                .let { size -> ImageServiceUtil.buildPNG(it, size) }
                        }
                    )
                    .placeholder(R.drawable.ic_id_front_graphic)
                    .into(binding.frontPictureImage)
                // Marks the screen as still needing an image.
                setImageStateAttribute(ATTR_IMAGE_STATE_NEEDED)
            }
        }
    }

    private fun showFrontIdCapturedLayout(file: File) {
        binding.frontPictureTitle.text = getString(R.string.front_id_captured_title)
        binding.frontPictureSubtitle.text = getString(R.string.front_id_captured_subtitle)
        binding.frontPictureCta.visibility = View.GONE
        binding.redoButton.visibility = View.VISIBLE
        binding.confirmButton.visibility = View.VISIBLE
        // Width and height 0 are match-constraints in ConstraintLayout, so the image fills its
        // constraints, and a bias of 0 pins it to the top.
        updateImageViewParams(0f)
        Picasso.get()
            .load(file)
            .resize(screenWidth, screenWidth)
            .centerInside()
            .into(binding.frontPictureImage)
        // Marks the screen as confirming a captured image.
        setImageStateAttribute(ATTR_IMAGE_STATE_CONFIRMATION)
    }

    private fun updateImageViewParams(verticalBias: Float) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.activityConstraintLayout)
        constraintSet.setVerticalBias(R.id.front_picture_image, verticalBias)
        constraintSet.constrainHeight(R.id.front_picture_image, 0)
        constraintSet.constrainWidth(R.id.front_picture_image, 0)
        constraintSet.applyTo(binding.activityConstraintLayout)
        binding.frontPictureImage.setBackgroundColor(
            ContextCompat.getColor(this, R.color.foreground_primary)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the flow-complete request with the canceled code closes this screen; other results
        // from that request leave it open.
        if (REQUEST_CODE_FLOW_COMPLETE == requestCode && RESULT_CODE_CANCELED == resultCode) {
            // The rest of the flow was canceled, so pass that on and close this screen
            setResult(RESULT_CODE_CANCELED)
            finish()
        } else if (
            REQUEST_CODE_CAPTURE_ID_FRONT_CAMERA == requestCode &&
            Activity.RESULT_OK == resultCode &&
            data != null
        ) {
            val file = data.getSerializableExtra("key_camera_file") as File
            // The stored path is the camera's file, while the layout below shows the file returned
            // by compressAndRotateImage.
            idVerificationData.idFront = file.absolutePath

            // Scale the captured picture down to a square thumbnail, then compress and rotate it into a file
            val thumbnailBitmap = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeFile(file.absolutePath), screenWidth, screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
            // OPTIONS_RECYCLE_INPUT has already recycled the full-size decoded bitmap; for
            // example, with a 1080-pixel-wide screen the thumbnail is 1080 by 1080.
            val rotatedFile = ImageUtils.compressAndRotateImage(thumbnailBitmap, file)
            // compressAndRotateImage has already returned its file, so the thumbnail can be freed
            // here.
            thumbnailBitmap.recycle()
            showFrontIdCapturedLayout(rotatedFile)
        }
    }

    /**
     * Sent as the screenId in every press event on this screen.
     */
    override val screenId: String get() = "id_verification_id_front"

    private fun setImageStateAttribute(state: String) {
        // Replaces the whole bundle rather than adding to it, so only the latest state is
        // reported.
        attributesBundle = Bundle().also {
            it.putString(ATTR_IMAGE_STATE, state)
        }
    }

    override suspend fun getScreenAttributes(): Bundle = attributesBundle

    companion object {
        private const val ID_FRONT_PATH_KEY = "ID_FRONT_PATH_KEY"
        private const val SELFIE_PATH_KEY = "SELFIE_PATH_KEY"
        private const val TAG = "IDFrontPictureActivity"
        private const val ATTR_IMAGE_STATE = "state"
        private const val ATTR_IMAGE_STATE_NEEDED = "image_needed"
        private const val ATTR_IMAGE_STATE_CONFIRMATION = "image_confirmation"
        /**
         * Request codes 1 and 2 tell the selfie flow apart from the camera capture in
         * onActivityResult.
         */
        private const val REQUEST_CODE_FLOW_COMPLETE = 1
        private const val REQUEST_CODE_CAPTURE_ID_FRONT_CAMERA = 2
        private const val RESULT_CODE_CANCELED = 2

        /**
         * The "merchant_id" key must match the one the merchantId property reads.
         */
        fun create(context: Context, merchantId: MerchantId): Intent {
            return Intent(context, IDFrontPictureActivity::class.java)
                .putExtra("merchant_id", merchantId.toBundle())
        }
    }
}
