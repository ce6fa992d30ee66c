/*
 * Builds the app's main screen: a grid of saved favorites, a rotating line-notice ticker, a
 * floating notice banner and an event banner. initViewModel registers the named actions the
 * layouts fire, and onCreateView and onViewCreated set up the binding and adapter, start the
 * banner download on a network thread and request notices. onResume and onPause resume and pause
 * the shared Data object and call render. render either rebuilds the adapter rows or only reloads
 * arrival info, depending on listSize, isFirst and the App change flag. The data, vm and bind
 * fields are shared by the lifecycle callbacks, the action lambdas and background callbacks, and
 * onDestroyView nulls data.
 */
package galtaren.smarterbus.ui;

import android.animation.LayoutTransition;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.bs.BS;
import com.talsalio.mini.Mini;
import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.MainDataHolder;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;
import galtaren.smarterbus.data.item.LineNewsDisplayItem;
import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.NoticeItem;
import galtaren.smarterbus.data.item.WebViewItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.databinding.MainBinding;
import galtaren.smarterbus.databinding.MainRowCardBinding;
import galtaren.smarterbus.databinding.MainRowHeaderBinding;
import galtaren.smarterbus.databinding.MainRowListBinding;
import galtaren.smarterbus.interfaces.OnSettingChangeListener;
import com.talrevia.mapsdk.EmptyCallback;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.ui.drag.DividerItemDecoration;

/**
 * Each of the three interfaces maps to one entry point here: initViewModel for MiniViewModelOwner,
 * onSettingChanged for OnSettingChangeListener, and onFragmentResult for the "menuClosed" result.
 */
public class UIMain extends Fragment implements MiniViewModelOwner, OnSettingChangeListener, FragmentResultListener {
    private MainBinding bind;
    private MiniViewModel vm;
    private Data data;
    private FavoriteAdapter adapter;
    /**
     * Set by the open_menu action and cleared only when the "menuClosed" fragment result arrives,
     * so a second tap cannot open the menu twice.
     */
    private boolean isMenuOpened;
    private Context context;
    /**
     * Holds the most recent favorite settings popup so onPause and onDestroyView can dismiss it if
     * it is still showing.
     */
    private ListPopupWindow popupWindow = null;
    /**
     * The first onResume after a view is created renders at once; later ones wait 500 ms.
     * onCreateView resets it to true.
     */
    private boolean isFirstResume = true;
    /**
     * Starts at -1 so it never matches a real view type, which forces the first render to install
     * a layout manager.
     */
    private int oldViewType = -1;
    private boolean isFirst = true;
    /**
     * Starting at -1 makes the first render see a size mismatch even with zero favorites (0 !=
     * -1), which forces a full rebuild.
     */
    private int listSize = -1; //즐겨찾기 개수 (수정/추가/삭제 시 변경되므로 관리)
    /**
     * Decoded on a network thread in floatingBannerSet and put on the image view by binding() on
     * the main thread.
     */
    private Bitmap floatingBanner;

    @Override
    public void initViewModel(MiniViewModel vm) {
        // Kept as a local so close_notice can reuse it after recording the click; it hides the
        // banner and pushes the view model to the binding at once.
        Function<Object[], Object> close_notice_banner = args -> {
            UIMain ui = vm.fragment();
            BS.log("UIMain::close_notice_banner");
            ui.bind.setV(vm.prop("noticeBannerVisible", View.GONE));
            ui.bind.executePendingBindings();
            return null;
        };

        // Defaults before the first render: both banners and both empty-state texts start hidden.
        vm.prop("eventBannerVisible", View.GONE);
        vm.prop("noticeBannerVisible", View.GONE);
        vm.prop("emptyTextVisibility1", View.GONE);
        vm.prop("emptyTextVisibility2", View.GONE);

        // Each action returns null, so callers get no value back from these lambdas.
        vm.addAct("back", args -> {
            Router.back(vm);
            return null;
        }).addAct("close_notice_banner", close_notice_banner                       //공지 배너 닫기
        ).addAct("open_notice", args -> {  //공지 클릭 시
            UIMain ui = vm.fragment();
            WebViewItem item = new WebViewItem();
            item.title = "공지사항";
            // The fixed notice address is joined with the link suffix that floatingBannerSet
            // stored after stripping "/bus-notices/".
            item.url = "https://notice.example/category/%EC%A0%84%EA%B5%AD%EC%8A%A4%EB%A7%88%ED%8A%B8%EB%B2%84%EC%8A%A4%20%EA%B3%B5%EC%A7%80%EC%82%AC%ED%95%AD"
                    + Setting.float_banner_get_link(getContext()); //배너 링크 추가
            Router.webview(ui, item);
            return null;
            //닫기 버튼 눌렀을 때
        }).addAct("close_notice", args -> {
            // The click is saved in Setting before the banner is hidden by the shared close
            // function.
            Setting.float_banner_set_click(((UIMain) vm.fragment()).getContext());
            return close_notice_banner.apply(args);
            //햄버거 메뉴 버튼 눌렀을 때
        }).addAct("open_menu", args -> {
            BS.log("UIMain::open_menu");
            UIMain ui = vm.fragment();
            if (ui.isMenuOpened) {
                return null;
            }
            ui.isMenuOpened = true;
            Router.menu(vm);
            return null;
            //메인 편집 열기
        }).addAct("open_main_edit", args -> {
            BS.log("UIMain::open_main_edit");
            Router.mainEdit(vm);
            return null;
            /* 주변 검색 열기 */
        }).addAct("open_near", args -> {
            BS.log("UIMain::open_near");
            // The near search opens only inside the permission callback, so nothing happens until
            // location permission is granted.
            Router.runWithLocationPermission(getLifecycleActivity(), () -> {
                Router.nearSearch(vm, null);
            });
            return null;   //돋보기 버튼 눌렀을 때
        }).addAct("open_search", args -> {
            // data is null after onDestroyView, so the event is skipped rather than dereferenced.
            if (data != null) data.sendGAEvent("Main", "버스 정류장 검색");
            BS.log("UIMain::open_search");
            Router.search(vm);
            return null;  /* 경로검색 버튼 눌렀을 때 */
        }).addAct("route_search", args -> {
            if (data != null) data.sendGAEvent("Search", "경로 검색");
            // The keyboard is hidden first. The activity is checked again inside the callback
            // because the fragment may have lost its activity by the time permission returns.
            App.keyboardHide((UIMain) vm.fragment());
            Router.runWithLocationPermission(getLifecycleActivity(), () -> {
                if (getLifecycleActivity() == null) return;
                Router.routeSearch(vm);
            });
            return null; /* 비동기 텍스트뷰 리로드 버튼 눌렀을 때 */
        }).addAct("reload", args -> {
            BS.log("UIMain::reload");
            UIMain ui = vm.fragment();
            // Runs the same refresh path render uses when it does not rebuild: route+stop rows
            // show loading, then the bus data is paused and resumed to fetch arrivals again.
            ui.adapter.setLoading();
            ui.data.bus().pauseAndResume();

            return null; /* 즐겨찾기 클릭 - 노선, 정류장 별 상세화면 이동 */
        }).addAct("favorite_click", args -> {
            BS.log("UIMain::favorite_click");
            // args[0] is the clicked item. Type 0 opens a route, type 1 opens a stop, and type 2
            // opens a route at a given stop.
            FavoriteAndHistoryItem item = (FavoriteAndHistoryItem) args[0];
            UIMain ui = vm.fragment();
            if (item.type == 0) {
                // A route needs at least an API id or a name. If both are null, only a toast is
                // shown.
                if (item.busRouteItem.busRouteApiId == null && item.busRouteItem.busRouteName == null) {
                    Toast.makeText(context, "구 버전 데이터입니다. 즐겨찾기에서 삭제해주세요.", Toast.LENGTH_LONG).show();
                } else {
                    App.setBusRouteItem(item.busRouteItem);
                    Router.detailRoute(ui, item.busRouteItem);   //상세화면 노선
                }
            } else if (item.type == 1) {
                // A stop with a name always passes. Without a name it needs both apiId and arsId;
                // for example, apiId set and arsId null fails the second clause and shows the
                // toast.
                if ((item.busStopItem.apiId == null && item.busStopItem.name == null) ||
                        (item.busStopItem.arsId == null && item.busStopItem.name == null)) {
                    Toast.makeText(context, "구 버전 데이터입니다. 즐겨찾기에서 삭제해주세요.", Toast.LENGTH_LONG).show();
                } else {
                    App.setBusStopItem(item.busStopItem);
                    Router.detailStop(ui, item.busStopItem);   //정류장으로 정보 전달
                }
            } else if (item.type == 2) {
                // The toast appears only when the route has neither id nor name AND the stop side
                // also fails. A route with a name passes even if its stop fields are empty.
                if ((item.busRouteItem.busRouteApiId == null && item.busRouteItem.busRouteName == null) &&
                        ((item.busRouteItem.busStopApiId == null && item.busRouteItem.busStopName == null) ||
                                (item.busRouteItem.busStopArsId == null && item.busRouteItem.busStopName == null))) {
                    Toast.makeText(context, "구 버전 데이터입니다. 즐겨찾기에서 삭제해주세요.", Toast.LENGTH_LONG).show();
                } else {
                    App.setBusRouteItem(item.busRouteItem);
                    // The stop ids passed on come from busStopItem, not from the stop fields of
                    // busRouteItem that were checked above.
                    Router.detailRoute(ui.getLifecycleActivity(), item.busRouteItem, item.busStopItem.apiId, item.busStopItem.arsId);   //노선으로 정보 전달
                }
            }
            return null; /* 즐겨찾기 상세보기 - 설정 버튼 클릭 */
        }).addAct("open_setting", args -> {
            UIMain ui = vm.fragment();
            // The args order is the anchor view, the saved favorite, then its display item.
            ui.settingOpen((View) args[0], (WorkFavoriteItem) args[1], (FavoriteAndHistoryItem) args[2]);
            return null;  /* 즐겨찾기  - 알람 버튼 클릭 */
        }).addAct("open_ride_alarm", args -> {
            BS.log("UIMain::open_ride_alarm");
            if (data != null) data.sendGAEvent("Main", "알람설정");
            Router.rideAlarm(vm, (FavoriteAndHistoryItem) args[0]);
            return null; //최근 공지사항 닫기
        }).addAct("close_line_notice", args -> {
            // The removed ticker item's id is saved so displayNotice skips that notice in later
            // requests; the area is hidden once the ticker is empty.
            final LineNewsDisplayItem item = bind.lineNews.remove();
            if (item != null)   Setting.addDeletedNoticeId(getContext(), item.id);

            if (bind.lineNews.size() == 0) {
                bind.lineNoticeLayout.setVisibility(View.GONE);
            }
            return null;
        });
    }

    /* UIMain.java 생성자/데이터 초기화 */
    public UIMain() {
        lifecycle();
    }

    /**
     * Re-requests notices whenever a local "region_changed" broadcast arrives. It is registered in
     * onCreateView and unregistered in onDestroyView.
     */
    private BroadcastReceiver mRegionChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getNotice();
        }
    };

    /* bind, vm, data 셋팅 및 즐겨찾기 리스트 초기화 */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Reset so that a recreated view renders right away on its first resume.
        isFirstResume = true;

        // Uses the application context; onDestroyView destroys and nulls this instance, and each
        // new view obtains it again.
        data = Data.instance(getContext().getApplicationContext());
        vm = viewModel();
        bind = DataBindingUtil.inflate(inflater, R.layout.main, container, false);

        // vm and bind are assigned before this task starts because floatingBannerSet writes a vm
        // prop and later posts binding(), which uses bind.
        Mini.executeNetwork(() -> floatingBannerSet());

        bind.setV(vm);
        bind.favoriteList.addItemDecoration(
                new DividerItemDecoration(getContext(), false, false, 0,
                        ContextCompat.getDrawable(getContext(), R.drawable.bs_main_item3), false, true)
        );
        bind.favoriteList.setHasFixedSize(true);

        // Enabling CHANGING lets the container animate size changes of its children, not only
        // additions and removals.
        bind.favoriteContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        adapter = new FavoriteAdapter(vm, data, getContext());
        bind.favoriteList.setAdapter(adapter);

        // Together with listSize = -1, this makes the first render after view creation do a full
        // adapter rebuild.
        isFirst = true;
        listSize = -1;

        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(mRegionChangedReceiver, new IntentFilter("region_changed"));

        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cached for the settings popup, the toasts and the error dialog.
        context = getContext();

        // With no Data instance, the screen shows a blocking dialog whose button finishes the
        // activity. Exceptions while building it are ignored, and the early return skips all later
        // setup.
        if (data == null) {
            try {
                UIDialog dialog = App.getBasicDialog(context,
                        "", "죄송합니다. 예상치 못한 오류가 발생하였습니다.\n종료 후 다시 시작해주시기 바랍니다.", "확인");

                dialog.setCancelable(false);
                dialog.getNegativeButton("확인").setOnClickListener(v -> {
                    dialog.dismiss();

                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().finish();
                    }
                });

                dialog.show();
            } catch (Exception e) {

            }

            return;
        }

        //이벤트 배너 추가
        viewModel().routeFragment(MiniType.replace, R.id.main_event_banner, null)
                .arg(data)
                .with("main_event_banner", UIMainEventBanner::new);

        //최초 사용자 지역 설정 팝업
        if (data.bus().getLocalItemListOfUser(true).size() == 0) {
            // The region setup popup opens only when the user's region list is empty.
            Router.setRegion(this);
        }

        Mini.get(this).prop("MAIN_LOADED", true);

        getNotice();

        // Registered with this fragment as lifecycle owner, so the FragmentManager drops the
        // listener when the fragment is destroyed.
        getParentFragmentManager().setFragmentResultListener("menuClosed", this, this);
    }

    /* 최초에는 바로, 이후 복귀 시에는 잠시 뒤 data resume 및 화면 갱신 */
    @Override
    public void onResume() {
        super.onResume();

        // The first resume renders immediately. Later resumes sleep 500 ms on a network thread,
        // then post resume() to the main thread, which checks data for null before use.
        if (isFirstResume) {
            isFirstResume = false;
            resume();
        } else {
            Mini.executeNetwork(() -> {
                BS.sleep(500);
                Mini.executeMain(() -> resume());
            });
        }

        UIAd.getInstance().onResume();
    }

    @Override
    public void onPause() {
        // The popup is dismissed before pausing so it does not stay attached to a paused screen;
        // data is paused after super.onPause.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();

        super.onPause();

        pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
        // Destroying and nulling data makes the action lambdas and getNotice see null. getNotice
        // obtains a new instance when an activity is still present.
        if (data != null) {
            data.destroy();
            data = null;
        }

        // Closes every open UIDialog along with this view.
        UIDialog.closeAll();

        // The receiver can only be unregistered while a context is still available.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mRegionChangedReceiver);
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Results that arrive while detached are ignored, so isMenuOpened is reset only when
        // attached.
        if (getContext() == null) return;

        if ("menuClosed".equals(requestKey)) {
            isMenuOpened = false;
        }
    }

    /* 사용자가 설정한 지역 목록을 기준으로 공지사항을 요청하여 표시한다. */
    private void getNotice() {
        // A region broadcast may arrive after onDestroyView nulled data, so the instance is
        // fetched again from the activity when possible.
        if (data == null && getLifecycleActivity() != null) {
            data = Data.instance(getLifecycleActivity());
        }

        if (data == null) return;

        // City ids are joined with commas, e.g. ids 11 and 31 give "11,31". An empty region list
        // sends an empty string.
        List<LocalItem> localItemList = data.bus().getLocalItemListOfUser(true);
        StringBuilder cityB = new StringBuilder();
        for (LocalItem item : localItemList) {
            if (cityB.length() > 0) cityB.append(",");
            cityB.append(item.cityId);
        }
        RestfulAdapter.getInstance().getBelmeToApi().getNotice("android", cityB.toString())
                .enqueue(new Callback<List<NoticeItem>>() {
                    @Override
                    public void onResponse(Call<List<NoticeItem>> call, Response<List<NoticeItem>> response) {
                        // The body can be null for an unsuccessful response; displayNotice returns
                        // early on null.
                        List<NoticeItem> list = response.body();
                        displayNotice(list);
                    }

                    @Override
                    public void onFailure(Call<List<NoticeItem>> call, Throwable t) {
                        // On failure the notice area is hidden, but only if a binding exists.
                        if (bind != null) {
                            bind.lineNoticeLayout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * A null or empty set means nothing was deleted. Otherwise each stored id is compared to the
     * notice id by equals.
     */
    private boolean isDeletedNotice(HashSet<String> deletedNoticeId, NoticeItem item) {
        if (deletedNoticeId == null || deletedNoticeId.isEmpty()) {
            return false;
        }

        for (String id : deletedNoticeId) {
            if (id.equals(item.id)) {
                return true;
            }
        }

        return false;
    }

    private void displayNotice(List<NoticeItem> list) {
        // A detached fragment ignores the response. A null or empty list leaves the notice area's
        // visibility as it was.
        if (getLifecycleActivity() == null) return;
        if (list == null || list.isEmpty()) return;

        ArrayList<LineNewsDisplayItem> items = new ArrayList<>();
        // Setting returns a Set that is cast to HashSet here, so any other Set type would throw a
        // ClassCastException.
        HashSet<String> deletedNoticeIdList = (HashSet<String>) Setting.getDeletedNoticeId(getLifecycleActivity());
        StringBuilder noticeIdB = new StringBuilder();
        // Builds the ticker items and a comma-joined id string for the view log from the same
        // filtered notices.
        for (NoticeItem item : list) {
            if (isDeletedNotice(deletedNoticeIdList, item)) {
                //사용자에 의해 제거된 공지는 보여주지 않는다.
                continue;
            }

            items.add(new LineNewsDisplayItem(item.id, item.title, item.description, item.url, item.linkType));
            if (noticeIdB.length() > 0) noticeIdB.append(",");
            noticeIdB.append(item.id);
        }

        // When every notice was deleted by the user, the area is hidden.
        if (items.isEmpty()) {
            bind.lineNoticeLayout.setVisibility(View.GONE);
        } else {
            //노출 로그 전송
            if (noticeIdB.length() > 0) {
                // The view log is sent and its result is ignored through EmptyCallback.
                RestfulAdapter.getInstance().getBelmeToApi().sendViewLog(noticeIdB.toString()).enqueue(new EmptyCallback<>());
            }

            bind.lineNoticeLayout.setVisibility(View.VISIBLE);  //공지사항 영역 활성화
            // The ticker is stopped before the new list is set and then started again, so it
            // rotates through the fresh items.
            bind.lineNews.finish();
            bind.lineNews.setTextList(items);
            bind.lineNews.start();
            // A tap only sends a click log for the notice id; the uri argument is not used here.
            bind.lineNews.setOnTextClickListener((id, uri) -> {
                if (id != null) {
                    RestfulAdapter.getInstance().getBelmeToApi().sendClickLog(id).enqueue(new EmptyCallback<>());
                }
            });
        }
    }

    /* 즐겨찾기 목록 화면 갱신
     * 목록 개수가 바뀌었거나 변경(App.getIsChanged())이 있으면 다시 그리고,
     * 아니면 도착 정보만 다시 불러온다. */
    private void render() {


        // The region-split setting is read on every render, so it must be set before
        // adapter.render builds the headers.
        adapter.setDivideByCity(Setting.isDivideMainRegion(getContext()));

        /* 메인 화면 카드/목록 표시 방식 */
        int viewType = Setting.favorite_mode_get(getContext()) == 1 ? FavoriteAdapter.VIEW_TYPE_CARD : FavoriteAdapter.VIEW_TYPE_LIST;
        // The layout manager is rebuilt when none exists or the card/list mode changed. isFirst is
        // forced so the rows are rebuilt with the new view type.
        if (bind.favoriteList.getLayoutManager() == null || oldViewType != viewType) {
            isFirst = true;
            oldViewType = viewType;
            // Two spans per row: cards take one span and every other row takes both, through
            // getSpanCount.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            bind.favoriteList.setLayoutManager(layoutManager);
            /* 카드는 1칸, 그 외(헤더/목록/푸터)는 2칸을 차지 */
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return adapter.getSpanCount(position);
                }
            });
        }

        vm = viewModel();
        // Event names are split on '|', and the banner shows only when the check is on and there
        // are at least two pairs. For example, "a|b|c|d" gives 4 parts, so 2 pairs and visible;
        // "a|b" gives 1 pair and hidden.
        String[] temp = Setting.new_event_name_get(getContext()).split("\\|");
        final int bannerVisibility = Setting.event_banner_check_get(getContext()) && (temp.length / 2) >= 2 ? View.VISIBLE : View.GONE;
        vm.prop("eventBannerVisible", bannerVisibility);

        List<WorkFavoriteItem> items = data.work().favoriteList();

        //수정/추가/삭제 이벤트 시 App.getIsChanged()==true되거나 데이터 개수가 바뀌었다면 isFirst=true
        if (listSize != items.size() || App.getIsChanged()) {
            listSize = items.size();
            // Clearing the flag means one edit causes one rebuild, not a rebuild on every later
            // render.
            App.setIsChanged(false);
            isFirst = true;
        }

        // A full rebuild recreates the rows and starts the arrival fetch. Otherwise only the
        // loading state is shown and the bus data refetches.
        if (isFirst) {
            isFirst = false;

            adapter.render(items, viewType);
        } else {
            adapter.setLoading();

            data.bus().pauseAndResume();
        }

        // Exactly one of the two empty-state texts is visible: the first when there are no
        // favorites, the second when there is at least one.
        vm.prop("emptyTextVisibility1", (items != null && items.size() != 0) ? View.GONE : View.VISIBLE);
        vm.prop("emptyTextVisibility2", (items == null || items.size() == 0) ? View.GONE : View.VISIBLE);
        vm.prop("useLargeText", Setting.useLargeText(getContext()));                //글씨크기 large 체크하는 부분
        // Rebinds immediately so the new props show without waiting for the next frame.
        bind.setV(vm);
        bind.executePendingBindings();
    }


    /**
     * Runs on a network thread. A missing or empty stored JSON string means no banner work at all.
     */
    private void floatingBannerSet() {
        try {
            String info = Setting.floationg_banner_get(getContext());
            if (info == null || info.length() == 0) return;

            JSONObject floationgBanner2 = new JSONObject(info);
            JSONObject floationgBanner = floationgBanner2.getJSONObject("floatingBanner");

            //DB에서 받아옴
            String bannerId = floationgBanner.getString("_id");
            String link1 = floationgBanner.getString("link");
            // Only the part after "/bus-notices/" is kept, because open_notice appends it to the
            // notice address.
            String link = link1.replace("/bus-notices/", "");

            String imgHttp = floationgBanner.getString("image");
            URL url = new URL(imgHttp);
            // The image is downloaded with a blocking read; decodeStream returns null if the data
            // is not a decodable image.
            try (java.io.InputStream bannerStream = url.openConnection().getInputStream()) {
                floatingBanner = BitmapFactory.decodeStream(bannerStream);
            }

            // DateFormat.parse reads from the start and ignores trailing text, so an offset such
            // as "+00:00" is not parsed. A parse failure jumps to the catch before the visibility
            // is decided.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");  //ISO  2020-10-01T15:24:24.891+00:00
            String time = floationgBanner.getString("end");
            Date d1 = format.parse(time);
            long now = System.currentTimeMillis();
            Date d2 = new Date(now);


            String[] check = Setting.float_banner_get_id(getContext()).split(",");
            // The banner is hidden only when the stored value has at least two comma parts and the
            // first equals this banner id. For example, a stored "x" (one part) or an empty value
            // shows the banner and stores the new id and link.
            if (check.length == 1 || check[0].equals("") || !check[0].equals(bannerId))    //floatingBanner가 없거나 다른 floatingBanner를 받아온 경우 key 값 갱신
            {
                Setting.float_banner_set_id(getContext(), bannerId);
                Setting.float_banner_set_link(getContext(), link);
                vm.prop("noticeBannerVisible", View.VISIBLE);
            } else  //기존의 floatingBanner를 받아온경우
            {
                vm.prop("noticeBannerVisible", View.GONE);
            }

            Mini.get(this);
            // Image and binding updates are posted to the main thread because this method runs off
            // it.
            Mini.executeMain(() -> binding());
        } catch (Exception e) {
            BS.log("loadInfo e=" + e);
            e.printStackTrace();
        }
    }


    /**
     * The bitmap is set only if the image view is still empty, so repeated calls do not replace
     * it. The view model is pushed afterwards to apply the banner visibility.
     */
    private void binding() {
        if (floatingBanner != null) {
            if (bind.mainNoticeBannerImg.getDrawable() == null)
                bind.mainNoticeBannerImg.setImageBitmap(floatingBanner);
        }
        bind.setV(vm);
        bind.executePendingBindings();
    }

    public void settingOpen(View view, final WorkFavoriteItem item, final FavoriteAndHistoryItem historyItem) {
        String[] menu1 = {"수정", "삭제", "취소"};
        String[] menu2 = {"홈 바로가기 생성", "수정", "삭제", "취소"};
        popupWindow = new ListPopupWindow(context);
        // Favorites that are not type 2 (route+stop) also get the home-shortcut option.
        popupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.common_text_center_row, item.type != 2 ? menu2 : menu1));
        popupWindow.setAnchorView(view);
        // set popup width, its height will be WRAP_CONTENT
        popupWindow.setWidth(500);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOnItemClickListener((adapterView, view1, i, l) -> {
            // The action is chosen by the displayed label, so the menu strings and the case labels
            // must stay identical.
            String text = ((TextView) view1).getText().toString();
            switch (text) {
                case "홈 바로가기 생성":   //홈 바로가기 생성
                {
                    App.shortcutCreate(context, historyItem);
                    popupWindow.dismiss();
                    break;
                }
                case "수정":              //닉네임 수정
                {
                    BusRouteItem busRoutedData = item.busRouteItem;

                    UIFavoriteDialog dialog = new UIFavoriteDialog(context);
                    // For stops (type 1), nickname2 is the editable text and nickname is shown as
                    // the stop name. For other types the roles are swapped.
                    dialog.busTextSet(item.type == 1 ? item.nickname2 : item.nickname);     //정류장/노선 타입에 따라 달라야함
                    if (item.type == 1)
                        dialog.busNumSet("정류장명", item.nickname);
                    else
                        dialog.busNumSet("노선번호", item.nickname2);

                    // The bus-type badge is hidden for stops.
                    dialog.typeSet(data.bus().getBusTypeName(busRoutedData.busType), busRoutedData.getBusTypeRoundImg(data), item.type == 1 ? View.GONE : View.VISIBLE);

                    dialog.colorSet(item.getColor());       //현재 컬러 세팅 가져오는 부분
                    // On save, the unedited nickname field is passed back unchanged. The change
                    // flag makes the next render rebuild the rows.
                    dialog.editEndSet(() -> {
                        if (item.type == 1)
                            data.favorite().updateFavorite(item.id, item.nickname, dialog.busTextGet(), dialog.colorGet());
                        else
                            data.favorite().updateFavorite(item.id, dialog.busTextGet(), item.nickname2, dialog.colorGet());

                        App.setIsChanged(true);
                        render();
                    });
                    dialog.show();
                    popupWindow.dismiss();
                    break;
                }
                case "삭제":              //삭제
                {
                    // After deletion the favorite count changes, so render sees a listSize
                    // mismatch and rebuilds.
                    data.favorite().deleteFavorite(item.id);
                    render();
                    popupWindow.dismiss();
                    break;
                }
                case "취소":              //취소
                {
                    popupWindow.dismiss();
                    break;
                }
            }
        });
        popupWindow.show();
    }

    /* data resume 후 화면 갱신 */
    private void resume() {
        // Data must be resumed before render, which reads favorites and may trigger pauseAndResume
        // on the bus data.
        BS.log("UIMain::resume");
        if (data != null) {
            data.resume();
            render();
        }
    }

    private void pause() {
        BS.log("UIMain::pause");
        if (data != null) data.pause();
    }

    @Override
    public void onSettingChanged() {
        // Only the large-text prop is refreshed, and every row is rebound so the rows pick up the
        // new setting.
        vm.prop("useLargeText", Setting.useLargeText(getContext()));
        bind.setV(vm);
        bind.executePendingBindings();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns saved favorites into a flat list of MainDataHolder rows (optional region headers,
     * favorite rows and one footer) and updates route+stop rows as arrival info loads.
     */
    private static class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * LIST and CARD are also the values render passes as the favorite row type; HEADER and
         * FOOTER are set only by the adapter.
         */
        private static final int VIEW_TYPE_HEADER = 0;
        private static final int VIEW_TYPE_LIST = 1;
        private static final int VIEW_TYPE_CARD = 2;
        private static final int VIEW_TYPE_FOOTER = 3;
        private List<MainDataHolder> dataList;
        private List<FavoriteAndHistoryItem> favoriteAndHistoryItemList;
        private boolean isDivideByCity;
        private MiniViewModel vm;
        private Data data;
        private Context context;

        private FavoriteAdapter(final MiniViewModel vm, final Data data, Context context) {
            this.vm = vm;
            this.data = data;
            this.context = context;
            this.dataList = new ArrayList<>();
        }

        @Override
        public int getItemViewType(int position) {
            return dataList == null ? VIEW_TYPE_FOOTER : dataList.get(position).viewType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // List and card rows get the view model and data. Headers get neither, and any other
            // type falls through to the footer layout.
            if (viewType == VIEW_TYPE_LIST) {
                final MainRowListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.main_row_list, parent, false);
                bind.setV(vm);
                bind.setData(data);
                return new FavoriteListHolder(bind);
            } else if (viewType == VIEW_TYPE_CARD) {
                final MainRowCardBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.main_row_card, parent, false);
                bind.setV(vm);
                bind.setData(data);
                return new FavoriteCardHolder(bind);
            } else if (viewType == VIEW_TYPE_HEADER) {
                final MainRowHeaderBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.main_row_header, parent, false);
                return new FavoriteHeaderHolder(bind);
            }
            return new FooterHolder(LayoutInflater.from(context).inflate(R.layout.main_bottom, parent, false), vm);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Footers need no binding per position; their button is wired in the FooterHolder
            // constructor.
            if (holder.getItemViewType() == VIEW_TYPE_LIST) {
                ((FavoriteListHolder) holder).setItem(vm, dataList.get(position));
            } else if (holder.getItemViewType() == VIEW_TYPE_CARD) {
                ((FavoriteCardHolder) holder).setItem(vm, dataList.get(position));
            } else if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
                ((FavoriteHeaderHolder) holder).setItem(dataList.get(position).cityKoName);
            }
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        private void setDivideByCity(boolean divideByCity) {
            this.isDivideByCity = divideByCity;
        }

        /* 즐겨찾기 목록으로 dataList(지역 헤더/항목/푸터)를 만들고,
         * 노선+정류장 항목의 도착 정보 조회를 시작한다. */
        private void render(List<WorkFavoriteItem> favoriteItems, int viewType) {

            // An empty favorites list leaves zero rows, not even a footer; render shows the empty
            // text instead.
            if (dataList != null) dataList.clear();
            if (favoriteItems == null || favoriteItems.isEmpty()) {
                notifyDataSetChanged();
                return;
            }

            // One header is added per distinct city, in first-seen order. areaId rounds the city
            // down to a multiple of 100, e.g. 3125 becomes 3100.
            if (isDivideByCity) {
                Set<Integer> set = new HashSet<>();
                for (WorkFavoriteItem item : favoriteItems) {
                    if (!set.contains(item.city)) {
                        MainDataHolder dataHolder = new MainDataHolder();
                        dataHolder.viewType = VIEW_TYPE_HEADER;
                        dataHolder.areaId = (item.city / 100) * 100;        //지역(숫자) ID
                        dataHolder.cityKoName = data.bus().getCityKoName(item.city);
                        dataList.add(dataHolder);

                        set.add(item.city);
                    }
                }
            }

            // The returned list is read by index next to favoriteItems, so both are assumed to
            // have the same length and order.
            favoriteAndHistoryItemList = data.favorite().getFavoriteAndHistoryItemList(favoriteItems);
            for (int i = 0; i < favoriteItems.size(); i++) {
                final WorkFavoriteItem item = favoriteItems.get(i);
                final MainDataHolder dataHolder = new MainDataHolder();
                dataHolder.viewType = viewType;
                dataHolder.areaId = (item.city / 100) * 100;

                dataHolder.workFavoriteItem = item;
                dataHolder.favoriteAndHistoryItem = favoriteAndHistoryItemList.get(i);
                dataHolder.cityKoName = data.bus().getCityKoName(item.city);
                dataList.add(dataHolder);
            }
            MainDataHolder dataHolder = new MainDataHolder();
            dataHolder.viewType = VIEW_TYPE_FOOTER;
            dataList.add(dataHolder);
            if (isDivideByCity) {
                // Headers are placed by MainDataHolder's own ordering; without region split, the
                // rows keep insertion order with the footer last.
                Collections.sort(dataList);
            }
            setLoading();

            // For each result, setData is called only for route+stop (type 2) items.
            data.bus().startGetFavoriteArriveInfo((favoriteItems1) -> {
                for (FavoriteAndHistoryItem item : favoriteItems1) {
                    if (item.type == 2) setData(item);
                }
            }, favoriteAndHistoryItemList);
        }

        /**
         * Only route+stop rows have arrival info, so only they are marked loading before the whole
         * list is refreshed.
         */
        private void setLoading() {
            if (dataList == null) return;

            for (MainDataHolder dataHolder : dataList) {
                if (dataHolder.favoriteAndHistoryItem == null) continue;

                if (dataHolder.favoriteAndHistoryItem.type == 2) {
                    dataHolder.favoriteAndHistoryItem.isLoading = true;
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Rows match when both the route API id and the stop API id are equal. Every matching row
         * copies the loading flag and is redrawn on its own.
         */
        private void setData(FavoriteAndHistoryItem item) {
            if (dataList == null) return;

            for (int i = 0; i < dataList.size(); i++) {
                MainDataHolder dataHolder = dataList.get(i);
                if (dataHolder.favoriteAndHistoryItem == null) continue;

                if (
                        dataHolder.favoriteAndHistoryItem.type == 2 &&
                                dataHolder.favoriteAndHistoryItem.busRouteItem.busRouteApiId.equals(item.busRouteItem.busRouteApiId) &&
                                dataHolder.favoriteAndHistoryItem.busStopItem.apiId.equals(item.busStopItem.apiId)
                ) {
                    dataHolder.favoriteAndHistoryItem.isLoading = item.isLoading;
                    notifyItemChanged(i);
                }
            }
        }

        /**
         * Cards take one of the two grid spans, so two cards share a row; headers, list rows and
         * the footer fill the whole width.
         */
        private int getSpanCount(int position) {
            return (dataList.get(position).viewType == VIEW_TYPE_CARD) ? 1 : 2;
        }
    }

    /**
     * The footer's edit button opens the main edit screen, the same as the open_main_edit action.
     */
    private static class FooterHolder extends RecyclerView.ViewHolder {
        public View view;
        Button main_editBtn;

        FooterHolder(View itemView, MiniViewModel vm) {
            super(itemView);

            main_editBtn = itemView.findViewById(R.id.main_editBtn);
            main_editBtn.setOnClickListener(view -> {
                BS.log("UIMain::open_main_edit");
                Router.mainEdit(vm);
            });
        }

    }

    private static class FavoriteHeaderHolder extends RecyclerView.ViewHolder {
        private MainRowHeaderBinding bind;

        FavoriteHeaderHolder(final MainRowHeaderBinding bind) {
            super(bind.getRoot());

            this.bind = bind;
        }

        /**
         * Bound right away so the region name is set before the row is shown.
         */
        public void setItem(String cityKoName) {
            bind.setRegionName(cityKoName);
            bind.executePendingBindings();
        }
    }

    private static class FavoriteListHolder extends RecyclerView.ViewHolder {
        private final MainRowListBinding bind;

        FavoriteListHolder(final MainRowListBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setItem(
                MiniViewModel vm, MainDataHolder item) {
            // The row data and view model are bound immediately so a recycled row never shows a
            // previous favorite.
            bind.setMainData(item);
            bind.setV(vm);
            bind.executePendingBindings();
        }
    }

    private static class FavoriteCardHolder extends RecyclerView.ViewHolder {
        private final MainRowCardBinding bind;

        FavoriteCardHolder(final MainRowCardBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }

        public void setItem(MiniViewModel vm, MainDataHolder item) {
            // Same immediate binding as the list row, applied to the card layout.
            bind.setMainData(item);
            bind.setV(vm);
            bind.executePendingBindings();
        }
    }

}
