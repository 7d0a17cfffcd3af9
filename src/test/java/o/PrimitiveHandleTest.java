/*
 * Decodes single primitives through a handle that wraps one value and a JSON instance, and checks
 * that any tag other than the handle's own is refused.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class PrimitiveHandleTest {

    /**
     * One instance over the default JSON configuration serves every handle in this class.
     */
    private final JsonInstance json = new JsonInstance(Json.Default);

    @Test
    public void decodesTheOnePrimitiveUnderItsPrimitiveTag() {
        int number = new PrimitiveHandle(json, new PrimitiveValue(42))
                .decodeSerializableValue(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
        String text = new PrimitiveHandle(json, new PrimitiveValue("team"))
                .decodeSerializableValue(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        assertEquals(42, number);
        assertEquals("team", text);
    }

    @Test
    public void rejectsAnyOtherTag() {
        PrimitiveHandle handle = new PrimitiveHandle(json, new PrimitiveValue(1));
        // new String gives a separate object with this text, and the handle still throws, as it
        // does for any tag that is not its own.
        assertThrows(IllegalArgumentException.class, () -> handle.InstrumentAction(new String("primitive")));
    }
}
