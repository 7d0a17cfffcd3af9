/*
 * Mutable state of one particle: position, velocity, acceleration, size, alpha and a Paint in the
 * given color. The size's initial value seeds both currentSize and radius, and its minimum is
 * kept. maxSpeed starts at 60 and alphaValue at 255, while alpha and randomOffset stay 0 unless
 * set.
 */
package o;

import android.content.res.Resources;
import android.graphics.Paint;

import kotlin.random.Random;

public final  class ParticleStyle {
    public ParticleStyle(final Vec2 location, final int color, final ParticleSize size, final ParticleShape shape, final long duration, final boolean visible, final Vec2 acceleration, final Vec2 velocity, final boolean withRandomOffset, final boolean repeat, final float rotation) {
        super();
        this.location = location;
        this.shape = shape;
        this.duration = duration;
        this.visible = visible;
        this.acceleration = acceleration;
        this.velocity = velocity;
        this.repeat = repeat;
        this.rotation = rotation;
        this.minSize = size.getMinSize();
        this.currentSize = size.getInitialSize();
        this.paint = new Paint();
        this.radius = this.currentSize;
        this.maxSpeed = 60.0f;
        this.alphaValue = 255;
        // Scaled by screen density. With density 2.0, baseOffset is 0.58, and randomOffset falls
        // in [0.58, 2.32) because nextFloat lies in [0, 1).
        final float baseOffset = Resources.getSystem().getDisplayMetrics().density * 0.29f;
        if (withRandomOffset) {
            this.randomOffset = baseOffset + 3 * baseOffset * Random.Default.nextFloat();
        }
        this.paint.setColor(color);
    }
    public Vec2 acceleration;
    public float alpha;
    public final float minSize;
    public int alphaValue;
    public final boolean visible;
    public Vec2 velocity;
    public float maxSpeed;
    public float randomOffset;
    public final Paint paint;
    public float radius;
    public Vec2 location;
    public long duration;
    public float currentSize;
    public final float rotation;
    public final ParticleShape shape;
    public final boolean repeat;
}
