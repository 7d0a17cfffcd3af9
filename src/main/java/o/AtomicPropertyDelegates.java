/*
 * Exposes AtomicBoolean and AtomicReference values as readable and writable property delegates.
 * Each method passes its receiver and property descriptor, with their parameter names, to
 * addFragmentOnAttachListener.Instrument, then reads or writes the atomic directly.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Property delegate accessors for atomic values.
 */
public final class AtomicPropertyDelegates {
    /**
     * The property descriptor is checked but never read; the value comes straight from get().
     */
    public static final boolean getValue(AtomicBoolean $this$getValue, FragmentManager$11<?> prop) {
        addFragmentOnAttachListener.Instrument($this$getValue, "$this$getValue");
        addFragmentOnAttachListener.Instrument(prop, "prop");
        return $this$getValue.get();
    }

    public static final void setValue(AtomicBoolean $this$setValue, FragmentManager$11<?> prop, boolean value) {
        addFragmentOnAttachListener.Instrument($this$setValue, "$this$setValue");
        addFragmentOnAttachListener.Instrument(prop, "prop");
        $this$setValue.set(value);
    }

    /**
     * No getter for AtomicReference is defined here, so reference-backed properties use this file
     * only for writes.
     */
    public static final <T> void setValue(AtomicReference<T> atomicReference, FragmentManager$11<?> prop, T t) {
        addFragmentOnAttachListener.Instrument(atomicReference, "$this$setValue");
        addFragmentOnAttachListener.Instrument(prop, "prop");
        atomicReference.set(t);
    }
}
