/*
 * Compresses images into JPEG files under an "images" folder in the app cache directory. A file
 * path or content URI goes through compressFile or compressFromPath, which name the output with
 * the current millisecond time. The work then goes to writeCompressed for files or compressUri for
 * URIs. Each of those decodes a downsampled bitmap, using decodeFile or decodeUri and the shared
 * calculateInSampleSize, and writes it with the requested quality. deleteCachedFile removes an
 * output from that same folder by name.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public final class ActivityResultContract$SynchronousResult {
    private final Bitmap.CompressFormat compressFormat;
    private final Context context;
    private final String imagesDirectory;

    public ActivityResultContract$SynchronousResult(Context context) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
        // Both the compress methods and deleteCachedFile build paths from this folder, so output
        // and deletion always point at the same place.
        this.imagesDirectory = context.getCacheDir().getPath() + File.separator + "images";
        this.compressFormat = Bitmap.CompressFormat.JPEG;
    }

    public final File compressFile(File imageFile, int maxHeight, int maxWidth, int quality) {
        try {
            NullChecks.checkParameter(imageFile, "imageFile");
            // The name always ends in ".jpg" because compressFormat is always JPEG.
            String imageName = new Date().getTime() + ".jpg";
            return writeCompressed(imageFile, this.compressFormat, quality, this.imagesDirectory + File.separator + imageName, maxHeight, maxWidth);
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException from writeCompressed reach the caller
            // unchanged, although this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final File compressFromPath(String imageFile, int maxHeight, int maxWidth, int quality) {
        try {
            NullChecks.checkParameter(imageFile, "imageFile");
            String imageName = new Date().getTime() + ".jpg";
            // Strings that PathUtils.isUri accepts are read through the content resolver. Any
            // other string is treated as a plain file path.
            if (PathUtils.isUri(imageFile)) {
                Uri parse = Uri.parse(imageFile);
                NullChecks.checkValue(parse, "parse(imageFile)");
                return compressUri(parse, this.compressFormat, quality, this.imagesDirectory + File.separator + imageName, maxHeight, maxWidth);
            }
            File file = new File(imageFile);
            Bitmap.CompressFormat format = this.compressFormat;
            return writeCompressed(file, format, quality, this.imagesDirectory + File.separator + imageName, maxHeight, maxWidth);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean deleteCachedFile(File file) {
        boolean deleted;
        NullChecks.checkParameter(file, "file");
        StringBuilder sb = new StringBuilder();
        sb.append(this.imagesDirectory);
        sb.append(File.separator);
        // Only the name of the given file is used, so a file in another directory that shares the
        // name still deletes the cached copy.
        sb.append(file.getName());
        File cachedFile = new File(sb.toString());
        if (cachedFile.exists()) {
            deleted = cachedFile.delete();
        } else {
            deleted = false;
        }
        return deleted;
    }

    public final File compressUri(Uri imageUri, Bitmap.CompressFormat compressFormat, int quality, String destinationPath, int maxHeight, int maxWidth) throws IOException {
        NullChecks.checkParameter(imageUri, "imageFile");
        NullChecks.checkParameter(compressFormat, "compressFormat");
        NullChecks.checkParameter(destinationPath, "destinationPath");
        TraceLogger logger = new TraceLogger("ImageCompressor#compressImage");
        // The parent folders are created before the stream is opened, because FileOutputStream
        // fails when the directory is missing.
        File parentFile = new File(destinationPath).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(destinationPath);
            Bitmap bitmap = decodeUri(imageUri, maxWidth, maxHeight);
            if (bitmap != null) {
                bitmap.compress(compressFormat, quality, outputStream);
            } else {
                throw new IOException("Unable to decode image");
            }
        } catch (Exception e) {
            logger.logError(e);
            throw new IOException(e);
        } finally {
            // The stream is flushed and closed on both success and failure.
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
        }
        TraceLogger.log("File Created");
        return new File(destinationPath);
    }

    public final Bitmap decodeUri(Uri imageUri, int reqWidth, int reqHeight) throws IOException {
        NullChecks.checkParameter(imageUri, "imageUri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding the first pass fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        try (InputStream boundsStream = this.context.getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap decoded;
        // A second stream is opened because the first one was consumed and closed by the bounds
        // pass.
        try (InputStream decodeStream = this.context.getContentResolver().openInputStream(imageUri)) {
            decoded = BitmapFactory.decodeStream(decodeStream, null, options);
        }
        if (decoded == null) {
            return null;
        }
        // No EXIF rotation is applied here, unlike decodeFile. The copy only passes a null matrix
        // with filtering on.
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), (Matrix) null, true);
    }

    public final File writeCompressed(File imageFile, Bitmap.CompressFormat compressFormat, int quality, String destinationPath, int maxHeight, int maxWidth) throws IOException {
        NullChecks.checkParameter(imageFile, "imageFile");
        NullChecks.checkParameter(compressFormat, "compressFormat");
        NullChecks.checkParameter(destinationPath, "destinationPath");
        TraceLogger logger = new TraceLogger("ImageCompressor#compressImage");
        File parentFile = new File(destinationPath).getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(destinationPath);
            Bitmap bitmap = decodeFile(imageFile, maxWidth, maxHeight);
            // The output file is opened before decoding, so it exists even when decoding then
            // fails.
            bitmap.compress(compressFormat, quality, outputStream);
        } catch (Exception e) {
            logger.logError(e);
            throw new IOException(e);
        } finally {
            if (outputStream != null) {
                outputStream.flush();
                outputStream.close();
            }
        }
        TraceLogger.log("File Created");
        return new File(destinationPath);
    }

    // Doubles the sample size while both half-dimensions still reach the requested size.
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // For a 4000 by 3000 image and a 1000 by 1000 request, the halves are 2000 and 1500. At a
        // size of 1 both reach 1000, so the size becomes 2. At 2 the height gives 750, which is
        // below 1000, so the result is 2 and the decoded image is 2000 by 1500. Images already
        // within the request stay at 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeFile(File imageFile, int reqWidth, int reqHeight) throws IOException {
        int degrees;
        NullChecks.checkParameter(imageFile, "imageFile");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // If the file has no Orientation tag, the default of 0 is used.
        int attributeInt = new ExifInterface(imageFile.getAbsolutePath()).getAttributeInt("Orientation", 0);
        Matrix matrix = new Matrix();
        // Rotate according to the EXIF orientation tag.
        if (attributeInt == 3) {
            degrees = 180;
        } else if (attributeInt == 6) {
            degrees = 90;
        } else if (attributeInt != 8) {
            degrees = 0;
        } else {
            degrees = 270;
        }
        matrix.postRotate((float) degrees);
        // Because the rotation is applied here, tags 6 and 8 swap the output's width and height.
        Bitmap scaledBitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        NullChecks.checkValue(scaledBitmap, "scaledBitmap");
        return scaledBitmap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
