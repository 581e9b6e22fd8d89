// Stand-in for EasyImage (pl.aprilapps:easyimage), which the registry doesn't serve. Written for
// this project over the platform's picker intents; only the members the app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a chooser of the gallery and the camera and turns the picked image into a file in the
 * app's cache folder.
 */
public final class EasyImage {
    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA }

    /** Request code of the chooser; within the 16 bits FragmentActivity allows. */
    private static final int REQUEST_PICK = 0x3A71;

    /** The caller's type value, handed back with the result. */
    private static int lastType;

    private EasyImage() {
    }

    /** Gallery picker, with the camera offered beside it. */
    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        lastType = type;
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, REQUEST_PICK);
    }

    /** Handles the chooser's result; other request codes are left alone. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callback) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        ImageSource source = uri != null ? ImageSource.GALLERY : ImageSource.CAMERA;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCanceled(source, lastType);
            return;
        }
        try {
            File file = new File(activity.getCacheDir(), "easyimage_" + System.currentTimeMillis() + ".jpg");
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new IOException("Cannot open " + uri);
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                Bundle extras = data == null ? null : data.getExtras();
                Object thumbnail = extras == null ? null : extras.get("data");
                if (!(thumbnail instanceof Bitmap)) {
                    throw new IOException("No image in the camera result");
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
            }
            callback.onImagePicked(file, source, lastType);
        } catch (Exception e) {
            callback.onImagePickerError(e, source, lastType);
        }
    }
}
