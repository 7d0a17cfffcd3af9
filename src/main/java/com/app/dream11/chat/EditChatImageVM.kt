package com.app.dream11.chat

/**
 * The view model that an EditChatImageBinding (the chat image editing layout) binds.
 */
class EditChatImageVM
