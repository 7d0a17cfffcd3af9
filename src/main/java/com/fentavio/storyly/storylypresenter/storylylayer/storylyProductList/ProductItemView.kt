/*
 * Lays out one product card in a RelativeLayout: an optional square image at the start edge, a
 * title, a purchase button at the bottom end and a column of prices beside it. The factory classes
 * build the child views lazily, and the view keeps them for its whole lifetime. bind sizes every
 * part as a fraction of the given product size, attaches the children and styles them. clear
 * detaches them again. A reused item must be cleared before bind runs again, because Android
 * rejects adding a view that already has a parent.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import common.BackgroundFactory
import common.ProductConfig
import common.ProductEntity
import common.ProductState

class ProductItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val config: ProductConfig
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Each factory runs once, on first access, and the same child instances are reattached on
     * every bind. Reading imageContainer.id in bind's layout rules creates the frame even when no
     * image is shown.
     */
    private val imageView by lazy(ImageViewFactory(context))
    private val titleView by lazy(TitleViewFactory(context))
    private val button by lazy(ButtonFactory(context))
    private val imageContainer by lazy(ImageContainerFactory(context, this))
    private val placeholderView by lazy(PlaceholderViewFactory(context))
    private val priceView by lazy(PriceViewFactory(context))
    private val originalPriceView by lazy(OriginalPriceViewFactory(context))
    private val textContainer by lazy(TextContainerFactory(context))

    /**
     * Returns without touching the layout when product is null. All sizes derive from productSize
     * in pixels. For 200 the border is 2, padding 18, title height 72, price line height 35, image
     * 164 square with corner 25, button height 68 and price margins 27.
     */
    fun bind(
        productSize: Int,
        product: ProductState?,
        entity: ProductEntity
    ) {
        if (product == null) {
            return
        }
        val productHeight = productSize.toFloat()

        val configProductBorder = (productHeight * 0.011f).toInt()
        val configProductPadding = (productHeight * 0.09f).toInt()
        val nameHeight = (productHeight * 0.36f).toInt()
        val priceLineHeight = (productHeight * 0.175f).toInt()
        val nameTextSize = priceLineHeight.toDouble()

        val imageSize = (productHeight * 0.82f).toInt()
        val configProductImageCorner = productHeight * 0.125f
        val configProductImageBorder = (imageSize * 0.02f).toInt()
        val buttonHeight = (productHeight * 0.34f).toInt()
        val buttonMarginEnd = (productHeight * 0.135f).toInt()
        val buttonTextSize = (productHeight * 0.165f).toDouble()

        // The original price is smaller than the price. With a price line of 35, its line height
        // is 32 (35 × 0.925, truncated) and its text size is 27.2.
        val originalPriceLineHeight = (nameTextSize * 0.925).toInt()
        val originalPriceTextSize = originalPriceLineHeight * 0.85

        val formatter = config.priceFormat.getFormatter()

        // Without a sale price, the regular price is formatted here as well. A null formatter
        // leaves both texts null, so the price views show no text.
        val salePriceText = formatter?.format(product.salePrice?.toFloat() ?: product.price, product.currency)
        val priceText = formatter?.format(product.price, product.currency)

        // Only the first image URL counts. A null list, a missing first entry or an empty string
        // hides the image and its frame.
        val isImageVisible = product.images?.getOrNull(0)?.isNotEmpty() == true

        // The item background uses the entity's stroke and background colors, each with a fixed
        // fallback. It also takes 18% of the size (36 for 200) and the border width.
        background = BackgroundFactory.create(
            this,
            entity.strokeColor ?: Color.WHITE,
            productHeight * 0.18f,
            entity.backgroundColor ?: Color.parseColor("#EEEEEE"),
            configProductBorder
        )

        // The image frame is vertically centered at the start edge and inset by the padding.
        if (isImageVisible) {
            addView(imageContainer, LayoutParams(imageSize, imageSize).apply {
                marginStart = configProductPadding

                addRule(CENTER_IN_PARENT)
                addRule(ALIGN_PARENT_START)
            })

            // The placeholder is added after the image, so the frame draws it above the image.
            imageContainer.addView(imageView, LayoutParams(imageSize, imageSize))
            imageContainer.addView(placeholderView, LayoutParams(imageSize, imageSize))

            placeholderView.background = BackgroundFactory.create(
                this,
                0,
                configProductImageCorner,
                Color.parseColor("#EEEEEE"),
                configProductImageBorder,
                1
            )

            // Glide caches both source and transformed images on disk. The rounded branch runs for
            // any positive corner, which holds for any positive size. Below size 8 the radius
            // truncates to 0.
            Glide.with(this)
                .load(product.images?.getOrNull(0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    if (configProductImageCorner > 0) {
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(configProductImageCorner.toInt())
                        )
                    } else {
                        RequestOptions().transform(CenterCrop())
                    }
                ).into(imageView)
        }

        // With an image, the title sits after the frame. Without one, it takes the parent's start
        // and top, inset by the padding. Either way its width reaches the right parent edge.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, nameHeight).apply {
            if (isImageVisible) {
                addRule(END_OF, imageContainer.id)
            } else {
                addRule(ALIGN_PARENT_START)

                marginStart = configProductPadding
                topMargin = configProductPadding
            }
            addRule(ALIGN_TOP, imageContainer.id)
            addRule(ALIGN_PARENT_RIGHT)
            marginStart = configProductPadding
            marginEnd = configProductPadding
        })

        // The button is always added, even when it is hidden later, so the text container's rules
        // can anchor to its id.
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, buttonHeight).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_END)

            bottomMargin = configProductPadding
            marginEnd = configProductPadding
        })

        addView(textContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Without purchase text, the prices take the bottom-end corner. Otherwise they fill
            // the space between the image frame and the button, matching the button's top and
            // bottom edges.
            if (entity.purchaseText.isNullOrEmpty()) {
                addRule(ALIGN_PARENT_BOTTOM)
                addRule(ALIGN_PARENT_END)

                bottomMargin = buttonMarginEnd
            } else {
                addRule(ALIGN_TOP, button.id)
                addRule(START_OF, button.id)
                addRule(END_OF, imageContainer.id)

                addRule(ALIGN_BOTTOM, button.id)
            }

            leftMargin = buttonMarginEnd
            rightMargin = buttonMarginEnd
        })

        // Only an explicit true shows the price; null hides it. The price is added first, so it
        // sits above the original price in the vertical column.
        when {
            entity.isPriceVisible == true -> textContainer.addView(
                priceView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        when {
            // The struck-through original price appears only for discounted products whose entity
            // explicitly enables it.
            product.isDiscounted && entity.isOldPriceVisible == true -> textContainer.addView(
                originalPriceView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        // Title text size is 85% of the price line height, for example 29.75px for size 200.
        titleView.typeface = config.titleStyle.getTypeface()
        titleView.text = product.title
        titleView.setTextColor(entity.textColor ?: Color.BLACK)
        titleView.setLineHeight(priceLineHeight)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (nameTextSize * 0.85).toFloat())
        // The title hides when it is empty or when isPriceTextVisible is explicitly false; null
        // keeps it shown.
        titleView.visibility = if (product.title.isNotEmpty() && entity.isPriceTextVisible != false) {
            VISIBLE
        } else {
            GONE
        }

        // The button is hidden when there is no purchase text, but it is still styled below.
        button.visibility = if (entity.purchaseText.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }

        button.setPadding(configProductPadding, 0, configProductPadding, 0)
        button.typeface = config.titleStyle.getTypeface()
        button.text = entity.purchaseText
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, (buttonTextSize * 0.85).toFloat())
        button.setTextColor(Color.WHITE)
        // Width is capped at 1.25 times the size (250 for 200), and longer text ellipsizes on its
        // single line.
        button.maxWidth = (productHeight * 1.25f).toInt()
        button.gravity = Gravity.CENTER
        // Stroke and fill both use the button color, which defaults to black. Half the button
        // height (34 for 200) is passed as the float argument.
        button.background = BackgroundFactory.create(
            button,
            entity.buttonColor ?: Color.BLACK,
            (buttonHeight / 2).toFloat(),
            entity.buttonColor ?: Color.BLACK,
            0
        )

        priceView.typeface = config.titleStyle.getTypeface()
        // Prefers the sale text, which already falls back to the regular price.
        priceView.text = salePriceText ?: priceText
        priceView.setLineHeight(priceLineHeight)
        priceView.setTextColor(entity.textColor ?: Color.BLACK)
        priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (nameTextSize * 0.85).toFloat())

        originalPriceView.typeface = config.titleStyle.getTypeface()
        // The original price always shows the regular price.
        originalPriceView.text = priceText
        originalPriceView.setLineHeight(originalPriceLineHeight)
        originalPriceView.setTextColor(entity.originalPriceColor ?: Color.BLACK)
        originalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalPriceTextSize.toFloat())
    }

    /**
     * Cancels any pending Glide load first. It then detaches all children from the item and from
     * both containers, so the cached views can be attached again on the next bind.
     */
    fun clear() {
        Glide.with(this).clear(imageView)

        removeAllViews()
        textContainer.removeAllViews()
        imageContainer.removeAllViews()
    }
}
