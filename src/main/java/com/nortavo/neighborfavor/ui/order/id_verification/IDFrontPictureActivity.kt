/*
 * Runs the first capture step of ID verification. It shows the ID-front prompt from the cart's
 * verification metadata, gets camera permission, opens the camera for a result and turns the
 * returned photo into a square preview with redo and confirm controls. The captured path lives in
 * the injected idVerificationData and is copied into the saved-state bundle, so a recreated screen
 * goes straight to the preview. Confirm opens the selfie step under request code 1, and the camera
 * uses request code 2. The analytics state attribute switches from "image_needed" to
 * "image_confirmation" when the layout changes to the preview.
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
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import butterknife.BindView

import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Strings
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.utils.ImageUtils
import com.nortavo.neighborfavor.utils.PermissionUtils
import com.squareup.picasso.Picasso

import java.io.File

import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class IDFrontPictureActivity : ToolbarActivity() {

    /**
     * Neither field is assigned in this class; onCreate reads both, so they must be set through
     * the inject hook before then, or the lateinit access throws.
     */
    lateinit var cartManager: CartManager
    lateinit var idVerificationData : com.nortavo.neighborfavor.data.id.api.IDVerificationData

    @BindView(R.id.activity_constraint_layout) lateinit var constraintLayout: ConstraintLayout
    // getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    @BindView(R.id.front_picture_title) lateinit var title: TextView
    @BindView(R.id.front_picture_subtitle) lateinit var subtitle: TextView
    @BindView(R.id.front_picture_image) lateinit var frontPictureImage: ImageView
    @BindView(R.id.front_picture_cta) lateinit var takePictureButton: Button
    @BindView(R.id.redo_button) lateinit var redoButton: ImageView
    @BindView(R.id.confirm_button) lateinit var confirmButton: ImageView

    /**
     * Returned by getScreenAttributes. setImageStateAttribute replaces it with a new bundle, so it
     * always describes the latest image state.
     */
    private var attributesBundle = Bundle()

    /**
     * Side length in pixels of both the square thumbnail and the preview; it stays 0 until
     * onCreate reads displayMetrics.
     */
    private var screenWidth = 0
    lateinit var displayMetrics: DisplayMetrics

    companion object {

        /**
         * The intent carries no extras: labels come from the cart and any earlier capture comes
         * from idVerificationData.
         */
        fun create(context: Context): Intent {
            return Intent(context, IDFrontPictureActivity::class.java)
        }
    }

    override fun inject(view: View) {}
    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_id_front_picture
    }

    override val screenId: String get() = "id_verification_id_front"
    override suspend fun getScreenAttributes(): Bundle {
        return attributesBundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the paths saved in onSaveInstanceState. This must run before the idFront check
        // below, so a recreated screen shows the captured photo instead of the prompt.
        if(savedInstanceState != null){
            idVerificationData.idFront = savedInstanceState.getString(IDVerificationData.ID_FRONT_PATH_KEY)
            idVerificationData.selfie = savedInstanceState.getString(IDVerificationData.SELFIE_PATH_KEY)
        }

        setTitleEnabled(false)
        // For example, on a 1080-pixel-wide screen, photos are cropped to 1080×1080 and shown at
        // that size.
        screenWidth = displayMetrics.widthPixels

        // Both !! throw if there is no cart or no ID verification metadata, so this screen must
        // only be opened once the cart holds idVerifyMeta.
        var cart = cartManager.getCart()!!
        var idVerifyResponse = cart.idVerifyMeta!!
        setUILabels(idVerifyResponse)

        // A non-empty path, whether restored above or already held in the shared data, skips the
        // prompt and shows the preview.
        if(!Strings.isNullOrEmpty(idVerificationData.idFront)) {
            showFrontIdCapturedLayout(File(idVerificationData.idFront))
        }

        takePictureButton.setOnClickListener {
            val bundle = Bundle().apply {
                putString("cta_title", takePictureButton.text.toString())
            }
            analyticsEventManager.sendPressEvent(this, "continue_button__press", "continue_button", bundle)
            // If the permission is already granted, the camera opens at once. Otherwise Nammu asks
            // and calls back, which depends on onRequestPermissionsResult forwarding the result to
            // it.
            if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
                startCamera()
            } else {
                Nammu.askForPermission(this, arrayOf(Manifest.permission.CAMERA), object : PermissionCallback {
                    override fun permissionGranted() {
                        startCamera()
                    }

                    override fun permissionRefused() {
                        // After a refusal, a false rationale flag means the system will not show
                        // the dialog again, so the user is sent to the camera-access screen.
                        // Otherwise a short snackbar reports the refusal and the button can ask
                        // again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this@IDFrontPictureActivity,
                                        Manifest.permission.CAMERA)) {
                            startActivitySlideUp(CameraAccessRequiredActivity.create(this@IDFrontPictureActivity))
                        } else {
                            Snackbar.make(frontPictureImage, getString(R.string.photo_permissions_denied), Snackbar.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }
        redoButton.setOnClickListener {
            analyticsEventManager.sendPressEvent(this,"retry__press", "retry_button", Bundle())
            // Retake reopens the camera without a permission check; the new result overwrites
            // idFront.
            startCamera()
        }
        confirmButton.setOnClickListener {
            analyticsEventManager.sendPressEvent(this, "confirm__press", "confirm_button", Bundle())
            // Request code 1 lets onActivityResult recognise the selfie step's outcome.
            startActivityForResultSlideRight(TakeSelfieActivity.create(getContainer()), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(1 == requestCode && 2 == resultCode) {
            // the selfie step ended the flow with result 2; pass it on and close
            setResult(2)
            finish()
        } else if (2 == requestCode && Activity.RESULT_OK == resultCode && data != null){
            var imageFile = data.getSerializableExtra("key_camera_file") as File
            // Stores the camera file's path, not the file that compressAndRotateImage returns
            // below.
            idVerificationData.idFront = imageFile.getAbsolutePath()

            var myBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath())
            // extractThumbnail scales and centre-crops to a screenWidth square, so a 3000×4000
            // photo becomes 1080×1080 on a 1080-pixel screen. OPTIONS_RECYCLE_INPUT frees the
            // full-size decode, so only the thumbnail stays in memory.
            myBitmap = ThumbnailUtils.extractThumbnail(myBitmap, screenWidth, screenWidth, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
            // rotate and compress image
            var rotateUri = ImageUtils.compressAndRotateImage(myBitmap, imageFile)
            // recycle
            myBitmap.recycle()

            showFrontIdCapturedLayout(rotateUri)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to Nammu is what fires the PermissionCallback registered in onCreate; without
        // it, neither startCamera nor the refusal handling runs.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both paths are written before super, under the keys onCreate reads back; a null path is
        // stored as null and restores as null.
        outState.putString(IDVerificationData.ID_FRONT_PATH_KEY, idVerificationData.idFront)
        outState.putString(IDVerificationData.SELFIE_PATH_KEY, idVerificationData.selfie)
        super.onSaveInstanceState(outState)
    }

    fun startCamera() {
        // Request code 2 routes the returned photo to the branch in onActivityResult that reads
        // key_camera_file.
        startActivityForResultSlideUp(CameraActivity.createWithBackCamera(this@IDFrontPictureActivity), 2)
    }

    private fun setUILabels(idVerificationMetaResponse : IDVerifyMetaResponse) {
        // Throws if the metadata has no idFront section. Its title, description, action and
        // imageUrl fill the prompt.
        val front = idVerificationMetaResponse.idFront!!
        title.text = front.title
        subtitle.text = front.description
        takePictureButton.text = front.action

        // The example graphic is requested as a PNG sized to the size_140 dimension in pixels, and
        // the bundled drawable shows while it loads.
        Picasso.get()
                .load(ImageServiceUtil.buildPNGByWidth(front.imageUrl, resources.getDimensionPixelSize(R.dimen.size_140)))
                .placeholder(R.drawable.ic_id_front_graphic)
                .into(frontPictureImage)
        setImageStateAttribute("image_needed")
    }

    private fun showFrontIdCapturedLayout(imageFile: File) {
        title.text = getString(R.string.front_id_captured_title)
        subtitle.text = getString(R.string.front_id_captured_subtitle)
        // Swaps the single capture button for redo and confirm, so confirm can only be reached
        // once a photo exists.
        takePictureButton.visibility = View.GONE
        redoButton.visibility = View.VISIBLE
        confirmButton.visibility = View.VISIBLE
        // A vertical bias of 0 pins the image to the top of its constraints, and
        // updateImageViewParams also stretches it to fill them.
        updateImageViewParams((0).toFloat())

        // Resizing to a screenWidth square with centerInside keeps the whole photo visible, scaled
        // to fit without cropping.
        Picasso.get().load(imageFile).resize(screenWidth, screenWidth).centerInside().into(frontPictureImage)
        setImageStateAttribute("image_confirmation")
    }

    private fun updateImageViewParams(verticalBias: Float) {
        // Clones the current constraints, edits only the image's entries and applies them back, so
        // the other views keep their layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        constraintSet.setVerticalBias(R.id.front_picture_image, verticalBias)
        // MATCH_CONSTRAINT makes the image's size come from its constraints instead of from its
        // content.
        constraintSet.constrainHeight(R.id.front_picture_image, ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.constrainWidth(R.id.front_picture_image, ConstraintSet.MATCH_CONSTRAINT);

        constraintSet.applyTo(constraintLayout)

        // The black background fills the space that centerInside leaves around a non-square photo.
        frontPictureImage.setBackgroundColor(ContextCompat.getColor(this,R.color.black_2))
    }

    private fun setImageStateAttribute(imageState: String) {
        val bundle = Bundle().apply {
            putString("state", imageState)
        }
        attributesBundle = bundle
    }
}
