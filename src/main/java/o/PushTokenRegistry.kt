package o

/** Keeps a push token and registers it with the backend (o.Navigation.NotificationRegistrar). */
interface PushTokenRegistry {
    fun saveToken(fcmToken: String)

    fun register(): `lambda$connect$0`
}
