/*
 * Shows a title and one list of entries from the serialized items in the launch intent. show
 * rebuilds the shown list and the adapter in the same order, so a tapped position indexes the
 * chosen entry directly. Choosing an entry with sub-entries replaces the list within this
 * activity, while choosing a leaf finishes it with RESULT_OK.
 */
package com.instabug.library.invocation.invocationdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.instabug.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The invocation dialog: a title and the features' entries, ordered ones first. Choosing an entry
 * with sub-entries lists those; choosing any other entry closes the dialog with its identifier
 * as the result ("identifier"), and the screenshot uri it was opened with ("screenshot_uri").
 */
public class InstabugDialogActivity extends Activity {

    static final String EXTRA_TITLE = "title";
    static final String EXTRA_URI = "screenshot_uri";
    static final String EXTRA_ITEMS = "items";
    static final String EXTRA_IDENTIFIER = "identifier";

    private final List<InstabugDialogItem> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static Intent getIntent(Context context, String title, Uri uri, ArrayList items, boolean flag) {
        Intent intent = new Intent(context, InstabugDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URI, uri);
        // Sent as a Serializable extra, so every entry is serialized together with its sub-entries
        // and its parent.
        intent.putExtra(EXTRA_ITEMS, items);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instabug_dialog_activity);
        ((TextView) findViewById(R.id.instabug_dialog_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = findViewById(R.id.instabug_dialog_items);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> onItemChosen(shown.get(position)));
        // A missing extra gives null, which show turns into an empty list.
        show((ArrayList<InstabugDialogItem>) getIntent().getSerializableExtra(EXTRA_ITEMS));
    }

    private void show(List<InstabugDialogItem> items) {
        // Two passes form a stable partition: e.g. [A, S1, B, S2], with S1 and S2 special, becomes
        // [A, B, S1, S2].
        shown.clear();
        if (items != null) {
            for (InstabugDialogItem item : items) {
                if (!(item instanceof SpecialDialogItem)) {
                    shown.add(item);
                }
            }
            for (InstabugDialogItem item : items) {
                if (item instanceof SpecialDialogItem) {
                    shown.add(item);
                }
            }
        }
        adapter.clear();
        for (InstabugDialogItem item : shown) {
            // e.g. title Bugs with badge 3 shows "Bugs (3)"; a badge of zero or below shows the
            // title alone.
            adapter.add(item.getBadge() > 0 ? item.getTitle() + " (" + item.getBadge() + ")" : item.getTitle());
        }
    }

    private void onItemChosen(InstabugDialogItem item) {
        // Null or empty sub-entries mark a leaf; otherwise the current level is replaced in place,
        // with no new activity.
        if (item.getSubItems() != null && !item.getSubItems().isEmpty()) {
            show(item.getSubItems());
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_IDENTIFIER, item.getIdentifier());
        // Taken from the launch intent, so it is null when none was passed.
        result.putExtra(EXTRA_URI, (Uri) getIntent().getParcelableExtra(EXTRA_URI));
        setResult(RESULT_OK, result);
        finish();
    }
}
