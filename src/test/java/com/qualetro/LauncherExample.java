/*
 * Acts toward the pack that Robolectric hosts as a launcher would, finding every resource by name
 * at run time through getIdentifier instead of through R fields, and prints what it finds.
 * applyPack reads the label and icon from PackageManager and builds an appfilter map from
 * component strings to drawable ids. It then looks up a component with no entry and finally loads
 * every icon in the drawable list. items, the shared XML reader, is also used by IconPackTest.
 */
package com.qualetro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** Plays a launcher's part for the pack that Robolectric hosts: reads its label, applies its appfilter, shows its icon list. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {

    /** Each item of an xml resource of the pack, as its attributes by name. */
    static List<Map<String, String>> items(Resources res, int xml) throws Exception {
        List<Map<String, String>> items = new ArrayList<>();
        XmlResourceParser parser = res.getXml(xml);
        // Only start tags named item are kept, in document order, whatever their nesting. Other
        // events are skipped, and an xml without items yields an empty list.
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !parser.getName().equals("item")) continue;
            Map<String, String> item = new HashMap<>();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                item.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            items.add(item);
        }
        return items;
    }

    private static String describe(Drawable icon) {
        return icon.getClass().getSimpleName() + " " + icon.getIntrinsicWidth() + "x" + icon.getIntrinsicHeight();
    }

    @Test
    public void applyPack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String pack = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(pack, 0);
        Resources res = pm.getResourcesForApplication(pack);
        System.out.printf("%s: \"%s\", icon 0x%x%n", pack, info.loadLabel(pm), info.icon);

        // The LinkedHashMap keeps the appfilter's order. A repeated component keeps its first
        // position but takes the later entry's icon id.
        Map<String, Integer> appfilter = new LinkedHashMap<>();
        for (Map<String, String> item : items(res, res.getIdentifier("appfilter", "xml", pack))) {
            // An unknown drawable name gives id 0, and the getDrawable call below then throws,
            // which ends the test.
            int icon = res.getIdentifier(item.get("drawable"), "drawable", pack);
            appfilter.put(item.get("component"), icon);
            System.out.printf("  %s -> %s 0x%x, %s%n", item.get("component"), item.get("drawable"), icon,
                    describe(res.getDrawable(icon, null)));
        }
        String unlisted = "ComponentInfo{x.y/x.y.Main}";
        // A component missing from the map yields null, which is printed as "no icon" instead of
        // being loaded.
        Integer icon = appfilter.get(unlisted);
        System.out.printf("  %s -> %s%n", unlisted, icon == null ? "no icon" : describe(res.getDrawable(icon, null)));

        int count = 0;
        for (Map<String, String> item : items(res, res.getIdentifier("drawable", "xml", pack))) {
            // The drawable itself is discarded. The call only makes the test fail if a listed icon
            // cannot be loaded, and count counts entries, duplicates included.
            res.getDrawable(res.getIdentifier(item.get("drawable"), "drawable", pack), null);
            count++;
        }
        System.out.printf("  icon picker: %d icons, each loaded%n", count);
    }
}
