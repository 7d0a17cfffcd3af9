/*
 * Holds an ordered list of Graph API requests plus completion callbacks, an optional handler and a
 * timeout, and hands itself to GraphRequest.Companion for synchronous or asynchronous execution.
 * The List methods inherited from AbstractList route to the typed request methods, which read or
 * change the private requests list, so the batch can be passed wherever a List is expected. Each
 * instance gets a distinct id from a counter shared by all batches.
 */
package o;

import android.os.Handler;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBatch extends AbstractList {
    /**
     * Shared by all batches; incrementAndGet gives the first batch the id "1", the next "2", and
     * so on, with no repeats even across threads.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();
    private List<Callback> callbacks;
    private Handler callbackHandler;
    private String name;
    private final String requestBatchId;
    private List<GraphRequest> requests;
    /**
     * Starts at 0 and can only be changed to non-negative values through setTimeout.
     */
    private int timeoutMs;

    public interface Callback {
        void onBatchCompleted(RequestBatch requestBatch);
    }

    public interface OnProgressCallback extends Callback {
    }

    public final GraphRequest removeAt(int i) {
        return removeRequestAt(i);
    }

    public boolean removeRequest(GraphRequest graphRequest) {
        // AbstractList finds the element by iterating with get and size, then removes it through
        // remove(int), which ends in requests.remove.
        return super.remove(graphRequest);
    }

    public int lastIndexOfRequest(GraphRequest graphRequest) {
        return super.lastIndexOf(graphRequest);
    }

    @Override
    public void add(int index, Object element) {
        // An element that is not a GraphRequest fails the cast with ClassCastException before it
        // reaches the list.
        addRequest(index, (GraphRequest) element);
    }

    @Override
    public boolean add(Object element) {
        return (boolean) addRequest((GraphRequest) element);
    }

    // null is passed on to the list; only other non-request objects are rejected
    @Override
    public final boolean contains(Object obj) {
        // Non-request objects can't be added because add casts to GraphRequest, so they are
        // answered without a scan.
        if (obj != null && !(obj instanceof GraphRequest)) {
            return false;
        }
        return containsRequest((GraphRequest) obj);
    }

    @Override
    public Object get(int index) {
        return getRequest(index);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof GraphRequest)) {
            return -1;
        }
        return indexOfRequest((GraphRequest) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof GraphRequest)) {
            return -1;
        }
        return lastIndexOfRequest((GraphRequest) obj);
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof GraphRequest)) {
            return false;
        }
        return removeRequest((GraphRequest) obj);
    }

    @Override
    public Object set(int index, Object element) {
        return setRequest(index, (GraphRequest) element);
    }

    @Override
    public final int size() {
        return getRequestCount();
    }

    public boolean containsRequest(GraphRequest graphRequest) {
        // AbstractCollection.contains walks the list with an iterator that reads each slot through
        // get and size.
        return super.contains(graphRequest);
    }

    public int indexOfRequest(GraphRequest graphRequest) {
        return super.indexOf(graphRequest);
    }

    public final Handler getCallbackHandler() {
        return this.callbackHandler;
    }

    public final void setCallbackHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    public RequestBatch() {
        this.requestBatchId = String.valueOf(idCounter.incrementAndGet());
        this.requests = new ArrayList();
        this.callbacks = new ArrayList();
    }

    public RequestBatch(Collection<GraphRequest> requests) {
        Checks.checkParameterNotNull((Object) requests, "requests");
        this.requestBatchId = String.valueOf(idCounter.incrementAndGet());
        this.callbacks = new ArrayList();
        // The collection is copied into a new ArrayList, so later changes to the caller's
        // collection do not affect the batch.
        this.requests = new ArrayList(requests);
    }

    public RequestBatch(GraphRequest... requests) {
        Checks.checkParameterNotNull((Object) requests, "requests");
        this.requestBatchId = String.valueOf(idCounter.incrementAndGet());
        this.callbacks = new ArrayList();
        this.requests = new ArrayList(ArrayListFactory.asList(requests));
    }

    public final String getRequestBatchId() {
        return this.requestBatchId;
    }

    public final List<GraphRequest> getRequests() {
        // Returns the backing list itself rather than a copy, so changes made through it also
        // change the batch.
        return this.requests;
    }

    public final List<Callback> getCallbacks() {
        return this.callbacks;
    }

    public final int getTimeoutMs() {
        return this.timeoutMs;
    }

    public final void setTimeout(int i) throws Throwable {
        boolean z;
        // Zero is accepted; for example setTimeout(-1) throws IllegalArgumentException and leaves
        // timeoutMs unchanged.
        if (i >= 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.timeoutMs = i;
            return;
        }
        throw ((Throwable) new IllegalArgumentException("Argument timeoutInMilliseconds must be >= 0.".toString()));
    }

    public final String getName() {
        return this.name;
    }

    public final void addCallback(Callback callback) {
        Checks.checkParameterNotNull((Object) callback, "callback");
        // Callbacks are compared with equals, so adding an equal callback twice keeps a single
        // entry.
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public boolean addRequest(GraphRequest element) {
        Checks.checkParameterNotNull((Object) element, "element");
        return this.requests.add(element);
    }

    public void addRequest(int i, GraphRequest element) {
        Checks.checkParameterNotNull((Object) element, "element");
        this.requests.add(i, element);
    }

    @Override
    public void clear() {
        // Removes only the requests; callbacks, handler, name and timeout keep their values.
        this.requests.clear();
    }

    public GraphRequest getRequest(int i) {
        return this.requests.get(i);
    }

    public GraphRequest removeRequestAt(int i) {
        return this.requests.remove(i);
    }

    public GraphRequest setRequest(int i, GraphRequest element) {
        Checks.checkParameterNotNull((Object) element, "element");
        return this.requests.set(i, element);
    }

    public int getRequestCount() {
        return this.requests.size();
    }

    public final List<GraphResponse> executeAndWait() {
        return executeAndWaitInternal();
    }

    public final com.facebook.GraphRequestAsyncTask executeAsync() {
        return executeAsyncInternal();
    }

    private final List<GraphResponse> executeAndWaitInternal() {
        return GraphRequest.Companion.executeBatchAndWait(this);
    }

    private final com.facebook.GraphRequestAsyncTask executeAsyncInternal() {
        return GraphRequest.Companion.executeBatchAsync(this);
    }

    @getPivotY(valueOf = "url")
    private String url;
    @getPivotY(valueOf = "operations")
    private ArrayList<Operation> operations = null;

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @return
     *     The operations
     */
    public ArrayList<Operation> getOperations() {
        return operations;
    }
}
