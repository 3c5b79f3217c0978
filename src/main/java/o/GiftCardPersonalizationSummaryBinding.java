/*
 * Binds the gift card personalization summary layout to typed fields, one for each required child
 * view, under a NestedScrollView root. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and returns an instance only when every lookup
 * succeeds. Otherwise it throws, naming the first missing id. Callers reach the views through the
 * public final fields, and they reach the root through getRoot or getRootView.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class GiftCardPersonalizationSummaryBinding implements ViewBinding {
    /**
     * The layout's top-level view; bind casts whatever root it is given to NestedScrollView, so
     * the layout must have one at its top.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final GiftCardPreviewView giftCardPreviewView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moneyAmountLabel;

    @NonNull
    public final MoneyAmountsView moneyAmountsView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton payButton;

    @NonNull
    public final PhoneInputView phoneInputView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumberExplanation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneNumberLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton previewButton;

    /**
     * productRegulation and tpayRegulations share the RegulationView type and are told apart only
     * by their ids.
     */
    @NonNull
    public final RegulationView productRegulation;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo;

    @NonNull
    public final RegulationView tpayRegulations;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText userNameInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView userNameLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wishesLabel;
    /**
     * Private, so instances come only from bind, which guarantees that all fourteen child views
     * are non-null. The arguments are positional, and a few parameter names differ from the fields
     * they fill, such as cardPreview for giftCardPreviewView.
     */
    private GiftCardPersonalizationSummaryBinding(@NonNull NestedScrollView scrollView, @NonNull GiftCardPreviewView cardPreview, @NonNull androidx.appcompat.widget.AppCompatTextView moneyAmountLabel, @NonNull MoneyAmountsView moneyAmounts, @NonNull androidx.appcompat.widget.AppCompatButton payButton, @NonNull PhoneInputView phoneInput, @NonNull androidx.appcompat.widget.AppCompatTextView phoneNumberExplanation, @NonNull androidx.appcompat.widget.AppCompatTextView phoneNumberLabel, @NonNull androidx.appcompat.widget.AppCompatButton previewButton, @NonNull RegulationView productRegulations, @NonNull androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo, @NonNull RegulationView tpayRegulations, @NonNull androidx.appcompat.widget.AppCompatEditText userNameInput, @NonNull androidx.appcompat.widget.AppCompatTextView userNameLabel, @NonNull androidx.appcompat.widget.AppCompatTextView wishesLabel) {
        this.rootView = scrollView;
        this.giftCardPreviewView = cardPreview;
        this.moneyAmountLabel = moneyAmountLabel;
        this.moneyAmountsView = moneyAmounts;
        this.payButton = payButton;
        this.phoneInputView = phoneInput;
        this.phoneNumberExplanation = phoneNumberExplanation;
        this.phoneNumberLabel = phoneNumberLabel;
        this.previewButton = previewButton;
        this.productRegulation = productRegulations;
        this.regulationsAcceptanceInfo = regulationsAcceptanceInfo;
        this.tpayRegulations = tpayRegulations;
        this.userNameInput = userNameInput;
        this.userNameLabel = userNameLabel;
        this.wishesLabel = wishesLabel;
    }

    /**
     * Typed accessor; getRoot returns the same view, widened to View for the ViewBinding
     * interface.
     */
    @NonNull
    public NestedScrollView getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    /**
     * Inflates with attachToRoot set to false, so parent only supplies layout params; it then adds
     * the root itself when asked.
     */
    @NonNull
    public static GiftCardPersonalizationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_card_personalization_summary, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException before
        // any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root itself, so the lookups work the same whether or not the root
        // was added to parent.
        return bind(root);
    }

    @NonNull
    public static GiftCardPersonalizationSummaryBinding bind(@NonNull View rootView) {
        // id always holds the id about to be looked up, so when a lookup returns null the thrown
        // message names exactly that view.
        int id = R.id.giftCardPreviewView;
        // findChildViewById searches the descendants of the root. Each cast throws
        // ClassCastException if the layout declares a different view type under that id.
        GiftCardPreviewView giftCardPreviewView = (GiftCardPreviewView) ViewBindings.findChildViewById(rootView, R.id.giftCardPreviewView);
        if (giftCardPreviewView != null) {
            id = R.id.moneyAmountLabel;
            androidx.appcompat.widget.AppCompatTextView moneyAmountLabel = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.moneyAmountLabel);
            if (moneyAmountLabel != null) {
                id = R.id.moneyAmountsView;
                MoneyAmountsView moneyAmountsView = (MoneyAmountsView) ViewBindings.findChildViewById(rootView, R.id.moneyAmountsView);
                if (moneyAmountsView != null) {
                    id = R.id.payButton;
                    androidx.appcompat.widget.AppCompatButton payButton = (androidx.appcompat.widget.AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.payButton);
                    if (payButton != null) {
                        id = R.id.phoneInputView;
                        PhoneInputView phoneInputView = (PhoneInputView) ViewBindings.findChildViewById(rootView, R.id.phoneInputView);
                        if (phoneInputView != null) {
                            id = R.id.phoneNumberExplanation;
                            androidx.appcompat.widget.AppCompatTextView phoneNumberExplanation = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.phoneNumberExplanation);
                            if (phoneNumberExplanation != null) {
                                id = R.id.phoneNumberLabel;
                                androidx.appcompat.widget.AppCompatTextView phoneNumberLabel = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.phoneNumberLabel);
                                if (phoneNumberLabel != null) {
                                    id = R.id.previewButton;
                                    androidx.appcompat.widget.AppCompatButton previewButton = (androidx.appcompat.widget.AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.previewButton);
                                    if (previewButton != null) {
                                        id = R.id.productRegulation;
                                        RegulationView productRegulation = (RegulationView) ViewBindings.findChildViewById(rootView, R.id.productRegulation);
                                        if (productRegulation != null) {
                                            id = R.id.regulationsAcceptanceInfo;
                                            androidx.appcompat.widget.AppCompatTextView regulationsAcceptanceInfo = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.regulationsAcceptanceInfo);
                                            if (regulationsAcceptanceInfo != null) {
                                                id = R.id.tpayRegulations;
                                                RegulationView tpayRegulations = (RegulationView) ViewBindings.findChildViewById(rootView, R.id.tpayRegulations);
                                                if (tpayRegulations != null) {
                                                    id = R.id.userNameInput;
                                                    androidx.appcompat.widget.AppCompatEditText userNameInput = (androidx.appcompat.widget.AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.userNameInput);
                                                    if (userNameInput != null) {
                                                        id = R.id.userNameLabel;
                                                        androidx.appcompat.widget.AppCompatTextView userNameLabel = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.userNameLabel);
                                                        if (userNameLabel != null) {
                                                            id = R.id.wishesLabel;
                                                            androidx.appcompat.widget.AppCompatTextView wishesLabel = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.wishesLabel);
                                                            if (wishesLabel != null) {
                                                                // Reached only when all fourteen lookups succeeded;
                                                                // the root's cast to NestedScrollView is checked
                                                                // only here.
                                                                return new GiftCardPersonalizationSummaryBinding((NestedScrollView) rootView, giftCardPreviewView, moneyAmountLabel, moneyAmountsView, payButton, phoneInputView, phoneNumberExplanation, phoneNumberLabel, previewButton, productRegulation, regulationsAcceptanceInfo, tpayRegulations, userNameInput, userNameLabel, wishesLabel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if payButton is absent, the first three lookups succeed and id was last set to
        // R.id.payButton. getResourceName then yields a name of the form package:id/payButton,
        // which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
