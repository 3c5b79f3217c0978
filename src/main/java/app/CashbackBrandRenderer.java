/*
 * Binds CashbackBrand items into rows of the brand_renderer layout. For each row it loads the
 * logo, shows or hides the special-offer badge, builds styled cashback and end-date text, sets the
 * heart icon and wires the two click callbacks. Each bound brand id is then either reported to
 * BrandViewReporter at once or queued in pendingIds. setObservedOnly picks the mode for later
 * binds, and flushPendingIds reports the queued ids in bind order and empties the queue.
 */
package app;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import common.DateFormats;
import o.StringChecks;

import java.util.ArrayList;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;

public final class CashbackBrandRenderer extends ItemRenderer {

    /**
     * Called with the bound brand when the heart icon is tapped.
     */
    private final OneArgFunction<CashbackBrand, UnitValue> onObservedClick;

    /**
     * Called with the bound brand when anywhere on the row is tapped.
     */
    private final OneArgFunction<CashbackBrand, UnitValue> onBrandClick;

    /**
     * Wraps a LogoWidth function; getLogoWidth unboxes its value as a Number to get the logo width
     * in pixels.
     */
    private final LazyValue logoWidth;

    /**
     * When true, bindBrand reports each id immediately; when false (the default), ids are queued
     * in pendingIds.
     */
    private boolean observedOnly;

    /**
     * Ids wait here until flushPendingIds; a brand bound twice is queued twice.
     */
    private final ArrayList<String> pendingIds;

    /**
     * Static accessor that the local LogoWidth class uses to reach this renderer's context.
     */
    public static final Context getContext(CashbackBrandRenderer renderer) {
        return renderer.getContext();
    }

    public CashbackBrandRenderer(
            OneArgFunction<? super CashbackBrand, UnitValue> onObservedClick,
            OneArgFunction<? super CashbackBrand, UnitValue> onBrandClick
    ) {
        super(CashbackBrand.class);
        // The casts narrow the `? super` wildcards so the fields can be invoked directly with a
        // CashbackBrand.
        this.onObservedClick = (OneArgFunction<CashbackBrand, UnitValue>) onObservedClick;
        this.onBrandClick = (OneArgFunction<CashbackBrand, UnitValue>) onBrandClick;

        // Reads R.dimen.cashback_logo_width from the renderer's resources as a pixel size each
        // time it is invoked.
        final class LogoWidth extends LambdaBase implements NoArgFunction {
            public final Integer logoWidthPx() {
                return CashbackBrandRenderer.getContext(CashbackBrandRenderer.this).getResources()
                        .getDimensionPixelSize(pl.ixvenia.prd.R.dimen.cashback_logo_width);
            }

            @Override
            public Object invoke() {
                return logoWidthPx();
            }

            LogoWidth() {
                super(0);
            }
        }

        this.logoWidth = Lazies.lazy(new LogoWidth());
        this.pendingIds = new ArrayList<>();
    }

    private final int getLogoWidth() {
        return ((Number) this.logoWidth.getValue()).intValue();
    }

    @Override
    public void bindItem(common.DiffableItem item, RecyclerView.ViewHolder holder) {
        this.bindBrand((CashbackBrand) item, (ItemRenderer.Holder) holder);
    }

    public void bindBrand(final CashbackBrand brand, final ItemRenderer.Holder holder) {
        // Glide's single-argument override sets both the width and the height to the logo width,
        // so the logo is sized to a square.
        RequestBuilder<?> request = Glide.with(getContext())
                .load(brand.getLogo()).override(getLogoWidth());
        // Every view lookup below fetches the container again and falls back to null when
        // getContainerView returns null.
        View container = holder.getContainerView();
        request.into((ImageView) (container == null ? null : container.findViewById(R.id.brandLogo)));

        container = holder.getContainerView();
        View specialBadge;
        if (container == null) {
            specialBadge = null;
        } else {
            specialBadge = container.findViewById(R.id.specialCashbackBadge);
        }
        SpecialCashback specialCashback = brand.getSpecialCashback();
        // 0 is View.VISIBLE and 8 is View.GONE, so the badge appears only when the brand has a
        // special cashback.
        specialBadge.setVisibility(specialCashback != null ? 0 : 8);

        container = holder.getContainerView();
        ((TextView) (container == null ? null : container.findViewById(R.id.brandName))).setText(brand.getName());

        container = holder.getContainerView();
        TextView cashbackView = (TextView) (container == null ? null : container.findViewById(R.id.maxCashback));
        CharSequence maxCashback;
        // Without a special cashback the regular value is shown as is; otherwise the special value
        // is drawn in bold main_magenta. For example, a special "10%" with the override flag and a
        // regular "5%" gives "10% 5%", with "5%" struck through.
        if (brand.getSpecialCashback() == null) {
            maxCashback = brand.getMaxCashback();
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            maxCashback = builder;
            StyleSpan boldSpan = new StyleSpan(1);
            // The builder is still empty, so both boldStart and colorStart are 0 and both spans
            // cover exactly the special value.
            int boldStart = builder.length();
            int color = getContext().getResources().getColor(pl.ixvenia.prd.R.color.main_magenta);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            int colorStart = builder.length();
            builder.append(brand.getSpecialCashback().getMaxCashback());
            builder.setSpan(colorSpan, colorStart, builder.length(), 17);
            UnitValue unit = UnitValue.INSTANCE;
            builder.setSpan(boldSpan, boldStart, builder.length(), 17);
            // The struck-through regular value is appended only when the override flag is set and
            // a regular value exists.
            if (brand.getSpecialCashback().getOverrideSegmentMaxCashback() && brand.getMaxCashback() != null) {
                // the regular cashback is shown struck through next to the special one
                builder.append(" ");
                StrikethroughSpan strikeSpan = new StrikethroughSpan();
                int strikeStart = builder.length();
                builder.append(brand.getMaxCashback());
                builder.setSpan(strikeSpan, strikeStart, builder.length(), 17);
            }
        }
        cashbackView.setText(maxCashback);

        container = holder.getContainerView();
        View observedIcon;
        if (container == null) {
            observedIcon = null;
        } else {
            observedIcon = container.findViewById(R.id.observedIcon);
        }
        // A pink heart marks an observed brand and a gray heart marks the rest.
        this.setObservedIcon((ImageView) observedIcon, brand.isObserved());
        container = holder.getContainerView();
        View observedButton = container == null ? null : container.findViewById(R.id.observedIcon);
        CashbackBrandRenderer renderer = this;
        ((ImageView) observedButton).setOnClickListener(clicked -> onObservedIconClicked(renderer, brand, clicked));
        holder.itemView.setOnClickListener(clicked -> onBrandClicked(renderer, brand, clicked));

        container = holder.getContainerView();
        TextView dateView = (TextView) (container == null ? null : container.findViewById(R.id.specialOfferDate));
        SpecialCashback dateCashback = brand.getSpecialCashback();
        String dateTo;
        if (dateCashback == null) {
            dateTo = null;
        } else {
            dateTo = dateCashback.getDateTo();
        }
        CharSequence dateText;
        // The date line appears only for a non-null, non-blank dateTo. It reads as the
        // availability label, a space, then the date in bold, reformatted from the UTC timestamp
        // pattern to "dd.MM.yyyy, HH:mm".
        if (dateTo != null && !StringChecks.isBlank(dateTo)) {
            SpannableStringBuilder builder = new SpannableStringBuilder()
                    .append(getContext().getResources()
                    .getString(pl.ixvenia.prd.R.string.cshbck_SpecialOfferAvailability)).append(" ");
            dateText = builder;
            StyleSpan boldSpan = new StyleSpan(1);
            int boldStart = builder.length();
            SpecialCashback currentCashback = brand.getSpecialCashback();
            String formattedDate = DateFormats.reformat(currentCashback == null ? null : currentCashback.getDateTo(),
                    "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "dd.MM.yyyy, HH:mm");
            // If reformat returns null, the bold span is empty but the label is still shown.
            builder.append(formattedDate == null ? "" : formattedDate);
            UnitValue unit = UnitValue.INSTANCE;
            builder.setSpan(boldSpan, boldStart, builder.length(), 17);
        } else {
            dateText = "";
        }
        dateView.setText(dateText);

        container = holder.getContainerView();
        View dateContainer;
        if (container == null) {
            dateContainer = null;
        } else {
            dateContainer = container.findViewById(R.id.specialOfferDateContainer);
        }
        SpecialCashback visibleCashback = brand.getSpecialCashback();
        String visibleDateTo;
        if (visibleCashback == null) {
            visibleDateTo = null;
        } else {
            visibleDateTo = visibleCashback.getDateTo();
        }
        // The container uses the same null-or-blank check as the date text, so the label never
        // shows while its container is hidden.
        dateContainer.setVisibility(visibleDateTo == null || StringChecks.isBlank(visibleDateTo) ? 8 : 0);

        // ids are reported right away or kept until flushPendingIds() is called
        if (this.observedOnly) {
            BrandViewReporter.report(brand.getId());
        } else {
            this.pendingIds.add(brand.getId());
        }
    }

    /**
     * Forwards to onObservedClick; the clicked view is ignored.
     */
    private static final void onObservedIconClicked(CashbackBrandRenderer renderer, CashbackBrand brand, View view) {
        renderer.onObservedClick.invoke(brand);
    }

    /**
     * Forwards to onBrandClick; the clicked view is ignored.
     */
    private static final void onBrandClicked(CashbackBrandRenderer renderer, CashbackBrand brand, View view) {
        renderer.onBrandClick.invoke(brand);
    }

    private final void setObservedIcon(ImageView imageView, boolean isObserved) {
        int icon;
        if (isObserved) {
            icon = pl.ixvenia.prd.R.drawable.heart_pink_icon;
        } else {
            icon = pl.ixvenia.prd.R.drawable.heart_gray_icon;
        }

        imageView.setImageResource(icon);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.brand_renderer;
    }

    /**
     * Affects only later binds; ids already queued stay until flushPendingIds.
     */
    public final void setObservedOnly(boolean v) {
        this.observedOnly = v;
    }

    /**
     * Reports the queued ids in the order they were bound, then clears the queue; with an empty
     * queue it does nothing.
     */
    public final void flushPendingIds() {
        for (String id : this.pendingIds) {
            BrandViewReporter.report(id);
        }
        this.pendingIds.clear();
    }

}
