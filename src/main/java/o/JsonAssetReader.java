/*
 * Reads a whole asset file from the context's AssetManager and returns it as text. The stream
 * opener is found at runtime and called reflectively with the AssetManager and asset name. The
 * stream is decoded with TextCharsets.DEFAULT, buffered, read fully by ReaderText.readAll, and
 * then closed through CloseableUtil.closeFinally. Checked exceptions leave through sneakyRethrow
 * without being declared.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public final class JsonAssetReader {
    public static final JsonAssetReader INSTANCE;
    private static int counter = 1;
    private static int index = 0;

    static {
        JsonAssetReader jsonAssetReader = new JsonAssetReader();
        INSTANCE = jsonAssetReader;
    }

    private JsonAssetReader() {
    }

    public static String readJsonAsset(Context context, String jsonName) {
        try {
            NullChecks.checkParameter(context, "context");
            NullChecks.checkParameter(jsonName, "jsonName");
            AssetManager assets = context.getAssets();
            InputStream inputStream;
            try {
                // The array slots match the reflective signature (AssetManager, String): slot 0
                // holds the AssetManager and slot 1 holds the asset name.
                Object[] args = new Object[2];
                args[1] = jsonName;
                args[0] = assets;
                float maxVolume = AudioTrack.getMaxVolume();
                // The opener class is resolved at runtime and invoked reflectively.
                inputStream = (InputStream) ((Class) HiddenClasses.resolve(1
                        - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)),
                        (byte) KeyEvent.getModifierMetaStateMask() + 15, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getMethod("InstrumentAction", AssetManager.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so the cause is rethrown and the caller sees the original failure, for example
                // an IOException for a missing asset.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            NullChecks.checkExpression(inputStream, "context.assets.open(jsonName)");

            Reader reader = (Reader) new InputStreamReader(inputStream, TextCharsets.DEFAULT);
            BufferedReader bufferedReader1;
            boolean alreadyBuffered = reader instanceof BufferedReader;
            if (alreadyBuffered) {
                int i = counter + 13;
                index = i % 128;
                if ((i % 2 != 0 ? 85 : 8) != 8) {
                    bufferedReader1 = (BufferedReader) reader;
                    try {
                        // Deliberately fails with a NullPointerException.
                        ((JsonAssetReader) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    bufferedReader1 = (BufferedReader) reader;
                }
            } else {
                // This is the path taken for the InputStreamReader built above: it gets wrapped
                // with an 8192-character buffer.
                bufferedReader1 = new BufferedReader(reader, 8192);
                int i2 = counter + 21;
                index = i2 % 128;
                int parity = i2 % 2;
            }
            BufferedReader reader1 = bufferedReader1;
            Closeable closeable = (Closeable) reader1;
            String text;
            try {
                text = ReaderText.readAll((Reader) reader1);
            } catch (final Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(closeable, th);
                }
            }
            // On success the stream is closed with no pending failure before the text is returned.
            CloseableUtil.closeFinally(closeable, null);
            return text;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, from reflection or I/O leaves unchanged even though
            // the method has no throws clause.
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw sneakyRethrow(...)".
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
