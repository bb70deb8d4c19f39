/*
 * Binds each color int to a square swatch cell and shows a check mark on the one cell whose
 * position equals selectedIndex. On a tap, it forwards the position, color and hex string to the
 * picker's listener through the PickerCallback, then moves the selection there and rebinds every
 * cell.
 */
package app.colorpicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quoord.tapatalkpro.view.TKSquareImageView;
import com.tapatalk.forumimmigrercom.R;

import java.util.ArrayList;

public class ColorSwatchAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<Integer> colors = new ArrayList<>();
    /**
     * -1 means nothing is selected; no position ever equals it, so no check mark shows.
     */
    public int selectedIndex = -1;
    public ColorCallback callback;

    public ColorSwatchAdapter(Context context, ArrayList<Integer> colors, ColorCallback callback) {
        this.context = context;
        this.colors = colors;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwatchViewHolder swatchViewHolder = (SwatchViewHolder) holder;
        Integer color = this.colors.get(position);
        int selected = this.selectedIndex;
        swatchViewHolder.colorView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        swatchViewHolder.colorView.setBackgroundColor(color);
        // Position 0 gets the black check image and every other swatch the white one. Because this
        // choice is by position, reordering the colors changes which swatch gets the black mark.
        if (position == 0) {
            swatchViewHolder.checkView.setImageResource(R.drawable.color_select_black);
        } else {
            swatchViewHolder.checkView.setImageResource(R.drawable.color_select_white);
        }
        if (position == selected) {
            swatchViewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            swatchViewHolder.checkView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final SwatchViewHolder holder = new SwatchViewHolder(LayoutInflater.from(this.context).inflate(R.layout.cover_color_item_lay, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns -1 when the holder is not bound to a current
                // position, for example during a pending layout. That case is ignored so that
                // colors.get is not called with -1.
                if (holder.getAdapterPosition() >= 0) {
                    ColorSwatchAdapter adapter = ColorSwatchAdapter.this;
                    int position = holder.getAdapterPosition();
                    // The cast below throws ClassCastException if the callback is any
                    // ColorCallback other than PickerCallback.
                    ColorCallback colorCallback = adapter.callback;
                    if (colorCallback != null) {
                        Integer color = adapter.colors.get(position);
                        // the callback is the picker's own, so the click goes straight to the picker's listener
                        PickerCallback pickerCallback = (PickerCallback) colorCallback;
                        // Bounds are checked against the picker's list, which is the same instance
                        // as this adapter's colors when it was built by showPicker.
                        if (position >= 0 && position < pickerCallback.picker.colors.size()) {
                            ColorPickerHelper picker = pickerCallback.picker;
                            picker.listener.onColorClicked(position, picker.colors.get(position), pickerCallback.picker.hexColors.get(position));
                        }
                    }
                    // The selection moves even when the callback is null, so the check mark
                    // follows the tap either way.
                    adapter.selectedIndex = position;
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return holder;
    }

    /**
     * Declares no methods; only PickerCallback instances are usable here, because the click
     * handler casts to that class.
     */
    public interface ColorCallback {
    }

    public static class SwatchViewHolder extends RecyclerView.ViewHolder {
        public TKSquareImageView colorView;
        public ImageView checkView;

        public SwatchViewHolder(View v) {
            super(v);
            this.colorView = v.findViewById(R.id.color_item);
            this.checkView = v.findViewById(com.mopub.mobileads.R.id.check);
            // The check mark starts hidden; onBindViewHolder decides its visibility on every bind.
            this.checkView.setVisibility(View.GONE);
        }
    }
}
