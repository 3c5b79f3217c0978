package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** View binding for fragment_thank_you_details: the thank-you card (o.ThankYouDetailsFragment). */
public final class ThankYouDetailsBinding implements ViewBinding {
    private final View rootView;
    public final GiftCardPreviewView thankYouView;

    private ThankYouDetailsBinding(View rootView) {
        this.rootView = rootView;
        this.thankYouView = rootView.findViewById(R.id.thankYouDetailsCard);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ThankYouDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ThankYouDetailsBinding(inflater.inflate(R.layout.fragment_thank_you_details, parent, attachToParent));
    }
}
