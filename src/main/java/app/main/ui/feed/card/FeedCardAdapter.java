/*
 * Feeds the list a single forum update card and sends that card's actions on to the handler it was
 * built with. onCreateViewHolder inflates the card layout and gives the holder both the handler
 * and a CardActionDispatcher tied to this adapter. onBindViewHolder does nothing, because the one
 * card carries no data tied to a position.
 */
package app.main.ui.feed.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.colorpicker.ForumUpdateViewHolder;
import app.main.ui.feed.card.callback.CardActionCallback;

import com.quoord.tapatalkpro.directory.feed.CardActionName;
import com.tapatalk.forumimmigrercom.R;

/** The feed: it holds the forum update card, whose actions go to the feed's handler. */
public class FeedCardAdapter extends RecyclerView.Adapter {
    public FeedActionHandler actionHandler;

    public FeedCardAdapter(FeedActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public int getItemCount() {
        // Only one card exists, so every action it reports comes from adapter position 0.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ForumUpdateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forum_update_card, parent, false), this.actionHandler, new CardActionDispatcher(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    /** The card's CardActionCallback: passes its actions on to the adapter's handler. */
    public static class CardActionDispatcher implements CardActionCallback {
        /**
         * The dispatcher reads the adapter's actionHandler each time an action arrives, so it
         * always uses whatever handler the adapter holds at that moment.
         */
        public FeedCardAdapter adapter;

        public CardActionDispatcher(FeedCardAdapter adapter) {
            this.adapter = adapter;
        }

        public void onCardAction(CardActionName name, int position) {
            this.adapter.actionHandler.onCardAction(name, position);
        }
    }
}
