/*
 * Pairs a readable, writable count with a replaceable HeldState of any type.
 */
package o;

public interface LifecycleHolder {
   int getCount();
   HeldState<?> getState();
   void setCount(int value);
   void setState(HeldState<?> state);
}
