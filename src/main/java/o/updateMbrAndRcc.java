/*
 * Every field is final, is set only in the constructor and is returned as-is by its getter.
 * InstrumentAction hands the drawable, the layer and this object to a new onPlayFromMediaId, which
 * reads the stroke settings back through these getters.
 */
package o;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.util.List;

/**
 * Immutable description of a gradient stroke; InstrumentAction builds the drawable content from it.
 */
public class updateMbrAndRcc implements sendShuffleMode {
	/**
	 * Stroke name, returned unchanged by getName.
	 */
	private final String name;
	private final GradientType gradientType;
	private final sendCaptioningEnabled fill;
	private final sendExtras opacity;
	private final MediaSessionCompat$MediaSessionImplBase startPoint;
	private final MediaSessionCompat$MediaSessionImplBase endPoint;
	private final MediaSessionCompat$MediaSessionImplApi22 centerPoint;
	private final ShapeStroke.LineCapType capType;
	private final ShapeStroke.LineJoinType joinType;
	/**
	 * Holds the list reference given to the constructor, so later changes by the caller are
	 * visible through getDashPattern.
	 */
	private final List<MediaSessionCompat$MediaSessionImplApi22> dashPattern;
	private final MediaSessionCompat$MediaSessionImplApi22 offset;
	/**
	 * Stroke width as given, with no range check.
	 */
	private final float width;
	/**
	 * Visibility flag, exposed through isHidden.
	 */
	private final boolean hidden;

	/**
	 * Parameter order differs from field order: width comes after joinType and before dashPattern
	 * and offset, so a positional call must follow this signature.
	 */
	public updateMbrAndRcc(String name, GradientType gradientType, sendCaptioningEnabled fill, sendExtras opacity,
                           MediaSessionCompat$MediaSessionImplBase startPoint, MediaSessionCompat$MediaSessionImplBase endPoint,
                           MediaSessionCompat$MediaSessionImplApi22 centerPoint, ShapeStroke.LineCapType capType, ShapeStroke.LineJoinType joinType,
                           float width, List<MediaSessionCompat$MediaSessionImplApi22> dashPattern, MediaSessionCompat$MediaSessionImplApi22 offset, boolean hidden) {
		this.name = name;
		this.gradientType = gradientType;
		this.fill = fill;
		this.opacity = opacity;
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.centerPoint = centerPoint;
		this.capType = capType;
		this.joinType = joinType;
		this.width = width;
		this.dashPattern = dashPattern;
		this.offset = offset;
		this.hidden = hidden;
	}

	public String getName() {
		return name;
	}

	public GradientType getGradientType() {
		return gradientType;
	}

	public sendCaptioningEnabled getFill() {
		return fill;
	}

	public sendExtras getOpacity() {
		return opacity;
	}

	public MediaSessionCompat$MediaSessionImplBase getStartPoint() {
		return startPoint;
	}

	public MediaSessionCompat$MediaSessionImplBase getEndPoint() {
		return endPoint;
	}

	public MediaSessionCompat$MediaSessionImplApi22 getCenterPoint() {
		return centerPoint;
	}

	public ShapeStroke.LineCapType getCapType() {
		return capType;
	}

	public ShapeStroke.LineJoinType getJoinType() {
		return joinType;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<MediaSessionCompat$MediaSessionImplApi22> getDashPattern() {
		return dashPattern;
	}

	public MediaSessionCompat$MediaSessionImplApi22 getOffset() {
		return offset;
	}

	public float getWidth() {
		return width;
	}

	public boolean isHidden() {
		return hidden;
	}

	@Override
	public onAddQueueItem InstrumentAction(LottieDrawable drawable, getQueueId layer) {
		// Builds a new content object on each call, so two calls never share one.
		return new onPlayFromMediaId(drawable, layer, this);
	}
}
