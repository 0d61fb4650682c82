/*
 * Builds and shows modal dialogs for orders, payment, withdrawal, plain messages, tips, request
 * failures, a home-page ad and an activity reward. Each call inflates a layout, wraps it in a new
 * Dialog with the ShowDialog style, fills its text and wires its buttons, so the methods share no
 * state. Most click handlers dismiss the dialog if it is showing and then report the click through
 * DialogConfirmClickListener. The failure dialog's button does not dismiss, and the ad's close
 * button calls no listener. The three showOrderDialog overloads chain down to the full version,
 * passing null labels and showCancel = true as defaults.
 */
package com.zenlanix.zenlanix.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.JiaXiRecord;
import com.zenlanix.zenlanix.bean.RedRecord;
import com.zenlanix.zenlanix.bean.TenderProductBean;
import com.zenlanix.zenlanix.data.InvestmentProBuyPurchaseData;

public class DialogUtil {

    public DialogConfirmClickListener getDialogConfirmClickListener() {
        return dialogConfirmClickListener;
    }

    public void setDialogConfirmClickListener(DialogConfirmClickListener dialogConfirmClickListener) {
        this.dialogConfirmClickListener = dialogConfirmClickListener;
    }

    /**
     * Set and read through the instance getter and setter above. The static show methods take
     * their listener as a parameter and do not read this field.
     */
    private DialogConfirmClickListener dialogConfirmClickListener;

    /**
     * The three callbacks let one listener tell the clicks apart. onConfirmClick(String) carries
     * the typed password from the pay and withdrawal dialogs. onConfirmClick() reports a plain
     * confirm, or the forget-password link in those two dialogs. onCancelClick() reports cancel.
     */
    public interface DialogConfirmClickListener{
        void onConfirmClick(String pwd);
        void onConfirmClick();
        void onCancelClick();
    }

    /**
     * 订单dialog
     * @param context
     */
    public static void showOrderDialog(Context context, String title, String message, DialogConfirmClickListener dialogConfirmClickListener){
        // Null labels leave the button texts from the layout unchanged.
        showOrderDialog(context, title, message, null,  null , dialogConfirmClickListener);
    }
    /**
     * 确定按钮                          取消按钮
     * @param context
     * @param okBtnString
     * @param cancelBtnString
     */
    public static void showOrderDialog(Context context, String title, String message, String okBtnString, String cancelBtnString,
                                      DialogConfirmClickListener dialogConfirmClickListener){
        // The cancel button is shown by default.
        showOrderDialog(context, title, message, okBtnString, cancelBtnString, true, dialogConfirmClickListener);
    }

    /**
     * 确定按钮                          取消按钮
     * @param context
     * @param okBtnString
     * @param cancelBtnString
     */
    public static void showOrderDialog(Context context, String title, String message, String okBtnString, String cancelBtnString, boolean showCancel,
                                      final DialogConfirmClickListener dialogConfirmClickListener){
        View orderDialogView = LayoutInflater.from(context).inflate(R.layout.order_dialog, null);

        // Declared final so that the anonymous click handlers below can capture it and dismiss
        // this particular dialog.
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(orderDialogView);

        ((TextView)orderDialogView.findViewById(R.id.title_tv)).setText(title);
        ((TextView)orderDialogView.findViewById(R.id.message_tv)).setText(message);

        // A null label keeps whatever text the layout defines for the button.
        if(okBtnString != null){
            ((TextView)orderDialogView.findViewById(R.id.confirm_btn)).setText(okBtnString);
        }
        if(cancelBtnString != null){
            ((TextView)orderDialogView.findViewById(R.id.cancel_btn)).setText(cancelBtnString);
        }
        // GONE hides the button and frees its space. Its click handler is still attached below but
        // cannot be reached.
        if(!showCancel){
            orderDialogView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        }

        orderDialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first and calling the listener second means the dialog is already
                // closed when the callback runs, so the callback can open another dialog without
                // stacking it on this one.
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                // The listener is optional; with null, the click only closes the dialog.
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });
        orderDialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onCancelClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * Payment confirmation: a summary of the purchase, optional red-packet and extra-interest
     * rows, and a password field. With resultData null, only the red-packet and extra-interest
     * rows, the labels and the buttons are filled.
     */
    public static void showPayDialog(Context context, String okBtnString, String cancelBtnString, boolean showCancel,
                                     final DialogConfirmClickListener dialogConfirmClickListener,
                                     InvestmentProBuyPurchaseData resultData, RedRecord redRecord, JiaXiRecord jiaXiRecord){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.investment_pay_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);

        // Fills the product name, rate with "%", term with "天" and the tender amount with "元",
        // using two decimals through DoubleUtil.format2Dec.
        if(resultData != null) {
            ((TextView) dialogView.findViewById(R.id.message_tv)).setText(resultData.getProInfo().getProName());
            ((TextView) dialogView.findViewById(R.id.message_value)).setText(resultData.getProInfo().getProRate().toString() + "%");
            ((TextView) dialogView.findViewById(R.id.investment_data_value)).setText(resultData.getProInfo().getProLimit() + "天");
            ((TextView) dialogView.findViewById(R.id.investment_money_value)).setText(DoubleUtil.format2Dec(resultData.getTenderAmount().doubleValue()) + "元");
            // With an extra-interest record, the expected return adds the extra interest for the
            // term to the base interest, using a 360-day year. Example: base interest 30, tender
            // 10000, extra rate 2, term 90 days: 360 / 90 = 4, and 10000 × 0.02 / 4 = 50, so the
            // row shows 80.00元.
            if(jiaXiRecord != null){
                ((TextView) dialogView.findViewById(R.id.investment_get_money_value)).setText(DoubleUtil.format2Dec(resultData.getInterest().doubleValue() + resultData.getTenderAmount().doubleValue()*(jiaXiRecord.getInterestHighRate().doubleValue()/100.0)/(360.0/resultData.getProInfo().getProLimit().intValue())) + "元");
            }else{
                ((TextView) dialogView.findViewById(R.id.investment_get_money_value)).setText(DoubleUtil.format2Dec(resultData.getInterest().doubleValue()) + "元");
            }

            // With a shortfall and a red packet, the packet amount is subtracted and the row is
            // shown only if something is still missing. Example: 100 short with a 30 packet shows
            // 70.00元. Without a red packet the row shows the raw shortfall, when there is one.
            if(resultData.getInsufficient().doubleValue() > 0 && redRecord != null){
                double insufficient = resultData.getInsufficient().doubleValue() - redRecord.getAmount().doubleValue();
                if(insufficient > 0){
                    dialogView.findViewById(R.id.investment_less_money_layout).setVisibility(View.VISIBLE);
                    ((TextView)dialogView.findViewById(R.id.investment_less_money_value)).setText(DoubleUtil.format2Dec(insufficient) + "元");
                }
            }else if(resultData.getInsufficient().doubleValue() > 0){
                dialogView.findViewById(R.id.investment_less_money_layout).setVisibility(View.VISIBLE);
                ((TextView)dialogView.findViewById(R.id.investment_less_money_value)).setText(DoubleUtil.format2Dec(resultData.getInsufficient().doubleValue()) + "元");
            }
        }
        // The red-packet row depends only on redRecord, so it is shown even when resultData is
        // null.
        if(redRecord != null){
            dialogView.findViewById(R.id.investment_red_layout).setVisibility(View.VISIBLE);
            ((TextView)dialogView.findViewById(R.id.investment_red_value)).setText(redRecord.getAmount().toString() + "元");
        }

        // Shows the extra rate as is, with "%" appended.
        if(jiaXiRecord != null){
            dialogView.findViewById(R.id.investment_jiaxi_layout).setVisibility(View.VISIBLE);
            ((TextView)dialogView.findViewById(R.id.investment_jiaxi_value)).setText(jiaXiRecord.getInterestHighRate() + "%");
        }
        // Captured as final so that the confirm handler reads the text at click time, not at build
        // time.
        final EditText pwdET = (EditText)dialogView.findViewById(R.id.input_pwd);

        if(okBtnString != null){
            ((TextView)dialogView.findViewById(R.id.confirm_btn)).setText(okBtnString);
        }
        if(cancelBtnString != null){
            ((TextView)dialogView.findViewById(R.id.cancel_btn)).setText(cancelBtnString);
        }
        if(!showCancel){
            dialogView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        }

        dialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the password before dismissing. An empty field gives an empty string,
                // which is passed on to the listener unchecked.
                String pwd = pwdET.getText().toString();

                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick(pwd);
                }
            }
        });

        // The forget-password link uses the no-argument onConfirmClick. In this dialog it is the
        // only path that does, so the listener can tell it apart from a real confirm.
        dialogView.findViewById(R.id.forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });

        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onCancelClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 提现dialog
     * @param context
     */
    public static void showWithdrawalsDialog(Context context, String title, String message, String okBtnString, String cancelBtnString, boolean showCancel,
                                      final DialogConfirmClickListener dialogConfirmClickListener){
        // Uses the same order_dialog layout as showOrderDialog and also wires input_pwd and
        // forget_pwd from it, so confirm hands over the typed password, as in the pay dialog.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.order_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);

        ((TextView)dialogView.findViewById(R.id.title_tv)).setText(title);
        ((TextView)dialogView.findViewById(R.id.message_tv)).setText(message);

        if(okBtnString != null){
            ((TextView)dialogView.findViewById(R.id.confirm_btn)).setText(okBtnString);
        }
        if(cancelBtnString != null){
            ((TextView)dialogView.findViewById(R.id.cancel_btn)).setText(cancelBtnString);
        }
        if(!showCancel){
            dialogView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
        }

        // The same password flow as the pay dialog: confirm passes the text, forget-password calls
        // the no-argument confirm, and cancel calls onCancelClick.
        final EditText pwdET = ((EditText)dialogView.findViewById(R.id.input_pwd));
        dialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = pwdET.getText().toString();
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick(pwd);
                }
            }
        });

        dialogView.findViewById(R.id.forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });

        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onCancelClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * A single-button message dialog. Confirm dismisses it and calls the no-argument
     * onConfirmClick. It has no cancel callback.
     */
    public static void showMsgDialog(Context context, String message, final DialogConfirmClickListener dialogConfirmClickListener){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_msg, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);

        ((TextView)dialogView .findViewById(R.id.message_tv)).setText(message);

        dialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });
        dialog.show();
    }

    /**
     *  展示tip dialog
     * @param context
     * @param message
     * @param okBtnString
     * @param cancelBtnString
     * @param dialogConfirmClickListener
     */
    public static void showTipDialog(Context context, String message, String okBtnString, String cancelBtnString, boolean showCancel,
                                      final DialogConfirmClickListener dialogConfirmClickListener){
        // Tip dialog with one or two buttons. The backgrounds and a divider line change with
        // showCancel, so the two modes look different.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.show_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);


        ((TextView)dialogView .findViewById(R.id.message_tv)).setText(message);


        if(okBtnString != null){
            ((TextView)dialogView .findViewById(R.id.confirm_btn)).setText(okBtnString);
        }

        // With one button, confirm gets the ok_new_selector background and both the cancel button
        // and the divider are hidden. In that case cancelBtnString is ignored.
        if(!showCancel){
            dialogView.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_new_selector);
            dialogView.findViewById(R.id.cancel_btn).setVisibility(View.GONE);
            dialogView.findViewById(R.id.line).setVisibility(View.GONE);
        }else{
            // The cancel label is only applied in two-button mode. Both buttons get their paired
            // backgrounds, and the divider is made visible.
            if(cancelBtnString != null){
                ((TextView)dialogView.findViewById(R.id.cancel_btn)).setText(cancelBtnString);
            }
            dialogView.findViewById(R.id.cancel_btn).setBackgroundResource(R.drawable.cancel_ok_new_selector);
            dialogView.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_cancel_new_selector);
            dialogView.findViewById(R.id.line).setVisibility(View.VISIBLE);
        }

        dialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });
        dialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onCancelClick();
                }
            }
        });

        dialog.show();
    }

    /**
     *  展示提示接口失败dialog
     * @param context
     * @param message
     * @param okBtnString
     * @param dialogConfirmClickListener
     */
    public static void showAppFailDialog(Context context, String message, String okBtnString,
                                     final DialogConfirmClickListener dialogConfirmClickListener){
        // Failure dialog that the user cannot cancel: neither the back key nor an outside touch
        // closes it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.show_app_fail_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);//点击屏幕,按Back键不隐藏dialog
        dialog.setCanceledOnTouchOutside(false);

        // The layout params are changed in place before show, so the root view is drawn at 85% of
        // the screen width. For example, a 1080 px screen gives (int)(1080 × 0.85) = 918 px.
        ViewGroup.LayoutParams layoutParams = dialogView.findViewById(R.id.all_layout).getLayoutParams();
        layoutParams.width = (int)(ScreenUtil.getScreenWidth(context) * 0.85);


        ((TextView)dialogView.findViewById(R.id.message_tv)).setText(message);

        if(okBtnString != null){
            ((TextView)dialogView.findViewById(R.id.confirm_btn)).setText(okBtnString);
        }
        dialogView.findViewById(R.id.confirm_btn).setBackgroundResource(R.drawable.ok_new_selector);
        // Unlike the other handlers, this one does not dismiss. The dialog stays showing after
        // onConfirmClick returns.
        dialogView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialogConfirmClickListener != null) {
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });

        dialog.show();
    }

    /**
     * 展示首页广告dialog
     * @param context
     * @param bitmap
     */
    public static void showHomeAdDialog(Context context, final Bitmap bitmap, final DialogConfirmClickListener dialogConfirmClickListener){
        // Home-page ad dialog, 85% of the screen wide. Tapping the image dismisses it and calls
        // onConfirmClick(). The close button dismisses it without a callback.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.show_home_ad_dialog, null);

        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        dialog.setContentView(dialogView);

        ViewGroup.LayoutParams layoutParams = dialogView.findViewById(R.id.all_layout).getLayoutParams();
        layoutParams.width = (int)(ScreenUtil.getScreenWidth(context) * 0.85);

        // With a null bitmap, the image view keeps its layout content, and the dialog is never
        // shown (see the end of this method).
        if(bitmap != null) {
            ImageView adImg = (ImageView) dialogView.findViewById(R.id.ad_img);
            adImg.setImageBitmap(bitmap);
        }

        dialogView.findViewById(R.id.ad_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null){
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });

        // Only the close path recycles the bitmap. isRecycled() guards against recycling twice.
        // The image-click path leaves the bitmap as it is.
        dialogView.findViewById(R.id.show_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                if(bitmap != null && !bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
        });

        // The dialog is only displayed when there is a bitmap. Otherwise the method builds the
        // views and returns without showing anything or calling the listener.
        if(bitmap != null) {
            dialog.show();
        }
    }

    /**
     * 优惠券领取完成提示
     * @param context
     * @param active
     * @param dialogConfirmClickListener
     */
    public static void showActivityDialog(Context context, TenderProductBean active, final DialogConfirmClickListener dialogConfirmClickListener){
        // Reward dialog chosen by the product's level. The detail button confirms, and the close
        // button cancels.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.show_activity_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.ShowDialog);
        ImageView adImg = (ImageView)dialogView.findViewById(R.id.ad_img);
        dialog.setContentView(dialogView);

        ViewGroup.LayoutParams layoutParams = dialogView.findViewById(R.id.all_layout).getLayoutParams();
        // The width is 85% of the screen, as in the ad and failure dialogs.
        layoutParams.width = (int)(ScreenUtil.getScreenWidth(context)*0.85);

        dialog.setCancelable(false);//点击屏幕,按Back键不隐藏dialog
        dialogView.findViewById(R.id.show_activity_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null){
                    dialogConfirmClickListener.onConfirmClick();
                }
            }
        });
        dialogView.findViewById(R.id.show_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if(dialogConfirmClickListener != null){
                    dialogConfirmClickListener.onCancelClick();
                }
            }
        });

        // A null product shows nothing and calls no callback. Levels "1" to "4" each set a
        // matching image and show the dialog.
        if(active != null) {
            switch (active.getLevel()) {
                case "4":
                    adImg.setImageResource(R.drawable.activity_4);
                    dialog.show();
                    break;
                case "3":
                    adImg.setImageResource(R.drawable.activity_3);
                    dialog.show();
                    break;
                case "2":
                    adImg.setImageResource(R.drawable.activity_2);
                    dialog.show();
                    break;
                case "1":
                    adImg.setImageResource(R.drawable.activity_1);
                    dialog.show();
                    break;
                default:
                   // Any other level skips the dialog and calls onCancelClick directly, so the
                   // caller goes on as if the user had closed it.
                   dialogConfirmClickListener.onCancelClick();
                    break;
            }
        }
    }

}
