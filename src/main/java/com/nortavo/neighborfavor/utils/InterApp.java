package com.nortavo.neighborfavor.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import com.nortavo.neighborfavor.R;

import java.util.Arrays;
import java.util.List;

/**
 * Static helpers that hand work to other apps through implicit intents. When no app can handle an
 * intent, each helper shows a short Toast instead of letting the exception escape.
 */
public abstract class InterApp {

	/**
	 * Can send an SMS message using the user's default messaging app.
	 *
	 * @param context     for showing a Toast notification (if needed)
	 * @param phoneNumber to whom to send the SMS message
	 * @param body        optional body text for the message
	 */
	public static void sendSMS(Context context, String phoneNumber, String body) {
		// A null or empty number gives a null list, which commaDelimit turns into "". The URI is
		// then plain "sms:" with no recipient.
		List<String> phoneNumbers = null;

		if (!TextUtils.isEmpty(phoneNumber)) {
			phoneNumbers = Arrays.asList(phoneNumber);
		}

		sendSMS(context, phoneNumbers, body);
	}

	/**
	 * Can send an SMS message using the user's default messaging app.
	 *
	 * @param context      for showing a Toast notification (if needed)
	 * @param phoneNumbers TO whom to send the SMS message
	 * @param body         optional body text for the message
	 */
	public static void sendSMS(Context context, List<String> phoneNumbers, String body) {

		final String phoneNumbersString = commaDelimit(phoneNumbers);
		final Intent i = getSMSAppIntent();

		// Several recipients share one URI, e.g. ["555","777"] gives "sms:555,777".
		i.setData(Uri.parse("sms:" + phoneNumbersString));

		// A null body adds no "sms_body" extra at all.
		if (body != null) {
			i.putExtra("sms_body", body);
		}

		try {
			context.startActivity(i);
		} catch (ActivityNotFoundException e) {
			FavorLog.v(e, "ActivityNotFoundException caught");
			Toast.makeText(context, R.string.sms_app_error, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Can send an email message using the user's default email app.
	 *
	 * @param context      for showing a Toast notification (if needed)
	 * @param emailAddress TO whom to send the email
	 * @param subject      optional text for the email subject line
	 * @param body         optional text for the email body
	 */
	public static void sendEmail(Context context, String emailAddress, String subject, String body) {
		final Intent i = new Intent(Intent.ACTION_SENDTO);
		i.setData(Uri.parse("mailto:"));            // Makes only email apps handle
		// EXTRA_EMAIL expects an array even for a single recipient.
		i.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
		i.putExtra(Intent.EXTRA_SUBJECT, subject);
		i.putExtra(Intent.EXTRA_TEXT, body);

		try {
			context.startActivity(i);
		} catch (ActivityNotFoundException e) {
			FavorLog.v(e, "ActivityNotFoundException caught");
			Toast.makeText(context, R.string.email_app_error, Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Can be used to initiate a phone dial action.
	 *
	 * @param context     - must be non-null
	 * @param phoneNumber - formatted phone number
	 * @throws ActivityNotFoundException
	 */
	public static void initiateDial(Context context,
	                                String phoneNumber) throws ActivityNotFoundException {

		// The number goes into the URI as given. ACTION_DIAL only opens the dialer with it and
		// does not place the call.
		final Uri telUri = Uri.parse(String.format("tel:%s", phoneNumber));
		Intent i = new Intent(Intent.ACTION_DIAL);
		i.setData(telUri);

		try {
			context.startActivity(i);
		} catch (ActivityNotFoundException e) {
			FavorLog.v(e, "ActivityNotFoundException caught");
			Toast.makeText(context, R.string.phone_app_error, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Builds an intent for sending an SMS message.
	 *
	 * @return the intent you need in order to send an SMS message
	 */
	public static Intent getSMSAppIntent() {
		// Callers add the recipient data and the body; this only sets the action, category and
		// type.
		final Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setType("vnd.android-dir/mms-sms");

		return intent;
	}

	/**
	 * Sends an intent to view the passed, valid, web address.
	 *
	 * @param webAddress to view
	 */
	public static void viewInBrowser(Context context, String webAddress) {
		// Invalid addresses are logged and reported with a Toast, and no intent is sent.
		boolean valid = Patterns.WEB_URL.matcher(webAddress).matches();

		if (valid) {
			boolean hasScheme = webAddress.matches("[A-Za-z][A-Za-z0-9+.-]*://.*");
			final Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(hasScheme ? webAddress : "http://" + webAddress));
			try {
				context.startActivity(i);
			} catch (ActivityNotFoundException e) {
				FavorLog.v(e, "ActivityNotFoundException caught");
				Toast.makeText(context, R.string.error_no_web_browser_found, Toast.LENGTH_SHORT).show();
			}
		} else {
			FavorLog.v(new Throwable("This web address is invalid"), webAddress);
			Toast.makeText(context, R.string.error_invalid_web_address, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Utility for delimiting a list of items.
	 *
	 * @param items     to delimit
	 * @param delimiter how to separate items
	 * @return a delimited String. If items is null then a zero-length string will be returned.
	 */
	public static <T> String delimitList(List<T> items, String delimiter) {
		// Both a null list and an empty list give "".
		String result = "";

		if (items != null) {
			final int count = items.size();
			final StringBuilder sb = new StringBuilder();
			boolean isFirstItem = true;

			// The first item gets no leading delimiter, e.g. [a,b,c] with ", " gives "a, b, c".
			// Null elements are appended as "null".
			for (int i = 0; i < count; i++) {
				if (isFirstItem) {
					sb.append(items.get(i));
					isFirstItem = false;
				} else {
					sb.append(delimiter).append(items.get(i));
				}
			}
			result = sb.toString();
		}
		return result;
	}

	/**
	 * @param items to delimit
	 * @return comma-delimited list
	 */
	public static <T> String commaDelimit(List<T> items) {
		return delimitList(items, ",");
	}


}
