package com.belvivik.view.chat.chatModel

/**
 * One message of a conversation, filled from a "get_message" socket entry: createdAt holds epoch
 * seconds as text, msgType 1 marks an image whose message is the file name.
 */
class Chat_list_bothside {
    var senderID: Int = 0
    var receiverId: Int = 0
    /**
     * Epoch seconds as text; multiply by 1000 for millisecond-based time APIs.
     */
    var createdAt: String = ""
    var message: String = ""
    var msgType: Int = 0
    var senderImage: String = ""
    var receiverImage: String = ""
}
