/*
 * Tests an inline descriptor built from a name and a generated serializer whose single child
 * descriptor gives the element. Equality depends on the descriptor name and on the element's name
 * and kind. The descriptor reports itself as nullable.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PausingDispatcherKtTest {

    /**
     * A serializer stub that supplies only the given child descriptors and no type parameters.
     */
    private static GeneratedSerializerBase<Object> serializer(ValueDescriptor... children) {
        return new GeneratedSerializerBase<Object>() {
            @Override
            public ValueDescriptor[] childDescriptors() {
                return children;
            }

            @Override
            public ValueDescriptor[] typeParameterDescriptors() {
                return new ValueDescriptor[0];
            }
        };
    }

    private static ValueDescriptor leaf(String name) {
        return new RepeatOnLifecycleKt$repeatOnLifecycle$3$1$1$1(name, serializer(), 0);
    }

    @Test
    public void inlineDescriptorsAreEqualByNameAndTheirElementsNamesAndKinds() {
        PausingDispatcherKt id = new PausingDispatcherKt("Id", serializer(leaf("Int")));

        assertTrue(id.isNullable());
        assertEquals(id, new PausingDispatcherKt("Id", serializer(leaf("Int"))));
        // The hashes match even though the element names differ, so equal hashes do not imply
        // equal descriptors; equals below still tells them apart.
        assertEquals(id.hashCode(), new PausingDispatcherKt("Id", serializer(leaf("Long"))).hashCode());
        assertNotEquals(id, new PausingDispatcherKt("Id", serializer(leaf("Long"))));
        assertNotEquals(id, new PausingDispatcherKt("Key", serializer(leaf("Int"))));
    }
}
