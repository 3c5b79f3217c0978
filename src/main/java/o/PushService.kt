/*
 * Push messaging service that forwards each received message's data and each refreshed token to a
 * lazily created handler, which is started in onCreate and stopped in onDestroy.
 */
package o

import pl.ixvenia.app.GoodieApp

class PushService : MessagingServiceBase() {

  private val handler: PushHandler by lazy {
    PushHandler(application as GoodieApp)
  }

  override fun onCreate() {
    super.onCreate()

    handler.start()
  }

  override fun onDestroy() {
    super.onDestroy()

    handler.stop()
  }

  override fun onMessageReceived(message: PushMessage) {
    handler.handleMessage(message.data)
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    Logger.debug("Refreshed token")
    handler.handleToken(token)
  }

}
