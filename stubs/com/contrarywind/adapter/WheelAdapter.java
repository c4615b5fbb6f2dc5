/*
 * Stand-in for Android-PickerView's WheelAdapter (com.contrarywind.adapter), which no registry
 * reachable here serves: the items a WheelView shows.
 */
package com.contrarywind.adapter;

/**
 * Omits real indexOf.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
