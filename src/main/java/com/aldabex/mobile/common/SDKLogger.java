/*
 * Static logging front end over android.util.Log. Messages are written only when dev logs are
 * enabled, and their tags are prefixed and shortened first. One overload can also pass a throwable
 * to a globally installed error handler.
 */
package com.aldabex.mobile.common;

import android.util.Log;

public abstract class SDKLogger {

    private static boolean mEnableDevLogs;
    private static ErrorHandler errorHandler;
    private static int mLogLevel = 5;

    public SDKLogger() {
    }

    public static void e(String tag, String message) {
        SDKLogger.e(tag, message, null);
    }

    public static void e(String tag, String message, Throwable ex) {
        if (mEnableDevLogs && mLogLevel >= 1) {
            tag = prefixTag(tag);
            if (ex != null) {
                Log.e(tag, message, ex);
            } else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * Reporting does not depend on the dev-log switch: the handler runs whenever an exception is
     * given, a handler is set and shouldReport is true.
     */
    public static void e(String tag, String message, Throwable ex, boolean shouldReport) {
        if (mEnableDevLogs && mLogLevel >= 1) {
            SDKLogger.e(tag, message, ex);
        }
        if (ex != null && errorHandler != null && shouldReport) {
            errorHandler.handleError(ex);
        }
    }

    public static void dev(String tag, String message) {
        if (mEnableDevLogs) {
            tag = prefixTag(tag);
            Log.i(tag, message);
        }
    }

    // Keeps the prefixed tag within 23 characters.
    private static String prefixTag(String tag) {
        String prefix = "Ftr-";
        // A 25-character tag keeps its first 19 characters, which gives 4 + 19 = 23 characters in
        // all.
        if (tag.length() > 23 - prefix.length()) {
            return prefix + tag.substring(0, 23 - prefix.length());
        } else {
            return prefix + tag;
        }
    }

    public static void setGlobalErrorHandler(ErrorHandler handler) {
        errorHandler = handler;
    }

    public interface ErrorHandler {
        void handleError(Throwable throwable);
    }
}
