package o

/** Where the push token is kept until o.Navigation.NotificationRegistrar registers it. */
interface PushTokenStorage {
    val token: String?

    fun saveToken(fcmToken: String)
}
