package app.touch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f_2;

public final class RecyclerScrollObserver extends RecyclerView.AdapterDataObserver {
   public final f_2 adapter;
   public final RecyclerView recyclerView;

   public RecyclerScrollObserver(f_2 adapter, RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      this.adapter = adapter;
   }

   @Override
   public final void onItemRangeChanged(int i, int i2) {
      // Layout managers other than LinearLayoutManager make this observer do nothing.
      RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
      if (manager == null) {
         return;
      }
      // A change is handled as an insert only while stackFromEnd is false.
      if (!manager.getStackFromEnd()) {
         onItemRangeInserted(i, i2);
      }
   }

   @Override
   public final void onItemRangeInserted(int i, int i2) {
      RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
      LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
      if (manager == null) {
         return;
      }
      // Scrolls to the inserted position only when the list was showing its edge.
      if (manager.getStackFromEnd()) {
         // Position 0 has no item before it, so e is called only for i of 1 or more.
         if (i > 0) {
            this.adapter.e(i - 1);
         }
         int lastPosition = manager.findLastVisibleItemPosition();
         // Returns unless i is at or past the adapter's last position and the last visible item is the item just
         // before i.
         if (i < this.adapter.a() - 1 || lastPosition != i - 1) {
            return;
         }
      } else if (manager.findFirstVisibleItemPosition() != 0) {
         return;
      }
      this.recyclerView.scrollToPosition(i);
   }
}
