/*
 * Wraps a chat SDK member-list query so that one page of group members can be read as an RxJava
 * stream. Each subscription calls next once on the same query object, maps each returned Member to
 * an IGroupUser through the data extractor, then emits that list and completes. hasMoreMember
 * reads hasNext on the same query object, which lets a caller decide whether another fetch is
 * worth making.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatGroupMemberList;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.GroupChannelMemberListQuery;
import com.sendbird.android.Member;

import java.util.ArrayList;
import java.util.List;

import o.ArrayListFactory;
import o.Checks;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public final class GroupMemberListQuery implements IChatGroupMemberList {
    private final ISendbirdDataExtractor dataExtractor;
    private final GroupChannelMemberListQuery query;

    public GroupMemberListQuery(GroupChannelMemberListQuery groupChannelMemberListQuery, ISendbirdDataExtractor iSendbirdDataExtractor) {
        Checks.checkParameterIsNotNull(groupChannelMemberListQuery, "query");
        Checks.checkParameterIsNotNull(iSendbirdDataExtractor, "dataExtractor");
        this.query = groupChannelMemberListQuery;
        this.dataExtractor = iSendbirdDataExtractor;
    }

    @Override
    public Observable<List<IGroupUser>> fetchMemberList() {
        Observable obCreate = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            Checks.checkParameterIsNotNull(emitter, "emitter");
            this.query.next((list, sendBirdException) -> {
                // An SDK error is mapped through the data extractor before it is passed on; if the
                // subscriber has already gone, the error falls through to the checks below, which
                // emit nothing once the emitter is disposed.
                if (sendBirdException != null && !emitter.isDisposed()) {
                    emitter.onError(this.dataExtractor.mapErrorFromSendbird(sendBirdException));
                    emitter.onComplete();
                } else {
                    if (list != null) {
                        if (emitter.isDisposed()) {
                            return;
                        }
                        ArrayList arrayList = new ArrayList();
                        for (Member member : (List<Member>) list) {
                            arrayList.add(this.dataExtractor.getGroupUser(member));
                        }
                        emitter.onNext(arrayList);
                        emitter.onComplete();
                        return;
                    }
                    if (emitter.isDisposed()) {
                        return;
                    }
                    // A successful call with no list still emits one empty list before completion.
                    emitter.onNext(ArrayListFactory.emptyList());
                    emitter.onComplete();
                }
            });
        });
        Checks.checkExpressionValueIsNotNull(obCreate, "create { emitter ->\n    …}\n            }\n        }");
        return obCreate;
    }

    @Override
    public boolean hasMoreMember() {
        return this.query.hasNext();
    }
}
