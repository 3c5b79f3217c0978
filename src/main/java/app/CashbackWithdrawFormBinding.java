/*
 * Connects a cashback withdrawal form layout to a view model through Android data binding. Each of
 * 21 LiveData values on the view model has its own local id and dirty bit. A LiveData change or a
 * new view model sets bits in mDirtyFlags and asks for a rebind, and executeBindings then reads
 * only the dirty values and pushes them into the views. Five inverse listeners carry user edits
 * from the form fields back into MutableLiveData on the view model. The save button's clicks reach
 * the view model through _internalCallbackOnClick.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.prd.R;

/**
 * Holds the view references and the single shared dirty-flag word, guarded by this object's
 * monitor. It is the only code that turns view-model state into view state for this layout.
 */
public class CashbackWithdrawFormBinding extends CashbackWithdrawBindingBase implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four layout ids to binding slots 16 to 19, so mapBindings also captures those views by
     * id and the constructor can read them at those slots.
     */
    private static final SparseIntArray sViews;
    /**
     * Kept here rather than in the base class; executeBindings shows or hides it from
     * isSubmitVisible (local id 19).
     */
    private final androidx.constraintlayout.widget.Group group;
    /**
     * The layout root, taken from binding slot 0.
     */
    private final ScrollView scrollView;
    /**
     * Built once in the constructor with source id 1, and attached to saveBtn only on a full
     * invalidate pass.
     */
    private final View.OnClickListener saveClickListener;
    /**
     * Inverse side of accountField's text binding: it copies what the user typed into
     * viewModel.getAccountInput(), which executeBindings also observes as local id 18.
     */
    private androidx.databinding.InverseBindingListener accountInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's text back into viewModel.getAccountInput()
            java.lang.String callbackArg_0 = FormFieldView.getAccountInputText(accountField);
            // localize variables for thread safety
            // viewModel.getAccountInput() != null
            boolean viewModelGetAccountInputJavaLangObjectNull = false;
            // viewModel
            CashbackWithdrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccountInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAccountInput = null;

            // If no view model is bound, the edit is dropped; the view keeps its text and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A view model whose getAccountInput() returns null also drops the edit.
                viewModelGetAccountInput = viewModel.getAccountInput();
                viewModelGetAccountInputJavaLangObjectNull = (viewModelGetAccountInput) != (null);
                if (viewModelGetAccountInputJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. It notifies this
                    // binding, which sets bit 18 and rebinds accountField with the text it just
                    // produced.
                    viewModelGetAccountInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: bit n (n = 0..20) means the LiveData with local id n changed, bit 21 (2097152,
     * 0x200000) means the view model was replaced, and bit 22 (4194304, 0x400000) means everything
     * is stale. For example, local id 18 maps to 1L<<18 = 262144. The starting value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inverse side of dateField's date binding, writing into viewModel.getDate() (local id 3).
     */
    private androidx.databinding.InverseBindingListener dateListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's date back into viewModel.getDate()
            java.lang.String callbackArg_0 = FormFieldView.getDateText(dateField);
            // localize variables for thread safety
            // viewModel.getDate() != null
            boolean viewModelGetDateJavaLangObjectNull = false;
            // viewModel
            CashbackWithdrawViewModel viewModel = mViewModel;
            // viewModel.getDate()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // No view model means the date edit is discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A null date LiveData also discards the edit.
                viewModelGetDate = viewModel.getDate();
                viewModelGetDateJavaLangObjectNull = (viewModelGetDate) != (null);
                if (viewModelGetDateJavaLangObjectNull) {




                    // Triggers onDateChanged (bit 3), so the next pass calls setDateBinding with
                    // this same text.
                    viewModelGetDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the name-and-surname part of withdrawField into viewModel.getNameAndSurname() (local
     * id 15). withdrawField has a second, separate listener for its account number.
     */
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's name and surname back into viewModel.getNameAndSurname()
            java.lang.String callbackArg_0 = CashbackWithdrawFieldView.getNameAndSurnameText(withdrawField);
            // localize variables for thread safety
            // viewModel.getNameAndSurname()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetNameAndSurname = null;
            // viewModel
            CashbackWithdrawViewModel viewModel = mViewModel;
            // viewModel.getNameAndSurname() != null
            boolean viewModelGetNameAndSurnameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model the edit is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A null LiveData also ignores the edit.
                viewModelGetNameAndSurname = viewModel.getNameAndSurname();
                viewModelGetNameAndSurnameJavaLangObjectNull = (viewModelGetNameAndSurname) != (null);
                if (viewModelGetNameAndSurnameJavaLangObjectNull) {




                    // Sets bit 15, so setNameAndSurnameBinding runs again on the next pass.
                    viewModelGetNameAndSurname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the account-number part of withdrawField into viewModel.getAccountNumber() (local id
     * 5), independently of nameListener.
     */
    private androidx.databinding.InverseBindingListener accountNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's account number back into viewModel.getAccountNumber()
            java.lang.String callbackArg_0 = CashbackWithdrawFieldView.getAccountNumberText(withdrawField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAccountNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetAccountNumber = null;
            // viewModel.getAccountNumber() != null
            boolean viewModelGetAccountNumberJavaLangObjectNull = false;
            // viewModel
            CashbackWithdrawViewModel viewModel = mViewModel;



            // Without a view model the edit is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A null LiveData also ignores the edit.
                viewModelGetAccountNumber = viewModel.getAccountNumber();
                viewModelGetAccountNumberJavaLangObjectNull = (viewModelGetAccountNumber) != (null);
                if (viewModelGetAccountNumberJavaLangObjectNull) {




                    // Sets bit 5, so setAccountNumberBinding runs again on the next pass.
                    viewModelGetAccountNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes genderField's selected GenderType into viewModel.getGender() (local id 1); unlike the
     * others, the value is an enum rather than text.
     */
    private androidx.databinding.InverseBindingListener genderListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the field's gender back into viewModel.getGender()
            pl.ixvenia.datasource.model.response.GenderType callbackArg_0 = FormFieldView.getGenderValue(genderField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGender()
            androidx.lifecycle.MutableLiveData<pl.ixvenia.datasource.model.response.GenderType> viewModelGetGender = null;
            // viewModel
            CashbackWithdrawViewModel viewModel = mViewModel;
            // viewModel.getGender() != null
            boolean viewModelGetGenderJavaLangObjectNull = false;



            // Without a view model the selection is ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // A null LiveData also ignores the selection.
                viewModelGetGender = viewModel.getGender();
                viewModelGetGenderJavaLangObjectNull = (viewModelGetGender) != (null);
                if (viewModelGetGenderJavaLangObjectNull) {




                    // Sets bit 1, so setGenderBinding is called again with this value.
                    viewModelGetGender.setValue(((pl.ixvenia.datasource.model.response.GenderType) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        sViews = new SparseIntArray();
        // Slot numbers here must match the indices the constructor casts: 16 as a plain View, 17
        // and 18 as TextView, and 19 as Button.
        sViews.put(R.id.dummy_view, 16);
        sViews.put(R.id.personal_header, 17);
        sViews.put(R.id.cashback_header, 18);
        sViews.put(R.id.saveBtn, 19);
    }

    /**
     * mapBindings walks root and fills an array of 20 slots: slots 0 to 15 for views found through
     * their layout tags, and slots 16 to 19 for the ids registered in sViews.
     */
    public CashbackWithdrawFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViews));
    }

    private CashbackWithdrawFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 21 matches the local field ids 0 to 20 used by onFieldChange and
        // updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order. A wrong slot hands the wrong view to a field or throws ClassCastException.
        super(bindingComponent, root, 21
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (pl.ixvenia.core.platform.view.views.forms.FormFieldView) bindings[7]
                , (TextView) bindings[13]
                , (pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (CashbackCardView) bindings[12]
                , (android.view.View) bindings[16]
                , (TextView) bindings[3]
                , (pl.ixvenia.core.platform.view.views.forms.FormFieldView) bindings[8]
                , (pl.ixvenia.core.platform.view.views.forms.FormFieldView) bindings[2]
                , (TextView) bindings[10]
                , (pl.ixvenia.core.platform.view.views.forms.FormFieldView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (Button) bindings[19]
                );
        // Clears each bound view's tag once the view is captured; the root tag is then set to this
        // binding by setRootTag.
        this.balanceText.setTag(null);
        this.dateField.setTag(null);
        this.hintView.setTag(null);
        this.withdrawField.setTag(null);
        this.genderLabel.setTag(null);
        this.accountLabel.setTag(null);
        this.cardView.setTag(null);
        this.fieldsCard.setTag(null);
        this.genderField.setTag(null);
        this.nameField.setTag(null);
        // Assigned here because the base class has no field for it.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slot 9 holds the group that executeBindings shows or hides together.
        this.group = (androidx.constraintlayout.widget.Group) bindings[9];
        this.group.setTag(null);
        this.nameLabel.setTag(null);
        this.accountField.setTag(null);
        this.saveBtn.setTag(null);
        this.summaryText.setTag(null);
        // Associates this binding with root so it can later be found from the view.
        setRootTag(root);





        // The id 1 comes back as sourceId in _internalCallbackOnClick.
        this.saveClickListener = new OnClickListener(this, 1);
        // Called last, once every field and listener exists, so the first pass can wire listeners
        // and read all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns instead of ORing. That is enough because every mask tested in
                // executeBindings includes bit 22, so this single bit refreshes every view and
                // rewires all listeners.
                mDirtyFlags = 4194304L;
        }
        // Schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is outstanding. This binding has no nested bindings to ask
            // as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted and routed to setViewModel; any other id leaves state
            // untouched and returns false.
            if (1 == variableId) {
                setViewModel((CashbackWithdrawViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CashbackWithdrawViewModel ViewModel) {




        // The field is stored before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is in every value mask, so all 21 LiveData are fetched again from the new
            // model and re-registered. The listener wiring tests bit 22 alone and is not repeated;
            // the listeners read mViewModel each time they fire.
            mDirtyFlags |= 2097152L;
        }
        // Notifies observers of this binding's own property 1 that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateLiveDataRegistration. Each
        // case forwards to a handler that sets bit 1L<<localFieldId.
        switch (localFieldId) {
            case 0 :
                return onValidationErrorChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onGenderChanged((androidx.lifecycle.MutableLiveData<pl.ixvenia.datasource.model.response.GenderType>) object, fieldId);
            case 2 :
                return onSubmitEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onDateChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onWithdrawEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onAccountNumberChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onHintTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onGenderVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onNameVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onCashbackActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onBalanceChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onAccountLabelVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onCashbackTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onSummaryChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onNameAndSurnameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onCardChanged((androidx.lifecycle.LiveData<pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard>) object, fieldId);
            case 17 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onAccountInputChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onSubmitVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onRelationshipValidChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 20 marks nothing and reports no change.
        return false;
    }
    /**
     * Local id 0: only fieldId 0 counts. It sets bit 1 and returns true so a rebind follows; any
     * other fieldId returns false and leaves the flags unchanged. The remaining handlers follow
     * the same pattern.
     */
    private boolean onValidationErrorChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelValidationError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1: bit 2 (1<<1) selects the 0x600002 block that rebinds genderField's selection.
     */
    private boolean onGenderChanged(androidx.lifecycle.MutableLiveData<pl.ixvenia.datasource.model.response.GenderType> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2: bit 4 selects the 0x600004 block that sets saveBtn's visibility.
     */
    private boolean onSubmitEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3: bit 8 selects the 0x600008 block for dateField's text.
     */
    private boolean onDateChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4: bit 16 (0x10) selects the block that calls setCashbackEnabled on withdrawField.
     */
    private boolean onWithdrawEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWithdrawEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5: bit 32 (0x20) selects the account-number block for withdrawField.
     */
    private boolean onAccountNumberChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6: bit 64 (0x40) selects the block that sets fieldsCard's text and visibility.
     */
    private boolean onHintTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7: bit 128 (0x80) selects the block that sets nameField's text. nameField has no
     * inverse listener, so this binding is one way.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8: bit 256 (0x100) selects the block for genderLabel's visibility.
     */
    private boolean onGenderVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsGenderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9: bit 512 (0x200) selects the block for nameLabel's visibility.
     */
    private boolean onNameVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10: bit 1024 (0x400) selects the block that calls setCashbackActive on
     * withdrawField.
     */
    private boolean onCashbackActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCashbackActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11: bit 2048 (0x800) selects the block that passes the balance text to
     * withdrawField.
     */
    private boolean onBalanceChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12: bit 4096 (0x1000) selects the block for accountLabel's visibility.
     */
    private boolean onAccountLabelVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAccountLabelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13: bit 8192 (0x2000) selects the block that calls setCashbackTitle on
     * withdrawField.
     */
    private boolean onCashbackTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCashbackTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14: bit 16384 (0x4000) selects the block that sets summaryText's text.
     */
    private boolean onSummaryChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15: bit 32768 (0x8000) selects the name-and-surname block for withdrawField.
     */
    private boolean onNameAndSurnameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameAndSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16: bit 65536 (0x10000) selects the card block, which binds cardView and toggles
     * both cardView and summaryText.
     */
    private boolean onCardChanged(androidx.lifecycle.LiveData<pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard> ViewModelCreditCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17: bit 131072 (0x20000) selects the block that sets balanceText from the title
     * value.
     */
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18: bit 262144 (0x40000) selects the block that sets accountField's text.
     */
    private boolean onAccountInputChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19: bit 524288 (0x80000) selects the block that shows or hides group.
     */
    private boolean onSubmitVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20: bit 1048576 (0x100000) selects the block that shows or hides hintView.
     */
    private boolean onRelationshipValidChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRelationshipValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads the dirty values, then writes only the views whose masks match. A value that is
        // not dirty stays at its null or false default and is never pushed.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A change that arrives while views
            // are being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        CashbackWithdrawViewModel viewModel = mViewModel;
        // These defaults are what the views receive when there is no view model or a LiveData is
        // null.
        LiveData<String> viewModelValidationError = null;
        String viewModelValidationErrorValue = null;
        LiveData<GenderType> viewModelGender = null;
        GenderType viewModelGenderValue = null;
        LiveData<Boolean> viewModelIsSubmitEnabled = null;
        boolean viewModelIsSubmitEnabledValue = false;
        LiveData<String> viewModelDate = null;
        String viewModelDateValue = null;
        LiveData<Boolean> viewModelIsWithdrawEnabled = null;
        boolean viewModelIsWithdrawEnabledValue = false;
        LiveData<String> viewModelAccountNumber = null;
        String viewModelAccountNumberValue = null;
        LiveData<String> viewModelHintText = null;
        String viewModelHintTextValue = null;
        boolean viewModelHintTextNotEmpty = false;
        LiveData<String> viewModelName = null;
        String viewModelNameValue = null;
        LiveData<Boolean> viewModelIsGenderVisible = null;
        boolean viewModelIsGenderVisibleValue = false;
        LiveData<Boolean> viewModelIsNameVisible = null;
        boolean viewModelIsNameVisibleValue = false;
        LiveData<Boolean> viewModelIsCashbackActive = null;
        boolean viewModelIsCashbackActiveValue = false;
        LiveData<String> viewModelBalanceText = null;
        String viewModelBalanceTextValue = null;
        LiveData<Boolean> viewModelIsAccountLabelVisible = null;
        boolean viewModelIsAccountLabelVisibleValue = false;
        LiveData<String> viewModelCashbackTitle = null;
        String viewModelCashbackTitleValue = null;
        LiveData<String> viewModelSummary = null;
        String viewModelSummaryValue = null;
        LiveData<String> viewModelNameAndSurname = null;
        String viewModelNameAndSurnameValue = null;
        LiveData<CashbackUserCreditCard> viewModelCreditCard = null;
        CashbackUserCreditCard viewModelCreditCardValue = null;
        boolean viewModelCreditCardNotNull = false;
        LiveData<String> viewModelTitle = null;
        String viewModelTitleValue = null;
        boolean viewModelTitleNotEmpty = false;
        LiveData<String> viewModelAccountInput = null;
        String viewModelAccountInputValue = null;
        LiveData<Boolean> viewModelIsSubmitVisible = null;
        boolean viewModelIsSubmitVisibleValue = false;
        LiveData<Boolean> viewModelIsRelationshipValid = null;
        boolean viewModelIsRelationshipValidValue = false;

        // 0x7fffff covers bits 0 to 22. If none are set, no value is read and every write block
        // below also skips.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Each mask is 0x600000 plus one LiveData bit. For example, 0x600001 is bits 22, 21
            // and 0, so this value is re-read on a full invalidate, a new view model, or a change
            // to local id 0.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (viewModel != null) {
                    viewModelValidationError = viewModel.getValidationError();
                }
                // Called even with null, so a registration left from an earlier view model is
                // replaced or dropped and stale LiveData no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelValidationError);
                if (viewModelValidationError != null) {
                    viewModelValidationErrorValue = viewModelValidationError.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (viewModel != null) {
                    viewModelGender = viewModel.getGender();
                }
                updateLiveDataRegistration(1, viewModelGender);
                if (viewModelGender != null) {
                    viewModelGenderValue = viewModelGender.getValue();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                if (viewModel != null) {
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                }
                updateLiveDataRegistration(2, viewModelIsSubmitEnabled);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value hides or disables.
                viewModelIsSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled != null ? viewModelIsSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                if (viewModel != null) {
                    viewModelIsWithdrawEnabled = viewModel.isWithdrawEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsWithdrawEnabled);
                viewModelIsWithdrawEnabledValue = ViewDataBinding.safeUnbox(viewModelIsWithdrawEnabled != null ? viewModelIsWithdrawEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                if (viewModel != null) {
                    viewModelAccountNumber = viewModel.getAccountNumber();
                }
                updateLiveDataRegistration(5, viewModelAccountNumber);
                if (viewModelAccountNumber != null) {
                    viewModelAccountNumberValue = viewModelAccountNumber.getValue();
                }
            }
            // Worked cases for the non-empty flag: "" gives isEmpty true, so the flag is false and
            // fieldsCard is hidden; "abc" gives false, so the flag is true and fieldsCard is
            // shown.
            if ((dirtyFlags & 0x600040L) != 0) {
                if (viewModel != null) {
                    viewModelHintText = viewModel.getHintText();
                }
                updateLiveDataRegistration(6, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextValue = viewModelHintText.getValue();
                }
                // a missing text counts as not empty
                viewModelHintTextNotEmpty = !(viewModelHintTextValue != null ? viewModelHintTextValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(7, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                if (viewModel != null) {
                    viewModelIsGenderVisible = viewModel.isGenderVisible();
                }
                updateLiveDataRegistration(8, viewModelIsGenderVisible);
                viewModelIsGenderVisibleValue = ViewDataBinding.safeUnbox(viewModelIsGenderVisible != null ? viewModelIsGenderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                if (viewModel != null) {
                    viewModelIsNameVisible = viewModel.isNameVisible();
                }
                updateLiveDataRegistration(9, viewModelIsNameVisible);
                viewModelIsNameVisibleValue = ViewDataBinding.safeUnbox(viewModelIsNameVisible != null ? viewModelIsNameVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                if (viewModel != null) {
                    viewModelIsCashbackActive = viewModel.isCashbackActive();
                }
                updateLiveDataRegistration(10, viewModelIsCashbackActive);
                viewModelIsCashbackActiveValue = ViewDataBinding.safeUnbox(viewModelIsCashbackActive != null ? viewModelIsCashbackActive.getValue() : null);
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                if (viewModel != null) {
                    viewModelBalanceText = viewModel.getBalanceText();
                }
                updateLiveDataRegistration(11, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    viewModelBalanceTextValue = viewModelBalanceText.getValue();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                if (viewModel != null) {
                    viewModelIsAccountLabelVisible = viewModel.isAccountLabelVisible();
                }
                updateLiveDataRegistration(12, viewModelIsAccountLabelVisible);
                viewModelIsAccountLabelVisibleValue = ViewDataBinding.safeUnbox(viewModelIsAccountLabelVisible != null ? viewModelIsAccountLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                if (viewModel != null) {
                    viewModelCashbackTitle = viewModel.getCashbackTitle();
                }
                updateLiveDataRegistration(13, viewModelCashbackTitle);
                if (viewModelCashbackTitle != null) {
                    viewModelCashbackTitleValue = viewModelCashbackTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                if (viewModel != null) {
                    viewModelSummary = viewModel.getSummary();
                }
                updateLiveDataRegistration(14, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryValue = viewModelSummary.getValue();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                if (viewModel != null) {
                    viewModelNameAndSurname = viewModel.getNameAndSurname();
                }
                updateLiveDataRegistration(15, viewModelNameAndSurname);
                if (viewModelNameAndSurname != null) {
                    viewModelNameAndSurnameValue = viewModelNameAndSurname.getValue();
                }
            }
            // cardView and summaryText are shown only when the card value is non-null, so a
            // missing view model or LiveData hides both.
            if ((dirtyFlags & 0x610000L) != 0) {
                if (viewModel != null) {
                    viewModelCreditCard = viewModel.getCreditCard();
                }
                updateLiveDataRegistration(16, viewModelCreditCard);
                if (viewModelCreditCard != null) {
                    viewModelCreditCardValue = viewModelCreditCard.getValue();
                }
                viewModelCreditCardNotNull = viewModelCreditCardValue != null;
            }
            // Same emptiness rule as the hint text: an empty title hides balanceText, while a
            // non-empty or null title leaves it visible.
            if ((dirtyFlags & 0x620000L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(17, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
                // a missing text counts as not empty
                viewModelTitleNotEmpty = !(viewModelTitleValue != null ? viewModelTitleValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                if (viewModel != null) {
                    viewModelAccountInput = viewModel.getAccountInput();
                }
                updateLiveDataRegistration(18, viewModelAccountInput);
                if (viewModelAccountInput != null) {
                    viewModelAccountInputValue = viewModelAccountInput.getValue();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                if (viewModel != null) {
                    viewModelIsSubmitVisible = viewModel.isSubmitVisible();
                }
                updateLiveDataRegistration(19, viewModelIsSubmitVisible);
                viewModelIsSubmitVisibleValue = ViewDataBinding.safeUnbox(viewModelIsSubmitVisible != null ? viewModelIsSubmitVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                if (viewModel != null) {
                    viewModelIsRelationshipValid = viewModel.isRelationshipValid();
                }
                updateLiveDataRegistration(20, viewModelIsRelationshipValid);
                viewModelIsRelationshipValidValue = ViewDataBinding.safeUnbox(viewModelIsRelationshipValid != null ? viewModelIsRelationshipValid.getValue() : null);
            }
        }
        // balanceText is driven by the title value (local id 17), not by the balance text, which
        // goes to withdrawField instead.
        if ((dirtyFlags & 0x620000L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelTitleValue);
            ViewBindings.setVisible(this.balanceText, viewModelTitleNotEmpty);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            FormFieldView.setDateBinding(this.dateField, viewModelDateValue);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers once.
        // Each view then keeps the same listener object across later passes and view-model
        // changes.
        if ((dirtyFlags & 0x400000L) != 0) {
            FormFieldView.setDateChangeBindingListener(this.dateField, dateListener);
            CashbackWithdrawFieldView.setNameAndSurnameBindingListeners(this.withdrawField, nameListener);
            CashbackWithdrawFieldView.setAccountNumberBindingListeners(this.withdrawField, accountNumberListener);
            FormFieldView.setGenderChangeBindingListener(this.genderField, genderListener);
            FormFieldView.setInputTextChangedBindingListener(this.accountField, accountInputListener);
            this.saveBtn.setOnClickListener(this.saveClickListener);
        }
        // hintView's visibility comes from isRelationshipValid; a null value hides it.
        if ((dirtyFlags & 0x700000L) != 0) {
            ViewBindings.setVisible(this.hintView, viewModelIsRelationshipValidValue);
        }
        // withdrawField takes six separate inputs, each guarded by its own bit, so one change does
        // not re-push the others.
        if ((dirtyFlags & 0x608000L) != 0) {
            CashbackWithdrawFieldView.setNameAndSurnameBinding(this.withdrawField, viewModelNameAndSurnameValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            CashbackWithdrawFieldView.setAccountNumberBinding(this.withdrawField, viewModelAccountNumberValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            CashbackWithdrawFieldView.setCashbackActive(this.withdrawField, viewModelIsCashbackActiveValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            CashbackWithdrawFieldView.setCashbackEnabled(this.withdrawField, viewModelIsWithdrawEnabledValue);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            CashbackWithdrawFieldView.setBalanceText(this.withdrawField, viewModelBalanceTextValue);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            CashbackWithdrawFieldView.setCashbackTitle(this.withdrawField, viewModelCashbackTitleValue);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            ViewBindings.setVisible(this.genderLabel, viewModelIsGenderVisibleValue);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            ViewBindings.setVisible(this.accountLabel, viewModelIsAccountLabelVisibleValue);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // The card is bound first and visibility is set afterwards. A null card is still
            // passed to setCardBinding before the view is hidden.
            CashbackCardView.setCardBinding(this.cardView, viewModelCreditCardValue);
            ViewBindings.setVisible(this.cardView, viewModelCreditCardNotNull);
            ViewBindings.setVisible(this.summaryText, viewModelCreditCardNotNull);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // fieldsCard's text and visibility both derive from the hint text computed earlier in
            // this pass.
            TextViewBindingAdapter.setText(this.fieldsCard, viewModelHintTextValue);
            ViewBindings.setVisible(this.fieldsCard, viewModelHintTextNotEmpty);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            FormFieldView.setGenderBinding(this.genderField, viewModelGenderValue);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // Bound from getName() with no inverse listener, so user edits in nameField are not
            // written back by this class.
            FormFieldView.setInputTextBinding(this.nameField, viewModelNameValue);
        }
        // The whole group follows isSubmitVisible, separately from saveBtn's own visibility below.
        if ((dirtyFlags & 0x680000L) != 0) {
            ViewBindings.setVisible(this.group, viewModelIsSubmitVisibleValue);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            ViewBindings.setVisible(this.nameLabel, viewModelIsNameVisibleValue);
        }
        // accountField gets its error and its text through two separate masks (bits 0 and 18), so
        // a new error does not rewrite the typed text.
        if ((dirtyFlags & 0x600001L) != 0) {
            FormFieldView.setValidationErrorBinding(this.accountField, viewModelValidationErrorValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            FormFieldView.setInputTextBinding(this.accountField, viewModelAccountInputValue);
        }
        // saveBtn's visibility, not its enabled state, comes from isSubmitEnabled; false or null
        // hides it.
        if ((dirtyFlags & 0x600004L) != 0) {
            ViewBindings.setVisible(this.saveBtn, viewModelIsSubmitEnabledValue);
        }
        // Only the text is set here; summaryText's visibility is handled by the card block.
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelSummaryValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CashbackWithdrawViewModel viewModel = mViewModel;


        // sourceId is not checked; saveClickListener, the only click source, uses id 1. Without a
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Forwards the tap to the view model, which reads the form state the inverse listeners
            // have already written into its LiveData.
            viewModel.onSaveClick();
        }
    }
}
