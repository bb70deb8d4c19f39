package app.main;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ColorPickerHelper;
import app.colorpicker.ForumUpdateViewHolder;
import app.main.base.BaseActivity;
import app.main.ui.feed.card.FeedActionHandler;
import app.main.ui.feed.card.FeedCardAdapter;

import com.quoord.tapatalkpro.directory.feed.CardActionName;

/**
 * The launcher: shows the feed with the forum update card and handles its actions. The cover step
 * opens the colour picker; the chosen colour is kept and the cover step checked.
 */
public class MainActivity extends BaseActivity implements FeedActionHandler, ColorPickerHelper.ColorPickerListener {
    public RecyclerView feedView;
    public String coverColor = "";
    public int coverCardPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.feedView = new RecyclerView(this);
        this.feedView.setLayoutManager(new LinearLayoutManager(this));
        this.feedView.setAdapter(new FeedCardAdapter(this));
        setContentView(this.feedView);
    }

    @Override
    public void onCardAction(CardActionName name, int position) {
        // The other steps have no screen in this app.
        if (name == CardActionName.ForumFeedNextStep_AddCover) {
            this.coverCardPosition = position;
            new ColorPickerHelper(this, this).showPicker(this.coverColor, true);
        }
    }

    @Override
    public void onColorClicked(int index, Integer color, String hexColor) {
    }

    @Override
    public void onColorChosen(Integer color, String hexColor) {
        this.coverColor = hexColor;
        ForumUpdateViewHolder card = (ForumUpdateViewHolder) this.feedView.findViewHolderForAdapterPosition(this.coverCardPosition);
        // updateViews[1] is the cover step.
        card.setUpdateState(card.updateViews[1], true, true);
    }
}
