/*
 * Lists sura names from the bundled Quran XML and, on a tap, opens DisplaySurah for that sura.
 * Parsing fills two parallel lists in document order, so one list index picks both the shown name
 * and the sura number that is sent on.
 */
package com.garvalix.amharic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Qiraat extends Activity implements AdapterView.OnItemClickListener {
    /**
     * Sura numbers as text, one for each shown name at the same index; filled only in onCreate.
     */
    private final ArrayList<String> numbers = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        ArrayList<String> names = new ArrayList<String>();
        try {
            XmlPullParser xpp = getResources().getXml(R.xml.quransimples);
            while (xpp.next() != XmlPullParser.END_DOCUMENT) {
                if (xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals("sura")) {
                    // Relies on attribute order: the first attribute is taken as the number and
                    // the second as the name.
                    numbers.add(xpp.getAttributeValue(0));
                    names.add(ArabicUtilities.reshapeSentence(xpp.getAttributeValue(1)));
                }
            }
        } catch (Exception e) {
        }
        ListView surahList = findViewById(R.id.surahList);
        surahList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        surahList.setOnItemClickListener(this);
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // If the second sura element carries number 112, tapping row 1 sends 112.
        startActivity(new Intent(this, DisplaySurah.class)
                .putExtra("position", Integer.parseInt(numbers.get(position))));
    }
}
