/*
 * Prepares images for storage and display. compressAndRotateImage reads the EXIF orientation of a
 * file, rotates the given bitmap to match and overwrites that file with a low-quality JPEG.
 * roundImageTopCorners clips an ImageView so only its top corners are rounded.
 */
package com.nortavo.neighborfavor.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.nortavo.neighborfavor.tools.log.FavorLog;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils
{
    // region public methods

    public static File compressAndRotateImage(Bitmap source, File file)
    {
        try
        {
            ExifInterface exif = new ExifInterface(file.getPath());
            // A missing tag defaults to 1, the normal orientation, which exifToDegrees maps to 0
            // degrees.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int angle = exifToDegrees(orientation);

            Matrix matrix = new Matrix();
            if (orientation != 0)
            {
                matrix.preRotate(angle);
            }

            Bitmap orientedBitmap = Bitmap.createBitmap(source,0,0, source.getWidth(), source.getHeight(), matrix, true);

            // Writes over the same file the EXIF data came from, so the rotated JPEG replaces the
            // original contents.
            writeBitmapToFile(orientedBitmap, file);

            orientedBitmap.recycle();

            return file;
        }
        catch (Exception e)
        {
            FavorLog.e(e,"Failed to convert bitmap to file");
        }

        // On failure the error is only logged and the same file is returned, so callers cannot
        // tell from the result whether it was rewritten.
        return file;
    }

    public static void roundImageTopCorners(ImageView target, final int cornerRadius)
    {
        target.setOutlineProvider(new ViewOutlineProvider()
        {
            @Override
            public void getOutline(View view, Outline outline)
            {
                // The outline extends cornerRadius below the view's bottom, so the lower rounded
                // corners fall outside the visible area and are clipped away.
                outline.setRoundRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()+cornerRadius, cornerRadius);
            }
        });
        target.setClipToOutline(true);
    }

    // endregion

    // region private methods
    private static void writeBitmapToFile(Bitmap source, File destination) throws Exception
    {
        // JPEG quality runs from 0 to 100; 25 favours small files over detail.
        int quality = 25;

        if (source != null)
        {
            FileOutputStream fos = new FileOutputStream(destination);
            source.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            fos.close();
        }
    }

    private static int exifToDegrees(int orientation)
    {
        // Only the three pure rotations map to angles. Flipped or transposed orientations and
        // unknown values fall through to 0.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
        {
            return 90;
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
        {
            return 180;
        }
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
        {
            return 270;
        }

        return 0;
    }
    // endregion
}
