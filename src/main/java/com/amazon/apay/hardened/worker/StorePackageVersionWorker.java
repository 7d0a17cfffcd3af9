/*
 * Background work job that records two analytics values: this app's package name and the version
 * name of one fixed other package. That version is tracked as null when the package is not
 * installed. The constructor stores the context's package name and package manager in static
 * fields, and doWork then reads them.
 */
package com.amazon.apay.hardened.worker;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.Analytics;

public class StorePackageVersionWorker extends Worker {
    public static PackageManager packageManager;
    public static String packageName;

    public StorePackageVersionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        packageName = context.getPackageName();
        packageManager = context.getPackageManager();
    }

    @NonNull
    @Override
    public Result doWork() {
        Analytics.track("appId", packageName);
        String amazonShoppingIndiaAppVersion = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0);
            amazonShoppingIndiaAppVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        Analytics.track("amazonShoppingIndiaAppVersion", amazonShoppingIndiaAppVersion);
        // Success is reported even when the package lookup failed.
        return Result.success();
    }
}
