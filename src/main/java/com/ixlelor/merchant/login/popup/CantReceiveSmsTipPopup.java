/*
 * Centred popup showing the can't-receive-SMS tip layout, closed by tapping knowText.
 * onViewCreated creates the view binding first and only then registers the click listener, because
 * bindClickListeners and onClick both read binding.knowText.
 */
package com.ixlelor.merchant.login.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;

import razerdp.basepopup.BasePopupWindow;

import click.ClickUtils;

import app.binding2.CantReceiveSmsTipBinding;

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
        // Clicks from any view other than knowText are ignored.
        if (v == binding.knowText) dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = CantReceiveSmsTipBinding.bind(contentView);
        bindClickListeners();
    }
}
