/*
 * Lets a driver bind a bank card. The card number can be typed, taken from the camera scan screen,
 * or read from a gallery image sent to OcrScanner; OCR output is parsed into BankCardBean, copied
 * into the account field and then looked up through BankCardPresenter. The lookup result either
 * fills the bank name and card preview or clears everything for rejected card types. Text watchers
 * refresh a formatted card preview and re-check the confirm button on every edit, and the
 * opening-bank address is chosen in another activity whose result is joined into one line. Binding
 * sends account, bank, address and phone to the presenter, and onBankCardEmpty posts a success
 * event and closes the screen.
 */
package com.ixtatro.wallet.ui.activity;

import com.luck.picture.lib.basic.PictureSelector;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.dialog2.OneButtonDialog;
import app.dialog2.PhotoAuthDialog;
import app.image.FileDownloadHandler;
import app.image.GlideImageLoader;
import app.image.ImageCompressEngine;
import app.mvp.BasePresenter;

import click.DebouncedClickListener;

import wallet.BankCardView;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.ocr.OcrScanner;
import com.ixtatro.ocr.ScanIDActivity;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.BankCardBean;
import com.ixtatro.wallet.bean.BankCardInfoBean;
import com.ixtatro.wallet.bean.DrBankCardRecordBean;
import com.ixtatro.wallet.bean.MessageBean;
import com.ixtatro.wallet.databinding.ActivityDrBindBankAccountBinding;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import error.ApiError;

import org.greenrobot.eventbus.ThreadMode;

import wallet.presenter.BankCardPresenter;

import event.AuthEvent;
import event.OcrResultEvent;
import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.config.SelectMimeType;
import org.greenrobot.eventbus.EventBus;

public class DrBindBankInfoActivity extends BaseNewActivity<ActivityDrBindBankAccountBinding, BasePresenter> implements BankCardView, OcrScanner.ScanCallback {
    /**
     * Debounced handler shared by the scan area, address field, confirm button and lookup link;
     * the views are told apart by id.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.ll_scan_card) {
                showScanOptions();
            } else if (view.getId() == R.id.tv_opening_bank_address) {
                // The address picker receives the looked-up bankCardInfo and the card number, so
                // both account and bank must be filled before it opens; if either is empty a toast
                // is shown and nothing opens.
                if (StringUtils.isEmpty(binding.tvBankAccount.getText().toString())) {
                    ToastUtils.showCustomToast(activity, activity.getString(R.string.dr_please_defend_bank_account));
                    return;
                } else if (StringUtils.isEmpty(binding.tvOpeningBank.getText().toString())) {
                    ToastUtils.showCustomToast(activity, activity.getString(R.string.dr_please_defend_bank_name));
                    return;
                }

                Intent intent = new Intent(activity, WalletSelectOpenBankAddressNewActivity.class);
                intent.putExtra("bankCardInfoBean", bankCardInfo);
                intent.putExtra("bank_card_num", binding.tvBankAccount.getText().toString());
                // The picked address comes back in onActivityResult under addressRequestCode.
                startActivityForResult(intent, addressRequestCode);
            } else if (view.getId() == R.id.btn_confirm) {
                submitBindCard();
            } else if (view.getId() == R.id.tv_get_bind_card) {
                // The account is trimmed before the empty check, so input made only of spaces
                // counts as empty here.
                if (StringUtils.isEmpty(binding.tvBankAccount.getText().toString().trim())) {
                    ToastUtils.showCustomToast(activity, getString(R.string.common_input_your_bank_account));
                    return;
                }
                queryBankCardInfo();
            }
        }
    };

    private DriverInfoBean driverInfo;
    private String userId;
    private OcrScanner ocrPresenter;
    /**
     * Set only when a looked-up card is accepted in showBankCardInfo; it is passed on to the
     * address picker.
     */
    private BankCardInfoBean bankCardInfo;
    /**
     * Read from the launching intent; its pay-password flag decides the exit path in
     * onBankCardEmpty.
     */
    private CommonWalletInfoBean walletInfo;
    /**
     * Request code for the address picker, checked again in onActivityResult.
     */
    private int addressRequestCode = 10002;

    @Override
    public BasePresenter createPresenter() {
        // Cast back to BankCardPresenter wherever a request is sent.
        return new BankCardPresenter();
    }

    @Override
    public void initView() {
        setTitle(R.string.common_bind_bank);
        ocrPresenter = new OcrScanner(this, this);
        // User id and driver profile come from the local cache; the profile's identity name labels
        // the card preview.
        userId = (String) CacheUtils.get("user_id", "");
        driverInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        binding.in.tvBankCardPerson.setText(String.format(getString(R.string.common_bank_card_user_name), driverInfo.getIdentityName()));
        binding.in.tvBankCardPerson.setVisibility(View.VISIBLE);
        walletInfo = (CommonWalletInfoBean) getIntent().getSerializableExtra("wallet_info");
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvBankAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Search, done and next on the keyboard all start a lookup when the account is not
                // empty; returning false leaves the keyboard's own handling of the action in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (!TextUtils.isEmpty(binding.tvBankAccount.getText().toString())) {
                        queryBankCardInfo();
                    }
                }
                return false;
            }
        });
        binding.tvBankAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fewer than 7 characters clears the bank name, which keeps the confirm button
                // disabled until a new lookup fills the bank name again.
                if (binding.tvBankAccount.getText().toString().length() < 7) {
                    binding.tvOpeningBank.setText("");
                }
                // The preview is reformatted on each change, so 62220212 shows as "6222 0212 ".
                binding.in.tvBankCardNumber.setText(formatCardNumber(binding.tvBankAccount.getText().toString()));
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Phone edits only re-check the form.
                updateConfirmButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.llScanCard.setOnClickListener(clickListener);
        binding.tvOpeningBankAddress.setOnClickListener(clickListener);
        binding.btnConfirm.setOnClickListener(clickListener);
        binding.tvGetBindCard.setOnClickListener(clickListener);
    }

    private void updateConfirmButton() {
        binding.btnConfirm.setEnabled(isFormValid());
    }

    /**
     * The button needs a non-empty account, a non-empty bank name and a phone number that
     * PhoneUtils.isMobile accepts; the opening-bank address is not checked.
     */
    private boolean isFormValid() {
        if (StringUtils.isEmpty(binding.tvBankAccount.getText().toString())) {
            return false;
        } else if (StringUtils.isEmpty(binding.tvOpeningBank.getText().toString())) {
            return false;
        }

        return PhoneUtils.isMobile(binding.tvPhone.getText().toString());
    }

    /**
     * One-button dialog with no close icon, used for server messages from showMessage and for the
     * empty-url error branch.
     */
    private void showErrorDialog(String msg) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfo(msg);
        dialog.setButtonTextRes(R.string.common_bind_bank_rebind);
        dialog.hideClose();
        dialog.show();
    }

    /**
     * 展示选择提示框
     */
    private void showScanOptions() {
        PhotoAuthDialog photoDialog = new PhotoAuthDialog(activity);
        photoDialog.setListener(new PhotoAuthDialog.PhotoSelectListener() {
            @Override
            public void onCamera() {
                // The camera path opens the scan screen with the bank-card tag as a plain
                // startActivity, so no activity result comes back from it.
                Intent intent = new Intent(activity, ScanIDActivity.class);
                intent.putExtra("tag", "tag_bank_card");
                startActivity(intent);
            }

            @Override
            public void onAlbum() {
                // The gallery path picks a single image and returns directly after selection;
                // request code 188 is checked in onActivityResult.
                PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageCompressEngine())
                        .setImageEngine(GlideImageLoader.getInstance())
                        .setSandboxFileEngine(new FileDownloadHandler())
                        .setSelectionMode(1)
                        .isDirectReturnSingle(true)
                        .isDisplayCamera(true)
                        .isPreviewImage(false)
                        .forResult(188);
            }
        });

        photoDialog.setTitleAndImage(getResources().getString(R.string.dr_bank_card), R.mipmap.example_bank_card);
        photoDialog.show();
    }

    @Override
    public void showBankCardInfo(BankCardInfoBean bankCardBean) {
        if (bankCardBean != null) {
            // The type must be non-null, since contains is called on it directly.
            String cardType = bankCardBean.getType();
            // Any type containing the credit-card or debit-card text is rejected and every field
            // is cleared; clearing the account also runs the account text watcher, which re-checks
            // the confirm button.
            if (cardType.contains(getString(R.string.common_credit_card)) || cardType.contains(getString(R.string.common_debit_card))) {
                ToastUtils.showCustomToast(activity, getString(R.string.common_credit_card_do_not_support));
                binding.tvBankAccount.setText("");
                binding.in.tvBankCardNumber.setText("");
                binding.in.tvBankName.setText("");
                binding.in.tvCardType.setText("");
                binding.tvOpeningBank.setText("");
            } else {
                // An accepted card fills the bank field that the form check needs as well as the
                // preview, and becomes the bankCardInfo given to the address picker.
                binding.tvOpeningBank.setText(bankCardBean.getBankName());
                binding.in.tvBankName.setText(bankCardBean.getBankName());
                binding.in.tvBankCardNumber.setText(formatCardNumber(binding.tvBankAccount.getText().toString()));
                binding.in.tvCardType.setText(cardType);
                bankCardInfo = bankCardBean;
            }
        }

    }

    @Override
    public void showMessage(MessageBean messageBean) {
        if (messageBean != null) {
            showErrorDialog(messageBean.getMessage());
        }
    }

    @Override
    public void onRequestError(String url, ApiError error) {
        // showToast is reset to true on every error; only the empty-url branch clears it and shows
        // the message in a dialog, before the base handler runs.
        showToast = true;
        if (url.equals("/api/finance/wallet/bank_card_info") || url.equals("/api/finance/wallet/bind_bank_card")) {
        } else if (url.equals("")) {
            showToast = false;
            showErrorDialog(error.getMsg());
        }
        super.onRequestError(url, error);
    }

    @Override
    public void onScanError(String errorMsg) {
        // Hides the loading indicator started in uploadOcrBankCard and tells the user the card
        // could not be read.
        hideLoading();
        showUnknownBankDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: only the first selected item is used, and its path goes to OCR.
        if (requestCode == 188) {
            if (data != null) {
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                if (list != null && list.size() > 0) {
                    LocalMedia localMedia = list.get(0);
                    String path = localMedia.getPath();
                    uploadOcrBankCard(path);
                }
            }
        } else if (data != null) {
            // Address results count only with RESULT_OK and the address request code;
            // address_select_way tells which extra holds the choice.
            if (resultCode == RESULT_OK && requestCode == addressRequestCode) {
                int address_select_way = data.getIntExtra("address_select_way", -1);
                if (address_select_way == 1) {
                    DrBankCardRecordBean systemBankcard = (DrBankCardRecordBean) data.getSerializableExtra("system_bank_info");
                    if (systemBankcard != null) {
                        // The parts are joined with no separator, so province, city, district and
                        // branch name run together as one string.
                        String printAddress = systemBankcard.getProvince() + systemBankcard.getCity() + systemBankcard.getDistrict() + systemBankcard.getLname();
                        setOpeningBankAddress(printAddress);
                    }
                } else if (address_select_way == 2) {
                    PoiItem systemBankItem = (PoiItem) data.getParcelableExtra("selectPoiItem");
                    if (systemBankItem != null) {
                        String printAddress = systemBankItem.getProvinceName() + systemBankItem.getCityName() + systemBankItem.getAdName() + systemBankItem.getSnippet() + systemBankItem.getTitle();
                        printAddress = systemBankItem.getProvinceName() + systemBankItem.getCityName() + systemBankItem.getAdName() + systemBankItem.getTitle();
                        setOpeningBankAddress(printAddress);
                    }
                } else if (address_select_way == 3) {
                    // 文字搜索的
                    String address = data.getStringExtra("address");
                    // A null or empty address is ignored by setOpeningBankAddress.
                    setOpeningBankAddress(address);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        if (ocrPresenter != null) {
            // The OCR scanner is released before the base teardown runs.
            ocrPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBankCardEmpty() {
        // The success event is posted before any navigation; a wallet whose pay-password flag is 0
        // opens the success screen, any other case, including a null walletInfo, shows a toast,
        // and the screen closes either way.
        EventBus.getDefault().post(new AuthEvent("event_bind_bank_success"));
        if (walletInfo != null && walletInfo.getIsSetPayPassword() == 0) {
            startActivity(new Intent(activity, WalletBindBankSuccessActivity.class));
        } else {
            ToastUtils.showCustomToast(activity, getString(R.string.common_bind_bank_success));
        }
        finish();
    }

    @Override
    public boolean useEventBus() {
        // scanResult is an event-bus subscriber, so this returns true.
        return true;
    }

    /**
     * Runs on the main thread because it edits views; an empty OCR result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(OcrResultEvent authEvent) {
        if (StringUtils.isEmpty(authEvent.getResult())) {
            return;
        }

        fillBankCardInfo(authEvent.getResult());

    }

    private void submitBindCard() {
        // Sends the account text as it stands, with any spaces, together with bank, address and
        // phone; nothing is sent when there is no presenter.
        if (presenter != null) {
            ((BankCardPresenter) presenter).bindBankCard(binding.tvBankAccount.getText().toString(),
                    binding.tvOpeningBank.getText().toString(),
                    binding.tvOpeningBankAddress.getText().toString(),
                    binding.tvPhone.getText().toString());
        }
    }

    /**
     * 查询银行卡信息
     */
    private void queryBankCardInfo() {
        if (presenter != null) {
            // Spaces are removed before the lookup, so "6222 0212" is sent as "62220212".
            String cardNumber = binding.tvBankAccount.getText().toString().replaceAll(" ", "");
            ((BankCardPresenter) presenter).loadBankCardInfo(cardNumber);
        }
    }

    /**
     * A space follows every fourth character ("1234 5678 9"). Empty input gives an empty string.
     */
    private String formatCardNumber(String string2) {
        if (!StringUtils.isEmpty(string2)) {
            StringBuffer buffer1 = new StringBuffer();
            for (int i = 0; i < string2.length(); i++) {
                String sub1 = string2.substring(i, i + 1);
                buffer1.append(sub1);

                // A space is added after every fourth character, including the last one, so 8
                // digits give "1234 5678 " with a trailing space.
                if ((i + 1) % 4 == 0) {
                    buffer1.append(" ");
                }
            }
            return buffer1.toString();
        }

        return "";
    }

    @Override
    public void onResult(Object result) {
        onJsonResult(result);
    }

    private void onJsonResult(Object result) {
        // The scanner's result object is turned into JSON with fastjson and read back with Gson in
        // fillBankCardInfo.
        String json = JSON.toJSONString(result);
        fillBankCardInfo(json);
    }

    @Override
    public void onImageReady(String imageBase64) {
    }

    @Override
    public void onRecognized(String json) {
        fillBankCardInfo(json);
        // The loading indicator is hidden only after the form is filled and the lookup has been
        // sent.
        hideLoading();
    }

    @Override
    public void onRecognizeError(String msg) {

    }

    /**
     * Parses OCR JSON into BankCardBean; a parse error or a null result leaves the form untouched.
     */
    private void fillBankCardInfo(String json) {
        Gson gson = new Gson();
        BankCardBean bankCardBean = null;
        try {
            bankCardBean = gson.fromJson(json, BankCardBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bankCardBean == null) {
            return;
        }
        // The number is set as returned first, then read back and set again with spaces removed;
        // each setText runs the account watcher, which refreshes the preview and the button.
        binding.tvBankAccount.setText(bankCardBean.getCardNumber());
        String cardNumber = binding.tvBankAccount.getText().toString().replaceAll(" ", "");
        binding.tvBankAccount.setText(cardNumber);
        // The preview then shows the number exactly as OCR returned it, replacing the watcher's
        // formatted text, before the lookup fills the bank name.
        binding.in.tvBankCardNumber.setText(bankCardBean.getCardNumber());
        queryBankCardInfo();
    }

    private void uploadOcrBankCard(String imgBase64) {
        // Hidden again in onRecognized or onScanError.
        showLoading();
        // Called with the picked image's path, which is passed to the scanner with the bank-card
        // tag.
        ocrPresenter.scan("tag_bank_card", imgBase64, true, true);
    }

    private void setOpeningBankAddress(String printAddress) {
        if (!StringUtils.isEmpty(printAddress)) {
            // Addresses longer than 30 characters are refused with a toast and the previous
            // address stays; empty ones are ignored.
            if (printAddress.length() > 30) {
                showToast(getResources().getString(R.string.common_bank_address_max_length_error));
                return;
            }
            binding.tvOpeningBankAddress.setText(printAddress);
        }
    }

    /**
     * 为识别出来的银行卡号
     */
    public void showUnknownBankDialog() {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        // Shown after a scan error; its confirm listener adds no action of its own.
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        });
        dialog.setInfo(getString(R.string.common_bank_card_un_know));
        dialog.setButtonTextRes(R.string.know);
        dialog.hideClose();
        dialog.show();
    }

}
