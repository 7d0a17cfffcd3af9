/*
 * Hosts a React Native component inside a native fragment and keeps the shared React instance in
 * step with the host activity. Attaching reads the React host and hangs two lifecycle observers on
 * the activity, onCreate builds and starts the root view, and onCreateView hands that same view
 * back. Pause, resume, destroy and activity results are forwarded to the React instance only while
 * the host reports one. Permission results go to a single stored listener that is cleared after
 * use.
 */
package com.garmeza.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.devsupport.DoubleTapReloadRecognizer

import o.HardwareBackHandler
import o.PermissionAware
import o.PermissionListener
import o.ReactHostHolder

/**
 *  Use it to provide React screens within native stack of the app.
 */
open class D11ReactFragment : Fragment(), PermissionAware {
    /**
     * Created in onCreate and reused by every onCreateView until released in onDestroy.
     */
    private var reactRootView: ReactRootView? = null
    /**
     * Null when the application object is not a ReactHostHolder.
     */
    private var mHostHolder: ReactHostHolder? = null
    /**
     * Holds only the listener of the latest request; a new request replaces it.
     */
    private var permissionListener: PermissionListener? = null

    internal lateinit var userLogLifeCycleObsr: UserLogLifecycleObserver

    /**
     * Observes the activity's lifecycle, not the fragment's, so events follow the host activity.
     */
    private val lifecycleListener =
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPauseView() {
                // Any failure here is printed and swallowed, so pausing never stops the activity.
                try {
                    // Pause the React instance only when it currently tracks this fragment's activity
                    activity?.let { fragActivity ->
                        if (hostData?.hasInstance() == true) {
                            // If another activity now drives the React context, this fragment
                            // leaves the instance running.
                            val currentActivity = hostData?.reactInstanceManager?.currentReactContext?.currentActivity
                            if (currentActivity === fragActivity) {
                                hostData?.reactInstanceManager?.onHostPause(activity)
                            }
                        }
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResumeView() {
                // Resuming needs a back handler; a host without one fails here with
                // ClassCastException.
                if (hostData?.hasInstance() == true) {
                    if (activity is HardwareBackHandler) {
                        hostData?.reactInstanceManager?.onHostResume(
                            activity,
                            activity as HardwareBackHandler?
                        )
                    } else {
                        throw ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler")
                    }
                }
            }
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onActivityDestroy() {
                if (hostData?.hasInstance() == true) {
                    hostData?.reactInstanceManager?.onHostDestroy(activity)
                }
            }
        }

    /**
     * Reads the component name and its initial props from the arguments; missing keys give null
     * for each.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        val componentName = arguments?.getString("arg_component_name")
        val initialProperties = arguments?.getBundle("arg_initial_params")
        val devSupportManager = DoubleTapReloadRecognizer()
        reactRootView = ReactRootView(context)
        // With no ReactApplication the manager passed here is null.
        reactRootView?.startReactApplication(hostData?.reactInstanceManager, componentName, initialProperties)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are dropped when no React instance exists yet.
        if (hostData?.hasInstance() == true) {
            hostData?.reactInstanceManager?.onActivityResult(
                activity,
                requestCode,
                resultCode,
                data,
            )
        }
    }

    override fun onDestroy() {
        releaseReactRootView()
        super.onDestroy()
    }

    /**
     * Unmounts once and clears the reference, so a second call does nothing.
     */
    fun releaseReactRootView() {
        reactRootView?.let {
            it.unmountReactApplication()
            reactRootView = null
        }
    }

    /**
     * Requires an AppCompatActivity host; any other context fails the cast with
     * ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mHostHolder = context.applicationContext as? ReactHostHolder
        userLogLifeCycleObsr = UserLogLifecycleObserver(this.javaClass.simpleName, mHostHolder)
        (context as AppCompatActivity).lifecycle.addObserver(lifecycleListener)
        context.lifecycle.addObserver(userLogLifeCycleObsr)
    }

    /**
     * The context is still set here because it is read before super.onDetach.
     */
    override fun onDetach() {
        (context as AppCompatActivity).lifecycle.removeObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.removeObserver(userLogLifeCycleObsr)
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws if called after releaseReactRootView has cleared the view.
        return reactRootView!!
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Wraps the forwarding in a callback and invokes it at once, with no arguments.
        object : Callback {
            override operator fun invoke(vararg args: Any?) {
                // Delivers a result once; a later result with no new request finds null and is
                // ignored.
                if (permissionListener != null) {
                    permissionListener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    permissionListener = null
                }
            }
        }.invoke()
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int, listener: PermissionListener) {
        permissionListener = listener
        super.requestPermissions(permissions, requestCode)
    }

    /**
     * Null while detached or when the application is not a ReactApplication, which makes every
     * hasInstance check fail.
     */
    protected val hostData: ReactNativeHost?
        protected get() = (activity?.application as? ReactApplication)?.reactNativeHost
}
