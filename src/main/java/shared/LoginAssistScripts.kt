/*
 * Builds JavaScript snippets as strings for a WebView to run on the bank's login page. Every
 * snippet finds its element through element and escapes caller text with OtpHelper.escape before
 * placing it inside single-quoted JS strings. A snippet does nothing when its element is missing.
 * Results and events come back as calls on the page's JSInterface object.
 */
package shared

/**
 * Scripts for the bank's login page, its elements found by id: they check for the login fields,
 * report typing, focus and clicks back through the page's JSInterface, and fill or press them.
 */
object LoginAssistScripts {
    private fun element(id: String) = "document.getElementById('${OtpHelper.escape(id)}')"

    fun checkLoginElements(customerIdInput: String, passwordInput: String, loginButton: String): String =
        "JSInterface.loginElementsExist(''+(${element(customerIdInput)}!=null),''+(${element(passwordInput)}!=null)," +
            "''+(${element(loginButton)}!=null));"

    fun watchInputText(inputId: String, tag: String): String {
        // Any tag other than PASSWORD_INPUT, an empty one included, reports focus as the
        // customer-id field.
        val focused = if (tag == "PASSWORD_INPUT") "onPasswordInputFieldFocused" else "onCustomerIdInputFieldFocused"
        return "(function(){var e=${element(inputId)};if(!e)return;" +
            "e.addEventListener('input',function(){JSInterface.onInputFieldTextChanged(e.value,'${OtpHelper.escape(tag)}');});" +
            "e.addEventListener('focus',function(){JSInterface.$focused();});})();"
    }

    fun watchButtonClick(buttonId: String, tag: String): String =
        "(function(){var e=${element(buttonId)};if(e)e.addEventListener('click',function(){" +
            "JSInterface.onWebPageButtonClicked('${OtpHelper.escape(tag)}');});})();"

    fun setInputValue(inputId: String, value: String): String =
        "(function(){var e=${element(inputId)};if(e){e.value='${OtpHelper.escape(value)}';" +
            "e.dispatchEvent(new Event('input',{bubbles:true}));}})();"

    fun clickButton(buttonId: String): String = "(function(){var e=${element(buttonId)};if(e)e.click();})();"

    fun focusInput(inputId: String): String = OtpHelper.buildFocusScript(inputId)
}
