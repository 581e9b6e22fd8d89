/*
 * Shows the help screen with the app version, support hours and a contact button. On create it
 * loads the session on an IO thread and keeps only a logged-in session that has both a location
 * and a market. present then fills the views and copies the market's support email and SMS number,
 * plus the user's customer id, into fields. The contact button opens a bottom-sheet list. Its
 * email and text entries read those fields, so a tap made before the session arrives returns
 * without doing anything. The single subscription is kept in a CompositeSubscription and cleared
 * in onDestroy.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.OnClick
import com.github.rubensousa.bottomsheetbuilder.BottomSheetBuilder
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.merchants.schedule.Schedule
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.base.LocationAwareAuthorizedErrorHandler
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.InterApp
import com.nortavo.neighborfavor.utils.StringUtils
import javax.inject.Inject
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class HelpActivity : ToolbarActivity() {

    @BindView(R.id.activity_help_version) lateinit var versionTextView: TextView
    @BindView(R.id.activity_help_hours) lateinit var hoursTextView: TextView

    @Inject lateinit var buildConfig: AppBuildConfigData

    /**
     * Holds the session load so onDestroy can unsubscribe it, which stops present from running on
     * a destroyed activity.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * These three stay null until present assigns them, and the guards in emailSupport and
     * textSupport treat null as nothing to send.
     */
    private var userId: String? = null
    private var supportEmail: String? = null
    private var supportSms: String? = null

    override val screenId: String
        get() = "help"

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(childView: View) {
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(getString(R.string.help))

        val locationAwareErrorHandler = LocationAwareAuthorizedErrorHandler(this)

        // present turns the progress indicator off again on the success path.
        showProgress(true)
        // A logged-out session, or one without a content address or market, is an error.
        compositeSubscription.add(sessionRepository.getSession()
                .map { session ->
                    if (!session.isLoggedIn) throw UnauthorizedException()
                    // Checking the market here means the market!! reads in present cannot meet a
                    // null market.
                    if (session.sessionLocation?.contentAddress == null || session.market == null) throw NoLocationServicesException()
                    session
                }
                .toSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<Session>() {
                    override fun onSuccess(session: Session) {
                        present(session)
                    }

                    override fun onError(error: Throwable) {
                        // The exceptions thrown in map above also arrive here, along with any
                        // failure from the session repository.
                        locationAwareErrorHandler.call(error)
                    }
                }))
    }

    /**
     * Does nothing when no SMS number is known. Otherwise it trims characters at or below a space
     * from both ends, so " 555 0100\n" becomes "555 0100".
     */
    private fun textSupport() {
        if (StringUtils.isEmptyOrNull(supportSms)) {
            return
        }

        try {
            InterApp.sendSMS(this, supportSms!!.trim { it <= ' ' }, "Help")
        } catch (exception: ActivityNotFoundException) {
            FavorLog.v(exception, "ActivityNotFoundException caught")
            Toast.makeText(this, "It appears as though you do not have a default SMS app", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Runs on the main thread, after the map step has checked the session.
     */
    private fun present(session: Session) {
        showProgress(false)
        setVersion()
        setHours(session)
        supportEmail = session.market!!.supportEmail
        supportSms = session.market!!.supportSms
        userId = session.user!!.customerId
    }

    /**
     * Appends a newline after every string, trailing one included, so ("a", "b") gives "a\nb\n"
     * and an empty string still takes up a line.
     */
    private fun fillTextView(view: TextView, vararg text: String) {
        val hours = StringBuilder()
        for (line in text) {
            hours.append("$line\n")
        }
        view.text = hours.toString()
    }

    private fun setHours(session: Session) {
        // Today's Market carries no support hours, so the schedule is empty and every day shows
        // a blank line.
        val schedule = Schedule()
        // Days are numbered from Sunday (0); the list starts on Monday
        fillTextView(hoursTextView,
                schedule.getHoursForDay(1),
                schedule.getHoursForDay(2),
                schedule.getHoursForDay(3),
                schedule.getHoursForDay(4),
                schedule.getHoursForDay(5),
                schedule.getHoursForDay(6),
                schedule.getHoursForDay(0)
        )
    }

    private fun setVersion() {
        versionTextView.text = buildConfig.versionName
    }

    /**
     * Each press sends one analytics event. A chosen entry sends its own event and then delegates,
     * and an unknown menu id is only logged.
     */
    @OnClick(R.id.activity_help_contact_button)
    fun onContactUsClicked() {
        analyticsEventManager.sendEvent(this, "contact_us__press")
        BottomSheetBuilder(this)
                .setMode(BottomSheetBuilder.MODE_LIST)
                .setMenu(R.menu.help_contact)
                .setItemClickListener { item ->
                    when (item.itemId) {
                        R.id.help_contact_email -> {
                            analyticsEventManager.sendEvent(this, "email_us__press")
                            emailSupport()
                        }
                        R.id.help_contact_text -> {
                            analyticsEventManager.sendEvent(this, "text_us__press")
                            textSupport()
                        }
                        else -> FavorLog.w("Cannot handle contact type")
                    }
                }
                .createDialog()
                .show()
    }

    /**
     * Needs both the customer id and the support address, and silently does nothing if either is
     * missing.
     */
    private fun emailSupport() {
        if (StringUtils.isEmptyOrNull(userId) || StringUtils.isEmptyOrNull(supportEmail)) {
            return
        }

        // The version name and customer id fill the format arguments of the body resource. The
        // subject passed below is empty.
        val body = getString(R.string.activity_help_email_body,
                buildConfig.versionName, userId)

        try {
            InterApp.sendEmail(this, supportEmail, "", body)
        } catch (exception: ActivityNotFoundException) {
            // With no e-mail app installed, the user gets a toast instead of a crash.
            FavorLog.v(exception, "ActivityNotFoundException caught")
            Toast.makeText(this, "It appears as though you do not have a default e-mail app", Toast.LENGTH_LONG).show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing unsubscribes the pending session load, so its callbacks no longer run.
        compositeSubscription.clear()
    }

    companion object
}
