/*
 * An InputFilter that scans only the inserted characters and drops those outside the ASCII set of
 * allowed characters, leaving the existing text as it is.
 */
package app.core.main.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the characters a profile link's user name may hold: letters, digits, '.' and '_'.
 */
public class UsernameFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Pasting "a b!c" keeps "abc"; accented and non-Latin letters fall outside the ranges
        // below and are dropped.
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '_') {
                kept.append(c);
            }
        }
        // null keeps the typed text as it is.
        return kept.length() == end - start ? null : kept;
    }
}
