/*
 * Runs a full-screen activity that hides the toolbar on create and again on every resume. When
 * asked for the crop-image flow state, it adds an image-editing fragment. Any other non-null flow
 * state is reported as unhandled, and only a null flow state reaches the superclass handler.
 */
package com.app.dream11.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

public final class EditImageActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideToolbar();
    setBlacktoolbar();
  }

  @Override
  public void onResume() {
    super.onResume();
    hideToolbar();
  }

  @Override
  public boolean handleFlowState(FlowState flowState) {
    boolean isProcessed = false;
    if (flowState != null) {
      switch (flowState.getFlowState()) {
        case CHAT_SHARE_CROP_IMAGE: {
          Fragment fragment = new EditChatImageFragment();
          ((BaseFragment) fragment).setFlowState(flowState);
          getFragmentHelper().addFragment(fragment, flowState.getFlowState().getString());
          isProcessed = true;
          break;
        }
        default: {
          isProcessed = false;
        }
      }
    } else {
      isProcessed = super.handleFlowState(flowState);
    }
    return isProcessed;
  }
}
