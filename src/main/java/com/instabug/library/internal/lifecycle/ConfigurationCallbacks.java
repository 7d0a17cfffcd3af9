package com.instabug.library.internal.lifecycle;

import android.content.ComponentCallbacks2;

/**
 * Configuration and memory callbacks of the kit.
 */
public interface ConfigurationCallbacks extends ComponentCallbacks2 {
}
