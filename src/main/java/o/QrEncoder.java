/*
 * A static entry point that wraps ZXing's Encoder result in a QrSymbol. ZXing throws
 * WriterException when the contents fit no QR version at the chosen error correction level.
 */
package o;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.Map;

/**
 * Encodes contents as a QR symbol, handing the work to ZXing's encoder.
 */
public final class QrEncoder {
    private QrEncoder() {
    }

    public static QrSymbol encode(String contents, ErrorCorrectionLevel level, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QrSymbol(Encoder.encode(contents, level, hints));
    }
}
