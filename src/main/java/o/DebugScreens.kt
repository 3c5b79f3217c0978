package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import pl.ixvenia.prd.R

/**
 * The profile's debug screens that no other file holds (the rows "banner toolbar" and "screen 2"):
 * one plain screen that shows the row's title and the value it was opened with.
 */
class DebugScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = listOfNotNull(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_VALUE)).joinToString("\n")
        })
    }

    companion object {
        const val EXTRA_TITLE = "debug_title"
        const val EXTRA_VALUE = "debug_value"
    }
}

object BannerToolbarIntent {
    fun create(context: Context): Intent = Intent(context, DebugScreenActivity::class.java)
        .putExtra(DebugScreenActivity.EXTRA_TITLE, context.getString(R.string.debug_banner_toolbar))
}

object DebugScreen2Intent {
    fun create(context: Context, userDefinedBrandId: String): Intent = Intent(context, DebugScreenActivity::class.java)
        .putExtra(DebugScreenActivity.EXTRA_TITLE, context.getString(R.string.debug_screen_2))
        .putExtra(DebugScreenActivity.EXTRA_VALUE, userDefinedBrandId)
}
