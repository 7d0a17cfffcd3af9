/*
 * Builds the reaction bar state for one chat message. setList turns ChatReactionData into one item
 * view model per reaction and submits them to a differ. The differ treats items with the same key
 * as the same item and rebinds them only when the icon or self flag changes. It also sets count to
 * the total number of reacting user ids, and the count text and count visibility are mapped from
 * count.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.DiffUtil;

import com.app.dream11.chat.ChatFeatureContantsKt;
import com.app.dream11.ui.databinding.RxObservableField;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import o.ArrayListFactory;
import common.ItemBinding;
import common.ItemListDiffer;
import common.Intrinsics;
import common.Reaction;

public final class ChatReactionsVM extends BaseObservable {
  private final IReactionListener handler;
  /**
   * Total user ids across all reactions, not the number of distinct reactions; setList updates it.
   */
  private final RxObservableField<Integer> count;
  private final RxObservableField<String> countText;
  private final RxObservableField<Boolean> countVisibility;
  private final DiffUtil.ItemCallback<ChatReactionItemVM> diff;
  private final ItemListDiffer<ChatReactionItemVM> reactions;
  private ChatReactionData reactionData;
  private final ItemBinding<Object> itemBinding;

  public ChatReactionsVM(final IReactionListener handler) {
    super();
    this.handler = handler;
    this.count = new RxObservableField<Integer>(0);
    // Caps the label at three characters: 5 gives "5", 99 gives "99", 100 gives "99+".
    this.countText = new RxObservableField<String>(this.count.asObservable()
                                                       .map((Integer value) -> {
                                                         Intrinsics.checkNotNullParameter(value, "it");
                                                         String s;
                                                         if (value > 99) {
                                                           s = "99+";
                                                         } else {
                                                           s = String.valueOf((int) value);
                                                         }
                                                         return s;
                                                       }), null, 2, null);
    // Shown only when count is above 1: count 1 gives false, count 2 gives true.
    this.countVisibility = new RxObservableField<Boolean>(
        this.count.asObservable().map((Integer value) -> {
          Intrinsics.checkNotNullParameter(value, "it");
          return value > 1;
        }), null, 2, null);
    // Items match when their reaction keys are equal; two null reactions also match, because
    // areEqual treats null equal to null.
    this.diff = new DiffUtil.ItemCallback<ChatReactionItemVM>() {
      @Override
      public boolean areItemsTheSame(final ChatReactionItemVM oldItem,
          final ChatReactionItemVM newItem) {
        Intrinsics.checkNotNullParameter((Object) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((Object) newItem, "newItem");
        final Reaction reaction = oldItem.getReaction().get();
        String oldKey;
        if (reaction != null) {
          oldKey = reaction.getKey();
        } else {
          oldKey = null;
        }
        final Reaction reaction2 = newItem.getReaction().get();
        String newKey;
        if (reaction2 != null) {
          newKey = reaction2.getKey();
        } else {
          newKey = null;
        }
        return Intrinsics.areEqual((Object) oldKey, (Object) newKey);
      }

      // A matched item is rebound only when its icon resource or self-reaction flag differs, so
      // toggling the user's own reaction refreshes just that item.
      @Override
      public boolean areContentsTheSame(final ChatReactionItemVM oldItem,
          final ChatReactionItemVM newItem) {
        Intrinsics.checkNotNullParameter((Object) oldItem, "oldItem");
        Intrinsics.checkNotNullParameter((Object) newItem, "newItem");
        final Reaction reaction = oldItem.getReaction().get();
        Integer oldIcon;
        if (reaction != null) {
          oldIcon = reaction.getIconRes();
        } else {
          oldIcon = null;
        }
        final Reaction reaction2 = newItem.getReaction().get();
        Integer newIcon;
        if (reaction2 != null) {
          newIcon = reaction2.getIconRes();
        } else {
          newIcon = null;
        }
        return Intrinsics.areEqual((Object) oldIcon, (Object) newIcon) &&
            oldItem.isSelfReaction().get() == newItem.isSelfReaction().get();
      }
    };
    this.reactions = new ItemListDiffer<ChatReactionItemVM>(this.diff);
    // Every item, whatever its position or type, binds to variable 62 of layout 2131558456.
    final ItemBinding<Object> of = ItemBinding.of((itemBinding, position, item) -> {
      Intrinsics.checkNotNullParameter((Object) itemBinding, "itemBinding");
      itemBinding.set(62, 2131558456);
    });
    Intrinsics.checkNotNullExpressionValue((Object) of,
        "of<Any> { itemBinding, _\u2026bble_reaction_item)\n    }");
    this.itemBinding = of;
  }

  public final IReactionListener getHandler() {
    return this.handler;
  }

  public final ChatReactionData getReactionData() {
    return this.reactionData;
  }

  /**
   * Stores the data only; unlike setList it neither rebuilds the items nor changes count.
   */
  public final void setReactionData(final ChatReactionData reactionData) {
    this.reactionData = reactionData;
  }

  public final RxObservableField<Integer> getCount() {
    return this.count;
  }

  public final RxObservableField<String> getCountText() {
    return this.countText;
  }

  public final RxObservableField<Boolean> getCountVisibility() {
    return this.countVisibility;
  }

  public final DiffUtil.ItemCallback<ChatReactionItemVM> getDiff() {
    return this.diff;
  }

  public final ItemListDiffer<ChatReactionItemVM> getReactions() {
    return this.reactions;
  }

  public final ItemBinding<Object> getItemBinding() {
    return this.itemBinding;
  }

  /**
   * Rebuilds the whole list from reactionData, which must be non-null. Example: reaction A by
   * users u1 and u2 and reaction B by u3, with current user u3, gives two items, A not self and B
   * self, and count 3.
   */
  public final void setList(final ChatReactionData reactionData) {
    Intrinsics.checkNotNullParameter((Object) reactionData, "reactionData");
    this.reactionData = reactionData;
    final Iterable iterable = reactionData.getReactionModelList();
    final Collection collection = new ArrayList();
    Iterator<ChatReactionModel> iterator = iterable.iterator();
    int index = 0;
    int itemCount = 0;
    while (iterator.hasNext()) {
      final int position = index;
      index++;
      // Throws once the index wraps past Integer.MAX_VALUE and turns negative.
      if (position < 0) {
        ArrayListFactory.throwIndexOverflow();
      }
      final ChatReactionModel obj = iterator.next();
      // Adds the raw size of each user id list, so the same id under two reactions counts twice.
      itemCount += obj.getUserIds().size();
      final String currentUserId = reactionData.getCurrentUserId();
      boolean isSelfReaction = false;
      // With no current user id, no reaction is marked as the user's own.
      if (currentUserId != null) {
        isSelfReaction = obj.getUserIds().contains(currentUserId);
      }
      // The position in the list becomes the new Reaction's id.
      collection.add(this.getChatReactionItemVM(position, obj.getKey(), isSelfReaction));
    }
    // Count is set before the list is submitted, so the count text and visibility update from this
    // value.
    this.count.set(itemCount);
    this.reactions.submitList((List) collection);
  }

  private final ChatReactionItemVM getChatReactionItemVM(final int i, final String key,
      final boolean isSelfReaction) {
    // Keys missing from the chat reaction map fall back to a placeholder drawable rather than
    // failing.
    final Integer n = ChatFeatureContantsKt.getChatReactionMap().get(key);
    final int intValue;
    if (n != null) {
      intValue = n;
    } else {
      intValue = R.drawable.drawable_reaction_place_holder_circle;
    }
    final ChatReactionItemVM chatReactionItemVM = new ChatReactionItemVM(
        new Reaction(i, "", "", key, intValue), this.handler);
    // Needed because the constructor always starts the flag false, and the differ compares this
    // flag.
    chatReactionItemVM.isSelfReaction().set(isSelfReaction);
    return chatReactionItemVM;
  }
}
