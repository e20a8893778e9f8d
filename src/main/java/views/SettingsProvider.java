package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.util.CompatHelper;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;

/** View binding for layout activity_free_blog. */
public final class SettingsProvider {
    public final NestedScrollView root;
    public final ImageView backBtn;
    public final ImageView likeButton;
    public final ImageView share;
    public final ImageView articleImage;
    public final TextView b1;
    public final TextView b2;
    public final RecyclerView relatedList;
    public final RecyclerView blogsList;
    public final FrameLayout firstAdContainer;
    public final FrameLayout secondAdContainer;

    public SettingsProvider(NestedScrollView root, ImageView backBtn, ImageView share, ImageView articleImage, TextView b1, TextView b2, RecyclerView relatedList, FrameLayout firstAdContainer, FrameLayout secondAdContainer) {
        this.root = root;
        this.backBtn = backBtn;
        this.likeButton = backBtn;
        this.share = share;
        this.articleImage = articleImage;
        this.b1 = b1;
        this.b2 = b2;
        this.relatedList = relatedList;
        this.blogsList = relatedList;
        this.firstAdContainer = firstAdContainer;
        this.secondAdContainer = secondAdContainer;
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static SettingsProvider inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SettingsProvider inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_free_blog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsProvider bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout firstAdContainer = CompatHelper.findChildViewById(rootView, id);
            if (firstAdContainer == null) {
                break missingId;
            }
            id = R.id.article_image;
            ImageView articleImage = CompatHelper.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backBtn = CompatHelper.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.banner_container;
            FrameLayout secondAdContainer = CompatHelper.findChildViewById(rootView, id);
            if (secondAdContainer == null) {
                break missingId;
            }
            id = R.id.blogs_recycler;
            RecyclerView relatedList = CompatHelper.findChildViewById(rootView, id);
            if (relatedList == null) {
                break missingId;
            }
            id = R.id.body_first;
            TextView b1 = CompatHelper.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }
            id = R.id.body_second;
            TextView b2 = CompatHelper.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }
            id = R.id.share_button;
            ImageView share = CompatHelper.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            return new SettingsProvider((NestedScrollView) rootView, backBtn, share, articleImage, b1, b2, relatedList, firstAdContainer, secondAdContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
