package com.belvivik.view.chat.chatModel.chatThreads

/**
 * One inbox thread, filled from a "chat_listing" socket entry: senderId/receiverId are the
 * thread's userOne/userTwo, userName/userImage the other participant.
 */
class GetInboxMessageListResponse {
    var id: Int = 0
    var senderId: Int = 0
    var receiverId: Int = 0
    var createdAt: String = ""
    var updatedAt: String = ""
    var messageType: Int = 0
    /**
     * The only nullable field, so readers must handle a thread without last-message text.
     */
    var lastMessage: String? = null
    var userName: String = ""
    var userImage: String = ""
    var unreadcount: Int = 0
}
