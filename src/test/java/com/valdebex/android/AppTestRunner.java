package com.valdebex.android;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server")
                .build();
    }
}
