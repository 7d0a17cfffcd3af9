/*
 * Compares a ClientInfo built through AutoClientInfo.Builder with one from the library's
 * ClientInfo.builder(), both given the same client type and Android info. They must match in
 * equals and hashCode and differ from one with another type and no Android info.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfo;

import org.junit.Test;

public class AutoClientInfoTest {

    @Test
    public void builtInfoEqualsTheLibrarysInfoWithTheSameValues() {
        AndroidClientInfo android = AndroidClientInfo.builder().setSdkVersion(34).setModel("Pixel").build();
        ClientInfo ours = new AutoClientInfo.Builder()
                .setClientType(ClientInfo.ClientType.ANDROID_FIREBASE).setAndroidClientInfo(android).build();
        ClientInfo library = ClientInfo.builder()
                .setClientType(ClientInfo.ClientType.ANDROID_FIREBASE).setAndroidClientInfo(android).build();
        // This calls ours.equals(library), so equality must hold across the two classes.
        assertEquals(ours, library);
        assertEquals(library.hashCode(), ours.hashCode());
        assertNotEquals(ours, new AutoClientInfo.Builder().setClientType(ClientInfo.ClientType.UNKNOWN).build());
    }
}
