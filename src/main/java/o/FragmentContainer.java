package o;

/**
 * Combines the container contract and its callbacks into one type.
 */
public interface FragmentContainer extends ContainerContract, ContainerCallbacks {
}
