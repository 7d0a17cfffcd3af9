/*
 * Reads the app's grant of one permission with ContextCompat.checkSelfPermission and wraps it in a
 * single-value stream: the camera grant as an EventStream, the storage-write grant as an
 * Observable. Neither method asks the user, and a missing grant yields DENIED.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.app.dream11.core.service.PermissionEnum;

import io.reactivex.Observer;
import io.reactivex.internal.operators.observable.ObservableJust;

/**
 * The platform's permission checks: each stream gives the app's current grant of one permission
 * and completes.
 */
public final class PermissionService {
    private final Context context;

    public PermissionService(Context context) {
        this.context = context;
    }

    public common.EventStream<PermissionEnum> requestCameraPermission() {
        // The grant is read when this method runs, not at subscription, so every subscriber sees
        // that value even if the grant changes later.
        final PermissionEnum result = check(Manifest.permission.CAMERA);
        return new common.EventStream<PermissionEnum>() {
            @Override
            protected void subscribeActual(Observer<? super PermissionEnum> observer) {
                new ObservableJust<>(result).subscribe(observer);
            }
        };
    }

    public common.Observable<PermissionEnum> getStorageWritePermission() {
        return new common.Observable<>(new ObservableJust<>(check(Manifest.permission.WRITE_EXTERNAL_STORAGE)));
    }

    private PermissionEnum check(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            ? PermissionEnum.SUCCESS : PermissionEnum.DENIED;
    }
}
