/*
 * Checks a JSON file store kept in the app's private files. getInstance returns one store per
 * name, a written payload reads back until it is deleted, and a file whose contents are not JSON
 * reads as null instead of throwing.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import java.io.OutputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {

    @Test
    public void writtenPayloadIsReadBackUntilDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileStore store = FileStore.getInstance(context, "store-a.json");
        // The same context and file name give back the same instance.
        assertSame(store, FileStore.getInstance(context, "store-a.json"));
        store.write(JsonPayload.fromJson(new JSONObject().put("k", 3)));
        assertEquals(3, store.read().toJson().getInt("k"));
        store.delete();
        // After delete there is nothing to read, so read gives null.
        assertNull(store.read());
    }

    @Test
    public void contentThatIsNotJsonReadsAsNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE. The file is written directly so that the store finds unparseable
        // contents under its name.
        try (OutputStream out = context.openFileOutput("store-b.json", 0)) {
            out.write("not json".getBytes("UTF-8"));
        }
        assertNull(FileStore.getInstance(context, "store-b.json").read());
    }
}
