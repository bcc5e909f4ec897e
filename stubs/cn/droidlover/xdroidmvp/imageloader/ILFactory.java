// Stand-in for XDroidMvp's ILFactory: hands out the image loader.
package cn.droidlover.xdroidmvp.imageloader;

public class ILFactory {
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) loader = new GlideLoader();
        return loader;
    }
}
