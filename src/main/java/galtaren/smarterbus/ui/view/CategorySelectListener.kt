package galtaren.smarterbus.ui.view

class CategorySelectListener(private val categoryLayout: CategoryLayout) :
    CategoryLayout.OnSelectedChangeListener {

    override fun onSelectedChanged(view: CategoryButton) {
        // Buttons without a category never change the selection.
        view.category?.let { category ->
            with(categoryLayout) {
                // Only switch the selection when the listener accepts the new category
                if (onCategorySelectedListener?.onCategorySelected(view, category) == true) {
                    view.isSelected = true
                    // Clear the previous button so that only the newest accepted one stays
                    // selected.
                    selectedView?.isSelected = false
                    selectedView = view
                }
            }
        }
    }
}
