/*
 * Holds the bindable text and view model of a nearby-search place row laid out by
 * row_near_search_place, and exposes the row's one id-bearing TextView as a public field. Static
 * inflate and bind helpers create an instance or attach one to an existing view, and they use the
 * default data binding component when none is supplied. A concrete subclass implements the
 * setters.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;

public abstract class RowNearSearchPlaceBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  @Bindable
  protected MiniViewModel mV;

  /**
   * This is the view with id textView, which the subclass hands in from the mapped views at index
   * 1.
   */
  public final TextView textView;

  protected RowNearSearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * In the subclass the stored text becomes the payload sent when the row is clicked.
   */
  public abstract void setText(String Text);

  public String getText() {
    return mText;
  }

  public abstract void setV(MiniViewModel V);

  public MiniViewModel getV() {
    return mV;
  }

  /**
   * With attachToRoot false the row comes back unattached, and the caller adds it to a parent.
   */
  public static RowNearSearchPlaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static RowNearSearchPlaceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowNearSearchPlaceBinding>inflateInternal(inflater, R.layout.row_near_search_place, root, attachToRoot, component);
  }

  public static RowNearSearchPlaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static RowNearSearchPlaceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowNearSearchPlaceBinding>inflateInternal(inflater, R.layout.row_near_search_place, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from row_near_search_place.
   */
  public static RowNearSearchPlaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RowNearSearchPlaceBinding bind(View view, Object component) {
    return (RowNearSearchPlaceBinding)bind(component, view, R.layout.row_near_search_place);
  }
}
