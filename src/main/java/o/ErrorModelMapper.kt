/*
 * Converts a Throwable into an ErrorModel: a GraphQLError goes through
 * MenuPresenter.fromGraphQlError, and any other error goes through the shared ErrorHandler
 * instance.
 */
package o

import com.app.dream11.model.ErrorModel
import common.ErrorHandler
import com.garmeza.infra.graphql.models.GraphQLError

object ErrorModelMapper : (Throwable) -> ErrorModel {
  override fun invoke(error: Throwable): ErrorModel = if (error is GraphQLError) {
    MenuPresenter.fromGraphQlError(error)
  } else ErrorHandler.getInstance().fromThrowable(error)
}
