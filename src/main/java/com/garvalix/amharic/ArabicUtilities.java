package com.garvalix.amharic;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

public class ArabicUtilities {

	// Joins Arabic letters into their presentation forms, for displays that do not shape them.
	public static String reshapeSentence(String sentence) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE
					| ArabicShaping.LENGTH_GROW_SHRINK).shape(sentence);
		} catch (ArabicShapingException e) {
			// On a shaping error the text is shown unshaped rather than dropped.
			return sentence;
		}
	}
}
