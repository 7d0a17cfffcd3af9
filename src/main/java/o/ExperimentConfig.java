/*
 * Answers feature-experiment lookups for the app and publishes the list of experiment names it
 * knows. Boolean getters ask OverrideStore first and return any non-null override as is; otherwise
 * they read the shared ExperimentStore singleton, passing a fallback that getVariableBoolean picks
 * per experiment and variable pair. The string, int, double and map getters go to ExperimentStore
 * directly and never consult overrides. publish filters the hard-coded name list against the
 * excluded names and hands the rest to the store as an ExperimentMapping task, together with the
 * HTTP client from getSource and the inherited getName. register attaches a ValuesCallback to the
 * store.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public class ExperimentConfig extends ExperimentBase {
    /**
     * Client handed to every ExperimentMapping that publish creates; publish reads it through
     * getSource rather than from the field.
     */
    private final HttpClient httpClient;
    /**
     * Every experiment name this config publishes, in declaration order. A name written twice here
     * is published twice, because publish only removes excluded names. getExperimentKeys returns
     * this same list instance.
     */
    private final List<String> experimentNames;
    /**
     * Names dropped from experimentNames when publishing. A name here that is absent from
     * experimentNames has no effect, since publish only tests membership against this list.
     */
    private final List<String> excludedNames;

    /**
     * The device goes to ExperimentBase before checkNotNullParameter is called on it, because Java
     * requires the super call first. The client check runs before the field is assigned.
     */
    public ExperimentConfig(DeviceInfo device, HttpClient httpClient) {
        super(device);
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
        this.experimentNames = (List<String>)CollectionsKt.listOf(new String[] { "DreamSale_IPL23", "should_display_contest_rematch", "celebrating_wins", "contextual_help_experiment", "rn_prefetching_expirement_enabled", "is_instabug_experiment_enabled", "Readapp_permission_granted", "Readapp_permissions_dialogue", "mobileOnlyRegistrationAndroid", "contest_card_teams_joined_with2", "alneren_navigation_experiment", "awards", "rn_winners_tab", "MyCouponsRN", "feed_touch_point_placement", "should_show_group_leaderboard_band_v2", "rn_chat_tab", "EventRankFeature", "awards_in_miniprofile", "rn_leaderboards", "recommended_profile_card_experiment", "loyalty_home_entry", "request_a_callback_experiment", "rn_third_person_profile", "rn_migration_home", "rn_fpp", "is_rn_tds_breakup_enabled", "rn_migration_unfilled_contest", "rn_migration_create_team", "rn_app_permission_bs", "rn_migration_team_compare", "rn_migration_player_info_post_rl", "rn_migration_team_preview", "rn_migration_view_all", "is_private_contest_enabled_v2", "rn_migration_invitecode_join", "is_rn_quick_check_enabled", "rn_migration_fps", "rn_migration_switch_team", "rn_migration_pvt_contest_share", "rn_migration_contest_section", "rn_migration_select_team", "rn_contest_invites_page", "rn_create_team_tabs_alignment", "rn_migration_contest_detail_pre_rl", "is_rn_bottom_tabs_side_drawer_enabled", "rn_migration_add_participant_list", "rn_migration_contest_home_post_rl", "rn_social_find_people", "rn_social_recommended_profile", "rn_social_my_contacts", "is_rn_upc_enabled", "chatbot_contextualization_experiment", "skill_score", "rn_follow_following", "rn_chat_request_center", "create_private_contest_my_matches", "create_private_contest_invites", "enable_centralised_help", "user_request_experiment", "rn_migration_my_matches", "should_show_quick_join_tooltip", "floating_lineup_fc_bar", "network_in_gameplay", "network_post_rl", "network_exposure_enabled", "team_share_enabled", "my_teams_expanded_actions_enabled", "dt_conversion_localisation_feature", "is_fc_sso_enabled", "loyalty_revamp", "upi_withdrawal", "Remove_Unannounced_players", "is_promoted_tour_v1_home_enabled", "rn_mini_profile", "state_on_ct_enabled", "chat_message_reaction", "appinboxnew", "is_rn_privacy_settings_enabled", "is_rn_blocked_users_enabled", "dt_contest_quick_join_prompt", "is_tier_enabled", "should_prefill_mobile_number", "enable_stories", "enable_stories_on_home", "is_quick_join_2_enabled", "dc_bottom_nav_notify", "rn_migration_leaderboard", "rn_migration_fantasy_commentary", "rn_migration_my_teams_post_rl", "is_dreambox_enabled", "is_2_code_flow_enabled", "rn_migration_player_stats", "rn_migration_winnings_tab_post_rl", "filters_on_home", "is_rn_migration_my_contests", "rn_my_network_tab", "is_rn_migration_contest_detail_post_rl", "onboarding_qc_post_ct", "is_level_cb_flow", "is_withdraw_nudge_visible", "rn_create_group", "is_rn_migration_contest_home_post_rl", "is_rn_ads_enabled", "is_rn_ads_click_enabled", "Deposit_offer", "is_split_apk_update", "rn_migration_player_info_pre_rl", "is_rewards_app_permission_enabled_drs", "wallet_icon_experiment", "jit_winnings", "rn_new_leaderboard_header_ui", "show_new_home_onboarding", "drs_legacy_poc", "onboarding_guided_walkthrough", "is_rewards_categorisation_exp_enabled", "home_personalisation_variant", "should_show_paid_seasonlong", "exp_contest_bundle_dtc", "side_nav_referral_title", "is_side_nav_v2_enabled", "show_soft_join_bottomsheet", "show_soft_join_gst", "is_mission_experiment_enabled", "is_contest_on_home_exp", "show_suggest_bundles", "show_ipl_home_tabs", "is_new_match_card_my_matches_enabled", "is_new_match_card_upcoming_enabled", "is_rn_side_drawer_enabled", "global_campaign_rewards_exp", "quick_join_multi_team", "auto_subs_entry_points", "auto_subs_feature_education_bottomSheet", "is_personalised_scorecard_drs_enabled", "match_stats_marketplace_rn", "show_npu_guru_widget", "show_guru_teams_on_match_card", "show_horizontal_cards", "show_season_long_new_drs", "should_show_post_round_lock_filters", "payment_listing", "request_a_callback_v2_experiment", "banner_carousal_variant", "is_playstore_verification_revamp_enabled", "should_show_terms_sheet_on_join", "should_show_default_qj_bs", "show_ads_in_watch_live", "show_horizontal_cards", "is_new_match_card_upcoming_enabled", "should_show_contextual_FPS", "should_show_varied_quantity", "is_streak_as_mission_enabled", "npu_multi_team_nudge", "payments_quick_checkout", "rn_contest_chat_list", "rn_single_page_create_team", "wallet_with_balance", "edge_ml_drs", "enable_usage_stats", "usage_stats_dream_coins", "enable_greenfield_mmkv_storage", "should_show_guide_onboarding", "gql_federation_drs", "should_refresh_drs_on_foreground", "quick_retry", "nudge_contest_upsell", "should_enable_quiz_on_leaderboard", "should_show_team_planner", "should_show_power_play_format", "should_show_xp", "rn_single_page_pre_lineups_create_team", "should_show_currently_winning", "responsible_play_drs", "deposit_limit_drs", "show_ds_promotional_component", "is_paid_marketplace_enabled", "can_share_paid_teams", "should_show_enhanced_winnings", "match_stats_marketplace_rn_phase2", "event_rank_drs", "should_show_contest_home_pre_rl_backup_band", "is_boosters_enabled", "my_contest_pre_rl_contest_upsell", "real_estate_withdrawal", "is_ai_coach_enabled", "should_enable_domain_monitoring", "bulkjoin_qty_pills", "plugger_events_migration", "should_show_marquee_players_on_home", "enable_in_app_ticket" });
        this.excludedNames = (List<String>)CollectionsKt.listOf("show_new_home_onboarding");
    }
    
    /**
     * Supplies the client that publish passes to ExperimentMapping; it is the same object set in
     * the constructor.
     */
    public HttpClient getSource() {
        return this.httpClient;
    }
    
    /**
     * Each call builds a fresh ValuesCallback and registers it with the ExperimentStore singleton,
     * so calling register twice hands the store two separate listener objects.
     */
    @Override
    public void register() {
        final ExperimentStore instance = ExperimentStore.INSTANCE;
        final ExperimentStore.ValuesListener valuesListener = (ExperimentStore.ValuesListener)new ValuesCallback();
        instance.registerValuesListener(valuesListener);
    }
    
    @Override
    public void unregister() {
        final ExperimentStore instance = ExperimentStore.INSTANCE;
        final ChangeCallback changeCallback = new ChangeCallback();
        instance.registerChangeListener((ExperimentStore.ChangeListener)changeCallback);
    }
    
    /**
     * Reads the top-level flag of an experiment: an override stored under the variable name
     * "value" wins, otherwise the store value with false as fallback. It reads the same override
     * slot as getVariableBoolean(name, "value"), but the store lookups differ: getBoolean here
     * versus getBooleanWithDefault there.
     */
    public boolean getBoolean(final String experimentName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        final OverrideStore instance = OverrideStore.INSTANCE;
        final Boolean override = OverrideStore.getOverride(experimentName, "value");
        boolean booleanValue;
        // A non-null override is returned even when it is false, e.g. override false and stored
        // true yields false; only a null override falls through to the store.
        if (override != null) {
            booleanValue = override;
        }
        else {
            booleanValue = ExperimentStore.INSTANCE.getBoolean(experimentName, false);
        }
        return booleanValue;
    }
    
    /**
     * Same lookup order as the one-argument form, which behaves like this method called with
     * false. The caller's default is given only to the store and never replaces an override.
     */
    public boolean getBoolean(final String experimentName, final boolean defaultValue) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        final OverrideStore instance = OverrideStore.INSTANCE;
        final Boolean override = OverrideStore.getOverride(experimentName, "value");
        boolean booleanValue;
        if (override != null) {
            booleanValue = override;
        }
        else {
            booleanValue = ExperimentStore.INSTANCE.getBoolean(experimentName, defaultValue);
        }
        return booleanValue;
    }
    
    /**
     * No override is consulted here, unlike the boolean getters; the store receives an empty
     * string as its fallback, and its result is returned unchanged.
     */
    public String getString(final String experimentName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        return ExperimentStore.INSTANCE.getString(experimentName, "");
    }
    
    /**
     * Picks a fallback by testing the experiment and variable names against fixed pairs in order,
     * with the first matching branch deciding. It then does the same override-then-store lookup as
     * getBoolean, but under the given variable name. Some branches match on the experiment name
     * alone, so every variable of those experiments gets that fallback.
     */
    public boolean getVariableBoolean(final String experimentName, final String variableName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        Intrinsics.checkNotNullParameter((Object)variableName, "variableName");
        // Built-in default per experiment variable; an override, then the stored value, take precedence
        boolean defaultValue;
        // Example: ("celebrating_wins", "show_animation") matches here and gets true, while
        // ("celebrating_wins", "other") matches no later branch and ends with false.
        if ((Intrinsics.areEqual((Object)experimentName, (Object)"celebrating_wins") && Intrinsics.areEqual((Object)variableName, (Object)"show_animation")) || (Intrinsics.areEqual((Object)experimentName, (Object)"chatbot_contextualization_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"show_chatbot_contextualization"))) {
            defaultValue = true;
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"awards") && Intrinsics.areEqual((Object)variableName, (Object)"awards_enabled")) {
            // ("awards", "awards_enabled") lands here with false; any other variable of awards
            // reaches the final else and also gets false.
            defaultValue = false;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"EventRankFeature") && Intrinsics.areEqual((Object)variableName, (Object)"show_eventrank")) || (Intrinsics.areEqual((Object)experimentName, (Object)"mobileOnlyRegistrationAndroid") && Intrinsics.areEqual((Object)variableName, (Object)"mobile_number_only"))) {
            defaultValue = true;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"MyCouponsRN") && Intrinsics.areEqual((Object)variableName, (Object)"show_mycouponsrn")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_leaderboards") && Intrinsics.areEqual((Object)variableName, (Object)"rn_leaderboards")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_pvt_contest_share") && Intrinsics.areEqual((Object)variableName, (Object)"show_contest_pvt_share_screen")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_add_participant_list") && Intrinsics.areEqual((Object)variableName, (Object)"show_add_participants_list"))) {
            defaultValue = false;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_create_team") && Intrinsics.areEqual((Object)variableName, (Object)"show_create_team")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_switch_team") && Intrinsics.areEqual((Object)variableName, (Object)"show_switch_team")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_select_team") && Intrinsics.areEqual((Object)variableName, (Object)"show_select_team"))) {
            defaultValue = true;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"rn_social_find_people") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_social_recommended_profile") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_social_my_contacts") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"floating_lineup_fc_bar") && Intrinsics.areEqual((Object)variableName, (Object)"lineups_on_fab")) || (Intrinsics.areEqual((Object)experimentName, (Object)"floating_lineup_fc_bar") && Intrinsics.areEqual((Object)variableName, (Object)"show_fc_banner")) || (Intrinsics.areEqual((Object)experimentName, (Object)"upi_withdrawal") && Intrinsics.areEqual((Object)variableName, (Object)"enabled")) || (Intrinsics.areEqual((Object)experimentName, (Object)"Remove_Unannounced_players") && Intrinsics.areEqual((Object)variableName, (Object)"showBottomsheet")) || (Intrinsics.areEqual((Object)experimentName, (Object)"user_request_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"should_show_user_request"))) {
            defaultValue = false;
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"Deposit_offer") && Intrinsics.areEqual((Object)variableName, (Object)"enabled")) {
            defaultValue = true;
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"is_playstore_verification_revamp_enabled") && Intrinsics.areEqual((Object)variableName, (Object)"show")) {
            defaultValue = false;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"is_rn_migration_contest_home_post_rl") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"is_rn_migration_contest_detail_post_rl") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_my_teams_post_rl") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_fantasy_commentary") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_player_stats") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_winnings_tab_post_rl") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_leaderboard") && Intrinsics.areEqual((Object)variableName, (Object)"show")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_team_compare") && Intrinsics.areEqual((Object)variableName, (Object)"show_teamcompare")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_team_preview") && Intrinsics.areEqual((Object)variableName, (Object)"show_team_preview")) || (Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_player_info_post_rl") && Intrinsics.areEqual((Object)variableName, (Object)"show_player_info_post_rl")) || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_contest_section") || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_view_all") || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_contest_detail_pre_rl") || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_my_matches") || Intrinsics.areEqual((Object)experimentName, (Object)"is_quick_join_2_enabled") || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_home") || Intrinsics.areEqual((Object)experimentName, (Object)"is_rn_migration_my_contests") || Intrinsics.areEqual((Object)experimentName, (Object)"rn_migration_unfilled_contest") || Intrinsics.areEqual((Object)experimentName, (Object)"is_rn_tds_breakup_enabled")) {
            // The later alternatives in this condition test only the experiment name.
            // ("rn_migration_home", "show") and ("rn_migration_home", "anything") both get true,
            // whereas "rn_migration_leaderboard" gets true only for the variable "show".
            defaultValue = true;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"npu_multi_team_nudge") && Intrinsics.areEqual((Object)variableName, (Object)"shouldShow")) || (Intrinsics.areEqual((Object)experimentName, (Object)"npu_multi_team_nudge") && Intrinsics.areEqual((Object)variableName, (Object)"isGuruVariant")) || (Intrinsics.areEqual((Object)experimentName, (Object)"npu_multi_team_nudge") && Intrinsics.areEqual((Object)variableName, (Object)"showPromotionNpu"))) {
            // Every npu_multi_team_nudge variable falls back to false. Three are named here, and
            // any other ends in the final else with the same value.
            defaultValue = false;
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"show_ipl_home_tabs") && Intrinsics.areEqual((Object)variableName, (Object)"value")) || (Intrinsics.areEqual((Object)experimentName, (Object)"is_new_match_card_upcoming_enabled") && Intrinsics.areEqual((Object)variableName, (Object)"value")) || (Intrinsics.areEqual((Object)experimentName, (Object)"is_new_match_card_my_matches_enabled") && Intrinsics.areEqual((Object)variableName, (Object)"value")) || (Intrinsics.areEqual((Object)experimentName, (Object)"should_show_paid_seasonlong") && Intrinsics.areEqual((Object)variableName, (Object)"value"))) {
            // These pairs use the variable "value", the same name getBoolean reads overrides
            // under. getVariableBoolean(name, "value") therefore passes true as fallback, while
            // getBoolean(name) passes false.
            defaultValue = true;
        }
        else {
            if ((!Intrinsics.areEqual((Object)experimentName, (Object)"nudge_contest_upsell") || !Intrinsics.areEqual((Object)variableName, (Object)"isEnabled")) && (!Intrinsics.areEqual((Object)experimentName, (Object)"responsible_play_drs") || !Intrinsics.areEqual((Object)variableName, (Object)"shouldShowResponsiblePlay")) && (!Intrinsics.areEqual((Object)experimentName, (Object)"deposit_limit_drs") || !Intrinsics.areEqual((Object)variableName, (Object)"shouldShowDepositLimit")) && (!Intrinsics.areEqual((Object)experimentName, (Object)"plugger_events_migration") || !Intrinsics.areEqual((Object)variableName, (Object)"pluggerEventsEnabled")) && Intrinsics.areEqual((Object)experimentName, (Object)"should_show_marquee_players_on_home")) {
                // The marquee variable check does not change the default
                Intrinsics.areEqual((Object)variableName, (Object)"value");
            }
            // Any pair not matched by an earlier branch ends with false, e.g. ("Deposit_offer",
            // "other"), because only ("Deposit_offer", "enabled") gets true.
            defaultValue = false;
        }
        final OverrideStore instance = OverrideStore.INSTANCE;
        final Boolean override = OverrideStore.getOverride(experimentName, variableName);
        boolean booleanValue;
        // A non-null override replaces both the stored value and the fallback chosen above.
        if (override != null) {
            booleanValue = override;
        }
        else {
            // Only reached without an override; the fallback picked above is handed to the store
            // together with both names.
            booleanValue = ExperimentStore.INSTANCE.getBooleanWithDefault(experimentName, variableName, defaultValue);
        }
        return booleanValue;
    }
    
    /**
     * Selects a string fallback from fixed pairs, then reads the store with it. Overrides are
     * never consulted, so the result depends only on the store and the fallback.
     */
    public String getVariableString(final String experimentName, final String variableName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        Intrinsics.checkNotNullParameter((Object)variableName, "variableName");
        String defaultValue;
        if (Intrinsics.areEqual((Object)experimentName, (Object)"contextual_help_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"my_balance_help_url")) {
            // alneren_navigation_experiment has several variables, each with its own fallback in
            // the following branches; an unlisted variable of it gets the empty string.
            defaultValue = "https://help.example/hc/en-us/categories/360001290952-My-Balance";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_icon")) {
            defaultValue = "alneren";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_shop_icon")) {
            defaultValue = "alneren_shop";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_title")) {
            defaultValue = "Fantasy Research";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_shop_title")) {
            defaultValue = "AlneRen Shop";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_shopwebsite_link")) {
            defaultValue = "https://shop.example/shop?utm_source=mobile-app&utm_medium=sidenav-t20-test&utm_campaign=organic&isExternal=true";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"alneren_navigation_experiment") && Intrinsics.areEqual((Object)variableName, (Object)"alneren_shop_header_title")) {
            defaultValue = "AlneRen Shop";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"feed_touch_point_placement") && Intrinsics.areEqual((Object)variableName, (Object)"feed_position")) {
            defaultValue = "bottom_nav";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"rn_create_team_tabs_alignment") && Intrinsics.areEqual((Object)variableName, (Object)"tabs_alignment")) {
            defaultValue = "left";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"drs_legacy_poc") && Intrinsics.areEqual((Object)variableName, (Object)"buttonText")) {
            defaultValue = "Create Account";
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"drs_legacy_poc") && Intrinsics.areEqual((Object)variableName, (Object)"color")) {
            defaultValue = "GREEN";
        }
        else if ((Intrinsics.areEqual((Object)experimentName, (Object)"bulkjoin_qty_pills") && Intrinsics.areEqual((Object)variableName, (Object)"value")) || !Intrinsics.areEqual((Object)experimentName, (Object)"plugger_events_migration") || !Intrinsics.areEqual((Object)variableName, (Object)"logLevel")) {
            // Reached by every pair not matched above except ("plugger_events_migration",
            // "logLevel"). For any other experiment the first negated test is true, e.g. ("foo",
            // "logLevel") gives "", and ("bulkjoin_qty_pills", "value") also lands here. Only that
            // exact pair reaches the else and gets "ERROR".
            defaultValue = "";
        }
        else {
            defaultValue = "ERROR";
        }
        return ExperimentStore.INSTANCE.getStringWithDefault(experimentName, variableName, defaultValue);
    }
    
    /**
     * Every variable falls back to 0 and no override is read; there are no per-pair fallbacks for
     * integers.
     */
    public int getVariableInt(final String experimentName, final String variableName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        Intrinsics.checkNotNullParameter((Object)variableName, "variableName");
        return ExperimentStore.INSTANCE.getInt(experimentName, variableName, 0);
    }
    
    /**
     * Like the other non-boolean getters, this one skips overrides and only chooses the fallback
     * handed to the store.
     */
    public double getVariableDouble(final String experimentName, final String variableName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        Intrinsics.checkNotNullParameter((Object)variableName, "variableName");
        double defaultValue;
        // Tested first and by experiment name only, so any variable of usage_stats_dream_coins
        // gets 200.0 as fallback. Two drs_legacy_poc variables have fixed values, and every other
        // pair gets 0.0.
        if (Intrinsics.areEqual((Object)experimentName, (Object)"usage_stats_dream_coins")) {
            defaultValue = 200.0;
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"drs_legacy_poc") && Intrinsics.areEqual((Object)variableName, (Object)"buttonId")) {
            defaultValue = 1111.0;
        }
        else if (Intrinsics.areEqual((Object)experimentName, (Object)"drs_legacy_poc") && Intrinsics.areEqual((Object)variableName, (Object)"allTimeClicked")) {
            defaultValue = 2123343343.0;
        }
        else {
            defaultValue = 0.0;
        }
        return ExperimentStore.INSTANCE.getDouble(experimentName, variableName, defaultValue);
    }
    
    /**
     * Returns the store's map for the experiment as is; no overrides are merged in, so a boolean
     * override is not reflected here.
     */
    public Map<String, Object> getVariables(final String experimentName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        return ExperimentStore.INSTANCE.getAll(experimentName);
    }
    
    /**
     * Same as getVariables but scoped to one variable; the result comes straight from the store's
     * getAllVariables.
     */
    public Map<String, Object> getVariableMap(final String experimentName, final String variableName) {
        Intrinsics.checkNotNullParameter((Object)experimentName, "experimentName");
        Intrinsics.checkNotNullParameter((Object)variableName, "variableName");
        return ExperimentStore.INSTANCE.getAllVariables(experimentName, variableName);
    }
    
    /**
     * Builds a new filtered list on each call; experimentNames itself is never modified.
     */
    @Override
    public void publish() {
        // Publishes every known experiment except the excluded ones
        final Iterable experiments = this.experimentNames;
        final Collection filtered = new ArrayList();
        for (final Object element : experiments) {
            final String name = (String)element;
            // Keeps a name unless it appears in excludedNames. With the single excluded name
            // show_new_home_onboarding, the published list is experimentNames without that entry,
            // with order and repeated names preserved.
            if (!this.excludedNames.contains(name)) {
                filtered.add(element);
            }
        }
        final List list = (List)filtered;
        final ExperimentStore instance = ExperimentStore.INSTANCE;
        // The task carries the client from getSource, the name from getName and the filtered list;
        // the store receives it through publish.
        instance.publish((ExperimentTask)new ExperimentMapping(this.getSource(), this.getName(), list));
    }
    
    /**
     * Returns the full configured list, excluded names included, as the same instance held in the
     * field rather than a copy.
     */
    public final List<String> getExperimentKeys() {
        return this.experimentNames;
    }
    
    /**
     * Keys come from the ExperimentStore singleton rather than this config, so the result does not
     * depend on experimentNames or excludedNames.
     */
    public KeyStream<String> getStoreKeys() {
        return ExperimentStore.INSTANCE.getKeys();
    }
}
