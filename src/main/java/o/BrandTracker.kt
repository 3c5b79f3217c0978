/*
 * Records brand-related analytics events by building an EventBuilder per action and sending it at
 * once. Follow, unfollow, click and onboarding picks each set an item id, optional click source
 * and numbered params. Some param values come from decode, which reads the character table that
 * the init block fills.
 */
package o

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

public object BrandTracker {
    /**
     * A null clickFrom is sent as an empty string, and the event is typed CLICK. unfollow follows
     * the same steps under its own event name.
     */
    fun follow(brandId: String, clickFrom: String? = null) {
        EventBuilder("brandFollow")
            .withItemId(brandId)
            .withClickFrom(clickFrom ?: "")
            .withType(AnalyticsEvent.Type.CLICK)
            .send()
    }

    fun unfollow(brandId: String, clickFrom: String? = null) {
        EventBuilder("brandUnfollow")
            .withItemId(brandId)
            .withClickFrom(clickFrom ?: "")
            .withType(AnalyticsEvent.Type.CLICK)
            .send()
    }

    /**
     * No withType call is made here, so the event keeps the builder's default type, UNDEFINED.
     */
    fun locationStationaryClick(brandId: String) {
        EventBuilder("brandLocationStationaryClick")
            .withItemId(brandId)
            .send()
    }

    fun locationOnlineClick(brandId: String) {
        EventBuilder("brandLocationOnlineClick")
            .withItemId(brandId)
            .send()
    }

    /**
     * The single withParam call stores the value under param1, and a null value is sent as an
     * empty string.
     */
    fun click(brandId: String, clickFrom: String, param: String?) {
        EventBuilder("brandClick")
            .withItemId(brandId)
            .withClickFrom(clickFrom)
            .withParam(param ?: "")
            .send()
    }

    /**
     * The three withParam calls are numbered in call order, so follow state goes to param1, origin
     * to param2 and onboarding state to param3. isFollow false gives "2" in param1, and
     * isOnboarding true gives "2" in param3. The other branches are produced by decode.
     */
    fun pickBrand(brandId: String, isFollow: Boolean, origin: String, isOnboarding: Boolean) {
        EventBuilder("onbrdg-pickBrand")
            .withItemId(brandId)
            .withParam(if (isFollow) { decode(-ImageFormat.getBitsPerPixel(0), (TextUtils.lastIndexOf("", '0') + 10838).toChar(), AudioTrack.getMaxVolume().compareTo(0.0f) - 1).intern() } else { "2" })
            .withParam(origin)
            .withParam(if (isOnboarding) { "2" } else { decode((Process.myPid() shr 22) + 1, (View.MeasureSpec.getMode(0) + 10837).toChar(), KeyEvent.normalizeMetaState(0)).intern() })
            .withType(AnalyticsEvent.Type.CLICK)
            .send()
    }

    /** A brand of the cashback brands widget (o.CashbackBrandView) is opened. */
    @JvmStatic
    fun trackBrandClick(brandId: String) = click(brandId, "cshbck-brands", null)

    /** A brand of the brand picker (o.SelectBrandsActivity, screen "personalization") is tapped. */
    fun trackBrandClick(brandId: String, isFavourite: Boolean, selectedCount: Int, isSelected: Boolean) =
        pickBrand(brandId, !isSelected, "personalization", true)

    /** The brand picker's "choose later". */
    fun trackClearAll() = pickLater()

    fun pickLater() {
        EventBuilder("onbrdg-pickLater")
            .withType(AnalyticsEvent.Type.CLICK)
            .send()
    }

    private var keyChars: CharArray = CharArray(0)
    private var keyMultiplier: Long = 0

    /**
     * The init block must come after the two property initializers above it, because initializers
     * and init blocks run in source order; otherwise the empty defaults would overwrite the loaded
     * table.
     */
    init { 
        loadKeys()
    }
    
    private fun loadKeys() { 
        keyChars = charArrayOf('\u2a64')
        keyMultiplier = 1742565684288051883L
    }

    // Decodes an obfuscated literal from the key table
    private fun decode(length: Int, key: Char, offset: Int): String = synchronized(DecoderState.lock) {
        // Each output character is keyChars[index + offset] XOR (index × keyMultiplier XOR key),
        // narrowed to a Char. length + offset must therefore not exceed keyChars.size. The loop
        // counter lives in the shared DecoderState, which is why the whole loop runs under its
        // lock.
        val chars = CharArray(length)
        DecoderState.index = 0
        while (DecoderState.index < length) {
            chars[DecoderState.index] = (keyChars[DecoderState.index + offset].code.toLong() xor ((DecoderState.index.toLong() * keyMultiplier) xor key.code.toLong())).toInt().toChar()
            DecoderState.index++
        }
        String(chars)
    }
}
