/*
 * Robolectric tests that walk the app as a user would, from launch through the splash screen to
 * the sura list and one sura's verses, and that check the XML parser on its own. Helpers open
 * activities by resolving intents against the manifest, poll for the next started activity, and
 * read a list's items.
 */
package com.garvalix.amharic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    final Context context = RuntimeEnvironment.getApplication();

    // Opens the activity that the manifest resolves the intent to, as a phone does.
    Activity open(Intent intent) throws Exception {
        // Resolving the intent instead of naming the class checks that the manifest maps the
        // intent to an activity; an unresolved intent fails here with a NullPointerException.
        String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println("opens " + name);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    // The intent that the activity starts within the given seconds, or null.
    static Intent started(Activity activity, int seconds) throws Exception {
        // Polls every 100 ms until an activity is started or the deadline passes; each started
        // intent is taken once, so a later call sees only the next one.
        long end = System.currentTimeMillis() + seconds * 1000;
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end)
            Thread.sleep(100);
        return next;
    }

    // What the list shows, printed.
    static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<Object>();
        for (int i = 0; i < list.getCount(); i++) items.add(list.getItemAtPosition(i));
        System.out.println(items);
        return items;
    }

    @Test
    public void start() throws Exception {
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage("com.garvalix.amharic"));
        Intent next = started(splash, 5);
        System.out.println("splash starts " + next);
        assertEquals("com.amharic.Qiraat", next.getAction());
        assertTrue(splash.isFinishing());
        Activity qiraat = open(next);
        ListView suras = qiraat.findViewById(R.id.surahList);
        // The bundled XML holds four suras; clicking row 1 then opens the second of them.
        assertEquals(4, items(suras).size());
        suras.performItemClick(null, 1, 1);
        ListView ayahs = open(shadowOf(qiraat).getNextStartedActivity()).findViewById(R.id.ayahList);
        List<Object> shown = items(ayahs);
        assertEquals(4, shown.size()); // sura 112's, ending at the next sura
        // "قل هو الله أحد" in its joined forms
        assertEquals("\uFED7\uFEDE \uFEEB\uFEEE \uFE8D\uFEDF\uFEE0\uFEEA \uFE83\uFEA3\uFEAA", shown.get(0));
    }

    @Test
    public void splashWaitsLongerWithSoundOff() throws Exception {
        // commit writes synchronously, so the value is stored before the splash is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("sound", false).commit();
        Activity splash = Robolectric.buildActivity(Bismillah.class).setup().get();
        // Nothing may start within 4 seconds, but the Qiraat action must start within the
        // following 10.
        assertNull(started(splash, 4));
        assertEquals("com.amharic.Qiraat", started(splash, 10).getAction());
    }

    List<String> ayahs(int sura) {
        return SurahDataParser.getAyahList(context, context.getResources().getXml(R.xml.quransimples), sura);
    }

    @Test
    public void parserReadsLastSuraToTheEndAndNoneForAMissingNumber() {
        // Sura 114 is read to the document's end, giving 6 verses; sura 2 is absent from the XML
        // and yields an empty list rather than an error.
        assertEquals(6, ayahs(114).size());
        assertTrue(ayahs(2).isEmpty());
    }
}
