/*
 * A single-method contract over ZXing's format and hint types. Implementations return a BitGrid
 * and signal input they cannot encode with WriterException.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Renders contents as a barcode of the given format into a grid of at least width x height
 * pixels.
 */
public interface BarcodeWriter {
    BitGrid encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
