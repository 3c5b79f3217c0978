/*
 * Shows a wish card verification form whose view model is resolved lazily, using the card id read
 * from the fragment arguments. Each input and both buttons forward their changes to the view
 * model. The view model's state is rendered back into the inputs, their errors, the button
 * enablement and a legal clause with a clickable link. Its one-off events open another screen,
 * pass an action to the host activity, ask whether to add the data later, or close the activity.
 * Companion.newInstance sets the argument that the lazy view model reads.
 */
package app;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.List;

public final class WishCardVerificationFragment extends BaseFragment {
	public static final Companion Companion;
	/**
	 * Resolved under synchronization on the first getValue. The card id argument is read at that
	 * moment, not when the fragment is constructed.
	 */
	private final LazyValue viewModelLazy;
	/**
	 * Set in onCreateView. renderState and the mode methods read it, so they work only once the
	 * view is inflated.
	 */
	private o.UserVerificationFormFragmentBinding binding;
	
	static {
		// The marker argument only selects the delegating constructor and is otherwise ignored.
		Companion = new Companion(null);
	}
	
	public WishCardVerificationFragment() {
		// Passes the wish card id from the arguments to the view model.
		final class ParametersProducer extends LambdaBase implements Producer {
			ParametersProducer() {
				super(0);
			}
			
			public final ParameterSet createParameters() {
				// requireArguments throws if no arguments were set. A missing key, or a null
				// stored under it, yields an empty id rather than null.
				return ParameterSets.of(WishCardVerificationFragment.this.requireArguments()
						.getString("WISH_CARD_ID", ""));
			}
			
			@Override
			public Object invoke() {
				return createParameters();
			}
		}
		
		ParametersProducer parametersProducer = new ParametersProducer();
		// The fragment itself is the store owner and no qualifier is passed.
		this.viewModelLazy = LazyValues.create(LazyMode.SYNCHRONIZED,
				new WishCardVerificationFragment$ViewModelProducer(this, null, parametersProducer));
	}
	
	private WishCardVerificationViewModel getViewModel() {
		return (WishCardVerificationViewModel) viewModelLazy.getValue();
	}
	
	/**
	 * Positive answer of the add-later dialog: logs the choice, then lets the view model continue
	 * with confirmAddLater.
	 */
	private static final void onAddLaterConfirmed(WishCardVerificationFragment fragment, DialogInterface dialog, int which) {
		GiftCardEvents.INSTANCE.verificationFormAddLaterYes();
		fragment.getViewModel().confirmAddLater();
	}
	
	/**
	 * The analytics event is logged before the view model reacts to the click.
	 */
	private static final void onPrimaryButtonClick(WishCardVerificationFragment fragment, View view) {
		GiftCardEvents.INSTANCE.next();
		fragment.getViewModel().onPrimaryButtonClicked();
	}
	
	/**
	 * Each text handler forwards the raw input unchanged. Validation results come back as errors
	 * in the state that renderState draws.
	 */
	private static final void onSecondNameChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onSecondNameChanged(text);
	}
	
	private static final void onFirstNameChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onFirstNameChanged(text);
	}
	
	private static final void onLastNameChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onLastNameChanged(text);
	}
	
	private static final void onCitizenshipChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onCitizenshipChanged(text);
	}
	
	private static final void onPeselChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onPeselChanged(text);
	}
	
	private static final void onIdentityCardIssueDateChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onIdentityCardIssueDateChanged(text);
	}
	
	/**
	 * Logs an event distinct from the dialog's own, then defers to the view model. Any dialog that
	 * follows arrives later as an event, not from here.
	 */
	private static final void onSecondaryButtonClick(WishCardVerificationFragment fragment, View view) {
		GiftCardEvents.INSTANCE.verifFormEmptyByDefaultAddLater();
		fragment.getViewModel().onSecondaryButtonClicked();
	}
	
	/**
	 * The negative answer only logs and closes the dialog; the view model is not told.
	 */
	private static final void onAddLaterDismissed(DialogInterface dialog, int which) {
		GiftCardEvents.INSTANCE.back();
		dialog.dismiss();
	}
	
	private static final void onIdentityCardChanged(WishCardVerificationFragment fragment, String text) {
		WishCardVerificationViewModel viewModel = fragment.getViewModel();
		viewModel.onIdentityCardChanged(text);
	}
	
	/**
	 * Spinner values arrive as a CharSequence and are converted to a String before forwarding.
	 */
	private static final void onCountryOfBirthChanged(WishCardVerificationFragment fragment, CharSequence value) {
		fragment.getViewModel().onCountryOfBirthChanged(value.toString());
	}
	
	/**
	 * Dispatches one-off view model events by type. An event matching none of the four branches is
	 * ignored.
	 */
	private static final void handleEvent(WishCardVerificationFragment fragment, WishCardVerificationViewModel.Event event) {
		if (event instanceof WishCardVerificationViewModel.Event.OpenScreen) {
			ScreenIntents.Companion intents = ScreenIntents.Companion;
			Context context = fragment.requireContext();
			// Starts the new screen, then finishes this activity, so going back does not return to
			// the form.
			fragment.startActivity(intents.createIntent(context, ((WishCardVerificationViewModel.Event.OpenScreen) event).getScreen()));
			fragment.requireActivity().finish();
		} else if (event instanceof WishCardVerificationViewModel.Event.ActivityAction) {
			FragmentActivity activity = fragment.requireActivity();
			ActivityActionHandler handler;
			// The action is delivered only when the host activity implements
			// ActivityActionHandler; otherwise it is dropped without error.
			if (activity instanceof ActivityActionHandler) {
				handler = (ActivityActionHandler) activity;
			} else {
				handler = null;
			}
			if (handler != null) {
				handler.handleAction(((WishCardVerificationViewModel.Event.ActivityAction) event).getAction());
			}
		} else if (Checks.areEqual(event, WishCardVerificationViewModel.Event.AskAddLater.INSTANCE)) {
			GiftCardEvents.INSTANCE.verificationFormAddLater();
			// Logs that the dialog is shown, then builds it with confirm and decline buttons
			// handled by onAddLaterConfirmed and onAddLaterDismissed.
			AppDialog.Builder dialogBuilder = new AppDialog.Builder(fragment.requireContext());
			dialogBuilder.setMessage(pl.ixvenia.prd.R.string.gftcrd_verificationFormAddLaterText);
			dialogBuilder.setPositiveButton(pl.ixvenia.prd.R.string.gftcrd_verificationFormAddLaterBtn1,
					(dialog, which) -> onAddLaterConfirmed(fragment, dialog, which));
			dialogBuilder.setNegativeButton(pl.ixvenia.prd.R.string.gftcrd_verificationFormAddLaterBtn2,
					(dialog, which) -> onAddLaterDismissed(dialog, which));
			dialogBuilder.show();
		} else if (Checks.areEqual(event, WishCardVerificationViewModel.Event.Close.INSTANCE)) {
			fragment.requireActivity().finish();
		}
	}
	
	/**
	 * Redraws the whole form from one state: button mode first, then each field's text and error,
	 * then the legal clause, which is rebuilt on every state.
	 */
	private static final void renderState(WishCardVerificationFragment fragment, WishCardVerificationViewModel.State state) {
		FormMode mode = state.getMode();
		if (Checks.areEqual(mode, FormMode.Primary.INSTANCE)) {
			fragment.applyPrimaryMode(false);
		} else if (Checks.areEqual(mode, FormMode.Secondary.INSTANCE)) {
			fragment.applySecondaryMode(false);
		} else {
			fragment.applyPrimaryMode(false);
		}
		fragment.binding.nameInput.setNewText(state.getForm().getFirstName());
		fragment.binding.nameInput.setNewError(state.getFirstNameError());
		// The second name shows no error; only its text is set.
		fragment.binding.secondNameInput.setNewText(state.getForm().getSecondName());
		fragment.binding.lastNameInput.setNewText(state.getForm().getLastName());
		fragment.binding.lastNameInput.setNewError(state.getLastNameError());
		fragment.binding.citizenshipInput.setNewText(state.getForm().getCitizenship());
		fragment.binding.citizenshipInput.setNewError(state.getCitizenshipError());
		fragment.binding.peselInput.setNewText(state.getForm().getPesel());
		fragment.binding.peselInput.setNewError(state.getPeselError());
		fragment.binding.countryOfBirthInput.setNewSpinnerValue(state.getForm().getCountryOfBirth());
		fragment.binding.countryOfBirthInput.setNewError(state.getCountryOfBirthError());
		fragment.binding.idCardNumberInput.setNewText(state.getForm().getIdentityCard());
		fragment.binding.idCardNumberInput.setNewError(state.getIdentityCardError());
		fragment.binding.idCardIssueDateInput.setDate(state.getForm().getIdentityCardIssueDate());
		fragment.binding.idCardIssueDateInput.setNewError(state.getIdentityCardIssueDateError());
		// Link movement lets taps reach the span set below. Without it the linked text is shown
		// but does nothing.
		fragment.binding.regulations.setMovementMethod(LinkMovementMethod.getInstance());
		String linkedText = fragment.getString(pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultLegalClauseLinkedText);
		String link = fragment.getString(pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultLegalClauseLink);
		// The linked text is formatted into the clause, so splitting on it below finds where the
		// link belongs.
		String clause = fragment.getString(pl.ixvenia.prd.R.string.gftcrd_verificationFormEmptyByDefaultLegalClause, linkedText);
		// Splits around each occurrence of linkedText. For the clause "Accept the Terms now" with
		// linkedText "Terms", the parts are ["Accept the ", " now"]. The loop appends "Accept the
		// ", then "Terms" with a link span because index 0 is below lastIndex 1, then " now" with
		// no span. If linkedText does not occur, there is one part and no link.
		List parts = TextSplitting.split(clause, new String[] { linkedText }, false, 0, 6, null);
		androidx.appcompat.widget.AppCompatTextView legalClauseTextView = fragment.binding.regulations;
		SpannableStringBuilder legalClauseBuilder = new SpannableStringBuilder();
		int index = 0;
		// Joins the clause parts again, putting a clickable link where the linked text was split out.
		for (Object part : parts) {
			// Guards against the counter wrapping negative past Integer.MAX_VALUE.
			if (index < 0) {
				ListIndexes.throwIndexOverflow();
			}
			legalClauseBuilder.append((String) part);
			if (index < ListIndexes.lastIndex(parts)) {
				LinkSpan linkSpan = new LinkSpan() {
					@Override
					public void onClick(View view) {
						// Parses the link string into a Uri and opens it on each click.
						UriOpener.open(fragment.getContext(), Uri.parse(link), null);
					}
				};
				// The start is taken before appending, so the span covers exactly the appended
				// linked text.
				int linkStart = legalClauseBuilder.length();
				legalClauseBuilder.append(linkedText);
				legalClauseBuilder.setSpan(linkSpan, linkStart, legalClauseBuilder.length(), 17);
			}
			index++;
		}
		TextViewSpans textViewSpans = TextViewSpans.INSTANCE;
		SpannedText.applyTo(legalClauseTextView, legalClauseBuilder);
	}
	
	/** The form is edited: both buttons work. */
	private void applyPrimaryMode(boolean animated) {
		binding.sendButton.setEnabled(true);
		binding.skipButton.setEnabled(true);
	}
	
	/** The form is being sent: neither button works until the answer. */
	private void applySecondaryMode(boolean animated) {
		binding.sendButton.setEnabled(false);
		binding.skipButton.setEnabled(false);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without attaching to the container; the fragment attaches the returned root
		// itself.
		o.UserVerificationFormFragmentBinding binding = o.UserVerificationFormFragmentBinding.inflate(inflater, container, false);
		this.binding = binding;
		return binding.getRoot();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Logged each time a view is created, including after the view is recreated.
		GiftCardEvents.INSTANCE.verificationFormEmptyByDefault();
		binding.nameInput.setInputTextChangedListener(text -> onFirstNameChanged(this, text));
		binding.secondNameInput.setInputTextChangedListener(text -> onSecondNameChanged(this, text));
		binding.lastNameInput.setInputTextChangedListener(text -> onLastNameChanged(this, text));
		binding.citizenshipInput.setInputTextChangedListener(text -> onCitizenshipChanged(this, text));
		binding.citizenshipInput.initialize();
		binding.peselInput.setInputTextChangedListener(text -> onPeselChanged(this, text));
		binding.countryOfBirthInput.setSpinnerChangedListener(value -> onCountryOfBirthChanged(this, value));
		binding.idCardNumberInput.setInputTextChangedListener(text -> onIdentityCardChanged(this, text));
		binding.idCardIssueDateInput.setDateChangedListener(text -> onIdentityCardIssueDateChanged(this, text));
		// Calendar field 1 is YEAR, so the picker is capped at the current year.
		binding.idCardIssueDateInput.setDatePickerMaxYear(Calendar.getInstance().get(1));
		binding.sendButton.setOnClickListener(clicked -> onPrimaryButtonClick(this, clicked));
		binding.skipButton.setOnClickListener(clicked -> onSecondaryButtonClick(this, clicked));
		// Both observers are bound to the view lifecycle owner rather than the fragment, so they
		// stop with the view and a new view registers fresh ones.
		getViewModel().getState()
				.observe(getViewLifecycleOwner(), state -> renderState(this, state));
		getViewModel().getEvents()
				.observe(getViewLifecycleOwner(), event -> handleEvent(this, event));
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public final WishCardVerificationFragment newInstance(String wishCardId) {
			WishCardVerificationFragment fragment = new WishCardVerificationFragment();
			// The key must match the one read by the constructor's parameters producer. A null id
			// is stored as given and reaches the view model as an empty string.
			fragment.setArguments(BundleKt.bundleOf(kotlin.TuplesKt.to("WISH_CARD_ID", wishCardId)));
			return fragment;
		}
		
		public Companion(ConstructorMarker marker) {
			this();
		}
	}
}
