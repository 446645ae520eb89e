/*
 * Reserves space after each RecyclerView item and paints a solid ColorDrawable divider in it.
 * getItemOffsets adds dividerSize below each item in a vertical list and to its right otherwise,
 * and onDraw fills the same gap across the list's cross axis, inset by padding and the start and
 * end offsets. includeLast and includeOuter decide whether the last item and positions outside the
 * adapter range get a divider. Both methods read the orientation from staggered, grid or linear
 * layout managers.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Item Decoration for Recycler View
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	public ColorDrawable divider;
	/**
	 * Thickness in pixels of the gap reserved and painted after an item.
	 */
	public int dividerSize;
	/**
	 * Insets along the cross axis: from left and right in vertical lists, from top and bottom
	 * otherwise.
	 */
	public int offsetStart, offsetEnd;
	/**
	 * Include the last divider
	 */
	public boolean includeLast = true;
	/**
	 * Include space for position < 0 and >= item count
	 */
	public boolean includeOuter = false;

	/**
	 * Without offsets the divider spans the full padded width or height.
	 */
	public DividerItemDecoration(@ColorInt int color, int dividerSize) {
		divider = new ColorDrawable(color);
		this.dividerSize = dividerSize;
	}

	public DividerItemDecoration(@ColorInt int color, int dividerSize, int offsetStart, int offsetEnd) {
		divider = new ColorDrawable(color);
		this.dividerSize = dividerSize;
		this.offsetStart = offsetStart;
		this.offsetEnd = offsetEnd;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int startPosition = 0;
		int position = parent.getChildAdapterPosition(view);
		// Skip last
		if (position >= startPosition + parent.getAdapter().getItemCount() - 1 && !includeLast) {
			// Returning leaves outRect unchanged, so with includeLast false the last item gets no
			// gap, e.g. position 4 of 5 items.
			return;
		}

		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		// Stays 0 for other layout managers, which the code below treats as horizontal.
		int orientation = 0;
		if (layoutManager instanceof StaggeredGridLayoutManager) {
			orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
		}
		else if (layoutManager instanceof GridLayoutManager) {
			orientation = ((GridLayoutManager)layoutManager).getOrientation();
		}
		else if (layoutManager instanceof LinearLayoutManager) {
			orientation = ((LinearLayoutManager)layoutManager).getOrientation();
		}

		// && binds tighter than ||, so includeOuter alone grants the gap even to positions outside
		// 0 to count-1, such as NO_POSITION (-1).
		if (position >= startPosition && position < startPosition + parent.getAdapter().getItemCount() || includeOuter) {
			// 1 is vertical
			if (orientation == 1) {
				outRect.bottom = dividerSize;
			} else {
				outRect.right = dividerSize;
			}
		}

	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		// Without an adapter there is no item count, so nothing is drawn.
		if (parent.getAdapter() == null) {
			return;
		}

		int startPosition = 0;

		// e.g. 5 items give lastItemPosition 4, which the test below separates from inner items.
		final int lastItemPosition = startPosition + parent.getAdapter().getItemCount() - 1;
		final int leftOrTop, rightOrBottom;
		int orientation = 0;
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

		if (layoutManager instanceof StaggeredGridLayoutManager) {
			orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
		}
		else if (layoutManager instanceof GridLayoutManager) {
			orientation = ((GridLayoutManager)layoutManager).getOrientation();
		}
		else if (layoutManager instanceof LinearLayoutManager) {
			orientation = ((LinearLayoutManager)layoutManager).getOrientation();
		}
		// 1 is vertical
		if (orientation == 1) {
			leftOrTop = parent.getPaddingLeft() + offsetStart;
			rightOrBottom = parent.getWidth() - parent.getPaddingRight() - offsetEnd;
		} else {
			leftOrTop = parent.getPaddingTop() + offsetStart;
			rightOrBottom = parent.getHeight() - parent.getPaddingBottom() - offsetEnd;
		}
		final int childCount = parent.getChildCount();
		// Only attached children are visited, so dividers are drawn for laid-out views only.
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			// Draw for inner items, for the last item if includeLast,
			// and for positions outside the adapter range if includeOuter
			int pos = parent.getChildAdapterPosition(child);
			if ((pos >= startPosition && pos < lastItemPosition) || (pos == lastItemPosition && includeLast) || ((pos < startPosition || pos > lastItemPosition) && includeOuter)) {
				// Vertical
				if (orientation == 1) {
					final RecyclerView.LayoutParams parentParams = (RecyclerView.LayoutParams)child.getLayoutParams();
					// The divider starts after the child's bottom margin, e.g. bottom 200, margin
					// 8 and size 2 give 208 to 210.
					final int top = child.getBottom() + parentParams.bottomMargin,
							bottom = top + dividerSize;
					divider.setBounds(leftOrTop, top, rightOrBottom, bottom);
					divider.draw(c);
				}
				// Horizontal
				else {
					final RecyclerView.LayoutParams parentParams = (RecyclerView.LayoutParams)child.getLayoutParams();
					// In horizontal lists the divider starts after the right margin and spans the
					// padded height.
					final int left = child.getRight() + parentParams.rightMargin,
							right = left + dividerSize;
					divider.setBounds(left, leftOrTop, right, rightOrBottom);
					divider.draw(c);
				}
			}
		}
	}

}
