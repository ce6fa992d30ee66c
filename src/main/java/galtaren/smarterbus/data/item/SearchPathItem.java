/*
 * Builds a list of route options between two places, either from a local route lookup or by
 * calling a bus-and-subway path web service and pull-parsing its XML reply into Item and Path
 * objects. The constructor does all the work, so code and msg hold the outcome once it returns.
 * getDetailList then hands the items to the bus data layer and returns them. Each Item is one
 * route made of ordered Path legs, and it renders them as styled text with coloured labels and
 * arrow images between the legs.
 */
package galtaren.smarterbus.data.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Xml;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import galtaren.smarterbus.App;
import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.util.CenteredImageSpan;
import galtaren.smarterbus.ui.util.RoundBgSpan;

// VO 역할
public final class SearchPathItem implements Serializable {

    // 버스+지하철 경로 조회 URL 형식
    private static final String urlFormat = "http://ws.bus.go.kr/api/rest/pathinfo/getPathInfoByBusNSub?ServiceKey=%s&startX=%.15f&startY=%.15f&endX=%.15f&endY=%.15f";

    /**
     * 경로 데이터 종류 대응 상수
     */
    public enum DATA_TYPE {
        /**
         * Query the path web service and parse its XML reply.
         */
        NEW_ROUTE_SEARCH,

        /**
         * Search routes locally through data.bus(), widening the radius until something is found.
         */
        LOCAL_ROUTE_SEARCH,
    };

    /**
     * The departure's cityId is copied into every parsed Path.
     */
    public AutoItem departure;
    public AutoItem arrival;
    /**
     * Null namespace for the require calls; namespace processing is switched off, so tags match by
     * name alone.
     */
    private final String ns = null;
    /**
     * Stays "-1" until a headerCd is read, and is set back to "-1" on any parse failure. A local
     * search never changes it.
     */
    private String code = "-1";
    /**
     * Default failure text, replaced by headerMsg when the reply contains one.
     */
    private String msg = "데이타를 읽어오지 못했습니다.";
    /**
     * Both search branches fill this list in place, and getDetailList returns this same list, not
     * a copy.
     */
    private List<Item> itemList = new ArrayList<Item>();

    /**
     * startItem and endItem must be non-null, because their coordinates are read before the branch
     * is chosen.
     */
    public SearchPathItem(final Data data, final AutoItem startItem, final AutoItem endItem, final DATA_TYPE dataType) {

        this.departure = startItem;
        this.arrival = endItem;
        // Longitude fills the X slots and latitude the Y slots of the format.
        double startX = startItem.longitude;
        double startY = startItem.latitude;
        double endX = endItem.longitude;
        double endY = endItem.latitude;

        if(dataType == DATA_TYPE.LOCAL_ROUTE_SEARCH) { // 로컬 경로 목록, 반경을 넓혀 가며 조회
            // i takes only the values 1 and 2, so the radius is 4000 and then 8000. If both
            // searches come back empty, the list stays empty.
            for (int i = 1; i < 3; i++) {
                data.bus().getLacalRouteList(this.itemList, 4000 * i, startItem, endItem);
                // Stops as soon as the shared list is non-empty after a lookup call.
                if (this.itemList.size() != 0) {
                    break;
                }
            }
        } else { // 웹 API 경로 조회
            // %.15f prints each coordinate with 15 decimal places.
            String url = String.format(urlFormat, "YOUR_SERVICE_KEY", startX, startY, endX, endY);

            String xml = Common.http(url,false,"","utf-8");

            XmlPullParser parser = Xml.newPullParser();
            try {
                // Tags are matched by local name without namespace handling, in line with the null
                // ns passed to require.
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                parser.setInput(new StringReader(xml));
                // Other start tags are skipped over but their children are still visited, so
                // msgHeader and msgBody are found at any depth.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    // getName returns null for text and end events. tag is only compared after the
                    // START_TAG check below, so a null name is never dereferenced.
                    String tag = parser.getName();
                    int event = parser.getEventType();

                    if (event != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (tag.equals("msgHeader")) {
                        this.parseHeader(parser);
                    } else if (tag.equals("msgBody")) {
                        this.parseBody(parser);
                    }
                }
            }  catch (XmlPullParserException e){
                // On failure, items parsed before the error stay in itemList. Callers should check
                // the code rather than just whether the list is empty.
                this.code = "-1";
                e.printStackTrace();
            } catch (IOException e){
                this.code = "-1";
                e.printStackTrace();
            } catch (Exception e){
                this.code = "-1";
                e.printStackTrace();
            }
        }
    }

    public String getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * The items are registered with data.bus() on every call, before the same list is returned.
     */
    public List<Item> getDetailList(final Data data) {

        data.bus().setRouteSearchItem(this.itemList);
        return this.itemList;
    }

    /**
     * Consumes everything from the msgHeader start tag to its matching end tag and leaves the
     * parser on that end tag, so the constructor's loop continues after it. Unknown children are
     * skipped together with their subtrees.
     */
    private void parseHeader(final XmlPullParser parser) throws IOException, XmlPullParserException {


        // require throws XmlPullParserException unless the parser sits on the named start tag.
        parser.require(XmlPullParser.START_TAG, ns, "msgHeader");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String curTag = parser.getName();
            if (curTag.equals("headerCd")) {
                // readText leaves the parser on the closing tag, which the following require
                // checks.
                parser.require(XmlPullParser.START_TAG, ns, "headerCd");
                this.code = this.readText(parser);
                parser.require(XmlPullParser.END_TAG, ns, "headerCd");
            } else if (curTag.equals("headerMsg")) {
                parser.require(XmlPullParser.START_TAG, ns, "headerMsg");
                this.msg = this.readText(parser);
                parser.require(XmlPullParser.END_TAG, ns, "headerMsg");
            } else {
                this.skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, "msgHeader");
    }

    /**
     * Adds one Item for each itemList child, in document order. Any other child is skipped
     * together with its subtree.
     */
    private void parseBody(final XmlPullParser parser) throws IOException, XmlPullParserException {


        parser.require(XmlPullParser.START_TAG, ns, "msgBody");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String curTag = parser.getName();
            if (curTag.equals("itemList")) {
                // Each itemList element gets its own Item.
                this.itemList.add(this.readItem(parser));
            } else {
                this.skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, "msgBody");
    }

    /**
     * Builds an Item from distance, time and one Path per pathList child. Distance or time text
     * that is not numeric throws NumberFormatException, which the constructor's general catch
     * turns into code "-1".
     */
    private Item readItem(final XmlPullParser parser) throws IOException, XmlPullParserException {


        parser.require(XmlPullParser.START_TAG, ns, "itemList");
        Item item = new Item();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("distance")) {
                item.setDistance(this.readDouble(parser));
            } else if (name.equals("time")) {
                // time has no setter, so the nested class's private field is written directly.
                item.time = this.readDouble(parser);
            } else if (name.equals("pathList")) {
                item.getPathList().add(this.readPathList(parser));
            } else {
                this.skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, "itemList");

        return item;
    }

    /**
     * A Path keeps its default kind 1 unless a railLinkList child appears. Each railLinkList child
     * sets kind 2 and adds one stop. Example: three railLinkList children give kind 2 and
     * stopCount 3.
     */
    private Path readPathList(final XmlPullParser parser) throws XmlPullParserException, IOException {


        parser.require(XmlPullParser.START_TAG, ns, "pathList");

        Path path = new Path();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            // Runs for every child tag and always sets the departure's cityId. A pathList with no
            // children keeps the empty default.
            path.setCityId(this.departure.cityId);
            if (name.equals("fid")) {
                path.setStartId(this.readText(parser));
            } else if (name.equals("fname")) {
                path.setStartName(this.readText(parser));
            } else if (name.equals("fx")) {
                path.setStartX(this.readDouble(parser));
            } else if (name.equals("fy")) {
                path.setStartY(this.readDouble(parser));
            } else if (name.equals("tid")) {
                path.setEndId(this.readText(parser));
            } else if (name.equals("tname")) {
                path.setEndName(this.readText(parser));
            } else if (name.equals("tx")) {
                path.setEndX(this.readDouble(parser));
            } else if (name.equals("ty")) {
                path.setEndY(this.readDouble(parser));
            } else if (name.equals("routeId")) {
                path.setRouteId(this.readText(parser));
            } else if (name.equals("routeNm")) {
                path.setRouteName(this.readText(parser));
            } else if (name.equals("railLinkList")) {
                // Only the count is taken from a railLinkList, and its contents are skipped.
                path.setStopCount(path.getStopCount() + 1);
                path.setKind(2);
                this.skip(parser);
            } else {
                this.skip(parser);
            }
        }
        parser.require(XmlPullParser.END_TAG, ns, "pathList");

        return path;
    }

    /**
     * Returns the element's text and moves the parser onto its end tag. For an empty element,
     * next() already returns the end tag, so "" is returned and the parser stays on that end tag.
     */
    private String readText(final XmlPullParser parser) throws IOException, XmlPullParserException {

        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            // nextTag throws if anything other than whitespace comes before the next tag.
            parser.nextTag();
        }

        return result;
    }

    /**
     * Empty or non-numeric text makes parseDouble throw NumberFormatException.
     */
    private double readDouble(final XmlPullParser parser) throws IOException, XmlPullParserException {

        return Double.parseDouble(this.readText(parser));
    }

    /**
     * Must be called on a start tag. It counts nesting depth and returns with the parser on the
     * matching end tag.
     */
    private void skip(final XmlPullParser parser) throws XmlPullParserException, IOException {

        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        // Example: for <a><b/></a> the depth goes 1, then 2 at b, 1 at the end of b, and 0 at the
        // end of a.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * One route option: total distance and time, its legs in order, and two preformatted detail
     * strings that getDetail joins.
     */
    public static class Item implements Serializable {

        private double distance = 0;
        private double time = 0;
        /**
         * The same list that getPathList returns; readItem appends parsed legs to it.
         */
        public List<Path> pathList = new ArrayList<Path>();
        public String distanceDetail = "";
        public String routeDetail = "";

        public double getDistance() {
            return this.distance;
        }

        public void setDistance(final double distance) {
            this.distance = distance;
        }

        public double getTime() {
            return this.time;
        }

        public List<Path> getPathList() {
            return this.pathList;
        }

        /**
         * Concatenates one styled block per leg, each followed by an arrow image drawn over a
         * single space, and ends with the last leg's end name and a fixed "get off" suffix.
         * Requires at least one path, because the closing text reads the last element.
         */
        public CharSequence getRoute(final Data data) {
            Context context = data.getContext();
            // The arrow drawable is looked up by resource name at run time through getIdentifier.
            int arrowId = context.getResources().getIdentifier("@drawable/bs_ic_search_arrow_3", "drawable", context.getPackageName());
            Drawable arrow = context.getResources().getDrawable(arrowId);
            CharSequence result = "";
            SpannableString textBlock = null;
            for (int i = 0; i < this.pathList.size(); i++) {
                Path path = this.pathList.get(i);
                int length;
                int start;
                String subway;
                String label;
                String text;
                // Bus leg: the bus type name on a rounded background in that type's colour, then
                // the route name, then the start stop in brackets shown in grey.
                if (path.getKind() == 1) {
                    label = data.bus().getBusTypeName(path.getRouteType());
                    subway = "(" + path.getStartName() + ")";
                    text = label + " " + path.getRouteName() + " " + subway;
                    textBlock = new SpannableString(text);
                    // parseColor needs '#' followed by hex digits, so the prefix is added to the
                    // looked-up colour value.
                    int color = Color.parseColor("#" + data.bus().getBusTypeColor(path.getRouteType()));
                    textBlock.setSpan(new RoundBgSpan(context, color, label.length()), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Skips the two spaces: a 2-character label and route 152 give 2 + 3 + 2 = 7,
                    // where the bracketed stop name starts.
                    start = label.length() + path.getRouteName().length() + 2;
                    // length is the end index of the grey span, not a length: start plus the
                    // length of the bracketed name.
                    length = subway.length() + start;
                    textBlock.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (path.getKind() == 2) {
                    // Subway leg: the shortened line name, shown on a background in the line's
                    // colour, followed by the start station name.
                    label = App.replaceSuinBundang(App.reduceStation(path.getRouteName()));
                    subway = label;
                    try {
                        // A label that parses as an int becomes the colour key "SEOUL" plus that
                        // number. Example: label 2 looks up SEOUL2, while the text still shows 2.
                        Integer.parseInt(label);
                        subway = "SEOUL" + label;
                    } catch (Exception e) {
                        // 숫자 노선이 아니면 이름 그대로 사용
                    }
                    int color = context.getResources().getColor(data.bus().getSubwayColorId(subway));
                    text = label + " " + path.getStartName();
                    textBlock = new SpannableString(text);
                    textBlock.setSpan(new RoundBgSpan(context, color, label.length()), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The arrow image replaces a single space, so an arrow follows every leg,
                // including the last one before the closing stop text.
                SpannableString space = new SpannableString(" ");
                space.setSpan(new CenteredImageSpan(arrow, 4), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result = TextUtils.concat(result, textBlock, space);
            }
            // textBlock is reused to hold the closing stop text.
            textBlock = new SpannableString(this.pathList.get(this.pathList.size() - 1).getEndName() + " 하차");
            result = TextUtils.concat(result, textBlock);

            return result;
        }

        /**
         * Joins distanceDetail and routeDetail with a '|' and draws a grey bar image over that
         * '|'. Example: "1.2km" and "20 min" put the bar over index 5 to 6.
         */
        public CharSequence getDetail(final Data data) {
            SpannableString ss = new SpannableString(this.distanceDetail + "|" + this.routeDetail);
            Context context = data.getContext();

            // With an empty routeDetail, the joined string is replaced by distanceDetail alone,
            // with no bar.
            if (this.routeDetail.equals("")) {
                ss = new SpannableString(this.distanceDetail);
            } else {
                int subId = context.getResources().getIdentifier("@drawable/bs_bar_grey", "drawable", context.getPackageName());

                Drawable barGrey = context.getResources().getDrawable(subId);
                ss.setSpan(new CenteredImageSpan(barGrey, 4), this.distanceDetail.length(), this.distanceDetail.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return ss;
        }
    }

    /**
     * One leg of a route. getRoute renders kind 1, the default, as a bus leg and kind 2 as a
     * subway leg. Fields keep their defaults until the parser or the local search sets them.
     */
    public static class Path implements Serializable {

        private int kind = 1;
        private String routeId = "";
        private String routeName = "";
        /**
         * Default route type used for the bus type name and colour lookups when none is set.
         */
        private int routeType = 2;
        private String routeStopList = "";
        private String cityId = "";
        private String startId = "";
        private String startName = "";
        private double startX = 0;
        private double startY = 0;
        private String endId = "";
        private String endName = "";
        private double endX = 0;
        private double endY = 0;
        private int stopCount = 0;

        public void setKind(final int kind) {
            this.kind = kind;
        }

        public void setRouteId(final String routeId) {
            this.routeId = routeId;
        }

        public void setRouteName(final String routeName) {
            this.routeName = routeName;
        }

        public void setRouteType(final int routeType) {
            this.routeType = routeType;
        }

        public void setRouteStopList(final String routeStopList) {
            this.routeStopList = routeStopList;
        }

        public void setCityId(final String cityId) {
            this.cityId = cityId;
        }

        public void setStartId(final String startId) {
            this.startId = startId;
        }

        public void setStartName(final String startName) {
            this.startName = startName;
        }

        public void setStartX(final double startX) {
            this.startX = startX;
        }

        public void setStartY(final double startY) {
            this.startY = startY;
        }

        public void setEndId(final String endId) {
            this.endId = endId;
        }

        public void setEndName(final String endName) {
            this.endName = endName;
        }

        public void setEndX(final double endX) {
            this.endX = endX;
        }

        public void setEndY(final double endY) {
            this.endY = endY;
        }

        public void setStopCount(final int stopCount) {
            this.stopCount = stopCount;
        }

        public int getKind() {
            return this.kind;
        }

        public String getRouteId() {
            return this.routeId;
        }

        public String getRouteName() {
            return this.routeName;
        }

        public int getRouteType() {
            return this.routeType;
        }

        public String getRouteStopList() {
            return this.routeStopList;
        }

        public String getCityId() {
            return this.cityId;
        }

        public String getStartId() {
            return this.startId;
        }

        public String getStartName() {
            return this.startName;
        }

        /**
         * Kind 1 legs get a fixed stop suffix appended to the name; other kinds return the bare
         * name.
         */
        public String getStartNameStr() {
            if (this.getKind() == 1) {
                return this.startName + " 정류장";
            } else {
                return this.startName;
            }
        }

        public double getStartX() {
            return this.startX;
        }

        public double getStartY() {
            return this.startY;
        }

        public String getEndId() {
            return this.endId;
        }

        public String getEndName() {
            return this.endName;
        }

        /**
         * Uses the same suffix rule as getStartNameStr, applied to the end name.
         */
        public String getEndNameStr() {
            if (this.getKind() == 1) {
                return this.endName + " 정류장";
            } else {
                return this.endName;
            }
        }

        public double getEndX() {
            return this.endX;
        }

        public double getEndY() {
            return this.endY;
        }

        public int getStopCount() {
            return this.stopCount;
        }
    }

    /**
     * Stop with an id, a name, x and y coordinates, and a list of bus numbers.
     */
    public static class BusListItem {

        public String stopId;
        public String stopName;
        public double x;
        public double y;
        public ArrayList<String> busNumList = new ArrayList<String>();
    }
}
