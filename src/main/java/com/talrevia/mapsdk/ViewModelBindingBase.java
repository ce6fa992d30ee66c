package com.talrevia.mapsdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalio.mini.MiniViewModel;

/**
 * Binding base of layout region_search (lz0); SearchSectionBinding (g04) is its impl. Views by slot:
 * 1 back, 4 recyclerView, 6 searchEdit, 2 searchEditDel. Variables: viewModel, hasText (the list has
 * rows: shows the delete button and hides the empty frame).
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageButton deleteButton;

    @Nullable
    public MiniViewModel viewModel;
    public boolean hasText;

    public ViewModelBindingBase(DataBindingComponent bindingComponent, View root, ImageButton backButton,
            RecyclerView recyclerView, EditText searchEditText, ImageButton deleteButton) {
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.deleteButton = deleteButton;
    }

    public abstract void setHasText(boolean hasText);

    public abstract void setViewModel(@Nullable MiniViewModel viewModel);
}
