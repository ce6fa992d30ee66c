/*
 * Declares the views of the R.layout.main screen as public final fields, plus one bindable
 * MiniViewModel. Static inflate and bind methods build the concrete binding for that layout. The
 * constructor only stores view references handed in by a subclass, and setV is left abstract so
 * the subclass decides how a new value is drawn. In MainBindingImpl, setV writes mV, which getV
 * returns.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.ui.view.LineNewsView;
import galtaren.smarterbus.ui.view.RefreshView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final View admixerLayout;

  @NonNull
  public final FrameLayout favoriteContainer;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final LineNewsView lineNews;

  @NonNull
  public final LinearLayout lineNoticeLayout;

  @NonNull
  public final LinearLayout mainEventBanner;

  @NonNull
  public final ImageButton mainMenu;

  @NonNull
  public final ImageView mainNoticeBannerImg;

  @NonNull
  public final RelativeLayout mainNoticeBannerLayout;

  @NonNull
  public final RefreshView mainRefresh;

  @NonNull
  public final LinearLayout mainTop;

  @NonNull
  public final Button nearBtn;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView searchEdit;

  /**
   * Written by the subclass's setV and read back through getV; it may be null.
   */
  @Bindable
  protected MiniViewModel mV;

  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View admixerLayout, FrameLayout favoriteContainer, RecyclerView favoriteList,
      LineNewsView lineNews, LinearLayout lineNoticeLayout, LinearLayout mainEventBanner,
      ImageButton mainMenu, ImageView mainNoticeBannerImg, RelativeLayout mainNoticeBannerLayout,
      RefreshView mainRefresh, LinearLayout mainTop, Button nearBtn, RelativeLayout root,
      TextView searchEdit) {
    // _localFieldCount is the number of observable fields the subclass tracks; MainBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.admixerLayout = admixerLayout;
    this.favoriteContainer = favoriteContainer;
    this.favoriteList = favoriteList;
    this.lineNews = lineNews;
    this.lineNoticeLayout = lineNoticeLayout;
    this.mainEventBanner = mainEventBanner;
    this.mainMenu = mainMenu;
    this.mainNoticeBannerImg = mainNoticeBannerImg;
    this.mainNoticeBannerLayout = mainNoticeBannerLayout;
    this.mainRefresh = mainRefresh;
    this.mainTop = mainTop;
    this.nearBtn = nearBtn;
    this.root = root;
    this.searchEdit = searchEdit;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main into root, attaching it only when attachToRoot is
    // true, and returns the binding created for the new view.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, null, false, component);
  }

  @NonNull
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated R.layout.main, or the cast to MainBinding does not
    // hold.
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
