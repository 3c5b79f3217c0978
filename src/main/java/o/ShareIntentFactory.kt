/*
 * Builds a plain-text ACTION_SEND wrapped in the system chooser, titled with the subject;
 * FLAG_ACTIVITY_NEW_TASK lets the result start from a non-activity context.
 */
package o

import android.content.Context
import android.content.Intent

/** The system's share chooser for a ShareContent. */
object ShareIntentFactory {

    private const val STORE_URL = "https://play.google.com/store/apps/details?id="

    fun create(context: Context, content: ShareContent): Intent {
        // Given text wins; otherwise an app share sends the store link with this package's name
        // appended, and any other share sends the subject.
        val text = content.text ?: if (content.isAppShare) STORE_URL + context.packageName else content.subject
        val send = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_SUBJECT, content.subject)
            .putExtra(Intent.EXTRA_TEXT, text)
            .setType("text/plain")
        return Intent.createChooser(send, content.subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
