package com.instabug.library.networkv2.service;

import com.instabug.library.model.AssetEntity;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;

public class AssetDownloader {

    private static AssetDownloader instance;

    private final NetworkManager networkManager = new NetworkManager();

    private AssetDownloader() {
    }

    /**
     * Created lazily on the first call. Later calls return that same instance.
     */
    public static AssetDownloader getInstance() {
        if (instance == null) {
            instance = new AssetDownloader();
        }
        return instance;
    }

    public void download(AssetEntity assetEntity, Request.Callbacks assetCallback) {
        // A null entity or callback makes this a no-op, and no callback is ever invoked.
        if (assetEntity != null && assetCallback != null) {
            InstabugSDKLogger.d("IBG-Core", "Downloading file request");

            // Build request
            final Request assetDownloadRequest = buildRequest(assetEntity);

            // Start downloading the request on the calling thread, with 3 retries.
            networkManager.doRequestOnSameThread(3, assetDownloadRequest, new DownloadCallback(this, assetCallback, assetEntity));
        }
    }

    /**
     * Create new request to download asset by url.
     *
     * @param assetEntity the asset entity
     * @return the request for downloading the asset's file
     */
    Request buildRequest(final AssetEntity assetEntity) {
        final String downloadUrl = assetEntity.getUrl();
        final File downloadLocation = assetEntity.getFile();

        // Downloads into the entity's own file, with the UUID flag and default parameters turned
        // off for this request.
        return new Request.Builder()
                .url(downloadUrl)
                .method("GET")
                .fileToDownload(downloadLocation)
                .hasUuid(false)
                .disableDefaultParameters(true)
                .build();
    }
}
