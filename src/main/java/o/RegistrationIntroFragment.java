/*
 * Intro screen for local registration, set up by an IntroType and an optional registration value
 * id passed as arguments. When the view is created it asks the presenter to load assets for that
 * type, observes the loading, success and error results, and wires buttons that hand control to
 * the host's RegistrationFlow for login, registration or skip. Each action also records an
 * analytics event whose name depends on the intro type. Without an intro type no request is made
 * and an error view is shown instead.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.SecondaryButton;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.output.RegistrationAssetsOutput;

public final class RegistrationIntroFragment extends BaseFragment {
   public static final RegistrationIntroFragment.Companion Companion = new RegistrationIntroFragment.Companion(null);
   /**
    * Simple class name of this fragment, exposed through Companion.getTAG.
    */
   private static final String TAG = RegistrationIntroFragment.class.getSimpleName();
   /**
    * Presenter resolved under synchronized mode on the first getPresenter call.
    */
   private final LazyValue presenter$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new RegistrationIntroViewModelInitializer(this, null, null));
   private final LazyValue introType$delegate;
   private final LazyValue registrationValueId$delegate;

   public RegistrationIntroFragment() {
      super(null, null, pl.ixvenia.prd.R.layout.fragment_register_intro, 3, null);

      final class IntroTypeInitializer extends LambdaBase implements NoArgFunction {
         IntroTypeInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.readIntroType();
         }

         public final IntroType readIntroType() {
            Bundle arguments = RegistrationIntroFragment.this.getArguments();
            // Null when there are no arguments or no intro_type entry; onViewCreated treats that
            // as an error.
            return (IntroType)(arguments == null ? null : arguments.getSerializable("intro_type"));
         }
      }
      // The argument readers use the default lazy mode and run on first access, after newInstance
      // has set the arguments.
      this.introType$delegate = Lazies.lazy(new IntroTypeInitializer());

      final class RegistrationValueIdInitializer extends LambdaBase implements NoArgFunction {
         RegistrationValueIdInitializer() {
            super(0);
         }

         @Override
         public Object invoke() {
            return this.readRegistrationValueId();
         }

         public final String readRegistrationValueId() {
            Bundle arguments = RegistrationIntroFragment.this.getArguments();
            // Null when absent; the null goes on to the assets request as is.
            return arguments == null ? null : arguments.getString("registration_value_id");
         }
      }
      this.registrationValueId$delegate = Lazies.lazy(new RegistrationValueIdInitializer());
   }

   public static final RegistrationFlow access$getRegistrationFlow(RegistrationIntroFragment fragment) {
      return fragment.getRegistrationFlow();
   }

   public static final String access$getTAG() {
      return TAG;
   }

   public static final void access$loadAssets(RegistrationIntroFragment fragment, IntroType type) {
      fragment.loadAssets(type);
   }

   public static final void access$showAssets(RegistrationIntroFragment fragment, RegistrationAssetsOutput output) {
      fragment.showAssets(output);
   }

   private final RegistrationIntroPresenter getPresenter() {
      return (RegistrationIntroPresenter)this.presenter$delegate.getValue();
   }

   private final RegistrationFlow getRegistrationFlow() {
      FragmentActivity activity = this.getActivity();
      // Null unless the host activity implements RegistrationFlowHost, so every call site checks
      // for null before using the flow.
      return activity instanceof RegistrationFlowHost ? (RegistrationFlowHost)activity : null;
   }

   private final IntroType getIntroType() {
      return (IntroType)this.introType$delegate.getValue();
   }

   private final String getRegistrationValueId() {
      return (String)this.registrationValueId$delegate.getValue();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.checkParameter(view, "");
      super.onViewCreated(view, savedInstanceState);
      IntroType type = this.getIntroType();
      UnitValue result;
      // A UnitValue result marks the normal path; null means the type was missing and is handled
      // below.
      if (type == null) {
         result = null;
      } else {
         // The request starts before the result observer is added, then the views are wired and
         // the open event is recorded.
         this.loadAssets(type);
         this.observePresenter(type);
         this.setupViews();
         this.trackOpen();
         result = UnitValue.INSTANCE;
      }

      // Without an intro type there is nothing to show
      if (result == null) {
         RegistrationFlow flow = this.getRegistrationFlow();
         if (flow != null) {
            // Host progress is hidden before the error view appears, since no load is running to
            // hide it later.
            flow.hideProgress();
         }

         // This error view gets no retry action, unlike the one shown after a failed load.
         LoadingView.DefaultImpls.showError(this, null, null, 3, null);
      }

   }

   private final void loadAssets(IntroType type) {
      this.getPresenter().loadAssets(type, this.getRegistrationValueId());
   }

   private final void observePresenter(IntroType type) {
      RegistrationIntroFragment fragment = this;
      // The intro type is captured so a retry from the error view reloads the same type.
      this.getPresenter().getResult().observe(this.getViewLifecycleOwner(), state -> onAssetsState(fragment, type, state));
   }

   private static final void onAssetsState(RegistrationIntroFragment fragment, IntroType introType, ResultState state) {
      NullChecks.checkParameter(fragment, "");
      NullChecks.checkParameter(introType, "");

      final class LoadingHandler extends LambdaBase implements NoArgFunction {
         LoadingHandler() {
            super(0);
         }

         @Override
         public Object invoke() {
            this.onLoading();
            return UnitValue.INSTANCE;
         }

         public final void onLoading() {
            // Loading shows progress through the host flow only when the host provides one.
            RegistrationFlow flow = RegistrationIntroFragment.access$getRegistrationFlow(fragment);
            if (flow != null) {
               flow.showProgress();
            }

         }
      }

      final class SuccessHandler extends LambdaBase implements OneArgFunction {
         SuccessHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onSuccess((RegistrationAssetsOutput)value);
            return UnitValue.INSTANCE;
         }

         public final void onSuccess(RegistrationAssetsOutput output) {
            NullChecks.checkParameter(output, "");
            // Success passes the assets to showAssets, which also hides the host progress.
            RegistrationIntroFragment.access$showAssets(fragment, output);
         }
      }

      final class ErrorHandler extends LambdaBase implements OneArgFunction {
         ErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            this.onError((Throwable)value);
            return UnitValue.INSTANCE;
         }

         public final void onError(Throwable error) {
            NullChecks.checkParameter(error, "");
            RegistrationFlow flow = RegistrationIntroFragment.access$getRegistrationFlow(fragment);
            if (flow != null) {
               flow.hideProgress();
            }

            RegistrationIntroFragment target = fragment;
            // The retry callback reloads assets for the captured type; progress returns through
            // the presenter's loading state.
            LoadingView.DefaultImpls.showError(target, null, view -> onRetryClick(target, introType, view), 1, null);
         }

         private static final void onRetryClick(RegistrationIntroFragment target, IntroType type, View view) {
            NullChecks.checkParameter(target, "");
            NullChecks.checkParameter(type, "");
            RegistrationIntroFragment.access$loadAssets(target, type);
         }
      }

      // handle gets one handler per outcome: loading, success with the assets, and failure with
      // the error.
      state.handle(new LoadingHandler(), new SuccessHandler(), new ErrorHandler());
   }

   private static final void onBackClick(RegistrationIntroFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      fragment.requireActivity().onBackPressed();
   }

   private final void setupViews() {
      RegistrationIntroFragment fragment = this;
      View root = this.getView();
      ((ImageButton)(root == null ? null : root.findViewById(UiR.id.back_btn))).setOnClickListener(view -> onBackClick(fragment, view));
      root = this.getView();
      ((SecondaryButton)(root == null ? null : root.findViewById(UiR.id.login_btn))).setOnClickListener(view -> onLoginClick(fragment, view));
      root = this.getView();
      ((PrimaryButton)(root == null ? null : root.findViewById(UiR.id.register_btn))).setOnClickListener(view -> onRegisterClick(fragment, view));
      root = this.getView();
      ((TextView)(root == null ? null : root.findViewById(UiR.id.skip_text))).setOnClickListener(view -> onSkipClick(fragment, view));
      // Only for the Cashback type, the skip text is replaced and styled as a link.
      if (this.getIntroType() == IntroType.Cashback) {
         root = this.getView();
         ((TextView)(root == null ? null : root.findViewById(UiR.id.skip_text))).setText(this.getString(pl.ixvenia.prd.R.string.register_intro_no_cashback));
         root = this.getView();
         ViewStyles.applyLinkStyle(root != null ? root.findViewById(UiR.id.skip_text) : null);
      }

   }

   private static final void onLoginClick(RegistrationIntroFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      // The login event is recorded before the host flow is asked to open login.
      fragment.trackLogin();
      RegistrationFlow flow = fragment.getRegistrationFlow();
      if (flow != null) {
         flow.openLogin();
      }

   }

   private static final void onRegisterClick(RegistrationIntroFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      fragment.trackRegister();
      RegistrationFlow flow = fragment.getRegistrationFlow();
      if (flow != null) {
         flow.openRegistration();
      }

   }

   private static final void onSkipClick(RegistrationIntroFragment fragment, View view) {
      NullChecks.checkParameter(fragment, "");
      RegistrationFlow flow = fragment.getRegistrationFlow();
      if (flow != null) {
         flow.skip();
      }

      // The skip event is recorded after the flow is told to skip, and only for Cashback.
      fragment.trackSkip();
   }

   private final void showAssets(RegistrationAssetsOutput output) {
      RegistrationFlow flow = this.getRegistrationFlow();
      if (flow != null) {
         flow.hideProgress();
      }

      String description = output.getDescription();
      // The description is optional; when it is null the layout's own text stays.
      if (description != null) {
         View root = this.getView();
         ((TextView)(root == null ? null : root.findViewById(UiR.id.description_text))).setText(HtmlCompat.fromHtml(description, 0));
      }

      // Glide.with(this) ties the image request to this fragment's lifecycle; the image path is
      // passed as given.
      RequestBuilder<Drawable> request = Glide.with(this).load(output.getImagePath());
      View imageRoot = this.getView();
      request.into((ImageView)(imageRoot != null ? imageRoot.findViewById(UiR.id.intro_image) : null));
   }

   private final void trackOpen() {
      IntroType type = this.getIntroType();
      String eventName;
      // Event names are chosen per intro type. A null or unlisted type gives an empty name, and
      // the event is still sent.
      if (type == null) {
         eventName = "";
      } else {
         switch (type) {
         case Cashback:
            eventName = "cshbck-localRgstrOpen";
            break;
         case GiftCardPay:
            eventName = "gftcrd-localRgstrPurchaseOpen";
            break;
         case GiftCardActivate:
            eventName = "gftcrd-localRgstrActivateOpen";
            break;
         case Discount:
            eventName = "discnt-localRegistrationOpen";
            break;
         case VirtualCard:
            eventName = "loylty-localRgstrVCardOpen";
            break;
         case Loyalty:
            eventName = "loylty-localRgstrLCardOpen";
            break;
         default:
            eventName = "";
         }
      }

      Analytics.track(new EventBuilder(eventName).build());
   }

   private final void trackLogin() {
      IntroType type = this.getIntroType();
      String eventName;
      // Same per-type mapping as trackOpen, using the login event names.
      if (type == null) {
         eventName = "";
      } else {
         switch (type) {
         case Cashback:
            eventName = "cshbck-localRgstrLogin";
            break;
         case GiftCardPay:
            eventName = "gftcrd-localRgstrPurchaseLogin";
            break;
         case GiftCardActivate:
            eventName = "gftcrd-localRgstrActivateLogin";
            break;
         case Discount:
            eventName = "Discnt-localRegistrationRegister";
            break;
         case VirtualCard:
            eventName = "loylty-localRgstrVCardLogin";
            break;
         case Loyalty:
            eventName = "loylty-localRgstrLCardLogin";
            break;
         default:
            eventName = "";
         }
      }

      Analytics.track(new EventBuilder(eventName).build());
   }

   private final void trackRegister() {
      IntroType type = this.getIntroType();
      String eventName;
      // Same per-type mapping as trackOpen, using the register event names.
      if (type == null) {
         eventName = "";
      } else {
         switch (type) {
         case Cashback:
            eventName = "cshbck-localRgstrRegister";
            break;
         case GiftCardPay:
            eventName = "gftcrd-localRgstrPurchaseRegister";
            break;
         case GiftCardActivate:
            eventName = "gftcrd-localRgstrActivateRegister";
            break;
         case Discount:
            eventName = "Discnt-localRegistrationLogin";
            break;
         case VirtualCard:
            eventName = "loylty-localRgstrVCardRgstr";
            break;
         case Loyalty:
            eventName = "loylty-localRgstrLCardRgstr";
            break;
         default:
            eventName = "";
         }
      }

      Analytics.track(new EventBuilder(eventName).build());
   }

   private final void trackSkip() {
      if (this.getIntroType() == IntroType.Cashback) {
         // Only Cashback records a skip event; the other types record nothing.
         analytics.CashbackTracker.trackLocalRegistrationWithoutCashback();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }

      public final String getTAG() {
         return RegistrationIntroFragment.access$getTAG();
      }

      /**
       * Builds the arguments that the lazy initializers read back, so the keys must match theirs.
       * The type is required; registrationValueId may be null.
       */
      public final RegistrationIntroFragment newInstance(IntroType type, String registrationValueId) {
         NullChecks.checkParameter(type, "");
         RegistrationIntroFragment fragment = new RegistrationIntroFragment();
         Bundle bundle = new Bundle();
         bundle.putSerializable("intro_type", type);
         bundle.putString("registration_value_id", registrationValueId);
         UnitValue unit = UnitValue.INSTANCE;
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
