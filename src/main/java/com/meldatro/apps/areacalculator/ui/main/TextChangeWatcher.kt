/*
 * Recalculates on every edit: the two pre-change callbacks do nothing, and after each change to
 * the watched text it calls MainActivity.calculate().
 */
package com.meldatro.apps.areacalculator.ui.main

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val activity: MainActivity) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        activity.calculate()
    }
}
