/*
 * Holds a view group that carries one boolean flag set from JavaScript, plus the registered view
 * name. The name is fixed in a static initializer and read through either the static getter or the
 * Companion object.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public final class DreamListConditional extends ReactViewGroup {
    /**
     * Defaults to false until the conditional prop is applied.
     */
    private boolean conditional;
    private static String name;
    public static final Companion Companion = new Companion((byte) 0);

    public static final String getName() {
        return name;
    }

    public final boolean getConditional() {
        return this.conditional;
    }

    public final void setConditional(boolean conditional) {
        this.conditional = conditional;
    }

    public DreamListConditional(Context context) {
        super(context);
    }

    static {
        name = "RNDDreamListConditional";
    }

    public static final class Companion {
        public static String getName() {
            return DreamListConditional.getName();
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
