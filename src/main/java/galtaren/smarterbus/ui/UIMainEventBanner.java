package galtaren.smarterbus.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsalio.mini.MiniViewModel;
import com.talsalio.mini.MiniViewModelOwner;

import java.io.File;
import java.util.Random;

import galtaren.smarterbus.App;
import galtaren.smarterbus.R;
import galtaren.smarterbus.Router;
import galtaren.smarterbus.core.Common;
import galtaren.smarterbus.core.Setting;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.managers.IntentHelper;
import galtaren.smarterbus.ui.util.CircleIndicatorManager;
import galtaren.smarterbus.ui.view.WrapContentHeightViewPager;

/**
 * Shows event banners two per page in a ViewPager, built from the event setting string, with a dot
 * indicator when there are two or more pages.
 */
public class UIMainEventBanner extends Fragment implements MiniViewModelOwner {
    private MiniViewModel vm;
    private BannerPagerAdapter adapter;
    private WrapContentHeightViewPager viewPager;
    private CircleIndicatorManager circleIndicatorManager;
    private Data data;

    /**
     * Called from the constructor so it runs before any fragment lifecycle callback.
     */
    public UIMainEventBanner() {
        lifecycle();
    }

    /**
     * Page p shows banner 2p on the left and, if it exists, banner 2p+1 on the right.
     */
    public class BannerPagerAdapter extends PagerAdapter implements View.OnClickListener {
        private galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder[] bannerHolders;

        public void setList(galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder[] bannerHolders) {
            this.bannerHolders = bannerHolders;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Page count is half the banner count, rounded up, and 0 before a list is set. For
            // example, 5 banners give 3 pages, and the last page has only a left image.
            return bannerHolders == null ? 0 : (int) Math.ceil((double) bannerHolders.length / (double) 2);
        }

        /**
         * Create the page for the given position.  The adapter is responsible
         * for adding the view to the container given here, although it only
         * must ensure this is done by the time it returns from
         * {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View in which the page will be shown.
         * @param position  The position of the page to be instantiated.
         * @return Returns an Object representing the new page.  This does not
         * need to be a View, but can be some other container of the page.
         */
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.include_eventbanner_row, container, false);
            view.setTag(Integer.valueOf(position));
            container.addView(view);
            ImageView leftImageView = (ImageView) view.findViewById(R.id.leftBanner);
            ImageView rightImageView = (ImageView) view.findViewById(R.id.rightBanner);

            // Because position is below ceil(n/2), the left index is always in range. Only the
            // right index needs a bounds check: with 5 banners, page 2 gets left 4 and no right.
            int leftPosition = 2 * position;
            setImage(bannerHolders[leftPosition].name, leftImageView, leftPosition);
            int rightPosition = 2 * position + 1;
            if (rightPosition < bannerHolders.length) {
                setImage(bannerHolders[rightPosition].name, rightImageView, rightPosition);
            }
            return view;
        }
        /**
         * A banner is drawn and made clickable only when its image file exists locally. Otherwise
         * the slot stays blank and ignores taps. The tag set here is what onClick reads back.
         */
        private void setImage(String img, ImageView imageView, int i) {
            if (App.imageGet("/" + img).exists()) {
                File file;
                if ((file = App.imageGet("/" + img)) != null && !TextUtils.isEmpty(file.getAbsolutePath())) {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    imageView.setTag(bannerHolders[i]);
                    imageView.setOnClickListener(this);
                }
            }
        }

        /**
         * Remove a page for the given position.  The adapter is responsible
         * for removing the view from its container, although it only must ensure
         * this is done by the time it returns from {@link #finishUpdate(ViewGroup)}.
         *
         * @param container The containing View from which the page will be removed.
         * @param position  The position of the page to be removed.
         * @param object    The same object that was returned by
         *                  {@link #instantiateItem(ViewGroup, int)}.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page object is the inflated view itself, which is also why isViewFromObject
            // compares by identity.
            container.removeView((View) object);
        }

        /**
         * Determines whether a page View is associated with a specific key object
         * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
         * required for a PagerAdapter to function properly.
         *
         * @param view   Page View to check for association with <code>object</code>
         * @param object Object to check for association with <code>view</code>
         * @return true if <code>view</code> is associated with the key object <code>object</code>
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Called when a click has occurred.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            try {
                // Only image views given a listener in setImage get clicked, so the tag is always
                // a BannerHolder.
                final galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder info = (galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder) v.getTag();
                data.sendGAEvent(getString(R.string.analytics_category_main), "Event_Banner_Click_" + info.eventName);

                try {
                    // The click count is sent on a separate thread so the network call, with its
                    // 3000 timeout, does not block the UI thread.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            Common.putHttp(String.format("https://api.metrics.example/metrics/%s/dates/today/clicks/me", info.ID), false, "", "utf-8", 3000);
                        }
                    };
                    thread.start();
                } catch (Exception e) {

                }

                // The type selects the action: T1 opens the URL with ACTION_VIEW, T2 goes through
                // IntentHelper, T3 opens a page through Router. Any other type only records the
                // analytics event. Exceptions, such as no activity for the intent, are swallowed.
                String type = info.type, url = info.URL, landingURL = info.landingURL, eventName = info.eventName;

                if (type.equals("T1")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else if (type.equals("T2")) {
                    IntentHelper.startActivityOrMarket(getActivity(), url, eventName);
                } else if (type.equals("T3")) {
                    Router.Navigation.startT3Page(getContext(), eventName, url, landingURL);
                }
            } catch (Exception e) {

            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return bannerHolders[2 * position].name;
        }
    }

    /**
     * Fields start as empty strings rather than null.
     */
    private static class BannerHolder {
        public String name = "", URL = "", ID = "", eventName = "", type = "", landingURL = "";
    }

    @Override
    public void initViewModel(MiniViewModel vm) {
        this.vm = vm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Argument 0 of the view model must be the Data instance; onClick uses it for analytics.
        data = (Data) viewModel().arg(0);
        View view = inflater.inflate(R.layout.main_event_banner, container, false);
        adapter = new BannerPagerAdapter();
        circleIndicatorManager = new CircleIndicatorManager(getContext());
        viewPager = (WrapContentHeightViewPager) view.findViewById(R.id.bannerlist);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // The indicator dot and the pager measurement both follow the newly selected page.
                circleIndicatorManager.selectDot(position);
                viewPager.childIndex = position;
                viewPager.requestLayout();
            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when a fake drag is started, when the pager is automatically
             * settling to the current page, or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initBannerView(view);
        return view;
    }

    /**
     * Parses the setting string. It is split on '|' into pairs: an image path, then a
     * '^'-separated record type^URL^ID^eventName^landingURL. Only the part of the path after the
     * last '/' is kept as the name. An odd number of parts, or a record with fewer than five
     * fields, throws, and the catch below hides the whole banner view.
     */
    private void initBannerView(View view) {
        try {
            String[] bannerNames = Setting.new_event_name_get(getContext()).split("\\|");
            galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder[] elements = new galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder[bannerNames.length / 2];
            for (int i = 0; i < bannerNames.length; i += 2) {
                elements[i / 2] = new galtaren.smarterbus.ui.UIMainEventBanner.BannerHolder();
                elements[i / 2].name = bannerNames[i].substring(bannerNames[i].lastIndexOf('/') + 1);

                String[] split = bannerNames[i + 1].split("\\^");
                elements[i / 2].type = split[0];
                elements[i / 2].URL = split[1];
                elements[i / 2].ID = split[2];
                elements[i / 2].eventName = split[3];
                elements[i / 2].landingURL = split[4];
            }
            adapter.setList(elements);
            // With one page (one or two banners) the indicator is hidden.
            view.findViewById(R.id.indicator).setVisibility(adapter.getCount() < 2 ? View.GONE : View.VISIBLE);
            circleIndicatorManager.createDotPanel((LinearLayout) view.findViewById(R.id.indicator), adapter.getCount());
            circleIndicatorManager.selectDot(0);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse or setup failure hides the banner area instead of showing a partial list.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fisher–Yates shuffle: each slot from the end is swapped with a random slot at or below it,
     * so every order is equally likely.
     */
    private void shuffleArray(BannerHolder[] ar) {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--) {
            // The bound i + 1 includes i itself, so an element may stay where it is.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            if (index != i) {
                BannerHolder a = ar[index];
                ar[index] = ar[i];
                ar[i] = a;
            }
        }
    }
}
