/*
 * Collects lowercased words that describe a view or its siblings, and compares words by substring
 * or regular expression. Each method first asks the crash guard whether this class is disabled and
 * returns null or false if so. Each also wraps its work in runCatching, so a throwable is handed
 * to the guard and yields the same null or false. Sibling text comes from getTextWords, which
 * recurses into child views.
 */
package app

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.CrashShieldHandler as CrashGuard
import java.util.Locale

object ViewTextMatcher {

    /**
     * Get collection of readable words (hint, tag, content description and id name) of the given view itself.
     * All words are converted to lowercase.
     */
    @JvmStatic
    fun getViewWords(view: View): List<String>? {
        if (CrashGuard.isDisabled(ViewTextMatcher::class.java)) return null

        return runCatching {
            // After collection, entries outside 1 to 100 characters are dropped and the rest are
            // lowercased with the default locale.
            mutableListOf<String>()
                .apply {
                    add(ViewTree.getHint(view))
                    view.tag?.let { add(it.toString()) }
                    view.contentDescription?.let { add(it.toString()) }
                    try {
                        // The id is only looked up when set; a resource name like
                        // "app:id/email_input" splits on the slash into two parts, and
                        // "email_input" is kept.
                        if (view.id != View.NO_ID) {
                            view.resources.getResourceName(view.id)
                                .split("/")
                                .toTypedArray()
                                .takeIf { it.size == 2 }
                                ?.let { add(it[1]) }
                        }
                    } catch (ignored: Resources.NotFoundException) {
                        /* The id does not belong to a resource */
                    }
                }
                .filter { it.length in 1..100 }
                .map { it.lowercase(Locale.getDefault()) }
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, ViewTextMatcher::class.java)
                null
            }
    }

    /**
     * Get collection of readable texts from all other children of the given view's parent.
     * All words are converted to lowercase.
     */
    @JvmStatic
    fun getSiblingWords(view: View): List<String>? {
        if (CrashGuard.isDisabled(ViewTextMatcher::class.java)) return null

        return runCatching {
            val collector = mutableListOf<String>()
            // Without a parent the result is an empty list; the view itself is skipped by
            // identity, and a null from getTextWords throws on `!!`, making the whole result null.
            ViewTree.getParent(view)
                ?.let { ViewTree.getChildren(it).forEach { subview -> if (view !== subview) collector.addAll(getTextWords(subview)!!) } }
            collector
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, ViewTextMatcher::class.java)
                null
            }
    }

    @JvmStatic
    fun matchWords(words: List<String>, words2: List<String>) : Boolean {
        if (CrashGuard.isDisabled(ViewTextMatcher::class.java)) return false

        return runCatching {
            // True as soon as any word of the first list contains any entry of the second, e.g.
            // "user_email" with ["email"]; an empty first list gives false.
            words.any {
                matchWord(it, words2)
            }
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, ViewTextMatcher::class.java)
                false
            }
    }

    private fun matchWord(word: String, words: List<String>): Boolean {
        if (CrashGuard.isDisabled(this)) return false

        return runCatching {
            words.any { word.contains(it) }
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, this)
                false
            }
    }

    /**
     * Checks whether the word matches the given regular expression
     */
    @JvmStatic
    fun matchesPattern(word: String, fragment: String): Boolean {
        if (CrashGuard.isDisabled(ViewTextMatcher::class.java)) return false

        return runCatching {
            // The pattern must match the whole word, not a part of it; an invalid pattern throws
            // and the result is false.
            Regex(fragment).matches(word)
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, ViewTextMatcher::class.java)
                false
            }
    }

    private fun getTextWords(view: View): List<String>? {
        if (CrashGuard.isDisabled(this)) return null

        return runCatching {
            // Edit fields add nothing, other text views add their text when it is 1 to 99
            // characters, and any other view recurses through its children.
            mutableListOf<String>()
                .also { collector ->
                    when (view) {
                        is EditText -> { /* do nothing, do not collect anything */ }
                        is TextView -> view.text
                            .toString()
                            .takeIf { str -> str.isNotEmpty() && str.length < 100 }
                            ?.lowercase(Locale.getDefault())
                            ?.let { text -> collector.add(text) }
                        else -> ViewTree.getChildren(view).onEach { subview -> collector.addAll(getTextWords(subview)!!) }
                    }
                }
        }
            .getOrElse { e ->
                CrashGuard.handleThrowable(e, this)
                null
            }
    }

}
