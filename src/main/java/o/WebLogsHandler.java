package o;

import android.content.Context;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;

import java.util.concurrent.ExecutorService;

/**
 * Stores its batches under the "web-logs" name, and the same executor and internal logger are
 * shared by the storage and the batch file handler.
 */
public final class WebLogsHandler extends DesignTool<getMatrix> {
    public WebLogsHandler(SetBias consentProvider, Context context, ExecutorService executorService, access$1100 internalLogger, onTransitionCompleted journalFileWriterFactory) {
        // Each argument is null-checked inline, because no statement can run before the super
        // call.
        super((debug) new getCallFrom(checked(consentProvider, "consentProvider"), checked(context, "context"), "web-logs", checked(executorService, "executorService"), checked(internalLogger, "internalLogger")), executorService, (normalize) new access$302(), ((calcY.Instrument) null).values(), toFloat.$values(), BatchFileHandler.valueOf.valueOf(internalLogger, journalFileWriterFactory));
    }

    // Null-checks a constructor argument before it is passed to the super constructor.
    private static <T> T checked(T output, String name) {
        addFragmentOnAttachListener.Instrument(output, name);
        return output;
    }
}
