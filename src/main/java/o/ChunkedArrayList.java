/*
 * An append-only list stored as a chain of arrays. Each array holds chunkSize elements plus one
 * extra slot that links to the next array. add fills the tail array and chains a new one when it
 * is full. The three scan methods walk from head through the links and stop at the first null slot
 * in an array or when the callback returns true. setFirst overwrites slot 0 of the head.
 */
package o;

import io.reactivex.internal.util.NotificationLite;

public class ChunkedArrayList<T>
{
  final int chunkSize;
  final Object[] head;
  /**
   * The next free slot in tail. It equals chunkSize when tail is full.
   */
  int offset;
  Object[] tail;
  
  public ChunkedArrayList(int paramInt)
  {
    chunkSize = paramInt;
    // The extra slot is for the link to the next chunk.
    head = new Object[paramInt + 1];
    tail = head;
  }
  
  public void add(T paramT)
  {
    int i = chunkSize;
    int j = offset;
    int k;
    if (j == i)
    {
      // the last slot of a full chunk links to the next chunk
      Object[] arrayOfObject = new Object[i + 1];
      tail[i] = arrayOfObject;
      tail = arrayOfObject;
      k = 0;
    }
    else
    {
      k = j;
    }
    tail[k] = paramT;
    // With chunkSize 2, the third add finds offset 2, chains a new array, stores the value at
    // index 0 and sets offset to 1.
    offset = (k + 1);
  }
  
  public <U> boolean anyMatch(ValueSubscriber<? super U> paramValueSubscriber)
  {
    Object[] arrayOfObject = head;
    int i = chunkSize;
    while (arrayOfObject != null)
    {
      for (int j = 0; j < i; j++)
      {
        Object localObject = arrayOfObject[j];
        // A null ends the scan of this array, since slots fill in order. The walk then follows the
        // link slot, which is null for the last chunk.
        if (localObject == null) {
          break;
        }
        // NotificationLite.acceptFull delivers the stored notification to the subscriber and
        // returns true for a completion or error, which ends the scan.
        if (NotificationLite.acceptFull(localObject, paramValueSubscriber)) {
          return true;
        }
      }
      arrayOfObject = (Object[])arrayOfObject[i];
    }
    return false;
  }
  
  /**
   * The same walk as the subscriber overload, delivering to an observer instead.
   */
  public <U> boolean anyMatch(ValueObserver<? super U> paramValueObserver)
  {
    Object[] arrayOfObject = head;
    int i = chunkSize;
    while (arrayOfObject != null)
    {
      for (int j = 0; j < i; j++)
      {
        Object localObject = arrayOfObject[j];
        if (localObject == null) {
          break;
        }
        if (NotificationLite.acceptFull(localObject, paramValueObserver)) {
          return true;
        }
      }
      arrayOfObject = (Object[])arrayOfObject[i];
    }
    return false;
  }
  
  public void forEachWhile(ChunkedArrayList.ElementPredicate<? super T> paramElementPredicate)
  {
    Object[] arrayOfObject1 = head;
    int i = chunkSize;
    Object[] arrayOfObject2 = arrayOfObject1;
    while (arrayOfObject2 != null)
    {
      for (int j = 0; j < i; j++)
      {
        Object localObject = arrayOfObject2[j];
        if (localObject == null) {
          break;
        }
        // A true result from test ends the whole walk, not just the current chunk.
        if (paramElementPredicate.test((T)localObject)) {
          return;
        }
      }
      arrayOfObject2 = (Object[])arrayOfObject2[i];
    }
  }
  
  /**
   * Writes slot 0 of head directly without moving offset, so on an empty list the next add
   * overwrites this value.
   */
  public void setFirst(T paramT)
  {
    head[0] = paramT;
  }
  
  public static abstract interface ElementPredicate<T>
    extends PredicateBase<T>
  {
    @Override
    public abstract boolean test(T paramT);
  }
}
