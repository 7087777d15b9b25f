/*
 * Checks the mine tab fragment as a logged-in driver sees it, hosting it in MineSession.Host. The
 * static path is set before the activity is built because initView reads it to route the fragment.
 * The test compares the header with the cached driver info and waits for the unread count and
 * wallet action to load. It then follows the cash-out, wallet and settings entries. Finally it
 * adds notices and pauses and resumes the host so the tab reloads its count.
 */
package com.ixtatro.saas.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtatro.mine.R;
import com.ixtatro.mine.ui.activity.MineSettingActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.saas.AppTestBase;
import com.ixtatro.wallet.ui.activity.WalletCashOutActivity;
import com.ixtatro.wallet.ui.activity.WalletMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineTabTest extends AppTestBase {

    private static String text(MineSession.Host host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Formats a string resource through the host, so expectations use the same format arguments as
     * the screen.
     */
    private static String str(MineSession.Host host, int id, Object... args) {
        return host.getString(id, args);
    }

    private static void click(MineSession.Host host, int id) {
        CommonTextUtils.lastClickTime = 0;
        host.findViewById(id).performClick();
    }

    @Test
    public void showsTheDriverAndRoutesItsEntries() {
        DriverInfoBean info = MineSession.loginDriver(server());
        MineSession.Host.path = "/mine/ui/fragment/MainMineFragment";
        ActivityController<MineSession.Host> controller = Robolectric.buildActivity(MineSession.Host.class).setup();
        MineSession.Host host = controller.get();

        // name, masked phone and vehicles from the cached driver info; the oil entry for a gas user
        assertEquals(info.getIdentityName(), text(host, R.id.tv_name));
        // The phone is masked to its first three and last four digits: 13800000004 becomes
        // 138****0004.
        assertEquals("138****0004", text(host, R.id.tv_phone));
        assertEquals(str(host, R.string.mine_vehicle_number, info.getDriverVehicleNumber()), text(host, R.id.tv_car_value));
        assertEquals(View.VISIBLE, host.findViewById(R.id.cl_oil).getVisibility());
        // the unread badge and the wallet action (an opened wallet: cash out)
        String unread = String.valueOf(server().state().unreadNotices(MineSession.DRIVER));
        // The expected count is read from the server state first. The wait needs both the badge
        // and the wallet action, since both are filled after setup and reading one alone could see
        // a half-loaded tab.
        idleUntil(() -> unread.equals(text(host, R.id.tv_msg_count))
                && host.findViewById(R.id.tv_wallet_right).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_msg_count).getVisibility());
        assertEquals(str(host, R.string.mine_my_wallet_cash_out), text(host, R.id.tv_wallet_right));

        // cash out with a bound card opens the cash-out page with the wallet info
        click(host, R.id.tv_wallet_right);
        Intent cashOut = nextStartedActivity();
        assertEquals(WalletCashOutActivity.class.getName(), cashOut.getComponent().getClassName());
        // The cash-out page receives the wallet info as a serializable extra; the loaded wallet
        // has a bound card, so its flag is 1.
        assertEquals(1, ((CommonWalletInfoBean) cashOut.getSerializableExtra("wallet_info")).getIsBindBankCard());
        // the wallet card loads the wallet again and routes by its status
        click(host, R.id.iv_wallet);
        // The wallet card starts its activity only after loading the wallet again, so the test
        // waits until an activity has been started before reading it.
        idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null, 5000);
        assertEquals(WalletMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        click(host, R.id.cl_setting);
        assertEquals(MineSettingActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // more than 99 unread notices show 99+ when the tab comes back
        for (int i = 0; i < 100; i++) {
            server().state().sendNotice(MineSession.DRIVER, 1, "通知" + i, "<p>内容</p>", false);
        }
        controller.pause().resume();
        idleUntil(() -> "99+".equals(text(host, R.id.tv_msg_count)), 5000);
    }
}
