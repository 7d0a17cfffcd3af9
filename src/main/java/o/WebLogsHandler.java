/*
 * Builds a batch persistence strategy for getMatrix items under the "web-logs" feature name,
 * wrapping the consent provider, context and executor in a ConsentAwareOrchestration.
 */
package o;

import android.content.Context;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;

import java.util.concurrent.ExecutorService;

public final class WebLogsHandler extends BatchPersistenceStrategy<getMatrix> {
    public WebLogsHandler(SetBias consentProvider, Context context, ExecutorService executorService, SdkLogger internalLogger, BatchFileOptions journalFileWriterFactory) {
        // Every argument handed to ConsentAwareOrchestration goes through checked first. The
        // journal file handler is built from internalLogger, while the strategy's own logger is
        // SdkLoggers.defaultLogger().
        super(new ConsentAwareOrchestration(checked(consentProvider, "consentProvider"), checked(context, "context"), "web-logs", checked(executorService, "executorService"), checked(internalLogger, "internalLogger")), executorService, new access$302(), PayloadFraming.Companion.defaultFraming(), SdkLoggers.defaultLogger(), BatchFileHandler.$values.valueOf(internalLogger, journalFileWriterFactory));
    }

    // Null-checks a constructor argument before it is passed to the super constructor.
    private static <T> T checked(T output, String name) {
        addFragmentOnAttachListener.Instrument(output, name);
        return output;
    }
}
