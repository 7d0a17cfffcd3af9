/*
 * Adapts a Sendbird group channel list query to an RxJava Observable of channel batches,
 * converting each channel through the data extractor. Each subscription asks the shared query for
 * its next page, so callers page by subscribing again while hasMoreGroups reports true. Automator
 * builds get a locally built chat list instead.
 */
package com.app.dream11.chat.groups

import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.interfaces.IChatGroupList
import com.sendbird.android.GroupChannelListQuery
import io.reactivex.Observable
import o.BuildFlags
import o.ChatConstants

class GroupListQuery(private val query: GroupChannelListQuery, private val dataExtractor: ISendbirdDataExtractor) : IChatGroupList {
    /**
     * Built on first use, so only automator builds construct it.
     */
    private val mobitoSendbird: MobitoSendbird by lazy {
        MobitoSendbird(
            ChatConstants, dataExtractor
        )
    }

    override fun fetchGroupList(): Observable<ChannelData> = Observable.create<ChannelData> { emitter ->

        if (BuildFlags.isAutomatorBuild) {
            emitter.onNext(ChannelData(mobitoSendbird.getChatList(), ChannelEvent.INSERT))
        } else {
            // The callback arrives asynchronously, so disposal is checked again before each
            // emission; an exception is mapped through the data extractor before it is emitted as
            // an error.
            query.next { queryDataList, exception ->
            if (!emitter.isDisposed) {
                if (exception == null) {
                    val channels = queryDataList.map {
                        ChatFeatureContants.getChannelFromGroupChannel(
                            it, dataExtractor
                        )
                    }
                    if (!emitter.isDisposed) {
                        emitter.onNext(ChannelData(channels, ChannelEvent.INSERT))
                    }
                } else if (!emitter.isDisposed) {
                    emitter.onError(dataExtractor.mapErrorFromSendbird(exception))
                }
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
        }
    }

    override fun hasMoreGroups(): Boolean {
        return query.hasNext()
    }
}
