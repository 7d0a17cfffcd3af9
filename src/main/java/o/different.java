/*
 * Sets up a GetPxFromDp store for NetworkInfo records by building its FileOrchestration before the
 * superclass constructor runs. buildDebug rejects null arguments by parameter name and resolves a
 * pending and a granted directory from the context. It wraps each directory in
 * SetAbsolutePositions and combines them with the consent provider and an Animatable built from
 * the file handler, executor and logger.
 */
package o;

import android.content.Context;

import com.datadog.android.core.internal.persistence.file.batch.BatchFileHandler;
import com.datadog.android.core.model.NetworkInfo;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class different extends GetPxFromDp<NetworkInfo>
{

    public different(final Context context, final SetBias setBias, final ExecutorService executorService, final BatchFileHandler velocityMatrix, final SdkLogger access$1100) {
        super(buildDebug(context, setBias, executorService, velocityMatrix, access$1100), new MonotonicCurveFit(), velocityMatrix, access$1100);
    }

    // argument checks and orchestrator setup that have to run before the super constructor
    private static FileOrchestration buildDebug(final Context context, final SetBias setBias, final ExecutorService executorService, final BatchFileHandler velocityMatrix, final SdkLogger access$1100) {
        addFragmentOnAttachListener.checkNotNullParameter((Object)context, "context");
        addFragmentOnAttachListener.checkNotNullParameter((Object)setBias, "consentProvider");
        addFragmentOnAttachListener.checkNotNullParameter(executorService, "executorService");
        addFragmentOnAttachListener.checkNotNullParameter((Object)velocityMatrix, "fileHandler");
        addFragmentOnAttachListener.checkNotNullParameter(access$1100, "internalLogger");
        final File pendingDir = setUpRect.Companion.getPendingDir(context);
        final File grantedDir = setUpRect.Companion.getGrantedDir(context);
        // The file handler and logger given to Animatable are the same instances the constructor
        // also passes to the superclass, so both share them.
        return new getListOfAttributes(setBias, new SetAbsolutePositions(pendingDir), new SetAbsolutePositions(grantedDir), new Animatable(velocityMatrix, executorService, access$1100));
    }
}
