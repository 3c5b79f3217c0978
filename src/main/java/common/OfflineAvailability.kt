package common

/** Whether a gift card is being sent to someone, thanked for, or received from someone. */
enum class OfflineAvailability {
    SENDING, THANK_YOU, RECEIVING
}
