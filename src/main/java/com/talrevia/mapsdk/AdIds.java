/*
 * Holds public static final int constants, most named for popup, quest and splash ad views, plus
 * one interstitial and one rewarded container. The first nineteen run consecutively from
 * 2131361913 to 2131361931, and the last two stand apart. Java inlines compile-time constants into
 * every class that reads them, so a changed value reaches callers only after those callers are
 * recompiled.
 */
package com.talrevia.mapsdk;

public final class AdIds {
    public static final int adrop_popup_ad_close = 2131361913;
    public static final int adrop_popup_ad_container = 2131361914;
    public static final int adrop_popup_ad_content = 2131361915;
    public static final int adrop_popup_ad_content_wrapper = 2131361916;
    public static final int adrop_popup_ad_count = 2131361917;
    public static final int adrop_popup_ad_count_wrapper = 2131361918;
    public static final int adrop_popup_ad_current = 2131361919;
    public static final int adrop_popup_ad_inner_snooze = 2131361920;
    public static final int adrop_popup_ad_item_container = 2131361921;
    public static final int adrop_popup_ad_not_again_today = 2131361922;
    public static final int adrop_popup_ad_outer_bottom_snooze = 2131361923;
    public static final int adrop_popup_ad_outer_top_snooze = 2131361924;
    public static final int adrop_popup_ad_size = 2131361925;
    public static final int adrop_popup_ad_snooze = 2131361926;
    public static final int adrop_popup_ads = 2131361927;
    public static final int adrop_quest_container = 2131361928;
    public static final int adrop_quest_loading = 2131361929;
    public static final int adrop_quest_webview = 2131361930;
    public static final int adrop_splash_ad_image = 2131361931;
    public static final int interstitial_container = 2131362553;
    public static final int rewarded_container = 2131363120;
}
