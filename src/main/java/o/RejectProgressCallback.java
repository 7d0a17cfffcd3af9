/*
 * Consumer that ignores its argument and calls ProgressController.hideProgress on the controller
 * it was constructed with.
 */
package o;

public final class RejectProgressCallback implements Consumer {
    public final ProgressController progressController;

    public RejectProgressCallback(ProgressController progressController) {
        this.progressController = progressController;
    }

    @Override
    public final void accept(Object obj) {
        ProgressController.hideProgress(this.progressController);
    }
}
