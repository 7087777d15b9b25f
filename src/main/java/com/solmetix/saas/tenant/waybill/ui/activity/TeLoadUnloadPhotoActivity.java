/*
 * Shows the load or unload record of one waybill address passed in the launching Intent. initView
 * picks the title and label strings from the address type and the goods-info mode. bindData fills
 * the value fields and splits the comma-separated image strings into URL lists, which
 * initRecyclerView puts into two four-column photo grids. initData then attaches tap handlers that
 * open a full-screen viewer over the tapped grid's whole URL list. The two URL lists are shared
 * between these steps, so bindData must replace them before the adapters are built around them.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import tenant.waybill.adapter.LoadUnloadPhotoAdapter;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeLoadUnloadPhotoBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.decoration.GridOffsetDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.mvp.BasePresenter;

public class TeLoadUnloadPhotoActivity extends BaseNewActivity<ActivityTeLoadUnloadPhotoBinding, BasePresenter> {

    /**
     * Read from the "address" extra; when it is absent, initView leaves every field unset and
     * builds neither grid.
     */
    public TeWaybillAddressBean address;
    /**
     * Read from the "te_intent_goods_info" extra, defaulting to 0; 0 selects the weight-and-volume
     * layout, and any other value selects the address, time and weight layout.
     */
    public int goodsInfoType;

    public LoadUnloadPhotoAdapter photoAdapter;
    public LoadUnloadPhotoAdapter receiptAdapter;
    /**
     * Starts empty so a record with no images still gives the grid a non-null list; bindData may
     * replace it with a fixed-size list from Arrays.asList.
     */
    public List<String> imageUrls = new ArrayList<>();
    public List<String> documentUrls = new ArrayList<>();

    @Override
    public void initView() {
        address = (TeWaybillAddressBean) getIntent().getSerializableExtra("address");
        goodsInfoType = getIntent().getIntExtra("te_intent_goods_info",0);

        if (null != address) {
            // In both modes, an address type of 1 gets the loading strings and every other value
            // gets the unloading strings.
            if (goodsInfoType == 0) {
                if (address.getAddressType() == 1) {
                    setTitleText(getResources().getString(R.string.te_waybill_load_photo));
                    binding.tvWeightTitle.setText(getResources().getString(R.string.te_waybill_load_weight));
                    binding.tvVolumeTile.setText(getResources().getString(R.string.te_waybill_load_volume));
                    binding.tvPhotoTitle.setText(getResources().getString(R.string.te_waybill_load_photo));
                    binding.tvReceiptTitle.setText(getResources().getString(R.string.te_waybill_load_receipt));
                } else {
                    setTitleText(getResources().getString(R.string.te_waybill_unload_photo));
                    binding.tvWeightTitle.setText(getResources().getString(R.string.te_waybill_unload_weight));
                    binding.tvVolumeTile.setText(getResources().getString(R.string.te_waybill_unload_volume));
                    binding.tvPhotoTitle.setText(getResources().getString(R.string.te_waybill_unload_photo));
                    binding.tvReceiptTitle.setText(getResources().getString(R.string.te_waybill_unload_receipt));
                }
            } else {
                if (address.getAddressType() == 1) {
                    // 装货
                    setTitleText(getResources().getString(R.string.te_delivery_title_load));
                    // In this mode the weight and volume rows are reused for the address and the
                    // time, and the second weight row carries the weight.
                    binding.tvWeightTitle.setText(getResources().getString(R.string.te_load_address));
                    binding.tvVolumeTile.setText(getResources().getString(R.string.te_load_time));
                    binding.tvWeight2Tile.setText(getResources().getString(R.string.te_waybill_load_weight));
                    binding.tvPhotoTitle.setText(getResources().getString(R.string.te_waybill_load_photo));
                    binding.tvReceiptTitle.setText(getResources().getString(R.string.te_waybill_load_receipt));
                } else {
                    setTitleText(getResources().getString(R.string.te_delivery_title_unload));
                    binding.tvWeightTitle.setText(getResources().getString(R.string.te_unload_address));
                    binding.tvVolumeTile.setText(getResources().getString(R.string.te_unload_time));
                    binding.tvWeight2Tile.setText(getResources().getString(R.string.te_waybill_unload_weight));
                    binding.tvPhotoTitle.setText(getResources().getString(R.string.te_waybill_unload_photo));
                    binding.tvReceiptTitle.setText(getResources().getString(R.string.te_waybill_unload_receipt));
                }
            }

            // bindData runs first because it reassigns imageUrls and documentUrls, and the
            // adapters built next keep whichever list objects those fields hold at that moment; if
            // the adapters were built first, they would keep the old empty lists.
            bindData();
            initRecyclerView();
        }
    }

    public void initRecyclerView() {
        // Both grids use four columns, with an offset of 8 between items from
        // GridOffsetDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        binding.recycleView.setLayoutManager(layoutManager);
        photoAdapter = new LoadUnloadPhotoAdapter(this.imageUrls);
        binding.recycleView.setAdapter(photoAdapter);
        binding.recycleView.addItemDecoration(new GridOffsetDecoration(8, layoutManager));

        GridLayoutManager layoutManager2 = new GridLayoutManager(getApplicationContext(), 4);
        binding.receiptView.setLayoutManager(layoutManager2);
        receiptAdapter = new LoadUnloadPhotoAdapter(documentUrls);
        binding.receiptView.setAdapter(receiptAdapter);
        binding.receiptView.addItemDecoration(new GridOffsetDecoration(8, layoutManager2));
    }

    public void bindData() {

        if (goodsInfoType == 0) {
            String weight = MathUtils.format(address.getGoodsTotalWeight()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_ton);
            binding.tvWeight.setText(weight);

            String volume = MathUtils.format(address.getGoodsTotalVolume()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_volume);
            binding.tvVolume.setText(volume);

            binding.llWeight2.setVisibility(View.GONE);
        } else {
            // Null parts become empty strings before joining, so province null, city "A", county
            // "B" and location "C" give "ABC", with no separators.
            String location = StringUtils.nullToEmpty(address.getProvince()) +
                    StringUtils.nullToEmpty(address.getCity()) +
                    StringUtils.nullToEmpty(address.getCounty())+
                    StringUtils.nullToEmpty(address.getLocation());
            binding.tvWeight.setText(location);

            binding.tvVolume.setText(StringUtils.nullToEmpty(address.getActualLayTime()));

            binding.llWeight2.setVisibility(View.VISIBLE);
            String totalWeight = MathUtils.format(address.getGoodsTotalWeight()) + getResources().getString(com.ixtatro.mvpbase.R.string.base_ton);
            binding.tvWeight2.setText(totalWeight);
        }

        // Splitting "" yields one empty element, so the list is replaced only for a non-empty
        // string; "a.jpg,b.jpg" becomes two URLs, while an empty or null value keeps the empty
        // list.
        String imgs = StringUtils.nullToEmpty(address.getImages());
        String[] images = imgs.split(",");
        if (!imgs.isEmpty()) {
            this.imageUrls = Arrays.asList(images);
        }
        String doc = StringUtils.nullToEmpty(address.getDocumentImages());
        String[] docs = doc.split(",");
        if (!doc.isEmpty()) {
            this.documentUrls = Arrays.asList(docs);
        }
    }


    /**
     * Passes the whole list and the starting index to PhotoViewActivity through the "image_beans"
     * and "position" extras.
     */
    public final void startPhotoView(ArrayList<ImageBean> imageBeans, int position) {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putExtra("image_beans", imageBeans);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        // Each tap rebuilds the bean list from every URL in imageUrls, so the grid position
        // indexes the same list and the viewer opens at the tapped photo; this relies on the
        // adapters created in initRecyclerView.
        photoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<ImageBean> urls = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setUrl(imageUrls.get(i));
                urls.add(bean);
            }
            startPhotoView(urls, position);
        });

        // Works the same way as the photo grid, but over documentUrls for the receipt grid.
        receiptAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<ImageBean> urls = new ArrayList<>();
            for (int i = 0; i < documentUrls.size(); i++) {
                ImageBean bean = new ImageBean();
                bean.setUrl(documentUrls.get(i));
                urls.add(bean);
            }
            startPhotoView(urls, position);
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

}
