/*
 * Shows a one-time onboarding overlay over given views. init reads a per-page flag from SharedPref
 * and clears it at once. After the configured delay it plays, on the main thread, either a single
 * TourGuide for one item or a ChainTourGuide sequence for several. buildItems fills in a default
 * round-hole overlay from getDefaultOver for any item that has none. The builder must supply the
 * activity, the items and localKey before init is called.
 */
package com.valdebex.android.kit;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.blankj.utilcode.utils.SizeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Builder;
import lombok.Singular;
import tourguide.tourguide.ChainTourGuide;
import tourguide.tourguide.Overlay;
import tourguide.tourguide.Sequence;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

/**
 * 首次进入页面指引
 */
@Builder(builderMethodName = "builder")
public class Guide {

    /**
     * Default hole radius, 24dp converted to pixels; it is used whenever holoSize is left at 0.
     */
    public final static int HOLO_SIZE = SizeUtils.dp2px(24);

    private Activity context;
    @Singular
    private List<GuideItem> guides;
    private long delay;
    private int holoSize;
    /**
     * Prefix of the SharedPref flag key; pages pass one of the constants below, e.g. MAIN gives
     * the key "main_guidev".
     */
    private String localKey;

    private static final String LOCAL_SUFFIX = "_guidev";

    public final static String MAIN = "main";
    public final static String SHOP = "shop";
    public final static String MY = "my";
    public final static String ORDER = "order";
    public final static String CATEGORY = "category";
    public final static String COLLEGE = "college";
    public final static String MANAGE = "manage";
    public final static String SHARE = "share";
    public final static String USER_EARN = "user_earn";
    public final static String USER_SHOP = "user_shop";

    public final static String ORDER_SEARCH = "orderSearch";

    public void init() {
        String key = localKey + LOCAL_SUFFIX;

        SharedPref pref = SharedPref.getInstance(context);
        // The flag defaults to true, so a page never seen before passes; once it is false the
        // guide is not shown again for this key.
        if (!pref.getBoolean(key, true)) return;

        // The flag is cleared before the delay runs, so the guide counts as shown even if the
        // activity closes before it appears.
        pref.putBoolean(key, false);

        Observable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(time -> {
                // The timer fires after delay ms; by then the activity may be closing, and no
                // overlay is attached to it in that case.
                if (context.isFinishing()) return;
                // One item is played directly and dismissed by a click on its overlay; several
                // items are chained, and each one advances when its overlay is clicked. Errors
                // from the timer are dropped by the empty handler.
                if (guides.size() == 1) {
                    buildSingle(guides.get(0));
                } else {
                    final Sequence sequence = new Sequence.SequenceBuilder()
                        .add(buildItems(guides))
                        .setDefaultOverlay(new Overlay())
                        .setDefaultPointer(null)
                        .setContinueMethod(Sequence.ContinueMethod.OVERLAY)
                        .build();

                    ChainTourGuide.init(context).playInSequence(sequence);
                }
            }, error -> {
            });
    }

    private void buildSingle(GuideItem guideItem) {
        Overlay mOverlay = new Overlay();
        mOverlay.disableClickThroughHole(true);
        mOverlay.setStyle(Overlay.Style.RECTANGLE);

        // Uses a fresh rectangle overlay and only the item's text and gravity; the item's own
        // overlay and style are not read on this path.
        final TourGuide show = TourGuide.init(context).with(TourGuide.Technique.CLICK)
            .setToolTip(new ToolTip().setDescription(guideItem.describe).setGravity(guideItem.direction))
            .setOverlay(mOverlay)
            .playOn(guideItem.targetView);
        show.getOverlay().setOnClickListener(v -> show.cleanUp());
    }

    private ChainTourGuide[] buildItems(List<GuideItem> guideList) {
        List<ChainTourGuide> list = new ArrayList<>();

        for (int i = 0; i < guideList.size(); i++) {
            GuideItem item = guideList.get(i);

            // Items without a target view are skipped, so the returned array can be shorter than
            // the list.
            if (item.targetView == null) continue;

            ToolTip toolTip = new ToolTip()
                .setDescription(item.describe)
                .setGravity(item.direction);

            // The built overlay is stored back on the item, so it is created once per item; hole
            // padding 8 is applied only when a style is given.
            if (item.overlay == null) {
                item.overlay = getDefaultOver();
                if (item.style != null) {
                    item.overlay.setStyle(item.style);
                    item.overlay.setHolePadding(8);
                }
            }

            item.overlay.disableClickThroughHole(true);

            ChainTourGuide mTutorialHandler = ChainTourGuide.init(context)
                .with(TourGuide.Technique.CLICK)
                .setToolTip(toolTip)
                .setOverlay(item.overlay)
                .setPointer(null)
                .playLater(item.targetView);

            list.add(mTutorialHandler);
        }
        return list.toArray(new ChainTourGuide[list.size()]);
    }

    private Overlay getDefaultOver() {
        Overlay overlay = new Overlay();
        if (holoSize == 0) {
            overlay.setHoleRadius(HOLO_SIZE);
        } else {
            overlay.setHoleRadius(holoSize);
        }
        return overlay;
    }

    @Builder(builderMethodName = "builder")
    public static class GuideItem {
        private String describe;
        private int direction;
        private View targetView;
        private Overlay overlay;
        private Overlay.Style style;
        private boolean disableClick;
    }
}
