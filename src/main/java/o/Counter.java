/*
 * Contract for a long counter that can be bumped by one or by any amount and read back.
 */
package o;

public interface Counter {
  void increment();

  void add(long arg0);

  long value();
}
