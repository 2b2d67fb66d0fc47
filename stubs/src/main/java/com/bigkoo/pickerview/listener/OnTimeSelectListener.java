// Stand-in for the unserved Android-PickerView library: the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Called with the chosen date when the picker is confirmed; v is the picker's content view. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
