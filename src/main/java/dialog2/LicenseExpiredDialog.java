/*
 * Shows a non-cancelable centered dialog warning that a licence has expired or is about to expire.
 * Type 0 shows the identity wording; any other type shows the vehicle wording. Optional lines show
 * the expiring and expired dates. The constructor wires both clicks and fills the views once, so
 * later changes to the fields don't redraw them. Close reports onClose and dismisses. The update
 * button first routes by type: 0 goes to identity auth, and 1 goes to the add-car screen only when
 * vehicleId is set. It then reports onUpdate and dismisses.
 */
package dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dialog2.CenterDialog;

import click.DebouncedClickListener;

import com.solmetix.manager.R;
import com.solmetix.manager.databinding.DialogCommonLicenseExpiredBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class LicenseExpiredDialog extends CenterDialog<DialogCommonLicenseExpiredBinding> {
    /**
     * 0 selects the identity wording and route, and 1 the vehicle route. Any other value gets the
     * vehicle wording and no navigation at all.
     */
    public int type;
    /**
     * Read only when the update button is tapped with type 1. Call setVehicleId before then, or
     * the add-car navigation is skipped.
     */
    public String vehicleId;
    public String expiringDate;//即将过期日期
    public String expiredDate;//过期日

    public LicenseExpiredListener closeListener;

    public LicenseExpiredDialog(Context context, int type,String expiringDate,String expiredDate) {
        super(context);
        // Back key and outside taps can't dismiss the dialog, so the close icon and the update
        // button are the only ways out.
        setCancelable(false);
        this.type = type;
        this.expiringDate = expiringDate;
        this.expiredDate = expiredDate;
        // clickListener is a field initializer, which Java runs before this constructor body, so
        // it is already non-null when it is attached here.
        bindClickListeners();
        populate();
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setOnCloseLicenseListener(LicenseExpiredListener listener) {
        closeListener = listener;
    }

    @Override
    public void onWindowSetup() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @SuppressLint("SetTextI18n")
    public final void populate() {
        Spanned textSpanned;
        if(type == 0){
            // The fromHtml overload with a mode flag exists from API 24 (N); older devices fall
            // back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textSpanned = Html.fromHtml(context.getResources().getString(R.string.m_auth_id_expired), Html.FROM_HTML_MODE_LEGACY);
            } else {
                textSpanned = Html.fromHtml(context.getResources().getString(R.string.m_auth_id_expired));
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textSpanned = Html.fromHtml(context.getResources().getString(R.string.m_vehicle_expired), Html.FROM_HTML_MODE_LEGACY);
            } else {
                textSpanned = Html.fromHtml(context.getResources().getString(R.string.m_vehicle_expired));
            }
        }
        binding.tvInfo.setText(textSpanned);
        // A null or empty date hides its line. Otherwise the label string and the date are joined
        // with no separator between them.
        if (StringUtils.isEmpty(expiringDate)) {
            binding.tvExpiring.setVisibility(View.GONE);
        } else {
            binding.tvExpiring.setVisibility(View.VISIBLE);
            binding.tvExpiring.setText(context.getResources().getString(R.string.m_expiring) + expiringDate);
        }

        if (StringUtils.isEmpty(expiredDate)) {
            binding.tvExpired.setVisibility(View.GONE);
        } else {
            binding.tvExpired.setVisibility(View.VISIBLE);
            binding.tvExpired.setText(context.getResources().getString(R.string.m_expired) + expiredDate);
        }
    }

    public final void bindClickListeners() {
        binding.ivClose.setOnClickListener(clickListener);
        binding.btnGoUpdate.setOnClickListener(clickListener);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
                dismiss();
            } else if (id == R.id.btn_go_update) {
                if (type == 0) {
                    ARouter.getInstance().build("/mine/ui/activity/MineIdentityAuthActivity")
                            .withString("tag_from", "license_expired")
                            .navigation();
                }else if (type == 1){
                    // Without a vehicleId nothing opens, but the dialog still reports onUpdate and
                    // dismisses.
                    if (!StringUtils.isEmpty(vehicleId)){
                        ARouter.getInstance().build("/mine/ui/activity/MineAddCarActivity")
                                .withString("vehicle_id", vehicleId)
                                .navigation();
                    }

                }
                if (closeListener != null) {
                    closeListener.onUpdate();
                }
                dismiss();
            }
        }
    };

    /**
     * 证件过期对话框监听
     */
    public interface LicenseExpiredListener {
        void onClose();

        void onUpdate();
    }
}
