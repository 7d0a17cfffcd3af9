/*
 * Bridges MQTT client operations into React Native JavaScript. installJSIModule hands the JS
 * runtime pointer to native code. The other public methods carry no @ReactMethod, so the bridge
 * does not expose them; each forwards to the shared MqttClient, keyed by client id. Events return
 * to JS through emitJsiEvent, which is handed over when a client is created.
 */
package com.app.dream11.react

import com.facebook.react.bridge.JavaScriptContextHolder
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import java.io.Serializable
import java.util.HashMap

import common.ConnectOptions
import o.ModuleName
import common.MqttClient

@ModuleName(name = "D11MqttModule")
class D11MqttModuleImpl(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    companion object {
        const val NAME: String = "D11MqttModule"
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Runs synchronously on the JS thread so the caller gets the boolean at once; it returns false
     * when there is no context holder or the runtime pointer is 0, and true only after native
     * installation.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean {
        val jsContextHolder: JavaScriptContextHolder =
            reactApplicationContext.javaScriptContextHolder ?: return false
        return if (jsContextHolder.get() != 0L) {
            nativeInstall(jsContextHolder.get())
            true
        } else {
            false
        }
    }

    private fun emitJsiEvent(eventName: String, params: WritableMap) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, params)
    }

    private external fun nativeInstall(jsContextPointer: Long)

    fun createMqtt(clientId: String, host: String, port: Int) {
        // The bound emitJsiEvent reference lets this client push events to JS through
        // RCTDeviceEventEmitter.
        MqttClient.create(clientId, host, port, this::emitJsiEvent)
    }

    fun removeMqtt(clientId: String) {
        MqttClient.remove(clientId)
    }

    /**
     * The raw option map is wrapped in ConnectOptions before MqttClient sees it.
     */
    fun connectMqtt(clientId: String, options: HashMap<String, Serializable>) {
        MqttClient.connect(clientId, ConnectOptions(options))
    }

    fun disconnectMqtt(clientId: String) {
        MqttClient.disconnect(clientId)
    }

    fun subscribeMqtt(eventId: String, clientId: String, topic: String, qos: Int) {
        MqttClient.subscribe(eventId, clientId, topic, qos)
    }

    fun unsubscribeMqtt(eventId: String, clientId: String, topic: String) {
        MqttClient.unsubscribe(eventId, clientId, topic)
    }

    fun getConnectionStatusMqtt(clientId: String): String {
        return MqttClient.connectionStatus(clientId)
    }
}
