/*
 * Robolectric tests that every drawable and raw resource ID resolves to a resource with a matching
 * entry and type name and actually loads. The shared ids helper checks the names before either
 * test uses the IDs.
 */
package com.lanvito.simon.says.the.memory.game.free;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    private int[] ids(Class<?> type) throws Exception {
        Field[] fields = type.getFields();
        int[] ids = new int[fields.length];
        for (int i = 0; i < ids.length; i++) {
            // getInt(null) works only because generated ID fields are static; a field's name must
            // equal its entry name, and the class's simple name, such as drawable, must equal the
            // resource type.
            ids[i] = fields[i].getInt(null);
            assertEquals(fields[i].getName(), res.getResourceEntryName(ids[i]));
            assertEquals(type.getSimpleName(), res.getResourceTypeName(ids[i]));
        }
        return ids;
    }

    @Test
    public void everyDrawableLoadsAndIsTheAppIconOrBanner() throws Exception {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(res.getDrawable(id, null));
        }
        // The manifest's icon and banner must point at these exact drawables.
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyRawResourceOpens() throws Exception {
        for (int id : ids(R.raw.class)) {
            try (InputStream in = res.openRawResource(id)) {
                // A first read of -1 means an empty file, so every raw resource must hold at least
                // one byte.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
