/*
 * Binds a download row: four required children (img_download_done, progress_download, tv_title,
 * view_divide_download) are looked up in order and kept with the root in a SlotBinding, or
 * construction fails naming the missing one.
 */
package ui.adapter;

import app.list.ViewHolderBase;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmerel.emoji.sms.R;
import com.belmerel.emoji.sms.common.widget.HVTextView;

import slots.SlotBinding;

import views.ViewFinder;

public final class DownloadItemViewHolder extends ViewHolderBase {
    public final SlotBinding binding;

    public DownloadItemViewHolder(View rootView) {
        super(rootView);
        // viewId is set before each lookup, so the exception reports the first missing ID; if only
        // view_divide_download is absent, the three earlier lookups succeed and its name is
        // reported.
        int viewId = R.id.img_download_done;
        ImageView imgDownloadDone = (ImageView) ViewFinder.findChildViewById(R.id.img_download_done, rootView);
        if (imgDownloadDone != null) {
            viewId = R.id.progress_download;
            ProgressBar progressDownload = (ProgressBar) ViewFinder.findChildViewById(R.id.progress_download, rootView);
            if (progressDownload != null) {
                viewId = R.id.tv_title;
                HVTextView tvTitle = (HVTextView) ViewFinder.findChildViewById(R.id.tv_title, rootView);
                if (tvTitle != null) {
                    viewId = R.id.view_divide_download;
                    View viewDivideDownload = ViewFinder.findChildViewById(R.id.view_divide_download, rootView);
                    if (viewDivideDownload != null) {
                        // Views are passed in lookup order; the root must be a ConstraintLayout or
                        // the cast throws.
                        binding = new SlotBinding((ConstraintLayout) rootView, imgDownloadDone, progressDownload, tvTitle, viewDivideDownload, 0);
                        return;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
