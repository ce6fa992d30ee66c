package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.data.Data;
import galtaren.smarterbus.ui.UISearch;

/**
 * Holds the views of R.layout.search and the variables data, parent and v. Setters are abstract so
 * the subclass can mark dirty bits and request a rebind.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button busBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageButton seachEditDel;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchSectionLayout;

  @NonNull
  public final Button stopBtn;

  @NonNull
  public final LinearLayout tab;

  /**
   * Read through the getters below. Writing them only through the setters keeps the dirty flags
   * and change notifications in step.
   */
  @Bindable
  protected Data mData;

  @Bindable
  protected UISearch mParent;

  @Bindable
  protected MiniViewModel mV;

  /**
   * Every view comes from the subclass's mapped binding array and is stored as non-null.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, Button busBtn, RecyclerView listView, ImageButton seachEditDel,
      EditText searchEdit, LinearLayout searchSectionLayout, Button stopBtn, LinearLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.busBtn = busBtn;
    this.listView = listView;
    this.seachEditDel = seachEditDel;
    this.searchEdit = searchEdit;
    this.searchSectionLayout = searchSectionLayout;
    this.stopBtn = stopBtn;
    this.tab = tab;
  }

  public abstract void setData(@Nullable Data Data);

  @Nullable
  public Data getData() {
    return mData;
  }

  public abstract void setParent(@Nullable UISearch Parent);

  @Nullable
  public UISearch getParent() {
    return mParent;
  }

  public abstract void setV(@Nullable MiniViewModel V);

  @Nullable
  public MiniViewModel getV() {
    return mV;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependency on DataBindingComponent.
   *
   * Use the other variant which receives the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid direct dependency on DataBindingComponent.
   *
   * Use the other variant which receives the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so layout parameters on the layout's root element are not resolved
    // against any parent.
    return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.search, null, false, component);
  }

  public static SearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds as type Object and is used by the
   * DataBinding library to avoid direct dependency.
   *
   * Use the other variant which binds the DataBindingComponent instance as type
   * DataBindingComponent.
   */
  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.search. The cast assumes the binding found
    // for that layout is a SearchBinding.
    return (SearchBinding)bind(component, view, R.layout.search);
  }
}
