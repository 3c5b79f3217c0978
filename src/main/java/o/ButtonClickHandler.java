/*
 * Turns a clicked message button into a host action by passing the button's action type to the
 * context, then sends a click analytics event named by the button's telemetry name.
 */
package o;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

final class ButtonClickHandler extends getLinearY implements MotionKeyPosition<UserCommunication.Button, Unit> {
    final Context context;

    ButtonClickHandler(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(UserCommunication.Button button) {
        onButtonClick(button);
        return Unit.INSTANCE;
    }

    public final void onButtonClick(UserCommunication.Button button) {
        // The context is cast without a check; MessageDialogFragment only builds this handler
        // after confirming the context implements MessageActionListener.
        Intrinsics.checkNotNullParameter(button, "");
        ((MessageActionListener) this.context).onMessageAction(button.getButtonActionType());
        new EventBuilder(button.getTelemetryClickName()).withType(AnalyticsEvent.Type.CLICK).send();
    }
}
