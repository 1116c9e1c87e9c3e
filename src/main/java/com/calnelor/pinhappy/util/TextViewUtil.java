/*
 * Limits an EditText to letters, digits, whitespace and a fixed set of punctuation, then caps its
 * length.
 */
package com.calnelor.pinhappy.util;

import android.text.InputFilter;
import android.widget.EditText;

public class TextViewUtil {
    //只允许中文、字母、数字及常用地址符号，并限制长度
    public static void setChineseInput(EditText editText, int maxLength) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder sb = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isLetterOrDigit(c) || Character.isWhitespace(c) || "-#()（），,。.、".indexOf(c) >= 0) {
                    sb.append(c);
                }
            }
            // Returning null accepts the input unchanged; otherwise the filtered text replaces it,
            // so pasting "a@b" inserts "ab". Chinese characters count as letters.
            return sb.length() == end - start ? null : sb.toString();
        };
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }
}
