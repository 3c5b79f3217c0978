/*
 * Shows the prizes of a loyalty program as a list of reward sections and runs the actions those
 * rewards offer: QR scanning, receipt lists, links, voucher claims and unique-code sends.
 * Arguments read in onViewCreated feed a prize load on the view model. Four observed LiveData
 * streams then drive the list, the brand header, loading and error states, and navigation. The
 * handler classes reach private state through static accessors, and one confirmation dialog field
 * is shared by the receipt click, the dialog buttons and onDestroyView.
 */
package o;

import app.ReceiptListActivity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.StampItem;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.vouchers.model.VouchersScreenTemplate;
import app.LoyaltyPrizeViewModel;
import pl.ixvenia.prd.R;

/**
 * Lifecycle order matters here. The view model and sections are lazy, and arguments are read only
 * in onViewCreated, so the id fields stay null until a view has been created.
 */
public final class BrandStampListFragment extends BaseFragment {

    /**
     * Holds the newInstance overloads; the static newInstance methods at the bottom forward to it.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Built by each showConfirmationDialog call while no dialog is showing. onDestroyView dismisses it
     * if it is still showing.
     */
    private AlertDialog dialog;

    /**
     * Turns a BaseOutput's user communication into Action callbacks. It is built in the
     * constructor with every Action value and used by onCollectResult.
     */
    private final UserCommunicationHandler<Action> adapter;

    /**
     * Resolved on the first getViewModel() call, under a lock, with this fragment as the
     * ViewModelStoreOwner; later calls return the same instance.
     */
    private final LazyValue viewModel = Lazies.lazy(LazyMode.SYNCHRONIZED, new BrandStampListFragment$ViewModelInitializer(this, null, null));

    /**
     * A lazily built ItemBinderAdapter with one binder per reward section type; setupRecycler
     * reads it first.
     */
    private final LazyValue sections;

    /**
     * Passed to the view model through setCheckReceiptRules before the first prize load.
     */
    private boolean isReceipt;

    /**
     * programId, cardId, brandId and the brand strings are filled by readArguments. A value the
     * caller left out becomes an empty string, but all of them stay null if the fragment has no
     * arguments.
     */
    private String programId;

    private String cardId;

    private String brandId;

    private String brandLogo;

    private String brandName;

    public static final class Factory {
        private Factory() {
        }

        /**
         * Keeps brandId. Mask 48 sets bits 16 and 32 but not 8, so brandName and brandLogo become
         * null.
         */
        public final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId, String brandId) {
            NullChecks.checkParameter(programId, "");
            return newInstanceDefault(this, isReceipt, programId, cardId, brandId, null, null, 48, null);
        }

        public final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId) {
            NullChecks.checkParameter(programId, "");
            // Mask 56 is 8 + 16 + 32, so brandId, brandName and brandLogo are all null.
            return newInstanceDefault(this, isReceipt, programId, cardId, null, null, null, 56, null);
        }

        public final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId, String brandId, String brandName, String brandLogo) {
            NullChecks.checkParameter(programId, "");
            // The arguments go into a Bundle so they survive fragment re-creation; cardId and the
            // brand values may be null here.
            final BrandStampListFragment brandStampListFragment = new BrandStampListFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReceipt", isReceipt);
            bundle.putString("programId", programId);
            bundle.putString("cardId", cardId);
            // Stored under "brandIdArg", not "brandId". readArguments reads the same key, so both
            // must change together.
            bundle.putString("brandIdArg", brandId);
            bundle.putString("brandLogo", brandLogo);
            bundle.putString("brandName", brandName);
            UnitValue unit = UnitValue.INSTANCE;
            brandStampListFragment.setArguments(bundle);
            return brandStampListFragment;
        }

        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        // Bits of mask mark the optional arguments left out by the caller
        public static BrandStampListFragment newInstanceDefault(Factory factory, boolean isReceipt, String programId, String cardId, String brandId, String brandName, String brandLogo, int mask, Object unused) {
            // Each set bit replaces its argument with null, whatever the caller passed; no bit is
            // checked for isReceipt, programId or cardId.
            if ((mask & 8) != 0) {
                brandId = null;
            }
            if ((mask & 16) != 0) {
                brandName = null;
            }
            if ((mask & 32) != 0) {
                brandLogo = null;
            }
            return factory.newInstance(isReceipt, programId, cardId, brandId, brandName, brandLogo);
        }
    }

    public BrandStampListFragment() {
        super(null, null, R.layout.fragment_brand_stamp_list, 3, null);
        final class SectionsFactory extends FunctionBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return createSections();
            }

            /**
             * Each binder receives new handler objects that wrap this fragment. A row action calls
             * its handler, which reads the fragment's card id or view model at click time.
             */
            public final ItemBinderAdapter createSections() {
                ItemBinderAdapter sectionsAdapter = new ItemBinderAdapter();
                final BrandStampListFragment brandStampListFragment = BrandStampListFragment.this;
                sectionsAdapter.addBinder(new StandardRewardBinder(new BrandStampListFragment$QrScanOnMessageHandler(brandStampListFragment)));
                sectionsAdapter.addBinder(new ReceiptRewardBinder(new BrandStampListFragment$ReceiptClickHandler(brandStampListFragment)));
                sectionsAdapter.addBinder(new ScanRewardBinder(new BrandStampListFragment$QrScanOnNavigationHandler(brandStampListFragment)));
                sectionsAdapter.addBinder(new PiggyBankRewardBinder(new BrandStampListFragment$QrScanHandler(brandStampListFragment)));
                // The receipt prompt takes two callbacks: one opens the receipt list and the other
                // opens links.
                sectionsAdapter.addBinder(new ReceiptPromptBinder(new BrandStampListFragment$DefaultReceiptHandler(brandStampListFragment), new BrandStampListFragment$OpenSessionDefault(brandStampListFragment)));
                sectionsAdapter.addBinder(new ProgramDescriptionAdapter(new BrandStampListFragment$OpenSessionThird(brandStampListFragment)));
                sectionsAdapter.addBinder(new PiggyBankProgramDescriptionBinder(new BrandStampListFragment$OpenSessionStub(brandStampListFragment)));
                return sectionsAdapter;
            }

            SectionsFactory() {
                super(0);
            }
        }

        // Built lazily, so the handlers and binders are created on the first getSections() call,
        // not at construction.
        this.sections = Lazies.lazy(new SectionsFactory());
        final class ActionListener implements UserCommunicationHandler.Callback {
            @Override
            public void onAction(Object value) {
                handleAction((Action) value);
            }

            ActionListener() {
            }

            /**
             * Both Success and Close reopen the card details screen for this program and card,
             * then finish the current activity.
             */
            public void handleAction(Action action) {
                NullChecks.checkParameter(action, "");
                switch (action) {
                    case Success: {
                        Context context = BrandStampListFragment.this.getContext();
                        String currentProgramId = BrandStampListFragment.getProgramId(BrandStampListFragment.this);
                        if (currentProgramId == null) {
                            NullChecks.throwUninitialized("");
                            currentProgramId = null;
                        }
                        String currentCardId = BrandStampListFragment.getCardId(BrandStampListFragment.this);
                        if (currentCardId == null) {
                            NullChecks.throwUninitialized("");
                            currentCardId = null;
                        }
                        Intent intent = StampCardDetailsActivity.createIntent(context, currentProgramId, currentCardId, true);
                        // Return to the existing card details screen instead of stacking a new one
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        BrandStampListFragment.this.startActivity(intent);
                        // Finishing the host after starting card details removes this screen from
                        // the back stack.
                        BrandStampListFragment.this.requireActivity().finish();
                        return;
                    }
                    case Close: {
                        Context context = BrandStampListFragment.this.getContext();
                        String currentProgramId = BrandStampListFragment.getProgramId(BrandStampListFragment.this);
                        if (currentProgramId == null) {
                            NullChecks.throwUninitialized("");
                            currentProgramId = null;
                        }
                        String currentCardId = BrandStampListFragment.getCardId(BrandStampListFragment.this);
                        if (currentCardId == null) {
                            NullChecks.throwUninitialized("");
                            currentCardId = null;
                        }
                        Intent intent = StampCardDetailsActivity.createIntent(context, currentProgramId, currentCardId, true);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        BrandStampListFragment.this.startActivity(intent);
                        BrandStampListFragment.this.requireActivity().finish();
                        return;
                    }
                    default:
                        return;
                }
            }
        }
        // Every Action value is handed to the handler, so adding a constant makes it known there.
        // handleAction then needs a case for the new constant, or it falls to default and does
        // nothing.
        List actionList = ArrayHelpers.toList(Action.values());
        this.adapter = new UserCommunicationHandler<>(new ActionListener(), actionList);
    }

    /**
     * Static accessors like this one let the handler classes read private fields. They return the
     * raw field, which is null before readArguments runs.
     */
    public static final String getCardId(BrandStampListFragment brandStampListFragment) {
        return brandStampListFragment.cardId;
    }

    public static final void showConfirmationDialog(BrandStampListFragment brandStampListFragment, String prizeId, String itemId, String title, String message) {
        brandStampListFragment.showConfirmationDialog(prizeId, itemId, title, message);
    }

    /**
     * Reading the view model through this accessor also resolves it if it has not been resolved
     * yet.
     */
    public static final LoyaltyPrizeViewModel getViewModel(BrandStampListFragment brandStampListFragment) {
        return brandStampListFragment.getViewModel();
    }

    public static final String getProgramId(BrandStampListFragment brandStampListFragment) {
        return brandStampListFragment.programId;
    }

    /**
     * The first call builds the sections adapter and all its binders.
     */
    private final ItemBinderAdapter getSections() {
        return (ItemBinderAdapter) this.sections.getValue();
    }

    private final LoyaltyPrizeViewModel getViewModel() {
        return (LoyaltyPrizeViewModel) this.viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "");
        super.onViewCreated(view, bundle);
        // Arguments must be read first, because the load below and the handlers need programId,
        // cardId and brandId.
        readArguments();
        // The recycler gets its adapter before the observers start, so the first prize result has
        // a list to fill.
        setupRecycler();
        // The observers are bound to the view lifecycle, so a new view after onDestroyView
        // registers them again without doubling them.
        observeViewModel();
        getViewModel().setCheckReceiptRules(this.isReceipt);
        LoyaltyPrizeViewModel model = getViewModel();
        String currentProgramId = this.programId;
        if (currentProgramId == null) {
            NullChecks.throwUninitialized("");
            currentProgramId = null;
        }
        String currentBrandId = this.brandId;
        if (currentBrandId == null) {
            NullChecks.throwUninitialized("");
            currentBrandId = null;
        }
        // When the arguments carry no brand, readArguments stored "", so the load gets an empty
        // brand id rather than null.
        model.loadPrize(currentProgramId, currentBrandId);
    }

    /**
     * Dismisses a dialog that is still showing so it does not outlive the view it was built for.
     * The field keeps the dialog until a later showConfirmationDialog builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            if (alertDialog == null) {
                NullChecks.throwUninitialized("");
                alertDialog = null;
            }
            // Only a dialog still on screen is dismissed; one already dismissed is left as it is.
            if (alertDialog.isShowing()) {
                AlertDialog shownDialog = this.dialog;
                if (shownDialog == null) {
                    NullChecks.throwUninitialized("");
                    shownDialog = null;
                }
                shownDialog.dismiss();
            }
        }
    }

    private final void setupRecycler() {
        View root = getView();
        // The recycler is looked up from the fragment's root view, so this must run only after
        // onCreateView has returned a view.
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(ResourceIds.id.stampsRecycler));
        recyclerView.setAdapter(getSections());
        Context context = recyclerView.getContext();
        NullChecks.checkExpression(context, "");
        // Spacing between rows uses the standard margin dimension.
        recyclerView.addItemDecoration(new app.SpacingItemDecoration(R.dimen.standard_margin));
    }

    /**
     * Runs on every successful prize result, after the list is filled, so the logo, the name and
     * the scroll position are reset each time.
     */
    private final void bindBrandHeader() {
        View root = getView();
        View logoView = root == null ? null : root.findViewById(ResourceIds.id.brandLogoImage);
        NullChecks.checkExpression(logoView, "");
        ImageView imageView = (ImageView) logoView;
        String logo = this.brandLogo;
        if (logo == null) {
            NullChecks.throwUninitialized("");
            logo = null;
        }
        // The logo string is passed as a URL; an empty string from missing arguments goes through
        // unchanged.
        ImageLoading.loadUrl(imageView, logo, null, 2, null);
        View nameRoot = getView();
        View nameView = nameRoot == null ? null : nameRoot.findViewById(ResourceIds.id.brandNameText);
        NullChecks.checkExpression(nameView, "");
        TextView textView = (TextView) nameView;
        String name = this.brandName;
        if (name == null) {
            NullChecks.throwUninitialized("");
            name = null;
        }
        TextBinding.setText(textView, name);
        // Scrolling to 0,0 brings the content back to the top once the new list is in place.
        View scrollRoot = getView();
        ((NestedScrollView) (scrollRoot == null ? null : scrollRoot.findViewById(ResourceIds.id.contentScroll))).smoothScrollTo(0, 0);
    }

    private final void readArguments() {
        // getString with a default returns "" both when a key is missing and when a null was
        // stored, so the factory's nulls arrive here as empty strings.
        Bundle arguments = getArguments();
        if (arguments == null) {
            // With no arguments, every field keeps its initial value: isReceipt stays false and
            // each string stays null.
            return;
        }
        this.isReceipt = arguments.getBoolean("isReceipt", false);
        String programIdArg = arguments.getString("programId", "");
        NullChecks.checkExpression(programIdArg, "");
        this.programId = programIdArg;
        String cardIdArg = arguments.getString("cardId", "");
        NullChecks.checkExpression(cardIdArg, "");
        this.cardId = cardIdArg;
        String brandIdArg = arguments.getString("brandIdArg", "");
        NullChecks.checkExpression(brandIdArg, "");
        this.brandId = brandIdArg;
        String brandLogoArg = arguments.getString("brandLogo", "");
        NullChecks.checkExpression(brandLogoArg, "");
        this.brandLogo = brandLogoArg;
        String brandNameArg = arguments.getString("brandName", "");
        NullChecks.checkExpression(brandNameArg, "");
        this.brandName = brandNameArg;
    }

    private final void observeViewModel() {
        // getPrize drives the list, the header and the loading state.
        getViewModel().getPrize().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                BrandStampListFragment.onPrizesChanged(BrandStampListFragment.this, (ResponseWrapper) value);
            }
        });
        // getReceiptRulesActive reports a Boolean; false makes the host activity reload its card.
        getViewModel().getReceiptRulesActive().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                BrandStampListFragment.onCardStateChanged(BrandStampListFragment.this, (Boolean) value);
            }
        });
        // getActionResult feeds onCollectResult, which passes the outputs to the user
        // communication handler.
        getViewModel().getActionResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                BrandStampListFragment.onCollectResult(BrandStampListFragment.this, (ResponseWrapper) value);
            }
        });
        // getVoucherResult feeds onGiftCardResult, which opens the voucher screen on success.
        getViewModel().getVoucherResult().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                BrandStampListFragment.onGiftCardResult(BrandStampListFragment.this, (ResponseWrapper) value);
            }
        });
    }

    private static final void onPrizesChanged(BrandStampListFragment brandStampListFragment, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(brandStampListFragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case SUCCESS:
                // A null data payload leaves the list unchanged, but the header is still bound and
                // loading is still hidden.
                brandStampListFragment.showPrizes((LoyaltyProgramPrizeOutput) responseWrapper.getData());
                brandStampListFragment.bindBrandHeader();
                LoadingView.DefaultImpls.hideLoading(brandStampListFragment, false, 1, null);
                return;
            case LOADING:
                LoadingView.DefaultImpls.showLoading(brandStampListFragment, false, 1, null);
                return;
            case ERROR:
                // The retry action reloads with the same program and brand ids; it does not read
                // the arguments again.
                brandStampListFragment.showError(responseWrapper.getThrowable(), view -> onRetryClicked(brandStampListFragment, view));
                return;
            default:
                return;
        }
    }

    private static final void onRetryClicked(BrandStampListFragment brandStampListFragment, View view) {
        NullChecks.checkParameter(brandStampListFragment, "");
        LoyaltyPrizeViewModel model = brandStampListFragment.getViewModel();
        String currentProgramId = brandStampListFragment.programId;
        if (currentProgramId == null) {
            NullChecks.throwUninitialized("");
            currentProgramId = null;
        }
        String currentBrandId = brandStampListFragment.brandId;
        if (currentBrandId == null) {
            NullChecks.throwUninitialized("");
            currentBrandId = null;
        }
        // Repeats the onViewCreated load, so its LOADING, SUCCESS or ERROR result comes back
        // through onPrizesChanged.
        model.loadPrize(currentProgramId, currentBrandId);
    }

    private static final void onCardStateChanged(BrandStampListFragment brandStampListFragment, Boolean cardState) {
        NullChecks.checkParameter(brandStampListFragment, "");
        // Only false acts. The host must be a StampCardDetailsActivity, because the activity is
        // cast to it before reloadCard is called.
        if (!cardState) {
            ((StampCardDetailsActivity) brandStampListFragment.requireActivity()).reloadCard();
        }
    }

    private static final void onCollectResult(BrandStampListFragment brandStampListFragment, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(brandStampListFragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case SUCCESS:
                LoadingView.DefaultImpls.hideLoading(brandStampListFragment, false, 1, null);
                // The handler receives the host as a BaseActivity along with the output; its
                // callbacks reach ActionListener.handleAction.
                brandStampListFragment.adapter.handle((BaseActivity) brandStampListFragment.requireActivity(), (BaseOutput) responseWrapper.getData());
                return;
            case LOADING:
                LoadingView.DefaultImpls.showLoading(brandStampListFragment, false, 1, null);
                return;
            case ERROR:
                BaseOutput baseOutput = (BaseOutput) responseWrapper.getData();
                // An error whose body carries user communication goes through the handler, as a
                // success does; otherwise the throwable goes to the generic error view.
                if (baseOutput != null && baseOutput.hasUserCommunication()) {
                    brandStampListFragment.adapter.handle((BaseActivity) brandStampListFragment.requireActivity(), (BaseOutput) responseWrapper.getData());
                    return;
                }
                LoadingView.DefaultImpls.showError(brandStampListFragment, responseWrapper.getThrowable(), null, 2, null);
                return;
            default:
                return;
        }
    }

    private static final void onGiftCardResult(BrandStampListFragment brandStampListFragment, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(brandStampListFragment, "");
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case SUCCESS:
                LoadingView.DefaultImpls.hideLoading(brandStampListFragment, false, 1, null);
                VoucherScreen.Starter voucherStarter = VoucherScreen.STARTER;
                Context requireContext = brandStampListFragment.requireContext();
                NullChecks.checkExpression(requireContext, "");
                LoyaltyRewardReceiveGiftCardVoucherOutput voucherOutput = (LoyaltyRewardReceiveGiftCardVoucherOutput) responseWrapper.getData();
                // The voucher code and phone number each become null when the result has no data;
                // the voucher screen opens with the gift card template.
                String voucherCode = voucherOutput == null ? null : voucherOutput.getVoucherCode();
                LoyaltyRewardReceiveGiftCardVoucherOutput phoneOutput = (LoyaltyRewardReceiveGiftCardVoucherOutput) responseWrapper.getData();
                String phoneNumber = phoneOutput == null ? null : phoneOutput.getPhoneNumber();
                brandStampListFragment.startActivity(voucherStarter.createIntent(requireContext, voucherCode, phoneNumber, VouchersScreenTemplate.GIFT_CARD));
                return;
            case LOADING:
                LoadingView.DefaultImpls.showLoading(brandStampListFragment, false, 1, null);
                return;
            case ERROR:
                LoadingView.DefaultImpls.showError(brandStampListFragment, responseWrapper.getThrowable(), null, 2, null);
                return;
            default:
                return;
        }
    }

    private final void showPrizes(LoyaltyProgramPrizeOutput loyaltyProgramPrizeOutput) {
        // A null output keeps the current rows, while a null stamp list sets an empty one. For
        // three stamp items, the adapter gets their three objectData values in order.
        if (loyaltyProgramPrizeOutput != null) {
            ArrayList items = new ArrayList();
            Iterable stampItems = loyaltyProgramPrizeOutput.getStampItems();
            if (stampItems != null) {
                for (StampItem stampItem : (Iterable<StampItem>) stampItems) {
                    items.add(stampItem.getObjectData());
                }
            }
            getSections().setItems(items);
        }
    }

    /**
     * InflateParams is suppressed because a dialog view has no parent to inflate against. The
     * dialog is built for each call's texts and ids unless one is already showing.
     */
    @SuppressLint({"InflateParams"})
    private final void showConfirmationDialog(final String prizeId, final String itemId, String title, String message) {
        // If a dialog is already showing, nothing is rebuilt and show() is called on it again, so
        // its confirm button keeps the earlier prizeId and itemId.
        if (this.dialog == null || !this.dialog.isShowing()) {
            View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_receipt_collect_confirmation, null);
            AppCompatTextView titleText = (AppCompatTextView) inflate.findViewById(ResourceIds.id.dialogTitleText);
            NullChecks.checkExpression(titleText, "");
            TextBinding.setOptionalText(titleText, title);
            AppCompatTextView messageText = (AppCompatTextView) inflate.findViewById(ResourceIds.id.dialogMessageText);
            NullChecks.checkExpression(messageText, "");
            TextBinding.setOptionalText(messageText, message);
            ((AppCompatImageView) inflate.findViewById(ResourceIds.id.dialogCloseButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BrandStampListFragment.onCloseDialogClicked(BrandStampListFragment.this, view);
                }
            });
            ((AppCompatTextView) inflate.findViewById(ResourceIds.id.dialogCancelButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BrandStampListFragment.onCancelDialogClicked(BrandStampListFragment.this, view);
                }
            });
            ((AppCompatTextView) inflate.findViewById(ResourceIds.id.dialogConfirmButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // prizeId and itemId are captured from this call, so each built dialog
                    // confirms the reward it was opened for.
                    BrandStampListFragment.onConfirmDialogClicked(BrandStampListFragment.this, prizeId, itemId, view);
                }
            });
            // The dialog is cancelable, so the back key closes it without any of the button
            // handlers running.
            AlertDialog create = createDialogBuilder().setCancelable(true).setView(inflate).create();
            NullChecks.checkExpression(create, "");
            // Stored so that the button handlers and onDestroyView can reach it.
            this.dialog = create;
        }
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            NullChecks.throwUninitialized("");
            alertDialog = null;
        }
        alertDialog.show();
    }

    private static final void onCloseDialogClicked(BrandStampListFragment brandStampListFragment, View view) {
        NullChecks.checkParameter(brandStampListFragment, "");
        AlertDialog alertDialog = brandStampListFragment.dialog;
        if (alertDialog == null) {
            NullChecks.throwUninitialized("");
            alertDialog = null;
        }
        // The close icon only dismisses the dialog; unlike the cancel button, it logs nothing.
        alertDialog.dismiss();
    }

    private static final void onCancelDialogClicked(BrandStampListFragment brandStampListFragment, View view) {
        NullChecks.checkParameter(brandStampListFragment, "");
        Analytics.TRACKER.trackReceiptDialogCancelled();
        AlertDialog alertDialog = brandStampListFragment.dialog;
        if (alertDialog == null) {
            NullChecks.throwUninitialized("");
            alertDialog = null;
        }
        alertDialog.dismiss();
    }

    private static final void onConfirmDialogClicked(BrandStampListFragment brandStampListFragment, String prizeId, String itemId, View view) {
        NullChecks.checkParameter(brandStampListFragment, "");
        NullChecks.checkParameter(prizeId, "");
        NullChecks.checkParameter(itemId, "");
        AlertDialog alertDialog = brandStampListFragment.dialog;
        if (alertDialog == null) {
            NullChecks.throwUninitialized("");
            alertDialog = null;
        }
        // The dialog is dismissed first. Then the confirm is logged and the receipt list opens for
        // this card with true, prizeId and itemId, the same intent as a Standard click without
        // confirmation.
        alertDialog.dismiss();
        Analytics.trackReceiptDialogConfirmed();
        ReceiptListActivity.Companion starter = ReceiptListActivity.Companion;
        Context requireContext = brandStampListFragment.requireContext();
        NullChecks.checkExpression(requireContext, "");
        String currentCardId = brandStampListFragment.cardId;
        if (currentCardId == null) {
            NullChecks.throwUninitialized("");
            currentCardId = null;
        }
        ActivityStarter.start(brandStampListFragment, starter.newIntent(requireContext, currentCardId, true, prizeId, itemId, null));
    }

    /**
     * The static entry points forward to Companion; this four-argument form leaves brandName and
     * brandLogo null.
     */
    public static final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId, String brandId) {
        return Companion.newInstance(isReceipt, programId, cardId, brandId);
    }

    public static final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId, String brandId, String brandName, String brandLogo) {
        return Companion.newInstance(isReceipt, programId, cardId, brandId, brandName, brandLogo);
    }

    public static final BrandStampListFragment newInstance(boolean isReceipt, String programId, String cardId) {
        return Companion.newInstance(isReceipt, programId, cardId);
    }

    /**
     * Each key equals its constant's name, and the handler gets all the constants through
     * Action.values().
     */
    public enum Action implements UserCommunicationHandler.Keyed {
        Close("Close"),
        Success("Success");

        private final String key;

        Action(String key) {
            this.key = key;
        }

        @Override
        public String getKey() {
            return this.key;
        }
    }
}
