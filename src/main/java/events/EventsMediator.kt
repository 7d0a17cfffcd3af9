/*
 * Collects analytics events, routes each through client-config filters, and sends the in-house
 * share to a repository in batches. With client config enabled but not yet fetched, incoming
 * events wait in waitQueue. Otherwise dispatchEvent or dispatchEventWithCallback filters them,
 * stamps global props, queues the in-house copy through sendEvent, and hands the other
 * destinations to the caller's callback on the main thread. eventQueue gathers bodies until
 * batchSize or the flush timer drains them into sendBatch, which parks failed batches in
 * failedEvents and requeues them after a later success. A persistence timer and the background
 * hook write both queues to the repository, startup and foreground restore them, and the shared
 * mutex orders those steps against wait-queue dispatch.
 */
package events

import android.app.Application
import android.content.Context
import com.dream.sports.events.EventBody
import com.dream.sports.events.IEventCallback
import com.dream.sports.events.filters.EventDestinations
import com.dream.sports.pluggermodule.PluggerLog
import com.google.gson.Gson
import java.lang.ref.SoftReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Construction has side effects: the init block registers lifecycle callbacks, may start a client
 * config request and, with persistence on, restores stored events and starts both timers. The
 * provider's config must be an EventsConfig, or the first field's cast throws.
 */
class EventsMediator @Inject constructor(private val eventsRepository: EventsRepository, private val globalPropsManager: GlobalPropsManager, moduleProvider: ModuleProvider) {

    private val config = moduleProvider.getConfig() as EventsConfig
    /**
     * Starts at 1 and is read and written both through getState/setState and through the lifecycle
     * callback's overridden state property.
     */
    private var state = 1
    private var persistenceTimer: Timer? = null
    private lateinit var persistenceTask: TimerTask
    /**
     * Volatile flags because timer start and stop run on the caller, timer and IO threads, while
     * sendEvent and sendBatch read them from coroutines.
     */
    @Volatile
    private var persistenceTimerStarted = false
    @Volatile
    private var flushTimerStarted = false

    private val gson = Gson()
    /**
     * LinkedHashSet keeps insertion order, which becomes batch order, and drops an entry equal to
     * one already queued. The synchronized wrapper guards single calls, and drainEventQueue holds
     * its lock while iterating.
     */
    private val eventQueue = Collections.synchronizedCollection(LinkedHashSet<EventBody>())
    /**
     * Events from batches that ended in a network or API error; they return to eventQueue only
     * after some later batch succeeds.
     */
    private val failedEvents = Collections.synchronizedCollection(LinkedHashSet<EventBody>())
    /**
     * Events waiting for client config. Its own lock also guards both addEvent overloads and
     * processWaitQueue, so an add cannot interleave with a drain of the queue.
     */
    private val waitQueue = Collections.synchronizedCollection(LinkedHashSet<Event>())
    /**
     * Filled only while events wait, keyed by eventId, and accessed under the waitQueue lock. Soft
     * references let a callback be collected, in which case its destinations are simply not
     * delivered.
     */
    private val callbacks: HashMap<String, SoftReference<IEventCallback>> = hashMapOf()
    /**
     * Orders the coroutine work that persists, restores or dispatches queued events, so those
     * steps do not overlap.
     */
    internal val mutex = Mutex()
    private var flushTimer: Timer? = null
    private lateinit var flushTask: TimerTask
    /**
     * Uncaught failures in the coroutines launched below, such as a throwing repository call, end
     * up logged here.
     */
    private val exHandler = CoroutineExceptionHandler { _, ex ->
        PluggerLog.error("EventsMediator", ex.toString())
    }
    /**
     * A context, not a scope: each call site builds a fresh CoroutineScope from it, so no launched
     * job is tied to another.
     */
    private val scope = Dispatchers.IO + exHandler
    /**
     * Param key stamped with a fresh UUID on every incoming event, kept apart from eventId.
     */
    private val eventIdKey = "_pluggerEventId"
    /**
     * The config fetch and both restores run as separate coroutines, so restored unfiltered events
     * are dispatched by whichever of restoreUnfilteredEvents or processWaitQueue runs after the
     * config is resolved.
     */
    init {
        registerLifecycle()
        if (config.isClientConfigEnabled()) {
            fetchClientConfig()
        }

        if (config.isPersistenceEnabled()) {
            restoreFilteredEvents()
            restoreUnfilteredEvents()
            startPersistenceTimer()
            startFlushTimer()
        }
    }

    /**
     * Internal aliases that expose private queues and steps with no extra logic.
     */
    internal val entries get() = eventQueue
    internal val failQueue get() = failedEvents
    internal fun processQueuedEntries() = flushEvents()
    internal fun onProcessingError() = PluggerLog.error("EventsMediator", "processing error")
    internal fun takeBounds() = drainEventQueue()
    internal fun dispatch(batch: EventBatch) = sendBatch(batch)
    internal fun clearFailures() = failedEvents.clear()
    internal fun stampEvent(event: Event) = applyGlobalProps(event)
    internal suspend fun dispatchInHouse(tracked: DestinationEvent) = sendTrackedEvent(tracked)
    /**
     * Public entry points; the two fire methods lead to the addEvent overloads below.
     */
    fun fireEvent(event: Event) = addEvent(event)
    fun fireEventToDestinations(event: Event, callback: IEventCallback) = addEvent(event, callback)
    fun addGlobalProps(props: HashMap<String, Any>) = updateProps(props)

    fun getState(): Int {
        return state
    }

    fun setState(value: Int) {
        state = value
    }

    /**
     * Three cases: with client config disabled the event is filtered and sent at once without
     * taking the mutex; enabled but not fetched, it waits in waitQueue; once fetched, it goes
     * through dispatchEventWithCallback. The choice runs under the waitQueue lock, so it cannot
     * race with processWaitQueue clearing the queue.
     */
    fun addEvent(rectangle: Event) {
        rectangle.params[eventIdKey] = UUID.randomUUID().toString()

        synchronized(waitQueue) {
            if (!config.isClientConfigEnabled()) {
                dispatchEvent(rectangle, null)
            } else if (!ClientConfigStore.isClientConfigFetched()) {
                // A blank eventId is replaced because waiting events are persisted, restored and
                // matched to callbacks by eventId.
                if (rectangle.eventId.isEmpty()) {
                    rectangle.eventId = UUID.randomUUID().toString()
                }
                waitQueue.add(rectangle)
            } else {
                dispatchEventWithCallback(rectangle, null)
            }
        }
    }

    /**
     * Same routing as the overload above; the callback is held softly and, while the event waits,
     * stored under its eventId so processWaitQueue can pair them again.
     */
    fun addEvent(rectangle: Event, callback: IEventCallback) {
        rectangle.params[eventIdKey] = UUID.randomUUID().toString()

        synchronized(waitQueue) {
            if (!config.isClientConfigEnabled()) {
                dispatchEvent(rectangle, SoftReference(callback))
            } else if (!ClientConfigStore.isClientConfigFetched()) {
                if (rectangle.eventId.isEmpty()) {
                    rectangle.eventId = UUID.randomUUID().toString()
                }
                callbacks[rectangle.eventId] = SoftReference(callback)
                waitQueue.add(rectangle)
            } else {
                dispatchEventWithCallback(rectangle, SoftReference(callback))
            }
        }
    }

    /**
     * Ignored when global props are disabled, in which case applyGlobalProps also stamps nothing.
     */
    fun updateProps(props: HashMap<String, Any>) {
        if (config.isGlobalPropsEnabled()) {
            globalPropsManager.updateProps(props)
        }
    }

    /**
     * filterEvent gets a copy and yields destination and event pairs. Each event is stamped with
     * global props; IN_HOUSE entries go to sendTrackedEvent, and every other destination lands in
     * eventData under its string form.
     */
    private fun dispatchEvent(rectangle: Event, callback: SoftReference<IEventCallback>?) {
        CoroutineScope(scope).launch {
            val eventData = HashMap<String, Event>()
            for ((key, value) in ClientConfigStore.filterEvent(rectangle.eventType, rectangle.copy())) {
                applyGlobalProps(value.event)
                if (key == EventDestinations.IN_HOUSE) {
                    sendTrackedEvent(value)
                } else {
                    eventData[key.toString()] = value.event
                }
            }
            // A child launch, so the callback runs after the loop, including any in-house
            // sendEvent, has finished; it is called even when eventData is empty.
            launch(Dispatchers.Main) {
                callback?.get()?.sendEventToDestinations(eventData)
            }
        }
    }

    /**
     * Builds an EventBody stamped with the current time. shouldSendNow, or batching off, sends a
     * one-event batch at once. Otherwise, with batchSize 10, the tenth add drains all ten into one
     * batch, while adds one to nine only make sure the flush timer is running.
     */
    private suspend fun sendEvent(eventType: String, eventData: Map<String, Any>, shouldSendNow: Boolean, eventId: String = UUID.randomUUID().toString()) {
        val eventBody = EventBody(eventType, eventData, System.currentTimeMillis(), eventId)
        if (shouldSendNow || !config.isBatchingEnabled()) {
            sendBatch(EventBatch(arrayListOf(eventBody)))
            return
        }

        try {
            // A failed add is only logged, and the size check below still runs.
            eventQueue.add(eventBody)
        } catch (ex: Exception) {
            PluggerLog.exception("EventsMediator", ex)
        }

        // The queue is copied into a batch before the copied events are removed from it. Removing
        // first would send an empty batch. The flush timer is stopped because the queue has just
        // been emptied.
        if (eventQueue.size >= config.batchConfig().batchSize()) {
            val eventsBatch = drainEventQueue()
            eventQueue.removeAll(eventsBatch.events)
            stopFlushTimer()
            sendBatch(eventsBatch)
        } else if (!flushTimerStarted) {
            startFlushTimer()
        }
    }

    /**
     * Schedules flushTask with the flush interval as both delay and period. The flag blocks a
     * second Timer until stopFlushTimer resets it, and a new TimerTask is built each time because
     * a scheduled TimerTask cannot be scheduled again.
     */
    private fun startFlushTimer() {
        if (!config.isBatchingEnabled()) return
        if (flushTimerStarted) return
        flushTimer = Timer()
        createFlushTask()
        flushTimer?.schedule(
            flushTask,
            config.batchConfig().flushInterval(),
            config.batchConfig().flushInterval()
        )
        flushTimerStarted = true
    }

    /**
     * Does nothing without a context; a non-null context must be an Application, or the cast
     * throws.
     */
    private fun registerLifecycle() {
        val context: Context? = eventsRepository.dependencies().context()
        if (context != null) {
            (context as Application).registerActivityLifecycleCallbacks(object :
                AppLifecycleCallbacks() {
                // Backs the callback's state with this mediator's field so both always see the
                // same value.
                override var state: Int
                    get() = this@EventsMediator.state
                    set(value) {
                        this@EventsMediator.state = value
                    }

                // Reloads stored events and restarts the timers stopped on background; each start
                // returns early if its timer is already running.
                override fun onApplicationInForeground() {
                    PluggerLog.debug("EventsMediator", "onApplicationInForeground")
                    restoreFilteredEvents()
                    restoreUnfilteredEvents()
                    startFlushTimer()
                    startPersistenceTimer()
                }

                // Flushes pending events, writes both queues to the repository, then stops both
                // timers so neither fires while in the background.
                override fun onApplicationInBackground() {
                    PluggerLog.debug("EventsMediator", "onApplicationInBackground")
                    CoroutineScope(scope).launch {
                        flushEvents()
                    }
                    persistEventQueue()
                    persistWaitQueue()
                    stopFlushTimer()
                    stopPersistenceTimer()
                }
            })
        }
    }

    /**
     * Each queued EventBody becomes JSON in a FILTERED row keyed by its eventId, with the body's
     * own timestamp. The outer synchronized covers only the launch; the work runs later under the
     * mutex, and iteration holds the queue's lock as a synchronized collection requires.
     */
    private fun persistEventQueue() {
        synchronized(this) {
            CoroutineScope(scope).launch {
                mutex.withLock {
                    val filtered = arrayListOf<EventEntity>()
                    synchronized(eventQueue) {
                        for (eventBody in eventQueue) {
                            val json = gson.toJson(eventBody)
                            filtered.add(EventEntity(json, eventBody.timeStampToAdd, "FILTERED", eventBody.eventId, 1))
                        }
                    }
                    eventsRepository.insertEvents(this, filtered)
                    PluggerLog.debug(
                        "EventsMediator",
                        "persisted main queue events: ${filtered.map { it.eventId }}"
                    )
                }
            }
        }
    }

    /**
     * Stores waiting Event objects as UNFILTERED rows stamped with the current time; returns
     * without launching when the queue is empty.
     */
    private fun persistWaitQueue() {
        synchronized(this) {
            if (waitQueue.isEmpty()) return
            CoroutineScope(scope).launch {
                mutex.withLock {
                    val unfiltered = arrayListOf<EventEntity>()
                    synchronized(waitQueue) {
                        waitQueue.map {
                            val json = gson.toJson(it)
                            unfiltered.add(EventEntity(json, System.currentTimeMillis(), "UNFILTERED", it.eventId, 1))
                        }
                    }
                    eventsRepository.insertEvents(this, unfiltered)
                    PluggerLog.debug(
                        "EventsMediator",
                        "persisted wait queue events: ${unfiltered.map { it.eventId }}"
                    )
                }
            }
        }
    }

    /**
     * Same pattern as startFlushTimer with the persistence interval, but gated by no config flag
     * here.
     */
    private fun startPersistenceTimer() {
        if (persistenceTimerStarted) return
        persistenceTimer = Timer()
        createPersistenceTask()
        persistenceTimer?.schedule(
            persistenceTask,
            config.persistenceConfig().interval(),
            config.persistenceConfig().interval()
        )
        persistenceTimerStarted = true
    }

    /**
     * Copies in queue order without removing anything; callers remove the returned events
     * themselves, as sendEvent and flushEvents do.
     */
    private fun drainEventQueue(): EventBatch {
        val drainedList: ArrayList<EventBody> = arrayListOf()
        synchronized(eventQueue) {
            for (eventBody in eventQueue) {
                drainedList.add(eventBody)
            }
        }
        return EventBatch(drainedList)
    }

    /**
     * On success the config is marked fetched, then the result is round-tripped through JSON into
     * ClientConfigResponse. Destinations and filters are stored, and the response saved, only when
     * both are present. Example: destinations present but filters null makes the inner let yield
     * null, so saved is null and the defaults replace the just-set destinations. Network and API
     * errors fall back to the stored config; any other result does nothing.
     */
    private fun fetchClientConfig() {
        CoroutineScope(scope).launch {
            val result = eventsRepository.requestClientConfig(ClientConfigStore.getRequestHeaders())
            if (result is ApiResult.Success) {
                PluggerLog.info("EventsMediator", "getClientConfigData: network success")
                ClientConfigStore.setClientConfigFetched(true)
                val response = gson.fromJson(gson.toJson(result.data), ClientConfigResponse::class.java)
                // Stays null when the response lacks destinations or filters
                val saved = response.data?.config?.destinations?.let { destinations ->
                    ClientConfigStore.setDestinations(destinations)
                    response.data?.config?.filters?.let { filters ->
                        ClientConfigStore.setEventFilters(filters)
                        eventsRepository.saveClientConfig(gson.toJson(response))
                        Unit
                    }
                }
                if (saved == null) {
                    ClientConfigStore.setDestinations(DestinationDefaults.forIncompleteConfig())
                }
                processWaitQueue()
            } else if (result is ApiResult.NetworkError) {
                PluggerLog.debug("EventsMediator", "getClientConfigData: network error")
                loadSavedClientConfig()
            } else if (result is ApiResult.ApiError) {
                loadSavedClientConfig()
            }
        }
    }

    /**
     * Applies stored destinations and filters independently; with nothing stored, default
     * destinations are used. Either way the config is then marked fetched, so processWaitQueue
     * takes its dispatch branch.
     */
    private suspend fun loadSavedClientConfig() {
        val clientConfig = eventsRepository.getSavedClientConfig()
        if (clientConfig.isNotEmpty()) {
            val response = gson.fromJson(clientConfig, ClientConfigResponse::class.java)
            response.data?.config?.destinations?.let {
                ClientConfigStore.setDestinations(it)
            }
            response.data?.config?.filters?.let {
                ClientConfigStore.setEventFilters(it)
            }
        } else {
            PluggerLog.info("PlugEvents", "Could not find ClientConfig data, Adding DH by default to destinations")
            ClientConfigStore.setDestinations(DestinationDefaults.forMissingConfig())
        }
        ClientConfigStore.setClientConfigFetched(true)
        processWaitQueue()
    }

    /**
     * When fetched, each waiting event is dispatched with its callback, then waitQueue and
     * callbacks are cleared. dispatchEventWithCallback only launches here, and its coroutine waits
     * until this mutex hold ends.
     */
    private suspend fun processWaitQueue() {
        if (ClientConfigStore.isClientConfigFetched()) {
            mutex.withLock {
                synchronized(waitQueue) {
                    if (waitQueue.isNotEmpty()) {
                        for (eventBody in waitQueue) {
                            dispatchEventWithCallback(eventBody, callbacks[eventBody.eventId])
                        }
                        waitQueue.clear()
                        callbacks.clear()
                    }
                }
            }
        } else {
            // Otherwise every waiting callback gets an error, and the callbacks are dropped while
            // the events stay in waitQueue.
            mutex.withLock {
                synchronized(waitQueue) {
                    if (waitQueue.isNotEmpty()) {
                        for (eventBody in waitQueue) {
                            callbacks[eventBody.eventId]?.get()?.error(Throwable("ERROR_IN_CLIENT_CONFIG"))
                        }
                        callbacks.clear()
                    }
                }
            }
        }
    }

    /**
     * TimerTask runs on the Timer's own thread, so it only launches flushEvents on the IO context.
     */
    private fun createFlushTask() {
        flushTask = object : TimerTask() {
            override fun run() {
                CoroutineScope(scope).launch {
                    flushEvents()
                }
            }
        }
    }

    /**
     * Each tick writes the current contents of both queues.
     */
    private fun createPersistenceTask() {
        persistenceTask = object : TimerTask() {
            override fun run() {
                CoroutineScope(scope).launch {
                    persistEventQueue()
                    persistWaitQueue()
                }
            }
        }
    }

    /**
     * cancel ends the Timer for good, so startFlushTimer must build a new one; purge drops
     * cancelled tasks. The flag is reset only when a timer exists.
     */
    private fun stopFlushTimer() {
        flushTimer?.let {
            it.cancel()
            it.purge()
            flushTimerStarted = false
        }
    }

    private fun stopPersistenceTimer() {
        persistenceTimer?.let {
            it.cancel()
            it.purge()
            persistenceTimerStarted = false
        }
    }

    /**
     * On a Success result whose body is the string "Success", the batch ids are collected and
     * failed events move back into eventQueue, restarting the flush timer if needed. FILTERED rows
     * are then deleted for those ids, an empty list for any other body. Network and API errors put
     * the whole batch into failedEvents.
     */
    private fun sendBatch(eventsToSend: EventBatch) {
        CoroutineScope(scope).launch {
            val result = eventsRepository.sendEvents(eventsToSend)
            if (result is ApiResult.Success) {
                // A non-String body makes this cast throw, and the exception handler logs it.
                val response = result.data as String?
                val sentIds = ArrayList<String>()
                if (response == "Success") {
                    PluggerLog.info("EventsMediator", "Batch Sent Successfully")
                    eventsToSend.events.map { sentIds.add(it.eventId) }
                }
                if (response == "Success") {
                    if (failedEvents.isNotEmpty()) {
                        PluggerLog.debug(
                            "EventsMediator",
                            "Batch Sent Successfully, and saving to failQueue${failedEvents.map { it.eventId }}"
                        )
                        // Example: after a failed batch of 3 and then a successful one, those 3
                        // rejoin eventQueue and go out on the next flush or size trigger.
                        eventQueue.addAll(failedEvents)
                        if (!flushTimerStarted) {
                            startFlushTimer()
                        }
                        failedEvents.clear()
                    }
                }
                eventsRepository.deleteEvents(this, sentIds, "FILTERED")
            } else if (result is ApiResult.NetworkError) {
                PluggerLog.info("EventsMediator", "Batch failed, NETWORK ERROR")
                saveFailedBatch(eventsToSend)
            } else if (result is ApiResult.ApiError) {
                PluggerLog.info("EventsMediator", "Batch failed, API EXCEPTION $result")
                saveFailedBatch(eventsToSend)
            }
        }
    }

    /**
     * Set semantics mean an event equal to one already failed is not stored twice.
     */
    private fun saveFailedBatch(eventsToSend: EventBatch) {
        failedEvents.addAll(eventsToSend.events)
    }

    // Reloads persisted filtered events that are not queued yet and sends them again
    private fun restoreFilteredEvents() {
        CoroutineScope(scope).launch {
            mutex.withLock {
                val dbEvents = ArrayList<EventBody>()
                val queuedIds = ArrayList<String>()
                eventQueue.map { queuedIds.add(it.eventId) }
                val entities = eventsRepository.getFilteredEvents(this, queuedIds)
                PluggerLog.debug("EventsMediator", "retrieved filtered events: ${entities.map { it.eventId }}")
                entities.map {
                    dbEvents.add(gson.fromJson(it.payload, EventBody::class.java))
                }
                if (dbEvents.isNotEmpty()) {
                    val ids = ArrayList<String>()
                    dbEvents.map {
                        ids.add(it.eventId)
                        // Each restored body re-enters sendEvent with its stored id, so it can
                        // trigger a size-based send like a new event, and with batching off it is
                        // sent at once.
                        sendEvent(it.eventName, it.params, false, it.eventId)
                    }
                    eventsRepository.updateEvents(this, ids, "FILTERED", 1)
                    PluggerLog.debug("EventsMediator", "fetchFilteredEventsFromDB.listOfDBEvents.isNotEmpty case: $dbEvents")
                }
            }
        }
    }

    // Moves persisted unfiltered events back to the wait queue and dispatches it once filters are known
    private fun restoreUnfilteredEvents() {
        CoroutineScope(scope).launch {
            mutex.withLock {
                val dbEvents = ArrayList<Event>()
                val waitingIds = ArrayList<String>()
                waitQueue.map { waitingIds.add(it.eventId) }
                val entities = eventsRepository.getUnfilteredEvents(this, waitingIds)
                PluggerLog.debug("EventsMediator", "retrieved unfiltered events: ${entities.map { it.eventId }}")
                entities.map {
                    dbEvents.add(gson.fromJson(it.payload, Event::class.java))
                }
                if (dbEvents.isNotEmpty()) {
                    val ids = ArrayList<String>()
                    dbEvents.map { ids.add(it.eventId) }
                    // Restored events keep their stored eventId but get no callback, since
                    // callbacks are never persisted.
                    waitQueue.addAll(dbEvents)
                    eventsRepository.updateEvents(this, ids, "UNFILTERED", 1)
                    PluggerLog.debug("EventsMediator", "listOfDBEvents.isNotEmpty case: $dbEvents")
                }
                // Restored events are dispatched here only when the client config is already resolved.
                // Otherwise they stay in the wait queue for processWaitQueue.
                if (waitQueue.isNotEmpty() && ClientConfigStore.isClientConfigFetched()) {
                    for (eventBody in waitQueue) {
                        dispatchEventWithCallback(eventBody, null)
                    }
                    waitQueue.clear()
                }
            }
        }
    }

    /**
     * Copies, then removes, the queued events and sends them as one batch; an empty queue sends
     * nothing. Events added between the copy and removeAll stay for the next flush.
     */
    private fun flushEvents() {
        if (eventQueue.isNotEmpty()) {
            val eventsBatch = drainEventQueue()
            eventQueue.removeAll(eventsBatch.events)
            sendBatch(eventsBatch)
        }
    }

    /**
     * Same filtering as dispatchEvent but under the mutex, so it waits behind persisting,
     * restoring and wait-queue processing.
     */
    private fun dispatchEventWithCallback(rectangle: Event, callback: SoftReference<IEventCallback>?) {
        CoroutineScope(scope).launch {
            mutex.withLock {
                val eventData = HashMap<String, Event>()
                for ((key, value) in ClientConfigStore.filterEvent(rectangle.eventType, rectangle.copy())) {
                    applyGlobalProps(value.event)
                    if (key == EventDestinations.IN_HOUSE) {
                        sendTrackedEvent(value)
                    }
                    if (key != EventDestinations.IN_HOUSE) {
                        eventData[key.toString()] = value.event
                    }
                }
                launch(Dispatchers.Main) {
                    callback?.get()?.sendEventToDestinations(eventData)
                }
            }
        }
    }

    /**
     * An empty eventId lets sendEvent's default generate a fresh UUID, so every EventBody carries
     * an id that sendBatch can later delete by.
     */
    private suspend fun sendTrackedEvent(tracked: DestinationEvent) {
        if (tracked.event.eventId.isNotEmpty()) {
            sendEvent(tracked.event.eventName, tracked.event.params, tracked.event.sendNow, tracked.event.eventId)
        } else {
            sendEvent(tracked.event.eventName, tracked.event.params, tracked.event.sendNow)
        }
    }

    /**
     * Event params win on a key clash because the right side of map plus wins: global {a=1, b=2}
     * plus params {b=3} gives {a=1, b=3}.
     */
    private fun applyGlobalProps(eventBody: Event) {
        if (config.isGlobalPropsEnabled()) {
            eventBody.params = (globalPropsManager.getGlobalProps() + eventBody.params) as HashMap<String, Any>
        }
    }
}
