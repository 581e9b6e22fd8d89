/*
 * Shows a short toast whose text is template filled in by String.format with templateVars.
 */
package com.nortavo.neighborfavor.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void showToast(Context context, String template, Object... templateVars) {
		Toast.makeText(context, String.format(template, templateVars), Toast.LENGTH_SHORT).show();
	}
}
