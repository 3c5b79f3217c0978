/*
 * Binds the views of the fragment_gift_card_detail_tab_debit layout to typed final fields, so
 * callers can reach each view without their own lookups. A caller either inflates the layout
 * through inflate, which hands the new tree to bind, or passes an already inflated tree straight
 * to bind. bind looks up every required child by resource ID in a fixed order and builds the
 * instance only after every lookup succeeds. The first missing view ends the process with an
 * exception naming its ID. All fields are final, so one instance describes exactly one view tree
 * for its whole life.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the same LinearLayout that getRootView
 * returns. Once bind has returned an instance, every public view field is non-null.
 */
public final class DebitCardDetailsBinding implements ViewBinding {
    /**
     * bind casts the found view to LinearLayout, so the layout element with this ID must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout addToGpayButton;
    /**
     * First of six Layout/Title/Value field triples: amount, card number, CCV, expiry, SCA and
     * sender name. bind looks the triples up in that same order.
     */
    @NonNull
    public final RelativeLayout giftCardDetailDebitAmountLayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitAmountTitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitAmountValue;
    /**
     * Extra view in the card-number group. bind looks it up after the amount value and before the
     * card-number layout.
     */
    @NonNull
    public final AppCompatTextView giftCardDetailDebitCardNumberCopy;
    @NonNull
    public final RelativeLayout giftCardDetailDebitCardNumberLayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitCardNumberTitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitCardNumberValue;
    @NonNull
    public final RelativeLayout giftCardDetailDebitCcvLayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitCcvTitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitCcvValue;
    @NonNull
    public final RelativeLayout giftCardDetailDebitExpiredLayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitExpiredTitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitExpiredValue;
    /**
     * Holds the root LinearLayout itself, not a child of it. bind passes the same cast root view
     * both here and as rootView, so rootLayout == getRootView() for every instance.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout giftCardDetailDebitSCALayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitSCATitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitSCAValue;
    @NonNull
    public final RelativeLayout giftCardDetailDebitSenderNameLayout;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitSenderNameTitle;
    @NonNull
    public final AppCompatTextView giftCardDetailDebitSenderNameValue;
    /**
     * The fields from here down are single views rather than triples. bind resolves them after the
     * sender-name triple and ends with showScaCodeButton.
     */
    @NonNull
    public final AppCompatTextView giftCardDetailsTabDebitArchiveCardButton;
    /**
     * Typed as a plain TextView, unlike most text fields here, so the cast in bind accepts any
     * TextView subclass declared in the layout.
     */
    @NonNull
    public final TextView pinCantBeChangedYetTextView;
    @NonNull
    public final TextView pinGpayInfoTextView;
    @NonNull
    public final AppCompatTextView setPinButton;
    @NonNull
    public final ScaCodeButton showScaCodeButton;
    /**
     * Private root of the inflated tree. getRootView exposes it with its own type, and getRoot
     * exposes it widened to View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Delegates to getRootView, so both accessors return the same object. Only the declared type
     * differs: getRoot returns View because ViewBinding requires it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The parameters follow the field declaration order with the root view first, and each
     * one is stored unchanged.
     */
    private DebitCardDetailsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull RelativeLayout relativeLayout4, @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout5, @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView11, @NonNull RelativeLayout relativeLayout6, @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView14, @NonNull TextView textView, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView15, @NonNull ScaCodeButton scaCodeButton) {
        this.rootView = linearLayout;
        this.addToGpayButton = linearLayout2;
        this.giftCardDetailDebitAmountLayout = relativeLayout;
        this.giftCardDetailDebitAmountTitle = appCompatTextView;
        this.giftCardDetailDebitAmountValue = appCompatTextView2;
        this.giftCardDetailDebitCardNumberCopy = appCompatTextView3;
        this.giftCardDetailDebitCardNumberLayout = relativeLayout2;
        this.giftCardDetailDebitCardNumberTitle = appCompatTextView4;
        this.giftCardDetailDebitCardNumberValue = appCompatTextView5;
        this.giftCardDetailDebitCcvLayout = relativeLayout3;
        this.giftCardDetailDebitCcvTitle = appCompatTextView6;
        this.giftCardDetailDebitCcvValue = appCompatTextView7;
        this.giftCardDetailDebitExpiredLayout = relativeLayout4;
        this.giftCardDetailDebitExpiredTitle = appCompatTextView8;
        this.giftCardDetailDebitExpiredValue = appCompatTextView9;
        // Receives the root a second time; see the rootLayout field.
        this.rootLayout = linearLayout3;
        this.giftCardDetailDebitSCALayout = relativeLayout5;
        this.giftCardDetailDebitSCATitle = appCompatTextView10;
        this.giftCardDetailDebitSCAValue = appCompatTextView11;
        this.giftCardDetailDebitSenderNameLayout = relativeLayout6;
        this.giftCardDetailDebitSenderNameTitle = appCompatTextView12;
        this.giftCardDetailDebitSenderNameValue = appCompatTextView13;
        this.giftCardDetailsTabDebitArchiveCardButton = appCompatTextView14;
        this.pinCantBeChangedYetTextView = textView;
        this.pinGpayInfoTextView = textView2;
        this.setPinButton = appCompatTextView15;
        this.showScaCodeButton = scaCodeButton;
    }

    /**
     * Root accessor with the narrower LinearLayout type, so callers can use LinearLayout methods
     * without a cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    /**
     * Inflates the debit layout and binds it. For example, inflate(inflater, container, true)
     * creates the root with layout params derived from container, adds it as container's last
     * child, and then binds it. With z false the caller is responsible for attaching the root.
     */
    @NonNull
    public static DebitCardDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent only supplies layout params. When
        // viewGroup is null, the root gets no parent-derived params.
        View inflate = layoutInflater.inflate(R.layout.fragment_gift_card_detail_tab_debit, viewGroup, false);
        if (z) {
            // The root is attached before bind runs, so if bind then throws, the view stays in the
            // parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves every child the binding needs from an already inflated tree. Each step stores its
     * ID in i before searching. A null result skips all remaining lookups and falls through the
     * nesting to the final throw, with i naming that exact view. Example: if every view up to
     * giftCardDetailDebitCcvLayout is found but giftCardDetailDebitCcvTitle is not, i holds
     * R.id.giftCardDetailDebitCcvTitle and no later ID is searched.
     */
    @NonNull
    public static DebitCardDetailsBinding bind(@NonNull View view) {
        // i is set before the first lookup, so the error message is correct even when that very
        // first lookup fails.
        int i = R.id.addToGpayButton;
        // findChildViewById searches the children of view and their descendants, not view itself,
        // and returns null when nothing matches. If the view found has the wrong type, the cast
        // throws ClassCastException instead of reaching the missing-view message.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.addToGpayButton);
        if (linearLayout != null) {
            i = R.id.giftCardDetailDebitAmountLayout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitAmountLayout);
            if (relativeLayout != null) {
                i = R.id.giftCardDetailDebitAmountTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitAmountTitle);
                if (appCompatTextView != null) {
                    i = R.id.giftCardDetailDebitAmountValue;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitAmountValue);
                    if (appCompatTextView2 != null) {
                        i = R.id.giftCardDetailDebitCardNumberCopy;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCardNumberCopy);
                        if (appCompatTextView3 != null) {
                            i = R.id.giftCardDetailDebitCardNumberLayout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCardNumberLayout);
                            if (relativeLayout2 != null) {
                                i = R.id.giftCardDetailDebitCardNumberTitle;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCardNumberTitle);
                                if (appCompatTextView4 != null) {
                                    i = R.id.giftCardDetailDebitCardNumberValue;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCardNumberValue);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.giftCardDetailDebitCcvLayout;
                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCcvLayout);
                                        if (relativeLayout3 != null) {
                                            i = R.id.giftCardDetailDebitCcvTitle;
                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCcvTitle);
                                            if (appCompatTextView6 != null) {
                                                i = R.id.giftCardDetailDebitCcvValue;
                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitCcvValue);
                                                if (appCompatTextView7 != null) {
                                                    i = R.id.giftCardDetailDebitExpiredLayout;
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitExpiredLayout);
                                                    if (relativeLayout4 != null) {
                                                        i = R.id.giftCardDetailDebitExpiredTitle;
                                                        AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitExpiredTitle);
                                                        if (appCompatTextView8 != null) {
                                                            i = R.id.giftCardDetailDebitExpiredValue;
                                                            AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitExpiredValue);
                                                            if (appCompatTextView9 != null) {
                                                                // The root itself is cast here, between child
                                                                // lookups, and must be a LinearLayout. The cast does
                                                                // not update i, so a wrong root type surfaces as
                                                                // ClassCastException rather than the missing-view
                                                                // message. This same reference later fills both
                                                                // rootView and rootLayout.
                                                                LinearLayout linearLayout2 = (LinearLayout) view;
                                                                // The lookup order decides only which missing ID is
                                                                // reported first. When every view is present, the
                                                                // order has no effect on the result.
                                                                i = R.id.giftCardDetailDebitSCALayout;
                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSCALayout);
                                                                if (relativeLayout5 != null) {
                                                                    i = R.id.giftCardDetailDebitSCATitle;
                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSCATitle);
                                                                    if (appCompatTextView10 != null) {
                                                                        i = R.id.giftCardDetailDebitSCAValue;
                                                                        AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSCAValue);
                                                                        if (appCompatTextView11 != null) {
                                                                            i = R.id.giftCardDetailDebitSenderNameLayout;
                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSenderNameLayout);
                                                                            if (relativeLayout6 != null) {
                                                                                i = R.id.giftCardDetailDebitSenderNameTitle;
                                                                                AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSenderNameTitle);
                                                                                if (appCompatTextView12 != null) {
                                                                                    i = R.id.giftCardDetailDebitSenderNameValue;
                                                                                    AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailDebitSenderNameValue);
                                                                                    if (appCompatTextView13 != null) {
                                                                                        i = R.id.giftCardDetailsTabDebitArchiveCardButton;
                                                                                        AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.giftCardDetailsTabDebitArchiveCardButton);
                                                                                        if (appCompatTextView14 != null) {
                                                                                            i = R.id.pinCantBeChangedYetTextView;
                                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pinCantBeChangedYetTextView);
                                                                                            if (textView != null) {
                                                                                                i = R.id.pinGpayInfoTextView;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pinGpayInfoTextView);
                                                                                                if (textView2 != null) {
                                                                                                    i = R.id.setPinButton;
                                                                                                    AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.setPinButton);
                                                                                                    if (appCompatTextView15 != null) {
                                                                                                        i = R.id.showScaCodeButton;
                                                                                                        // Last of the 25 child lookups. Getting inside this
                                                                                                        // check means every required child was found.
                                                                                                        ScaCodeButton scaCodeButton = (ScaCodeButton) ViewBindings.findChildViewById(view, R.id.showScaCodeButton);
                                                                                                        if (scaCodeButton != null) {
                                                                                                            // The root appears twice in the argument list: first
                                                                                                            // as rootView, and again in the slot for rootLayout.
                                                                                                            // The other arguments follow the constructor's
                                                                                                            // parameter order, which matches the field order.
                                                                                                            return new DebitCardDetailsBinding(linearLayout2, linearLayout, relativeLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, relativeLayout2, appCompatTextView4, appCompatTextView5, relativeLayout3, appCompatTextView6, appCompatTextView7, relativeLayout4, appCompatTextView8, appCompatTextView9, linearLayout2, relativeLayout5, appCompatTextView10, appCompatTextView11, relativeLayout6, appCompatTextView12, appCompatTextView13, appCompatTextView14, textView, textView2, appCompatTextView15, scaCodeButton);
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
        // Reached only when a lookup returned null. getResourceName turns the integer in i into
        // its package:type/entry form. For example, a tree without setPinButton yields a message
        // ending in id/setPinButton.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
