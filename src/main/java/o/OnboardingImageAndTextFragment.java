/*
 * Shows one onboarding page made of an image loaded from a URL, an HTML-formatted title and an
 * HTML-formatted description. newInstance stores the three strings in the fragment arguments under
 * ASSET_URL, TITLE and TEXT. bindContent reads them back with those same keys once the view
 * exists, so the keys in both places must match.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.TuplesKt;

public final class OnboardingImageAndTextFragment extends Fragment {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final OnboardingImageAndTextFragment newInstance(String url, String title, String text) {
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(text, "");

            OnboardingImageAndTextFragment fragment = new OnboardingImageAndTextFragment();
            // Arguments are kept across fragment recreation, unlike constructor parameters, which
            // is why the three values travel in a bundle.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("ASSET_URL", url),
                    TuplesKt.to("TITLE", title),
                    TuplesKt.to("TEXT", text)
            ));
            return fragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public OnboardingImageAndTextFragment() {
        super(pl.ixvenia.prd.R.layout.fragment_onboarding_image_and_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here because bindContent finds its child views through getView, which is
        // only set once the view has been created.
        bindContent();
    }

    public final void bindContent() {
        String string;
        String string2;
        String string3;
        // Each argument is read as null when the fragment has no arguments bundle or the key is
        // absent.
        Bundle arguments = getArguments();
        if (arguments == null) {
            string = null;
        } else {
            string = arguments.getString("TITLE");
        }
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            string2 = null;
        } else {
            string2 = arguments2.getString("TEXT");
        }
        Bundle arguments3 = getArguments();
        if (arguments3 == null) {
            string3 = null;
        } else {
            string3 = arguments3.getString("ASSET_URL");
        }
        View view = getView();
        TextView titleView = (TextView) (view == null ? null : view.findViewById(R.id.title));
        CharSequence title = null;
        if (string != null) {
            // Flag 0 is the legacy HTML mode; the Spanned result is converted through SpannedText
            // before it is shown.
            Spanned fromHtml = HtmlCompat.fromHtml(string, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "");
            title = SpannedText.toCharSequence(fromHtml);
        }
        // With no TITLE argument, null is set as the text, so the title view shows empty rather
        // than keeping old content.
        titleView.setText(title);
        View view2 = getView();
        TextView textView = (TextView) (view2 == null ? null : view2.findViewById(R.id.description));
        CharSequence description = null;
        if (string2 != null) {
            Spanned fromHtml = HtmlCompat.fromHtml(string2, 0);
            Intrinsics.checkNotNullExpressionValue(fromHtml, "");
            description = SpannedText.toCharSequence(fromHtml);
        }
        textView.setText(description);
        // No image request is made when ASSET_URL is absent; Glide.with(this) ties the request to
        // this fragment's lifecycle.
        if (string3 != null) {
            RequestBuilder<Drawable> load = Glide.with(this).load(string3);
            View view3 = getView();
            load.into((ImageView) (view3 != null ? view3.findViewById(R.id.image) : null));
        }
    }
}
