/*
 * Checks that ReactionViewAllBottomSheetVM formats its count as a plural label and calls the
 * cancel handler given to its constructor once per cancel click.
 */
package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import common.ResourceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reactions sheet's count label follows the count while the label is bound. */
@RunWith(RobolectricTestRunner.class)
public class ReactionViewAllBottomSheetVMTest {

    @Test
    public void countLabelFollowsTheCountAndCancelReachesTheHandler() {
        // One-slot array so the lambda can count cancels.
        int[] cancels = new int[1];
        ReactionViewAllBottomSheetVM vm = new ReactionViewAllBottomSheetVM(
                new ResourceProvider(RuntimeEnvironment.getApplication()), () -> cancels[0]++, true);
        // Empty observer that keeps countText bound while the count changes.
        vm.getCountText().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
        // 3 and 5 both take the plural form, and the label changes with each set.
        vm.getCount().set(3);
        assertEquals("3 reactions", vm.getCountText().get());
        vm.getCount().set(5);
        assertEquals("5 reactions", vm.getCountText().get());

        vm.getOnCancelClick().invoke();
        assertEquals(1, cancels[0]);
    }
}
