package com.ixtatro.saas;

/**
 * FileProvider keeps the roots (app folders) it read on its first use for the whole JVM, while each
 * test runs a new app with new folders (a device process has one app): a test that hands out
 * content uris of its own files lets FileProvider read the roots again from its app.
 */
public final class FileProviderRoots {
    private FileProviderRoots() {
    }

    public static void ofThisApp() {
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
