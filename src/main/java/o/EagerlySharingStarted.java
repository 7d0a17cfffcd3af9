/*
 * Sharing policy that starts at once. It ignores the subscription count and emits a single START
 * command, so sharing begins immediately and this policy never issues a stop.
 */
package o;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

final class EagerlySharingStarted implements SharingStarted {
    public EagerlySharingStarted() {}

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public String toString() {
        return "SharingStarted.Eagerly";
    }
}
