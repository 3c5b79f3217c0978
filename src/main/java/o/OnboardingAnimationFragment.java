/*
 * Full-screen fragment that plays an onboarding animation loaded from an asset URL kept in its
 * arguments. Factory.newInstance stores the URL under the ASSET_URL key, and onViewCreated then
 * calls loadAnimation to start an AnimationLoader request. On success the composition is set on
 * the animation view and played. On error the failure is logged and the hosting activity is
 * finished.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;

public final class OnboardingAnimationFragment extends Fragment {
	public static final Factory Companion = (new Factory((DefaultConstructorMarker) null));

	public OnboardingAnimationFragment() {
		super(pl.ixvenia.prd.R.layout.fragment_onboarding_full_screen_animation);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "");
		super.onViewCreated(view, savedInstanceState);
		this.loadAnimation();
	}

	/**
	 * Does nothing when the arguments or the ASSET_URL entry are missing, as happens if the
	 * fragment is built without newInstance.
	 */
	public final void loadAnimation() {
		Bundle arguments = this.getArguments();
		if (arguments != null) {
			String assetUrl = arguments.getString("ASSET_URL");
			if (assetUrl != null) {
				AnimationRequest request = AnimationLoader.load(this.requireContext(), assetUrl);
				request.onSuccess(composition -> {
					// The view is looked up inside the callback because loading may finish after
					// the view is gone; a null view skips both the set and the play step.
					View rootView = OnboardingAnimationFragment.this.getView();
					AnimationView composedView = (AnimationView) (rootView == null ? null : rootView.findViewById(R.id.animation_view));
					if (composedView != null) {
						composedView.setComposition(composition);
					}

					rootView = OnboardingAnimationFragment.this.getView();
					AnimationView animationView = (AnimationView) (rootView == null ? null : rootView.findViewById(R.id.animation_view));
					if (animationView != null) {
						animationView.playAnimation();
					}
				});
				request.onError(error -> {
					Logs.Companion.error(error, "Onboarding animation failure");
					// getActivity is null once the fragment is detached, so nothing is finished in
					// that case.
					Activity activity = OnboardingAnimationFragment.this.getActivity();
					if (activity != null) {
						activity.finish();
					}
				});
			}
		}
	}

	public static final class Factory {
		private Factory() {
		}

		public final OnboardingAnimationFragment newInstance(String assetUrl) {
			Intrinsics.checkNotNullParameter(assetUrl, "");
			OnboardingAnimationFragment fragment = new OnboardingAnimationFragment();
			fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("ASSET_URL", assetUrl)));
			return fragment;
		}

		public Factory(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
