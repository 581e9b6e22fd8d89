/*
 * Runs the edit-profile screen, where the user changes their first and last name, profile picture
 * and phone number. The session loaded in onStart fills the fields and turns on the phone row. The
 * presenter's results come back through the overridden view methods. A photo goes through a
 * permission check with Nammu, the EasyImage chooser, then decoding, compression and upload, and
 * ends with Picasso redisplaying it. The updatingProfilePic flag is the state shared along that
 * path, and the presenter is bound in onCreate and unbound in onDestroy.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.ActiveUser
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.ImageUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.LabelValueIconRow
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import javax.inject.Inject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class PersonalInfoActivity : ToolbarActivity(), PersonalInfoView {

    @BindView(R.id.first_name) lateinit var firstName: EditText
    @BindView(R.id.last_name) lateinit var lastName: EditText
    @BindView(R.id.profile_image) lateinit var profileImage: ImageView
    @BindView(R.id.profile_image_icon) lateinit var profileImageIcon: ImageView
    @BindView(R.id.email_row) lateinit var emailRow: LabelValueIconRow
    @BindView(R.id.phone_row) lateinit var phoneRow: LabelValueIconRow
    @BindView(R.id.profile_image_outline) lateinit var profileContainer: FrameLayout
    @BindView(R.id.contact_info_label) lateinit var contactInfoLabel: TextView
    @BindView(R.id.contact_info_description) lateinit var contactInfoDescription: TextView

    @Inject lateinit var presenter: PersonalInfoPresenter

    /**
     * Set only in setUserInfo from user.customerId, so the photo upload and the phone editor can
     * use it only after a session, upload or user fetch has filled the screen.
     */
    private lateinit var userId: String
    /**
     * Replaced by each successful session fetch, photo upload and user fetch, and used as the
     * baseline that hasNameBeenEdited compares the text fields against.
     */
    private lateinit var user: ActiveUser

    /**
     * Set when a picked image starts uploading and cleared in either Picasso callback, when there
     * is no image to load or on an upload error, so onStart
     * skips its session reload for the whole upload-and-redisplay cycle.
     */
    private var updatingProfilePic: Boolean = false

    override val screenId: String get() = "personal_info"

    override fun getContentLayout(): Int = R.layout.activity_personal_info

    override fun inject(childView: View) {

    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops screenshots and blanks this screen in the recent-apps view, since it
        // shows personal contact data.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        setupToolbar()

        // Tapping the picture outline opens the image chooser only once both storage read and
        // camera permissions are granted.
        profileContainer.setOnClickListener {
            //First we check if we have needed runtime permissions
            val readExternalPermission = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            val cameraPermission = hasPermission(Manifest.permission.CAMERA)

            if (readExternalPermission && cameraPermission) {
                // We already have permission, so we call the library and open the source chooser
                showChooser()
            } else {
                // We need to ask for permission
                val callback = object : PermissionCallback {
                    override fun permissionGranted() {
                        showChooser()
                    }

                    override fun permissionRefused() {
                        Snackbar.make(profileImageIcon, getString(R.string.photo_permissions_denied), Snackbar.LENGTH_SHORT).show()
                    }
                }
                // Nammu asks for both permissions together; the system's answer reaches it only
                // because onRequestPermissionsResult forwards it.
                Nammu.askForPermission(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), callback)
            }
        }
        emailRow.setLabelText(getString(R.string.email))
        emailRow.showIcon(false)
        // The email value is display-only here, with no edit icon and no click.
        emailRow.isClickable = false

        phoneRow.setLabelText(getString(R.string.phone_number))
        // A tap reloads the user first, so onFetchUserSuccess picks the edit path from fresh data
        // rather than the cached session.
        phoneRow.setOnClickListener({
            analyticsEventManager.sendEvent(this@PersonalInfoActivity, "update_phone_number__press")
            presenter.fetchUser()
        })
        // Kept disabled until a session loads and showAllowConsumerProfileChangePhoneNumber(true)
        // enables it.
        phoneRow.isClickable = false

        // Bound after every view listener is set, so any callback the presenter makes finds a
        // fully set up screen.
        presenter.bindView(this)
    }

    private fun setupToolbar() {
        showToolbarNavigation(false)
        setToolbarTitle(getString(R.string.edit_profile))
        setToolbarAction(getString(R.string.done)) {
            // Before any user has loaded, or when both names match the stored user, Done just
            // closes the screen; otherwise the screen stays open until onUpdateUserNameSuccess
            // finishes it.
            if (::user.isInitialized && hasNameBeenEdited())
                presenter.updateCustomerName(userId, firstName.text.toString(), lastName.text.toString())
            else
                finish()
        }
    }

    override fun onStart() {
        super.onStart()
        //Skip reloading the session while a new profile picture is being uploaded
        if (!updatingProfilePic)
            presenter.fetchSession()
    }

    //*------------------------------------------------------*
    //* MVP View
    //*------------------------------------------------------*
    override fun onFetchSessionSuccess(session: Session) {
        user = session.getUser().toActiveUser()
        
        setUserInfo()
        // Always passes true, so every successful session load shows the contact-info texts and
        // enables the phone row.
        showAllowConsumerProfileChangePhoneNumber(true)
    }

    override fun onFetchSessionError() {
        Snackbar.make(emailRow, R.string.error_loading_account, Snackbar.LENGTH_SHORT).show()
        // The screen cannot work without a user, so it closes right after the error is shown.
        finish()
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun showChooser() {
        // The trailing 0 is the type value that EasyImage hands back to the callbacks in
        // onActivityResult.
        EasyImage.openChooserWithGallery(this, getString(R.string.choose_image_source), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage reads the result and calls onImagePicked or onImagePickerError below for its
        // own picks.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {
            override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
                // Raised before any work, so it stays set through decode, upload and redisplay
                // until a Picasso callback, the no-image branch or onUploadUserPhotoError clears
                // it.
                updatingProfilePic = true
                val origImage = BitmapFactory.decodeFile(imageFile.absolutePath)
                // BitmapFactory.decodeFile returns null for a file it cannot decode; that case is
                // reported as an upload error, which also clears the flag.
                if (origImage == null) {
                    onUploadUserPhotoError()
                    return
                }
                val compressedImage = ImageUtils.compressAndRotateImage(origImage, imageFile)
                // The decoded bitmap is recycled right after compression, so
                // compressAndRotateImage must not return that same bitmap.
                origImage.recycle()
                presenter.uploadUserPhoto(compressedImage, userId)
            }

            override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
                // Only the cause is logged, and only when there is one; the error message is shown
                // either way.
                e.cause?.let { FavorLog.e(it, "Image upload error") }
                onUploadUserPhotoError()
            }
        })
    }

    override fun onUploadUserPhotoSuccess(activeUser: ActiveUser) {
        user = activeUser
        val picasso = Picasso.get()
        //Drop the cached image so the new profile picture gets loaded
        picasso.invalidate(user.profileImageUri)
        setUserInfo()
    }

    override fun onUploadUserPhotoError() {
        Snackbar.make(profileImageIcon, getString(R.string.image_upload_failure), Snackbar.LENGTH_SHORT).show()
        updatingProfilePic = false
    }

    override fun onUpdateUserNameSuccess(user: ActiveUser) {
        finish()
    }

    override fun onUpdateUserNameError() {
        Snackbar.make(firstName, getString(R.string.error_updating_name), Snackbar.LENGTH_SHORT).show()
    }

    override fun onEditPhoneNumberError(t: Throwable) {
        // Uses the exceptions package's WarningUtil, not the imported utils one, to turn the error
        // body into a Warning; a null result falls back to a generic snackbar.
        val warning = com.nortavo.neighborfavor.tools.exceptions.WarningUtil(Gson()).getWarningFromException(t)
        if (warning != null) {
            showEditPhoneNumberError(warning)
        } else {
            Snackbar.make(phoneRow, R.string.generic_error, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showAllowConsumerProfileChangePhoneNumber(showAllow: Boolean) {
       if(showAllow) {
           contactInfoLabel.visibility = View.VISIBLE
           contactInfoDescription.visibility = View.VISIBLE
           phoneRow.showIcon(true)
           phoneRow.isClickable = true
       } else {
           contactInfoLabel.visibility = View.GONE
           contactInfoDescription.visibility = View.GONE
           phoneRow.showIcon(false)
           phoneRow.isClickable = false
       }

    }

    private fun showEditPhoneNumberError(warning: Warning) {
        // Shared by the shown and dismissed events, and both add the same warning_id key; the
        // action-click handler sends its own attributes parameter, which shadows this bundle.
        val attributes = Bundle()
        DialogUtils.createDialogForWarning(this, warning, dialogActionClickListener = object : DialogUtils.DialogActionClickListener {
            override fun onActionClicked(attributes: Bundle, action: Action) {
                analyticsEventManager.sendEvent(this@PersonalInfoActivity, "modal_button__press", attributes)
            }

            override fun onDialogDismissed() {
                onDialogDismiss()
                attributes.putString("warning_id", warning.id)
                analyticsEventManager.sendEvent(this@PersonalInfoActivity, "modal__dismissed", attributes)
            }
        }).show()
        // Reported to the base activity after the dialog is shown and before the shown event is
        // sent.
        onDialogShown(warning.id)
        attributes.putString("warning_id", warning.id)
        analyticsEventManager.sendEvent(this@PersonalInfoActivity, "modal__shown", attributes)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onFetchUserSuccess(activeUser: ActiveUser) {
        user = activeUser
        // Runners get the phone edit through the presenter with their current number, and any
        // failure returns to onEditPhoneNumberError; other users open the separate editor screen.
        if(user.isCustomerARunner) {
            presenter.editPhoneNumber(user.customerId, user.phone)
        } else {
            startActivitySlideUp(EditPhoneNumberActivity.create(this@PersonalInfoActivity, userId))
        }
    }

    /**
     * Fills the screen with the current user's data.
     */
    private fun setUserInfo() {
        // Hidden again in loadUserProfileImage when there is no image, else only in its Picasso
        // callbacks, so every path through here ends the spinner on load success or error.
        showProgress(true)

        // Refreshed on each fill so later uploads and phone edits use the latest customer id.
        userId = user.customerId

        loadUserProfileImage()

        firstName.setText(user.firstName)
        lastName.setText(user.lastName)
        emailRow.setValueText(user.email)

        // A null or empty phone shows placeholder text instead of a number.
        if(user.phone.isNullOrEmpty()) {
            phoneRow.setValueText(getString(R.string.no_active_phone_number))
        } else {
            phoneRow.setValueText(formatPhoneNumber(user.phone))
        }

    }

    private fun loadUserProfileImage() {
        // Picasso calls neither callback when there is no image to load, so that case ends here as
        // an error does.
        if (user.profileImageUri == null) {
            profileImageIcon.visibility = View.VISIBLE
            profileImage.visibility = View.INVISIBLE
            showProgress(false)
            updatingProfilePic = false
            return
        }
        //Update image in background
        val picasso = Picasso.get()
        picasso
                .load(user.profileImageUri)
                .transform(CircleTransformation())
                .into(profileImage, object : Callback {
                    override fun onSuccess() {
                        // On success the placeholder icon is removed from layout; on error the
                        // image is only made INVISIBLE, so it keeps its space behind the icon.
                        profileImageIcon.visibility = View.GONE
                        profileImage.visibility = View.VISIBLE
                        showProgress(false)
                        updatingProfilePic = false
                    }

                    override fun onError(e: Exception) {
                        profileImageIcon.visibility = View.VISIBLE
                        profileImage.visibility = View.INVISIBLE
                        showProgress(false)
                        updatingProfilePic = false
                    }
                })

    }

    private fun formatPhoneNumber(number: String): String {
        var formattedNumber = number
        // Only a value of exactly 10 characters is split 3-3-4, for example "5551234567" becomes
        // "(555) 123-4567"; any other length, such as 11 digits with a country code, is returned
        // unchanged.
        if (number.length == 10) {
            formattedNumber = String.format("(%s) %s-%s", number.substring(0, 3), number.substring(3, 6), number.substring(6, 10))
        }

        return formattedNumber
    }

    private fun hasNameBeenEdited(): Boolean {
        // True if either name differs; the raw text is compared without trimming, so an added
        // trailing space counts as an edit.
        return !(user.firstName == firstName.text.toString() && user.lastName == lastName.text.toString())
    }

    override fun onFetchUserError() {
        Snackbar.make(emailRow, R.string.error_fetching_account_info, Snackbar.LENGTH_SHORT).show()
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    override fun onDestroy() {
        // The presenter is unbound before the activity is torn down, so later results are not
        // delivered to a destroyed screen.
        presenter.unbindView()
        super.onDestroy()
    }

    companion object {
        /**
         * Builds a plain launch intent with no extras, since the screen loads everything from the
         * session in onStart.
         */
        fun create(context: Context): Intent {
            return Intent(context, PersonalInfoActivity::class.java)
        }
    }
}
