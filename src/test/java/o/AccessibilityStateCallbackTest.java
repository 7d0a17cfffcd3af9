/*
 * Checks that AccessibilityStateCallback, when its operation completes, hands its OperationRecord
 * to the owner, filed under the source it was given. The owner keeps results per source instance,
 * so a fresh NumberPickerBindingAdapter$1 finds an empty list.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

public class AccessibilityStateCallbackTest {
    @Test
    public void completedOperationReachesTheOwnerUnderItsSource() throws Exception {
        AccessibilityEventCompat$ContentChangeType owner = new AccessibilityEventCompat$ContentChangeType();
        NumberPickerBindingAdapter$1 source = new NumberPickerBindingAdapter$1();
        OperationRecord record = new OperationRecord("write");
        OperationCompleteListener<CompletedOperation> listener = new AccessibilityStateCallback(owner, source, record);

        listener.operationComplete(new CompletedOperation() { });

        assertEquals(Collections.singletonList(record), owner.completed(source));
        assertTrue(owner.completed(new NumberPickerBindingAdapter$1()).isEmpty());
    }
}
