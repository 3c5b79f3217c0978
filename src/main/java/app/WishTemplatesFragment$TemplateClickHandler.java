/*
 * Acts as the item click callback for the wish template list. As a one-argument function it casts
 * its argument to a WishTemplate and reports the selection to GiftCardEvents. It then passes the
 * template to the fragment, which returns the template's content to the host activity.
 */
package app;

import pl.ixvenia.datasource.model.response.giftcard.WishTemplate;

final class WishTemplatesFragment$TemplateClickHandler extends LambdaBase implements OneArgFunction {
    final WishTemplatesFragment val$fragment;

    WishTemplatesFragment$TemplateClickHandler(WishTemplatesFragment fragment) {
        super(1);
        this.val$fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        onTemplateClick((WishTemplate) obj);
        return UnitValue.INSTANCE;
    }

    public final void onTemplateClick(WishTemplate wishTemplate) {
        NullChecks.checkParameter((Object) wishTemplate, "");
        GiftCardEvents.INSTANCE.wishesSelect();
        WishTemplatesFragment.selectTemplate(this.val$fragment, wishTemplate);
    }
}
