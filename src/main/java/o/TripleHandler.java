/*
 * Joins three callback interfaces under types T, U and V, and adds handleFirst for U.
 */
package o;

public interface TripleHandler<T,U,V> extends BaseCallback,TripleConsumer<T,U,V>,StateCallback {
   void handleFirst(U valueU);

    @Override
    void onValue(T valueT);

    @Override
    void onResult(V valueV);
}
