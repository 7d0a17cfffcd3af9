/*
 * Keeps a Path through ValueConverter; Instrument wraps the stored value in a new
 * clearCurrentControllerInfo on every call.
 */
package o;

import android.graphics.Path;

/**
 * The animatable outline of a Lottie path model.
 */
public class ShapeValue extends ValueConverter<Path, Path> {
    public ShapeValue(Path path) {
        super(path);
    }

    @Override
    public clearCurrentControllerInfo Instrument() {
        return new clearCurrentControllerInfo(value);
    }
}
