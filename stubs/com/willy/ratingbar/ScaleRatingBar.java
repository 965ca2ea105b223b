// Stand-in for com.willy.ratingbar.ScaleRatingBar (the library is not served): a row of star images; tapping a star
// sets the rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/** A star rating bar (attrs srb_numStars, srb_rating, srb_stepSize, srb_starWidth/Height/Padding, drawables...). */
public class ScaleRatingBar extends LinearLayout {
    /** Told of each rating change. */
    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars;
    private float rating;
    private float stepSize;
    private float minimumStars;
    private boolean clickable;
    private boolean clearRatingEnabled;
    private int starWidth, starHeight, starPadding;
    private Drawable emptyDrawable, filledDrawable;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleRatingBar);
        try {
            numStars = a.getInt(R.styleable.ScaleRatingBar_srb_numStars, 5);
            stepSize = a.getFloat(R.styleable.ScaleRatingBar_srb_stepSize, 1f);
            minimumStars = a.getFloat(R.styleable.ScaleRatingBar_srb_minimumStars, 0f);
            clickable = a.getBoolean(R.styleable.ScaleRatingBar_srb_clickable, true)
                    && !a.getBoolean(R.styleable.ScaleRatingBar_srb_isIndicator, false);
            clearRatingEnabled = a.getBoolean(R.styleable.ScaleRatingBar_srb_clearRatingEnabled, true);
            starWidth = a.getDimensionPixelSize(R.styleable.ScaleRatingBar_srb_starWidth, LayoutParams.WRAP_CONTENT);
            starHeight = a.getDimensionPixelSize(R.styleable.ScaleRatingBar_srb_starHeight, LayoutParams.WRAP_CONTENT);
            starPadding = a.getDimensionPixelSize(R.styleable.ScaleRatingBar_srb_starPadding, 0);
            emptyDrawable = a.getDrawable(R.styleable.ScaleRatingBar_srb_drawableEmpty);
            filledDrawable = a.getDrawable(R.styleable.ScaleRatingBar_srb_drawableFilled);
            rating = a.getFloat(R.styleable.ScaleRatingBar_srb_rating, 0f);
        } finally {
            a.recycle();
        }
        if (emptyDrawable == null) emptyDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        if (filledDrawable == null) filledDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int star = i + 1;
            ImageView view = new ImageView(getContext());
            view.setPadding(starPadding, starPadding, starPadding, starPadding);
            view.setOnClickListener(v -> {
                if (!clickable) return;
                change(clearRatingEnabled && rating == star ? 0f : star, true);
            });
            addView(view, new LayoutParams(starWidth, starHeight));
        }
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(i < Math.round(rating) ? filledDrawable : emptyDrawable);
        }
    }

    private void change(float value, boolean fromUser) {
        float stepped = stepSize > 0 ? Math.round(value / stepSize) * stepSize : value;
        float clamped = Math.max(minimumStars, Math.min(numStars, stepped));
        if (clamped == rating) return;
        rating = clamped;
        showRating();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        change(rating, false);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        buildStars();
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
