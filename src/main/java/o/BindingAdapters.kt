/*
 * Data-binding adapters that turn layout attribute values into view state: icons and text,
 * visibility, click, touch and focus listeners, animations, image and GIF loading, tags, sizes and
 * list decorations. The binding framework calls each top-level function whenever its bound
 * attribute values change. Some adapters keep state on the view through tags. One stores its
 * attach listener under a resource id so a rebind can remove the old one first, and another stops
 * a layout listener once a survey tag is set. Many wrap their work in try/catch and fall back to a
 * default or print the stack trace rather than fail the bind.
 */
package o

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.dream11.chat.gif.IGifMediaListener
import com.app.dream11.chat.ui.CustomSwipeToRefresh
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener
import com.app.dream11.core.service.graphql.api.type.RankChange
import com.app.dream11.core.service.graphql.api.type.UserType
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo
import com.app.dream11Pro.BR
import com.app.dream11Pro.R
import com.bumptech.glide.Glide
import com.facebook.drawee.generic.RoundingParams
import com.facebook.shimmer.ShimmerFrameLayout
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.ui.views.GPHGridCallback
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyGridView

/**
 * NONE, a null value and any other constant all fall back to the no-change icon, so every call
 * replaces the image.
 */
@Suppress("SpreadOperator")
@BindingAdapter("rank")
fun ImageView.setRankIcon(rankDelta: RankChange?) {
  when (rankDelta) {
    RankChange.INC -> {
      setImageResource(R.drawable.ic_rank_up)
    }
    RankChange.DEC -> {
      setImageResource(R.drawable.ic_rank_down)
    }
    RankChange.NONE -> {
      setImageResource(R.drawable.ic_rank_no_change)
    }
    else -> {
      setImageResource(R.drawable.ic_rank_no_change)
    }
  }
}

@Suppress("UNUSED")
@BindingAdapter(
    value = ["onViewAttachedToWindowListener", "shouldComponentBeVisible"],
    requireAll = false
)
/**
 * With requireAll false either attribute may be absent, so both parameters are nullable, and a
 * null shouldComponentBeVisible is treated the same as false.
 */
fun View.bindAttachListener(
  callback: ((Boolean) -> Unit)?,
  shouldComponentBeVisible: Boolean?
) {
  val attachListener = object : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(p0: View) {
      // When visibility is required, attach is reported only if the view is VISIBLE at that
      // moment; a view that is INVISIBLE or GONE when attached stays silent.
      if (shouldComponentBeVisible == true) {
        if (p0.visibility == View.VISIBLE) {
          callback?.invoke(true)
        }
      } else {
        callback?.invoke(true)
      }
    }

    override fun onViewDetachedFromWindow(p0: View) {
      if (shouldComponentBeVisible == true) {
        if (p0.visibility == View.VISIBLE) {
          callback?.invoke(false)
        }
      } else {
        // When visibility is not required, detach always reports false.
        callback?.invoke(false)
      }
    }
  }
  // Storing the listener as a tag lets the next bind find and remove the previous one; without
  // this, every rebind would add another listener and the callback would fire once per bind on
  // each attach.
  val tag = getTag(R.id.view_attach_listener_tag)
  (tag as? View.OnAttachStateChangeListener)?.let { removeOnAttachStateChangeListener(it) }
  addOnAttachStateChangeListener(attachListener)
  setTag(R.id.view_attach_listener_tag, attachListener)
}

@BindingAdapter("setVerificationStatus")
fun bindVerificationStatus(view: TextView, status: String) {
  // Only the exact value INREVIEW gains a space; every other status, including an empty one, is
  // shown unchanged.
  view.text = if (status == "INREVIEW") "IN REVIEW" else status
}

@BindingAdapter("onClick")
fun View.bindOnClick(holder: (() -> Unit)?) {
  // A rebind replaces the listener with one that calls the new lambda, and a null holder still
  // installs a listener, which makes the view clickable but does nothing.
  setOnClickListener { runClickHolder(holder) }
}

private fun runClickHolder(holder: (() -> Unit)?) {
  holder?.invoke()
}

@BindingAdapter("performanceDescription")
fun View.bindPerformanceDescription(description: String?) {
  // Only PerformanceLabelView instances react: automator builds put the text in the content
  // description instead of the label, and a null description changes neither.
  if (this is PerformanceLabelView) {
    if (BuildFlags.isAutomatorBuild) {
      description?.let { contentDescription = it }
    } else {
      description?.let {
        setPerformanceDescriptionLabel(it)
      }
    }
  }
}

@BindingAdapter("android:visibility")
fun bindVisibility(view: View, visibility: Boolean?) {
  // Null and false both give GONE, so the view takes no layout space.
  view.visibility = if (visibility == true) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibility")
fun bindInvisibility(view: View, visibility: Boolean?) {
  // Unlike the adapter above, false or null gives INVISIBLE, which keeps the view's space in the
  // layout.
  view.visibility = if (visibility == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter(
    value = ["eventTag", "eventTagListener"], requireAll = false
)
fun bindEventTag(view: View, eventTag: String?, listener: EventTagCallback?) {
  if (eventTag != null) {
    // The listener is removed once the callback has run; until then the null checks below keep
    // the tag and the callback to the first visible pass.
    view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (view.visibility == View.VISIBLE) {
          // An existing general tag is kept, so the value later passed to onTagSet can be that
          // earlier tag rather than eventTag.
          if (view.tag == null) {
            view.tag = eventTag
          }
          if (view.getTag(com.ixtelin.androidsdk.plugins.survey.R.id.apx_view_tag) == null) {
            listener?.let {
              view.setTag(com.ixtelin.androidsdk.plugins.survey.R.id.apx_view_tag, eventTag)
              it.onTagSet((view.tag as String))
            }
          }
          if (view.getTag(com.ixtelin.androidsdk.plugins.survey.R.id.apx_view_tag) != null) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
          }
        }
      }

    })
  }
}

@BindingAdapter("onFocusChange")
fun bindOnFocusChange(
  editText: EditText,
  listener: View.OnFocusChangeListener
) {
  // A view holds one focus listener, so this replaces any set before.
  editText.onFocusChangeListener = listener
}

@BindingAdapter("chatMessageViewTouchListener")
fun bindTouchListener(
  view: View?,
  listener: IMessageViewTouchListener?
) {
  view?.setOnTouchListener(object : View.OnTouchListener {
    // The detector is built once per bind and lives inside the listener, so its gesture state
    // carries across all events of one touch sequence.
    private val gestureDetector =
        GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
          override fun onLongPress(e: MotionEvent) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 2)
            listener?.onMessageLongPressed(e)
          }

          override fun onDoubleTap(ev: MotionEvent): Boolean {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, 2)
            listener?.onMessageDoubleTapped(ev)
            return true
          }

          // A single tap is confirmed only after the double-tap window passes without a second
          // tap, so a double tap never also reports a single click.
          override fun onSingleTapConfirmed(ev: MotionEvent) = true.also {
            listener?.onMessageSingleClicked(ev)
          }

        })

    override fun onTouch(p0: View?, p1: MotionEvent): Boolean {
      p0?.let {
        // Pressed is true only for ACTION_DOWN; the next event of any kind, including MOVE, clears
        // it.
        it.isPressed = p1.action == MotionEvent.ACTION_DOWN
      }
      gestureDetector.onTouchEvent(p1)
      // Consuming every event lets the detector receive the rest of the gesture after DOWN; it
      // also means the view's own click handling never runs.
      return true
    }
  })
}

@BindingAdapter("srcResource")
fun bindSrcResource(view: ImageView?, imageRes: Int) {
  try {
    view?.let {
      if (ImageLoaders.canLoad(it.context)) {
        // An id of zero or below is skipped and the current image stays.
        if (imageRes > 0) {
          Glide.`$values`(it.context).Instrument(imageRes)
              .`$values`(it)
        }
      }
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("drawable")
fun bindDrawable(imageView: ImageView, drawable: Int) {
  try {
    imageView.setImageResource(drawable)
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter(
    value = ["animFile", "isToBeCleared", "animListener", "animStartOffset"],
    requireAll = false
)
/**
 * With requireAll false, an unset animFile arrives as 0 and isToBeCleared as false; loading
 * resource 0 throws, and the catch below absorbs it.
 */
fun bindAnimFile(
  view: View?,
  animFile: Int,
  isToBeCleared: Boolean,
  animListener: AnimationEndListener?,
  animStartOffset: Long?
) {
  view?.let {
    // Clearing takes priority over animFile, so nothing new starts when it is true.
    if (isToBeCleared) {
      view.clearAnimation()
    } else {
      try {

        val animation = AnimationUtils.loadAnimation(view.context, animFile)
        // A null offset keeps the start offset declared in the animation file; a value of 300
        // delays the start by 300 ms.
        animStartOffset?.let {
          animation.startOffset = it
        }
        animation.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationRepeat(p0: Animation?) {

          }

          // Only the end is forwarded, so with a repeating animation the listener hears nothing
          // until the last repeat completes.
          override fun onAnimationEnd(p0: Animation?) {
            animListener?.onAnimationEnd()
          }

          override fun onAnimationStart(p0: Animation?) {

          }

        })
        view.startAnimation(animation)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}

@BindingAdapter("showOfficialTickByUserType", "officialTick", requireAll = true)
fun bindOfficialTick(imageView: ImageView, userType: UserType?, url: String?) {
  try {
    // Both inputs must be present: a null user type or a null or empty url hides the tick with
    // GONE; otherwise it is shown and loaded.
    if (userType == null || ViewUtils.isNullOrEmpty(url)) {
      imageView.visibility = View.GONE
    } else {
      imageView.visibility = View.VISIBLE
      ImageLoaders.loadImage(url, imageView)
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("backgroundResource")
fun bindBackgroundResource(view: View, drawableID: Int) {
  try {
    view.setBackgroundResource(drawableID)
    // Only animated backgrounds are started, and any failure resets the background to none rather
    // than keeping the old one.
    if (view.background is AnimationDrawable) {
      (view.background as AnimationDrawable).start()
    }
  } catch (e: Exception) {
    view.setBackgroundResource(0)
  }
}

@Suppress("SwallowedException")
@BindingAdapter("shimmerEffectVisibility")
fun bindShimmerVisibility(shimmerFrameLayout: ShimmerFrameLayout, isVisible: Boolean) {
  if (isVisible) {
    shimmerFrameLayout.values()
  } else {
    shimmerFrameLayout.InstrumentAction()
  }
}

@BindingAdapter("constraintGroupVisibility")
fun bindGroupVisibility(group: Group, isVisible: Boolean?) {
  // Null leaves the group's visibility untouched, unlike bindVisibility, where null means GONE.
  isVisible?.let {
    group.visibility = if (isVisible) View.VISIBLE else View.GONE
  }
}

@BindingAdapter("showOfficialTickByUserType", "officialTickForCelebrity", "officialTickSize", requireAll = true)
fun bindCelebrityTick(textView: TextView?, userType: UserType?, url: String?, size: Float?) {
  textView?.let {
    try {
      Glide.`$values`(it.context).Instrument(it)
      // A missing user type or url clears all four compound drawables and returns before any load.
      if (userType == null || ViewUtils.isNullOrEmpty(url)) {
        it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        return
      }
      // A null size becomes 0, and a fractional size is truncated, so 14.7 reaches the loader as
      // 14.
      ImageLoaders.loadDrawable(it.context, url, size?.toInt() ?: 0, object : ImageLoaders.DrawableCallback<Drawable> {
        override fun onDrawableLoadFailed() {
          it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        override fun onDrawableLoadSuccess(drawable: Drawable) {
          setRightDrawable(drawable)
        }

        private fun setRightDrawable(right: Drawable) {
          // Setting all four slots at once means a successful load also clears any left, top or
          // bottom drawable the view had.
          it.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null)
        }

      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}

@Suppress("UNUSED")
@BindingAdapter("calculated_height")
fun bindCalculatedHeight(view: View, height: Int) {
  // Any value of -1 or below is ignored, while 0 is written and collapses the view.
  if (height > -1) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.layoutParams = layoutParams
  }
}

@BindingAdapter("refreshing")
fun bindRefreshing(layout: SwipeRefreshLayout?, refreshing: Boolean) {
  layout?.run {
    isRefreshing = refreshing
  }
}

@BindingAdapter("onRefresh")
fun CustomSwipeToRefresh?.bindOnRefresh(holder: (() -> Unit)?) {
  // The nullable receiver lets a missing layout pass without error.
  if (this != null) setOnRefreshListener { runHolder(holder) }
}

private fun runHolder(holder: (() -> Unit)?) {
  holder?.invoke()
}

@BindingAdapter("spacingItemDecoration")
public fun RecyclerView.bindSpacingItemDecoration(offsetProvider: ((Int?, Int?) -> ItemOffset)?) {
  // The decoration is added only to a list with no decorations at all, so rebinding does not stack
  // offsets; a list that already has any other decoration gets none from here.
  if (itemDecorationCount > 0) {
    return
  }
  offsetProvider?.let {
    addItemDecoration(object : RecyclerView.ItemDecoration() {

      override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
      ) {
        // The position can be NO_POSITION (-1) while an item is being removed, and the provider
        // receives it as is; the item count is null when no adapter is set.
        val childAdapterPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        val offsets = it.invoke(childAdapterPosition, parent.adapter?.itemCount)
        outRect.set(offsets.left, offsets.top, offsets.right, offsets.bottom)
      }
    })
  }
}

@BindingAdapter("tag", "tagId", requireAll = true)
fun bindTag(view: View, tag: Any?, key: Int?) {
  // Both values must be non-null, so a null tag never clears an existing tag under the key.
  if (tag != null && key != null) {
    view.setTag(key, tag)
  }
}

@BindingAdapter(
    "colorFrom",
    "colorTo",
    "animationDuration",
    "isAnimationNeeded",
    "animationListener",
    "isHighLight",
    "hightlightDrawableRes",
    requireAll = false
)
/**
 * Three cases in order of priority: animate from colorFrom to colorTo, else the highlight drawable
 * when requested, else a plain colorTo background.
 */
fun bindColorAnimation(
  view: View,
  colorFrom: Int,
  colorTo: Int,
  animationDuration: Long,
  isAnimationNeeded: Boolean,
  animationListener: Animator.AnimatorListener?,
  isHighLight: Boolean,
  highlightDrawableRes: Int?
) {
  try {
    if (isAnimationNeeded) {
      val colorAnimation = ObjectAnimator.ofInt(view, "backgroundColor", colorFrom, colorTo)

      colorAnimation.duration = animationDuration
      // ArgbEvaluator blends each colour channel; a plain int interpolation of packed colours
      // would pass through unrelated colours between red and blue.
      colorAnimation.setEvaluator(ArgbEvaluator())
      if (animationListener != null)
        // Each bind builds a new animator, so the listener hears only this run.
        colorAnimation.addListener(animationListener)
      colorAnimation.start()
    } else if (isHighLight && highlightDrawableRes != null) {
      view.setBackgroundResource(highlightDrawableRes)
    } else {
      view.setBackgroundColor(colorTo)
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }

}

@BindingAdapter("bgTintColor")
fun bindBackgroundTint(view: View, color: Int) {
  try {
    // The value is a colour resource id resolved here: an unknown id throws and the tint falls
    // back to white, and a view without a background is left alone.
    view.background?.setTint(view.resources.getColor(color))
  } catch (e: Exception) {
    view.background?.setTint(Color.WHITE)
  }
}

@BindingAdapter("textColorResource")
fun bindTextColorResource(view: TextView, colorRes: Int) {
  try {
    // A bad colour resource id gives black text instead of failing the bind.
    view.setTextColor(view.resources.getColor(colorRes))
  } catch (e: Exception) {
    view.setTextColor(Color.BLACK)
  }
}

@BindingAdapter("textFontResource")
fun bindTextFontResource(view: TextView, fontsRes: Int) {
  try {
    // An unknown font id throws, and the normal-weight app font is used instead.
    view.typeface = ResourcesCompat.getFont(view.context, fontsRes)
  } catch (e: Exception) {
    view.typeface = ResourcesCompat.getFont(view.context, R.font.d11_font_normal__400)
  }
}

@BindingAdapter("snapBehaviour")
fun bindSnapBehaviour(recyclerView: RecyclerView, behaviour: Int) {
  try {
    when (behaviour) {
      // Only 1 attaches a PagerSnapHelper, which settles one item per fling; attaching to a list
      // that already has a fling listener throws IllegalStateException, which is caught below.
      1 -> PagerSnapHelper().attachToRecyclerView(recyclerView)
      else -> null
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("calculated_width")
fun bindCalculatedWidth(view: View, width: Int) {
  val layoutParams = view.layoutParams
  // There is no guard here, unlike calculated_height, so -1 is written too and equals
  // MATCH_PARENT.
  layoutParams.width = width
  view.layoutParams = layoutParams
}

@BindingAdapter("giphyCallback")
fun bindGiphyCallback(view: GiphyGridView?, callback: GPHGridCallback?) {
  view?.setCallback(callback)
}

@BindingAdapter(
    "gifMedia",
    "mediaScaleType",
    "gifMediaListener",
    requireAll = false
)
fun bindGifMedia(
  view: GifView?,
  gifMedia: String?,
  scaleType: GifScaling.ScaleType?,
  mediaListener: IGifMediaListener?
) {
  view?.let { gifView ->
    try {
      // Each bind builds a fresh placeholder, the top-rounded drawable tinted grey.
      val placeHolder = ContextCompat.getDrawable(view.context, R.drawable.rounder_corner_edge_top)?.apply {
        setTint(ContextCompat
            .getColor(view.context, R.color.dream_brown_grey))
      }
      gifView.recycle()
      gifView.setBackgroundVisible(false)
      gifView.hierarchy.`$values`(placeHolder)
      gifView.hierarchy.roundingParams = RoundingParams.fromCornersRadius(ViewUtils.dpToPx(gifView.context, 8f))
      // A null id is sent as an empty string, and the listener receives the same fallback id
      // together with the error from the load callback.
      gifView.setMediaWithId(gifMedia ?: "", RenditionType.downsizedSmall, placeHolder) { m, e ->
        mediaListener?.onMediaResponse(gifMedia ?: "", e)
      }
      gifView.setOnPingbackGifLoadSuccess {
        gifView.hierarchy.`$values`(null as Drawable?)
      }
      // Null keeps the view's current scale type.
      scaleType?.let {
        gifView.setScaleType(it)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}

@BindingAdapter("gifPlay")
fun bindGifPlay(view: GifView?, play: Boolean) {
  view?.let {
    if (play) it.play() else it.pause()
  }
}

@BindingAdapter("drawableLeft")
fun bindDrawableLeft(view: TextView?, drawable: Int?) {
  view?.let {
    // A non-null id replaces all four compound drawables with just the left one, and null clears
    // every slot.
    if (drawable != null) {
      it.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(it.context, drawable), null, null, null)
    } else {
      it.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

  }
}

@BindingAdapter("imagePath", "placeholderRes", requireAll = true)
fun bindImagePath(view: ImageView?, imagePath: String?, placeholderRes: Int) {
  try {
    view?.let {
      if (ImageLoaders.canLoad(it.context)) {
        // A null path loads nothing and keeps the current image; placeholderRes is used only when
        // a path is present.
        imagePath?.let { path ->
          ImageLoaders.loadWithPlaceholder(it.context, path, it, placeholderRes)
        }
      }
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}

@BindingAdapter("LocaleText")
fun bindLocaleText(view: TextView, text: String?) {
  // Null text leaves the previous text in place.
  text?.let {
    view.text = MessageLookup.translate(view.context, it)
  }
}


@BindingAdapter("specialPlayerListInChatCard")
fun bindPlayerList(container: LinearLayout, players: LinkedHashMap<Int, PreviewPlayerInfo?>?) {
  // Emptying the container first makes each bind rebuild the whole row; entries with a null value
  // are skipped, and the LinkedHashMap keeps insertion order.
  container.removeAllViews()
  players?.forEach {
    it.value?.let { player ->
      val binding =
          DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), R.layout.item_team_preview_player, container, false)
              .apply {
                // The flag is set on the player object held in the map before it is bound.
                player.shouldShowSubtitle = false
                this.setVariable(BR.playerInfo, player)
              }
      val parent = binding.root
      (parent.layoutParams as LinearLayout.LayoutParams).apply {
        // The margin is 8 raw pixels, not dp, so its visible size varies with screen density.
        marginStart = 8
      }
      container.addView(parent)
    }
  }
}
