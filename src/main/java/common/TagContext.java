/*
 * A single setter that a handler calls with a service name.
 */
package common;

/**
 * What a TagHandler writes a handled message into (ServiceNameTagHandler sets the service name).
 */
public interface TagContext {
    void setServiceName(String serviceName);
}
