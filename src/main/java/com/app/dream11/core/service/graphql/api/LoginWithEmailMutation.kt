/*
 * Defines a GraphQL login mutation that sends an email, a password and optional UTM parameters and
 * reads back a message plus refresh and access tokens. The variables object turns the constructor
 * values into both a map and a writer-based marshaller, and composeRequestBody hands the whole
 * operation to OnBackPressedCallback.`$values` to produce the body bytes. Every parse overload
 * ends at addCancellableCallback.`$values`, and responseFieldMapper builds Data, which in turn
 * builds Login from the "login" field. Each companion's RESPONSE_FIELDS order must match the
 * indexes used in its invoke and marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import java.io.IOException
import o.`ComponentActivity$2$1`
import o.`ComponentActivity$2$2`
import o.`ComponentActivity$4`
import o.`ComponentActivity$5`
import o.`ComponentActivity$NonConfigurationInstances`
import o.OnBackPressedCallback
import o.abandonAudioFocusRequest
import o.addCancellableCallback
import o.getStreamMinVolume
import o.handleOnBackPressed
import o.isEnabled
import o.onStateChanged
import o.remove
import o.removeCancellable
import okio.ByteString

/**
 * As a data class, equality and hashCode use only email, password and utmParams; the variables
 * property is declared in the body, so it plays no part in them.
 */
data class LoginWithEmailMutation(val email: String, val password: String, val utmParams:
`ComponentActivity$2$1`<UTMParamsRequest> = `ComponentActivity$2$1`.Instrument()) :
    Mutation<LoginWithEmailMutation.Data, LoginWithEmailMutation.Data, onStateChanged.valueOf> {
    @Transient
    private val variables: onStateChanged.valueOf = object : onStateChanged.valueOf() {
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["email"] = email
            result["password"] = password
            // utmParams is added only when its Instrument flag is true, so an unset value yields a
            // map with just the two keys "email" and "password".
            if (utmParams.Instrument) result["utmParams"] = utmParams.`$values`
            return result
        }

        override fun marshaller(): `ComponentActivity$NonConfigurationInstances` {
            return `ComponentActivity$NonConfigurationInstances` { writer ->
                writer.Instrument("email", email)
                writer.Instrument("password", password)
                // This applies the same Instrument check as valueMap, so the map and the written
                // variables stay in step; the safe call writes null when `$values` is null.
                if (utmParams.Instrument) writer.Instrument("utmParams", (utmParams.`$values`)?.marshaller())
            }
        }
    }

    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): onStateChanged.valueOf = variables

    override fun name(): `ComponentActivity$4` = OPERATION_NAME

    override fun responseFieldMapper(): remove<Data> {
        // This builds the same mapper that Data.Mapper() returns.
        return remove { responseReader -> Data.invoke(responseReader) }
    }

    // Parses the response payload for this operation
    @Throws(IOException::class)
    override fun parse(request: abandonAudioFocusRequest, scalarTypeAdapters: `ComponentActivity$5`):
            `ComponentActivity$2$2`<Data> {
        return addCancellableCallback.`$values`(request,
            this,
            scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: `ComponentActivity$5`):
            `ComponentActivity$2$2`<Data> {
        // The bytes are converted with getStreamMinVolume().Instrument and passed to the overload
        // above, so byte and request input share one parse path.
        return parse(getStreamMinVolume().Instrument(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(request: abandonAudioFocusRequest): `ComponentActivity$2$2`<Data> {
        // This falls back to the DEFAULT scalar adapters; the ByteString overload below does the
        // same.
        return parse(request, `ComponentActivity$5`.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): `ComponentActivity$2$2`<Data> {
        return parse(byteString, `ComponentActivity$5`.DEFAULT)
    }

    // Builds the request body for this operation
    override fun composeRequestBody(scalarTypeAdapters: `ComponentActivity$5`): ByteString {
        // Going by the three-argument overload, false and true fill autoPersistQueries and
        // withQueryDocument, so this body carries the full query document.
        return OnBackPressedCallback.`$values`(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OnBackPressedCallback.`$values`(this, false, true,
            `ComponentActivity$5`.DEFAULT)
    }

    override fun composeRequestBody(autoPersistQueries: Boolean,
                              withQueryDocument: Boolean,
                              scalarTypeAdapters: `ComponentActivity$5`): ByteString {
        return OnBackPressedCallback.`$values`(this, autoPersistQueries, withQueryDocument,
            scalarTypeAdapters)
    }

    data class Data(val login: Login) : onStateChanged.values {
        override fun marshaller(): isEnabled {
            // Index 0 is the "login" field, the only entry in RESPONSE_FIELDS.
            return isEnabled { writer -> writer.Instrument(RESPONSE_FIELDS[0],
                login.marshaller()) }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("login", "login", mapOf(
                    "email" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "email"
                    ),
                    "password" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "password"
                    ),
                    "utmParams" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "utmParams"
                    )
                ), false, null)
            )

            operator fun invoke(reader: removeCancellable): Data {
                // The !! throws NullPointerException when the reader returns null for "login".
                return Data(reader.InstrumentAction<Login>(RESPONSE_FIELDS[0]) { reader -> Login.invoke(reader) }!!)
            }

            fun Mapper(): remove<Data> {
                return remove { responseReader -> Data.invoke(responseReader) }
            }
        }
    }

    /**
     * The "LoginResponse" default applies only to direct construction, because invoke always
     * passes the value it read.
     */
    data class Login(val __typename: String = "LoginResponse", val msg: String, val
    refreshToken: String, val accessToken: String) {
        fun marshaller(): isEnabled {
            return isEnabled { writer ->
                writer.InstrumentAction(RESPONSE_FIELDS[0], __typename)
                writer.InstrumentAction(RESPONSE_FIELDS[1], msg)
                writer.InstrumentAction(RESPONSE_FIELDS[2], refreshToken)
                writer.InstrumentAction(RESPONSE_FIELDS[3], accessToken)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename",
                    "__typename", null, false, null),
                ResponseField.forString("msg", "msg", null, false, null),
                ResponseField.forString("refreshToken", "refreshToken", null, false, null),
                ResponseField.forString("accessToken", "accessToken", null, false, null)
            )

            operator fun invoke(reader: removeCancellable): Login {
                // Each !! throws if its string field comes back null, so a response missing a
                // token fails instead of producing an empty Login.
                return Login(reader.`$values`(RESPONSE_FIELDS[0])!!, reader.`$values`
                (RESPONSE_FIELDS[1])!!, reader.`$values`(RESPONSE_FIELDS[2])!!, reader.`$values`
                (RESPONSE_FIELDS[3])!!)
            }

            fun Mapper(): remove<Login> {
                return remove { responseReader -> Login.invoke(responseReader) }
            }
        }
    }

    companion object {
        const val OPERATION_ID = ""

        /**
         * In the document only utmParams lacks "!", which fits the variables code that may leave
         * it out.
         */
        val QUERY_DOCUMENT: String = handleOnBackPressed.`$values`("""mutation loginWithEmail(${'$'}email: String!, ${'$'}password: String!, ${'$'}utmParams: UTMParamsRequest) {
  login(email:${'$'}email, password:${'$'}password, utmParams:${'$'}utmParams) {
    __typename
    msg
    refreshToken
    accessToken
  }
}""")

        val OPERATION_NAME: `ComponentActivity$4` = object : `ComponentActivity$4` {
            override fun name(): String {
                // This matches the operation name in QUERY_DOCUMENT.
                return "loginWithEmail"
            }
        }
    }
}
