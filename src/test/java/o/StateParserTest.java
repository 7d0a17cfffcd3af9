/*
 * Feeds small Lottie layer JSON through StateParser.parseStates and checks which blur effect, if
 * any, it returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.BlurEffect;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateParserTest {

    /**
     * Wraps the text in an Okio-backed reader and opens the outer object first, because
     * parseStates reads the fields of an object already entered. The object is closed afterwards,
     * which only succeeds once every field has been consumed.
     */
    private static BlurEffect parse(String json) throws IOException {
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)))));
        reader.beginObject();
        BlurEffect effect = StateParser.parseStates(reader, new LottieComposition());
        reader.endObject();
        return effect;
    }

    @Test
    public void readsTheBlurOfAnEffectOfTypeZero() throws IOException {
        BlurEffect effect = parse("{\"nm\":\"layer\",\"ef\":[{\"ty\":0,\"v\":{\"a\":0,\"k\":7}}]}");
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The blur value 7 comes back multiplied by the display density.
        assertEquals(7f * density, effect.getBlurriness().getKeyframes().get(0).startValue, 0.001f);
    }

    @Test
    public void skipsAValueBeforeItsTypeAndEffectsOfOtherTypes() throws IOException {
        // The first effect gives "v" before "ty", so that value is skipped while its type is still
        // unknown; type 5 is not a blur, which leaves null.
        assertNull(parse("{\"ef\":[{\"v\":{\"a\":0,\"k\":7},\"ty\":0},{\"ty\":5,\"v\":{\"a\":0,\"k\":3}}]}"));
    }
}
