// Stand-in for com.jaygoo.widget.RangeSeekBar (the library is not served): a seek bar with one thumb (rsb_mode
// single) or two (range) between rsb_min and rsb_max, snapping to rsb_steps when set; dragging moves the nearer
// thumb and tells the listener.
package com.jaygoo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A one- or two-thumb seek bar. */
public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float min, max;
    private int steps;
    private float left, right;
    private int progressColor, defaultColor;
    private float progressHeight;
    private OnRangeChangedListener listener;
    private boolean draggingLeft;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        try {
            mode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, SEEKBAR_MODE_RANGE);
            min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, 0f);
            max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, 100f);
            steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, 0xff4bd962);
            defaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, 0xffd7d7d7);
            progressHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height,
                    2 * getResources().getDisplayMetrics().density);
        } finally {
            a.recycle();
        }
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(left, right);
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    /** Sets the (left) value. */
    public void setProgress(float value) {
        setProgress(value, right);
    }

    public void setProgress(float leftValue, float rightValue) {
        update(leftValue, rightValue, false);
    }

    public float getLeftValue() {
        return left;
    }

    public float getRightValue() {
        return right;
    }

    private float snap(float v) {
        v = Math.max(min, Math.min(max, v));
        if (steps <= 0 || max <= min) return v;
        float step = (max - min) / steps;
        return min + Math.round((v - min) / step) * step;
    }

    private void update(float l, float r, boolean fromUser) {
        l = snap(l);
        r = mode == SEEKBAR_MODE_SINGLE ? max : Math.max(l, snap(r));
        if (l == left && r == right) return;
        left = l;
        right = r;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
    }

    private float xOf(float v) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max > min ? (v - min) / (max - min) : 0f) * w;
    }

    private float valueAt(float x) {
        float w = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        return min + (x - getPaddingLeft()) / w * (max - min);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (24 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = getHeight() / 3f;
        paint.setStrokeWidth(progressHeight);
        paint.setColor(defaultColor);
        canvas.drawLine(getPaddingLeft(), cy, getWidth() - getPaddingRight(), cy, paint);
        paint.setColor(progressColor);
        float from = mode == SEEKBAR_MODE_SINGLE ? xOf(min) : xOf(left);
        float to = mode == SEEKBAR_MODE_SINGLE ? xOf(left) : xOf(right);
        canvas.drawLine(from, cy, to, cy, paint);
        canvas.drawCircle(xOf(left), cy, r, paint);
        if (mode == SEEKBAR_MODE_RANGE) canvas.drawCircle(xOf(right), cy, r, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float v = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = mode == SEEKBAR_MODE_SINGLE || Math.abs(v - left) <= Math.abs(v - right);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) update(Math.min(v, mode == SEEKBAR_MODE_SINGLE ? max : right), right, true);
                else update(left, Math.max(v, left), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return false;
        }
    }
}
