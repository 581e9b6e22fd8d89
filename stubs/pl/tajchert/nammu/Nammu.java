// Stand-in for Nammu (pl.tajchert:nammu), which the registry doesn't serve. Written for this
// project over the platform's runtime-permission API; only the members the app calls.
package pl.tajchert.nammu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions and calls the given {@link PermissionCallback} once the activity
 * forwards its result to {@link #onRequestPermissionsResult}.
 */
public final class Nammu {
    /** Request codes handed out here; kept within the 16 bits FragmentActivity allows. */
    private static final int FIRST_REQUEST_CODE = 0x4E00;
    private static final int REQUEST_CODE_COUNT = 0x100;

    private static final Map<Integer, PermissionCallback> pending = new HashMap<>();
    private static int nextRequest = 0;
    private static Context context;

    private Nammu() {
    }

    /** Keeps the application context for {@link #checkPermission}. */
    public static void init(Context context) {
        Nammu.context = context.getApplicationContext();
    }

    /** True when the app holds {@code permission}. */
    public static boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        askForPermission(activity, new String[]{permission}, callback);
    }

    /** Asks through the platform; the callback runs from {@link #onRequestPermissionsResult}. */
    public static synchronized void askForPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        if (context == null) {
            init(activity);
        }
        int requestCode = FIRST_REQUEST_CODE + nextRequest;
        nextRequest = (nextRequest + 1) % REQUEST_CODE_COUNT;
        pending.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Hands a result from Activity.onRequestPermissionsResult to the callback that asked for it. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback;
        synchronized (Nammu.class) {
            callback = pending.remove(requestCode);
        }
        if (callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }

    /** The context from init, else the running application (init is optional for callers). */
    private static Context context() {
        if (context == null) {
            try {
                Application application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application != null) {
                    context = application;
                }
            } catch (ReflectiveOperationException ignored) {
                // falls through to the error below
            }
        }
        if (context == null) {
            throw new IllegalStateException("Nammu.init(context) was not called");
        }
        return context;
    }
}
