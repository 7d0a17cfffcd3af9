/*
 * Resolves an inflated view to its generated data-binding class for this module's 116 layouts, and
 * answers the reverse lookups the runtime asks of a mapper. getDataBinder turns a layout resource
 * id into a dense index through LAYOUT_INDEX, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then constructs the matching binding. LayoutIds maps those same
 * tag strings back to resource ids for getLayoutId, and BrIdNames turns numeric binding-variable
 * ids into names. The three tables are filled once by static initializers and only read
 * afterwards, and collectDependencies supplies further mappers for layouts not listed here.
 */
package com.app.dream11;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AdapterBottomSheetCreateGroupBinding;
import databinding.AdapterChatAdminAutomaticContestBinding;
import databinding.AdapterChatAdminMessageNegativeBinding;
import databinding.AdapterChatAdminMessageNeutralBinding;
import databinding.AdapterChatAdminMessagePositiveBinding;
import databinding.AdapterChatAdminMessageTemplateBinding;
import databinding.AdapterChatBubbleReactionItemBinding;
import databinding.AdapterChatDateHeaderBinding;
import databinding.AdapterChatEmptyStateBinding;
import databinding.AdapterChatListBannerBinding;
import databinding.AdapterChatListEmptyStateBinding;
import o.ChatListItemBinding;
import databinding.AdapterChatListSuggestedPeopleBinding;
import databinding.AdapterChatListSuggestedPeopleWithReasonBinding;
import databinding.AdapterChatListSuggestedPeopleWithoutReasonBinding;
import databinding.AdapterChatMessageOtherBinding;
import o.ChatMessageBinding;
import databinding.AdapterChatMessageOtherStickerMediaMessageBinding;
import databinding.AdapterChatMessageOtherWithImageBinding;
import databinding.AdapterChatMessageOtherWithReplyMessageBinding;
import databinding.AdapterChatMessageOtherWithUrlPreviewBinding;
import databinding.AdapterChatMessageSelfBinding;
import databinding.AdapterChatMessageSelfGifMediaMessageBinding;
import databinding.AdapterChatMessageSelfStickerMediaMessageBinding;
import databinding.AdapterChatMessageSelfWithImageBinding;
import databinding.AdapterChatMessageSelfWithReplyMessageBinding;
import databinding.AdapterChatMessageSelfWithUrlPreviewBinding;
import databinding.AdapterChatOtherDynamicContestCardBinding;
import databinding.AdapterChatOtherDynamicTeamCardBinding;
import databinding.AdapterChatReactionUserItemBinding;
import databinding.AdapterChatSelfDynamicContestCardBinding;
import databinding.AdapterChatSelfDynamicTeamCardBinding;
import databinding.AdapterChatUnsupportedMessageBinding;
import databinding.AdapterGroupMemberExtraCountBinding;
import databinding.AdapterGroupPlayingWithChatCategoryBinding;
import databinding.AdapterGroupPreviewMemberListBinding;
import databinding.AdapterItemOptionMenuBottomSheetBinding;
import databinding.AdapterItemOptionMenuBottomSheetV2Binding;
import databinding.AdapterItemOptionMenuBottomSheetWithnewBinding;
import databinding.AdapterItemStreamingQualityBinding;
import databinding.AdapterPendingRequestCarousalBinding;
import databinding.AdapterPendingRequestCarousalItemBinding;
import databinding.AdapterRecommendedProfileBinding;
import databinding.AdapterRecommendedProfileWithReasonBinding;
import databinding.AdapterShellLayoutContactSelectionBinding;
import databinding.AdapterShellLayoutContactSyncBinding;
import databinding.AdapterShimmerSavedCardsBinding;
import databinding.BottomSheetChatListEmptyStateBinding;
import databinding.BottomSheetExitBlockUserBinding;
import databinding.BottomsheetBlockUserBinding;
import databinding.BottomsheetChatGifBinding;
import databinding.BottomsheetMobileVerifyBinding;
import databinding.BottomsheetStreamingQualityBinding;
import databinding.BottomsheetUnblockUserBinding;
import databinding.BrightcoveLandscapeCustomMediaControllerBinding;
import databinding.ComponentChatListRecommendedFriendsBinding;
import databinding.ComponentChatPlayerPreviewBinding;
import databinding.ComponentChatRequestCarousalBinding;
import databinding.ComponentFollowButtonBinding;
import databinding.ComponentPendingRequestBarBinding;
import databinding.ComponentPendingRequestIconBinding;
import databinding.ComponentRecommendedProfileBinding;
import databinding.DateHeaderComponentBinding;
import databinding.FragmentBrightcovePipBinding;
import databinding.FragmentChatListBinding;
import databinding.FragmentChatReactionUserListingBinding;
import databinding.FragmentEditChatImageBinding;
import databinding.FragmentFullScreenImageBinding;
import databinding.FragmentGroupChatWindowBinding;
import databinding.FragmentOneToOneChatWindowBinding;
import databinding.FragmentPdfViewerBinding;
import databinding.ItemRowPlayerInfoTopBinding;
import databinding.LayoutChatContestInviteEmptyStateBinding;
import databinding.LayoutChatContestInviteListErrorStateBinding;
import databinding.LayoutChatDynamicContestCardBinding;
import databinding.LayoutChatDynamicTeamCardBinding;
import databinding.LayoutChatExitAndBlockUserBinding;
import databinding.LayoutChatInputBarBinding;
import databinding.LayoutChatListContactSyncBandBinding;
import databinding.LayoutChatListItemGlBandBinding;
import databinding.LayoutChatListItemH2hBandBinding;
import databinding.LayoutChatListShimmerBinding;
import databinding.LayoutChatMessageReactionsBinding;
import databinding.LayoutChatNoInputBarBinding;
import databinding.LayoutChatReactionPopupBinding;
import databinding.LayoutChatToolbarHeaderBinding;
import databinding.LayoutChatUrlPreviewForInputBinding;
import databinding.LayoutChatWindowBinding;
import databinding.LayoutChatWindowErrorStateBinding;
import databinding.LayoutDynamicContestCardShellLoaderBinding;
import databinding.LayoutGifPlayerBinding;
import databinding.LayoutGroupJoinBinding;
import databinding.LayoutGroupLeaderboardBinding;
import databinding.LayoutGroupLeaderboardEmptyStateBinding;
import databinding.LayoutGroupLeaderboardRowBinding;
import databinding.LayoutGroupLeaderboardSingleRowBinding;
import databinding.LayoutGroupLeaderboardViewAllBinding;
import databinding.LayoutPaginationBindingViewBinding;
import databinding.LayoutReactionViewAllBottomsheetBinding;
import databinding.LayoutReplyParentMessageOtherMessageViewBinding;
import databinding.LayoutReplyParentMessageSelfMessageViewBinding;
import databinding.LayoutReplyToInputParentMessageBinding;
import databinding.LayoutShimmerAmountSelectionBinding;
import databinding.LayoutShimmerPaymentContestTimerBinding;
import databinding.LayoutSingleChoiceChipBinding;
import databinding.LayoutStatusBinding;
import databinding.LayoutUrlPreviewChatMessageOtherBinding;
import databinding.LayoutUrlPreviewChatMessageSelfBinding;
import databinding.LayoutWatchLiveErrorViewBinding;
import databinding.LoginselectionDeviceidFragmentLayoutBinding;
import databinding.OfferCardBinding;
import databinding.PagerAnimationLayoutBinding;
import databinding.ToolbarFullScreenImageBinding;
import databinding.LayoutReactionBinding;
import databinding.ToolbarGroupChatBinding;
import databinding.ViewPopupMenuBottomSheetBinding;

/**
 * Subclasses the library's DataBinderMapper, the type the data-binding runtime queries with a
 * layout id and an inflated root view. It expects back a binding, null for a layout this mapper
 * doesn't own, or an exception for a bad tag. The class holds no instance state and reads static
 * tables only, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used by getDataBinder.
  private static final SparseIntArray LAYOUT_INDEX = new SparseIntArray(115);

  static {
    // Indices run from 1 to 116 with no gaps, and 0 is never used because getDataBinder reads 0 as
    // "not found". A new layout needs the next free index here, a matching case in getDataBinder,
    // and an entry in LayoutIds.
    LAYOUT_INDEX.put(R.layout.adapter_bottom_sheet_create_group, 1);
    // Keys are R.layout resource ids assigned by the build; only the index on the right is chosen
    // here. SparseIntArray.put replaces an existing key, so listing one layout twice would keep
    // just the later index and leave the earlier case unreachable. The static block runs once
    // during class initialization, which the JVM serializes, and nothing shown writes to the table
    // afterwards.
    LAYOUT_INDEX.put(R.layout.adapter_chat_admin_automatic_contest, 2);
    LAYOUT_INDEX.put(R.layout.adapter_chat_admin_message_negative, 3);
    LAYOUT_INDEX.put(R.layout.adapter_chat_admin_message_neutral, 4);
    // The three admin message layouts at indices 3, 4 and 5 are separate resources with separate
    // binding classes. Their tags differ only in the last word, so each case accepts only its own
    // view.
    LAYOUT_INDEX.put(R.layout.adapter_chat_admin_message_positive, 5);
    LAYOUT_INDEX.put(R.layout.adapter_chat_admin_message_template, 6);
    LAYOUT_INDEX.put(R.layout.adapter_chat_bubble_reaction_item, 7);
    LAYOUT_INDEX.put(R.layout.adapter_chat_date_header, 8);
    LAYOUT_INDEX.put(R.layout.adapter_chat_empty_state, 9);
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_banner, 10);
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_empty_state, 11);
    // Index 12 is one of two indices, with 17, whose case constructs a class from the o package
    // instead of databinding. The key is still the adapter_chat_list_item resource, so nothing in
    // this table shows that difference.
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_item, 12);
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_suggested_people, 13);
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_suggested_people_with_reason, 14);
    LAYOUT_INDEX.put(R.layout.adapter_chat_list_suggested_people_without_reason, 15);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other, 16);
    // Index 17 is the other such entry. Its case builds ChatMessageBinding, whose name doesn't
    // follow the other_gif_media_message layout name, so searching for the binding by layout name
    // will not find it.
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other_gif_media_message, 17);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other_sticker_media_message, 18);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other_with_image, 19);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other_with_reply_message, 20);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_other_with_url_preview, 21);
    // Indices 16 to 21 and 22 to 27 are parallel other/self runs for the same message kinds
    // (plain, gif, sticker, image, reply, url preview), with each pair six apart. getDataBinder
    // doesn't rely on that offset, since every case names its own layout and tag explicitly.
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self, 22);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self_gif_media_message, 23);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self_sticker_media_message, 24);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self_with_image, 25);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self_with_reply_message, 26);
    LAYOUT_INDEX.put(R.layout.adapter_chat_message_self_with_url_preview, 27);
    LAYOUT_INDEX.put(R.layout.adapter_chat_other_dynamic_contest_card, 28);
    LAYOUT_INDEX.put(R.layout.adapter_chat_other_dynamic_team_card, 29);
    LAYOUT_INDEX.put(R.layout.adapter_chat_reaction_user_item, 30);
    LAYOUT_INDEX.put(R.layout.adapter_chat_self_dynamic_contest_card, 31);
    LAYOUT_INDEX.put(R.layout.adapter_chat_self_dynamic_team_card, 32);
    // Index 33 belongs to adapter_chat_unsupported_message. Like any other entry it needs a
    // correctly tagged root, so it offers no fallback for views whose layout is missing from this
    // table.
    LAYOUT_INDEX.put(R.layout.adapter_chat_unsupported_message, 33);
    LAYOUT_INDEX.put(R.layout.adapter_group_member_extra_count, 34);
    LAYOUT_INDEX.put(R.layout.adapter_group_playing_with_chat_category, 35);
    LAYOUT_INDEX.put(R.layout.adapter_group_preview_member_list, 36);
    // Indices 37 to 39 are three option-menu item layouts, each with its own tag and binding
    // class. Choosing between the plain, v2 and withnew variants happens when a layout is
    // inflated, not here.
    LAYOUT_INDEX.put(R.layout.adapter_item_option_menu_bottom_sheet, 37);
    LAYOUT_INDEX.put(R.layout.adapter_item_option_menu_bottom_sheet_v2, 38);
    LAYOUT_INDEX.put(R.layout.adapter_item_option_menu_bottom_sheet_withnew, 39);
    LAYOUT_INDEX.put(R.layout.adapter_item_streaming_quality, 40);
    LAYOUT_INDEX.put(R.layout.adapter_pending_request_carousal, 41);
    LAYOUT_INDEX.put(R.layout.adapter_pending_request_carousal_item, 42);
    // adapter_recommended_profile at 43 and component_recommended_profile at 62 share a stem but
    // are different resources. Their ids, tags and binding classes all differ.
    LAYOUT_INDEX.put(R.layout.adapter_recommended_profile, 43);
    LAYOUT_INDEX.put(R.layout.adapter_recommended_profile_with_reason, 44);
    LAYOUT_INDEX.put(R.layout.adapter_shell_layout_contact_selection, 45);
    LAYOUT_INDEX.put(R.layout.adapter_shell_layout_contact_sync, 46);
    LAYOUT_INDEX.put(R.layout.adapter_shimmer_saved_cards, 47);
    LAYOUT_INDEX.put(R.layout.bottom_sheet_chat_list_empty_state, 48);
    LAYOUT_INDEX.put(R.layout.bottom_sheet_exit_block_user, 49);
    // The bottom_sheet_ prefix (48, 49) and the bottomsheet_ prefix (50 to 54) coexist. Tags and
    // LayoutIds keys copy the resource name literally, so that underscore must match when an entry
    // is written for a new layout.
    LAYOUT_INDEX.put(R.layout.bottomsheet_block_user, 50);
    LAYOUT_INDEX.put(R.layout.bottomsheet_chat_gif, 51);
    LAYOUT_INDEX.put(R.layout.bottomsheet_mobile_verify, 52);
    LAYOUT_INDEX.put(R.layout.bottomsheet_streaming_quality, 53);
    LAYOUT_INDEX.put(R.layout.bottomsheet_unblock_user, 54);
    LAYOUT_INDEX.put(R.layout.brightcove_landscape_custom_media_controller, 55);
    LAYOUT_INDEX.put(R.layout.component_chat_list_recommended_friends, 56);
    LAYOUT_INDEX.put(R.layout.component_chat_player_preview, 57);
    LAYOUT_INDEX.put(R.layout.component_chat_request_carousal, 58);
    LAYOUT_INDEX.put(R.layout.component_follow_button, 59);
    LAYOUT_INDEX.put(R.layout.component_pending_request_bar, 60);
    LAYOUT_INDEX.put(R.layout.component_pending_request_icon, 61);
    LAYOUT_INDEX.put(R.layout.component_recommended_profile, 62);
    LAYOUT_INDEX.put(R.layout.date_header_component, 63);
    // Fragment-level layouts at 64 to 71 go through the same single-view path as adapter rows.
    // Nothing in this mapper distinguishes a fragment root from a list item.
    LAYOUT_INDEX.put(R.layout.fragment_brightcove_pip, 64);
    LAYOUT_INDEX.put(R.layout.fragment_chat_list, 65);
    LAYOUT_INDEX.put(R.layout.fragment_chat_reaction_user_listing, 66);
    LAYOUT_INDEX.put(R.layout.fragment_edit_chat_image, 67);
    LAYOUT_INDEX.put(R.layout.fragment_full_screen_image, 68);
    LAYOUT_INDEX.put(R.layout.fragment_group_chat_window, 69);
    LAYOUT_INDEX.put(R.layout.fragment_one_to_one_chat_window, 70);
    LAYOUT_INDEX.put(R.layout.fragment_pdf_viewer, 71);
    LAYOUT_INDEX.put(R.layout.item_row_player_info_top, 72);
    LAYOUT_INDEX.put(R.layout.layout_chat_contest_invite_empty_state, 73);
    LAYOUT_INDEX.put(R.layout.layout_chat_contest_invite_list_error_state, 74);
    LAYOUT_INDEX.put(R.layout.layout_chat_dynamic_contest_card, 75);
    LAYOUT_INDEX.put(R.layout.layout_chat_dynamic_team_card, 76);
    LAYOUT_INDEX.put(R.layout.layout_chat_exit_and_block_user, 77);
    LAYOUT_INDEX.put(R.layout.layout_chat_input_bar, 78);
    LAYOUT_INDEX.put(R.layout.layout_chat_list_contact_sync_band, 79);
    LAYOUT_INDEX.put(R.layout.layout_chat_list_item_gl_band, 80);
    LAYOUT_INDEX.put(R.layout.layout_chat_list_item_h2h_band, 81);
    LAYOUT_INDEX.put(R.layout.layout_chat_list_shimmer, 82);
    LAYOUT_INDEX.put(R.layout.layout_chat_message_reactions, 83);
    LAYOUT_INDEX.put(R.layout.layout_chat_no_input_bar, 84);
    LAYOUT_INDEX.put(R.layout.layout_chat_reaction_popup, 85);
    LAYOUT_INDEX.put(R.layout.layout_chat_toolbar_header, 86);
    LAYOUT_INDEX.put(R.layout.layout_chat_url_preview_for_input, 87);
    LAYOUT_INDEX.put(R.layout.layout_chat_window, 88);
    LAYOUT_INDEX.put(R.layout.layout_chat_window_error_state, 89);
    LAYOUT_INDEX.put(R.layout.layout_dynamic_contest_card_shell_loader, 90);
    LAYOUT_INDEX.put(R.layout.layout_gif_player, 91);
    LAYOUT_INDEX.put(R.layout.layout_group_join, 92);
    LAYOUT_INDEX.put(R.layout.layout_group_leaderboard, 93);
    LAYOUT_INDEX.put(R.layout.layout_group_leaderboard_empty_state, 94);
    LAYOUT_INDEX.put(R.layout.layout_group_leaderboard_row, 95);
    LAYOUT_INDEX.put(R.layout.layout_group_leaderboard_single_row, 96);
    LAYOUT_INDEX.put(R.layout.layout_group_leaderboard_view_all, 97);
    LAYOUT_INDEX.put(R.layout.layout_pagination_binding_view, 98);
    LAYOUT_INDEX.put(R.layout.layout_reaction_view_all_bottomsheet, 99);
    LAYOUT_INDEX.put(R.layout.layout_reply_parent_message_other_message_view, 100);
    LAYOUT_INDEX.put(R.layout.layout_reply_parent_message_self_message_view, 101);
    LAYOUT_INDEX.put(R.layout.layout_reply_to_input_parent_message, 102);
    LAYOUT_INDEX.put(R.layout.layout_shimmer_amount_selection, 103);
    LAYOUT_INDEX.put(R.layout.layout_shimmer_payment_contest_timer, 104);
    LAYOUT_INDEX.put(R.layout.layout_single_choice_chip, 105);
    LAYOUT_INDEX.put(R.layout.layout_status, 106);
    LAYOUT_INDEX.put(R.layout.layout_url_preview_chat_message_other, 107);
    LAYOUT_INDEX.put(R.layout.layout_url_preview_chat_message_self, 108);
    LAYOUT_INDEX.put(R.layout.layout_watch_live_error_view, 109);
    // The resource name runs words together (loginselection, deviceid), and both the case's tag
    // string and the LayoutIds key reproduce that spelling exactly.
    LAYOUT_INDEX.put(R.layout.loginselection_deviceid_fragment_layout, 110);
    LAYOUT_INDEX.put(R.layout.offer_card, 111);
    LAYOUT_INDEX.put(R.layout.pager_animation_layout, 112);
    LAYOUT_INDEX.put(R.layout.toolbar_full_screen_image, 113);
    LAYOUT_INDEX.put(R.layout.toolbar_group_chat, 114);
    // view_popup_menu_bottom_sheet at 115 is the last entry of the alphabetical run.
    LAYOUT_INDEX.put(R.layout.view_popup_menu_bottom_sheet, 115);
    // layout_reaction sits at 116, although alphabetically it would fall beside
    // layout_reaction_view_all_bottomsheet at 99. Indices are positional, so a further layout
    // takes 117 here. Inserting one mid-list would shift every later index and require renumbering
    // every later case.
    LAYOUT_INDEX.put(R.layout.layout_reaction, 116);
  }

  /**
   * Returns a new binding for a single-root view. It returns null when the layout id is absent
   * from LAYOUT_INDEX, throws RuntimeException when the layout is known but its root has no tag,
   * and throws IllegalArgumentException when the tag names something else. Example: layoutId
   * R.layout.offer_card with tag "layout/offer_card_0" maps to index 111 and yields a new
   * OfferCardBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why index 0 is reserved. An id from
    // another module's R class, or any unrelated int, comes back as 0 here.
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    // A non-positive index skips the tag check entirely. An unknown layout therefore never throws
    // in this method, even when its view has no tag; it falls through to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. A binding constructor is reached
      // only after that tag has matched its layout's string.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is unchecked and thrown instead of returning null. A known layout whose root has no
        // tag therefore fails immediately, rather than looking like a layout this mapper doesn't
        // own.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 116 has a case, and every case either returns or throws, so a
      // positive index never leaves the switch. An index added without a case would reach the
      // final return null and look exactly like an unknown layout.
      switch(localizedLayoutId) {
        case  1: {
          // The string constant is the receiver of equals. A non-String tag, such as an Integer,
          // compares false instead of failing, and lands in the IllegalArgumentException below
          // with its toString in the message.
          if ("layout/adapter_bottom_sheet_create_group_0".equals(tag)) {
            return new AdapterBottomSheetCreateGroupBinding(component, view);
          }
          // Reached when the layout id matched but the tag did not, for example
          // "layout/adapter_bottom_sheet_create_group_1" or another layout's tag. The received tag
          // is concatenated into the message so the mismatch is visible in the stack trace.
          throw new IllegalArgumentException("The tag for adapter_bottom_sheet_create_group is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_chat_admin_automatic_contest_0".equals(tag)) {
            return new AdapterChatAdminAutomaticContestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_admin_automatic_contest is invalid. Received: " + tag);
        }
        case  3: {
          // The admin message layouts have tags that differ only in one word. A neutral-message
          // view passed with the negative layout id reaches index 3, fails this comparison, and
          // throws instead of binding the wrong class.
          if ("layout/adapter_chat_admin_message_negative_0".equals(tag)) {
            return new AdapterChatAdminMessageNegativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_admin_message_negative is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_chat_admin_message_neutral_0".equals(tag)) {
            return new AdapterChatAdminMessageNeutralBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_admin_message_neutral is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/adapter_chat_admin_message_positive_0".equals(tag)) {
            return new AdapterChatAdminMessagePositiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_admin_message_positive is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/adapter_chat_admin_message_template_0".equals(tag)) {
            return new AdapterChatAdminMessageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_admin_message_template is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/adapter_chat_bubble_reaction_item_0".equals(tag)) {
            return new AdapterChatBubbleReactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_bubble_reaction_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/adapter_chat_date_header_0".equals(tag)) {
            return new AdapterChatDateHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_date_header is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/adapter_chat_empty_state_0".equals(tag)) {
            return new AdapterChatEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_empty_state is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/adapter_chat_list_banner_0".equals(tag)) {
            return new AdapterChatListBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_banner is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/adapter_chat_list_empty_state_0".equals(tag)) {
            return new AdapterChatListEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_empty_state is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/adapter_chat_list_item_0".equals(tag)) {
            // Worked trace: R.layout.adapter_chat_list_item looks up index 12, the tag
            // "layout/adapter_chat_list_item_0" matches, and the result is o.ChatListItemBinding.
            // A caller that casts the returned ViewDataBinding must cast to that class.
            return new ChatListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/adapter_chat_list_suggested_people_0".equals(tag)) {
            return new AdapterChatListSuggestedPeopleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/adapter_chat_list_suggested_people_with_reason_0".equals(tag)) {
            return new AdapterChatListSuggestedPeopleWithReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_with_reason is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/adapter_chat_list_suggested_people_without_reason_0".equals(tag)) {
            return new AdapterChatListSuggestedPeopleWithoutReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_list_suggested_people_without_reason is invalid. Received: " + tag);
        }
        case  16: {
          // Index 16 and index 22 are the plain other and self message rows. Because the tag
          // contains the full layout name, a self-row view passed with the other-row layout id
          // throws here rather than being bound to the wrong class.
          if ("layout/adapter_chat_message_other_0".equals(tag)) {
            return new AdapterChatMessageOtherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_other is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/adapter_chat_message_other_gif_media_message_0".equals(tag)) {
            // The other-side gif layout gets ChatMessageBinding, while the self-side gif layout at
            // index 23 gets AdapterChatMessageSelfGifMediaMessageBinding. The two sides therefore
            // return different kinds of class names for matching layouts.
            return new ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_other_gif_media_message is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/adapter_chat_message_other_sticker_media_message_0".equals(tag)) {
            return new AdapterChatMessageOtherStickerMediaMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_other_sticker_media_message is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/adapter_chat_message_other_with_image_0".equals(tag)) {
            return new AdapterChatMessageOtherWithImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_image is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/adapter_chat_message_other_with_reply_message_0".equals(tag)) {
            return new AdapterChatMessageOtherWithReplyMessageBinding(component, view);
          }
          // Mismatch trace: layoutId adapter_chat_message_other_with_reply_message with a view
          // tagged "layout/adapter_chat_message_self_with_reply_message_0" passes the null check
          // and enters case 20. It fails the comparison and throws with that self tag in the
          // message.
          throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_reply_message is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/adapter_chat_message_other_with_url_preview_0".equals(tag)) {
            return new AdapterChatMessageOtherWithUrlPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_other_with_url_preview is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/adapter_chat_message_self_0".equals(tag)) {
            return new AdapterChatMessageSelfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/adapter_chat_message_self_gif_media_message_0".equals(tag)) {
            return new AdapterChatMessageSelfGifMediaMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self_gif_media_message is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/adapter_chat_message_self_sticker_media_message_0".equals(tag)) {
            return new AdapterChatMessageSelfStickerMediaMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self_sticker_media_message is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/adapter_chat_message_self_with_image_0".equals(tag)) {
            return new AdapterChatMessageSelfWithImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_image is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/adapter_chat_message_self_with_reply_message_0".equals(tag)) {
            return new AdapterChatMessageSelfWithReplyMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_reply_message is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/adapter_chat_message_self_with_url_preview_0".equals(tag)) {
            return new AdapterChatMessageSelfWithUrlPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_message_self_with_url_preview is invalid. Received: " + tag);
        }
        case  28: {
          // The other contest card (28) and the self contest card (31) are separate layouts. The
          // side is fixed by which layout was inflated, and this case accepts only the other-side
          // tag.
          if ("layout/adapter_chat_other_dynamic_contest_card_0".equals(tag)) {
            return new AdapterChatOtherDynamicContestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_contest_card is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/adapter_chat_other_dynamic_team_card_0".equals(tag)) {
            return new AdapterChatOtherDynamicTeamCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_other_dynamic_team_card is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/adapter_chat_reaction_user_item_0".equals(tag)) {
            return new AdapterChatReactionUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_reaction_user_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/adapter_chat_self_dynamic_contest_card_0".equals(tag)) {
            return new AdapterChatSelfDynamicContestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_contest_card is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/adapter_chat_self_dynamic_team_card_0".equals(tag)) {
            return new AdapterChatSelfDynamicTeamCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_self_dynamic_team_card is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/adapter_chat_unsupported_message_0".equals(tag)) {
            return new AdapterChatUnsupportedMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chat_unsupported_message is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/adapter_group_member_extra_count_0".equals(tag)) {
            return new AdapterGroupMemberExtraCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_member_extra_count is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/adapter_group_playing_with_chat_category_0".equals(tag)) {
            return new AdapterGroupPlayingWithChatCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_playing_with_chat_category is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/adapter_group_preview_member_list_0".equals(tag)) {
            return new AdapterGroupPreviewMemberListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_preview_member_list is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/adapter_item_option_menu_bottom_sheet_0".equals(tag)) {
            // The three option-menu variants are checked independently. A v2 view passed with the
            // plain layout id fails here, because
            // "layout/adapter_item_option_menu_bottom_sheet_v2_0" is a different string from this
            // case's tag.
            return new AdapterItemOptionMenuBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/adapter_item_option_menu_bottom_sheet_v2_0".equals(tag)) {
            return new AdapterItemOptionMenuBottomSheetV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_v2 is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/adapter_item_option_menu_bottom_sheet_withnew_0".equals(tag)) {
            return new AdapterItemOptionMenuBottomSheetWithnewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_withnew is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/adapter_item_streaming_quality_0".equals(tag)) {
            return new AdapterItemStreamingQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_streaming_quality is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/adapter_pending_request_carousal_0".equals(tag)) {
            return new AdapterPendingRequestCarousalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pending_request_carousal is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/adapter_pending_request_carousal_item_0".equals(tag)) {
            return new AdapterPendingRequestCarousalItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pending_request_carousal_item is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/adapter_recommended_profile_0".equals(tag)) {
            return new AdapterRecommendedProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_profile is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/adapter_recommended_profile_with_reason_0".equals(tag)) {
            return new AdapterRecommendedProfileWithReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recommended_profile_with_reason is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/adapter_shell_layout_contact_selection_0".equals(tag)) {
            return new AdapterShellLayoutContactSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_selection is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/adapter_shell_layout_contact_sync_0".equals(tag)) {
            return new AdapterShellLayoutContactSyncBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shell_layout_contact_sync is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/adapter_shimmer_saved_cards_0".equals(tag)) {
            return new AdapterShimmerSavedCardsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shimmer_saved_cards is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/bottom_sheet_chat_list_empty_state_0".equals(tag)) {
            return new BottomSheetChatListEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_chat_list_empty_state is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/bottom_sheet_exit_block_user_0".equals(tag)) {
            return new BottomSheetExitBlockUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_exit_block_user is invalid. Received: " + tag);
        }
        case  50: {
          // This tag keeps the spelling bottomsheet_block_user. The similarly named
          // bottom_sheet_exit_block_user at index 49 uses an underscore, and the two tags are not
          // interchangeable.
          if ("layout/bottomsheet_block_user_0".equals(tag)) {
            return new BottomsheetBlockUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_block_user is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/bottomsheet_chat_gif_0".equals(tag)) {
            return new BottomsheetChatGifBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_chat_gif is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/bottomsheet_mobile_verify_0".equals(tag)) {
            return new BottomsheetMobileVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_mobile_verify is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/bottomsheet_streaming_quality_0".equals(tag)) {
            return new BottomsheetStreamingQualityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_streaming_quality is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/bottomsheet_unblock_user_0".equals(tag)) {
            return new BottomsheetUnblockUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_unblock_user is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/brightcove_landscape_custom_media_controller_0".equals(tag)) {
            return new BrightcoveLandscapeCustomMediaControllerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brightcove_landscape_custom_media_controller is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/component_chat_list_recommended_friends_0".equals(tag)) {
            return new ComponentChatListRecommendedFriendsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_list_recommended_friends is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/component_chat_player_preview_0".equals(tag)) {
            return new ComponentChatPlayerPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_player_preview is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/component_chat_request_carousal_0".equals(tag)) {
            return new ComponentChatRequestCarousalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_chat_request_carousal is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/component_follow_button_0".equals(tag)) {
            return new ComponentFollowButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_follow_button is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/component_pending_request_bar_0".equals(tag)) {
            return new ComponentPendingRequestBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_pending_request_bar is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/component_pending_request_icon_0".equals(tag)) {
            return new ComponentPendingRequestIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_pending_request_icon is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/component_recommended_profile_0".equals(tag)) {
            return new ComponentRecommendedProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for component_recommended_profile is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/date_header_component_0".equals(tag)) {
            return new DateHeaderComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_header_component is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_brightcove_pip_0".equals(tag)) {
            return new FragmentBrightcovePipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brightcove_pip is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            // Fragment roots are validated exactly like list rows. A fragment_chat_list view with
            // no tag fails earlier with the RuntimeException and never reaches this comparison.
            return new FragmentChatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_chat_reaction_user_listing_0".equals(tag)) {
            return new FragmentChatReactionUserListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_reaction_user_listing is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_edit_chat_image_0".equals(tag)) {
            return new FragmentEditChatImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_chat_image is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_full_screen_image_0".equals(tag)) {
            return new FragmentFullScreenImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_group_chat_window_0".equals(tag)) {
            return new FragmentGroupChatWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_chat_window is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_one_to_one_chat_window_0".equals(tag)) {
            return new FragmentOneToOneChatWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_to_one_chat_window is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_pdf_viewer_0".equals(tag)) {
            return new FragmentPdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_row_player_info_top_0".equals(tag)) {
            return new ItemRowPlayerInfoTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_row_player_info_top is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/layout_chat_contest_invite_empty_state_0".equals(tag)) {
            return new LayoutChatContestInviteEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_contest_invite_empty_state is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/layout_chat_contest_invite_list_error_state_0".equals(tag)) {
            return new LayoutChatContestInviteListErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_contest_invite_list_error_state is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/layout_chat_dynamic_contest_card_0".equals(tag)) {
            return new LayoutChatDynamicContestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_dynamic_contest_card is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/layout_chat_dynamic_team_card_0".equals(tag)) {
            return new LayoutChatDynamicTeamCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_dynamic_team_card is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/layout_chat_exit_and_block_user_0".equals(tag)) {
            return new LayoutChatExitAndBlockUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_exit_and_block_user is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/layout_chat_input_bar_0".equals(tag)) {
            // The input bar (78) and the no-input bar (84) are distinct layouts with distinct
            // bindings. Switching between them means inflating the other layout, which also
            // changes the binding class returned.
            return new LayoutChatInputBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_input_bar is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/layout_chat_list_contact_sync_band_0".equals(tag)) {
            return new LayoutChatListContactSyncBandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_contact_sync_band is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/layout_chat_list_item_gl_band_0".equals(tag)) {
            return new LayoutChatListItemGlBandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_item_gl_band is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/layout_chat_list_item_h2h_band_0".equals(tag)) {
            return new LayoutChatListItemH2hBandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_item_h2h_band is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/layout_chat_list_shimmer_0".equals(tag)) {
            return new LayoutChatListShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_list_shimmer is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/layout_chat_message_reactions_0".equals(tag)) {
            return new LayoutChatMessageReactionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_message_reactions is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/layout_chat_no_input_bar_0".equals(tag)) {
            return new LayoutChatNoInputBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_no_input_bar is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/layout_chat_reaction_popup_0".equals(tag)) {
            return new LayoutChatReactionPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_reaction_popup is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/layout_chat_toolbar_header_0".equals(tag)) {
            return new LayoutChatToolbarHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_toolbar_header is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/layout_chat_url_preview_for_input_0".equals(tag)) {
            return new LayoutChatUrlPreviewForInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_url_preview_for_input is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/layout_chat_window_0".equals(tag)) {
            // Tag equality is whole-string, so "layout/layout_chat_window_error_state_0" does not
            // satisfy this case even though it begins with this layout's name. An error-state view
            // must arrive with index 89.
            return new LayoutChatWindowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_window is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/layout_chat_window_error_state_0".equals(tag)) {
            return new LayoutChatWindowErrorStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_window_error_state is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/layout_dynamic_contest_card_shell_loader_0".equals(tag)) {
            return new LayoutDynamicContestCardShellLoaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dynamic_contest_card_shell_loader is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/layout_gif_player_0".equals(tag)) {
            return new LayoutGifPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gif_player is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/layout_group_join_0".equals(tag)) {
            return new LayoutGroupJoinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_join is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/layout_group_leaderboard_0".equals(tag)) {
            return new LayoutGroupLeaderboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_leaderboard is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/layout_group_leaderboard_empty_state_0".equals(tag)) {
            return new LayoutGroupLeaderboardEmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_leaderboard_empty_state is invalid. Received: " + tag);
        }
        case  95: {
          // The leaderboard row (95) and the single row (96) are separate layouts. A single-row
          // view passed with the row's layout id fails here with its own tag shown in the message.
          if ("layout/layout_group_leaderboard_row_0".equals(tag)) {
            return new LayoutGroupLeaderboardRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_leaderboard_row is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/layout_group_leaderboard_single_row_0".equals(tag)) {
            return new LayoutGroupLeaderboardSingleRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_leaderboard_single_row is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/layout_group_leaderboard_view_all_0".equals(tag)) {
            return new LayoutGroupLeaderboardViewAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_group_leaderboard_view_all is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/layout_pagination_binding_view_0".equals(tag)) {
            return new LayoutPaginationBindingViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pagination_binding_view is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/layout_reaction_view_all_bottomsheet_0".equals(tag)) {
            return new LayoutReactionViewAllBottomsheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reaction_view_all_bottomsheet is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/layout_reply_parent_message_other_message_view_0".equals(tag)) {
            return new LayoutReplyParentMessageOtherMessageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_parent_message_other_message_view is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/layout_reply_parent_message_self_message_view_0".equals(tag)) {
            return new LayoutReplyParentMessageSelfMessageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_parent_message_self_message_view is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/layout_reply_to_input_parent_message_0".equals(tag)) {
            return new LayoutReplyToInputParentMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_to_input_parent_message is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/layout_shimmer_amount_selection_0".equals(tag)) {
            return new LayoutShimmerAmountSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_amount_selection is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/layout_shimmer_payment_contest_timer_0".equals(tag)) {
            return new LayoutShimmerPaymentContestTimerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_shimmer_payment_contest_timer is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/layout_single_choice_chip_0".equals(tag)) {
            return new LayoutSingleChoiceChipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_single_choice_chip is invalid. Received: " + tag);
        }
        case  106: {
          // Short names get no special handling. "layout/layout_status_0" must still match
          // exactly, and a tag such as "layout/layout_status" without the suffix fails.
          if ("layout/layout_status_0".equals(tag)) {
            return new LayoutStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/layout_url_preview_chat_message_other_0".equals(tag)) {
            return new LayoutUrlPreviewChatMessageOtherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_other is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/layout_url_preview_chat_message_self_0".equals(tag)) {
            return new LayoutUrlPreviewChatMessageSelfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_url_preview_chat_message_self is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/layout_watch_live_error_view_0".equals(tag)) {
            return new LayoutWatchLiveErrorViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_live_error_view is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/loginselection_deviceid_fragment_layout_0".equals(tag)) {
            return new LoginselectionDeviceidFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loginselection_deviceid_fragment_layout is invalid. Received: " + tag);
        }
        case  111: {
          // offer_card has no adapter_ or layout_ prefix, yet its tag is built the same way as the
          // others: "layout/", then the resource name, then "_0".
          if ("layout/offer_card_0".equals(tag)) {
            return new OfferCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_card is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/pager_animation_layout_0".equals(tag)) {
            return new PagerAnimationLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_animation_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/toolbar_full_screen_image_0".equals(tag)) {
            return new ToolbarFullScreenImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_full_screen_image is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/toolbar_group_chat_0".equals(tag)) {
            return new ToolbarGroupChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_group_chat is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/view_popup_menu_bottom_sheet_0".equals(tag)) {
            return new ViewPopupMenuBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_menu_bottom_sheet is invalid. Received: " + tag);
        }
        case  116: {
          // Index 116 is matched by "layout/layout_reaction_0". Both the "layout/" tag prefix and
          // the resource name's own "layout_" prefix appear, and neither can be dropped when
          // writing the LayoutIds key.
          if ("layout/layout_reaction_0".equals(tag)) {
            return new LayoutReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reaction is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every positive index returns a binding or
    // throws inside the switch. Null tells the caller that this mapper doesn't own the layout.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. No layout here has a case in this
   * overload, so any array it doesn't reject produces null, and this mapper builds no binding for
   * multi-root inflation.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. A layout missing from LAYOUT_INDEX gives 0, which
    // skips the tag check below.
    int localizedLayoutId = LAYOUT_INDEX.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected; the remaining elements of the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view throws here, as in the single-view overload.
        // A tagged first view continues to the null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, backed by LayoutIds. 0 signals
   * an unknown tag, the same sentinel LAYOUT_INDEX uses. Example: "layout/fragment_pdf_viewer_0"
   * returns R.layout.fragment_pdf_viewer, which LAYOUT_INDEX maps to index 71.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. LAYOUT_IDS holds no null key, so the outcome
    // matches a map miss.
    if (tag == null) {
      return 0;
    }
    // Lookup is by exact string. Both the "layout/" prefix and the "_0" suffix must be present, so
    // "fragment_pdf_viewer" alone returns 0.
    Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    // The map yields a nullable Integer, and unboxing null into the int return would throw
    // NullPointerException, so a miss is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through BrIdNames. For example, 7 gives
   * "chatMessageVM", 118 gives "viewModel" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 120 yields null
    // rather than throwing.
    return BrIdNames.NAMES.get(localId);
  }

  /**
   * Lists the other mappers for the data-binding runtime to combine with this one, so layouts and
   * variables from the androidx base adapters, other app modules and the binding collection
   * adapter library resolve through the same lookup. Each call builds a new list of new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of add calls below; ArrayList grows past it if
    // another mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Each entry is a class named DataBinderMapperImpl in another package. Duplicates are not
    // checked, so listing the same package twice would put it in the returned list twice.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garmeza.feature.downloader.DataBinderMapperImpl());
    result.add(new com.alneren.core.DataBinderMapperImpl());
    result.add(new com.alneren.core.ui.DataBinderMapperImpl());
    result.add(new com.alneren.livestream.DataBinderMapperImpl());
    result.add(new com.alneren.payment.DataBinderMapperImpl());
    // The binding collection adapter library contributes two mappers, one for its base package and
    // one for its recyclerview package. Each package has its own DataBinderMapperImpl, so both are
    // added.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder, so the table is built the first time convertBrIdToString reads NAMES
   * rather than when DataBinderMapperImpl loads; Java initializes a nested class only on first
   * use.
   */
  static class BrIdNames {
    /**
     * Keys 0 to 120 are contiguous, and the capacity of 121 equals that count. The numbers must
     * line up with the variable ids passed to convertBrIdToString, because a shifted entry reports
     * the wrong name instead of failing.
     */
    static final SparseArray<String> NAMES = new SparseArray<String>(121);

    static {
      // Id 0 is the data-binding "_all" id, used when every property of an observable is reported
      // as changed at once.
      NAMES.put(0, "_all");
      // From 1 upward, lookups depend only on the number. The stored spelling, including forms
      // like "bgTintColor" and "model_new", is returned exactly as written.
      NAMES.put(1, "adminMessage");
      NAMES.put(2, "authorisationStatus");
      NAMES.put(3, "background");
      NAMES.put(4, "bgTintColor");
      NAMES.put(5, "blockUserVm");
      NAMES.put(6, "chatListVM");
      NAMES.put(7, "chatMessageVM");
      NAMES.put(8, "chatToolbarVM");
      NAMES.put(9, "chatWindowVM");
      NAMES.put(10, "contactSyncBandVisibility");
      NAMES.put(11, "coverImage");
      NAMES.put(12, "data");
      NAMES.put(13, "dateHeader");
      NAMES.put(14, "deepLink");
      NAMES.put(15, "description");
      NAMES.put(16, "dynamicContestCard");
      NAMES.put(17, "emptyStateVM");
      NAMES.put(18, "errorMessage");
      NAMES.put(19, "exitOrContinueGroupVM");
      NAMES.put(20, "expanded");
      NAMES.put(21, "alneRenComponentVisibility");
      NAMES.put(22, "fileExits");
      NAMES.put(23, "fileSendingEnabled");
      NAMES.put(24, "gifBottomSheetVM");
      NAMES.put(25, "gifPlayerView");
      NAMES.put(26, "glRankVm");
      NAMES.put(27, "groupChatVM");
      NAMES.put(28, "groupJoin");
      NAMES.put(29, "groupLeaderboardVm");
      NAMES.put(30, "groupMemberCount");
      NAMES.put(31, "groupName");
      NAMES.put(32, "h2hBandVM");
      NAMES.put(33, "handler");
      NAMES.put(34, "imagePath");
      NAMES.put(35, "imageUrl");
      NAMES.put(36, "inputbarVM");
      NAMES.put(37, "isLoading");
      NAMES.put(38, "isOpponentWinning");
      NAMES.put(39, "isSelf");
      NAMES.put(40, "isSelfWinning");
      NAMES.put(41, "isStreaming");
      NAMES.put(42, "isToBeShown");
      NAMES.put(43, "isYearlyHeader");
      // item1 (44) and item2 (45) are separate variables with separate ids. convertBrIdToString
      // returns whichever name matches the number passed, digit included.
      NAMES.put(44, "item1");
      NAMES.put(45, "item2");
      NAMES.put(46, "itemVm");
      NAMES.put(47, "lastMessageSenderName");
      NAMES.put(48, "lastMessageText");
      NAMES.put(49, "lastMessageTime");
      NAMES.put(50, "linkDisplayName");
      NAMES.put(51, "linkSectionModel");
      NAMES.put(52, "loading");
      NAMES.put(53, "match");
      NAMES.put(54, "matchTimeText");
      NAMES.put(55, "matchTitle");
      NAMES.put(56, "messageDrawable");
      NAMES.put(57, "messageHighLightNeeded");
      NAMES.put(58, "model");
      NAMES.put(59, "model_new");
      NAMES.put(60, "muted");
      NAMES.put(61, "numberOfParticipants");
      NAMES.put(62, "obj");
      NAMES.put(63, "offer");
      NAMES.put(64, "offerData");
      NAMES.put(65, "onClick");
      NAMES.put(66, "onCloseClickListener");
      NAMES.put(67, "onReloadClick");
      NAMES.put(68, "onRetryClickListener");
      NAMES.put(69, "oneToOneChatVM");
      NAMES.put(70, "opponentScoreFontColor");
      NAMES.put(71, "pagerAnimationVM");
      NAMES.put(72, "pass");
      NAMES.put(73, "passChildViewModel");
      NAMES.put(74, "passIcon");
      NAMES.put(75, "passParentViewModel");
      NAMES.put(76, "passTitle");
      NAMES.put(77, "passViewModel");
      NAMES.put(78, "pdfViewerVM");
      NAMES.put(79, "position");
      NAMES.put(80, "productId");
      NAMES.put(81, "productViewModel");
      NAMES.put(82, "progressVisibilty");
      NAMES.put(83, "purchaseSectionViewModel");
      NAMES.put(84, "reactionData");
      NAMES.put(85, "replyToMessageVM");
      NAMES.put(86, "sectionSeparatorViewModel");
      NAMES.put(87, "selected");
      NAMES.put(88, "selfScoreFontColor");
      NAMES.put(89, "separatorHeight");
      NAMES.put(90, "shareImageUrl");
      NAMES.put(91, "shimmerViewVisibility");
      NAMES.put(92, "shimmerVisibility");
      NAMES.put(93, "showProfilePic");
      NAMES.put(94, "showTitle");
      NAMES.put(95, "showTypingIndicator");
      NAMES.put(96, "showUnreadCount");
      NAMES.put(97, "showUserTeamName");
      NAMES.put(98, "squad1Count");
      NAMES.put(99, "squad1Name");
      NAMES.put(100, "squad2Count");
      NAMES.put(101, "squad2Name");
      NAMES.put(102, "status");
      NAMES.put(103, "statusTextColor");
      NAMES.put(104, "subTitle");
      NAMES.put(105, "teamShareVm");
      NAMES.put(106, "text");
      NAMES.put(107, "title");
      NAMES.put(108, "totalPointsVisibility");
      NAMES.put(109, "tourTitle");
      NAMES.put(110, "typedMessage");
      NAMES.put(111, "typedText");
      NAMES.put(112, "typingIndicatorText");
      NAMES.put(113, "unblockUserVm");
      NAMES.put(114, "unreadCountString");
      NAMES.put(115, "unsupportedMessage");
      NAMES.put(116, "urlPreviewVM");
      NAMES.put(117, "user");
      // vm (119) and viewModel (118) are distinct entries, so each name is reached only through
      // its own id and the two are not aliases.
      NAMES.put(118, "viewModel");
      NAMES.put(119, "vm");
      // 120 is the highest id. convertBrIdToString(121) finds no entry and returns null.
      NAMES.put(120, "widthOfView");
    }
  }

  /**
   * Root-view tag to layout resource id, used by getLayoutId. It holds the same 116 layouts as
   * LAYOUT_INDEX, keyed by the exact tag strings that getDataBinder compares against.
   */
  static class LayoutIds {
    /**
     * The constructor argument is only an initial capacity hint; the map holds as many entries as
     * are put, here 116.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(115);

    static {
      // Each key is the exact string getDataBinder compares for that layout, and each value is the
      // id LAYOUT_INDEX is keyed by, so the two lookups round-trip. This tag returns
      // R.layout.adapter_bottom_sheet_create_group, which maps to index 1, whose case accepts this
      // same tag.
      LAYOUT_IDS.put("layout/adapter_bottom_sheet_create_group_0", R.layout.adapter_bottom_sheet_create_group);
      LAYOUT_IDS.put("layout/adapter_chat_admin_automatic_contest_0", R.layout.adapter_chat_admin_automatic_contest);
      LAYOUT_IDS.put("layout/adapter_chat_admin_message_negative_0", R.layout.adapter_chat_admin_message_negative);
      LAYOUT_IDS.put("layout/adapter_chat_admin_message_neutral_0", R.layout.adapter_chat_admin_message_neutral);
      LAYOUT_IDS.put("layout/adapter_chat_admin_message_positive_0", R.layout.adapter_chat_admin_message_positive);
      LAYOUT_IDS.put("layout/adapter_chat_admin_message_template_0", R.layout.adapter_chat_admin_message_template);
      LAYOUT_IDS.put("layout/adapter_chat_bubble_reaction_item_0", R.layout.adapter_chat_bubble_reaction_item);
      LAYOUT_IDS.put("layout/adapter_chat_date_header_0", R.layout.adapter_chat_date_header);
      LAYOUT_IDS.put("layout/adapter_chat_empty_state_0", R.layout.adapter_chat_empty_state);
      LAYOUT_IDS.put("layout/adapter_chat_list_banner_0", R.layout.adapter_chat_list_banner);
      LAYOUT_IDS.put("layout/adapter_chat_list_empty_state_0", R.layout.adapter_chat_list_empty_state);
      // Key for index 12. It resolves to the layout id even though the binding built for it comes
      // from the o package, because this table deals only in tags and ids.
      LAYOUT_IDS.put("layout/adapter_chat_list_item_0", R.layout.adapter_chat_list_item);
      LAYOUT_IDS.put("layout/adapter_chat_list_suggested_people_0", R.layout.adapter_chat_list_suggested_people);
      LAYOUT_IDS.put("layout/adapter_chat_list_suggested_people_with_reason_0", R.layout.adapter_chat_list_suggested_people_with_reason);
      LAYOUT_IDS.put("layout/adapter_chat_list_suggested_people_without_reason_0", R.layout.adapter_chat_list_suggested_people_without_reason);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_0", R.layout.adapter_chat_message_other);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_gif_media_message_0", R.layout.adapter_chat_message_other_gif_media_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_sticker_media_message_0", R.layout.adapter_chat_message_other_sticker_media_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_with_image_0", R.layout.adapter_chat_message_other_with_image);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_with_reply_message_0", R.layout.adapter_chat_message_other_with_reply_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_other_with_url_preview_0", R.layout.adapter_chat_message_other_with_url_preview);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_0", R.layout.adapter_chat_message_self);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_gif_media_message_0", R.layout.adapter_chat_message_self_gif_media_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_sticker_media_message_0", R.layout.adapter_chat_message_self_sticker_media_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_with_image_0", R.layout.adapter_chat_message_self_with_image);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_with_reply_message_0", R.layout.adapter_chat_message_self_with_reply_message);
      LAYOUT_IDS.put("layout/adapter_chat_message_self_with_url_preview_0", R.layout.adapter_chat_message_self_with_url_preview);
      LAYOUT_IDS.put("layout/adapter_chat_other_dynamic_contest_card_0", R.layout.adapter_chat_other_dynamic_contest_card);
      LAYOUT_IDS.put("layout/adapter_chat_other_dynamic_team_card_0", R.layout.adapter_chat_other_dynamic_team_card);
      LAYOUT_IDS.put("layout/adapter_chat_reaction_user_item_0", R.layout.adapter_chat_reaction_user_item);
      LAYOUT_IDS.put("layout/adapter_chat_self_dynamic_contest_card_0", R.layout.adapter_chat_self_dynamic_contest_card);
      LAYOUT_IDS.put("layout/adapter_chat_self_dynamic_team_card_0", R.layout.adapter_chat_self_dynamic_team_card);
      LAYOUT_IDS.put("layout/adapter_chat_unsupported_message_0", R.layout.adapter_chat_unsupported_message);
      LAYOUT_IDS.put("layout/adapter_group_member_extra_count_0", R.layout.adapter_group_member_extra_count);
      LAYOUT_IDS.put("layout/adapter_group_playing_with_chat_category_0", R.layout.adapter_group_playing_with_chat_category);
      LAYOUT_IDS.put("layout/adapter_group_preview_member_list_0", R.layout.adapter_group_preview_member_list);
      LAYOUT_IDS.put("layout/adapter_item_option_menu_bottom_sheet_0", R.layout.adapter_item_option_menu_bottom_sheet);
      LAYOUT_IDS.put("layout/adapter_item_option_menu_bottom_sheet_v2_0", R.layout.adapter_item_option_menu_bottom_sheet_v2);
      LAYOUT_IDS.put("layout/adapter_item_option_menu_bottom_sheet_withnew_0", R.layout.adapter_item_option_menu_bottom_sheet_withnew);
      LAYOUT_IDS.put("layout/adapter_item_streaming_quality_0", R.layout.adapter_item_streaming_quality);
      LAYOUT_IDS.put("layout/adapter_pending_request_carousal_0", R.layout.adapter_pending_request_carousal);
      LAYOUT_IDS.put("layout/adapter_pending_request_carousal_item_0", R.layout.adapter_pending_request_carousal_item);
      LAYOUT_IDS.put("layout/adapter_recommended_profile_0", R.layout.adapter_recommended_profile);
      LAYOUT_IDS.put("layout/adapter_recommended_profile_with_reason_0", R.layout.adapter_recommended_profile_with_reason);
      LAYOUT_IDS.put("layout/adapter_shell_layout_contact_selection_0", R.layout.adapter_shell_layout_contact_selection);
      LAYOUT_IDS.put("layout/adapter_shell_layout_contact_sync_0", R.layout.adapter_shell_layout_contact_sync);
      LAYOUT_IDS.put("layout/adapter_shimmer_saved_cards_0", R.layout.adapter_shimmer_saved_cards);
      LAYOUT_IDS.put("layout/bottom_sheet_chat_list_empty_state_0", R.layout.bottom_sheet_chat_list_empty_state);
      LAYOUT_IDS.put("layout/bottom_sheet_exit_block_user_0", R.layout.bottom_sheet_exit_block_user);
      // The key keeps the bottomsheet_ spelling, while the entry above uses bottom_sheet_. A tag
      // written with the other spelling misses and getLayoutId returns 0.
      LAYOUT_IDS.put("layout/bottomsheet_block_user_0", R.layout.bottomsheet_block_user);
      LAYOUT_IDS.put("layout/bottomsheet_chat_gif_0", R.layout.bottomsheet_chat_gif);
      LAYOUT_IDS.put("layout/bottomsheet_mobile_verify_0", R.layout.bottomsheet_mobile_verify);
      LAYOUT_IDS.put("layout/bottomsheet_streaming_quality_0", R.layout.bottomsheet_streaming_quality);
      LAYOUT_IDS.put("layout/bottomsheet_unblock_user_0", R.layout.bottomsheet_unblock_user);
      LAYOUT_IDS.put("layout/brightcove_landscape_custom_media_controller_0", R.layout.brightcove_landscape_custom_media_controller);
      LAYOUT_IDS.put("layout/component_chat_list_recommended_friends_0", R.layout.component_chat_list_recommended_friends);
      LAYOUT_IDS.put("layout/component_chat_player_preview_0", R.layout.component_chat_player_preview);
      LAYOUT_IDS.put("layout/component_chat_request_carousal_0", R.layout.component_chat_request_carousal);
      LAYOUT_IDS.put("layout/component_follow_button_0", R.layout.component_follow_button);
      LAYOUT_IDS.put("layout/component_pending_request_bar_0", R.layout.component_pending_request_bar);
      LAYOUT_IDS.put("layout/component_pending_request_icon_0", R.layout.component_pending_request_icon);
      LAYOUT_IDS.put("layout/component_recommended_profile_0", R.layout.component_recommended_profile);
      LAYOUT_IDS.put("layout/date_header_component_0", R.layout.date_header_component);
      LAYOUT_IDS.put("layout/fragment_brightcove_pip_0", R.layout.fragment_brightcove_pip);
      LAYOUT_IDS.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      LAYOUT_IDS.put("layout/fragment_chat_reaction_user_listing_0", R.layout.fragment_chat_reaction_user_listing);
      LAYOUT_IDS.put("layout/fragment_edit_chat_image_0", R.layout.fragment_edit_chat_image);
      LAYOUT_IDS.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image);
      LAYOUT_IDS.put("layout/fragment_group_chat_window_0", R.layout.fragment_group_chat_window);
      LAYOUT_IDS.put("layout/fragment_one_to_one_chat_window_0", R.layout.fragment_one_to_one_chat_window);
      LAYOUT_IDS.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      LAYOUT_IDS.put("layout/item_row_player_info_top_0", R.layout.item_row_player_info_top);
      LAYOUT_IDS.put("layout/layout_chat_contest_invite_empty_state_0", R.layout.layout_chat_contest_invite_empty_state);
      LAYOUT_IDS.put("layout/layout_chat_contest_invite_list_error_state_0", R.layout.layout_chat_contest_invite_list_error_state);
      LAYOUT_IDS.put("layout/layout_chat_dynamic_contest_card_0", R.layout.layout_chat_dynamic_contest_card);
      LAYOUT_IDS.put("layout/layout_chat_dynamic_team_card_0", R.layout.layout_chat_dynamic_team_card);
      LAYOUT_IDS.put("layout/layout_chat_exit_and_block_user_0", R.layout.layout_chat_exit_and_block_user);
      LAYOUT_IDS.put("layout/layout_chat_input_bar_0", R.layout.layout_chat_input_bar);
      LAYOUT_IDS.put("layout/layout_chat_list_contact_sync_band_0", R.layout.layout_chat_list_contact_sync_band);
      LAYOUT_IDS.put("layout/layout_chat_list_item_gl_band_0", R.layout.layout_chat_list_item_gl_band);
      LAYOUT_IDS.put("layout/layout_chat_list_item_h2h_band_0", R.layout.layout_chat_list_item_h2h_band);
      LAYOUT_IDS.put("layout/layout_chat_list_shimmer_0", R.layout.layout_chat_list_shimmer);
      LAYOUT_IDS.put("layout/layout_chat_message_reactions_0", R.layout.layout_chat_message_reactions);
      LAYOUT_IDS.put("layout/layout_chat_no_input_bar_0", R.layout.layout_chat_no_input_bar);
      LAYOUT_IDS.put("layout/layout_chat_reaction_popup_0", R.layout.layout_chat_reaction_popup);
      LAYOUT_IDS.put("layout/layout_chat_toolbar_header_0", R.layout.layout_chat_toolbar_header);
      LAYOUT_IDS.put("layout/layout_chat_url_preview_for_input_0", R.layout.layout_chat_url_preview_for_input);
      // HashMap matches whole strings, so "layout/layout_chat_window_0" never resolves to the
      // error-state key below, even though one name is a prefix of the other.
      LAYOUT_IDS.put("layout/layout_chat_window_0", R.layout.layout_chat_window);
      LAYOUT_IDS.put("layout/layout_chat_window_error_state_0", R.layout.layout_chat_window_error_state);
      LAYOUT_IDS.put("layout/layout_dynamic_contest_card_shell_loader_0", R.layout.layout_dynamic_contest_card_shell_loader);
      LAYOUT_IDS.put("layout/layout_gif_player_0", R.layout.layout_gif_player);
      LAYOUT_IDS.put("layout/layout_group_join_0", R.layout.layout_group_join);
      LAYOUT_IDS.put("layout/layout_group_leaderboard_0", R.layout.layout_group_leaderboard);
      LAYOUT_IDS.put("layout/layout_group_leaderboard_empty_state_0", R.layout.layout_group_leaderboard_empty_state);
      LAYOUT_IDS.put("layout/layout_group_leaderboard_row_0", R.layout.layout_group_leaderboard_row);
      LAYOUT_IDS.put("layout/layout_group_leaderboard_single_row_0", R.layout.layout_group_leaderboard_single_row);
      LAYOUT_IDS.put("layout/layout_group_leaderboard_view_all_0", R.layout.layout_group_leaderboard_view_all);
      LAYOUT_IDS.put("layout/layout_pagination_binding_view_0", R.layout.layout_pagination_binding_view);
      LAYOUT_IDS.put("layout/layout_reaction_view_all_bottomsheet_0", R.layout.layout_reaction_view_all_bottomsheet);
      LAYOUT_IDS.put("layout/layout_reply_parent_message_other_message_view_0", R.layout.layout_reply_parent_message_other_message_view);
      LAYOUT_IDS.put("layout/layout_reply_parent_message_self_message_view_0", R.layout.layout_reply_parent_message_self_message_view);
      LAYOUT_IDS.put("layout/layout_reply_to_input_parent_message_0", R.layout.layout_reply_to_input_parent_message);
      LAYOUT_IDS.put("layout/layout_shimmer_amount_selection_0", R.layout.layout_shimmer_amount_selection);
      LAYOUT_IDS.put("layout/layout_shimmer_payment_contest_timer_0", R.layout.layout_shimmer_payment_contest_timer);
      LAYOUT_IDS.put("layout/layout_single_choice_chip_0", R.layout.layout_single_choice_chip);
      // A key missing its "_0" suffix would never be hit: getDataBinder accepts only the suffixed
      // tag, so getLayoutId would return 0 for every real view of this layout.
      LAYOUT_IDS.put("layout/layout_status_0", R.layout.layout_status);
      LAYOUT_IDS.put("layout/layout_url_preview_chat_message_other_0", R.layout.layout_url_preview_chat_message_other);
      LAYOUT_IDS.put("layout/layout_url_preview_chat_message_self_0", R.layout.layout_url_preview_chat_message_self);
      LAYOUT_IDS.put("layout/layout_watch_live_error_view_0", R.layout.layout_watch_live_error_view);
      LAYOUT_IDS.put("layout/loginselection_deviceid_fragment_layout_0", R.layout.loginselection_deviceid_fragment_layout);
      // Round trip for a prefix-less name: "layout/offer_card_0" returns R.layout.offer_card,
      // LAYOUT_INDEX turns that into 111, and case 111 accepts the same tag.
      LAYOUT_IDS.put("layout/offer_card_0", R.layout.offer_card);
      LAYOUT_IDS.put("layout/pager_animation_layout_0", R.layout.pager_animation_layout);
      LAYOUT_IDS.put("layout/toolbar_full_screen_image_0", R.layout.toolbar_full_screen_image);
      LAYOUT_IDS.put("layout/toolbar_group_chat_0", R.layout.toolbar_group_chat);
      LAYOUT_IDS.put("layout/view_popup_menu_bottom_sheet_0", R.layout.view_popup_menu_bottom_sheet);
      // Placed last to mirror index 116. HashMap keeps no order, so placement here matters only
      // for comparing the three tables side by side.
      LAYOUT_IDS.put("layout/layout_reaction_0", R.layout.layout_reaction);
    }
  }
}
