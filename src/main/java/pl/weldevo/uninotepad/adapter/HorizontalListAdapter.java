/*
 * Shows a horizontal row of asset images from a RealmList of Element for the user to pick from,
 * with sounds and particle bursts as items first scroll into view. A tap stores the element's id
 * in selectedId and reports it with the list's type through NewNoteCallback.updateElement. It then
 * rebinds all rows, so only the selected row shows its border and tick. type picks the row layout
 * and the milestone sound, and UserInfo's music and animation flags gate the effects. Sizes and
 * margins are fractions of the display width, which the constructor measures once.
 */
package pl.weldevo.uninotepad.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.ScaleModifier;

import io.realm.RealmList;

import app.audio.SoundEffects;

import pl.weldevo.uninotepad.R;
import pl.weldevo.uninotepad.helper.ItemTouchListener;
import pl.weldevo.uninotepad.model.Element;
import pl.weldevo.uninotepad.model.UserInfo;
import pl.weldevo.uninotepad.newnotefragment.NewNoteCallback;

public class HorizontalListAdapter extends RecyclerView.Adapter<HorizontalListAdapter.ItemViewHolder> implements ItemTouchListener {
    /**
     * These touch callbacks change nothing, and onItemMoved returns false for every move.
     */
    @Override
    public void onItemSwiped(int position) {

    }

    @Override
    public boolean onItemMoved(int fromPosition, int toPosition) {

        return false;
    }

    @Override
    public void onDragFinished() {

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.selection_border)
        ImageView selectBorder;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.selection_tick)
        ImageView selectTick;
        @BindView(R.id.horizontal_grid_view_item_rl)
        RelativeLayout rl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // onBindViewHolder replaces this tag with the bound Element.
            itemView.setTag(this);
        }

    }

    /**
     * These hold the highest positions that have had the entry animation and the star effect; -1
     * lets position 0 qualify on its first bind.
     */
    private int lastAnimatedPosition = -1;
    private int lastStarPosition = -1;
    /**
     * This stays true for one second after a milestone sound; the handler then clears it, so those
     * sounds play at most once per second.
     */
    private boolean soundCooldown=false;
    Handler handler = new Handler();
    private Context context;
    private int screenWidth;
    private boolean showSelection;
    private NewNoteCallback selectListener;
    public long selectedId;
    private RealmList<Element> elements;
    private UserInfo userInfo;
    private SoundEffects soundPlayer;
    private int type;
    private Activity activity;
    private ImageView effectTarget;
    public HorizontalListAdapter(UserInfo userInfo,ImageView effectTarget,Activity activity,RealmList<Element> elements, boolean showSelection, long selectedId, NewNoteCallback selectListener, int type) {
        this.elements = elements;
        this.showSelection = showSelection;
        this.userInfo = userInfo;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        this.screenWidth = size.x;
        this.selectedId = selectedId;
        this.selectListener = selectListener;
        this.type = type;
        this.activity = activity;
        this.effectTarget = effectTarget;
        soundPlayer = new SoundEffects(activity);
    }
    /**
     * Fires one burst of the given drawable from effectTarget. Particles grow from scale 0 to 1.5
     * over their first 1500 ms and fade during the last 2000 ms of a 3000 ms life.
     */
    private void showStarBurst(int id) {
        ParticleSystem burst = new ParticleSystem(activity, 2,id, 3000);
        burst.setSpeedByComponentsRange(-0.1f, 0.1f, -0.1f, 0.03f);
        burst.setAcceleration(0.000003f, 90);
        burst.setInitialRotationRange(-40, 360);
        burst.setRotationSpeed(120f);
        burst.setFadeOut(2000L);
        burst.addModifier(new ScaleModifier(0f, 1.5f, 0L, 1500L));
        burst.oneShot(effectTarget, 10);
    }

    @Override
    public int getItemCount() {
        return elements.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // In selection mode the image is 20% of the screen width, the border 23% and the tick 9%,
        // e.g. 216, 248 and 97 px at 1080 px. Unselected rows make the border and tick INVISIBLE
        // rather than GONE, so they keep their layout space.
        if(showSelection) {
            String path = "file:///android_asset/" + elements.get(position).getName();
            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView).load(path);
            requestBuilder
                    .override((int) (screenWidth * .2f), (int) (screenWidth * .2f))
                    .centerInside()
                    .into(holder.image);
            requestBuilder = Glide.with(holder.itemView)
                    .load(R.drawable.select_1);
            requestBuilder
                    .override((int) (screenWidth * .23f) , (int) (screenWidth * .23f))
                    .centerInside()
                    .into(holder.selectBorder);

            requestBuilder = Glide.with(holder.itemView)
                    .load(R.drawable.select_2);
            requestBuilder
                    .override((int) (screenWidth * .09f), (int) (screenWidth * .09f))
                    .centerInside()
                    .into(holder.selectTick);
            if (elements.get(position).id == selectedId) {
                holder.selectTick.setVisibility(View.VISIBLE);
                holder.selectBorder.setVisibility(View.VISIBLE);
            } else {
                holder.selectBorder.setVisibility(View.INVISIBLE);
                holder.selectTick.setVisibility(View.INVISIBLE);
            }
        }else{
            // Without selection the image is 15% of the screen width (162 px at 1080 px), and the
            // border and tick are GONE.
            String path = "file:///android_asset/" + elements.get(position).getName();
            RequestBuilder<Drawable> requestBuilder = Glide.with(holder.itemView).load(path);
            requestBuilder
                    .override((int) (screenWidth * .15f), (int) (screenWidth * .15f))
                    .centerInside()
                    .into(holder.image);

            holder.selectBorder.setVisibility(View.GONE);
            holder.selectTick.setVisibility(View.GONE);
        }
        holder.itemView.setTag(elements.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (userInfo != null&& userInfo.isMusic()) {
                Log.d("", "onBindViewHolder: play");
                soundPlayer.play(soundPlayer.stickersSound);
            }

            selectedId = elements.get(position).id;
            selectListener.updateElement(selectedId,type);
            notifyDataSetChanged();

        });

        // Here you apply the animation when the view is bound
        if (position > lastAnimatedPosition) {
            // context is set in onCreateViewHolder, which runs for a holder before it is bound.
            // lastAnimatedPosition only grows, so scrolling back does not replay the animation.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
        // Positions 0, 5, 10 and so on trigger the sound and five bursts the first time they are
        // reached going forward. Scrolling back to a lower multiple of five lowers
        // lastStarPosition without an effect, so moving forward again repeats the effect. For
        // example, binding 10 fires it, binding 5 sets the value to 5 with no effect, and binding
        // 10 again fires it again.
        if (position%5==0) {
            if (position>lastStarPosition) {
                if (userInfo != null&& userInfo.isMusic() && !soundCooldown) {
                    handler.postDelayed(() -> soundCooldown=false, 1000);
                    soundCooldown=true;
                    Log.d("", "onBindViewHolder: play");
                    // type 0 plays fanfareSound; any other type plays starsSound.
                    if (type==0) {
                        soundPlayer.play(soundPlayer.fanfareSound);

                    }else{
                        soundPlayer.play(soundPlayer.starsSound);
                    }
                }
                if (effectTarget!=null && userInfo != null&& userInfo.isAnimation()) {
                    showStarBurst(R.drawable.star1);
                    showStarBurst(R.drawable.star2);
                    showStarBurst(R.drawable.star3);
                    showStarBurst(R.drawable.star4);
                    showStarBurst(R.drawable.star5);
                }
                lastStarPosition = position;

            }
             else if (position<lastStarPosition){
                lastStarPosition=position;
            }
        }


    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView;
        // type 0 inflates the sticker layout; any other type inflates the generic item layout.
        if (type == 0) {
            inflatedView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_grid_view_stickers, parent, false);

        } else {
            inflatedView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_grid_view_item, parent, false);
        }
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflatedView);
        context = parent.getContext();

        // In selection mode the image gets margins of 1% of the screen width left, right and
        // bottom and 3% on top, e.g. 10, 32, 10 and 10 px at 1080 px. Otherwise rl gets 2% left
        // and right margins (21 px at 1080 px). The cast requires rl to be the item's root view,
        // whose layout params the RecyclerView supplies.
        if (showSelection) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemViewHolder.image.getLayoutParams();
            layoutParams.setMargins((int) (screenWidth * 0.01f), (int) (screenWidth * 0.03f), (int) (screenWidth * 0.01f), (int) (screenWidth * 0.01f));
            itemViewHolder.image.setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemViewHolder.rl.getLayoutParams();
            layoutParams.setMargins((int) (screenWidth * 0.02f), 0, (int) (screenWidth * 0.02f), 0);

        }
        return itemViewHolder;
    }
}
