/*
 * Reformats a phone number field after each edit. It replays the field's digits and plus signs
 * through libphonenumber's AsYouTypeFormatter, made for the matcher's country, and writes the
 * result back over the text.
 */
package app.conversation.actions;

import android.text.Editable;

import app.util3.PhoneNumberMatcher;
import app.watchers.InputWatcher;

import android.widget.EditText;
import com.google.i18n.phonenumbers.AsYouTypeFormatter;

/**
 * Formats the number typed in the add-number dialog as the user types, for the matcher's
 * country; it attaches itself to the field, and the dialog's dismiss detaches it
 * (DismissListener 2).
 */
public final class ContactNumberWatcher extends InputWatcher {
    private final AsYouTypeFormatter formatter;
    /**
     * Set while this watcher edits the text itself, so the afterTextChanged that its own replace
     * triggers returns at once instead of looping.
     */
    private boolean formatting;

    public ContactNumberWatcher(EditText editText, PhoneNumberMatcher phoneNumberUtils) {
        super(editText);
        this.formatter = phoneNumberUtils.phoneUtil.util.getAsYouTypeFormatter(phoneNumberUtils.country);
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        formatting = true;
        // The formatter keeps state between inputs, so it is cleared and the whole text is fed
        // again. Any character other than a digit or '+' is skipped.
        formatter.clear();
        String formatted = null;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isDigit(c) || c == '+') {
                formatted = formatter.inputDigit(c);
            }
        }
        // Text with no digit or '+' leaves formatted null and the field untouched. A result equal
        // to the current text skips the replace.
        if (formatted != null && !formatted.contentEquals(s)) {
            s.replace(0, s.length(), formatted);
        }
        formatting = false;
    }
}
