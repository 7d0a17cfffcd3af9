/*
 * Covers the shared helpers the payment screens rely on: decoding the Base64 JSON payment request
 * into an auth model, finishing an activity with a result or an error, colour checks, health
 * status mapping, and parcelling a UPI app. Activities come from Robolectric, and their shadows
 * expose the result code and intent the finish helpers set.
 */
package com.alralin.commons

import android.app.Activity
import android.util.Base64
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppHealth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    /**
     * NO_WRAP keeps the Base64 on one line, the form the decoder is given.
     */
    private fun encode(json: String) = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)

    @Test
    fun paymentRequestIsDecodedFromBase64Json() {
        val request = encode(
            """{"merchantKey":"m1","accountKey":"a1","amount":49.5,"orderNumber":"o-7",
               "customer":{"id":"c9","phone":"999"},"postPaymentUrl":{"success":"s://ok","failure":"s://ko"}}"""
        )
        // Fields missing from the JSON, like the customer's email, come back null.
        val auth = request.asAuthModel()
        assertEquals("m1", auth.merchantKey)
        assertEquals(49.5, auth.amount, 0.0)
        assertEquals("c9", auth.customer.id)
        assertNull(auth.customer.email)
        assertEquals("s://ko", auth.postPaymentUrl?.failure)
        // The extension and the plain function form must decode the same string to equal models.
        assertEquals(auth, asAuthModel(request))
    }

    @Test
    fun completeResultFinishesOkWithThePaymentResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = PaymentResult(1, "ok", "o-7", 10.0, "t1", 0, "ok", "UPI", "INR")
        finishWithCompleteResult(activity, result)
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(result, shadow.resultIntent.getSerializableExtra(RESULT_DATA))
        // A success result carries no RESULT_ERROR, so callers can tell outcomes apart by which
        // extra is present.
        assertFalse(shadow.resultIntent.hasExtra(RESULT_ERROR))
    }

    @Test
    fun errorResultKeepsItsCodeAndOtherThrowablesBecomeUnknown() {
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An ErrorResult passes through as it is, with RESULT_CANCELED.
        finishWithErrorResult(first, ErrorResult.userCancelled())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(first).resultCode)
        assertEquals(ErrorResult.userCancelled(), shadowOf(first).resultIntent.getSerializableExtra(RESULT_ERROR))

        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Any other Throwable is replaced by the unknown error, so only the code is compared, and
        // the activity still finishes.
        finishWithErrorResult(second, IllegalStateException("boom"))
        val error = shadowOf(second).resultIntent.getSerializableExtra(RESULT_ERROR) as ErrorResult
        assertEquals(ErrorResult.unknown().code, error.code)
        assertTrue(second.isFinishing)
    }

    @Test
    fun onlyParsableColoursAreValid() {
        // The leading # is required: the same digits without it fail, as do empty and null.
        assertTrue("#1A2B3C".isValidColor())
        assertFalse("1A2B3C".isValidColor())
        assertFalse("".isValidColor())
        assertFalse((null as String?).isValidColor())
    }

    @Test
    fun healthIsDownWhenPaymentIsDisabledAndDegradedWhenOnlyAMessageIsGiven() {
        // The disabled flag wins over the message: true gives DOWN even with a message; false with
        // a message gives DEGRADED, and false with null gives UP.
        assertEquals(HealthStatus.DOWN, HealthStatus.getObject(true, "slow"))
        assertEquals(HealthStatus.DEGRADED, HealthStatus.getObject(false, "slow"))
        assertEquals(HealthStatus.UP, HealthStatus.getObject(false, null))
    }

    @Test
    fun upiAppSurvivesTheIntentParcel() {
        // The rank is taken from the DOWN status itself, so it matches the status it sits beside.
        val health = UpiAppHealth(HealthStatus.DOWN, true, HealthStatus.DOWN.rank, "down", "", "#000000", "#FFFFFF")
        val app = UpiApp("a.Pay", "a.pkg", "A Pay", health)
        val parcel = android.os.Parcel.obtain()
        app.writeToParcel(parcel, 0)
        // The parcel is rewound before reading back and recycled afterwards to return it to the
        // pool.
        parcel.setDataPosition(0)
        assertEquals(app, UpiApp.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
