/*
 * Instrument wraps ExoPlayer's Cue.Builder: each setter passes one value on and returns the same
 * Instrument for chaining, Instrument() reads the text back, and valueOf() builds a Cue and wraps
 * it in a Built. The base type has no members, so the cue is reached as Built.cue.
 */
package o;

import android.graphics.Bitmap;
import android.text.Layout;

import com.google.android.exoplayer2.text.Cue;

/**
 * One cue of a subtitle, as updateSpinnerState hands them out. FixedListSource only names the type.
 */
public class onSetBackgroundDrawable {

    /** A cue that Instrument built, holding ExoPlayer's cue. */
    public static final class Built extends onSetBackgroundDrawable {
        public final Cue cue;

        Built(Cue cue) {
            this.cue = cue;
        }
    }

    /** Builds a cue on ExoPlayer's Cue.Builder. */
    public static final class Instrument {
        /**
         * There is one builder per Instrument, so setters called after valueOf() still change it,
         * and a further valueOf() builds another Cue from the values as they then stand.
         */
        private final Cue.Builder builder = new Cue.Builder();

        public Instrument setText(CharSequence text) {
            builder.setText(text);
            return this;
        }

        public CharSequence Instrument() {
            return builder.getText();
        }

        public Instrument Instrument(Bitmap bitmap) {
            builder.setBitmap(bitmap);
            return this;
        }

        public Instrument InstrumentAction(Layout.Alignment textAlignment) {
            builder.setTextAlignment(textAlignment);
            return this;
        }

        public Instrument valueOf(Layout.Alignment multiRowAlignment) {
            builder.setMultiRowAlignment(multiRowAlignment);
            return this;
        }

        /**
         * lineType says whether line is a fraction or a line number, as Cue's LINE_TYPE constants
         * define.
         */
        public Instrument InstrumentAction(float line, int lineType) {
            builder.setLine(line, lineType);
            return this;
        }

        public Instrument Instrument(int lineAnchor) {
            builder.setLineAnchor(lineAnchor);
            return this;
        }

        public Instrument valueOf(float position) {
            builder.setPosition(position);
            return this;
        }

        public Instrument setPositionAnchor(int positionAnchor) {
            builder.setPositionAnchor(positionAnchor);
            return this;
        }

        public Instrument valueOf(int textSizeType, float textSize) {
            // The arguments arrive type first and go to setTextSize size first.
            builder.setTextSize(textSize, textSizeType);
            return this;
        }

        public Instrument setSize(float size) {
            builder.setSize(size);
            return this;
        }

        public Instrument InstrumentAction(float bitmapHeight) {
            builder.setBitmapHeight(bitmapHeight);
            return this;
        }

        public Instrument valueOf(int verticalType) {
            // Same-named overloads set different properties, so the argument types decide:
            // valueOf(int) sets the vertical type, Instrument(int) the line anchor, and
            // valueOf(float) the position.
            builder.setVerticalType(verticalType);
            return this;
        }

        public Instrument values(float shearDegrees) {
            builder.setShearDegrees(shearDegrees);
            return this;
        }

        public onSetBackgroundDrawable valueOf() {
            return new Built(builder.build());
        }
    }
}
