/*
 * Wraps the root views of the two login assist panels and looks up their controls once, when each
 * wrapper is built. BaseWebViewActivity creates these wrappers lazily from its layout and toggles
 * their roots' visibility.
 */
package com.alralin.webview

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.alralin.commons.R

/** The customer ID assist panel: go on to the password, and whether to remember the ID. */
class CustomerIdAssistBinding(val root: View) {
    /**
     * Each lookup runs in the constructor. Because the property types are not nullable, a panel
     * layout without the id throws here.
     */
    val nextButton: Button = root.findViewById(R.id.nextButton)
    val rememberCustomerId: CheckBox = root.findViewById(R.id.rememberCustomerId)
}

/** The password assist panel: the password, its visibility toggle, and the login button. */
class PasswordAssistBinding(val root: View) {
    val passwordInput: EditText = root.findViewById(R.id.passwordInput)
    val passwordVisibilityToggle: ImageView = root.findViewById(R.id.passwordVisibilityToggle)
    val loginButton: Button = root.findViewById(R.id.loginButton)
}
