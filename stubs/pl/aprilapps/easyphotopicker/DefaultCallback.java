// Stand-in for EasyImage (pl.aprilapps:easyimage), which the registry doesn't serve. Written for
// this project; only the members the app calls.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/** Result of {@link EasyImage#handleActivityResult}; cancelling does nothing unless overridden. */
public abstract class DefaultCallback {
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public abstract void onImagePickerError(Exception e, EasyImage.ImageSource source, int type);

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
