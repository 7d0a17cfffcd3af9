/*
 * A mutable holder of a captured request's url and of a flag telling whether the log was edited.
 * They start as null and false.
 */
package com.instabug.apm.model;

/**
 * One captured network request of the performance monitor.
 */
public class APMNetworkLog {

    private String url;
    private boolean modified;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * True once the app's network-log listener has handed back an edited copy.
     */
    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }
}
