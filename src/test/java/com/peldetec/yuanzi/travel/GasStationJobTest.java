package com.peldetec.yuanzi.travel;

import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.lorrovia.data.app.travel.GasStationList;
import com.peldetec.yuanzi.Waits;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Travel: on the travel screen's gas tab a signed-in user near the river sees the stations
 * that sell 92# nearest first, with their prices, and a tap opens the station's page with its
 * pumps for that oil.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h760dp")
public class GasStationJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void theNearestStationsAreListedAndOneOpensWithItsPumps() {
        PaidOrder.signIn();
        // Where the sign-in screens keep the account (LoginVerify); the list opens a station only for it.
        PrefTool.putString("accountId", "13800000001");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(121.47);
        here.setLatitude(31.23);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);

        ATravel travel = Robolectric.buildActivity(ATravel.class).setup().get();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        BottomBarLayout bar = travel.findViewById(R.id.bottom_bar);
        bar.getBottomItem(1).performClick();

        waitFor(() -> travel.findViewById(R.id.rv_gas_stations) != null);
        RecyclerView list = travel.findViewById(R.id.rv_gas_stations);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Riverside station", text(list, 0, R.id.tv_gas_name));
        assertEquals("¥7.20/L", text(list, 0, R.id.tv_gas_price));
        assertEquals("Hill Street station", text(list, 1, R.id.tv_gas_name));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(travel).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(ACartServicesDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals("G301", opened.getStringExtra("id"));

        ACartServicesDetail detail = Robolectric.buildActivity(ACartServicesDetail.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.tv_gs_detail_name);
        waitFor(() -> "Riverside station".equals(name.getText().toString()));
        RecyclerView pumps = detail.findViewById(R.id.rv_gas_detail);
        waitFor(() -> pumps.getAdapter().getItemCount() == 2);
        assertEquals(detail.getString(R.string.enable_ticket),
                ((TextView) detail.findViewById(R.id.tv_gas_detail_ticket)).getText().toString());
    }

    /** The signed-in user's detail of station G301 (92#), as the station list opens it, with its two pumps shown. */
    private static ACartServicesDetail riversideStation() {
        PaidOrder.signIn();
        GasStationList.GasStationItem station = new Gson().fromJson(
                "{gasId:'G301',gasName:'Riverside station',oilNo:'92',oilName:'92#'}", GasStationList.GasStationItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ACartServicesDetail.class)
                .putExtra("id", "G301").putExtra("object", station);
        ACartServicesDetail detail = Robolectric.buildActivity(ACartServicesDetail.class, intent).setup().get();
        RecyclerView pumps = detail.findViewById(R.id.rv_gas_detail);
        waitFor(() -> pumps.getAdapter().getItemCount() == 2 && pumps.findViewHolderForAdapterPosition(0) != null);
        return detail;
    }

    /**
     * Paying at a station: 3 km or more away offers the way there instead of a payment; choosing
     * another oil ("95#") shows its prices and drops the pump chosen for the old one, so paying
     * asks for a pump again.
     */
    @Test
    public void aFarStationOffersTheWayAndAnotherOilDropsTheChosenPump() {
        ACartServicesDetail detail = riversideStation();
        RecyclerView pumps = detail.findViewById(R.id.rv_gas_detail);

        detail.addOil(3.0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog far = ShadowDialog.getLatestDialog();
        assertNotNull(far);
        assertNotNull(Waits.withText(far.getWindow().getDecorView(), detail.getString(R.string.gas_distance_far)));

        pumps.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail.clickOilAdapter("95#");
        assertNotNull(Waits.withText(detail.findViewById(R.id.tv_gas_price), "¥8.10"));
        assertEquals(1, pumps.getAdapter().getItemCount());
        detail.addOil(1.0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(detail.getString(R.string.gas_select_gun), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The travel tab's order entry opens the order detail, whose business filter opens its picker
     * once the server has answered the business kinds (none yet) instead of saying the network failed.
     */
    @Test
    public void theOrderDetailsBusinessFilterOpens() {
        PaidOrder.signIn();
        ATravel travel = Robolectric.buildActivity(ATravel.class).setup().get();
        travel.findViewById(R.id.tv_right).performClick();
        Intent opened = shadowOf(travel).getNextStartedActivity();
        assertEquals(TravelOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        TravelOrderDetailActivity orders = Robolectric.buildActivity(TravelOrderDetailActivity.class, opened).setup().get();
        // Until the answer comes, a tap says the network failed; after it, the tap opens the picker.
        waitFor(() -> {
            ShadowToast.reset();
            orders.findViewById(R.id.tv_order_type).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowToast.getLatestToast() == null;
        });
    }

    /**
     * 去支付 at a chosen pump opens its pay page (where nothing is paid); the gas tab's orders list the
     * user's paid fuel orders, and their title icon opens the rule the server gives.
     */
    @Test
    public void aPumpsPayPageOpensAndTheFuelOrdersAreListed() {
        ACartServicesDetail detail = riversideStation();
        RecyclerView pumps = detail.findViewById(R.id.rv_gas_detail);
        pumps.findViewHolderForAdapterPosition(0).itemView.performClick();
        detail.addOil(1.0);
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(shadowOf(detail).getNextStartedActivity().getStringExtra("url").contains("/travel/tuanyou/pay/"));

        ACSOrderList orders = Robolectric.buildActivity(ACSOrderList.class).setup().get();
        waitFor(() -> Waits.withText(orders.getWindow().getDecorView(), "Riverside station") != null);
        waitFor(() -> {
            orders.getTvTitleRight().performClick();
            return shadowOf(orders).peekNextStartedActivity() != null
                    && shadowOf(orders).getNextStartedActivity().getStringExtra("content").contains("待结算");
        });
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
