/*
 * Consumes errors from an RxJava stream, turning each Throwable into a NetError and routing it
 * first to XApi's common provider, then to an optional listener. The listener only hears of errors
 * the common provider did not report as handled.
 */
package cn.droidlover.xdroidmvp.net;

import io.reactivex.functions.Consumer;

public class ApiError implements Consumer<Throwable>{

    public interface ErrorListener {
        void onFail(NetError error);
    }

    private ErrorListener errorListener;
    /**
     * When true, errors are offered to XApi's common provider before the listener.
     */
    private boolean useCommon;

    public ApiError() {
        this(null, true);
    }

    public ApiError(ErrorListener errorListener) {
        this(errorListener, true);
    }

    public ApiError(ErrorListener errorListener, boolean useCommon) {
        this.errorListener = errorListener;
        this.useCommon = useCommon;
    }

    /**
     * Subclasses can override this to bypass the common provider whatever the constructor flag
     * says.
     */
    protected boolean useCommonErrorHandler() {
        return useCommon;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        e.printStackTrace();
        if(e == null) return;

        NetError error;
        try{
            // A Throwable that is not already a NetError throws ClassCastException here, and the
            // catch wraps it in a new NetError instead.
            error = (NetError) e;
        }catch (Exception ex){
            ex.printStackTrace();

            // getClass().toString() yields "class " plus the fully qualified name, so the
            // substring match hits the simple name; java.net.UnknownHostException, for example,
            // gets code 1.
            if (e.getClass().toString().contains("UnknownHostException")) {
                error = new NetError(e, 1);
            } else if (e.getClass().toString().contains("JSONException") || e.getClass().toString().contains("JsonParseException")
                    || e.getClass().toString().contains("JsonSyntaxException")) {
                error = new NetError(e, 0);
            }  else {
                error = new NetError(e, 5);
            }
        }
        // If common handling is off, there is no provider, or it returns false, control falls to
        // the listener; with no listener either, nothing further happens.
        if(useCommonErrorHandler() && XApi.getCommonProvider() != null
                && XApi.getCommonProvider().handleError(error)){
            //已经被common handler处理
            return;
        }else if(errorListener != null){
            errorListener.onFail(error);
        }

    }
}
