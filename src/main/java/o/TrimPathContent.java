/*
 * Lottie path content that wraps a shape's animated path and applies simultaneous trim paths to
 * it. The constructor adds the shape animation to the layer and registers this object with it.
 * Each values() callback clears the cache and invalidates the drawable, and valueOf rebuilds the
 * path lazily, reusing it until the next change.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent
    implements onPrepare, onSetRepeatMode.Instrument {
	private final String name;
	private final boolean hidden;
	private final LottieDrawable drawable;
	private final clearCurrentControllerInfo shapeContent;
	private final onCommand trimPaths = new onCommand();
	private final Path path = new Path();
	private boolean cached;

	public TrimPathContent(LottieDrawable lottieDrawable, getQueueId layer,
			MediaSessionCompat$MediaSessionImplBase$MessageHandler shapeModel) {
		this.name = shapeModel.$values();
		this.hidden = shapeModel.InstrumentAction();
		this.drawable = lottieDrawable;
		this.shapeContent = shapeModel.values()
										   .Instrument();
		layer.Instrument(this.shapeContent);
		this.shapeContent.$values(this);
	}

	@Override public void values() {
		resetState();
	}

	private void resetState() {
		this.cached = false;
		this.drawable.invalidateSelf();
	}

	/**
	 * Only trim paths of the simultaneous type are kept and observed here. Other onSeekTo contents
	 * are gathered in order, and the list stays null when none are found.
	 */
	@Override public void values(List<onAddQueueItem> loc, List<onAddQueueItem> loc2) {
		List<onSeekTo> list = null;
		for (int i = 0; i < loc.size(); i++) {
			onAddQueueItem content = loc.get(i);
			// Simultaneous trim paths are applied here; other modifiers go to the shape animation.
			if (content instanceof onSkipToNext && ((onSkipToNext) content)
																  .ah$b()
					== ShapeTrimPath.Type.SIMULTANEOUSLY) {
				onSkipToNext trimPath = (onSkipToNext) content;
				this.trimPaths.InstrumentAction(trimPath);
				trimPath.Instrument(this);
			} else if (content instanceof onSeekTo) {
				if (list == null) {
					list = new ArrayList();
				}
				list.add((onSeekTo) content);
			}
		}
		// This receives null when no onSeekTo contents were present.
		this.shapeContent.values(list);
	}

	@Override public String InstrumentAction() {
		return this.name;
	}

	@Override public Path valueOf() {
		if (this.cached) {
			return this.path;
		}
		this.path.reset();
		// A hidden shape yields an empty path, which is cached.
		if (this.hidden) {
			this.cached = true;
			return this.path;
		}
		Path shapePath = (Path) this.shapeContent.ag$a();
		// A null shape path returns the empty path without caching, so the next call tries again.
		if (shapePath == null) {
			return this.path;
		}
		this.path.set(shapePath);
		this.path.setFillType(Path.FillType.EVEN_ODD);
		// The collected trim paths are applied after the fill type is set to even-odd.
		this.trimPaths.Instrument(this.path);
		this.cached = true;
		return this.path;
	}
}
