/*
 * Shows an email field and a button. Each tap sends the typed text as a NewsletterSubscribeInput
 * with its other three values null. The call runs on the io scheduler, and its result is handled
 * on the main thread. Success shows a toast and closes the screen; failure shows another toast and
 * leaves the screen open for another tap.
 */
package pl.ixvenia.feature.profile.ui.screen.newsletter

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import pl.ixvenia.datasource.model.request.NewsletterSubscribeInput
import pl.ixvenia.datasource.repository.GoodieService
import pl.ixvenia.prd.R

/**
 * The profile's newsletter row: the user's email address is signed up to the newsletter
 * (api/newsletter/subscribe); the screen closes once that is done.
 */
class EditNewsletterActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, which happens inside the click listener.
     */
    private val goodieService: GoodieService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_newsletter)
        findViewById<Button>(R.id.newsletterSubscribe).setOnClickListener {
            val email = findViewById<EditText>(R.id.newsletterEmail).text.toString()
            goodieService.postNewsletterSubscribe(NewsletterSubscribeInput(email, null, null, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Toast.makeText(this, R.string.newsletter_subscribed, Toast.LENGTH_SHORT).show()
                    finish()
                }, {
                    Toast.makeText(this, R.string.newsletter_failed, Toast.LENGTH_SHORT).show()
                })
        }
    }
}
