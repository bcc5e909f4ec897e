/*
 * Presenter for HomeFragment with no members beyond what XPresent provides.
 */
package com.valdebex.android.app.home.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.home.fragment.HomeFragment;

public class PHome extends XPresent<HomeFragment> {
}
