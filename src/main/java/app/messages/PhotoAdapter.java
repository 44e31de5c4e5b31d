/*
 * Shows a list of image Uris as thumbnails: h inflates each row and wraps it in a PhotoHolder, and
 * g loads the Uri at a position into that holder's image with Glide.
 */
package app.messages;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import com.google.gson.internal.p_2;

import app.list.DiffBaseAdapter;

import app.util3.WidgetRequestManager;
import com.belmerel.emoji.sms.R;

public final class PhotoAdapter extends DiffBaseAdapter
{

    public final Context context;

    public PhotoAdapter(Context context)
    {
        p_2.i(context, "context");
        this.context = context;
    }

    @Override
    public final void g(l_2 holder, int position)
    {
        // Items must be Uris and the holder must be a PhotoHolder made by h, or these casts throw.
        Uri uri = (Uri) this.items.get(position);
        ((WidgetRequestManager) com.bumptech.glide.Glide.with(this.context)).loadUri(uri).into((ImageView) ((PhotoHolder) holder).binding.image);
    }

    @Override
    public final l_2 h(RecyclerView parent, int viewType)
    {
        p_2.i(parent, "parent");
        // Inflated with attachToRoot false so the parent's layout params apply while the
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduled_message_image_list_item, parent, false);
        p_2.f(view);
        PhotoHolder holder = new PhotoHolder(view);
        ((ImageView) holder.binding.image).setClipToOutline(true);
        return holder;
    }

}
