/*
 * Writes bitmaps to a stream in a fixed compress format at a quality taken from the replay
 * configurations. Compression runs inside a Result wrapper, so a throwable or a false return is
 * reported to diagnostics as a BitmapSaveException and never reaches the caller.
 */
package com.instabug.library.sessionreplay.bitmap;

import android.graphics.Bitmap;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.sessionreplay.BitmapSaveException;
import com.instabug.library.sessionreplay.configurations.ReproConfigurations;

import java.io.OutputStream;

import kresult.Result;

import runtime.ConstructorMarker;
import o.FailureChecker;
import runtime.NullChecks;

public final class QualityBitmapEncoder implements BitmapEncoder {

    private final ReproConfigurations configurations;
    private final Bitmap.CompressFormat format;

    public QualityBitmapEncoder(ReproConfigurations reproConfigurations, Bitmap.CompressFormat compressFormat, int mask, ConstructorMarker marker) {
        // When bit 1 of the mask (value 2) is set, JPEG replaces the given format; the marker is
        // ignored.
        this(reproConfigurations, (mask & 2) != 0 ? Bitmap.CompressFormat.JPEG : compressFormat);
    }

    public QualityBitmapEncoder(ReproConfigurations configurations, Bitmap.CompressFormat format) {
        NullChecks.checkNotNullParameter(configurations, "configurations");
        NullChecks.checkNotNullParameter(format, "format");
        this.configurations = configurations;
        this.format = format;
    }

    @Override
    public void encode(Bitmap bitmap, OutputStream outStream) {
        NullChecks.checkNotNullParameter(bitmap, "bitmap");
        NullChecks.checkNotNullParameter(outStream, "outStream");
        Bitmap.CompressFormat compressFormat = this.format;
        // The configured scale becomes a percent, for example 0.75 gives 75; the cast truncates,
        // so 0.555 gives 55.
        int scale = (int) (this.configurations.getScale() * 100);
        compressSafely(bitmap, compressFormat, scale, outStream);
    }

    // Returns false when the bitmap was not written, null otherwise
    private final Boolean compressSafely(Bitmap bitmap, Bitmap.CompressFormat format,
                                         int quality, OutputStream outStream) {
        Object result;
        Throwable exceptionOrNull;
        boolean isFailure;
        Boolean bool = null;

        try {
            Result.Companion companion = Result.Companion;
            // A recycled bitmap short-circuits the check, so compress is never called and the
            // result is false.
            result = Result.constructor_impl(!bitmap.isRecycled() && bitmap.compress(format, quality, outStream));
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            // Any throwable from compress is caught and stored as a failed Result instead of
            // propagating.
            result = Result.constructor_impl(FailureChecker.createFailure(th2));
        }

        exceptionOrNull = Result.exceptionOrNull_impl(result);
        if (exceptionOrNull != null) {
            // A thrown error is reported here with its cause, and then the method returns null.
            reportSaveError(exceptionOrNull);
        }

        isFailure = Result.isFailure_impl(result);
        // A failure yields null here, which skips the false-result branch so the error is not
        // reported twice.
        Boolean value = (Boolean) (isFailure ? null : result);
        if (value != null) {
            if (value) {
                // A successful write clears the value, so null is returned.
                value = null;
            }
            if (value != null) {
                // A false result is reported without a cause, and false is returned.
                reportSaveError$default(this, null, 1, null);
                bool = value;
            }
        }

        return bool;
    }

    static void reportSaveError$default(QualityBitmapEncoder encoder, Throwable cause, int mask, Object marker) {
        // When bit 0 of the mask is set, the cause is dropped and null is reported instead.
        encoder.reportSaveError((mask & 1) != 0 ? null : cause);
    }

    private final void reportSaveError(Throwable cause) {
        // The cause, possibly null, is wrapped in a BitmapSaveException and reported as a
        // non-fatal with a log message under the core tag.
        IBGDiagnostics.reportNonFatalAndLog(new BitmapSaveException(cause), "Screenshot is not saved correctly", "IBG-Core");
    }
}
