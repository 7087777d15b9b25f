/*
 * Shows the recorded weight, volume, goods photos and document photos of one load or unload stop
 * of a waybill, with a way on to editing them. initView reads the stop and the waybill from the
 * launching intent, picks load or unload labels and builds two four-column photo grids. The
 * presenter's callback onLoadUnloadInfo then fills the texts and hands new URL lists to both
 * grids. Tapping a photo opens a full-screen viewer over that grid's whole list, starting at the
 * tapped index. The adapters are created only in initPhotoGrids, which initView calls only when
 * both intent extras are present, yet initData and onLoadUnloadInfo both use them.
 */
package com.ixtatro.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.bean.WaybillBean;
import com.ixtatro.waybill.bean.WaybillLoadUnloadAddressInfo;
import com.ixtatro.waybill.databinding.WaybillActivityLoadUnloadPhotoBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.decoration.GridOffsetDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contract.AddressInfoView;

import app.mvp.BasePresenter;

import app.waybill.adapter.PhotoAdapter;

import waybill.presenter.AddressInfoPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import click.DebouncedClickListener;

public class WaybillLoadUnloadPhotoActivity extends BaseNewActivity<WaybillActivityLoadUnloadPhotoBinding, BasePresenter> implements AddressInfoView {
    public WaybillAddressInfoBean addressInfo;
    public WaybillBean waybill;
    /**
     * Null until the presenter delivers details; the modify action does nothing while it is null.
     */
    public WaybillLoadUnloadAddressInfo loadUnloadInfo;
    /**
     * Photo URLs for the goods grid; onLoadUnloadInfo replaces the whole list rather than
     * appending to it.
     */
    public List<String> loadImages = new ArrayList<>();
    public List<String> receiptImages = new ArrayList<>();
    public PhotoAdapter loadPhotoAdapter;
    public PhotoAdapter receiptPhotoAdapter;

    @Override
    public BasePresenter createPresenter() {
        return new AddressInfoPresenter();
    }

    @Override
    public void onLoadUnloadInfo(WaybillLoadUnloadAddressInfo loadUnloadInfo) {
        this.loadUnloadInfo = loadUnloadInfo;
        // Weight is shown only when present, with the ton unit string appended to the raw value;
        // an empty value leaves the view's text unchanged.
        if (!StringUtils.isEmpty(loadUnloadInfo.getGoodsTotalWeight())) {
            String weight = loadUnloadInfo.getGoodsTotalWeight() + getResources().getString(com.ixtatro.mvpbase.R.string.base_ton);
            binding.tvWeight.setText(weight);
        }
        if (!StringUtils.isEmpty(loadUnloadInfo.getGoodsTotalVolume())) {
            String volume = loadUnloadInfo.getGoodsTotalVolume() + getResources().getString(com.ixtatro.mvpbase.R.string.base_volume);
            binding.tvVolume.setText(volume);
        }
        // Images arrive as one comma-separated string, and null is mapped to empty first.
        // Splitting an empty string yields one empty element, which the check below treats as no
        // photos. For example, "a.jpg,b.jpg" gives two URLs.
        String[] images = StringUtils.nullToEmpty(loadUnloadInfo.getImages()).split(",");
        if (images.length > 0 && !images[0].isEmpty()) {
            loadImages = Arrays.asList(images);
        }
        String[] documents = StringUtils.nullToEmpty(loadUnloadInfo.getDocumentImages()).split(",");
        if (documents.length > 0 && !documents[0].isEmpty()) {
            receiptImages = Arrays.asList(documents);
        }
        // The adapters were built on the initial lists, so any replacement list must be passed to
        // them here; on empty input the earlier lists are set again.
        loadPhotoAdapter.setList(loadImages);
        receiptPhotoAdapter.setList(receiptImages);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // A reload needs the stop from the intent; its id, with null mapped to empty, keys the
        // request.
        if (addressInfo != null) {
            ((AddressInfoPresenter) presenter).loadAddressInfo(StringUtils.nullToEmpty(addressInfo.getId()));
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The viewer takes ImageBean objects, so each URL is wrapped, and the tapped
                // position tells the viewer which image to open first.
                ArrayList<ImageBean> images = new ArrayList<>();
                for (int i = 0; i < loadImages.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setUrl(loadImages.get(i));
                    images.add(bean);
                }
                openPhotoView(images, position);
            }
        });
        receiptPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ArrayList<ImageBean> images = new ArrayList<>();
                for (int i = 0; i < receiptImages.size(); i++) {
                    ImageBean bean = new ImageBean();
                    bean.setUrl(receiptImages.get(i));
                    images.add(bean);
                }
                openPhotoView(images, position);
            }
        });
        binding.tvModify.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (loadUnloadInfo != null) {
                    // The edit screen gets the stop, the waybill's vehicle id and waybill id, the
                    // loaded details and an edit flag, and this screen finishes after launching
                    // it.
                    Intent intent = new Intent(activity, WaybillLoadUnloadInfoActivity.class);
                    intent.putExtra("address", addressInfo);
                    intent.putExtra("vehicleId", waybill.getVehicleId());
                    intent.putExtra("waybillId", waybill.getId());
                    intent.putExtra("loadUnloadInfo", loadUnloadInfo);
                    intent.putExtra("isModify", true);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        addressInfo = (WaybillAddressInfoBean) getIntent().getSerializableExtra("address");
        waybill = (WaybillBean) getIntent().getSerializableExtra("waybillBean");
        if (addressInfo != null && waybill != null) {
            // Statuses above 4 hide the bottom bar; 4 and below show it.
            if (waybill.getWaybillStatus() > 4) {
                binding.llBottom.setVisibility(View.GONE);
            } else {
                binding.llBottom.setVisibility(View.VISIBLE);
            }
            // Address type 1 selects the load labels; any other value selects the unload labels.
            if (addressInfo.getAddressType() == 1) {
                setTitleText(getResources().getString(R.string.waybill_load_photo));
                binding.tvWeightTitle.setText(getResources().getString(R.string.waybill_load_weight));
                binding.tvVolumeTile.setText(getResources().getString(R.string.waybill_load_volume));
                binding.tvPhotoTitle.setText(getResources().getString(R.string.waybill_load_photo));
                binding.tvReceiptTitle.setText(getResources().getString(R.string.waybill_load_receipt));
            } else {
                setTitleText(getResources().getString(R.string.waybill_unload_photo));
                binding.tvWeightTitle.setText(getResources().getString(R.string.waybill_unload_weight));
                binding.tvVolumeTile.setText(getResources().getString(R.string.waybill_unload_volume));
                binding.tvPhotoTitle.setText(getResources().getString(R.string.waybill_unload_photo));
                binding.tvReceiptTitle.setText(getResources().getString(R.string.waybill_unload_receipt));
            }
            initPhotoGrids();
        }
    }

    public void  initPhotoGrids() {
        // Both grids use four columns and an offset decoration of 8. Each adapter wraps the list
        // held in its field at this moment.
        GridLayoutManager loadManager = new GridLayoutManager(getApplicationContext(), 4);
        binding.recycleView.setLayoutManager(loadManager);
        loadPhotoAdapter = new PhotoAdapter(loadImages);
        binding.recycleView.setAdapter(loadPhotoAdapter);
        binding.recycleView.addItemDecoration(new GridOffsetDecoration(8, loadManager));
        GridLayoutManager receiptManager = new GridLayoutManager(getApplicationContext(), 4);
        binding.receiptView.setLayoutManager(receiptManager);
        receiptPhotoAdapter = new PhotoAdapter(receiptImages);
        binding.receiptView.setAdapter(receiptPhotoAdapter);
        binding.receiptView.addItemDecoration(new GridOffsetDecoration(8, receiptManager));
    }

    /**
     * Passes the image list and the starting index to the shared photo viewer as the "image_beans"
     * and "position" extras.
     */
    public final void openPhotoView(ArrayList<ImageBean> list, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image_beans", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
