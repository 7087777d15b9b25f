/*
 * Screen for recording a loading or unloading stop on a waybill: total weight, an optional volume,
 * goods photos and receipt photos, then a submit. Intent extras decide whether the address is a
 * pickup (type 2) or a delivery (type 3), and whether an earlier record is being edited; a
 * location dialog and LocationEvent broadcasts supply the current address and coordinates. Photos
 * come from the camera (compressed, and watermarked off the main thread unless they are receipts)
 * or from an album picker, and each batch goes to the presenter's uploadReceipt under the current
 * photoTag. New submissions first start the track service to get a trackId; edits go straight to
 * the edit calls.
 */
package com.ixtatro.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.BitmapSaveUtils;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.FileUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.DrReceiptPhotoBean;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillGoodsList;
import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;
import com.ixtatro.waybill.databinding.WaybillActivityLoadUnloadInfoBinding;

import app.waybill.adapter.GoodsInfoAdapter;
import app.waybill.adapter.PhotoGridAdapter;
import click.DebouncedClickListener;
import contract.LoadUnloadView;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearItemDecoration;
import event.AuthEvent;
import event.LocationEvent;
import app.image.FileDownloadHandler;
import app.image.ImageCompressEngine;
import app.image.GlideImageLoader;
import app.dialog.LocationDialog;
import app.mvp.BasePresenter;
import error.ApiError;
import waybill.presenter.SeldeVoPresenter;
import app.dialog2.PhotoAuthDialog;
import app.track.TrackServiceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 装卸货信息提交
 */
public class WaybillLoadUnloadInfoActivity extends BaseNewActivity<WaybillActivityLoadUnloadInfoBinding, BasePresenter> implements LoadUnloadView {
    private static final String TAG = WaybillLoadUnloadInfoActivity.class.getName();
    private WaybillAddressInfoBean addressInfo;
    private String address;// 当前定位地址
    private double latitude;
    private double longitude;
    /**
     * Sent as isPositionDeviation on new submissions; stays 0 until a LocationEvent sets it.
     */
    private int positionDeviation = 0;
    /**
     * Set only in createPresenter: address type 1 maps to 2 and any other value maps to 3. It
     * picks titles, photo tags and the load or unload presenter calls.
     */
    private int addressType;// 2:提货的地址类型。3:送货的地址类型

    private List<DrReceiptPhotoBean> goodsPhotos = new ArrayList<>();
    private PhotoGridAdapter goodsPhotoAdapter;
    private List<DrReceiptPhotoBean> receiptPhotos = new ArrayList<>();
    private PhotoGridAdapter receiptPhotoAdapter;
    /**
     * Column count for both photo grids.
     */
    private int spanCount = 3;
    /**
     * Passed to the goods PhotoGridAdapter as its limit.
     */
    private static int GOODS_PHOTO_MAX = 3;// 提货图片最大数量
    /**
     * Passed to the receipt adapter, and also used to work out how many images the album picker
     * may still return.
     */
    private static int RECEIPT_PHOTO_MAX = 30;// 返单照片最大数量
    private String waybillId;
    private String vehicleId;
    private boolean isModify;// 是否是更新卸货信息
    private boolean isReceiptPhoto;// 是否是上传返单照片
    /**
     * Chosen when an add cell is tapped. It tells uploadReceipt and setPhotos which grid a batch
     * belongs to, so it must be set before the picker dialog opens.
     */
    private String photoTag;// 图片的标记
    /**
     * Kept as a field so that processCapturedPhoto can find the file the camera wrote to after the
     * activity result comes back.
     */
    private Uri mImageUri;// 拍摄图片封装成Uri对象

    private List<WaybillGoodsList> goodsList;
    private GoodsInfoAdapter goodsAdapter;

    /**
     * Parsed from the cached track id before a new submission, with a fallback of 0, and handed to
     * the track service as the starting id.
     */
    private long trackId;

    // 图片选择器的启动器
    private ActivityResultLauncher<Intent> photoPickerLauncher;

    /**
     * Reads the intent extras that the rest of the screen depends on; addressInfo, addressType,
     * vehicleId and isModify are set only here. With no address extra it finishes the activity and
     * returns a null presenter, which is why some later calls check presenter for null.
     */
    @Override
    public BasePresenter createPresenter() {
        waybillId = getIntent().getStringExtra("waybillId");
        addressInfo = (WaybillAddressInfoBean) getIntent().getSerializableExtra("address");
        if (addressInfo == null) {
            finish();
            return null;
        }
        if (addressInfo.getAddressType() == 1) {
            addressType = 2;
        } else {
            addressType = 3;
        }
        vehicleId = getIntent().getStringExtra("vehicleId");
        isModify = getIntent().getBooleanExtra("isModify", false);
        // The presenter is built with the waybill id and the mapped type (2 or 3), not the raw
        // address type.
        return new SeldeVoPresenter(WaybillLoadUnloadInfoActivity.this, waybillId, addressType);
    }

    /**
     * Reloads the goods list only when both the waybill id and the address id are non-empty.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        if (!StringUtils.isEmpty(waybillId) && !StringUtils.isEmpty(addressInfo.getId())) {
            ((SeldeVoPresenter) presenter).loadGoods(waybillId, addressInfo.getId());
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.clGoodsInfoIn.setOnClickListener(clickListener);
        binding.tvBtnCheck.setOnClickListener(clickListener);
        // Each weight edit is trimmed to two decimals and then re-checks whether submit may be
        // enabled, because weight is one of the required inputs.
        binding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                com.ixtatro.mvpbase.utils.CommonTextUtils.limitTwoDecimals(s, binding.etWeight);
                refreshSubmitState();
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Volume gets the same two-decimal limit but does not touch the submit state, because
        // volume is optional at submit time.
        binding.etTiji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                com.ixtatro.mvpbase.utils.CommonTextUtils.limitTwoDecimals(s, binding.etTiji);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        // The picker launcher is registered here, during setup, because AndroidX only accepts
        // registerForActivityResult before the activity is started.
        goodsList = new ArrayList<>();
        // 注册图片选择器的启动器
        photoPickerLauncher = createPickerLauncher();
        goodsAdapter = new GoodsInfoAdapter(goodsList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        binding.recycleViewGoodsInfo.setLayoutManager(mLayoutManager);
        // The 12 is passed to the decoration as spacing between goods rows.
        binding.recycleViewGoodsInfo.addItemDecoration(new LinearItemDecoration(12, mLayoutManager));
        binding.recycleViewGoodsInfo.setAdapter(goodsAdapter);
        initGoodsPhotoView();
        initReceiptPhotoView();
        initTitleAndData();
        // 实时定位
        LocationDialog dialog = new LocationDialog(activity, addressInfo, addressType);
        // Opens the location dialog for this address on entry; readings arrive later through
        // refreshList.
        dialog.show();
    }

    /**
     * Builds the goods grid with one add placeholder as its only entry. Later code assumes this
     * placeholder is the last element of goodsPhotos.
     */
    private void initGoodsPhotoView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        binding.inGoods.photoLoadRecycle.setLayoutManager(gridLayoutManager);
        // 避免重复添加
        if (binding.inGoods.photoLoadRecycle.getItemDecorationCount() == 0) {
            binding.inGoods.photoLoadRecycle.addItemDecoration(new GridSpacingDecoration(8, gridLayoutManager));
        }
        // A bean created with true is the add cell. isAdd() on the first element is how
        // refreshSubmitState tells that the grid has no real photo yet.
        DrReceiptPhotoBean addObj = new DrReceiptPhotoBean(true);
        goodsPhotos.add(addObj);

        goodsPhotoAdapter = new PhotoGridAdapter(goodsPhotos, gridLayoutManager, GOODS_PHOTO_MAX);
        binding.inGoods.photoLoadRecycle.setAdapter(goodsPhotoAdapter);
        setGoodsPhotoClickListener();
    }

    /**
     * Mirror of initGoodsPhotoView for receipt photos, with the receipt limit.
     */
    private void initReceiptPhotoView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        binding.inReceipt.photoReceiptRecycle.setLayoutManager(gridLayoutManager);
        // 避免重复添加
        if (binding.inReceipt.photoReceiptRecycle.getItemDecorationCount() == 0) {
            binding.inReceipt.photoReceiptRecycle.addItemDecoration(new GridSpacingDecoration(8, gridLayoutManager));
        }
        DrReceiptPhotoBean addReceiptObj = new DrReceiptPhotoBean(true);
        receiptPhotos.add(addReceiptObj);
        receiptPhotoAdapter = new PhotoGridAdapter(receiptPhotos, gridLayoutManager, RECEIPT_PHOTO_MAX);
        binding.inReceipt.photoReceiptRecycle.setAdapter(receiptPhotoAdapter);
        setReceiptPhotoClickListener();
    }

    /**
     * Sets titles for pickup or delivery. When editing, it pre-fills weight and volume and loads
     * existing image lists through setPhotos using the same tags that uploads use.
     */
    private void initTitleAndData() {
        if (addressType == 2) {// 提货地址
            setTitleText(getResources().getString(R.string.waybill_load_info_title1));
            binding.tvLoadInfoTitle.setText(getResources().getString(R.string.waybill_load_info));
            binding.inGoods.tvLoadUnloadPhotoTitle.setText(getResources().getString(R.string.waybill_load_img));
            binding.inReceipt.tvReceiptTitle.setText(getResources().getString(R.string.waybill_load_receipt));
        } else {
            setTitleText(getResources().getString(R.string.waybill_unload_info_title1));
            binding.tvLoadInfoTitle.setText(getResources().getString(R.string.waybill_unload_info));
            binding.inGoods.tvLoadUnloadPhotoTitle.setText(getResources().getString(R.string.waybill_unload_img));
            binding.inReceipt.tvReceiptTitle.setText(getResources().getString(R.string.waybill_unload_receipt));
        }
        if (isModify) {// 更新卸货信息
            WaybillLoadUnloadAddressInfo loadUnloadAddressInfo = (WaybillLoadUnloadAddressInfo) getIntent().getSerializableExtra("loadUnloadInfo");
            if (loadUnloadAddressInfo != null) {
                binding.etWeight.setText(StringUtils.nullToEmpty(loadUnloadAddressInfo.getGoodsTotalWeight()));
                binding.etTiji.setText(StringUtils.nullToEmpty(loadUnloadAddressInfo.getGoodsTotalVolume()));
                if (addressType == 2) {// 提货地址
                    setPhotos("tag_status_wait_load", loadUnloadAddressInfo.getImages());
                    setPhotos("tag_status_wait_load_receipt", loadUnloadAddressInfo.getDocumentImages());
                } else {
                    setPhotos("tag_status_wait_unload", loadUnloadAddressInfo.getImages());
                    setPhotos("tag_status_wait_unload_receipt", loadUnloadAddressInfo.getDocumentImages());
                }
            }
        }
    }

    // 上传照片
    private void showPhotoPickerDialog() {
        // One dialog serves both grids. isReceiptPhoto, set by the tapped grid, decides whether
        // the album option and the receipt example are shown, or only the camera option with the
        // goods example.
        PhotoAuthDialog dialog = new PhotoAuthDialog(activity);
        dialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture intent is sent only if some app can handle it; otherwise tapping the
                // camera option does nothing.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File imageFile = BitmapSaveUtils.createImageFile();
                    // The photo file is created first and its Uri is passed as EXTRA_OUTPUT, so
                    // the camera writes the full image there instead of returning a thumbnail.
                    mImageUri = FileUtils.getUriForFile(WaybillLoadUnloadInfoActivity.this, imageFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    // Request code 101 is matched in onActivityResult to start processing.
                    startActivityForResult(takePictureIntent, 101);
                }
            }

            // The maximum selection counts the placeholder in receiptPhotos, hence the +1. For
            // example, with 2 real receipts the list size is 3, so 30 - 3 + 1 = 28 more images may
            // be picked. The album is offered only for receipts, because hideAlbum is used for
            // goods.
            @Override
            public void onAlbum() {
                // 从相册选择返单照片
                PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setSandboxFileEngine(new FileDownloadHandler())
                        .setMaxSelectNum((RECEIPT_PHOTO_MAX - receiptPhotos.size() + 1))
                        .isDisplayCamera(true)
                        .isPreviewImage(false)
                        .forResult(photoPickerLauncher);
            }
        });
        // Both titles are picked by address type; which one is shown depends on isReceiptPhoto
        // below.
        String albumTitle = "";
        String photoTitle = "";
        if (addressType == 2) {// 提货地址
            albumTitle = getResources().getString(R.string.wb_load_receipt);
            photoTitle = getResources().getString(R.string.dialog_up_goods_photo);
        } else {
            albumTitle = getResources().getString(R.string.wb_unload_receipt);
            photoTitle = getResources().getString(R.string.dialog_un_goods_photo);
        }
        if (isReceiptPhoto) {
            dialog.showAlbum();
            dialog.setTitleAndImage(albumTitle, com.ixtatro.mvpbase.R.mipmap.receipt_example);
            dialog.setRuleText(getResources().getString(R.string.wb_take_pic_rule_dreceipt));
        } else {
            dialog.hideAlbum();
            dialog.setTitleAndImage(photoTitle, com.ixtatro.mvpbase.R.mipmap.car_head_big);
            dialog.setRuleText(getResources().getString(R.string.wb_take_pic_rule_up_goods));
        }
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful capture with code 101 is handled; album results come back through
        // photoPickerLauncher instead.
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回
        if (requestCode == 101 && resultCode == RESULT_OK) {
            processCapturedPhoto();
        }
    }

    /**
     * 压缩拍摄的照片，非返单照片添加水印，然后上传
     */
    @SuppressLint("CheckResult")
    private void processCapturedPhoto() {
        // Turns the saved capture Uri back into a file path; with no path it returns before any
        // loading indicator is shown.
        final String photoPath = FileUtils.getPathFromUri(mImageUri);
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        // Work runs on the RxJava io scheduler and the result is observed on the main thread, so
        // compression and bitmap work stay off the UI thread.
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // If compression yields no file, the stream ends with a compression-failed
                // message, which onError shows as a toast.
                List<File> listZip = FileUtils.compressFile(BaseApplication.getContext(), photoPath);
                if (listZip == null || listZip.size() == 0) {
                    emitter.onError(new Throwable(getResources().getString(com.ixtatro.mvpbase.R.string.img_zip_failed)));
                    return;
                }
                // Only the first compressed file is used, because one capture yields one image.
                Bitmap sourceBitmap = BitmapFactory.decodeFile(listZip.get(0).getAbsolutePath());
                String filePath = "";
                Bitmap targetMap = null;
                // Goods photos are stamped with the project name, current time, the last known
                // address and coordinates from refreshList; receipt photos are saved unchanged.
                if (!isReceiptPhoto) {// "外拍照片"
                    targetMap = BitmapSaveUtils.addWatermark(WaybillLoadUnloadInfoActivity.this, sourceBitmap,
                            WaybillLoadUnloadInfoActivity.this.getResources().getString(com.ixtatro.mvpbase.R.string.project_name), DateUtils.getCurrentDateTime(), address,
                            longitude, latitude);
                    filePath = BitmapSaveUtils.saveBitmap(activity, targetMap);
                } else {
                    filePath = BitmapSaveUtils.saveBitmap(activity, sourceBitmap);

                }
                // Both bitmaps are recycled once saved, so their memory is freed while the saved
                // file's path is emitted.
                if (sourceBitmap != null) sourceBitmap.recycle();
                if (targetMap != null)  targetMap.recycle();
                // Emits the single saved path; onNext wraps it in a one-item list for upload.
                emitter.onNext(filePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String filePath) {
                LogUtils.logDebug(TAG, "水印图片路径==" + filePath);
                List<String> imagePathList = new ArrayList<>();
                imagePathList.add(filePath);
                // Uploads under photoTag, which was set when the add cell was tapped, so the photo
                // lands in the grid that started the capture.
                if (presenter != null) {
                    ((SeldeVoPresenter) presenter).uploadReceipt(photoTag, imagePathList);
                }

            }

            // Clears the loading state and shows the error text, such as the compression failure
            // message above.
            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    /**
     * Callback for the album picker. On OK it reads the selected LocalMedia list from the result
     * intent and hands it to uploadSelectedPhotos; on cancel it only logs.
     */
    private ActivityResultLauncher<Intent> createPickerLauncher() {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        if (resultCode == RESULT_OK) { // 用户选择成功
                            // 获取选择结果的 Intent
                            Intent data = result.getData();
                            // 从 Intent 中提取 LocalMedia 列表
                            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                            // 调用处理方法
                            uploadSelectedPhotos(selectList);
                        } else if (resultCode == RESULT_CANCELED) {// 用户取消操作
                            Log.i(TAG, "onActivityResult PictureSelector Cancel");
                        }
                    }
                });
    }

    // 处理选择的图片列表
    private void uploadSelectedPhotos(ArrayList<LocalMedia> selectList) {
        // Collects one path per selected item and uploads them all in one uploadReceipt call under
        // the current photoTag.
        List<String> selectedPaths = new ArrayList<>();
        // 收集所有选中的图片路径
        for (LocalMedia media : selectList) {
            String path = media.getPath();
            // 检查是否需要从 Uri 转换路径
            if (PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed()) {
                Uri uri = Uri.parse(path);
                path = FileUtils.getPathFromUri(uri);
            }
            selectedPaths.add(path);
        }
        if (presenter != null) {// 统一调用上传掌单接口
            ((SeldeVoPresenter) presenter).uploadReceipt(photoTag, selectedPaths);
        }
    }

    /**
     * Splits a comma-joined string of photo paths or URLs and adds them to the grid chosen by tag.
     * It removes the trailing add placeholder, appends each entry, then adds a new placeholder, so
     * the placeholder stays last. Example: "a,b" into a goods list [add] gives [a, b, add]. Tags
     * that match neither grid change nothing except the submit state check.
     */
    @Override
    public void setPhotos(String tag, String urls) {
        String[] urlArr = urls.split(",");
        if (tag.equals("tag_status_wait_load") || tag.equals("tag_status_wait_unload")) {
            goodsPhotos.remove(goodsPhotos.size() - 1);
            for (int i = 0; i < urlArr.length; i++) {
                DrReceiptPhotoBean obj = new DrReceiptPhotoBean(urlArr[i]);
                goodsPhotos.add(obj);
            }
            DrReceiptPhotoBean addObj = new DrReceiptPhotoBean(true);
            goodsPhotos.add(addObj);
            goodsPhotoAdapter.setList(goodsPhotos);
        } else if (tag.equals("tag_status_wait_load_receipt") || tag.equals("tag_status_wait_unload_receipt")) {
            receiptPhotos.remove(receiptPhotos.size() - 1);
            for (int i = 0; i < urlArr.length; i++) {
                DrReceiptPhotoBean obj = new DrReceiptPhotoBean(urlArr[i]);
                receiptPhotos.add(obj);
            }
            DrReceiptPhotoBean addReceiptObj = new DrReceiptPhotoBean(true);
            receiptPhotos.add(addReceiptObj);
            receiptPhotoAdapter.setList(receiptPhotos);

        }
        // Called after every change so that submit becomes enabled as soon as both grids hold a
        // photo and weight is filled.
        refreshSubmitState();
    }

    /**
     * Submit is enabled only if the weight is non-blank and the first entry of each photo list is
     * a real photo. Because the placeholder is kept last, a placeholder at index 0 means that grid
     * is empty.
     */
    private void refreshSubmitState() {
        if (binding.etWeight.getText() == null || TextUtils.isEmpty(binding.etWeight.getText().toString().trim()) || goodsPhotos.size() == 0 || goodsPhotos.get(0).isAdd()
                || receiptPhotos.size() == 0 || receiptPhotos.get(0).isAdd()) {
            binding.tvBtnCheck.setEnabled(false);
        } else {
            binding.tvBtnCheck.setEnabled(true);
        }
    }

    /**
     * Builds the request from both photo lists and the form fields. trackId is a string here: on
     * edits it is the cached value, and on new submissions it is the id the track service
     * returned.
     */
    private void submitLoadUnloadInfo(String trackId) {
        StringBuilder sb1 = new StringBuilder();
        // Joins non-placeholder paths with a trailing comma, for example "a,b," from a and b; the
        // next deleteCharAt removes that last comma to give "a,b".
        for (int i = 0; i < goodsPhotos.size(); i++) {
            if (!goodsPhotos.get(i).isAdd()) {
                sb1.append(goodsPhotos.get(i).getPath());
                sb1.append(",");
            }
        }
        // lastIndexOf returns -1 when no photo was added, so this step relies on submit being
        // enabled only when each list has at least one photo.
        sb1.deleteCharAt(sb1.lastIndexOf(","));// 图片
        StringBuilder sb2 = new StringBuilder(); // 返单
        for (int i = 0; i < receiptPhotos.size(); i++) {
            if (!receiptPhotos.get(i).isAdd()) {
                sb2.append(receiptPhotos.get(i).getPath());
                sb2.append(",");
            }
        }
        sb2.deleteCharAt(sb2.lastIndexOf(","));// 返单

        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicleWaybillId", StringUtils.nullToEmpty(waybillId));
        params.put("addressId", StringUtils.nullToEmpty(addressInfo.getId()));
        params.put("goodsTotalWeight", binding.etWeight.getText().toString().trim());
        // Volume is sent only when the field is non-empty; weight is always sent.
        if (!StringUtils.isEmpty(binding.etTiji.getText().toString())){
            params.put("goodsTotalVolume", binding.etTiji.getText().toString().trim());
        }
        params.put("images", sb1.toString());
        params.put("documentImages", sb2.toString());

        params.put("vehicleId", StringUtils.nullToEmpty(vehicleId));
        // A new submission adds the actual coordinates, the deviation flag and the trackId, and
        // calls load or unload by address type. An edit sends none of the location fields and
        // calls the edit variant.
        if (!isModify) {
            params.put("actualLongitude", longitude);
            params.put("actualLatitude", latitude);
            params.put("isPositionDeviation", "" + positionDeviation);

            // 更换成新的trackId
            params.put("trackId", trackId);

            if (addressType == 2) {// 提货地址
                ((SeldeVoPresenter) presenter).loadWaybill(longitude, latitude, params);
            } else {
                ((SeldeVoPresenter) presenter).unloadWaybill(longitude, latitude, params);
            }
        } else {
            if (addressType == 2) {// 提货地址
                ((SeldeVoPresenter) presenter).editLoad(params);
            } else {// 送货地址
                ((SeldeVoPresenter) presenter).editUnload(params);
            }
        }
    }

    /**
     * Debounced so that quick repeated taps, especially on submit, run the handler once.
     */
    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Tapping the goods header toggles the goods list and swaps the arrow icon between
            // right (hidden) and down (shown).
            if (v.getId() == R.id.cl_goods_info_in) {
                if (binding.recycleViewGoodsInfo.getVisibility() == View.VISIBLE) {
                    binding.ivShowGoods.setImageResource(com.ixtatro.mvpbase.R.drawable.vector_wide_right_16);
                    binding.recycleViewGoodsInfo.setVisibility(View.GONE);
                } else {
                    binding.ivShowGoods.setImageResource(com.ixtatro.mvpbase.R.drawable.vector_wide_down_16);
                    binding.recycleViewGoodsInfo.setVisibility(View.VISIBLE);
                }
            } else if (v.getId() == R.id.tv_btn_check) {
                // 先从缓存中获取 trackId
                String cacheTrackId = (String) CacheUtils.get("cache_track_id", "0");
                // The cached id defaults to "0" when nothing is stored. Edits submit at once with
                // the cached string; new submissions parse it, fall back to 0 if it is not a
                // number, and go through the track service first.
                if (isModify) {// 编辑卸货信息，不经过签到直接提交
                    submitLoadUnloadInfo(cacheTrackId);
                } else {
                    // 先经过签到，再提交
                    // 将 cacheTrackId 转换为 long 类型并赋值给 trackId（如果需要）
                    try {
                        trackId = Long.parseLong(cacheTrackId);
                    } catch (Exception e) {
                        // 如果转换失败，使用默认值 0
                        trackId = 0;
                    }
                    // 调用提交流程
                    submitLoadParams2();
                }
            }
        }
    };

    /**
     * 调用 startTrackService 获取 trackId，
     * 然后在回调中提交装卸货信息
     */
    private void submitLoadParams2() {
        // Shows loading, then asks TrackServiceManager to start tracking with this class name as
        // the tag and the parsed trackId. The submit happens only inside the callback, after a
        // trackId is issued.
        LogUtils.logDebug(TAG, "submitLoadParams()");
        showLoading();
        TrackServiceManager tsManager = TrackServiceManager.getInstance();
        tsManager.startTrackService(this, WaybillLoadUnloadInfoActivity.class.getName(), trackId, new TrackServiceManager.TrackCallback() {
            @Override
            public void onTrackStarted(String TAG, long trackId) {
                LogUtils.logDebug(WaybillLoadUnloadInfoActivity.TAG, "onServiceOpened trackId = + " + trackId);

                // The callback's TAG parameter hides the static TAG, so the class name is spelled
                // out. Only a callback carrying this screen's tag caches the new id under
                // cache_track_id and submits with it, so the next edit on this screen reads the
                // same id.
                if (TAG != null && TAG.equals(WaybillLoadUnloadInfoActivity.class.getName())) {
                    // 在这里 trackId 已经生效，调用提交方法
                    CacheUtils.put("cache_track_id", "" + trackId);
                    submitLoadUnloadInfo("" + trackId);
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Track start failures clear the loading state and show the message; nothing is
                // submitted.
                hideLoading();
                showToast(errorMessage);
            }
        });
    }

    /**
     * 第二步：成功提交
     **/
    @Override
    public void onSubmitSuccess() {
        // An edit just closes the screen. A new record posts event_load_unload_success on EventBus
        // and opens WaybillMainActivity at position 0.
        if (isModify) {
            finish();
        } else {
            EventBus.getDefault().post(new AuthEvent("event_load_unload_success"));
            Intent intent = new Intent(activity, WaybillMainActivity.class);
            intent.putExtra("position", 0);
            startActivity(intent);
        }
    }

    /**
     * Opens the full-screen viewer on the given list, starting at the tapped index.
     */
    private void previewImages(ArrayList<ImageBean> listImg, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image_beans", listImg);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Makes both the delete icon and the image clickable on goods items. Tapping the add cell
     * opens the picker for goods, tapping a photo previews it, and tapping delete removes it.
     */
    private void setGoodsPhotoClickListener() {
        goodsPhotoAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_img);
        goodsPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_img) {
                    // Goods taps set isReceiptPhoto to false and choose the load or unload tag, so
                    // the capture is watermarked and uploaded into the goods grid.
                    if (goodsPhotos.get(position).isAdd()) {
                        isReceiptPhoto = false;
                        if (addressType == 2) {// 提货地址
                            photoTag = "tag_status_wait_load";
                        } else {
                            photoTag = "tag_status_wait_unload";
                        }
                        showPhotoPickerDialog();
                    } else {
                        ArrayList<ImageBean> goodsImageBeans = new ArrayList<>();
                        // The loop stops before the last entry, which is the add placeholder, so
                        // preview indices match grid positions. Local files are passed as a path
                        // and server images as a URL, according to isNative.
                        for (int i = 0; i < goodsPhotos.size() - 1; i++) {
                            ImageBean imageBean = new ImageBean();
                            if (goodsPhotos.get(i).isNative()) {
                                imageBean.setPath(goodsPhotos.get(i).getPath());
                            } else {
                                imageBean.setUrl(goodsPhotos.get(i).getPath());
                            }
                            goodsImageBeans.add(imageBean);
                        }
                        previewImages(goodsImageBeans, position);
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    // After a delete the submit state is re-checked, because removing the last
                    // photo must disable submit again.
                    goodsPhotoAdapter.removeAt(position);
                    refreshSubmitState();
                }
            }
        });
    }

    /**
     * Same flow as the goods listener, except that receipts set isReceiptPhoto to true and use the
     * receipt tags, so captures are not watermarked and the album is offered.
     */
    private void setReceiptPhotoClickListener() {
        receiptPhotoAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_img);
        receiptPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.iv_img) {
                    if (receiptPhotos.get(position).isAdd()) {
                        isReceiptPhoto = true;
                        if (addressType == 2) {// 提货地址
                            photoTag = "tag_status_wait_load_receipt";
                        } else {
                            photoTag = "tag_status_wait_unload_receipt";
                        }
                        showPhotoPickerDialog();
                    } else {
                        ArrayList<ImageBean> goodsImageBeans = new ArrayList<>();
                        for (int i = 0; i < receiptPhotos.size() - 1; i++) {
                            ImageBean imageBean = new ImageBean();
                            if (receiptPhotos.get(i).isNative()) {
                                imageBean.setPath(receiptPhotos.get(i).getPath());
                            } else {
                                imageBean.setUrl(receiptPhotos.get(i).getPath());
                            }
                            goodsImageBeans.add(imageBean);
                        }
                        previewImages(goodsImageBeans, position);
                    }
                } else if (view.getId() == R.id.iv_delete) {
                    receiptPhotoAdapter.removeAt(position);
                    refreshSubmitState();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so the address text view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(LocationEvent event) {
        if (event != null) {
            // Only events of type event_dr_location_refresh are used; they refresh the address,
            // coordinates and deviation that the watermark and new submissions read.
            if ("event_dr_location_refresh".equals(event.getEventType())) {
                address = event.getAddress();
                latitude = event.getLatitude();
                longitude = event.getLongitude();
                positionDeviation = event.getPositionDeviation();
                binding.tvAddress.setText(StringUtils.nullToEmpty(address));
            }
        }
    }

    /**
     * Appends to the goods adapter rather than replacing its contents.
     */
    @Override
    public void showGoodsList(List<WaybillGoodsList> goodsLists) {
        goodsAdapter.addData(goodsLists);
    }

    /**
     * Returns true to declare that this screen uses EventBus, which the refreshList subscriber
     * depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestError(String tag, ApiError error) {
        super.onRequestError(tag, error);
        // Only a failed goods-list request, identified by its request tag, shows a request-failed
        // toast and closes the screen; other errors go only to the superclass handling.
        if (tag.equals("order/driver/vehicle_waybill/goods")) {
            ToastUtils.showCustomToast(activity, getString(com.ixtatro.mvpbase.R.string.com_request_fail));
            finish();
        }
    }
}
