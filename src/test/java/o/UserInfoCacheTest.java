/*
 * Builds a UserInfoCache whose writer appends to a list, so the test can see every write.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The user-info cache answers from memory and persists every update through its writer. */
public class UserInfoCacheTest {

    @Test
    public void startsEmptyAndWritesEachUpdate() {
        List<UserInfo> written = new ArrayList<>();
        UserInfoCache cache = new UserInfoCache(written::add);
        // An empty cache still answers non-null, and reading it writes nothing.
        assertNotNull(cache.getUserInfo());
        assertEquals(0, written.size());

        UserInfo user = new UserInfo("42", "Asha", null, null, 12);
        cache.onUserInfoChanged(user);

        // assertSame shows that the cache keeps the very object it was given.
        assertSame(user, cache.getUserInfo());
        assertEquals(List.of(user), written);
    }
}
