package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import start.DeviceRunner;
import start.Steps;

// The links of flyers, discounts and brands through the app's router (the one that the link screen and the start
// screen use): each opens its screen, with what the link names, above the main screen.
@RunWith(DeviceRunner.class)
public class AppDeepLinksTest extends Steps {

    @Test
    public void flyerDiscountAndBrandLinksOpenTheirScreens() throws Exception {
        Intent world = top("promo://app/flyers");
        assertEquals(o.FlyersWorldFragment.class, world.getSerializableExtra("FRAGMENT_CLASS"));
        assertEquals("d2", top("https://promo.example/app/flyers/d2").getStringExtra("starting_flyer"));
        DiscountOrder order = top("promo://app/discounts?order=likes").getParcelableExtra("ARG_ORDER_EXTRA");
        assertEquals(DiscountOrder.OrderType.DISCOUNT_LIKES.getDiscountOrderType(), order.getDiscountOrderType());
        assertEquals("d1", top("https://www.promo.example/lnk/discounts/d1").getStringExtra("OFFER_ID"));
        assertEquals("b1", top("promo://app/brands/b1").getStringExtra("extra_brand_id"));
        assertEquals("d3", top("https://promo.example/Discount/SharedDiscount?shareId=d3").getStringExtra("OFFER_ID"));
    }

    /** The screen that the link opens on top; the main screen lies below it. */
    private static Intent top(String link) throws Exception {
        Intent[] stack = KoinJavaComponent.<o.Router>get(o.Router.class)
                .findRoute(link, false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        assertEquals(link, 2, stack.length);
        return stack[1];
    }
}
