/*
 * Spaces grid and staggered-grid items by splitting spanSpacing between neighbouring columns so
 * each column keeps the same width. includeEdge also adds spacing along the outer left, right, top
 * and bottom edges.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	public int spanSpacing;
	public boolean includeEdge;

	public GridSpacingDecoration(int spanSpacing, boolean includeEdge) {
		this.spanSpacing = spanSpacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int spanCount = -1;
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
		}

		int position = parent.getChildAdapterPosition(view);
		if (position == RecyclerView.NO_POSITION) {
			position = parent.getChildLayoutPosition(view);
		}
		int column = position % spanCount;
		if (includeEdge) {
			// e.g. spacing 12 over 3 spans: column 0 gets 12 and 4, column 1 gets 8 and 8, and
			// column 2 gets 4 and 12, so every inner gap is 12.
			outRect.left = spanSpacing - column * spanSpacing / spanCount;
			outRect.right = (column + 1) * spanSpacing / spanCount;
			// Only the first row gets top spacing, while every row gets bottom spacing.
			if (position < spanCount) {
				outRect.top = spanSpacing;
			}
			outRect.bottom = spanSpacing;
		} else {
			// Without edges, spacing 12 over 3 spans gives column 0 0 and 8, column 1 4 and 4, and
			// column 2 8 and 0.
			outRect.left = column * spanSpacing / spanCount;
			outRect.right = spanSpacing - (column + 1) * spanSpacing / spanCount;
			if (position >= spanCount) {
				outRect.top = spanSpacing;
			}
		}
	}
}
