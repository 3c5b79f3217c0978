/*
 * Signs in as a guest and opens PhoneVerificationFragment inside FragmentContainerActivity for
 * card "wish-2". The digits of a resent SMS are entered as the code and saved, which must finish
 * the step and start PersonalDataVerificationActivity. That form is filled and sent, and it must
 * finish. The backend must then hold the names, the citizenship in capitals and the country of
 * birth, and VerificationActivity must start next.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import backend.BackendServer;
import o.FragmentContainerActivity;
import o.VerificationActivity;
import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A card that needs its owner's personal data: the right SMS code opens the personal data form for the card; the
// filled form is sent encrypted and stored on the stand-in, and the card's verification status opens.
@RunWith(DeviceRunner.class)
public class PersonalDataVerificationTest extends Steps {

    @Test
    public void theCodeStepOpensTheFormWhoseDataReachTheServer() throws Exception {
        signInAsGuest();
        Context app = ApplicationProvider.getApplicationContext();
        Bundle args = new Bundle();
        args.putString("CARD_ID", "wish-2");
        FragmentContainerActivity step = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(app, PhoneVerificationFragment.class, args)).setup().get();
        BackendServer backend = BackendServer.start();
        // Counting before the click lets the wait below detect the one SMS that the click asks
        // for.
        int sent = backend.sentSms().size();
        step.findViewById(R.id.sendAgainBtn).performClick();
        await(() -> backend.sentSms().size() == sent + 1);
        List<String> sms = backend.sentSms();
        ((TextView) step.findViewById(R.id.verificationCodeValueEt)).setText(sms.get(sms.size() - 1).replaceAll("\\D", ""));
        step.findViewById(R.id.saveBtn).performClick();
        await(step::isFinishing);
        Intent open = shadowOf(step).getNextStartedActivity();
        // The started intent is read only after the step finishes, so it is the one the save
        // produced.
        assertEquals(PersonalDataVerificationActivity.class.getName(), open.getComponent().getClassName());

        PersonalDataVerificationActivity form = Robolectric.buildActivity(PersonalDataVerificationActivity.class, open).setup().get();
        ((FormFieldView) form.findViewById(R.id.nameInput)).setText("Anna");
        ((FormFieldView) form.findViewById(R.id.lastNameInput)).setText("Nowak");
        ((FormFieldView) form.findViewById(R.id.citizenshipInput)).setText("pl");
        ((FormFieldView) form.findViewById(R.id.peselInput)).setText("90010112345");
        ((FormFieldView) form.findViewById(R.id.countryOfBirthInput)).setSpinnerValue("Germany");
        ((FormFieldView) form.findViewById(R.id.idCardNumberInput)).setText("ABC123456");
        ((FormFieldView) form.findViewById(R.id.idCardIssueDateInput)).setDate("2020-05-01");
        // The chosen country is read back through getText before sending, so the send happens with
        // the spinner value in place.
        await(() -> "Germany".equals(((FormFieldView) form.findViewById(R.id.countryOfBirthInput)).getText()));
        form.findViewById(R.id.sendButton).performClick();
        await(form::isFinishing);
        // The citizenship typed as "pl" is expected back as "PL"; the four stored fields are
        // joined with spaces and compared in one assertion.
        assertEquals("Anna Nowak PL Germany", backend.personalData("wish-2").get("firstName").getAsString() + " "
                + backend.personalData("wish-2").get("lastName").getAsString() + " " + backend.personalData("wish-2").get("citizenship").getAsString()
                + " " + backend.personalData("wish-2").get("countryOfBirth").getAsString());
        assertEquals(VerificationActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
