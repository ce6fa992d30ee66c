/*
 * Declares the bindable inputs of a walking-path row, with getters, abstract setters and factories
 * that inflate or bind row_walk_path. The inputs are a view model, a route branch, selection and
 * first/last flags, a position, and start and end names. A concrete subclass supplies the setters
 * and decides how each value reaches the views.
 */
package galtaren.smarterbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsalio.mini.MiniViewModel;

import galtaren.smarterbus.R;
import galtaren.smarterbus.routesearch.model.gallarex.walk.Branch;

public abstract class RowWalkPathBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MiniViewModel mVm;
    @Bindable
    protected Branch mBranch;
    /**
     * The three flags are primitive, so they default to false and can never be null, unlike the
     * boxed position.
     */
    @Bindable
    protected boolean mIsSelected;
    @Bindable
    protected boolean mIsFirst;
    @Bindable
    protected boolean mIsLast;
    /**
     * Boxed, so a row can have no position at all.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected String mStartName;
    @Bindable
    protected String mEndName;

    // methods
    protected RowWalkPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is passed through as given; it sets how many observable fields the
        // subclass can track.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public MiniViewModel getVm() {
        return mVm;
    }
    public Branch getBranch() {
        return mBranch;
    }
    public boolean getIsSelected() {
        return mIsSelected;
    }
    public boolean getIsFirst() {
        return mIsFirst;
    }
    public boolean getIsLast() {
        return mIsLast;
    }
    public Integer getPosition() {
        return mPosition;
    }
    public String getStartName() {
        return mStartName;
    }
    public String getEndName() {
        return mEndName;
    }

    // setters
    public abstract void setVm(@Nullable MiniViewModel Vm);

    public abstract void setBranch(@Nullable Branch Branch);

    /**
     * These setters take primitives, so a caller holding a Boolean must unbox it first, and a null
     * Boolean would throw on unboxing.
     */
    public abstract void setIsSelected(boolean IsSelected);

    public abstract void setIsFirst(boolean IsFirst);

    public abstract void setIsLast(boolean IsLast);

    public abstract void setPosition(@Nullable Integer Position);

    public abstract void setStartName(@Nullable String StartName);

    public abstract void setEndName(@Nullable String EndName);

    @NonNull
    public static RowWalkPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and the deprecated overload that takes the
        // component does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowWalkPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowWalkPathBinding)inflateInternal(inflater, R.layout.row_walk_path, root, attachToRoot, component);
    }
    @NonNull
    public static RowWalkPathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowWalkPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return (RowWalkPathBinding)inflateInternal(inflater, R.layout.row_walk_path, null, false, component);
    }
    @NonNull
    public static RowWalkPathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowWalkPathBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_walk_path.
        return (RowWalkPathBinding)bind(component, view, R.layout.row_walk_path);
    }
}
