/*
 * An events screen. It binds EventActivityVM to the layout, sets the title from the "title" extra
 * (default "혜택"), shows a line-news strip for the "viewId" extra, fetches the event list into the
 * view model and then reports the ids of the events received. A pop-up ad panel with a native ad
 * is prepared on creation and sits in the back path. A back press while the panel is hidden shows
 * it; a back press while it is visible hides it and leaves the screen. The panel's positive button
 * leaves directly, and its negative button hides the panel.
 */
package galtaren.smarterbus.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adxcorp.nativead.NativeAdFactory;
import com.mopub.nativeads.NativeAd;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.databinding.ActivityEventBinding;
import galtaren.smarterbus.managers.LineNewsHelper;
import com.talrevia.mapsdk.EmptyCallback;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.ui.vms.EventActivityVM;

public class UIEventActivity extends AppCompatActivity {

    /**
     * Container for the native ad view. It is non-null once initPopAd has looked it up, which
     * onDestroy uses to decide whether ad cleanup is needed.
     */
    private LinearLayout mContentView;
    private View mAdView;

    /**
     * Registered with the factory-wide NativeAdFactory in initPopAd and removed in onDestroy.
     */
    private NativeAdFactory.NativeAdListener mListener;
    private NativeAd mNativeAd;
    private EventActivityVM vm;
    /**
     * Remains null if initPopAd fails early, in which case every back action simply leaves.
     */
    private FrameLayout mPopAdLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = this.getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_event, null, false);
        ActivityEventBinding bind = DataBindingUtil.bind(root);
        super.setContentView(root);

        vm = new EventActivityVM(this, savedInstanceState);

        // binding variable id of the view model
        bind.setVariable(86, vm);
        bind.executePendingBindings();

        String eventKey = "";
        String eventTitle = "혜택";
        if (getIntent() != null) {
            if (getIntent().getStringExtra("title") != null) {
                eventTitle = getIntent().getStringExtra("title");
            }
            // eventKey becomes null when the intent has no "viewId" extra.
            eventKey = getIntent().getStringExtra("viewId");
        }

        setTitle(eventTitle);

        TextView backView = findViewById(R.id.ui_actionbar_back);
        // Follows the same toggle as the last branch of onBackPressed: a visible panel is hidden
        // and the screen left, a hidden one is shown. Unlike onBackPressed, it does not reload the
        // ad.
        backView.setOnClickListener(v -> {
            if (mPopAdLayout == null) {
                super.onBackPressed();
            } else {
                boolean isShow = mPopAdLayout.getVisibility() == View.VISIBLE;
                setPopAd(!isShow);
            }
        });

        try {
            // Ad setup failures are swallowed, so the screen still opens without the panel.
            initPopAd();
        } catch (Exception ex) {

        }

        LineNewsHelper helper = new LineNewsHelper();
        // The strip is shown only when the helper reports it should be shown for this key; start
        // is called either way.
        bind.lineNewsLayout.setVisibility(helper.isShow(this, eventKey) ? View.VISIBLE : View.GONE);
        helper.start(this, eventKey, bind.lineNews);

        getEventData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        // Ad cleanup runs only if initPopAd got as far as finding the ad container.
        if (mContentView != null) {
            NativeAdFactory.removeListener(mListener);
            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        if (mPopAdLayout != null && mPopAdLayout.getVisibility() == View.VISIBLE) {
            // When the panel is closed and no ad has loaded yet, another load is requested.
            if (mNativeAd == null) {
                NativeAdFactory.loadAd("YOUR_AD_UNIT_ID");
            }
            setPopAd(false);
        } else {
            if (mPopAdLayout == null) {
                super.onBackPressed();
            } else {
                boolean isShow = mPopAdLayout.getVisibility() == View.VISIBLE;
                setPopAd(!isShow);
            }
        }
    }

    private void initPopAd() {
        // Guards against a second setup, which would register a second listener.
        if (mPopAdLayout != null) {
            return;
        }

        mContentView = findViewById(R.id.custom_ad_view);
        mPopAdLayout = findViewById(R.id.ad_dialog);
        Button btn_positive = findViewById(R.id.custom_dialog_btn_positive);
        // Calls the base back handling directly, bypassing this class's panel toggle.
        btn_positive.setOnClickListener(v -> super.onBackPressed());
        Button btn_negative = findViewById(R.id.custom_dialog_btn_negative);
        btn_negative.setOnClickListener(v -> mPopAdLayout.setVisibility(View.INVISIBLE));
        // INVISIBLE counts as hidden: onBackPressed treats anything other than VISIBLE as hidden.
        mPopAdLayout.setVisibility(View.INVISIBLE);

        mListener = new NativeAdFactory.NativeAdListener() {
            @Override
            public void onSuccess(String adUnitId, NativeAd nativeAd) {
                // The listener is registered factory-wide, so results for other ad units are
                // ignored.
                if ("YOUR_AD_UNIT_ID".equals(adUnitId)) {
                    if (mContentView == null) {
                        return;
                    }

                    mNativeAd = nativeAd;

                    mAdView = NativeAdFactory.getNativeAdView(UIEventActivity.this, "YOUR_AD_UNIT_ID", mContentView, new NativeAd.MoPubNativeEventListener() {
                        @Override
                        public void onImpression(View view) {

                        }

                        @Override
                        public void onClick(View view) {

                        }
                    });
                    // Each successful load appends one more ad view to the container.
                    mContentView.addView(mAdView);
                }
            }

            @Override
            public void onFailure(String adUnitId) {

            }
        };

        NativeAdFactory.addListener(mListener);
        NativeAdFactory.loadAd("YOUR_AD_UNIT_ID");
    }

    /**
     * Hiding also leaves the screen, because setPopAd(false) always ends with the base back
     * handling.
     */
    private void setPopAd(boolean enable) {
        if (enable) {
            mPopAdLayout.setVisibility(View.VISIBLE);
        } else {
            mPopAdLayout.setVisibility(View.GONE);
            super.onBackPressed();
        }
    }

    private void setTitle(String title) {
        TextView titleView = findViewById(R.id.ui_actionbar_title);
        titleView.setText(title);
    }

    private void getEventData() {
        // Loads asynchronously. The loading flag is cleared on success, on an empty body and on
        // failure.
        RestfulAdapter.getInstance().getBelmeToApi().getEventItems("bus", "android")
            .enqueue(new Callback<List<Contents>>() {
                @Override
                public void onResponse(Call<List<Contents>> call, Response<List<Contents>> response) {
                    // A null body, for example from an error status, leaves the view model's data
                    // unset and sends no view log.
                    if (response.body() != null) {
                        vm.setData(response.body());
                        viewEvents(response.body());
                    }
                    vm.setLoading(false);
                }

                @Override
                public void onFailure(Call<List<Contents>> call, Throwable t) {
                    Toast.makeText(UIEventActivity.this, "이벤트 목록을 받아오는데 실패하였습니다.", Toast.LENGTH_SHORT).show();
                    vm.setLoading(false);
                }
            });
    }

    /**
     * Joins the event ids with commas; ids 3, 7 and 9 become "3,7,9". A null or empty list sends
     * nothing. The send uses EmptyCallback, so its result is not handled.
     */
    private void viewEvents(List<Contents> serverList) {
        if (serverList == null || serverList.isEmpty()) {
            return;
        }

        StringBuilder contents = new StringBuilder();

        for (Contents c : serverList) {
            if (contents.length() > 0) {
                contents.append(",");
            }
            contents.append(c.getId());
        }

        //write Log send.
        RestfulAdapter.getInstance().getBelmeToApi().sendViewLog(contents.toString())
            .enqueue(new EmptyCallback<>());
    }
}
