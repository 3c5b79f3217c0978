package common

/** Whether a gift card is being sent to someone or received from someone. */
enum class OfflineAvailability {
    SENDING, RECEIVING
}
