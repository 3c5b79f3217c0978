/*
 * Shows one discount coupon, as an image code or a text code, with an optional countdown of its
 * remaining validity. setCoupon drives everything: an expired coupon only switches to the inactive
 * container, while a valid one is marked active, its code, title and description are filled in
 * and, when it has a validity period, the embedded CountDownView is started. Counter ticks keep
 * remainingSeconds current; when the counter finishes, the view deactivates itself and then calls
 * the expiry listener. Text codes are copied to the clipboard on tap, with a snackbar confirming
 * it.
 */
package pl.ixvenia.core.platform.view.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import common.CardHost;
import common.ImageOptions;
import o.ContextUtils;
import common.SnackbarHelper;
import common.AppLogger;

import pl.ixvenia.datasource.model.response.Coupon;
import pl.ixvenia.prd.R;

public class CouponView extends LinearLayout {

    @BindView
    View couponInactiveContainer;

    @BindView
    View couponActiveContainer;

    @BindView
    View couponCounterContainer;

    @BindView
    View couponCodeTvContainer;

    @BindView
    TextView couponCodeTv;

    @BindView
    View couponCodeIvContainer;

    @BindView
    ImageView couponCodeIv;

    @BindView
    CountDownView couponCounter;

    @BindView
    TextView couponTitleTv;

    @BindView
    TextView couponDescriptionTv;

    /**
     * True only from a setCoupon with an unexpired coupon until the next deactivate.
     */
    private boolean activated;
    /**
     * Starts at 0 and is left as it is when the coupon has no validity period.
     */
    private int remainingSeconds;

    private CouponExpireListener expiredListener;

    public interface CouponExpireListener {
        void onCouponExpired();
    }

    public CouponView(Context context) {
        super(context);
        init(context);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.discount_coupon_view, this);
        ButterKnife.bind(this);
    }

    public boolean isCouponActive() {
        return activated;
    }

    public void setCoupon(Coupon coupon, String barcodeEncoding, CardHost cardView) {
        // An expired coupon skips all filling in, so the code, title and description views keep
        // whatever they showed before.
        if (coupon.isExpired()) {
            deactivate();
            return;
        }

        activated = true;

        AppLogger.log(barcodeEncoding);

        // Only the container for the chosen type is made visible; the other keeps its earlier
        // visibility. Image types hand getCode() to Glide as the image source, and text types show
        // it as text.
        switch (coupon.getCouponType()) {
            case Barcode:
            case QrCode:
                couponCodeIvContainer.setVisibility(VISIBLE);

                // The image is loaded only when ContextUtils.isUsable accepts the view's context;
                // otherwise it stays empty.
                if (ContextUtils.isUsable(getContext())) {
                    Glide.with(getContext())
                            .load(coupon.getCode())
                            .apply(new ImageOptions().build())
                            .into(couponCodeIv);
                }
                break;

            case Alphanumeric:
            case Code:
            case Link:
                couponCodeTvContainer.setVisibility(VISIBLE);
                couponCodeTv.setText(coupon.getCode());
                couponCodeTvContainer.setOnClickListener(v -> onCodeClicked(coupon, v));

                // Unique codes are copied to the clipboard right away.
                if (coupon.getCouponKind() == Coupon.CouponKind.Unique) {
                    copyToClipboard(coupon.getCode());
                }
                break;

        }


        couponTitleTv.setText(coupon.getTitle());
        couponDescriptionTv.setText(coupon.getDescription());

        // The check uses the total validity, but the clock starts from the seconds still left: 120
        // left draws as 02:00.
        if (coupon.getValiditySeconds() > 0) {
            remainingSeconds = coupon.getValidityLeftSeconds();
            couponCounterContainer.setVisibility(VISIBLE);
            couponCounter.setTimeInSeconds(coupon.getValidityLeftSeconds());
            couponCounter.start();
            couponCounter.setOnCountDownListener(new CountDownView.CountDownListener() {
                @Override
                public void onTick(long l) {
                    // l is milliseconds left from CountDownView, so 119500 becomes 119.
                    remainingSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(l);
                }

                @Override
                public void onFinish() {
                    remainingSeconds = 0;
                    // Deactivation comes first, so the expiry listener already sees
                    // isCouponActive() return false.
                    deactivate();

                    if (expiredListener != null) expiredListener.onCouponExpired();
                }
            });
        }
    }

    private void onCodeClicked(Coupon coupon, View v) {
        copyToClipboard(coupon.getCode());
    }


    public void setOnCouponExpireListener(CouponExpireListener couponExpireListener) {
        expiredListener = couponExpireListener;
    }

    public void stopCounter() {
        // The field is filled by binding in init, so it is null only after the bindings have been
        // cleared.
        if (couponCounter != null) {
            couponCounter.stop();
        }
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void deactivate() {
        activated = false;
        // Only the containers change here; a running counter keeps going until stopCounter cancels
        // it.
        couponActiveContainer.setVisibility(GONE);
        couponInactiveContainer.setVisibility(VISIBLE);
    }

    private void copyToClipboard(String code) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // With no clipboard service returned, nothing is copied and no snackbar appears.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(getContext().getString(R.string.discount_coupon_promo_code), code);
            clipboard.setPrimaryClip(clip);
            SnackbarHelper.show(getContext(), this, getContext().getString(R.string.discount_code_copied_to_clipboard));
        }
    }
}
