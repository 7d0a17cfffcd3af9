/*
 * Works like the gradient model, with Integer for both type arguments.
 */
package o;

/**
 * The animatable integer value of a Lottie shape model (an opacity, in percent).
 */
public class sendExtras extends ValueConverter<Integer, Integer> {
    public sendExtras(Integer value) {
        super(value);
    }
}
