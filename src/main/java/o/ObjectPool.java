/*
 * Fixed-capacity stack of reusable instances, guarded by the pool's own lock. acquire pops the
 * most recently released instance or returns null when empty, release pushes one unless the pool
 * is full and otherwise returns false, and clear drops all of them.
 */
package o;

import androidx.core.util.Pools.Pool;

public class ObjectPool<T> implements Pool<T> {

  private final Object[] pool;
  private int poolSize;

  public ObjectPool(int maxPoolSize) {
    poolSize = 0;
    pool = new Object[maxPoolSize];
  }

  @SuppressWarnings("unchecked")
  @Override
  public T acquire() {
    Object instance = null;
    synchronized (this) {
      if (poolSize != 0) {
        int nextIndex = --poolSize;
        instance = pool[nextIndex];
        // Nulling the slot keeps the pool from holding a reference to an instance it has handed
        // out.
        pool[nextIndex] = null;
      }
    }
    return (T) instance;
  }

  @Override
  public boolean release(T instance) {
    synchronized (this) {
      if (poolSize != pool.length) {
        pool[poolSize] = instance;
        ++poolSize;
        return true;
      }
    }
    return false;
  }

  public void clear() {
    synchronized (this) {
      for (int i = 0; i < poolSize; i++) {
        pool[i] = null;
      }
      poolSize = 0;
    }
  }
}
