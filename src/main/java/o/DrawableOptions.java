package o;

import android.graphics.drawable.Drawable;

public final class DrawableOptions extends OptionsBase<DrawableOptions, Drawable> {

    /**
     * Each call creates a fresh builder and factory and hands it to useFactory.
     */
    public static DrawableOptions fromSize(final int size) {
        return new DrawableOptions().withSize(size);
    }

    /**
     * The size goes only into the builder. The built factory is installed through withStore.
     */
    public DrawableOptions withSize(final int size) {
        return fromBuilder(new DrawableFactory.Builder(size));
    }

    public DrawableOptions withStore(final DrawableFactory factory) {
        return useFactory(factory);
    }

    public DrawableOptions fromBuilder(
            final DrawableFactory.Builder builder
    ) {
        return withStore(builder.build());
    }
}
