/*
 * Keeps a text field digits-only by checking each whole inserted or replacing text against [0-9]*
 * and dropping it silently otherwise, so "1a" is dropped outright rather than trimmed to "1". Null
 * or empty text passes, which lets deletions and clearing through.
 */
package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Lets only digits into the question-number field.
 */
public class NumericDocumentFilter extends DocumentFilter {

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
        if (string == null || string.matches("[0-9]*")) {
            super.insertString(fb, offset, string, attr);
        }
    }

    //typing and setText come through here
    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        if (text == null || text.matches("[0-9]*")) {
            super.replace(fb, offset, length, text, attrs);
        }
    }
}
