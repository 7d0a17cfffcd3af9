package com.instabug.library.session;

import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.util.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionBatchBuilder implements SessionBatcher {

    @Override
    public List batch(List sessions, int batchSize) {
        // Splits sessions into chunks of at most batchSize, each turned into one DTO in the same
        // order.
        List batches = ListUtils.split(sessions, batchSize);
        return buildBatches(batches);
    }

    private List buildBatches(List sessionBatches) {
        List dtoBatches = new ArrayList<>();

        for (List batch : (List<List>) sessionBatches) {
            SessionsBatchDTO dtoBatch = buildBatchDto(batch);
            dtoBatches.add(dtoBatch);
        }
        return dtoBatches;
    }

    private SessionsBatchDTO buildBatchDto(List coreSessions) {
        SessionsBatchDTO sessionsBatchDTO;

        // An empty chunk still yields a DTO, with no shared fields and no sessions.
        if (coreSessions.size() == 0) {
            sessionsBatchDTO = SessionMapper.toDTO(Collections.emptyMap(), Collections.emptyList());
        } else if (coreSessions.size() == 1) {
            // mapping session SDK model entity to corresponding backend entity
            SessionRemoteEntity remoteEntity = SessionMapper.toRemoteEntity((CoreSession) coreSessions.get(0));
            // mapping into DTO so that backend API can accept it.
            sessionsBatchDTO = SessionMapper.toDTO(remoteEntity);
        } else {
            // takes session entities and maps to dto for backend + building the session batch
            sessionsBatchDTO = SessionBatchMapper.buildBatch(coreSessions);
        }

        // The batch takes the production flag of its last session, whatever the earlier ones hold.
        if (!coreSessions.isEmpty()) {
            // uses the production usage of the last session in the batch
            boolean isProduction = ((CoreSession) coreSessions.get(coreSessions.size() - 1)).getProductionUsage();
            sessionsBatchDTO.setProductionUsage(isProduction);
        }

        return sessionsBatchDTO;
    }
}
