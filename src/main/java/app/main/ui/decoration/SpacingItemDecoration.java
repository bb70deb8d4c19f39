package app.main.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: cells stand itemSpacing apart, with the outer spacing around the whole grid.
 * spanCount must equal the layout manager's column count.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing;
    public int spanCount;
    public int outerSpacing;

    public void setOuterSpacing(int outerSpacing) {
        this.outerSpacing = outerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        int row = position / this.spanCount;
        // Each column takes an equal share of the row's horizontal spacing, so the columns stay equal.
        int rowSpacing = 2 * this.outerSpacing + (this.spanCount - 1) * this.itemSpacing;
        outRect.left = this.outerSpacing + column * this.itemSpacing - column * rowSpacing / this.spanCount;
        outRect.right = (column + 1) * rowSpacing / this.spanCount - column * this.itemSpacing - this.outerSpacing;
        outRect.top = row == 0 ? this.outerSpacing : this.itemSpacing;
        outRect.bottom = row == (state.getItemCount() - 1) / this.spanCount ? this.outerSpacing : 0;
    }
}
