/*
 * Each getter returns the value given to the constructor. The fields are final, so they never
 * change after construction. No argument is checked, so a null given here comes back from its
 * getter.
 */
package o;

import android.content.Context;

/**
 * The NodeSource that NodeSource.create builds: it holds the four values it was given.
 */
final class SimpleNodeSource extends NodeSource {
    private final Context context;
    private final SourceValue bitmapA;
    private final SourceValue bitmapB;
    private final String name;

    SimpleNodeSource(Context context, SourceValue bitmapA, SourceValue bitmapB, String name) {
        this.context = context;
        this.bitmapA = bitmapA;
        this.bitmapB = bitmapB;
        this.name = name;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public SourceValue getBitmapA() {
        return bitmapA;
    }

    @Override
    public SourceValue getBitmapB() {
        return bitmapB;
    }

    @Override
    public String getName() {
        return name;
    }
}
