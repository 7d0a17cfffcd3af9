package o;

/**
 * The delegate that ReactNativeHelper.createDelegate hands out for a React application.
 */
public interface ReactLifecycleDelegate {
}
