/*
 * A mutable Serializable bean for one dialog entry; InstabugDialogActivity reads its title, badge,
 * identifier and sub-entries. Serializing it into an intent writes every field, the parent link
 * and the sub-entry list included, so one entry carries its whole tree. Fields stay zero, false or
 * null until set.
 */
package com.instabug.library.invocation.invocationdialog;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One entry of the invocation dialog, with its sub-entries.
 */
public class InstabugDialogItem implements Serializable {

    private int order;
    private int resDrawable;
    private String title;
    private String description;
    /**
     * Shown only when above zero, in parentheses after the title.
     */
    private int badge;
    private boolean initialScreenshotRequired;
    private InstabugDialogItem parent;
    /**
     * Null or empty marks a leaf, whose identifier becomes the dialog's result.
     */
    private ArrayList<InstabugDialogItem> subItems;
    private int identifier;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getResDrawable() {
        return resDrawable;
    }

    public void setResDrawable(int resDrawable) {
        this.resDrawable = resDrawable;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public boolean isInitialScreenshotRequired() {
        return initialScreenshotRequired;
    }

    public void setInitialScreenshotRequired(boolean initialScreenshotRequired) {
        this.initialScreenshotRequired = initialScreenshotRequired;
    }

    public InstabugDialogItem getParent() {
        return parent;
    }

    public void setParent(InstabugDialogItem parent) {
        this.parent = parent;
    }

    public ArrayList<InstabugDialogItem> getSubItems() {
        return subItems;
    }

    /**
     * Takes a raw ArrayList without a check, so callers must add only InstabugDialogItem objects;
     * the activity casts each element when it lists it.
     */
    public void setSubItems(ArrayList subItems) {
        this.subItems = subItems;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }
}
