/*
 * Shows a phone verification success screen using the gift card GPay success layout. onCreateView
 * inflates the layout and keeps the binding. onViewCreated fills the title from an HTML string
 * resource and wires the button to close the host activity. onCreateView must run first, because
 * onViewCreated reads the stored binding.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

import pl.ixvenia.prd.R;

public final class PhoneVerificationSuccessFragment extends BaseFragment {
    private GiftCardDetailGpaySuccessBinding binding;

    public PhoneVerificationSuccessFragment() {
        super(null, null, 0, 7, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "");
        super.onCreateView(inflater, viewGroup, bundle);
        // Inflated without attaching, because the fragment framework attaches the returned root
        // view itself.
        GiftCardDetailGpaySuccessBinding inflated = GiftCardDetailGpaySuccessBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNull(inflated, "");
        this.binding = inflated;
        // Follows Kotlin lateinit rules: a null binding would throw
        // UninitializedPropertyAccessException, though inflate has just returned a non-null value.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflated = null;
        }
        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        GiftCardDetailGpaySuccessBinding titleBinding = this.binding;
        GiftCardDetailGpaySuccessBinding giftCardDetailGpaySuccessBinding = null;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            titleBinding = null;
        }
        // fromHtml with flag 0 renders the resource's HTML markup as styled text rather than
        // showing the tags.
        titleBinding.giftCardDetailGPaySuccessTitle.setText(HtmlCompat.fromHtml(this.getString(R.string.gftcrd_AndPhoneVerificationSuccess), 0));
        GiftCardDetailGpaySuccessBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            giftCardDetailGpaySuccessBinding = currentBinding;
        }
        PhoneVerificationSuccessFragment fragment = this;
        // The listener keeps a reference to this fragment, and each click calls onButtonClick.
        giftCardDetailGpaySuccessBinding.giftCardDetailGPaySuccessBtn.setOnClickListener(clicked -> onButtonClick(fragment, clicked));
    }

    /**
     * Closes the whole hosting activity. requireActivity throws if the fragment is detached, and
     * the cast needs the host to be a SingleFragmentActivity.
     */
    private static final void onButtonClick(PhoneVerificationSuccessFragment phoneVerificationSuccessFragment, View view) {
        Intrinsics.checkNotNullParameter(phoneVerificationSuccessFragment, "");
        ((SingleFragmentActivity) phoneVerificationSuccessFragment.requireActivity()).finish();
    }
}
