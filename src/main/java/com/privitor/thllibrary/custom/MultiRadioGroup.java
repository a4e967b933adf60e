/*
 * A LinearLayout whose check(id) checks the direct MultiCheckBox child with that id and unchecks
 * all the others.
 */
package com.privitor.thllibrary.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class MultiRadioGroup extends LinearLayout {

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void check(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only direct children are visited, and children of other types are skipped. An id
            // that matches no child unchecks every tab.
            if (child instanceof MultiCheckBox) {
                ((MultiCheckBox) child).setChecked(child.getId() == id);
            }
        }
    }
}
