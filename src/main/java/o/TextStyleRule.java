/*
 * Holds one text style rule: four match criteria (typeface, language, features, variant) plus
 * optional style values. matchScore rates how well a request fits the rule, and 0 means no match.
 * Shadow, bold and underline are stored as -1 unset, 0 off and 1 on, so an unset value can be told
 * apart from false. Colors carry separate set flags because their getters throw until set, and
 * style setters return this for chaining.
 */
package o;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TextStyleRule {
    private String typeface = "";
    private String language = "";
    private Set<String> features = Collections.emptySet();
    private String variant = "";
    @Nullable
    private String localeTag = null;
    @ColorInt
    private int fontColor;
    private boolean fontColorSet = false;
    private int backgroundColor;
    private boolean backgroundColorSet = false;
    private int italicFlag = -1;
    private int shadowFlag = -1;
    private int boldFlag = -1;
    private int underlineFlag = -1;
    private float textSize;
    private int gravity = -1;
    private int letterSpacing = -1;
    private boolean visible = false;

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setFeatures(String[] features) {
        // Duplicates collapse in the set, so each distinct feature counts once toward the bonus of
        // 4 per feature.
        this.features = new HashSet(Arrays.asList(features));
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * A rule with all four criteria empty matches only a request whose language is null or empty,
     * and scores 1. Otherwise every non-empty criterion must equal the request exactly, and the
     * request must contain all of the rule's features; any miss returns 0. Example: matching
     * language and variant plus two required features present gives 2 + 4 + 2×4 = 14. The typeface
     * weight, 1 << 30, puts a typeface match far above scores from the other criteria.
     */
    public int matchScore(@Nullable String path, @Nullable String language, Set<String> features, @Nullable String variant) {
        if (this.typeface.isEmpty() && this.language.isEmpty() && this.features.isEmpty() && this.variant.isEmpty()) {
            return TextUtils.isEmpty(language) ? 1 : 0;
        } else {
            int score = scoreField(0, this.typeface, path, 1073741824);
            score = scoreField(score, this.language, language, 2);
            score = scoreField(score, this.variant, variant, 4);
            if (score == -1) {
                return 0;
            } else {
                // The features argument is dereferenced here, so it must not be null; a rule with
                // no features always passes this test.
                return features.containsAll(this.features) ? score + 4 * this.features.size() : 0;
            }
        }
    }

    /**
     * -1 is sticky: after one mismatch, later calls leave it unchanged. An empty rule value
     * neither adds to the score nor fails it.
     */
    private static int scoreField(int score, String ruleValue, @Nullable String property, int weight) {
        if (!ruleValue.isEmpty() && score != -1) {
            if (ruleValue.equals(property)) {
                score += weight;
            } else {
                score = -1;
            }
        }

        return score;
    }

    public int getFlags() {
        // Returns -1 only when bold and underline are both unset. Otherwise bit 1 is bold and bit
        // 2 is underline, and an unset flag counts as off, so bold on with underline unset gives
        // 1.
        if (this.boldFlag == -1 && this.underlineFlag == -1) {
            return -1;
        } else {
            int boldValue = this.boldFlag == 1 ? 1 : 0;
            int underlineValue = this.underlineFlag == 1 ? 2 : 0;
            return boldValue | underlineValue;
        }
    }

    public boolean isItalic() {
        return this.italicFlag == 1;
    }

    public boolean isShadow() {
        return this.shadowFlag == 1;
    }

    public TextStyleRule setShadow(boolean enabled) {
        this.shadowFlag = enabled ? 1 : 0;
        return this;
    }

    public TextStyleRule setBold(boolean enabled) {
        this.boldFlag = enabled ? 1 : 0;
        return this;
    }

    public TextStyleRule setUnderline(boolean enabled) {
        this.underlineFlag = enabled ? 1 : 0;
        return this;
    }

    @Nullable
    public String getLocaleTag() {
        return this.localeTag;
    }

    public TextStyleRule setLocaleTag(@Nullable String languageTag) {
        this.localeTag = languageTag == null ? null : expandItemActionView.extraCallbackWithResult(languageTag);
        return this;
    }

    public int getFontColor() {
        // Check isFontColorSet first, because this getter throws instead of returning a default.
        if (!this.fontColorSet) {
            throw new IllegalStateException("Font color not defined");
        } else {
            return this.fontColor;
        }
    }

    public TextStyleRule setFontColor(int fontColor) {
        this.fontColor = fontColor;
        this.fontColorSet = true;
        return this;
    }

    public boolean isFontColorSet() {
        return this.fontColorSet;
    }

    public int getBackgroundColor() {
        if (!this.backgroundColorSet) {
            throw new IllegalStateException("Background color not defined.");
        } else {
            return this.backgroundColor;
        }
    }

    public TextStyleRule setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundColorSet = true;
        return this;
    }

    public boolean isBackgroundColorSet() {
        return this.backgroundColorSet;
    }

    public TextStyleRule setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public TextStyleRule setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public int getGravity() {
        return this.gravity;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public TextStyleRule setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }

    public int getLetterSpacing() {
        return this.letterSpacing;
    }

    public TextStyleRule setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
