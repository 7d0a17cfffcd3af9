/*
 * One shared instance shows errors through SnackBarHelper, in white text on ERROR_COLOR, and turns
 * thrown failures into ErrorModel. The ErrorModel form reads title and text from getError(); the
 * content-result form reads getTitle and getMessage and never scrolls.
 */
package common;

import android.view.View;

import com.app.dream11.model.ErrorModel;

import o.ActivityResultContracts$GetContent;

/**
 * Shows the app's errors on a screen, as a red message at its bottom with the error's title and
 * text, and turns any failure into an ErrorModel.
 */
public final class ErrorHandler {
    private static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {
    }

    public static ErrorHandler getInstance() {
        return INSTANCE;
    }

    public void showError(View containerView, ErrorModel error) {
        // Does not scroll to the top.
        showError(containerView, error, false);
    }

    public void showError(View containerView, ErrorModel error, boolean scrollToTop) {
        SnackBarHelper.show(containerView, error.getError().getMessage(), error.getError().getMsgText(), SnackBarHelper.ERROR_COLOR, android.graphics.Color.WHITE, scrollToTop);
    }

    public void showError(View containerView, ActivityResultContracts$GetContent error) {
        SnackBarHelper.show(containerView, error.getTitle(), error.getMessage(), SnackBarHelper.ERROR_COLOR, android.graphics.Color.WHITE, false);
    }

    /** An ErrorModel is handed back as it is; any other failure keeps its message as the text. */
    public ErrorModel fromThrowable(Throwable throwable) {
        if (throwable instanceof ErrorModel) {
            return (ErrorModel) throwable;
        }
        // A failure with no message falls back to toString(), so a bare NullPointerException still
        // gives the text java.lang.NullPointerException.
        ErrorModel model = new ErrorModel(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
        // The original failure is kept as the inner exception, so its stack trace stays with the
        // model.
        model.getError().setInnerException(throwable);
        return model;
    }
}
