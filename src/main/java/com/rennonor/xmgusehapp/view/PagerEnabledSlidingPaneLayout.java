/*
 * SlidingPaneLayout that can refuse swipe gestures while its pane is closed, so
 * setProhibitSideslip(true) stops a drag from opening it, yet an open pane still handles touches
 * normally and can be closed.
 */
package com.rennonor.xmgusehapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

//可禁止手势侧滑打开的SlidingPaneLayout
public class PagerEnabledSlidingPaneLayout extends SlidingPaneLayout {
    private boolean prohibitSideslip;

    public PagerEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProhibitSideslip(boolean prohibitSideslip) {
        this.prohibitSideslip = prohibitSideslip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves the event to child views instead of starting a slide.
        if (prohibitSideslip && !isOpen()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (prohibitSideslip && !isOpen()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
