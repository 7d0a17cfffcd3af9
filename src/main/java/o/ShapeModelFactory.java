/*
 * Each createBuilder starts from a new default Material model. setRadius sets all four corners at
 * once and can be chained, and build returns the model.
 */
package o;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Makes builders of Material shape models (corner family and size). */
public final class ShapeModelFactory {
    public Builder createBuilder() {
        // Uses a new default model on each call, so two builders never share corner settings.
        return new Builder(new ShapeAppearanceModel().toBuilder());
    }

    public static final class Builder {
        private final ShapeAppearanceModel.Builder builder;

        Builder(ShapeAppearanceModel.Builder builder) {
            this.builder = builder;
        }

        /** Gives all four corners the family (rounded 0, cut 1) and radius in pixels. */
        public Builder setRadius(int cornerFamily, int radius) {
            builder.setAllCorners(cornerFamily, radius);
            return this;
        }

        public ShapeAppearanceModel build() {
            return builder.build();
        }
    }
}
