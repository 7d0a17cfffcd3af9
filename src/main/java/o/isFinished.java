package o;

/**
 * State that setInsetsAndAlpha builds anew on each call.
 */
public class isFinished {
}
