/*
 * Runs DrmLevelResolver.resolve() against a shadowed MediaDrm whose reported security level is set
 * per test through static fields, as is whether only Widevine can be opened. The tests check the
 * chosen DRM type, how several level strings map to a DRMSecurityLevel, and the fields the
 * resulting config writes through its marshaller.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.alneren.livestream.type.DRMSecurityLevel;
import com.alneren.livestream.type.DRMType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.google.android.exoplayer2.C;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** With Widevine present the level comes from the DRM's security level and is sent as raw values. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrmLevelResolverTest.LevelDrm.class)
public class DrmLevelResolverTest {

    /** A DRM whose security level property is set by the test. */
    @Implements(MediaDrm.class)
    public static class LevelDrm {
        /**
         * Static because Robolectric creates the shadow itself for each MediaDrm, so tests can
         * only reach it through the class.
         */
        static String level;
        static boolean widevineOnly;

        @RealObject
        private MediaDrm realDrm;

        @Implementation
        protected void __constructor__(UUID scheme) throws UnsupportedSchemeException {
            // Makes every scheme other than Widevine fail to open, as on a device that supports
            // Widevine alone.
            if (widevineOnly && !C.WIDEVINE_UUID.equals(scheme)) {
                throw new UnsupportedSchemeException("no " + scheme);
            }
            // Any allowed scheme goes on to the real MediaDrm constructor.
            Shadow.invokeConstructor(MediaDrm.class, realDrm, ClassParameter.from(UUID.class, scheme));
        }

        @Implementation
        protected String getPropertyString(String name) {
            // Answers every property name with the same string, so the resolver sees the test's
            // level whatever property it reads.
            return level;
        }
    }

    @Test
    public void widevineAtTheReportedLevel() throws Exception {
        LevelDrm.level = "level_3";
        DrmConfig config = DrmLevelResolver.resolve();
        assertEquals(DRMType.WIDEVINE, config.drmType());
        assertEquals(DRMSecurityLevel.LEVEL_3, config.securityLevel());
        LevelDrm.level = "3000";
        // A changed property string changes the result, so each resolve() reads the DRM again
        // rather than reusing an earlier config.
        assertEquals(DRMSecurityLevel.LEVEL_1, DrmLevelResolver.resolve().securityLevel());
        Map<String, Object> written = new LinkedHashMap<>();
        // Records each field written, name first and value second, into a map that keeps the write
        // order.
        InputFieldWriter writer = (InputFieldWriter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {InputFieldWriter.class}, (proxy, method, args) -> {
                    written.put((String) args[0], args[1]);
                    return null;
                });
        // This config was resolved at level_3, so it still writes LEVEL_3 after the property
        // changed.
        config.marshaller().marshal(writer);
        assertEquals("{drmType=WIDEVINE, securityLevel=LEVEL_3}", written.toString());
    }

    @Test
    public void aDeviceWithWidevineAloneGetsWidevine() {
        LevelDrm.level = "level_3";
        LevelDrm.widevineOnly = true;
        try {
            assertEquals(DRMType.WIDEVINE, DrmLevelResolver.resolve().drmType());
        } finally {
            LevelDrm.widevineOnly = false;
        }
    }

    @Test
    public void theUsualShortLevelStringIsRead() {
        LevelDrm.level = "L3";
        assertEquals(DRMSecurityLevel.LEVEL_3, DrmLevelResolver.resolve().securityLevel());
    }
}
