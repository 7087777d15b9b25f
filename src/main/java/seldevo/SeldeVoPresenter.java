/*
 * Turns a waybill operation code into an action. Codes 2, 10 and 11 first load the waybill detail,
 * 8 and 9 open the assign screen, and any other code asks for confirmation before calling the
 * matching WaybillDetailPresenter method. The chosen code and waybill id are kept in fields
 * because the dialog click and the later detail callback read those fields instead of receiving
 * arguments. Success callbacks show a toast, post EventBus events and notify whichever optional
 * listener is set.
 */
package seldevo;

import android.content.Context;
import android.content.Intent;

import app.consignor.WaybillDetailPresenter;
import app.dialog2.OneButtonDialog;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail;
import com.solmetix.saas.tenant.waybill.ui.activity.TeAssignWaybillActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeDeliveryActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSignActivity;

import contract.WaybillOperateView;

import java.util.HashMap;

import util.holder.IntHolder;
import util.holder.StringHolder;
import org.greenrobot.eventbus.EventBus;

/**
 * Routes waybill operations by integer type code to the detail presenter, a confirm dialog or
 * another screen; results come back through the SeldeVoView callbacks.
 */
public class SeldeVoPresenter extends BaseViewDelegate<BasePresenter> implements WaybillOperateView {
    /**
     * Waybill id of the last handleOperate call, read by doOperation when the dialog is confirmed.
     */
    public String id;
    /**
     * Operation code of the last handleOperate call; it picks the prompt text, the confirmed
     * action and the branch taken once the detail loads.
     */
    public int type;
    /**
     * Optional listeners, each null until its setter is called; the callbacks skip any that are
     * null.
     */
    public PublishListener publishListener;
    public CancelListener cancelListener;
    public DispatchListener dispatchListener;
    public DetailListener detailListener;
    public SeldeVoPresenter(Context context) {
        super(context);
    }

    /**
     * Every cast to WaybillDetailPresenter below relies on this being the presenter instance.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter();
    }

    public void setGetWaybillDetailListener(DetailListener listener) {
        detailListener = listener;
    }
    public void setWaybillCancelListener(CancelListener listener) {
        cancelListener = listener;
    }
    public void setWaybillDispatchListener(DispatchListener listener) {
        dispatchListener = listener;
    }

    public void setWaybillPublishListener(PublishListener listener) {
        publishListener = listener;
    }

    /**
     * Stores the code and id before branching, since the confirm dialog and onWaybillDetailLoaded
     * read the fields later. Example: handleOperate(3, "W1") shows the cancel-waybill prompt, and
     * confirming it calls cancelWaybill("W1").
     */
    public void handleOperate(int oType, String waybillId) {
        type = oType;
        id = waybillId;
        if (oType == 2 || oType == 10 || oType == 11) {
            publishWaybill(id);
        } else if (oType == 8 || oType == 9) {
            // Codes 8 and 9 hand the id and code to TeAssignWaybillActivity instead of calling the
            // presenter.
            Intent intent = new Intent(context, TeAssignWaybillActivity.class);
            intent.putExtra("waybillId", waybillId);
            intent.putExtra("operateType", type);
            context.startActivity(intent);
        } else {
            // Reached for every code not listed above, including codes that have no prompt text,
            // for which getConfirmTextRes returns 0.
            showConfirmDialog(getConfirmTextRes(), getCancelTextRes());
        }
    }

    /**
     * Only requests the waybill detail; what happens next depends on type in
     * onWaybillDetailLoaded.
     */
    public void publishWaybill(String id) {
        if (presenter != null) {
            ((WaybillDetailPresenter) presenter).loadWaybillDetail(id);
        }
    }

    /**
     * Uses its own type argument, not the field, and leaves the fields untouched; codes other than
     * 8 and 9 do nothing.
     */
    public void dispatchOperation(int type, String waybillId, HashMap<String, Object> params) {
        if (presenter != null) {
            if (type == 8) {
                ((WaybillDetailPresenter) presenter).dispatchWaybill(waybillId, params);
            } else if (type == 9) {
                ((WaybillDetailPresenter) presenter).changeDriver(waybillId, params);
            }

        }
    }

    /**
     * Maps codes 1, 3, 4 and 5 to prompt strings; any other code leaves the result at 0.
     */
    public final int getConfirmTextRes() {
        int confirmRes = 0;
        if (type == 1) {
            confirmRes = R.string.te_release_waybill_confirm;
        } else if (type == 3) {//货物取消
            confirmRes = R.string.te_cancel_waybill_confirm;
        } else if (type == 4) {//取消指派
            confirmRes = R.string.te_cancel_assign_waybill_confirm;
        } else if (type == 5) {//货物删除
            confirmRes = R.string.te_delete_waybill_confirm;
        }
        return confirmRes;
    }

    /**
     * Code 4 gets a back label instead of the common cancel label.
     */
    public final int getCancelTextRes() {
        int cancelRes = com.ixtatro.mvpbase.R.string.common_cancel;
        if (type == 4) {
            cancelRes = R.string.te_back;
        }
        return cancelRes;
    }

    /**
     * Hides the close icon and shows a left button labelled with cancelRes. Only the yes button
     * does anything, and it runs doOperation.
     */
    public final void showConfirmDialog(int confirmRes, int cancelRes) {
        OneButtonDialog dialog = new OneButtonDialog(context);
        dialog.setInfoRes(confirmRes);
        dialog.hideClose();
        dialog.setLeftVisible(Boolean.TRUE);
        dialog.setLeftText(cancelRes);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        // The listener reads type and id at click time, not when the dialog opens, so a
        // handleOperate call in between changes which action runs.
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                doOperation();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Handles the same four codes as getConfirmTextRes; other codes, or a missing presenter, do
     * nothing.
     */
    public final void doOperation() {
        if (presenter != null) {
            if (type == 1) {
                ((WaybillDetailPresenter) presenter).publishWaybill(id);
            } else if (type == 3) {
                ((WaybillDetailPresenter) presenter).cancelWaybill(id);
            } else if (type == 4) {
                ((WaybillDetailPresenter) presenter).cancelAssign(id);
            } else if (type == 5) {
                ((WaybillDetailPresenter) presenter).deleteWaybill(id);
            }
        }
    }

    /**
     * Posts a tag event and an IntHolder(1) event before telling publishListener.
     */
    @Override
    public void onWaybillPublished() {
        showToast(context.getResources().getString(R.string.te_waybill_release_success));
        EventBus.getDefault().post(new StringHolder("tag_waybill_publish"));
        EventBus.getDefault().post(new IntHolder(1));
        if (publishListener != null) {
            publishListener.onPublished();
        }
    }

    /**
     * Shows only the toast and the tag event; no listener is notified.
     */
    @Override
    public void onAssignCancelled() {//取消指派

        showToast(context.getResources().getString(R.string.te_waybill_cancel_dispatch_success));
        EventBus.getDefault().post(new StringHolder("tag_waybill_cancel_assign"));
    }

    /**
     * Shows a toast, posts the dispatch tag and then notifies dispatchListener.
     */
    @Override
    public void onWaybillDispatched() {
        showToast(context.getResources().getString(R.string.te_waybill_assign_success));
        EventBus.getDefault().post(new StringHolder("tag_waybill_dispatch"));
        if (dispatchListener != null) {
            dispatchListener.onDispatched();
        }
    }

    /**
     * Also reports through dispatchListener, so onDispatched fires for both a dispatch and a
     * driver change.
     */
    @Override
    public void onDriverChanged() {
        showToast(context.getResources().getString(R.string.te_waybill_change_driver_success));
        EventBus.getDefault().post(new StringHolder("tag_waybill_change_driver"));
        if (dispatchListener != null) {
            dispatchListener.onDispatched();
        }
    }

    /**
     * Uses either the listener or the EventBus tag, never both.
     */
    @Override
    public void onWaybillCancelled() {//货物取消成功
        showToast(context.getResources().getString(R.string.te_waybill_cancel_success));
        if (cancelListener != null) {
            cancelListener.onCancelled();
        } else {
            EventBus.getDefault().post(new StringHolder("tag_waybill_cancel"));
        }
    }

    /**
     * Shows the toast and posts the delete tag; no listener exists for this case.
     */
    @Override
    public void onWaybillDeleted() {//货物删除成功
        showToast(context.getResources().getString(R.string.te_waybill_delete_success));
        EventBus.getDefault().post(new StringHolder("tag_waybill_delete"));
    }

    /**
     * A null detail is ignored. Codes 10, 2 and 11 from handleOperate select the listener, the
     * delivery screen or the sign screen, and any other code does nothing.
     */
    @Override
    public void onWaybillDetailLoaded(TeWaybillDetail waybillDetail) {
        if (waybillDetail != null) {
            if (type == 10) {
                if (detailListener != null) {
                    detailListener.onDetailLoaded(waybillDetail);
                }
            } else if (type == 2) {
                Intent intent = new Intent(context, TeDeliveryActivity.class);
                // The delivery screen receives the detail's own type together with the detail
                // object itself.
                intent.putExtra("te_delivery_type", waybillDetail.getType());
                intent.putExtra("te_delivery_info", waybillDetail);
                context.startActivity(intent);
            } else if (type == 11) {
                Intent intent = new Intent(context, TeWaybillSignActivity.class);
                intent.putExtra("waybill_detail", waybillDetail);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Callback interfaces registered through the setters above; DispatchListener serves both
     * dispatch and driver change.
     */
    public interface CancelListener {
        void onCancelled();
    }

    public interface DetailListener {
        void onDetailLoaded(TeWaybillDetail waybillDetail);
    }

    public interface DispatchListener {
        void onDispatched();
    }

    public interface PublishListener {
        void onPublished();
    }
}
