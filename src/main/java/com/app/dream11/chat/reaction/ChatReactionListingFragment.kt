/*
 * Shows a paginated, data-bound list of ChatReactionUserItemVM rows whose state comes from
 * ChatReactionListingPresenter. While attached, the fragment gives the presenter the listener of
 * its parent ChatReactionViewAllBottomSheet and clears it again on detach. The recycler view is
 * configured on the first page view model update, and later updates only rebind the view model.
 * Data events from the presenter are dispatched by type to show errors or warnings on the parent's
 * container, push React routes through ReactHomeActivity, or drive a MessageButtonHelper for a
 * chosen user.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.feature.react.ReactRoute
import common.BasePresenter
import common.DataEvent
import common.Injector
import common.ListBindingAdapter
import common.MessageButtonData
import common.MessageButtonHelper
import common.R
import common.ReactRouteResolver
import common.UiError
import java.io.Serializable
import kotlin.Pair

class ChatReactionListingFragment : BaseFragmentMVP<ChatReactionListingVM>() {

    /**
     * Created through Injector on first access and exposed to the base class through the presenter
     * override.
     */
    private val userListingPresenter: ChatReactionListingPresenter by lazy {
        Injector.getComponent().chatReactionListingPresenter()
    }

    private val msgButtonHelper: MessageButtonHelper = Injector.getComponent().messageButtonHelper()
    private val PAGINATION_THRESHOLD: Int = 2
    override val presenter: BasePresenter<ChatReactionListingVM>
        get() {
            return userListingPresenter as BasePresenter<ChatReactionListingVM>
        }

    override val fragmentLayout: Int
        get() = 2131558624


    override fun onResume() {
        super.onResume()
        hideToolBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the parent fragment is not a ChatReactionViewAllBottomSheet, in which case the
        // presenter receives no listener.
        val listener =
            (parentFragment as? ChatReactionViewAllBottomSheet)?.getReactionBottomSheetListener()
        userListingPresenter.setListener(listener)
    }

    override fun onDetach() {
        // Cleared before detaching so the presenter holds no listener from a parent this fragment
        // has left.
        userListingPresenter.setListener(null)
        super.onDetach()
    }

    override fun onPageVMUpdate(vm: ChatReactionListingVM?) {
        val binding = rootBinding
        if (binding != null) {
            // binding variable id of the page view model
            binding.setVariable(119, vm)
        }
        if (vm != null) {
            // The adapter is built only when none is attached yet, so repeated view model updates
            // neither replace it nor reset pagination.
            if (view!!.findViewById<PaginationRecyclerView>(R.id.rvUsers).adapter == null) {
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUsers)
                    .setLayoutManager(LinearLayoutManager(baseActivity))
                val itemAdapter = ListBindingAdapter<ChatReactionUserItemVM>()
                // The adapter takes the view model's userList and item binding before it is
                // attached together with the view model's paginationVM and a threshold of
                // PAGINATION_THRESHOLD.
                itemAdapter.setItems(vm.userList)
                itemAdapter.setItemBinding(vm.itemBinding)
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUsers)
                    .setPaginatedAdapter(itemAdapter, vm.paginationVM)
                view!!.findViewById<PaginationRecyclerView>(R.id.rvUsers)
                    .setPaginationThreshold(PAGINATION_THRESHOLD)
            }
        }
    }

    override fun onDataViewEvent(o: Any?) {
        super.onDataViewEvent(o)
        if (o is DataEvent<*>) {
            val dataEvent = o as DataEvent<Any>
            when (dataEvent.type) {
                // Errors are shown on the parent of the parent fragment's view; if the parent
                // fragment, its view or that parent is missing, nothing is shown.
                0 -> (dataEvent.data as? UiError)?.let {
                    (parentFragment?.view?.parent as? View)?.let { containerView ->
                        showError(
                            containerView,
                            it
                        )
                    }
                }

                // A String payload is shown as a warning snackbar on the same container view.
                2 -> (dataEvent.data as? String)?.let {
                    (parentFragment?.view?.parent as? View)?.let { parentView ->
                        showWarningSnackBar(
                            parentView, "", it
                        )
                    }
                }

                // The resolver fills extras for the route; navigation happens only when a route is
                // returned and the activity is a ReactHomeActivity.
                3 -> (dataEvent.data as? FlowState)?.let {
                    val extras = HashMap<String, Serializable>()
                    ReactRouteResolver.resolveRoute(it, extras)?.let {
                        (activity as? ReactHomeActivity)?.navigateToRoute(
                            extras,
                            it.name,
                            FlipNavigate.PUSH,
                        )
                    }
                }

                // The payload is resolved as a MessageRequestFormFlowstate into a message-request
                // route, and the extras it fills are pushed with that route.
                4 -> if (dataEvent.data is FlowState) {
                    val extras = HashMap<String, Serializable>()
                    val route = ReactRouteResolver.resolveMessageRequestRoute(
                        dataEvent.data as MessageRequestFormFlowstate,
                        extras
                    )
                    (activity as? ReactHomeActivity)?.navigateToRoute(
                        extras,
                        route.name,
                        FlipNavigate.PUSH
                    )
                }

                // Opens the DM chat window, reusing the flow state's own extras as the navigation
                // extras.
                5 -> if (dataEvent.data is FlowState) {
                    (activity as? ReactHomeActivity)?.navigateToRoute(
                        (dataEvent.data as FlowState).extras as MutableMap<String, Serializable>?,
                        ReactRoute.DMChatWindow.name,
                        FlipNavigate.PUSH,
                    )
                }

                1 -> {
                    val nestedActionData = dataEvent.data
                    // The payload pairs the StartChat result of the channel and connection query
                    // with the user row it belongs to.
                    if (nestedActionData is Pair<*, *>) {
                        val first = nestedActionData.first as ChannelAndConnectionInfoQuery.StartChat
                        val connectionStatus =
                            SocialHelper
                                .getConnectionStatus(first.connectionInfo)

                        // The user id is parsed from the row's userId and falls back to -1 when
                        // that is null; the click handler comes from the presenter.
                        msgButtonHelper.setData(
                            MessageButtonData(
                                connectionStatus,
                                first.channelInfo?.channelUrl,
                                (nestedActionData.second as ChatReactionUserItemVM).teamName,
                                (nestedActionData.second as ChatReactionUserItemVM).userId?.toInt()
                                    ?: -1,
                                (nestedActionData.second as ChatReactionUserItemVM).userGuid,
                                null,
                                userListingPresenter.messageButtonClickHandler,
                                context,
                                "reaction_bottom_sheet",
                                "reaction_bottom_sheet",
                            )
                        )
                        // The click is performed right after setData so that the helper acts on
                        // this user's channel and connection status.
                        msgButtonHelper
                            .performClick()
                    }
                }
            }
        }
    }
}
