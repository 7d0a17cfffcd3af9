/*
 * DataObserver that only checks its arguments for null and otherwise ignores every list and
 * element it receives.
 */
package o;

import java.util.List;

public final class Oscillator<T> implements DataObserver<T> {
    @Override
    public void onData(List<? extends T> data) {
        Checks.checkNotNullParameter(data, "data");
    }

    @Override
    public void onElement(T element) {
        Checks.checkNotNullParameter(element, "element");
    }
}
