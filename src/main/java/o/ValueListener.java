/*
 * Single-method callback: each call to onValue hands over one double.
 */
package o;

/**
 * 数值监听器;可以传递数值。
 */
public interface ValueListener {
    void onValue(double value);
}
