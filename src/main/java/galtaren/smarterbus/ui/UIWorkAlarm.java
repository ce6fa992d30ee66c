/*
 * Shows and edits commute alarm settings in a fragment. onCreateView gets the shared Data object,
 * inflates the binding and sets up an adapter on a one-column grid. Each onResume then copies the
 * work alarm state into view-model properties and redraws the favorite list. The list shows either
 * the ON or the OFF favorites, chosen by list_type; the "changeListType" action switches it and
 * calls listRender again, and "delAlarm" deletes from whichever list is showing. Data is resumed,
 * paused and destroyed in step with the fragment's lifecycle.
 */
package galtaren.smarterbus.ui;

import com.talrevia.mapsdk.FragmentRouter;
import com.talrevia.mapsdk.WorkAlarmSettingFunction;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talsalio.mini.MiniType;
import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.util.List;

import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.WorkData;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.data.item.WorkTimeItem;
import galtaren.smarterbus.databinding.WorkalarmBinding;
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter;

public class UIWorkAlarm extends Fragment implements MiniViewModelOwner {
    private WorkalarmBinding bind;

    private WorkAlarmAdapter adapter;

    private Data data;
    private MiniViewModel vm;

    private WorkAlarmAdapter.ListType list_type;

    public UIWorkAlarm(){
        lifecycle();
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        vm.prop("title", "출/퇴근 알림 설정")
            .addAct("back", args -> {
                Router.Navigation.goBack(vm);
                return null;
            })
            .addAct("open_workAlarmSetting", args -> {
                new WorkAlarmSettingFunction(vm).apply(null);
                return null;
            })
            .addAct("open_workAlarmAdd", args -> {
                // Opens the add screen as a cover over main_container and passes the current
                // list_type, so the new entry belongs to the selected tab.
                FragmentRouter add = vm.createScreen(MiniType.cover, R.id.main_container, "workalarm_add");
                add.setArgs(((UIWorkAlarm)vm.fragment()).list_type);
                add.route("workalarm_add");
                return null;
            })
            .addAct("changeListType", (Object... args) -> {
                UIWorkAlarm ui = ((UIWorkAlarm) vm.fragment());
                // args[0] must be a Boolean: true selects the ON list and false the OFF list; any
                // other type throws ClassCastException.
                ui.list_type = (boolean)args[0]? WorkAlarmAdapter.ListType.ON: WorkAlarmAdapter.ListType.OFF;
                ui.listRender();
                return null;
            })
            .addAct("delAlarm", args -> {
                UIWorkAlarm ui = ((UIWorkAlarm)vm.fragment());
                WorkFavoriteItem item = (WorkFavoriteItem) args[0];
                WorkData workData = ui.data.work();
                // Deletes by item id from the list currently on screen, then redraws it.
                if (ui.list_type == WorkAlarmAdapter.ListType.ON) {
                    workData.onfavoriteDel(item.id);
                } else {
                    workData.offfavoriteDel(item.id);
                }
                ui.listRender();
                return null;
            })
        ;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        data        = Data.instance(getContext().getApplicationContext());
        vm          = viewModel();
        bind        = DataBindingUtil.inflate(inflater, R.layout.workalarm, container, false);
        {
            // "type" starts as ON, which matches the default list_type set below.
            vm.prop("type", WorkAlarmAdapter.ListType.ON);
            bind.setV(vm);
            bind.setParent(this);
            bind.setData(data);
        }

        adapter = new WorkAlarmAdapter(vm, data, WorkAlarmAdapter.ViewType.NORMAL);
        bind.workAlramList.setAdapter(adapter);
        bind.workAlramList.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // A list_type already set by changeListType survives view recreation, so the chosen tab is
        // kept; it defaults to ON only when unset.
        if (list_type == null) {
            list_type = WorkAlarmAdapter.ListType.ON;
        }

        return bind.getRoot();
    }

    private void alarmRender() {
        Boolean onAlarm;
        Boolean offAlarm;
        WorkTimeItem onTime = null;
        WorkTimeItem offTime = null;

        // Any exception falls back to both alarms off with no times, which gives the default texts
        // 09:00 and 18:00. Example: ON active at 7:05 gives onTimeText "07:05", onImage_alpha 1.0
        // and a visible alarm layout.
        try {
            onAlarm         = data.work().isWorkOnActivated();
            offAlarm        = data.work().isWorkOffActivated();
            onTime          = data.work().getWorkOnTimeAllowDeactivated();
            offTime         = data.work().getWorkOffTimeAllowDeactivated();
        } catch (Exception e) {
            onAlarm         = false;
            offAlarm        = false;
            onTime          = null;
            offTime         = null;
        }

        // Sends an analytics event under the setup category; its label depends on whether either
        // alarm is active.
        data.sendGAEvent(getString(R.string.analytics_category_setup), (!(onAlarm || offAlarm)) ? "출퇴근 해제" : "출퇴근 알림");

        vm
            .prop("alaramLayout_visible",       (onAlarm || offAlarm)?                      View.VISIBLE: View.GONE)
            .prop("alarmText",                  (onAlarm || offAlarm)?                      "켜짐": "꺼짐")
            .prop("alarmText_color",                getResources().getColor((onAlarm || offAlarm) ?  R.color.bs_red3:R.color.bs_gray9))
            .prop("onTimeText",                 (onTime != null)?       String.format("%02d:%02d", onTime.hour, onTime.min):"09:00")
            .prop("offTimeText",                (offTime != null)?      String.format("%02d:%02d", offTime.hour, offTime.min):"18:00")
            .prop("onImage_alpha",                  (onAlarm ? 1.0F: 0.4F))
            .prop("offImage_alpha",                 (offAlarm? 1.0F: 0.4F))
            .prop("onTimeText_color",               getResources().getColor((onAlarm? R.color.bs_black: R.color.bs_gray_ccc)))
            .prop("offTimeText_color",              getResources().getColor((offAlarm? R.color.bs_black: R.color.bs_gray_ccc)))
            .prop("onText_color",                   getResources().getColor((onAlarm? R.color.bs_gray7: R.color.bs_gray_ccc)))
            .prop("offText_color",                  getResources().getColor((offAlarm? R.color.bs_gray7: R.color.bs_gray_ccc)));
    }

    private void listRender(){
        List<WorkFavoriteItem> items;
        if(list_type == WorkAlarmAdapter.ListType.ON) {
            items = data.work().onfavoriteList();
        } else {
            items = data.work().offfavoriteList();
        }
        adapter.render(items);

        // Example: an empty list shows only the empty-state add button, 1 to 4 items show the
        // regular add button, and 5 or more items hide both. A null list also hides both.
        vm
                .prop("addBtn_empty_visibility",     items != null && items.size() == 0 ? View.VISIBLE : View.GONE)
                .prop("addBtn_visibility",           (items == null || items.size() == 0 || items.size() >= 5) ? View.GONE : View.VISIBLE);

        // Rebinding and flushing at once makes getTabBackground and getTabTextColor run again for
        // the new list_type.
        bind.setV(vm);
        bind.setParent(this);
        bind.executePendingBindings();
    }

    public Drawable getTabBackground(boolean isOn){
        // Chooses the selected drawable when the tab's isOn matches list_type; for example, isOn
        // true with list_type ON gives bs_tab_selected.
        return data.getContext().getResources().getDrawable((list_type == (isOn?WorkAlarmAdapter.ListType.ON:WorkAlarmAdapter.ListType.OFF))? R.drawable.bs_tab_selected:R.drawable.bs_tab_normal);
    }

    public int getTabTextColor(boolean isOn){
        // Uses the same match as getTabBackground: black text for the selected tab and gray9 for
        // the other.
        return data.getContext().getResources().getColor((list_type == (isOn?WorkAlarmAdapter.ListType.ON:WorkAlarmAdapter.ListType.OFF))? R.color.bs_black:R.color.bs_gray9);
    }

    @Override
    public void onResume() {
        super.onResume();
        // data is assigned only in onCreateView, so the check skips rendering if it was never set.
        if (data != null) {
            data.resume();
            alarmRender();
            listRender();
        }
        // Makes the activity's ad container visible on every resume, when the activity has one.
        if (getActivity() != null && getActivity().findViewById(R.id.adViewContainer) != null) getActivity().findViewById(R.id.adViewContainer).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (data != null) {
            data.pause();
        }
    };

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        if (data != null) {
            // Releases Data when the view goes away; if the view is recreated, onCreateView calls
            // Data.instance again.
            data.destroy();
        }
    }
}
