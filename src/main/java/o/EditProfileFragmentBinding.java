/*
 * Abstract data binding for the edit profile fragment layout. It holds final references to the
 * layout's views, among them form fields, text views, a submit button and a nested state layout
 * binding, plus a bindable view model. Concrete subclasses supply setViewModel, and the static
 * inflate methods create an instance from the layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;

public abstract class EditProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FormFieldView emailField;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FormFieldView passwordField;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final FormFieldView formField;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView label;
    @NonNull
    public final FormFieldView phoneField;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Protected and bindable, so only subclasses assign it, through setViewModel, which also
     * accepts null.
     */
    @androidx.databinding.Bindable
    protected EditProfileViewModel viewModel;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final StateLayoutBinding stateView;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final CashbackWithdrawFieldView withdrawField;

    public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

    /**
     * Arguments arrive in a fixed positional order that differs from the field declaration order,
     * so each one must go to the field named for it; swapping two arguments of the same type still
     * compiles but wires the wrong view.
     */
    protected EditProfileFragmentBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatTextView appCompatTextView, FormFieldView formFieldView, TextView textView, CashbackWithdrawFieldView cashbackWithdrawFieldView, TextView textView2, TextView textView3, TextView textView4, StateLayoutBinding stateLayoutBinding, View view2, TextView textView5, FormFieldView formFieldView2, FormFieldView formFieldView3, TextView textView6, FormFieldView formFieldView4, TextView textView7, TextView textView8, TextView textView9, Button button) {
        // Passes the binding component, the root view and the count of observed local fields on to
        // ViewDataBinding.
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.formField = formFieldView;
        this.label = textView;
        this.withdrawField = cashbackWithdrawFieldView;
        this.amountText = textView2;
        this.noteText = textView3;
        this.subtitleText = textView4;
        this.stateView = stateLayoutBinding;
        this.divider = view2;
        this.hintText = textView5;
        this.emailField = formFieldView2;
        this.passwordField = formFieldView3;
        this.errorText = textView6;
        this.phoneField = formFieldView4;
        this.linkText = textView7;
        this.captionText = textView8;
        this.footerText = textView9;
        this.submitButton = button;
    }

    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default binding component from DataBindingUtil, which is null
        // unless one was set.
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflates the edit profile fragment layout into a binding and attaches the root to the
        // parent only when the flag is true.
        return (EditProfileFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, pl.ixvenia.prd.R.layout.edit_profile_fragment, viewGroup, z, obj);
    }
}
