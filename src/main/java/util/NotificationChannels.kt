/*
 * Registers one Android notification channel for each entry of the Channel enum. Each channel gets
 * its id, a display name read from a string resource, and an importance level. createChannels
 * walks every enum value and hands it to createChannel, which builds the NotificationChannel and
 * passes it to the system NotificationManager.
 */
package util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RequiresApi

/**
 * Notification channels exist only from API 26, so callers must check the SDK level before using
 * this class.
 */
@RequiresApi(26)
class NotificationChannels(private val context: Context) {
    fun createChannels() {
        val channels: Array<Channel> = Channel.values()
        val length = channels.size
        var i = 0
        while (i < length) {
            createChannel(channels[i])
            i++
        }
    }

    private fun createChannel(channel: Channel) {
        val string: String = context.getString(channel.nameRes)
        val notificationChannel = NotificationChannel(
            channel.channelId,
            string,
            channel.importance
        )
        val systemService = context.getSystemService("notification")
        (systemService as NotificationManager).createNotificationChannel(notificationChannel)
    }

    enum class Channel(
        val channelId: String,
        val nameRes: Int,
        val importance: Int
    ) {

        HIGH_IMPORTANCE_CHANNEL_ID(
            "high_importance_goodie_channel_id",
            pl.ixvenia.prd.R.string.app_name,
            NotificationManager.IMPORTANCE_HIGH
        ),
        PROMO_BEACON(
            "promo_beacon_notification_channel",
            pl.ixvenia.prd.R.string.notification_channel_name_promo_beacons,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }
}
