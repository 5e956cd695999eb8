/*
 * Test helper with two jobs. It builds listener proxies that log each method name into one list,
 * and it starts a Robolectric activity whose application meta-data is set beforehand, so the code
 * under test reads those settings.
 */
package com.norvano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Records, in order, the names of the methods called on the listeners it makes. */
final class Recorder {

    /**
     * All listeners from one recorder share this list, so it shows the order of calls across the
     * load and show listeners together.
     */
    final List<String> calls = new ArrayList<>();

    <T> T listener(Class<T> type) {
        // Every call is logged and answered with null, since both arms of the ternary give null,
        // so a listener method with a primitive return type would throw when it unboxes null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> calls.add(method.getName()) ? null : null));
    }

    /** An activity of a game whose manifest meta-data holds the given key and value pairs. */
    static Activity gameActivity(String... settings) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        // The arguments are key and value pairs, so an odd count makes settings[i + 1] run past
        // the end and throw.
        for (int i = 0; i < settings.length; i += 2) {
            metaData.putString(settings[i], settings[i + 1]);
        }
        // The meta-data is written before the activity is built, so anything read during setup
        // already sees it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
