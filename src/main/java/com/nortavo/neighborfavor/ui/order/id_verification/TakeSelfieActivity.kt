/*
 * Guides the user through taking a selfie for ID verification and confirming it for upload. On
 * create it restores saved photo paths into the shared IDVerificationData, fills labels from the
 * cart's selfie metadata and binds the presenter. The camera button checks the camera permission
 * and launches a front-camera activity under request code 2. A returned photo's path is stored, a
 * square thumbnail is shown, and the screen switches to a retake/confirm state whose confirm
 * button asks the presenter to upload. On upload success the id is recorded in IDVerificationData
 * and the activity finishes with result 2.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.network.service.response.IDVerificationResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.utils.ImageUtils
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog
import com.squareup.picasso.Picasso

import java.io.File
import javax.inject.Inject

import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class TakeSelfieActivity : ToolbarActivity(), TakeSelfieView {

    @Inject
    lateinit var idVerificationData: com.nortavo.neighborfavor.data.id.api.IDVerificationData

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var presenter: TakeSelfiePresenter

    @Inject
    lateinit var displayMetrics: DisplayMetrics

    @BindView(R.id.selfie_constraint_layout)
    lateinit var constraintLayout: ConstraintLayout

    @BindView(R.id.selfie_title)
    lateinit var titleView: TextView
    @BindView(R.id.selfie_subtitle)
    lateinit var subtitleView: TextView
    @BindView(R.id.selfie_cta)
    lateinit var takeSelfieButton: Button
    @BindView(R.id.selfie_image)
    lateinit var selfieImage: ImageView
    @BindView(R.id.selfie_group_post_image)
    lateinit var postImageGroup: Group
    @BindView(R.id.selfie_retake)
    lateinit var retakeButton: View
    @BindView(R.id.selfie_confirm)
    lateinit var confirmButton: View

    private var screenWidth: Int = 0
    /**
     * Screen attributes returned to analytics by getScreenAttributes; setImageStateAttribute
     * replaces the whole bundle with state image_needed or image_confirmation.
     */
    private var attributesBundle = Bundle()
    lateinit var cart: Cart

    override fun getContentLayout(): Int {

        return R.layout.activity_take_selfie
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the paths before the UI setup lets the selfie check at the end of onCreate
        // redraw the confirmation state after recreation.
        if (savedInstanceState != null) {
            with(idVerificationData) {
                idFront = savedInstanceState.getString(IDVerificationData.ID_FRONT_PATH_KEY)
                selfie = savedInstanceState.getString(IDVerificationData.SELFIE_PATH_KEY)
            }
        }
        setTitleEnabled(false)

        // Used as the square target size in setPhoto, so it must be set before setPhoto is called
        // at the end of onCreate.
        screenWidth = displayMetrics.widthPixels

        // The cart, its idVerifyMeta and that meta's selfie section must all exist when this
        // screen opens; each !! throws otherwise.
        cart = cartManager.getCart()!!
        setUILabels(cart.idVerifyMeta!!)

        presenter.bind(this)

        takeSelfieButton.setOnClickListener {
            val params = Bundle()
            params.putString("cta_title", takeSelfieButton.text.toString())
            analyticsEventManager.sendPressEvent(this, "continue_button__press", "continue_button", params)
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                openCamera()
            } else {
                // Nammu delivers this callback only because onRequestPermissionsResult forwards
                // the system result to it.
                Nammu.askForPermission(this, arrayOf(Manifest.permission.CAMERA), object : PermissionCallback {
                    override fun permissionGranted() {
                        openCamera()
                    }

                    override fun permissionRefused() {
                        // If a rationale can still be shown, a short snackbar is enough; otherwise
                        // a separate camera-access screen is opened instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this@TakeSelfieActivity, Manifest.permission.CAMERA)) {
                            Snackbar.make(selfieImage, getString(R.string.photo_permissions_denied), Snackbar.LENGTH_SHORT).show()
                        } else {
                            startActivitySlideUp(CameraAccessRequiredActivity.create(this@TakeSelfieActivity))
                        }
                    }
                })
            }
        }
        // When a selfie path exists, the screen goes straight to the confirmation state,
        // overriding the labels and analytics state that setUILabels set above.
        idVerificationData.selfie?.let { setPhoto(File(it)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    fun openCamera() {
        // Request code 2 must match the check in onActivityResult.
        startActivityForResultSlideUp(CameraActivity.createWithFrontCamera(this), 2)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedResult: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnedResult)

        if (2 == requestCode && Activity.RESULT_OK == resultCode) {
            returnedResult?.let {
                // The camera activity returns the captured File as a serializable extra; a missing
                // extra makes this cast fail.
                val photoFile: File = returnedResult.getSerializableExtra("key_camera_file") as File

                idVerificationData.selfie = photoFile.absolutePath
                // resize bitmap.
                val thumbImage = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(photoFile.absolutePath), displayMetrics.widthPixels, displayMetrics.widthPixels, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
                // thumbImage is a square centre crop sized to the screen width (for example 1080 x
                // 1080 on a 1080-pixel-wide display), and OPTIONS_RECYCLE_INPUT has already freed
                // the full decoded bitmap; ImageUtils compresses and rotates the crop, and the
                // file it returns is the one displayed.
                val imageFile = ImageUtils.compressAndRotateImage(thumbImage, photoFile)
                // Freed once ImageUtils is done with it, before Picasso loads the resulting file.
                thumbImage.recycle()
                setPhoto(imageFile)
            }
        }
    }

    /**
     * The paths are written before super so they are part of the saved state that onCreate reads
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(IDVerificationData.ID_FRONT_PATH_KEY, idVerificationData.idFront)
        outState.putString(IDVerificationData.SELFIE_PATH_KEY, idVerificationData.selfie)
        super.onSaveInstanceState(outState)
    }

    override val screenId: String get() = "id_verification_selfie"

    /**
     * Returns whichever bundle setImageStateAttribute last installed.
     */
    override suspend fun getScreenAttributes(): Bundle {

        return attributesBundle
    }

    override fun inject(view: View) {
        // views are bound through ButterKnife's @BindView
    }

    private fun setUILabels(meta: IDVerifyMetaResponse) {

        with(meta.selfie!!) {
            titleView.text = title
            subtitleView.text = description
            takeSelfieButton.text = action
            // The remote image is requested at the size_140 dimension, and the bundled selfie
            // graphic shows until it loads.
            Picasso.get()
                    .load(ImageServiceUtil.buildPNGByWidth(imageUrl, resources.getDimensionPixelSize(R.dimen.size_140)))
                    .placeholder(R.drawable.ic_selfie_graphic)
                    .into(selfieImage)
        }
        setImageStateAttribute("image_needed")
    }

    private fun setPhoto(photoFile: File) {
        // The layout changes first, so the photo is drawn into the image view's new bounds.
        updateImageViewParams()
        // Scales the photo to fit inside a screenWidth square without cropping, keeping its aspect
        // ratio.
        Picasso.get().load(photoFile).resize(screenWidth, screenWidth).centerInside().into(selfieImage)
        titleView.text = getString(R.string.selfie_confirm_title)
        subtitleView.text = getString(R.string.selfie_confirm_description)
        takeSelfieButton.visibility = View.GONE
        postImageGroup.visibility = View.VISIBLE
        // Listeners are reassigned on every setPhoto call, replacing earlier ones rather than
        // adding to them.
        retakeButton.setOnClickListener {
            analyticsEventManager.sendPressEvent(this, "retry__press", "retry_button", Bundle())
            openCamera()
        }
        confirmButton.setOnClickListener {
            analyticsEventManager.sendPressEvent(this, "confirm__press", "confirm_button", Bundle())
            // The result of the upload comes back through onSuccess or showError.
            presenter.uploadIDVerificationData()
        }
        setImageStateAttribute("image_confirmation")
    }

    private fun updateImageViewParams() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)
        constraintSet.setVerticalBias(R.id.selfie_image, 0.0f)
        // 0 is MATCH_CONSTRAINT, so the image stretches to its constraints in both directions, and
        // the vertical bias of 0 pins it to the top.
        constraintSet.constrainHeight(R.id.selfie_image, 0)
        constraintSet.constrainWidth(R.id.selfie_image, 0)
        constraintSet.applyTo(constraintLayout)

        selfieImage.setBackgroundColor(ContextCompat.getColor(this, R.color.black_2))
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    /**
     * Records the returned id, opens the uploaded screen, and finishes with result code 2 for the
     * caller.
     */
    override fun onSuccess(response: IDVerificationResponse) {
        idVerificationData.onUploadSuccess(response.id)
        startActivitySlideRight(IDUploadedActivity.create(this@TakeSelfieActivity))
        setResult(2)
        finish()
    }

    override fun showError(error: Throwable) {

        // The only action is a dismiss that does nothing else, so the user stays on the
        // confirmation state and can confirm again or retake.
        FavorDialog.Builder(this,
                getString(R.string.error), WarningUtil.getGenericMessageFromException(error))
                .setAction(FavorDialog.DialogAction(getString(R.string.dismiss)) {})
                .build()
                .show()
    }

    private fun setImageStateAttribute(state: String) {
        // A new bundle is built instead of changing the current one, so a bundle already returned
        // by getScreenAttributes keeps its old state.
        val attributesBundle = Bundle()
        attributesBundle.putString("state", state)
        this.attributesBundle = attributesBundle
    }

    companion object {
        fun create(context: Context): Intent {
            return Intent(context, TakeSelfieActivity::class.java)
        }
    }
}
