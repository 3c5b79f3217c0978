package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;

/**
 * Screen shown after phone verification; its close button finishes the host activity.
 */
public final class PhoneVerificationSuccessFragment extends BaseFragment {
    private ScreenBinding binding;

    public PhoneVerificationSuccessFragment() {
        super(null, null, 0, 7, null);
    }

    @Override // o.BaseFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkArgumentNotNull(layoutInflater, "");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        ScreenBinding screenBinding = ScreenBinding.inflate(layoutInflater, viewGroup, false);
        NullChecks.checkValueNotNull(screenBinding, "");
        // The binding is stored before the view is returned so onViewCreated can reach its message
        // and button.
        this.binding = screenBinding;
        if (screenBinding == null) {
            NullChecks.throwUninitialized("");
            screenBinding = null;
        }
        return screenBinding.getRoot();
    }

    @Override // o.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkArgumentNotNull(view, "");
        super.onViewCreated(view, bundle);
        ScreenBinding screenBinding = this.binding;
        ScreenBinding screenBinding2 = null;
        if (screenBinding == null) {
            NullChecks.throwUninitialized("");
            screenBinding = null;
        }
        // The string resource is parsed as HTML in legacy mode 0, so markup in it renders styled.
        screenBinding.message.setText(HtmlCompat.fromHtml(getString(pl.ixvenia.prd.R.string.gftcrd_PhoneVerificationSuccess), 0));
        ScreenBinding screenBinding3 = this.binding;
        if (screenBinding3 == null) {
            NullChecks.throwUninitialized("");
        } else {
            screenBinding2 = screenBinding3;
        }
        PhoneVerificationSuccessFragment fragment = this;
        screenBinding2.button.setOnClickListener(view1 -> onCloseClicked(fragment, view1));
    }

    /**
     * The cast needs the fragment to be hosted by HostActivity; any other host throws
     * ClassCastException.
     */
    private static final void onCloseClicked(PhoneVerificationSuccessFragment fragment, View view) {
        NullChecks.checkArgumentNotNull(fragment, "");
        ((HostActivity) fragment.requireActivity()).finish();
    }
}
