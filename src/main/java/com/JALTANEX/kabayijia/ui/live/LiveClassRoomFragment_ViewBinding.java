/*
 * Fills mRecyclerView as a required view of the fragment's layout. unbind nulls it again, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class LiveClassRoomFragment_ViewBinding implements Unbinder {
  public LiveClassRoomFragment target;

  public LiveClassRoomFragment_ViewBinding(LiveClassRoomFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
