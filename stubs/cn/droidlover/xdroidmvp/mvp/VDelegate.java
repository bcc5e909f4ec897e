// Stand-in for XDroidMvp's VDelegate: lifecycle and result hooks a screen forwards.
package cn.droidlover.xdroidmvp.mvp;

import android.content.Intent;

public interface VDelegate {
    void resume();

    void pause();

    void destory();

    void onResult(int requestCode, int resultCode, Intent data);
}
