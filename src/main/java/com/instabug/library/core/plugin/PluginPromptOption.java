/*
 * Mutable bean that a feature fills through setters to describe one prompt entry. Sub-options let
 * an entry nest further entries of the same type.
 */
package com.instabug.library.core.plugin;

import java.util.ArrayList;

/**
 * An entry a feature adds to the kit's invocation prompt, such as "Report a bug"; an order of -1
 * marks a special entry.
 */
public class PluginPromptOption {

    /**
     * All fields start at Java defaults (0, false or null) until a setter runs.
     */
    private int order;
    private int icon;
    private String title;
    private String description;
    /**
     * A plain count, stored as given; nothing here limits its range.
     */
    private int notificationCount;
    private boolean initialScreenshotRequired;
    /**
     * Null until setSubOptions runs, so callers must check for null before walking it.
     */
    private ArrayList<PluginPromptOption> subOptions;
    private int promptOptionIdentifier;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public boolean isInitialScreenshotRequired() {
        return initialScreenshotRequired;
    }

    public void setInitialScreenshotRequired(boolean initialScreenshotRequired) {
        this.initialScreenshotRequired = initialScreenshotRequired;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this option.
     */
    public ArrayList<PluginPromptOption> getSubOptions() {
        return subOptions;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show here.
     */
    public void setSubOptions(ArrayList<PluginPromptOption> subOptions) {
        this.subOptions = subOptions;
    }

    public int getPromptOptionIdentifier() {
        return promptOptionIdentifier;
    }

    public void setPromptOptionIdentifier(int promptOptionIdentifier) {
        this.promptOptionIdentifier = promptOptionIdentifier;
    }
}
