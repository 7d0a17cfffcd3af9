package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static final int keylines = 2130969411;
        public static final int layout_anchor = 2130969424;
        public static final int layout_anchorGravity = 2130969425;
        public static final int layout_behavior = 2130969427;
        public static final int layout_dodgeInsetEdges = 2130969472;
        public static final int layout_insetEdge = 2130969485;
        public static final int layout_keyline = 2130969486;
        public static final int statusBarBackground = 2130969944;
        public static final int coordinatorLayoutStyle;

        static {
            coordinatorLayoutStyle = 2130968921;
        }

        private attr() {
        }
    }

    public static final class id {
        public static final int bottom = 2131362103;
        public static final int end = 2131362389;
        public static final int left = 2131363138;
        public static final int none = 2131363309;
        public static final int right = 2131363470;
        public static final int start = 2131363692;
        public static final int top = 2131363849;

        private id() {
        }
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout;

        static {
            Widget_Support_CoordinatorLayout = 2131953080;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int CoordinatorLayout_Layout_android_layout_gravity;
        public static final int CoordinatorLayout_Layout_layout_anchor;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity;
        public static final int CoordinatorLayout_Layout_layout_behavior;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges;
        public static final int CoordinatorLayout_Layout_layout_insetEdge;
        public static final int CoordinatorLayout_Layout_layout_keyline;
        public static final int CoordinatorLayout_keylines;
        public static final int CoordinatorLayout_statusBarBackground;
        public static final int[] CoordinatorLayout;
        public static final int[] CoordinatorLayout_Layout;

        static {
            CoordinatorLayout_Layout_android_layout_gravity = 0;
            CoordinatorLayout_Layout_layout_anchor = 1;
            CoordinatorLayout_Layout_layout_anchorGravity = 2;
            CoordinatorLayout_Layout_layout_behavior = 3;
            CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
            CoordinatorLayout_Layout_layout_insetEdge = 5;
            CoordinatorLayout_Layout_layout_keyline = 6;
            CoordinatorLayout_keylines = 0;
            CoordinatorLayout_statusBarBackground = 1;
            CoordinatorLayout = new int[]{2130969411, 2130969944};
            CoordinatorLayout_Layout = new int[]{16842931, 2130969424, 2130969425, 2130969427, 2130969472, 2130969485, 2130969486};
        }

        private styleable() {
        }
    }

    private R() {
    }
}
