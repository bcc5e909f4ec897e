/*
 * Shows the sign-in rules popup. The constructor passes the rule layout and SignModel to
 * BasePopupWindow, and show() wires both dismiss paths and lists the model's remark entries in a
 * vertical list through SignSimpleAdapter.
 */
package com.valdebex.android.app.mall.user.pop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import com.valdebex.android.R;
import com.valdebex.android.app.common.pop.BasePopupWindow;
import com.valdebex.android.app.mall.user.adapter.SignSimpleAdapter;
import com.valdebex.android.databinding.PopSignRuleBinding;
import com.valdebex.android.repository.model.SignModel;

/**
 * desc: 签到规则
 * <p>
 */
public class SignRulePop extends BasePopupWindow<PopSignRuleBinding, SignModel> {


    public SignRulePop(Activity activity, LayoutInflater inflater, SignModel model) {
        super(activity, inflater, R.layout.pop_sign_rule, model);
    }

    public static SignRulePop newInstance(Activity activity, SignModel model) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SignRulePop(activity, inflater, model);
    }

    @Override
    public void show() {
        super.show();
        // Tapping anywhere on the root, or on the close icon, dismisses the popup.
        binding.getRoot().setOnClickListener(view -> dismiss());
        binding.icDismiss.setOnClickListener(view -> dismiss());

        SignSimpleAdapter simpleAdapter = new SignSimpleAdapter(activity);
        simpleAdapter.setData(model.remark);
        // Rule rows are separated by transparent gaps sized by view_margin_middle, so the divider
        // only adds spacing.
        binding.signNoteList.horizontalDivider(android.R.color.transparent,
                R.dimen.view_margin_middle);
        binding.signNoteList.verticalLayoutManager(activity);
        binding.signNoteList.setAdapter(simpleAdapter);
    }
}
