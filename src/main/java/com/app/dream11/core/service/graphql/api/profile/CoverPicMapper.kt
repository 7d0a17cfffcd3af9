/*
 * Adapts the ResponseFieldMapper interface to CoverPic by handing the whole reader to CoverPic's
 * own invoke parser.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CoverPic
import o.ResponseFieldMapper
import o.ResponseReader

class CoverPicMapper : ResponseFieldMapper<CoverPic> {
  override fun map(responseReader: ResponseReader): CoverPic = CoverPic.invoke(responseReader)
}
