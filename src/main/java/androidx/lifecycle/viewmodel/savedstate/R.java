package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131364159;
        public static final int view_tree_view_model_store_owner = 2131364160;

        private id() {
        }
    }

    private R() {
    }
}
