/*
 * Holds the bus app's shared city tables and its HTTP helpers. Six AreaInfo regions and one
 * CityInfo constant per supported city give each city a global id, some stored lengths and a
 * timetable URL template. cityCode maps Korean city names to a code and a tag, and three lookup
 * methods turn a global city id into a small variant number. Every request method follows one
 * pattern: clearConnection drops the connection left in the static prevCnx, then a new
 * HttpURLConnection is opened and stored there, and the whole body is read and decoded with the
 * given charset. Caught I/O failures are printed and give null instead of a string.
 */
package galtaren.smarterbus.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * All members are static. The city and area data sit in fields that are set once when the class
 * loads, in the order they are declared.
 */
public final class Common {

    /**
     * The most recent connection opened by any request method, shared by every caller of the
     * class. Each request method disconnects it through clearConnection before opening its own, so
     * starting a request cuts off one still running in another call. After a request finishes,
     * this field keeps pointing at that request's already disconnected connection.
     */
    private static HttpURLConnection prevCnx;

    /**
     * Area ids step by 100 so that they can be added to a city's local id. These must stay
     * declared above the CityInfo constants. Static fields initialise in source order, and
     * CityInfo's constructor reads area._id, so a city declared first would see a null area and
     * fail class initialisation with NullPointerException.
     */
    private static final AreaInfo AREA_SUDO = new AreaInfo("수도권", "SUDO", 100);
    private static final AreaInfo AREA_GANGWON = new AreaInfo("강원도", "GANGWON", 200);
    private static final AreaInfo AREA_CHUNGCHEONG = new AreaInfo("충청도", "CHUNGCHEONG", 300);
    private static final AreaInfo AREA_GEYONGSANG = new AreaInfo("경상도", "GEYONGSANG \t", 400);
    private static final AreaInfo AREA_COHNRA = new AreaInfo("전라도", "COHNRA", 500);
    private static final AreaInfo AREA_JEJU = new AreaInfo("제주특별자치도", "JEJU", 600);

    /**
     * Constructor arguments, in order: Korean name, English name, area, local id, then the values
     * stored in _mapType, _routeId1Len, _routeId2Len, _stopArsIdLen and _stopApiIdLen, then the
     * timetable URL template and the names that fill it. Seoul becomes id 100 + 1 = 101. Cities
     * without a timetable source get an empty template and an empty name array.
     */
    public static final CityInfo CITY_SEO_UL = new CityInfo("서울", "SEOUL", AREA_SUDO, 1, 5, 7, -1, 5, 0, "", new String[]{});
    public static final CityInfo CITY_GYEONG_GI = new CityInfo("경기", "GYEONGGI", AREA_SUDO, 2, 5, 9, -1, 5, 9, "", new String[]{});
    public static final CityInfo CITY_IN_CHEON = new CityInfo("인천", "INCHEON", AREA_SUDO, 3, 5, 9, -1, 5, 9, "", new String[]{});

    /**
     * Gangwon cities get ids from 201 (Chuncheon) to 217 (Yangyang). The Chuncheon and Wonju
     * templates name routeId2, while the other Gangwon templates name routeId1.
     */
    public static final CityInfo CITY_CHUN_CHEON = new CityInfo("춘천", "CHUNCHEON", AREA_GANGWON, 1, 5, 9, -1, 4, 9, "http://timetable.example:3000/static/timetable/CHUNCHEON/CHUNCHEON_%s_", new String[]{"routeId2",});
    public static final CityInfo CITY_WON_JU = new CityInfo("원주", "WONJU", AREA_GANGWON, 2, 5, -1, -1, -1, -1, "http://its.wonju.go.kr/busroute/selectCityScheduleView.do?rn=%s", new String[]{"routeId2",});
    public static final CityInfo CITY_GANG_NEUNG = new CityInfo("강릉", "GANGNEUNG", AREA_GANGWON, 3, 5, 8, -1, 7, 7, "http://timetable.example:3000/static/timetable/GANGNEUNG/GANGNEUNG_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_DONG_HAE = new CityInfo("동해", "DONGHAE", AREA_GANGWON, 4, 5, 8, -1, 7, 7, "http://timetable.example:3000/static/timetable/DONGHAE/DONGHAE_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_TAE_BAEK = new CityInfo("태백", "TAEBAEK", AREA_GANGWON, 5, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_SOK_CHO = new CityInfo("속초", "SOKCHO", AREA_GANGWON, 6, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_SAM_CHEOK = new CityInfo("삼척", "SAMCHEOK", AREA_GANGWON, 7, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_HONG_CHEON = new CityInfo("홍천", "HONGCHEON", AREA_GANGWON, 8, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_YEON_GWOL = new CityInfo("영월", "YEONGWOL", AREA_GANGWON, 9, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_PYEONG_CHANG = new CityInfo("평창", "PYEONGCHANG",AREA_GANGWON, 10, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_JEONG_SEON = new CityInfo("정선", "JEONGSEON", AREA_GANGWON, 11, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_CHEOR_WON = new CityInfo("철원", "CHEORWON", AREA_GANGWON, 12, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_HWA_CHEON = new CityInfo("화천", "HWACHEON", AREA_GANGWON, 13, 5, 8,  -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_YANG_GU = new CityInfo("양구", "YANGGU", AREA_GANGWON, 14, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_IN_JE = new CityInfo("인제", "INJE", AREA_GANGWON, 15, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_GO_SEONG = new CityInfo("고성", "GOSEONG", AREA_GANGWON, 16, 5, 8, -1, 7, 7, "", new String[]{});
    public static final CityInfo CITY_YANG_YANG = new CityInfo("양양", "YANGYANG", AREA_GANGWON, 17, 5, 8, -1, 7, 7, "http://timetable.example:3000/static/timetable/YANGYANG/YANGYANG_%s_", new String[]{"routeId1",});

    /**
     * Chungcheong cities run from 301 (Asan) to 311 (Buyeo). Daejeon, 304, is the only id that
     * getArvVarType maps to 1.
     */
    public static final CityInfo CITY_A_SAN = new CityInfo("아산", "ASAN", AREA_CHUNGCHEONG, 1, 5, 0, -1, 0, -1, "http://timetable.example:3000/static/timetable/ASAN/ASAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_CHEONN_AN = new CityInfo("천안", "CHEONAN", AREA_CHUNGCHEONG, 2, 5, 0, 0, 0, 0, "http://timetable.example:3000/static/timetable/CHEONAN/CHEONAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_CHEONG_JU = new CityInfo("청주", "CHEONGJU", AREA_CHUNGCHEONG, 3, 5,13, 4, 4, 13, "http://timetable.example:3000/static/timetable/CHEONGJU/CHEONGJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_DAE_JEON = new CityInfo("대전", "DAEJEON", AREA_CHUNGCHEONG, 4, 5, 8, -1, 5, 8, "http://timetable.example:3000/static/timetable/DAEJEON/DAEJEON_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_SE_JONG = new CityInfo("세종", "SEJONG", AREA_CHUNGCHEONG, 5, 5, 0, -1, 0, -1, "http://timetable.example:3000/static/timetable/SEJONG/SEJONG_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_CHUNG_JU = new CityInfo("충주", "CHUNGJU", AREA_CHUNGCHEONG, 6, 5, 0, -1, 0, -1, "http://timetable.example:3000/static/timetable/CHUNGJU/CHUNGJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_JE_CHEON = new CityInfo("제천", "JECHEON", AREA_CHUNGCHEONG, 7, 5, 0, -1, 0, -1, "http://its.okjc.net/m.m04?pageNumber=1&no=&searchType=&route_id=%s&searchWeekday=1", new String[]{"routeId1",});
    public static final CityInfo CITY_GONG_JU = new CityInfo("공주", "GONGJU", AREA_CHUNGCHEONG, 8, 5, 0, -1, 0, -1, "http://timetable.example:3000/static/timetable/GONGJU/GONGJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_SEO_SAN = new CityInfo("서산", "SEOSAN", AREA_CHUNGCHEONG, 9, 5, 0, -1, 0, -1, "", new String[]{});
    public static final CityInfo CITY_NON_SAN = new CityInfo("논산", "NONSAN", AREA_CHUNGCHEONG, 10, 5, 0, -1, 0, -1, "", new String[]{});
    public static final CityInfo CITY_BU_YEO = new CityInfo("부여", "BUYEO", AREA_CHUNGCHEONG,11, 5, 0, -1, 0, -1, "", new String[]{});

    /**
     * Gyeongsang ids run from 401 (Busan) to 421 (Yecheon), then jump to 433 for Goryeong, whose
     * local id is 33.
     */
    public static final CityInfo CITY_BU_SAN = new CityInfo("부산", "BUSAN", AREA_GEYONGSANG, 1, 5, 10, 10, 5, 9, "http://timetable.example:3000/static/timetable/BUSAN/BUSAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_UL_SAN = new CityInfo("울산", "ULSAN", AREA_GEYONGSANG, 2, 5, 0, -1, 5, 9, "http://timetable.example:3000/static/timetable/ULSAN/ULSAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_DAE_GU = new CityInfo("대구", "DAEGU", AREA_GEYONGSANG, 3, 5, 10, -1, 5, 10, "http://m.businfo.go.kr/bp/m/timeTbl.do?act=timeTbl&roNo=%s", new String[]{"routeName",});
    public static final CityInfo CITY_CHANG_WON = new CityInfo("창원", "CHANGWON", AREA_GEYONGSANG, 4, 5, 9, -1, 6, 9, "http://timetable.example:3000/static/timetable/CHANGWON/CHANGWON_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_GIM_HEA = new CityInfo("김해", "GIMHEA", AREA_GEYONGSANG, 5, 5, 0, -1, 4, -1, "http://bus.gimhae.go.kr/ver4/map/inc/inc_result_time_table.php?lineID=%s", new String[]{"routeId1",});
    /**
     * Gumi's template holds three %s slots (brtId, brtDirection, brtClass) and three names,
     * routeName, routeId1 and routeId2, listed in the same order as the slots.
     */
    public static final CityInfo CITY_GU_MI = new CityInfo("구미", "GUMI", AREA_GEYONGSANG, 6, 5, 1, 1, 5, -1, "http://m.bis.gumi.go.kr/GMBIS/m/page/m003_13.do?brtId=%s&brtDirection=%s&brtClass=%s&menuCode=3_13&pageNo=3_12", new String[]{"routeName", "routeId1", "routeId2"});
    public static final CityInfo CITY_MIR_YANG = new CityInfo("밀양", "MIRYANG", AREA_GEYONGSANG, 7, 5, 0, -1, 4, -1, "http://timetable.example:3000/static/timetable/MIRYANG/MIRYANG_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_PO_HANG = new CityInfo("포항", "POHANG", AREA_GEYONGSANG, 8, 5, 9, -1, 6, 9, "http://www.pohang.go.kr/sites/bis/images/sub/guide/file/%s.pdf", new String[]{"routeName"});
    /**
     * Tongyeong's first name is a date pattern, yyyy-MM-dd, which matches the day=%s slot. It is
     * not a route field.
     */
    public static final CityInfo CITY_TONG_YEONG = new CityInfo("통영", "TONGYEONG", AREA_GEYONGSANG, 9, 5, 9, -1, 4, 9, "http://bms.tongyeong.go.kr/mobile/route/TimeTableInfo.do?day=%s&route_id=%s", new String[]{"yyyy-MM-dd", "routeId1",});
    public static final CityInfo CITY_YANG_SAN = new CityInfo("양산", "YANGSAN", AREA_GEYONGSANG, 10, 5, 10, -1, 4, -1, "http://bus.yangsan.go.kr/yangsan_2016/yangsan_mobile/busline/bus_search_time.php?lineID=%s&lineName=%s", new String[]{"routeId1", "routeName"});
    public static final CityInfo CITY_GEO_JE = new CityInfo("거제", "GEOJE", AREA_GEYONGSANG, 11, 5, 0, -1, 4, 0, "http://timetable.example:3000/static/timetable/GEOJE/GEOJE_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_JIN_JU = new CityInfo("진주", "JINJU", AREA_GEYONGSANG, 12, 5, 3, -1, -1, 0, "http://timetable.example:3000/static/timetable/JINJU/JINJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_GYEONG_SAN = new CityInfo("경산", "GYEONGSAN", AREA_GEYONGSANG, 13, 5, 0, -1, -1, 9, "http://timetable.example:3000/static/timetable/GYEONGSAN/GYEONGSAN_%s_", new String[]{"routeName",});
    public static final CityInfo CITY_CHIL_GOK = new CityInfo("칠곡", "CHILGOK", AREA_GEYONGSANG, 14, 5, 1, 1, 5, -1, "http://bus.chilgok.go.kr/city_bus/time_table.do?brtId=%s&route_id=%s&remark=%s", new String[]{"routeName", "routeId1", "routeSubName"});
    public static final CityInfo CITY_GYEONG_JU = new CityInfo("경주", "GYEONGJU", AREA_GEYONGSANG, 15, 5, 9, 9, 5, 9, "http://timetable.example:3000/static/timetable/GYEONGJU/GYEONGJU_%s_", new String[]{"routeId2",});
    public static final CityInfo CITY_GIM_CHEON = new CityInfo("김천", "GIMCHEON", AREA_GEYONGSANG, 16, 5, 8, 0, 5, 7, "http://bus.gimcheon.go.kr/city_bus/time_table.do?routeId=%s&remark=%s", new String[]{"routeId1", "routeName"});
    public static final CityInfo CITY_SA_CHEON = new CityInfo("사천", "SACHEON", AREA_GEYONGSANG, 17, 5, 8, 0, 5, 7, "", new String[]{});
    public static final CityInfo CITY_YEONG_CHEON = new CityInfo("영천", "YEONGCHEON", AREA_GEYONGSANG, 18, 5, 8, 0, 5, 7, "http://timetable.example:3000/static/timetable/YEONGCHEON/YEONGCHEON_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_YEONG_JU = new CityInfo("영주", "YEONGJU", AREA_GEYONGSANG, 19, 5, 8, 0, 5, 7, "", new String[]{});
    public static final CityInfo CITY_AN_DONG = new CityInfo("안동", "ANDONG", AREA_GEYONGSANG, 20, 5, 8, 0, 5, 7, "", new String[]{});
    public static final CityInfo CITY_YE_CHEON = new CityInfo("예천", "YECHEON", AREA_GEYONGSANG, 21, 5, 8, 0, 5, 7, "", new String[]{});
    public static final CityInfo CITY_GO_RYEONG = new CityInfo("고령", "GORYEONG", AREA_GEYONGSANG, 33, 5, 8, 0, 5, 7, "", new String[]{});


    /**
     * Jeolla cities run from 501 (Gunsan) to 525 (Yeonggwang).
     */
    public static final CityInfo CITY_GUN_SAN = new CityInfo("군산", "GUNSAN", AREA_COHNRA, 1, 5, -1, -1, -1, -1, "http://its.gunsan.go.kr/BusInfo.do?routeNum=%s", new String[]{"routeName",});
    public static final CityInfo CITY_GWANG_YANG = new CityInfo("광양", "GWANGYANG", AREA_COHNRA, 2, 5, 9, 9, 7, 9, "http://bis.gwangyang.go.kr/m/TimeTableDetail.view?busRouteId=%s&busRouteName=%s", new String[]{"routeId1", "routeName"});
    public static final CityInfo CITY_SUN_CHEON = new CityInfo("순천", "SUNCHEON", AREA_COHNRA, 3, 5, 9, 9, 7, 9, "http://timetable.example:3000/static/timetable/SUNCHEON/SUNCHEON_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_YEO_SU = new CityInfo("여수", "YEOSU", AREA_COHNRA, 4, 5, 9, -1, -1, 9, "http://mbis.yeosu.go.kr:8286/smart/time_view.htm?route_no=%s", new String[]{"routeName",});
    public static final CityInfo CITY_JEON_JU = new CityInfo("전주", "JEONJU", AREA_COHNRA, 5, 5, 9,0, 5, 9, "http://timetable.example:3000/static/timetable/JEONJU/JEONJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_GWANG_JU = new CityInfo("광주", "GWANGJU", AREA_COHNRA, 6, 5, 0, -1, 4, 0, "http://timetable.example:3000/static/timetable/GWANGJU/GWANGJU_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_NA_JU = new CityInfo("나주", "NAJU", AREA_COHNRA, 7, 5, 0, -1, -1, 0, "", new String[]{});
    public static final CityInfo CITY_MOK_PO = new CityInfo("목포", "MOKPO", AREA_COHNRA, 8, 5, 9, 0, 5, 9, "http://timetable.example:3000/static/timetable/MOKPO/MOKPO_%s_", new String[]{"routeId1",});
    /**
     * Hwasun's template has no %s slot and an empty name list, so the string is a complete address
     * as it stands.
     */
    public static final CityInfo CITY_HWASUN = new CityInfo("화순", "HWASUN", AREA_COHNRA, 9, 5, -1, -1, -1, -1, "http://timetable.example:3000/static/timetable/HWASUN/HWASUN.html", new String[]{});
    public static final CityInfo CITY_DAMYANG = new CityInfo("담양", "DAMYANG", AREA_COHNRA, 10, 5, 0, -1, -1, 0, "http://timetable.example:3000/static/timetable/DAMYANG/DAMYANG_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_JANGSEONG = new CityInfo("장성", "JANGSEONG", AREA_COHNRA, 11, 5, 0, -1, -1, 0, "http://timetable.example:3000/static/timetable/JANGSEONG/JANGSEONG_%s_", new String[]{"routeId2",});
    public static final CityInfo CITY_YEONGAM = new CityInfo("영암", "YEONGAM", AREA_COHNRA, 12, 5, 9, 0, 5, 9, "http://bis.yeongam.go.kr/ya/m/bisRouteInfo.view", new String[]{"routeId1",});
    public static final CityInfo CITY_MUAN = new CityInfo("무안", "MUAN", AREA_COHNRA, 13, 5, 9, 0, 5, 9, "http://timetable.example:3000/static/timetable/MUAN/MUAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_SHINAN = new CityInfo("신안", "SHINAN", AREA_COHNRA, 14, 5, 9, 0, 5, 9, "http://timetable.example:3000/static/timetable/SHINAN/SHINAN_%s_", new String[]{"routeId1",});
    public static final CityInfo CITY_BO_SEONG = new CityInfo("보성", "BOSEONG", AREA_COHNRA, 15, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_HAM_PYEONG = new CityInfo("함평", "HAMPYEONG", AREA_COHNRA, 16, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_IK_SAN = new CityInfo("익산", "IKSAN", AREA_COHNRA, 17, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_JEONG_UP = new CityInfo("정읍", "JEONGUP", AREA_COHNRA, 18, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_JIN_AN = new CityInfo("진안", "JINAN", AREA_COHNRA, 19, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_MU_JU = new CityInfo("무주", "MUJU", AREA_COHNRA, 20, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_JANG_SU = new CityInfo("장수", "JANGSU", AREA_COHNRA, 21, 5, 9,0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_IM_SIL = new CityInfo("임실", "IMSIL", AREA_COHNRA, 22, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_SUN_CHANG = new CityInfo("순창", "SUNCHANG", AREA_COHNRA, 23, 5, 9, 0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_GANG_JIN = new CityInfo("강진", "GANGJIN", AREA_COHNRA, 24, 5, 9,0, 5, 9, "", new String[]{});
    public static final CityInfo CITY_YEONG_GWANG = new CityInfo("영광", "YEONGGWANG", AREA_COHNRA, 25, 5, 9, 0, 5, 9, "", new String[]{});


    /**
     * Jeju is 600 + 1 = 601. Its Korean name here is "제주-서귀포", while cityCode uses the key "제주",
     * so looking up cityCode with this _korName returns null.
     */
    public static final CityInfo CITY_JE_JU = new CityInfo("제주-서귀포", "JEJU", AREA_JEJU, 1, 5, 9, 9, 10, 9, "http://bus.jeju.go.kr/schedule/view/%s", new String[]{"routeName",});

    /**
     * Returns 2 for the twenty listed cities, 1 for Daejeon and 0 for every other value, including
     * unknown ids. It compares global ids, so pass a constant's _cityId. Seoul 101 gives 2,
     * Daejeon 304 gives 1 and Busan 401 gives 0. A bare local id such as 1 matches nothing and
     * also gives 0.
     */
    public static int getArvVarType(int cityId) {
        if (cityId == CITY_SEO_UL._cityId || cityId == CITY_IN_CHEON._cityId || cityId == CITY_GU_MI._cityId || cityId == CITY_GIM_HEA._cityId || cityId == CITY_MIR_YANG._cityId || cityId == CITY_UL_SAN._cityId ||
                cityId == CITY_JIN_JU._cityId || cityId == CITY_CHIL_GOK._cityId || cityId == CITY_YANG_SAN._cityId || cityId == CITY_CHANG_WON._cityId || cityId == CITY_GEO_JE._cityId || cityId == CITY_JEON_JU._cityId ||
                cityId == CITY_MOK_PO._cityId || cityId == CITY_NA_JU._cityId || cityId == CITY_YEONGAM._cityId || cityId == CITY_MUAN._cityId || cityId == CITY_SHINAN._cityId || cityId == CITY_PO_HANG._cityId ||
                cityId == CITY_TONG_YEONG._cityId || cityId == CITY_SA_CHEON._cityId) {
            return 2;
        }
        if (cityId == CITY_DAE_JEON._cityId) {
            return 1;
        }
        return 0;
    }

    /**
     * Tests run top to bottom and the first match decides. Gumi, Chilgok, Yangsan, Geoje, Miryang
     * and Mokpo give 2; Ulsan and Tongyeong give 1; Asan, Daegu and every other id give 0. For
     * example, Tongyeong (409) passes all the earlier tests and reaches the last line, which gives
     * 1. Busan (401) also reaches that line and gets 0.
     */
    public static int getApiType(int cityId) {
        if (cityId == CITY_GU_MI._cityId || cityId == CITY_CHIL_GOK._cityId || cityId == CITY_YANG_SAN._cityId ||cityId == CITY_GEO_JE._cityId) {
            return 2;
        }
        if (cityId == CITY_A_SAN._cityId) {
            return 0;
        }
        if (cityId == CITY_MIR_YANG._cityId || cityId == CITY_MOK_PO._cityId) {
            return 2;
        }
        if (cityId == CITY_UL_SAN._cityId) {
            return 1;
        }
        if (cityId == CITY_DAE_GU._cityId) {
            return 0;
        }
        return cityId != CITY_TONG_YEONG._cityId ? 0 : 1;
    }

    /**
     * A separate table from getApiType, covering more cities. Gimhae, Gumi, Chilgok, Yangsan,
     * Geoje, Miryang, Mokpo, Busan and Sejong give 2; Chuncheon, Gwangju, Ulsan, Daejeon and
     * Tongyeong give 1; Asan, Daegu and every other id give 0. Changing one table leaves the other
     * as it is.
     */
    public static int getApiTpye__(int cityId) {
        if (cityId == CITY_GIM_HEA._cityId || cityId == CITY_GU_MI._cityId || cityId == CITY_CHIL_GOK._cityId || cityId == CITY_YANG_SAN._cityId || cityId == CITY_GEO_JE._cityId) {
            return 2;
        }
        if (cityId == CITY_GEO_JE._cityId || cityId == CITY_CHUN_CHEON._cityId) {
            return 1;
        }
        if (cityId == CITY_A_SAN._cityId) {
            return 0;
        }
        if (cityId == CITY_MIR_YANG._cityId || cityId == CITY_CHIL_GOK._cityId) {
            return 2;
        }
        // Each nested != test sends its matching city past the remaining branches to the shared
        // return 1 below. Take Ulsan, 402: it is not Gwangju and not Mokpo, then cityId != Ulsan
        // is false, so control leaves the blocks and returns 1.
        if (cityId != CITY_GWANG_JU._cityId) {
            if (cityId == CITY_MOK_PO._cityId) {
                return 2;
            }
            if (cityId != CITY_UL_SAN._cityId) {
                if (cityId == CITY_DAE_GU._cityId) {
                    return 0;
                }
                if (cityId != CITY_DAE_JEON._cityId) {
                    if (cityId == CITY_GIM_HEA._cityId) {
                        return 2;
                    }
                    if (cityId != CITY_TONG_YEONG._cityId) {
                        // Last fallback: Busan 401 and Sejong 305 get 2 here, since Yangsan was
                        // already caught above. An unmatched id such as Seoul 101 gets 0.
                        return (cityId == CITY_YANG_SAN._cityId || cityId == CITY_BU_SAN._cityId || cityId == CITY_SE_JONG._cityId) ? 2 : 0;
                    }
                }
            }
        }
        return 1;
    }


    /**
     * @brief http 통신을 하는 메소드
     *
     * @param Url 통신할 URL
     * @param charset 인코딩 종류
     * @return String 응답 문자열
     */
    public static String http(String Url, boolean isPost, String Data, String charset) {

        // Runs before the new connection exists, so prevCnx at this point holds the previous
        // request's connection, never this one's.
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            // For GET, a non-blank Data becomes the query after "?", so it must already be
            // URL-encoded; for POST it is sent as the body instead. Data must not be null in
            // either case, because trim() would throw NullPointerException, which none of the
            // catch blocks below handle.
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            // Stored before the request is sent, so a clearConnection from a later call can
            // disconnect this one while it is still waiting.
            prevCnx = con;

            // Connect and read each get 10 s. Running out raises SocketTimeoutException, which is
            // caught below, and the method returns null.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);

            con.setUseCaches(false);
            // The form content-type is set for GET requests too.
            con.setRequestProperty("content-type","application/x-www-form-urlencoded");

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                // The body is encoded with the same charset later used to decode the reply. flush
                // moves the text from the writer's buffer into the connection's stream; without
                // it, part or all of the body would not be sent when getInputStream runs.
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            // getInputStream sends the request if it has not been sent yet. It throws IOException
            // for an error status such as 404 or 500, so those replies end as null rather than as
            // an error page.
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            // Bytes are collected in 1 KB chunks and decoded only once at the end, so a multi-byte
            // character split across two chunks is still decoded correctly.
            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            // An unknown charset name throws UnsupportedEncodingException, here or from the writer
            // for POST, and the method returns null.
            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on both success and failure. prevCnx still refers to this connection
            // afterwards, and the next clearConnection disconnects it again.
            if (con != null) con.disconnect();
        }
        // Returns null after any caught failure; otherwise the decoded body, which may be an empty
        // string.
        return rString;
    }

    /**
     * Same flow as the four-argument http, with deadTime milliseconds for both connect and read.
     * In HttpURLConnection a deadTime of 0 means no timeout at all. A negative value makes
     * setConnectTimeout throw IllegalArgumentException, which escapes because only IOException
     * types are caught.
     */
    public static String http(String Url, boolean isPost, String Data, String charset, int deadTime) {
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            con.setConnectTimeout(deadTime);
            con.setReadTimeout(deadTime);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);

            con.setUseCaches(false);
            con.setRequestProperty("content-type","application/x-www-form-urlencoded");

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }
        return rString;
    }

    /**
     * Differs from the other variants in four ways. It uses 7 s timeouts, allows response caching
     * and sends no Accept-Language header. Every Exception is caught, so a null Data or Header, or
     * a bad header name, ends as null instead of a thrown error.
     */
    public static String http(String Url, boolean isPost, String Data, String charset, String[] Header) {
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;

            con.setConnectTimeout(7000);
            con.setReadTimeout(7000);
            con.setDoOutput(isPost);
            con.setDoInput(true);
            con.setUseCaches(true);
            // Caller headers are applied after this line, so a pair named content-type replaces
            // the form type.
            con.setRequestProperty("content-type","application/x-www-form-urlencoded");

            // Header holds key/value pairs in alternating order
            if (Header.length > 0) {
                String key = null;
                for (int i = 0; i < Header.length; i++) {
                    // Even indexes are header names and odd indexes their values. For {"Referer",
                    // "u", "Cookie"}, Referer is set to u and the trailing Cookie is dropped
                    // because no value follows it. A null name throws NullPointerException, which
                    // the catch below turns into null.
                    if (i%2 == 0) {
                        key = Header[i].toString();
                    } else {
                        con.setRequestProperty(key, Header[i]);
                    }
                }
            }
            if (isPost) {
                con.setRequestMethod("POST");
                // When this early return is taken, the finally block still disconnects the
                // connection.
                if (con.getOutputStream() == null) return null;
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");


            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            // With a non-empty buffer, read returns at least one byte or -1, so this > 0 test ends
            // the loop at end of stream, just like a != -1 test would.
            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }

        return rString;
    }

    /**
     * Like the four-argument http with 6 s timeouts, plus one caller header: header1 as the name
     * and header2 as the value.
     */
    public static String http(String Url, boolean isPost, String Data, String charset, String header1, String header2) {
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;

            con.setConnectTimeout(6000);
            con.setReadTimeout(6000);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);

            con.setUseCaches(false);
            con.setRequestProperty("content-type","application/x-www-form-urlencoded");

            // Set after the content-type, so a header1 of "content-type" replaces it. A null
            // header1 makes setRequestProperty throw NullPointerException, which the catch blocks
            // do not handle.
            con.setRequestProperty(header1, header2);

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }

        return rString;
    }

    /**
     * Sends a PUT to Url as given, with no body and no query added. The reply body is returned
     * only when the status is exactly 200; any other status, including 201 or 204, gives null. Any
     * exception also gives null, since the last catch takes all of them, so a negative deadTime is
     * caught here too.
     */
    public static String putHttp(String Url, boolean isPost, String Data, String charset, int deadTime) {
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            con.setConnectTimeout(deadTime);
            con.setReadTimeout(deadTime);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setRequestProperty("content-type", "application/x-www-form-urlencoded");
            con.setRequestMethod("PUT");


            // getResponseCode sends the request and reads the status line. Checking it first
            // avoids calling getInputStream, which would throw for an error status.
            if (con.getResponseCode() == 200) {
                byte[] tmp = new byte[1024];
                InputStream is = con.getInputStream();
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                int size;

                while ((size = is.read(tmp)) != -1) {
                    bs.write(tmp, 0, size);
                }

                while ((size = is.read(tmp)) > 0) {
                    bs.write(tmp, 0, size);
                }

                bs.close();
                is.close();

                rString = new String(bs.toByteArray(), charset);
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }

        return rString;
    }

    /**
     * Same flow and 10 s timeouts as the four-argument http, but the request is labelled
     * application/json, so Data for a POST should hold JSON text. For GET, Data is still appended
     * as a query string and is not sent as JSON.
     */
    public static String jsonHttp(String Url, boolean isPost, String Data, String charset) {
        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);

            con.setUseCaches(false);
            con.setRequestProperty("content-type","application/json");

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {

            e.printStackTrace();
        } catch (InterruptedIOException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } finally {

            if (con != null) con.disconnect();
        }
        return rString;
    }

    /**
     * Like the four-argument http with 10 s timeouts, plus a fixed session cookie and a desktop
     * browser User-Agent sent with every call.
     */
    public static String sessionHttp(String Url, boolean isPost, String Data, String charset) {

        clearConnection();

        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Accept-Language", "ko-kr");
            con.setDoInput(true);

            // setDefaultUseCaches changes the default for every URLConnection created afterwards
            // in the JVM, not only this one. setUseCaches then sets this connection itself.
            con.setDefaultUseCaches(false);
            con.setUseCaches(false);
            // The cookie value is a constant, so each call sends the same session id, and no
            // Set-Cookie from a reply is kept.
            con.setRequestProperty("Cookie", "JSESSIONID=SESSION_ID_PLACEHOLDER.TATMS_Web2_servlet_engine");
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/75.0.3770.142 Safari/537.36");


            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }
        return rString;
    }

    /**
     * setSSL runs on each call and replaces the JVM-wide default SSL socket factory for
     * HttpsURLConnection. If it fails, the trace is printed and the request still goes ahead with
     * the factory already in place. A deadLine of 0 means 10 s for both timeouts, and Json adds an
     * Accept: application/json header. An http URL also works, because the connection is only cast
     * to HttpURLConnection.
     */
    public static String https(String Url, boolean isPost, String Data, String charset, int deadLine, boolean Json) {
        try {
            setSSL();
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearConnection();
        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            if (deadLine == 0) {
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);
            } else {
                con.setConnectTimeout(deadLine);
                con.setReadTimeout(deadLine);
            }
            con.setRequestProperty("Accept-Language", "ko-kr");
            if (Json) con.setRequestProperty("Accept", "application/json");
            con.setDoInput(true);

            con.setUseCaches(false);
            con.setRequestProperty("content-type","application/x-www-form-urlencoded");


            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            while ((size = is.read(tmp)) > 0) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (InterruptedIOException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }
        return rString;
    }

    /**
     * The request of the regional parsers (Daegu, Gumi, Jecheon): timeout in milliseconds (0 means
     * 10 s), json asks for application/json responses, jsonBody declares the body as JSON instead
     * of form-encoded. Like the other variants it gives null when the request fails.
     */
    public static String httpWithTimeout(String Url, boolean isPost, String Data, String charset, int timeout, boolean json, boolean jsonBody) {
        // Passes every argument straight through to request, so the timeout, Accept and
        // content-type rules are those of request.
        return request(Url, isPost, Data, charset, timeout, json, jsonBody);
    }

    /**
     * Sends Data as a JSON body (POST) or as the query (GET), asks for a JSON response and waits
     * timeout milliseconds (0 means 10 s). Used by the parsers whose servers take JSON requests
     * (Daejeon, Gimcheon, Chuncheon).
     */
    public static String jsonHttp(String Url, String Data, boolean isPost, int timeout, String charset) {
        // Note the argument order: Data comes before isPost here, the reverse of the four-argument
        // jsonHttp. The content-type also carries the charset, e.g. "application/json;
        // charset=utf-8".
        return request(Url, isPost, Data, charset, timeout, true, true);
    }

    /**
     * Form-encoded request in UTF-8 with the default 10 s timeouts; params is the body (POST) or
     * the query (GET).
     */
    public static String http(String Url, String params, boolean isPost) {
        // params comes second here but fourth in the target call. A null params throws
        // NullPointerException there, which is not caught.
        return http(Url, isPost, params, "utf-8");
    }

    /**
     * Like http(Url, isPost, Data, charset, Header) in UTF-8: a non-empty Data is posted, an empty
     * one makes a GET. Header holds name, value pairs such as {"Referer", url}.
     */
    public static String http(String Url, String Data, String[] Header) {
        // A Data of only spaces is not empty, so it still makes a POST. A null Data throws
        // NullPointerException right here, before any request is made.
        return http(Url, !Data.isEmpty(), Data, "utf-8", Header);
    }

    /**
     * Fetches Url in UTF-8 and parses the answer as XML; null when the request or the parsing
     * fails.
     */
    public static Document httpXml(String Url, boolean isPost) {
        // Data is empty, so a GET carries no query and a POST sends an empty body. The reply is
        // decoded as UTF-8 whatever the server declares.
        String xml = http(Url, isPost, "", "utf-8");
        if (xml == null) {
            return null;
        }
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // Every external entity or DTD reference is read as empty text. The parser therefore
            // never opens the referenced address or file, and a DOCTYPE pointing at an unreachable
            // DTD does not fail the parse.
            builder.setEntityResolver(new EntityResolver() {
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }
            });
            // The default factory is not namespace-aware, so prefixed names stay as written. A
            // reply that is not well-formed XML throws SAXException, which is caught below and
            // gives null.
            return builder.parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Shared body of httpWithTimeout and the five-argument jsonHttp; it follows the same steps as
     * https minus the setSSL call. Only IOException is caught, so a negative deadLine
     * (IllegalArgumentException) or a null Data (NullPointerException) reaches the caller instead
     * of giving null.
     */
    private static String request(String Url, boolean isPost, String Data, String charset, int deadLine, boolean Json, boolean jsonBody) {
        clearConnection();
        HttpURLConnection con = null;
        String rString = null;

        try {
            if (!isPost && !Data.trim().equals("")) Url += "?" + Data;

            URL url = new URL(Url);
            con = (HttpURLConnection) url.openConnection();
            prevCnx = con;
            if (deadLine == 0) {
                con.setConnectTimeout(10000);
                con.setReadTimeout(10000);
            } else {
                con.setConnectTimeout(deadLine);
                con.setReadTimeout(deadLine);
            }
            con.setRequestProperty("Accept-Language", "ko-kr");
            if (Json) con.setRequestProperty("Accept", "application/json");
            con.setDoInput(true);

            con.setUseCaches(false);
            // With jsonBody the content-type names the charset, e.g. "application/json;
            // charset=utf-8", matching the encoder used for the body below.
            if (jsonBody) {
                con.setRequestProperty("content-type", "application/json; charset=" + charset);
            } else {
                con.setRequestProperty("content-type", "application/x-www-form-urlencoded");
            }

            if (isPost) {
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                OutputStreamWriter streamWriter = new OutputStreamWriter(con.getOutputStream(), charset);
                PrintWriter writer = new PrintWriter(streamWriter);
                writer.write(Data);
                writer.flush();
            } else
                con.setRequestMethod("GET");

            byte[] tmp = new byte[1024];
            InputStream is = con.getInputStream();
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            int size;

            // A single copy loop; the bytes are decoded once after it ends, as in the other
            // variants.
            while ((size = is.read(tmp)) != -1) {
                bs.write(tmp, 0, size);
            }

            bs.close();
            is.close();

            rString = new String(bs.toByteArray(), charset);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) con.disconnect();
        }
        return rString;
    }

    /**
     * Disconnects the tracked connection and forgets it; does nothing when prevCnx is null. Any
     * exception is printed, not thrown, so the request that called this method goes on. prevCnx is
     * cleared only as the last step, so if a call before it throws, the field keeps its value and
     * the next call tries again.
     */
    public static void clearConnection() {
        try {
            if (prevCnx != null) {
                prevCnx.disconnect();
                // The 1 ms timeouts affect only the old connection object; each request sets its
                // own timeouts on the new one.
                prevCnx.setConnectTimeout(1);
                prevCnx.setReadTimeout(1);
                prevCnx.disconnect();
                prevCnx = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an SSLContext for the protocol name "SSL" with the default key and trust managers,
     * which is what the two null arguments select. Its factory becomes the default for every
     * HttpsURLConnection created afterwards in this JVM, not just for the next request. Throws
     * NoSuchAlgorithmException when no provider supports that protocol name.
     */
    public static void setSSL() throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext  = SSLContext.getInstance( "SSL");
        sslContext.init(null, null, new SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory( sslContext.getSocketFactory());
    }

    /**
     * The fields are public and mutable, so a change to one of the constants is seen by every
     * user. The constructor is private, so only code inside Common creates instances.
     */
    public static class CityInfo {
        public String _korName;
        public String _engName;
        public Common.AreaInfo _area;
        public int _cityId;
        public int _mapType;
        public int _routeId1Len;
        public int _routeId2Len;
        public int _stopArsIdLen;
        public int _stopApiIdLen;
        /**
         * A format string with %s slots, or empty when the city has no source. _timeTableUrlParam
         * names the value for each slot in order, as in Yangsan's lineID=%s&lineName=%s with
         * {"routeId1", "routeName"}.
         */
        public String _timeTableUrlPrefix;
        public String[] _timeTableUrlParam;
        private CityInfo(String korName, String engName, AreaInfo area, int cityId, int mapType, int routeId1Len, int routeId2Len, int stopArdIdLen, int stopApiIdLen, String timeTableUrlPrefix, String[] timeTableUrlParam) {
            _korName = korName;
            _engName = engName;
            _area = area;
            // The global id is the area's _id plus the local id, e.g. Gyeongsang 400 + Busan's 1 =
            // 401; the three lookup methods compare against this value. Ids stay distinct across
            // areas only while each local id stays below 100, and the largest given is 33.
            _cityId = _area._id + cityId;
            _mapType = mapType;
            _routeId1Len = routeId1Len;
            _routeId2Len = routeId2Len;
            // The parameter stopArdIdLen is stored as _stopArsIdLen.
            _stopArsIdLen = stopArdIdLen;
            _stopApiIdLen = stopApiIdLen;
            _timeTableUrlPrefix = timeTableUrlPrefix;
            _timeTableUrlParam = timeTableUrlParam;
        }
    }

    /**
     * A region record. Its _id forms the hundreds part of each member city's _cityId, from 100 for
     * AREA_SUDO to 600 for AREA_JEJU.
     */
    public static class AreaInfo {
        public String _korName;
        public String _engName;
        public int _id;

        private AreaInfo(String korName, String engName, int id) {
            _korName = korName;
            _engName = engName;
            _id = id;
        }
    }
        /**
         * Maps a Korean city name to a two-element array: a numeric code string at index 0 and a
         * three-letter tag at index 1, "TSB" for most entries. It is a public HashMap filled
         * through an anonymous subclass (double-brace initialisation), so any caller can change
         * entries for all others. Keys do not match the CityInfo constants one to one: "영동" has no
         * constant, "서울" has no key, and get returns null for a missing name.
         */
        public static final Map<String, String[]> cityCode = new HashMap<String, String[]>() {{
            put("세종", new String[] {"12", "TSB"});
            put("대구", new String[] {"22", "TSB"});
            put("인천", new String[] {"23", "TSB"});
            put("광주", new String[] {"24", "TSB"});
            put("대전", new String[] {"25", "TSB"});
            put("울산", new String[] {"26", "TSB"});
            put("제주", new String[] {"39", "TSB"});
            put("춘천", new String[] {"32010", "CCB"});
            put("원주", new String[] {"32020", "WJB"});
            put("강릉", new String[] {"32030", "TSB"});
            put("동해", new String[] {"32040", "TSB"});
            put("태백", new String[] {"32050", "TSB"});
            put("속초", new String[] {"32060", "TSB"});
            put("삼척", new String[] {"32070", "TSB"});
            put("홍천", new String[] {"32310", "TSB"});
            put("영월", new String[] {"32330", "TSB"});
            put("평창", new String[] {"32340", "TSB"});
            put("정선", new String[] {"32350", "TSB"});
            put("철원", new String[] {"32360", "TSB"});
            put("화천", new String[] {"32370", "TSB"});
            put("양구", new String[] {"32380", "TSB"});
            put("인제", new String[] {"32390", "TSB"});
            put("고성", new String[] {"32400", "TSB"});
            put("양양", new String[] {"32410", "TSB"});
            put("청주", new String[] {"33010", "TSB"});
            put("천안", new String[] {"34010", "TSB"});
            put("공주", new String[] {"34020", "TSB"});
            put("아산", new String[] {"34040", "TSB"});
            put("서산", new String[] {"34050", "SSB"});
            put("논산", new String[] {"34060", "TSB"});
            put("영동", new String[] {"33340", "TSB"});
            put("진천", new String[] {"33350", "TSB"});
            put("음성", new String[] {"33370", "TSB"});
            put("단양", new String[] {"33380", "TSB"});
            put("당진", new String[] {"34390", "TSB"});
            put("전주", new String[] {"35010", "TSB"});
            put("군산", new String[] {"35020", "GUB"});
            put("익산", new String[] {"35030", "TSB"});
            put("정읍", new String[] {"35040", "TSB"});
            put("진안", new String[] {"35320", "TSB"});
            put("무주", new String[] {"35330", "TSB"});
            put("장수", new String[] {"35340", "TSB"});
            put("임실", new String[] {"35350", "TSB"});
            put("순창", new String[] {"35360", "TSB"});
            put("목포", new String[] {"36010", "TSB"});
            put("여수", new String[] {"36020", "TSB"});
            put("순천", new String[] {"36030", "TSB"});
            put("광양", new String[] {"36060", "KYB"});
            put("강진", new String[] {"36390", "TSB"});
            put("영암", new String[] {"36410", "TSB"});
            put("무안", new String[] {"36420", "TSB"});
            put("함평", new String[] {"36430", "TSB"});
            put("영광", new String[] {"36440", "TSB"});
            put("신안", new String[] {"36480", "TSB"});
            put("부안", new String[] {"35380", "TSB"});
            put("고창", new String[] {"35370", "TSB"});
            put("고흥", new String[] {"36350", "TSB"});
            put("포항", new String[] {"37010", "PHB"});
            put("경주", new String[] {"37020", "TSB"});
            put("김천", new String[] {"37030", "GCB"});
            put("구미", new String[] {"37050", "GMB"});
            put("영주", new String[] {"37060", "TSB"});
            put("경산", new String[] {"37100", "TSB"});
            put("칠곡", new String[] {"37390", "TSB"});
            put("창원", new String[] {"38010", "TSB"});
            put("진주", new String[] {"38030", "TSB"});
            put("통영", new String[] {"38050", "TSB"});
            put("김해", new String[] {"38070", "TSB"});
            put("밀양", new String[] {"38080", "TSB"});
            put("거제", new String[] {"38090", "TSB"});
            put("양산", new String[] {"38100", "TSB"});
            put("상주", new String[] {"37080", "TSB"});
        }};
}
