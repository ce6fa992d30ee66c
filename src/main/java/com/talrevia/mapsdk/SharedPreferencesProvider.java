/*
 * Reads app settings from the default SharedPreferences. getEditor lazily creates one editor and
 * caches it in a static field that all callers share, while the other getters reread the default
 * preferences through the application context on every call. Both line-news getters parse the same
 * JSON string stored under pref_line_news_name: one keeps the lineNews entries exposed to a given
 * service, and the other maps the newsRSS object.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galtaren.smarterbus.data.item.LineNewsItem;
import galtaren.smarterbus.data.item.LineNewsRssItem;

/**
 * SharedPreferences값을 읽어오기 위한 클래스
 */
public final class SharedPreferencesProvider {
    /**
     * Stays null until getEditor finds preferences; once set, it is reused and never cleared.
     */
    public static SharedPreferences.Editor editor;


    @Nullable
    synchronized public static SharedPreferences.Editor getEditor(final Context context) {
        if(null == editor) {
            SharedPreferences sharedPreferences;
            try {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
            } catch (Exception e) {
                sharedPreferences = (context != null) ? PreferenceManager.getDefaultSharedPreferences(context) : null;
            }
            if (null != sharedPreferences) {
                editor = sharedPreferences.edit();
            }
        }
        return editor;
    }

    public static int getRouteSort(Context context) {
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // The default of 1 is returned whenever no route sort has been stored.
        return mPref.getInt("pref_route_sort", 1);
    }

    public static boolean isLargeFont(Context context) {
        SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return mPref.getBoolean("pref_large_font", false);
    }

    /**
     * 저장된 노선 소식 중 지정된 서비스에 노출되는 항목 목록을 읽어오기 위한 메서드
     *
     * @param componentActivity 설정값을 읽어올 액티비티
     * @param exposureFlag 노출할 news 정보를 가져오기 위한 flag
     * */
    @Nullable
    public static ArrayList<LineNewsItem> getLineNewsItems(FragmentActivity componentActivity, String exposureFlag) {
        LineNewsItem item;
        ArrayList<LineNewsItem> arrayList = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(componentActivity.getApplicationContext());
        String jsonStr = preferences.getString("pref_line_news_name", "");

        try {
            // An empty stored string returns null, not an empty list; a list is created only when
            // lineNews exists and has entries.
            if(!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONArray jsonArray = jsonObject.optJSONArray("lineNews");
                if(null != jsonArray && 0 != jsonArray.length()) {
                    arrayList = new ArrayList<>();
                    for(int i = 0 ; i < jsonArray.length() ; i++) {
                        item = new Gson().fromJson(jsonArray.optJSONObject(i).toString(), LineNewsItem.class);
                        // 지정된 flag가 있는 경우에만 목록에 추가
                        boolean isExposure = false;
                        for (String service : item.exposureServices) {
                            // Services are matched with equals, so a null flag never matches; for
                            // example, services A and B with flag B include the item.
                            if (service.equals(exposureFlag)) {
                                isExposure = true;
                                break;
                            }
                        }
                        // When no item matches, the method returns an empty list rather than null.
                        if (isExposure) {
                            arrayList.add(item);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON discards any items already collected and returns null.
            arrayList = null;
        }

        return arrayList;
    }

    /**
     * 저장된 노선 소식의 RSS 정보를 가져오는 메서드
     * */
    @Nullable
    public static LineNewsRssItem getLineNewsRss(Context context) {
        LineNewsRssItem item = null;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        String jsonStr = preferences.getString("pref_line_news_name", "");

        try {
            // Returns null when the stored string is empty, lacks a newsRSS object, or is not
            // valid JSON.
            if(!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObject = new JSONObject(jsonStr);
                JSONObject rssNews = jsonObject.optJSONObject("newsRSS");
                if(null != rssNews) {
                    item = new Gson().fromJson(rssNews.toString(), LineNewsRssItem.class);
                }
            }
        } catch (JSONException e) {
            item = null;
        }
        return item;
    }
}
