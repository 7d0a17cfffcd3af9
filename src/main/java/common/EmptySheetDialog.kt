/*
 * Shows a bottom-anchored dialog with a basket icon and a short message inside a rounded grey box,
 * and a pill-shaped button below that closes it. Child views are created lazily and put together
 * by setupViews, which runs once from init before the root layout becomes the content view. Every
 * size is a fraction of the screen width, so the sheet scales with the device. On dismissal the
 * caller's onDismiss callback runs and both layouts are emptied.
 */
package common

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * onDismiss is a var, so the callback can be replaced after construction; dismiss calls whichever
 * one is set at that moment.
 */
internal class EmptySheetDialog(
    context: Context,
    val config: SdkConfig,
    val buttonText: String?,
    var onDismiss: () -> Unit
) : BaseDialog(context, R.style.StorylySuccessSheetTheme) {
    
    private val rootLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }
    
    private val contentLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
    }
    
    private val basketIcon by lazy {
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.st_basket)
            scaleType = ImageView.ScaleType.FIT_XY
            // SRC_IN keeps the drawable's shape and alpha but paints every visible pixel black.
            setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
        }
    }
    
    private val description by lazy {
        AppCompatTextView(context).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 3
            minLines = 1
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#212121"))
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            applyTextDefaults()
        }
    }
    
    private val actionButton by lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            maxLines = 1
            minLines = 1
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setHorizontallyScrolling(false)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            applyTextDefaults()
            // stateListAnimator only exists from API 21, and clearing it removes the default press
            // and elevation animation of the button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                stateListAnimator = null
            }
            // Clicking routes through the overridden dismiss, so onDismiss runs for button taps
            // too.
            setOnClickListener { dismiss() }
        }
    }
    
    /**
     * The base dismiss runs first, then the callback, then the children are detached. Once
     * detached, the lazy views have no parent, so they could be added again without the add
     * failing.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss()
        contentLayout.removeAllViews()
        rootLayout.removeAllViews()
    }
    
    fun setupViews() {
        // All sizes are derived from the screen width
        val contentPadding = (DisplayUtils.screenBounds().width() * 0.388).toInt()
        val sidePadding = (DisplayUtils.screenBounds().width() * 0.0445).toInt()
        val contentTopMargin = (DisplayUtils.screenBounds().width() * 0.07).toInt()
        val iconSize = (contentPadding * 0.28).toInt()
        val iconTopMargin = (iconSize * 0.30).toInt()
        val buttonBottomMargin = (DisplayUtils.screenBounds().width() * 0.07).toInt()
        val buttonSidePadding = (DisplayUtils.screenBounds().width() * 0.0445).toInt()
        // For 1080 px the product is just under 123, and toInt truncates it to 122. That gives a
        // border width of 2 and a button text size of about 42.9 px.
        val buttonHeight = (DisplayUtils.screenBounds().width() * 0.11388888888).toInt()
        val buttonTopMargin = (DisplayUtils.screenBounds().width() * 0.027265).toInt()
        
        // These locals shadow the lazy properties but refer to the same view objects. Because the
        // views are never recreated, calling setupViews again without first emptying the layouts
        // would try to re-add views that already have parents.
        val rootLayout = rootLayoutView()
        
        val contentLayout = contentLayoutView()
        val buttonBorderWidth = (buttonHeight * 0.024).toInt()
        val intClass = Int::class.java
        // Reflection builds an ordinary LinearLayout.LayoutParams(width, height).
        val contentLayoutParams = LinearLayout.LayoutParams::class.java
            .getConstructor(intClass, intClass)
            .newInstance(LinearLayout.LayoutParams.MATCH_PARENT, contentPadding)
        contentLayoutParams.topMargin = contentTopMargin
        contentLayoutParams.bottomMargin = contentTopMargin
        contentLayoutParams.leftMargin = sidePadding
        contentLayoutParams.rightMargin = sidePadding
        rootLayout.addView(contentLayout, contentLayoutParams)
        val actionButton = actionButton
        val buttonLayoutParams = LinearLayout.LayoutParams::class.java
            .getConstructor(intClass, intClass)
            .newInstance(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight)
        buttonLayoutParams.bottomMargin = buttonBottomMargin
        buttonLayoutParams.topMargin = buttonTopMargin
        buttonLayoutParams.leftMargin = buttonSidePadding
        buttonLayoutParams.rightMargin = buttonSidePadding
        rootLayout.addView(actionButton, buttonLayoutParams)
        val basketIcon = basketIcon
        val basketIconLayoutParams = LinearLayout.LayoutParams::class.java
            .getConstructor(intClass, intClass)
            .newInstance(iconSize, iconSize)
        basketIconLayoutParams.topMargin = iconTopMargin
        contentLayout.addView(basketIcon, basketIconLayoutParams)
        val description = description
        val descriptionLayoutParams = LinearLayout.LayoutParams::class.java
            .getConstructor(intClass, intClass)
            .newInstance(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A weight of 1 in the vertical content box lets the description take whatever height is
        // left below the icon.
        descriptionLayoutParams.weight = 1f
        descriptionLayoutParams.rightMargin = sidePadding * 2
        descriptionLayoutParams.leftMargin = sidePadding * 2
        contentLayout.addView(description, descriptionLayoutParams)
        // Fill and border use the same grey with a zero border width, so only the fill shows. The
        // corner radius is 10% of the box height.
        contentLayoutView().background = BackgroundUtils.roundedBackground(contentLayoutView(),
            Color.parseColor("#F5F5F5"), (0.1 * contentPadding).toFloat(), Color.parseColor("#F5F5F5"), 0)
        description.text = description.context.getString(R.string.st_empty_sheet_desc)
        description.typeface = config.sdkCore().typeface()
        description.setLineHeight((contentPadding * 0.135).toInt())
        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, (contentPadding * 0.135 * 0.85).toFloat())
        // A null buttonText leaves the button without a label.
        actionButton.text = buttonText
        actionButton.typeface = config.sdkCore().typeface()
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((buttonHeight * 0.414) * 0.85).toFloat())
        // A radius of half the button height turns the button into a pill. The integer division
        // drops any odd pixel.
        actionButton.background = BackgroundUtils.roundedBackground(
            actionButton, Color.BLACK, (buttonHeight / 2).toFloat(), Color.parseColor("#E0E0E0"), buttonBorderWidth
        )
    }
    
    fun rootLayoutView(): LinearLayout {
        return rootLayout
    }
    
    fun contentLayoutView(): LinearLayout {
        return contentLayout
    }
    
    /**
     * The content view is set only after setupViews has attached all the children. Its bottom
     * gravity pins the sheet to the foot of the window.
     */
    init {
        setupViews()
        val intClass = Int::class.java
        setContentView(
            rootLayoutView(),
            (LinearLayout.LayoutParams::class.java
                .getConstructor(intClass, intClass)
                .newInstance(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) as LinearLayout.LayoutParams)
                .apply { gravity = Gravity.BOTTOM })
    }
}
