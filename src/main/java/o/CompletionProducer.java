/*
 * Source that reports its outcome to a CompletionObserver when subscribed; subscribing may throw.
 */
package o;

public interface CompletionProducer {
   void subscribe(CompletionObserver observer) throws Exception;
}
