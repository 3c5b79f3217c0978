package o;

final class FaqFragment$adapter$1 extends FunctionBase implements OneArgFunction {
    final FaqFragment $fragment;

    FaqFragment$adapter$1(FaqFragment faqFragment) {
        this.$fragment = faqFragment;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((FaqEntry) obj);
        return UnitValue.INSTANCE;
    }

    public final void onItemClick(FaqEntry faqItem) {
        Checks.checkParameter((Object) faqItem, "");
        FaqFragment.viewModelOf(this.$fragment).onFaqEntryClicked(faqItem);
    }
}
