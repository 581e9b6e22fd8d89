/*
 * Takes a square photo for ID verification with the front or back lens chosen by the launching
 * intent. It saves the photo as a JPEG in the verification directory and returns the file to the
 * caller under KEY_CAMERA_FILE. The Fotoapparat instance is built in onCreate and stopped in
 * onStop. In onStart it is started only if camera permission is held; otherwise the activity
 * finishes. Pressing the shutter hides the camera controls and shows progress, and the activity
 * finishes with RESULT_OK once the file is written.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.constraintlayout.widget.Group

import butterknife.BindView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.PermissionUtils

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.selector.aspectRatio
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestQuality
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.view.CameraView

import java.io.File

import javax.inject.Inject

class CameraActivity : ToolbarActivity() {

    companion object {
        private const val KEY_CAMERA = "key_camera"
        /**
         * Public result key; its extra holds the saved File, which is Serializable.
         */
        const val KEY_CAMERA_FILE = "key_camera_file"
        private const val CAMERA_FACING_FRONT = 1
        private const val CAMERA_FACING_BACK = 2

        fun createWithFrontCamera(context: Context): Intent {
            return Intent(context, CameraActivity::class.java).putExtra(KEY_CAMERA, CAMERA_FACING_FRONT)
        }

        fun createWithBackCamera(context: Context): Intent {
            return Intent(context, CameraActivity::class.java).putExtra(KEY_CAMERA, CAMERA_FACING_BACK)
        }
    }

    @Inject
    lateinit var idVerificationData: com.nortavo.neighborfavor.data.id.api.IDVerificationData

    @Inject
    lateinit var displayMetrics: DisplayMetrics


    @BindView(R.id.camera_view)
    lateinit var cameraView: CameraView

    @BindView(R.id.camera_group)
    lateinit var cameraGroup: Group

    @BindView(R.id.camera_button)
    lateinit var takePhotoButton: View

    private lateinit var fotoapparat: Fotoapparat

    /**
     * Defaults to back; any value other than CAMERA_FACING_FRONT selects the back lens in
     * cameraFace.
     */
    private var cameraFaceValue: Int = CAMERA_FACING_BACK


    override fun getContentLayout(): Int {
        return R.layout.activity_camera
    }

    override fun inject(view: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleEnabled(false)
        setToolbarIndicatorClose()

        cameraFaceValue = intent.getIntExtra(KEY_CAMERA, CAMERA_FACING_BACK)

        // The preview is requested as a square with the screen width on each side, e.g. 1080x1080
        // on a screen 1080 pixels wide.
        val screenWidth = displayMetrics.widthPixels
        cameraView.setPreviewResolution(Resolution(screenWidth, screenWidth))

        fotoapparat = Fotoapparat(
                context = this,
                view = cameraView,
                lensPosition = cameraFace(),
                cameraConfiguration = CameraConfiguration(
                        previewResolution = squareRatio(),
                        pictureResolution = squareRatio(),
                        jpegQuality = highestQuality()
                ),
                cameraErrorCallback = { e -> FavorLog.e(e, "error with camera") }
        )

        takePhotoButton.setOnClickListener {
            showProgress(true)
            cameraGroup.visibility = View.GONE
            val photoResult = fotoapparat.autoFocus().takePicture()
            // Named by the current time in milliseconds, so each shot normally gets its own file
            // in the verification directory.
            val cameraFile = File(idVerificationData.verifyDirectory, "${System.currentTimeMillis()}.jpg")
            photoResult.toBitmap()
            photoResult.saveToFile(cameraFile)
                    .whenAvailable {
                        showProgress(false)
                        val intent = Intent()
                                .putExtra(KEY_CAMERA_FILE, cameraFile)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
        }
    }

    /**
     * Maps the intent value to a lens selector: front only for CAMERA_FACING_FRONT, back for
     * everything else.
     */
    private fun cameraFace() = if (cameraFaceValue == CAMERA_FACING_FRONT) front() else back()

    /**
     * Selects the highest resolution among sizes within a 0.35 tolerance of a 1:1 ratio; this
     * selector is used for both preview and picture.
     */
    private fun squareRatio() = aspectRatio(1f, highestResolution(), 0.35)


    override fun onStart() {
        super.onStart()

        // Checked on every start, so if permission is revoked while the activity is stopped, the
        // activity closes when the user returns.
        if (!PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            finish()
        } else {
            fotoapparat.start()
        }
    }

    override fun onStop() {
        super.onStop()

        // Releases the camera whenever the activity stops; onStart starts it again.
        fotoapparat.stop()
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

}
