/*
 * Checks LoadPath, which tries its decode paths in order and returns the first non-null result,
 * recording each path's exception in a list borrowed from a pool. If every path fails, it throws a
 * GlideException that carries those causes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.GlideException;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class LoadPathTest {

    private static final class Decoded implements DecodedResource<String> {
        public Class<String> getResourceClass() { return String.class; }
        public String get() { return "decoded"; }
        public int getSize() { return 1; }
        public void recycle() { }
    }

    /**
     * Builds a path whose data, resource and transcode classes are Object, Object and String, and
     * which shares the given pool of exception lists.
     */
    private static LoadPath<Object, Object, String> path(Pools.Pool<List<Throwable>> pool, List<ResourceDecodePath<Object, Object, String>> paths) {
        return new LoadPath<>(Object.class, Object.class, String.class, paths, pool);
    }

    @Test
    public void firstPathWithAResultWinsAndThePooledListGoesBack() throws GlideException {
        Decoded decoded = new Decoded();
        Pools.SimplePool<List<Throwable>> pool = new Pools.SimplePool<>(1);
        // The pool holds exactly one list, so the list acquired after loading must be the one that
        // load borrowed and gave back.
        pool.release(new java.util.ArrayList<>());
        LoadPath<Object, Object, String> loadPath = path(pool, Arrays.asList(
                (r, w, h, o, c) -> { throw new GlideException("first"); },
                (r, w, h, o, c) -> null,
                (r, w, h, o, c) -> decoded,
                (r, w, h, o, c) -> { throw new AssertionError("not reached"); }));
        assertSame(decoded, loadPath.load(null, new DecodeOptions(), 10, 10, null));
        // The returned list holds one exception, from the first path; the null result adds nothing
        // and the third path ends the loop before the fourth runs.
        assertEquals(1, pool.acquire().size());
    }

    @Test
    public void noResultFailsWithEachPathsCause() {
        Pools.SimplePool<List<Throwable>> pool = new Pools.SimplePool<>(1);
        pool.release(new java.util.ArrayList<>());
        LoadPath<Object, Object, String> loadPath = path(pool, Arrays.asList(
                (r, w, h, o, c) -> { throw new GlideException("a"); },
                (r, w, h, o, c) -> { throw new GlideException("b"); }));
        try {
            loadPath.load(null, new DecodeOptions(), 1, 1, null);
            fail();
        } catch (GlideException e) {
            assertEquals(2, e.getCauses().size());
            // The message names the three classes in data, resource, transcode order.
            assertEquals("Failed LoadPath{Object->Object->String}", e.getMessage().split("\n")[0].trim());
        }
    }
}
