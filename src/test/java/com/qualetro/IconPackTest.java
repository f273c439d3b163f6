/*
 * Checks, under Robolectric, that the resources packaged for the hosted pack agree with that
 * pack's R classes, which are found by reflection from the application's package name. Each test
 * resolves ids either through r or by scanning R's nested classes. It then compares them with what
 * Resources reports: names resolved by getIdentifier, drawables that load, the appfilter and
 * icon-list xml read through LauncherExample.items, and the application's label and icon. The
 * fields context, res and pack come from the same application.
 */
package com.qualetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs once for each pack: the surefire execution puts that pack's aapt output on the class path. */
@RunWith(RobolectricTestRunner.class)
public class IconPackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();
    private final String pack = context.getPackageName();

    /** The value of field {@code name} of the pack's own {@code R.type}. */
    private int r(String type, String name) throws Exception {
        // For a pack named p and type "xml" this loads p.R$xml. getInt(null) reads the static
        // field, and a missing class or field throws, which fails the calling test.
        return Class.forName(pack + ".R$" + type).getField(name).getInt(null);
    }

    @Test
    public void packagedIdsEqualTheCommittedR() throws Exception {
        int checked = 0;
        for (Class<?> type : Class.forName(pack + ".R").getClasses()) {
            // The styleable class holds int[] fields, on which getInt throws, and int fields that
            // are attribute indexes rather than resource ids, so there is nothing to compare.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                // getIdentifier takes the whole "type/name" string, such as "drawable/foo", when
                // the type argument is null. It returns 0 for an unknown name, so a field that was
                // never packaged fails here with its name.
                assertEquals(name, field.getInt(null), res.getIdentifier(name, null, pack));
                checked++;
            }
        }
        // Without this check, an R with no fields, or one that could not be scanned, would pass
        // without checking anything.
        assertTrue(checked > 0);
    }

    @Test
    public void appfilterMapsComponentsToIconsOfR() throws Exception {
        List<Map<String, String>> items = LauncherExample.items(res, r("xml", "appfilter"));
        assertFalse(items.isEmpty());
        for (Map<String, String> item : items) {
            // The component must be ComponentInfo{package/class}. The class part may also hold '$'
            // so that it can name a nested class.
            assertTrue(item.get("component"), item.get("component").matches("ComponentInfo\\{[\\w.]+/[\\w.$]+\\}"));
            assertNotNull(res.getDrawable(r("drawable", item.get("drawable")), null));
        }
    }

    @Test
    public void iconListHoldsEveryIconOfROnce() throws Exception {
        List<String> listed = new ArrayList<>();
        for (Map<String, String> item : LauncherExample.items(res, r("xml", "drawable"))) {
            listed.add(item.get("drawable"));
        }
        List<String> icons = new ArrayList<>();
        for (Field field : Class.forName(pack + ".R$drawable").getFields()) {
            icons.add(field.getName());
            assertNotNull(field.getName(), res.getDrawable(field.getInt(null), null));
        }
        Collections.sort(listed);
        Collections.sort(icons);
        // Comparing the two sorted lists proves a one-to-one match. A duplicate entry, a missing
        // icon or an extra icon changes the size or the content.
        assertEquals(icons, listed);
    }

    @Test
    public void applicationShowsTheNameAndIconOfR() throws Exception {
        ApplicationInfo info = context.getApplicationInfo();
        // Reading the label through PackageManager checks the manifest's label and not just the
        // string resource.
        assertEquals(res.getString(r("string", "app_name")), info.loadLabel(context.getPackageManager()).toString());
        assertEquals(r("mipmap", "ic_launcher"), info.icon);
        assertFalse(res.getString(r("string", "copyright")).trim().isEmpty());
    }
}
