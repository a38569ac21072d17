/*
 * Builds SpannableStrings that colour part of a text. One path colours the first case-insensitive
 * match of a given substring, using the app's primary colour by default. The other path colours a
 * bracketed part and also shrinks it. Both paths fall back to the unstyled text when nothing
 * matches or an exception is thrown.
 */
package com.dalnobex.event.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalnobex.event.R;

import java.util.Locale;

public class TextColorUtil {

  /**
   * Eagerly created single instance; the class keeps no fields besides this one.
   */
  private static TextColorUtil ourInstance = new TextColorUtil();

  public static TextColorUtil getInstance() {
    return ourInstance;
  }

  private TextColorUtil() {
  }

  public SpannableString getSpanText(Context context, @StringRes int strId, String from) {
    // from is both the format argument and the text to colour, so the coloured part is wherever
    // the string resource places it.
    String actualStr = context.getString(strId, from);
    String rupee = from;
    int color = ContextCompat.getColor(context, R.color.colorPrimary);
    return getSpanText(actualStr, rupee, color);
  }

  public SpannableString getSpanText(Context context, String actualStr, String rupee) {
    int color = ContextCompat.getColor(context, R.color.colorPrimary);
    return getSpanText(actualStr, rupee, color);
  }

  public SpannableString getSpanText(String actualStr, String rupee, int color) {
    try {
      // Both strings are lowercased in the default locale before matching. For example, "Pay Rs
      // 100" with rupee "rs 100" matches at index 4, so the span covers 4 to 10, which is "Rs
      // 100". Only the first match is coloured.
      if (actualStr.toLowerCase(Locale.getDefault()).contains(rupee.toLowerCase(Locale.getDefault()))) {

        int strStartIndex = actualStr.toLowerCase(Locale.getDefault()).indexOf(rupee.toLowerCase(Locale.getDefault()));
        int strEndIndex = strStartIndex + rupee.length();
        int foregroundColor = color;
        SpannableString spannableString = new SpannableString(actualStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
        spannableString.setSpan(foregroundColorSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return new SpannableString(actualStr);

  }

  public SpannableString getSpanText(String actualStr, int color) {
    try {
      if (actualStr.contains("(") && (actualStr.contains(")"))) {
        String braceStart = "(";
        String braceEnd = ")";

        // The span runs from one character before the first "(" to one past the first ")". For
        // example, "Total (5)" gives 5 to 9, so the space before the bracket is styled too. If "("
        // is the first character, the start is -1, setSpan throws, and the catch returns plain
        // text.
        int strStartIndex =
          actualStr.toLowerCase(Locale.getDefault()).indexOf(braceStart.toLowerCase(Locale.getDefault()));
        int strEndIndex = actualStr.toLowerCase(Locale.getDefault()).indexOf(braceEnd.toLowerCase(Locale.getDefault()));

        int foregroundColor = color;
        SpannableString spannableString = new SpannableString(actualStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
        spannableString.setSpan(foregroundColorSpan, strStartIndex - 1, strEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bracketed part is drawn at 80% of the surrounding text size.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), strStartIndex - 1, strEndIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return new SpannableString(actualStr);

  }

}
