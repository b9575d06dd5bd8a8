/*
 * Lists the verses of one sura, whose number comes in the intent and whose text comes from the
 * bundled Quran XML.
 */
package com.garvalix.amharic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class DisplaySurah extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.displaysurah);
        // The extra carries a sura number, not a list index; without it sura 1 is shown.
        int position = getIntent().getIntExtra("position", 1);
        ListView ayahList = findViewById(R.id.ayahList);
        ayahList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                SurahDataParser.getAyahList(this, getResources().getXml(R.xml.quransimples), position)));
    }
}
