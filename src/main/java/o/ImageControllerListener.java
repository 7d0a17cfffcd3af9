/*
 * Callback contract for an image request's life cycle, keyed by string id: submit, intermediate
 * and final results or failures, and release.
 */
package o;

public interface ImageControllerListener<INFO> {
  void onFailure(String id, Throwable throwable);

  void onFinalImageSet(String id, INFO info, android.graphics.drawable.Animatable animatable);

  void onIntermediateImageFailed(String id, Throwable throwable);

  void onIntermediateImageSet(String id, INFO info);

  void onRelease(String id);

  void onSubmit(String id, Object context);
}
