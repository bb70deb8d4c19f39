/*
 * Holds a feed card that has a title, an overflow icon and six update rows, each found by an id in
 * VIEW_IDS. Each row tap becomes a card action dispatched through ActionTracker, carrying the
 * holder's adapter position. The overflow tap goes to the card callback. setUpdateState lets the
 * binding code show or hide a row and mark it done, which changes its check icon and text color.
 */
package app.colorpicker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.lib.skin.theme.helper.ThemeUtils;
import app.common.lib.view.ViewUtils;
import app.main.base.BaseActivity;
import app.main.ui.action.ActionTracker;
import app.main.ui.feed.card.FeedActionHandler;
import app.main.ui.feed.card.FeedCardAdapter;
import app.main.ui.feed.card.callback.CardActionCallback;

import com.quoord.tapatalkpro.directory.feed.CardActionName;
import com.quoord.tapatalkpro.view.ForumUpdateView;
import com.tapatalk.forumimmigrercom.R;

public class ForumUpdateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Context context;
    public FeedActionHandler actionHandler;
    public CardActionCallback callback;
    /**
     * Index i holds the view for VIEW_IDS[i]. The array length is taken from VIEW_IDS, which is
     * already initialized because static fields are set before any instance exists.
     */
    public ForumUpdateView[] updateViews = new ForumUpdateView[VIEW_IDS.length];
    public TextView titleView;
    public ImageView moreIconView;
    /**
     * The order here fixes the index of each row in updateViews. Adding an id also needs a
     * matching case in onClick, or taps on that row fall through to the default and do nothing.
     */
    public static final int[] VIEW_IDS = new int[]{R.id.forum_update_logo, R.id.forum_update_cover, R.id.forum_update_add_short_desc, R.id.forum_update_welcome_message, R.id.forum_update_start_first_topic, R.id.forum_update_share_to_contacts};

    public ForumUpdateViewHolder(View view, FeedActionHandler actionHandler, CardActionCallback callback) {
        super(view);
        this.context = view.getContext();
        this.titleView = view.findViewById(R.id.google_trending_group_title);
        // The title text is set once, here in the constructor, not on each bind.
        this.titleView.setText(com.tapatalk.iap.R.string.perfect_group_setting);
        this.actionHandler = actionHandler;
        this.callback = callback;
        this.moreIconView = view.findViewById(R.id.google_trending_group_moreaction_icon);
        this.moreIconView.setOnClickListener(this);
        for (int i = 0; i < VIEW_IDS.length; i++) {
            this.updateViews[i] = view.findViewById(VIEW_IDS[i]);
            // A theme is applied only when the view's context is a BaseActivity; otherwise the
            // rows keep whatever styling their layout gives them.
            if (this.context instanceof BaseActivity) {
                this.updateViews[i].applyTheme(ThemeUtils.getActivityTheme((BaseActivity) this.context));
            }
            this.updateViews[i].setOnClickListener(this);
        }
    }

    /**
     * display only toggles visibility. checked sets the view's flag, shows or hides its check
     * icon, and picks the text color, using a fixed gray for done rows and a theme-dependent color
     * otherwise.
     */
    public final void setUpdateState(ForumUpdateView view, boolean display, boolean checked) {
        view.setVisibility(display ? View.VISIBLE : View.GONE);
        // The theme is re-applied only for checked rows, before the checked-specific text color is
        // set below, so that color is the one that stays.
        if (checked && (this.context instanceof BaseActivity)) {
            view.applyTheme(ThemeUtils.getActivityTheme((BaseActivity) this.context));
        }
        view.checked = checked;
        view.checkIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (checked) {
            view.titleText.setTextColor(ContextCompat.getColor(view.getContext(), com.tapatalk.iap.R.color.text_gray_9c));
        } else {
            view.titleText.setTextColor(ViewUtils.getThemedColor(view.getContext(), com.tapatalk.iap.R.color.text_black_3b, com.tapatalk.iap.R.color.all_white));
        }
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to exactly one action name, and each case returns right after
        // dispatching. getAdapterPosition can be -1 if the holder is not currently bound, and that
        // value is passed along unchanged.
        switch (v.getId()) {
            case R.id.forum_update_add_short_desc:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_AddDescp);
                return;
            case R.id.forum_update_cover:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_AddCover);
                return;
            case R.id.forum_update_logo:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_AddLogo);
                return;
            case R.id.forum_update_share_to_contacts:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_ShareContacts);
                return;
            case R.id.forum_update_start_first_topic:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_NewTopic);
                return;
            case R.id.forum_update_welcome_message:
                ActionTracker.dispatchCardAction(this.actionHandler, getAdapterPosition(), CardActionName.ForumFeedNextStep_AddWelcome);
                return;
            case R.id.google_trending_group_moreaction_icon:
                // The cast throws ClassCastException unless the callback is a
                // FeedCardAdapter.CardActionDispatcher. A null callback makes the overflow tap do
                // nothing.
                if (this.callback != null) {
                    ((FeedCardAdapter.CardActionDispatcher) this.callback).onCardAction(CardActionName.ForumFeedForumUpdateCard_MoreAction, getAdapterPosition());
                }
                return;
            default:
                return;
        }
    }
}
