// Stand-in for com.jaygoo.widget.OnRangeChangedListener (the RangeSeekBar library is not served): told of the values
// of a RangeSeekBar.
package com.jaygoo.widget;

/** Receives value changes and the start and end of a drag. */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
