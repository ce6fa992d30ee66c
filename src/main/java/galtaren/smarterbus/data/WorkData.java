/*
 * Groups the local database's work-related storage behind one object: on and off times and whether
 * each is active, work days, and station favorites for the on and off sides. Each method delegates
 * to a single LocalDB call and adds no logic or state of its own, so behavior on bad or missing
 * input is whatever LocalDB does.
 */
package galtaren.smarterbus.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import galtaren.smarterbus.data.item.WorkDayItem;
import galtaren.smarterbus.data.item.WorkFavoriteItem;
import galtaren.smarterbus.data.item.WorkTimeItem;

public final class WorkData {
    private LocalDB mLocalDB;

    private WorkData(@NonNull LocalDB localDB) {
        mLocalDB = localDB;
    }

    /**
     * Returns a new wrapper on every call; instances share only the LocalDB passed in.
     */
    public static @NonNull
    WorkData instance(@NonNull LocalDB localDB) {
        return new WorkData(localDB);
    }

    public void activateWorkOff() {
        mLocalDB.workOffActive();
    }

    public void activateWorkOn() {
        mLocalDB.workOnActive();
    }

    public void deactivateWorkOff() {
        mLocalDB.workOffUnactive();
    }

    public void deactivateWorkOn() {
        mLocalDB.workOnUnactive();
    }

    public List<WorkFavoriteItem> favoriteList() {
        return mLocalDB.workFavoriteList();
    }

    public List<WorkFavoriteItem> favoriteListFromIds(int[] ids) {
        return mLocalDB.workFavoriteListFromIds(ids);
    }

    public List<WorkFavoriteItem> favoriteListType1() {
        return mLocalDB.workFavoriteListType1();
    }

    public List<WorkFavoriteItem> favoriteListType2() {
        return mLocalDB.workFavoriteListType2();
    }

    /**
     * Reads through workOffGet, while the AllowDeactivated variant below reads through
     * workOffGet_time.
     */
    public @Nullable
    WorkTimeItem getWorkOffTime() {
        return mLocalDB.workOffGet();
    }

    public @Nullable
    WorkTimeItem getWorkOffTimeAllowDeactivated() {
        return mLocalDB.workOffGet_time();
    }

    public @Nullable
    WorkTimeItem getWorkOnTime() {
        return mLocalDB.workOnGet();
    }

    public @Nullable
    WorkTimeItem getWorkOnTimeAllowDeactivated() {
        return mLocalDB.workOnGet_time();
    }

    public boolean isWorkOffActivated() {
        return mLocalDB.workOffIsactive();
    }

    public boolean isWorkOnActivated() {
        return mLocalDB.workOnIsactive();
    }

    /**
     * Station ids are passed through unchecked; duplicates or unknown ids are left to LocalDB.
     */
    public void offfavoriteAdd(int stationId) {
        mLocalDB.workofffavoriteAdd(stationId);
    }

    public void offfavoriteDel(int stationId) {
        mLocalDB.workofffavoriteDel(stationId);
    }

    public List<WorkFavoriteItem> offfavoriteList() {
        return mLocalDB.workofffavoriteList();
    }

    public List<WorkFavoriteItem> offfavoriteSelectList() {
        return mLocalDB.workofffavoriteSelectList();
    }

    public void onfavoriteAdd(int stationId) {
        mLocalDB.workonfavoriteAdd(stationId);
    }

    public void onfavoriteDel(int stationId) {
        mLocalDB.workonfavoriteDel(stationId);
    }

    public List<WorkFavoriteItem> onfavoriteList() {
        return mLocalDB.workonfavoriteList();
    }

    public List<WorkFavoriteItem> onfavoriteSelectList() {
        return mLocalDB.workonfavoriteSelectList();
    }

    /**
     * The array is forwarded as given, with no length check.
     */
    public void setWorkDays(boolean[] workDays) {
        mLocalDB.workDaySet(workDays);
    }

    public List<WorkDayItem> getWorkDayList() {
        return mLocalDB.workDayList();
    }

    /**
     * Hour and minute are forwarded without range checks.
     */
    public void setWorkOffTime(int hour, int min) {
        mLocalDB.workOffSet(hour, min);
    }

    public void setWorkOnTime(int hour, int min) {
        mLocalDB.workonSet(hour, min);
    }
}
