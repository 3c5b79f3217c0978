/*
 * Shows one special event as a collapsing header with image, title and subtitle, above a discount
 * list limited to that event. The event id travels in the ARG_SPECIAL_EVENT_ID intent extra
 * written by createIntent and is read lazily; the view model is also created lazily. onCreate
 * observes the view model's state and then asks it to load the event. Each emitted state toggles
 * progress, may show an error snackbar, and binds the detail views along with their share and back
 * actions.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Arrays;
import java.util.HashSet;

import common.SnackbarHelper;
import common.SpecialEventDetailsViewState;

import pl.ixvenia.datasource.model.core.SpecialEventDetail;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.feature.discount.model.DiscountDateFilters;
import pl.ixvenia.feature.discount.model.DiscountOrderTypes;

public final class SpecialEventDetailsActivity extends ToolbarActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * If the intent lacks the extra, the first read of this id throws in checkNotNull.
     */
    private final Lazy specialEventId$delegate;
    /**
     * Synchronized lazy, so the SpecialEventLoader is looked up once from this activity's store,
     * with null passed for both the factory and the extras provider.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SpecialEventDetailsActivity$viewModel$2(this, null, null));

    public SpecialEventDetailsActivity() {
        // Reads the event id that createIntent put into the launching intent
        final class SpecialEventIdInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return readSpecialEventId();
            }

            public final String readSpecialEventId() {
                String stringExtra = SpecialEventDetailsActivity.this.getIntent().getStringExtra("ARG_SPECIAL_EVENT_ID");
                // Throws when the extra is missing, so the returned id is never null.
                Intrinsics.checkNotNull((Object) stringExtra);
                return stringExtra;
            }

            SpecialEventIdInitializer() {
                super(0);
            }
        }
        // Reading the intent is deferred until the first getSpecialEventId call instead of running
        // during construction.
        specialEventId$delegate = LazyKt.lazy(new SpecialEventIdInitializer());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field is built through this
         * overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String specialEventId) {
            // Both arguments must be non-null, or checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(specialEventId, "");
            Intent intent = new Intent(context, SpecialEventDetailsActivity.class);
            intent.putExtra("ARG_SPECIAL_EVENT_ID", specialEventId);
            return intent;
        }
    }

    private final SpecialEventLoader getViewModel() {
        // The first access runs the lambda that creates or fetches the loader in this activity's
        // view-model store; later calls reuse that result.
        return (SpecialEventLoader) this.viewModel$delegate.getValue();
    }

    private final String getSpecialEventId() {
        return (String) this.specialEventId$delegate.getValue();
    }

    @Override
    protected int getLayoutResId() {
        return pl.ixvenia.prd.R.layout.activity_special_event_details;
    }

    @Override
    public Fragment createFragment() {
        // The discount list is built from filters carrying this event's id, two empty sets and the
        // from value of DiscountDateFilters.LAST, ordered by discount popularity.
        return DiscountListFragment.Companion.newInstance(new DiscountFilters(new HashSet<>(), false, false, getSpecialEventId(), false, DiscountDateFilters.LAST.getFromValue(), null, new HashSet<>()), new DiscountOrder(DiscountOrderTypes.DISCOUNT_POPULARITY.getValue()), new pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout stable and fullscreen, so the content is drawn behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(1280);
        // Colour 0 is fully transparent, so the header image shows beneath the status bar.
        getWindow().setStatusBarColor(0);
        observeState();
    }

    private final void observeState() {
        // Observing with this activity as lifecycle owner ties state delivery to its lifecycle;
        // the load is requested afterwards for the id from the intent.
        getViewModel().getState().observe(this, state -> render(this, state));
        SpecialEventLoader viewModel = getViewModel();
        String specialEventId = getSpecialEventId();
        Intrinsics.checkNotNullExpressionValue(specialEventId, "");
        viewModel.loadSpecialEvent(specialEventId);
    }

    private static final void render(SpecialEventDetailsActivity activity, SpecialEventDetailsViewState state) {
        Intrinsics.checkNotNullParameter(activity, "");
        // Progress is set on every state, so a state without the flag clears a spinner left by an
        // earlier one.
        if (state.isShowProgress()) {
            ProgressHelper.Companion.showProgress(activity, false, 1, null);
        } else {
            ProgressHelper.Companion.hideProgress(activity, false, 1, null);
        }
        // The error is a string resource id, and null means there is nothing to report.
        Number errorResId = state.getErrorMessage();
        if (errorResId != null) {
            SnackbarHelper.show(activity, (FrameLayout) activity.findViewById(R.id.content_container), activity.getString(errorResId.intValue()));
        }
        SpecialEventDetail event = state.getSpecialEvent();
        // Detail views are bound only when the state carries an event, since progress-only or
        // error states arrive without one.
        if (event != null) {
            activity.showDetail(event);
        }
    }

    private final void showDetail(SpecialEventDetail detail) {
        // Glide shows the placeholder drawable until the event image finishes loading.
        Glide.with(this).load(detail.getImage()).placeholder(pl.ixvenia.prd.R.drawable.discount_list_header_placeholder).into((HeaderImageView) findViewById(R.id.header_image));
        ((AppCompatTextView) findViewById(R.id.header_title)).setText(detail.getTitle());
        ((AppCompatTextView) findViewById(R.id.header_subtitle)).setText(detail.getSubtitle());
        AppCompatImageView backButton = (AppCompatImageView) findViewById(R.id.back_button);
        // The back button simply finishes the activity.
        backButton.setOnClickListener(it -> onBackClicked(this, it));
        ((AppCompatTextView) findViewById(R.id.toolbar_title)).setText(detail.getTitle());
        AppCompatImageView shareButton = (AppCompatImageView) findViewById(R.id.share_button);
        Intrinsics.checkNotNullExpressionValue(shareButton, "");
        // Visibility 0 is VISIBLE and 8 is GONE, so the share button appears only when the event
        // has a share link.
        shareButton.setVisibility(detail.getShareLink() != null ? 0 : 8);
        AppCompatImageView shareButtonView = (AppCompatImageView) findViewById(R.id.share_button);
        shareButtonView.setOnClickListener(it -> onShareClicked(this, detail, it));
        ((AppBarLayout) findViewById(R.id.app_bar_layout)).addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                Intrinsics.checkNotNullParameter(appBarLayout, "");
                Intrinsics.checkNotNullParameter(state, "");
                // When the bar is collapsed, the toolbar title shows and the back and share icons
                // switch to blue; otherwise the title is gone and the icons use the light and
                // white variants.
                boolean collapsed = state == AppBarStateChangeListener.State.COLLAPSED;
                AppCompatTextView toolbarTitle = (AppCompatTextView) SpecialEventDetailsActivity.this.findViewById(R.id.toolbar_title);
                Intrinsics.checkNotNullExpressionValue(toolbarTitle, "");
                toolbarTitle.setVisibility(collapsed ? 0 : 8);
                ((AppCompatImageView) SpecialEventDetailsActivity.this.findViewById(R.id.back_button)).setImageResource(collapsed ? pl.ixvenia.prd.R.drawable.ic_back_arrow_blue : pl.ixvenia.prd.R.drawable.ic_back_arrow_light);
                ((AppCompatImageView) SpecialEventDetailsActivity.this.findViewById(R.id.share_button)).setImageResource(collapsed ? pl.ixvenia.prd.R.drawable.ic_share_blue : pl.ixvenia.prd.R.drawable.ic_share_white);
            }
        });
    }

    private static final void onBackClicked(SpecialEventDetailsActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.finish();
    }

    private static final void onShareClicked(SpecialEventDetailsActivity activity, SpecialEventDetail detail, View it) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(detail, "");
        activity.shareEvent(detail);
    }

    private final void shareEvent(SpecialEventDetail detail) {
        setProgressVisible(false);
        // The subject joins the app name and the event title, so an event titled Sale gives "<app
        // name> - Sale".
        String format = String.format("%s - %s", Arrays.copyOf(new Object[]{getString(pl.ixvenia.prd.R.string.app_name), detail.getTitle()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "");
        Object[] args = new Object[2];
        args[0] = getString(pl.ixvenia.prd.R.string.special_event_share_text);
        String shareLink = detail.getShareLink();
        // A missing link becomes an empty string, which leaves the share sentence followed by a
        // single space.
        if (shareLink == null) {
            shareLink = "";
        }
        args[1] = shareLink;
        String format2 = String.format("%s %s", Arrays.copyOf(args, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "");
        // The event id is passed with the subject and text; a false result from the share call
        // shows an error snackbar instead.
        if (!AppUtils.shareWithTracking(this, format, format2, detail.getId(), false)) {
            SnackbarHelper.show(this, (FrameLayout) findViewById(R.id.content_container), getString(pl.ixvenia.prd.R.string.error_share_discount));
        }
    }

    public static final Intent createIntent(Context context, String specialEventId) {
        // A static shortcut that delegates to the companion's createIntent.
        return Companion.createIntent(context, specialEventId);
    }
}
