/*
 * Holds native hybrid state for React Native Fabric components and loads a native library when the
 * class is first initialized.
 */
package com.garmeza.react;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

public final class D11ComponentsRegistry {
    private final native HybridData initHybrid(ComponentFactory componentFactory);

    private HybridData mHybridData;

    static {
        SoLoader.loadLibrary("");
    }

}
