/*
 * Builds a camera capture intent whose output is a new timestamped JPEG in the shared Pictures
 * directory, and remembers that file's path so addToGallery can later ask the media scanner to
 * index it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public class CameraIntentHelper {

    private String currentPhotoPath;
    private Context appContext;

    public CameraIntentHelper(Context context) {
        this.appContext = context;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String fileName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File storageDir =
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);

        // The call fails only when the directory is missing and mkdir cannot create it, with an
        // IOException that has no message; mkdir creates one level, not parents.
        if (!storageDir.exists() && !storageDir.mkdir()) {
            throw new IOException();
        }

        File image = new File(storageDir, fileName);

        // Stored before the camera runs; addToGallery reads it afterwards.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    public Intent createCaptureIntent(Context context) throws IOException {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns null, and creates no file, when no installed activity handles image capture.
        if (pictureIntent.resolveActivity(appContext.getPackageManager()) != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Create the File where the photo should go
                File imgFile = createImageFile();
                pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri photoURI = FileProvider.getUriForFile(context,
                        PickerSettings.getInstance().getProviderAuthority(),
                        imgFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                File imgFile = createImageFile();
                Uri photoURI = Uri.fromFile(imgFile);
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            return pictureIntent;
        }
        return null;
    }

    public String addToGallery() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Null until createCaptureIntent has created a file in this instance.
        if (TextUtils.isEmpty(currentPhotoPath)) {
            return null;
        }
        Uri contentUri = Uri.fromFile(new File(currentPhotoPath));
        mediaScanIntent.setData(contentUri);
        appContext.sendBroadcast(mediaScanIntent);
        return currentPhotoPath;
    }
}
