/*
 * A BiTransform of F and S holding one of FU and SU.
 */
package o;

abstract class DistanceDelegate<FU, SU, F, S> extends BiTransform<F, S> {
    final BiTransform<FU, SU> delegate;

    DistanceDelegate(BiTransform<FU, SU> delegate) {
        this.delegate = delegate;
    }

}
