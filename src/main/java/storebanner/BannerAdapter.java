package storebanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.model.SuggestItem;
import app.store.StoreAdapterCallback;
import app.store.StoreFragment;
import app.store.StoreType;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's banner: one page a suggestion, its picture. A tap opens the suggested emoji store
 * page: the suggestion's key becomes the store's tag and SUGGEST_STORE goes to its actions.
 */
public final class BannerAdapter extends PagerAdapter {
    public List items = new ArrayList();
    public StoreAdapterCallback callback;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SuggestItem item = (SuggestItem) items.get(position);
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(container.getContext()).load(item.getThumbPhoto()).into(image);
        image.setOnClickListener(v -> {
            if (callback != null) {
                StoreFragment owner = callback.owner;
                owner.emojiTag = item.getKeySuggest();
                owner.actionSubject.onNext(StoreType.SUGGEST_STORE);
            }
        });
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
