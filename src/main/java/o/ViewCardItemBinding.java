/*
 * Binds the gift card item layout's nine required child views to typed fields after looking each
 * one up by id. inflate inflates the layout straight into the given parent and binds against that
 * parent, so the binding's root view is the parent itself. bind can also be called on a view that
 * is already inflated. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class ViewCardItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView bottomDescription;

    @NonNull
    public final Guideline centerVerticalGuideline;

    @NonNull
    public final Guideline leftVerticalGuideline;

    /**
     * The view passed to bind; after inflate it is the parent group, not a view created for this
     * item.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline topHorizontalGuideline;

    @NonNull
    public final AppCompatImageView walletGiftCardBackground;

    @NonNull
    public final FrameLayout walletGiftCardBackgroundContainer;

    @NonNull
    public final AppCompatTextView walletGiftCardBalance;

    @NonNull
    public final AppCompatImageView walletGiftCardLogo;

    @NonNull
    public final AppCompatTextView walletGiftCardName;

    /**
     * Stores the views exactly as bind found them; because the constructor is private, bind is the
     * only way to build an instance.
     */
    private ViewCardItemBinding(@NonNull View rootView, @NonNull AppCompatTextView bottomDescription,
                                @NonNull Guideline centerVerticalGuideline, @NonNull Guideline leftVerticalGuideline,
                                @NonNull Guideline topHorizontalGuideline,
                                @NonNull AppCompatImageView walletGiftCardBackground,
                                @NonNull FrameLayout walletGiftCardBackgroundContainer,
                                @NonNull AppCompatTextView walletGiftCardBalance,
                                @NonNull AppCompatImageView walletGiftCardLogo,
                                @NonNull AppCompatTextView walletGiftCardName) {
        this.rootView = rootView;
        this.bottomDescription = bottomDescription;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.leftVerticalGuideline = leftVerticalGuideline;
        this.topHorizontalGuideline = topHorizontalGuideline;
        this.walletGiftCardBackground = walletGiftCardBackground;
        this.walletGiftCardBackgroundContainer = walletGiftCardBackgroundContainer;
        this.walletGiftCardBalance = walletGiftCardBalance;
        this.walletGiftCardLogo = walletGiftCardLogo;
        this.walletGiftCardName = walletGiftCardName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, which is why bind then
        // searches parent rather than the returned view.
        inflater.inflate(pl.ixvenia.prd.R.layout.view_card_item, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCardItemBinding bind(@NonNull View rootView) {
        // Reports the id of the first required child view that is missing.
        int id;
        // Each lookup sets id before searching, so on any break id holds the view that was just
        // not found; the order of checks decides which view is reported when several are absent.
        missingId: {
            id = pl.ixvenia.prd.R.id.bottomDescription;
            // findChildViewById searches only below rootView, never rootView itself, and a
            // rootView that is not a ViewGroup makes every lookup return null, so the error then
            // names bottomDescription.
            AppCompatTextView bottomDescription = ViewBindings.findChildViewById(rootView, id);
            if (bottomDescription != null) {
                id = pl.ixvenia.prd.R.id.centerVerticalGuideline;
                Guideline centerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
                if (centerVerticalGuideline != null) {
                    id = pl.ixvenia.prd.R.id.leftVerticalGuideline;
                    Guideline leftVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
                    if (leftVerticalGuideline != null) {
                        id = pl.ixvenia.prd.R.id.topHorizontalGuideline;
                        Guideline topHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
                        if (topHorizontalGuideline != null) {
                            id = pl.ixvenia.prd.R.id.walletGiftCardBackground;
                            AppCompatImageView walletGiftCardBackground = ViewBindings.findChildViewById(rootView, id);
                            if (walletGiftCardBackground != null) {
                                id = pl.ixvenia.prd.R.id.walletGiftCardBackgroundContainer;
                                FrameLayout walletGiftCardBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
                                if (walletGiftCardBackgroundContainer != null) {
                                    id = pl.ixvenia.prd.R.id.walletGiftCardBalance;
                                    AppCompatTextView walletGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
                                    if (walletGiftCardBalance != null) {
                                        id = pl.ixvenia.prd.R.id.walletGiftCardLogo;
                                        AppCompatImageView walletGiftCardLogo = ViewBindings.findChildViewById(rootView, id);
                                        if (walletGiftCardLogo != null) {
                                            id = pl.ixvenia.prd.R.id.walletGiftCardName;
                                            AppCompatTextView walletGiftCardName = ViewBindings.findChildViewById(rootView, id);
                                            if (walletGiftCardName != null) {
                                                // Reached only when all nine lookups returned views.
                                                return new ViewCardItemBinding(rootView, bottomDescription,
                                                        centerVerticalGuideline, leftVerticalGuideline,
                                                        topHorizontalGuideline, walletGiftCardBackground,
                                                        walletGiftCardBackgroundContainer, walletGiftCardBalance,
                                                        walletGiftCardLogo, walletGiftCardName);
                                            }
                                            // Only walletGiftCardName was missing; id still holds
                                            // R.id.walletGiftCardName.
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            // Reached when walletGiftCardBackground is absent, after all three
                            // guidelines were found.
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            // bottomDescription, the first view checked, was missing.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // for example, a missing logo yields a message ending in the resource name of
        // R.id.walletGiftCardLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
