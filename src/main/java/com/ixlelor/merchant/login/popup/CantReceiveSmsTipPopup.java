package com.ixlelor.merchant.login.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixlelor.merchant.R;

import app.annotation.b0_2;

import razerdp.basepopup.BasePopupWindow;

import utils.ClickUtils;

import app.binding2.CantReceiveSmsTipBinding;

/**
 * Centred tip popup that closes only through its acknowledge button.
 */
public class CantReceiveSmsTipPopup extends BasePopupWindow implements View.OnClickListener {

    private CantReceiveSmsTipBinding binding;

    public CantReceiveSmsTipPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.cant_receive_sms_tip_layout);
    }

    private void bindClickListeners() {
        ClickUtils.setClickListener(binding.knowText, this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.knowText) dismiss();
    }

    @Override
    public void onViewCreated(@b0_2 View contentView) {
        super.onViewCreated(contentView);
        // binding is null until this callback runs, so click listeners can only be attached after
        // this line.
        binding = CantReceiveSmsTipBinding.bind(contentView);
        bindClickListeners();
    }
}
