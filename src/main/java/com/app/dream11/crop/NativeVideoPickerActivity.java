/*
 * Lets a user pick a video and reports the outcome to React Native as a NATIVE_PICKER_EVENT. On
 * API 30 and above, onCreate opens the chooser directly. Below that, it first asks for storage
 * write permission and opens the chooser only on success. The picked result returns through
 * onActivityResult to onFileSelected, which resolves a file path and emits its details. Other
 * outcomes go through emitEvent, and both emitting paths finish the activity.
 */
package com.app.dream11.crop;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.core.service.PermissionEnum;
import com.app.dream11.dream11.BaseActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.File;

import common.FileUtils;
import common.Observable;
import common.ReactContextHelper;
import common.ReactEventEmitter;
import common.ReactEvents;
import common.SchedulerProvider;
import common.Subscription;

public final class NativeVideoPickerActivity extends BaseActivity
{
    /**
     * Ties the chooser launch to its result, because onActivityResult ignores OK results that
     * carry any other code.
     */
    private final int requestCode = 0x21;
    
    /**
     * Returns the platform permission service's observable for storage write access, which is
     * subscribed only below API 30.
     */
    private static final Observable<PermissionEnum> storagePermissionObservable() {
        final Observable<PermissionEnum> getStorageWritePermission = ServiceFactory.getInstance().platformService.get().getPermissionService().getStorageWritePermission();
        return getStorageWritePermission;
    }
    
    @Override
    public void onActivityResult(final int receivedCode, final int resultCode, final Intent intent) {
        super.onActivityResult(receivedCode, resultCode, intent);
        // -1 is Activity.RESULT_OK
        if (resultCode != -1) {
            this.emitEvent("NATIVE_PICKER_EVENT_CANCEL");
        }
        else if (intent != null && receivedCode == this.requestCode) {
            this.onFileSelected(String.valueOf(intent.getData()));
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // From API 30 the chooser opens without a permission request, while older versions go
        // through the permission observable first.
        if (Build.VERSION.SDK_INT >= 30) {
            final Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("video/*");
            this.startActivityForResult(Intent.createChooser(intent, (CharSequence)"CHOOSE_VIDEO"), this.requestCode);
        }
        else {
            try {
                final Subscription subscription = storagePermissionObservable().subscribeOn(SchedulerProvider.defaultScheduler()).observeOn(SchedulerProvider.defaultScheduler()).subscribe(permission -> onPermissionResult(this, permission));
                this.compositeDisposable.add(subscription);
            }
            catch (final Exception ex) {
                this.emitEvent("NATIVE_PICKER_EVENT_ERROR");
            }
        }
    }
    
    /**
     * On SUCCESS this launches the same chooser as the API 30 branch, and any other PermissionEnum
     * value is reported as a missing permission.
     */
    private static void onPermissionResult(final NativeVideoPickerActivity activity, final PermissionEnum permission) {
        if (permission == PermissionEnum.SUCCESS) {
            final Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("video/*");
            activity.startActivityForResult(Intent.createChooser(intent, (CharSequence)"CHOOSE_VIDEO"), activity.requestCode);
        }
        else {
            activity.emitEvent("NATIVE_PICKER_PERMISSION_MISSING");
        }
    }
    
    @Override
    public boolean shouldSetOrientation() {
        // Orientation is set on every API level except 26.
        return Build.VERSION.SDK_INT != 26;
    }
    
    private final void onFileSelected(final String uri) {
        if (uri == null) {
            this.emitEvent("NATIVE_PICKER_EVENT_ERROR");
        }
        else {
            try {
                final Context baseContext = this.getBaseContext();
                // Resolves the URI into a file path, and the name, MIME type and size below all
                // come from this path.
                final String filePath = FileUtils.getPath(baseContext, uri);
                final ReactContext context = ReactContextHelper.getReactContext(this);
                final WritableNativeMap map = new WritableNativeMap();
                map.putString("event", "NATIVE_PICKER_EVENT_SUCCESS");
                map.putString("filePath", filePath);
                map.putString("fileName", new File(filePath).getName());
                // The mime key is left out when no MIME type is found for the path.
                if (FileUtils.getMimeType(filePath) != null) {
                    map.putString("mime", FileUtils.getMimeType(filePath));
                }
                // size in megabytes
                map.putString("fileSize", String.valueOf((float)new File(filePath).length() / 1000000));
                // Uses the same channel name and arguments as emitEvent, so listeners tell
                // outcomes apart by the event key in the map.
                ReactEventEmitter.emit(context, "NATIVE_PICKER_EVENT", new ReactEvents.Payload.MapPayload(map), false, 8);
                this.finish();
            }
            catch (final Exception ex) {
                this.emitEvent("NATIVE_PICKER_EVENT_ERROR");
            }
        }
    }
    
    /**
     * Sends a map holding only the event key and a fixed cancellation message for every outcome,
     * including errors and missing permission, then finishes the activity.
     */
    private final void emitEvent(final String event) {
        final ReactContext context = ReactContextHelper.getReactContext(this);
        final WritableNativeMap map = new WritableNativeMap();
        map.putString("event", event);
        map.putString("message", "User cancelled Video selection");
        ReactEventEmitter.emit(context, "NATIVE_PICKER_EVENT", new ReactEvents.Payload.MapPayload(map), false, 8);
        this.finish();
    }
}
