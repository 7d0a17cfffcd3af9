/*
 * A single callback that receives a SystemSettings log level to apply.
 */
package o;

import com.conviva.api.SystemSettings;

public interface LogLevelSetter {
    void setLogLevel(SystemSettings.LogLevel logLevel);
}
