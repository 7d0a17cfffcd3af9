/*
 * Checks that, with no scheduler hooks installed, SchedulerHolder and SchedulerHooks hand back the
 * supplied scheduler unchanged. A null from the supplier is rejected with NullPointerException. A
 * checked exception thrown by the supplier comes out wrapped in a RuntimeException whose cause has
 * the original exception's class.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.junit.Test;

public class SchedulerHolderTest {
    @Test
    public void withoutHooksSchedulersPassThroughAndFailuresAreWrapped() {
        Scheduler io = Schedulers.io();
        assertSame(io, SchedulerHolder.initScheduler(() -> io));
        assertSame(io, SchedulerHolder.onScheduler(io));
        assertSame(io, SchedulerHooks.initialize(() -> io));
        assertThrows(NullPointerException.class, () -> SchedulerHolder.initScheduler(() -> null));
        RuntimeException wrapped = assertThrows(RuntimeException.class,
                () -> SchedulerHooks.initialize(() -> { throw new IOException("boom"); }));
        assertSame(IOException.class, wrapped.getCause().getClass());
    }
}
