package com.app.dream11.model

/**
 * The user's details in the profile response (MyProfile.UserInfo).
 */
class UserInfo
