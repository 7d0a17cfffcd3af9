/*
 * Shows a white card with the product subtitle, the current price and a struck-through old price
 * on the left, and a black pill-shaped checkout button (title plus arrow) on the right.
 * Construction only builds the spin animator, so layoutViews must then be called once to add the
 * children and size them all from the screen height. A tap on the pill runs onGoToCheckout.
 * Setting state to anything but Default disables the pill and spins a load icon in place of the
 * arrow. bind refreshes both prices from a new CartItem, and detaching from the window stops the
 * spin.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import o.CartItem
import o.ProductInfo
import o.R
import o.ScreenMetrics
import o.ShapeFactory
import o.StyleConfig
import o.TextViewStyler
import kotlin.properties.Delegates

internal class CartIndicatorView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    private val config: StyleConfig,
    private val productInfo: ProductInfo?,
    private var cartItem: CartItem
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Delegates.observable runs this block only on assignment, never for the initial Default, so
     * the view starts enabled with the right arrow and no spin even though rotationAnimator is
     * declared below it.
     */
    internal var state: CartIndicatorState by Delegates.observable(CartIndicatorState.Default) { _, _, newValue ->
        val enabled = newValue == CartIndicatorState.Default
        val arrowImageAsset = if (enabled) R.drawable.st_right_arrow_icon else R.drawable.st_load_icon
        actionRow.isClickable = enabled
        actionRow.isEnabled = enabled
        arrowImage.setImageResource(arrowImageAsset)
        // Any non-Default state starts the infinite rotation, while returning to Default ends it
        // and leaves the arrow icon in place.
        if (enabled.not()) {
            rotationAnimator?.start()
        } else {
            stopAnimation()
        }
    }
    /**
     * Built once in init by setupAnimator; it stays null only if setupAnimator has not run, which
     * the safe calls allow for.
     */
    private var rotationAnimator: AnimatorSet? = null

    /**
     * Invoked by the click listener on actionRow; state clears isClickable and isEnabled while
     * loading so taps are ignored then.
     */
    internal var onGoToCheckout: () -> Unit = {}

    private val columnLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
    }
    private val subtitleView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            text = productInfo?.subtitle
            setTextColor(Color.parseColor("#757575"))
            setHorizontallyScrolling(false)
        }
    }
    private val rowLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
    }
    private val priceView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            isSingleLine = true
            setTextColor(Color.BLACK)
            // The text is formatted once here from the cartItem given at construction; bind
            // replaces it later.
            text = config.textStyles.current?.format(cartItem.price, cartItem.currency)
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
        }
    }
    private val strikePriceView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            id = View.generateViewId()
            val strikePriceStr = config.textStyles.current?.format(cartItem.strikePrice, cartItem.currency)
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            text = strikePriceStr
            // At creation the old price is hidden with GONE when it equals the price or formats to
            // null; layoutViews overrides this again.
            visibility = if (cartItem.price == cartItem.strikePrice || strikePriceStr == null) GONE else VISIBLE
            setLineSpacing(0f, 0f)
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setHorizontallyScrolling(false)
            setTextColor(Color.parseColor("#757575"))
        }
    }
    private val actionRow: LinearLayout by lazy {
        LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            // Reads onGoToCheckout at click time, so a callback assigned after layoutViews still
            // takes effect.
            setOnClickListener {
                onGoToCheckout()
            }
        }
    }
    private val titleView: AppCompatTextView by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            includeFontPadding = false
            text = productInfo?.title
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextViewStyler.applyStyle(this)
        }
    }
    private val arrowImage: AppCompatImageView by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            setImageResource(R.drawable.st_right_arrow_icon)
            setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        }
    }

    init {
        id = View.generateViewId()
        setBackgroundColor(Color.WHITE)
        setupAnimator()
    }

    fun setupAnimator() {
        // ofFloat with a single value animates from the arrow's current rotation to 360 degrees,
        // and the set's duration of 1000 ms applies to the child, giving one turn per second that
        // repeats forever at constant speed.
        rotationAnimator = AnimatorSet().apply {
            play(ObjectAnimator
                .ofFloat(arrowImage, "rotation", 360f)
                .apply {
                    repeatCount = ObjectAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
            )
            duration = 1000
        }
    }

    /**
     * Adds every child, so it must run only once: a second call would add views that already have
     * a parent, which Android rejects with an exception.
     */
    fun layoutViews() {
        // All sizes are derived from the screen height
        val indicatorHeight = (ScreenMetrics.current().height() * 0.137).toFloat().toDouble()
        // For example, a 2000 px tall screen gives indicatorHeight 274.0, smallMargin 37,
        // actionRowSize 127, arrowIconSize 49, textMargin 24, rowLayoutBottomMargin 12, priceWidth
        // 24 and radius 27.4.
        val smallMargin = (indicatorHeight * 0.136).toInt()
        val radius = (indicatorHeight * 0.1).toFloat()
        val actionRowSize = (indicatorHeight * 0.465).toInt()
        val arrowIconSize = (indicatorHeight * 0.181).toInt()
        val minimumTextSize = (indicatorHeight * 0.159).toFloat()
        val textMargin = (indicatorHeight * 0.091).toInt()
        val rowLayoutBottomMargin = (indicatorHeight * 0.045).toInt()
        val titleTextSize = (indicatorHeight * 0.136).toFloat()
        val priceTextSize = (indicatorHeight * 0.181).toFloat()
        val priceWidth = (indicatorHeight * 0.09).toInt()

        // The pill is pinned to the end and centred vertically, and the column is then placed to
        // its start so long text ellipsizes rather than running under the button.
        addView(actionRow, LayoutParams(LayoutParams.WRAP_CONTENT, actionRowSize).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_END)
            rightMargin = smallMargin
        })

        addView(columnLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(START_OF, actionRow.id)
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_START)
        })

        columnLayout.addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = smallMargin
            bottomMargin = rowLayoutBottomMargin
        })
        columnLayout.addView(rowLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        rowLayout.addView(priceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_START)
            marginStart = smallMargin
            // This end margin is the gap between the current price and the old price that follows
            // it in the row.
            marginEnd = priceWidth
        })
        rowLayout.addView(strikePriceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(CENTER_VERTICAL)
            addRule(ALIGN_PARENT_START)
        })

        actionRow.addView(titleView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            marginEnd = textMargin
            marginStart = arrowIconSize
        })
        actionRow.addView(arrowImage, LinearLayout.LayoutParams(arrowIconSize, arrowIconSize).apply {
            marginEnd = arrowIconSize
        })

        // A corner radius of half the pill height, 127 / 2 = 63 with integer division in the
        // example above, rounds both ends fully.
        actionRow.background = ShapeFactory.create(
            context = this,
            color = Color.BLACK,
            strokeWidth = 0,
            strokeColor = Color.BLACK,
            cornerRadius = actionRowSize / 2
        )

        // Text sizes are in raw pixels, so they scale with screen height rather than with the
        // user's font setting.
        titleView.apply {
            typeface = config.fonts.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, minimumTextSize)
        }
        subtitleView.apply {
            typeface = config.fonts.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        priceView.apply {
            typeface = config.fonts.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize)
        }
        strikePriceView.apply {
            typeface = config.fonts.typeface
            setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
            // This visibility overwrites the one set when the view was created: a null or zero
            // strike price becomes INVISIBLE and still keeps its space in the row, and so does a
            // strike price equal to the price.
            visibility = if (cartItem.strikePrice != null && cartItem.strikePrice != 0f && cartItem.strikePrice != cartItem.price) VISIBLE else INVISIBLE
        }
        // Elevation exists only from API 21, and reusing radius makes the shadow depth 10 percent
        // of the card height.
        if (Build.VERSION.SDK_INT >= 21) {
            elevation = radius
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endlessly repeating animator so it does not keep running once the view has
        // left the window.
        stopAnimation()
    }

    /**
     * Listeners are removed before end() so nothing fires from it. end() jumps the arrow to its
     * final rotation of 360 degrees, which looks the same as 0, and cancel() is then a no-op on a
     * stopped set.
     */
    fun stopAnimation() {
        rotationAnimator?.childAnimations?.forEach {
            it.removeAllListeners()
        }
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.end()
        rotationAnimator?.cancel()
        arrowImage.clearAnimation()
    }

    /**
     * A null argument is ignored and the previous item remains. Only the prices change here; title
     * and subtitle keep their construction text.
     */
    fun bind(params: CartItem?) {
        params ?: return
        cartItem = params
        priceView.text = config.textStyles.current?.format(params.price, params.currency)
        strikePriceView.text = config.textStyles.current?.format(params.strikePrice, params.currency)
        // Unlike layoutViews, an equal old price is hidden with GONE so the row collapses, and any
        // other value, including null or zero, makes it VISIBLE.
        strikePriceView.visibility = if (params.strikePrice != params.price) VISIBLE else GONE
    }
}
