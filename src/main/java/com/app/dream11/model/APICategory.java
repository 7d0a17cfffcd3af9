/*
 * Holds one API category name and its version string. Both default to empty strings and have no
 * setters.
 */
package com.app.dream11.model;

public class APICategory {
    private String category = "";
    private String version = "";

    public String getCategory() {
        return this.category;
    }

    public String getCategoryVersion() {
        return this.version;
    }
}
