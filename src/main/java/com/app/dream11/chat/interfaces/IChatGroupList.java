/*
 * Contract for loading chat groups: the fetch emits channel data, and hasMoreGroups says whether
 * more remain.
 */
package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.groups.ChannelData;

import io.reactivex.Observable;

public interface IChatGroupList {
    Observable<ChannelData> fetchGroupList();

    boolean hasMoreGroups();
}
