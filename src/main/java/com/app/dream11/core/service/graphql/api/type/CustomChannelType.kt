package com.app.dream11.core.service.graphql.api.type

/** The channel kind under the name that some fragments use. */
typealias CustomChannelType = ChannelCustomType
