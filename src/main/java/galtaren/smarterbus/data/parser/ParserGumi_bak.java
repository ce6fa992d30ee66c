/*
 * Supplies another city's bus data for the shared parser interface, reading stop lists from local
 * SQLite tables and live data by scraping HTML pages with Jsoup. A route is keyed by three values
 * (routeId1, routeId2 and routeName). getStopList looks these up and stores them in tempId,
 * tempId3 and tempId2, and getDepthStopList sends them as page parameters to mark stops that have
 * a bus. The three stop-based methods read the same list page, where the id of each row's first
 * div encodes the route name and both ids, and the third div gives the minutes until arrival. No
 * method here catches exceptions, so a row with an unexpected layout or number text ends the call
 * with an exception.
 */
package galtaren.smarterbus.data.parser;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.data.item.ArriveItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.DepthAlarmItem;
import galtaren.smarterbus.data.item.DepthFavoriteItem;
import galtaren.smarterbus.data.item.DepthRouteItem;
import galtaren.smarterbus.data.item.DepthStopItem;
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public class ParserGumi_bak extends CommonParser {
    
	public final String mLineUrl;
	public final String mStopUrl;
	
	public ParserGumi_bak (SQLiteDatabase sqlDatabase) {
        super(sqlDatabase);
        
        // These fields hold the base addresses, but the request methods build their own full URLs
        // from the same addresses instead of reading these fields.
        mLineUrl = "http://bis.gumi.go.kr/GCBIS/web/map03/getBrtBusPosList.do";
        mStopUrl = "http://bis.gumi.go.kr/moMap/mAjaxBusStopResult.do";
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
		
		String []stopList;
		Cursor cursor, cursor1;

		// A row must match all three of routeId1, routeId2 and routeName, and only the first such
		// row is used. routeRelatedStops is a '/'-joined list of stop _id values, and
		// routeTurnStopIdx is a position in that list.
		selectQuery = String.format("SELECT %s,%s FROM %s where %s=? and %s=? and %s=?", 
				"routeRelatedStops", "routeTurnStopIdx", 
				Common.CITY_GU_MI._engName + "_Route",
				"routeId1",
				"routeId2",
				"routeName");
		cursor = mSqliteDb.rawQuery(selectQuery, new String[]{String.valueOf(rItem.busRouteApiId),
				String.valueOf(rItem.busRouteApiId2), String.valueOf(rItem.busRouteName)});
		
		if (cursor.moveToNext()) {
			relatedStops = cursor.getString(cursor.getColumnIndex("routeRelatedStops"));
			turningPoint = cursor.getInt(cursor.getColumnIndex("routeTurnStopIdx"));
			stopList = relatedStops.split("/");

			for (int i=0;i<stopList.length;i++) {
				// Stop ids missing from the stop table are skipped. i still counts positions in
				// the stored list, so isTurn is set by that position.
				selectQuery = String.format("SELECT * From %s where %s=%s", 
						Common.CITY_GU_MI._engName + "_Stop", 
						"_id",
						stopList[i]);
				cursor1 = mSqliteDb.rawQuery(selectQuery, null);

				if (cursor1.moveToNext()) {
					stopItem = new BusStopItem();
					stopItem._id = cursor1.getInt(cursor1.getColumnIndex("_id"));
					stopItem.name = cursor1.getString(cursor1.getColumnIndex("stopName"));
					stopItem.apiId = cursor1.getString(cursor1.getColumnIndex("stopApiId"));
					stopItem.arsId = cursor1.getString(cursor1.getColumnIndex("stopArsId"));
					stopItem.locationX = cursor1.getInt(cursor1.getColumnIndex("stopX"));
					stopItem.locationY = cursor1.getInt(cursor1.getColumnIndex("stopY"));
					stopItem.localInfoId = String.valueOf(Common.CITY_GU_MI._cityId);

					String subwayStr = cursor1.getString(cursor1.getColumnIndex("stopSubway"));
					if (!subwayStr.equals("")) { 
						stopItem.subway = subwayStr.split(",");
					}

					if (i == turningPoint) stopItem.isTurn = true;
					else stopItem.isTurn = false;

					stopItems.add(stopItem);
				}

				cursor1.close();
			}
		}
		
		cursor.close();

		DepthStopItem stopList2 = new DepthStopItem();
		stopList2.busStopItem.addAll(stopItems);
		// The three route keys are passed on to getDepthStopList: tempId holds the first API id,
		// tempId2 the route name and tempId3 the second API id.
		stopList2.tempId = rItem.busRouteApiId;
		stopList2.tempId2 = rItem.busRouteName;
		stopList2.tempId3 = rItem.busRouteApiId2;
		stopList2.depthIndex = 1;

		return stopList2;
	}
	
	@Override
	public DepthStopItem getDepthStopList(DepthStopItem sItem) {
		// Expects sItem from getStopList, because the page's stop rows are matched to busStopItem
		// by position.
		super.getDepthStopList(sItem);
		
		String result;

		ArrayList<BusStopItem> numList = new ArrayList<BusStopItem>();
		BusStopItem busItem;
		// brtId takes the route name, brtDirection the first API id and brtClass the second. The
		// parameters are built into the URL with an empty body argument, and attrs holds header
		// name/value pairs.
		String url = String.format("http://bis.gumi.go.kr/GCBIS/web/map03/getBrtBusPosList.do?brtId=%s&brtDirection=%s&brtClass=%s&_=1389946891967", 
				sItem.tempId2, sItem.tempId, sItem.tempId3);
		String[] attrs = {"Referer","http://bis.gumi.go.kr/GCBIS/web/map03/main.do", "x-requested-with","XMLHttpRequest"};
		
		result = Common.http(url, false, "", "utf-8"
				,attrs);

		if (result != null) {
			// Each table row is either a stop row (two or more td cells: name, then ars id) or a
			// bus row (one that contains a span). A bus row marks the stop listed just before it:
			// after three stop rows, numList.size()-1 is 2, so busStopItem index 2 is marked. The
			// page must therefore start with a stop row, because a bus row seen first gives index
			// -1.
			Elements elements = Jsoup.parse(result).select("tbody").select("tr");
			for (int i=0;i<elements.size();i++) {
				if (elements.get(i).select("span").size() > 0) {
					sItem.busStopItem.get(numList.size() - 1).isExist = true;
				} else if (elements.get(i).select("td").size() > 1) {
					String busStopName = elements.get(i).select("td").get(0).text();
					String busStopArsId = elements.get(i).select("td").get(1).text();

					busItem = new BusStopItem();
					busItem.name = busStopName;
					busItem.arsId = busStopArsId;
					busItem.localInfoId = String.valueOf(Common.CITY_GU_MI._cityId);

					// numList only counts the stops seen so far, to index into sItem.busStopItem;
					// the parsed names and ars ids are not copied back.
					numList.add(busItem);
				}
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
		String response;
		Elements rows,span;

		// searchKeyword takes the stop's arsId and station_id takes its apiId. Each li under
		// div.stops_list01 is one route, and every li must have at least three divs.
		String url = String.format("http://bis.gumi.go.kr/moMap/mAjaxBusStopResult.do?searchKeyword=%s&station_id=%s", result.arsId, result.apiId);
		response = Common.http(url, false, "", "utf-8");
		
		if (response != null) {
			rows = Jsoup.parse(response).select("div[class=stops_list01]").select("ul").select("li");

			for (int i=0;i<rows.size();i++) {
				span = rows.get(i).select("div");
				String desc = span.get(2).text();
				String arrString = span.get(1).text();

				// Only rows whose third div contains '분후' are kept; all other rows are dropped.
				if (desc.contains("분후")) {
					// The first div's id, taken before '_', ends in two one-character codes. For
					// an id of '18512_x', id0 is the route name '185', id1 is '1' and id2 is '2'.
					// An id shorter than two characters makes substring throw.
					String id = span.get(0).attr("id").split("_")[0];
					String id2 = id.substring(id.length()-1,id.length());
					String id1 = id.substring(id.length()-2,id.length()-1);
					String id0 = id.substring(0,id.length()-2);
					// Only the first space-separated word is checked again, so a row whose '분후'
					// appears in a later word is still returned, but without an arrival.
					String descE = desc.split(" ")[0];

					BusRouteItem busItem = new BusRouteItem();
					busItem.busRouteName = id0;
					busItem.busRouteApiId = id1;
					busItem.busRouteApiId2 = id2;

					if (descE.contains("분후")) {
						String msg = descE.replace("분후", "").trim();
						ArriveItem arriveItem = new ArriveItem();
						
						// '0분후' gives state 0 with remainMin 0. Otherwise the number becomes
						// remainMin, and the second div with '정거장 전' removed must parse as
						// remainStop; for example, '3정거장 전' gives 3.
						if (msg.equals("0")) {
							arriveItem.remainMin = 0;
							arriveItem.state = 0;
						} else {
							arriveItem.remainMin = Integer.parseInt(msg);
							arriveItem.remainStop = Integer.parseInt(arrString.replace("정거장 전",""));
							arriveItem.state = 1;
						}
						busItem.arriveInfo.add(arriveItem);
					}
					busItem.localInfoId = String.valueOf(Common.CITY_GU_MI._cityId);
					returnItems.add(busItem);
				}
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
		Elements rows, span;
		String response;

		String arsId = sItem.busStopArsId;
		// station_id is arsId minus 10000, so ars id '12345' gives station 2345. arsId must
		// therefore be numeric.
		String url = String.format("http://bis.gumi.go.kr/moMap/mAjaxBusStopResult.do?searchKeyword=%s&station_id=%s", arsId, Integer.parseInt(arsId)-10000);
		response = Common.http(url, false, "", "utf-8");
		
		if (response != null) {
			rows = Jsoup.parse(response).select("div[class=stops_list01]").select("ul").select("li");

			for (int i = 0;i<rows.size();i++) {
				span = rows.get(i).select("div");
				String desc = span.get(2).text();
				String arrString  = span.get(1).text();

				if (desc.contains("분후")) {
					String id = span.get(0).attr("id").split("_")[0];
					String id2 = id.substring(id.length()-1,id.length());
					String id1 = id.substring(id.length()-2,id.length()-1);
					String id0 = id.substring(0,id.length()-2);
					String descE = desc.split(" ")[0];

					BusRouteItem busItem = new BusRouteItem();
					busItem.busRouteName = id0;
					busItem.busRouteApiId = id1;
					busItem.busRouteApiId2 = id2;
					
					if (descE.contains("분후")) {
						// An arrival is kept only when all three parsed parts equal the requested
						// route's name and its two API ids.
						if (sItem.busRouteName.equals(id0) && sItem.busRouteApiId.equals(id1) && sItem.busRouteApiId2.equals(id2)) {
							String msg = descE.replace("분후", "").trim();

							arriveItem = new ArriveItem();

							if (msg.equals("0")) {
								arriveItem.remainMin = 0;
								arriveItem.state = 0;
							} else {
								arriveItem.remainMin = Integer.parseInt(msg);
								arriveItem.remainStop = Integer.parseInt(arrString.replace("정거장 전",""));
								arriveItem.state = 1;
							}

							busItem.arriveInfo.add(arriveItem);
							returnItems.add(arriveItem);
						}
					}
				}
			}
		}

		DepthAlarmItem depthAlarmItem = new DepthAlarmItem();
		depthAlarmItem.busAlarmItem.addAll(returnItems);

		return depthAlarmItem;
	}
	
	@Override
	public DepthFavoriteItem getDepthRefreshList(DepthFavoriteItem sItem) {
		// After the base call, only the first favorite entry is refreshed, so
		// favoriteAndHistoryItems must be non-empty. Its busStopArsId gives station_id as arsId
		// minus 10000.
		super.getDepthRefreshList(sItem);
		
		Elements rows, span;
		String response;
		
		FavoriteAndHistoryItem item = sItem.favoriteAndHistoryItems.get(0);
		String arsId = item.busRouteItem.busStopArsId;
		String url = String.format("http://bis.gumi.go.kr/moMap/mAjaxBusStopResult.do?searchKeyword=%s&station_id=%s", arsId, Integer.parseInt(arsId)-10000);
		response = Common.http(url, false, "", "utf-8");

		if (response != null) {
			rows = Jsoup.parse(response).select("div[class=stops_list01]").select("ul").select("li");
			
			for (int i=0;i<rows.size();i++) {
				span = rows.get(i).select("div");
				String desc = span.get(2).text();
				String arrString  = span.get(1).text();
				
				if (desc.contains("분후")) {
					String id = span.get(0).attr("id").split("_")[0];
					String id2 = id.substring(id.length()-1,id.length());
					String id1 = id.substring(id.length()-2,id.length()-1);
					String id0 = id.substring(0,id.length()-2);
					String descE = desc.split(" ")[0];
					
					BusRouteItem busItem = new BusRouteItem();
					busItem.busRouteName = id0;
					busItem.busRouteApiId = id1;
					busItem.busRouteApiId2 = id2;

					if (descE.contains("분후")) {
						// Matching uses the favorite's stored route name and both API ids, the
						// same test as in getDepthAlarmList.
						if (item.busRouteItem.busRouteName.equals(id0) && item.busRouteItem.busRouteApiId.equals(id1) && item.busRouteItem.busRouteApiId2.equals(id2)) {
							String msg = descE.replace("분후", "").trim();
							ArriveItem arriveItem = new ArriveItem();

							if (msg.equals("0")) {
								arriveItem.remainMin = 0;
								arriveItem.state = 0;
							} else {
								arriveItem.remainMin = Integer.parseInt(msg);
								arriveItem.remainStop = Integer.parseInt(arrString.replace("정거장 전",""));
								arriveItem.state = 1;
							}
							// Matched arrivals are appended to that entry's arriveInfo; nothing in
							// this method clears it first.
							sItem.favoriteAndHistoryItems.get(0).busRouteItem.arriveInfo.add(arriveItem);
						}
					}
				}
			}
		}

		return sItem;
	}

	@Override
	public DepthStopItem getStopDetailList(BusStopItem busStopItems) {
		return null;
	}
}
