/*
 * Exercises the waybill detail screen against the stub server. It covers the number and its copy,
 * the service fee's paid state, the folding of the address timeline, the track and load buttons,
 * and the block on loading while another waybill is under way. It also covers the fee, goods,
 * photo and contact links of a finished waybill. Waybills are picked out of the server state by
 * status and fields, and changed there before the screen opens. open builds the screen, waits for
 * the number to show and drains the screens started so far, so later nextStartedActivity calls see
 * only what the test's clicks start. Timeline rows are measured and laid out by hand, so folded
 * rows can be told apart by their zero height.
 */
package com.ixtatro.saas.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixtatro.waybill.R.id.ll_photo;
import static com.ixtatro.waybill.R.id.tv_contact;
import static com.ixtatro.waybill.R.id.tv_show_more;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.goods.ui.activity.GoodsResourceDetailActivity;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.ui.activity.WaybillDetailActivity;
import com.ixtatro.waybill.ui.activity.WaybillGpsTracksActivity;
import com.ixtatro.waybill.ui.activity.WaybillLoadUnloadPhotoActivity;
import com.ixtatro.waybill.ui.activity.WaybillSelectCarActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.ixtatro.saas.wxapi.WXPayEntryActivity;
import com.ixtatro.saas.wxapi.WeChatPayResultTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.dialog.OtherFeeDialog;
import event.AuthEvent;
import app.dialog.ServiceFeeDialog;
import stubserver.State;

public class DriverWaybillDetailTest extends DriverTestBase {

    private static State.Waybill unpaid() {
        for (State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            // Returns the first of this driver's waybills at status 2 with a positive service fee,
            // or null if there is none.
            if (w.status == 2 && w.driverServiceFee.signum() > 0) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void detailShowsTheWaybillAndCopiesItsNumber() {
        DriverTestSupport.signIn(server(), "13800000004");
        State.Waybill unpaid = unpaid();
        WaybillDetailActivity detail = open(unpaid.id);
        assertEquals(unpaid.number, detail.binding.goodsInfo.tvWaybillNumber.getText().toString());
        // An unpaid fee shows the fee row and the pay button, and hides the paid label.
        assertEquals(View.VISIBLE, detail.binding.goodsInfo.llInfoFee.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.goodsInfo.tvPay.getVisibility());
        assertEquals(View.GONE, detail.binding.goodsInfo.tvPaid.getVisibility());

        // The copy icon puts the waybill number on the clipboard as its first item.
        click(detail.binding.goodsInfo.tvIdCopy);
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(unpaid.number, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theServiceFeeShowsPaidOnlyOnceTheServerHasThePayment() {
        DriverTestSupport.signIn(server(), "13800000004");
        String waybillId = unpaid().id;
        WaybillDetailActivity detail = open(waybillId);
        // Tapping the fee row opens the service fee dialog, and its pay button has the server
        // create a pay order for this waybill.
        click(detail.binding.goodsInfo.llInfoFee);
        Dialog fee = ShadowDialog.getLatestDialog();
        assertTrue(fee instanceof ServiceFeeDialog);
        click(fee.findViewById(R.id.tv_pay));
        // the pay order is made; WeChat is not installed here, so it stays unpaid
        idleUntil(() -> server().state().payOrders().stream().anyMatch(o -> o.waybillId.equals(waybillId)), 10000);
        State.PayOrder order = server().state().payOrders().get(0);
        // Status 0 is the unpaid state, which the order keeps because no payment has been
        // completed.
        assertEquals(0, order.status);

        // WeChat's answer alone does not make it paid: the status poll asks the server
        EventBus.getDefault().register(this);
        try {
            // The result screen gets a success code with the service-fee tag, which starts the
            // status poll. While the server still has the order unpaid, the poll reports failure.
            Robolectric.buildActivity(WXPayEntryActivity.class, WeChatPayResultTest.payResultFromWeChat(BaseResp.ErrCode.ERR_OK, "upload_service_fee")).setup();
            idleUntil(() -> pollAnswers.size() == 1, 10000);
            assertEquals(detail.getString(com.ixtatro.mvpbase.R.string.com_pay_failed), pollAnswers.get(0));

            // Once the server marks the order paid, a second success makes the poll report
            // success, and the detail swaps the pay button for the paid label.
            server().state().completePayment(order.payId, true);
            Robolectric.buildActivity(WXPayEntryActivity.class, WeChatPayResultTest.payResultFromWeChat(BaseResp.ErrCode.ERR_OK, "upload_service_fee")).setup();
            idleUntil(() -> pollAnswers.size() == 2 && detail.binding.goodsInfo.tvPaid.getVisibility() == View.VISIBLE, 10000);
            assertEquals(detail.getString(com.ixtatro.mvpbase.R.string.com_pay_success), pollAnswers.get(1));
            assertEquals(View.GONE, detail.binding.goodsInfo.tvPay.getVisibility());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Toast texts taken at each poll event, in arrival order, so the test can read them by index.
     */
    private final List<String> pollAnswers = new ArrayList<>();

    /** The poll's answer is the toast shown just before it posts this event. */
    @Subscribe
    public void onPayChecked(AuthEvent e) {
        // Events of other types on the bus are ignored.
        if ("event_service_fee_pay_success".equals(e.getType())) {
            pollAnswers.add(toastText());
        }
    }

    private WaybillDetailActivity open(String waybillId) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class).putExtra("waybill_id", waybillId);
        WaybillDetailActivity detail = keep(Robolectric.buildActivity(WaybillDetailActivity.class, open).setup()).get();
        // The number appears only after the detail request is answered, so waiting on it means the
        // screen is filled.
        idleUntil(() -> detail.binding.goodsInfo.tvWaybillNumber.getText().length() > 0, 10000);
        while (nextStartedActivity() != null) {
            // drop what earlier screens started
        }
        return detail;
    }

    private static View row(WaybillDetailActivity detail, int position) {
        RecyclerView list = detail.binding.goodsList.recycleView;
        // room for every row, folded ones (0 high) too
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 10000);
        // Laying the list out binds a holder to each row. Without that,
        // findViewHolderForAdapterPosition would have nothing to return.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean shown(View row) {
        // Folded rows are collapsed by a layout height of 0, so any other height counts as shown.
        return row.getLayoutParams().height != 0;
    }

    @Test
    public void addressTimelineFoldsAndUnfoldsAndTheButtonsOpenTracksAndTheLoadFlow() {
        DriverTestSupport.signIn(server(), "13800000004");
        // the driver has taken the hall's waybill with one load and two unloads
        State.Waybill three = null;
        // Takes the last hall waybill (status 1) with three stops and hands it to this driver as
        // accepted, at status 2.
        for (State.Waybill w : server().state().waybills()) {
            if (w.status == 1 && w.stops.size() == 3) {
                three = w;
            }
        }
        three.status = 2;
        three.driverUserId = server().state().user("13800000004").userId;
        // The accept time is set to the publish time so the timeline's accept row has a value.
        three.acceptTime = three.publishTime;
        WaybillDetailActivity detail = open(three.id);
        assertEquals(detail.getString(R.string.waybill_status_wait_loading), detail.binding.tvWaybillTitle.getText().toString());
        assertEquals(detail.getString(R.string.waybill_load), detail.binding.tvBottom.getText().toString());

        // newest stop first: last unload, "more", middle unload (folded), the load to do now, accept time (folded)
        assertEquals(5, detail.binding.goodsList.recycleView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.binding.goodsList.llUnfoldView.getVisibility());
        assertTrue(shown(row(detail, 0)) && shown(row(detail, 1)) && !shown(row(detail, 2)) && shown(row(detail, 3)) && !shown(row(detail, 4)));
        // Tapping "more" hides that row and unfolds the middle unload while the accept row stays
        // folded. The bottom bar then unfolds everything and switches its label to the fold text.
        click(row(detail, 1).findViewById(tv_show_more));
        assertTrue(!shown(row(detail, 1)) && shown(row(detail, 2)));
        click(detail.binding.goodsList.llUnfoldView);
        assertTrue(shown(row(detail, 4)));
        assertEquals(detail.getString(R.string.waybill_fold_data), detail.binding.goodsList.tvUnfoldView.getText().toString());
        // folding again goes back to the first state, "more" row included
        click(detail.binding.goodsList.llUnfoldView);
        assertTrue(shown(row(detail, 1)) && !shown(row(detail, 2)) && !shown(row(detail, 4)));
        assertEquals(detail.getString(R.string.waybill_see_all_data), detail.binding.goodsList.tvUnfoldView.getText().toString());

        // The tracks screen gets the waybill id and only the two ends of the route: the stop at
        // index 2 first, then the stop at index 0, with the middle stop left out.
        click(detail.binding.llAppTracks);
        Intent tracks = nextStartedActivity();
        assertEquals(WaybillGpsTracksActivity.class.getName(), tracks.getComponent().getClassName());
        assertEquals(three.id, tracks.getStringExtra("waybillId"));
        @SuppressWarnings("unchecked")
        List<WaybillAddressInfoBean> ends = (List<WaybillAddressInfoBean>) tracks.getSerializableExtra("address");
        assertEquals(2, ends.size());
        assertEquals(three.stops.get(2).location, ends.get(0).getLocation());
        assertEquals(three.stops.get(0).location, ends.get(1).getLocation());

        // no vehicle on the waybill yet: the load flow starts by picking one
        click(detail.binding.tvBottom);
        // The select-car screen may start only after a request, hence the peek-and-wait before
        // taking it.
        idleUntil(() -> peekStarted() != null, 10000);
        assertEquals(WaybillSelectCarActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWaybillWaitsToLoadWhileAnotherOfTheDriverIsUnderWay() {
        DriverTestSupport.signIn(server(), "13800000004");
        List<State.Waybill> mine = server().state().waybillsOfDriver("13800000004");
        // The status-2 waybill with a vehicle is the one to load. Moving another status-2 waybill
        // of the driver to status 3 must block loading with a toast, and no screen may start.
        State.Waybill toLoad = mine.stream().filter(w -> w.status == 2 && w.vehicleId != null).findFirst().get();
        mine.stream().filter(w -> w.status == 2 && w != toLoad).findFirst().get().status = 3;
        WaybillDetailActivity detail = open(toLoad.id);
        click(detail.binding.tvBottom);
        assertEquals(detail.getString(R.string.waybill_has_trans_goods), toastText());
        assertEquals(null, nextStartedActivity());
    }

    /**
     * Looks at the next started screen without taking it off the queue.
     */
    private static Intent peekStarted() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    @Test
    public void feesShowAndDoneStopsOpenTheirPhotosAndCallTheContactAndTheOtherFeesAndGoodsOpen() {
        DriverTestSupport.signIn(server(), "13800000004");
        State.Waybill unloaded = null;
        // Takes the driver's last status-4 waybill and adds one other fee and a gas cost to it on
        // the server before the screen opens.
        for (State.Waybill w : server().state().waybillsOfDriver("13800000004")) {
            if (w.status == 4) {
                unloaded = w;
            }
        }
        State.OtherFee fee = new State.OtherFee();
        fee.id = "of-1";
        fee.feeName = "装卸费";
        fee.fee = new BigDecimal("150.00");
        unloaded.otherFees.add(fee);
        unloaded.isAddGasCost = 1;
        unloaded.gasCostAmount = new BigDecimal("500.00");
        WaybillDetailActivity detail = open(unloaded.id);
        assertEquals(detail.getString(R.string.waybill_status_wait_sett), detail.binding.tvWaybillTitle.getText().toString());
        assertEquals(View.GONE, detail.binding.llBottom.getVisibility());
        // the oil card fee is shown with its 5% rebate added
        assertEquals(View.VISIBLE, detail.binding.goodsInfo.llOilFee.getVisibility());
        // The gas cost of 500.00 gains 500.00 × 0.05 = 25.00, so 525.00 is shown with 25.00 on the
        // rebate line.
        assertEquals(detail.getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, "525.00"), detail.binding.goodsInfo.tvOilFee.getText().toString());
        assertEquals(detail.getString(R.string.waybill_oil_rebate, "25.00"), detail.binding.goodsInfo.tvOilFeeRebate.getText().toString());
        assertEquals(detail.getString(com.ixtatro.mvpbase.R.string.com_unit_yuan, "150.00"), detail.binding.goodsInfo.tvOtherFee.getText().toString());

        click(detail.binding.goodsInfo.tvOtherFee);
        Dialog fees = ShadowDialog.getLatestDialog();
        assertTrue(fees instanceof OtherFeeDialog);
        RecyclerView feeRows = fees.findViewById(R.id.recycle_view);
        // The dialog's list is measured with unbounded height so it takes its full content height,
        // then laid out at that height, which binds its one row.
        feeRows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        feeRows.layout(0, 0, 480, feeRows.getMeasuredHeight());
        assertEquals(1, feeRows.getAdapter().getItemCount());
        assertEquals("装卸费", ((android.widget.TextView) feeRows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        fees.dismiss();

        // The goods row opens the goods detail with this waybill's id.
        click(detail.binding.goodsInfo.llResourceInfo);
        Intent goods = nextStartedActivity();
        assertEquals(GoodsResourceDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(unloaded.id, goods.getStringExtra("waybill_id"));

        // row 0 is the unload, done: its photos and its contact
        click(row(detail, 0).findViewById(ll_photo));
        // The photo screen receives the stop at index 1 as its address.
        Intent photos = nextStartedActivity();
        assertEquals(WaybillLoadUnloadPhotoActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(unloaded.stops.get(1).id, ((WaybillAddressInfoBean) photos.getSerializableExtra("address")).getId());
        // The contact link uses ACTION_DIAL with a tel: URI of the stop's phone, which opens the
        // dialler without placing a call.
        click(row(detail, 0).findViewById(tv_contact));
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + unloaded.stops.get(1).contactPhone), dial.getData());
    }
}
