/*
 * Callback that receives a single string state through onStateChanged.
 */
package o;

public interface StringCallback {
  void onStateChanged(String state);
}
