/*
 * An immutable bundle of a pass query's inputs: the entity id and type, the request source, and
 * the pass types wrapped in Apollo's Input.
 */
package o;

import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.PaymentPassType;
import com.alneren.payment.type.PaymentSources;
import com.apollographql.apollo.api.Input;

import java.util.List;

/** What a pass query asks for: the entity, where the request comes from and the pass types. */
public final class PassesRequest {
    private final String entityId;
    private final PaymentEntityType entityType;
    private final PaymentSources source;
    /**
     * An absent Input leaves the variable out of the request, while a defined Input sends its
     * value; the constructor accepts either.
     */
    private final Input<List<PaymentPassType>> passTypes;

    public PassesRequest(String entityId, PaymentEntityType entityType, PaymentSources source,
            Input<List<PaymentPassType>> passTypes) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.source = source;
        this.passTypes = passTypes;
    }

    public String getEntityId() {
        return entityId;
    }

    public PaymentEntityType getEntityType() {
        return entityType;
    }

    public PaymentSources getSource() {
        return source;
    }

    public Input<List<PaymentPassType>> getPassTypes() {
        return passTypes;
    }
}
