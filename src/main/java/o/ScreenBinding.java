/*
 * Binds a ScreenItem to a screen's views. setItem records the item, sets dirty bit 0x8 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * updates only the views whose bits are set. Five local slots are watched through
 * updateRegistration: a change in slot n, reported by onFieldChange, sets bit 1 << n, while 0x20
 * marks a full rebind. ProviderHolder turns the item's click handler into a no-argument callback.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

import common.ItemBinding;

public class ScreenBinding extends ScreenBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private final D11TextView mboundView2;
    private long dirtyFlags;
    private ProviderHolder providerHolder;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // option_tv is mapped to bindings index 4, so mapBindings places that view in slot 4 of
        // the five-slot array.
        VIEWS_WITH_IDS.put(R.id.option_tv, 4);
    }

    public ScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private ScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (DreamRecyclerView) bindings[3]
        , (D11TextView) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.edgeToEdgeFloat.setTag(null);
        this.mboundView2 = (D11TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.markerImage.setTag(null);
        this.selectDateButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x20, so the first executeBindings runs every block,
        // including the one-time orientation and decoration setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds the instance lock. This keeps a bit set on
        // another thread from being lost by the take-and-clear in executeBindings. Assigning here
        // instead of OR-ing loses nothing, because every mask in executeBindings includes 0x20.
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any of the six bits is still set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 62 is the id of the item variable
        if (62 == variableId) {
            setItem((ScreenItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ScreenItem Item) {
        // Slot 3 matches onChange3, so a whole-object change on the item also sets 0x8 and
        // refreshes every item-dependent view.
        updateRegistration(3, Item);
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 layoutVisible, 1 items, 2
        // labelVisible, 3 the item, 4 title. Each onChange method reacts only to fieldId 0 and
        // returns true so that a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChange0(fieldId);
            case 1 :
                return onChange1(fieldId);
            case 2 :
                return onChange2(fieldId);
            case 3 :
                return onChange3(fieldId);
            case 4 :
                return onChange4(fieldId);
        }
        return false;
    }
    private boolean onChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits set after this snapshot stay in this.dirtyFlags and cause a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenItem Item = this.mItem;
        java.lang.String titleText = null;
        ProviderHolder clickHolder = null;
        BiCallback<java.lang.Integer, java.lang.Integer, CallbackResult> positionListener = null;
        java.lang.Boolean layoutVisible = null;
        ItemBinding itemBinding = null;
        androidx.databinding.ObservableArrayList items = null;
        java.lang.Boolean labelVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> labelVisibleField = null;
        ScreenItem.ClickHandler clickHandler = null;
        androidx.databinding.ObservableField<java.lang.Boolean> layoutVisibleField = null;
        androidx.databinding.ObservableField<java.lang.String> titleField = null;

        // 0x3f covers all six bits, so the value fetching below is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1. If only the labelVisible field changes, just 0x4 is set,
            // so this block is skipped and the 0x2c block runs instead.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (Item != null) {
                            layoutVisibleField = Item.getLayoutVisible();
                        }
                        // The registration is redone on each pass so that slot 0 follows whichever
                        // field the current item returns.
                        updateRegistration(0, layoutVisibleField);


                        if (layoutVisibleField != null) {
                            layoutVisible = layoutVisibleField.get();
                        }
            }
            // Click handler and position listener have no observable slot of their own, so only a
            // new item or a full rebind refreshes them.
            if ((dirtyFlags & 0x28L) != 0) {

                        if (Item != null) {
                            clickHandler = Item.getClickHandler();
                            positionListener = Item.getPositionListener();
                        }
                        if (clickHandler != null) {

                                    // The holder is created lazily once and reused across passes;
                                    // wrap only swaps the handler it calls.
                                    if (this.providerHolder == null) {
                                        this.providerHolder = new ProviderHolder();
                                    }
                                clickHolder = this.providerHolder.wrap(clickHandler);
                        }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (Item != null) {
                            items = Item.getItems();
                            itemBinding = Item.getItemBinding();
                        }
                        updateRegistration(1, items);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (Item != null) {
                            labelVisibleField = Item.getLabelVisible();
                        }
                        updateRegistration(2, labelVisibleField);


                        if (labelVisibleField != null) {
                            labelVisible = labelVisibleField.get();
                        }
            }
            // 0x38 is 0x20 | 0x10 | 0x8: a full rebind, a title field change, or a new item.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (Item != null) {
                            titleField = Item.getTitle();
                        }
                        updateRegistration(4, titleField);


                        if (titleField != null) {
                            titleText = titleField.get();
                        }
            }
        }
        // Each view update uses the same mask as the block that computed its value. When the item
        // is null, the adapters receive null values.
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindingAdapters.setVisible(this.edgeToEdgeFloat, layoutVisible);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView2, labelVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapters.setOnClick(this.mboundView2, clickHolder);
            ViewBindingAdapters.setPositionListener(this.markerImage, positionListener);
        }
        // Only a full rebind sets 0x20, so orientation and decoration are applied on the first
        // bind and after invalidateAll, never on a mere item change.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setLayoutOrientation(this.markerImage, 1);
            RecyclerViewAdapters.addDecoration(this.markerImage, ItemDecorations.create(0, false));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ListBindingAdapters.setItems(this.markerImage, itemBinding, items, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectDateButton, titleText);
        }
    }

    /**
     * Adapts a ScreenItem.ClickHandler to NoArgCallback: invoke calls resolve, which runs onClick
     * and returns null.
     */
    public static class ProviderHolder implements NoArgCallback
 {
        /**
         * wrap stores the handler and returns this shared instance, or null when the handler is
         * null; no holder with a null handler is handed out.
         */
        private ScreenItem.ClickHandler handler;        public ProviderHolder wrap(ScreenItem.ClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public Object invoke() {
            return resolve();
        }
        public CallbackResult resolve() {
            this.handler.onClick();
            return null;
        }
    }
}
