package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tapandpay.TapAndPayClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import o.PushProvisioningHelper;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The debit card's details: the app makes its device key, the stand-in encrypts the card's data with it and the
// screen shows them decrypted (the number in groups of four), the SCA code hidden until the user authenticates.
@RunWith(DeviceRunner.class)
public class DebitCardDetailsFragmentTest extends Steps {

    @Test
    public void theCardDataShowDecryptedWithTheDeviceKey() throws Exception {
        signIn("anna@example.com", "Secret123");
        AppCompatActivity host = openCard();
        assertEquals("100.00 PLN", ((TextView) host.findViewById(R.id.giftCardDetailDebitAmountValue)).getText().toString());
        assertEquals("123", ((TextView) host.findViewById(R.id.giftCardDetailDebitCcvValue)).getText().toString());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.giftCardDetailDebitSCAValue).getVisibility());
        assertEquals("Set the PIN", ((TextView) host.findViewById(R.id.setPinButton)).getText().toString());
    }

    // A stored key that the server doesn't hold as active (NeedsNegotation) is made anew and sent with a second request.
    @Test
    public void aKeyTheServerDoesNotHoldIsMadeAnew() throws Exception {
        signIn("anna@example.com", "Secret123");
        SharedPreferences storage = ApplicationProvider.getApplicationContext()
                .getSharedPreferences("secure_storage", Context.MODE_PRIVATE);
        storage.edit().putString("DEVICE_KEY_BACKEND_ID", "old-key").putString("DEVICE_KEY_PUBLIC", "b2xkLWtleQ==").commit();
        openCard();
        assertNotEquals("old-key", storage.getString("DEVICE_KEY_BACKEND_ID", null));
    }

    // The wallet's answer that it took the card: the card's token stays in the wallet, no deletion is asked for.
    @Test
    public void aCardThatTheWalletTookKeepsItsToken() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PushProvisioningHelper helper = new PushProvisioningHelper(host, (walletId, hardwareId) -> Unit.INSTANCE, message -> Unit.INSTANCE);
        List<String> deleted = new ArrayList<>();
        Field client = PushProvisioningHelper.class.getDeclaredField("client");
        client.setAccessible(true);
        client.set(helper, new TapAndPayClient() {
            @Override
            public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
                deleted.add(issuerTokenId);
            }
        });
        helper.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("extra_issuer_token_id", "token-1"));
        assertEquals(Collections.emptyList(), deleted);
    }

    // After an add to the wallet, the authentication for the SCA code that the user cancels is not taken for the
    // wallet's answer: no wallet error shows.
    @Test
    public void aCancelledAuthenticationShowsNoWalletError() throws Exception {
        signIn("anna@example.com", "Secret123");
        Fragment card = openCard().getSupportFragmentManager().findFragmentById(android.R.id.content);
        card.onActivityResult(3, Activity.RESULT_CANCELED, null);  // back from the add-card screen: the add to the wallet goes on
        ShadowLooper.idleMainLooper();
        card.onActivityResult(4, Activity.RESULT_CANCELED, null);  // back from the authentication, cancelled
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private AppCompatActivity openCard() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                DebitCardDetailsFragment.Companion.newInstance("gc1", "gc1", "600100200", "Jan", false)).commitNow();
        TextView number = host.findViewById(R.id.giftCardDetailDebitCardNumberValue);
        await(() -> "5375 1234 1234 5678".equals(number.getText().toString()));
        return host;
    }
}
