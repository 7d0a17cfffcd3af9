/*
 * Builds the UTM attribution and app-info parts of a campaign request from the event data's
 * AppsFlyer attribution. The constructor fixes source, content and campaign once: they are copied
 * from the attribution when it is attributed and set to the organic marker otherwise. The getters
 * then wrap these fields into optional GraphQL inputs and add the login flag to the parent's app
 * info.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import shared.DeviceInfoLoader
import o.OptionalInput

open class BaseCampaignRequest @JvmOverloads constructor(
    device: DeviceInfoLoader,
    val eventsData: IEventDataProvider,
    val fromLogin: Boolean = false
) : BaseDeviceRequest(device, eventsData) {
    /**
     * Set only in the constructor; the two retargeting fields stay null unless the attribution is
     * attributed and fromLogin is true.
     */
    private var utmCampaign: String? = null
    private var utmContent: String? = null
    private var utmSource: String? = null
    private var utmRetarget: String? = null
    private var utmRetargetContent: String? = null

    init {
        if (eventsData.appsFlyerData.isAttributed()) {
            utmCampaign = eventsData.appsFlyerData.campaign()
            utmContent = eventsData.appsFlyerData.content()
            utmSource = eventsData.appsFlyerData.source()
            // On login, the attributed campaign is also reported as the retargeting campaign
            if (fromLogin) {
                utmRetarget = utmCampaign
                utmRetargetContent = utmContent
            }
        } else {
            utmCampaign = ORGANIC_VALUE
            utmContent = ORGANIC_VALUE
            utmSource = ORGANIC_VALUE
        }
    }

    /**
     * Rebuilt on each read; medium and term are read from the attribution each time, so organic
     * requests still send those values.
     */
    open val utmParamsBuilder: UTMParamsRequest
        get() = UTMParamsRequest(
            utmSource = OptionalInput.optional(utmSource),
            utmMedium = OptionalInput.optional(eventsData.appsFlyerData.medium()),
            utmTerm = OptionalInput.optional(eventsData.appsFlyerData.term()),
            utmContent = OptionalInput.optional(utmContent),
            utmCampaign = OptionalInput.optional(utmCampaign),
            utmRetarget = OptionalInput.optional(utmRetarget),
            utmRetargetContent = OptionalInput.optional(utmRetargetContent)
        )

    /**
     * Keeps every field of the parent's app info and replaces only the login flag.
     */
    override val appInfoBuilder: AppInfoRequest
        get() = super.appInfoBuilder.copy(
            isBotoiLoginUser = OptionalInput.optional(fromLogin)
        )

    companion object {
        const val ORGANIC_VALUE: String = "Organic"
    }
}
