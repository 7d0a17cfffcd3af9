/*
 * A group view that stores its config in a public final field at construction, so the config
 * cannot be replaced afterwards.
 */
package com.fentavio.storyly.storylylist;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

import o.GroupViewConfig;

/**
 * The story bar's default group view, styled by the group view config it is made with.
 */
public class a extends StoryGroupView {
    public final GroupViewConfig config;

    public a(Context context, GroupViewConfig config) {
        super(context);
        this.config = config;
    }
}
