/*
 * Inflates the chat row through the app's binder mapper and binds a ChatListItemVM whose tap
 * callback stores what it receives. It then clicks the second child of the root's first child, and
 * the callback must receive the very item that was bound. executePendingBindings runs before the
 * click so that the bound state is applied to the views first.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.dream11.chat.chatlist.ChatListItemVM
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatListItemBindingTest {
    @Test
    fun theAppMapperBindsAChatRowWhoseTapReachesItsListener() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ChatListItemBinding>(inflater,
            com.app.dream11Pro.R.layout.adapter_chat_list_item, null, false)
        var tapped: ChatListItemVM? = null
        val item = ChatListItemVM({ tapped = it }, null, null)
        binding.setItem(item)
        binding.executePendingBindings()

        ((binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertSame(item, tapped)
    }
}
