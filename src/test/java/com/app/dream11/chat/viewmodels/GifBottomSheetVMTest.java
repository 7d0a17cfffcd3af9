/*
 * Tests the GIF picker sheet: typing drives search and hides the suggested tags, clearing brings
 * them back, and the picked media type sets tag visibility and grid width. Results come back
 * through the Giphy callback as a count, which the view model turns into loading, empty-state and
 * grid visibility flags. Each search is reported to the handler once with its type, source (manual
 * or quick), term and first result count. The recents tab has its own empty state, driven by the
 * picker's recents store rather than by the reported count.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHContentType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class GifBottomSheetVMTest {

    private static final class Handler implements GifBottomSheetVM.GifBottomSheetHandler {
        final List<String> searches = new ArrayList<>();
        final List<String> reports = new ArrayList<>();

        @Override
        public void onGiphyItemSelected(Media media) {
        }

        @Override
        public void onSearchStart(String searchText) {
            searches.add(searchText);
        }

        @Override
        public void onSearchBackClicked() {
        }

        @Override
        public void onSearchMediaSuccess(String type, String source, String searchTerm, int totalResults) {
            reports.add(type + "/" + source + "/" + searchTerm + "/" + totalResults);
        }
    }

    @Test
    public void typingSearchesTheTrimmedTextOrTheSelectedTagAndHidesTheTags() {
        Handler handler = new Handler();
        // Plain JUnit with no Android runner, so the view model is used here without any Android
        // environment.
        GifBottomSheetVM vm = new GifBottomSheetVM(handler);
        vm.getSearchTags().add(new SearchTagVM("Playmaker"));
        // Tags show only after this call notices the list is non-empty; adding a tag alone does
        // not recompute visibility.
        vm.updateSearchTagsVisibility();
        assertTrue(vm.getShouldShowSearchTags().get());
        vm.getShouldShowEmptyState().set(true);

        // Typing trims the text, hides both the tags and any empty state, and starts a search for
        // "sixes".
        vm.setTypedText("  sixes ");
        assertFalse(vm.getShouldShowSearchTags().get());
        assertFalse(vm.getShouldShowEmptyState().get());
        assertEquals("sixes", vm.getTypingTextField().get());

        vm.clearSearchText();
        assertTrue(vm.getShouldShowSearchTags().get());
        // Clearing restores the tags, and by this point the handler has also been asked to search
        // for the tag text, after the typed search.
        assertEquals(List.of("sixes", "Playmaker"), handler.searches);

        // Emoji has no search, so no tags either, and a denser grid.
        vm.getSelectedMediaType().set(GPHContentType.emoji);
        vm.updateSearchTagsVisibility();
        assertFalse(vm.getShouldShowSearchTags().get());
        // The emoji grid uses three columns; switching back to GIFs returns it to two.
        assertEquals(3, vm.getSpanCount());
        vm.getSelectedMediaType().set(GPHContentType.gif);
        assertEquals(2, vm.getSpanCount());
    }

    @Test
    public void gridResultsSetTheEmptyStatesAndReportEachSearchOnce() {
        Handler handler = new Handler();
        GifBottomSheetVM vm = new GifBottomSheetVM(handler);
        vm.isLoading().set(true);
        vm.setSearchedText("duck");

        // A result count of 0 ends loading, shows the empty state and hides the grid.
        vm.getGiphyCallback().contentDidUpdate(0);
        assertFalse(vm.isLoading().get());
        assertTrue(vm.getShouldShowEmptyState().get());
        assertFalse(vm.getShouldShowGiphyView().get());
        vm.getGiphyCallback().contentDidUpdate(12);
        assertTrue(vm.getShouldShowGiphyView().get());
        // Only the first update after a search is reported, so the later 12-result update adds
        // nothing and the single entry records a count of 0 from a manual search.
        assertEquals(List.of("gif/manual/duck/0"), handler.reports);

        vm.setSearchTagSelected(true);
        // Selecting a tag makes the next update a new report with source quick and the term
        // Playmaker, carrying that update's count of 5.
        vm.getGiphyCallback().contentDidUpdate(5);
        assertEquals("gif/quick/Playmaker/5", handler.reports.get(1));

        // The recents tab reads the picker's own recents store, which holds nothing here.
        vm.getSelectedMediaType().set(GPHContentType.recents);
        vm.getGiphyCallback().contentDidUpdate(7);
        assertTrue(vm.getShouldShowRecentEmptyState().get());
        assertFalse(vm.getShouldShowGiphyView().get());
    }
}
