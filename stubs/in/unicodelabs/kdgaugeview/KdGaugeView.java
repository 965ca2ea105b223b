// Stand-in for in.unicodelabs.kdgaugeview.KdGaugeView (the library is not served): a speed gauge drawing an arc from
// minSpeed to maxSpeed, coloured slow/normal/fast around speed_limit, with the speed and unitOfMeasurement as text.
package in.unicodelabs.kdgaugeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A speedometer gauge. */
public class KdGaugeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed, minSpeed, maxSpeed, speedLimit;
    private String unitOfMeasurement;
    private int colorSlow, colorNormal, colorFast;
    private float speedTextSize;

    public KdGaugeView(Context context) {
        this(context, null);
    }

    public KdGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KdGaugeView);
        try {
            speed = a.getFloat(R.styleable.KdGaugeView_speed, 0f);
            minSpeed = a.getFloat(R.styleable.KdGaugeView_minSpeed, 0f);
            maxSpeed = a.getFloat(R.styleable.KdGaugeView_maxSpeed, 180f);
            speedLimit = a.getFloat(R.styleable.KdGaugeView_speed_limit, 90f);
            String unit = a.getString(R.styleable.KdGaugeView_unitOfMeasurement);
            unitOfMeasurement = unit != null ? unit : "km/h";
            colorSlow = a.getColor(R.styleable.KdGaugeView_colorSlow, 0xff4caf50);
            colorNormal = a.getColor(R.styleable.KdGaugeView_colorNormal, 0xffffc107);
            colorFast = a.getColor(R.styleable.KdGaugeView_colorFast, 0xfff44336);
            speedTextSize = a.getDimension(R.styleable.KdGaugeView_speedTextSize,
                    32 * getResources().getDisplayMetrics().scaledDensity);
        } finally {
            a.recycle();
        }
    }

    public float getSpeed() {
        return speed;
    }

    /** Shows the speed, kept within minSpeed..maxSpeed. */
    public void setSpeed(float speed) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        setSpeed(speed);
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
        setSpeed(speed);
    }

    public void setSpeedLimit(float speedLimit) {
        this.speedLimit = speedLimit;
        invalidate();
    }

    public String getUnitOfMeasurement() {
        return unitOfMeasurement;
    }

    public void setUnitOfMeasurement(String unit) {
        unitOfMeasurement = unit;
        invalidate();
    }

    /** The colour for the speed: slow below 70% of the limit, fast above the limit, normal between. */
    int colorFor(float value) {
        if (value > speedLimit) return colorFast;
        return value < 0.7f * speedLimit ? colorSlow : colorNormal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 12f;
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xffdddddd);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        float span = maxSpeed > minSpeed ? (speed - minSpeed) / (maxSpeed - minSpeed) : 0f;
        paint.setColor(colorFor(speed));
        canvas.drawArc(oval, 135f, 270f * span, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(speedTextSize);
        canvas.drawText(String.valueOf(Math.round(speed)), getWidth() / 2f, getHeight() / 2f, paint);
        paint.setTextSize(speedTextSize / 2);
        canvas.drawText(unitOfMeasurement, getWidth() / 2f, getHeight() / 2f + speedTextSize, paint);
    }
}
