package o;

import io.netty.util.concurrent.FastThreadLocal;
import io.netty.util.internal.ObjectUtil;

/**
 * An implementation of {@link Runnable} that ensures {@link FastThreadLocal#removeAll()} is called
 * whenever the call to the delegate runner returns, via an exception, or normally.
 */
final class setDragger implements Runnable {
  private final Runnable runnable;

  private setDragger(Runnable runnable) {
    this.runnable = ObjectUtil.checkNotNull(runnable, "runnable");
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } finally {
      FastThreadLocal.removeAll();
    }
  }

  /**
   * Wraps the given {@link Runnable} in a {@link setDragger}. If
   * the given {@link Runnable} is already of type {@link setDragger}, then it is
   * returned directly, without performing any additional wrapping.
   */
  static Runnable wrap(Runnable runnable) {
    return runnable instanceof setDragger ?
        runnable : new setDragger(runnable);
  }
}
