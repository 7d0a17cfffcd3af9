/*
 * Interface for running a Block and returning the value it produces.
 */
package o;

public interface BlockRunner {
   <T> T run(Block<T> block);

   public interface Block<T> {
      T invoke();
   }
}
