/*
 * Supplies ViewPager pages, one for each pack id in the given list. Each page shows that pack's
 * cover image from the app assets, loaded with Glide. The page's root view also serves as its key,
 * so isViewFromObject compares by identity and destroyItem removes that same view. The
 * ads-disabled flag changes the texts only on pages built after it is set.
 */
package pl.weldevo.uninotepad.rewardedvideo;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import io.realm.RealmList;

import pl.weldevo.uninotepad.R;

public class MyPagerAdapter extends PagerAdapter {

    private static final String TAG = "MyPagerAdapter";
    private boolean isAdsDisabled;
    private Context context;
    /**
     * Pack ids, held by reference; its size is the page count.
     */
    private RealmList<Integer> listItems;

    public MyPagerAdapter(Context context, RealmList<Integer> imageIdList) {
        this.context = context;
        this.listItems = imageIdList;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent, then added to the container by hand below.
        View layout = LayoutInflater.from(context).inflate(R.layout.item_cover, null);
        ConstraintLayout linMain = layout.findViewById(R.id.linMain);
        ImageView imageViewAds = layout.findViewById(R.id.imageAds);

        String imageUrl = "file:///android_asset/paczka" + listItems.get(position) + ".webp";
        Log.d(TAG, "instantiateItem: " + imageUrl);

        Glide.with(imageViewAds).load(imageUrl).into(imageViewAds);

        // MainActivity.clickEvent parses this pack id tag to know which pack was tapped.
        linMain.setTag(listItems.get(position));
        container.addView(layout);
        if (isAdsDisabled) {
            AppCompatTextView buttonWatchAdsDescription = layout.findViewById(R.id.buttonWatchAdsDescription);
            AppCompatTextView tvScreenDescription = layout.findViewById(R.id.screenDescription);
            // Fixed English strings replace the texts from the layout.
            buttonWatchAdsDescription.setText("Get Reward");
            tvScreenDescription.setText("Get new stickers & background colors");
        }
        return layout;
    }

    /**
     * notifyDataSetChanged updates the count. Pages that already exist stay as they are, because
     * the default getItemPosition reports them unchanged.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setAdsDisabled(boolean adsDisabled) {
        isAdsDisabled = adsDisabled;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
