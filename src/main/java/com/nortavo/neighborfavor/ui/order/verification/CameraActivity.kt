/*
 * Shows a square camera preview, takes one photo when the shutter button is tapped and returns the
 * saved file to the caller. A caller builds the launch intent with one of the two companion
 * factories, which choose the lens. onCreate reads that choice, sizes the preview to the screen
 * width and builds the Fotoapparat instance, which onStart starts and onStop stops. The shutter
 * handler hides the controls and saves a JPEG into the verification directory, named by the
 * current time in milliseconds. It then sets RESULT_OK with the file under KEY_FILE and finishes.
 */
package com.nortavo.neighborfavor.ui.order.verification

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.databinding.ActivityCameraBinding
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.aspectRatio
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestQuality
import io.fotoapparat.selector.highestResolution
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class CameraActivity: Hilt_CameraActivity() {

    companion object {
        const val KEY_CAMERA_FACE = "key_camera"
        const val KEY_FILE = "key_camera_file"
        /**
         * Passed to aspectRatio as the allowed deviation from an exact 1:1 ratio when picking
         * preview and picture resolutions.
         */
        const val DEFAULT_DIMENSION = 0.35

        private const val CAMERA_FRONT = 1
        private const val CAMERA_BACK = 2

        fun createWithFrontCamera(context: Context): Intent = Intent(context, CameraActivity::class.java)
            .putExtra(KEY_CAMERA_FACE, CAMERA_FRONT)

        fun createWithBackCamera(context: Context): Intent = Intent(context, CameraActivity::class.java)
            .putExtra(KEY_CAMERA_FACE, CAMERA_BACK)
    }

    private lateinit var fotoapparat: Fotoapparat
    /**
     * Any extra value other than CAMERA_FRONT, including a missing extra, selects the back lens.
     */
    private var cameraFaceValue: Int = CAMERA_BACK
    private lateinit var binding: ActivityCameraBinding

    @Inject lateinit var displayMetrics: DisplayMetrics

    @Inject lateinit var idVerificationData: IDVerificationData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleEnabled(false)
        setToolbarIndicatorClose()
        cameraFaceValue = intent.getIntExtra(KEY_CAMERA_FACE, CAMERA_BACK)
        val widthPixels = displayMetrics.widthPixels
        // Uses the screen width for both sides to make a square preview, e.g. a 1080-pixel-wide
        // screen gives 1080 by 1080.
        val cam = Resolution(widthPixels, widthPixels)
        // Reads binding, so inject must have bound the layout before this point or the lateinit
        // access throws.
        binding.cameraView.setPreviewResolution(cam)
        fotoapparat = Fotoapparat(
            context = this,
            view = binding.cameraView,
            lensPosition = cameraFace(),
            cameraConfiguration = CameraConfiguration(
                previewResolution = squareRatio(),
                pictureResolution = squareRatio(),
                jpegQuality = highestQuality()),
            cameraErrorCallback = { FavorLog.e(it, "error with camera") })
        binding.cameraButton.setOnClickListener {
            showProgress(true)
            binding.cameraGroup.visibility = View.GONE
            val photoResult = fotoapparat.autoFocus().takePicture()
            // The millisecond timestamp keeps repeated shots from overwriting each other unless
            // two land in the same millisecond.
            val file = File(idVerificationData.verifyDirectory,
                "${System.currentTimeMillis()}.jpg")
            photoResult.toBitmap()
            val result = photoResult.saveToFile(file)
            // The result and finish run only inside this callback, once the save has completed, so
            // the caller gets the file after it is written.
            result.whenAvailable {
                showProgress(false)
                setResult(RESULT_OK, Intent().putExtra(KEY_FILE, file))
                finish()
            }
        }
    }

    private fun cameraFace(): LensPositionSelector = when(cameraFaceValue) {
        CAMERA_FRONT -> front()
        else -> back()
    }

    private fun squareRatio() =
        aspectRatio(1f, highestResolution(), DEFAULT_DIMENSION)

    override fun onStart() {
        super.onStart()
        // Without camera permission the screen closes at once and the camera is not started.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            finish()
            return
        }
        fotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        fotoapparat.stop()
    }

    override fun inject(childView: View) {
        binding = ActivityCameraBinding.bind(childView)
    }

    override val screenId: String get() = "id_verification_camera"

    override fun getContentLayout(): Int = R.layout.activity_camera

}
