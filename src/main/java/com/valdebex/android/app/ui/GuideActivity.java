/*
 * Shows the guide pages and stores a flag under GUIDE in SharedPref. The adapter's handler opens
 * MainActivity and closes this screen.
 */
package com.valdebex.android.app.ui;

import android.app.Activity;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.ui.adapter.MainGuideAdapter;
import com.valdebex.android.databinding.ActivityGuideBinding;

public class GuideActivity extends XActivity<XPresent, ActivityGuideBinding> {

    /**
     * Key set to "1" each time the guide is shown.
     */
    public static final String GUIDE="mainGuide";
    //记住对已经使用过的人
    @Override
    public void initData(Bundle savedInstanceState) {
        SharedPref sharedPref = SharedPref.getInstance(context);

        MainGuideAdapter adapter = new MainGuideAdapter(context);
        // Finishing after the launch keeps the guide out of the back stack.
        adapter.setHandler(view->{
            MainActivity.launch(context);
            finish();
        });

        mViewBinding.guide.setAdapter(adapter);

        // Written as soon as the guide shows, so leaving it early still records it as seen.
        sharedPref.putString(GUIDE,"1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(GuideActivity.class)
                .data(new Bundle())
                .launch();
    }

    @Override
    public XPresent newP() {
        return null;
    }
}
