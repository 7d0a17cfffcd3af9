package o;

/**
 * What a fragment container offers.
 */
public interface ContainerContract {
}
