/*
 * Applies two Material BottomNavigationView settings in one call. It changes only the view passed
 * in and keeps no state of its own.
 */
package com.beldalia.lawsandregulations.util;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

public class BottomNavigationHelper {

    /**
     * Every item keeps its label and stays in place when selected.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
