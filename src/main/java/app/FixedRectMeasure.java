package app;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Returns a fixed value for any bounds, and is compared and hashed by that value.
 */
public final class FixedRectMeasure implements RectMeasure {
    private final float value;

    public FixedRectMeasure(float f) {
        this.value = f;
    }

    @Override
    public float measure(RectF bounds) {
        // The bounds are ignored, so every rectangle measures the same.
        float f = this.value;
        return f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FixedRectMeasure) && this.value == ((FixedRectMeasure) obj).value;
    }

    public int hashCode() {
        // Hashes the boxed float so that it agrees with equals.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
