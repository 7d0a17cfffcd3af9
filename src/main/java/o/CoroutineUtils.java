/*
 * Static entry points that forward each call unchanged to CoroutineHelpers, except attach, which
 * forwards to JobHelpers. No state is kept here, so any ordering rules between scope creation,
 * launch, async, cancel and close belong to those helpers.
 */
package o;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

public final class CoroutineUtils {
  public static final ScopeHandle scopeOf(ContextHandle backStack) {
    return CoroutineHelpers.scopeOf(backStack);
  }

  public static final JobHandle launch(ScopeHandle scope) {
    return CoroutineHelpers.launch(scope);
  }

  public static JobHandle launch(ScopeHandle parent, int childCondition) {
    return CoroutineHelpers.launch(parent, childCondition);
  }

  /**
   * Unlike every other method here, this routes to JobHelpers rather than CoroutineHelpers.
   */
  public static final void attach(TaskHandle<?> task, Future<?> future) {
    JobHelpers.attach(task, future);
  }

  public static final void cancel(ContextHandle bindingContext, CancellationException cause) {
    CoroutineHelpers.cancel(bindingContext, cause);
  }

  public static void cancel(ContextHandle bindingContext, CancellationException cause, int ct) {
    CoroutineHelpers.cancel(bindingContext, cause, ct);
  }

  public static final DeferredHandle async(ScopeHandle parent, DeferredHandle context) {
    return CoroutineHelpers.async(parent, context);
  }

  public static final void close(ScopeHandle scope) {
    CoroutineHelpers.close(scope);
  }

  public static final void cancelContext(ContextHandle context) {
    CoroutineHelpers.cancelContext(context);
  }
}
