/*
 * Shows one discount full-screen either as an image or as a coupon code screen, and the mode comes
 * from intent extras that the two intent builders set. onCreate sets the layout, copies the extras
 * into fields through readExtras and then calls setupViews, which reads those fields. If the
 * chosen mode lacks the data it needs, the activity finishes at once. Image mode loads the
 * discount image with Glide. Coupon mode logs the discount id, sets the secure window flag and,
 * for QR code or barcode coupons, loads the code image and sets the description. The close button
 * finishes the activity.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import o.resolveAnchoredChildGravity;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.validateParams;
import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.datasource.model.response.CouponType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;

public final class DiscountDetailsActivity extends BaseActivity {
    /**
     * Holds the intent builders; newIntentWithImage and newIntentWithCoupon at the end of the
     * class delegate to it.
     */
    public static final Companion companion = new Companion(null);
    private Coupon coupon;
    private DiscountDetailsOutput discount;
    /**
     * Stays true when the extra is absent, so an intent without the flag is read as image mode.
     */
    private boolean withImage = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(pl.ixvenia.prd.R.layout.discount_details_horizontal_layout);
        // Must run before setupViews, because setupViews decides everything from the fields set
        // here.
        readExtras();
        setupViews();
    }

    private final void readExtras() {
        this.withImage = getIntent().getBooleanExtra("extra_with_image", true);
        // Left null when the extra is missing, and setupViews then finishes in either mode.
        this.discount = (DiscountDetailsOutput) getIntent().getParcelableExtra("extra_discount");
        this.coupon = (Coupon) getIntent().getParcelableExtra("extra_coupon");
    }

    private final void setupViews() {
        boolean hasContent = true;
        setRequestedOrientation(6);
        // Coupon mode needs the flag false and both objects present, while image mode needs only
        // the discount; for example, an intent from intentWithCoupon gives showCoupon true and
        // showImage false.
        boolean showCoupon = !this.withImage && this.coupon != null && this.discount != null;
        boolean showImage = this.withImage && this.discount != null;
        if (!showCoupon && !showImage) {
            hasContent = false;
        }
        if (!hasContent) {
            // The return keeps the rest of the setup, including the close listener, from running
            // on an activity that is finishing.
            finish();
            return;
        }
        // Visibility 0 shows a view and 8 removes it from layout, so exactly one of the two areas
        // is shown.
        int imageViewId = ViewIds.id.discountImage;
        ((resolveAnchoredChildGravity) findViewById(imageViewId)).setVisibility(showImage ? 0 : 8);
        ((androidx.constraintlayout.widget.ConstraintLayout) findViewById(ViewIds.id.couponLayout)).setVisibility(showCoupon ? 0 : 8);
        if (showImage) {
            RequestBuilder<Drawable> imageRequest = Glide.with(this).load(this.discount == null ? null : this.discount.getImage());
            resolveAnchoredChildGravity imageView = (resolveAnchoredChildGravity) findViewById(imageViewId);
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            // The image goes into the view through a validateParams target that wraps it, not
            // straight into the view.
            imageRequest.into(new validateParams(imageView));
        } else if (showCoupon) {
            DiscountDetailsOutput discountDetailsOutput = this.discount;
            if (discountDetailsOutput != null) {
                String id = discountDetailsOutput.getId();
                if (id != null) {
                    // The discount id is logged each time coupon mode is set up, and only when
                    // both the discount and its id are non-null.
                    DiscountTracker.logCode(id);
                }
            }
            // Keeps the coupon out of screenshots and recent-apps previews.
            getWindow().setFlags(8192, 8192);
            Coupon coupon = this.coupon;
            // Only QR code and barcode coupons get a code image and a description; other coupon
            // types show the coupon layout with neither set.
            if ((coupon == null ? null : coupon.getCouponType()) == CouponType.QrCode
                    || (this.coupon == null ? null : this.coupon.getCouponType()) == CouponType.Barcode) {
                // CodeScreen.prepare runs before the code image request is started.
                CodeScreen.prepare(this);
                Coupon codeCoupon = this.coupon;
                if (codeCoupon != null) {
                    String code = codeCoupon.getCode();
                    // The code string itself is passed to Glide as the load model, and only while
                    // ActivityChecks.isUsable reports the activity usable.
                    if (code != null && ActivityChecks.isUsable(this)) {
                        RequestBuilder<Drawable> codeRequest = Glide.with(this).load(code);
                        Intrinsics.checkNotNullExpressionValue(codeRequest, "");
                        CodeImageRequests.configure(codeRequest).into((ImageView) findViewById(ViewIds.id.codeImage));
                    }
                }
                Coupon describedCoupon = this.coupon;
                if (describedCoupon != null) {
                    String description = describedCoupon.getDescription();
                    if (description != null) {
                        ((TextView) findViewById(ViewIds.id.couponDescription)).setText(description);
                    }
                }
            }
        }
        ((RelativeLayout) findViewById(ViewIds.id.closeButton)).setOnClickListener(view -> closeOnClick(this, view));
    }

    /**
     * Takes the activity as a parameter so the lambda in setupViews can call it statically.
     */
    private static final void closeOnClick(DiscountDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts only the discount and a true image flag, with no coupon extra, so the activity
         * picks image mode.
         */
        public final Intent intentWithImage(Context context, DiscountDetailsOutput discountDetailsOutput) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(discountDetailsOutput, "");
            Intent intent = new Intent(context, DiscountDetailsActivity.class).addFlags(536870912).putExtra("extra_discount", discountDetailsOutput).putExtra("extra_with_image", true);
            Intrinsics.checkNotNullExpressionValue(intent, "");
            return intent;
        }

        /**
         * Sets the image flag to false and rejects null for all three arguments, so the activity
         * gets what coupon mode needs.
         */
        public final Intent intentWithCoupon(Context context, DiscountDetailsOutput discountDetailsOutput, Coupon coupon) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(discountDetailsOutput, "");
            Intrinsics.checkNotNullParameter(coupon, "");
            Intent intent = new Intent(context, DiscountDetailsActivity.class).addFlags(536870912).putExtra("extra_discount", discountDetailsOutput).putExtra("extra_coupon", coupon).putExtra("extra_with_image", false);
            Intrinsics.checkNotNullExpressionValue(intent, "");
            return intent;
        }
    }

    /**
     * Static shortcut to the companion builder for callers outside the class.
     */
    public static final Intent newIntentWithImage(Context context, DiscountDetailsOutput discountDetailsOutput) {
        return companion.intentWithImage(context, discountDetailsOutput);
    }

    public static final Intent newIntentWithCoupon(Context context, DiscountDetailsOutput discountDetailsOutput, Coupon coupon) {
        return companion.intentWithCoupon(context, discountDetailsOutput, coupon);
    }
}
