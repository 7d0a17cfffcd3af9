/*
 * Abstract feature that turns a configuration into the batch persistence strategy its events are
 * written through and the uploader that sends them.
 */
package o;

import android.content.Context;

/**
 * A feature of the logs SDK (WebLogsWriterFactory is the web logs one): from its configuration it
 * builds the writer that stores its events in batches and the uploader that sends the batches.
 */
public abstract class getLinearY {
    /**
     * Needs a Context in addition to the configuration, unlike values.
     */
    public abstract BatchPersistenceStrategy $values(Context context, getDY.values configuration);

    public abstract getDiffX values(getDY.values configuration);
}
