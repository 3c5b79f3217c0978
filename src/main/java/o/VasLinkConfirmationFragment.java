/*
 * Shows a confirmation screen with two text inputs and two consent lists bound to
 * VasLinkConfirmationViewModel. It ends the hosting activity with a result when linking succeeds
 * or the user picks login or register. onViewCreated records a screen event, subscribes observers
 * to the view model's LiveData against the view lifecycle, asks for details, then fills texts and
 * wires listeners. Text edits flow from the inputs to the view model, which pushes text, enabled
 * state and errors back. Submitting checks both consent views, merges their save groups and hands
 * them to the view model.
 */
package o;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.TextInputView;
import pl.ixvenia.core.platform.view.views.consent.GoodieConsentView;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;

public final class VasLinkConfirmationFragment extends BaseFragment {
	public static final Companion Companion = new Companion(null);
	/**
	 * Created through VasLinkConfirmationFragment$ViewModelInitializer, with this fragment as the
	 * ViewModelStoreOwner and no qualifier or argument supplier.
	 */
	private final LazyValue viewModelLazy;

	public VasLinkConfirmationFragment() {
		// This layout must contain every ViewIds id looked up in this class, since each lookup
		// result is cast and used without a null check.
		super(null, null, pl.ixvenia.prd.R.layout.fragmend_vas_link_confirmation, 3, null);
		this.viewModelLazy = LazyValues.create(LazyMode.SYNCHRONIZED,
				new VasLinkConfirmationFragment$ViewModelInitializer(this, null, null));
	}

	/**
	 * Static bridge that lets VasLinkConfirmationFragment$SubmitClickListener, a separate class,
	 * run the private submitConsents.
	 */
	public static final void submit(final VasLinkConfirmationFragment fragment) {
		fragment.submitConsents();
	}

	/**
	 * Static bridge used by VasLinkConfirmationFragment$RetryClickListener and the text listeners
	 * in bindTexts to reach the private getViewModel.
	 */
	public static final VasLinkConfirmationViewModel getViewModel(final VasLinkConfirmationFragment fragment) {
		return fragment.getViewModel();
	}

	private final VasLinkConfirmationViewModel getViewModel() {
		// The lazy holder yields Object, hence the cast.
		return (VasLinkConfirmationViewModel) this.viewModelLazy.getValue();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Checks.requireParameter(view, "");
		// The base class runs first because the steps below rely on getView() and
		// getViewLifecycleOwner(), which are only usable once the view exists.
		super.onViewCreated(view, savedInstanceState);
		VasLinkEvents.onScreenShown();
		// observeViewModel ends by requesting details, so each view creation triggers one load
		// before bindTexts wires the inputs.
		this.observeViewModel();
		this.bindTexts();
	}

	/**
	 * Every LiveData is observed with the view lifecycle owner, not the fragment. Observers are
	 * therefore dropped when the view is destroyed, and a recreated view gets a fresh set instead
	 * of duplicates. The owner is fetched again before each observe call.
	 */
	private final void observeViewModel() {
		LiveData data = this.getViewModel().getViewState();
		LifecycleOwner owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				VasLinkConfirmationViewModel.ViewState state = (VasLinkConfirmationViewModel.ViewState) value;
				// The two error states share the error UI and differ only in the retry action.
				// LOAD_DETAILS_ERROR retries loadDetails, while SUBMIT_ERROR reruns
				// submitConsents, including its consent checks.
				switch (state) {
					case LOADING:
						LoadingView.DefaultImpls.showLoading(VasLinkConfirmationFragment.this, false, 1, null);
						break;
					case LOAD_DETAILS_ERROR:
						LoadingView.DefaultImpls.showError(VasLinkConfirmationFragment.this, null, new VasLinkConfirmationFragment$RetryClickListener(VasLinkConfirmationFragment.this), 1, null);
						break;
					case CONTENT:
						LoadingView.DefaultImpls.showContent$default(VasLinkConfirmationFragment.this, false, 1, null);
						break;
					case SUBMIT_ERROR:
						LoadingView.DefaultImpls.showError(VasLinkConfirmationFragment.this, null, new VasLinkConfirmationFragment$SubmitClickListener(VasLinkConfirmationFragment.this), 1, null);
						break;
					default:
						break;
				}

			}
		}));
		data = this.getViewModel().getFirstFieldText();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				String text = (String) value;
				View view = VasLinkConfirmationFragment.this.getView();
				// Only update the field when its content differs, to keep the cursor in place
				if (!Checks.areEqual((Object) text,
						(Object) ((TextInputView) (view == null ? null
								: view.findViewById(ViewIds.id.firstInput)))
						.getInputText())) {
					// Reached only when the view model publishes text other than what is shown.
					// For example, the field holds "ab" and the view model emits "abc". If it
					// emits "ab" back after the user typed it, nothing is set.
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.firstInput))).setText(text);
				}

			}
		}));
		data = this.getViewModel().getFirstFieldEnabled();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				// The view model decides whether the first input can be edited; this only mirrors
				// that into the view.
				boolean enabled = (Boolean) value;
				View view = VasLinkConfirmationFragment.this.getView();
				((TextInputView) (view == null ? null
						: view.findViewById(ViewIds.id.firstInput)))
						.setEnabled(enabled);
			}
		}));
		data = this.getViewModel().getFirstFieldError();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				String error = (String) value;
				// An empty string means no error: "" clears the field's error, while any other
				// text, e.g. "Required", is shown as its validation error.
				boolean isEmpty = error.length() == 0;
				View view;
				if (!isEmpty) {
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.firstInput))).setValidationError(error);
				} else {
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.firstInput))).clearValidationError();
				}

			}
		}));
		// The second input's three observers repeat the first input's logic against secondInput,
		// with the same equality guard on text.
		data = this.getViewModel().getSecondFieldText();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				String text = (String) value;
				View view = VasLinkConfirmationFragment.this.getView();
				// Only update the field when its content differs, to keep the cursor in place
				if (!Checks.areEqual((Object) text,
						(Object) ((TextInputView) (view == null ? null
								: view.findViewById(ViewIds.id.secondInput)))
						.getInputText())) {
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.secondInput))).setText(text);
				}

			}
		}));
		data = this.getViewModel().getSecondFieldEnabled();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				boolean enabled = (Boolean) value;
				View view = VasLinkConfirmationFragment.this.getView();
				((TextInputView) (view == null ? null
						: view.findViewById(ViewIds.id.secondInput)))
						.setEnabled(enabled);
			}
		}));
		data = this.getViewModel().getSecondFieldError();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				String error = (String) value;
				boolean isEmpty = error.length() == 0;
				View view;
				if (!isEmpty) {
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.secondInput))).setValidationError(error);
				} else {
					view = VasLinkConfirmationFragment.this.getView();
					((TextInputView) (view == null ? null
							: view.findViewById(ViewIds.id.secondInput))).clearValidationError();
				}

			}
		}));
		// Each emitted list replaces the contents of its consent view. The two lists stay in
		// separate views until submitConsents merges them.
		data = this.getViewModel().getFirstConsents();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				List consents = (List) value;
				View view = VasLinkConfirmationFragment.this.getView();
				((GoodieConsentView) (view == null ? null
						: view.findViewById(ViewIds.id.firstConsentView)))
						.setConsentList(consents, null);
			}
		}));
		data = this.getViewModel().getSecondConsents();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				List consents = (List) value;
				View view = VasLinkConfirmationFragment.this.getView();
				((GoodieConsentView) (view == null ? null
						: view.findViewById(ViewIds.id.secondConsentView)))
						.setConsentList(consents, null);
			}
		}));
		data = this.getViewModel().getLinkSuccess();
		owner = this.getViewLifecycleOwner();
		Checks.requireValue(owner, "");
		data.observe(owner, (new Observer() {
			@Override
			public final void onChanged(Object value) {
				((Boolean) value).booleanValue();
				// Each emission ends the flow: the result intent carries the CASHBACK action, and
				// setResult runs before finish so the caller receives it.
				VasLinkConfirmationFragment.this.requireActivity().setResult(-1,
						LinkResult.Companion.createIntent(LinkResult.Action.CASHBACK));
				VasLinkConfirmationFragment.this.requireActivity().finish();
			}
		}));
		// Requested after every observer is attached, so the state changes it causes reach
		// observers already in place.
		this.getViewModel().loadDetails();
	}

	/**
	 * Fills static strings and wires input and button listeners. The strings are parsed as HTML,
	 * so markup in the resources shows as styled text.
	 */
	private final void bindTexts() {
		View view = this.getView();
		((TextView) (view == null ? null
				: view.findViewById(ViewIds.id.headText)))
				.setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.cshbckVAS_ConfirmHeadText), 63));
		view = this.getView();
		((TextView) (view == null ? null
				: view.findViewById(ViewIds.id.infoText)))
				.setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.cshbckVAS_ConfirmInfoText), 63));
		view = this.getView();
		((PrimaryButton) (view == null ? null
				: view.findViewById(ViewIds.id.confirmButton)))
				.setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.cshbckVAS_ConfirmLogButton), 63));
		view = this.getView();
		((TextView) (view == null ? null
				: view.findViewById(ViewIds.id.wrongDataText)))
				.setText(HtmlCompat.fromHtml(this.getString(pl.ixvenia.prd.R.string.cshbckVAS_ConfirmWrongData), 63));
		view = this.getView();
		// Adapts the input's text callback to the view model. A null Editable is reported as "",
		// so onFirstFieldChanged never gets null, and invoke returns UnitValue.INSTANCE to fit the
		// UnaryFunction contract.
		final class FirstFieldListener extends LambdaBase implements UnaryFunction {
			@Override
			public Object invoke(Object value) {
				this.onTextChanged((Editable) value);
				return UnitValue.INSTANCE;
			}

			public final void onTextChanged(Editable it) {
				VasLinkConfirmationViewModel viewModel = VasLinkConfirmationFragment.getViewModel(VasLinkConfirmationFragment.this);
				String text;
				if (it != null) {
					String value = it.toString();
					if (value != null) {
						text = value;
						viewModel.onFirstFieldChanged(text);
						return;
					}
				}

				text = "";
				viewModel.onFirstFieldChanged(text);
			}

			FirstFieldListener() {
				super(1);
			}
		}

		((TextInputView) (view == null ? null
				: view.findViewById(ViewIds.id.firstInput)))
				.setOnTextChanged(new FirstFieldListener());
		view = this.getView();
		// Same adapter for the second input, reporting to onSecondFieldChanged.
		final class SecondFieldListener extends LambdaBase implements UnaryFunction {
			@Override
			public Object invoke(Object value) {
				this.onTextChanged((Editable) value);
				return UnitValue.INSTANCE;
			}

			public final void onTextChanged(Editable it) {
				VasLinkConfirmationViewModel viewModel = VasLinkConfirmationFragment.getViewModel(VasLinkConfirmationFragment.this);
				String text;
				if (it != null) {
					String value = it.toString();
					if (value != null) {
						text = value;
						viewModel.onSecondFieldChanged(text);
						return;
					}
				}

				text = "";
				viewModel.onSecondFieldChanged(text);
			}

			SecondFieldListener() {
				super(1);
			}
		}

		((TextInputView) (view == null ? null
				: view.findViewById(ViewIds.id.secondInput)))
				.setOnTextChanged(new SecondFieldListener());
		// Captured for the click lambdas, which forward to static helpers that take the fragment
		// as this_.
		VasLinkConfirmationFragment fragment = this;
		view = this.getView();
		((PrimaryButton) (view == null ? null
				: view.findViewById(ViewIds.id.confirmButton)))
				.setOnClickListener(clicked -> bindTexts$onConfirmClick(fragment, clicked));
		view = this.getView();
		((LinkButtonView) (view == null ? null
				: view.findViewById(ViewIds.id.loginButton)))
				.setOnClickListener(clicked -> bindTexts$onLoginClick(fragment, clicked));
		view = this.getView();
		((LinkButtonView) (view == null ? null
				: view.findViewById(ViewIds.id.registerButton)))
				.setOnClickListener(clicked -> bindTexts$onRegisterClick(fragment, clicked));
		// Close finishes the activity without calling setResult, unlike login, register and a
		// successful link.
		view = this.getView();
		((ImageButton) (view == null ? null
				: view.findViewById(ViewIds.id.closeButton)))
				.setOnClickListener(clicked -> bindTexts$onCloseClick(fragment, clicked));
	}

	/**
	 * The event is logged before validation, so it is recorded even when submitConsents ends up
	 * submitting nothing.
	 */
	private static final void bindTexts$onConfirmClick(VasLinkConfirmationFragment this_, View view) {
		Checks.requireParameter(this_, "");
		VasLinkEvents.onConfirmClicked();
		this_.submitConsents();
	}

	/**
	 * Logs the event, then returns the LOGIN action to the caller through finishWithResult;
	 * register below does the same with REGISTER.
	 */
	private static final void bindTexts$onLoginClick(VasLinkConfirmationFragment this_, View view) {
		Checks.requireParameter(this_, "");
		AuthEvents.onLoginClicked();
		this_.finishWithResult(LinkResult.Action.LOGIN);
	}

	private static final void bindTexts$onRegisterClick(VasLinkConfirmationFragment this_, View view) {
		Checks.requireParameter(this_, "");
		AuthEvents.onRegisterClicked();
		this_.finishWithResult(LinkResult.Action.REGISTER);
	}

	private static final void bindTexts$onCloseClick(VasLinkConfirmationFragment this_, View view) {
		Checks.requireParameter(this_, "");
		this_.requireActivity().finish();
	}

	/**
	 * setResult must come before finish for the result to reach the launching activity.
	 * requireActivity throws if the fragment is no longer attached.
	 */
	private final void finishWithResult(LinkResult.Action action) {
		this.requireActivity().setResult(-1, LinkResult.Companion.createIntent(action));
		this.requireActivity().finish();
	}

	/**
	 * Submits only when both consent views report valid. The checks short-circuit, so an invalid
	 * first view means the second is never asked. The merged list keeps the first view's save
	 * groups before the second's: 2 groups then 3 give a list of 5 with the first view's two at
	 * the front.
	 */
	private final void submitConsents() {
		View view = this.getView();
		if (((GoodieConsentView) (view == null ? null
				: view.findViewById(ViewIds.id.firstConsentView)))
				.isValid()) {
			view = this.getView();
			if (((GoodieConsentView) (view == null ? null
					: view.findViewById(ViewIds.id.secondConsentView)))
					.isValid()) {
				VasLinkConfirmationViewModel viewModel = this.getViewModel();
				List consents = new ArrayList<>();
				View currentView = this.getView();
				List<ConsentSaveGroupModel> firstConsents = ((GoodieConsentView) (currentView == null ? null
						: currentView.findViewById(ViewIds.id.firstConsentView)))
						.toSaveGroups();
				Checks.requireValue(firstConsents, "");
				consents.addAll(firstConsents);
				currentView = this.getView();
				List<ConsentSaveGroupModel> secondConsents = ((GoodieConsentView) (currentView == null ? null
						: currentView.findViewById(ViewIds.id.secondConsentView)))
						.toSaveGroups();
				Checks.requireValue(secondConsents, "");
				consents.addAll(secondConsents);
				UnitValue unit = UnitValue.INSTANCE;
				viewModel.submit(consents);
			}
		}

	}

	/**
	 * Holds the factory: newInstance just calls the no-argument constructor.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(ConstructorMarker marker) {
			this();
		}

		public final VasLinkConfirmationFragment newInstance() {
			return new VasLinkConfirmationFragment();
		}
	}
}
