/*
 * Checks that StreamKeyFilteringParser narrows a parsed manifest to the given stream keys through
 * FilterableManifest.copy, and leaves the manifest alone when there are no keys.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.offline.StreamKey;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamKeyFilteringParserTest {
    /**
     * copy records the keys it was given, while the parsed manifest holds null keys, so a copied
     * result can be told apart.
     */
    static final class Manifest implements FilterableManifest<Manifest> {
        final List<StreamKey> keys;

        Manifest(List<StreamKey> keys) {
            this.keys = keys;
        }

        @Override
        public Manifest copy(List<StreamKey> streamKeys) {
            return new Manifest(streamKeys);
        }
    }

    private final Manifest parsed = new Manifest(null);

    @Test
    public void theParsedManifestIsNarrowedToTheKeys() throws Exception {
        List<StreamKey> keys = Collections.singletonList(new StreamKey(0, 1));
        // The inner parser ignores the uri and the stream, so null for both is enough here.
        Manifest result = new StreamKeyFilteringParser<Manifest>((uri, in) -> parsed, keys).parse(null, null);
        assertEquals(keys, result.keys);
    }

    @Test
    public void noKeysKeepTheParsedManifest() throws Exception {
        assertSame(parsed, new StreamKeyFilteringParser<Manifest>((uri, in) -> parsed, Collections.emptyList()).parse(null, null));
        // Both an empty and a null key list return the parsed instance itself, not a copy.
        assertSame(parsed, new StreamKeyFilteringParser<Manifest>((uri, in) -> parsed, null).parse(null, null));
    }
}
