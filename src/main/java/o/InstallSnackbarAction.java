/*
 * Click listener that forwards a snackbar action tap to the static install handler, passing the
 * manager it was built with; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.app.dream11.newhome.PlayStoreAppUpdateManager;

/**
 * The install snackbar's action: installs the downloaded update.
 */
public final class InstallSnackbarAction implements View.OnClickListener {
    private final PlayStoreAppUpdateManager manager;

    public InstallSnackbarAction(PlayStoreAppUpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        PlayStoreAppUpdateManager.onInstallSnackbarAction(manager);
    }
}
