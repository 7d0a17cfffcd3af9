/*
 * Renderer that moves the tab indicator under the nearer tab and fades it out and back in during a
 * swipe.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class PageTransformerDefaults extends TabIndicatorRenderer {

  @Override
  void transformIndicator(
      TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
    // Below offset 0.5 the start title is the target and alpha falls from 1 to 0; from 0.5 the end
    // title is the target and alpha rises, e.g. offset 0.25 gives alpha 0.5, drawn as 127.
    RectF targetIndicator = getIndicatorBounds(tabLayout, positionOffset < 0.5f ? startTitle : endTitle);

    float alpha;
    if (positionOffset < 0.5f) {
      alpha =
          AnimationUtils.lerp(1, 0, 0, .5f, positionOffset);
    } else {
      alpha =
          AnimationUtils.lerp(0, 1, .5f, 1, positionOffset);
    }

    indicator.setBounds(
        (int) targetIndicator.left,
        indicator.getBounds().top,
        (int) targetIndicator.right,
        indicator.getBounds().bottom);
    indicator.setAlpha((int) (alpha * 255f));
  }
}
