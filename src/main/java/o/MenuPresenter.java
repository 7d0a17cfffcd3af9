/*
 * Copies a GraphQL error's code, action title and message into a new ErrorModel, then fills its
 * inner error with the status code and operation name.
 */
package o;

import com.app.dream11.model.ErrorModel;
import com.garmeza.infra.graphql.models.GraphQLError;

/**
 * Turns a GraphQL error into the error a screen shows: its code, action title and message, with
 * the HTTP status and the operation as the end point.
 */
public final class MenuPresenter {
    private MenuPresenter() {
    }

    public static ErrorModel fromGraphQlError(GraphQLError error) {
        ErrorModel model = new ErrorModel(error.getErrorCode(), error.getActionTitle(), error.getErrorMessage());
        model.getError().setHttpCode(error.getStatusCode());
        model.getError().setApiEndPoint(error.getOperationName());
        // Keeps the original GraphQLError as the inner exception for later inspection.
        model.getError().setInnerException(error);
        return model;
    }
}
