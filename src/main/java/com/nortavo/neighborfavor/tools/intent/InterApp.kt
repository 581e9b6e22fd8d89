/*
 * Launches other apps for SMS, email, dialling and web browsing through implicit intents. Each
 * launcher builds its intent and starts it with the given Context. On ActivityNotFoundException it
 * logs at verbose level and shows a short toast instead of throwing, while other exceptions are
 * not caught.
 */
package com.nortavo.neighborfavor.tools.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.widget.Toast

import com.nortavo.neighborfavor.tools.log.FavorLog

object InterApp {

    /**
     * Intent for an app that handles textual messages
     */
    fun getSmsAppIntent() =
        Intent(Intent.ACTION_SENDTO)
            .apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                type = "vnd.android-dir/mms-sms"
            }

    /**
     * Send an SMS using default SMS application
     */
    fun sendSMS(context: Context, telNo: String?, msg: String?) =
        sendSMS(context, if (telNo.isNullOrBlank()) null else listOf(telNo), msg)

    /**
     * Send an SMS using default SMS application
     */
    fun sendSMS(context: Context, telNos: List<String?>?, msg: String?) {

        val intent = getSmsAppIntent()

        // For ["5551234","5559876"] the data becomes "sms:5551234,5559876". A null list, which
        // includes a null or blank single number, gives just "sms:", so the user picks the
        // recipient.
        intent.data = Uri.parse("sms:" + telNos.commaDelimit())
        // A null message adds no sms_body extra, leaving the composer empty.
        if (msg != null) intent.putExtra("sms_body", msg)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FavorLog.v(e, "ActivityNotFoundException caught")
            Toast.makeText(
                context, R.string.sms_app_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Send an email using default email application
     */
    fun sendEmail(
        context: Context,
        email: String,
        subject: String?,
        message: String?
    ) {
        val intent = Intent()
        intent.action = Intent.ACTION_SENDTO
        // The mailto: URI carries no address; the recipient goes in EXTRA_EMAIL as a one-element
        // array, and only apps handling mailto: are offered.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // Subject and message may be null, in which case these extras are put with null values.
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FavorLog.v(e, "ActivityNotFoundException caught")
            Toast.makeText(
                context,
                R.string.email_app_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the calling App to a phone number, but wait for the user to initiate the call.
     * @param phoneNumber the telephone number to call (or whatever may be in the Android "tel:" contract)
     */
    @Throws(ActivityNotFoundException::class)
    fun initiateDial(context: Context, phoneNumber: String?) {
        val uri = Uri.parse("tel:$phoneNumber")
        // ACTION_DIAL opens the dialler with the number filled in but does not place the call, so
        // no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            FavorLog.v(e, "ActivityNotFoundException caught")
            Toast.makeText(
                context,
                R.string.phone_app_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Opens the default web browser to a given web address.
     * @param webAddress the URL to view
     */
    fun viewInBrowser(context: Context, webAddress: String) {

        //ensure option is valid before building intent
        if (!Patterns.WEB_URL.matcher(webAddress).matches()) {
            // Invalid addresses stop here: the address is logged with a new Throwable, a toast is
            // shown, and no intent is started.
            FavorLog.v(Throwable("This web address is invalid"), webAddress)

            Toast.makeText(
                context,
                R.string.error_invalid_web_address,
                Toast.LENGTH_SHORT
            ).show()

        } else {
            val hasScheme = Regex("^[A-Za-z][A-Za-z0-9+.-]*://").containsMatchIn(webAddress)
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(if (hasScheme) webAddress else "http://$webAddress")
            )

            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                FavorLog.v(e, "ActivityNotFoundException caught")
                Toast.makeText(
                    context,
                    R.string.error_no_web_browser_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun <T> List<T>?.commaDelimit(): String = delimitList(this, ",")
    private fun <T> delimitList(list: List<T>?, delimiter: String): String {

        // A null list and an empty list both produce a string with no characters, since for an
        // empty list the loop never runs.
        return if (list != null) {
            val size = list.size

            val sb = StringBuilder()
            // The atBeginning flag keeps the delimiter off the front, so ["a","b","c"] with ","
            // yields "a,b,c".
            var atBeginning = true
            for (i in 0 until size) {
                if (atBeginning) {
                    sb.append(list[i])
                    atBeginning = false
                } else {
                    sb.append(delimiter).append(list[i])
                }
            }
            sb.toString()

        } else ""
    }
}
