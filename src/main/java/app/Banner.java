/*
 * Holds a fixed set of banner display settings and offers three ways to make one: the positional
 * constructors, the mutable Builder, and the shared Factory, whose methods assemble common
 * combinations through the Builder. Builder setters write related fields together and clear the
 * alternative field, so after a setter runs the other member of its pair (title/titleRes,
 * text/textRes, hint/hintRes, label/labelRes/icon/iconRes) is null. Builder(Banner) copies every
 * field back out, so Factory methods can take a banner they just built and layer more settings on
 * top before building again. Defaults differ by path: the no-argument constructor gives scale and
 * weight 0.0f and priority Integer.MAX_VALUE, while a fresh Builder gives scale and weight 1.0f
 * and priority null.
 */
package app;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Final, with only final fields and getters, so a Banner's settings are fixed once it is
 * constructed; changing one means copying it into a Builder, editing it there and calling build.
 */
public final class Banner {

    /**
     * Shared instance used by create; the null argument only selects the marker-taking Factory
     * constructor, which ignores it and delegates to the private one.
     */
    public static final Factory factory = new Factory(null);
    private final float scale;
    private final boolean visible;
    private final CharSequence title;
    private final Integer titleRes;
    private final float weight;
    private final boolean enabled;
    private final CharSequence text;
    private final Integer textRes;
    private final boolean clickable;
    private final boolean focusable;
    private final BannerElements.Start start;
    private final Integer startRes;
    private final boolean selected;
    private final CharSequence subtitle;
    private final Integer subtitleRes;
    private final BannerElements.End end;
    private final boolean expanded;
    private final CharSequence hint;
    private final Integer hintRes;
    private final BannerElements.EndIcon endIcon;
    private final boolean checkable;
    private final CharSequence label;
    private final Integer labelRes;
    private final Drawable icon;
    private final Integer iconTint;
    private final Integer iconRes;
    private final BannerElements.Background background;
    private final boolean dismissible;
    private final androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener;
    private final Integer priority;
    private final EventBuilder eventBuilder;

    public Banner() {
        // Every reference field is null and every boolean false, scale and weight are 0.0f and
        // priority is Integer.MAX_VALUE, unlike the Builder and the mask constructor, which
        // default those floats to 1.0f and priority to null.
        this(0.0f, false, null, null, 0.0f, false, null, null, false, false, null, null, false, null, null, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, null, Integer.MAX_VALUE, null);
    }

    /**
     * Stores each argument exactly as given, with no checks and no copies of the CharSequence,
     * Drawable or listener objects. The 31 parameters are positional and many share a type, so
     * callers such as Builder.build must keep this exact order; a swapped pair of Integers or
     * booleans would still compile.
     */
    public Banner(float scale, boolean visible, CharSequence title, Integer titleRes, float weight, boolean enabled, CharSequence text, Integer textRes, boolean clickable, boolean focusable, BannerElements.Start start, @ColorInt Integer startRes, boolean selected, CharSequence subtitle, Integer subtitleRes, BannerElements.End end, boolean expanded, CharSequence hint, Integer hintRes, BannerElements.EndIcon endIcon, boolean checkable, CharSequence label, Integer labelRes, Drawable icon, @ColorInt Integer iconTint, Integer iconRes, BannerElements.Background background, boolean dismissible, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener, Integer priority, EventBuilder eventBuilder) {
        this.scale = scale;
        this.visible = visible;
        this.title = title;
        this.titleRes = titleRes;
        this.weight = weight;
        this.enabled = enabled;
        this.text = text;
        this.textRes = textRes;
        this.clickable = clickable;
        this.focusable = focusable;
        this.start = start;
        this.startRes = startRes;
        this.selected = selected;
        this.subtitle = subtitle;
        this.subtitleRes = subtitleRes;
        this.end = end;
        this.expanded = expanded;
        this.hint = hint;
        this.hintRes = hintRes;
        this.endIcon = endIcon;
        this.checkable = checkable;
        this.label = label;
        this.labelRes = labelRes;
        this.icon = icon;
        this.iconTint = iconTint;
        this.iconRes = iconRes;
        this.background = background;
        this.dismissible = dismissible;
        this.listener = listener;
        this.priority = priority;
        this.eventBuilder = eventBuilder;
    }

    // Each set bit of mask replaces the argument at that position with its default value.
    public Banner(float scale, boolean visible, CharSequence title, Integer titleRes, float weight, boolean enabled, CharSequence text, Integer textRes, boolean clickable, boolean focusable, BannerElements.Start start, Integer startRes, boolean selected, CharSequence subtitle, Integer subtitleRes, BannerElements.End end, boolean expanded, CharSequence hint, Integer hintRes, BannerElements.EndIcon endIcon, boolean checkable, CharSequence label, Integer labelRes, Drawable icon, Integer iconTint, Integer iconRes, BannerElements.Background background, boolean dismissible, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener, Integer priority, EventBuilder eventBuilder, int mask, ConstructorMarker marker) {
        // Bit n stands for parameter n counting from zero, up to 1073741824 for eventBuilder. Mask
        // 17 (values 1 and 16) turns scale and weight into 1.0f and keeps every other argument.
        // Priority's bit 536870912 yields null, not the Integer.MAX_VALUE of the no-argument
        // constructor, and the marker is never read.
        this((mask & 1) != 0 ? 1.0f : scale, (mask & 2) != 0 ? false : visible, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : titleRes, (mask & 16) != 0 ? 1.0f : weight, (mask & 32) != 0 ? false : enabled, (mask & 64) != 0 ? null : text, (mask & 128) != 0 ? null : textRes, (mask & 256) != 0 ? false : clickable, (mask & 512) != 0 ? false : focusable, (mask & 1024) != 0 ? null : start, (mask & 2048) != 0 ? null : startRes, (mask & 4096) != 0 ? false : selected, (mask & 8192) != 0 ? null : subtitle, (mask & 16384) != 0 ? null : subtitleRes, (mask & 32768) != 0 ? null : end, (mask & 65536) != 0 ? false : expanded, (mask & 131072) != 0 ? null : hint, (mask & 262144) != 0 ? null : hintRes, (mask & 524288) != 0 ? null : endIcon, (mask & 1048576) != 0 ? false : checkable, (mask & 2097152) != 0 ? null : label, (mask & 4194304) != 0 ? null : labelRes, (mask & 8388608) != 0 ? null : icon, (mask & 16777216) != 0 ? null : iconTint, (mask & 33554432) != 0 ? null : iconRes, (mask & 67108864) != 0 ? null : background, (mask & 134217728) != 0 ? false : dismissible, (mask & 268435456) != 0 ? null : listener, (mask & 536870912) != 0 ? null : priority, (mask & 1073741824) != 0 ? null : eventBuilder);
    }

    /**
     * Goes through the shared factory's two-argument fromTextRes, giving a banner with a title
     * resource and text but no start element.
     */
    public static final Banner create(@StringRes int title, CharSequence text) {
        return factory.fromTextRes(title, text);
    }

    public final float getScale() {
        return this.scale;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final Integer getTitleRes() {
        return this.titleRes;
    }

    public final float getWeight() {
        return this.weight;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final Integer getTextRes() {
        return this.textRes;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final boolean isFocusable() {
        return this.focusable;
    }

    public final BannerElements.Start getStart() {
        return this.start;
    }

    public final Integer getStartRes() {
        return this.startRes;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    public final Integer getSubtitleRes() {
        return this.subtitleRes;
    }

    public final BannerElements.End getEnd() {
        return this.end;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final CharSequence getHint() {
        return this.hint;
    }

    public final Integer getHintRes() {
        return this.hintRes;
    }

    public final BannerElements.EndIcon getEndIcon() {
        return this.endIcon;
    }

    public final boolean isCheckable() {
        return this.checkable;
    }

    public final CharSequence getLabel() {
        return this.label;
    }

    public final Integer getLabelRes() {
        return this.labelRes;
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final Integer getIconTint() {
        return this.iconTint;
    }

    public final Integer getIconRes() {
        return this.iconRes;
    }

    public final BannerElements.Background getBackground() {
        return this.background;
    }

    public final boolean isDismissible() {
        return this.dismissible;
    }

    public final androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener getListener() {
        return this.listener;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final EventBuilder getEventBuilder() {
        return this.eventBuilder;
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Starts from a fresh Builder, so the result has scale and weight 1.0f and visible true.
         * Start and focusable are set only when start is non-null; a null start leaves start null
         * and focusable false.
         */
        public final Banner fromTitle(CharSequence title, BannerElements.Start start) {
            Checks.requireNonNull(title, "");
            Builder callback = new Builder().setTitle(title);
            if (start != null) {
                callback.setStart(start);
            }
            return callback.build();
        }

        /**
         * Same as fromTitle except the title is a string resource id, so title stays null and
         * titleRes holds the id.
         */
        public final Banner fromTitleRes(@StringRes int title, BannerElements.Start start) {
            Builder callback = new Builder().setTitle(title);
            if (start != null) {
                callback.setStart(start);
            }
            return callback.build();
        }

        /**
         * Default-argument bridge: bit value 4 marks the third parameter, start, as omitted and
         * replaces it with null. Title and text are always passed through, and marker is ignored.
         */
        public static Banner fromTextRes$default(Factory factory, int title, CharSequence text, BannerElements.Start start, int mask, Object marker) {
            if ((mask & 4) != 0) {
                start = null;
            }
            return factory.fromTextRes(title, text, start);
        }

        /**
         * The result has titleRes set, text set with enabled true, and both scale and weight at
         * 1.0f, because setTitle and setText each reset one of them.
         */
        public final Banner fromTextRes(@StringRes int title, CharSequence text, BannerElements.Start start) {
            Checks.requireNonNull(text, "");
            Builder callback = new Builder().setTitle(title).setText(text);
            if (start != null) {
                callback.setStart(start);
            }
            return callback.build();
        }

        /**
         * Passes a null start to the three-argument overload, which hands text to
         * Checks.requireNonNull a second time.
         */
        public final Banner fromTextRes(@StringRes int title, CharSequence text) {
            Checks.requireNonNull(text, "");
            return fromTextRes(title, text, null);
        }

        /**
         * Builds in two passes: fromTitle produces an intermediate banner, Builder(Banner) copies
         * it, then the label resource and background are layered on and a second Banner is built;
         * only the second is returned. The result has title, visible true, checkable true,
         * labelRes and background set, and label, icon, iconTint and iconRes null.
         */
        public final Banner fromTitleWithBackground(CharSequence title, BannerElements.Start start, @StringRes int labelRes, BannerElements.Background background) {
            Checks.requireNonNull(title, "");
            Checks.requireNonNull(background, "");
            return new Builder(fromTitle(title, start)).setLabelResAndBackground(labelRes, background).build();
        }

        /**
         * Same two-pass build as fromTitleWithBackground, starting from fromTitleRes, so titleRes
         * is set and title is null.
         */
        public final Banner fromTitleResWithBackground(@StringRes int title, BannerElements.Start start, @StringRes int labelRes, BannerElements.Background background) {
            Checks.requireNonNull(background, "");
            return new Builder(fromTitleRes(title, start)).setLabelResAndBackground(labelRes, background).build();
        }

        /**
         * Two-pass build like the label variants, but setIconResAndBackground leaves iconRes set
         * and labelRes and label null.
         */
        public final Banner fromTitleResWithIconRes(@StringRes int title, BannerElements.Start start, @DrawableRes int iconRes, BannerElements.Background background) {
            Checks.requireNonNull(background, "");
            return new Builder(fromTitleRes(title, start)).setIconResAndBackground(iconRes, background).build();
        }

        /**
         * No title or text setter runs, so visible and enabled stay false while scale and weight
         * keep the Builder's 1.0f. The banner carries the hint resource, the end icon and expanded
         * true.
         */
        public final Banner fromHintRes(@StringRes int hintRes, BannerElements.EndIcon endIcon, BannerElements.Start start) {
            Checks.requireNonNull(endIcon, "");
            Builder callback = new Builder().setHintResAndEndIcon(hintRes, endIcon);
            if (start != null) {
                callback.setStart(start);
            }
            return callback.build();
        }

        /**
         * The marker only gives this constructor a signature distinct from the private one; it is
         * never read.
         */
        public Factory(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Mutable staging area for a Banner. Each setter returns this for chaining, and build may be
     * called repeatedly, each call producing a new Banner from the current fields.
     */
    public static final class Builder {
        /**
         * Both start at 1.0f, matching the mask constructor's defaults rather than the no-argument
         * Banner constructor's 0.0f.
         */
        private float scale = 1.0f;
        private float weight = 1.0f;
        private boolean visible;
        private CharSequence title;
        private Integer titleRes;
        private boolean enabled;
        private CharSequence text;
        private Integer textRes;
        private boolean clickable;
        private boolean focusable;
        private BannerElements.Start start;
        @ColorInt
        private Integer startRes;
        private boolean selected;
        private CharSequence subtitle;
        private Integer subtitleRes;
        private BannerElements.End end;
        private boolean expanded;
        private CharSequence hint;
        private Integer hintRes;
        private BannerElements.EndIcon endIcon;
        private boolean checkable;
        private CharSequence label;
        private Integer labelRes;
        private Drawable icon;
        @ColorInt
        private Integer iconTint;
        private Integer iconRes;
        private BannerElements.Background background;
        private boolean dismissible;
        private androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener;
        /**
         * Null unless copied from a source Banner, since no setter here writes it; a built banner
         * therefore lacks the Integer.MAX_VALUE priority of new Banner().
         */
        private Integer priority;
        private EventBuilder eventBuilder;

        /**
         * Writes the title together with its companions: scale back to 1.0f, visible true, and
         * titleRes cleared so the CharSequence is the only title left.
         */
        public final Builder setTitle(CharSequence title) {
            Checks.requireNonNull(title, "");
            this.scale = 1.0f;
            this.visible = true;
            this.title = title;
            this.titleRes = null;
            return this;
        }

        /**
         * Mirror of the CharSequence overload: title is cleared and the id is boxed into titleRes,
         * so a later call of either overload replaces the earlier one.
         */
        public final Builder setTitle(@StringRes int titleRes) {
            this.scale = 1.0f;
            this.visible = true;
            this.title = null;
            this.titleRes = Integer.valueOf(titleRes);
            return this;
        }

        /**
         * Clears textRes and sets weight to 1.0f and enabled true. No setter here writes textRes,
         * so it can only be non-null when it was copied by Builder(Banner).
         */
        public final Builder setText(CharSequence text) {
            Checks.requireNonNull(text, "");
            this.weight = 1.0f;
            this.enabled = true;
            this.text = text;
            this.textRes = null;
            return this;
        }

        /**
         * Setting start also marks the banner focusable and clears startRes, so at most one of
         * start and startRes comes from this setter.
         */
        public final Builder setStart(BannerElements.Start start) {
            Checks.requireNonNull(start, "");
            this.focusable = true;
            this.startRes = null;
            this.start = start;
            return this;
        }

        /**
         * Hint is cleared so the resource id is the only hint, and expanded is set true with the
         * end icon.
         */
        public final Builder setHintResAndEndIcon(@StringRes int hintRes, BannerElements.EndIcon endIcon) {
            Checks.requireNonNull(endIcon, "");
            this.expanded = true;
            this.hint = null;
            this.hintRes = Integer.valueOf(hintRes);
            this.endIcon = endIcon;
            return this;
        }

        /**
         * The label resource and the icon fields are alternatives: this clears label, icon,
         * iconTint and iconRes, and setIconResAndBackground clears labelRes and label, so
         * whichever of the two runs last decides what the banner shows. Both set checkable true
         * and replace background.
         */
        public final Builder setLabelResAndBackground(@StringRes int labelRes, BannerElements.Background background) {
            Checks.requireNonNull(background, "");
            this.checkable = true;
            this.label = null;
            this.labelRes = Integer.valueOf(labelRes);
            this.icon = null;
            this.iconTint = null;
            this.iconRes = null;
            this.background = background;
            return this;
        }

        /**
         * Counterpart of setLabelResAndBackground: keeps only iconRes among label and icon fields,
         * and also clears iconTint.
         */
        public final Builder setIconResAndBackground(@DrawableRes int iconRes, BannerElements.Background background) {
            Checks.requireNonNull(background, "");
            this.checkable = true;
            this.label = null;
            this.labelRes = null;
            this.icon = null;
            this.iconRes = Integer.valueOf(iconRes);
            this.iconTint = null;
            this.background = background;
            return this;
        }

        /**
         * Leaves every field at its initializer, so scale and weight are 1.0f and everything else
         * is false or null.
         */
        public Builder() {
        }

        /**
         * Copies all 31 fields through the getters; reference fields are assigned directly, so the
         * new Builder shares the same CharSequence, Drawable, listener and element objects as
         * source.
         */
        public Builder(Banner source) {
            Checks.requireNonNull(source, "");
            this.scale = source.getScale();
            this.visible = source.isVisible();
            this.title = source.getTitle();
            this.titleRes = source.getTitleRes();
            this.weight = source.getWeight();
            this.enabled = source.isEnabled();
            this.text = source.getText();
            this.textRes = source.getTextRes();
            this.clickable = source.isClickable();
            this.focusable = source.isFocusable();
            this.start = source.getStart();
            this.startRes = source.getStartRes();
            this.selected = source.isSelected();
            this.subtitle = source.getSubtitle();
            this.subtitleRes = source.getSubtitleRes();
            this.end = source.getEnd();
            this.expanded = source.isExpanded();
            this.hint = source.getHint();
            this.hintRes = source.getHintRes();
            this.endIcon = source.getEndIcon();
            this.checkable = source.isCheckable();
            this.label = source.getLabel();
            this.labelRes = source.getLabelRes();
            this.icon = source.getIcon();
            this.iconTint = source.getIconTint();
            this.iconRes = source.getIconRes();
            this.background = source.getBackground();
            this.dismissible = source.isDismissible();
            this.listener = source.getListener();
            this.priority = source.getPriority();
            this.eventBuilder = source.getEventBuilder();
        }

        /**
         * Arguments follow the primary constructor's parameter order one for one; a field added to
         * Banner needs a matching field here, a copy line in Builder(Banner) and a slot in this
         * call.
         */
        public final Banner build() {
            return new Banner(this.scale, this.visible, this.title, this.titleRes, this.weight, this.enabled, this.text, this.textRes, this.clickable, this.focusable, this.start, this.startRes, this.selected, this.subtitle, this.subtitleRes, this.end, this.expanded, this.hint, this.hintRes, this.endIcon, this.checkable, this.label, this.labelRes, this.icon, this.iconTint, this.iconRes, this.background, this.dismissible, this.listener, this.priority, this.eventBuilder);
        }
    }
}
