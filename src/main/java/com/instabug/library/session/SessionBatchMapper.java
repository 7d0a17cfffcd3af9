package com.instabug.library.session;

import com.instabug.library.FieldReflection;
import com.instabug.library.internal.data.Persisted;
import com.instabug.library.internal.data.SerializedField;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class SessionBatchMapper {

    /**
     * Rebuilds a SessionsBatchDTO from a list of full CoreSession objects.
     */
    static SessionsBatchDTO buildBatch(List coreSessions) {
        // Shared fields are values equal across every session, taken from the first one;
        // buildBatch expects at least one session.
        Map sharedFields = collectSharedFields(
                (CoreSession) coreSessions.get(0),
                coreSessions.subList(1, coreSessions.size())
        );

        final List remoteEntities = new ArrayList<>();

        // map each session to its remote equivalent, separating shared and unique fields
        for (CoreSession coreSession : (List<CoreSession>) coreSessions) {
            // Each session keeps only the persisted fields not hoisted into the shared set.
            Map uniqueFields = collectUnchangedFields(coreSession, sharedFields.keySet());

            SessionRemoteEntity remoteEntity =
                    SessionMapper.toRemoteEntity(coreSession.getId(), uniqueFields);

            remoteEntities.add(remoteEntity);
        }

        return SessionMapper.toDTO(sharedFields, remoteEntities);
    }

    /**
     * Returns the fields that DO NOT match the shared set.
     */
    private static Map collectUnchangedFields(CoreSession coreSession, Set presentKeys) {
        Map unchangedFields = new HashMap<>();
        // Only fields declared on the runtime class are read; inherited fields are ignored.
        Field[] fields = coreSession.getClass().getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            if (!isPersisted(field)) continue;

            // The key depends on this session's users-page flag, so it must match the key the
            // shared set used.
            String name = getFieldKey(field, coreSession.isUsersPageEnabled());

            if (presentKeys.contains(name)) continue;

            Object value = readFieldValue(field, coreSession);
            // Null values are left out and not sent.
            if (value != null) {
                unchangedFields.put(name, value);
            }
        }

        return unchangedFields;
    }

    /**
     * Returns the fields that are the same across all sessions.
     */
    private static Map collectSharedFields(CoreSession reference, List compare) {
        Map sharedFields = new HashMap<>();
        Field[] fields = reference.getClass().getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            if (!isPersisted(field)) continue;
            // A field counts as shared only if it is equal and non-null in every session.
            if (!isSharedAcrossSessions(reference, field, compare)) continue;

            String key = getFieldKey(field, reference.isUsersPageEnabled());
            // The reference's users-page flag picks the key for every shared field.
            Object value = readFieldValue(field, reference);

            if (value != null) {
                sharedFields.put(key, value);
            }
        }

        return sharedFields;
    }

    /**
     * Returns true if the field carries the annotation marking it for batching.
     */
    private static boolean isPersisted(Field field) {
        return field.getAnnotation(Persisted.class) != null;
    }

    /**
     * Returns true if all compare objects have the same value for the given field.
     * Returns false if the field is not found in any object or if a value differs.
     */
    private static boolean isSharedAcrossSessions(CoreSession source, Field field, List others) {
        for (CoreSession other : (List<CoreSession>) others) {
            // Lookup by name tolerates other session classes; a missing field stops sharing.
            Field otherField = FieldReflection.findField(other.getClass(), field.getName());
            if (otherField == null) return false;

            Object sourceVal = FieldReflection.getValue(field, source);
            Object otherVal = FieldReflection.getValue(otherField, other);

            // A null in the reference is never shared, so it falls to each session's own fields.
            if (sourceVal == null || !sourceVal.equals(otherVal)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the key to use for a field, taking into account alternate name and users page mode.
     */
    private static String getFieldKey(Field field, boolean isUsersPage) {
        SerializedField annotation = field.getAnnotation(SerializedField.class);

        if (annotation == null) return field.getName();
        // Users-page mode always uses the primary name and ignores the alternate one.
        if (isUsersPage) return annotation.name();

        // Otherwise a non-empty alternate name takes priority over the primary one.
        return annotation.alternate().isEmpty()
                ? annotation.name()
                : annotation.alternate();
    }

    private static Object readFieldValue(Field field, CoreSession coreSession) {
        return FieldReflection.getValue(field, coreSession);
    }
}
