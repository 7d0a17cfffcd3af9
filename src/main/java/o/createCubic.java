package o;

/**
 * An MQTT client identifier, as package o names it; createWindowInsetsInstance is the one kind.
 */
public interface createCubic {
}
