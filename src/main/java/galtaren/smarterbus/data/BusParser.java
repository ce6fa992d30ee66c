/*
 * Each public method starts a request under a fixed parsing type, 0 through 11, through start().
 * start() builds the task with the shared database, city map, repository and the IO dispatcher. It
 * also wraps the caller's listener so a finished task drops out of mTasks before the result goes
 * on to mListener. mTasks is the only mutable state, and each access to it holds its lock.
 */
package galtaren.smarterbus.data;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.Dispatchers;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.CommonItem;
import galtaren.smarterbus.data.item.DepthFavoriteItem;
import galtaren.smarterbus.data.item.DepthItem;
import galtaren.smarterbus.data.item.DepthRouteItem;
import galtaren.smarterbus.data.item.DepthStopItem;
import galtaren.smarterbus.domain.bus.BusRepository;

/**
 * Starts one BusParserAsyncTask per request; the parsing type number tells the task which parser
 * call to make and comes back with the result in BusParserListener.onCompleted. clear() cancels
 * every task still running.
 */
public class BusParser {

    /**
     * Receives the parsing type the request was started with, so one listener can tell the twelve
     * kinds of result apart.
     */
    public interface BusParserListener {
        void onCompleted(int parsingType, DepthItem depthItem);
    }

    private final BusParserListener mListener;
    private final SQLiteDatabase mDatabase;
    private final HashMap<Integer, String> mCityEnMap;
    private final BusRepository mRepository;
    private final ArrayList<BusParserAsyncTask> mTasks = new ArrayList<>();

    public BusParser(BusParserListener listener, SQLiteDatabase database, HashMap<Integer, String> cityEnMap,
                     BusRepository repository) {
        mListener = listener;
        mDatabase = database;
        mCityEnMap = cityEnMap;
        mRepository = repository;
    }

    private void start(int parsingType, CommonItem... items) {
        // A one-slot array lets the lambda below name its own task, which is created only after
        // the lambda.
        final BusParserAsyncTask[] holder = new BusParserAsyncTask[1];
        BusParserListener listener = (type, depthItem) -> {
            synchronized (mTasks) {
                mTasks.remove(holder[0]);
            }
            mListener.onCompleted(type, depthItem);
        };
        BusParserAsyncTask task = new BusParserAsyncTask(listener, mDatabase, mCityEnMap, Dispatchers.getIO(), mRepository);
        holder[0] = task;
        task.setTypeParsing(parsingType);
        // The task is registered before execute(), so its completion cannot run remove() ahead of
        // the add, and a clear() from here on will reach it.
        synchronized (mTasks) {
            mTasks.add(task);
        }
        task.execute(items);
    }

    public void clear() {
        synchronized (mTasks) {
            // A completion that happens meanwhile waits for this lock, then finds its task already
            // gone from the list.
            for (BusParserAsyncTask task : mTasks) {
                task.cancel();
            }
            mTasks.clear();
        }
    }

    public void startBusRouteParsing(BusStopItem item) {
        start(0, item);
    }

    public void startBusStopParsing(BusRouteItem item) {
        start(1, item);
    }

    public void startAlarmService(BusRouteItem item) {
        start(2, item);
    }

    public void startBusRouteDetailParsing(BusRouteItem item) {
        start(3, item);
    }

    public void startBusStopDetailParsing(BusStopItem item) {
        start(4, item);
    }

    public void depthBusRouteParsing(DepthRouteItem item) {
        start(5, item);
    }

    public void depthBusStopParsing(DepthStopItem item) {
        start(6, item);
    }

    public void startRelateRoute(BusStopItem item) {
        start(7, item);
    }

    public void startOneRefreshService(DepthFavoriteItem item) {
        start(8, item);
    }

    public void startBusRoutePathParsing(BusRouteItem route, BusStopItem turnStop) {
        // Two-item requests (types 9 and 11) pass the route first, then the stop.
        start(9, route, turnStop);
    }

    public void startBusRouteRealTimeParsing(BusRouteItem item) {
        start(10, item);
    }

    public void startSpecificRouteArriveInfo(BusRouteItem route, BusStopItem stop) {
        start(11, route, stop);
    }
}
