/*
 * Function object that turns a ResponseReader into a CoverPic via CoverPic.invoke, the same call
 * CoverPicMapper makes.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CoverPic
import o.ResponseReader

internal object UserCoverPicReader : Function1<ResponseReader, CoverPic> {
  override fun invoke(reader: ResponseReader): CoverPic = CoverPic.invoke(reader)
}
