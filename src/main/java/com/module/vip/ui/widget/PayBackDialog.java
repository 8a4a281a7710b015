/*
 * Shows a centered, full-width dialog that cannot be cancelled, with a pay button that dismisses
 * it and a close button that finishes the owning activity. Its layout depends on the channel value
 * read from MetaDataUtils: "DC_VIP103" gets vp3_dialog_pay_back, and any other value gets
 * vp_dialog_pay_back. setAmountPage restyles the default layout for two other channels. It must be
 * called after construction, because it uses the views the init methods look up.
 */
package com.module.vip.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.vip.R;

import unnamed.MetaDataUtils;

/**
 * 支付取消弹窗
 */
public class PayBackDialog extends Dialog {
    /**
     * 支付按钮
     */
    private TextView payButton;
    private LinearLayout descView;
    private ViewGroup dialogBg;

    /**
     * Stored so that setAmountPage can check the channel after construction.
     */
    String channel;

    private Activity activity;

    public PayBackDialog(@NonNull Activity activity) {
        super(activity, R.style.vp_trans_dialog);
        channel = MetaDataUtils.getMetaDataFromApp();
        // The metadata value must not be null, because a switch on a null String throws a
        // NullPointerException.
        switch (MetaDataUtils.getMetaDataFromApp()) {
            case "DC_VIP103":
                initUI3Dialog(activity);
                break;
            default:
                initDialog(activity);
                break;
        }
        // This is assigned after the init method runs, which still works because the close
        // listener reads activity only when it is clicked.
        this.activity = activity;
    }

    private void initDialog(Context context) {
        setContentView(R.layout.vp_dialog_pay_back);

        //支付按钮
        payButton = findViewById(R.id.vp_pay);
        descView = findViewById(R.id.vp_desc);
        dialogBg = findViewById(R.id.vp_dialog_bg);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        // With both flags false, neither the back key nor a tap outside closes the dialog, so only
        // the two buttons do.
        setCancelable(false);

        findViewById(R.id.vp_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.vp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });

    }

    /**
     * This layout path never looks up vp_desc, so descView stays null here.
     */
    private void initUI3Dialog(Context context) {
        setContentView(R.layout.vp3_dialog_pay_back);

        //支付按钮
        payButton = findViewById(R.id.vp_pay);
        dialogBg = findViewById(R.id.vp_dialog_bg);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        findViewById(R.id.vp_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.vp_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * 按渠道切换为额度领取样式
     */
    public void setAmountPage() {
        // Channels "DC_VIP101" and "DC_VIP104" are never "DC_VIP103", so they always go through
        // initDialog, and descView is non-null when it is hidden here.
        if (TextUtils.equals(channel, "DC_VIP101")
                || TextUtils.equals(channel, "DC_VIP104")) {//额度切换
            payButton.setText("继续领取");
            descView.setVisibility(View.INVISIBLE);
            dialogBg.setBackgroundResource(R.drawable.vp_pay_back_amount_bg);
        }
    }


    public PayBackDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, or this cast throws a ClassCastException. The order of
        // the switch labels below does not affect which branch runs.
        activity = (Activity) context;
        switch (channel = MetaDataUtils.getMetaDataFromApp()) {
            default:
                initDialog(context);
                break;
            case "DC_VIP103":
                initUI3Dialog(context);
                break;
        }
    }
}
