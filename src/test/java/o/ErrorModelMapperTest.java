/*
 * Checks how ErrorModelMapper.invoke maps a failure into an ErrorModel.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.app.dream11.model.ErrorModel;
import com.garmeza.infra.graphql.models.GraphQLError;

import org.junit.Test;

/** A GraphQL error keeps its code, title, message and status; any other failure keeps its message. */
public class ErrorModelMapperTest {

    @Test
    public void graphQlErrorsAndOtherFailuresBecomeErrorModels() {
        // Trace: the GraphQLError's arguments land as endpoint "Profile", HTTP code 409, code
        // "E42", message "Retry" and message text "Name taken".
        ErrorModel graph = ErrorModelMapper.INSTANCE.invoke(new GraphQLError("Profile", 409, "E42", "Retry", "Name taken"));
        assertEquals("E42", graph.getError().getCode());
        assertEquals("Retry", graph.getError().getMessage());
        assertEquals("Name taken", graph.getError().getMsgText());
        assertEquals(409, graph.getError().getHttpCode());
        assertEquals("Profile", graph.getError().getApiEndPoint());

        // A throwable that is not a GraphQLError gives only its message, as the message text.
        ErrorModel other = ErrorModelMapper.INSTANCE.invoke(new IllegalStateException("offline"));
        assertEquals("offline", other.getError().getMsgText());
    }
}
