package o;

public final class R {
    public static final class anim {
        public static final int slide_left_in = com.app.dream11Pro.R.anim.slide_left_in;
        public static final int slide_left_out = com.app.dream11Pro.R.anim.slide_left_out;
    }

    public static final class color {
        public static final int dpay_green = com.app.dream11Pro.R.color.dpay_green;
        public static final int dpay_snackBar_error = com.app.dream11Pro.R.color.dpay_snackBar_error;
        public static final int fc_payment_pending = com.app.dream11Pro.R.color.fc_payment_pending;
    }

    public static final class dimen {
        public static final int fc_styled_bottom_bar_height = com.app.dream11Pro.R.dimen.fc_styled_bottom_bar_height;
        public static final int fc_styled_progress_bar_height = com.app.dream11Pro.R.dimen.fc_styled_progress_bar_height;
        public static final int slider_particle_system_anchor_offset = com.app.dream11Pro.R.dimen.slider_particle_system_anchor_offset;
        public static final int slider_particle_system_particle_max_size = com.app.dream11Pro.R.dimen.slider_particle_system_particle_max_size;
        public static final int slider_particle_system_particle_min_size = com.app.dream11Pro.R.dimen.slider_particle_system_particle_min_size;
    }

    public static final class drawable {
        public static final int st_load_icon = com.app.dream11Pro.R.drawable.st_load_icon;
        public static final int st_right_arrow_icon = com.app.dream11Pro.R.drawable.st_right_arrow_icon;
        public static final int fc_keyboard_down_icon = com.app.dream11Pro.R.drawable.fc_keyboard_down_icon;
        public static final int fc_keyboard_up_icon = com.app.dream11Pro.R.drawable.fc_keyboard_up_icon;
        public static final int fc_payment_success = com.app.dream11Pro.R.drawable.fc_payment_success;
        public static final int fc_payment_failed = com.app.dream11Pro.R.drawable.fc_payment_failed;
        public static final int fc_payment_pending = com.app.dream11Pro.R.drawable.fc_payment_pending;
        public static final int fc_live_stream_ad_free = com.app.dream11Pro.R.drawable.fc_live_stream_ad_free;
        public static final int fc_live_stream_hd = com.app.dream11Pro.R.drawable.fc_live_stream_hd;
        public static final int fc_live_stream_cast = com.app.dream11Pro.R.drawable.fc_live_stream_cast;
    }

    public static final class id {
        public static final int btnOk = com.app.dream11Pro.R.id.btnOk;
        public static final int confirmation_msg = com.app.dream11Pro.R.id.confirmation_msg;
        public static final int img = com.app.dream11Pro.R.id.img;
        public static final int pos_btn = com.app.dream11Pro.R.id.pos_btn;
        public static final int title_text = com.app.dream11Pro.R.id.title_text;
        public static final int fc_bottom_bar = com.app.dream11Pro.R.id.fc_bottom_bar;
        public static final int fc_center_controls = com.app.dream11Pro.R.id.fc_center_controls;
        public static final int detailsHeader = com.app.dream11Pro.R.id.detailsHeader;
        public static final int liveStreamIllustration = com.app.dream11Pro.R.id.liveStreamIllustration;
        public static final int fc_controls_background = com.app.dream11Pro.R.id.fc_controls_background;
        public static final int fc_progress = com.app.dream11Pro.R.id.fc_progress;
        public static final int fc_time = com.app.dream11Pro.R.id.fc_time;
        public static final int option_tv = com.app.dream11Pro.R.id.option_tv;
        public static final int action_container = 2131361875;
        public static final int action_divider = 2131361879;
        public static final int action_image = 2131361881;
        public static final int action_text = 2131361894;
        public static final int actions = 2131361896;
        public static final int async = 2131362064;
        public static final int bindingcollectiondapter_list_id = 2131362098;
        public static final int blocking = 2131362099;
        public static final int bottom = 2131362103;
        public static final int chronometer = 2131362215;
        public static final int dataBinding = 2131362323;
        public static final int end = 2131362389;
        public static final int forever = 2131362578;
        public static final int icon = 2131362782;
        public static final int icon_group = 2131362788;
        public static final int info = 2131362844;
        public static final int italic = 2131363030;
        public static final int item_touch_helper_previous_elevation = 2131363035;
        public static final int left = 2131363138;
        public static final int line1 = 2131363153;
        public static final int line3 = 2131363154;
        public static final int none = 2131363309;
        public static final int normal = 2131363310;
        public static final int notification_background = 2131363313;
        public static final int notification_main_column = 2131363316;
        public static final int notification_main_column_container = 2131363317;
        public static final int onAttachStateChangeListener = 2131363323;
        public static final int onDateChanged = 2131363324;
        public static final int right = 2131363470;
        public static final int right_icon = 2131363482;
        public static final int right_side = 2131363483;
        public static final int start = 2131363692;
        public static final int tag_transition_group = 2131363759;
        public static final int tag_unhandled_key_event_manager = 2131363760;
        public static final int tag_unhandled_key_listeners = 2131363761;
        public static final int text = 2131363776;
        public static final int text2 = 2131363777;
        public static final int textWatcher = 2131363807;
        public static final int time = 2131363826;
        public static final int title = 2131363832;
        public static final int top = 2131363849;
        public static final int fragment_container = com.app.dream11Pro.R.id.fragment_container;
        public static final int progressBar = com.app.dream11Pro.R.id.progressBar;
        public static final int webView = com.app.dream11Pro.R.id.webView;
        public static final int errorMessage = com.app.dream11Pro.R.id.errorMessage;
        public static final int loadingAnimation = com.app.dream11Pro.R.id.loadingAnimation;
        public static final int retryButton = com.app.dream11Pro.R.id.retryButton;
        public static final int imageView3 = com.app.dream11Pro.R.id.imageView3;
        public static final int textView4 = com.app.dream11Pro.R.id.textView4;
        public static final int viewDivider = com.app.dream11Pro.R.id.viewDivider;
        public static final int app_bar_layout = com.app.dream11Pro.R.id.app_bar_layout;
        public static final int collapsing_toolbar = com.app.dream11Pro.R.id.collapsing_toolbar;
        public static final int clToolbar = com.app.dream11Pro.R.id.clToolbar;
        public static final int viewTop = com.app.dream11Pro.R.id.viewTop;
        public static final int textView = com.app.dream11Pro.R.id.textView;
        public static final int imageView = com.app.dream11Pro.R.id.imageView;
        public static final int ivClose = com.app.dream11Pro.R.id.ivClose;
        public static final int toolbar = com.app.dream11Pro.R.id.toolbar;
        public static final int rvFCPasses = com.app.dream11Pro.R.id.rvFCPasses;
        public static final int tvNoPasses = com.app.dream11Pro.R.id.tvNoPasses;
        public static final int btn_action_later = com.app.dream11Pro.R.id.btn_action_later;
        public static final int btn_action_retry = com.app.dream11Pro.R.id.btn_action_retry;
        public static final int tv_description = com.app.dream11Pro.R.id.tv_description;
        public static final int tv_title = com.app.dream11Pro.R.id.tv_title;
        public static final int st_badge_container = com.app.dream11Pro.R.id.st_badge_container;
        public static final int st_icon_holder = com.app.dream11Pro.R.id.st_icon_holder;
        public static final int st_pin_icon_holder = com.app.dream11Pro.R.id.st_pin_icon_holder;
        public static final int st_story_group_badge = com.app.dream11Pro.R.id.st_story_group_badge;
        public static final int st_storyly_title = com.app.dream11Pro.R.id.st_storyly_title;
        public static final int gifView = com.app.dream11Pro.R.id.gifView;
        public static final int soundIcon = com.app.dream11Pro.R.id.soundIcon;
        public static final int gifsRecycler = com.app.dream11Pro.R.id.gifsRecycler;
        public static final int barrier = com.app.dream11Pro.R.id.barrier;
        public static final int card = com.app.dream11Pro.R.id.card;
        public static final int cvv = com.app.dream11Pro.R.id.cvv;
        public static final int pay = com.app.dream11Pro.R.id.pay;
        public static final int tilCvv = com.app.dream11Pro.R.id.tilCvv;
        public static final int tncTextView = com.app.dream11Pro.R.id.tncTextView;
        public static final int viewSaveCardConsent = com.app.dream11Pro.R.id.viewSaveCardConsent;
        public static final int listView = com.app.dream11Pro.R.id.listView;
        public static final int order_button = com.app.dream11Pro.R.id.order_button;
        public static final int link = com.app.dream11Pro.R.id.link;
        public static final int pass_title = com.app.dream11Pro.R.id.pass_title;
        public static final int pass_subtitle = com.app.dream11Pro.R.id.pass_subtitle;
        public static final int pass_price = com.app.dream11Pro.R.id.pass_price;
        public static final int benefit_title = com.app.dream11Pro.R.id.benefit_title;
        public static final int benefit_name = com.app.dream11Pro.R.id.benefit_name;
        public static final int imageView4 = com.app.dream11Pro.R.id.imageView4;
        public static final int textView2 = com.app.dream11Pro.R.id.textView2;
        public static final int tvPassPaymentStatus = com.app.dream11Pro.R.id.tvPassPaymentStatus;
        public static final int priceBreakDownHeader = com.app.dream11Pro.R.id.priceBreakDownHeader;
        public static final int initialDiscountHead = com.app.dream11Pro.R.id.initialDiscountHead;
        public static final int couponDiscountHead = com.app.dream11Pro.R.id.couponDiscountHead;
        public static final int payableAmountHead = com.app.dream11Pro.R.id.payableAmountHead;
        public static final int divider3 = com.app.dream11Pro.R.id.divider3;
        public static final int productPurchaseDetails = com.app.dream11Pro.R.id.productPurchaseDetails;
    }

    public static final class styleable {
        public static final int[] PaymentListingView = com.app.dream11Pro.R.styleable.PaymentListingView;
        public static final int PaymentListingView_attributesViewType = com.app.dream11Pro.R.styleable.PaymentListingView_attributesViewType;
        public static final int PaymentListingView_linkSectionViewType = com.app.dream11Pro.R.styleable.PaymentListingView_linkSectionViewType;
        public static final int PaymentListingView_sectionSeparatorViewType = com.app.dream11Pro.R.styleable.PaymentListingView_sectionSeparatorViewType;
        public static final int PaymentListingView_footerViewType = com.app.dream11Pro.R.styleable.PaymentListingView_footerViewType;
        public static final int PaymentListingView_productSeparatorViewType = com.app.dream11Pro.R.styleable.PaymentListingView_productSeparatorViewType;
    }

    public static final class layout {
        public static final int address_select_payment_confirm = com.app.dream11Pro.R.layout.address_select_payment_confirm;
        public static final int activity_base_web_view = com.app.dream11Pro.R.layout.activity_base_web_view;
        public static final int activity_upi = com.app.dream11Pro.R.layout.activity_upi;
        public static final int activity_wallet = com.app.dream11Pro.R.layout.activity_wallet;
        public static final int dialog_fc_passes_bottom_sheet = com.app.dream11Pro.R.layout.dialog_fc_passes_bottom_sheet;
        public static final int fragment_retry_bottom_sheet = com.app.dream11Pro.R.layout.fragment_retry_bottom_sheet;
        public static final int st_list_view_item = com.app.dream11Pro.R.layout.st_list_view_item;
        public static final int gph_smart_video_preview_item = com.app.dream11Pro.R.layout.gph_smart_video_preview_item;
        public static final int gph_grid_view = com.app.dream11Pro.R.layout.gph_grid_view;
        public static final int fragment_cvv = com.app.dream11Pro.R.layout.fragment_cvv;
        public static final int view_payment_listing = com.app.dream11Pro.R.layout.view_payment_listing;
        public static final int view_pass_benefits_parent = com.app.dream11Pro.R.layout.view_pass_benefits_parent;
        public static final int view_pass_benefits_child = com.app.dream11Pro.R.layout.view_pass_benefits_child;
        public static final int view_pass_benefits_header = com.app.dream11Pro.R.layout.view_pass_benefits_header;
        public static final int view_pass_benefits_footer = com.app.dream11Pro.R.layout.view_pass_benefits_footer;
        public static final int row_fc_pass = com.app.dream11Pro.R.layout.row_fc_pass;
        public static final int row_fc_passes_footer = com.app.dream11Pro.R.layout.row_fc_passes_footer;
        public static final int row_recycler_loading = com.app.dream11Pro.R.layout.row_recycler_loading;
        public static final int view_pass_benefit = com.app.dream11Pro.R.layout.view_pass_benefit;
        public static final int view_product_features = com.app.dream11Pro.R.layout.view_product_features;
        public static final int view_link_section = com.app.dream11Pro.R.layout.view_link_section;
        public static final int view_header_section = com.app.dream11Pro.R.layout.view_header_section;
        public static final int view_section_separator = com.app.dream11Pro.R.layout.view_section_separator;
        public static final int view_footer_section = com.app.dream11Pro.R.layout.view_footer_section;
        public static final int view_single_payment_pass = com.app.dream11Pro.R.layout.view_single_payment_pass;
        public static final int view_multi_payment_product = com.app.dream11Pro.R.layout.view_multi_payment_product;
        public static final int view_payment_product = com.app.dream11Pro.R.layout.view_payment_product;
        public static final int row_fc_passes_header = com.app.dream11Pro.R.layout.row_fc_passes_header;
    }

    public static final class IdResources {
        public static final int fragment_container = com.app.dream11Pro.R.id.fragment_container;
        public static final int toolbarLayout = com.app.dream11Pro.R.id.toolbarLayout;
        public static final int addCard = com.app.dream11Pro.R.id.addCard;
        public static final int barrierConsents = com.app.dream11Pro.R.id.barrierConsents;
        public static final int barrierCvv = com.app.dream11Pro.R.id.barrierCvv;
        public static final int cardNumber = com.app.dream11Pro.R.id.cardNumber;
        public static final int cardNumberLayout = com.app.dream11Pro.R.id.cardNumberLayout;
        public static final int cvAddCard = com.app.dream11Pro.R.id.cvAddCard;
        public static final int cvvLayout = com.app.dream11Pro.R.id.cvvLayout;
        public static final int cvvNumber = com.app.dream11Pro.R.id.cvvNumber;
        public static final int layout_logo = com.app.dream11Pro.R.id.layout_logo;
        public static final int scrollView = com.app.dream11Pro.R.id.scrollView;
        public static final int validityLayout = com.app.dream11Pro.R.id.validityLayout;
        public static final int validityNumber = com.app.dream11Pro.R.id.validityNumber;
        public static final int viewCardHealth = com.app.dream11Pro.R.id.viewCardHealth;
        public static final int balanceSummaryBarrier = com.app.dream11Pro.R.id.balanceSummaryBarrier;
        public static final int bottomMargin = com.app.dream11Pro.R.id.bottomMargin;
        public static final int btnDownloadApp = com.app.dream11Pro.R.id.btnDownloadApp;
        public static final int btnGetApp = com.app.dream11Pro.R.id.btnGetApp;
        public static final int clDownloadAppContainer = com.app.dream11Pro.R.id.clDownloadAppContainer;
        public static final int cvDxWalletCardContainer = com.app.dream11Pro.R.id.cvDxWalletCardContainer;
        public static final int groupJitBalance = com.app.dream11Pro.R.id.groupJitBalance;
        public static final int guidelineGetButton = com.app.dream11Pro.R.id.guidelineGetButton;
        public static final int ivCross = com.app.dream11Pro.R.id.ivCross;
        public static final int ivDpLogoRed = com.app.dream11Pro.R.id.ivDpLogoRed;
        public static final int iv_success_logo = com.app.dream11Pro.R.id.iv_success_logo;
        public static final int label_get_app = com.app.dream11Pro.R.id.label_get_app;
        public static final int label_rupee_symbol = com.app.dream11Pro.R.id.label_rupee_symbol;
        public static final int llScrollContentParent = com.app.dream11Pro.R.id.llScrollContentParent;
        public static final int rvBenefits = com.app.dream11Pro.R.id.rvBenefits;
        public static final int tvBalanceInfoTitle = com.app.dream11Pro.R.id.tvBalanceInfoTitle;
        public static final int tvBenefitsHeading = com.app.dream11Pro.R.id.tvBenefitsHeading;
        public static final int tvBonus = com.app.dream11Pro.R.id.tvBonus;
        public static final int tvBranding = com.app.dream11Pro.R.id.tvBranding;
        public static final int tvDownloadAppDescription = com.app.dream11Pro.R.id.tvDownloadAppDescription;
        public static final int tv_header = com.app.dream11Pro.R.id.tv_header;
        public static final int tvTotalBalance = com.app.dream11Pro.R.id.tvTotalBalance;
        public static final int tvWalletBalance = com.app.dream11Pro.R.id.tvWalletBalance;
        public static final int tvWalletBalanceTitle = com.app.dream11Pro.R.id.tvWalletBalanceTitle;
        public static final int tvWinnings = com.app.dream11Pro.R.id.tvWinnings;
        public static final int tvWinningsTitle = com.app.dream11Pro.R.id.tvWinningsTitle;
        public static final int viewSaveCardConsent = com.app.dream11Pro.R.id.viewSaveCardConsent;
    }

    public static final class LayoutResources {
        public static final int activity_paytm_link_flow = com.app.dream11Pro.R.layout.activity_paytm_link_flow;
        public static final int fragment_add_card = com.app.dream11Pro.R.layout.fragment_add_card;
        public static final int fragment_create_wallet_success = com.app.dream11Pro.R.layout.fragment_create_wallet_success;
    }

    public static final class string {
        public static final int D11Font_Bold = com.app.dream11Pro.R.string.D11Font_Bold;
        public static final int D11Font_Regular = com.app.dream11Pro.R.string.D11Font_Regular;
        public static final int fc_payments_ad_free_icon_title = com.app.dream11Pro.R.string.fc_payments_ad_free_icon_title;
        public static final int fc_payments_hd_icon_title = com.app.dream11Pro.R.string.fc_payments_hd_icon_title;
        public static final int fc_payments_cast_icon_title = com.app.dream11Pro.R.string.fc_payments_cast_icon_title;
    }
}
