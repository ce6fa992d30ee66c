/*
 * Connects the app's layouts to their binding classes. getLayoutId turns a tag string such as
 * "layout/main_0" into a layout resource id. getDataBinder turns that id and an inflated view into
 * a binding object by calling the matching class's static bind method. convertBrIdToString turns a
 * small integer id into a variable name from a fixed table. None of these methods keeps anything
 * between calls, so they can run in any order, and input that matches nothing gives 0 or null.
 */
package android.databinding;

import android.view.View;

import galtaren.smarterbus.databinding.AdRowBinding;
import galtaren.smarterbus.databinding.BannerAdBinding;
import galtaren.smarterbus.databinding.DetailRouteBinding;
import galtaren.smarterbus.databinding.DetailRouteMapBinding;
import galtaren.smarterbus.databinding.DetailRouteRowBinding;
import galtaren.smarterbus.databinding.DetailStopBinding;
import galtaren.smarterbus.databinding.DetailStopMapBinding;
import galtaren.smarterbus.databinding.DetailStopRowBinding;
import galtaren.smarterbus.databinding.IncludeActionbarBinding;
import galtaren.smarterbus.databinding.IncludeBusStopRowBinding;
import galtaren.smarterbus.databinding.IncludeCardListBinding;
import galtaren.smarterbus.databinding.IncludeCardRowBinding;
import galtaren.smarterbus.databinding.IncludeEditCardListBinding;
import galtaren.smarterbus.databinding.IncludeEditCardRowBinding;
import galtaren.smarterbus.databinding.IncludeRouteHeaderBinding;
import galtaren.smarterbus.databinding.IncludeStopHeaderBinding;
import galtaren.smarterbus.databinding.MainBinding;
import galtaren.smarterbus.databinding.MainBottomBinding;
import galtaren.smarterbus.databinding.MainEditBinding;
import galtaren.smarterbus.databinding.MainEditRowCardBinding;
import galtaren.smarterbus.databinding.MainEditRowListBinding;
import galtaren.smarterbus.databinding.MainRowCardBinding;
import galtaren.smarterbus.databinding.MainRowListBinding;
import galtaren.smarterbus.databinding.MenuAppRowBinding;
import galtaren.smarterbus.databinding.MenuBinding;
import galtaren.smarterbus.databinding.MenuDividerBinding;
import galtaren.smarterbus.databinding.MenuRowBinding;
import galtaren.smarterbus.databinding.NearSearchBinding;
import galtaren.smarterbus.databinding.NearsearchBusRowBinding;
import galtaren.smarterbus.databinding.NearsearchStopRowBinding;
import galtaren.smarterbus.databinding.RideAlarmBinding;
import galtaren.smarterbus.databinding.RideAlarmRouteBinding;
import galtaren.smarterbus.databinding.RideAlarmRouteRowBinding;
import galtaren.smarterbus.databinding.RideAlarmStationBinding;
import galtaren.smarterbus.databinding.RideAlarmStationRowBinding;
import galtaren.smarterbus.databinding.RideAlarmStopBinding;
import galtaren.smarterbus.databinding.RideAlarmStopRowBinding;
import galtaren.smarterbus.databinding.RouteSearchBinding;
import galtaren.smarterbus.databinding.RouteSearchFavoriteRowBinding;
import galtaren.smarterbus.databinding.RouteSearchPlaceBinding;
import galtaren.smarterbus.databinding.RouteSearchPlaceRowBinding;
import galtaren.smarterbus.databinding.RouteSearchRecentRowBinding;
import galtaren.smarterbus.databinding.RouteSearchResultBinding;
import galtaren.smarterbus.databinding.RouteSearchResultDetailBinding;
import galtaren.smarterbus.databinding.RouteSearchResultDetailRowBinding;
import galtaren.smarterbus.databinding.RouteSearchResultMapBinding;
import galtaren.smarterbus.databinding.RouteSearchResultRowBinding;
import galtaren.smarterbus.databinding.SearchBinding;
import galtaren.smarterbus.databinding.SearchBusRowBinding;
import galtaren.smarterbus.databinding.SearchStopRowBinding;
import galtaren.smarterbus.databinding.SettingBinding;
import galtaren.smarterbus.databinding.SettingHeaderRowBinding;
import galtaren.smarterbus.databinding.SettingRowBinding;
import galtaren.smarterbus.databinding.SubwayListBinding;
import galtaren.smarterbus.databinding.WebBinding;
import galtaren.smarterbus.databinding.Widget2x1SettingBinding;
import galtaren.smarterbus.databinding.Widget2x1SettingRowBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingRouteBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingRouteRowBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingStopBinding;
import galtaren.smarterbus.databinding.Widget4x2SettingStopRowBinding;
import galtaren.smarterbus.databinding.WorkalarmAddBinding;
import galtaren.smarterbus.databinding.WorkalarmBinding;
import galtaren.smarterbus.databinding.WorkalarmOnBinding;
import galtaren.smarterbus.databinding.WorkalarmOnRowBinding;
import galtaren.smarterbus.databinding.WorkalarmRowBinding;
import galtaren.smarterbus.databinding.WorkalarmSettingBinding;

/**
 * There are no instance fields and the constructor is empty, so every instance behaves the same.
 * The class has package access, so only code in android.databinding can name it.
 */
class DataBinderMapper {
    /**
     * A static final int set from a literal is a compile-time constant. Any package code that
     * reads it gets the value copied in at compile time, so changing it means recompiling those
     * readers.
     */
    final static int TARGET_MIN_SDK = 14;
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a layout with a single root by switching on layoutId and calling the
     * static bind(view, bindingComponent) of that layout's class. The view and component are
     * passed on unchanged, so any check that the view really is that layout's root happens inside
     * bind. For example, R.layout.main reaches the MainBinding case and returns
     * MainBinding.bind(view, bindingComponent). Any id outside the 67 cases skips the switch,
     * including the 0 that getLayoutId returns.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View view,
            int layoutId) {
        // Java needs case labels to be compile-time constants, so this compiles only while every
        // R.layout field used below is a constant int. Every case ends in return, so no case falls
        // through into the next.
        switch(layoutId) {
            // Cases are listed by layout name in alphabetical order. The order does not change
            // which branch runs, because each label is a distinct id, but it makes the list easy
            // to check against the tag table in getLayoutId. Both methods cover the same 67
            // layouts.
            case galtaren.smarterbus.R.layout.ad_row: {
                return AdRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.banner_ad: {
                return BannerAdBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_route: {
                return DetailRouteBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_route_map: {
                return DetailRouteMapBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_route_row: {
                return DetailRouteRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_stop: {
                return DetailStopBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_stop_map: {
                return DetailStopMapBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.detail_stop_row: {
                return DetailStopRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_actionbar: {
                return IncludeActionbarBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_bus_stop_row: {
                return IncludeBusStopRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_card_list: {
                return IncludeCardListBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_card_row: {
                return IncludeCardRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_edit_card_list: {
                return IncludeEditCardListBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_edit_card_row: {
                return IncludeEditCardRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_route_header: {
                return IncludeRouteHeaderBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.include_stop_header: {
                return IncludeStopHeaderBinding.bind(view, bindingComponent);
            }
            // Adding a layout needs three things: an import of its binding class, a case here, and
            // a matching tag case in getLayoutId. If the case here is missing, the tag lookup
            // still succeeds but the binding request returns null.
            case galtaren.smarterbus.R.layout.main: {
                return MainBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_bottom: {
                return MainBottomBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_edit: {
                return MainEditBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_edit_row_card: {
                return MainEditRowCardBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_edit_row_list: {
                return MainEditRowListBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_row_card: {
                return MainRowCardBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.main_row_list: {
                return MainRowListBinding.bind(view, bindingComponent);
            }
            // menu, menu_app_row, menu_divider and menu_row are separate layouts with separate ids
            // and classes. The switch matches whole ids, so a shared name prefix never sends one
            // to another's case.
            case galtaren.smarterbus.R.layout.menu: {
                return MenuBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.menu_app_row: {
                return MenuAppRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.menu_divider: {
                return MenuDividerBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.menu_row: {
                return MenuRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.near_search: {
                return NearSearchBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.nearsearch_bus_row: {
                return NearsearchBusRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.nearsearch_stop_row: {
                return NearsearchStopRowBinding.bind(view, bindingComponent);
            }
            // The ride_alarm layouts come in screen and row pairs, such as ride_alarm_route and
            // ride_alarm_route_row. Each member of a pair has its own id and binding class, so
            // each needs its own case.
            case galtaren.smarterbus.R.layout.ride_alarm: {
                return RideAlarmBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_route: {
                return RideAlarmRouteBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_route_row: {
                return RideAlarmRouteRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_station: {
                return RideAlarmStationBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_station_row: {
                return RideAlarmStationRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_stop: {
                return RideAlarmStopBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.ride_alarm_stop_row: {
                return RideAlarmStopRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search: {
                return RouteSearchBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_favorite_row: {
                return RouteSearchFavoriteRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_place: {
                return RouteSearchPlaceBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_place_row: {
                return RouteSearchPlaceRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_recent_row: {
                return RouteSearchRecentRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_result: {
                return RouteSearchResultBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_result_detail: {
                return RouteSearchResultDetailBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_result_detail_row: {
                return RouteSearchResultDetailRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_result_map: {
                return RouteSearchResultMapBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.route_search_result_row: {
                return RouteSearchResultRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.search: {
                return SearchBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.search_bus_row: {
                return SearchBusRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.search_stop_row: {
                return SearchStopRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.setting: {
                return SettingBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.setting_header_row: {
                return SettingHeaderRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.setting_row: {
                return SettingRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.subway_list: {
                return SubwayListBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.web: {
                return WebBinding.bind(view, bindingComponent);
            }
            // Layout names with digits keep them in the class name and capitalise the letter after
            // each underscore, so widget2x1_setting pairs with Widget2x1SettingBinding. A new
            // widget layout should follow the same pattern so that its case and import match.
            case galtaren.smarterbus.R.layout.widget2x1_setting: {
                return Widget2x1SettingBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.widget2x1_setting_row: {
                return Widget2x1SettingRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.widget4x2_setting_route: {
                return Widget4x2SettingRouteBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.widget4x2_setting_route_row: {
                return Widget4x2SettingRouteRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.widget4x2_setting_stop: {
                return Widget4x2SettingStopBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.widget4x2_setting_stop_row: {
                return Widget4x2SettingStopRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm: {
                return WorkalarmBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm_add: {
                return WorkalarmAddBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm_on: {
                return WorkalarmOnBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm_on_row: {
                return WorkalarmOnRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm_row: {
                return WorkalarmRowBinding.bind(view, bindingComponent);
            }
            case galtaren.smarterbus.R.layout.workalarm_setting: {
                // This is the last case alphabetically. A layout whose name sorts after
                // workalarm_setting goes below it, inside the switch.
                return WorkalarmSettingBinding.bind(view, bindingComponent);
            }
        }
        // Reached only when layoutId matched no case, for example 0 or the id of a layout with no
        // binding class listed here. Returning null tells the caller there is no binding for that
        // id.
        return null;
    }

    /**
     * This version takes an array of root views. It returns null for every argument and reads
     * neither the views nor the component, so none of the 67 layouts above can be bound through
     * this path.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    /**
     * Maps a tag string back to its layout id. It switches on tag.hashCode() and then confirms the
     * match with equals, so a lookup costs one hash and at most one string comparison instead of
     * up to 67. Every recognised tag has the form "layout/<name>_0", and a tag that differs in any
     * character, including a suffix other than _0, gets 0. Example: "layout/main_0" sits under
     * case 547580335, equals confirms it, and R.layout.main is returned.
     */
    int getLayoutId(String tag) {
        // Calling hashCode on null would throw, so a null tag is stopped here and treated like an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // The Java platform fixes how String.hashCode is computed, so these constant labels hold
        // on any runtime. Renaming a layout changes its tag, and so its hash, which then needs a
        // new label in this switch.
        final int hashCode = tag.hashCode();
        // Labels are in ascending numeric order and each holds exactly one tag. Java rejects
        // duplicate labels, so if a new tag's hash equalled an existing label, its equals check
        // would have to go inside that same case, before the break.
        switch(hashCode) {
            // Different strings can share a hash, which is why equals is still needed. Any other
            // string whose hash is -2105539431 fails the check and ends with 0 instead of the
            // detail_stop_map id.
            case -2105539431: {
                if(tag.equals("layout/detail_stop_map_0")) {
                    return galtaren.smarterbus.R.layout.detail_stop_map;
                }
                // break, not return or fall-through, so a hash match with the wrong string leaves
                // the switch and reaches the final return 0 instead of running the next case's
                // check.
                break;
            }
            case -2100498025: {
                if(tag.equals("layout/detail_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.detail_stop_row;
                }
                break;
            }
            // Each tag is built from its layout name, so main_edit's tag is "layout/main_edit_0".
            // The id returned must be the same constant that getDataBinder's main_edit case
            // switches on, or the two lookups stop connecting.
            case -2066100964: {
                if(tag.equals("layout/main_edit_0")) {
                    return galtaren.smarterbus.R.layout.main_edit;
                }
                break;
            }
            case -2001998544: {
                if(tag.equals("layout/include_route_header_0")) {
                    return galtaren.smarterbus.R.layout.include_route_header;
                }
                break;
            }
            case -1977263561: {
                if(tag.equals("layout/setting_row_0")) {
                    return galtaren.smarterbus.R.layout.setting_row;
                }
                break;
            }
            case -1837950628: {
                if(tag.equals("layout/setting_0")) {
                    return galtaren.smarterbus.R.layout.setting;
                }
                break;
            }
            case -1620198588: {
                if(tag.equals("layout/route_search_favorite_row_0")) {
                    return galtaren.smarterbus.R.layout.route_search_favorite_row;
                }
                break;
            }
            case -1455827182: {
                if(tag.equals("layout/include_actionbar_0")) {
                    return galtaren.smarterbus.R.layout.include_actionbar;
                }
                break;
            }
            case -1391394758: {
                if(tag.equals("layout/subway_list_0")) {
                    return galtaren.smarterbus.R.layout.subway_list;
                }
                break;
            }
            case -1389338070: {
                if(tag.equals("layout/route_search_result_0")) {
                    return galtaren.smarterbus.R.layout.route_search_result;
                }
                break;
            }
            case -1354444243: {
                if(tag.equals("layout/setting_header_row_0")) {
                    return galtaren.smarterbus.R.layout.setting_header_row;
                }
                break;
            }
            case -1352518124: {
                if(tag.equals("layout/route_search_0")) {
                    return galtaren.smarterbus.R.layout.route_search;
                }
                break;
            }
            case -1301279570: {
                if(tag.equals("layout/detail_route_map_0")) {
                    return galtaren.smarterbus.R.layout.detail_route_map;
                }
                break;
            }
            case -1296238164: {
                if(tag.equals("layout/detail_route_row_0")) {
                    return galtaren.smarterbus.R.layout.detail_route_row;
                }
                break;
            }
            case -1224571856: {
                if(tag.equals("layout/menu_row_0")) {
                    return galtaren.smarterbus.R.layout.menu_row;
                }
                break;
            }
            case -1159463778: {
                if(tag.equals("layout/search_0")) {
                    return galtaren.smarterbus.R.layout.search;
                }
                break;
            }
            case -1082544861: {
                if(tag.equals("layout/ride_alarm_stop_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_stop;
                }
                break;
            }
            case -1034212501: {
                if(tag.equals("layout/near_search_0")) {
                    return galtaren.smarterbus.R.layout.near_search;
                }
                break;
            }
            case -943851044: {
                if(tag.equals("layout/route_search_place_0")) {
                    return galtaren.smarterbus.R.layout.route_search_place;
                }
                break;
            }
            case -920431195: {
                if(tag.equals("layout/ride_alarm_route_row_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_route_row;
                }
                break;
            }
            case -844797422: {
                if(tag.equals("layout/menu_app_row_0")) {
                    return galtaren.smarterbus.R.layout.menu_app_row;
                }
                break;
            }
            case -835398383: {
                if(tag.equals("layout/widget4x2_setting_route_0")) {
                    return galtaren.smarterbus.R.layout.widget4x2_setting_route;
                }
                break;
            }
            case -693534531: {
                if(tag.equals("layout/main_bottom_0")) {
                    return galtaren.smarterbus.R.layout.main_bottom;
                }
                break;
            }
            case -633646332: {
                if(tag.equals("layout/widget2x1_setting_0")) {
                    return galtaren.smarterbus.R.layout.widget2x1_setting;
                }
                break;
            }
            case -630685729: {
                if(tag.equals("layout/widget2x1_setting_row_0")) {
                    return galtaren.smarterbus.R.layout.widget2x1_setting_row;
                }
                break;
            }
            case -614877216: {
                if(tag.equals("layout/search_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.search_stop_row;
                }
                break;
            }
            case -548073732: {
                if(tag.equals("layout/widget4x2_setting_stop_0")) {
                    return galtaren.smarterbus.R.layout.widget4x2_setting_stop;
                }
                break;
            }
            case -494259673: {
                if(tag.equals("layout/main_row_card_0")) {
                    return galtaren.smarterbus.R.layout.main_row_card;
                }
                break;
            }
            case -491821318: {
                if(tag.equals("layout/search_bus_row_0")) {
                    return galtaren.smarterbus.R.layout.search_bus_row;
                }
                break;
            }
            case -425807234: {
                if(tag.equals("layout/ride_alarm_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_stop_row;
                }
                break;
            }
            case -247752108: {
                if(tag.equals("layout/workalarm_on_0")) {
                    return galtaren.smarterbus.R.layout.workalarm_on;
                }
                break;
            }
            case -230245551: {
                if(tag.equals("layout/detail_route_0")) {
                    return galtaren.smarterbus.R.layout.detail_route;
                }
                break;
            }
            case -229163979: {
                if(tag.equals("layout/main_row_list_0")) {
                    return galtaren.smarterbus.R.layout.main_row_list;
                }
                break;
            }
            case -224134198: {
                if(tag.equals("layout/ride_alarm_route_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_route;
                }
                break;
            }
            // The labels change from negative to positive here. The sign comes only from int
            // overflow inside String.hashCode and means nothing for the lookup.
            case 564999: {
                if(tag.equals("layout/route_search_result_map_0")) {
                    return galtaren.smarterbus.R.layout.route_search_result_map;
                }
                break;
            }
            case 5606405: {
                if(tag.equals("layout/route_search_result_row_0")) {
                    return galtaren.smarterbus.R.layout.route_search_result_row;
                }
                break;
            }
            case 16150319: {
                if(tag.equals("layout/menu_divider_0")) {
                    return galtaren.smarterbus.R.layout.menu_divider;
                }
                break;
            }
            case 64192471: {
                if(tag.equals("layout/widget4x2_setting_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.widget4x2_setting_stop_row;
                }
                break;
            }
            case 441278652: {
                if(tag.equals("layout/detail_stop_0")) {
                    return galtaren.smarterbus.R.layout.detail_stop;
                }
                break;
            }
            case 519808136: {
                if(tag.equals("layout/route_search_result_detail_0")) {
                    return galtaren.smarterbus.R.layout.route_search_result_detail;
                }
                break;
            }
            // "layout/main_0" cannot be mistaken for "layout/main_edit_0" or
            // "layout/main_bottom_0". They sit under different labels, and equals compares the
            // whole string, not a prefix.
            case 547580335: {
                if(tag.equals("layout/main_0")) {
                    return galtaren.smarterbus.R.layout.main;
                }
                break;
            }
            case 551430101: {
                if(tag.equals("layout/menu_0")) {
                    return galtaren.smarterbus.R.layout.menu;
                }
                break;
            }
            case 566425664: {
                if(tag.equals("layout/ride_alarm_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm;
                }
                break;
            }
            case 640250412: {
                if(tag.equals("layout/workalarm_0")) {
                    return galtaren.smarterbus.R.layout.workalarm;
                }
                break;
            }
            case 858295008: {
                if(tag.equals("layout/web_0")) {
                    return galtaren.smarterbus.R.layout.web;
                }
                break;
            }
            case 885298484: {
                if(tag.equals("layout/ad_row_0")) {
                    return galtaren.smarterbus.R.layout.ad_row;
                }
                break;
            }
            case 896398350: {
                if(tag.equals("layout/workalarm_add_0")) {
                    return galtaren.smarterbus.R.layout.workalarm_add;
                }
                break;
            }
            case 912444167: {
                if(tag.equals("layout/workalarm_row_0")) {
                    return galtaren.smarterbus.R.layout.workalarm_row;
                }
                break;
            }
            case 974163487: {
                if(tag.equals("layout/include_stop_header_0")) {
                    return galtaren.smarterbus.R.layout.include_stop_header;
                }
                break;
            }
            case 982119586: {
                if(tag.equals("layout/nearsearch_bus_row_0")) {
                    return galtaren.smarterbus.R.layout.nearsearch_bus_row;
                }
                break;
            }
            case 1004302179: {
                if(tag.equals("layout/route_search_result_detail_row_0")) {
                    return galtaren.smarterbus.R.layout.route_search_result_detail_row;
                }
                break;
            }
            case 1027332341: {
                if(tag.equals("layout/include_edit_card_row_0")) {
                    return galtaren.smarterbus.R.layout.include_edit_card_row;
                }
                break;
            }
            case 1159223642: {
                if(tag.equals("layout/main_edit_row_card_0")) {
                    return galtaren.smarterbus.R.layout.main_edit_row_card;
                }
                break;
            }
            case 1194976195: {
                if(tag.equals("layout/route_search_recent_row_0")) {
                    return galtaren.smarterbus.R.layout.route_search_recent_row;
                }
                break;
            }
            case 1384657772: {
                if(tag.equals("layout/widget4x2_setting_route_row_0")) {
                    return galtaren.smarterbus.R.layout.widget4x2_setting_route_row;
                }
                break;
            }
            case 1401059317: {
                if(tag.equals("layout/ride_alarm_station_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_station;
                }
                break;
            }
            case 1424319336: {
                if(tag.equals("layout/main_edit_row_list_0")) {
                    return galtaren.smarterbus.R.layout.main_edit_row_list;
                }
                break;
            }
            case 1470519522: {
                if(tag.equals("layout/banner_ad_0")) {
                    return galtaren.smarterbus.R.layout.banner_ad;
                }
                break;
            }
            case 1539951785: {
                if(tag.equals("layout/include_bus_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.include_bus_stop_row;
                }
                break;
            }
            case 1582604079: {
                if(tag.equals("layout/workalarm_on_row_0")) {
                    return galtaren.smarterbus.R.layout.workalarm_on_row;
                }
                break;
            }
            case 1605117989: {
                if(tag.equals("layout/include_edit_card_list_0")) {
                    return galtaren.smarterbus.R.layout.include_edit_card_list;
                }
                break;
            }
            case 1623311440: {
                if(tag.equals("layout/ride_alarm_station_row_0")) {
                    return galtaren.smarterbus.R.layout.ride_alarm_station_row;
                }
                break;
            }
            case 1712061111: {
                if(tag.equals("layout/route_search_place_row_0")) {
                    return galtaren.smarterbus.R.layout.route_search_place_row;
                }
                break;
            }
            case 1763643746: {
                if(tag.equals("layout/include_card_list_0")) {
                    return galtaren.smarterbus.R.layout.include_card_list;
                }
                break;
            }
            case 1884978173: {
                if(tag.equals("layout/workalarm_setting_0")) {
                    return galtaren.smarterbus.R.layout.workalarm_setting;
                }
                break;
            }
            case 2002277400: {
                if(tag.equals("layout/include_card_row_0")) {
                    return galtaren.smarterbus.R.layout.include_card_row;
                }
                break;
            }
            // This is the highest label. A tag whose hash is above it, or between any two labels,
            // skips every case and reaches return 0.
            case 2127617848: {
                if(tag.equals("layout/nearsearch_stop_row_0")) {
                    return galtaren.smarterbus.R.layout.nearsearch_stop_row;
                }
                break;
            }
        }
        // Reached when the hash matched no label, or matched one whose tag string was different.
        // Android never gives a resource the id 0, so callers can test for it, and passing 0 to
        // getDataBinder matches no case and returns null.
        return 0;
    }

    /**
     * Returns the name at position id in the name table, so ids are plain indexes: 0 gives "_all",
     * 3 gives "item" and 10 gives "v". The table holds 11 names, so valid ids run from 0 to 10.
     */
    String convertBrIdToString(int id) {
        // Both ends are checked because Java arrays throw on a negative index or one at or past
        // the length. With this check, -1 and 11 both return null instead of throwing.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Java strings cannot be changed, so handing back the array element lets the caller read
        // the name but not alter the table's entry.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Nested holder class: the JVM initialises it, and so builds sKeys, only on first use. That
     * first use is the length check in convertBrIdToString, so loading DataBinderMapper alone does
     * not create the array.
     */
    private static class InnerBrLookup {
        /**
         * Names are in ASCII order, so "_all" comes first (an underscore sorts before lowercase
         * letters) and each id equals the name's sorted position. Putting a new name anywhere but
         * the end shifts every id after it, so an id worked out before the change would then give
         * a different name.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"data"
            ,"detail"
            ,"item"
            ,"item1"
            ,"item2"
            ,"item3"
            ,"key"
            ,"min"
            ,"parent"
            ,"v"};
    }
}
