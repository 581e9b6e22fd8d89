/*
 * Runs the selfie step of ID verification: it gets camera permission, opens a front-camera
 * capture, shows the returned photo for confirmation and asks the presenter to upload. The
 * injected IDVerificationData holds the captured photo paths. Its selfie path decides the screen's
 * state: when it is null the screen shows the cart's instructions, and when it is set the screen
 * shows the captured photo with retake and confirm buttons. Paths are saved in onSaveInstanceState
 * and restored in onCreate before any UI is set up, so a recreated screen comes back in
 * confirmation state. Presenter results come back through the TakeSelfieView callbacks, and
 * analytics read the last state stored in attributesBundle.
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
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.databinding.ActivityTakeSelfieBinding
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.utils.ImageUtils
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.views.FavorDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Builds its layout through getContentLayout and inject, and acts as the presenter's
 * TakeSelfieView.
 */
@AndroidEntryPoint
class TakeSelfieActivity : Hilt_TakeSelfieActivity(), TakeSelfieView {

    companion object {
        /**
         * onActivityResult matches this code to recognise results from the camera screen.
         */
        private const val TAKE_PHOTO_REQUEST_CODE = 2
        /**
         * Bundle keys used to keep the front-ID and selfie paths across activity recreation.
         */
        private const val ID_FRONT_PATH_KEY = "ID_FRONT_PATH_KEY"
        private const val SELFIE_PATH_KEY = "SELFIE_PATH_KEY"
        private const val MERCHANT_ID_KEY = "merchant_id"

        /**
         * The merchant id travels as a nested bundle under MERCHANT_ID_KEY, which the merchantId
         * property reads back.
         */
        fun create(context: Context, merchantId: MerchantId): Intent =
            Intent(context, TakeSelfieActivity::class.java)
                .putExtra(MERCHANT_ID_KEY, merchantId.toBundle())
    }

    private lateinit var binding: ActivityTakeSelfieBinding

    /**
     * Resolved on first use; if the intent has no merchant bundle, requireNotNull throws.
     */
    private val merchantId: MerchantId by lazy {
        MerchantId.fromBundle(requireNotNull(intent.getBundleExtra(MERCHANT_ID_KEY)))
    }

    /**
     * Set from displayMetrics in onCreate; setPhoto resizes the photo to a square of this many
     * pixels.
     */
    private var screenWidth = 0
    private lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Replaced by setImageStateAttribute and returned by getScreenAttributes; it stays empty until
     * a state is set.
     */
    private var attributesBundle = Bundle()

    @Inject
    lateinit var idVerificationData: IDVerificationData

    @Inject
    lateinit var presenter: TakeSelfiePresenter

    @Inject
    lateinit var displayMetrics: DisplayMetrics

    @Inject
    lateinit var getCartStream: GetCartStreamUseCase

    @Inject
    lateinit var warningUtil: WarningUtil

    override fun getContentLayout(): Int = R.layout.activity_take_selfie

    override fun inject(childView: View) {
        binding = ActivityTakeSelfieBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring comes first so that the selfie check at the end of onCreate and the check in
        // setUILabels both see the saved path.
        savedInstanceState?.let {
            idVerificationData.idFront = it.getString(ID_FRONT_PATH_KEY)
            idVerificationData.selfie = it.getString(SELFIE_PATH_KEY)
        }
        setTitleEnabled(false)
        // This must run before setPhoto below, because that call sizes the image from screenWidth.
        screenWidth = displayMetrics.widthPixels
        setUILabels()
        // The view is bound before any click can start an upload.
        presenter.bind(this)

        // AndroidX requires the launcher to be registered before the activity is started, so it is
        // created in onCreate.
        cameraPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    openCamera()
                } else {
                    // Check if the permission was previously denied and the user selected "Don't ask again"
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        // User permanently denied the permission, show the permission rationale activity
                        startActivitySlideUp(
                            CameraAccessRequiredActivity.create(
                                this,
                                merchantId
                            )
                        )
                    } else {
                        // User denied permission, show a Snackbar message
                        Snackbar.make(
                            binding.selfieImage,
                            getString(R.string.photo_permissions_denied),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }

        // Logs the button text, then opens the camera right away if permission is already held;
        // otherwise the launcher callback above opens it after the grant.
        binding.selfieCta.setOnClickListener {
            val bundle = Bundle().apply {
                val text = binding.selfieCta.text.toString()
                putString("cta_title", text)
            }
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId,
                    "continue_button",
                    "continue_button__press",
                    params = bundle
                )
            )
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        // If a selfie path already exists, the screen goes straight to its confirmation state.
        idVerificationData.selfie?.let {
            setPhoto(File(it))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    private fun openCamera() {
        startActivityForResultSlideUp(
            CameraActivity.createWithFrontCamera(this),
            TAKE_PHOTO_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from this screen's camera request count, and only when they were accepted
        // and carry data; cancelled captures leave the screen unchanged.
        if (TAKE_PHOTO_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            // The camera screen's result intent carries the captured photo as a serializable File
            // under this key.
            val photoFile = data.getSerializableExtra("key_camera_file") as File
            // The path is stored before processing, so it is saved on recreation and setUILabels
            // keeps the confirmation texts.
            idVerificationData.selfie = photoFile.absolutePath

            val bitmapPrev = BitmapFactory.decodeFile(photoFile.absolutePath)
            // Centre-crops to a square the width of the screen: a 1080-pixel-wide display gives
            // 1080×1080. OPTIONS_RECYCLE_INPUT frees bitmapPrev once the crop is made.
            val rotateIfPortrait = ThumbnailUtils.extractThumbnail(
                bitmapPrev,
                displayMetrics.widthPixels, displayMetrics.widthPixels,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
            // The resulting File is what setPhoto displays; the !! throws if the helper returns
            // null.
            val compressAndRotateImage = ImageUtils.compressAndRotateImage(
                rotateIfPortrait, photoFile
            )!!
            // The square bitmap is freed only after compressAndRotateImage has used it.
            rotateIfPortrait.recycle()
            setPhoto(compressAndRotateImage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Either path may be null, and putString stores the null, so onCreate restores it as null.
        outState.putString(ID_FRONT_PATH_KEY, idVerificationData.idFront)
        outState.putString(SELFIE_PATH_KEY, idVerificationData.selfie)
        super.onSaveInstanceState(outState)
    }

    private fun setUILabels() {
        // Uses only the first cart emission for this merchant; if the cart is in error, its last
        // known properties are used instead.
        CoroutineScopeX.launch(lifecycleScope) {
            val cart: CartState = FlowX.first(getCartStream(merchantId.asCartKey()))

            val selfie = when (cart) {
                is CartState.Error -> cart.lastKnownCartProperties?.idVerifyMeta?.selfie
                is CartState.Success -> cart.cartProperties.idVerifyMeta?.selfie
            }
            // With no selfie metadata, the layout keeps its default texts and image, and no state
            // attribute is set.
            if (selfie == null) {
                Madera.e("TakeSelfieActivity", "selfie is null")
                return@launch
            }
            // The button label is applied even in confirmation state, where setPhoto has hidden
            // the button.
            binding.selfieCta.text = selfie.action
            // A selfie already on screen keeps its confirmation texts, image and state.
            if (idVerificationData.selfie != null) return@launch
            binding.selfieTitle.text = selfie.title
            binding.selfieSubtitle.text = selfie.description
            // A null imageUrl passes null to Picasso, which then shows the placeholder graphic.
            // Otherwise it requests a PNG sized to the size_140 dimension in pixels.
            Picasso.get()
                .load(selfie.imageUrl?.let { photoUrl ->
                    ImageServiceUtil.buildPNG(
                        photoUrl,
                        resources.getDimensionPixelSize(R.dimen.size_140)
                    )
                })
                .placeholder(R.drawable.ic_selfie_graphic)
                .into(binding.selfieImage)
            setImageStateAttribute("image_needed")
        }
    }

    /**
     * Switches the screen into confirmation state: the image view is expanded, and the file is
     * scaled to fit inside a screenWidth square. The instructions are swapped for confirmation
     * texts, and the CTA is replaced by the post-image group. Listeners are set again on every
     * call, replacing earlier ones.
     */
    private fun setPhoto(file: File) {
        updateImageViewParams()
        Picasso.get()
            .load(file)
            .resize(screenWidth, screenWidth)
            .centerInside()
            .into(binding.selfieImage)

        binding.selfieTitle.text = getString(R.string.selfie_confirm_title)
        binding.selfieSubtitle.text = getString(R.string.selfie_confirm_description)
        binding.selfieCta.visibility = View.GONE
        binding.selfieGroupPostImage.visibility = View.VISIBLE

        // A retake goes through onActivityResult again, so the new path replaces the old one and
        // setPhoto runs again.
        binding.selfieRetake.setOnClickListener {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId,
                    "retry_button",
                    "retry__press"
                )
            )
            openCamera()
        }

        // The upload's outcome comes back through onSuccess or showError.
        binding.selfieConfirm.setOnClickListener {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId,
                    "confirm_button",
                    "confirm__press"
                )
            )
            presenter.uploadIDVerificationData()
        }
        setImageStateAttribute("image_confirmation")
    }

    /**
     * Works on a copy of the layout's current constraints. A vertical bias of 0 pins the image to
     * the top, and MATCH_CONSTRAINT in both directions lets it fill its constraints. Running it
     * again gives the same layout.
     */
    private fun updateImageViewParams() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.selfieConstraintLayout)
        constraintSet.setVerticalBias(R.id.selfie_image, 0.0f)
        constraintSet.constrainHeight(R.id.selfie_image, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.constrainWidth(R.id.selfie_image, ConstraintSet.MATCH_CONSTRAINT)
        constraintSet.applyTo(binding.selfieConstraintLayout)
        binding.selfieImage.setBackgroundColor(
            ContextCompat.getColor(
                this@TakeSelfieActivity,
                R.color.foreground_primary
            )
        )
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    /**
     * Records the returned id, opens the uploaded screen, returns result code 2 to the caller and
     * closes this screen.
     */
    override fun onSuccess(response: IDVerificationResponse) {
        idVerificationData.onUploadSuccess(response.id)
        startActivitySlideRight(
            IDUploadedActivity.create(this, merchantId),
        )
        setResult(2)
        finish()
    }

    /**
     * Shows a generic message built from the error; dismissing only closes the dialog, and the
     * photo stays ready to confirm again.
     */
    override fun showError(error: Throwable) {
        FavorDialog.Builder(
            this,
            getString(R.string.error),
            warningUtil.getGenericMessageFromException(error)
        ).setAction(
            FavorDialog.DialogAction(getString(R.string.dismiss)) { }
        ).build().show()
    }

    /**
     * Passed with every press event sent from this screen.
     */
    override val screenId: String get() = "id_verification_selfie"

    private fun setImageStateAttribute(state: String) {
        attributesBundle = Bundle().apply {
            putString("state", state)
        }
    }

    /**
     * Reports "image_needed" or "image_confirmation", whichever was set last, or an empty bundle
     * before either.
     */
    override suspend fun getScreenAttributes(): Bundle = attributesBundle
}
