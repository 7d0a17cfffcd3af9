/*
 * Persists one JsonPayload per file name in the app's private files folder, stored as UTF-8 JSON
 * text. getInstance hands out one shared FileStore per name. write, read and delete each lock on
 * that instance, so calls through it on the same file run one at a time. read returns null when
 * the file is absent or its text is not a valid JSON object.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileStore {
    /**
     * Stores keyed by file name, read and filled only under the class lock in getInstance.
     */
    private static final Map<String, FileStore> stores = new HashMap();
    private final Context context;
    private final String fileName;

    private FileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    /** The named file in the app's files folder. */
    public static File getFile(String name) {
        return new File(AppContextHolder.getContext().getFilesDir(), name);
    }

    public Void write(JsonPayload jsonPayload) throws IOException {
        synchronized (this) {
            // Mode 0 is Context.MODE_PRIVATE, so each write replaces the whole file rather than
            // appending to it.
            OutputStream fileOut = this.context.openFileOutput(this.fileName, 0);
            try {
                fileOut.write(jsonPayload.toString().getBytes("UTF-8"));
            } finally {
                fileOut.close();
            }
        }
        return null;
    }

    public JsonPayload read() throws IOException {
        synchronized (this) {
            InputStream fileIn = null;
            try {
                fileIn = this.context.openFileInput(this.fileName);
                byte[] data = new byte[fileIn.available()];
                fileIn.read(data, 0, data.length);
                JsonPayload fromJson = JsonPayload.fromJson(new JSONObject(new String(data, "UTF-8")));
                if (fileIn != null) {
                    fileIn.close();
                }
                return fromJson;
            } catch (JSONException | FileNotFoundException e) {
                if (fileIn != null) {
                    fileIn.close();
                }
                return null;
            } catch (Throwable th) {
                if (fileIn != null) {
                    fileIn.close();
                }
                throw th;
            }
        }
    }

    public Void delete() {
        synchronized (this) {
            this.context.deleteFile(this.fileName);
        }
        return null;
    }

    /**
     * The context from the first call for a path is the one kept. Later calls with that path get
     * the same instance, and their context is ignored.
     */
    public static FileStore getInstance(Context context, String path) {
        FileStore fileStore;
        synchronized (FileStore.class) {
            if (!stores.containsKey(path)) {
                stores.put(path, new FileStore(context, path));
            }
            fileStore = stores.get(path);
        }
        return fileStore;
    }

    String getFileName() {
        return this.fileName;
    }
}
