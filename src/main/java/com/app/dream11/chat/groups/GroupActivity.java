/*
 * Hosts the group chat screens, setting the status bar and toolbar colours on creation and
 * returning false from shouldHideSoftInput.
 */
package com.app.dream11.chat.groups;

import android.os.Bundle;
import android.view.MenuItem;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;

import o.Checks;

public final class GroupActivity extends BaseActivity {
    @Override
    public boolean shouldHideSoftInput() {
        return false;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        Checks.checkParameterIsNotNull(flowState, "flowState");
        return super.handleFlowState(flowState);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(2131099880);
        setToolbarBackgroundColor(2131099825);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterIsNotNull(menuItem, "item");
        // Handles only the home button, by going back and returning true; any other item returns
        // false without reaching the base class.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        onBackPressed();
        return true;
    }
}
