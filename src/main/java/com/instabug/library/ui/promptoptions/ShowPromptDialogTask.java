/*
 * Runnable that opens InstabugDialogActivity with a stored title, uri and option list.
 * PromptOptionsManager.showPromptOptionsDialog posts it to the main thread, so the dialog can be
 * requested from any thread.
 */
package com.instabug.library.ui.promptoptions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import java.util.ArrayList;

class ShowPromptDialogTask implements Runnable {

	final Activity activity;
	final String title;
	final Uri uri;
	final ArrayList promptOptions;

	ShowPromptDialogTask(PromptOptionsManager mgr, Activity activity, String title, Uri uri, ArrayList promptOptions) {
		this.activity = activity;
		this.title = title;
		this.uri = uri;
		this.promptOptions = promptOptions;
	}

	@Override
	public void run() {
		// Passes false as the final flag, the same value showPromptOptions uses.
		Intent intent = InstabugDialogActivity.getIntent(
				activity,
				title,
				uri,
				promptOptions,
				false
		);
		activity.startActivity(intent);
	}
}
