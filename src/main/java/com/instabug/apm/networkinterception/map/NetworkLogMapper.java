/*
 * Converts an APM network log into the snapshot handed to a network log listener. Only the URL is
 * carried, and the other four snapshot fields are always null.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;

public final class NetworkLogMapper implements Mapper {
    public NetworkLogSnapshot toSnapshot(APMNetworkLog from) {
        return new NetworkLogSnapshot(
                from.getUrl(),
                null,
                null,
                null,
                null
        );
    }

    @Override
    public Object map(Object from) {
        return toSnapshot((APMNetworkLog)from);
    }
}
