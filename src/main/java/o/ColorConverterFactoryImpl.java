/*
 * Builds color encoders only for color models in the set given at construction. Each accepted
 * request gets a new ColorConverterImpl that shares this factory's allocator and logger.
 */
package o;

import java.util.Set;

final class ColorConverterFactoryImpl implements ColorConverterFactory {
    private final Allocator allocator;
    private final Set<ColorModel> supportedColorModels;
    private final Logger logger;

    ColorConverterFactoryImpl(
            Set<ColorModel> modelFamily,
            Allocator allocator,
            Logger logger) {
        supportedColorModels = modelFamily;
        this.allocator = allocator;
        this.logger = logger;
    }

    @Override
    public <T> ColorEncoder<T> create(
            String encoding, ColorModel colorModel, ColorConverter<T, byte[]> converter) {
        // Checked before anything is built, so an unsupported model fails at once with an
        // IllegalArgumentException naming the supported set.
        if (!supportedColorModels.contains(colorModel)) {
            throw new IllegalArgumentException(String.format(
                    "%s is not supported byt this factory. Supported encodings are: %s.",
                    colorModel,
                    supportedColorModels));
        }

        return new ColorConverterImpl<>(allocator, encoding, colorModel, converter, logger);
    }
}
