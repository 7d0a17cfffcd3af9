/*
 * Describes a report attachment by its local path, type and encryption flag, and is Serializable,
 * so it can pass through Java serialization.
 */
package com.instabug.library.model;

import java.io.Serializable;

/**
 * A file that goes with a report: where it lies on the device, what it is, and whether it is
 * stored encrypted.
 */
public class Attachment implements Serializable {

    /**
     * Tells a plain attached file apart from visual user steps.
     */
    public enum Type {
        ATTACHMENT_FILE,
        VISUAL_USER_STEPS
    }

    /**
     * The fields are set only by the constructor; no setter exists.
     */
    private String localPath;
    private Type type;
    private boolean encrypted;

    public Attachment(String localPath, Type type, boolean encrypted) {
        this.localPath = localPath;
        this.type = type;
        this.encrypted = encrypted;
    }

    public String getLocalPath() {
        return localPath;
    }

    public Type getType() {
        return type;
    }

    public boolean isEncrypted() {
        return encrypted;
    }
}
