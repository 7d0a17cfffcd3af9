/*
 * Abstract holder of a Context, two SourceValue fields and a name. create builds the
 * SimpleNodeSource implementation and passes key on to it.
 */
package o;

import android.content.Context;

public abstract class NodeSource {

    public static NodeSource create(Context context, SourceValue bitmapA, SourceValue bitmapB, String key) {
        return new SimpleNodeSource(context, bitmapA, bitmapB, key);
    }

    public abstract Context getContext();
    public abstract SourceValue getBitmapA();
    public abstract SourceValue getBitmapB();
    public abstract String getName();
}
