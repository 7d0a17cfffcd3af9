/*
 * Component interface that exposes three transition objects and is created through a Builder that
 * takes a PluggerModule.
 */
package o;

import com.dream.sports.pluggermodule.di.PluggerModule;

@ComponentScope
public interface TransitionLayout {
   PathRotation pathRotate();

   TransitionDuration duration();

   TransitionStagger stagger();

   public interface Builder {
      TransitionLayout.Builder module(PluggerModule module);

      TransitionLayout build();
   }
}
