/*
 * Component contract that exposes a PaintKt and a ManagedResource. A Provider takes an application
 * Context and builds the component, and closing the component closes that resource.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@SingleInstance
abstract class PathKt implements Closeable {

    abstract PaintKt getPaint();
    abstract ManagedResource getUsable();

    @Override
    public void close() throws IOException {
        getUsable().close();
    }


    interface Provider {
        Provider create(Context appContext);
        PathKt build();
    }
}
