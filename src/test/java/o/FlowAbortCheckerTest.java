/*
 * Checks that checkOwner absorbs an AbortFlowException only when the exception belongs to the
 * given collector. For the owning collector it returns normally, and for any other collector it
 * rethrows the very same exception object.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

import org.junit.Test;

public class FlowAbortCheckerTest {
    @Test
    public void onlyTheOwningCollectorSwallowsTheAbort() {
        FlowCollector<Object> owner = (value, continuation) -> null;
        FlowCollector<Object> other = (value, continuation) -> null;
        AbortFlowException abort = new AbortFlowException(owner);

        FlowAbortChecker.checkOwner(abort, owner);
        assertSame(abort, assertThrows(AbortFlowException.class, () -> FlowAbortChecker.checkOwner(abort, other)));
    }
}
