package o;

/**
 * An 8-arg function.
 *
 * @param <P1> the first argument type
 * @param <P2> the second argument type
 * @param <P3> the third argument type
 * @param <P4> the fourth argument type
 * @param <P5> the fifth argument type
 * @param <P6> the sixth argument type
 * @param <P7> the seventh argument type
 * @param <P8> the eighth argument type
 * @param <R> the return type
 *
 */
public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends Returnable<R> {

    /**
     * Calculate a value based on the input values.
     * @param p1 the first value
     * @param p2 the second value
     * @param p3 the third value
     * @param p4 the fourth value
     * @param p5 the fifth value
     * @param p6 the sixth value
     * @param p7 the seventh value
     * @param p8 the eighth value
     * @return the result value
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5, P6 p6, P7 p7, P8 p8);
}
