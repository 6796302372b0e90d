package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Material's BottomNavigationView. */
public class BottomNavigationView extends t5.k_2 {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
