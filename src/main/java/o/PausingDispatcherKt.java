/*
 * A serial descriptor that always reports itself nullable. It takes equality from its name, its
 * type parameters and, in order, the name and kind of each element. hashCode builds on the
 * superclass hash.
 */
package o;

import java.util.Arrays;

public final class PausingDispatcherKt extends RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1 {
    private final boolean isNullable;

    @Override
    public boolean isNullable() {
        return this.isNullable;
    }

    public PausingDispatcherKt(String name, GeneratedSerializerBase<?> generatedSerializer) {
        super(name, generatedSerializer, 1);
        Checks.checkParameterNotNull((Object) name, "name");
        Checks.checkParameterNotNull(generatedSerializer, "generatedSerializer");
        // Fixed to true, so every instance is nullable.
        this.isNullable = true;
    }

    @Override
    public int hashCode() {
        // Multiplies the superclass hash by 31 so the nullable form hashes differently from an
        // identical base hash.
        return super.hashCode() * 31;
    }

    @Override
    public boolean equals(Object obj) {
        ValueDescriptor descriptor = (ValueDescriptor) this;
        boolean matches = false;
        if (descriptor == obj) {
            return true;
        }
        // Only another PausingDispatcherKt can match, so other descriptor classes with the same
        // name are never equal to this one.
        if (!(obj instanceof PausingDispatcherKt)) {
            return false;
        }
        if (!Checks.areEqual((Object) descriptor.getName(), (Object) ((ValueDescriptor) obj).getName())) {
            return false;
        }
        PausingDispatcherKt other = (PausingDispatcherKt) obj;
        // isNullable is always true for this class, so in practice this checks that the
        // type-parameter arrays are equal element by element.
        if (other.isNullable() && Arrays.equals(getTypeParameters(), other.getTypeParameters())) {
            matches = true;
        }
        if (!matches || descriptor.getElementsCount() != ((ValueDescriptor) obj).getElementsCount()) {
            return false;
        }
        int elementsCount = descriptor.getElementsCount();
        int i = 0;
        // Walks the elements in order and stops at the first difference. Two descriptors with two
        // elements that share names but differ in the kind of the second one fail at i = 1.
        while (i < elementsCount) {
            int next = i + 1;
            if (Checks.areEqual((Object) descriptor.getElementDescriptor(i).getName(), (Object) ((ValueDescriptor) obj).getElementDescriptor(i).getName()) && Checks.areEqual(descriptor.getElementDescriptor(i).getKind(), ((ValueDescriptor) obj).getElementDescriptor(i).getKind())) {
                i = next;
            } else {
                return false;
            }
        }
        return true;
    }
}
