/*
 * Describes lists to a serializer as one element slot whose descriptor every index shares, so
 * position 0 and position 9 resolve to the same element descriptor. Element names are decimal
 * indices, and only negative indices are rejected. The element count stays 1, whatever the list's
 * length.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

/**
 * Describes a list-like value: one element slot, named by index, that every element shares; the
 * subclass gives the serial name. The byte argument is unused.
 */
public abstract class ArrayTypeDescriptor implements TypeDescriptor {
    private final TypeDescriptor elementDescriptor;

    protected ArrayTypeDescriptor(TypeDescriptor elementDescriptor, byte unused) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public LiveData getSerialKind() {
        return NotifyState.Second.INSTANCE;
    }

    @Override
    public boolean isNullable() {
        // Nullability, inline state and class annotations come from DefaultImpls, the interface's
        // default behaviour.
        return DefaultImpls.isNullable(this);
    }

    @Override
    public boolean isInline() {
        return DefaultImpls.isInline(this);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return DefaultImpls.getAnnotations(this);
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Turns "3" into 3. A name that is not a decimal int, like "x", becomes
            // IllegalArgumentException instead of NumberFormatException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        return this.elementDescriptor;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    private void requireIndex(int index) {
        // An index of -1 throws, naming the serial name. Any index from 0 up passes, even one
        // beyond 1.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
