/*
 * Debounced click handler that opens the video detail screen for the catalogue entry that the
 * fragment marks as the one to continue. Only the fragment is kept; the binding argument is
 * ignored.
 */
package app.college.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.college.CatalogueFragment;
import com.JALTANEX.kabayijia.ui.college.CatalogueFragment_ViewBinding;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;

public class CatalogueVideoClickListener extends DebouncingOnClickListener {
    public final CatalogueFragment fragment;

    public CatalogueVideoClickListener(CatalogueFragment_ViewBinding binding, CatalogueFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // continueIndex is one-based here. A value of 3 reads element 2 of the adapter data, while
        // 0 or a value past the list size throws IndexOutOfBoundsException.
        VideoDetailActivity.start(
                fragment.activity,
                fragment.seriesAdapter.getData().get(fragment.continueIndex - 1).getInfoid(),
                fragment.seriesAdapter.getData().get(fragment.continueIndex - 1).getPath()
        );
    }
}
