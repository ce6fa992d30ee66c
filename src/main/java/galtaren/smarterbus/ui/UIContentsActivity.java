/*
 * Lists news or fun content items, chosen by the "type" extra. It merges the server's list with
 * the user's stored list and shows the enabled items through ContentsActivityVM. onCreate binds
 * the view model, sets up drag reordering, an ad panel shown on exit and a news ticker, then
 * starts the fetch. The response passes through checkData, which merges, prunes, saves, sends a
 * view log and refreshes the view model. The first back press shows the ad panel and a second back
 * press leaves.
 */
package galtaren.smarterbus.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adxcorp.nativead.NativeAdFactory;
import com.mopub.nativeads.NativeAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Contents;
import galtaren.smarterbus.databinding.ActivityContentsBinding;
import galtaren.smarterbus.interfaces.OnStartDragListener;
import galtaren.smarterbus.managers.LineNewsHelper;
import galtaren.smarterbus.managers.SharedPreferenceManager;
import com.talrevia.mapsdk.EmptyCallback;
import galtaren.smarterbus.network.RestfulAdapter;
import galtaren.smarterbus.ui.adapter.DraggableRecyclerViewAdapter;
import galtaren.smarterbus.ui.callback.ItemTouchHelperCallback;
import galtaren.smarterbus.ui.vms.ContentsActivityVM;

public class UIContentsActivity extends AppCompatActivity {
    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    ViewDataBinding viewDataBinding;
    private ActivityContentsBinding binding;
    private RecyclerView contentRecyclerView;
    private ContentsActivityVM vm;
    /**
     * Replaced in onCreate by the intent's "type" extra. The value "news" selects the news
     * endpoint and any other value selects the fun endpoint. It is also the key for the stored
     * lists.
     */
    private String type = "";
    private ItemTouchHelper itemTouchHelper;

    private View mAdView;
    private LinearLayout mContentView;
    /**
     * Exit ad panel. While it is null, back presses leave the screen directly.
     */
    private FrameLayout mPopAdLayout;
    private NativeAd mNativeAd;
    private NativeAdFactory.NativeAdListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_contents,null,false);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // Drag requests from list items go to the ItemTouchHelper, which is created a few lines
        // below. The null check covers calls made before it exists.
        OnStartDragListener listener = holder -> {
            if (itemTouchHelper != null) {
                itemTouchHelper.startDrag(holder);
            }
        };

        type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        String viewId = getIntent().getStringExtra("viewId");

        // The view model has to exist before the touch callback is built, because the callback
        // wraps the view model's adapter, cast to DraggableRecyclerViewAdapter.
        vm = new ContentsActivityVM(this, savedInstanceState, listener,type);
        // 86: generated binding id of the view model variable
        binding.setVariable(86, vm);
        binding.executePendingBindings();

        vm.setLoading(true);

        ItemTouchHelperCallback callback = new ItemTouchHelperCallback((DraggableRecyclerViewAdapter) vm.getAdapter());
        itemTouchHelper = new ItemTouchHelper(callback);
        contentRecyclerView = view.findViewById(R.id.contentsRecyclerView);

        TextView titleTextView = view.findViewById(R.id.ui_actionbar_title);
        titleTextView.setText(title);

        // Toolbar back button. With no panel it leaves at once. With the panel visible,
        // setPopAd(false) hides it and leaves. Otherwise it shows the panel. Unlike onBackPressed,
        // it never asks for a new ad.
        view.findViewById(R.id.ui_actionbar_back).setOnClickListener(v -> {
            if(mPopAdLayout == null){
                super.onBackPressed();
            }else if(mPopAdLayout.getVisibility() == View.VISIBLE){
                setPopAd(false);
            }else{
                setPopAd(true);
            }
        });

        // Failures during ad setup are ignored. If the failure happens before mPopAdLayout is
        // found, back presses then leave directly.
        try {
            initPopAd();
        }catch (Exception e) {
        }

        LineNewsHelper lineNewsHelper = new LineNewsHelper();
        // The ticker is hidden when LineNewsHelper says it should not show for this viewId, but
        // start is called in either case.
        binding.lineNewsLayout.setVisibility(!lineNewsHelper.isShow(this,viewId) ? View.GONE : View.VISIBLE);
        lineNewsHelper.start(this,viewId,binding.lineNews);

        getContentsData();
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
        // mContentView is set only inside initPopAd, where the listener is registered, so it
        // guards both the listener removal and releasing the ad.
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
        // When the panel is visible, this asks for an ad if none has arrived, then hides the panel
        // and leaves. With no panel it leaves. When the panel is hidden it shows it, so the first
        // press shows the ad and the second press exits.
        if(mPopAdLayout != null && mPopAdLayout.getVisibility() == View.VISIBLE){
            if (mNativeAd == null) {
                NativeAdFactory.loadAd(AD_UNIT_ID);
            }
            setPopAd(false);
        }else if(mPopAdLayout == null){
            super.onBackPressed();
        }else if(mPopAdLayout.getVisibility() == View.VISIBLE){
            setPopAd(false);
        }else{
            setPopAd(true);
        }
    }

    private void initPopAd(){
        // The null check makes the setup run only once, so the listener is never registered twice.
        if (mPopAdLayout == null) {
            mContentView = findViewById(R.id.custom_ad_view);
            mPopAdLayout = findViewById(R.id.ad_dialog);
            Button positiveButton = findViewById(R.id.custom_dialog_btn_positive);
            positiveButton.setOnClickListener(v -> {
                super.onBackPressed();
            });
            Button negativeButton = findViewById(R.id.custom_dialog_btn_negative);
            // The negative button hides the panel as INVISIBLE rather than GONE. Both count as not
            // visible for the back-press logic.
            negativeButton.setOnClickListener(v -> mPopAdLayout.setVisibility( View.INVISIBLE ));
            mPopAdLayout.setVisibility( View.INVISIBLE );

            // Listeners are registered with NativeAdFactory for all placements, so this one checks
            // the placement id and that the container exists before using an ad.
            mListener = new NativeAdFactory.NativeAdListener(){
                @Override
                public void onSuccess(String adPlacementId, NativeAd nativeAd) {
                    if (AD_UNIT_ID.equals(adPlacementId) && mContentView != null) {
                        mNativeAd = nativeAd;
                        mAdView = NativeAdFactory.getNativeAdView(UIContentsActivity.this, AD_UNIT_ID, mContentView, new NativeAd.MoPubNativeEventListener() {
                            @Override
                            public void onImpression(View view) {
                            }

                            @Override
                            public void onClick(View view) {
                            }
                        });
                        mContentView.addView(mAdView);
                    }
                }

                @Override
                public void onFailure(String adPlacementId) {
                }
            };
            NativeAdFactory.addListener(mListener);

            NativeAdFactory.loadAd(AD_UNIT_ID);
        }
    }

    /**
     * Hiding the panel also runs the default back action, which leaves the screen, so false means
     * "leave", not just "close the panel".
     */
    private void setPopAd(boolean isShow) {
        if (isShow) {
            mPopAdLayout.setVisibility(View.VISIBLE);
        }else{
            mPopAdLayout.setVisibility(View.GONE);
            super.onBackPressed();
        }
    }

    private void getContentsData() {
        Call<List<Contents>> getContentsCall = type.equals("news") ?
                RestfulAdapter.getInstance().getBelmeToApi().getNewsItems("bus", "android")
                : RestfulAdapter.getInstance().getBelmeToApi().getFunItems("bus", "android");

        getContentsCall.enqueue(new Callback<List<Contents>>() {
            @Override
            public void onResponse(Call<List<Contents>> call, Response<List<Contents>> response) {
                // An error status is handled like a failure. A null body on success is handled as an
                // empty list, so stored server items still get pruned.
                if (!response.isSuccessful()) {
                    Toast.makeText(UIContentsActivity.this, "콘텐츠 목록을 받아오는데 실패하였습니다.", Toast.LENGTH_SHORT).show();
                    vm.setLoading(false);
                } else if (response.body() != null) {
                    checkData(response.body());
                }else{
                    checkData(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<List<Contents>> call, Throwable t) {
                Toast.makeText(UIContentsActivity.this, "콘텐츠 목록을 받아오는데 실패하였습니다.", Toast.LENGTH_SHORT).show();
                vm.setLoading(false);
            }
        });
    }

    /**
     * Merges the server list into the user's stored list for this type. Example: stored [A,B] and
     * server [B,C]. C is unknown, so it is marked new and enabled and put at the front, giving
     * [C,A,B]. B and C are then replaced by the server objects, keeping their stored flags. Items
     * in the stored created-server list that are missing from this response are then removed.
     */
    private void checkData(List<Contents> serverList) {
        List<Contents> originUserContentsList =  SharedPreferenceManager.INSTANCE.getUserContents(this,type);
        // This is a copy, so inserting into it does not shift the indexes used to scan the
        // original list.
        List<Contents> userContentsList = new ArrayList<>(originUserContentsList);
        if (serverList.size() != 0 && originUserContentsList.size() != 0) {
            boolean isNotCreated = true;
            for (Contents servercontents : serverList) {
                isNotCreated = true;
                // The flag ends false only when no stored item has the same id: a match breaks out
                // with true, and every miss sets it to false.
                for (int i = 0; i < originUserContentsList.size(); i++) {
                    if (servercontents.getId().equals(originUserContentsList.get(i).getId())) {
                        isNotCreated = true;
                        break;
                    }
                    isNotCreated = false;
                }

                if (!isNotCreated) {
                    servercontents.setNew(true);
                    servercontents.setEnabled(true);
                    // Inserting at index 0 puts new items ahead of the user's order. Several new
                    // items end up in reverse order: new C then D gives [D,C,...].
                    userContentsList.add(0,servercontents);
                }
            }

            // Swaps in the fresh server objects while keeping the user's new and enabled flags, so
            // changes the server made to other fields are shown.
            for (Contents servercontents : serverList) {
                for (int i = 0; i < userContentsList.size(); i++) {
                    if (servercontents.getId().equals(userContentsList.get(i).getId())) {
                        Contents c = userContentsList.get(i);
                        servercontents.setNew(c.isNew());
                        servercontents.setEnabled(c.isEnabled());

                        userContentsList.set(i,servercontents);
                        break;
                    }
                }
            }

        }else if (originUserContentsList.size() == 0 && serverList.size() != 0) {
            // When nothing is stored yet, every server item is appended in server order as new and
            // enabled. An empty server list skips both branches, so only the pruning below runs.
            for (Contents servercontents : serverList) {
                servercontents.setNew(true);
                servercontents.setEnabled(true);
                userContentsList.add(servercontents);
            }
        }
        List<Contents> createdContentsList =  SharedPreferenceManager.INSTANCE.getCreatedServerContents(getApplicationContext(),type);

        for (Contents contentsList : createdContentsList) {
            // contains and remove use Contents.equals, not the id comparison used above.
            if (!serverList.contains(contentsList)) {
                userContentsList.remove(contentsList);
            }
        }
        viewContents(userContentsList);
        SharedPreferenceManager.INSTANCE.setUserContents(getApplicationContext(),userContentsList,type);
        // The view model receives the enabled items as read back from storage, not the in-memory
        // list.
        vm.setData(SharedPreferenceManager.INSTANCE.getUserEnabledContents(this,type));
        vm.setLoading(false);
    }

    /**
     * Sends one comma-separated id list of enabled items not created by the user. For example,
     * enabled server items 5 and 9 give "5,9". Nothing is sent when no item qualifies, and the
     * response is ignored.
     */
    private void viewContents(List<Contents> contentsList) {
        if (contentsList == null || contentsList.size() == 0) {
            return;
        }

        StringBuilder viewIds = new StringBuilder();

        for (Contents contents : contentsList) {
            if (!contents.isCreatedByUser()) {
                if (contents.isEnabled()) {
                    if (viewIds.length() > 0) {
                        viewIds.append(",");
                    }
                    viewIds.append(contents.getId());
                }
            }
        }

        if (viewIds.length() > 0) {
            RestfulAdapter.getInstance().getBelmeToApi().sendViewLog(viewIds.toString()).enqueue(new EmptyCallback<>());
        }
    }

    /**
     * Turns drag reordering on by attaching the ItemTouchHelper to the list, and off by attaching
     * null. It does nothing until onCreate has set both fields.
     */
    public void setAttachToRecyclerView(boolean isChecked) {
        if (contentRecyclerView != null && itemTouchHelper != null) {
            if (isChecked) {
                itemTouchHelper.attachToRecyclerView(contentRecyclerView);
            } else {
                itemTouchHelper.attachToRecyclerView(null);
            }
            binding.executePendingBindings();
        }
    }

}
