package o;

import kotlinx.coroutines.flow.SharingCommand;

/**
 * Emits START once, whatever the subscription count, so sharing begins immediately and never
 * stops.
 */
final class EagerlySharingStarted implements SharingStrategy {
    public EagerlySharingStarted() {}

    @Override
    public ObservableFlow<SharingCommand> commands(ObservableState<Integer> subscriptionCount) {
        return FlowFactory.of(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
