/*
 * Turns a raw download response into a call on the asset callback. A code below 400 reports the
 * asset entity as the result. A code of 400 or above, or a transport failure, deletes the entity's
 * file and reports the error. Each response leads to exactly one call on the asset callback.
 */
package com.instabug.library.networkv2.service;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

/**
 * Hands the downloaded asset on, or the failure; a failed download leaves no partial file.
 */
class DownloadCallback implements Request.Callbacks<RequestResponse, Throwable> {

    final AssetDownloader downloader;
    final Request.Callbacks assetCallback;
    final AssetEntity assetEntity;

    DownloadCallback(AssetDownloader downloader, Request.Callbacks assetCallback, AssetEntity assetEntity) {
        this.downloader = downloader;
        this.assetCallback = assetCallback;
        this.assetEntity = assetEntity;
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        // Error codes go through onFailed rather than straight to the asset callback, so the file
        // is deleted here too; a 404, for example, is reported as an IllegalStateException naming
        // 404.
        if (response.getResponseCode() >= 400) {
            onFailed(new IllegalStateException("Asset download failed with " + response.getResponseCode()));
            return;
        }
        assetCallback.onSucceeded(assetEntity);
    }

    @Override
    public void onFailed(Throwable error) {
        // An entity without a file has nothing to delete, but the error is still passed on.
        if (assetEntity.getFile() != null) {
            assetEntity.getFile().delete();
        }
        assetCallback.onFailed(error);
    }
}
