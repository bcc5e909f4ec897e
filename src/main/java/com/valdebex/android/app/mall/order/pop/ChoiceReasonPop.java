/*
 * Shows a popup listing reason strings from which the user picks one, either for cancelling an
 * order or for an after-sales request. newInstance builds the popup, assigns the type, list and
 * listener, then calls init. init sets the title, button text and alert row by type, fills the
 * RecyclerView through ChoiceReasonAdapter and wires the confirm button. Confirm passes the string
 * at the adapter's checked position to the listener and dismisses; with nothing checked it shows a
 * toast and stays open.
 */
package com.valdebex.android.app.mall.order.pop;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.mall.order.adapter.ChoiceReasonAdapter;
import com.valdebex.android.databinding.PopChoiceReasonBinding;
import com.blankj.utilcode.utils.ToastUtils;

import java.util.List;

public class ChoiceReasonPop extends BasePopupWindow<PopChoiceReasonBinding, Object> {
    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_SALES = 2;

    public interface OnReasonChoiceListener {
        void onChoice(String reason);
    }

    /**
     * Only TYPE_CANCEL selects the cancel wording; any other value, not just TYPE_SALES, falls to
     * the after-sales branch in init.
     */
    private int type = TYPE_CANCEL;
    private List<String> data;
    private OnReasonChoiceListener onReasonChoiceListener;

    /**
     * Private so that instances come from newInstance, which sets the fields init reads.
     */
    private ChoiceReasonPop(Activity activity, LayoutInflater layoutInflater) {
        super(activity, layoutInflater, R.layout.pop_choice_reason, null);
    }

    private void init() {
        if (type == TYPE_CANCEL) {//取消订单
            binding.tvChoiceReasonTitle.setText("取消订单");
            binding.tvChoiceReasonOk.setText("提交退款申请");
            binding.layoutReasonAlert.setVisibility(View.VISIBLE);
        } else {//申请售后
            binding.tvChoiceReasonTitle.setText("请选择售后原因（单选）");
            binding.tvChoiceReasonOk.setText("确定");
            binding.layoutReasonAlert.setVisibility(View.GONE);
        }
        ChoiceReasonAdapter adapter = new ChoiceReasonAdapter(activity);
        adapter.setData(data);
        binding.recyclerChoiceReason.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerChoiceReason.setAdapter(adapter);
        binding.tvChoiceReasonOk.setOnClickListener(v -> {
            // With no listener the confirm button only closes the popup, even if nothing is
            // checked.
            if (onReasonChoiceListener == null) {
                dismiss();
                return;
            }
            // A negative check position from the adapter means no row is selected.
            if (adapter.getmCheckPos() < 0) {
                ToastUtils.showShortToast("请选择原因");
                return;
            }
            // The same list was given to the adapter, so the checked position indexes the matching
            // reason string.
            onReasonChoiceListener.onChoice(data.get(adapter.getmCheckPos()));
            dismiss();
        });
    }

    @Override
    public void show() {
        fitPopupWindowOverStatusBar(true);
        super.show();
    }

    public static ChoiceReasonPop newInstance(Activity activity, int type, List<String> data, OnReasonChoiceListener onReasonChoiceListener) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ChoiceReasonPop popup = new ChoiceReasonPop(activity, layoutInflater);
        popup.type = type;
        popup.data = data;
        popup.onReasonChoiceListener = onReasonChoiceListener;
        // init must run after type, data and listener are assigned; it reads all three.
        popup.init();
        return popup;
    }
}
