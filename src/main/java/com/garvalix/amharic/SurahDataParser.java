/*
 * Gathers the reshaped second attribute of every aya tag inside the sura whose first attribute
 * equals position. It reads the parser forward from its current event. Collection stops at the
 * next sura start tag, and any exception ends it silently, returning the list built so far.
 */
package com.garvalix.amharic;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class SurahDataParser {

	public static ArrayList<String> getAyahList(Context context,
			XmlPullParser xpp, int position) {
		ArrayList<String> ayahList = new ArrayList<String>();
		
		try {
			boolean suraFound=false;
			boolean suraEnded =false;
			while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
				if (xpp.getEventType() == XmlPullParser.START_TAG) {
					if (xpp.getName().equals("sura")) {
						String index = xpp.getAttributeValue(0);
						// The position is compared as a string, so position 2 matches an index of
						// "2".
						if (index.equals(position + "")) {
							// nextTag moves to the first child tag, and continue skips next() so
							// that this tag is still examined.
							xpp.nextTag();
							suraFound = true;
							suraEnded = false;
							continue;
						}
						else if(suraFound){
							suraEnded=true;
						}
					}
					if(suraEnded ){
						return ayahList;
					}
					
					if (xpp.getName().equals("aya") && suraFound) {
						String ayah = xpp.getAttributeValue(1);
						ayah = ArabicUtilities.reshapeSentence(ayah);// arabic
																		// char
																		// adjuster
						ayahList.add(ayah);
					}
					
				}

				xpp.next();
			}

		}
		
		catch (Exception e) {
		}
		return ayahList;
	}

}
