/*
 * Checks that OperationCompleteForwarder, once its operation completes, reports its context to its
 * handler under its source. handler.completed(source) then lists exactly that one OperationRecord.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

public class OperationCompleteForwarderTest {
    @Test
    public void completionIsForwardedToTheHandlerWithSourceAndContext() throws Exception {
        AccessibilityEventCompat$ContentChangeType handler = new AccessibilityEventCompat$ContentChangeType();
        NumberPickerBindingAdapter$1 source = new NumberPickerBindingAdapter$1();
        OperationRecord context = new OperationRecord("flush");

        new OperationCompleteForwarder(handler, source, context).operationComplete(new CompletedOperation() { });

        assertEquals(Collections.singletonList(context), handler.completed(source));
    }
}
