package com.instabug.library.ui.promptoptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.invocation.invocationdialog.SpecialDialogItem;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;

public class PromptOptionsManager {

	private static PromptOptionsManager instance;

	/**
	 * The instance is created once under the class lock; it is never reset after that.
	 */
	public static PromptOptionsManager getInstance() {
		synchronized (PromptOptionsManager.class) {
			if (instance == null) {
				instance = new PromptOptionsManager();
			}
		}
		return instance;
	}

	private ArrayList getAvailablePromptOptions() {
		return toDialogItems(InvocationManager.getInstance().getAvailablePromptOptions());
	}

	/**
	 * Starts the activity directly on the calling thread, unlike showPromptOptionsDialog. The
	 * options are read from InvocationManager at call time.
	 */
	public void showPromptOptions(Activity activity, Uri uri) {
		Intent intent = InstabugDialogActivity.getIntent(
				activity,
				getDialogTitle(activity),
				uri,
				getAvailablePromptOptions(),
				false
		);
		activity.startActivity(intent);
	}

	/**
	 * Show a prompt options dialog for the specified arguments.
	 * <p>
	 * This method is thread-safe and could be invoked from any thread
	 */
	public void showPromptOptionsDialog(Activity activity, Uri uri, String title, ArrayList promptOptions) {
		PoolProvider.postMainThreadTask(new ShowPromptDialogTask(this, activity, title, uri, promptOptions));
	}

	/**
	 * The localized default title goes through the placeholder lookup for INVOCATION_HEADER, which
	 * decides the final text.
	 */
	private String getDialogTitle(Context context) {
		String customTitle = LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context), R.string.instabug_str_invocation_dialog_title, context);
		return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER,
				customTitle);
	}

	/**
	 * A null list yields an empty list. Top-level items get a null parent, and their entries are
	 * not null-checked, unlike sub-options.
	 */
	private ArrayList toDialogItems(ArrayList pluginInvocationOptions) {
		ArrayList items = new ArrayList();
		int size = pluginInvocationOptions != null ? pluginInvocationOptions.size() : 0;

		for (int i = 0; i < size; i++) {
			items.add(toDialogItem((PluginPromptOption) pluginInvocationOptions.get(i), null));
		}
		return items;
	}

	/**
	 * maps plugin prompt option object to an instabug dialog item to be shown in the invocations options
	 * dialog.
	 * <p>
	 * please notice that this method will be invoked for every item that belongs to
	 * {@link PluginPromptOption#getSubOptions()} <p/>
	 *
	 * @param pluginInvocationOption {@link PluginPromptOption}
	 * @param parent                 {@link InstabugDialogItem}
	 * @return {@link InstabugDialogItem}
	 */
	public InstabugDialogItem toDialogItem(PluginPromptOption pluginInvocationOption, InstabugDialogItem parent) {
		InstabugDialogItem dialogItem;
		// we add one exceptional case here if ordering is -1 we add a special case to handle it properly
		if (pluginInvocationOption.getOrder() == -1) {
			// The special item is always given order -1, whatever else the option carries.
			dialogItem = new SpecialDialogItem();
			dialogItem.setOrder(-1);
		} else {
			dialogItem = new com.instabug.library.invocation.invocationdialog.InstabugDialogItem();
			dialogItem.setOrder(pluginInvocationOption.getOrder());
		}
		dialogItem.setResDrawable(pluginInvocationOption.getIcon());
		dialogItem.setTitle(pluginInvocationOption.getTitle());
		dialogItem.setDescription(pluginInvocationOption.getDescription());
		dialogItem.setBadge(pluginInvocationOption.getNotificationCount());
		dialogItem.setInitialScreenshotRequired(pluginInvocationOption.isInitialScreenshotRequired());
		dialogItem.setParent(parent);
		// Recurses once per nesting level, with this item as each child's parent; an option that
		// contains itself would never finish.
		dialogItem.setSubItems(toDialogSubItems(pluginInvocationOption.getSubOptions(), dialogItem));
		dialogItem.setIdentifier(pluginInvocationOption.getPromptOptionIdentifier());
		return dialogItem;
	}

	/**
	 * A null list yields an empty list, and null entries are skipped, so the result holds only
	 * non-null items.
	 */
	private ArrayList toDialogSubItems(ArrayList pluginSubInvocationOptions, InstabugDialogItem parent) {
		ArrayList dialogItems = new ArrayList();
		int size = pluginSubInvocationOptions != null ? pluginSubInvocationOptions.size() : 0;
		for (int i = 0; i < size; i++) {
			if (pluginSubInvocationOptions.get(i) != null) {
				dialogItems.add(toDialogItem((PluginPromptOption) pluginSubInvocationOptions.get(i), parent));
			}
		}
		return dialogItems;
	}
}
