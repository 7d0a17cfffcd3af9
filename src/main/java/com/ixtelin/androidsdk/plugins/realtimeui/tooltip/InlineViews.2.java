/*
 * Builds and positions the content of a highlight tooltip overlay aimed at a target view. It shows
 * either a gesture layout, with a PNG or GIF read from the SDK files directory plus optional
 * helper text, or a helper-text layout with bound custom buttons. Settings come from static
 * OnboardingConfig getters and from inherited state such as configId, actionType, showHelperText,
 * targetBounds and screenBounds. The build methods assign contentView, and the positioning methods
 * then translate it against the target bounds, so a build must run before any positioning call.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsBinder;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.ButtonsLayout;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

class InlineViews {

    /**
     * Overlay variant whose build methods fill the inherited contentView and whose position
     * methods move it with translations rather than layout margins.
     */
    static class HighlightTooltipView extends OverlayBase {

        private static int Instrument = 1;
        private static int InstrumentAction;

        private LinearLayout arrowLayout2;

        private TextView helperView;
        private TextView titleView;
        /**
         * Reused for every bounds check; keepInsideBounds shifts it in place instead of allocating
         * a new Rect.
         */
        private final Rect paddingRect = new Rect();
        private int padding; // Inset applied to paddingRect when checking the bounds

        private boolean arrowPositioned;

        /**
         * positionHorizontally casts this to SwipeBackground, so any non-null listener stored here
         * must be one or that call throws ClassCastException.
         */
        private PlacementListener listener;

        /**
         * Returns false after showError only when something required is missing and helper text is
         * off; with helper text on, the same failures degrade to a text-only layout and it returns
         * true.
         */
        private boolean buildGestureLayout() {
            String imageJson = OnboardingConfig.getSwipeLayoutConfig();
            if ((imageJson == null || imageJson.trim().length() == 0) && !showHelperText) {
                showError("Invalid config for sw layout");
                return false;
            }

            String type = OnboardingConfig.getGestureMediaType();

            contentView = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            contentView.setLayoutParams(layoutParams);
            ((LinearLayout) contentView).setGravity(Gravity.CENTER);

            // Inflated with attachToRoot false so the layout params resolve against this view, but
            // the result is added to contentView rather than to this.
            arrowLayout2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.apx_gesture_layout, this, false);

            ((LinearLayout) contentView).addView(arrowLayout2);

            LinearLayout gifLayout = arrowLayout2.findViewById(R.id.gif_layout);
            ImageView imageView = arrowLayout2.findViewById(R.id.gesture_icon);
            LinearLayout helper_text_layout = arrowLayout2.findViewById(R.id.helper_text_layout);


            if (!showHelperText) {
                helper_text_layout.setVisibility(View.GONE);
            } else {
                helper_text_layout.setVisibility(View.VISIBLE);
            }


            final LinearLayout.LayoutParams linearLayoutParams;
            // Only an empty actionType combined with the "center" position makes the gesture
            // layout span the full width; every other combination wraps its content.
            if (!actionType.equals("") || !OnboardingConfig.getGesturePosition().equals("center")) {
                linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }

            arrowLayout2.setLayoutParams(linearLayoutParams);
            arrowLayout2.setGravity(Gravity.CENTER); // For centered positioning

            if (type.equals("image")) {
                // The files directory path is concatenated without a separator, so it must already
                // end in one; for configId 42 this reads apx_sgr_42.png from that directory.
                String imageFileName = "apx_sgr_" + configId + ".png";
                File imgFile = new File(SDKController.getInstance().getFilesDirPath() + imageFileName);
                // A missing file is fatal only without helper text; otherwise decoding continues
                // and yields a null bitmap below.
                if (!imgFile.exists() && !showHelperText) {
                    showError("Failed to load image");
                    return false;
                }
                // Load and set the image using Android's native BitmapFactory
                Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

                // BitmapFactory returns null for a missing or undecodable file, so a missing image
                // with helper text enabled ends up here. In that case the image is hidden and the
                // helper text is still laid out.
                if (bitmap == null) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(bitmap);
                }

                // helperText must be non-empty as well as enabled, so an enabled but empty helper
                // text leaves the text views unpopulated.
                if (showHelperText && !helperText.isEmpty()) {
                    helperView = arrowLayout2.findViewById(R.id.apx_helper_text);
                    layoutTexts(titleView, helperView);
                }

                // contentView is attached to container here only when actionType is empty; with an
                // action type set it is left unattached by this method.
                if (actionType.equals("")) {
                    container.addView(contentView);
                }

            } else if (type.equals("gif")) {
                imageView.setVisibility(View.GONE);
                gifLayout.setVisibility(View.VISIBLE);

                GifView gifView = new GifView(getContext());
                // The GIF is a fixed 64dp square; positionVertically uses the same 64dp as the
                // icon width when pinning to the right edge.
                int sizeInDp = 64;
                int size = dpToPixels(sizeInDp);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                gifView.setLayoutParams(params);

                String imageFileName = "apx_sgr_" + configId + ".gif";
                File imgFile = new File(SDKController.getInstance().getFilesDirPath() + imageFileName);
                // A zero-length file counts as missing, and the GIF view is hidden so helper text
                // alone can still be shown.
                if (!imgFile.exists() || imgFile.length() <= 0) {
                    gifView.setVisibility(View.GONE);
                    if (!showHelperText) {
                        showError("Failed to load GIF");
                        return false;
                    }
                } else {
                    // The stream is handed to setMovie and this method does not close it.
                    try {
                        // Load the gif file as a stream
                        DataInputStream in = new DataInputStream(new FileInputStream(imgFile));

                        // Set the GIF movie to the GifView
                        gifView.setMovie(in);

                        // The GIF view joins gifLayout only after setMovie succeeds, so on
                        // IOException it is never attached.
                        gifLayout.addView(gifView);

                    } catch (IOException e) {
                        if (!showHelperText) {
                            showError("Failed to load GIF");
                            return false;
                        }
                    }
                }

                if (showHelperText && !helperText.isEmpty()) {
                    helperView = arrowLayout2.findViewById(R.id.apx_helper_text);
                    layoutTexts(titleView, helperView);
                }

                if (actionType.equals("")) {
                    container.addView(contentView);
                }
            }

            return true;
        }

        /**
         * Uses the raw densityDpi value, for example 480, with ButtonsBinder.dpToPx to give a
         * minimum width of 200dp and 16dp padding on all four sides of the helper text.
         */
        private void buildHelperLayout() {
            double density = getResources().getDisplayMetrics().densityDpi;

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.apx_helper_layout, this, false);
            contentView.setLayoutParams(layoutParams);
            contentView.setMinimumWidth(ButtonsBinder.dpToPx(density, 200.0));

            helperView = contentView.findViewById(R.id.apx_helper_text);

            layoutTexts(null, helperView);

            int helper_padding = ButtonsBinder.dpToPx(density, 16.0);

            helperView.setPadding(helper_padding, helper_padding, helper_padding, helper_padding);

            ButtonsLayout buttonsLayout = contentView.findViewById(R.id.apx_custom_buttons_layout);
            // Buttons are bound in "fixed" mode and receive both text views so the binder can act
            // on them.
            ButtonsBinder.bindButtons(buttons, buttonsLayout, this, buttonsConfig, buttonsTheme, "fixed", buttonsListener, titleView, helperView);

            // If there are custom buttons, show the horizontal line
            if (buttons.size() > 0) {
                contentView.findViewById(R.id.horizontal_line).setVisibility(View.VISIBLE);
            }
        }


        /**
         * Reads getHeight and getWidth, so it only gives correct values after contentView has been
         * laid out. Example: target top 100 and bottom 300 give centerY 200; a height of 81 gives
         * centerText 40 by integer division, so translationY is 160. With "left" and screen right
         * 1080, a width of 300 sits at x 780; any other position sits at x 0.
         */
        private void positionHorizontally() {
            int centerText = contentView.getHeight() / 2;
            float centerY = (targetBounds.top + targetBounds.bottom) / 2.0F;
            contentView.setTranslationY(centerY - centerText);

            if (OnboardingConfig.getGesturePosition().equals("left")) {
                contentView.setTranslationX(screenBounds.right - contentView.getWidth());
            } else {
                contentView.setTranslationX(0);
            }

            if (listener != null) {
                ((SwipeBackground) listener).onPositioned();
            }
        }


        /**
         * Uses measured rather than laid-out sizes, so contentView must be measured first. Both
         * centred offsets are clamped at 0: target centerX 100 with width 300 gives -50, which
         * becomes 0. Each case uses only the clamped axis it needs.
         */
        private void positionVertically() {
            styleArrowBackground();

            int centerText = contentView.getMeasuredHeight() / 2;
            float translationY = targetBounds.centerY() - centerText;
            float translationX = targetBounds.centerX() - contentView.getMeasuredWidth() / 2;

            if (translationX < 0) translationX = 0;
            if (translationY < 0) translationY = 0;

            String currentPosition = OnboardingConfig.getGesturePosition();
            switch (currentPosition) {
                case "up":
                    contentView.setTranslationX(translationX);
                    // Places the bottom edge of the content on the target's top edge; "down"
                    // places its top edge on the target's bottom edge.
                    contentView.setTranslationY(targetBounds.top - contentView.getMeasuredHeight());
                    break;

                case "down":
                    contentView.setTranslationX(translationX);
                    contentView.setTranslationY(targetBounds.bottom);
                    break;

                case "left":
                    // Offsets by the 64dp icon size rather than the content width, so wider
                    // content extends past the right edge.
                    int icon_size = dpToPixels(64);
                    contentView.setTranslationY(translationY);
                    contentView.setTranslationX(screenBounds.right - icon_size);
                    break;

                case "right":
                    contentView.setTranslationY(translationY);
                    contentView.setTranslationX(screenBounds.left);
                    break;

                // "center" keeps the current translations, and any unrecognised position hides the
                // content entirely.
                case "center":
                    break;

                default:
                    contentView.setVisibility(View.GONE);
            }
        }



        private void removePreDrawListener() {
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // hence the isAlive check before removing.
            if (targetView != null && targetView.getViewTreeObserver().isAlive()) {
                targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        }


        // Moves paddingRect back inside the screen bounds and below minTop
        private void keepInsideBounds(int minTop) {
            // The containment test uses the rect shrunk by padding on each side, so an overhang of
            // up to padding pixels is tolerated; once it fails, the whole rect is moved. Example:
            // with screen right 1080, a rect spanning 900 to 1200 is offset by -120 to span 780 to
            // 1080, and a top of 20 with minTop 50 moves down by 30. The bottom edge is not
            // corrected.
            Rect rect = paddingRect;
            if (!screenBounds.contains(rect.left + padding, rect.top + padding, rect.right - padding, rect.bottom - padding)) {
                if (rect.right > screenBounds.right) {
                    rect.offset(screenBounds.right - rect.right, 0);
                } else if (rect.left < screenBounds.left) {
                    rect.offset(-rect.left, 0);
                }
                if (rect.top < minTop) {
                    rect.offset(0, minTop - rect.top);
                }
            }
        }


        /**
         * An empty string or an undecodable bitmap returns early and leaves the view's visibility
         * unchanged. Only an exception, such as IllegalArgumentException from Base64.decode on
         * malformed input, hides the view.
         */
        private void loadBase64Image(ImageView imageView, String base64Image) {
            if (TextUtils.isEmpty(base64Image))
                return;
            try {
                byte[] decodedString = Base64.decode(base64Image.getBytes(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte == null) {
                    return;
                }
                imageView.setImageBitmap(decodedByte);
                imageView.setVisibility(View.VISIBLE);
                return;
            } catch (Exception ignored) {

            }
            imageView.setVisibility(View.GONE);
        }

        /**
         * The padding parameter here is a JSON array of four dp values and shadows the int field
         * of the same name. Orientation changes only for "left_i" and "top_i"; any other position
         * keeps the layout's current orientation.
         */
        private void configureImageLayout(LinearLayout imageLayout, String position, ImageView helperImageView, JSONArray padding) {
            switch (position) {
                case "left_i":
                    imageLayout.setOrientation(LinearLayout.HORIZONTAL);
                    break;
                case "top_i":
                    imageLayout.setOrientation(LinearLayout.VERTICAL);
                    break;
            }

            // Check conditions to determine if we should proceed
            if (!actionType.equals(OnboardingConfig.getImageActionType()) && !OnboardingConfig.getImageActionType().isEmpty()) {
                // Returning here leaves helperImageView's visibility untouched; the image is
                // handled only when the configured image action type is empty or equals this
                // overlay's actionType.
                return;
            }

            String helperImageNameStr = "apx_onboarding_" + configId + "_img_" + OnboardingConfig.getImageId() + ".png";
            Bitmap bitmap = BitmapFactory.decodeFile(SDKController.getInstance().getFilesDirPath() + helperImageNameStr);

            // Hide the helper image view by default
            helperImageView.setVisibility(View.GONE);

            // The image is shown as a centred 60dp square only when the file decodes; otherwise it
            // stays hidden.
            if (bitmap != null) {
                helperImageView.setImageBitmap(bitmap);

                // Set layout parameters
                int size = dpToPixels(60);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.gravity = Gravity.CENTER;

                // Apply custom margins if provided
                if (padding != null) {
                    // Entries are read as left, top, right and bottom in dp, so [8, 4, 8, 4] gives
                    // 8dp side margins. With fewer than four entries or a non-integer entry, any
                    // margins already set on the fresh params stay, and unset ones remain 0.
                    try {
                        int leftPadding = dpToPixels(padding.getInt(0));
                        int topPadding = dpToPixels(padding.getInt(1));
                        int rightPadding = dpToPixels(padding.getInt(2));
                        int bottomPadding = dpToPixels(padding.getInt(3));
                        params.setMargins(leftPadding, topPadding, rightPadding, bottomPadding);
                    } catch (JSONException ignored) {}
                }

                helperImageView.setLayoutParams(params);
                helperImageView.setVisibility(View.VISIBLE);
            }
        }


        private void setBottomMargin(TextView textView) {
            // The cast requires existing params to be LinearLayout params, so the text view must
            // sit in a LinearLayout or have none; with none, wrap_content params are created
            // before the 14dp bottom margin is applied.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if (params == null) params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.bottomMargin = dpToPixels(14);
            textView.setLayoutParams(params);
        }
    }
}
