/*
 * Row-click callback for FAQ questions: invoke casts its argument to FaqQuestion, passes it to the
 * owning fragment's view model through onFaqEntryClicked, then returns UnitValue.INSTANCE.
 */
package o;

final class FaqFragment$adapter$1 extends FunctionBase implements OneArgFunction {
    final FaqFragment $fragment;

    FaqFragment$adapter$1(FaqFragment faqFragment) {
        super(1);
        this.$fragment = faqFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((FaqQuestion) obj);
        return UnitValue.INSTANCE;
    }

    public final void onItemClick(FaqQuestion faqItem) {
        Checks.checkParameter((Object) faqItem, "");
        FaqFragment.viewModelOf(this.$fragment).onFaqEntryClicked(faqItem);
    }
}
