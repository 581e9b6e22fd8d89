/*
 * Runs the invite screen, where the user shares a referral code or picks contacts to receive it by
 * SMS. The presenter is bound in onCreate, returns the code through presentCode and the contact
 * list through refreshContacts, and the adapter reports selections back through the listener
 * methods. On every resume, sharePermissionState decides whether to load contacts, show the
 * instructions dialog, request READ_CONTACTS through Nammu or show the refusal text. Sending
 * copies the selection into toSendStack, and onActivityResult pops one contact per SMS screen
 * until the stack is empty. Copying the code starts a chain of four 250 ms text-colour animations
 * with a 3000 ms pause.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.Manifest
import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.models.Referral
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.main.profile.credits.CreditsActivity
import com.nortavo.neighborfavor.utils.CollectionUtils
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.views.FavorDialog
import com.solrimex.indicatorfastscroll.FastScrollItemIndicator
import com.solrimex.indicatorfastscroll.FastScrollerThumbView
import com.solrimex.indicatorfastscroll.FastScrollerView
import java.util.EmptyStackException
import java.util.Stack
import javax.inject.Inject
import pl.tajchert.nammu.Nammu
import pl.tajchert.nammu.PermissionCallback

class ShareActivity : ToolbarActivity(), ShareView, PermissionCallback, ShareAdapterListener, DialogInterface.OnDismissListener {

    @JvmSuppressWildcards
    @Inject
    internal lateinit var presenter: SharePresenter

    @JvmSuppressWildcards
    @BindView(R.id.activity_share_recyclerview)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.activity_share_send)
    @JvmSuppressWildcards
    lateinit var sendButton: Button

    /**
     * The adapter is created with this activity as its listener, so selection changes, header taps
     * and code taps come back to the overrides below.
     */
    private val adapter = ShareAdapter(this)
    /**
     * Contacts in the order they were selected, with no duplicates because
     * onSelectedContactsUpdated checks contains before adding.
     */
    private var selectedContacts = ArrayList<ShareContact>()

    /**
     * Set only by showInstructionDialog; permissionGranted sends the accept event only when it is
     * true.
     */
    private var didNotHavePermissions: Boolean = false

    @BindView(R.id.activity_share_no_permission)
    @JvmSuppressWildcards
    lateinit var permissionLayout: LinearLayout

    @JvmSuppressWildcards
    @BindView(R.id.activity_share_error_details)
    lateinit var detailsTextView: TextView

    @JvmSuppressWildcards
    @BindView(R.id.activity_share_error_action)
    lateinit var takeMeToSettings: TextView

    @BindView(R.id.fast_scroller_thumb)
    lateinit var fastScrollerThumb: FastScrollerThumbView

    @BindView(R.id.fast_scroller)
    lateinit var fastScroller: FastScrollerView

    /**
     * Set only in presentCode. SMS sending and the code button read it, and reading it earlier
     * throws UninitializedPropertyAccessException; the share menu does nothing until it is set.
     */
    lateinit var referralData: Referral

    /**
     * Drives onResume: UNKNOWN shows the dialog, INSTRUCTIONS_SHOWN shows the refusal explanation,
     * NO_INSTRUCTIONS requests the permission directly, and PERMISSIONS_PROMPTED or
     * PERMISSIONS_DECLINED go to permissionRefused.
     */
    private var sharePermissionState = SharePermissionState.UNKNOWN
    private lateinit var instructionsDialog: FavorDialog
    /**
     * Filled on each send; onActivityResult checks isInitialized so a result that arrives before
     * any send is ignored.
     */
    private lateinit var toSendStack: Stack<ShareContact>

    override fun getContentLayout(): Int = R.layout.activity_share

    override val screenId: String get() = "share"

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(childView: View) {
        // Fills every @BindView field on this activity; onCreate uses those views, so the binding
        // has to happen before then.
        ButterKnife.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.invite_friends))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(HeaderItemDecoration(recyclerView))
        recyclerView.adapter = adapter
        setScroller()

        // The presenter is bound before getCode so that the reply can reach presentCode.
        presenter.bind(this)
        buildShareDialog()
        presenter.getCode()
        selectedContacts = ArrayList()
        showSendButton(false)

        // The extra defaults to true. If the permission is missing and the system says a rationale
        // should be shown (the user has denied it before), the dialog is skipped and the
        // explanation text is shown instead. A false extra requests the permission on the first
        // resume without the dialog.
        sharePermissionState = if (intent.getBooleanExtra(BUNDLE_SHOW_INSTRUCTIONS, true)) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                SharePermissionState.INSTRUCTIONS_SHOWN
            } else
                SharePermissionState.UNKNOWN

        } else {
            SharePermissionState.NO_INSTRUCTIONS
        }
        takeMeToSettings.setOnClickListener { onTakeToSettingsClicked() }
    }

    private fun buildShareDialog() {
        val dialogActions = Lists.newArrayList(
                FavorDialog.DialogAction(getString(R.string.allow_contacts_access), {
                    analyticsEventManager.sendPressEvent(this, "allow_contacts__press", "allow_contacts_button", Bundle())
                    onInstructionsOkayClicked()
                    analyticsEventManager.sendEvent(this, "share_instructions__dismiss")
                }, true),
                FavorDialog.DialogAction(getString(R.string.not_now), {
                    analyticsEventManager.sendPressEvent(this, "deny_contacts__press", "deny_contacts_button", Bundle())
                    onInstructionsNotOkayClicked()
                    analyticsEventManager.sendEvent(this, "share_instructions__dismiss")
                }, false)
        )

        val uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + resources.getResourcePackageName(R.drawable.promo_image)
                + '/' + resources.getResourceTypeName(R.drawable.promo_image)
                + '/' + resources.getResourceEntryName(R.drawable.promo_image)
        )
        instructionsDialog = FavorDialog.Builder(this, getString(R.string.share_instructions_title), getString(R.string.share_instructions_description))
                .setImageUri(uri)
                .setActions(dialogActions)
                .setOnDismissListener(this)
                .build()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == R.id.share_share -> {
                // Until presentCode runs there is no code to share, so the tap is consumed and
                // nothing happens.
                if (::referralData.isInitialized) {
                    val code = referralData.slimCampaign.code
                    openShareIntentChooser(code)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    private fun openShareIntentChooser(code: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // The use_code string is a format pattern with the code substituted in.
        val message = String.format(getString(R.string.use_code), code)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.join_me_with_favor))
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so granting the permission in system settings and coming back
        // loads the contacts.
        if (Nammu.checkPermission(Manifest.permission.READ_CONTACTS)) {
            presenter.fetchContacts()
        } else {
            when (sharePermissionState) {
                // showInstructionDialog moves the state to INSTRUCTIONS_SHOWN, so the dialog
                // appears at most once in this state; later resumes show the explanation text
                // instead.
                SharePermissionState.UNKNOWN -> showInstructionDialog()
                SharePermissionState.INSTRUCTIONS_SHOWN -> onInstructionsNotOkayClicked()
                SharePermissionState.NO_INSTRUCTIONS -> onInstructionsOkayClicked()
                SharePermissionState.PERMISSIONS_DECLINED, SharePermissionState.PERMISSIONS_PROMPTED -> permissionRefused()
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here also runs onDismiss, which updates the explanation text unless a
        // permission prompt is in progress.
        instructionsDialog.dismiss()
        presenter.clearCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbind()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to Nammu, which calls permissionGranted or permissionRefused on the
        // callback given to askForPermission.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun permissionGranted() {
        if (didNotHavePermissions) {
            analyticsEventManager.sendEvent(this, "share_permissions__accept")
        }
    }

    override fun permissionRefused() {
        FavorLog.v("permissionRefused")
        // Only the first refusal after a prompt is counted. The state then becomes
        // PERMISSIONS_DECLINED, so repeated calls from onResume send no further decline events.
        if (SharePermissionState.PERMISSIONS_PROMPTED == sharePermissionState) {
            analyticsEventManager.sendEvent(this, "share_permissions__decline")
            sharePermissionState = SharePermissionState.PERMISSIONS_DECLINED
        }
        detailsTextView.text = getString(R.string.share_instructions_failed)
        takeMeToSettings.text = getString(R.string.share_instructions_failed_goto)
        takeMeToSettings.setOnClickListener { onTakeToSettingsClicked() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both outcomes advance the queue. OK with contacts left, or a cancelled screen, sends the
        // next SMS. A cancel on the last contact pops an empty stack, and the EmptyStackException
        // handler shows the finished dialog.
        if (REQUEST_CODE_SEND_SMS == requestCode && ::toSendStack.isInitialized) {
            if (RESULT_OK == resultCode) {
                if (toSendStack.isEmpty()) {
                    onSmsQueueFinished()
                    return
                }
                // otherwise, continue to the next intent
            }
            sendNextSms()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("selected", selectedContacts)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // A dismissal by back, by tapping outside or from onPause counts as declining. After the
        // allow action the state is PERMISSIONS_PROMPTED, so the explanation text is not replaced.
        if (SharePermissionState.PERMISSIONS_PROMPTED != sharePermissionState) {
            onInstructionsNotOkayClicked()
        }
    }

    override fun presentCode(referral: Referral, value: String) {
        this.referralData = referral

        val code = referral.slimCampaign.code
        // The adapter receives the code, the use count and the value string for its header.
        adapter.setShareData(code, referral.shareUses, value)
    }

    @OnClick(R.id.activity_share_send)
    fun onShareButtonClick() {
        // Guards against an empty selection; the button is hidden then, but a click can still
        // arrive.
        if (CollectionUtils.isEmpty(selectedContacts)) {
            return
        }

        val bundle = Bundle()
        bundle.putInt("contacts_count", selectedContacts.size)
        analyticsEventManager.sendEvent(this, "share_button__press", bundle)

        // Stack.addAll pushes in selection order and pop takes from the top, so SMS go out in
        // reverse order: for A, B, C selected, C is sent first.
        toSendStack = Stack()
        toSendStack.addAll(selectedContacts)

        // The selection is cleared before sending starts, so new selections made during the SMS
        // round trips are not added to this queue.
        selectedContacts.clear()
        showSendButton(false)
        sendNextSms()
    }

    private fun sendNextSms() {
        try {
            val contact = toSendStack.pop()
            // smsto: with ACTION_SENDTO limits the chooser to SMS apps, and sms_body pre-fills the
            // text from the referral's SMS shareable.
            val uri = Uri.parse(String.format("smsto:%s", contact.number))
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            val textFromShareable = referralData.getTextFromShareable(referralData.shareables.smsShareable)
            smsIntent.putExtra("sms_body", textFromShareable)
            // When no app handles the intent, that contact is skipped by recursing to the next
            // one. The recursion goes at most one level per remaining contact and ends in the
            // empty-stack handler.
            if (smsIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(smsIntent, REQUEST_CODE_SEND_SMS)
            } else {
                sendNextSms()
            }
        } catch (e: EmptyStackException) {
            FavorLog.e(e, "Tried to send SMS without a share contact")
            onSmsQueueFinished()
        }

    }

    override fun refreshContacts(contacts: List<ShareContact>) {
        // With no contacts, the permission layout stays visible with the no-contacts text and the
        // settings action hidden. Otherwise the whole layout is hidden.
        if (contacts.isEmpty()) {
            detailsTextView.text = getString(R.string.share_instructions_no_contacts)
            takeMeToSettings.visibility = View.GONE
        } else
            permissionLayout.visibility = View.GONE

        adapter.setContentData(contacts)
    }

    override fun onSelectedContactsUpdated(shareContact: ShareContact) {
        // isEnabled marks a selected contact. Adding only when absent and removing only when
        // present keeps the list free of duplicates.
        if (shareContact.isEnabled()) {
            if (!selectedContacts.contains(shareContact)) {
                selectedContacts.add(shareContact)
            }
        } else if (selectedContacts.contains(shareContact)) {
            selectedContacts.remove(shareContact)
        }

        showSendButton(!selectedContacts.isEmpty())

        sendButton.text = if (selectedContacts.size == 0) {
            ""
        } else {
            // Plural form and argument both use the count; for example, 3 selected picks the
            // "other" form with 3 filled in.
            resources.getQuantityString(R.plurals.send_invites, selectedContacts.size, selectedContacts.size)
        }
    }

    override fun onHeaderClicked() {
        startActivity(CreditsActivity.create(this))
    }

    override fun onCodeButtonClicked(code: String) {
        // Starts the feedback sequence: fade out, show "copied", fade in, wait, fade out, restore
        // the code, fade in. That is about 4000 ms in total (4 × 250 ms plus a 3000 ms delay).
        copyToClipboard("Favor code", code)

        val button = findViewById<View>(R.id.activity_share_code) as Button
        animateOut(button)
    }

    private fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.setPrimaryClip(clip)
    }

    private fun animateOut(button: Button) {
        // An empty listener swallows taps while the sequence runs, so the animation cannot be
        // restarted part way through. animateReset puts the real listener back at the end.
        button.setOnClickListener {

        }
        // ofInt alone would interpolate the packed colour as a plain integer and pass through
        // unrelated colours; ArgbEvaluator blends each channel from white to transparent.
        val animator = ObjectAnimator.ofInt(button, "textColor", resources.getColor(R.color.white), Color.TRANSPARENT)
        animator.duration = 250
        animator.setEvaluator(ArgbEvaluator())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                button.text = getString(R.string.copied)
                animateIn(button, true)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    private fun animateIn(button: Button, resetAfter: Boolean) {
        val animator = ObjectAnimator.ofInt(button, "textColor", Color.TRANSPARENT, resources.getColor(R.color.white))
        animator.duration = 250
        animator.setEvaluator(ArgbEvaluator())
        // true for the fade-in after "copied", which continues into animateReset; false for the
        // final fade-in, which ends the chain.
        if (resetAfter) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    animateReset(button)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        animator.start()
    }

    private fun animateReset(button: Button) {
        val animator = ObjectAnimator.ofInt(button, "textColor", resources.getColor(R.color.white), Color.TRANSPARENT)
        animator.duration = 250
        // The 3000 ms delay is how long "copied" stays on screen before the code returns.
        animator.startDelay = 3000
        animator.setEvaluator(ArgbEvaluator())
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Reads referralData again, so the restored text is the current code.
                button.text = referralData.slimCampaign.code
                animateIn(button, false)
                button.setOnClickListener {
                    val code = referralData.slimCampaign.code
                    onCodeButtonClicked(code)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    private fun onInstructionsNotOkayClicked() {
        // This branch points the user to system settings. The other branch offers to reopen the
        // instructions dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            detailsTextView.text = getString(R.string.share_instructions_failed)
            takeMeToSettings.text = getString(R.string.share_instructions_failed_goto)
            takeMeToSettings.setOnClickListener { onTakeToSettingsClicked() }
        } else {
            detailsTextView.text = getString(R.string.share_instructions_not_okay_detail)
            takeMeToSettings.text = getString(R.string.share_instructions_not_okay_action)
            takeMeToSettings.setOnClickListener { instructionsDialog.show() }
        }
    }

    private fun onInstructionsOkayClicked() {
        // The state is set before the request, so the dismissal of the instructions dialog and the
        // next onResume both treat the permission as prompted.
        sharePermissionState = SharePermissionState.PERMISSIONS_PROMPTED
        Nammu.askForPermission(this, Manifest.permission.READ_CONTACTS, this)
    }

    private fun onSmsQueueFinished() {
        FavorDialog.Builder(this, getString(R.string.invite_sent), getString(R.string.share_code))
                .setAction(FavorDialog.DialogAction(getString(R.string.dialog_ok), null))
                .setIconRes(R.drawable.ic_check)
                .build()
                .show()

        // The selection was already cleared when sending began; this clears anything selected
        // while the SMS screens were open.
        selectedContacts.clear()
    }

    fun onTakeToSettingsClicked() {
        // Opens this app's details page in system settings, where the user can grant the contacts
        // permission by hand; returning triggers onResume's check.
        val i = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", packageName, null))
        // Opens the settings page in its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
    }

    private fun showInstructionDialog() {
        // Marks that the dialog was seen, so a later grant is reported as an accept.
        didNotHavePermissions = true
        sharePermissionState = SharePermissionState.INSTRUCTIONS_SHOWN
        instructionsDialog.show()
    }

    private fun showSendButton(show: Boolean) {
        sendButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onSearchQueryUpdated(query: CharSequence) {
        adapter.filter.filter(query)
    }

    private fun setScroller() {
        // Adapter positions 0 and 1 are the rows above the contacts and both get the search icon;
        // from position 2 on, the filtered list is indexed at position minus 2. A null header
        // gives no indicator, a header starting with a letter is shown as is, and any other header
        // is grouped under #.
        fastScroller.setupWithRecyclerView(recyclerView, { position ->
            when (position) {
                0, 1 -> FastScrollItemIndicator.Icon(R.drawable.ic_search)
                else -> {
                    val header = (recyclerView.adapter as ShareAdapter).filteredData[position - 2].header
                    when {
                        header == null -> null
                        Character.isLetter(header[0]) -> FastScrollItemIndicator.Text(header)
                        else -> FastScrollItemIndicator.Text("#")
                    }
                }
            }
        }, { _, indicatorPosition, totalIndicators ->
            // with many indicators, only every second one is shown
            totalIndicators >= 4 && (totalIndicators <= 20 || indicatorPosition % 2 == 0)
        })

        val linearSmoothScroller = object : LinearSmoothScroller(this) {
            // SNAP_TO_START puts the chosen section's first item at the top of the list, not
            // merely somewhere on screen.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        fastScroller.useDefaultScroller = false // Required to use custom SmoothScroller.
        fastScroller.itemIndicatorSelectedCallbacks += object : FastScrollerView.ItemIndicatorSelectedCallback {
            override fun onItemIndicatorSelected(
                    indicator: FastScrollItemIndicator,
                    indicatorCenterY: Int,
                    itemPosition: Int
            ) {
                // The current fling is stopped first so it does not work against the jump. The
                // single scroller instance is reused with a new target each time.
                recyclerView.stopScroll()
                linearSmoothScroller.targetPosition = itemPosition
                recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
            }
        }

        // On API 21 only, the thumb gets a transparent background.
        if (Build.VERSION.SDK_INT == 21) {
            fastScrollerThumb.background = resources.getDrawable(R.drawable.background_transparent, theme)
        }
        // The thumb's height is capped at the scroller's current height.
        fastScrollerThumb.maxHeight = fastScroller.height
        fastScrollerThumb.setupWithFastScroller(fastScroller)
    }

    companion object {
        /**
         * Matches the SMS intents started in sendNextSms with their results in onActivityResult.
         */
        private const val REQUEST_CODE_SEND_SMS = 1

        private const val BUNDLE_SHOW_INSTRUCTIONS = "show_instructions"

        @kotlin.jvm.JvmStatic
        fun create(context: Context, showInstructions: Boolean): Intent {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(BUNDLE_SHOW_INSTRUCTIONS, showInstructions)
            return intent
        }
    }
}
