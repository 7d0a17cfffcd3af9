/*
 * A read-only wrapper of a ZXing QRCode that exposes its module grid as a ModuleMatrix.
 */
package o;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.QRCode;

/**
 * An encoded QR symbol; its modules are the dark and light squares of the code, without margin.
 */
public final class QrSymbol {
    private final QRCode code;

    QrSymbol(QRCode code) {
        this.code = code;
    }

    /**
     * Null until the symbol has a matrix.
     */
    public ModuleMatrix getModules() {
        ByteMatrix matrix = this.code.getMatrix();
        // A new ModuleMatrix wraps the matrix on every call.
        return matrix == null ? null : new ModuleMatrix(matrix);
    }
}
