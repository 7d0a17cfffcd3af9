/*
 * Click handler for a list row. It captures the item, the holder and the recycler view when built,
 * and on click passes all three to the static values.valueOf; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.fentavio.storyly.storylylist.StorylyListRecyclerView;
import com.fentavio.storyly.storylylist.h;

public final class StorylyItemClickListener implements View.OnClickListener {
   public final h item;
   public final StorylyListRecyclerView.values holder;
   public final StorylyListRecyclerView recyclerView;

   public StorylyItemClickListener(h item, StorylyListRecyclerView.values holder, StorylyListRecyclerView recyclerView) {
      this.item = item;
      this.holder = holder;
      this.recyclerView = recyclerView;
   }

   public final void onClick(View view) {
      StorylyListRecyclerView.values.valueOf(this.item, this.holder, this.recyclerView);
   }
}
