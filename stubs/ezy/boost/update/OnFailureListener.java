// Stand-in for ezy UpdateManager's OnFailureListener: told when no update goes ahead.
package ezy.boost.update;

public interface OnFailureListener {
    void onFailure(Exception error);
}
