/*
 * Acts as a host that opens the plug-in's package context, looks up each requested drawable by
 * name, and prints its id and intrinsic size, or a not-found line.
 */
package com.valtevel.plugin.twitterv1;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the host app: opens the plug-in's package and shows each drawable named in the
 * system property {@code names} (comma-separated). Run it with
 * {@code mvn -q test -Dtest=HostExample -Dnames=emoji_tw1f600,preview_img}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private static final String PLUGIN_PACKAGE = "com.valtevel.plugin.twitterv1";

    @Test
    public void showDrawables() throws Exception {
        Context plugin = RuntimeEnvironment.getApplication().createPackageContext(PLUGIN_PACKAGE, 0);
        Resources res = plugin.getResources();
        // An unset property defaults to an empty string, which split turns into one empty name
        // rather than no names.
        for (String name : System.getProperty("names", "").split(",")) {
            int id = res.getIdentifier(name, "drawable", PLUGIN_PACKAGE);
            // getIdentifier returns 0 when no drawable has that name, so this skips getDrawable,
            // which would throw on an unknown id.
            if (id == 0) {
                System.out.println(name + ": not in this plug-in");
                continue;
            }
            Drawable drawable = res.getDrawable(id, null);
            System.out.printf("%s: 0x%08x %dx%d%n", name, id,
                    drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }
}
