/*
 * Shows a gift card wish, meaning its initial balance formatted as a PLN amount and the
 * recipient's phone number, with an edit button that starts EditPhoneActivity for a result. The
 * entity arrives as a parcelable argument set by Companion.newInstance and is read lazily on first
 * use. When the edit screen returns RESULT_OK under REQUEST_PHONE_EDIT, the number from its result
 * extra replaces the phone shown.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.text.DecimalFormat;

import kotlin.Lazy;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;

public final class GiftCardWishFragment extends Fragment {
    /**
     * newInstance writes the entity under this key and the lazy initializer reads it back under
     * the same key.
     */
    private static final String ARGS_WISH_ENTITY = "arg_wish_entity";
    /**
     * onActivityResult matches this request code to tell the phone edit result apart from any
     * other result.
     */
    private static final int REQUEST_PHONE_EDIT = 5932;

    public static final Companion Companion = new Companion(null);
    private GiftCardWishBinding binding;
    private final Lazy wishEntity;

    public GiftCardWishFragment() {
        // The read is wrapped in a Lazy instead of running here, because the constructor runs
        // before newInstance calls setArguments; an eager read would always see no arguments.
        wishEntity = getCenterY.extraCallback(() -> {
            Bundle arguments = getArguments();
            // Having no arguments yields null, which onViewCreated treats as nothing to show.
            return arguments == null ? null
                    : (GiftCardDetailEntity.GiftCardDetailWishEntity) arguments.getParcelable(ARGS_WISH_ENTITY);
        });
    }

    private GiftCardDetailEntity.GiftCardDetailWishEntity getWishEntity() {
        return (GiftCardDetailEntity.GiftCardDetailWishEntity) wishEntity.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GiftCardWishBinding binding = GiftCardWishBinding.inflate(inflater, container, false);
        // The binding is kept in a field because onActivityResult updates phoneText later.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GiftCardDetailEntity.GiftCardDetailWishEntity entity = getWishEntity();
        // With a null entity the views stay as inflated and the edit button gets no listener.
        if (entity != null) {
            String amountPattern = getString(pl.ixvenia.prd.R.string.amount_decimal_pattern);
            // The balance is formatted with a DecimalFormat built from the amount_decimal_pattern
            // resource, and the result is inserted into the pln_string template.
            binding.amountText.setText(getString(pl.ixvenia.prd.R.string.pln_string,
                    new DecimalFormat(amountPattern).format(entity.getInitialBalance())));
            binding.phoneText.setText(PhoneNumberFormatter.format(entity.getRecipientPhoneNumber()));
            binding.editButton.setOnClickListener(v -> editPhone(entity));
        }
    }

    private void editPhone(GiftCardDetailEntity.GiftCardDetailWishEntity entity) {
        Context context = requireContext();
        // Only the card id is sent; the new number comes back through onActivityResult.
        startActivityForResult(EditPhoneActivity.Companion.createIntent(context, entity.getId()), REQUEST_PHONE_EDIT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass, so cancelled results and other request codes are ignored,
        // and a null intent never reaches getStringExtra.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE_EDIT && data != null) {
            String phone = data.getStringExtra("edit_phone_result_number_extra");
            // If the extra is missing, the number already shown stays unchanged.
            if (phone != null) {
                binding.phoneText.setText(PhoneNumberFormatter.format(phone));
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public final GiftCardWishFragment newInstance(GiftCardDetailEntity.GiftCardDetailWishEntity entity) {
            GiftCardWishFragment fragment = new GiftCardWishFragment();
            // The entity is stored under ARGS_WISH_ENTITY, and the lazy initializer reads it back
            // with getParcelable.
            fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair(ARGS_WISH_ENTITY, entity)));
            return fragment;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
