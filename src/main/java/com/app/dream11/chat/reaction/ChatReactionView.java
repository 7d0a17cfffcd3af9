/*
 * Image view for a single reaction that stretches its icon to fill its bounds, takes elevation
 * from a dimension resource and shows the reaction's icon resource. When tapped it hands its
 * reaction to the given callback and then performs haptic feedback on the tapped view.
 */
package com.app.dream11.chat.reaction;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.dream11.reaction.views.ReactionView;

import kotlin.jvm.functions.Function1;
import common.Intrinsics;
import common.Reaction;
import kotlin.Unit;

public final class ChatReactionView extends ReactionView {
  private final Function1<Reaction, Unit> block;

  public ChatReactionView(final Context context, final Reaction reaction,
      final Function1<? super Reaction, Unit> block) {
    super(context, reaction);
    Intrinsics.checkNotNullParameter((Object) context, "context");
    Intrinsics.checkNotNullParameter((Object) reaction, "reaction");
    Intrinsics.checkNotNullParameter((Object) block, "block");
    this.block = (Function1<Reaction, Unit>) block;
    this.setScaleType(ImageView.ScaleType.FIT_XY);
    // The dimension resource is read as whole pixels and then cast to float for setElevation.
    this.setElevation((float) this.getResources().getDimensionPixelSize(2131165343));
    this.setImageResource(reaction.getIconRes());
    this.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(final View view) {
        // The callback runs before the haptic feedback, so an exception thrown in it skips the
        // feedback.
        ChatReactionView.this.getBlock().invoke(reaction);
        view.performHapticFeedback(1, 2);
      }
    });
  }

  public final Function1<Reaction, Unit> getBlock() {
    return this.block;
  }
}
