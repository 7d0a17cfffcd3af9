/*
 * Fixed-shape descriptor: its kind is always the string CLASS and it is never nullable, while
 * element and type-parameter descriptors are fetched from the generated serializer on each call.
 * Its hash mixes the name with the type-parameter descriptors, so descriptors with the same name
 * but different type arguments usually hash apart.
 */
package o;

import java.util.Arrays;

/**
 * The descriptor of a class that the serialization plugin made a serializer for: named, of kind
 * "CLASS", with as many elements as it was made with, each described by the serializer.
 */
public class RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1 implements ValueDescriptor {
    private final String name;
    private final GeneratedSerializerBase<?> generatedSerializer;
    private final int elementsCount;

    public RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1(String name, GeneratedSerializerBase<?> generatedSerializer, int elementsCount) {
        this.name = name;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getKind() {
        return "CLASS";
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public ValueDescriptor getElementDescriptor(int index) {
        // An index at or past the length of the serializer's child array throws
        // ArrayIndexOutOfBoundsException; elementsCount is not checked against that array.
        return generatedSerializer.childDescriptors()[index];
    }

    public ValueDescriptor[] getTypeParameters() {
        return generatedSerializer.typeParameterDescriptors();
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(getTypeParameters());
    }
}
