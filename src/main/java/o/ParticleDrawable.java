/*
 * Animates emoji particles as a Drawable driven by Choreographer frame callbacks. Each frame,
 * doFrame bobs the optional main particle, moves every other particle upward with growing speed
 * and drops those that have left the top of the bounds. It then either schedules the next frame or
 * clears running once nothing is left, and invalidates so that draw paints the main particle and
 * then the rest. Particle sizes and the anchor offset come from dimension resources read once in
 * the constructor.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

public final class ParticleDrawable extends Drawable implements Choreographer.FrameCallback {
    public final Context context;
    public final TextPaint paint;
    public final List<Particle> particles;
    public final List<Particle> expired;
    public final Rect textBounds;

    public Drawable particleDrawable;
    public long lastFrameTime;
    public boolean running;
    public Particle mainParticle;

    public final int minParticleSize;
    public final int maxParticleSize;
    public final int anchorOffset;

    public ParticleDrawable(Context context) {
        super();
        ArgChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.minParticleSize = context.getResources()
                .getDimensionPixelSize(R.dimen.slider_particle_system_particle_min_size);
        this.maxParticleSize = context.getResources()
                .getDimensionPixelSize(R.dimen.slider_particle_system_particle_max_size);
        this.anchorOffset = context.getResources()
                .getDimensionPixelSize(R.dimen.slider_particle_system_anchor_offset);
        this.particles = new ArrayList();
        this.expired = new ArrayList();
        this.textBounds = new Rect();
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (mainParticle != null) {

            // Milliseconds divided by 8 as a long gives the angle in whole degrees, so the bob
            // repeats every 2880 ms. offsetY swings between 16 - anchorOffset and -16 -
            // anchorOffset.
            mainParticle.offsetY = (float) (Math.sin(
                            Math.toRadians(System.currentTimeMillis() / 8))
                    * 16.0 - anchorOffset);
        }
        long frameTime = System.currentTimeMillis();

        // The first frame only records the time, because with no previous frame there is no delta
        // to apply.
        if (lastFrameTime != 0) {
            float timedelta = (frameTime - lastFrameTime) / 1000.0f;

            for (Particle particle : particles) {

                float gravity = 1000;
                particle.speed = particle.speed + (gravity * timedelta);
                // Speed grows by 1000 per second and is subtracted from y, so particles rise ever
                // faster. Over a 16 ms frame, speed gains 16.
                particle.y = particle.y - (particle.speed * timedelta);

                // A particle expires once it is two sizes above the top edge, or if its size has
                // gone negative.
                float offThresh = getBounds().top - particle.size * 2;
                if (particle.y < offThresh || particle.size < 0) {
                    expired.add(particle);
                }
            }

            // Removal waits for this reused list because removing from particles inside its
            // for-each loop would throw ConcurrentModificationException.
            if (!expired.isEmpty()) {
                particles.removeAll(expired);
                expired.clear();
            }
        }

        lastFrameTime = frameTime;
        // Clearing running here ends the callback chain, since the next frame is posted only while
        // some particle remains.
        if (mainParticle == null && particles.isEmpty()) {
            running = false;
        } else {
            Choreographer.getInstance().postFrameCallback(this);
        }

        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        ArgChecks.checkNotNullParameter(canvas, "canvas");

        if (mainParticle != null) {
            drawParticle(canvas, mainParticle);
        }

        for (Particle particle : particles) {
            drawParticle(canvas, particle);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Gets the particle's drawable from ParticleRotation using its emoji, size and rotation, then
     * positions the canvas. save and restoreToCount keep each particle's rotation and translation
     * from carrying over to the next.
     */
    public final void drawParticle(Canvas canvas, Particle particle) {
        particleDrawable = ParticleRotation.compute(context, particle.emoji, particle.size,
                particle.rotation);
        int saveCount = canvas.save();
        if (particle.rotation >= -30 && particle.rotation <= 30) {
            float part = 50;

            float correction = 2;

            // Example: x of 40 with an empty textBounds gives 40. That is raised to the floor of
            // 50, then shifted to 150 when the rotation is negative.
            float xOffset = particle.x - ((textBounds.width()) / correction);
            if (xOffset < part) {
                xOffset = part;
            }

            float angleThresh = 100;

            if (particle.rotation < 0) {
                xOffset = xOffset + angleThresh;
            }


            canvas.rotate(particle.rotation, textBounds.centerX(), particle.y);

            correction = 2;

            canvas.translate(xOffset, (particle.y + particle.offsetY) - 150 - (particle.size / correction));
            if (particleDrawable != null) {
                particleDrawable.draw(canvas);
            }
        } else {
            float verticalMargin = 100;

            float yOffset = 150;
            // Rotations above 30 up to 90 move the drawable 150 down instead of 150 up.
            if (particle.rotation > 30 && particle.rotation <= 90) {
                yOffset = -150;
            }

            float xOffset = particle.x - ((textBounds.width()) / 2f);
            if (xOffset < verticalMargin) {
                xOffset = verticalMargin;
            }

            canvas.translate(xOffset, (particle.y + particle.offsetY) - yOffset - (particle.size / 2f));

            if (particleDrawable != null) {
                particleDrawable.draw(canvas);
            }

            canvas.rotate(particle.rotation, textBounds.exactCenterX(), particle.y);
        }
        canvas.restoreToCount(saveCount);
    }

    public static final class Particle {
        public float y;
        public float x;
        public float offsetY;
        public final String emoji;

        public float speed;
        public float size;

        public float rotation;

        public Particle(String emoji) {
            ArgChecks.checkNotNullParameter(emoji, "mainEmoji");
            this.emoji = emoji;
        }
    }
}
