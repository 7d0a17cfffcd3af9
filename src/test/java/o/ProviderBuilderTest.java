/*
 * Checks ProviderBuilder.build. It hands the ProviderRecreator for an existing TypeProvider to the
 * given action exactly once. It then returns a provider whose Json keeps the source's
 * configuration and serializers module. The $default variant does not start from the source
 * format, so pretty printing set on the source is lost and the result comes from the default
 * format.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;

public class ProviderBuilderTest {

    @Test
    public void rebuildsTheFormatAfterRunningTheActionOnItsRecreator() {
        TypeProvider from = new TypeProvider(JsonKt.Json(Json.Default, builder -> {
            builder.setPrettyPrint(true);
            return kotlin.Unit.INSTANCE;
        }));
        List<ProviderRecreator> seen = new ArrayList<>();

        TypeProvider built = ProviderBuilder.build(from, recreator -> {
            seen.add(recreator);
            return UnitValue.INSTANCE;
        });

        // A single call shows the action runs once per build.
        assertEquals(1, seen.size());
        assertTrue(built.getJson().getConfiguration().getPrettyPrint());
        assertEquals(from.getJson().getSerializersModule(), built.getJson().getSerializersModule());
    }

    @Test
    public void theDefaultMaskStartsFromTheDefaultFormat() {
        TypeProvider from = new TypeProvider(JsonKt.Json(Json.Default, builder -> {
            builder.setPrettyPrint(true);
            return kotlin.Unit.INSTANCE;
        }));

        // Mask 1 marks the first argument as omitted, so the passed provider's format is not used
        // as the base.
        TypeProvider built = ProviderBuilder.build$default(from, recreator -> UnitValue.INSTANCE, 1);

        assertFalse(built.getJson().getConfiguration().getPrettyPrint());
    }
}
