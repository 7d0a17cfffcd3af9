/*
 * Gson maps the JSON keys failure, success and webhook onto these three nullable strings.
 */
package com.alralin.commons

import com.google.gson.annotations.SerializedName as JsonName

data class PostPaymentUrl(
        @field:JsonName("failure") val failure : String?,
        @field:JsonName("success") val success : String?,
        @field:JsonName("webhook") val webhook : String?
)
