/*
 * Lays out a seven-day check-in strip whose SignItemView children sit in reverse order, and moves
 * three views passed in from outside over it: a tap hint, a progress marker and a countdown label.
 * setupView must run first. It stores those views, marks this view ready through its tag and
 * starts a background loop that bounces the countdown label once a second. setData then works out
 * today's position and the days until the next reward and keeps them as tags on the progress
 * marker. updateSignViewXY places the views from those tags, and runs again after every layout.
 * checkinSuccess reads the same tags, animates the marker to the new day and opens a reward pop
 * when the animation ends.
 */
package com.valdebex.android.app.mall.user.sign;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdebex.android.R;
import com.valdebex.android.app.mall.user.pop.SignPop;
import com.valdebex.android.app.mall.user.pop.SignPopMultiCoupon;
import com.valdebex.android.repository.model.SignModel;
import com.valdebex.android.repository.model.SignResModel;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.SizeUtils;

public class SignView extends ConstraintLayout {
    /**
     * Size of the tap hint, used to center it horizontally on a day and to sit its bottom on that
     * day's center.
     */
    public static final int SIGNCLICK_WIDTH = SizeUtils.dp2px(54);
    public static final int SIGNCLICK_HEIGHT = SizeUtils.dp2px(60);

    private Activity activity;
    private ImageView signDayView;
    private View signFcView;
    private View signClickView;
    private TextView signCountDownView;

    public void setupView(Activity activity, ImageView signDayView, View signFcView, View signClickView, TextView signCountDownView) {
        this.activity = activity;
        this.signDayView = signDayView;
        this.signFcView = signFcView;
        this.signClickView = signClickView;
        this.signCountDownView = signCountDownView;

        // A true tag is the ready flag that setData and onLayout check; until it is set, both
        // return before touching the view references, which are still null.
        setTag(true);

        // 倒计时 秒表效果
        Thread thread = new Thread(() -> {
            // Caps the loop at 1000 bounces, about 1000 seconds at one per second, and the loop
            // also stops once the activity is destroyed.
            int count = 1000;
            while (count > 0 && !activity.isDestroyed()) {
                try {
                    // Animations must start on the UI thread, so each bounce is posted to the
                    // label: it rises 5dp over 500ms, then returns to a translation of zero.
                    signCountDownView.post(() -> signCountDownView.animate().translationYBy(SizeUtils.dp2px(-5)).setDuration(500)
                            .withEndAction(() -> signCountDownView.animate().translationY(0)));
                    count--;
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public void setData(SignModel signModelAll) {
        if (getTag() == null || !((boolean) getTag()))
            return;

        // todayIndex is the zero-based index of the first day not yet checked in, which is also
        // the number of days already checked; 7 means every day is checked. receiveIndex counts
        // the days, including today, up to the first reward on or after today. tomorrowIndex is
        // that same count as seen after today's check-in.
        int todayIndex = 7/*第7个为本周最后一天*/, receiveIndex = -1, tomorrowIndex = -1/*明天可以领取的天数，相对今天*/;

        for (int i = 0; i < signModelAll.list.size(); i++) {
            SignModel.Item signModel = signModelAll.list.get(i);
            // List item i drives strip position i + 1.
            getSignItemViewByPos(i + 1).setType(signModel.type);
            if (signModel.checkin == 0 && todayIndex == 7) {
                todayIndex = i;
            }
            if (signModel.type != 0
                    && todayIndex != 7
                    && receiveIndex == -1) {
                // Example: today is index 2 and the first reward is at index 5, so receiveIndex is
                // 5 - 2 + 1 = 4 and tomorrowIndex is 3. A reward at index 2 itself gives
                // receiveIndex 1 and leaves tomorrowIndex to the next reward.
                receiveIndex = i == todayIndex ? 1 : i - todayIndex + 1;
                if (receiveIndex > 1) {
                    tomorrowIndex = receiveIndex - 1/*当前所在天的下一天*/;
                }
            } else if (signModelAll.can_checkin != 0
                    && signModel.type != 0
                    && receiveIndex != -1
                    && tomorrowIndex == -1) {
                // Only reached when the first reward fell on today. The next reward, e.g. at index
                // 5 with today at 2, gives tomorrowIndex 3; if check-in is not allowed it stays
                // -1.
                tomorrowIndex = i - todayIndex;
            }
        }

        setSignDayImg(todayIndex);

        // These tags are the state shared with updateSignViewXY and checkinSuccess; the plain true
        // tag lets updateSignViewXY run.
        signFcView.setTag(true);
        signFcView.setTag(R.id.sign_can_checkin, signModelAll.can_checkin == 1);/*能否签到*/
        signFcView.setTag(R.id.sign_success_day, todayIndex);
        signFcView.setTag(R.id.sign_reward_day, receiveIndex);
        signFcView.setTag(R.id.sign_success_reward_day, tomorrowIndex);
        signFcView.setTag(R.id.sign_today_success, false);

        updateSignViewXY();
    }

    private void updateSignViewXY() {
        // Nothing is placed until setData has stored its tags.
        if (signFcView.getTag() == null)
            return;
        boolean canCheckIn = (boolean) signFcView.getTag(R.id.sign_can_checkin);
        boolean todaySuccess = (boolean) signFcView.getTag(R.id.sign_today_success);

        int todayIndex = (int) signFcView.getTag(R.id.sign_success_day);
        int receiveIndex = (int) signFcView.getTag(R.id.sign_reward_day);
        int tomorrowIndex = (int) signFcView.getTag(R.id.sign_success_reward_day);

        // 点击签到提示
        if (canCheckIn && !todaySuccess) {
            signClickView.setVisibility(VISIBLE);
            // Position todayIndex + 1 is the first unchecked day. The hint is centered on it
            // horizontally with its bottom on the day's center, and getLeft/getTop shift the point
            // from this view's coordinates into its parent's.
            Point todayPoint = getSignItemViewByPos(todayIndex + 1).getCenterPoint();
            signClickView.setX(getLeft() + todayPoint.x - SIGNCLICK_WIDTH / 2);
            signClickView.setY(getTop() + todayPoint.y - SIGNCLICK_HEIGHT);
        } else {
            signClickView.setVisibility(INVISIBLE);
        }

        // 当前签到进度
        signFcView.setVisibility(VISIBLE);
        // With no day checked, the marker's left edge sits on day 1's center, raised 10dp, and the
        // countdown label is left unchanged.
        if (todayIndex == 0) {
            Point firstPoint = getSignItemViewByPos(1).getCenterPoint();
            signFcView.setX(getLeft() + firstPoint.x);
            signFcView.setY(getTop() + firstPoint.y - SizeUtils.dp2px(10));
        } else {
            signCountDownView.setVisibility(VISIBLE);
            signCountDownView.setText(getCountdownText(receiveIndex, tomorrowIndex, todaySuccess));

            // Otherwise the marker is centered over the last checked day, at position todayIndex;
            // a todayIndex of 7 selects day 7.
            Point todayPoint = getSignItemViewByPos(todayIndex).getCenterPoint();

            signFcView.setX(getLeft() + todayPoint.x - signFcView.getWidth() / 2);
            signFcView.setY(getTop() + todayPoint.y - signFcView.getHeight());
        }
    }

    /**
     * Picks the progress image for 0 to 6 checked days; any other value, including 7, uses the
     * last image.
     */
    private void setSignDayImg(int todayIndex) {
        if (signDayView == null)
            return;
        switch (todayIndex) {
            case 0:
                signDayView.setImageResource(R.drawable.ic_sign_day_y0);
                break;
            case 1:
                signDayView.setImageResource(R.drawable.ic_sign_day_y1);
                break;
            case 2:
                signDayView.setImageResource(R.drawable.ic_sign_day_y2);
                break;
            case 3:
                signDayView.setImageResource(R.drawable.ic_sign_day_y3);
                break;
            case 4:
                signDayView.setImageResource(R.drawable.ic_sign_day_y4);
                break;
            case 5:
                signDayView.setImageResource(R.drawable.ic_sign_day_y5);
                break;
            case 6:
                signDayView.setImageResource(R.drawable.ic_sign_day_y6);
                break;
            default:
                signDayView.setImageResource(R.drawable.ic_sign_day_y7);
                break;
        }
    }

    /**
     * Requires setData to have run first, since the tag reads are cast to int and a missing tag
     * fails. The countdown uses tomorrowIndex because todaySuccess is passed as true.
     */
    public void checkinSuccess(SignResModel signResModel) {
        setSignDayImg(signResModel.number);
        signClickView.setVisibility(INVISIBLE);
        signCountDownView.setVisibility(VISIBLE);
        signCountDownView.setText(getCountdownText((int) signFcView.getTag(R.id.sign_reward_day), (int) signFcView.getTag(R.id.sign_success_reward_day), true));

        Point toPoint = getSignItemViewByPos(signResModel.number).getCenterPoint();

        signFcView.setTag(R.id.sign_success_day, signResModel.number);
        signFcView.setTag(R.id.sign_today_success, true);

        // Moves the marker by translation to the new day over one second; the reward pop opens
        // only when the animation ends, not on cancel.
        signFcView.animate().translationX(getLeft() + toPoint.x - signFcView.getWidth() / 2).translationY(getTop() + toPoint.y - signFcView.getHeight()).setDuration(1000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showRewardPop(signResModel);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    private void showRewardPop(SignResModel signResModel) {
        // No coupons or a single coupon uses SignPop; two or more use SignPopMultiCoupon.
        if (EmptyUtils.isEmpty(signResModel.coupon) || signResModel.coupon.size() == 1)
            SignPop.newInstance(activity, signResModel).show();
        else
            SignPopMultiCoupon.newInstance(activity, signResModel).show();
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Positions above 7 are clamped to 7, so pos 1 is child 8 and pos 7 is child 2; pos 0 maps to
     * child 9.
     */
    public SignItemView getSignItemViewByPos(int pos) {
        // 签到项按倒序排列在子 View 中
        return (SignItemView) getChildAt(9 - (pos > 7 ? 7 : pos));
    }

    private String getCountdownText(int receiveIndex, int tomorrowIndex, boolean todaySuccess) {
        // A count of 0 or below, including -1 for no reward left, gives the next-week text; a
        // count of 4 gives "4天后领取奖励".
        int resultIndex = todaySuccess ? tomorrowIndex : receiveIndex;
        if (resultIndex <= 0)
            return "下周再来啊！";
        return (resultIndex + "天后领取奖励");
    }

    // 高度不足设计高度时按比例缩小签到项
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        float designHeight = SizeUtils.dp2px(420);

        if (measuredHeight >= designHeight)
            return;

        // Example: a height of 336dp against the 420dp design gives a scale of 0.8 for every
        // SignItemView child, and other children are left alone. The height comes from the spec,
        // not from the measured result.
        float scale = measuredHeight / designHeight;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof SignItemView)
                ((SignItemView) child).setScale(scale);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (getTag() == null || !((boolean) getTag()))
            return;

        // Item centers can move with each layout, so the views are repositioned after every one.
        updateSignViewXY();
    }
}
