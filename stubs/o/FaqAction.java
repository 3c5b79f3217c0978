// Stands in for kotlin.Unit as the result type of a FAQ row's click callback (o.ClickHandler<FaqQuestion, FaqAction>) under the app's name o.FaqAction; the callbacks return Kotlin's Unit.
package o;

public final class FaqAction {
    private FaqAction() {
    }
}
