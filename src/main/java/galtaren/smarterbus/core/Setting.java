/*
 * Keeps the app's settings as static getter and setter pairs over the default SharedPreferences,
 * one key per setting. Every setter writes through a single Editor cached by getEditor and commits
 * at once, while getters fetch the preferences from the application context on each call. Some
 * keys are shared by several methods, such as the database name and the floating banner id. One
 * stored JSON string holds both the line news list and an RSS entry, and it is re-parsed and
 * filtered by screen ID on every read. The refresh interval is forced onto a fixed list of allowed
 * values.
 */
package galtaren.smarterbus.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talrevia.mapsdk.SettingConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import galtaren.smarterbus.App;
import galtaren.smarterbus.data.item.LineNewsItem;
import galtaren.smarterbus.data.item.LineNewsRssItem;

/**
 * 設定値取得・設定へのアクセスは本クラスを介すること
 */
public final class Setting {
	/**
	 * Lazily created Editor shared by every setter in the class; it is guarded only by the
	 * synchronized getEditor, and each setter commits right after its put.
	 */
	private static SharedPreferences.Editor _editor = null;
	/**
	 * Key shared by setAgreeEmailPrivacyPolicy and isAgreeEmailPrivacyPolicy.
	 */
	private static final String PREF_EMAIL_PRIVACY_POLICY = "privacyPolicy";

	// 共通処理
	private static synchronized SharedPreferences.Editor getEditor(final Context context) {
		// The Editor is built only once, and later calls reuse it whatever context they pass. If
		// no preferences could be obtained, the field stays null, so the next call tries again.
		if (_editor == null) {
			SharedPreferences preference = null;
			// If getApplicationContext() throws (for example because context is null, which gives
			// a NullPointerException), the catch falls back to the raw context when it is
			// non-null. When both fail, null is returned and callers skip their write.
			try {
				preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
			} catch (final Exception e) {
				// getApplicationContext()で失敗した場合はcontextを直接使う
				if (context != null) {
					preference = PreferenceManager.getDefaultSharedPreferences(context);
				}
			}
			if (preference != null) {
				_editor = preference.edit();
			}
		}
		// May return null, and every setter checks for this and then silently stores nothing.
		return _editor;
	}

	/**
	 * 交通情報位置情報取得許可フラグを取得する
	 *
	 * @param 	context コンテキスト
	 * @return	boolean
	 */
	public static boolean isAgreeLocationPermission(final Context context) {
		final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("gps_contents_agreed", false);
	}

	/**
	 * 交通情報位置情報取得許可フラグを設定する
	 *
	 * @param 	context コンテキスト
	 */
	public static void setAgreeLocationPermission(final Context context) {
		// Only true is ever written to this key here, so once set, the flag stays on for good
		// through this class.
		final SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putBoolean("gps_contents_agreed", true);
			editor.commit();
		}
	}

	@Deprecated
	public static void db_info_set(final Context context, final int version, final String name) {
		// Writes the same "pref_db_name" key that busdb_filename_set writes, so whichever runs
		// last decides the stored name.
		final SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putInt("pref_db_version", version);
			editor.putString("pref_db_name", name);
			editor.commit();
		}
	}

	@Deprecated
	public static int db_version_get(final Context context) {
		final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Returns 0 when no version has been stored.
		return preference.getInt("pref_db_version", 0);
	}

	public static void busdb_filename_set(final Context hContext, final String strFname) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putString("pref_db_name", strFname);
			editor.commit();
		}
	}

	public static String busdb_filename_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Returns an empty string when no name has been stored, including before db_info_set or
		// busdb_filename_set has run.
		return preference.getString("pref_db_name", "");
	}

	public static void is_latest_version_set(final Context hContext, final boolean is_need_update) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			// The given flag is stored as it is under "is_latest_version", whatever the parameter
			// is called.
			editor.putBoolean("is_latest_version", is_need_update);
			editor.commit();
		}
	}

	public static boolean is_latest_version_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Defaults to true when the key has never been written.
		return preference.getBoolean("is_latest_version", true);
	}

	public static void menu_name_set(final Context hContext, final String strMenuName) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putString("pref_menu_name", strMenuName);
			editor.commit();
		}
	}

	public static String menu_name_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getString("pref_menu_name", "");
	}

	/**
	 * 路線情報ニュースを設定する
	 *
	 * @param 	context コンテキスト
	 * @param 	jsonString Json文字列
	 */
	public static void setLineNewsString(final Context context, final String jsonString) {
		SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			// The string is stored as given, without checking it. getLineNews and getNewsRss later
			// read its "lineNews" array and "newsRSS" object from this same value.
			editor.putString("pref_line_news_name", jsonString);
			editor.commit();
		}
	}

	/**
	 * 路線情報ニュースを取得する
	 *
	 * @param 	context コンテキスト
	 * @return	Json文字列 未設定時は空文字列
	 */
	private static String getLineNewsString(final Context context) {
		final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getString("pref_line_news_name", "");
	}

	/**
	 * 路線情報ニュース一覧を取得する
	 *
	 * @param 	context コンテキスト
	 * @param 	screenId 出力先スクリーンID
	 * @return	成功時 路線情報ニュース一覧 失敗時null
	 */
	public static ArrayList<LineNewsItem> getLineNews(final Context context, final String screenId) {
		try {
			final String jsonString = getLineNewsString(context);
			// Nothing stored gives null rather than an empty list.
			if (TextUtils.isEmpty(jsonString)) {
				return null;
			}
			final JSONObject lineNewsJson = new JSONObject(jsonString);
			final JSONArray jsonArray = lineNewsJson.optJSONArray("lineNews");
			// A missing or empty "lineNews" array also gives null.
			if (jsonArray == null || jsonArray.length() == 0) {
				return null;
			}
			final ArrayList<LineNewsItem> ret = new ArrayList<>();
			// Each element is converted back to text and mapped by Gson onto LineNewsItem. The
			// item is kept only if its exposureServices contains screenId, so a non-empty array
			// with no match returns an empty list, not null.
			for (int i = 0; i < jsonArray.length(); i++) {
				final LineNewsItem item = new Gson().fromJson(jsonArray.optJSONObject(i).toString(), LineNewsItem.class);
				if (contains(item.exposureServices, screenId)) {
					ret.add(item);
				}
			}
			return ret;
		} catch (final JSONException e) {
		}
		// Reached only when the stored text is not valid JSON.
		return null;
	}

	/**
	 * 路線情報ニュースRSSを取得する
	 *
	 * @param 	context コンテキスト
	 * @return	成功時 路線情報ニュースRSS 失敗時null
	 */
	private static LineNewsRssItem getNewsRss(final Context context) {
		// The stored string is parsed again on every call, so isShowRss followed by getRssUrl
		// reads and parses it twice.
		try {
			final String jsonString = getLineNewsString(context);
			if (TextUtils.isEmpty(jsonString)) {
				return null;
			}
			final JSONObject lineNewsJson = new JSONObject(jsonString);
			final JSONObject jsonObject = lineNewsJson.optJSONObject("newsRSS");
			// A missing "newsRSS" object returns null, the same result as an empty or unparsable
			// stored string.
			if (jsonObject != null) {
				return new Gson().fromJson(jsonObject.toString(), LineNewsRssItem.class);
			}
		} catch (final JSONException e) {
		}
		return null;
	}

	/**
	 * RSSを表示すべきか
	 *
	 * @param 	context コンテキスト
	 * @param 	screenId 出力先スクリーンID
	 * @return	表示すべきならtrue
	 */
	public static boolean isShowRss(final Context context, final String screenId) {
		final LineNewsRssItem newsRss = getNewsRss(context);
		if (newsRss != null) {
			// With no RSS entry stored this gives false, the same as an entry whose
			// exposureServices does not list screenId.
			return contains(newsRss.exposureServices, screenId);
		}
		return false;
	}

	/**
	 * RSSのUrlを取得する
	 *
	 * @param 	context コンテキスト
	 * @return	成功時URL 失敗時null
	 */
	public static String getRssUrl(final Context context) {
		final LineNewsRssItem newsRss = getNewsRss(context);
		if (newsRss != null) {
			return newsRss.url;
		}
		return null;
	}

	/**
	 * 出力先スクリーンIDが一致するかどうか
	 *
	 * @param 	exposureServices 出力先スクリーンID
	 * @param 	screenId 指定したスクリーンID
	 * @return	表示すべきときtrue
	 */
	private static boolean contains(final String[] exposureServices, final String screenId) {
		// The match is an exact, case-sensitive equals on each entry, and an empty array always
		// returns false. For example, {"home","map"} with "map" gives true, while "Map" gives
		// false.
		for (final String value : exposureServices) {
			if (value.equals(screenId))
				return true;
		}
		return false;
	}

	public static void new_event_name_set(final Context hContext, final String strEventName) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putString("pref_new_event_name", strEventName);
			editor.commit();
		}
	}

	public static String new_event_name_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getString("pref_new_event_name", "");
	}

	public static void event_banner_check_set(final Context hContext, final boolean bChekcVal) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putBoolean("pref_banner_info_check", bChekcVal);
			editor.commit();
		}
	}

	public static boolean event_banner_check_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Defaults to true when never written.
		return preference.getBoolean("pref_banner_info_check", true);
	}

	public static void setDivideMainRegion(final Context hContext, final boolean bChekcVal) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putBoolean("pref_main_divide_region", bChekcVal);
			editor.commit();
		}
	}

	public static boolean isDivideMainRegion(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Defaults to false when never written.
		return preference.getBoolean("pref_main_divide_region", false);
	}

	/**
	 * Shares the "float_banner_id" key with float_banner_get_id and float_banner_set_click.
	 */
	public static void float_banner_set_id(final Context hContext, final String strId) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putString("float_banner_id", strId);
			editor.commit();
		}
	}

	public static String float_banner_get_id(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getString("float_banner_id", "");
	}

	public static void float_banner_set_link(final Context hContext, final String strLink) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putString("float_banner_link", strLink);
			editor.commit();
		}
	}

	public static String float_banner_get_link(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getString("float_banner_link", "");
	}

	public static void float_banner_set_click(final Context hContext) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			// Reads the current id and writes it back with the text ",1" appended, so a stored
			// "abc" becomes "abc,1". Each further call appends again, giving "abc,1,1". An unset
			// id becomes ",1".
			editor.putString("float_banner_id",
					float_banner_get_id(hContext) + ",1");
			editor.commit();
		}
	}

	public static void favorite_mode_set(final Context hContext, final int mode) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putInt("pref_setting_fravorite_mode", mode);
			editor.commit();
		}
	}

	public static int favorite_mode_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Defaults to 1 when never written.
		return preference.getInt("pref_setting_fravorite_mode", 1);
	}

	/**
	 * 古いアラームタイプ設定が存在すれば、新しいアラームタイプ設定にコピーする
	 *
	 * @param hContext コンテキスト
	 */
	public static void alarm_type_old_set(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// The old boolean key is read but never removed, so this check can run on every call.
		boolean old = preference.getBoolean("pref_setting_alarm", false);

		// 現在、新しい設定値がない、かつ古い設定値がtrueならば
		if (alarm_type_get(hContext) == 0 && old) {
			alarm_type_set(hContext, 1);
		}
	}

	public static void alarm_type_set(final Context hContext, final int type) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putInt("pref_setting_alarm_new", type);
			editor.commit();
		}
	}

	public static int alarm_type_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// 0 is the default when unset, and alarm_type_old_set treats 0 as "no new setting yet".
		return preference.getInt("pref_setting_alarm_new", 0);
	}

	/**
	 * 路線のソートタイプを保存する
	 * @param context コンテキスト
	 * @param type ソートタイプ
	 */
	public static void setRouteSortType(final Context context, final int type) {
		SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putInt("pref_route_sort", type);
			editor.commit();
		}
	}

	/**
	 * 路線のソートタイプを出力する
	 * @param context コンテキスト
	 * @return ソートタイプ 未設定時は1
	 */
	public static int getRouteSortType(final Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getInt("pref_route_sort", 1);
	}

	/**
	 * 大きな文字設定をセットする
	 * @param context コンテキスト
	 * @param toggle 大きな文字設定
	 */
	public static void setUseLargeText(final Context context, final boolean toggle) {
		SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putBoolean("pref_large_font", toggle);
			editor.commit();
		}
	}

	/**
	 * 大きな文字設定を出力する
	 * @param context コンテキスト
	 * @return 大きな文字設定
	 */
	public static boolean useLargeText(final Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		return preference.getBoolean("pref_large_font", false);
	}

	public static void work_alarm_type_set(final Context hContext, final int type) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putInt("pref_setting_alarm_work", type);
			editor.commit();
		}
	}

	public static int work_alarm_type_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// Defaults to 3 when never written.
		return preference.getInt("pref_setting_alarm_work", 3);
	}

	public static void refresh_time_set(final Context hContext, int nTime) {
		// Values not listed in SettingConstants.refreshIntervalSeconds (the refresh intervals) are stored as 30. Only listed values ever
		// reach the preference from this method.
		if (!is_refresh_tiem_ok(nTime))
			nTime = 30;
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putInt("setting_refresh_time", nTime);
			editor.commit();
		}
	}

	/**
	 * Always returns an allowed interval or 30. A stored value that is no longer listed in the
	 * allowed intervals is read back as 30 without rewriting the preference.
	 */
	public static int refresh_time_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		// getInt throws ClassCastException if the key holds a non-int value, and the catch turns
		// any such exception into the fallback of 30.
		try {
			int nTime = preference.getInt("setting_refresh_time", 30);
			if (!is_refresh_tiem_ok(nTime))
				nTime = 30;
			return nTime;
		} catch (final Exception e) {
		}

		return 30;
	}

	private static boolean is_refresh_tiem_ok(final int val) {
		boolean bRet = false;
		// Every element is compared with val using ==, and the loop scans the whole list even
		// after a match. An empty list makes every value invalid, so both the setter and the
		// getter then use 30.
		for (int i = 0; i < SettingConstants.refreshIntervalSeconds.size(); i++) {
			if (SettingConstants.refreshIntervalSeconds.get(i) == val)
				bRet = true;
		}
		return bRet;
	}

	public static void google_ad_id_set(final Context hContext, final String strID) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			// The id is stored first, and App.setADID is called after it even if there was no
			// Editor, so the in-memory value can be updated when the preference write was skipped.
			editor.putString("setting_google_ad_id", strID);
			editor.commit();
		}
		// Exceptions from App.setADID are swallowed so that the caller never sees them. A
		// ClassCastException is printed, and any other exception is ignored.
		try {
			App.setADID(strID);
		} catch (final ClassCastException e) {
			e.printStackTrace();
		} catch (final Exception e2) {
		}
	}

	public static String google_ad_id_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getString("setting_google_ad_id", "");
	}

	public static void is_limit_ad_tracking_set(final Context hContext, final boolean bIsLimitAdTr) {
		SharedPreferences.Editor editor = getEditor(hContext);
		if (editor != null) {
			editor.putBoolean("is_limit_ad_tracking", bIsLimitAdTr);
			editor.commit();
		}
	}

	public static boolean is_limit_ad_tracking_get(final Context hContext) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(hContext.getApplicationContext());
		return preference.getBoolean("is_limit_ad_tracking", false);
	}

	public static void floationg_banner_set(final Context context, final String id) {
		final SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putString("pref_setting_floationg_banner", id);
			editor.commit();
		}
	}

	public static String floationg_banner_get(final Context context) {
		final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to an empty string when never written.
		return preference.getString("pref_setting_floationg_banner", "");
	}

	/**
	 * アプリアップデート通知ダイアログを表示するかどうかのフラグを保存する
	 * @param context コンテキスト
	 * @param toggle trueならば表示
	 */
	public static void setUseUpdatePopup(final Context context, final boolean toggle) {
		SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			editor.putBoolean("pref_use_update_popup", toggle);
			editor.commit();
		}
	}

	/**
	 * アプリアップデート通知ダイアログを表示するかどうかのフラグを取得する
	 * @param context コンテキスト
	 * @return trueならば表示
	 */
	public static boolean useUpdateDialog(final Context context) {
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to true, so the dialog is shown until it is turned off.
		return preference.getBoolean("pref_use_update_popup", true);
	}

	/**
	 * 削除したインフォ・通知メッセージIDを保存する.
	 * @param context コンテキスト
	 * @param id 削除したID
	 */
	public static void addDeletedNoticeId(final Context context, final String id) {
		final SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			// A copy of the set read from preferences is extended here. Adding an id that is
			// already present leaves the set unchanged.
			Set<String> items = getDeletedNoticeId(context);
			// When no set has been stored yet, the id starts a new set.
			if (items == null) {
				items = new HashSet<>();
			}
			items = new HashSet<>(items);
			items.add(id);
			editor.putStringSet("pref_deleted_notice_id", items);
			editor.commit();
		}
	}

	/**
	 * 削除したインフォ・通知メッセージIDリストを取得する.
	 * @param context コンテキスト
	 * @return 削除したIDの集合 未設定時null
	 */
	public static Set<String> getDeletedNoticeId(final Context context) {
		// Unlike the other getters, a null context returns null here instead of failing on
		// getApplicationContext().
		if (context == null) return null;
		SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Returns null, not an empty set, when nothing has been saved. Callers such as
		// addDeletedNoticeId must handle that case.
		return preference.getStringSet("pref_deleted_notice_id", null);
	}

	/**
	 * Eメール送信時、プライバシーポリシーに同意された旨を保持する
	 *
	 * @param context コンテキスト
	 */
	public static void setAgreeEmailPrivacyPolicy(final Context context) {
		SharedPreferences.Editor editor = getEditor(context);
		if (editor != null) {
			// Only true is written; no method here clears the agreement.
			editor.putBoolean(PREF_EMAIL_PRIVACY_POLICY, true);
			editor.commit();
		}
	}

	/**
	 * Eメール送信プライバシーポリシーに同意されたかを取得する
	 *
	 * @param context コンテキスト
	 * @return 同意されていればtrue
	 */
	public static boolean isAgreeEmailPrivacyPolicy(final Context context) {
		final SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		// Defaults to false until setAgreeEmailPrivacyPolicy has committed.
		return preference.getBoolean(PREF_EMAIL_PRIVACY_POLICY, false);
	}
}
