/*
 * Shows a gift card's share screen and closes its activity once the share is done.
 * Companion.newInstance puts the link, card id and status into the arguments. onViewCreated wires
 * the back and continue buttons, then copies those arguments into fields. Continue sends the link
 * through the system chooser under request code 11. For a card whose status is PAID_UNSENT or
 * SEND_NOT_RECEIVED, it also passes the card's id to the presenter's search. Whatever the chooser
 * returns, onActivityResult finishes the host activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;
import pl.ixvenia.prd.R;

public final class GiftCardDetailsFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    private String link;
    private String giftCardId;
    private GiftCardDetailWishEntityStatus status;
    private GiftCardShareCardBinding binding;
    /**
     * Built on the first getPresenter call and initialised at most once, even from several
     * threads. Only share reaches it, and only for the two unsent statuses.
     */
    private final Lazy presenter$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            new PresenterInitializer(this, null, null));

    private final SearchLoader getPresenter() {
        return (SearchLoader) presenter$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        GiftCardShareCardBinding inflate = GiftCardShareCardBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        // The field is set before the root is returned, so the click wiring in onViewCreated finds
        // it.
        binding = inflate;
        GiftCardShareCardBinding binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        bindCloseButton();
        readArguments();
    }

    /**
     * Without arguments the fields stay unset, and share then throws on the link. A missing or
     * null link or id reads as an empty string. A missing status reads as UNDEFINED, while a
     * status string that names no constant makes valueOf throw IllegalArgumentException.
     */
    private final void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("link", "");
            Intrinsics.checkNotNullExpressionValue(string, "");
            link = string;
            String string2 = arguments.getString("giftCardId", "");
            Intrinsics.checkNotNullExpressionValue(string2, "");
            giftCardId = string2;
            String string3 = arguments.getString("status");
            if (string3 == null) {
                string3 = GiftCardDetailWishEntityStatus.UNDEFINED.name();
            }
            Intrinsics.checkNotNullExpressionValue(string3, "");
            status = GiftCardDetailWishEntityStatus.valueOf(string3);
        }
    }

    private final void bindCloseButton() {
        GiftCardShareCardBinding giftCardDetailBinding;
        GiftCardShareCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        // Back closes the whole activity rather than popping this fragment.
        binding.backBtn.setOnClickListener(v -> onCloseClicked(this, v));
        GiftCardShareCardBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            giftCardDetailBinding = null;
        } else {
            giftCardDetailBinding = binding3;
        }
        giftCardDetailBinding.continueBtn.setOnClickListener(v -> onShareClicked(this, v));
    }

    private static final void onCloseClicked(GiftCardDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "");
        Activity activity = this$0.getActivity();
        if (activity != null)
            activity.finish();
    }

    private static final void onShareClicked(GiftCardDetailsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "");
        this$0.share();
    }

    /**
     * A link such as "   " is blank, so no chooser opens and only the missing-link message shows;
     * the presenter is not called either.
     */
    private final void share() {
        String link = this.link;
        String giftCardId = null;
        if (link == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            link = null;
        }
        if (!StringsKt.isBlank(link)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            String link2 = this.link;
            if (link2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                link2 = null;
            }
            // The message string takes the link as its single format argument.
            String format = getString(R.string.gift_card_share_message, new Object[]{link2});
            intent.putExtra("android.intent.extra.TEXT", format);
            intent.setType("text/plain");
            Intent shareIntent = Intent.createChooser(intent, null);
            // The result of request 11 arrives in onActivityResult, which ends the activity.
            startActivityForResult(shareIntent, 11);
            GiftCardDetailWishEntityStatus status = this.status;
            if (status == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                status = null;
            }
            // Only these two statuses reach the presenter; for any other, including UNDEFINED,
            // sharing just opens the chooser. The search call runs right after the chooser starts,
            // not after it returns.
            if (status == GiftCardDetailWishEntityStatus.PAID_UNSENT
                    || status == GiftCardDetailWishEntityStatus.SEND_NOT_RECEIVED) {
                SearchLoader presenter = this.getPresenter();
                String giftCardId2 = this.giftCardId;
                if (giftCardId2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    giftCardId = giftCardId2;
                }
                presenter.search(giftCardId);
            }
        } else {
            FragmentUiUtils.showMessage$default(this, R.string.gift_card_missing_gift_card_link, 0, 2, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        requireActivity().finish();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * These keys must match the ones readArguments reads. Status is the enum constant's name,
         * e.g. "PAID_UNSENT"; passing null makes it UNDEFINED.
         */
        public final GiftCardDetailsFragment newInstance(String link, String giftCardId, String status) {
            Bundle bundle = new Bundle();
            bundle.putString("link", link);
            bundle.putString("giftCardId", giftCardId);
            bundle.putString("status", status);
            GiftCardDetailsFragment fragment = new GiftCardDetailsFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
