/*
 * ErrorHandler first turns the throwable into an ErrorModel. That model's error message and
 * message text then become the two arguments of the returned content object.
 */
package o;

import com.app.dream11.model.ErrorModel;

import common.ErrorHandler;

/**
 * Turns a failure into the title and message that an error layout shows.
 */
public final class ErrorContentMapper {
    public ActivityResultContracts$GetContent toErrorContent(Throwable throwable) {
        ErrorModel model = ErrorHandler.getInstance().fromThrowable(throwable);
        return new ActivityResultContracts$GetContent(model.getError().getMessage(), model.getError().getMsgText());
    }
}
