/*
 * Shows a grid of images read from the app's assets, one cell per asset path in the list passed to
 * setData. RecyclerTouchListener watches touches on a RecyclerView without taking them, and
 * reports each single tap to a ClickListener with the tapped child's adapter position. Data starts
 * null, so setData must run before the RecyclerView asks for items.
 */
package world.sanaya.rashidkhan.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList data;

    public StickerAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList data) {
        this.data = data;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Cell height is a third of the parent's width when the holder is made, so a 900px-wide
        // parent gives 300px-tall cells.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each element must be an asset path String, or the cast throws. A missing or unreadable
        // asset clears the image, so a recycled cell does not keep showing its previous sticker.
        try (InputStream in = context.getAssets().open((String) data.get(position))) {
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            ((ImageView) holder.itemView).setImageBitmap(null);
        }
    }

    public int getItemCount() {
        // Throws NullPointerException if setData has not been called yet.
        return data.size();
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public static class RecyclerTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        private GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                public boolean onSingleTapUp(MotionEvent e) {
                    // A tap on empty space finds no child, so no click is reported.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                    return true;
                }
            });
        }

        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            // Returning false leaves the event to the RecyclerView, so scrolling still works and
            // the detector only observes.
            return false;
        }
    }
}
