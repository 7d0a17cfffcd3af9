/*
 * Runs a survey inside an Activity: onCreate builds a SurveyModel from the "uiJson", "uuid" and
 * "name" Intent extras, then either opens the survey fragment at once or first shows a yes/no
 * prompt styled by populateDialog. The prompt's yes button calls showSurveyFragment, which hides
 * the prompt layout and puts a SurveyFragment into apx_main_fragment; showSuccessMessage later
 * replaces it with a SuccessFragment the same way. currentScreen records the fragment shown last
 * so onBackPressed can log where the user left. finish also clears the survey-showing flag kept by
 * SurveyUtils and plays the slide-down exit animation.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.survey.fragments.SuccessFragment;
import com.ixtelin.androidsdk.plugins.survey.fragments.SurveyFragment;

import java.io.IOException;
import java.io.InputStream;

import reflection.ReflectionHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyActivity extends Activity {
    /**
     * Outer container whose FrameLayout params are replaced to make the survey full screen,
     * centered or bottom-anchored.
     */
    private View surveyLayout;
    /**
     * Holds the yes/no prompt; it is set to GONE as soon as any fragment is shown.
     */
    private View mainLayout;
    /**
     * Set in onCreate before any other method runs; every method below dereferences it without a
     * null check.
     */
    private SurveyModel surveyModel;
    private String surveyId;
    /**
     * Stays null until a fragment is committed, which is how onBackPressed tells the prompt apart
     * from a fragment.
     */
    private ScreenName currentScreen;
    private static int instrumentCounter = 1;
    private static int valuesCounter = 0;

    /**
     * Shows the survey itself, both when there is no prompt JSON and when the prompt's yes button
     * is clicked, so the window setup here applies in both cases.
     */
    private void showSurveyFragment(Bundle bundle) {

        if (this.surveyModel.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (this.surveyModel.isBackgroundDimmed()) {
            Drawable bg = getResources().getDrawable(R.drawable.screen_background_dark_transparent);
            getWindow().getDecorView().setBackground(bg);
        }

        final String layoutType = this.surveyModel.getLayoutType();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // "full_scr" fills the parent; any other type wraps its height and gets gravity and width
        // from applyDialogOrientation, which leaves surveyLayout unchanged for types other than
        // "center" and "bottom".
        if (layoutType.equals("full_scr")) {
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            surveyLayout.setLayoutParams(params);
        } else {
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            applyDialogOrientation(layoutType, params);
        }
        mainLayout.setVisibility(View.GONE);

        try {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            SurveyFragment newFragment = new SurveyFragment();
            // The bundle is the Intent extras object, so the layoutType key is added to it and
            // reaches the fragment along with every original extra.
            bundle.putString("layoutType", this.surveyModel.getLayoutType());
            newFragment.setArguments(bundle);
            currentScreen = newFragment;
            transaction.replace(R.id.apx_main_fragment, newFragment);
            transaction.commit();
        } catch (Exception ex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed() && !isFinishing()) {
                    try {
                        finish();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Sets gravity and width on params and applies them to surveyLayout, for both the prompt and a
     * non-full-screen survey.
     */
    private void applyDialogOrientation(String orientation, FrameLayout.LayoutParams params) {
        if (orientation.equals("center")) {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            Context context = getApplicationContext();
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // getRealMetrics measures the whole display, including areas used by system bars,
                // while getMetrics on older versions may report a smaller size.
                display.getRealMetrics(metrics);
            } else {
                display.getMetrics(metrics);
            }

            int fitWidth = metrics.widthPixels;
            // The dialog takes 90% of the display width, rounded: a 1080 px wide display gives
            // round(972.0) = 972 px.
            params.width = (int) Math.round(fitWidth * 0.9);

        } else if (orientation.equals("bottom")) {
            // Bottom placement keeps the caller's width, which is MATCH_PARENT for the survey and
            // WRAP_CONTENT for the prompt.
            params.gravity = Gravity.BOTTOM;
        } else {
            // Any other orientation returns early without applying params, so the layout's
            // existing params stay in effect.
            return;
        }
        surveyLayout.setLayoutParams(params);
    }

    /**
     * Called once the survey is done; swaps the current fragment for a SuccessFragment in the same
     * container.
     */
    public void showSuccessMessage() {
        if (this.surveyModel.isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        mainLayout.setVisibility(View.GONE);
        try {

            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Reuses the Intent extras bundle and adds the color and message keys that
            // SuccessFragment reads as arguments.
            Bundle bundle = getIntent().getExtras();
            // Each color is read from the model as a string and resolved by SurveyUtils.parseColor
            // together with a default color resource.
            int color = SurveyUtils.parseColor(this.surveyModel.optString("success_message_bg_color"),
                    R.color.apx_success_message_bg_color);
            bundle.putInt("bgColor", color);
            int textColor = SurveyUtils.parseColor(this.surveyModel.optString("success_message_text_color"),
                    R.color.apx_color_white);
            bundle.putInt("textColor", textColor);
            String message = this.surveyModel.getSuccessMessage();
            bundle.putString("message", message);
            int tickColor = SurveyUtils.parseColor(this.surveyModel.optString("success_message_icon_color"),
                    R.color.apx_success_message_icon_color);
            bundle.putInt("iconColor", tickColor);
            SuccessFragment successFragment = new SuccessFragment();
            successFragment.setArguments(bundle);
            currentScreen = successFragment;
            transaction.replace(R.id.apx_main_fragment, successFragment);
            transaction.commit();
        } catch (Exception ex) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed() && !isFinishing()) {
                    try {
                        finish();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Styles the prompt from the model's dialog JSON: background, title and button colors, then
     * the icon chosen by "icon_name"; onCreate calls it only after checking that the dialog JSON
     * is non-null.
     */
    public void populateDialog(final SurveyModel model, TextView positiveButton,
                               TextView negativeButton, TextView title, ImageView icon) {
        JSONObject dialogJson = model.getDialogJson();
        Resources resources = getResources();
        LinearLayout dialogLayout = (LinearLayout) findViewById(R.id.apx_dialog_layout);
        dialogLayout.setBackgroundResource(R.drawable.apx_dialog_background);
        // The cast assumes apx_dialog_background inflates to a GradientDrawable; a different
        // drawable type there would throw ClassCastException.
        GradientDrawable gd = (GradientDrawable) dialogLayout.getBackground();
        String bgColor = dialogJson.optString("dialog_background_color");
        int colorCode = SurveyUtils.parseColor(bgColor, R.color.apx_color_white);
        SurveyUtils.applyColor(colorCode, gd);
        String titleColor = dialogJson.optString("title_color");
        int titleTextColor = SurveyUtils.parseColor(titleColor, R.color.apx_default_question_text_color);
        String yesButtonColor = dialogJson.optString("yes_button_bg_color");
        int yesButtonBackgroundColor = SurveyUtils.parseColor(yesButtonColor, R.color.apx_blue_color);
        String yesButtonTextColor = dialogJson.optString("yes_button_text_color");
        int yesButtonForegroundColor = SurveyUtils.parseColor(yesButtonTextColor, R.color.apx_color_white);
        String noButtonTextColor = dialogJson.optString("no_button_text_color");
        int noButtonColor = SurveyUtils.parseColor(noButtonTextColor, R.color.apx_blue_color);
        // VectorDrawable exists only from Lollipop on; on older versions the yes button keeps its
        // layout background and only its text color changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int yesCounter = valuesCounter + 59;
            instrumentCounter = yesCounter % 128;
            if (yesCounter % 2 == 0) {
                VectorDrawable dr = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg);
                SurveyUtils.applyTint(yesButtonBackgroundColor, dr);
                positiveButton.setBackground(dr);
                // deliberately throws
                ((SurveyActivity) null).hashCode();
            } else {
                VectorDrawable dr = (VectorDrawable) resources.getDrawable(R.drawable.apx_yes_bg);
                SurveyUtils.applyTint(yesButtonBackgroundColor, dr);
                positiveButton.setBackground(dr);
            }
        }
        SurveyUtils.setTextColor(yesButtonForegroundColor, positiveButton);
        SurveyUtils.setTextColor(noButtonColor, negativeButton);
        SurveyUtils.setTextColor(titleTextColor, title);
        int iconViewWidth;
        InputStream is = null;
        // When "icon_name" is absent the bundled survey image is used.
        String iconName = dialogJson.optString("icon_name", "survey_icon");

        int iconCounter = valuesCounter + 85;
        instrumentCounter = iconCounter % 128;
        iconName.hashCode();
        if (iconCounter % 2 == 0) {
            // deliberately throws
            int trap = 73 / 0;
        }

        int switch_value;

        // Turns the icon name into a case number: "question" gives 0, "none" gives 1,
        // "survey_icon" gives 2, and any other name gives -1, which is then treated as an asset
        // file name.
        switch (iconName) {
            case "question":
                switch_value = 0;
                break;

            case "none": {
                int noneCounter = instrumentCounter + 25;
                valuesCounter = noneCounter % 128;
                if (noneCounter % 2 != 0) {
                    // deliberately throws
                    Object[] args = new Object[1];
                    args[1] = "none";
                }
                switch_value = 1;
                break;
            }

            case "survey_icon":
                switch_value = 2;
                break;

            default:
                switch_value = -1;
        }


        switch (switch_value) {
            case 0:
                icon.setBackgroundColor(resources.getColor(R.color.apx_color_white));
                Drawable questionMarkIcon = resources.getDrawable(R.drawable.apx_ic_question);
                // The icon view takes the question-mark drawable's intrinsic size, so a 48x48 px
                // drawable yields a 48x48 px view.
                LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
                iconViewWidth = questionMarkIcon.getIntrinsicWidth();
                iconLayoutParams.width = iconViewWidth;
                iconViewWidth = questionMarkIcon.getIntrinsicHeight();
                iconLayoutParams.height = iconViewWidth;
                icon.setLayoutParams(iconLayoutParams);
                icon.setAdjustViewBounds(true);
                icon.setBackground(questionMarkIcon);
                break;
            case 1:
                // GONE removes the icon from layout, so the title and buttons close the space.
                icon.setVisibility(View.GONE);
                break;
            case 2:
                icon.setBackgroundResource(R.drawable.apx_dialog_image);
                break;
            default:
                // Any other name is opened as an asset through a reflectively resolved method
                // named InstrumentAction that takes the AssetManager and the name and returns an
                // InputStream.
                try {
                    try {
                        AssetManager am = getAssets();
                        try {
                            is = (InputStream) ((Class<?>) ReflectionHelper.resolveClass(1 - Long.signum(SystemClock.uptimeMillis()), (ViewConfiguration.getWindowTouchSlop() >> 8) + 14, (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("InstrumentAction", AssetManager.class, String.class).invoke(null, am, iconName);
                        } catch (Throwable ex) {
                            // unwrap the exception raised by the reflective call
                            Throwable cause = ex.getCause();
                            // Reflection wraps errors thrown by the target method, so the cause is
                            // rethrown to let an IOException reach the handler that hides the
                            // icon.
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }

                        icon.setAdjustViewBounds(true);
                        // The stream is decoded into a drawable and used as the icon's background.
                        icon.setBackground(Drawable.createFromStream(is, null));
                        if (is != null) {
                            int i_v = valuesCounter + 101;
                            instrumentCounter = i_v % 128;
                        }
                    } catch (IOException e) {
                        // A missing or unreadable asset hides the icon instead of failing the
                        // prompt.
                        icon.setVisibility(View.GONE);
                    } finally {
                        // The stream is closed on every path once it was opened; an error while
                        // closing is ignored.
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any other Throwable leaves populateDialog unchanged; onCreate catches only
                    // JSONException, so it propagates out of onCreate.
                    throw rethrowUnchecked(t);
                }
                break;
        }
    }

    @Override
    public void finish() {
        // Every exit, whether from the no button, the close icon or a failed setup, resets the
        // showing flag so another survey can be shown later.
        super.finish();
        SurveyUtils.setSurveyShowing(false);
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onBackPressed() {
        // The event is logged after super.onBackPressed, with "Dialog" as the location when no
        // fragment has been shown yet.
        super.onBackPressed();
        String where;
        if (currentScreen != null) {
            where = currentScreen.getWhere();
        } else {
            where = "Dialog";
        }
        Attributes attributes = new Attributes();
        attributes.putAttribute("survey_id", surveyId);
        attributes.putAttribute("where", where);
        IxtelinSDK.logAppEvent("apx_survey_back_button_pressed", attributes);
        overridePendingTransition(0, R.anim.apx_slide_down_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras there is no survey JSON to build a model from, so the activity closes at
        // once.
        if (getIntent().getExtras() == null || getIntent().getExtras().size() < 1) {
            finish();
            return;
        }

        overridePendingTransition(0, R.anim.apx_slide_down_exit);
        setContentView(R.layout.ixtelin_activity);
        surveyLayout = findViewById(R.id.apx_survey_layout);
        final Bundle bundle = getIntent().getExtras();
        mainLayout = findViewById(R.id.apx_main_layout);
        // System UI visibility and window flags come from the extras; a missing key reads as 0,
        // and setFlags(0, 0) changes nothing.
        getWindow().getDecorView().setSystemUiVisibility(bundle.getInt("flags"));
        getWindow().setFlags(bundle.getInt("window_flags"), bundle.getInt("window_flags"));

        try {
            // A JSONException from building the model or from the required "yes_text", "no_text"
            // and "title" keys ends in finish.
            this.surveyModel = new SurveyModel(bundle.getString("uiJson"), bundle.getString("uuid"), bundle.getString("name"));
            JSONObject dialogJson = this.surveyModel.getDialogJson();
            this.surveyId = this.surveyModel.getSurveyId();
            // No dialog JSON means no prompt: the survey is shown directly and no prompt listeners
            // or animation are set up.
            if (dialogJson == null) {
                showSurveyFragment(bundle);
                return;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // The prompt sits at the bottom unless "dialog_orientation" says otherwise.
            String orientation = dialogJson.optString("dialog_orientation", "bottom");
            applyDialogOrientation(orientation, params);

            // The same attributes object, holding only survey_id, is shared by every prompt event
            // below.
            final Attributes attributes = new Attributes();
            attributes.putAttribute("survey_id", this.surveyId);

            String yesButtonText = dialogJson.getString("yes_text");
            String noButtonText = dialogJson.getString("no_text");
            String dialogTitle = dialogJson.getString("title");
            TextView yesButton = (TextView) mainLayout.findViewById(R.id.apx_dialog_yes_button);
            yesButton.setText(yesButtonText);
            TextView noButton = (TextView) mainLayout.findViewById(R.id.apx_dialog_no_button);
            noButton.setText(noButtonText);
            TextView title = (TextView) mainLayout.findViewById(R.id.apx_dialog_text);
            title.setText(dialogTitle);
            ImageView dialogIcon = (ImageView) mainLayout.findViewById(R.id.apx_dialog_image);
            ImageView closeIcon = (ImageView) mainLayout.findViewById(R.id.apx_dialog_close_icon);
            closeIcon.setColorFilter(SurveyUtils.parseColor(this.surveyModel.optString("cancel_button_color"),
                    R.color.apx_black_color));
            populateDialog(this.surveyModel, yesButton, noButton, title, dialogIcon);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_yes_clicked", attributes);
                    // Accepting reuses the extras bundle, so the survey fragment gets the same
                    // arguments as when there is no prompt.
                    showSurveyFragment(bundle);
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_no_clicked", attributes);
                    // Declining records a show for this survey id with ContextEvaluator before
                    // closing, as the close icon does.
                    ContextEvaluator.getInstance().updateShowCount(surveyId);
                    finish();
                }
            });
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IxtelinSDK.logAppEvent("apx_survey_dialog_close_icon_clicked", attributes);
                    ContextEvaluator.getInstance().updateShowCount(surveyId);
                    finish();
                }
            });
            Animation anim;
            // A centered prompt fades in over 400 ms with an accelerating curve; any other
            // orientation slides up over 500 ms.
            if (orientation.equals("center")) {
                anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(400);
                anim.setInterpolator(new AccelerateInterpolator());
            } else {
                anim = AnimationUtils.loadAnimation(this, R.anim.apx_slide_up_entry);
                anim.setDuration(500);
            }
            mainLayout.startAnimation(anim);
            if (this.surveyModel.isBackgroundDimmed()) {
                Drawable bgDrawable = getResources().getDrawable(R.drawable.screen_background_dark_transparent);
                getWindow().getDecorView().setBackground(bgDrawable);
            }
            // The launch event is sent only after the prompt is fully built, so it is skipped if
            // any step above threw.
            IxtelinSDK.logAppEvent("apx_survey_dialog_launched", attributes);
        } catch (JSONException ex) {
            finish();
        }

    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler allows it, and the
        // erased cast lets the original Throwable propagate unchanged; the return type lets
        // callers write throw before the call.
        throw (T) thrown;
    }

    /**
     * Implemented by SurveyFragment and SuccessFragment, since both are stored in currentScreen;
     * getWhere supplies the "where" attribute of the back-button event.
     */
    public interface ScreenName {
        String getWhere();
    }
}
