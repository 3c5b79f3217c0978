package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

/**
 * Click handler created only after onAttach has checked that the context implements
 * MessageActionListener.
 */
final class ButtonClickHandler extends getLinearY implements MotionKeyPosition<UserCommunication.Button, getStartHeight> {
    final Context context;

    ButtonClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public getStartHeight invoke(UserCommunication.Button button) {
        onButtonClick(button);
        return getStartHeight.extraCallback;
    }

    public final void onButtonClick(UserCommunication.Button button) {
        Intrinsics.checkNotNullParameter(button, "");
        ((MessageActionListener) this.context).onMessageAction(button.getButtonActionType());
        new EventBuilder(button.getTelemetryClickName()).withType(AnalyticsEvent.Type.CLICK).send();
    }
}
