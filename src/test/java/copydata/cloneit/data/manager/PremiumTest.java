/*
 * Runs BillingManagerImpl against StandInBilling, whose static catalog, paid flag and reset decide
 * what the billing library reports. Each start builds a new manager on the same Preferences, calls
 * init and idles the main looper so the connection and queries finish. The upgrade state lives in
 * those shared preferences, which is how a later start can restore it or clear it. Resetting in
 * tearDown keeps the static state from leaking into other tests.
 */
package copydata.cloneit.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.StandInBilling;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import copydata.cloneit.common.iap.DataWrappers;
import copydata.cloneit.share.data.Preferences;

import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The month and year plans come from billing; only a paying billing upgrades the app. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Preferences wraps the default shared preferences, so every manager built here writes to the
     * same store the assertions read.
     */
    private final Preferences prefs = new Preferences(context, RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context)));
    /**
     * A started activity is needed as the host that buy launches its purchase flow from.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BillingManagerImpl started() {
        BillingManagerImpl billing = new BillingManagerImpl(context, prefs);
        billing.init();
        // Idling lets init's connection and product queries deliver their results before the test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return billing;
    }

    @After
    public void tearDown() {
        StandInBilling.reset();
    }

    @Test
    public void plansFromBillingAndOnlyAPaidPurchaseUpgrades() {
        StandInBilling.catalog.add(StandInBilling.product("month", BillingClient.ProductType.SUBS, "$1.99", "USD"));
        StandInBilling.catalog.add(StandInBilling.product("year", BillingClient.ProductType.SUBS, "$9.99", "USD"));
        BillingManagerImpl billing = started();
        // blockingFirst waits for the first list. The plans come back in catalog order, month then
        // year, each holding its product details and price.
        List<Pair<String, List<DataWrappers.ProductDetails>>> plans = billing.subscriptionPrices().blockingFirst();
        assertEquals("month", plans.get(0).getFirst());
        assertEquals("$1.99", plans.get(0).getSecond().get(0).getPrice());
        assertEquals("year", plans.get(1).getFirst());
        assertEquals("$9.99", plans.get(1).getSecond().get(0).getPrice());

        // With paid still false, buying the month plan leaves both the upgrade preference and the
        // premium state false.
        billing.buy(activity, "month", "subs");
        assertFalse(prefs.isUpgraded().get());
        assertFalse(billing.isStateIsPremium().blockingFirst());

        // Once paid is true, buying the year plan sets the upgrade flag and records the product
        // id.
        StandInBilling.paid = true;
        billing.buy(activity, "year", "subs");
        assertTrue(prefs.isUpgraded().get());
        assertEquals("year", prefs.getSkuPurchased().get());

        // The next start restores the owned subscription; once nothing is owned, the app is not premium.
        started();
        assertTrue(prefs.isUpgraded().get());
        // After reset nothing is owned, so the next start clears the upgrade flag.
        StandInBilling.reset();
        started();
        assertFalse(prefs.isUpgraded().get());
    }
}
