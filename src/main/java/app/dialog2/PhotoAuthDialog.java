/*
 * A bottom dialog that offers taking a photo or choosing one from the album, shown with a title,
 * an example image and rule text. Each choice requests its permission group through
 * PermissionUtils and, once the permission is granted, calls the matching PhotoSelectListener
 * method. The dialog closes right after the request is made, so the callback can arrive after the
 * dialog is gone. The album option can be shown or hidden, and part of the rule text is colored
 * for one specific rule string.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.databinding.DialogCommonAuthBinding;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.tbruyelle.rxpermissions3.RxPermissions;

import config.PermissionConstants;
import click.DebouncedClickListener;
import permission.PermissionUtils;

public class PhotoAuthDialog extends BottomDialog<DialogCommonAuthBinding> {

    public PhotoSelectListener listener;
    public int mode;

    public String[] albumPermissions = PermissionConstants.ALBUM_PERMISSIONS;
    public String[] cameraPermissions = PermissionConstants.CAMERA_PERMISSIONS;
    public RxPermissions permissions;

    public PhotoAuthDialog(Context context) {
        super(context);
        initListeners();
    }

    public void setRuleText(String string){
        if(!TextUtils.isEmpty(string)){
            // Empty text is ignored, leaving the layout's rule text unchanged and applying no
            // highlight.
            binding.tvRule.setText(string);
            highlightIfNeeded(string);
        }
    }

    public void highlightText(int start, int end, int color){
        if(binding!=null) {
            CommonTextUtils.setTextColorSpan(start, end, binding.tvRule, color);
        }
    }

    /**
     * The text is compared with the take_pic_rule_up_goods string resource, and only a match gets
     * the range 16 to 21 of the rule text colored with R.color.red.
     */
    public final void highlightIfNeeded(String string){
        //只有上货拍照规则文字需要高亮
        if(context.getString(R.string.take_pic_rule_up_goods).equals(string))
            highlightText(16, 21, R.color.red);
    }

    public void showAlbum(){
        if(binding!=null){
            binding.tvAlbum.setVisibility(View.VISIBLE);
        }
    }

    public void hideAlbum(){
        if(binding!=null){
            binding.tvAlbum.setVisibility(View.GONE);
        }

    }

    public final void initListeners(){
        mode = 0;
        binding.ivClose.setOnClickListener(clickListener);
        binding.tvCamera.setOnClickListener(clickListener);
        binding.tvAlbum.setOnClickListener(clickListener);
        // context must be a BaseBaseActivity for this cast, and a FragmentActivity for the
        // permission requests in the click handler.
        permissions = new RxPermissions((BaseBaseActivity) context);
    }

    public void setTitleAndImage(String title, int resId){
        if(!TextUtils.isEmpty(title))
            binding.tvTitle.setText(title);
        // The example image is always replaced, even when an empty title leaves the old title in
        // place.
        binding.ivExampleCar.setImageResource(resId);
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int ids = v.getId();
            if(ids == R.id.iv_close)
                dismiss();
            else if(ids == R.id.tv_camera){
                // The request is started before dismiss. onCamera runs only if the permission is
                // granted, and a denial does nothing beyond closing the dialog.
                PermissionUtils.requestPermissionForActivity((FragmentActivity) context, cameraPermissions, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if(listener != null)
                            listener.onCamera();
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                dismiss();
            }
            else if(ids == R.id.tv_album){
                PermissionUtils.requestPermissionForActivity((FragmentActivity) context, albumPermissions, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if(listener != null)
                            listener.onAlbum();
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                dismiss();
            }

        }
    };

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    public interface PhotoSelectListener{
        void onAlbum();
        void onCamera();
    }

}
