package com.valnero.sess.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数字输入限制: keeps an EditText to a non-negative number with at most integerDigits digits
 * before the point and decimalDigits after it (with 5 and 2, "123456.789" becomes "12345.78").
 * Other characters and a second point are dropped, a leading point becomes "0.", and leading
 * zeros are cut ("007" becomes "7").
 */
public class MyWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public MyWatcher(EditText editText, int integerDigits, int decimalDigits) {
        mEditText = editText;
        mIntegerDigits = integerDigits;
        mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = limit(text);
        if (!fixed.equals(text)) {
            mEditText.removeTextChangedListener(this);
            s.replace(0, s.length(), fixed);
            mEditText.setSelection(s.length());
            mEditText.addTextChangedListener(this);
        }
    }

    private String limit(String text) {
        StringBuilder integer = new StringBuilder();
        StringBuilder decimal = new StringBuilder();
        boolean point = false;
        for (char c : text.toCharArray()) {
            if (c == '.' && !point && mDecimalDigits > 0) {
                point = true;
            } else if (c >= '0' && c <= '9') {
                if (!point) integer.append(c);
                else decimal.append(c);
            }
        }
        while (integer.length() > 1 && integer.charAt(0) == '0') integer.deleteCharAt(0);
        if (integer.length() > mIntegerDigits) integer.setLength(mIntegerDigits);
        if (decimal.length() > mDecimalDigits) decimal.setLength(mDecimalDigits);
        if (point && integer.length() == 0) integer.append('0');
        return point ? integer + "." + decimal : integer.toString();
    }
}
