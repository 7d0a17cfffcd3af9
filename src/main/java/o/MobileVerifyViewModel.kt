/*
 * Drives a mobile-number verification screen: it requests an OTP for the entered number, verifies
 * the code the user types, and reports outcomes to the view as numbered ScreenEvent codes and to
 * analytics through trackEvent calls run in the background. Network calls go through
 * verificationFeature or loginFeature as streams whose subscriptions are added to
 * compositeDisposable. Success paths update pageVM (loader, sections, timer) and post an event,
 * while failures go to handleError or onSendOtpError. When an OTP request fails with an ErrorModel
 * whose message code equals the empty literal, the user record is fetched and the number counts as
 * verified if the server already marks it verified.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.app.dream11.ui.OtpLayout
import kotlin.text.Regex

/**
 * Serves as the view's button callback and as the OtpLayout listener, so every screen action
 * arrives as a method call here.
 */
class MobileVerifyViewModel(
    private val loginFeature: LoginFeature,
    private val verificationFeature: VerificationFeature,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(),
    ViewModelCallback,
    OtpLayout.OtpListener {
    /**
     * Each call builds a new MobileVerifyViewState bound to this model.
     */
    override fun initializeVM(): Any = createState()

    /**
     * The click is tracked before validation, so the event also fires for invalid numbers; on a
     * valid number the loader shown here is hidden later by onOtpSent's caller chain or
     * handleError.
     */
    override fun requestOtp() {
        trackVerifyNowClicked()

        if (isValidMobileNumber(getMobileNumber())) {
            pageVM.showLoader()
            // The final call supplies the success and error callbacks; keeping the subscription in
            // compositeDisposable ties it to this model's lifetime.
            compositeDisposable.valueOf(verificationFeature.requestOtp(getMobileNumber())
            .Instrument(toUnsignedShort.valueOf())
            .`$values`(BackStackRecord.valueOf())
            .`$values`({ this.onOtpSent() }, { this.handleError(it) }))
            return
        } else {
            // An invalid number only sets the message: no loader, no request.
            pageVM.showMessage().set(resourceProvider.getString(R.string.wrong_phone_no))
        }
    }

    fun getLoginFeature(): LoginFeature = loginFeature

    fun getVerificationFeature(): VerificationFeature = verificationFeature

    fun createState(): MobileVerifyViewState = MobileVerifyViewState(this, resourceProvider)

    /**
     * Shows the OTP section and starts the timer before hiding the loader, then posts event 4
     * followed by event 3, and logs the OTP-requested analytics.
     */
    fun onOtpSent() {
        pageVM.showOtpSection()
        pageVM.startTimer()
        pageVM.hideLoader()
        postViewEvent(ScreenEvent(4, ""))
        postViewEvent(ScreenEvent(3, ""))
        showBottomSheet()
    }

    /**
     * The session is cleared before the verified number is saved, then event 1 is posted.
     */
    private fun onVerifyOtpSuccess() {
        verificationFeature.clearSession()
        verificationFeature.saveMobileNumber(getMobileNumber())
        postViewEvent(ScreenEvent(1, ""))
        trackMobileVerifySuccess(resourceProvider.getString(R.string.verify_new_number_use_the_number_you_want_to_verify))
    }

    /**
     * Has three paths: an ErrorModel with a message code hides the loader and shows its text; an
     * ErrorModel whose code equals the empty literal defers to showErrorMessage; any other
     * throwable shows its message, which may be null.
     */
    fun handleError(throwable: Throwable) {
        if (throwable is ErrorModel) {
            if (throwable.getError().getMsgCode() != "") {
                pageVM.hideLoader()
                pageVM.showMessage().set(throwable.getError().getMsgText())
                showError(throwable.getError().getMsgText())
                return
            }
            // The loader stays visible here; handleMeData or a later handleError hides it.
            showErrorMessage(throwable.getError().getMsgText())
            return
        }
        pageVM.hideLoader()
        pageVM.showMessage().set(throwable.message)
        // Analytics is skipped when the throwable has no message.
        throwable.message?.let { showError(it) }
    }

    /**
     * The error text is carried along and shown only if the fetched user record does not confirm
     * the number; a failure of this fetch goes back through handleError.
     */
    fun showErrorMessage(str :String){
        trackMeQueryCalled()
        compositeDisposable.valueOf(loginFeature.observeContactLink()
            .Instrument(toUnsignedShort.valueOf())
            .`$values`(BackStackRecord.valueOf())
            .`$values`({ data -> this.handleMeData(data, str) }, { this.handleError(it) }))
    }

    /**
     * Example: if the field holds "abc9876543210", the current number is "9876543210"; if the user
     * record reports that same number and verified true, this counts as success and posts event 6.
     */
    fun handleMeData(data: MeQuery.Data,errorMsg:String) {
        val currentMobile = getMobileNumber()
        val data1 = data.getMe().getMobileNumber()
        val b = data.getMe().isMobileVerified()
        // Comparing with true treats a null verified flag as not verified.
        if (currentMobile == data1 && b == true) {
            verificationFeature.clearSession()
            verificationFeature.saveMobileNumber(getMobileNumber())
            postViewEvent(ScreenEvent(6, ""))
            trackMobileVerifySuccess(resourceProvider.getString(R.string.contact_support_number_will_be_closed_soon))
        }else{
            pageVM.showMessage().set(errorMsg)
            showError(errorMsg)
        }
        // Runs on both branches, ending the loader started by requestOtp.
        pageVM.hideLoader()
    }

    /**
     * The logout request gets no callbacks, and tracking plus event 8 happen at once without
     * waiting for its result.
     */
    override fun logout() {
        compositeDisposable.valueOf(ActionBuilder().logout().buildRequest())
        trackLogout()
        postViewEvent(ScreenEvent(8, null))
    }

    /**
     * Unlike requestOtp, there is no validation, loader or section change; success only posts
     * event 4 and errors go to OtpSentConsumer instead of handleError.
     */
    override fun resendOtp() {
        trackResendOtp()
        compositeDisposable.valueOf(verificationFeature.requestOtp(getMobileNumber())
            .Instrument(toUnsignedShort.valueOf())
            .`$values`(BackStackRecord.valueOf())
            .`$values`({ postViewEvent(ScreenEvent(4, "")) }, OtpSentConsumer()))
    }

    /**
     * Posts event 5 first, then stops the timer while returning to the number section, then posts
     * event 2.
     */
    override fun editMobileNumber() {
        onNavigationEvent()
        pageVM.showMobileSection()
        pageVM.stopTimer()
        postViewEvent(ScreenEvent(2, ""))
        trackEditMobileNumber()
    }

    override fun contactSupport() {
        trackContactSupportClicked()
        postViewEvent(ScreenEvent(7, ""))
    }

    /**
     * A null current value counts as true, so it flips to false; true becomes false and false
     * becomes true.
     */
    override fun toggle(mobileVerifyViewState: MobileVerifyViewState) {
        val isOtpEnabled = mobileVerifyViewState.getToggleState()
        val d = mobileVerifyViewState.getToggleState().get() as Boolean?
        isOtpEnabled.set(!(d ?: true))
    }

    /**
     * A field of exactly three characters, or null, yields an empty string rather than a
     * substring.
     */
    fun getMobileNumber(): String {
        val number = pageVM.getMobileNumberField().get() as String?
        // Drops the three-character country prefix
        return if (number != null && number.length > 3) number.substring(3) else ""
    }

    fun onNavigationEvent() {
        postViewEvent(ScreenEvent(5, ""))
    }

    fun enableResend() {
        pageVM.enableResend()
    }

    fun disableResend() {
        pageVM.disableResend()
    }

    fun setTimeLeft(time: String) {
        pageVM.setTimeLeft(time)
    }

    /**
     * When pageVM's OTP flag is false the entered code is ignored without any message; the code,
     * possibly null, is passed to verifyOtp unchanged.
     */
    override fun sendOtp(str : String?) {
        if (isOtpEnabled()) {
            trackOtpEntered()
            subscribe(verificationFeature.verifyOtp(getMobileNumber(), str), { this.onVerifyOtpSuccess() },
                {it -> this.onSendOtpError(it) }
                ,{})

        }
    }

    fun getLoginTitle(): String = loginFeature.getLoginTitle()

    fun asOtpLayout(): OtpLayout.OtpListener = this

    /**
     * The mapped error is posted to the view first; analytics then gets the ErrorModel text or the
     * throwable message, and a null message becomes an empty string.
     */
    private fun onSendOtpError(throwable: Throwable) {
        postError(verificationFeature.mapError(throwable))
        if (throwable is ErrorModel) {
            showErrorBottomSheet(throwable.getError().getMsgText())
        } else {
            showErrorBottomSheet(throwable.message)
        }
    }

    fun isOtpEnabled(): Boolean = pageVM.getOtpEnabled().get()

    /**
     * Each tracking method wraps its work in runInBackground, and getMobileNumber is called inside
     * the block, so it reads the field when the block runs.
     */
    fun trackPopupShown() {
        runInBackground { verificationFeature.trackEvent(NewEvents("VerifyMobilePopUpShown")) }
    }

    fun trackVerifyNowClicked() {
        runInBackground {
            verificationFeature.trackEvent(NewEvents("MobileVerifyNowClicked")
            .addProperty("mobileNumber", getMobileNumber()))
        }
    }

    /**
     * Despite the name this only records analytics; callers set the visible message themselves.
     */
    fun showError(str:String){
        runInBackground {
            verificationFeature.trackEvent(NewEvents("VerifyMobileError")
                .addProperty("errorMessage",str)
                .addProperty("mobileNumber", getMobileNumber()))
        }
    }

    /**
     * Only records the OTP-requested analytics; nothing on screen changes here.
     */
    fun showBottomSheet(){
        runInBackground {
            LoginAnalytics.trackOtpRequested(verificationFeature, loginFeature.getLoginVariant(),
                "mobile_verify_bottomsheet", verificationFeature.getUtmRedirection())
        }
    }

    fun showErrorBottomSheet(str:String?){
        runInBackground {
            LoginAnalytics.trackVerifyError(verificationFeature, "mobile_verify_bottomsheet",
                str ?: "", loginFeature.getLoginVariant(), "",
                EventCategory.LOGIN.name)
        }
    }

    fun trackResendOtp() {
        runInBackground {
            verificationFeature.trackEvent(
                NewEvents("ResendOTPTapped")
                .addProperty("screen", "mobile_verify_bottomsheet")
                .addProperty("userMobileNumber", getMobileNumber())
                .addProperty("variant", loginFeature.getLoginVariant()))
            }
    }

    /**
     * The property name is built at runtime by decodeChars and interned, with the length argument
     * trimming the decoded characters.
     */
    fun trackOtpEntered() {
        runInBackground {
            verificationFeature.trackEvent(
                NewEvents("OTPEntered")
                .addProperty(decodeChars(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 6).intern(),
                    "mobile_verify_bottomsheet")
                .addProperty("variant", loginFeature.getLoginVariant()))
            }
    }

    fun trackMobileVerifySuccess(type :String){
        runInBackground {
            // The sign of the scroll friction, as -1, 0 or 1, plus 5 is the length passed to
            // decodeInts.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            verificationFeature.trackEvent(
                NewEvents("MobileVerifySuccess")
                .addProperty("type",type)
                .addProperty(decodeInts(intArrayOf(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 5,
                    VERIFY_SUCCESS_KEY).intern(), "mobile_verify_bottomsheet"))
            }
    }

    fun trackLogout(){
        runInBackground {
            verificationFeature.trackEvent(
                NewEvents("Log Out")
                .addProperty(decodeInts(intArrayOf(), TextUtils.getCapsMode("", 0, 0) + 6, LOGOUT_KEY).intern(),
                    "mobile_verify_bottomsheet")
                .addProperty("action", "manual"))
            }
    }

    fun trackEditMobileNumber() {
        runInBackground { verificationFeature.trackEvent(NewEvents("EditMobileNumber")
            .addProperty("mobileNumber", getMobileNumber()))
        }

    }

    fun trackContactSupportClicked(){
        runInBackground { verificationFeature.trackEvent(NewEvents("ContactSupportClicked")
            .addProperty("mobileNumber", getMobileNumber())) }
    }

    fun trackMeQueryCalled(){
        runInBackground { verificationFeature.trackEvent(NewEvents("MeQueryCalled")
            .addProperty("mobileNumber", getMobileNumber())) }
        }

    companion object {

        private const val KEY_SHL_FIRST = '\u8462'
        private const val KEY_SHR_SECOND = '\uc665'
        private const val KEY_SHL_SECOND = '\u3348'
        private const val KEY_SHR_FIRST = '\ua525'

        private val LOGOUT_KEY = intArrayOf()
        private val VERIFY_SUCCESS_KEY = intArrayOf()

        /**
         * Requires a non-null, non-empty string that fully matches the regex, since Regex.matches
         * checks the whole input.
         */
        @JvmStatic
        fun isValidMobileNumber(str: String?): Boolean = !TextChecks.isEmpty(str) && str != null && Regex("").matches(str)

        // Decodes an encoded property key from pairs of chars
        private fun decodeChars(data: CharArray, length: Int): String {
            // The lock guards CharDecoderState.index, a shared field that concurrent calls would
            // otherwise overwrite mid-loop.
            synchronized(CharDecoderState.lock) {
                val decoded = CharArray(data.size)
                CharDecoderState.index = 0
                val block = CharArray(2)
                // Reads two characters per step, so data must have an even size, and length must
                // not exceed data.size.
                while (CharDecoderState.index < data.size) {
                    block[0] = data[CharDecoderState.index]
                    block[1] = data[CharDecoderState.index + 1]
                    var sum = 58224
                    // Sixteen rounds each update block[1] from block[0], then block[0] from the
                    // new block[1], with sum starting at 58224 and dropping by 40503 per round.
                    for (round in 0 until 16) {
                        // The arithmetic runs on Int and toChar keeps only the low 16 bits.
                        block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + KEY_SHL_SECOND.code)
                            xor ((block[0].code ushr 5) + KEY_SHR_SECOND.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + KEY_SHL_FIRST.code)
                            xor ((block[1].code ushr 5) + KEY_SHR_FIRST.code))).toChar()
                        sum -= 40503
                    }
                    decoded[CharDecoderState.index] = block[0]
                    decoded[CharDecoderState.index + 1] = block[1]
                    CharDecoderState.index += 2
                }
                return String(decoded, 0, length)
            }
        }

        // Decodes an encoded property key from pairs of ints with the given round keys
        private fun decodeInts(data: IntArray, length: Int, key: IntArray): String {
            // The lock guards the shared index, left and right fields of IntDecoderState.
            synchronized(IntDecoderState.lock) {
                val block = CharArray(4)
                val decoded = CharArray(data.size shl 1)
                // Cloning keeps shuffleKey from altering the caller's array, but the clone's
                // shuffled state carries from one block to the next.
                val roundKeys = key.clone()
                IntDecoderState.index = 0
                // Each pair of ints yields four characters, so data needs an even size and the
                // output holds twice as many chars as data has ints.
                while (IntDecoderState.index < data.size) {
                    block[0] = (data[IntDecoderState.index] shr 16).toChar()
                    block[1] = data[IntDecoderState.index].toChar()
                    block[2] = (data[IntDecoderState.index + 1] shr 16).toChar()
                    block[3] = data[IntDecoderState.index + 1].toChar()
                    IntDecoderState.left = (block[0].code shl 16) + block[1].code
                    IntDecoderState.right = (block[2].code shl 16) + block[3].code
                    IntDecoderState.shuffleKey(roundKeys)
                    for (round in 0 until 16) {
                        IntDecoderState.left = IntDecoderState.left xor roundKeys[round]
                        IntDecoderState.right = IntDecoderState.mix(IntDecoderState.left) xor IntDecoderState.right
                        val swap = IntDecoderState.left
                        IntDecoderState.left = IntDecoderState.right
                        IntDecoderState.right = swap
                    }
                    // Undoes the swap from the last round, then applies key entries 16 and 17, so
                    // key needs at least 18 entries.
                    val swap = IntDecoderState.left
                    IntDecoderState.left = IntDecoderState.right
                    IntDecoderState.right = swap
                    IntDecoderState.right = swap xor roundKeys[16]
                    IntDecoderState.left = IntDecoderState.left xor roundKeys[17]
                    block[0] = (IntDecoderState.left ushr 16).toChar()
                    block[1] = IntDecoderState.left.toChar()
                    block[2] = (IntDecoderState.right ushr 16).toChar()
                    block[3] = IntDecoderState.right.toChar()
                    IntDecoderState.shuffleKey(roundKeys)
                    decoded[IntDecoderState.index shl 1] = block[0]
                    decoded[(IntDecoderState.index shl 1) + 1] = block[1]
                    decoded[(IntDecoderState.index shl 1) + 2] = block[2]
                    decoded[(IntDecoderState.index shl 1) + 3] = block[3]
                    IntDecoderState.index += 2
                }
                return String(decoded, 0, length)
            }
        }

    }

    /**
     * Forwards the flag from loginFeature unchanged.
     */
    fun isRnBottomTabsEnabled(): Boolean  = loginFeature.isRNBottomTabsEnabled()
}
