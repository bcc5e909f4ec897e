// Stand-in for XDroidMvp's IModel: what the API transformer asks of a response.
package cn.droidlover.xdroidmvp.net;

public interface IModel {
    boolean isNull();

    boolean isAuthError();

    boolean isBizError();

    String getErrorMsg();

    int getStatus();
}
