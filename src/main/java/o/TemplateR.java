/*
 * Each constant copies the matching field of the app's R class, so template code reads
 * TemplateR.layout.x or TemplateR.id.x; a resource that R lacks fails the build here.
 */
package o;

/** The push templates' resources under the name the template files use. */
public final class TemplateR {
    /**
     * Layout ids of the templates' views.
     */
    public static final class layout {
        public static final int content_view_small = com.app.dream11Pro.R.layout.content_view_small;
        public static final int content_view_big = com.app.dream11Pro.R.layout.content_view_big;
        public static final int timer_collapsed = com.app.dream11Pro.R.layout.timer_collapsed;
    }

    /**
     * View ids inside those layouts; TemplateContentView targets them with its RemoteViews
     * setters.
     */
    public static final class id {
        public static final int content_view = com.app.dream11Pro.R.id.content_view;
        public static final int app_name = com.app.dream11Pro.R.id.app_name;
        public static final int subtitle = com.app.dream11Pro.R.id.subtitle;
        public static final int small_icon = com.app.dream11Pro.R.id.small_icon;
        public static final int title = com.app.dream11Pro.R.id.title;
        public static final int msg = com.app.dream11Pro.R.id.msg;
        public static final int chronometer = com.app.dream11Pro.R.id.chronometer;
    }
}
