/*
 * Draws lines around the items of a grid or staggered-grid RecyclerView. getEdgeFlags chooses,
 * from an item's column, which sides get a line, indexed left, top, right, bottom. getItemOffsets
 * reserves half the line width on left and right sides and the full width on top and bottom, and
 * onDraw fills rectangles lineWidth thick just outside the child's margins on those sides. The
 * paint colour is read once from a colour resource in the constructor.
 */
package app.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.log.Logger;

public class GridLineDecoration extends RecyclerView.ItemDecoration {
	public int lineWidth;
	public Paint paint;

	public GridLineDecoration(Context context, int width, @ColorRes int resId) {
		lineWidth = width;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(context.getResources().getColor(resId));
		paint.setStyle(Paint.Style.FILL);
		Logger.debug("lineWidth:" + lineWidth);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			// Uses the layout position, so the flags follow where the view is laid out.
			final boolean[] borderEdge = getEdgeFlags(parent, ((RecyclerView.LayoutParams)child.getLayoutParams()).getViewLayoutPosition());
			if (borderEdge[0]) { // left
				// The left line reaches lineWidth above and below the child so it joins the
				// horizontal lines at the corners.
				int top = child.getTop() - ((RecyclerView.LayoutParams)child.getLayoutParams()).topMargin - lineWidth;
				int bottom = child.getBottom() + ((RecyclerView.LayoutParams)child.getLayoutParams()).bottomMargin + lineWidth;
				int left = child.getLeft() - ((RecyclerView.LayoutParams)child.getLayoutParams()).leftMargin - lineWidth;
				int right = child.getLeft() - ((RecyclerView.LayoutParams)child.getLayoutParams()).leftMargin;
				c.drawRect(left, top, right, bottom, paint);
			}
			if (borderEdge[1]) {// top
				int left = child.getLeft() - ((RecyclerView.LayoutParams)child.getLayoutParams()).leftMargin - lineWidth;
				int right = child.getRight() + ((RecyclerView.LayoutParams)child.getLayoutParams()).rightMargin + lineWidth;
				int top = child.getTop() - ((RecyclerView.LayoutParams)child.getLayoutParams()).topMargin - lineWidth;
				int bottom = child.getTop() - ((RecyclerView.LayoutParams)child.getLayoutParams()).topMargin;

				c.drawRect(left, top, right, bottom, paint);
			}
			if (borderEdge[2]) {// right
				int right = child.getRight() + ((RecyclerView.LayoutParams)child.getLayoutParams()).rightMargin;
				// The right line runs from the edge of the right margin to lineWidth beyond it.
				int left = right ;
				int top = child.getTop() - ((RecyclerView.LayoutParams)child.getLayoutParams()).topMargin - lineWidth;
				int bottom = child.getBottom() + ((RecyclerView.LayoutParams)child.getLayoutParams()).bottomMargin + lineWidth;

				c.drawRect(left, top, right+ lineWidth, bottom, paint);
			}
			if (borderEdge[3]) {// bottom

				int bottom = child.getBottom() + ((RecyclerView.LayoutParams)child.getLayoutParams()).bottomMargin;
				// The bottom line starts at the bottom margin edge and is lineWidth tall, extended
				// sideways to cover the corners.
				int top = bottom;
				int left = child.getLeft() - ((RecyclerView.LayoutParams)child.getLayoutParams()).leftMargin - lineWidth;
				int right = child.getRight() + ((RecyclerView.LayoutParams)child.getLayoutParams()).rightMargin + lineWidth;

				c.drawRect(left, top, right, bottom + lineWidth, paint);
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		final boolean[] borderEdge= getEdgeFlags(parent, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());

		// Side lines reserve half the width, so two neighbouring columns together reserve one full
		// lineWidth, e.g. width 4 gives 2 per flagged side and 4 at the bottom.
		outRect.set(borderEdge[0]?lineWidth/2:0,borderEdge[1]?lineWidth:0,borderEdge[2]?lineWidth/2:0,borderEdge[3]?lineWidth:0);

	}

	public boolean[] getEdgeFlags(RecyclerView parent, int position) {
		boolean[] edges = {false, false,false,false};
		int spanCount = -1;
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			spanCount = ((StaggeredGridLayoutManager)layoutManager).getSpanCount();
		}

		// e.g. with 3 spans, position 3 is column 0 (right, bottom), position 4 is column 1 (left,
		// right, bottom), and position 5 is the last column (left, bottom).
		int column = position % spanCount;
		if (column == 0) {
			edges[2] = true;
			edges[3] = true;
		}else if(column == spanCount-1){
			edges[0]=true;
			edges[3]=true;
		}else{
			edges[0] = true;
			edges[2] = true;
			edges[3] = true;

		}

		return edges;
	}


}
