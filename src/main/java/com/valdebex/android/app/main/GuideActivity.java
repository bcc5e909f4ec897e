/*
 * Shows the first-run guide pages through MainGuideAdapter, whose handler opens the main screen
 * and closes the guide. It also stores a marker under GUIDE in SharedPref, and
 * SplashActivity.startTargetActivity reads that key to skip the guide on later launches.
 */
package com.valdebex.android.app.main;

import android.app.Activity;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.valdebex.android.R;
import com.valdebex.android.app.main.adapter.MainGuideAdapter;
import com.valdebex.android.databinding.ActivityGuideBinding;

public class GuideActivity extends XActivity<XPresent,ActivityGuideBinding> {

    public static final String GUIDE = "mainGuide";

    @Override
    public void initData(Bundle savedInstanceState) {
        SharedPref sharedPref = SharedPref.getInstance(context);
        MainGuideAdapter adapter=new MainGuideAdapter(context);
        adapter.setHandler(v->{
            MainActivity.launch(context);
            finish();
        });
        mViewBinding.guide.setAdapter(adapter);
        // The marker is written as soon as the guide is set up rather than when the user leaves
        // it, so quitting midway still counts as seen.
        sharedPref.putString(GUIDE,"1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    public static void launch(Activity activity){
        Router.newIntent(activity).to(GuideActivity.class).data(new Bundle()).launch();
    }

    public void setStatusBar(){
        setStatusBarColor(getResources().getColor(R.color.status_color),0);
        setTransparentStatusBarFromColor(false);
    }
}
