// Stand-in for com.fauji.commaseparated.widget.CommaSeparatedEditText (not served here): an
// EditText that groups the integer part with commas while typing and gives back the plain number.
package com.fauji.commaseparated.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CommaSeparatedEditText extends AppCompatEditText {

    public CommaSeparatedEditText(Context context) {
        this(context, null);
    }

    public CommaSeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String plain = s.toString().replace(",", "");
                int dot = plain.indexOf('.');
                String integerPart = dot < 0 ? plain : plain.substring(0, dot);
                StringBuilder grouped = new StringBuilder(integerPart);
                for (int i = integerPart.length() - 3; i > (integerPart.startsWith("-") ? 1 : 0); i -= 3) {
                    grouped.insert(i, ',');
                }
                grouped.append(dot < 0 ? "" : plain.substring(dot));
                // The replace calls this watcher again, which then finds nothing to change. The
                // filters (a digits-only key listener among them) would drop the commas.
                if (!grouped.toString().equals(s.toString())) {
                    InputFilter[] filters = s.getFilters();
                    s.setFilters(new InputFilter[0]);
                    s.replace(0, s.length(), grouped);
                    s.setFilters(filters);
                }
            }
        });
    }

    /** The text without its grouping commas, e.g. "1,234.5" gives "1234.5". */
    public String getCommaLessText() {
        return getText() == null ? "" : getText().toString().replace(",", "");
    }
}
