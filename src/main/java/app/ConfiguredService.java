/*
 * Holds a service's collaborators and nothing else: every field is public, final and set once in
 * the constructor, so the set of collaborators cannot change after construction. The two
 * BitmapService fields are separate references and may point to different services or to the same
 * one.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A service configured with its context, the executor it runs work on, and the services it is
 * built from (two bitmap services).
 */
public final class ConfiguredService {
    public final Context context;
    public final MorphService morph;
    public final UsabilityService usable;
    public final ImplementationService impl;
    public final Executor executor;
    public final BundleService bundle;
    public final BitmapService bitmap;
    public final BitmapService bitmap1;
    public final EntryService entry;

    /**
     * No argument is checked here, so a null is stored as it is and fails only where that field is
     * used.
     */
    public ConfiguredService(Context context, MorphService morph, UsabilityService usable, ImplementationService impl, Executor executor, BundleService bundle, BitmapService bitmap, BitmapService bitmap1, EntryService entry) {
        this.context = context;
        this.morph = morph;
        this.usable = usable;
        this.impl = impl;
        this.executor = executor;
        this.bundle = bundle;
        this.bitmap = bitmap;
        this.bitmap1 = bitmap1;
        this.entry = entry;
    }
}
