/*
 * Shows a received voucher's code and phone number, read from the extras that Starter.createIntent
 * writes. The template travels as its enum name and only picks the title. The gift card template
 * gets its own title, and any other value, or none, gets the general voucher title.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pl.ixvenia.feature.vouchers.model.VouchersScreenTemplate;

/** A received voucher: its code and the phone number it was sent to (a stamp reward's gift card). */
public final class VoucherScreen extends AppCompatActivity {
    public static final Starter STARTER = new Starter();

    private static final String EXTRA_CODE = "voucher_code";
    private static final String EXTRA_PHONE = "voucher_phone";
    private static final String EXTRA_TEMPLATE = "voucher_template";

    public static final class Starter {
        private Starter() {
        }

        public final Intent createIntent(Context context, String code, String phoneNumber, VouchersScreenTemplate template) {
            return new Intent(context, VoucherScreen.class)
                    .putExtra(EXTRA_CODE, code)
                    .putExtra(EXTRA_PHONE, phoneNumber)
                    .putExtra(EXTRA_TEMPLATE, template.name());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_screen);
        String template = getIntent().getStringExtra(EXTRA_TEMPLATE);
        // The comparison starts from the constant, so a missing extra (null) just falls through to
        // the general title.
        setTitle(VouchersScreenTemplate.GIFT_CARD.name().equals(template) ? R.string.voucher_screen_gift_card_title : R.string.voucher_screen_title);
        ((TextView) findViewById(R.id.voucherCode)).setText(getIntent().getStringExtra(EXTRA_CODE));
        ((TextView) findViewById(R.id.voucherPhoneNumber)).setText(getIntent().getStringExtra(EXTRA_PHONE));
    }
}
