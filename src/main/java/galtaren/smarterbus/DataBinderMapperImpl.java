/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap inflated
 * layouts, serving as a DataBinderMapper that the data-binding library queries. getDataBinder
 * turns a layout id into a dense local number from 1 to 158 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks the root view's tag against that layout's expected tag string and constructs the
 * matching binding, choosing among four groups of up to 50 numbers. getLayoutId and
 * convertBrIdToString go the other way, turning a tag string into a layout id and a binding
 * variable number into its name, using the two static holder classes at the end.
 * collectDependencies names three further mappers the library can ask about layouts this one does
 * not cover.
 */
package galtaren.smarterbus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belmeto.android.common.ui.util.SpanTextView;
import com.belmeto.android.common.web.DSWebBrowser;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.talrevia.mapsdk.MainFavoriteListItemBindingImpl;
import com.talrevia.mapsdk.RegionFragmentBindingImpl;
import com.talrevia.mapsdk.NearbySearchResultBindingImpl;
import com.talrevia.mapsdk.MainFavoriteListRoutesItemBindingImpl;
import com.talrevia.mapsdk.DetailRouteInfoFragmentBindingImpl;
import com.talrevia.mapsdk.MenuAppItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import galtaren.smarterbus.ui.view.DualFontSizeTextView;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.view.RefreshView;
import galtaren.smarterbus.ui.view.TimetableViewPager;
import galtaren.smarterbus.ui.view.WrapContentHeightViewPager;
import galtaren.smarterbus.ui.widget.AlarmButton;

/**
 * Holds no instance fields, only static tables filled in static initializers and methods that read
 * them, so every instance answers the same way and nothing in the shown methods writes to a table
 * after class initialization. Adding a layout means touching four places that must agree: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the dispatch group its number
 * falls into, and a tag entry in InnerLayoutIdLookup. The sizes passed to the lookup constructors
 * should follow the new count.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 158, in the alphabetical order of the layout
   * names. Zero is never used, because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder treats 0 as "not a layout of this mapper". Renumbering a constant moves it
   * between dispatch groups, since the group is (number - 1) / 50, so a case must sit in the group
   * its number selects or it is never reached.
   */
  private static final int LAYOUT_ACTIVITYEMPTY = 1;

  private static final int LAYOUT_ADPOPDIALOG = 2;

  private static final int LAYOUT_AIRMEASUREACTIVITY = 3;

  private static final int LAYOUT_ALARMBUTTON = 4;

  private static final int LAYOUT_BICYCLEITEM = 5;

  private static final int LAYOUT_BICYCLELISTFRAGMENT = 6;

  private static final int LAYOUT_BIKESTATIONITEM = 7;

  private static final int LAYOUT_BIKESTATIONLISTFRAGMENT = 8;

  private static final int LAYOUT_COMMONRADIOLISTROW = 9;

  private static final int LAYOUT_COMMONTOOLBAR = 10;

  private static final int LAYOUT_CONTENTSACTIVITY = 11;

  private static final int LAYOUT_CONTENTSEDITITEM = 12;

  private static final int LAYOUT_CONTENTSITEM = 13;

  private static final int LAYOUT_DETAILROUTEARRIVALITEM = 14;

  private static final int LAYOUT_DETAILROUTEBUSLINEITEM = 15;

  private static final int LAYOUT_DETAILROUTEDIALOGCOMPANY = 16;

  private static final int LAYOUT_DETAILROUTEDIRECTION = 17;

  private static final int LAYOUT_DETAILROUTEFOOTERITEM = 18;

  private static final int LAYOUT_DETAILROUTEFRAGMENT = 19;

  private static final int LAYOUT_DETAILROUTEHEADER = 20;

  private static final int LAYOUT_DETAILROUTEINFOFRAGMENT = 21;

  private static final int LAYOUT_DETAILROUTEITEM = 22;

  private static final int LAYOUT_DETAILROUTEMAPFRAGMENT = 23;

  private static final int LAYOUT_DETAILROUTETOOLBAR = 24;

  private static final int LAYOUT_DETAILSTOPARRIVALINFO = 25;

  private static final int LAYOUT_DETAILSTOPARRIVALITEM = 26;

  private static final int LAYOUT_DETAILSTOPFOOTERITEM = 27;

  private static final int LAYOUT_DETAILSTOPFRAGMENT = 28;

  private static final int LAYOUT_DETAILSTOPHEADER = 29;

  private static final int LAYOUT_DETAILSTOPITEM = 30;

  private static final int LAYOUT_DIALOGADDCONTENTS = 31;

  private static final int LAYOUT_DIALOGCOMMON = 32;

  private static final int LAYOUT_DIALOGCONTENTEXACTALARMPERMISSION = 33;

  private static final int LAYOUT_DIALOGCONTENTFINELOCATIONPERMISSION = 34;

  private static final int LAYOUT_DIALOGCONTENTNOTIFICATIONPERMISSION = 35;

  private static final int LAYOUT_DIALOGCONTENTUPDATEAPP = 36;

  private static final int LAYOUT_DIALOGDATADOWNLOAD = 37;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 38;

  private static final int LAYOUT_DIALOGEMAILPRIVACYPOLICY = 39;

  private static final int LAYOUT_DIALOGKICKBOARDBRANDFILTER = 40;

  private static final int LAYOUT_DIALOGSINGLESELECTLIST = 41;

  private static final int LAYOUT_DIALOGSPANMESSAGE = 42;

  private static final int LAYOUT_DIALOGUPDATEDB = 43;

  private static final int LAYOUT_EVENTACTIVITY = 44;

  private static final int LAYOUT_EVENTITEM = 45;

  private static final int LAYOUT_FAVORITETYPESELECTDIALOG = 46;

  private static final int LAYOUT_INCLUDEACTIONBAR = 47;

  private static final int LAYOUT_INCLUDEEDITCARDLIST = 48;

  private static final int LAYOUT_INCLUDEEDITCARDROW = 49;

  /**
   * Last number of the first dispatch group: (50 - 1) / 50 = 0, so this layout is handled by
   * getDataBinderForLayouts1To50, while 51 would already give group 1.
   */
  private static final int LAYOUT_INCLUDEEVENTBANNERROW = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1 sends it to
   * getDataBinderForLayouts51To100.
   */
  private static final int LAYOUT_KICKBOARDBRANDITEM = 51;

  private static final int LAYOUT_MAINACTIVITY = 52;

  private static final int LAYOUT_MAINEDITFRAGMENT = 53;

  private static final int LAYOUT_MAINEVENTBANNER = 54;

  private static final int LAYOUT_MAINFAVORITECARDEDITITEM = 55;

  private static final int LAYOUT_MAINFAVORITECARDITEM = 56;

  private static final int LAYOUT_MAINFAVORITEEDITITEM = 57;

  private static final int LAYOUT_MAINFAVORITEHEADERITEM = 58;

  private static final int LAYOUT_MAINFAVORITELISTEDITITEM = 59;

  private static final int LAYOUT_MAINFAVORITELISTITEM = 60;

  private static final int LAYOUT_MAINFAVORITELISTROUTESITEM = 61;

  private static final int LAYOUT_MAINFRAGMENT = 62;

  private static final int LAYOUT_MENUAPPITEM = 63;

  private static final int LAYOUT_MENUDIVIDER = 64;

  private static final int LAYOUT_MENUFRAGMENT = 65;

  private static final int LAYOUT_MENUTOPLAYOUT = 66;

  private static final int LAYOUT_NEARBYBUSFRAGMENT = 67;

  private static final int LAYOUT_NEARBYBUSITEM = 68;

  private static final int LAYOUT_NEARBYSEARCHBICYCLEINFO = 69;

  private static final int LAYOUT_NEARBYSEARCHBIKEINFO = 70;

  private static final int LAYOUT_NEARBYSEARCHBUSITEM = 71;

  private static final int LAYOUT_NEARBYSEARCHBUSSTOPINFO = 72;

  private static final int LAYOUT_NEARBYSEARCHDEPARTUREARRIVALBUTTONS = 73;

  private static final int LAYOUT_NEARBYSEARCHFRAGMENT = 74;

  private static final int LAYOUT_NEARBYSEARCHKICKBOARDINFO = 75;

  private static final int LAYOUT_NEARBYSEARCHKICKBOARDITEM = 76;

  private static final int LAYOUT_NEARBYSEARCHPLACE = 77;

  private static final int LAYOUT_NEARBYSEARCHPLACEHISTORYITEM = 78;

  private static final int LAYOUT_NEARBYSEARCHPLACEITEM = 79;

  private static final int LAYOUT_NEARBYSEARCHPOIINFO = 80;

  private static final int LAYOUT_NEARBYSEARCHPOIITEM = 81;

  private static final int LAYOUT_NEARBYSEARCHRESULTFRAGMENT = 82;

  private static final int LAYOUT_NEARBYSEARCHRESULTITEM = 83;

  private static final int LAYOUT_NEARBYSEARCHSUBWAYITEM = 84;

  private static final int LAYOUT_NEARBYSEARCHSUBWAYSTATIONINFO = 85;

  private static final int LAYOUT_NIGHTBUSFRAGMENT = 86;

  private static final int LAYOUT_NIGHTBUSITEM = 87;

  private static final int LAYOUT_NIGHTBUSROUTELISTFRAGMENT = 88;

  private static final int LAYOUT_POPUPWINDOWAIRMEASURINGSINFO = 89;

  private static final int LAYOUT_RECOMMENDEDPLACEACTIVITY = 90;

  private static final int LAYOUT_RECOMMENDEDPLACEDETAILINFO = 91;

  private static final int LAYOUT_RECOMMENDEDPLACEFRAGMENT = 92;

  private static final int LAYOUT_RECOMMENDEDPLACEINFO = 93;

  private static final int LAYOUT_RECOMMENDEDPLACEINFOLOADING = 94;

  private static final int LAYOUT_RECOMMENDEDPLACEROUTESEARCHBUTTON = 95;

  private static final int LAYOUT_RECYCLERNATIVEADCONTAINER = 96;

  private static final int LAYOUT_REGIONSEARCH = 97;

  private static final int LAYOUT_REGIONSEARCHITEM = 98;

  private static final int LAYOUT_REGIONSETTING = 99;

  /**
   * Last number of the second group, since (100 - 1) / 50 = 1 still falls in
   * getDataBinderForLayouts51To100.
   */
  private static final int LAYOUT_REGIONSETTINGCITYITEM = 100;

  /**
   * First number of the third group: (101 - 1) / 50 = 2, handled by the switch written directly
   * inside getDataBinder rather than by a helper method.
   */
  private static final int LAYOUT_REGIONSETTINGITEM = 101;

  private static final int LAYOUT_RIDEALARMARRIVALMESSAGELAYOUT = 102;

  private static final int LAYOUT_RIDEALARMFRAGMENT = 103;

  private static final int LAYOUT_RIDEALARMROUTEANDBUSSTOP = 104;

  private static final int LAYOUT_RIDEALARMROUTEANDSTOPHORIZONTAL = 105;

  private static final int LAYOUT_RIDEALARMROUTEANDSTOPVERTICAL = 106;

  private static final int LAYOUT_RIDEALARMROUTEDIRECTION = 107;

  private static final int LAYOUT_RIDEALARMROUTEITEM = 108;

  private static final int LAYOUT_RIDEALARMROUTELISTFRAGMENT = 109;

  private static final int LAYOUT_RIDEALARMSTOPITEM = 110;

  private static final int LAYOUT_RIDEALARMSTOPLISTFRAGMENT = 111;

  private static final int LAYOUT_RIDEOFFALARMDETAILFRAGMENT = 112;

  private static final int LAYOUT_RIDEOFFALARMDETAILITEM = 113;

  private static final int LAYOUT_RIDEOFFALARMFRAGMENT = 114;

  private static final int LAYOUT_RIDEOFFALARMITEM = 115;

  private static final int LAYOUT_RIDEONALARMFRAGMENT = 116;

  private static final int LAYOUT_RIDEONALARMITEM = 117;

  private static final int LAYOUT_ROUTEWIFIFRAGMENT = 118;

  private static final int LAYOUT_ROWLISTLOADING = 119;

  private static final int LAYOUT_SEARCHBUSROW = 120;

  private static final int LAYOUT_SEARCHFRAGMENT = 121;

  private static final int LAYOUT_SEARCHSTOPROW = 122;

  private static final int LAYOUT_SETTINGDIALOGCONTAINER = 123;

  private static final int LAYOUT_SETTINGDIALOGROW = 124;

  private static final int LAYOUT_SETTINGDIALOGROWCOLOR = 125;

  private static final int LAYOUT_SETTINGFRAGMENT = 126;

  private static final int LAYOUT_SHELTERACTIVITY = 127;

  private static final int LAYOUT_SIMPLEWEBVIEWACTIVITY = 128;

  private static final int LAYOUT_SINGLESELECTLISTITEM = 129;

  private static final int LAYOUT_SPLASHFRAGMENT = 130;

  private static final int LAYOUT_SUBWAYLINESITEM = 131;

  private static final int LAYOUT_TERMINALSTOP = 132;

  private static final int LAYOUT_TIMETABLEACTIVITY = 133;

  private static final int LAYOUT_TIMETABLEFRAGMENT = 134;

  private static final int LAYOUT_TOOLBARWEBVIEWACTIVITY = 135;

  private static final int LAYOUT_VIEWBIKEBRAND = 136;

  private static final int LAYOUT_VIEWCUSTOMTAB = 137;

  private static final int LAYOUT_VIEWDIALOGNOTICE = 138;

  private static final int LAYOUT_VIEWMARKERICONBG = 139;

  private static final int LAYOUT_VIEWNIGHTBUSTAB = 140;

  private static final int LAYOUT_VIEWREALTIMEBUSINFO = 141;

  private static final int LAYOUT_VIEWROUTEMAPREALTIMEBUS = 142;

  private static final int LAYOUT_VIEWSELECTEDMARKERICONBG = 143;

  private static final int LAYOUT_VIEWSUBWAYSTATIONCONTACT = 144;

  private static final int LAYOUT_WEBFRAGMENT = 145;

  private static final int LAYOUT_WEBVIEWACTIVITY = 146;

  private static final int LAYOUT_WIDGET2X1SETTINGFRAGMENT = 147;

  private static final int LAYOUT_WIDGET2X1SETTINGROW = 148;

  private static final int LAYOUT_WIDGET4X2SETTINGROUTEFRAGMENT = 149;

  /**
   * Last number handled by the group-2 switch: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_WIDGET4X2SETTINGROUTEITEM = 150;

  /**
   * Opens the fourth group: (151 - 1) / 50 = 3, the branch for groupIndex 3 in getDataBinder.
   */
  private static final int LAYOUT_WIDGET4X2SETTINGSTOPFRAGMENT = 151;

  private static final int LAYOUT_WIDGET4X2SETTINGSTOPITEM = 152;

  private static final int LAYOUT_WORKALARMADDFRAGMENT = 153;

  private static final int LAYOUT_WORKALARMFRAGMENT = 154;

  private static final int LAYOUT_WORKALARMITEM = 155;

  private static final int LAYOUT_WORKALARMONFRAGMENT = 156;

  private static final int LAYOUT_WORKALARMONITEM = 157;

  /**
   * Highest local number. It matches the 158 passed to both lookup constructors and the 158 put
   * calls in each static block, and (158 - 1) / 50 = 3 keeps it in the last group.
   */
  private static final int LAYOUT_WORKALARMSETTINGFRAGMENT = 158;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity 158 equals
   * the number of put calls in the static block, so the arrays are sized up front for the whole
   * table. SparseIntArray keeps its keys sorted and finds them by binary search, and get on an
   * absent key yields 0, which getDataBinder reads as an unknown layout. The field is public and
   * mutable, so other code could add or change entries at run time.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(158);

  static {
    // Each put ties one resource id to one local number. Switching on the local numbers keeps the
    // dispatch independent of whatever values the resource compiler gives R.layout, which are not
    // compile-time constants a switch could use directly in every build setup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_pop_dialog, LAYOUT_ADPOPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.air_measure_activity, LAYOUT_AIRMEASUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_button, LAYOUT_ALARMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bicycle_item, LAYOUT_BICYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bicycle_list_fragment, LAYOUT_BICYCLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_station_item, LAYOUT_BIKESTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bike_station_list_fragment, LAYOUT_BIKESTATIONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_radio_list_row, LAYOUT_COMMONRADIOLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_activity, LAYOUT_CONTENTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_edit_item, LAYOUT_CONTENTSEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contents_item, LAYOUT_CONTENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_arrival_item, LAYOUT_DETAILROUTEARRIVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_bus_line_item, LAYOUT_DETAILROUTEBUSLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_dialog_company, LAYOUT_DETAILROUTEDIALOGCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_direction, LAYOUT_DETAILROUTEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_footer_item, LAYOUT_DETAILROUTEFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_fragment, LAYOUT_DETAILROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_header, LAYOUT_DETAILROUTEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_info_fragment, LAYOUT_DETAILROUTEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_item, LAYOUT_DETAILROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_map_fragment, LAYOUT_DETAILROUTEMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_route_toolbar, LAYOUT_DETAILROUTETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_arrival_info, LAYOUT_DETAILSTOPARRIVALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_arrival_item, LAYOUT_DETAILSTOPARRIVALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_footer_item, LAYOUT_DETAILSTOPFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_fragment, LAYOUT_DETAILSTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_header, LAYOUT_DETAILSTOPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_stop_item, LAYOUT_DETAILSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_contents, LAYOUT_DIALOGADDCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_exact_alarm_permission, LAYOUT_DIALOGCONTENTEXACTALARMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_fine_location_permission, LAYOUT_DIALOGCONTENTFINELOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_notification_permission, LAYOUT_DIALOGCONTENTNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_content_update_app, LAYOUT_DIALOGCONTENTUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_download, LAYOUT_DIALOGDATADOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_privacy_policy, LAYOUT_DIALOGEMAILPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kickboard_brand_filter, LAYOUT_DIALOGKICKBOARDBRANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_select_list, LAYOUT_DIALOGSINGLESELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_span_message, LAYOUT_DIALOGSPANMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_db, LAYOUT_DIALOGUPDATEDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_activity, LAYOUT_EVENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_item, LAYOUT_EVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_type_select_dialog, LAYOUT_FAVORITETYPESELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_actionbar, LAYOUT_INCLUDEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_edit_card_list, LAYOUT_INCLUDEEDITCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_edit_card_row, LAYOUT_INCLUDEEDITCARDROW);
    // Last entry of the first group. Every id put here must have a case with the same constant
    // inside getDataBinderForLayouts1To50, or getDataBinder returns null for it even though the
    // lookup succeeds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_eventbanner_row, LAYOUT_INCLUDEEVENTBANNERROW);
    // First entry whose number, 51, routes to getDataBinderForLayouts51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kickboard_brand_item, LAYOUT_KICKBOARDBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_edit_fragment, LAYOUT_MAINEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_event_banner, LAYOUT_MAINEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_card_edit_item, LAYOUT_MAINFAVORITECARDEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_card_item, LAYOUT_MAINFAVORITECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_edit_item, LAYOUT_MAINFAVORITEEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_header_item, LAYOUT_MAINFAVORITEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_list_edit_item, LAYOUT_MAINFAVORITELISTEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_list_item, LAYOUT_MAINFAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_favorite_list_routes_item, LAYOUT_MAINFAVORITELISTROUTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_app_item, LAYOUT_MENUAPPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_divider, LAYOUT_MENUDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_top_layout, LAYOUT_MENUTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_bus_fragment, LAYOUT_NEARBYBUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_bus_item, LAYOUT_NEARBYBUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_bicycle_info, LAYOUT_NEARBYSEARCHBICYCLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_bike_info, LAYOUT_NEARBYSEARCHBIKEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_bus_item, LAYOUT_NEARBYSEARCHBUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_bus_stop_info, LAYOUT_NEARBYSEARCHBUSSTOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_departure_arrival_buttons, LAYOUT_NEARBYSEARCHDEPARTUREARRIVALBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_fragment, LAYOUT_NEARBYSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_kickboard_info, LAYOUT_NEARBYSEARCHKICKBOARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_kickboard_item, LAYOUT_NEARBYSEARCHKICKBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_place, LAYOUT_NEARBYSEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_place_history_item, LAYOUT_NEARBYSEARCHPLACEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_place_item, LAYOUT_NEARBYSEARCHPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_poi_info, LAYOUT_NEARBYSEARCHPOIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_poi_item, LAYOUT_NEARBYSEARCHPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_result_fragment, LAYOUT_NEARBYSEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_result_item, LAYOUT_NEARBYSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_subway_item, LAYOUT_NEARBYSEARCHSUBWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_subway_station_info, LAYOUT_NEARBYSEARCHSUBWAYSTATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_bus_fragment, LAYOUT_NIGHTBUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_bus_item, LAYOUT_NIGHTBUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.night_bus_route_list_fragment, LAYOUT_NIGHTBUSROUTELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_air_measurings_info, LAYOUT_POPUPWINDOWAIRMEASURINGSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_activity, LAYOUT_RECOMMENDEDPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_detail_info, LAYOUT_RECOMMENDEDPLACEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_fragment, LAYOUT_RECOMMENDEDPLACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_info, LAYOUT_RECOMMENDEDPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_info_loading, LAYOUT_RECOMMENDEDPLACEINFOLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_place_route_search_button, LAYOUT_RECOMMENDEDPLACEROUTESEARCHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_native_ad_container, LAYOUT_RECYCLERNATIVEADCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_search, LAYOUT_REGIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_search_item, LAYOUT_REGIONSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_setting, LAYOUT_REGIONSETTING);
    // Value 100, the last number routed to getDataBinderForLayouts51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_setting_city_item, LAYOUT_REGIONSETTINGCITYITEM);
    // Value 101, the first number whose case sits in the inline group-2 switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_setting_item, LAYOUT_REGIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_arrival_message_layout, LAYOUT_RIDEALARMARRIVALMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_fragment, LAYOUT_RIDEALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_and_bus_stop, LAYOUT_RIDEALARMROUTEANDBUSSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_and_stop_horizontal, LAYOUT_RIDEALARMROUTEANDSTOPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_and_stop_vertical, LAYOUT_RIDEALARMROUTEANDSTOPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_direction, LAYOUT_RIDEALARMROUTEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_item, LAYOUT_RIDEALARMROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_route_list_fragment, LAYOUT_RIDEALARMROUTELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_stop_item, LAYOUT_RIDEALARMSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_alarm_stop_list_fragment, LAYOUT_RIDEALARMSTOPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_off_alarm_detail_fragment, LAYOUT_RIDEOFFALARMDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_off_alarm_detail_item, LAYOUT_RIDEOFFALARMDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_off_alarm_fragment, LAYOUT_RIDEOFFALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_off_alarm_item, LAYOUT_RIDEOFFALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_on_alarm_fragment, LAYOUT_RIDEONALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ride_on_alarm_item, LAYOUT_RIDEONALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_wifi_fragment, LAYOUT_ROUTEWIFIFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_loading, LAYOUT_ROWLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bus_row, LAYOUT_SEARCHBUSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_stop_row, LAYOUT_SEARCHSTOPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog_container, LAYOUT_SETTINGDIALOGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog_row, LAYOUT_SETTINGDIALOGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog_row_color, LAYOUT_SETTINGDIALOGROWCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelter_activity, LAYOUT_SHELTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_webview_activity, LAYOUT_SIMPLEWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_list_item, LAYOUT_SINGLESELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subway_lines_item, LAYOUT_SUBWAYLINESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terminal_stop, LAYOUT_TERMINALSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timetable_activity, LAYOUT_TIMETABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timetable_fragment, LAYOUT_TIMETABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_webview_activity, LAYOUT_TOOLBARWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bike_brand, LAYOUT_VIEWBIKEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_tab, LAYOUT_VIEWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_notice, LAYOUT_VIEWDIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_marker_icon_bg, LAYOUT_VIEWMARKERICONBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_night_bus_tab, LAYOUT_VIEWNIGHTBUSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_realtime_bus_info, LAYOUT_VIEWREALTIMEBUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_route_map_realtime_bus, LAYOUT_VIEWROUTEMAPREALTIMEBUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_selected_marker_icon_bg, LAYOUT_VIEWSELECTEDMARKERICONBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_subway_station_contact, LAYOUT_VIEWSUBWAYSTATIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_fragment, LAYOUT_WEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget2x1_setting_fragment, LAYOUT_WIDGET2X1SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget2x1_setting_row, LAYOUT_WIDGET2X1SETTINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget4x2_setting_route_fragment, LAYOUT_WIDGET4X2SETTINGROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget4x2_setting_route_item, LAYOUT_WIDGET4X2SETTINGROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget4x2_setting_stop_fragment, LAYOUT_WIDGET4X2SETTINGSTOPFRAGMENT);
    // Value 152, handled in the groupIndex 3 branch together with the remaining layouts through
    // 158.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget4x2_setting_stop_item, LAYOUT_WIDGET4X2SETTINGSTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_add_fragment, LAYOUT_WORKALARMADDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_fragment, LAYOUT_WORKALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_item, LAYOUT_WORKALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_on_fragment, LAYOUT_WORKALARMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_on_item, LAYOUT_WORKALARMONITEM);
    // Last of the 158 puts. A duplicate resource id in this block would silently overwrite an
    // earlier value, leaving one layout unreachable by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_alarm_setting_fragment, LAYOUT_WORKALARMSETTINGFRAGMENT);
  }

  /**
   * Builds the binding for local numbers 1 through 50. The switch picks the layout, then the tag
   * decides between success and an exception. It returns null only when the number has no case
   * here, which getDataBinder never causes because it calls this method only for group 0. As a
   * public static method, though, it can be called with any number; 51, for example, returns null.
   * A null tag from a direct caller is not rejected here; it simply fails the equals test and
   * produces an exception naming "null".
   */
  public static ViewDataBinding getDataBinderForLayouts1To50(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case body either returns or throws, so no case falls through into the next one despite
    // the absence of break statements.
    switch(localizedLayoutId) {
      // Number 1: (1 - 1) / 50 = 0 is how getDataBinder reaches this method for activity_empty.
      case  LAYOUT_ACTIVITYEMPTY: {
        // The literal is the receiver of equals, so a tag of any type can be compared: a
        // non-String tag, or a String naming another layout, gives false and leads to the
        // exception below instead of a ClassCastException.
        if ("layout/activity_empty_0".equals(tag)) {
          return new com.talrevia.mapsdk.ActivityEmptyBindingImpl(component, view);
        }
        // Shows which layout was expected and what the view carried; a view tagged
        // "layout/main_fragment_0" but inflated under this id would produce "The tag for
        // activity_empty is invalid. Received: layout/main_fragment_0".
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      // Number 2. As in every case, the tag string is "layout/" plus the layout name plus "_0",
      // and InnerLayoutIdLookup maps the same string back to R.layout.ad_pop_dialog, so the two
      // tables must spell it identically.
      case  LAYOUT_ADPOPDIALOG: {
        if ("layout/ad_pop_dialog_0".equals(tag)) {
          return new com.talrevia.mapsdk.CustomDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_pop_dialog is invalid. Received: " + tag);
      }
      // Number 3. This binding's constructor takes the view first and the component second, the
      // reverse of the case above; each case calls the constructor its class declares, so the
      // order cannot be copied blindly from a neighbouring case.
      case  LAYOUT_AIRMEASUREACTIVITY: {
        if ("layout/air_measure_activity_0".equals(tag)) {
          return new com.talrevia.mapsdk.AirQualityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for air_measure_activity is invalid. Received: " + tag);
      }
      // Number 4, alarm_button, handled here because (4 - 1) / 50 = 0.
      case  LAYOUT_ALARMBUTTON: {
        if ("layout/alarm_button_0".equals(tag)) {
          return new com.talrevia.mapsdk.AlarmButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alarm_button is invalid. Received: " + tag);
      }
      // Number 5. A view whose tag differs from "layout/bicycle_item_0" never gets a binding from
      // this case; the method throws rather than falling back to another case or returning null.
      case  LAYOUT_BICYCLEITEM: {
        if ("layout/bicycle_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BicycleInfoBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for bicycle_item is invalid. Received: " + tag);
      }
      // Number 6. The bicycle item and list layouts map to two distinct binding classes, so a
      // binding built for one cannot be assumed to expose the other's views.
      case  LAYOUT_BICYCLELISTFRAGMENT: {
        if ("layout/bicycle_list_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.BicycleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bicycle_list_fragment is invalid. Received: " + tag);
      }
      // Number 7, bike_station_item. Its binding class is not the one returned for
      // nearby_search_bike_info at number 70, despite the similar class names.
      case  LAYOUT_BIKESTATIONITEM: {
        if ("layout/bike_station_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BikeStationItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for bike_station_item is invalid. Received: " + tag);
      }
      // Number 8, the last of the bicycle and bike-station layouts in this group.
      case  LAYOUT_BIKESTATIONLISTFRAGMENT: {
        if ("layout/bike_station_list_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.BikeStationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bike_station_list_fragment is invalid. Received: " + tag);
      }
      // Number 9. The tag check runs before any construction, so a mismatched view never reaches
      // the binding constructor.
      case  LAYOUT_COMMONRADIOLISTROW: {
        if ("layout/common_radio_list_row_0".equals(tag)) {
          return new com.talrevia.mapsdk.RadioListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_radio_list_row is invalid. Received: " + tag);
      }
      // Number 10, common_toolbar.
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new com.talrevia.mapsdk.ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      // Number 11. contents_activity and event_activity, number 44, return two different binding
      // classes whose names share a stem.
      case  LAYOUT_CONTENTSACTIVITY: {
        if ("layout/contents_activity_0".equals(tag)) {
          return new com.talrevia.mapsdk.LineNewsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for contents_activity is invalid. Received: " + tag);
      }
      // Number 12, contents_edit_item; its neighbour contents_item at number 13 returns a
      // different class, so the edit and normal rows are not interchangeable.
      case  LAYOUT_CONTENTSEDITITEM: {
        if ("layout/contents_edit_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.ContentsItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for contents_edit_item is invalid. Received: " + tag);
      }
      // Number 13.
      case  LAYOUT_CONTENTSITEM: {
        if ("layout/contents_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.ContentItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for contents_item is invalid. Received: " + tag);
      }
      // Number 14, first of the detail_route layouts, which run through number 24.
      case  LAYOUT_DETAILROUTEARRIVALITEM: {
        if ("layout/detail_route_arrival_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.ArriveLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_arrival_item is invalid. Received: " + tag);
      }
      // Number 15, detail_route_bus_line_item.
      case  LAYOUT_DETAILROUTEBUSLINEITEM: {
        if ("layout/detail_route_bus_line_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusStopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_route_bus_line_item is invalid. Received: " + tag);
      }
      // Number 16. Only the exact string "layout/detail_route_dialog_company_0" passes; a tag with
      // different letter case fails, because String.equals is case-sensitive.
      case  LAYOUT_DETAILROUTEDIALOGCOMPANY: {
        if ("layout/detail_route_dialog_company_0".equals(tag)) {
          return new com.talrevia.mapsdk.CompanyInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_route_dialog_company is invalid. Received: " + tag);
      }
      // Number 17, detail_route_direction.
      case  LAYOUT_DETAILROUTEDIRECTION: {
        if ("layout/detail_route_direction_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusRouteBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_direction is invalid. Received: " + tag);
      }
      // Number 18, the route footer row.
      case  LAYOUT_DETAILROUTEFOOTERITEM: {
        if ("layout/detail_route_footer_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailRouteFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_route_footer_item is invalid. Received: " + tag);
      }
      // Number 19, detail_route_fragment.
      case  LAYOUT_DETAILROUTEFRAGMENT: {
        if ("layout/detail_route_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailRouteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_route_fragment is invalid. Received: " + tag);
      }
      // Number 20, detail_route_header.
      case  LAYOUT_DETAILROUTEHEADER: {
        if ("layout/detail_route_header_0".equals(tag)) {
          return new com.talrevia.mapsdk.RouteDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_header is invalid. Received: " + tag);
      }
      // Number 21. The binding class is imported at the top of the file rather than written with
      // its package, so renaming or moving it means updating that import as well as this case.
      case  LAYOUT_DETAILROUTEINFOFRAGMENT: {
        if ("layout/detail_route_info_fragment_0".equals(tag)) {
          return new DetailRouteInfoFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_info_fragment is invalid. Received: " + tag);
      }
      // Number 22, detail_route_item.
      case  LAYOUT_DETAILROUTEITEM: {
        if ("layout/detail_route_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusStopDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_item is invalid. Received: " + tag);
      }
      // Number 23, detail_route_map_fragment.
      case  LAYOUT_DETAILROUTEMAPFRAGMENT: {
        if ("layout/detail_route_map_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailRouteMapBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_route_map_fragment is invalid. Received: " + tag);
      }
      // Number 24, the last of the detail_route layouts; (24 - 1) / 50 = 0.
      case  LAYOUT_DETAILROUTETOOLBAR: {
        if ("layout/detail_route_toolbar_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_route_toolbar is invalid. Received: " + tag);
      }
      // Number 25, first of the detail_stop layouts, numbers 25 to 30.
      case  LAYOUT_DETAILSTOPARRIVALINFO: {
        if ("layout/detail_stop_arrival_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailStopArrivalInfoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_stop_arrival_info is invalid. Received: " + tag);
      }
      // Number 26, detail_stop_arrival_item.
      case  LAYOUT_DETAILSTOPARRIVALITEM: {
        if ("layout/detail_stop_arrival_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusArrivalBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_stop_arrival_item is invalid. Received: " + tag);
      }
      // Number 27, the stop footer row.
      case  LAYOUT_DETAILSTOPFOOTERITEM: {
        if ("layout/detail_stop_footer_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailStopFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_stop_footer_item is invalid. Received: " + tag);
      }
      // Number 28, detail_stop_fragment.
      case  LAYOUT_DETAILSTOPFRAGMENT: {
        if ("layout/detail_stop_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.DetailStopBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_stop_fragment is invalid. Received: " + tag);
      }
      // Number 29, detail_stop_header.
      case  LAYOUT_DETAILSTOPHEADER: {
        if ("layout/detail_stop_header_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusStopInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_stop_header is invalid. Received: " + tag);
      }
      // Number 30, detail_stop_item.
      case  LAYOUT_DETAILSTOPITEM: {
        if ("layout/detail_stop_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusRouteRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for detail_stop_item is invalid. Received: " + tag);
      }
      // Number 31, first of the dialog layouts, numbers 31 to 43.
      case  LAYOUT_DIALOGADDCONTENTS: {
        if ("layout/dialog_add_contents_0".equals(tag)) {
          return new com.talrevia.mapsdk.AddSiteBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_add_contents is invalid. Received: " + tag);
      }
      // Number 32, dialog_common.
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new com.talrevia.mapsdk.ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      // Numbers 33, 34 and 35 are three permission dialog contents, each with its own binding
      // class and tag, so a view inflated from one cannot pass the tag check of another.
      case  LAYOUT_DIALOGCONTENTEXACTALARMPERMISSION: {
        if ("layout/dialog_content_exact_alarm_permission_0".equals(tag)) {
          return new com.talrevia.mapsdk.PermissionDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_content_exact_alarm_permission is invalid. Received: " + tag);
      }
      // Number 34, the fine-location permission dialog content.
      case  LAYOUT_DIALOGCONTENTFINELOCATIONPERMISSION: {
        if ("layout/dialog_content_fine_location_permission_0".equals(tag)) {
          return new com.talrevia.mapsdk.DialogFineLocationBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_content_fine_location_permission is invalid. Received: " + tag);
      }
      // Number 35, the notification permission dialog content.
      case  LAYOUT_DIALOGCONTENTNOTIFICATIONPERMISSION: {
        if ("layout/dialog_content_notification_permission_0".equals(tag)) {
          return new com.talrevia.mapsdk.PermissionDialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_content_notification_permission is invalid. Received: " + tag);
      }
      // Number 36, dialog_content_update_app.
      case  LAYOUT_DIALOGCONTENTUPDATEAPP: {
        if ("layout/dialog_content_update_app_0".equals(tag)) {
          return new com.talrevia.mapsdk.UpdateAppDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_update_app is invalid. Received: " + tag);
      }
      // Number 37, dialog_data_download.
      case  LAYOUT_DIALOGDATADOWNLOAD: {
        if ("layout/dialog_data_download_0".equals(tag)) {
          return new com.talrevia.mapsdk.DialogDataDownloadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_data_download is invalid. Received: " + tag);
      }
      // Number 38. This binding lives in the application's own databinding package rather than the
      // package most cases use, so both packages must stay on the classpath for this mapper to
      // construct every layout.
      case  LAYOUT_DIALOGDELETECONFIRM: {
        if ("layout/dialog_delete_confirm_0".equals(tag)) {
          return new galtaren.smarterbus.databinding.DialogDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
      }
      // Number 39, dialog_email_privacy_policy.
      case  LAYOUT_DIALOGEMAILPRIVACYPOLICY: {
        if ("layout/dialog_email_privacy_policy_0".equals(tag)) {
          return new com.talrevia.mapsdk.ShowFullTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_privacy_policy is invalid. Received: " + tag);
      }
      // Number 40, the kickboard brand filter dialog; the single brand row at number 51 falls in
      // the next group.
      case  LAYOUT_DIALOGKICKBOARDBRANDFILTER: {
        if ("layout/dialog_kickboard_brand_filter_0".equals(tag)) {
          return new com.talrevia.mapsdk.KickboardBrandBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kickboard_brand_filter is invalid. Received: " + tag);
      }
      // Number 41, another binding from the application's own databinding package.
      case  LAYOUT_DIALOGSINGLESELECTLIST: {
        if ("layout/dialog_single_select_list_0".equals(tag)) {
          return new galtaren.smarterbus.databinding.DialogSingleSelectListBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_single_select_list is invalid. Received: " + tag);
      }
      // Number 42, dialog_span_message.
      case  LAYOUT_DIALOGSPANMESSAGE: {
        if ("layout/dialog_span_message_0".equals(tag)) {
          return new com.talrevia.mapsdk.MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_span_message is invalid. Received: " + tag);
      }
      // Number 43, dialog_update_db, the last of the dialog layouts.
      case  LAYOUT_DIALOGUPDATEDB: {
        if ("layout/dialog_update_db_0".equals(tag)) {
          return new com.talrevia.mapsdk.VersionInfoBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_update_db is invalid. Received: " + tag);
      }
      // Number 44, event_activity.
      case  LAYOUT_EVENTACTIVITY: {
        if ("layout/event_activity_0".equals(tag)) {
          return new com.talrevia.mapsdk.LineNewsBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for event_activity is invalid. Received: " + tag);
      }
      // Number 45, event_item, whose binding also comes from the application's own package.
      case  LAYOUT_EVENTITEM: {
        if ("layout/event_item_0".equals(tag)) {
          return new galtaren.smarterbus.databinding.ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
      }
      // Number 46, favorite_type_select_dialog.
      case  LAYOUT_FAVORITETYPESELECTDIALOG: {
        if ("layout/favorite_type_select_dialog_0".equals(tag)) {
          return new com.talrevia.mapsdk.LineItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for favorite_type_select_dialog is invalid. Received: " + tag);
      }
      // Number 47, include_actionbar.
      case  LAYOUT_INCLUDEACTIONBAR: {
        if ("layout/include_actionbar_0".equals(tag)) {
          return new com.talrevia.mapsdk.ActionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_actionbar is invalid. Received: " + tag);
      }
      // Numbers 48 and 49 are the edit-card list and row, both built by classes from the
      // application's own package.
      case  LAYOUT_INCLUDEEDITCARDLIST: {
        if ("layout/include_edit_card_list_0".equals(tag)) {
          return new galtaren.smarterbus.databinding.IncludeEditCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_card_list is invalid. Received: " + tag);
      }
      // Number 49.
      case  LAYOUT_INCLUDEEDITCARDROW: {
        if ("layout/include_edit_card_row_0".equals(tag)) {
          return new galtaren.smarterbus.databinding.IncludeEditCardRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_card_row is invalid. Received: " + tag);
      }
      // Number 50, the last case of this group; a layout numbered 51 would never reach this
      // switch.
      case  LAYOUT_INCLUDEEVENTBANNERROW: {
        if ("layout/include_eventbanner_row_0".equals(tag)) {
          return new com.talrevia.mapsdk.BannerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_eventbanner_row is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above, for example a direct call with 0 or 51;
    // getDataBinder itself never passes such a number here.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 through 100, with the same tag rule as
   * getDataBinderForLayouts1To50: a matching tag yields a new binding, a mismatched or null tag
   * throws IllegalArgumentException, and a number outside 51..100 returns null.
   */
  public static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51: (51 - 1) / 50 = 1 is how getDataBinder reaches this switch for
      // kickboard_brand_item.
      case  LAYOUT_KICKBOARDBRANDITEM: {
        if ("layout/kickboard_brand_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.KickboardBrandBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for kickboard_brand_item is invalid. Received: " + tag);
      }
      // Number 52, main_activity.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      // Number 53, main_edit_fragment.
      case  LAYOUT_MAINEDITFRAGMENT: {
        if ("layout/main_edit_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainEditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_edit_fragment is invalid. Received: " + tag);
      }
      // Number 54, main_event_banner.
      case  LAYOUT_MAINEVENTBANNER: {
        if ("layout/main_event_banner_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainEventBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_event_banner is invalid. Received: " + tag);
      }
      // Number 55, first of the main_favorite layouts, numbers 55 to 61. Each has a separate tag
      // and class, so the edit variants cannot be built from the normal item's view, or the
      // reverse.
      case  LAYOUT_MAINFAVORITECARDEDITITEM: {
        if ("layout/main_favorite_card_edit_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.FavoriteItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for main_favorite_card_edit_item is invalid. Received: " + tag);
      }
      // Number 56, main_favorite_card_item.
      case  LAYOUT_MAINFAVORITECARDITEM: {
        if ("layout/main_favorite_card_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainCardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for main_favorite_card_item is invalid. Received: " + tag);
      }
      // Number 57, main_favorite_edit_item.
      case  LAYOUT_MAINFAVORITEEDITITEM: {
        if ("layout/main_favorite_edit_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainFavoriteEditItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_favorite_edit_item is invalid. Received: " + tag);
      }
      // Number 58, main_favorite_header_item.
      case  LAYOUT_MAINFAVORITEHEADERITEM: {
        if ("layout/main_favorite_header_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainFavoriteHeaderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for main_favorite_header_item is invalid. Received: " + tag);
      }
      // Number 59, main_favorite_list_edit_item.
      case  LAYOUT_MAINFAVORITELISTEDITITEM: {
        if ("layout/main_favorite_list_edit_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.FavoriteItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for main_favorite_list_edit_item is invalid. Received: " + tag);
      }
      // Number 60. Like number 21, its binding class is imported at the top of the file rather
      // than written with its package.
      case  LAYOUT_MAINFAVORITELISTITEM: {
        if ("layout/main_favorite_list_item_0".equals(tag)) {
          return new MainFavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_favorite_list_item is invalid. Received: " + tag);
      }
      // Number 61, main_favorite_list_routes_item, also built from an imported class.
      case  LAYOUT_MAINFAVORITELISTROUTESITEM: {
        if ("layout/main_favorite_list_routes_item_0".equals(tag)) {
          return new MainFavoriteListRoutesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_favorite_list_routes_item is invalid. Received: " + tag);
      }
      // Number 62, main_fragment.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      // Number 63, menu_app_item, built from an imported class.
      case  LAYOUT_MENUAPPITEM: {
        if ("layout/menu_app_item_0".equals(tag)) {
          return new MenuAppItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_app_item is invalid. Received: " + tag);
      }
      // Number 64, menu_divider. Its tag must still match exactly; a layout with no bound data
      // still passes through the same check.
      case  LAYOUT_MENUDIVIDER: {
        if ("layout/menu_divider_0".equals(tag)) {
          return new com.talrevia.mapsdk.LinearLayoutDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_divider is invalid. Received: " + tag);
      }
      // Number 65, menu_fragment.
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.MenuLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      // Number 66, menu_top_layout.
      case  LAYOUT_MENUTOPLAYOUT: {
        if ("layout/menu_top_layout_0".equals(tag)) {
          return new com.talrevia.mapsdk.RegionSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_top_layout is invalid. Received: " + tag);
      }
      // Number 67, nearby_bus_fragment.
      case  LAYOUT_NEARBYBUSFRAGMENT: {
        if ("layout/nearby_bus_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_bus_fragment is invalid. Received: " + tag);
      }
      // Number 68, nearby_bus_item.
      case  LAYOUT_NEARBYBUSITEM: {
        if ("layout/nearby_bus_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.RouteItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_bus_item is invalid. Received: " + tag);
      }
      // Number 69, first of the nearby_search layouts, which run through number 85.
      case  LAYOUT_NEARBYSEARCHBICYCLEINFO: {
        if ("layout/nearby_search_bicycle_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.BikeInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_bicycle_info is invalid. Received: " + tag);
      }
      // Number 70, nearby_search_bike_info.
      case  LAYOUT_NEARBYSEARCHBIKEINFO: {
        if ("layout/nearby_search_bike_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.BikeStationItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_bike_info is invalid. Received: " + tag);
      }
      // Number 71, nearby_search_bus_item.
      case  LAYOUT_NEARBYSEARCHBUSITEM: {
        if ("layout/nearby_search_bus_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.BusStopItemBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_bus_item is invalid. Received: " + tag);
      }
      // Number 72, nearby_search_bus_stop_info.
      case  LAYOUT_NEARBYSEARCHBUSSTOPINFO: {
        if ("layout/nearby_search_bus_stop_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySearchBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_bus_stop_info is invalid. Received: " + tag);
      }
      // Number 73, the departure and arrival buttons.
      case  LAYOUT_NEARBYSEARCHDEPARTUREARRIVALBUTTONS: {
        if ("layout/nearby_search_departure_arrival_buttons_0".equals(tag)) {
          return new com.talrevia.mapsdk.RouteButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_departure_arrival_buttons is invalid. Received: " + tag);
      }
      // Number 74, nearby_search_fragment.
      case  LAYOUT_NEARBYSEARCHFRAGMENT: {
        if ("layout/nearby_search_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySearchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_fragment is invalid. Received: " + tag);
      }
      // Number 75, nearby_search_kickboard_info.
      case  LAYOUT_NEARBYSEARCHKICKBOARDINFO: {
        if ("layout/nearby_search_kickboard_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.KickboardInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_kickboard_info is invalid. Received: " + tag);
      }
      // Number 76, nearby_search_kickboard_item.
      case  LAYOUT_NEARBYSEARCHKICKBOARDITEM: {
        if ("layout/nearby_search_kickboard_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.KickboardItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_kickboard_item is invalid. Received: " + tag);
      }
      // Number 77, nearby_search_place.
      case  LAYOUT_NEARBYSEARCHPLACE: {
        if ("layout/nearby_search_place_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySearchPlaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place is invalid. Received: " + tag);
      }
      // Number 78, the place history row.
      case  LAYOUT_NEARBYSEARCHPLACEHISTORYITEM: {
        if ("layout/nearby_search_place_history_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.HistoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place_history_item is invalid. Received: " + tag);
      }
      // Number 79, nearby_search_place_item.
      case  LAYOUT_NEARBYSEARCHPLACEITEM: {
        if ("layout/nearby_search_place_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.SelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_place_item is invalid. Received: " + tag);
      }
      // Number 80, nearby_search_poi_info.
      case  LAYOUT_NEARBYSEARCHPOIINFO: {
        if ("layout/nearby_search_poi_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySearchDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_poi_info is invalid. Received: " + tag);
      }
      // Number 81, nearby_search_poi_item.
      case  LAYOUT_NEARBYSEARCHPOIITEM: {
        if ("layout/nearby_search_poi_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.SearchItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_poi_item is invalid. Received: " + tag);
      }
      // Number 82, built from an imported class, like numbers 60, 61 and 63.
      case  LAYOUT_NEARBYSEARCHRESULTFRAGMENT: {
        if ("layout/nearby_search_result_fragment_0".equals(tag)) {
          return new NearbySearchResultBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_result_fragment is invalid. Received: " + tag);
      }
      // Number 83, nearby_search_result_item.
      case  LAYOUT_NEARBYSEARCHRESULTITEM: {
        if ("layout/nearby_search_result_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySearchResultItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_result_item is invalid. Received: " + tag);
      }
      // Number 84, nearby_search_subway_item.
      case  LAYOUT_NEARBYSEARCHSUBWAYITEM: {
        if ("layout/nearby_search_subway_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.NearbySubwayItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_subway_item is invalid. Received: " + tag);
      }
      // Number 85, the last nearby_search layout.
      case  LAYOUT_NEARBYSEARCHSUBWAYSTATIONINFO: {
        if ("layout/nearby_search_subway_station_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.SubwayStationResultBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for nearby_search_subway_station_info is invalid. Received: " + tag);
      }
      // Number 86, night_bus_fragment. The constructed class name is used as it stands; the tag
      // check, not the class name, decides which layout this case accepts.
      case  LAYOUT_NIGHTBUSFRAGMENT: {
        if ("layout/night_bus_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.ActivityAdmixerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for night_bus_fragment is invalid. Received: " + tag);
      }
      // Number 87, night_bus_item.
      case  LAYOUT_NIGHTBUSITEM: {
        if ("layout/night_bus_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.NightBusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for night_bus_item is invalid. Received: " + tag);
      }
      // Number 88, night_bus_route_list_fragment.
      case  LAYOUT_NIGHTBUSROUTELISTFRAGMENT: {
        if ("layout/night_bus_route_list_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.NightBusRouteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for night_bus_route_list_fragment is invalid. Received: " + tag);
      }
      // Number 89, popup_window_air_measurings_info.
      case  LAYOUT_POPUPWINDOWAIRMEASURINGSINFO: {
        if ("layout/popup_window_air_measurings_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.PopupWindowAirMeasuringsInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for popup_window_air_measurings_info is invalid. Received: " + tag);
      }
      // Number 90, first of the recommended_place layouts, numbers 90 to 95.
      case  LAYOUT_RECOMMENDEDPLACEACTIVITY: {
        if ("layout/recommended_place_activity_0".equals(tag)) {
          return new com.talrevia.mapsdk.FragmentMapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_place_activity is invalid. Received: " + tag);
      }
      // Number 91, recommended_place_detail_info.
      case  LAYOUT_RECOMMENDEDPLACEDETAILINFO: {
        if ("layout/recommended_place_detail_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.RecommendedPlaceBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for recommended_place_detail_info is invalid. Received: " + tag);
      }
      // Number 92, recommended_place_fragment.
      case  LAYOUT_RECOMMENDEDPLACEFRAGMENT: {
        if ("layout/recommended_place_fragment_0".equals(tag)) {
          return new com.talrevia.mapsdk.RecommendedPlaceBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for recommended_place_fragment is invalid. Received: " + tag);
      }
      // Number 93, recommended_place_info.
      case  LAYOUT_RECOMMENDEDPLACEINFO: {
        if ("layout/recommended_place_info_0".equals(tag)) {
          return new com.talrevia.mapsdk.RecommendedPlaceBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for recommended_place_info is invalid. Received: " + tag);
      }
      // Number 94, recommended_place_info_loading.
      case  LAYOUT_RECOMMENDEDPLACEINFOLOADING: {
        if ("layout/recommended_place_info_loading_0".equals(tag)) {
          return new com.talrevia.mapsdk.ShimmerLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for recommended_place_info_loading is invalid. Received: " + tag);
      }
      // Number 95, the route search button.
      case  LAYOUT_RECOMMENDEDPLACEROUTESEARCHBUTTON: {
        if ("layout/recommended_place_route_search_button_0".equals(tag)) {
          return new com.talrevia.mapsdk.RecommendedPlaceBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for recommended_place_route_search_button is invalid. Received: " + tag);
      }
      // Number 96, recycler_native_ad_container.
      case  LAYOUT_RECYCLERNATIVEADCONTAINER: {
        if ("layout/recycler_native_ad_container_0".equals(tag)) {
          return new com.talrevia.mapsdk.RecyclerNativeAdContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_native_ad_container is invalid. Received: " + tag);
      }
      // Number 97, region_search.
      case  LAYOUT_REGIONSEARCH: {
        if ("layout/region_search_0".equals(tag)) {
          return new com.talrevia.mapsdk.SearchSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for region_search is invalid. Received: " + tag);
      }
      // Number 98, region_search_item.
      case  LAYOUT_REGIONSEARCHITEM: {
        if ("layout/region_search_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.LocalItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for region_search_item is invalid. Received: " + tag);
      }
      // Number 99, region_setting.
      case  LAYOUT_REGIONSETTING: {
        if ("layout/region_setting_0".equals(tag)) {
          return new com.talrevia.mapsdk.RegionSettingFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for region_setting is invalid. Received: " + tag);
      }
      // Number 100, the last case here: (100 - 1) / 50 = 1, while region_setting_item at 101 falls
      // to the inline switch in getDataBinder.
      case  LAYOUT_REGIONSETTINGCITYITEM: {
        if ("layout/region_setting_city_item_0".equals(tag)) {
          return new com.talrevia.mapsdk.CityItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for region_setting_city_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in 51..100, which does not happen through
    // getDataBinder.
    return null;
  }

  /**
   * Returns three further mappers in a new list on every call. The data-binding library's merged
   * mapper registers them and asks them about layout ids, tags and variable ids when this mapper
   * answers null or 0, so layouts from those modules never need entries in this file.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belmeto.ads.DataBinderMapperImpl());
    result.add(new com.belmeto.android.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout resource id plus the inflated root view into a binding. The steps are:
   * translate the id to a local number, require a non-null view tag, pick the group from the
   * number, then let that group's switch check the tag and construct the binding. It returns null
   * for an id missing from INTERNAL_LAYOUT_ID_LOOKUP, letting the library try the dependency
   * mappers. It throws RuntimeException for a known id on an untagged view, and
   * IllegalArgumentException for a tag that does not match the layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the lookup comes back as 0, which skips the whole block below and ends at
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views from other
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException, before any group
      // is chosen, so the group methods never see a null tag when called from here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in groups of 50
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Groups 0 and 1 return the helper's result directly, including null, without trying the
      // later groups.
      if (groupIndex == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (groupIndex == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      // Group 2 covers numbers 101 to 150 with a switch written inline instead of a helper method.
      // It follows the same rule: exact tag match builds the binding, anything else throws.
      if (groupIndex == 2) {
        // Each case returns or throws, so control leaves this switch only when no case matches,
        // and then reaches the final return null.
        switch(localizedLayoutId) {
          // Number 101: (101 - 1) / 50 = 2 selects this switch, and region_setting_item is its
          // first case. The binding class is imported at the top of the file.
          case  LAYOUT_REGIONSETTINGITEM: {
            if ("layout/region_setting_item_0".equals(tag)) {
              return new RegionFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for region_setting_item is invalid. Received: " + tag);
          }
          // Number 102, the ride alarm arrival message.
          case  LAYOUT_RIDEALARMARRIVALMESSAGELAYOUT: {
            if ("layout/ride_alarm_arrival_message_layout_0".equals(tag)) {
              return new com.talrevia.mapsdk.IconMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_arrival_message_layout is invalid. Received: " + tag);
          }
          // Number 103, ride_alarm_fragment, first of the ride alarm layouts, numbers 103 to 111.
          case  LAYOUT_RIDEALARMFRAGMENT: {
            if ("layout/ride_alarm_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.HomeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_fragment is invalid. Received: " + tag);
          }
          // Number 104, ride_alarm_route_and_bus_stop.
          case  LAYOUT_RIDEALARMROUTEANDBUSSTOP: {
            if ("layout/ride_alarm_route_and_bus_stop_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmRouteStopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_and_bus_stop is invalid. Received: " + tag);
          }
          // Numbers 105 and 106 are the horizontal and vertical route-and-stop layouts; each has
          // its own tag and binding class, so one cannot stand in for the other.
          case  LAYOUT_RIDEALARMROUTEANDSTOPHORIZONTAL: {
            if ("layout/ride_alarm_route_and_stop_horizontal_0".equals(tag)) {
              return new com.talrevia.mapsdk.RouteStopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_and_stop_horizontal is invalid. Received: " + tag);
          }
          // Number 106.
          case  LAYOUT_RIDEALARMROUTEANDSTOPVERTICAL: {
            if ("layout/ride_alarm_route_and_stop_vertical_0".equals(tag)) {
              return new com.talrevia.mapsdk.RouteBusStopBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_and_stop_vertical is invalid. Received: " + tag);
          }
          // Number 107, ride_alarm_route_direction.
          case  LAYOUT_RIDEALARMROUTEDIRECTION: {
            if ("layout/ride_alarm_route_direction_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmStopListBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_direction is invalid. Received: " + tag);
          }
          // Number 108, ride_alarm_route_item.
          case  LAYOUT_RIDEALARMROUTEITEM: {
            if ("layout/ride_alarm_route_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.RecentAlarmItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_item is invalid. Received: " + tag);
          }
          // Number 109, ride_alarm_route_list_fragment.
          case  LAYOUT_RIDEALARMROUTELISTFRAGMENT: {
            if ("layout/ride_alarm_route_list_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmRouteListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_route_list_fragment is invalid. Received: " + tag);
          }
          // Number 110, ride_alarm_stop_item.
          case  LAYOUT_RIDEALARMSTOPITEM: {
            if ("layout/ride_alarm_stop_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmStopItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_stop_item is invalid. Received: " + tag);
          }
          // Number 111, ride_alarm_stop_list_fragment.
          case  LAYOUT_RIDEALARMSTOPLISTFRAGMENT: {
            if ("layout/ride_alarm_stop_list_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmStopListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_alarm_stop_list_fragment is invalid. Received: " + tag);
          }
          // Number 112, first of the ride_off_alarm layouts, numbers 112 to 115.
          case  LAYOUT_RIDEOFFALARMDETAILFRAGMENT: {
            if ("layout/ride_off_alarm_detail_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideAlarmBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_off_alarm_detail_fragment is invalid. Received: " + tag);
          }
          // Number 113, ride_off_alarm_detail_item.
          case  LAYOUT_RIDEOFFALARMDETAILITEM: {
            if ("layout/ride_off_alarm_detail_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideOffAlarmDetailItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_off_alarm_detail_item is invalid. Received: " + tag);
          }
          // Number 114, ride_off_alarm_fragment.
          case  LAYOUT_RIDEOFFALARMFRAGMENT: {
            if ("layout/ride_off_alarm_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideOffAlarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_off_alarm_fragment is invalid. Received: " + tag);
          }
          // Number 115, ride_off_alarm_item.
          case  LAYOUT_RIDEOFFALARMITEM: {
            if ("layout/ride_off_alarm_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideOffAlarmItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_off_alarm_item is invalid. Received: " + tag);
          }
          // Numbers 116 and 117 are the ride-on alarm fragment and item.
          case  LAYOUT_RIDEONALARMFRAGMENT: {
            if ("layout/ride_on_alarm_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RideOnAlarmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_on_alarm_fragment is invalid. Received: " + tag);
          }
          // Number 117.
          case  LAYOUT_RIDEONALARMITEM: {
            if ("layout/ride_on_alarm_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.ArrivalTimeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for ride_on_alarm_item is invalid. Received: " + tag);
          }
          // Number 118, route_wifi_fragment.
          case  LAYOUT_ROUTEWIFIFRAGMENT: {
            if ("layout/route_wifi_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.RouteWifiFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for route_wifi_fragment is invalid. Received: " + tag);
          }
          // Number 119, row_list_loading, built from the application's own databinding package.
          case  LAYOUT_ROWLISTLOADING: {
            if ("layout/row_list_loading_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.RowListLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_list_loading is invalid. Received: " + tag);
          }
          // Number 120, search_bus_row, also from the application's own package.
          case  LAYOUT_SEARCHBUSROW: {
            if ("layout/search_bus_row_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.SearchBusRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for search_bus_row is invalid. Received: " + tag);
          }
          // Number 121, search_fragment.
          case  LAYOUT_SEARCHFRAGMENT: {
            if ("layout/search_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.SearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
          }
          // Number 122, search_stop_row.
          case  LAYOUT_SEARCHSTOPROW: {
            if ("layout/search_stop_row_0".equals(tag)) {
              return new com.talrevia.mapsdk.BusStopItemBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for search_stop_row is invalid. Received: " + tag);
          }
          // Number 123, first of the three setting_dialog layouts, numbers 123 to 125.
          case  LAYOUT_SETTINGDIALOGCONTAINER: {
            if ("layout/setting_dialog_container_0".equals(tag)) {
              return new com.talrevia.mapsdk.LinearLayoutDataBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_dialog_container is invalid. Received: " + tag);
          }
          // Number 124, setting_dialog_row.
          case  LAYOUT_SETTINGDIALOGROW: {
            if ("layout/setting_dialog_row_0".equals(tag)) {
              return new com.talrevia.mapsdk.CheckableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_dialog_row is invalid. Received: " + tag);
          }
          // Number 125, setting_dialog_row_color.
          case  LAYOUT_SETTINGDIALOGROWCOLOR: {
            if ("layout/setting_dialog_row_color_0".equals(tag)) {
              return new com.talrevia.mapsdk.RadioImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for setting_dialog_row_color is invalid. Received: " + tag);
          }
          // Number 126, setting_fragment.
          case  LAYOUT_SETTINGFRAGMENT: {
            if ("layout/setting_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.SettingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
          }
          // Number 127, shelter_activity.
          case  LAYOUT_SHELTERACTIVITY: {
            if ("layout/shelter_activity_0".equals(tag)) {
              return new com.talrevia.mapsdk.ShelterActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for shelter_activity is invalid. Received: " + tag);
          }
          // Number 128, simple_webview_activity. The web view layouts at 128, 134, 135, 145 and
          // 146 each have their own tag and binding class.
          case  LAYOUT_SIMPLEWEBVIEWACTIVITY: {
            if ("layout/simple_webview_activity_0".equals(tag)) {
              return new com.talrevia.mapsdk.WebBrowserBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for simple_webview_activity is invalid. Received: " + tag);
          }
          // Number 129, single_select_list_item.
          case  LAYOUT_SINGLESELECTLISTITEM: {
            if ("layout/single_select_list_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.SingleSelectListItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for single_select_list_item is invalid. Received: " + tag);
          }
          // Number 130, splash_fragment.
          case  LAYOUT_SPLASHFRAGMENT: {
            if ("layout/splash_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.DataBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
          }
          // Number 131, subway_lines_item.
          case  LAYOUT_SUBWAYLINESITEM: {
            if ("layout/subway_lines_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.SubwayLinesItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for subway_lines_item is invalid. Received: " + tag);
          }
          // Number 132, terminal_stop.
          case  LAYOUT_TERMINALSTOP: {
            if ("layout/terminal_stop_0".equals(tag)) {
              return new com.talrevia.mapsdk.IncludedLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for terminal_stop is invalid. Received: " + tag);
          }
          // Number 133, timetable_activity.
          case  LAYOUT_TIMETABLEACTIVITY: {
            if ("layout/timetable_activity_0".equals(tag)) {
              return new com.talrevia.mapsdk.TimetableActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for timetable_activity is invalid. Received: " + tag);
          }
          // Number 134, timetable_fragment.
          case  LAYOUT_TIMETABLEFRAGMENT: {
            if ("layout/timetable_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.WebBrowserBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for timetable_fragment is invalid. Received: " + tag);
          }
          // Number 135, toolbar_webview_activity.
          case  LAYOUT_TOOLBARWEBVIEWACTIVITY: {
            if ("layout/toolbar_webview_activity_0".equals(tag)) {
              return new com.talrevia.mapsdk.WebBrowserBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for toolbar_webview_activity is invalid. Received: " + tag);
          }
          // Number 136, first of the view_ layouts, numbers 136 to 144.
          case  LAYOUT_VIEWBIKEBRAND: {
            if ("layout/view_bike_brand_0".equals(tag)) {
              return new com.talrevia.mapsdk.BikeBrandBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bike_brand is invalid. Received: " + tag);
          }
          // Number 137, view_custom_tab.
          case  LAYOUT_VIEWCUSTOMTAB: {
            if ("layout/view_custom_tab_0".equals(tag)) {
              return new com.talrevia.mapsdk.ViewCustomTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_custom_tab is invalid. Received: " + tag);
          }
          // Number 138, view_dialog_notice, built from the application's own databinding package.
          case  LAYOUT_VIEWDIALOGNOTICE: {
            if ("layout/view_dialog_notice_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.ViewDialogNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_dialog_notice is invalid. Received: " + tag);
          }
          // Numbers 139 and 143 are the plain and selected marker icon backgrounds, kept apart by
          // their tags.
          case  LAYOUT_VIEWMARKERICONBG: {
            if ("layout/view_marker_icon_bg_0".equals(tag)) {
              return new com.talrevia.mapsdk.ImageFrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_marker_icon_bg is invalid. Received: " + tag);
          }
          // Number 140, view_night_bus_tab.
          case  LAYOUT_VIEWNIGHTBUSTAB: {
            if ("layout/view_night_bus_tab_0".equals(tag)) {
              return new com.talrevia.mapsdk.NightBusTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_night_bus_tab is invalid. Received: " + tag);
          }
          // Number 141, view_realtime_bus_info.
          case  LAYOUT_VIEWREALTIMEBUSINFO: {
            if ("layout/view_realtime_bus_info_0".equals(tag)) {
              return new com.talrevia.mapsdk.BusItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_realtime_bus_info is invalid. Received: " + tag);
          }
          // Number 142, view_route_map_realtime_bus.
          case  LAYOUT_VIEWROUTEMAPREALTIMEBUS: {
            if ("layout/view_route_map_realtime_bus_0".equals(tag)) {
              return new com.talrevia.mapsdk.RouteMapRealtimeBusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_route_map_realtime_bus is invalid. Received: " + tag);
          }
          // Number 143.
          case  LAYOUT_VIEWSELECTEDMARKERICONBG: {
            if ("layout/view_selected_marker_icon_bg_0".equals(tag)) {
              return new com.talrevia.mapsdk.SelectedMarkerIconBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_selected_marker_icon_bg is invalid. Received: " + tag);
          }
          // Number 144, view_subway_station_contact.
          case  LAYOUT_VIEWSUBWAYSTATIONCONTACT: {
            if ("layout/view_subway_station_contact_0".equals(tag)) {
              return new com.talrevia.mapsdk.SubwayStationContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_subway_station_contact is invalid. Received: " + tag);
          }
          // Number 145, web_fragment.
          case  LAYOUT_WEBFRAGMENT: {
            if ("layout/web_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.WebBrowserBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for web_fragment is invalid. Received: " + tag);
          }
          // Number 146, webview_activity.
          case  LAYOUT_WEBVIEWACTIVITY: {
            if ("layout/webview_activity_0".equals(tag)) {
              return new com.talrevia.mapsdk.WebViewActivityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
          }
          // Number 147, first of the widget setting layouts, numbers 147 to 152, which cross from
          // this group into the next.
          case  LAYOUT_WIDGET2X1SETTINGFRAGMENT: {
            if ("layout/widget2x1_setting_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.Widget2x1SettingFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for widget2x1_setting_fragment is invalid. Received: " + tag);
          }
          // Number 148, widget2x1_setting_row.
          case  LAYOUT_WIDGET2X1SETTINGROW: {
            if ("layout/widget2x1_setting_row_0".equals(tag)) {
              return new com.talrevia.mapsdk.Widget2x1SettingRowBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for widget2x1_setting_row is invalid. Received: " + tag);
          }
          // Number 149, widget4x2_setting_route_fragment.
          case  LAYOUT_WIDGET4X2SETTINGROUTEFRAGMENT: {
            if ("layout/widget4x2_setting_route_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.BackDoneBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for widget4x2_setting_route_fragment is invalid. Received: " + tag);
          }
          // Number 150, the last case of group 2: (150 - 1) / 50 = 2. The stop fragment at 151
          // falls into the groupIndex 3 branch.
          case  LAYOUT_WIDGET4X2SETTINGROUTEITEM: {
            if ("layout/widget4x2_setting_route_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.BusRouteItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for widget4x2_setting_route_item is invalid. Received: " + tag);
          }
        }
      } else if (groupIndex == 3) {
        // Group 3 holds only numbers 151 to 158, since 158 is the highest local number. A number
        // above 200 would give a groupIndex of 4 and skip every branch, but no constant reaches
        // that.
        switch(localizedLayoutId) {
          // Number 151: (151 - 1) / 50 = 3. Its binding comes from the application's own
          // databinding package, as does the stop item at 152.
          case  LAYOUT_WIDGET4X2SETTINGSTOPFRAGMENT: {
            if ("layout/widget4x2_setting_stop_fragment_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.Widget4x2SettingStopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widget4x2_setting_stop_fragment is invalid. Received: " + tag);
          }
          // Number 152.
          case  LAYOUT_WIDGET4X2SETTINGSTOPITEM: {
            if ("layout/widget4x2_setting_stop_item_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.Widget4x2SettingStopRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for widget4x2_setting_stop_item is invalid. Received: " + tag);
          }
          // Number 153, first of the work_alarm layouts, which run through number 158.
          case  LAYOUT_WORKALARMADDFRAGMENT: {
            if ("layout/work_alarm_add_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.ContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for work_alarm_add_fragment is invalid. Received: " + tag);
          }
          // Number 154, work_alarm_fragment.
          case  LAYOUT_WORKALARMFRAGMENT: {
            if ("layout/work_alarm_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.WorkAlarmBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for work_alarm_fragment is invalid. Received: " + tag);
          }
          // Number 155, work_alarm_item, built from the application's own databinding package.
          case  LAYOUT_WORKALARMITEM: {
            if ("layout/work_alarm_item_0".equals(tag)) {
              return new galtaren.smarterbus.databinding.WorkalarmRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for work_alarm_item is invalid. Received: " + tag);
          }
          // Number 156, work_alarm_on_fragment.
          case  LAYOUT_WORKALARMONFRAGMENT: {
            if ("layout/work_alarm_on_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.MiniLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for work_alarm_on_fragment is invalid. Received: " + tag);
          }
          // Number 157, work_alarm_on_item.
          case  LAYOUT_WORKALARMONITEM: {
            if ("layout/work_alarm_on_item_0".equals(tag)) {
              return new com.talrevia.mapsdk.WorkAlarmOnItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for work_alarm_on_item is invalid. Received: " + tag);
          }
          // Number 158, the highest local number and the final case in any group.
          case  LAYOUT_WORKALARMSETTINGFRAGMENT: {
            if ("layout/work_alarm_setting_fragment_0".equals(tag)) {
              return new com.talrevia.mapsdk.SettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for work_alarm_setting_fragment is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for an id this mapper does not know (local number 0), or for a group-2 or group-3
    // number with no case. The null result lets the library ask the mappers from
    // collectDependencies.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Answers the reverse question to getDataBinder: given a tag string like those the cases check,
   * it returns the layout resource id, or 0 when the tag is null or not one of this mapper's
   * layouts. For example, "layout/menu_divider_0" gives R.layout.menu_divider, while a tag from
   * another module's layout gives 0, so the library can go on to the dependency mappers.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null check comes first so that a missing tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initializer, so the tag
    // table is built lazily on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and testing for null before unboxing avoids a
    // NullPointerException; a found Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable number into its name through InnerBrLookup. Numbers 0 to 77 have
   * names; any other number returns null, because SparseArray.get yields null for a missing key.
   * For example, 0 gives "_all" and 75 gives "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // First use initializes InnerBrLookup, in the same lazy way as InnerLayoutIdLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static holder for the variable-name table. Being a nested class, its static block runs only
   * when sKeys is first read, not when the outer mapper loads. The numbers follow the alphabetical
   * order of the names, with "_all" at 0, and the capacity 78 matches the 78 entries 0 through 77.
   */
  public static final class InnerBrLookup {
    /**
     * Public and mutable, like the other tables; any change made elsewhere would change what
     * convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(78);

    static {
      // Entry 0 is "_all", placed before the alphabetical run that starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "addedTitle");
      sKeys.put(2, "areaId");
      sKeys.put(3, "arriveRoutes");
      sKeys.put(4, "arriveTitle");
      sKeys.put(5, "behaviorController");
      sKeys.put(6, "bicycleInfo");
      sKeys.put(7, "bikeStation");
      sKeys.put(8, "brand");
      sKeys.put(9, "bus");
      sKeys.put(10, "busRouteId");
      sKeys.put(11, "busRouteItem");
      sKeys.put(12, "busTypeItem");
      sKeys.put(13, "busTypeList");
      sKeys.put(14, "color");
      sKeys.put(15, "currentLocation");
      sKeys.put(16, "data");
      sKeys.put(17, "detail");
      sKeys.put(18, "direction");
      sKeys.put(19, "distance");
      sKeys.put(20, "edit");
      sKeys.put(21, "expanded");
      sKeys.put(22, "favorite");
      sKeys.put(23, "favoriteAndHistoryItem");
      sKeys.put(24, "favoriteItem");
      sKeys.put(25, "fixFavoriteStop");
      sKeys.put(26, "focusable");
      sKeys.put(27, "fromBusStop");
      sKeys.put(28, "hasList");
      sKeys.put(29, "hasTimetable");
      sKeys.put(30, "isSearchMode");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "item");
      sKeys.put(33, "item2");
      sKeys.put(34, "itemCount");
      sKeys.put(35, "key");
      sKeys.put(36, "keyword");
      sKeys.put(37, "kickboardInfo");
      sKeys.put(38, "loading");
      sKeys.put(39, "location");
      sKeys.put(40, "message");
      sKeys.put(41, "min");
      sKeys.put(42, "newContent");
      sKeys.put(43, "onClickListener");
      sKeys.put(44, "parent");
      sKeys.put(45, "place");
      sKeys.put(46, "placeName");
      sKeys.put(47, "progress");
      sKeys.put(48, "radiusItem");
      sKeys.put(49, "region");
      sKeys.put(50, "regionName");
      // Entries 51 to 60 run from "result" through "selectedStopName"; an id missing from this
      // block, such as 78, makes convertBrIdToString return null.
      sKeys.put(51, "result");
      sKeys.put(52, "route");
      sKeys.put(53, "runningBusCount");
      sKeys.put(54, "searchAroundMyLocation");
      sKeys.put(55, "searchable");
      sKeys.put(56, "selected");
      sKeys.put(57, "selectedStop");
      sKeys.put(58, "selectedStopArriveInfo");
      sKeys.put(59, "selectedStopId");
      sKeys.put(60, "selectedStopName");
      sKeys.put(61, "showDistance");
      sKeys.put(62, "stationInfo");
      sKeys.put(63, "stations");
      sKeys.put(64, "stop");
      sKeys.put(65, "stopOrder");
      sKeys.put(66, "subwayStationContactListener");
      sKeys.put(67, "subwayStationName");
      sKeys.put(68, "supportRealtimeService");
      sKeys.put(69, "text");
      sKeys.put(70, "title");
      sKeys.put(71, "userLocation");
      sKeys.put(72, "v");
      sKeys.put(73, "versionInfo");
      sKeys.put(74, "viewLifecycleOwner");
      sKeys.put(75, "viewModel");
      sKeys.put(76, "vm");
      // Last entry, 77, so 78 entries in all.
      sKeys.put(77, "workFavoriteItem");
    }
  }

  /**
   * Static holder for the tag-to-layout table used by getLayoutId, built on first access like
   * InnerBrLookup. Each key is exactly the tag string that the matching case in getDataBinder
   * compares against, so changing a tag in one place without the other breaks one of the two
   * directions.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 158 gives a table of 256
     * buckets whose resize threshold of 192 is above the 158 entries, so building this table
     * triggers no rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(158);

    static {
      // Entries follow the same alphabetical order as the LAYOUT_ constants. Every value is the
      // same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local number, so getLayoutId
      // followed by getDataBinder lands on the case that expects this very tag.
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/ad_pop_dialog_0", R.layout.ad_pop_dialog);
      sKeys.put("layout/air_measure_activity_0", R.layout.air_measure_activity);
      sKeys.put("layout/alarm_button_0", R.layout.alarm_button);
      sKeys.put("layout/bicycle_item_0", R.layout.bicycle_item);
      sKeys.put("layout/bicycle_list_fragment_0", R.layout.bicycle_list_fragment);
      sKeys.put("layout/bike_station_item_0", R.layout.bike_station_item);
      sKeys.put("layout/bike_station_list_fragment_0", R.layout.bike_station_list_fragment);
      sKeys.put("layout/common_radio_list_row_0", R.layout.common_radio_list_row);
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/contents_activity_0", R.layout.contents_activity);
      sKeys.put("layout/contents_edit_item_0", R.layout.contents_edit_item);
      sKeys.put("layout/contents_item_0", R.layout.contents_item);
      sKeys.put("layout/detail_route_arrival_item_0", R.layout.detail_route_arrival_item);
      sKeys.put("layout/detail_route_bus_line_item_0", R.layout.detail_route_bus_line_item);
      sKeys.put("layout/detail_route_dialog_company_0", R.layout.detail_route_dialog_company);
      sKeys.put("layout/detail_route_direction_0", R.layout.detail_route_direction);
      sKeys.put("layout/detail_route_footer_item_0", R.layout.detail_route_footer_item);
      sKeys.put("layout/detail_route_fragment_0", R.layout.detail_route_fragment);
      sKeys.put("layout/detail_route_header_0", R.layout.detail_route_header);
      sKeys.put("layout/detail_route_info_fragment_0", R.layout.detail_route_info_fragment);
      sKeys.put("layout/detail_route_item_0", R.layout.detail_route_item);
      sKeys.put("layout/detail_route_map_fragment_0", R.layout.detail_route_map_fragment);
      sKeys.put("layout/detail_route_toolbar_0", R.layout.detail_route_toolbar);
      sKeys.put("layout/detail_stop_arrival_info_0", R.layout.detail_stop_arrival_info);
      sKeys.put("layout/detail_stop_arrival_item_0", R.layout.detail_stop_arrival_item);
      sKeys.put("layout/detail_stop_footer_item_0", R.layout.detail_stop_footer_item);
      sKeys.put("layout/detail_stop_fragment_0", R.layout.detail_stop_fragment);
      sKeys.put("layout/detail_stop_header_0", R.layout.detail_stop_header);
      sKeys.put("layout/detail_stop_item_0", R.layout.detail_stop_item);
      sKeys.put("layout/dialog_add_contents_0", R.layout.dialog_add_contents);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_content_exact_alarm_permission_0", R.layout.dialog_content_exact_alarm_permission);
      sKeys.put("layout/dialog_content_fine_location_permission_0", R.layout.dialog_content_fine_location_permission);
      sKeys.put("layout/dialog_content_notification_permission_0", R.layout.dialog_content_notification_permission);
      sKeys.put("layout/dialog_content_update_app_0", R.layout.dialog_content_update_app);
      sKeys.put("layout/dialog_data_download_0", R.layout.dialog_data_download);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_email_privacy_policy_0", R.layout.dialog_email_privacy_policy);
      sKeys.put("layout/dialog_kickboard_brand_filter_0", R.layout.dialog_kickboard_brand_filter);
      sKeys.put("layout/dialog_single_select_list_0", R.layout.dialog_single_select_list);
      sKeys.put("layout/dialog_span_message_0", R.layout.dialog_span_message);
      sKeys.put("layout/dialog_update_db_0", R.layout.dialog_update_db);
      sKeys.put("layout/event_activity_0", R.layout.event_activity);
      sKeys.put("layout/event_item_0", R.layout.event_item);
      sKeys.put("layout/favorite_type_select_dialog_0", R.layout.favorite_type_select_dialog);
      sKeys.put("layout/include_actionbar_0", R.layout.include_actionbar);
      sKeys.put("layout/include_edit_card_list_0", R.layout.include_edit_card_list);
      sKeys.put("layout/include_edit_card_row_0", R.layout.include_edit_card_row);
      sKeys.put("layout/include_eventbanner_row_0", R.layout.include_eventbanner_row);
      sKeys.put("layout/kickboard_brand_item_0", R.layout.kickboard_brand_item);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_edit_fragment_0", R.layout.main_edit_fragment);
      sKeys.put("layout/main_event_banner_0", R.layout.main_event_banner);
      sKeys.put("layout/main_favorite_card_edit_item_0", R.layout.main_favorite_card_edit_item);
      sKeys.put("layout/main_favorite_card_item_0", R.layout.main_favorite_card_item);
      sKeys.put("layout/main_favorite_edit_item_0", R.layout.main_favorite_edit_item);
      sKeys.put("layout/main_favorite_header_item_0", R.layout.main_favorite_header_item);
      sKeys.put("layout/main_favorite_list_edit_item_0", R.layout.main_favorite_list_edit_item);
      sKeys.put("layout/main_favorite_list_item_0", R.layout.main_favorite_list_item);
      sKeys.put("layout/main_favorite_list_routes_item_0", R.layout.main_favorite_list_routes_item);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/menu_app_item_0", R.layout.menu_app_item);
      sKeys.put("layout/menu_divider_0", R.layout.menu_divider);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/menu_top_layout_0", R.layout.menu_top_layout);
      sKeys.put("layout/nearby_bus_fragment_0", R.layout.nearby_bus_fragment);
      sKeys.put("layout/nearby_bus_item_0", R.layout.nearby_bus_item);
      sKeys.put("layout/nearby_search_bicycle_info_0", R.layout.nearby_search_bicycle_info);
      sKeys.put("layout/nearby_search_bike_info_0", R.layout.nearby_search_bike_info);
      sKeys.put("layout/nearby_search_bus_item_0", R.layout.nearby_search_bus_item);
      sKeys.put("layout/nearby_search_bus_stop_info_0", R.layout.nearby_search_bus_stop_info);
      sKeys.put("layout/nearby_search_departure_arrival_buttons_0", R.layout.nearby_search_departure_arrival_buttons);
      sKeys.put("layout/nearby_search_fragment_0", R.layout.nearby_search_fragment);
      sKeys.put("layout/nearby_search_kickboard_info_0", R.layout.nearby_search_kickboard_info);
      sKeys.put("layout/nearby_search_kickboard_item_0", R.layout.nearby_search_kickboard_item);
      sKeys.put("layout/nearby_search_place_0", R.layout.nearby_search_place);
      sKeys.put("layout/nearby_search_place_history_item_0", R.layout.nearby_search_place_history_item);
      sKeys.put("layout/nearby_search_place_item_0", R.layout.nearby_search_place_item);
      sKeys.put("layout/nearby_search_poi_info_0", R.layout.nearby_search_poi_info);
      sKeys.put("layout/nearby_search_poi_item_0", R.layout.nearby_search_poi_item);
      sKeys.put("layout/nearby_search_result_fragment_0", R.layout.nearby_search_result_fragment);
      sKeys.put("layout/nearby_search_result_item_0", R.layout.nearby_search_result_item);
      sKeys.put("layout/nearby_search_subway_item_0", R.layout.nearby_search_subway_item);
      sKeys.put("layout/nearby_search_subway_station_info_0", R.layout.nearby_search_subway_station_info);
      sKeys.put("layout/night_bus_fragment_0", R.layout.night_bus_fragment);
      sKeys.put("layout/night_bus_item_0", R.layout.night_bus_item);
      sKeys.put("layout/night_bus_route_list_fragment_0", R.layout.night_bus_route_list_fragment);
      sKeys.put("layout/popup_window_air_measurings_info_0", R.layout.popup_window_air_measurings_info);
      sKeys.put("layout/recommended_place_activity_0", R.layout.recommended_place_activity);
      sKeys.put("layout/recommended_place_detail_info_0", R.layout.recommended_place_detail_info);
      sKeys.put("layout/recommended_place_fragment_0", R.layout.recommended_place_fragment);
      sKeys.put("layout/recommended_place_info_0", R.layout.recommended_place_info);
      sKeys.put("layout/recommended_place_info_loading_0", R.layout.recommended_place_info_loading);
      sKeys.put("layout/recommended_place_route_search_button_0", R.layout.recommended_place_route_search_button);
      sKeys.put("layout/recycler_native_ad_container_0", R.layout.recycler_native_ad_container);
      sKeys.put("layout/region_search_0", R.layout.region_search);
      sKeys.put("layout/region_search_item_0", R.layout.region_search_item);
      sKeys.put("layout/region_setting_0", R.layout.region_setting);
      sKeys.put("layout/region_setting_city_item_0", R.layout.region_setting_city_item);
      // Tag of local number 101, the first layout handled by the inline group-2 switch.
      sKeys.put("layout/region_setting_item_0", R.layout.region_setting_item);
      sKeys.put("layout/ride_alarm_arrival_message_layout_0", R.layout.ride_alarm_arrival_message_layout);
      sKeys.put("layout/ride_alarm_fragment_0", R.layout.ride_alarm_fragment);
      sKeys.put("layout/ride_alarm_route_and_bus_stop_0", R.layout.ride_alarm_route_and_bus_stop);
      sKeys.put("layout/ride_alarm_route_and_stop_horizontal_0", R.layout.ride_alarm_route_and_stop_horizontal);
      sKeys.put("layout/ride_alarm_route_and_stop_vertical_0", R.layout.ride_alarm_route_and_stop_vertical);
      sKeys.put("layout/ride_alarm_route_direction_0", R.layout.ride_alarm_route_direction);
      sKeys.put("layout/ride_alarm_route_item_0", R.layout.ride_alarm_route_item);
      sKeys.put("layout/ride_alarm_route_list_fragment_0", R.layout.ride_alarm_route_list_fragment);
      sKeys.put("layout/ride_alarm_stop_item_0", R.layout.ride_alarm_stop_item);
      sKeys.put("layout/ride_alarm_stop_list_fragment_0", R.layout.ride_alarm_stop_list_fragment);
      sKeys.put("layout/ride_off_alarm_detail_fragment_0", R.layout.ride_off_alarm_detail_fragment);
      sKeys.put("layout/ride_off_alarm_detail_item_0", R.layout.ride_off_alarm_detail_item);
      sKeys.put("layout/ride_off_alarm_fragment_0", R.layout.ride_off_alarm_fragment);
      sKeys.put("layout/ride_off_alarm_item_0", R.layout.ride_off_alarm_item);
      sKeys.put("layout/ride_on_alarm_fragment_0", R.layout.ride_on_alarm_fragment);
      sKeys.put("layout/ride_on_alarm_item_0", R.layout.ride_on_alarm_item);
      sKeys.put("layout/route_wifi_fragment_0", R.layout.route_wifi_fragment);
      sKeys.put("layout/row_list_loading_0", R.layout.row_list_loading);
      sKeys.put("layout/search_bus_row_0", R.layout.search_bus_row);
      sKeys.put("layout/search_fragment_0", R.layout.search_fragment);
      sKeys.put("layout/search_stop_row_0", R.layout.search_stop_row);
      sKeys.put("layout/setting_dialog_container_0", R.layout.setting_dialog_container);
      sKeys.put("layout/setting_dialog_row_0", R.layout.setting_dialog_row);
      sKeys.put("layout/setting_dialog_row_color_0", R.layout.setting_dialog_row_color);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/shelter_activity_0", R.layout.shelter_activity);
      sKeys.put("layout/simple_webview_activity_0", R.layout.simple_webview_activity);
      sKeys.put("layout/single_select_list_item_0", R.layout.single_select_list_item);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      sKeys.put("layout/subway_lines_item_0", R.layout.subway_lines_item);
      sKeys.put("layout/terminal_stop_0", R.layout.terminal_stop);
      sKeys.put("layout/timetable_activity_0", R.layout.timetable_activity);
      sKeys.put("layout/timetable_fragment_0", R.layout.timetable_fragment);
      sKeys.put("layout/toolbar_webview_activity_0", R.layout.toolbar_webview_activity);
      sKeys.put("layout/view_bike_brand_0", R.layout.view_bike_brand);
      sKeys.put("layout/view_custom_tab_0", R.layout.view_custom_tab);
      sKeys.put("layout/view_dialog_notice_0", R.layout.view_dialog_notice);
      sKeys.put("layout/view_marker_icon_bg_0", R.layout.view_marker_icon_bg);
      sKeys.put("layout/view_night_bus_tab_0", R.layout.view_night_bus_tab);
      sKeys.put("layout/view_realtime_bus_info_0", R.layout.view_realtime_bus_info);
      sKeys.put("layout/view_route_map_realtime_bus_0", R.layout.view_route_map_realtime_bus);
      sKeys.put("layout/view_selected_marker_icon_bg_0", R.layout.view_selected_marker_icon_bg);
      sKeys.put("layout/view_subway_station_contact_0", R.layout.view_subway_station_contact);
      sKeys.put("layout/web_fragment_0", R.layout.web_fragment);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
      sKeys.put("layout/widget2x1_setting_fragment_0", R.layout.widget2x1_setting_fragment);
      sKeys.put("layout/widget2x1_setting_row_0", R.layout.widget2x1_setting_row);
      sKeys.put("layout/widget4x2_setting_route_fragment_0", R.layout.widget4x2_setting_route_fragment);
      sKeys.put("layout/widget4x2_setting_route_item_0", R.layout.widget4x2_setting_route_item);
      sKeys.put("layout/widget4x2_setting_stop_fragment_0", R.layout.widget4x2_setting_stop_fragment);
      sKeys.put("layout/widget4x2_setting_stop_item_0", R.layout.widget4x2_setting_stop_item);
      sKeys.put("layout/work_alarm_add_fragment_0", R.layout.work_alarm_add_fragment);
      sKeys.put("layout/work_alarm_fragment_0", R.layout.work_alarm_fragment);
      sKeys.put("layout/work_alarm_item_0", R.layout.work_alarm_item);
      sKeys.put("layout/work_alarm_on_fragment_0", R.layout.work_alarm_on_fragment);
      sKeys.put("layout/work_alarm_on_item_0", R.layout.work_alarm_on_item);
      // Last of the 158 entries. A second put with an existing key would replace the earlier id,
      // so every tag string here must be unique.
      sKeys.put("layout/work_alarm_setting_fragment_0", R.layout.work_alarm_setting_fragment);
    }
  }
}
