/*
 * fromCallable delays the call until subscription and repeats it for each subscriber, always
 * applying it to null. In RxJava 2, a null result becomes an error.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/** Runs an API call on the io scheduler as a stream of its one answer, or of its error. */
public class ApiCallRunner {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public EventStream toObservable(ValueMapper call) {
        return EventStream.stream(Observable.fromCallable(() -> call.apply(null)).subscribeOn(Schedulers.io()));
    }
}
