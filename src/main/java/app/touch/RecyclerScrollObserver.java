package app.touch;

import recycler.ItemRangeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;
import androidx.recyclerview.widget.j_2;

public final class RecyclerScrollObserver extends ItemRangeObserver {
   public final f_2 adapter;
   public final RecyclerView recyclerView;

   public RecyclerScrollObserver(f_2 adapter, RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.adapter = adapter;
   }

   @Override
   public final void onItemRangeChanged(int i, int i2) {
      // Layout managers other than LinearLayoutManager make this observer do nothing.
      j_2 layoutManager = this.recyclerView.getLayoutManager();
      LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
      if (manager == null) {
         return;
      }
      // A change is handled as an insert only while h0 is false.
      if (!manager.h0) {
         onItemRangeInserted(i, i2);
      }
   }

   @Override
   public final void onItemRangeInserted(int i, int i2) {
      j_2 layoutManager = this.recyclerView.getLayoutManager();
      LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
      if (manager == null) {
         return;
      }
      // Scrolls to the inserted position only when the list was showing its edge.
      if (manager.h0) {
         // Position 0 has no item before it, so e is called only for i of 1 or more.
         if (i > 0) {
            this.adapter.e(i - 1);
         }
         int lastPosition = manager.W0();
         // Returns unless i is at or past the adapter's last position and W0 reports the item just
         // before i.
         if (i < this.adapter.a() - 1 || lastPosition != i - 1) {
            return;
         }
      } else if (manager.V0() != 0) {
         return;
      }
      this.recyclerView.j0(i);
   }
}
