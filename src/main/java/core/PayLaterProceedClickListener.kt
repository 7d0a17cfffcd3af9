/*
 * Handles UPI payment flows on Android: it checks whether a UPI method can be used, lists the UPI
 * apps installed on the device and starts payment or error screens with startActivityForResult.
 * The two click listeners at the top only pass clicks on to their fragments. UpiHelper is a
 * process-wide singleton. Its lateinit application must be set through setApplication before any
 * check that reads it, and its installed-app list is queried once from the PackageManager and then
 * cached. Background work is built as unregisterObserver chains handed to reader, each ending in a
 * success lambda and a failure lambda.
 */
package core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.alralin.commons.AuthModel
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import com.alralin.commons.upi.UpiAppStatus
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.type.Customer
import com.alralin.ui.paylater.PayLaterCredentialInputFragment
import com.alralin.ui.wallets.WalletVerifyInputFragment
import com.alralin.upi.UpiActivity
import com.alralin.upi.UpiWebViewActivity
import o.BackStackRecord
import o.`MetadataListReader$ByteBufferReader`
import o.cleanUp
import o.toUnsignedShort
import o.unregisterObserver
import java.util.ArrayList
import java.util.Collections
import java.util.regex.Pattern

/**
 * Passes each click to the fragment's static onProceedClicked with the fragment this listener
 * holds; the clicked view is not used.
 */
class PayLaterProceedClickListener(val fragment: PayLaterCredentialInputFragment) : View.OnClickListener {
    override fun onClick(view: View) = PayLaterCredentialInputFragment.onProceedClicked(fragment)
}

/**
 * Passes each click to WalletVerifyInputFragment.readWallet with the held fragment; the clicked
 * view is not used.
 */
class WalletVerifyClickListener(val wallet: WalletVerifyInputFragment) : View.OnClickListener {
    override fun onClick(view: View) = WalletVerifyInputFragment.readWallet(wallet)
}

/**
 * Being an object, the application, the cached app list, queryService and reader are shared by
 * every caller in the process.
 */
object UpiHelper {

    /**
     * Must be set through setApplication before the GPAY or PHONEPE checks, emitUpiAppStatus or
     * emitUpiApp run, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    // Holds the subscriptions started by this helper
    val reader by lazy {
        `MetadataListReader$ByteBufferReader`()
    }

    /**
     * Created on the first call to fetchUpiApps or checkUpiCollect, the only two methods that send
     * server queries.
     */
    private val queryService by lazy {
        UpiQueryServiceProvider.provide()
    }

    /**
     * Stays null until getListOfUpiAppsInDevice first runs, then holds that result for the rest of
     * the process, so apps installed or removed later are not seen.
     */
    private var installedUpiApps: List<ResolveInfo>? = null

    fun setApplication(application: Application) {
        this.application = application
    }

    /**
     * Picks the check by UPI type. GPAY and PHONEPE use the stored application, UPI_INTENT only
     * looks at the app name, and UPI_COLLECT is reported as available at once with no query.
     */
    fun checkAvailability(
        upi: UPI,
        responseListener: ResponseListener<UpiAvailability>,
        base64Request: String = "",
        checksum: String = "",
        upiIntentAppName: String? = null
    ) {
        when (upi) {
            UPI.GPAY -> GpayUpiChecker(responseListener).check(application, base64Request, checksum)
            UPI.PHONEPE -> PhonePeUpiChecker(responseListener).check(application, base64Request, checksum)
            UPI.UPI_INTENT -> checkUpiIntent(upiIntentAppName, responseListener)
            UPI.UPI_COLLECT -> responseListener.onEvent(Response.Complete(UpiAvailability(UPI.UPI_COLLECT, true, AvailabilityCode.SUCCESS)))
            else -> { }
        }
    }

    private fun checkUpiIntent(upiIntentAppName: String?, listener: ResponseListener<UpiAvailability>) {
        // Without an app name to look for, the UPI intent counts as available
        if (upiIntentAppName.isNullOrBlank()) {
            listener.onEvent(Response.Complete(UpiAvailability(UPI.UPI_INTENT, true, AvailabilityCode.SUCCESS)))
        } else {
            // With a name given, the device scan runs through checkInstalledApp, and
            // AvailabilityListener turns its Boolean into a UpiAvailability.
            checkInstalledApp(upiIntentAppName,
                AvailabilityListener(listener))
        }
    }

    /**
     * Maps a Boolean result to UpiAvailability for UPI_INTENT. True gives SUCCESS, while false or
     * an Error both give a Complete with APP_NOT_INSTALLED, so the caller never receives an Error
     * from this path, and Loading events are not passed on.
     */
    class AvailabilityListener(private val listener: ResponseListener<UpiAvailability>) : ResponseListener<Boolean> {
        override fun onEvent(response: Response<Boolean>) {
            if (response !is Response.Complete<*>) {
                if(response is Response.Error) {
                    listener.onEvent(Response.Complete(UpiAvailability(UPI.UPI_INTENT
                        , false, AvailabilityCode.APP_NOT_INSTALLED)))
                } else if(response == Response.Loading) {

                }
            } else {
                // The data is read as a Boolean because checkInstalledApp completes with
                // data.isAvailable.
                if (response.data as Boolean) {
                    listener.onEvent(Response.Complete(UpiAvailability(UPI.UPI_INTENT
                        , true, AvailabilityCode.SUCCESS)))
                } else {
                    listener.onEvent(Response.Complete(UpiAvailability(UPI.UPI_INTENT
                        , false, AvailabilityCode.APP_NOT_INSTALLED)))
                }
            }
        }
    }

    fun startGpay(
        activity: Activity,
        base64Request: String,
        checksum: String,
        identifier: List<String>,
        requestCode: Int
    ) {
        // The result comes back to the activity's onActivityResult under requestCode, with
        // UPI.GPAY telling UpiActivity which flow to run.
        activity.startActivityForResult(
            UpiActivity.IntentBuilder.build(activity, base64Request, checksum,
                UPI.GPAY, identifier), requestCode)
    }

    fun startPhonePe(
        activity: Activity,
        base64Request: String,
        checksum: String,
        identifier: List<String>,
        requestCode: Int
    ) {
        // Same launch as startGpay except for UPI.PHONEPE.
        activity.startActivityForResult(
            UpiActivity.IntentBuilder.build(activity, base64Request, checksum,
                UPI.PHONEPE, identifier), requestCode)
    }

    /**
     * This is used for fetching upi apps; on failure it falls back to the apps found on the device
     */
    fun fetchUpiApps(
        context: Context,
        base64Request: String,
        cheksum: String,
        responseListener: ResponseListener<UpiAppsResponse>
    ) {
        // Logs the request before it is parsed; asAuthModel then supplies the merchant key,
        // account key and customer id that the query needs.
        UpiEventOperations.logAvailabilityRequest(base64Request)
        val authModel = base64Request.asAuthModel()
        // The server app list feeds buildUpiAppsObservable through it.upiIntentApps. On success,
        // onUpiAppsFetched reports the init status as true, after the earlier step reported false.
        // The failure lambda ignores its Throwable and calls fetchUpiAppsFromDevice, so the
        // listener gets the unfiltered device list instead of an Error.
        reader.valueOf(
            fetchUpiIntentApps(authModel, base64Request, cheksum)
                .`$values`(BackStackRecord.valueOf())
                .Instrument(toUnsignedShort.valueOf())
                .toString { buildUpiAppsObservable(context, base64Request, it.upiIntentApps) }
                .InstrumentAction { UpiEventOperations.sendUpiFetchBlacklistAppsInitStatus(base64Request, false) }
                .`$values`(
                    { onUpiAppsFetched(base64Request, responseListener, it) },
                    { fetchUpiAppsFromDevice(context, responseListener) }
                )
        )
    }

    /**
     * Sends the parsed auth fields together with the checksum and the raw base64Request.
     */
    private fun fetchUpiIntentApps(authModel: AuthModel,
                                   base64Request: String,
                                   checksum: String): unregisterObserver<GetUpiIntentAppListQuery.Data> =
        queryService.query(authModel.merchantKey,
            authModel.accountKey,
            Customer(authModel.customer.id),
            checksum,
            base64Request)

    private fun buildUpiAppsObservable(context: Context,
                                       base64Request: String,
                                       data: List<GetUpiIntentAppListQuery.UpiIntentApp?>?): unregisterObserver<ArrayList<UpiApp>> =
        unregisterObserver.values<ArrayList<UpiApp>> {
            // Wraps the synchronous list build so that it runs inside the chain and delivers
            // through the emitter.
            buildUpiAppList(context, data, base64Request, it)
        }

    private fun buildUpiAppList(context: Context,
                                data: List<GetUpiIntentAppListQuery.UpiIntentApp?>?,
                                base64Request: String,
                                emitter: cleanUp<ArrayList<UpiApp>>) {
        val filteredAppsList = ArrayList<UpiApp>()
        // Uses the cached device list, so only the first call in the process asks the
        // PackageManager.
        val resInfo = getListOfUpiAppsInDevice(context)
        val appsInDevice = ArrayList<String>()
        for (ri in resInfo) {
            val name = ri.loadLabel(context.packageManager).toString()
            appsInDevice.add(name)
            // The match is by visible label and ignores case. For example, a device app labelled
            // "AppA" matches server entry "appa"; if data is null, no app matches and every app is
            // kept with null health.
            val upiApp = data?.find { it?.name.orEmpty().equals(name, true) }
            if (upiApp != null) {
                // Matched apps that the server blacklists are dropped. Matched apps that are
                // allowed carry the server health, which later drives the sort order.
                if(!upiApp.isBlacklisted) {
                    filteredAppsList.add(
                        UpiApp(ri.activityInfo.name,
                            ri.activityInfo.packageName,
                            name,
                            upiApp.health?.toUpiAppHealth()))
                }
            } else {
                // Apps the server does not list are still offered, just without health data.
                filteredAppsList.add(UpiApp(ri.activityInfo.name, ri.activityInfo.packageName, name, null))
            }
        }

        sortUpiApps(filteredAppsList)
        // appsInDevice holds every label, blacklisted ones included, so the event reports what is
        // installed rather than what is shown.
        UpiEventOperations.pushUpiAppsAvailableEvent(base64Request = base64Request, appsList = appsInDevice)
        // The one list goes to onNext and is followed by onComplete.
        emitter.onNext(filteredAppsList)
        emitter.onComplete()
    }

    /**
     * This is used to launch the given upi app
     */
    fun startUpiApp(
        activity: Activity,
        base64Request: String,
        checksum: String,
        upiApp: UpiApp,
        requestCode: Int
    ) {
        // The UpiApp carries the activity class and package resolved from the device, which the
        // built intent uses.
        activity.startActivityForResult(
            UpiActivity.IntentBuilder.build(activity, base64Request, checksum, upiApp), requestCode)
    }

    fun startUpiCollect(
        activity: Activity,
        base64Request: String,
        checksum: String,
        vpa: String,
        requestCode: Int
    ) {
        val pattern = Pattern.compile("^[a-zA-Z0-9\\-.]+(@[a-zA-Z0-9]{3,})\$")
        val matcher = pattern.matcher(vpa)
        if (matcher.matches()) {
            activity.startActivityForResult(
                UpiWebViewActivity.newIntent(activity, base64Request, checksum, vpa), requestCode)
        } else {
            // An invalid VPA never opens the web view; the error screen is started under the same
            // requestCode instead.
            showError(activity = activity,
                errorCode = "GQL02",
                errorMessage = "Invalid UPI ID",
                requestCode = requestCode)
        }
    }

    fun createCollectIntent(
        activity: Activity,
        base64Request: String,
        checksum: String,
        vpa: String
    ): Intent = UpiWebViewActivity.newIntent(activity, base64Request, checksum, vpa)

    /**
     * Lists the upi apps installed on the device, without any filtering
     */
    fun fetchUpiAppsFromDevice(context: Context, responseListener: ResponseListener<UpiAppsResponse>) {
        // Unlike fetchUpiApps, this sends no query, and a failure reaches the listener as
        // Response.Error.
        reader.valueOf(
            unregisterObserver.values<ArrayList<UpiApp>> { emitter ->
                buildUpiAppsFromDevice(context, emitter)
            }
                .`$values`(BackStackRecord.valueOf())
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(
                    { onUpiAppsFetched(responseListener, it) },
                    { onUpiAppsFailed(responseListener, it) }
                )
        )
    }

    private fun buildUpiAppsFromDevice(context: Context, emitter: cleanUp<ArrayList<UpiApp>>) {
        val filteredAppsList = ArrayList<UpiApp>()
        val resInfo = getListOfUpiAppsInDevice(context)
        val appInDevice = ArrayList<String>()
        for (ri in resInfo) {
            val name = ri.loadLabel(context.packageManager).toString()
            appInDevice.add(name)
            // Every resolved app is kept with null health, so all sort keys are 0 and the list
            // keeps the PackageManager order.
            filteredAppsList.add(UpiApp(ri.activityInfo.name, ri.activityInfo.packageName, name, null))
        }

        sortUpiApps(filteredAppsList)
        emitter.onNext(filteredAppsList)
        emitter.onComplete()
    }

    /**
     * This overload, used only on the server path, also reports the init status as true before
     * sending the list.
     */
    private fun onUpiAppsFetched(base64Request: String,
                                 listener: ResponseListener<UpiAppsResponse>,
                                 appsList: ArrayList<UpiApp>) {
        UpiEventOperations.sendUpiFetchBlacklistAppsInitStatus(base64Request, true)
        listener.onEvent(Response.Complete(UpiAppsResponse(appsList)))
    }

    private fun onUpiAppsFetched(listener: ResponseListener<UpiAppsResponse>, appsList: ArrayList<UpiApp>) {
        listener.onEvent(Response.Complete(UpiAppsResponse(appsList)))
    }

    private fun onUpiAppsFailed(listener: ResponseListener<UpiAppsResponse>, it: Throwable) {
        listener.onEvent(Response.Error(it))
    }

    private fun sortUpiApps(upiList: ArrayList<UpiApp>) {
        // Sorts ascending by healthStatusIdentifier, with missing health counted as 0, and
        // Collections.sort is stable. For example, identifiers 2, none and 1 come out as none(0),
        // 1, 2, and apps with equal keys keep their device order.
        Collections.sort(upiList) { upiApp, ua ->
            (upiApp?.upiHealth?.healthStatusIdentifier ?: 0) - (ua?.upiHealth?.healthStatusIdentifier ?: 0)
        }
    }

    private fun getListOfUpiAppsInDevice(context: Context): List<ResolveInfo> {
        var upiAppsInDevice = installedUpiApps
        if (upiAppsInDevice == null) {
            val uriBuilder = Intent(Intent.ACTION_VIEW)
            uriBuilder.data = Uri.parse("upi://pay?pa=xxxx&pn=xxxx&am=1&cu=INR&tn=xxxx")
            // Flags 0 applies no extra match filtering.
            upiAppsInDevice = context.packageManager.queryIntentActivities(uriBuilder, 0)
            installedUpiApps = upiAppsInDevice
        }

        return upiAppsInDevice
    }

    private fun checkInstalledApp(upiIntentAppName: String, listener: ResponseListener<Boolean>) {
        // Completes with true or false for the name, and passes scan errors on as Response.Error.
        reader.valueOf(
            checkUpiAppStatus(upiIntentAppName)
                .`$values`(BackStackRecord.valueOf())
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(
                    { data -> listener.onEvent(Response.Complete(data.isAvailable)) },
                    { cause -> listener.onEvent(Response.Error(cause)) }
                )
        )
    }

    private fun checkUpiAppStatus(upiIntentAppName: String) : unregisterObserver<UpiAppStatus> =
        unregisterObserver.values<UpiAppStatus> { emitUpiAppStatus(upiIntentAppName, it) }

    /**
     * Reads the stored application, so setApplication must have been called first. The loop stops
     * at the first label equal to the name, ignoring case.
     */
    private fun emitUpiAppStatus(upiIntentAppName: String,
                                 it: cleanUp<UpiAppStatus>) {
        var isAvailable = false
        for (ri in getListOfUpiAppsInDevice(application.applicationContext)) {
            val name = ri.loadLabel(application.packageManager).toString()
            if (name.equals(upiIntentAppName, true)) {
                isAvailable = true
                break
            }
        }
        it.onNext(UpiAppStatus(upiIntentAppName, isAvailable))
        it.onComplete()
    }

    fun GetUpiIntentAppListQuery.Health.toUpiAppHealth(): UpiAppHealth {
        // A null disablePayment counts as false, both for the HealthStatus lookup and for the
        // stored flag.
        val upiHealth = HealthStatus.getObject(this.disablePayment ?: false, this.message)
        return UpiAppHealth(
            upiHealth,
            this.disablePayment ?: false,
            upiHealth.rank,
            this.message,
            this.icon?.src.orEmpty(),
            this.textColor,
            this.backgroundColor
        )
    }

    /**
     * First checks that the named app is installed, then resolves it to a UpiApp and launches it.
     * A missing app leads to showErrorResult with code FE007.
     */
    fun startUpiAppByName(activity: Activity, base64Request: String, checksum: String, upiAppName: String, requestCode: Int) {
        reader.valueOf(
            checkUpiAppStatus(upiAppName)
                .Instrument { found -> findUpiApp(activity, upiAppName, found) }
                .`$values`(BackStackRecord.valueOf())
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(
                    { startUpiApp(activity, base64Request, checksum, it, requestCode) },
                    { showErrorResult(activity, requestCode, it) }
                )
        )
    }

    /**
     * When the status says the app is not installed, the chain fails with ErrorResult FE007
     * without scanning the device a second time.
     */
    private fun findUpiApp(activity: Activity, upiAppName: String, upiAppAvailability: UpiAppStatus): unregisterObserver<UpiApp> =
        if (upiAppAvailability.isAvailable) createUpiApp(activity, upiAppName)
        else unregisterObserver.Instrument<UpiApp>(ErrorResult("FE007", "Upi App not available"))

    private fun showErrorResult(activity: Activity, requestCode: Int, throwable: Throwable) {
        // Only ErrorResult failures open an error screen; any other Throwable is dropped and
        // starts no activity.
        if (throwable is ErrorResult) {
            showError(
                activity = activity,
                errorCode = throwable.code,
                errorMessage = throwable.description,
                requestCode = requestCode
            )
        }
    }

    fun createUpiApp(activity: Activity, upiAppName: String): unregisterObserver<UpiApp> =
        unregisterObserver.values<UpiApp> { emitUpiApp(activity, upiAppName, it) }

    private fun emitUpiApp(activity: Activity,
                           upiAppName: String,
                           it: cleanUp<UpiApp>) {
        var resolveInfo: ResolveInfo?  = null
        // Iterates the cached list even though it is passed the activity, and reads labels through
        // the stored application.
        for (ri in getListOfUpiAppsInDevice(activity)) {
            val appName = ri.loadLabel(application.packageManager).toString()
            if (appName.equals(upiAppName, true)) {
                resolveInfo = ri
                break
            }
        }
        if (resolveInfo != null) {
            // The UpiApp keeps the caller's upiAppName rather than the device label, so its casing
            // may differ from what the device shows.
            it.onNext(UpiApp(resolveInfo.activityInfo.name, resolveInfo.activityInfo.packageName, upiAppName, null))
        } else {
            // Fails with the same code and message that findUpiApp uses, so showErrorResult
            // handles both cases the same way.
            it.onError(ErrorResult("FE007", "Upi App not available"))
        }
    }

    fun showError(activity: Activity,
                  errorCode: String,
                  errorMessage: String,
                  requestCode: Int) {
        // Error screens reuse UpiActivity and the caller's requestCode, so they return through the
        // same onActivityResult request as a payment would.
        activity.startActivityForResult(UpiActivity.IntentBuilder.build(
            activity, errorCode, errorMessage
        ), requestCode)
    }

    fun UpiCollectAvailabilityQuery.Health.toUpiAppHealth(): UpiAppHealth {
        // Same mapping as the GetUpiIntentAppListQuery version, applied to the collect query's
        // health type.
        val upiHealth = HealthStatus.getObject(this.disablePayment ?: false, this.message)
        return UpiAppHealth(
            upiHealth,
            this.disablePayment ?: false,
            upiHealth.rank,
            this.message,
            this.icon?.src.orEmpty(),
            this.textColor,
            this.backgroundColor
        )
    }

    fun checkUpiCollect(base64Request: String,
                        checksum: String,
                        responseListener: ResponseListener<UpiCollectAvailability>) {
        val authModel = base64Request.asAuthModel()
        // Uses the same auth fields and checksum as fetchUpiIntentApps but sends the collect
        // availability query.
        reader.valueOf(
            queryService.collectQuery(authModel.merchantKey,
                authModel.accountKey,
                Customer(authModel.customer.id),
                checksum,
                base64Request)
                .`$values`(BackStackRecord.valueOf())
                .Instrument(toUnsignedShort.valueOf())
                .`$values`(
                    { onUpiCollectFetched(responseListener, it) },
                    { notifyUpiCollectError(responseListener, it) }
                )
        )
    }

    private fun onUpiCollectFetched(responseListener: ResponseListener<UpiCollectAvailability>,
                                    data: UpiCollectAvailabilityQuery.Data) {
        val upiCollect = data.upiCollectAvailability
        if (upiCollect != null) {
            val upiCollectAvailability = UpiCollectAvailability(
                !upiCollect.isDisabled,
                upiCollect.health?.toUpiAppHealth())
            responseListener.onEvent(Response.Complete(upiCollectAvailability))
        } else {
            // Missing collect data still completes, using UpiCollectAvailability's default values
            // instead of an Error.
            responseListener.onEvent(Response.Complete(UpiCollectAvailability()))
        }
    }

    private fun notifyUpiCollectError(responseListener: ResponseListener<UpiCollectAvailability>, it: Throwable) {
        // Passes query failures to the listener unchanged as Response.Error.
        responseListener.onEvent(Response.Error(it))
    }
}
