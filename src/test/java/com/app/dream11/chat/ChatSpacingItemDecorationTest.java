/*
 * Robolectric test that lays out a real RecyclerView and checks the top gap
 * ChatSpacingItemDecoration gives each row. The list is a MultiListAdapter wrapping one header row
 * followed by three text messages from ChatMessageAdapter. The first two messages share a sender
 * and the third comes from another sender. Once layout has attached the rows as children, the test
 * asks the decoration for each child's offsets and collects the top values.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.androidhelpers.adapters.HeaderFooterWithChildrenAdapter;
import com.garmeza.androidhelpers.adapters.MultiListAdapter;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import java.util.Arrays;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatSpacingItemDecorationTest {
    /**
     * ChatMessageVM needs a ResourceProvider, so one is built over the Robolectric application
     * context.
     */
    private final ResourceProvider resources = new ResourceProvider(RuntimeEnvironment.getApplication());

    /**
     * The id sets the message time to 1000 ms times the id and also sets the request id. Every
     * sender has the same nickname, so only senderId tells two senders apart.
     */
    private ChatMessageVM message(long id, String senderId) {
        User sender = new User(senderId, "Kings", null);
        UserMessage userMessage = new UserMessage(id, "channel", 1000L * id, "TEXT", "", sender, "req" + id, "hi",
                UserMessage.RequestState.SUCCEEDED);
        return new ChatMessageVM(new TextMessage(userMessage, new ChatUser(sender, "Kings", null, false), null, null), resources);
    }

    /**
     * A one-row header using a stock platform layout. It occupies adapter position 0 and pushes
     * the messages to positions 1 to 3.
     */
    private static final class HeaderAdapter extends com.alneren.core.ui.androidhelpers.adapters.BaseAdapter {
        @Override public int getCount() { return 1; }
        @Override public int getItemLayoutType(int position) { return android.R.layout.simple_list_item_1; }
    }

    @Test
    public void messagesOfOneSenderSitCloserThanMessagesOfAnother() {
        ChatMessageAdapter messages = new ChatMessageAdapter(android.R.layout.simple_list_item_1);
        messages.setItems(Arrays.asList(message(1, "7"), message(2, "7"), message(3, "8")));
        MultiListAdapter list = new MultiListAdapter();
        // The footer is null, so the wrapped list holds only the header and the messages.
        list.addAdapter(new HeaderFooterWithChildrenAdapter<>(new HeaderAdapter(), messages, null));

        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(list);
        // An exact measure and layout of 480 by 2000 pixels lays out all four rows as attached
        // children, which getChildAt relies on.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);

        // The expected result shows that 4 is the gap between messages from the same sender and 16
        // the gap after a change of sender.
        ChatSpacingItemDecoration decoration = new ChatSpacingItemDecoration(4, 16);
        int[] tops = new int[4];
        for (int i = 0; i < 4; i++) {
            Rect outRect = new Rect();
            decoration.getItemOffsets(outRect, recyclerView.getChildAt(i), recyclerView, new RecyclerView.State());
            tops[i] = outRect.top;
        }
        // header, first message (no predecessor), same sender, other sender
        assertEquals("[0, 0, 4, 16]", Arrays.toString(tops));
    }
}
