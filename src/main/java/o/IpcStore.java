/*
 * Keeps a single process-wide key-value store shared across processes, backed by MMKV in
 * multi-process mode. It stores booleans directly. Serializable objects are stored as
 * Java-serialized byte arrays and read back the same way. The instance is created lazily by the
 * companion with double-checked locking.
 */
package o;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class IpcStore {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Volatile so that a thread seeing a non-null instance in the unlocked check also sees its
     * fully constructed store.
     */
    private static volatile IpcStore instance;
    private MMKV store;

    private IpcStore(Context context) {
        // MMKV must be initialized with the context before any store can be opened.
        MMKV.initialize(context);
        // 2 is the multi-process mode
        MMKV mmkV = MMKV.mmkvWithID("d11-app-ipc", 2);
        NullChecks.checkExpressionValue(mmkV, "mmkvWithID(STORAGE_ID_IP\u2026 MMKV.MULTI_PROCESS_MODE)");
        this.store = mmkV;
    }

    /**
     * The byte parameter only distinguishes this constructor from the private one, so the
     * companion can construct an instance.
     */
    public IpcStore(Context context, byte b) {
        this(context);
    }

    public static final void setInstance(IpcStore instance) {
        IpcStore.instance = instance;
    }

    public static final IpcStore getInstance() {
        return instance;
    }

    public final boolean getBoolean(String str, boolean z) {
        NullChecks.checkParameter(str, "key");
        return this.store.getBoolean(str, z);
    }

    public final void putBoolean(String str, boolean z) {
        NullChecks.checkParameter(str, "key");
        this.store.encode(str, z);
    }

    public final Serializable getSerializable(String str) {
        NullChecks.checkParameter(str, "key");
        byte[] bytes = this.store.decodeBytes(str);
        Serializable serializable = null;
        // A missing or zero-length entry yields null without attempting deserialization.
        if (bytes != null && (bytes.length == 0 ? 1 : 0) == 0) {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = null;
            try {
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                Object readObject = objectInputStream.readObject();
                // A deserialized object that is not Serializable also yields null.
                if (readObject instanceof Serializable) {
                    serializable = (Serializable) readObject;
                }
            } catch (Exception unused) {
                if (objectInputStream == null) {
                    return serializable;
                }
            } catch (Throwable th) {
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException unused2) {
                    }
                }
                throw th;
            }
            try {
                objectInputStream.close();
            } catch (IOException unused3) {
            }
        }
        return serializable;
    }

    public final void putSerializable(String str, Serializable serializable) {
        NullChecks.checkParameter(str, "key");
        NullChecks.checkParameter(serializable, "value");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(serializable);
            // Flushing pushes the object stream's buffered data into the byte array before it is
            // copied out.
            objectOutputStream.flush();
            this.store.encode(str, byteArrayOutputStream.toByteArray());

        } catch (Exception unused) {
        } catch (Throwable th) {
            try {
                byteArrayOutputStream.close();
            } catch (IOException unused2) {
            }
            throw th;
        }
        try {
            byteArrayOutputStream.close();
        } catch (IOException ignored) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The context only matters on the first call; later calls return the existing instance
         * whatever context is passed.
         */
        public final IpcStore getInstance(Context context) {
            NullChecks.checkParameter(context, "context");
            IpcStore ipcStore = IpcStore.getInstance();
            if (ipcStore == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two stores.
                synchronized (this) {
                    ipcStore = IpcStore.getInstance();
                    if (ipcStore == null) {
                        ipcStore = new IpcStore(context, (byte) 0);
                        Companion companion = Companion;
                        IpcStore.setInstance(ipcStore);
                    }
                }
            }
            return ipcStore;
        }

        public Companion(byte b) {
            this();
        }
    }
}
