package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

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

    private AppCompatActivity openCard() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                DebitCardDetailsFragment.Companion.newInstance("gc1", "gc1", "600100200", "Jan", false)).commitNow();
        TextView number = host.findViewById(R.id.giftCardDetailDebitCardNumberValue);
        await(() -> "5375 1234 1234 5678".equals(number.getText().toString()));
        return host;
    }
}
