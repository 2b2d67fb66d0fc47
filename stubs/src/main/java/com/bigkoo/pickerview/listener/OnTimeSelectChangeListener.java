// Stand-in for the unserved Android-PickerView library: the members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Called each time the date shown in the picker changes. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
