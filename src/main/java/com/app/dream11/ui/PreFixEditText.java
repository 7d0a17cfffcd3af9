/*
 * Keeps a fixed prefix at the start of an editable text field so the user cannot delete or
 * overwrite it. Each constructor registers one TextWatcher: before every change it saves the text
 * with the prefix removed, and after a change that shortens the text below the prefix or alters
 * its leading characters it rewrites the field and moves the cursor to the end. setPrefix stores
 * the trimmed prefix and then sets the text, which runs the same watcher.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * To show prefix to edit text that can't be removed by user
 */
public class PreFixEditText extends AppCompatEditText {

    private String userText;
    /**
     * Field initializers run after the superclass constructor, so any text already given (for
     * example from layout attributes), trimmed, becomes the default prefix.
     */
    private String prefix = getText().toString().trim();

    public PreFixEditText(Context context) {
        super(context);
        initWatcher();
    }

    public PreFixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWatcher();
    }

    public PreFixEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWatcher();
    }


    public void setPrefix(String prefix) {
        this.prefix = prefix.trim();
        this.setText(prefix);
    }

    private void initWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {

            }

            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
                // Saves the pre-edit text with every occurrence of the prefix removed, so the
                // user's part can be restored if the edit breaks the prefix.
                userText = sequence.toString().replace(prefix, "");
            }

            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                String currentText = sequence.toString();
                int prefixLength = prefix.length();

                // Shorter than the prefix means part of it was deleted, e.g. prefix "+91" edited
                // to "+9" (length 2 < 3), so the field is reset to the bare prefix.
                if (currentText.length() < prefixLength) {
                    setText(prefix);
                    setSelection(prefix.length());

                } else {
                    // Text that still starts with the prefix is left alone; the rewritten text
                    // also starts with it, so the nested watcher call triggered by setText stops
                    // here.
                    if (!currentText.substring(0, prefixLength).equals(prefix)) {

                        // Taken only when the whole current text matches the escaped prefix as a
                        // regular expression; occurrences of the prefix are stripped and the
                        // prefix is put in front.
                        if (currentText.matches(escapeRegex(prefix))) {
                            StringBuilder builder = new StringBuilder(prefix);
                            currentText = currentText.replace(prefix, "");
                            builder.append(currentText);

                            setText(builder.toString());
                            setSelection(builder.toString().length());

                        } else {
                            // Discards the edit: e.g. prefix "+91", text "+91 98", and the user
                            // types over "+9"; userText was " 98", so the field becomes "+91 98".
                            StringBuilder builder = new StringBuilder(prefix);
                            builder.append(userText);
                            setText(builder.toString());
                            setSelection(builder.toString().length());
                        }

                    }

                }

            }
        });
    }

    /**
     * Backslash-escapes + $ ^ * ? so String.matches treats them literally; other regex
     * metacharacters pass through unchanged.
     */
    private static String escapeRegex(final String string) {
        return string.replace("+", "\\+").replace("$", "\\$").replace("^", "\\^").replace("*", "\\*").replace("?", "\\?");
    }


}
