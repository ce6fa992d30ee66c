/*
 * Static data-binding adapters that turn model values into Android view state: visibility, colors,
 * text spans, padding, images and child rows built at bind time. Layouts invoke each annotated
 * method through its attribute name. Several methods rebuild a LinearLayout's children from lists
 * of routes, lanes or subway stations, clearing the layout first so repeated binds don't pile up
 * rows. The text helpers build spannable strings and compute span offsets from the lengths of the
 * pieces they join, so changing any piece's text means keeping those offsets in step.
 * setBusTypeBackground is also called directly by the two route-list builders to tint their badge
 * labels, and fadeout carries no binding annotation.
 */
package galtaren.smarterbus.ui.adapter;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.data.Location;
import galtaren.smarterbus.data.item.AutoItem;
import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.item.BusStopItem;
import galtaren.smarterbus.data.item.MenuItem;
import galtaren.smarterbus.data.item.Region;
import galtaren.smarterbus.data.nearsearch.Place;
import galtaren.smarterbus.network.DetectConnection;
import galtaren.smarterbus.routesearch.model.gallarex.Lane;
import galtaren.smarterbus.routesearch.model.gallarex.SubPath;
import galtaren.smarterbus.data.nearbysearch.SubwayStation;
import galtaren.smarterbus.ui.view.BusTypeView;
import galtaren.smarterbus.ui.view.NearSearchPlaceViewFactory;
import galtaren.smarterbus.ui.view.SelectableLayout;
import galtaren.smarterbus.utils.CommonUtilKt;

public class ViewAdapter {

    /**
     * Shows the view at once when isEnable is true, with no fade-in. Otherwise it runs a 300 ms
     * fade from full opacity to transparent and sets GONE only when the animation ends, so the
     * view keeps its place in the layout during the fade.
     */
    public static void fadeout(final View target, boolean isEnable) {
        if (isEnable) {
            target.setVisibility(View.VISIBLE);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            // Only onAnimationEnd does work; that end callback is what takes the faded view out of
            // layout.
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    target.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            target.startAnimation(alphaAnimation);
        }
    }

    /**
     * Loads url into the view with a center crop, but only when the view has a context and a
     * connection is detected. Offline the call does nothing, so the view keeps whatever it showed
     * before.
     */
    @BindingAdapter(value = {"normal_glide"})
    public static void normalGlide(ImageView imageView, String url) {
        if (imageView.getContext() != null &&
                imageView.getContext().getApplicationContext() != null &&
                new DetectConnection().checkInternetConnection(imageView.getContext())) {
            // Binding to the application context ties the request to the application lifecycle
            // rather than an activity's. DiskCacheStrategy.NONE stores nothing on disk, so each
            // bind fetches the image again unless Glide's memory cache still holds it.
            Glide.with(imageView.getContext().getApplicationContext())
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    /**
     * Shows the matching badge for "new" or "hot" and hides the view for any other value.
     * Visibility is reset to VISIBLE first, so a view hidden by an earlier bind reappears when a
     * known type arrives. sBadgeType must be non-null because equals is called on it.
     */
    @BindingAdapter({"setEventBadgeImage"})
    public static void setEventBadgeImage(ImageView imageView, String sBadgeType) {
        imageView.setVisibility(View.VISIBLE);

        if (sBadgeType.equals("new")) {
            imageView.setBackgroundResource(R.drawable.ic_event_badge_new);
        } else if (sBadgeType.equals("hot")) {
            imageView.setBackgroundResource(R.drawable.ic_event_badge_hot);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }


    /**
     * Loads url resized to 230x55 dp, converted to pixels by App.dpToPx, and reports the outcome
     * to listener. Offline the view is hidden; visibility changes only in that branch, so the
     * online path leaves it as it was.
     */
    @BindingAdapter(value = {"glideWithListener"})
    public static void glide(final ImageView imageView, final String url, final RequestListener<Drawable> listener) {

        final Context context = imageView.getContext();

        if (new DetectConnection().checkInternetConnection(context)) {
            // RESOURCE writes the decoded, resized result to disk, so later binds with the same
            // url and size can skip both the download and the decode.
            Glide.with(context)
                    .load(url)
                    .override(App.dpToPx(context, 230), App.dpToPx(context, 55))
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Both colors share the same RGB part. The true case uses the #AARRGGBB form with alpha 0x4d,
     * about 30% opacity, to dim the text.
     */
    @BindingAdapter(value = {"edit_news_text_opacity"})
    public static void setEditNewsTextOpacity(TextView text, boolean key) {
        if (key) {
            text.setTextColor(Color.parseColor("#4d3ca4ff"));
        } else {
            text.setTextColor(Color.parseColor("#3ca4ff"));
        }
    }

    @BindingAdapter(value = {"setNewContent"})
    public static void setNewContent(ImageView imageView, boolean key) {
        // The badge image is set each time it is shown; false only hides the view and keeps the
        // last image.
        if (key) {
            imageView.setBackgroundResource(R.drawable.ic_top_menu_new);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the switch and sets the new state. jumpDrawablesToCurrentState then snaps the thumb
     * and track to that state, so the change appears without the toggle animation before the
     * switch is shown again.
     */
    @BindingAdapter({"stateCheck"})
    public static void setCheckedState(Switch switchCompat, boolean isChecked) {
        switchCompat.setVisibility(View.INVISIBLE);
        switchCompat.setChecked(isChecked);
        switchCompat.jumpDrawablesToCurrentState();
        switchCompat.setVisibility(View.VISIBLE);
    }

    /**
     * color is a hex string without the leading '#', such as "3ca4ff". Color.parseColor throws
     * IllegalArgumentException for text it can't parse.
     */
    @BindingAdapter({"setBusTypeColor"})
    public static void setBusTypeColor(TextView textView, String color) {
        textView.setTextColor(Color.parseColor("#" + color));
    }


    /**
     * Puts the count plus its counter suffix into the bus_running_count format and colors just
     * that part. For count 12, countInfo is "12대"; its first index in the formatted text gives
     * start, and end = start + 3.
     */
    @BindingAdapter({"setRunningBusCount"})
    public static void setRunningBusCount(TextView textView, int count) {
        final Context context = textView.getContext();
        String countInfo = count + "대";
        String format = String.format(context.getResources().getString(R.string.bus_running_count), countInfo);
        int start = format.indexOf(countInfo);
        int end = start + countInfo.length();
        SpannableStringBuilder spannable = new SpannableStringBuilder(format);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bus_count)), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * A linkURL of exactly "1" always shows the view. Otherwise the view shows only when newBadge
     * is the string "true". The literal-first comparison tolerates a null linkURL, while newBadge
     * must be non-null.
     */
    @BindingAdapter({"app:item"})
    public static void setNewBadgeVisibility(View view, MenuItem menuItem) {
        if ("1".equals(menuItem.linkURL)) {
            view.setVisibility(View.VISIBLE);
        } else {
            if (menuItem.newBadge.equals("true")) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With requireAll=false, any attribute missing from the layout arrives as false. The top
     * padding is the sum of the heights of whichever header bars are shown, or 0 when neither is.
     */
    @BindingAdapter(value = {"showDirection", "showRunningInfo", "fixFavoriteStop"}, requireAll = false)
    public static void setPaddingTop(RecyclerView view, boolean showDirection, boolean showRunningInfo, boolean fixFavoriteStop) {
        final Context context = view.getContext();
        // The padding before this bind is kept so that growth can be detected after setPadding.
        int current = view.getPaddingTop();

        int paddingTopPixel = 0;
        if (showDirection && showRunningInfo) {
            paddingTopPixel = context.getResources().getDimensionPixelSize(R.dimen.route_detail_direction_height) + context.getResources().getDimensionPixelSize(R.dimen.route_detail_running_info_height);
        } else if (showDirection) {
            paddingTopPixel = context.getResources().getDimensionPixelSize(R.dimen.route_detail_direction_height);
        } else if (showRunningInfo) {
            paddingTopPixel = context.getResources().getDimensionPixelSize(R.dimen.route_detail_running_info_height);
        }
        view.setPadding(view.getPaddingLeft(), paddingTopPixel, view.getPaddingRight(), view.getPaddingBottom());
        //top scroll to 0. 노선정보 및 운행정보 보기를 키면, padding top이 변경되어 리스트가 0으로 이동함.
        if (!fixFavoriteStop && current < paddingTopPixel) {
            view.scrollToPosition(0);
        }
    }

    /**
     * Leaves the previous text in place when item is null or has no distance. Otherwise it appends
     * the km unit, so "3.2" becomes "3.2km".
     */
    @BindingAdapter({"setBusRouteDistance"})
    public static void setBusRouteDistance(TextView textView, BusRouteDetailItem item) {
        if (item != null && !TextUtils.isEmpty(item.distance)) {
            textView.setText(item.distance + "km");
        }
    }

    /**
     * Colors the tail of text from index 4, or from index 7 when the text contains "저상", using the
     * color App.getConfuseColor picks for the whole text. For a 10-character text without "저상" the
     * span covers 4..10. A text of 7 or fewer characters that contains "저상" gets no span.
     */
    @BindingAdapter({"setText"})
    public static void setText(TextView textView, String text) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        int start = 4;
        if (text.length() > start) {
            if (text.contains("저상")) {
                start = 7;
            }
            if (start < text.length()) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(App.getConfuseColor(text))), start, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    /**
     * Applies to the whole TextView the same color that setText uses only for a tail span.
     */
    @BindingAdapter({"setTextColor"})
    public static void setTextColor(TextView textView, String text) {
        textView.setTextColor(Color.parseColor(App.getConfuseColor(text)));
    }

    /**
     * Shows "(selected/total)", with the selected number blue and bold when it is above zero. For
     * 3 of 10 cities the text is "(3/10)" and the span covers index 1 to 2. A null city list
     * counts as 0 in total.
     */
    @BindingAdapter({"setRegionCount"})
    public static void setRegionCount(TextView textView, Region region) {

        int selectedCount = region.getCheckCityCount();
        String mSelectedCount = String.valueOf(selectedCount);
        String mTotalCount = String.valueOf((region.cities == null) ? 0 : region.cities.size());
        Spannable wordtoSpan = new SpannableString("(" + mSelectedCount + "/" + mTotalCount + ")");

        if (selectedCount > 0) {
            // The span starts at 1 to skip the opening parenthesis and runs for as many characters
            // as the selected number has.
            wordtoSpan.setSpan(new ForegroundColorSpan(0xFF3667F3), 1, mSelectedCount.length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan.setSpan(new StyleSpan(Typeface.BOLD), 1, mSelectedCount.length() + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(wordtoSpan);

    }

    /**
     * The float is truncated toward zero, so 48.7 becomes 48 pixels. The view must already have
     * layout params, and setLayoutParams is needed so the change requests a new layout.
     */
    @BindingAdapter({"setLayoutHeight"})
    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);

    }

    /**
     * Uses the same tail coloring as setText. With the large-text setting, newlines first become
     * spaces; this keeps the length unchanged, so the index 4 and 7 offsets still land on the same
     * characters.
     */
    @BindingAdapter({"setBusNumText"})
    public static void setBusNumText(TextView textView, String text) {
        Context context = textView.getContext();
        if (Setting.useLargeText(context)) {
            text = text.replace("\n", " ");
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        int start = 4;
        if (text.length() > start) {
            if (text.contains("저상")) {
                start = 7;
            }
            if (start < text.length()) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(App.getConfuseColor(text))), start, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }

    @BindingAdapter({"setBusTypeImgList"})
    public static void setBusTypeImgList(LinearLayout linearLayout, Data data, ArrayList<BusRouteItem> busList) {
        // Adds one badge per route. Existing children are removed first.
        linearLayout.removeAllViews();
        if (busList == null || busList.isEmpty())
            return;

        Context context = linearLayout.getContext();
        for (BusRouteItem item : busList) {
            BusTypeView view = new BusTypeView(context);
            view.setBusType(data, item);
            // Each badge gets a fixed height and left margin from dimension resources, takes its
            // own width and is centered vertically in the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.bus_type_height));
            params.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.bus_type_margin_left);
            params.gravity = Gravity.CENTER_VERTICAL;
            linearLayout.addView(view, params);
        }
    }

    @BindingAdapter({"setNearSearchBusList"})
    public static void setNearSearchBusList(LinearLayout linearLayout, BusStopItem stopItem) {
        // Returns before clearing when there is no stop; a stop without related routes shows none.
        if (stopItem == null)
            return;
        linearLayout.removeAllViews();

        ArrayList<HashMap<String, String>> relatedRoutesList = stopItem.relatedRoutesList;
        if (relatedRoutesList == null || relatedRoutesList.isEmpty())
            return;

        final Context context = linearLayout.getContext();

        for (HashMap<String, String> stringStringHashMap : relatedRoutesList) {
            // Rows are inflated without a parent, so the root's own layout params are dropped and
            // the params built below apply instead.
            View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.view_route_search_bus_list, null, false);

            TextView busName = view.findViewById(R.id.busType);
            busName.setText(stringStringHashMap.get("name"));
            // Each map supplies "name", "color" (hex without '#') and "routes". A missing "color"
            // entry yields "#null", which parseColor rejects.
            setBusTypeBackground(busName, Color.parseColor("#" + stringStringHashMap.get("color")));

            TextView routes = view.findViewById(R.id.busName);
            routes.setText(stringStringHashMap.get("routes"));
            routes.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.bs_gray3, null));
            routes.setIncludeFontPadding(false);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row gets a 5 dp top margin, including the first one.
            params.topMargin = App.dpToPx(context, 5);
            linearLayout.addView(view, params);
        }
    }

    /**
     * Builds one row per bus type. Lanes are grouped by the busType of their route item, with -1
     * for lanes that have none. Each row shows the first lane's type label and color, followed by
     * all bus numbers of the group joined with commas, such as "100, 200, 300".
     */
    @BindingAdapter({"setRouteSearchBusList"})
    public static void setRouteSearchBusList(LinearLayout linearLayout, Data data, SubPath subPath) {
        linearLayout.removeAllViews();
        if (subPath == null || subPath.getLane() == null || subPath.getLane().isEmpty())
            return;

        List<Lane> laneList = subPath.getLane();
        // A HashMap gives no ordering guarantee, so rows follow key iteration order rather than
        // the order in which lanes arrive. Lanes inside a group keep their original order.
        Map<Integer, ArrayList<Lane>> groups = new HashMap<>();

        for (Lane lane : laneList) {
            BusRouteItem busRouteItem = lane.getBusRouteItem();
            int key = busRouteItem == null ? -1 : busRouteItem.busType;
            ArrayList<Lane> items = groups.get(key);
            // The get-then-put step creates the list the first time a type is seen; putting an
            // existing list back changes nothing.
            if (items == null)
                items = new ArrayList<>();
            items.add(lane);
            groups.put(key, items);
        }

        Set<Integer> keys = groups.keySet();
        if (keys.isEmpty())
            return;

        for (Integer key : keys) {
            ArrayList<Lane> items = groups.get(key);
            if (items == null || items.isEmpty())
                continue;

            View view = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.view_route_search_bus_list, null, false);

            TextView busName = view.findViewById(R.id.busType);
            Lane first = items.get(0);
            // Lanes without a route item fall back to the "일반" label; otherwise the type name
            // comes from data.
            busName.setText(first.getBusRouteItem() == null ? "일반" : first.getBusRouteItem().getBusType(data));
            setBusTypeBackground(busName, first.getColor());

            StringBuilder buffer = new StringBuilder(first.getBusNo());
            if (items.size() > 1) {
                for (int i = 1; i < items.size(); i++) {
                    buffer.append(", ");
                    buffer.append(items.get(i).getBusNo());
                }
            }

            TextView routes = view.findViewById(R.id.busName);
            routes.setText(buffer.toString());
            routes.setTextColor(first.getColor());
            routes.setIncludeFontPadding(false);

            // The row is added without params, so LinearLayout's default layout params apply.
            linearLayout.addView(view);

        }
    }

    /**
     * Lays the route badges out in centered horizontal rows inside a vertical container. A new row
     * starts whenever the next badge would reach the container's inner width.
     */
    @BindingAdapter({"setBusTypeImgListHeader"})
    public static void setBusTypeImgListHeader(LinearLayout linearLayout, Data data, ArrayList<BusRouteItem> busList) {
        // Earlier rows are removed first. Returns without changing visibility when the list is null or empty.
        linearLayout.removeAllViews();
        if (busList == null || busList.isEmpty())
            return;

        Context context = linearLayout.getContext();

        ArrayList<BusTypeView> views = new ArrayList<>();
        for (BusRouteItem item : busList) {
            BusTypeView view = new BusTypeView(context);
            view.setBusType(data, item);
            views.add(view);
        }

        if (views.isEmpty()) {
            linearLayout.setVisibility(View.GONE);
            return;
        }

        // The inner width comes from the current layout. Before the container has been laid out,
        // getWidth() is 0, and then every badge takes the wrap branch.
        int width = linearLayout.getWidth() - linearLayout.getPaddingLeft() - linearLayout.getPaddingRight();
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout groupLayout = new LinearLayout(context);
        groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        groupLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        groupLayout.setOrientation(LinearLayout.HORIZONTAL);

        int leftMargin = context.getResources().getDimensionPixelSize(R.dimen.bus_type_margin_left);
        int temp = 0;
        boolean isFirst = true;
        for (int i = 0; i < views.size(); i++) {
            BusTypeView view = views.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.bus_type_height));
            params.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.bus_type_margin_left);
            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth() reports the badge's
            // natural width.
            view.measure(0, 0);

            // temp is the current row's measured width. With width 300, temp 250, a 40-pixel badge
            // and leftMargin 12, the sum is 302 >= 300, so the row is committed and the badge
            // starts a new row with temp = 40.
            if (temp + view.getMeasuredWidth() + leftMargin >= width) {
                LinearLayout.LayoutParams groupParams = (LinearLayout.LayoutParams) groupLayout.getLayoutParams();
                // The first committed row gets no top margin; every later one gets the
                // bus_type_margin_top spacing.
                if (!isFirst) {
                    groupParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bus_type_margin_top);
                }

                if (isFirst)
                    isFirst = false;

                linearLayout.addView(groupLayout);
                groupLayout = new LinearLayout(context);
                groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                groupLayout.setOrientation(LinearLayout.HORIZONTAL);
                groupLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                groupLayout.addView(view, params);
                temp = view.getMeasuredWidth();
            } else {
                groupLayout.addView(view, params);
                // Measuring the whole row again after each addition makes temp include the right
                // margins of the badges already placed.
                groupLayout.measure(0, 0);
                temp = groupLayout.getMeasuredWidth();
            }

        }

        // The row still being filled is added after the loop, always with a top margin, even when
        // it is the only row.
        LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) groupLayout.getLayoutParams();
        childParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bus_type_margin_top);
        linearLayout.addView(groupLayout);
    }

    /**
     * ImageView.setColorFilter(int) tints with SRC_ATOP mode.
     */
    @BindingAdapter({"setDrawableColor"})
    public static void setDrawableColor(ImageView imageView, int color) {
        imageView.setColorFilter(color);
    }

    @BindingAdapter({"setImageResource"})
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter({"isVisible"})
    public static void setVisibility(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"textBold"})
    public static void setBold(TextView view, boolean isBold) {
        // A null typeface with a style selects the default font family in that style.
        view.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Loads the badge background shape and recolors it with SRC_ATOP, which paints color only
     * where the shape has pixels, so its outline is kept. Android Q and later use
     * BlendModeColorFilter; older versions use the PorterDuff overload. If the drawable can't be
     * loaded, the background is left unchanged.
     */
    @BindingAdapter({"busTypeBackground"})
    public static void setBusTypeBackground(TextView view, int color) {
        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.shape_bus_type_background, view.getContext().getTheme());
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            view.setBackground(drawable);
        }
    }

    /**
     * Formats minutes as hours and minutes, with the numbers large and bold and the unit text
     * smaller. For 125 the text is "2시간 5분": the hour number spans 0..1, "시간" spans 1..3, the
     * minute number 4..5 and "분" 5..6.
     */
    @BindingAdapter({"totalTimeSpan"})
    public static void setTotalTimeSpan(TextView view, int totalTimeSpan) {
        int hour = totalTimeSpan / 60;
        int min = totalTimeSpan % 60;

        boolean isSetSpan = false;

        String unitHour = hour > 0 ? hour + "시간" : "";
        // The minute part is dropped for whole hours, so 60 gives "1시간". It is kept as "0분" when
        // both parts are 0. The space appears only when both parts are present.
        String unitMinute = min > 0 || (hour == 0 && min == 0) ? min + "분" : "";
        String space = (hour > 0 && min > 0) ? " " : "";
        String time = unitHour + space + unitMinute;

        SpannableString spannable = new SpannableString(time);

        //숫자 스팬
        if (hour > 0) {
            spannable.setSpan(new AbsoluteSizeSpan(view.getContext().getResources().getDimensionPixelSize(R.dimen.total_time_num)), 0, String.valueOf(hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(hour).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The +2 covers the two characters of the hour unit.
            spannable.setSpan(new AbsoluteSizeSpan(view.getContext().getResources().getDimensionPixelSize(R.dimen.total_time_text)), String.valueOf(hour).length(), String.valueOf(hour).length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            isSetSpan = true;
        }

        if (!TextUtils.isEmpty(unitMinute)) {
            int start = unitHour.length() + space.length();
            int end = start + String.valueOf(min).length();

            spannable.setSpan(new AbsoluteSizeSpan(view.getContext().getResources().getDimensionPixelSize(R.dimen.total_time_num)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The minute unit is one trailing character, so its span always covers the last index
            // of the text.
            spannable.setSpan(new AbsoluteSizeSpan(view.getContext().getResources().getDimensionPixelSize(R.dimen.total_time_text)), time.length() - 1, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            isSetSpan = true;
        }


        // A negative input gives hour 0 and a negative minute, or a negative hour, so both parts
        // are empty. No span is set and the previous text stays.
        if (isSetSpan) {
            view.setText(spannable);
        }
    }

    @BindingAdapter({"subPathBackground"})
    public static void setSubPathBackground(ImageView view, SubPath subPath) {
        // Image and background are both cleared first, so a rebind with null, or with a subpath
        // that gets no color, shows nothing left over from the previous bind.
        view.setImageDrawable(null);
        view.setBackground(null);

        if (subPath == null)
            return;

        // Type 3 subpaths get the vertical walk line, drawn with a software layer. All other types
        // are filled with the first lane's color, or stay blank when there are no lanes.
        if (subPath.getTrafficType() == 3) {
            view.setImageResource(R.drawable.shape_route_search_walk_line_vertical);
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            List<Lane> lane = subPath.getLane();
            if (lane != null && !lane.isEmpty())
                view.setBackgroundColor(lane.get(0).getColor());
        }

    }

    /**
     * Builds the step title from the subpath's traffic type. Type 1 shows the start name with the
     * station suffix, adding "환승" after another type 1 subpath. Type 2 shows the stop name, its
     * arsId in parentheses when present, then "환승" after another type 2 or "승차" otherwise. Type 3
     * shows a walk-to target. Other types set empty text, and a null current subpath leaves the
     * text unchanged.
     */
    @BindingAdapter({"description", "currentSubPath", "oldSubPath", "newSubPath", "isLast"})
    public static void setSubRouteDetailTitle(TextView view, AutoItem endStation, SubPath currentSubPath, SubPath oldSubPath, SubPath newSubPath, boolean isLast) {
        if (currentSubPath == null)
            return;

        String description = "";
        if (currentSubPath.getTrafficType() == 1) {
            if (oldSubPath != null && oldSubPath.getTrafficType() == 1)
                description = CommonUtilKt.withStationNameSuffix(currentSubPath.getStartName()) + " 환승";
            else
                description = CommonUtilKt.withStationNameSuffix(currentSubPath.getStartName()) + "";
        } else if (currentSubPath.getTrafficType() == 2) {
            String info = "";
            if (currentSubPath.getStartStop() != null) {
                BusStopItem stop = currentSubPath.getStartStop();
                if (!TextUtils.isEmpty(stop.arsId))
                    info = String.format(" (%s)", stop.arsId);
            }

            if (oldSubPath != null && oldSubPath.getTrafficType() == 2)
                description = currentSubPath.getStartName() + " 정류장" + info + " 환승";
            else
                description = currentSubPath.getStartName() + " 정류장" + info + " 승차";
        } else if (currentSubPath.getTrafficType() == 3) {
            String target;

            // On the last step with a known end station, its name is the target. Otherwise the
            // target is the next subpath's start, as a stop for type 2 or with the station suffix
            // for other types. With no next subpath the target is empty, giving just "까지 걷기".
            if (isLast && endStation != null) {
                target = endStation.name;
            } else {
                target = newSubPath != null ?
                        newSubPath.getTrafficType() == 2 ? newSubPath.getStartName() + " 정류장" : CommonUtilKt.withStationNameSuffix(newSubPath.getStartName())
                        : "";
            }
            description = String.format("%s까지 걷기", target);
        }
        view.setText(description);
    }

    /**
     * Joins the stations text and the seat text, with a single space only when both are present.
     * Stations are colored gray and the seat uses App.getConfuseColor. For "3 stops" and "5 seats"
     * the text is "3 stops 5 seats", seatsStart is 1 + 7 = 8 and the seat span covers 8..15. When
     * both are empty the old text stays.
     */
    @BindingAdapter({"sequenceStations", "seat"})
    public static void setBusArriveMarqueeText(TextView view, String sequenceStations, String seat) {
        if (TextUtils.isEmpty(sequenceStations) && TextUtils.isEmpty(seat))
            return;

        final Context context = view.getContext();
        String interval = TextUtils.isEmpty(sequenceStations) || TextUtils.isEmpty(seat) ? "" : " ";
        SpannableString text = new SpannableString((sequenceStations == null ? "" : sequenceStations) + interval + (seat == null ? "" : seat));

        int stations = sequenceStations == null ? 0 : sequenceStations.length();
        int seatsStart = interval.length() + stations;


        if (!TextUtils.isEmpty(sequenceStations))
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bs_gray7))
                    , 0
                    , stations
                    , SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(seat))
            text.setSpan(new ForegroundColorSpan(Color.parseColor(App.getConfuseColor(seat)))
                    , seatsStart
                    , seat.length() + seatsStart
                    , SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(text);
    }

    /**
     * With requireAll=false, missing attributes arrive as null or false. A non-null place replaces
     * all children with a newly built view and shows the parent. A null place removes the child
     * and hides the parent only when exactly one child is present; otherwise the parent is left as
     * it is.
     */
    @BindingAdapter(value = {"miniViewModel", "place", "location", "favoriteBusStop", "searchable"}, requireAll = false)
    public static void setPlaceInfoView(ViewGroup parent,
                                        MiniViewModel miniViewModel,
                                        Place place,
                                        Location location,
                                        BusStopItem favoriteBusStop,
                                        boolean isSearchable) {


        if (parent == null)
            return;


        if (parent.getChildCount() == 1 && place == null) {
            parent.removeView(parent.getChildAt(0));
            parent.setVisibility(View.GONE);
        } else if (place != null) {
            parent.removeAllViews();
            parent.addView(new NearSearchPlaceViewFactory(parent.getContext())
                    .getView(miniViewModel, place, location, favoriteBusStop, isSearchable));
            parent.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter({"htmlText"})
    public static void setHtmlText(TextView view, String html) {
        view.setText(Html.fromHtml(html));
    }

    @BindingAdapter({"setSelected"})
    public static void setSelectableLayoutSelected(SelectableLayout selectableLayout, boolean selected) {
        selectableLayout.setSelected(selected);
    }

    @BindingAdapter({"setSubwayIcon"})
    public static void setSubwayIcon(LinearLayout linearLayout, List<SubwayStation> stations) {

        // Clearing comes before the null check, so a null list leaves the row empty. The passed
        // list is sorted in place by getLine(), so the caller's list order changes as well.
        linearLayout.removeAllViews();
        if (stations == null)
            return;

        Collections.sort(stations, (o1, o2) -> o1.getLine().compareTo(o2.getLine()));

        Context context = linearLayout.getContext();

        for (SubwayStation station : stations) {
            TextView subwayLine = new TextView(context);
            // The single-argument setTextSize uses scaled pixels, so 11 follows the user's font
            // scale.
            subwayLine.setTextSize(11);
            subwayLine.setGravity(Gravity.CENTER);
            subwayLine.setText(CommonUtilKt.removeSubwayLineSuffix(station.getLineName()));
            subwayLine.setTextColor(Color.WHITE);
            subwayLine.setBackgroundResource(R.drawable.shape_subway_line_bg_white);
            subwayLine.setMinWidth(App.dpToPx(context, 16));
            subwayLine.setSingleLine();
            LinearLayout.LayoutParams subwayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            subwayParams.rightMargin = App.dpToPx(context, 2);

            linearLayout.addView(subwayLine, subwayParams);
        }
    }

    @BindingAdapter({"bottomSheetBehaviorState"})
    public static void setBottomSheetBehaviorState(View view, int state) {
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child that carries a BottomSheetBehavior.
        BottomSheetBehavior.from(view).setState(state);
    }

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource and sets it as the
     * foreground, so touches ripple over the content. View.setForeground needs API 23, so older
     * devices get no effect. false leaves any existing foreground unchanged.
     */
    @BindingAdapter({"rippleEffect"})
    public static void setRippleEffect(View view, boolean ripple) {
        if (ripple) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                TypedValue outValue = new TypedValue();
                view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                view.setForeground(ContextCompat.getDrawable(view.getContext(), outValue.resourceId));
            }
        }
    }

}
