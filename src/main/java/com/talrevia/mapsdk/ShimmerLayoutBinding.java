/*
 * A data binding whose root is a shimmer layout holding one included search-button binding. A
 * single dirty-flag word tracks this binding's own state, while pending work, invalidation and the
 * lifecycle owner are also passed to the included binding. With no variables or observed fields,
 * executing bindings only clears the flag and runs the child's bindings.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

/* ShimmerFrameLayout 루트 안에 recommended_place_route_search_button 레이아웃을 include 하는
 * Data Binding 클래스. include 된 바인딩은 RecommendedPlaceRouteSearchButtonBinding 으로 노출된다.
 */
public final class ShimmerLayoutBinding extends ShimmerBinding {

    /**
     * Describes three bound views: the include sits inside the view at index 1, and its binding
     * fills slot 2 of the mapped array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                1,
                new String[]{"recommended_place_route_search_button"},
                new int[]{2},
                new int[]{
                        galtaren.smarterbus.R.layout.recommended_place_route_search_button,
                }
        );
    }

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll sets it to 1; any
     * non-zero value means bindings are pending, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    @Nullable
    public final RecommendedPlaceRouteSearchButtonBinding searchButtonBinding;

    public ShimmerLayoutBinding(
            @NonNull View rootView,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // mapBindings walks the root view once and fills three slots: the shimmer root, the linear
        // layout and the included binding.
        this(
                bindingComponent,
                rootView,
                mapBindings(
                        bindingComponent,
                        rootView,
                        3,
                        sIncludes,
                        null
                )
        );
    }

    // mapBindings 결과를 한 번만 계산해 super 호출과 필드 초기화에 함께 쓰기 위한 생성자
    private ShimmerLayoutBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View rootView,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                rootView,
                (ShimmerFrameLayout) bindings[0]
        );
        ((LinearLayout) bindings[1]).setTag(null);
        this.searchButtonBinding = (RecommendedPlaceRouteSearchButtonBinding) bindings[2];
        // setContainedBinding ties the included binding to this one as its parent.
        setContainedBinding(this.searchButtonBinding);
        this.shimmerLayout.setTag(null);
        setRootTag(rootView);
        // Runs last, after every field is set, because it touches searchButtonBinding and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Uses the same instance lock as hasPendingBindings and invalidateAll when changing the
        // flag.
        synchronized (this) {
            dirtyFlags = 0;
        }

        // The child's bindings run outside the lock, after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(searchButtonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a clean parent still reports true while its
        // child is dirty.
        if (searchButtonBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        searchButtonBinding.invalidateAll();

        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so it observes with the same owner as
        // this binding.
        this.searchButtonBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports every variable id as handled but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
