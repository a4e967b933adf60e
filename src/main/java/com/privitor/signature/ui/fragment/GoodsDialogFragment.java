/*
 * Shows one SignDetailModel's title and price, and its pay button calls PayService.pay and acts on
 * the boolean it returns. The paid field links the pay click to onDismiss, so each showing posts
 * exactly one of the two events.
 */
package com.privitor.signature.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.privitor.signature.R;
import com.privitor.thllibrary.bean.ObjectEvent;
import com.privitor.thllibrary.bean.sign.SignDetailModel;
import com.privitor.thllibrary.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import billing.PayService;

/**
 * The purchase dialog: paid posts ObjectEvent(10); closed unpaid posts ObjectEvent(1).
 */
public class GoodsDialogFragment extends DialogFragment {
    /**
     * model and signType are set only by show(), not through fragment arguments, so the fragment
     * must be created through show().
     */
    private SignDetailModel model;
    private String signType;
    private boolean paid;

    public static void show(FragmentActivity activity, SignDetailModel model, String signType) {
        GoodsDialogFragment fragment = new GoodsDialogFragment();
        fragment.model = model;
        fragment.signType = signType;
        fragment.show(activity.getSupportFragmentManager(), "goods");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_goods, container, false);
        ((TextView) view.findViewById(R.id.tv_goods_name)).setText(model.getTitle());
        ((TextView) view.findViewById(R.id.tv_goods_price)).setText(model.getShow_price());
        view.findViewById(R.id.tv_pay).setOnClickListener(v -> {
            // The result is kept in paid, which onDismiss reads later.
            paid = PayService.pay(requireContext(), signType, model.getTitle(), model.getShow_price());
            if (paid) {
                // The event is posted before dismiss, and paid is already true, so the onDismiss
                // that dismiss triggers posts nothing more.
                EventBus.getDefault().post(new ObjectEvent(10));
                dismiss();
            } else {
                // On failure the dialog stays open for another try. Closing it after that posts
                // event 1.
                ToastUtil.showToastShort("支付未完成");
            }
        });
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This covers every way of closing without a successful payment, including the back key.
        if (!paid) {
            EventBus.getDefault().post(new ObjectEvent(1));
        }
    }
}
