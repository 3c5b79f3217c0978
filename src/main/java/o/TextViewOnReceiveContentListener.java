/*
 * Reads the card type, program id and name, scanned code and barcode format from the intent that
 * the nested onMessageChannelReady builds, and fills the name and number fields with them. The
 * register button checks both fields and passes them to CardRegistrationViewModel. The view
 * model's live data then drives onRegistration: loading shows progress, success opens the photo
 * screen with the new card's id and closes this one, and an error shows a connection message. The
 * view model and its observer are both set up in onCreate, before the button can call register.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationRegisterCardOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import pl.ixvenia.datasource.model.response.output.CommonServiceOutput;

/**
 * Registers a virtual loyalty card from its number, scanned on BarcodeScannerActivity or typed
 * here, under the card's name (the program's name for a predefined card). A registered card goes
 * on to its photo (VirtualizationSetCardPhotoActivity).
 */
public final class TextViewOnReceiveContentListener extends BaseActivity {
    /** The intents of this screen (its companion). */
    public static final onMessageChannelReady ICustomTabsService = new onMessageChannelReady();

    /**
     * Taken from a ViewModelProvider scoped to this activity, so it and its registration live data
     * outlive a configuration change.
     */
    private CardRegistrationViewModel viewModel;
    /**
     * The intent values below are read once in onCreate and passed unchanged to every register
     * call.
     */
    private CardType cardType;
    private String programId;
    private BarcodeFormat format;

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_virtualization_register_card;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(pl.ixvenia.prd.R.string.virtualization_register_title);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Parcelable type = getIntent().getParcelableExtra("CARD_TYPE");
        // A missing extra, or one that is not a CardType, becomes CardType.Undefined, so register
        // never gets a null card type from here.
        cardType = type instanceof CardType ? (CardType) type : CardType.Undefined;
        programId = getIntent().getStringExtra("PROGRAM_ID");
        // Null when no BARCODE_FORMAT extra was put, which is the case for a number to be typed.
        format = (BarcodeFormat) getIntent().getSerializableExtra("BARCODE_FORMAT");
        EditText nameField = findViewById(ViewIds.id.cardNameField);
        EditText numberField = findViewById(ViewIds.id.cardNumberField);
        nameField.setText(getIntent().getStringExtra("PROGRAM_NAME"));
        numberField.setText(getIntent().getStringExtra("BARCODE"));
        viewModel = new ViewModelProvider(this).get(CardRegistrationViewModel.class);
        // The observer is bound to this activity's lifecycle; every status that the view model
        // posts goes to onRegistration.
        viewModel.getRegistrationLiveData().observe(this, this::onRegistration);
        ((Button) findViewById(ViewIds.id.registerButton)).setOnClickListener(view -> register(nameField, numberField));
    }

    /**
     * The name is checked before the number, so when both are empty only the name field shows the
     * error. Input that is only spaces trims to "" and counts as empty.
     */
    private void register(EditText nameField, EditText numberField) {
        String name = nameField.getText().toString().trim();
        String number = numberField.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameField.setError(getString(pl.ixvenia.prd.R.string.virtualization_register_empty_field));
        } else if (TextUtils.isEmpty(number)) {
            numberField.setError(getString(pl.ixvenia.prd.R.string.virtualization_register_empty_field));
        } else {
            // A typed number has no format; the view model sends it as Undefined.
            viewModel.register(programId, cardType, name, number, format == null ? null : generateCacheKey.valueOf(format.name()));
        }
    }

    /**
     * Statuses other than the three below are ignored.
     */
    private void onRegistration(ResponseWrapper<VirtualizationRegisterCardOutput> result) {
        switch (result.getStatus()) {
            case LOADING:
                setProgressVisible(true);
                break;
            case SUCCESS:
                setProgressVisible(false);
                VirtualizationRegisterCardOutput output = result.getData();
                CommonServiceOutput common = output.getCommonServiceOutput();
                // A response without a common part sends a null communication on to the photo
                // screen.
                UserCommunication communication = common == null ? null : common.getUserCommunication();
                startActivity(VirtualizationSetCardPhotoActivity.Companion.newIntent(this, output.getId(), communication, VirtualizationSetCardPhotoActivity.Mode.ADD));
                // Closing this screen keeps back navigation from the photo screen from returning
                // to an already registered form.
                finish();
                break;
            case ERROR:
                setProgressVisible(false);
                showMessage(getString(pl.ixvenia.prd.R.string.server_connection_error), null);
                break;
        }
    }

    /**
     * Its constructor is package-private; callers use the single instance in ICustomTabsService.
     */
    public static final class onMessageChannelReady {
        onMessageChannelReady() {
        }

        /** The code and the format are null when the number is to be typed. */
        public final Intent extraCallback(Context context, CardType cardType, String programId, String programName, String code, BarcodeFormat format) {
            // The extra keys must match the ones that onCreate reads.
            Intent intent = new Intent(context, TextViewOnReceiveContentListener.class);
            // The cast picks the Parcelable overload, which onCreate reads back with
            // getParcelableExtra. The format goes through the Serializable overload, which
            // getSerializableExtra reads back.
            intent.putExtra("CARD_TYPE", (Parcelable) cardType);
            intent.putExtra("PROGRAM_ID", programId);
            intent.putExtra("PROGRAM_NAME", programName);
            intent.putExtra("BARCODE", code);
            intent.putExtra("BARCODE_FORMAT", format);
            return intent;
        }

        /** Bits 16 and 32 of the mask default the code and the format to null. */
        public static Intent extraCallback(onMessageChannelReady intents, Context context, CardType cardType, String programId, String programName, String code, BarcodeFormat format, int mask, Object marker) {
            // Example: mask 48 sets both bits and puts neither code nor format, while mask 16
            // drops only the code. The marker is not read.
            return intents.extraCallback(context, cardType, programId, programName, (mask & 16) != 0 ? null : code, (mask & 32) != 0 ? null : format);
        }
    }
}
