/*
 * Holds typed references to the views of the gift card phone verification layout, so callers can
 * reach them without repeated lookups. inflate builds the view tree and hands it to bind. bind
 * looks up each required child by ID in a fixed order and throws on the first one that is absent.
 * The nested phone number box is wrapped in its own PhoneNumberBoxBinding rather than kept as a
 * plain view. getRoot and getRootLayout return the same LinearLayout, and bind requires the root
 * view to be of that type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class FragmentGiftCardPhoneVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LabelView informationObligation;
    @NonNull
    public final LabelView paymentCardRegulation;
    @NonNull
    public final LabelView productRegulation;
    @NonNull
    public final Button verificationBtn;
    @NonNull
    public final TextView verificatrionLabel2;
    @NonNull
    public final PhoneNumberBoxBinding phoneNumberBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo;
    @NonNull
    public final TextView verificatrionLabel;

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, which exposes the narrower
     * LinearLayout type.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Parameters follow the alphabetical order of the view IDs, not the order of the field
     * declarations, and bind passes its values in this same order.
     */
    private FragmentGiftCardPhoneVerificationBinding(@NonNull LinearLayout linearLayout, @NonNull LabelView informationObligation, @NonNull LabelView paymentCardRegulation, @NonNull PhoneNumberBoxBinding phoneNumberBox, @NonNull LabelView productRegulation, @NonNull androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo, @NonNull Button verificationBtn, @NonNull TextView verificatrionLabel, @NonNull TextView verificatrionLabel2) {
        this.rootView = linearLayout;
        this.informationObligation = informationObligation;
        this.paymentCardRegulation = paymentCardRegulation;
        this.phoneNumberBox = phoneNumberBox;
        this.productRegulation = productRegulation;
        this.regulationsAcceptanceInfo = regulationsAcceptanceInfo;
        this.verificationBtn = verificationBtn;
        this.verificatrionLabel = verificatrionLabel;
        this.verificatrionLabel2 = verificatrionLabel2;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGiftCardPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view to it. bind therefore always receives the inflated layout root itself, whether
        // or not it is attached afterwards.
        View root2 = inflater.inflate(R.layout.fragment_gift_card_phone_verification, root, false);
        if (attachToRoot) {
            // root must be non-null whenever attachToRoot is true, because addView is called on it
            // directly.
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FragmentGiftCardPhoneVerificationBinding bind(@NonNull View rootView) {
        // Holds the ID of the first view found missing, so that the single throw at the end can
        // name it.
        int resourceName;
        LabelView informationObligation = (LabelView) ViewBindings.findChildViewById(rootView, R.id.informationObligation);
        if (informationObligation != null) {
            LabelView paymentCardRegulation = (LabelView) ViewBindings.findChildViewById(rootView, R.id.paymentCardRegulation);
            if (paymentCardRegulation != null) {
                View phoneNumberBox = ViewBindings.findChildViewById(rootView, R.id.phoneNumberBox);
                if (phoneNumberBox != null) {
                    // The nested box gets its own binding as soon as its container is found,
                    // before the remaining sibling views are checked.
                    PhoneNumberBoxBinding phoneNumberBoxBinding = PhoneNumberBoxBinding.bind(phoneNumberBox);
                    LabelView productRegulation = (LabelView) ViewBindings.findChildViewById(rootView, R.id.productRegulation);
                    if (productRegulation != null) {
                        androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.regulationsAcceptanceInfo);
                        if (regulationsAcceptanceInfo != null) {
                            Button verificationBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.verificationBtn);
                            if (verificationBtn != null) {
                                TextView verificatrionLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.verificatrionLabel);
                                if (verificatrionLabel != null) {
                                    TextView verificatrionLabel2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.verificatrionLabel2);
                                    if (verificatrionLabel2 != null) {
                                        // This line is reached only when all eight lookups
                                        // succeed. The root is cast to LinearLayout, so binding a
                                        // view whose root is another type throws
                                        // ClassCastException.
                                        return new FragmentGiftCardPhoneVerificationBinding((LinearLayout) rootView, informationObligation, paymentCardRegulation, phoneNumberBoxBinding, productRegulation, regulationsAcceptanceInfo, verificationBtn, verificatrionLabel, verificatrionLabel2);
                                    }
                                    resourceName = R.id.verificatrionLabel2;
                                } else {
                                    resourceName = R.id.verificatrionLabel;
                                }
                            } else {
                                resourceName = R.id.verificationBtn;
                            }
                        } else {
                            resourceName = R.id.regulationsAcceptanceInfo;
                        }
                    } else {
                        resourceName = R.id.productRegulation;
                    }
                } else {
                    resourceName = R.id.phoneNumberBox;
                }
            } else {
                resourceName = R.id.paymentCardRegulation;
            }
        } else {
            resourceName = R.id.informationObligation;
        }
        // Example: if verificationBtn is absent, the first five lookups pass and resourceName
        // becomes R.id.verificationBtn. The message then ends with that ID's full resource name as
        // returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resourceName)));
    }
}
