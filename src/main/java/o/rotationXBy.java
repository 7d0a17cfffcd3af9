/*
 * Sends every message to an SLF4J logger named after the given class, always at warn level. The
 * two-argument form leaves placeholder filling to SLF4J.
 */
package o;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger that hands each message to SLF4J under the given class's name.
 */
public final class rotationXBy implements getStartDelay {
    private final Logger logger;

    public rotationXBy(Class<?> clazz) {
        this.logger = LoggerFactory.getLogger(clazz);
    }

    @Override
    public void InstrumentAction(String message) {
        logger.warn(message);
    }

    @Override
    public void InstrumentAction(String format, Object arg) {
        logger.warn(format, arg);
    }
}
