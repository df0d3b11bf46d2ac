/*
 * Checks that drawable ids in R.drawable resolve back to the same name, type and package through
 * Android Resources under Robolectric, and that each one loads. One reflective helper filters
 * fields by regex, asserts on each and returns the count. Each test fixes that count, so an added
 * or lost image fails.
 */
package com.valtevel.plugin.twitterv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each id in R.drawable resolves in the packaged resources as a host reads it. */
@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    private static final String PACKAGE = "com.valtevel.plugin.twitterv1";

    /** Checks every R.drawable field whose name matches, and returns how many there were. */
    private static int checkDrawables(String regex) throws IllegalAccessException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Field field : R.drawable.class.getFields()) {
            if (!field.getName().matches(regex)) {
                continue;
            }
            // Passing null as the receiver works only because R.drawable fields are static ints.
            int id = field.getInt(null);
            assertEquals(field.getName(), res.getResourceEntryName(id));
            assertEquals("drawable", res.getResourceTypeName(id));
            assertEquals(id, res.getIdentifier(field.getName(), "drawable", PACKAGE));
            assertNotNull(field.getName(), res.getDrawable(id, null));
            count++;
        }
        return count;
    }

    @Test
    public void emojiImages() throws Exception {
        // matches() must cover the whole name, so emoji_tw1f600 counts, but a name with any
        // character outside [0-9a-f_] after the prefix does not.
        assertEquals(862, checkDrawables("emoji_tw[0-9a-f_]+"));
    }

    @Test
    public void categoryTabIcons() throws Exception {
        assertEquals(16, checkDrawables("hevdata_[a-z]+_(normal|pressed)"));
    }

    @Test
    public void previewImage() throws Exception {
        assertEquals(1, checkDrawables("preview_img"));
    }
}
