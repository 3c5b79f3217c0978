package o;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import pl.ixvenia.datasource.model.response.PersonalizationBrand;

/** A brand tile of the brand picker: its name, activated while it is chosen; a tap hands the brand on. */
public final class BrandRowItem extends SelectBrandsAdapter.Row {
    private final Function1<? super PersonalizationBrand, ?> onClick;

    public BrandRowItem(Function1<? super PersonalizationBrand, ?> onClick) {
        this.onClick = onClick;
    }

    @Override
    protected boolean handles(Object item) {
        return item instanceof OnboardingBrandItem;
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_select_brand;
    }

    @Override
    protected void bind(View view, Object item) {
        PersonalizationBrand brand = ((OnboardingBrandItem) item).getBrand();
        ((TextView) view).setText(brand.getName());
        view.setActivated(brand.isFavourite());
        view.setOnClickListener(v -> onClick.invoke(brand));
    }
}
