/*
 * View model for a GIF, sticker and emoji picker sheet that holds bindable search text, the
 * selected media type and visibility flags for search tags, empty states and the results grid.
 * Setting typedText pushes the trimmed text into typingTextField, refreshes tag visibility, hides
 * empty views and asks the handler to search. giphyCallback receives grid results and sets the
 * loading, empty-state and grid flags. It reports a search to the handler only when
 * isSearchTagSelected or searchedText was set before the results arrived.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GPHGridCallback

class GifBottomSheetVM(val handler: GifBottomSheetHandler?) : BaseObservable() {

  var searchTags: ArrayList<SearchTagVM> = ArrayList()
  val selectedMediaType: RxObservableField<GPHContentType> = RxObservableField(GPHContentType.gif)
  var selectedSearchTag: String = "Playmaker"
  var searchedText: String = ""
  var isSearchTagSelected: Boolean = false
  val typingTextField: RxObservableField<String> = RxObservableField("")

  @get:Bindable var typedText: String = ""
    set(value) {
      field = value
      // Data binding property id of typedText
      notifyPropertyChanged(111)
      val strippedText = value.trim()
      typingTextField.set(strippedText)
      updateSearchTagsVisibility()
      hideEmptyView()
      // Blank input searches the default tag instead; for example "  " trims to "", so the handler
      // gets "Playmaker".
      handler?.onSearchStart(if (strippedText.isEmpty()) selectedSearchTag else strippedText)
    }

  /**
   * This runs on each typingTextField change but tests the untrimmed typedText, so typing " "
   * shows the close button even though the trimmed text is "".
   */
  val showCloseField: RxObservableField<Boolean> = RxObservableField(

      typingTextField.asObservable().map { typedText.isNotEmpty() })


  val isEmojiORStickerSelected: RxObservableField<Boolean> = RxObservableField(
      selectedMediaType.asObservable().map {
        return@map it == GPHContentType.emoji || it == GPHContentType.sticker
      }
  )


  val shouldShowSearch: RxObservableField<Boolean> = RxObservableField(
      selectedMediaType.asObservable().map {
        return@map it == GPHContentType.gif || it == GPHContentType.sticker
      }
  )


  val shouldShowSearchTags: ObservableField<Boolean> = ObservableField(false)
  val shouldShowSearchBack: ObservableField<Boolean> = ObservableField(false)
  val shouldShowRecentEmptyState: ObservableField<Boolean> = ObservableField(false)
  val shouldShowEmptyState: ObservableField<Boolean> = ObservableField(false)
  val shouldShowGiphyView: ObservableField<Boolean> = ObservableField(false)
  val isLoading: ObservableField<Boolean> = ObservableField(false)


  /**
   * Clearing non-blank text runs the typedText setter, so a default-tag search starts before the
   * handler hears of the back click.
   */
  val onSearchBackClick: () -> Unit = {
    shouldShowSearchBack.set(false)
    if (!typingTextField.get().isNullOrBlank()) {
      clearSearchText()
    }
    handler?.onSearchBackClicked()
  }

  val onSearchCancelClick: () -> Unit = {
    clearSearchText()
  }

  /**
   * Tags show only when nothing is typed, at least one tag exists and the type is gif or sticker.
   */
  fun updateSearchTagsVisibility() {
    shouldShowSearchTags.set(
        typedText.isEmpty() && searchTags.isNotEmpty() && (selectedMediaType.get() == GPHContentType.gif || selectedMediaType.get() == GPHContentType.sticker))
  }

  fun hideEmptyView() {
    if (shouldShowEmptyState.get() == true) {
      shouldShowEmptyState.set(false)
    }
    if (shouldShowRecentEmptyState.get() == true) {
      shouldShowRecentEmptyState.set(false)
    }
  }

  val giphyCallback = object : GPHGridCallback {
    override fun didSelectMedia(media: Media) {
      handler?.onGiphyItemSelected(media)
    }

    override fun contentDidUpdate(resultCount: Int) {
      isLoading.set(false)
      if (selectedMediaType.get() == GPHContentType.recents) {
        shouldShowRecentEmptyState.set(Giphy.recents.count == 0)
      } else {
        shouldShowEmptyState.set(resultCount == 0)
      }

      // The grid shows only when neither empty state is true; a null flag counts as not set.
      shouldShowGiphyView.set(shouldShowRecentEmptyState.get() != true && shouldShowEmptyState.get() != true)

      if (isSearchTagSelected || searchedText.isNotEmpty()) {
        val searchType = if (isSearchTagSelected) "quick" else "manual"
        val queryTerm = if (isSearchTagSelected) selectedSearchTag else searchedText
        handler?.apply {
          onSearchMediaSuccess(
              selectedMediaType.get()?.name ?: GPHContentType.gif.name, searchType, queryTerm,
              resultCount
          )
        }

        // Resetting both values means a later content update does not report the same search
        // again.
        isSearchTagSelected = false
        searchedText = ""
      }
    }

  }

  fun clearSearchText() {
    typedText = ""
  }

  /**
   * Stickers and emoji use three columns; gif, recents and any other type use two.
   */
  fun getSpanCount(): Int {
    return when (selectedMediaType.get()) {
      GPHContentType.sticker -> 3
      GPHContentType.emoji -> 3
      else -> 2
    }
  }

  interface GifBottomSheetHandler {
    fun onGiphyItemSelected(media: Media)
    fun onSearchStart(searchText: String)
    fun onSearchBackClicked()
    fun onSearchMediaSuccess(
        type: String, source: String, searchTerm: String, totalResults: Int
    )
  }

}
