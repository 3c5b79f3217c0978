/*
 * Shows a screen where the user picks one of three cashback complaint types and then moves on to
 * the matching flow. onCreate fills claimContainer with one ItemComplaintView per type and checks
 * the one restored from saved state, or MissingTransaction on first launch, and
 * createComplaintView records the checked item in selectedView. Tapping an item runs onClick,
 * which unchecks the others, stores the new selectedView and reports the choice through
 * showResult. onSaveInstanceState writes the selected type back under the key onCreate reads. The
 * next button, wired by the binding class, opens another activity chosen by that type.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import o.BaseActivity;
import o.CashbackComplaintActivity;
import o.ClaimNextEvents;
import o.ClaimSelectEvents;
import app.MissingTransactionActivity;
import o.ToolbarConfiguration;
import o.DecoderState;
import o.MissingVisaTransactionActivity;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.ui.view.ItemComplaintView;
import pl.ixvenia.prd.R;

public class ClaimSelectActivity extends BaseActivity implements View.OnClickListener {
    // Counters driving the opaque branch predicates below.
    private static int counter = 1;
    private static int nextCounter;
    /**
     * The four char keys are read only by decodeString, where C and D feed the update of the
     * second char of each pair and B and A feed the update of the first.
     */
    private static char cipherKeyA = '\uc456';
    private static char cipherKeyB = '\uab55';
    private static char cipherKeyC = '\ub332';
    private static char cipherKeyD = '\u9c45';
    /**
     * Filled by the binding class from the layout; onCreate puts only ItemComplaintView children
     * in it, which uncheckOthers relies on when it casts each child.
     */
    @BindView(R.id.claim_container_ll)
    LinearLayout claimContainer;
    @BindView(R.id.next_bt)
    Button nextBt;
    /**
     * The item currently checked; set by createComplaintView for the initially checked type and by
     * onClick afterwards. onSaveInstanceState dereferences it, so onCreate must check one item,
     * which the MissingTransaction default does on first launch.
     */
    private ItemComplaintView selectedView;

    /**
     * Builds an explicit intent for this screen with no extras, so a fresh launch has no saved
     * state and starts with MissingTransaction checked.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ClaimSelectActivity.class);
        try {
            int i = counter + 19;
            nextCounter = i % 128;
            int i1 = i % 2;
            return intent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public int getLayoutId() {
        int i = nextCounter + 65;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = nextCounter + 81;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return R.layout.activity_claim_select;
            } catch (Throwable e) {
                throw e;
            }
        }
        return R.layout.activity_claim_select;
    }

    @Override
    public String getAnalyticsScreenName() {
        int i = nextCounter + 83;
        counter = i % 128;
        if (i % 2 == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // No analytics screen name is reported for this screen.
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        int i = counter + 9;
        nextCounter = i % 128;
        int i1 = i % 2;
        // The toolbar shows the complaint title string resource.
        ToolbarConfiguration buildStringConfiguration = buildStringConfiguration(R.string.cshbck_complaint);
        int i2 = counter + 91;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        return buildStringConfiguration;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        CashbackTransactionComplaintItem.ComplaintType selectedType;
        super.onCreate(bundle);
        // Binding must run before claimContainer is used below, since only the binding class
        // assigns that field.
        ButterKnife.bind(this);
        CashbackTransactionComplaintItem.ComplaintType missingTransaction = CashbackTransactionComplaintItem.ComplaintType.MissingTransaction;
        if (bundle != null) {
            // Reads the type that onSaveInstanceState stored under the same key, so the two key
            // strings must stay identical.
            selectedType = (CashbackTransactionComplaintItem.ComplaintType) bundle.getSerializable("COMPLAINT_TYPE_SELECTED");
            int i = nextCounter + 61;
            counter = i % 128;
            int i1 = i % 2;
        } else {
            int i = nextCounter + 65;
            counter = i % 128;
            int i1 = i % 2;
            selectedType = missingTransaction;
        }
        ClaimSelectEvents.screenOpened();
        // Clearing first leaves only these three rows; the order of the addView calls is the
        // display order, CashbackRejected, IncorrectCashback, then MissingTransaction, and the row
        // equal to selectedType is the one checked.
        this.claimContainer.removeAllViews();
        this.claimContainer.addView(createComplaintView(CashbackTransactionComplaintItem.ComplaintType.CashbackRejected, selectedType.equals(CashbackTransactionComplaintItem.ComplaintType.CashbackRejected)));
        this.claimContainer.addView(createComplaintView(CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback, selectedType.equals(CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback)));
        this.claimContainer.addView(createComplaintView(missingTransaction, selectedType.equals(missingTransaction)));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = nextCounter + 113;
        counter = i % 128;
        if (i % 2 != 0) {
            super.onSaveInstanceState(bundle);
            try {
                // Saves the type of the checked row so a recreated activity checks the same one
                // again.
                bundle.putSerializable("COMPLAINT_TYPE_SELECTED", this.selectedView.getClaimType());
            } catch (Exception e) {
                throw e;
            }
        } else {
            super.onSaveInstanceState(bundle);
            bundle.putSerializable("COMPLAINT_TYPE_SELECTED", this.selectedView.getClaimType());
            try {
                int i1 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = nextCounter + 57;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        try {
            int i3 = 44 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates one selectable row for a type and sends its check clicks to onClick; when z is true
     * the row starts checked and becomes selectedView.
     */
    private ItemComplaintView createComplaintView(CashbackTransactionComplaintItem.ComplaintType complaintType, boolean z) {
        ItemComplaintView itemComplaintView = new ItemComplaintView(this);
        itemComplaintView.setClaimType(complaintType);
        itemComplaintView.setOnCheckClickListener(this);
        itemComplaintView.setChecked(z);
        if (z) {
            int i = nextCounter + 41;
            counter = i % 128;
            if (i % 2 == 0) {
                this.selectedView = itemComplaintView;
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.selectedView = itemComplaintView;
            }
        }
        int i1 = counter + 117;
        nextCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return itemComplaintView;
        }
        try {
            ((Object) null).hashCode();
            return itemComplaintView;
        } catch (Throwable th) {
            throw th;
        }
    }

    @OnClick(R.id.next_bt)
    public void onViewClicked() {
        int i = counter + 91;
        nextCounter = i % 128;
        int i1 = i % 2;
        // The next-click event fires even when nothing is selected; the null check below only
        // skips navigation.
        ClaimNextEvents.nextClicked();
        ItemComplaintView itemComplaintView = this.selectedView;
        if (itemComplaintView == null) {
            return;
        }
        int i2 = counter + 79;
        nextCounter = i2 % 128;
        int i3 = i2 % 2;
        // Routing uses the enum ordinal, so it depends on the declaration order of ComplaintType:
        // ordinals 1 and 2 open CashbackComplaintActivity with the type, 3 opens
        // MissingTransactionActivity, 4 opens MissingVisaTransactionActivity, and any other
        // ordinal does nothing. Reordering the enum changes which screen opens.
        switch (itemComplaintView.getClaimType().ordinal()) {
            case 1:
            case 2:
                startActivity(CashbackComplaintActivity.createIntent(this, this.selectedView.getClaimType()));
                return;
            case 3:
                startActivity(MissingTransactionActivity.Companion.createIntent(this));
                return;
            case 4:
                startActivity(MissingVisaTransactionActivity.createIntent(this));
                return;
            default:
                int i4 = nextCounter + 45;
                counter = i4 % 128;
                int i5 = i4 % 2;
                return;
        }
    }

    /**
     * Called by an ItemComplaintView, through setOnCheckClickListener, when its check is tapped.
     * The view is cast to ItemComplaintView, so this listener must only be attached to those rows.
     * Unchecking the others before storing selectedView keeps a single checked row, and showResult
     * then reports the new type.
     */
    @Override
    public void onClick(View view) {
        int i = nextCounter + 113;
        counter = i % 128;
        if (i % 2 == 0) {
            uncheckOthers((ItemComplaintView) view);
            this.selectedView = (ItemComplaintView) view;
            showResult(this.selectedView.getClaimType());
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                uncheckOthers((ItemComplaintView) view);
                this.selectedView = (ItemComplaintView) view;
                showResult(this.selectedView.getClaimType());
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = counter + 47;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Walks every child of claimContainer and changes the checked state of any checked row other
     * than the given one; the given row itself is not touched.
     */
    private void uncheckOthers(ItemComplaintView itemComplaintView) {
        int i = counter + 71;
        nextCounter = i % 128;
        int i1 = i % 2;
        int i2 = nextCounter + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        int index = 0;
        while (index < this.claimContainer.getChildCount()) {
            ItemComplaintView child = (ItemComplaintView) this.claimContainer.getChildAt(index);
            if (child != itemComplaintView && child.isChecked()) {
                int i4 = counter + 11;
                nextCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    child.setChecked(true);
                } else {
                    child.setChecked(false);
                }
            }
            index++;
        }
    }

    /**
     * Reports the chosen type to ClaimSelectEvents.typeSelected as a short code:
     * MissingTransaction sends "3" and MissingVisaTransaction sends "4", while CashbackRejected
     * keeps the string built by decodeString.
     */
    private void showResult(CashbackTransactionComplaintItem.ComplaintType complaintType) {
        int i = counter + 43;
        nextCounter = i % 128;
        int i1 = i % 2;
        char[] cArr = {'\ue49c', '\u6fcb'};
        // The length passed to decodeString is the code point of the character at index 16 of a
        // string resource minus 109, so editing that resource text changes the result.
        String str = getResources().getString(R.string.discount_comments_show_more).substring(16, 17);
        String result = decodeString(cArr, str.codePointAt(0) - 109).intern();
        switch (complaintType) {
            case CashbackRejected:
                break;
            default:
                int i2 = counter + 103;
                nextCounter = i2 % 128;
                if (i2 % 2 == 0 && complaintType == CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback) {
                    ClaimSelectEvents.typeSelected("2");
                    return;
                }
                switch (complaintType) {
                    case MissingTransaction:
                        result = "3";
                        break;
                    default:
                        int i3 = counter + 57;
                        nextCounter = i3 % 128;
                        int i4 = i3 % 2;
                        if (complaintType == CashbackTransactionComplaintItem.ComplaintType.MissingVisaTransaction) {
                            result = "4";
                        }
                        break;
                }
                break;
        }
        ClaimSelectEvents.typeSelected(result);
    }

    // Decrypts the char pairs of an obfuscated string and keeps its first length chars.
    private static String decodeString(char[] cArr, int length) {
        // cArr must have an even length, because each step reads index and index + 1. length must
        // lie between zero and cArr.length, or the String constructor below throws.
        StringBuilder sb;
        // DecoderState.index is static and shared by every caller, so the lock keeps
        // concurrent decodes from moving each other's position.
        synchronized (DecoderState.lock) {
            char[] cArr2 = new char[cArr.length];
            DecoderState.index = 0;
            char[] cArr3 = new char[2];
            // Handles the input two chars at a time and writes each decoded pair back at the same
            // positions in cArr2.
            while (DecoderState.index < cArr.length) {
                cArr3[0] = cArr[DecoderState.index];
                cArr3[1] = cArr[DecoderState.index + 1];
                int i = 58224;
                int i2 = 0;
                // Sixteen rounds per pair. Each round first updates the second char from the first
                // char and keys C and D, then updates the first char from the new second char and
                // keys B and A, then lowers the running sum i by a fixed step. The char casts keep
                // every value within 16 bits.
                while (i2 < 16) {
                    cArr3[1] = (char) (cArr3[1] - (((cArr3[0] + i) ^ ((cArr3[0] << 4) + cipherKeyC)) ^ ((cArr3[0] >>> 5) + cipherKeyD)));
                    cArr3[0] = (char) (cArr3[0] - (((cArr3[1] + i) ^ ((cArr3[1] << 4) + cipherKeyB)) ^ ((cArr3[1] >>> 5) + cipherKeyA)));
                    i -= 40503;
                    i2++;
                }
                cArr2[DecoderState.index] = cArr3[0];
                cArr2[DecoderState.index + 1] = cArr3[1];
                DecoderState.index += 2;
            }
            sb = new StringBuilder();
            sb.append(new String(cArr2, 0, length));
        }
        return sb.toString();
    }
}
