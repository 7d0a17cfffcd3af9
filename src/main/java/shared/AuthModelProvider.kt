/*
 * GetAuthModel returns a non-null AuthModel, so the sheets need no null handling.
 */
package shared

import com.alralin.commons.AuthModel

/** A payment screen that gives the order's auth model to the sheets it opens. */
interface AuthModelProvider {
    fun getAuthModel(): AuthModel
}
