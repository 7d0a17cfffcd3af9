/*
 * Persists LogEvent batches through the BatchPersistenceStrategy superclass. The constructor
 * builds a ConsentAwareOrchestration named "crash" from the consent provider, context, executor
 * and given logger. It passes that on with a LogEventSerializer, default payload framing, the
 * default SDK logger and a batch file handler made from the file options.
 */
package o;

import android.content.Context;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;
import com.datadog.android.log.model.LogEvent;

import java.util.concurrent.ExecutorService;

public final class LogFileWriter extends BatchPersistenceStrategy<LogEvent> {

    public LogFileWriter(SetBias consentProvider, Context context, ExecutorService executorService, SdkLogger internalLogger, BatchFileOptions fileHandler) {
        super(createOrchestration(consentProvider, context, executorService, internalLogger), executorService, new LogEventSerializer(null, 1), PayloadFraming.Companion.defaultFraming(), SdkLoggers.defaultLogger(), BatchFileHandler.$values.valueOf(SdkLoggers.defaultLogger(), fileHandler));
    }

    private static FileOrchestration createOrchestration(SetBias consentProvider, Context context, ExecutorService executorService, SdkLogger internalLogger) {
        return new ConsentAwareOrchestration(consentProvider, context, "crash", executorService, internalLogger);
    }
}
