package com.valdebex.android;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Map;

import stub.server.MallServer;

/**
 * Robolectric with the mall server stand-in: the server starts once per JVM on a free loopback port,
 * before any App is created, and points api.base.url at itself. Its package is shared with the tests
 * rather than reloaded in each sandbox, so tests see the one running store.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        MallServer.start();
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Robolectric gives each test a new application in the same class loader. These singletons would
     * keep the last test's preferences, cache directory, bus listeners (its screens) and file roots,
     * so they are dropped before the new App is created, as a new process would start.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader app = sandbox.getRobolectricClassLoader();
        ReflectionHelpers.setStaticField(app.loadClass("cn.droidlover.xdroidmvp.cache.SharedPref"), "instance", null);
        ReflectionHelpers.setStaticField(app.loadClass("cn.droidlover.xdroidmvp.cache.DiskCache"), "instance", null);
        ReflectionHelpers.setStaticField(app.loadClass("cn.droidlover.xdroidmvp.event.BusProvider"), "bus", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(app.loadClass("android.support.v4.content.FileProvider"), "sCache").clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        this.sandbox = sandbox;
    }

    private Sandbox sandbox;

    /** The test's requests and timers end with it, before its App is torn down under them. */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            sandbox.getRobolectricClassLoader().loadClass(Host.class.getName()).getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server")
                // Sandboxes are reused by a key that leaves out the package above; this class keeps
                // plain Robolectric tests' sandboxes (stub.server reloaded) apart from these.
                .doNotAcquireClass("stub.server.MallServer")
                .build();
    }
}
