/*
 * One shared instance, returned by getInstance, does all the mapping.
 */
package o;

import com.app.dream11.model.ErrorModel;

/**
 * Turns any failure into the app's ErrorModel.
 */
public final class ErrorMapper {
    private static final ErrorMapper INSTANCE = new ErrorMapper();

    private ErrorMapper() {
    }

    public static ErrorMapper getInstance() {
        return INSTANCE;
    }

    /** An ErrorModel is kept as it is; any other failure becomes one with its message as text. */
    public ErrorModel toErrorModel(Throwable throwable) {
        if (throwable instanceof ErrorModel) {
            return (ErrorModel) throwable;
        }
        // Any other throwable is wrapped. Its message, which getMessage may return as null,
        // becomes the model's text, and the throwable itself is kept as the inner exception.
        ErrorModel errorModel = new ErrorModel(throwable.getMessage());
        errorModel.getError().setInnerException(throwable);
        return errorModel;
    }
}
