package com.qualetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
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

    @Test
    public void packagedIdsEqualTheCommittedR() throws Exception {
        int checked = 0;
        for (Class<?> type : Class.forName(pack + ".R").getClasses()) {
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                assertEquals(name, field.getInt(null), res.getIdentifier(name, null, pack));
                checked++;
            }
        }
        assertTrue(checked > 0);
    }
}
