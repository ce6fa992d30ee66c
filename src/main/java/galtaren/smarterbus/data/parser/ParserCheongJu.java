/*
 * Supplies one city's bus data for the shared parser interface. Stop lists come from the local
 * SQLite route and stop tables, and live bus positions and arrival estimates come from JSON
 * returned by a web service. getStopList builds a route's ordered stops and stores its route id in
 * tempId; getDepthStopList then uses that id to mark which stops have a bus approaching. The three
 * stop-based methods send the same stop request and turn a row into an arrival the same way: a
 * value of two or less is treated as arriving, and anything larger gives minutes and stops
 * remaining. Each network call tries the HTTPS address first and falls back to plain HTTP when the
 * result is null, and several interface methods return null here.
 */
package galtaren.smarterbus.data.parser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.DepthAlarmItem;
import galtaren.smarterbus.data.item.DepthFavoriteItem;
import galtaren.smarterbus.data.item.DepthRouteItem;
import galtaren.smarterbus.data.item.DepthStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public class ParserCheongJu extends CommonParser {

	/**
	 * Route and stop endpoints over HTTPS. Every request goes to these first, and the plain HTTP
	 * pair below is used only when the HTTPS call returns null.
	 */
	public final String mHttpsLineUrl;
	public final String mHttpsStopUrl;
	public final String mLineUrl;
	public final String mStopUrl;

	public ParserCheongJu(SQLiteDatabase sqlDatabase) {
		super(sqlDatabase);
		mHttpsLineUrl = "https://www.dcbis.go.kr/search/getRouteView.do";
		mHttpsStopUrl = "https://www.dcbis.go.kr/search/getStopView.do";

		mLineUrl = "http://www.dcbis.go.kr/search/getRouteView.do";
		mStopUrl = "http://www.dcbis.go.kr/search/getStopView.do";
	}

	/**
	 * @param rItem : 노선명이 담긴 item.
	 * @return 노선에 대한 정거장 정보를 가져옴
	 */
	@Override
	public DepthStopItem getStopList(BusRouteItem rItem) {
		ArrayList<BusStopItem> stopItems = new ArrayList<BusStopItem>();

		String relatedStops;
		String selectQuery;
		int turningPoint;
		BusStopItem stopItem;

		String[] stopList;
		Cursor cursor;

		// Looks up the route row whose routeId1 equals the route's API id, using only the first
		// matching row. routeRelatedStops holds stop _id values joined by '/', and
		// routeTurnStopIdx is a position in that list.
		selectQuery = String.format("SELECT %s,%s FROM %s where %s=?",
				"routeRelatedStops", "routeTurnStopIdx",
				Common.CITY_CHEONG_JU._engName + "_Route",
				"routeId1");
		cursor = mSqliteDb.rawQuery(selectQuery, new String[]{String.valueOf(rItem.busRouteApiId)});

		if (cursor.moveToNext()) {
			relatedStops = cursor.getString(cursor.getColumnIndex("routeRelatedStops"));
			turningPoint = cursor.getInt(cursor.getColumnIndex("routeTurnStopIdx"));
			// For example, '12/7/40' gives three ids that are looked up in that order, so the
			// result keeps the stored stop order.
			stopList = relatedStops.split("/");

			for (int i = 0; i < stopList.length; i++) {
				// Each id goes into the query text directly and is matched against _id in the stop
				// table. An id with no row is skipped, so the result can be shorter than stopList.
				selectQuery = String.format("SELECT * From %s where %s=%s",
						Common.CITY_CHEONG_JU._engName + "_Stop",
						"_id",
						stopList[i]);
				Cursor cursor1 = mSqliteDb.rawQuery(selectQuery, null);

				if (cursor1.moveToNext()) {
					stopItem = new BusStopItem();
					stopItem._id = cursor1.getInt(cursor1.getColumnIndex("_id"));
					stopItem.name = cursor1.getString(cursor1.getColumnIndex("stopName"));
					stopItem.apiId = cursor1.getString(cursor1.getColumnIndex("stopApiId"));
					stopItem.arsId = cursor1.getString(cursor1.getColumnIndex("stopArsId"));
					stopItem.locationX = cursor1.getInt(cursor1.getColumnIndex("stopX"));
					stopItem.locationY = cursor1.getInt(cursor1.getColumnIndex("stopY"));
					stopItem.localInfoId = String.valueOf(Common.CITY_CHEONG_JU._cityId);

					// An empty stopSubway leaves subway at its default; otherwise it is split on
					// commas, so 'A,B' gives two entries.
					String subwayStr = cursor1.getString(cursor1.getColumnIndex("stopSubway"));
					if (!subwayStr.equals("")) {
						stopItem.subway = subwayStr.split(",");
					}

					// i counts positions in stopList, not in stopItems, so the turning stop is
					// chosen by its place in the stored list even when earlier ids were skipped.
					stopItem.isTurn = (i == turningPoint);

					stopItems.add(stopItem);
				}

				cursor1.close();
			}
		}

		// When no route row matches, an empty stop list is returned with tempId still set.
		cursor.close();

		DepthStopItem stopList2 = new DepthStopItem();
		stopList2.busStopItem.addAll(stopItems);
		// tempId carries the route API id to getDepthStopList, which sends it as routeId.
		// depthIndex is set to 1 here and reset to 0 by getDepthStopList.
		stopList2.tempId = rItem.busRouteApiId;
		stopList2.depthIndex = 1;

		return stopList2;
	}

	@Override
	public DepthStopItem getDepthStopList(DepthStopItem sItem) {
		// Expects sItem as built by getStopList: tempId holds the route id, and busStopItem holds
		// the ordered stops whose apiId values are matched against spotId in each JSON row.
		String url = String.format("routeId=%s", sItem.tempId);
		String result = Common.http(mHttpsLineUrl, true, url, "utf-8", 2500);
		if (result == null) result = Common.http(mLineUrl, true, url, "utf-8");

		if (result != null) {
			try {
				JSONObject jsonObj = new JSONObject(result);
				JSONArray rows = jsonObj.getJSONArray("rows");
				for (int i = 0; i < rows.length(); i++) {
					JSONObject busRow = (JSONObject) rows.get(i);
					// Rows with a null busId carry no bus and are skipped.
					if (!busRow.isNull("busId")) {
						String spotId = busRow.getString("spotId");

						// A bus reported at stop j is marked on stop j+1. The loop stops one short
						// of the end so that j+1 stays in range, which means a bus at the last
						// stop marks nothing. Every stop with a matching apiId is marked, not only
						// the first.
						for (int j = 0; j < sItem.busStopItem.size() - 1; j++) {
							if (sItem.busStopItem.get(j).apiId.equals(spotId)) {
								String busNo = busRow.getString("busNo");
								// Only bus numbers longer than five characters are applied. The
								// first three characters are split from the rest with a space, so
								// a seven-character 'ABC1234' becomes 'ABC 1234'. Shorter numbers
								// leave the stop unmarked.
								if (busNo.length() > 5) {
									String convertBusNo = busNo.substring(0, 3) + " " + busNo.substring(3, busNo.length());
									sItem.busStopItem.get(j + 1).plainNum = convertBusNo;
									sItem.busStopItem.get(j + 1).isExist = true;
									// isLowType is true only when lowupptBusSe is exactly 'Y'.
									sItem.busStopItem.get(j + 1).isLowType = busRow.getString("lowupptBusSe").equals("Y");
									sItem.busStopItem.get(j + 1).localInfoId = String.valueOf(Common.CITY_CHEONG_JU._cityId);
								}
							}
						}
					}
				}
			} catch (JSONException e) {
				// A JSON error stops the marking at that row. Stops marked before it keep their
				// flags, and sItem is still returned.
				e.printStackTrace();
			}
		}

		sItem.depthIndex = 0;
		return sItem;
	}

	@Override
	public DepthRouteItem getLineDetailList(BusRouteItem item) {
		return null;
	}

	@Override
	public DepthRouteItem getAlarmList(String... ids) {
		return null;
	}

	@Override
	public DepthRouteItem getLineList(BusStopItem result) {
		ArrayList<BusRouteItem> returnItems = new ArrayList<BusRouteItem>();
		BusRouteItem busItem;
		ArriveItem arriveItem;
		String postUrl = mHttpsStopUrl;

		// The stop's apiId is sent as sttnSrvcId with routeId=0, and each entry of topRows becomes
		// one route with a single arrival.
		String url = String.format("sttnSrvcId=%s&routeId=0", result.apiId);
		String parsed = Common.http(postUrl, true, url, "utf-8", 2500);
		if (parsed == null) parsed = Common.http(mStopUrl, true, url, "utf-8");

		if (parsed != null) {
			try {
				JSONObject jsonObject = new JSONObject(parsed);
				JSONArray jsonArray = jsonObject.getJSONArray("topRows");

				for (int i = 0; i < jsonArray.length(); i++) {
					try {
					JSONObject object = (JSONObject) jsonArray.get(i);

					busItem = new BusRouteItem();

					String busStopNo = object.getString("routeNo");
					String busStopDesc = object.getString("sttnLc");
					int arrivePoint = object.getInt("arvlPrearngeVwpoint");

					// A route number containing '번' keeps only the text before it, so '502번'
					// becomes '502'.
					if (busStopNo.contains("번")) {
						busStopNo = busStopNo.split("번")[0];
					}

					busItem.busRouteName = busStopNo;
					busItem.busRouteApiId = object.getString("routeId");
					busItem.localInfoId = String.valueOf(Common.CITY_CHEONG_JU._cityId);

					// An arvlPrearngeVwpoint of two or less gives state 0 with remainMin 0 and no
					// remainStop. Larger values are copied into remainMin with state 1.
					if (arrivePoint <= 2) {
						arriveItem = new ArriveItem();
						arriveItem.remainMin = 0;
						arriveItem.state = 0;
						busItem.arriveInfo.add(arriveItem);
					} else {
						arriveItem = new ArriveItem();
						arriveItem.remainMin = arrivePoint;
						// The text of sttnLc before its first '전' must parse as an integer; for
						// example, '4전' gives remainStop 4. Otherwise the exception is caught by
						// the per-row handler and this row is skipped.
						arriveItem.remainStop = Integer.parseInt(busStopDesc.split("전")[0]);
						arriveItem.state = 1;

						busItem.arriveInfo.add(arriveItem);
					}
					returnItems.add(busItem);
					} catch (Exception e) {
						// A row that cannot be read is skipped; the remaining rows are still read.
						e.printStackTrace();
					}
				}

			} catch (Exception e) {
				// An unreadable response ends reading. Routes added before it are still returned.
				e.printStackTrace();
			}
		}

		DepthRouteItem depthRouteItem = new DepthRouteItem();
		depthRouteItem.busRouteItem.addAll(returnItems);


		return depthRouteItem;
	}

	@Override
	public DepthAlarmItem getDepthAlarmList(BusRouteItem sItem) {
		ArrayList<ArriveItem> returnItems = new ArrayList<ArriveItem>();
		ArriveItem arriveItem;
		BusRouteItem busItem;
		String postUrl = mHttpsStopUrl;

		// Sends the same stop request as getLineList, using busStopApiId, and keeps arrivals only
		// for rows whose routeId equals sItem.busRouteApiId.
		String url = String.format("sttnSrvcId=%s&routeId=0", sItem.busStopApiId);
		String parsed = Common.http(postUrl, true, url, "utf-8", 2500);
		if (parsed == null) parsed = Common.http(mStopUrl, true, url, "utf-8");

		if (parsed != null) {
			try {
				JSONObject jsonObject = new JSONObject(parsed);
				JSONArray jsonArray = jsonObject.getJSONArray("topRows");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = (JSONObject) jsonArray.get(i);

					busItem = new BusRouteItem();

					String busStopNo = object.getString("routeNo");
					String busStopDesc = object.getString("sttnLc");
					int arrivePoint = object.getInt("arvlPrearngeVwpoint");

					if (busStopNo.contains("번")) {
						busStopNo = busStopNo.split("번")[0];
					}

					busItem.busRouteName = busStopNo;
					busItem.busRouteApiId = object.getString("routeId");
					busItem.localInfoId = String.valueOf(Common.CITY_CHEONG_JU._cityId);

					if (sItem.busRouteApiId.equals(busItem.busRouteApiId)) {
						arriveItem = new ArriveItem();

						if (arrivePoint <= 2) {
							arriveItem.remainMin = 0;
							arriveItem.state = 0;
						} else {
							arriveItem.remainMin = arrivePoint;
							// There is no per-row catch here, so a row whose sttnLc does not parse
							// ends the loop. Arrivals gathered before it are still returned,
							// because returnItems is copied after the try.
							arriveItem.remainStop = Integer.parseInt(busStopDesc.split("전")[0]);
							arriveItem.state = 1;
						}
						returnItems.add(arriveItem);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		DepthAlarmItem depthAlarmItem = new DepthAlarmItem();
		depthAlarmItem.busAlarmItem.addAll(returnItems);


		return depthAlarmItem;
	}

	@Override
	public DepthFavoriteItem getDepthRefreshList(DepthFavoriteItem sItem) {
		// The base class handles sItem first. Only the first favorite entry is then refreshed, so
		// favoriteAndHistoryItems must be non-empty or get(0) throws.
		super.getDepthRefreshList(sItem);

		String postUrl = mHttpsStopUrl;

		ArriveItem arriveItem;
		BusRouteItem busItem;

		FavoriteAndHistoryItem item = sItem.favoriteAndHistoryItems.get(0);

		// The stop request uses that entry's busStopApiId, and rows are matched against its
		// busRouteApiId, as in getDepthAlarmList.
		String url = String.format("sttnSrvcId=%s&routeId=0", item.busRouteItem.busStopApiId);
		String parsed = Common.http(postUrl, true, url, "utf-8", 2500);
		if (parsed == null) parsed = Common.http(mStopUrl, true, url, "utf-8");

		if (parsed != null) {

			try {
				JSONObject jsonObject = new JSONObject(parsed);
				JSONArray jsonArray = jsonObject.getJSONArray("topRows");

				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = (JSONObject) jsonArray.get(i);

					busItem = new BusRouteItem();

					String busStopNo = object.getString("routeNo");
					String busStopDesc = object.getString("sttnLc");
					int arrivePoint = object.getInt("arvlPrearngeVwpoint");

					if (busStopNo.contains("번")) {
						busStopNo = busStopNo.split("번")[0];
					}

					busItem.busRouteName = busStopNo;
					busItem.busRouteApiId = object.getString("routeId");
					busItem.localInfoId = String.valueOf(Common.CITY_CHEONG_JU._cityId);

					if (item.busRouteItem.busRouteApiId.equals(busItem.busRouteApiId)) {
						arriveItem = new ArriveItem();

						if (arrivePoint <= 2) {
							arriveItem.remainMin = 0;
							arriveItem.state = 0;
						} else {
							arriveItem.remainMin = arrivePoint;
							arriveItem.remainStop = Integer.parseInt(busStopDesc.split("전")[0]);
							arriveItem.state = 1;
						}
						// Matched arrivals are appended to the entry's existing arriveInfo;
						// nothing in this method clears it first.
						sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arriveItem);
					}
				}

			} catch (Exception e) {
				// A parse error keeps the arrivals appended before it, and sItem is returned
				// either way.
				e.printStackTrace();
			}
		}

		return sItem;
	}

	@Override
	public DepthStopItem getStopDetailList(BusStopItem busStopItems) {
		return null;
	}

}
