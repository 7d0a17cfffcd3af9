package o;

/**
 * An implementation of {@link Runnable} that ensures {@link DrawerLayout$SavedState$1#removeAll()} is called
 * whenever the call to the delegate runner returns, via an exception, or normally.
 */
final class setDragger implements Runnable {
  private final Runnable runnable;

  private setDragger(Runnable runnable) {
    this.runnable = setStartVelocity.checkNotNull(runnable, "runnable");
  }

  @Override
  public void run() {
    try {
      runnable.run();
    } finally {
      DrawerLayout$SavedState$1.removeAll();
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
