/*
 * Encodes text as a QR symbol and scales its module grid onto a bit grid at least as large as the
 * requested size. encode checks the arguments, then reads the error-correction level and
 * quiet-zone margin from the optional hints, defaulting to level L and 4 modules. It passes the
 * QrEncoder result to renderMatrix, which picks the largest whole scale that fits the padded
 * symbol, centres it, and fills a square for each set module.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Map;

public final class QrCodeWriter implements BarcodeWriter {
    @Override  // o.BarcodeWriter
    public BitGrid encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if(contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if(barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + barcodeFormat);
        }
        // Zero is allowed here, because renderMatrix raises any size below the padded symbol up to
        // that size.
        if(width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }
        int margin = 4;
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        if(hints != null) {
            if(hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint is read through toString, so an ErrorCorrectionLevel or its name both
                // work. An unknown name makes valueOf throw IllegalArgumentException.
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if(hints.containsKey(EncodeHintType.MARGIN)) {
                // Any hint whose text is not an integer makes parseInt throw
                // NumberFormatException.
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        return QrCodeWriter.renderMatrix(QrEncoder.encode(contents, errorCorrectionLevel, hints), width, height, margin);
    }

    private static BitGrid renderMatrix(QrSymbol code, int width, int height, int margin) {
        ModuleMatrix input = code.getModules();
        if(input == null) {
            throw new IllegalStateException();
        }
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int doubledMargin = margin << 1;
        int paddedWidth = inputWidth + doubledMargin;
        int paddedHeight = doubledMargin + inputHeight;
        // Requests smaller than the padded symbol are raised to its size, so the code is never
        // clipped.
        int outputWidth = Math.max(width, paddedWidth);
        int outputHeight = Math.max(height, paddedHeight);
        // Largest whole scale at which the padded code fits the output
        int scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
        // Centring uses the unpadded size, so the margin is whatever space is left on each side.
        // In the example, (100 - 63) / 2 = 18, and integer division puts the odd pixel on the
        // right and bottom.
        int leftOffset = (outputWidth - inputWidth * scale) / 2;
        int outputY = (outputHeight - inputHeight * scale) / 2;
        BitGrid output = new BitGrid(outputWidth, outputHeight);
        int inputY = 0;
        while(inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftOffset;
            while(inputX < inputWidth) {
                // Only modules equal to 1 are drawn. Any other value leaves that square of the
                // output untouched.
                if(input.get(inputX, inputY) == 1) {
                    output.fillRegion(outputX, outputY, scale, scale);
                }
                ++inputX;
                outputX += scale;
            }
            ++inputY;
            outputY += scale;
        }
        return output;
    }
}
