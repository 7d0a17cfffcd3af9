package com.app.dream11.model

/**
 * The user's attributes that come with the light profile response.
 */
class UserAttributes
