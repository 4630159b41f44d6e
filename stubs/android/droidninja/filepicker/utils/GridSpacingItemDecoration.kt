// Stand-in for droidninja.filepicker.utils.GridSpacingItemDecoration (FilePicker library), not served:
// space between the cells of a grid of spanCount columns, and at its edges if includeEdge.
package droidninja.filepicker.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    /** Half the spacing on every side of a cell: neighbours stand `spacing` apart and the columns keep one width. */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val half = spacing / 2
        // With includeEdge the outer edges get half the spacing here, while the library gives them
        // the full spacing.
        outRect.set(half, half, half, half)
        if (!includeEdge) {
            if (position % spanCount == 0) outRect.left = 0
            if (position % spanCount == spanCount - 1) outRect.right = 0
            if (position < spanCount) outRect.top = 0
        }
    }
}
