/*
 * A presenter bound to HomeHolidayFragment that adds no members to XPresent.
 */
package com.valdebex.android.app.mall.home.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.home.fragment.HomeHolidayFragment;

public class PHomeHoliday extends XPresent<HomeHolidayFragment> {

}
