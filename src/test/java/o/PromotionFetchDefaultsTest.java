/*
 * Drives the listener's $default helpers. A mask with bit 2 set replaces the second flag with
 * true, so (false, false) arrives as false/true. Mask 0 passes both values through unchanged.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.app.dream11.offer.MyPromotionView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class PromotionFetchDefaultsTest {

    @Test
    public void omittedSecondFlagDefaultsToTrueAndSuperCallsAreRefused() {
        List<String> heard = new ArrayList<>();
        MyPromotionView.PromotionListener listener = (fetched, flag) -> heard.add(fetched + "/" + flag);
        PromotionListenerDefaults.onPromotionFetchComplete$default(listener, false, false, 2, null);
        PromotionFetchDefaults.onPromotionFetchComplete$default(listener, true, false, 0, null);
        assertEquals(List.of("false/true", "true/false"), heard);
        // A non-null last argument is refused with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
                () -> PromotionFetchDefaults.onPromotionFetchComplete$default(listener, true, false, 0, new Object()));
    }
}
