/*
 * Exercises CVV validation in two card fragments hosted in an activity with a Material theme. In
 * CvvFragment, the pay button passes the CVV to the fragment-result listener under REQUEST_KEY
 * only when it is valid. Otherwise it sets an error on the field, and gaining focus clears that
 * error. In AddCardFragment the error sits on the TextInputLayout and appears only when focus
 * leaves a field holding an invalid CVV.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardCvvFragmentsTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because TextInputLayout and other Material
            // widgets need a Material-based theme when they are inflated.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    @Test
    fun payHandsOnOnlyAValidCvv() {
        val host = host()
        val fragment = CvvFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var handedOn: String? = null
        // Registered after commitNow, with the host as the lifecycle owner. It fires only when the
        // fragment sets a result, so handedOn stays null while the CVV is rejected.
        host.supportFragmentManager.setFragmentResultListener(CvvFragment.REQUEST_KEY, host) { _, result ->
            handedOn = result.getString(CvvFragment.KEY_CVV)
        }
        val cvv = fragment.requireView().findViewById<EditText>(shared.R.id.cvv)
        val pay = fragment.requireView().findViewById<android.view.View>(shared.R.id.pay)

        cvv.setText("12")
        pay.performClick()
        assertNull(handedOn)
        assertNotNull(cvv.error)

        // Calling the listener directly simulates the field gaining focus, which the test expects
        // to clear the error.
        cvv.onFocusChangeListener.onFocusChange(cvv, true)
        assertNull(cvv.error)

        cvv.setText("123")
        pay.performClick()
        assertEquals("123", handedOn)
        assertNull(cvv.error)
    }

    @Test
    fun addCardShowsTheCvvErrorOnlyWhenLeavingAnInvalidCvv() {
        val host = host()
        val fragment = AddCardFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cvv = fragment.requireView().findViewById<EditText>(shared.R.id.cvvNumber)
        val layout = fragment.requireView().findViewById<TextInputLayout>(shared.R.id.cvvLayout)

        cvv.setText("1a")
        cvv.onFocusChangeListener.onFocusChange(cvv, false)
        assertEquals("Enter a valid CVV", layout.error.toString())
        cvv.onFocusChangeListener.onFocusChange(cvv, true)
        assertNull(layout.error)
        // Together with the pay test, this shows that both three and four digits count as valid,
        // while a letter makes "1a" invalid.
        cvv.setText("1234")
        cvv.onFocusChangeListener.onFocusChange(cvv, false)
        assertNull(layout.error)
    }
}
