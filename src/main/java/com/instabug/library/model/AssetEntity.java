/*
 * Pairs a remote URL with the local File its content goes into; both are fixed at construction.
 */
package com.instabug.library.model;

import java.io.File;

/**
 * A remote file and the local file it is downloaded into.
 */
public class AssetEntity {

    private final String url;
    private final File file;

    public AssetEntity(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
