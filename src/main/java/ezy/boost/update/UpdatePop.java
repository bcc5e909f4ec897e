/*
 * A full-screen popup that shows an update's text. The user can update or, when the update is not
 * forced, ignore it. Each choice calls the matching IUpdateAgent method and then closes the popup.
 */
package ezy.boost.update;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 提示更新信息PopupWindow
 */
public class UpdatePop extends PopupWindow {

    private Activity activity;
    private UpdateInfo updateInfo;
    private IUpdateAgent agent;

    public UpdatePop(Activity activity, UpdateInfo info, IUpdateAgent agent) {
        // Inflates update_info with no parent and sizes the window to match its parent in both
        // directions.
        super(((LayoutInflater) (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.update_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        updateInfo = info;
        this.agent = agent;
    }

    /**
     * 显示更新提示窗口
     */
    public void show() {
        TextView updateMsg = (TextView) getContentView().findViewById(R.id.update_msg);
        updateMsg.setText(updateInfo.updateContent);
        View updateIgnore = getContentView().findViewById(R.id.update_ignore);
        updateIgnore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agent.ignore();
                dismiss();
            }
        });
        // A forced update hides the ignore button, leaving only the update button to press.
        updateIgnore.setVisibility(updateInfo.isForce ? View.GONE : View.VISIBLE);
        getContentView().findViewById(R.id.update_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agent.update();
                dismiss();
            }
        });
        // Shown centred over the activity's decor view. Listeners are set again on every show().
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
