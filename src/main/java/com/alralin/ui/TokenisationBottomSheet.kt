/*
 * Shows an expandable, cancellable bottom sheet about card tokenisation: a header, an icon, a list
 * of message and bullet rows, a primary button, and either a know-more or an enforced secondary
 * button. setArguments stores the inputs through argument delegates, onAttach takes the parent
 * fragment as listener, and onViewCreated builds the views from the stored values. The companion
 * handlers forward the primary and secondary clicks with the enforced flag and then dismiss the
 * sheet.
 */
package com.alralin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.hideKeyboard
import shared.BottomSheetArguments.TokenisationArgs
import shared.BottomSheetDialogHost
import shared.R
import shared.TokenisationAdapter
import shared.TokenisationBottomSheetBinding
import shared.TokenisationItem
import shared.argument
import shared.listArgument
import o.TokenisationClickListener
import o.TokenisationSecondaryClickListener

class TokenisationBottomSheet : BaseBottomSheet() {

    private var headerText: String by argument("header_text", "")

    private var longMessages: ArrayList<String>? by listArgument("long_messages", arrayListOf())

    private var bulletPointers: ArrayList<String>? by listArgument("bullet_pointers", arrayListOf())

    private var knowMoreIcon: String by argument("know_more_icon", "")

    private var consentType: ConsentType by argument("consent_type", ConsentType.NONE)

    private var consentFlowEnum: CardConsentFlowEnum by argument("consent_flow_enum", CardConsentFlowEnum.SAVED_CARD)

    private var isEnforcedTokenisation: Boolean by argument("is_enforced_tokenisation", false)

    private lateinit var binding: TokenisationBottomSheetBinding

    private var knowMoreListener: OnTokenizationKnowMoreCtaClickListener? = null

    /**
     * Call this before the view is created, because updateViews and populateRecycler read these
     * values only once, in onViewCreated.
     */
    fun setArguments(args: TokenisationArgs) {
        headerText = args.headerText
        longMessages = args.longMessages as ArrayList<String>?
        bulletPointers = args.bulletPointers as ArrayList<String>?
        knowMoreIcon = args.knowMoreIcon.orEmpty()
        consentType = args.consentType
        consentFlowEnum = args.consentFlowEnum
        isEnforcedTokenisation = args.isEnforcedTokenisation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()
        // When no parent implements the interface, the buttons still dismiss the sheet but report
        // nothing.
        if (parentFragment is OnTokenizationKnowMoreCtaClickListener) {
            knowMoreListener = parentFragment as OnTokenizationKnowMoreCtaClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Unlike the payment sheet, this one can be closed by back press, an outside tap or
        // dragging, and it opens fully expanded rather than at the peek height.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        (dialog as? BottomSheetDialogHost)?.behavior?.isDraggable = true
        (dialog as? BottomSheetDialogHost)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TokenisationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        binding.run {
            titleText.text = headerText
            // Loads the icon address from the arguments into the know-more image using the
            // application context, so the Glide request is not tied to this fragment's lifecycle.
            Glide.with(binding.root.context.applicationContext).load(knowMoreIcon).into(binding.knowMoreImage)
            populateRecycler()
            primaryButton.setOnClickListener(TokenisationClickListener(this@TokenisationBottomSheet))
            // Picks the primary label. ADD_CARD always shows the okay-got-it text. Any other flow
            // shows proceed-to-pay only when consentType is NONE, and otherwise keeps the label
            // set in the layout.
            if (consentFlowEnum == CardConsentFlowEnum.ADD_CARD) {
                primaryButton.text = resources.getString(R.string.dpay_okay_got_it)
            } else {
                if (consentType == ConsentType.NONE) {
                    primaryButton.text = resources.getString(R.string.dpay_proceed_to_pay)
                }
            }

            // Exactly one of the two secondary buttons is visible: the enforced button when
            // tokenisation is enforced, the know-more button otherwise.
            if (isEnforcedTokenisation) {
                enforcedButton.visibility = View.VISIBLE
                knowMoreButton.visibility = View.GONE
            } else {
                enforcedButton.visibility = View.GONE
                knowMoreButton.visibility = View.VISIBLE
            }
            // Both the know-more button and the enforced button report onKnowMoreCtaClick.
            knowMoreButton.setOnClickListener(TokenisationSecondaryClickListener(this@TokenisationBottomSheet))
            enforcedButton.setOnClickListener(TokenisationSecondaryClickListener(this@TokenisationBottomSheet))
        }
    }

    /**
     * Builds the rows in order: every long message first, as a plain row capped at two lines, then
     * every bullet pointer, as a bullet row. For example, one long message and two bullets give
     * three rows with the message on top. A null list adds nothing.
     */
    private fun populateRecycler() {
        val recycler = binding.bulletList
        val mItem = mutableListOf<TokenisationItem>()
        longMessages?.forEach { text ->
            mItem.add(TokenisationItem(message = text, isBulletTrue = false, maxLines = 2))
        }
        bulletPointers?.forEach { text ->
            mItem.add(TokenisationItem(message = text, isBulletTrue = true))
        }
        recycler.layoutManager = LinearLayoutManager(binding.root.context)
        recycler.adapter = TokenisationAdapter(mItem)
    }

    companion object {
        @JvmStatic
        fun handleClick(sheet: TokenisationBottomSheet) {
            sheet.knowMoreListener?.onContinueCtaClick(sheet.isEnforcedTokenisation)
            sheet.dismiss()
        }

        @JvmStatic
        fun handleSecondaryClick(sheet: TokenisationBottomSheet) {
            sheet.knowMoreListener?.onKnowMoreCtaClick(sheet.isEnforcedTokenisation)
            sheet.dismiss()
        }
    }

    /**
     * Both methods receive the sheet's isEnforcedTokenisation value as isEnforced.
     */
    interface OnTokenizationKnowMoreCtaClickListener {
        fun onKnowMoreCtaClick(isEnforced: Boolean)
        fun onContinueCtaClick(isEnforced: Boolean)
    }
}
